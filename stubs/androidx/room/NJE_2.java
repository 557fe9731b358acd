// Stand-in for Room's RoomSQLiteQuery: a SQL string and its bound string arguments.
package androidx.room;

public class NJE_2 {
    final String sql;
    final String[] args;

    private NJE_2(String sql, int argCount) {
        this.sql = sql;
        args = new String[argCount];
    }

    /** acquire */
    public static NJE_2 YJN(int argCount, String sql) {
        return new NJE_2(sql, argCount);
    }

    /** bindString, 1-based */
    public void NJJhy(int index, String value) {
        args[index - 1] = value;
    }

    /** Room pools its queries; this one is simply dropped. */
    public void release() {
    }
}
