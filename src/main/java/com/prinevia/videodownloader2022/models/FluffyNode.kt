package com.prinevia.videodownloader2022.models

import androidx.annotation.Keep
import com.fasterxml.jackson.annotation.JsonIgnoreProperties

/**
 * One caption node; its text stays null when the key is absent.
 */
@Keep
@JsonIgnoreProperties(ignoreUnknown = true)
data class FluffyNode (
    val text: String? = null
)
