/*
 * Carries two values from a JSON page-info object, and either one is null when its key is absent.
 */
package com.prinevia.videodownloader2022.models

import androidx.annotation.Keep
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * The field and getter annotations map the snake_case keys, and unknown keys are dropped.
 */
@Keep
@JsonIgnoreProperties(ignoreUnknown = true)
data class PageInfo (

    @field:JsonProperty("has_next_page")
    @get:JsonProperty("has_next_page")
    val hasNextPage: Boolean? = null,

    @field:JsonProperty("end_cursor")
    @get:JsonProperty("end_cursor")
    val endCursor: String? = null
)
