// Stand-in for Room's RoomSQLiteQuery: a SQL string and its bound string arguments.
package androidx.room;

public class RoomSQLiteQuery {
    final String sql;
    final String[] args;

    private RoomSQLiteQuery(String sql, int argCount) {
        this.sql = sql;
        args = new String[argCount];
    }

    /** Room's acquire takes the SQL first; the code passes the count first. */
    public static RoomSQLiteQuery acquire(int argCount, String sql) {
        return new RoomSQLiteQuery(sql, argCount);
    }

    /** 1-based */
    public void bindString(int index, String value) {
        args[index - 1] = value;
    }

    /** Room pools its queries; this one is simply dropped. */
    public void release() {
    }
}
