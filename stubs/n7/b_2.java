// Stand-in for Room's DBUtil.query: runs a bound query on the database and returns its cursor.
package n7;

import android.database.Cursor;
import android.database.sqlite.SQLiteCursor;

import androidx.work.impl.WorkDatabase;

public final class b_2 {
    public static Cursor m(WorkDatabase database, y2.j_2 query) {
        return database.a.rawQueryWithFactory((db, driver, editTable, statement) -> {
            query.e(statement);
            return new SQLiteCursor(driver, editTable, statement);
        }, query.a, new String[0], null);
    }
}
