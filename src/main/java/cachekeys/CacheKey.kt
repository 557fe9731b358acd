package cachekeys

import java.security.MessageDigest

/** Glide's Key: writes what identifies the cached item; keys that are equal must write the same bytes. */
interface CacheKey {
    /**
     * The bytes are fed into the digest, not returned.
     */
    fun writeTo(digest: MessageDigest)
}
