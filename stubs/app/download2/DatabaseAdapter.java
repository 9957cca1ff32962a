// Stand-in for a Room adapter of WorkManager's WorkDatabase_Impl (androidx.work is not served): holds its database and kind.
package app.download2;

import androidx.work.impl.WorkDatabase_Impl;

public final class DatabaseAdapter {
    public final WorkDatabase_Impl database;
    public final int kind;

    public DatabaseAdapter(WorkDatabase_Impl database, int kind) {
        this.database = database;
        this.kind = kind;
    }
}
