/*
 * Holds two SQLite schemas for deficiency records under one table name: a short one with text ids,
 * the inspection link, a reinspection comment and a note, and a longer PSC variant that adds
 * action-code lists, numeric markers and an original id. Both statements name the same table, so a
 * database holds one layout or the other, and the code that runs them decides which.
 * SQL_DELETE_ENTRIES drops by name and so removes either layout.
 */
package com.misalia.inspector.gmsipandroid.data.local.data_base.db_tables;

import android.provider.BaseColumns;

public class DeficiencyDBTable extends DBObject {
    public abstract static class Entry implements BaseColumns {
        public static final String TABLE_NAME = "DeficiencyDBModel";
        public static final String COLUMN_DEFICIENCY_ID = "deficiency_id";
        public static final String COLUMN_DEFICIENCY_RELATED_FIELD_ID = "deficiency_related_field_id";
        public static final String COLUMN_DEFICIENCY_SERVER_ID = "deficiency_server_id";
        /**
         * The column names "deficiency_type_id" and "inspection_id" match the id columns of
         * DeficiencyTypeDBTable and InspectionDBTable, so a join can compare them by one name.
         */
        public static final String COLUMN_DEFICIENCY_DEFICIENCY_TYPE_ID = "deficiency_type_id";
        public static final String COLUMN_DEFICIENCY_INSPECTION_ID = "inspection_id";
        /**
         * Created only by SQL_CREATE_ENTRIES; the PSC layout has no such column.
         */
        public static final String COLUMN_DEFICIENCY_REINSPECTION_COMMENT = "reinspection_comment";
        public static final String COLUMN_DEFICIENCY_NOTE = "deficiency_note";
        public static final String COLUMN_DEFICIENCY_IS_REMOTE = "deficiency_is_remote";

        /**
         * These columns, with IS_REMOTE above, appear only in SQL_CREATE_ENTRIES_PSC; under the
         * short layout, an insert or query naming them fails with a no-such-column error.
         */
        public static final String COLUMN_DEFICIENCY_ACTION_CODES_LIST = "deficiency_action_codes_list";
        public static final String COLUMN_DEFICIENCY_ADDITIONAL_ACTION_CODES_LIST = "deficiency_additional_action_codes_list";
        public static final String COLUMN_DEFICIENCY_IS_DELETED = "deficiency_is_deleted";
        public static final String COLUMN_DEFICIENCY_RECTIFIED = "deficiency_rectified";
        public static final String COLUMN_DEFICIENCY_RO = "deficiency_ro";
        public static final String COLUMN_DEFICIENCY_ISM = "deficiency_ism";
        public static final String COLUMN_DEFICIENCY_ORIGINAL_ID = "deficiency_original_id";
    }

    @Override
    public String getTableName() {
        return Entry.TABLE_NAME;
    }

    @Override
    public String getId() {
        return Entry.COLUMN_DEFICIENCY_ID;
    }

    /**
     * Seven named columns plus _ID; running it when the PSC layout already exists fails, because
     * neither statement uses IF NOT EXISTS.
     */
    public static final String SQL_CREATE_ENTRIES = "CREATE TABLE " + Entry.TABLE_NAME + " (" +
            Entry._ID + " INTEGER PRIMARY KEY," +
            Entry.COLUMN_DEFICIENCY_ID + TEXT_TYPE + COMMA_SEP +
            Entry.COLUMN_DEFICIENCY_RELATED_FIELD_ID + TEXT_TYPE + COMMA_SEP +
            Entry.COLUMN_DEFICIENCY_SERVER_ID + TEXT_TYPE + COMMA_SEP +
            Entry.COLUMN_DEFICIENCY_DEFICIENCY_TYPE_ID + TEXT_TYPE + COMMA_SEP +
            Entry.COLUMN_DEFICIENCY_INSPECTION_ID + TEXT_TYPE + COMMA_SEP +
            Entry.COLUMN_DEFICIENCY_REINSPECTION_COMMENT + TEXT_TYPE + COMMA_SEP +
            Entry.COLUMN_DEFICIENCY_NOTE + TEXT_TYPE + " )";

    public static final String SQL_DELETE_ENTRIES =
            "DROP TABLE IF EXISTS " + Entry.TABLE_NAME;

    /**
     * Fourteen named columns plus _ID; the two action-code lists are TEXT columns, so each list
     * must be written as a single string.
     */
    public static final String SQL_CREATE_ENTRIES_PSC = "CREATE TABLE " + Entry.TABLE_NAME + " (" +
            Entry._ID + " INTEGER PRIMARY KEY," +
            Entry.COLUMN_DEFICIENCY_ID + TEXT_TYPE + COMMA_SEP +
            Entry.COLUMN_DEFICIENCY_RELATED_FIELD_ID + TEXT_TYPE + COMMA_SEP +
            Entry.COLUMN_DEFICIENCY_SERVER_ID + TEXT_TYPE + COMMA_SEP +
            Entry.COLUMN_DEFICIENCY_DEFICIENCY_TYPE_ID + TEXT_TYPE + COMMA_SEP +
            Entry.COLUMN_DEFICIENCY_INSPECTION_ID + TEXT_TYPE + COMMA_SEP +
            Entry.COLUMN_DEFICIENCY_ACTION_CODES_LIST + TEXT_TYPE + COMMA_SEP +
            Entry.COLUMN_DEFICIENCY_ADDITIONAL_ACTION_CODES_LIST + TEXT_TYPE + COMMA_SEP +
            Entry.COLUMN_DEFICIENCY_IS_DELETED + INT_TYPE + COMMA_SEP +
            Entry.COLUMN_DEFICIENCY_IS_REMOTE + INT_TYPE + COMMA_SEP +
            Entry.COLUMN_DEFICIENCY_NOTE + TEXT_TYPE + COMMA_SEP +
            Entry.COLUMN_DEFICIENCY_RECTIFIED + INT_TYPE + COMMA_SEP +
            Entry.COLUMN_DEFICIENCY_RO + INT_TYPE + COMMA_SEP +
            Entry.COLUMN_DEFICIENCY_ISM + INT_TYPE + COMMA_SEP +
            Entry.COLUMN_DEFICIENCY_ORIGINAL_ID + TEXT_TYPE + " )";
}
