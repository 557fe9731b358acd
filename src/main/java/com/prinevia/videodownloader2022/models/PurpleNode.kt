/*
 * Binds one comment-like node from JSON and nests an owner record and two edge objects parsed by
 * their own classes. The created_at value is read into a Long.
 */
package com.prinevia.videodownloader2022.models

import androidx.annotation.Keep
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Every property defaults to null, so Jackson can fill only the keys present and skip unknown
 * ones. Both the field and getter annotations map each snake_case key, so writing the object back
 * out produces the same names.
 */
@Keep
@JsonIgnoreProperties(ignoreUnknown = true)
data class PurpleNode (
    val id: String? = null,
    val text: String? = null,

    @field:JsonProperty("created_at")
    @get:JsonProperty("created_at")
    val createdAt: Long? = null,

    @field:JsonProperty("did_report_as_spam")
    @get:JsonProperty("did_report_as_spam")
    val didReportAsSpam: Boolean? = null,

    val owner: NodeOwner? = null,

    @field:JsonProperty("viewer_has_liked")
    @get:JsonProperty("viewer_has_liked")
    val viewerHasLiked: Boolean? = null,

    @field:JsonProperty("edge_liked_by")
    @get:JsonProperty("edge_liked_by")
    val edgeLikedBy: EdgeFollowedByClass? = null,

    @field:JsonProperty("is_restricted_pending")
    @get:JsonProperty("is_restricted_pending")
    val isRestrictedPending: Boolean? = null,

    @field:JsonProperty("edge_threaded_comments")
    @get:JsonProperty("edge_threaded_comments")
    val edgeThreadedComments: EdgeMediaToParentCommentClass? = null
)
