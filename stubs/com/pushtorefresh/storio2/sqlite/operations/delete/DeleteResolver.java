// Stand-in for StorIO 2 SQLite's DeleteResolver: deletes one object.
package com.pushtorefresh.storio2.sqlite.operations.delete;

import com.pushtorefresh.storio2.sqlite.StorIOSQLite;

public abstract class DeleteResolver<T> {

    public abstract DeleteResult performDelete(StorIOSQLite storIOSQLite, T object);
}
