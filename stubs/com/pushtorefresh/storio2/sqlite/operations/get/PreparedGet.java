// Stand-in for StorIO 2 SQLite's get operations (listOfObjects / object with a Query or RawQuery).
// Rows are mapped by the get resolver of the class's type mapping. asRxObservable() emits when
// subscribed and again after every change to the tables (Query: its table; RawQuery: observesTables)
// or tags (RawQuery: observesTags) it reads; a RawQuery that observes nothing emits once.
package com.pushtorefresh.storio2.sqlite.operations.get;

import android.database.Cursor;

import com.pushtorefresh.storio2.sqlite.StorIOSQLite;
import com.pushtorefresh.storio2.sqlite.operations.PreparedOperation;
import com.pushtorefresh.storio2.sqlite.queries.Query;
import com.pushtorefresh.storio2.sqlite.queries.RawQuery;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;

import rx.Observable;
import rx.schedulers.Schedulers;

public final class PreparedGet<R> extends PreparedOperation<R> {
    private final StorIOSQLite storIOSQLite;
    private final Class<?> type;
    private final boolean list;
    private Query query;
    private RawQuery rawQuery;

    private PreparedGet(StorIOSQLite storIOSQLite, Class<?> type, boolean list) {
        this.storIOSQLite = storIOSQLite;
        this.type = type;
        this.list = list;
    }

    public PreparedGet<R> withQuery(Query query) {
        this.query = query;
        this.rawQuery = null;
        return this;
    }

    public PreparedGet<R> withQuery(RawQuery rawQuery) {
        this.rawQuery = rawQuery;
        this.query = null;
        return this;
    }

    @Override
    public PreparedGet<R> prepare() {
        return this;
    }

    /** A list (unmodifiable, empty when nothing matches), or the first row's object or null. */
    @Override
    @SuppressWarnings("unchecked")
    public R executeAsBlocking() {
        GetResolver<?> resolver = storIOSQLite.lowLevel().typeMapping(type).getResolver();
        Cursor cursor = query != null
                ? resolver.performGet(storIOSQLite, query)
                : resolver.performGet(storIOSQLite, rawQuery);
        try {
            if (!list) {
                return cursor.moveToFirst() ? (R) resolver.mapFromCursor(storIOSQLite, cursor) : null;
            }
            List<Object> objects = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                objects.add(resolver.mapFromCursor(storIOSQLite, cursor));
            }
            return (R) Collections.unmodifiableList(objects);
        } finally {
            cursor.close();
        }
    }

    @Override
    public Observable<R> asRxObservable() {
        Set<String> tables = query != null ? Collections.singleton(query.table()) : rawQuery.observesTables();
        Set<String> tags = query != null ? Collections.<String>emptySet() : rawQuery.observesTags();
        if (tables.isEmpty() && tags.isEmpty()) {
            return super.asRxObservable();
        }
        return storIOSQLite.observeChanges()
                .filter(changes -> changes.affects(tables, tags))
                .map(changes -> (Object) changes)
                .startWith(this)
                .map(trigger -> executeAsBlocking())
                .onBackpressureLatest()
                .subscribeOn(Schedulers.io());
    }

    public static final class Builder {
        private final StorIOSQLite storIOSQLite;

        public Builder(StorIOSQLite storIOSQLite) {
            this.storIOSQLite = storIOSQLite;
        }

        public <T> PreparedGet<List<T>> listOfObjects(Class<T> type) {
            return new PreparedGet<>(storIOSQLite, type, true);
        }

        public <T> PreparedGet<T> object(Class<T> type) {
            return new PreparedGet<>(storIOSQLite, type, false);
        }
    }
}
