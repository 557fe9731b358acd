/*
 * Pairs a total count with a list of comment edges; both stay null when absent from input.
 */
package com.prinevia.videodownloader2022.models

import androidx.annotation.Keep
import com.fasterxml.jackson.annotation.JsonIgnoreProperties

@JsonIgnoreProperties(ignoreUnknown = true)
@Keep
data class EdgeMediaPreview (
        val count: Long? = null,
        val edges: List<EdgeMediaPreviewCommentEdge>? = null
)
