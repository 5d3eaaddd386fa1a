// Stand-in for StorIO 2 SQLite (com.pushtorefresh.storio2.sqlite.StorIOSQLite), which no registry here serves.
package com.pushtorefresh.storio2.sqlite;

import android.content.ContentValues;
import android.database.Cursor;

import com.pushtorefresh.storio2.sqlite.operations.delete.PreparedDelete;
import com.pushtorefresh.storio2.sqlite.operations.get.PreparedGet;
import com.pushtorefresh.storio2.sqlite.operations.put.PreparedPut;
import com.pushtorefresh.storio2.sqlite.queries.DeleteQuery;
import com.pushtorefresh.storio2.sqlite.queries.InsertQuery;
import com.pushtorefresh.storio2.sqlite.queries.Query;
import com.pushtorefresh.storio2.sqlite.queries.RawQuery;
import com.pushtorefresh.storio2.sqlite.queries.UpdateQuery;

import rx.Observable;

/** Entry point of the get, put and delete operations on one SQLite database. */
public abstract class StorIOSQLite {

    public PreparedGet.Builder get() {
        return new PreparedGet.Builder(this);
    }

    public PreparedPut.Builder put() {
        return new PreparedPut.Builder(this);
    }

    public PreparedDelete.Builder delete() {
        return new PreparedDelete.Builder(this);
    }

    public abstract LowLevel lowLevel();

    /** Emits every change of tables and tags, once per write or once per outermost transaction. */
    public abstract Observable<Changes> observeChanges();

    /** Direct access to the database. Writes tell the observers of the tables and tags they touch. */
    public abstract static class LowLevel {
        public abstract <T> SQLiteTypeMapping<T> typeMapping(Class<T> type);

        public abstract Cursor rawQuery(RawQuery rawQuery);

        public abstract Cursor query(Query query);

        public abstract long insert(InsertQuery insertQuery, ContentValues contentValues);

        public abstract long insertWithOnConflict(InsertQuery insertQuery, ContentValues contentValues, int conflictAlgorithm);

        public abstract int update(UpdateQuery updateQuery, ContentValues contentValues);

        public abstract int delete(DeleteQuery deleteQuery);

        public abstract void beginTransaction();

        public abstract void setTransactionSuccessful();

        public abstract void endTransaction();
    }
}
