// Stand-in for StorIO 2 SQLite's PutResolver: writes one object.
package com.pushtorefresh.storio2.sqlite.operations.put;

import com.pushtorefresh.storio2.sqlite.StorIOSQLite;

public abstract class PutResolver<T> {

    public abstract PutResult performPut(StorIOSQLite storIOSQLite, T object);
}
