// Stand-in for StorIO 2 SQLite's DefaultPutResolver: in one transaction, updates the rows that the
// update query's where clause selects, and inserts a row when none was updated.
package com.pushtorefresh.storio2.sqlite.operations.put;

import android.content.ContentValues;

import com.pushtorefresh.storio2.sqlite.StorIOSQLite;
import com.pushtorefresh.storio2.sqlite.queries.InsertQuery;
import com.pushtorefresh.storio2.sqlite.queries.UpdateQuery;

public abstract class DefaultPutResolver<T> extends PutResolver<T> {

    protected abstract InsertQuery mapToInsertQuery(T object);

    protected abstract UpdateQuery mapToUpdateQuery(T object);

    protected abstract ContentValues mapToContentValues(T object);

    @Override
    public PutResult performPut(StorIOSQLite storIOSQLite, T object) {
        StorIOSQLite.LowLevel lowLevel = storIOSQLite.lowLevel();
        ContentValues contentValues = mapToContentValues(object);
        UpdateQuery updateQuery = mapToUpdateQuery(object);
        lowLevel.beginTransaction();
        try {
            PutResult result;
            // This tries the update first and inserts only when no row changed, whereas the
            // library's resolver first queries the rows the where clause selects and then either
            // updates or inserts.
            int updated = lowLevel.update(updateQuery, contentValues);
            if (updated > 0) {
                result = PutResult.newUpdateResult(updated, updateQuery.table());
            } else {
                InsertQuery insertQuery = mapToInsertQuery(object);
                result = PutResult.newInsertResult(lowLevel.insert(insertQuery, contentValues), insertQuery.table());
            }
            lowLevel.setTransactionSuccessful();
            return result;
        } finally {
            lowLevel.endTransaction();
        }
    }
}
