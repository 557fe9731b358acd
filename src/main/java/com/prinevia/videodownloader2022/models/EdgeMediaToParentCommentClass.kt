/*
 * Holds a count, paging data read from page_info and a list of edges, reusing the same edge type
 * as EdgeMediaPreview.
 */
package com.prinevia.videodownloader2022.models

import androidx.annotation.Keep
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
@Keep
data class EdgeMediaToParentCommentClass (
        val count: Long? = null,
        @JsonProperty("page_info")
        val pageInfo: PageInfo? = null,
        val edges: List<EdgeMediaPreviewCommentEdge>? = null
)
