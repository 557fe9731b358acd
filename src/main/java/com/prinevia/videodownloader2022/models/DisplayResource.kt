/*
 * Carries a source string and its configured size, which Jackson reads from the snake_case keys
 * config_width and config_height.
 */
package com.prinevia.videodownloader2022.models

import androidx.annotation.Keep
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Unknown keys are skipped, so extra fields in the input do not fail parsing.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@Keep
data class DisplayResource (
        val src: String? = null,
        @JsonProperty("config_width")
        val configWidth: Long? = null,
        @JsonProperty("config_height")
        val configHeight: Long? = null
)
