package text;

public final class CharTable {
    /** Hexadecimal digits. */
    public static final char[] chars = "0123456789abcdef".toCharArray();

    private CharTable() {
    }
}
