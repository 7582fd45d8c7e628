// Stand-in for Room's RoomSQLiteQuery: SQL with bound string arguments.
package sqlquery;

public final class BoundQuery {
    public final String sql;
    public final String[] args;

    private BoundQuery(int argCount, String sql) {
        this.sql = sql;
        this.args = new String[argCount];
    }

    public static BoundQuery create(int argCount, String sql) {
        return new BoundQuery(argCount, sql);
    }

    public void bindString(int index, String value) {
        args[index - 1] = value;
    }

    public void release() {
        // Only clears the arguments, unlike Room, whose release puts the query back into a shared
        // pool for reuse.
        java.util.Arrays.fill(args, null);
    }
}
