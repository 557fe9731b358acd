/*
 * Holds a height and width read by Jackson; either stays null when its key is absent.
 */
package com.prinevia.videodownloader2022.models

import androidx.annotation.Keep
import com.fasterxml.jackson.annotation.JsonIgnoreProperties

@JsonIgnoreProperties(ignoreUnknown = true)
@Keep
data class Dimensions (
        val height: Long? = null,
        val width: Long? = null
)
