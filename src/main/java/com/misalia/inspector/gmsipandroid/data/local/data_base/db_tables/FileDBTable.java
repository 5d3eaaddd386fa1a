/*
 * Holds the SQLite schema for file records: name, type, MIME type, owning record and user ids,
 * local and server locations, version, description and size, keyed by a text file id.
 */
package com.misalia.inspector.gmsipandroid.data.local.data_base.db_tables;

import android.provider.BaseColumns;

public class FileDBTable extends DBObject {
    public abstract static class Entry implements BaseColumns {
        public static final String TABLE_NAME = "File";
        public static final String COLUMN_FILE_ID = "file_id";
        public static final String COLUMN_FILE_NAME = "file_name";
        public static final String COLUMN_FILE_TYPE = "file_type";
        public static final String COLUMN_EXTENSION_MIME_TYPE = "extension_mime_type";
        public static final String COLUMN_RELATED_ID = "related_id";
        public static final String COLUMN_RELATED_USER_ID = "related_user_id";
        public static final String COLUMN_LOCAL_URL = "local_url";
        public static final String COLUMN_SERVER_URL = "server_url";
        public static final String COLUMN_FILE_VERSION = "file_version";
        public static final String COLUMN_DESCRIPTION = "description";
        /**
         * Size is declared TEXT, so ordering by it compares strings, and "9" sorts after "10".
         */
        public static final String COLUMN_SIZE = "file_size";
    }

    @Override
    public String getTableName() {
        return Entry.TABLE_NAME;
    }

    @Override
    public String getId() {
        return Entry.COLUMN_FILE_ID;
    }

    /**
     * The CREATE order puts server_url before local_url, unlike the Entry order; access by column
     * name is unaffected, but code that reads cursor columns by index after SELECT * gets this
     * order.
     */
    public static final String SQL_CREATE_ENTRIES = "CREATE TABLE " + Entry.TABLE_NAME + " (" +
            Entry._ID + " INTEGER PRIMARY KEY," +
            Entry.COLUMN_FILE_ID + TEXT_TYPE + COMMA_SEP +
            Entry.COLUMN_FILE_NAME + TEXT_TYPE + COMMA_SEP +
            Entry.COLUMN_FILE_TYPE + INT_TYPE + COMMA_SEP +
            Entry.COLUMN_EXTENSION_MIME_TYPE + TEXT_TYPE + COMMA_SEP +
            Entry.COLUMN_RELATED_ID + TEXT_TYPE + COMMA_SEP +
            Entry.COLUMN_RELATED_USER_ID + TEXT_TYPE + COMMA_SEP +
            Entry.COLUMN_SERVER_URL + TEXT_TYPE + COMMA_SEP +
            Entry.COLUMN_LOCAL_URL + TEXT_TYPE + COMMA_SEP +
            Entry.COLUMN_FILE_VERSION + INT_TYPE + COMMA_SEP +
            Entry.COLUMN_DESCRIPTION + TEXT_TYPE + COMMA_SEP +
            Entry.COLUMN_SIZE + TEXT_TYPE + " )";

    public static final String SQL_DELETE_ENTRIES =
            "DROP TABLE IF EXISTS " + Entry.TABLE_NAME;
}
