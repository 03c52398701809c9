// Stand-in for Room's RoomSQLiteQuery: an SQL text with its bound arguments (1-based; null binds SQL NULL).
package y2;

import android.database.sqlite.SQLiteProgram;

public final class j_2 {
    public String a;
    public Object[] b;

    private j_2(String sql, int argCount) {
        a = sql;
        b = new Object[argCount + 1];
    }

    /** Acquires a query for sql with argCount arguments. */
    public static j_2 J(int argCount, String sql) {
        return new j_2(sql, argCount);
    }

    /** Binds NULL. */
    public void x(int index) {
        b[index] = null;
    }

    /** Binds a string. */
    public void d(int index, String value) {
        b[index] = value;
    }

    /** Binds the arguments to a compiled statement. */
    public void e(SQLiteProgram program) {
        for (int i = 1; i < b.length; i++) {
            if (b[i] == null) {
                program.bindNull(i);
            } else {
                program.bindString(i, (String) b[i]);
            }
        }
    }

    /** Releases the query. */
    public void K() {
        b = new Object[b.length];
    }
}
