/*
 * Holds a list of EdgeMediaToTaggedUserEdge entries; an absent list deserializes to null, not
 * empty.
 */
package com.prinevia.videodownloader2022.models

import androidx.annotation.Keep
import com.fasterxml.jackson.annotation.JsonIgnoreProperties

@JsonIgnoreProperties(ignoreUnknown = true)
@Keep
data class EdgeMediaToTaggedUser (
        val edges: List<EdgeMediaToTaggedUserEdge>? = null
)
