package com.prinevia.videodownloader2022.models

import androidx.annotation.Keep
import com.fasterxml.jackson.annotation.JsonIgnoreProperties

/**
 * One tagged user; user stays null when the key is absent.
 */
@Keep
@JsonIgnoreProperties(ignoreUnknown = true)
data class TentacledNode (
    val user: NodeOwner? = null
)
