// Stand-in for StorIO 2 SQLite's delete operations: by object (the delete resolver of its class's
// type mapping), by a collection of objects (one transaction), or by a DeleteQuery.
package com.pushtorefresh.storio2.sqlite.operations.delete;

import com.pushtorefresh.storio2.sqlite.StorIOSQLite;
import com.pushtorefresh.storio2.sqlite.operations.PreparedOperation;
import com.pushtorefresh.storio2.sqlite.queries.DeleteQuery;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

public final class PreparedDelete {
    private PreparedDelete() {
    }

    public static final class Builder {
        private final StorIOSQLite storIOSQLite;

        public Builder(StorIOSQLite storIOSQLite) {
            this.storIOSQLite = storIOSQLite;
        }

        public <T> PreparedOperation<DeleteResult> object(T object) {
            return PreparedOperation.of(() -> delete(object));
        }

        /**
         * Results come back as a plain map, whereas the library returns them wrapped in a
         * DeleteResults object.
         */
        public <T> PreparedOperation<Map<T, DeleteResult>> objects(Collection<T> objects) {
            return PreparedOperation.of(() -> {
                Map<T, DeleteResult> results = new HashMap<>();
                StorIOSQLite.LowLevel lowLevel = storIOSQLite.lowLevel();
                lowLevel.beginTransaction();
                try {
                    for (T object : objects) {
                        results.put(object, delete(object));
                    }
                    lowLevel.setTransactionSuccessful();
                } finally {
                    lowLevel.endTransaction();
                }
                return results;
            });
        }

        public PreparedOperation<DeleteResult> byQuery(DeleteQuery deleteQuery) {
            return PreparedOperation.of(() ->
                    DeleteResult.newInstance(storIOSQLite.lowLevel().delete(deleteQuery), deleteQuery.table()));
        }

        @SuppressWarnings("unchecked")
        private <T> DeleteResult delete(T object) {
            Class<T> type = (Class<T>) object.getClass();
            return storIOSQLite.lowLevel().typeMapping(type).deleteResolver().performDelete(storIOSQLite, object);
        }
    }
}
