package jsonwriter

/** The escapes of a JSON string literal, by ASCII code; null where the character is written as is. */
object JsonEscaper {
    @JvmField
    val REPLACEMENT_CHARS = arrayOfNulls<String>(128).also {
        for (i in 0..31) {
            it[i] = String.format("\\u%04x", i)
        }
        it['"'.code] = "\\\""
        it['\\'.code] = "\\\\"
        it['\t'.code] = "\\t"
        it['\b'.code] = "\\b"
        it['\n'.code] = "\\n"
        it['\r'.code] = "\\r"
        // 12 is form feed. Kotlin has no \f escape, so the code is used directly.
        it[12] = "\\f"
    }
}
