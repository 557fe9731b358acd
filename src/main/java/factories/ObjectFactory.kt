package factories

import java.security.MessageDigest

/** Makes the objects of a pool; kind 3, the only one used, makes the SHA-1 digest holders of cache keys. */
class ObjectFactory(@Suppress("UNUSED_PARAMETER") kind: Int) {
    /**
     * Every call returns a new holder with its own digest, whatever kind was given.
     */
    fun create(): Any = digests.DigestHolder(MessageDigest.getInstance("SHA-1"))
}
