package hex

object HexChars {
    /** Two characters per byte of a SHA-1 digest; shared, so filled under its own lock. */
    @JvmField
    val buffer = CharArray(40)

    @JvmField
    val DIGITS = "0123456789abcdef".toCharArray()
}
