/*
 * Wraps one TentacledNode read from the key node; unknown sibling keys are ignored.
 */
package com.prinevia.videodownloader2022.models

import androidx.annotation.Keep
import com.fasterxml.jackson.annotation.JsonIgnoreProperties

@JsonIgnoreProperties(ignoreUnknown = true)
@Keep
data class EdgeMediaToTaggedUserEdge (
        val node: TentacledNode? = null
)
