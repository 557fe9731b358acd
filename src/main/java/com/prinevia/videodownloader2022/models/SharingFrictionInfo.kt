/*
 * Holds a sharing flag and an app URL value bound from JSON by Jackson.
 */
package com.prinevia.videodownloader2022.models

import androidx.annotation.Keep
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * The URL is typed Any, so Jackson keeps whatever JSON shape arrives, whether string, map, list or
 * null, and unknown keys are skipped.
 */
@Keep
@JsonIgnoreProperties(ignoreUnknown = true)
data class SharingFrictionInfo (

    @field:JsonProperty("should_have_sharing_friction")
    @get:JsonProperty("should_have_sharing_friction")
    val shouldHaveSharingFriction: Boolean? = null,

    @field:JsonProperty("bloks_app_url")
    @get:JsonProperty("bloks_app_url")
    val bloksAppURL: Any? = null
)
