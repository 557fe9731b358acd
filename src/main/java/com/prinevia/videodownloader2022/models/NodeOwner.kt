/*
 * Holds account details for a node owner, bound from JSON by Jackson with every property nullable.
 */
package com.prinevia.videodownloader2022.models

import androidx.annotation.Keep
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * The field and getter annotations bind the two snake_case keys in both directions, and any extra
 * keys are skipped.
 */
@Keep
@JsonIgnoreProperties(ignoreUnknown = true)
data class NodeOwner (
    val id: String? = null,

    @field:JsonProperty("is_verified")
    @get:JsonProperty("is_verified")
    val isVerified: Boolean? = null,

    @field:JsonProperty("profile_pic_url")
    @get:JsonProperty("profile_pic_url")
    val profilePicURL: String? = null,

    val username: String? = null
)
