package bytesio

import java.io.ByteArrayOutputStream

/** okio's ByteString: an immutable run of bytes. */
class ByteSequence(val bytes: ByteArray)

/** okio's Buffer, as far as Moshi's option lists use it: bytes written at the end and read from the front. */
class ByteQueue {
    private var data = ByteArrayOutputStream()
    /**
     * This is the index of the first unread byte in data, and the bytes before it are consumed.
     */
    private var head = 0

    val size: Long
        get() = (data.size() - head).toLong()

    fun writeByte(b: Int) = data.write(b)

    fun writeText(s: String) = writeRange(0, s.length, s)

    /** Writes s[begin, end) as UTF-8. */
    fun writeRange(begin: Int, end: Int, s: String) = data.write(s.substring(begin, end).toByteArray())

    /**
     * Each call copies the whole buffer and then advances head by one.
     */
    fun readByte(): Byte = data.toByteArray()[head++]

    fun readSequence(byteCount: Long): ByteSequence {
        val all = data.toByteArray()
        val end = head + byteCount.toInt()
        val piece = ByteSequence(all.copyOfRange(head, end))
        // Only the bytes after the piece are kept: with 10 bytes, head 2 and count 3, bytes 5 to 9
        // remain.
        data = ByteArrayOutputStream().apply { write(all, end, all.size - end) }
        head = 0
        return piece
    }
}
