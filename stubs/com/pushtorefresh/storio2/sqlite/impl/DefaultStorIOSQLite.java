// Stand-in for StorIO 2 SQLite's DefaultStorIOSQLite: works on the SQLiteOpenHelper's database and
// keeps the change notifier. Writes through lowLevel() (which every put and delete uses) tell the
// observers of the table and tags they touch: at once, or, inside a transaction, once when the
// outermost transaction of that thread ends.
package com.pushtorefresh.storio2.sqlite.impl;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.pushtorefresh.storio2.sqlite.Changes;
import com.pushtorefresh.storio2.sqlite.SQLiteTypeMapping;
import com.pushtorefresh.storio2.sqlite.StorIOSQLite;
import com.pushtorefresh.storio2.sqlite.queries.DeleteQuery;
import com.pushtorefresh.storio2.sqlite.queries.InsertQuery;
import com.pushtorefresh.storio2.sqlite.queries.Query;
import com.pushtorefresh.storio2.sqlite.queries.RawQuery;
import com.pushtorefresh.storio2.sqlite.queries.UpdateQuery;

import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import rx.Observable;
import rx.subjects.PublishSubject;
import rx.subjects.Subject;

public class DefaultStorIOSQLite extends StorIOSQLite {
    private final SQLiteOpenHelper sqLiteOpenHelper;
    private final Map<Class<?>, SQLiteTypeMapping<?>> typeMappings;
    private final Subject<Changes, Changes> changesBus = PublishSubject.<Changes>create().toSerialized();
    private final ThreadLocal<Set<String>> pendingTables = ThreadLocal.withInitial(HashSet::new);
    private final ThreadLocal<Set<String>> pendingTags = ThreadLocal.withInitial(HashSet::new);
    private final LowLevel lowLevel = new LowLevelImpl();

    private DefaultStorIOSQLite(SQLiteOpenHelper sqLiteOpenHelper, Map<Class<?>, SQLiteTypeMapping<?>> typeMappings) {
        this.sqLiteOpenHelper = sqLiteOpenHelper;
        this.typeMappings = typeMappings;
    }

    public static Builder builder() {
        return new Builder();
    }

    @Override
    public LowLevel lowLevel() {
        return lowLevel;
    }

    @Override
    public Observable<Changes> observeChanges() {
        return changesBus.asObservable();
    }

    private SQLiteDatabase db() {
        return sqLiteOpenHelper.getWritableDatabase();
    }

    /**
     * Writes notify from inside the low level here, whereas the library's low-level insert, update
     * and delete do not notify, and its put and delete operations call
     * lowLevel().notifyAboutChanges() with their result's tables and tags.
     */
    private void changed(String table, Set<String> tags) {
        pendingTables.get().add(table);
        pendingTags.get().addAll(tags);
        if (!db().inTransaction()) {
            flushChanges();
        }
    }

    private void flushChanges() {
        Set<String> tables = pendingTables.get();
        Set<String> tags = pendingTags.get();
        if (tables.isEmpty() && tags.isEmpty()) {
            return;
        }
        Changes changes = new Changes(new HashSet<>(tables), new HashSet<>(tags));
        tables.clear();
        tags.clear();
        changesBus.onNext(changes);
    }

    private static String[] array(List<String> args) {
        return args.isEmpty() ? null : args.toArray(new String[0]);
    }

    public static final class Builder {
        public CompleteBuilder sqliteOpenHelper(SQLiteOpenHelper sqLiteOpenHelper) {
            return new CompleteBuilder(sqLiteOpenHelper);
        }
    }

    public static final class CompleteBuilder {
        private final SQLiteOpenHelper sqLiteOpenHelper;
        private final Map<Class<?>, SQLiteTypeMapping<?>> typeMappings = new HashMap<>();

        CompleteBuilder(SQLiteOpenHelper sqLiteOpenHelper) {
            this.sqLiteOpenHelper = sqLiteOpenHelper;
        }

        public <T> CompleteBuilder addTypeMapping(Class<T> type, SQLiteTypeMapping<T> typeMapping) {
            typeMappings.put(type, typeMapping);
            return this;
        }

        public DefaultStorIOSQLite build() {
            return new DefaultStorIOSQLite(sqLiteOpenHelper, typeMappings);
        }
    }

    private final class LowLevelImpl extends LowLevel {

        /** The mapping of the class or of its nearest superclass that has one. */
        @Override
        @SuppressWarnings("unchecked")
        public <T> SQLiteTypeMapping<T> typeMapping(Class<T> type) {
            for (Class<?> c = type; c != null; c = c.getSuperclass()) {
                SQLiteTypeMapping<?> typeMapping = typeMappings.get(c);
                if (typeMapping != null) {
                    return (SQLiteTypeMapping<T>) typeMapping;
                }
            }
            throw new IllegalStateException("This type does not have type mapping: " + type);
        }

        @Override
        public Cursor rawQuery(RawQuery rawQuery) {
            return sqLiteOpenHelper.getReadableDatabase().rawQuery(rawQuery.query(), array(rawQuery.args()));
        }

        @Override
        public Cursor query(Query query) {
            // Columns, distinct, grouping, order and limit are always null here, so every query
            // returns all columns of all matching rows in the database's own order; the library
            // passes those parts of its Query through.
            return sqLiteOpenHelper.getReadableDatabase()
                    .query(query.table(), null, query.where(), array(query.whereArgs()), null, null, null);
        }

        @Override
        public long insert(InsertQuery insertQuery, ContentValues contentValues) {
            long id = db().insertOrThrow(insertQuery.table(), null, contentValues);
            changed(insertQuery.table(), insertQuery.affectsTags());
            return id;
        }

        @Override
        public long insertWithOnConflict(InsertQuery insertQuery, ContentValues contentValues, int conflictAlgorithm) {
            long id = db().insertWithOnConflict(insertQuery.table(), null, contentValues, conflictAlgorithm);
            if (id != -1) {
                changed(insertQuery.table(), insertQuery.affectsTags());
            }
            return id;
        }

        @Override
        public int update(UpdateQuery updateQuery, ContentValues contentValues) {
            int updated = db().update(updateQuery.table(), contentValues, updateQuery.where(), array(updateQuery.whereArgs()));
            if (updated > 0) {
                changed(updateQuery.table(), updateQuery.affectsTags());
            }
            return updated;
        }

        @Override
        public int delete(DeleteQuery deleteQuery) {
            int deleted = db().delete(deleteQuery.table(), deleteQuery.where(), array(deleteQuery.whereArgs()));
            if (deleted > 0) {
                // Deletes raise no tags here, though the library's DeleteQuery can name
                // affectsTags, so a get that observes only tags is not re-run after a delete.
                changed(deleteQuery.table(), Collections.<String>emptySet());
            }
            return deleted;
        }

        @Override
        public void beginTransaction() {
            db().beginTransaction();
        }

        @Override
        public void setTransactionSuccessful() {
            db().setTransactionSuccessful();
        }

        @Override
        public void endTransaction() {
            db().endTransaction();
            if (!db().inTransaction()) {
                flushChanges();
            }
        }
    }
}
