// Stand-in for StorIO 2 SQLite's put operations: each object goes through the put resolver of its
// class's type mapping; a collection is put in one transaction.
package com.pushtorefresh.storio2.sqlite.operations.put;

import com.pushtorefresh.storio2.sqlite.StorIOSQLite;
import com.pushtorefresh.storio2.sqlite.operations.PreparedOperation;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

/**
 * Builds deferred put operations: nothing is written until the returned operation runs, and
 * collection results are keyed by object, so equal objects keep only one result.
 */
public final class PreparedPut {
    private PreparedPut() {
    }

    public static final class Builder {
        private final StorIOSQLite storIOSQLite;

        public Builder(StorIOSQLite storIOSQLite) {
            this.storIOSQLite = storIOSQLite;
        }

        public <T> PreparedOperation<PutResult> object(T object) {
            return PreparedOperation.of(() -> put(object));
        }

        public <T> PreparedOperation<PutResults<T>> objects(Collection<T> objects) {
            return PreparedOperation.of(() -> {
                Map<T, PutResult> results = new HashMap<>();
                StorIOSQLite.LowLevel lowLevel = storIOSQLite.lowLevel();
                lowLevel.beginTransaction();
                try {
                    for (T object : objects) {
                        results.put(object, put(object));
                    }
                    lowLevel.setTransactionSuccessful();
                } finally {
                    lowLevel.endTransaction();
                }
                return new PutResults<>(results);
            });
        }

        @SuppressWarnings("unchecked")
        private <T> PutResult put(T object) {
            Class<T> type = (Class<T>) object.getClass();
            return storIOSQLite.lowLevel().typeMapping(type).putResolver().performPut(storIOSQLite, object);
        }
    }
}
