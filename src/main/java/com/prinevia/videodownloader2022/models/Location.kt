/*
 * Holds a location parsed from JSON by Jackson, where any missing key leaves its property null.
 */
package com.prinevia.videodownloader2022.models

import androidx.annotation.Keep
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Unknown keys are skipped, and snake_case names map both when reading and when writing.
 */
@Keep
@JsonIgnoreProperties(ignoreUnknown = true)
data class Location (

    val id: String? = null,

    @field:JsonProperty("has_public_page")
    @get:JsonProperty("has_public_page")
    val hasPublicPage: Boolean? = null,
    val name: String? = null,
    val slug: String? = null,

    @field:JsonProperty("address_json")
    @get:JsonProperty("address_json")
    val addressJSON: String? = null
)
