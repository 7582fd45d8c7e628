// Stand-in for Room's SimpleSQLiteQuery: SQL text with optional arguments.
package sql;

public final class SimpleQuery {
    public final String sql;
    public final String[] args;

    public SimpleQuery(String sql) {
        this(sql, null);
    }

    public SimpleQuery(String sql, String[] args) {
        this.sql = sql;
        this.args = args;
    }
}
