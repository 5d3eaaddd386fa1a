/*
 * Holds the SQLite schema for conventions: a text id, code and name per row beside the integer _ID
 * key, with create and drop statements and the DBObject table-name and id lookups.
 */
package com.misalia.inspector.gmsipandroid.data.local.data_base.db_tables;

import android.provider.BaseColumns;

public class DeficiencyTypeConventionDBTable extends DBObject {
    public abstract static class Entry implements BaseColumns {
        public static final String TABLE_NAME = "DeficiencyTypeConventionDBModel";
        public static final String COLUMN_CONVENTION_ID = "convention_id";
        public static final String COLUMN_CONVENTION_CODE = "convention_code";
        public static final String COLUMN_CONVENTION_NAME = "convention_name";
    }

    @Override
    public String getTableName() {
        return Entry.TABLE_NAME;
    }

    @Override
    public String getId() {
        return Entry.COLUMN_CONVENTION_ID;
    }

    public static final String SQL_CREATE_ENTRIES = "CREATE TABLE " + Entry.TABLE_NAME + " (" +
            Entry._ID + " INTEGER PRIMARY KEY," +
            Entry.COLUMN_CONVENTION_ID + TEXT_TYPE + COMMA_SEP +
            Entry.COLUMN_CONVENTION_CODE + TEXT_TYPE + COMMA_SEP +
            Entry.COLUMN_CONVENTION_NAME + TEXT_TYPE + " )";

    public static final String SQL_DELETE_ENTRIES =
            "DROP TABLE IF EXISTS " + Entry.TABLE_NAME;
}
