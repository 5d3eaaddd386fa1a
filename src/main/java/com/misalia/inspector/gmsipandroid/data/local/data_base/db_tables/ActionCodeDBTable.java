/*
 * Holds the SQLite schema for a table of action codes: its name, its column names, and the
 * statements that create and drop it.
 */
package com.misalia.inspector.gmsipandroid.data.local.data_base.db_tables;

import android.provider.BaseColumns;

public class ActionCodeDBTable extends DBObject {
    public abstract static class Entry implements BaseColumns {
        public static final String TABLE_NAME = "ActionCode";
        public static final String COLUMN_ACTION_CODE_ID = "action_code_id";
        public static final String COLUMN_ACTION_CODE_CODE = "action_code_code";
        public static final String COLUMN_ACTION_CODE_DESCRIPTION = "action_code_description";
    }

    @Override
    public String getTableName() {
        return Entry.TABLE_NAME;
    }

    @Override
    public String getId() {
        return Entry.COLUMN_ACTION_CODE_ID;
    }

    /**
     * TEXT_TYPE starts with a space and COMMA_SEP has none, so the pieces join as "_id INTEGER
     * PRIMARY KEY,action_code_id TEXT,...action_code_description TEXT )".
     */
    public static final String SQL_CREATE_ENTRIES = "CREATE TABLE " + Entry.TABLE_NAME + " (" +
            Entry._ID + " INTEGER PRIMARY KEY," +
            Entry.COLUMN_ACTION_CODE_ID + TEXT_TYPE + COMMA_SEP +
            Entry.COLUMN_ACTION_CODE_CODE + TEXT_TYPE + COMMA_SEP +
            Entry.COLUMN_ACTION_CODE_DESCRIPTION + TEXT_TYPE + " )";

    public static final String SQL_DELETE_ENTRIES =
            "DROP TABLE IF EXISTS " + Entry.TABLE_NAME;
}
