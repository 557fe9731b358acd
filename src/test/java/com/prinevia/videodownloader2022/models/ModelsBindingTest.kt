/*
 * Checks JSON binding of the comment, caption and tagged-user models with Jackson, and of the
 * story, highlight and error models with Gson. The Jackson cases show snake_case keys such as
 * page_info and created_at reaching camelCase properties, and unknown keys such as extra and x
 * being ignored without error. The Gson cases show each Java model reading its own JSON keys.
 */
package com.prinevia.videodownloader2022.models

import com.fasterxml.jackson.module.kotlin.jacksonObjectMapper
import com.fasterxml.jackson.module.kotlin.readValue
import com.google.gson.GsonBuilder
import com.prinevia.videodownloader2022.models.storymodels.ReelsHighlightsMedia
import com.prinevia.videodownloader2022.models.storymodels.ReelsMedia
import com.prinevia.videodownloader2022.models.tiktoknewmodels.ErrorModel
import org.junit.Assert.assertEquals
import org.junit.Test

class ModelsBindingTest {

    @Test
    fun kotlinModelsBindSnakeCaseAndSkipUnknownKeys() {
        val mapper = jacksonObjectMapper()
        // viewer_has_liked is absent, so viewerHasLiked stays null, while created_at and the like
        // count bind as Long.
        val comments: EdgeMediaToParentCommentClass = mapper.readValue("""{"count":1,"page_info":{"end_cursor":"c1"},"edges":[{"node":
            {"text":"hi","created_at":17,"owner":{"username":"ann"},"edge_liked_by":{"count":4},"extra":1}}]}""")
        val node = comments.edges!![0].node!!
        assertEquals(listOf("c1", "hi", 17L, "ann", 4L, null), listOf(comments.pageInfo!!.endCursor, node.text,
            node.createdAt, node.owner!!.username, node.edgeLikedBy!!.count, node.viewerHasLiked))
        assertEquals("cap", mapper.readValue<EdgeMediaToCaptionClass>("""{"edges":[{"node":{"text":"cap"}}]}""").edges!![0].node!!.text)
        assertEquals("bo", mapper.readValue<EdgeMediaToTaggedUser>("""{"edges":[{"node":{"user":{"username":"bo"},"x":0.5}}]}""")
            .edges!![0].node!!.user!!.username)
    }

    @Test
    fun javaModelsBindByTheirJsonKeys() {
        val gson = GsonBuilder().create()
        // reels binds as a map keyed by highlight id, and the media_ids numbers bind as longs.
        val highlights = gson.fromJson("""{"reels":{"h1":{"id":"h1","media_count":2,"media_ids":[5,6],"prefetch_count":1}},"status":"ok"}""",
            ReelsHighlightsMedia::class.java)
        val reel = highlights.reels["h1"]!!
        assertEquals(listOf("ok", 2L, 1L, 6L), listOf(highlights.status, reel.mediaCount, reel.prefetchCount, reel.mediaIDS[1]))
        val stories = gson.fromJson("""{"reels_media":[{"id":"r1"}]}""", ReelsMedia::class.java)
        assertEquals("r1", stories.reelsMedia[0].id)
        val error = gson.fromJson("""{"message":"gone"}""", ErrorModel::class.java)
        // code is absent from the JSON, yet it reads as an empty string rather than null, so the
        // model's default survives the Gson binding.
        assertEquals(listOf("", "gone"), listOf(error.code, error.message))
    }
}
