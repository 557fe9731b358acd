/*
 * Wraps a single count read by Jackson; a missing count leaves it null.
 */
package com.prinevia.videodownloader2022.models

import androidx.annotation.Keep
import com.fasterxml.jackson.annotation.JsonIgnoreProperties

@JsonIgnoreProperties(ignoreUnknown = true)
@Keep
data class EdgeFollowedByClass (
        val count: Long? = null
)
