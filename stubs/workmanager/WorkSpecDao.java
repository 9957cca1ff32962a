// Stand-in for WorkManager's WorkSpecDao (Room, not served): work ids with the time their scheduling was requested (-1: not yet).
package workmanager;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class WorkSpecDao {
    public final WorkDatabase database;
    public final StatementCache statementCache = new StatementCache(this);
    final Map<String, Long> scheduleRequestedAt = new LinkedHashMap<>();

    WorkSpecDao(WorkDatabase database) {
        this.database = database;
    }

    public WorkDatabase getDatabase() {
        return database;
    }

    public StatementCache getStatementCache() {
        return statementCache;
    }

    /** Adds a work id not yet scheduled; false when it was already there. */
    public boolean insert(String id) {
        if (scheduleRequestedAt.containsKey(id)) {
            return false;
        }
        scheduleRequestedAt.put(id, -1L);
        return true;
    }

    public List<String> eligibleForScheduling() {
        List<String> ids = new ArrayList<>();
        for (Map.Entry<String, Long> entry : scheduleRequestedAt.entrySet()) {
            if (entry.getValue() == -1L) {
                ids.add(entry.getKey());
            }
        }
        return ids;
    }

    public void markScheduled(String id, long now) {
        // An unknown id is added here, whereas the SQL update this imitates would change no row.
        scheduleRequestedAt.put(id, now);
    }

    /** The cached "reset scheduled state" update: every scheduled work id goes back to -1. */
    public static final class StatementCache {
        private final WorkSpecDao dao;
        private Statement cached;

        StatementCache(WorkSpecDao dao) {
            this.dao = dao;
        }

        public Statement acquire() {
            Statement statement = cached != null ? cached : new Statement(dao);
            cached = null;
            return statement;
        }

        public void release(Statement statement) {
            // Any statement becomes the cached one here, unlike Room's SharedSQLiteStatement,
            // which only unlocks its own.
            cached = statement;
        }
    }

    public static final class Statement {
        private final WorkSpecDao dao;

        Statement(WorkSpecDao dao) {
            this.dao = dao;
        }

        /** Returns how many rows changed. */
        public int executeUpdateDelete() {
            int changed = 0;
            for (Map.Entry<String, Long> entry : dao.scheduleRequestedAt.entrySet()) {
                if (entry.getValue() != -1L) {
                    entry.setValue(-1L);
                    changed++;
                }
            }
            return changed;
        }
    }
}
