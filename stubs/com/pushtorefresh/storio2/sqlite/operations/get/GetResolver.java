// Stand-in for StorIO 2 SQLite's GetResolver: runs a get's query and maps each cursor row.
package com.pushtorefresh.storio2.sqlite.operations.get;

import android.database.Cursor;

import com.pushtorefresh.storio2.sqlite.StorIOSQLite;
import com.pushtorefresh.storio2.sqlite.queries.Query;
import com.pushtorefresh.storio2.sqlite.queries.RawQuery;

public abstract class GetResolver<T> {

    public abstract T mapFromCursor(StorIOSQLite storIOSQLite, Cursor cursor);

    public abstract Cursor performGet(StorIOSQLite storIOSQLite, RawQuery rawQuery);

    public abstract Cursor performGet(StorIOSQLite storIOSQLite, Query query);
}
