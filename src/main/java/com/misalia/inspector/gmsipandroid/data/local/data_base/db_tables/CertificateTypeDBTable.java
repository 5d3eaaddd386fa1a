/*
 * Holds the SQLite schema for certificate types: a two-column lookup of text id and name alongside
 * the integer _ID row key.
 */
package com.misalia.inspector.gmsipandroid.data.local.data_base.db_tables;

import android.provider.BaseColumns;

public class CertificateTypeDBTable extends DBObject {
    public abstract static class Entry implements BaseColumns {
        public static final String TABLE_NAME = "CertificateType";
        public static final String COLUMN_CERTIFICATE_TYPE_ID = "certificate_type_id";
        public static final String COLUMN_CERTIFICATE_TYPE_NAME = "certificate_type_name";
    }

    @Override
    public String getTableName() {
        return Entry.TABLE_NAME;
    }

    @Override
    public String getId() {
        return Entry.COLUMN_CERTIFICATE_TYPE_ID;
    }

    /**
     * Renders as "CREATE TABLE CertificateType (_id INTEGER PRIMARY KEY,certificate_type_id
     * TEXT,certificate_type_name TEXT )".
     */
    public static final String SQL_CREATE_ENTRIES = "CREATE TABLE " + Entry.TABLE_NAME + " (" +
            Entry._ID + " INTEGER PRIMARY KEY," +
            Entry.COLUMN_CERTIFICATE_TYPE_ID + TEXT_TYPE + COMMA_SEP +
            Entry.COLUMN_CERTIFICATE_TYPE_NAME + TEXT_TYPE + " )";

    public static final String SQL_DELETE_ENTRIES =
            "DROP TABLE IF EXISTS " + Entry.TABLE_NAME;
}
