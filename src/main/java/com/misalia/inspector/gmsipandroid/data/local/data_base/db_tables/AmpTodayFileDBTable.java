/*
 * Holds the SQLite schema for a list of downloadable files: link, title, description, role, a
 * downloaded marker and a directory name, keyed by a text file id.
 */
package com.misalia.inspector.gmsipandroid.data.local.data_base.db_tables;

import android.provider.BaseColumns;

public class AmpTodayFileDBTable extends DBObject {
    public abstract static class Entry implements BaseColumns {
        public static final String TABLE_NAME = "AMPTodayFile";
        public static final String COLUMN_FILE_ID = "file_id";
        public static final String COLUMN_DOWNLOAD_LINK = "download_link";
        public static final String COLUMN_TITLE_NAME = "title_name";
        public static final String COLUMN_DESCRIPTION = "description";
        public static final String COLUMN_ROLE = "role";
        /**
         * Declared INTEGER while the other named columns are TEXT, so values written here get
         * integer affinity and a numeric string such as "1" is stored as the number 1.
         */
        public static final String COLUMN_IS_DOWNLOADED = "is_downloaded";
        public static final String COLUMN_FILE_DIR_NAME = "file_dir_name";
    }

    @Override
    public String getTableName() {
        return Entry.TABLE_NAME;
    }

    @Override
    public String getId() {
        return Entry.COLUMN_FILE_ID;
    }

    public static final String SQL_CREATE_ENTRIES = "CREATE TABLE " + Entry.TABLE_NAME + " (" +
            Entry._ID + " INTEGER PRIMARY KEY," +
            Entry.COLUMN_FILE_ID + TEXT_TYPE + COMMA_SEP +
            Entry.COLUMN_DOWNLOAD_LINK + TEXT_TYPE + COMMA_SEP +
            Entry.COLUMN_TITLE_NAME + TEXT_TYPE + COMMA_SEP +
            Entry.COLUMN_DESCRIPTION + TEXT_TYPE + COMMA_SEP +
            Entry.COLUMN_ROLE + TEXT_TYPE + COMMA_SEP +
            Entry.COLUMN_IS_DOWNLOADED + INT_TYPE + COMMA_SEP +
            Entry.COLUMN_FILE_DIR_NAME + TEXT_TYPE + " )";

    /**
     * DROP TABLE IF EXISTS succeeds when the table is absent, so running it before
     * SQL_CREATE_ENTRIES resets the table without first checking whether it exists.
     */
    public static final String SQL_DELETE_ENTRIES =
            "DROP TABLE IF EXISTS " + Entry.TABLE_NAME;
}
