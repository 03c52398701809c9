// Stand-in for AndroidX WorkManager's WorkDatabase (a Room database): the SQLite database its queries run on.
package androidx.work.impl;

import android.database.sqlite.SQLiteDatabase;

public abstract class WorkDatabase {
    public final SQLiteDatabase a;

    protected WorkDatabase(SQLiteDatabase database) {
        a = database;
    }

    /** Room's assertNotSuspendingTransaction; this stand-in has no suspending transactions, so it never fails. */
    public void b() {
    }
}
