/*
 * Holds the SQLite schema for per-inspection auditor details: first and last name, email, remark,
 * case number and a status, one row per record beside an integer _ID key. The Entry constants feed
 * both the CREATE statement and the DBObject overrides, so renaming a constant's value changes the
 * column name in every query built from it.
 */
package com.misalia.inspector.gmsipandroid.data.local.data_base.db_tables;

import android.provider.BaseColumns;

public class AdditionalInspectionInfoDBTable extends DBObject {
    public abstract static class Entry implements BaseColumns {
        public static final String TABLE_NAME = "AdditionalInspectionInfoDBModel";
        public static final String COLUMN_AUDITOR_ID = "inspection_id";
        public static final String COLUMN_INSPECTION_ID = "add_insp_info_id";
        public static final String COLUMN_AUDITOR_FIRST_NAME = "add_insp_info_auditor_first_name";
        public static final String COLUMN_AUDITOR_LAST_NAME = "add_insp_info_auditor_last_name";
        public static final String COLUMN_AUDITOR_EMAIL = "add_insp_info_auditor_email";
        public static final String COLUMN_AUDITOR_REMARK = "add_insp_info_auditor_remark";
        public static final String COLUMN_AUDITOR_CASE_NUMBER = "add_insp_info_auditor_case_number";
        public static final String COLUMN_INSPECTION_STATUS = "add_insp_info_auditor_status";
    }

    @Override
    public String getTableName() {
        return Entry.TABLE_NAME;
    }

    @Override
    public String getId() {
        return Entry.COLUMN_AUDITOR_ID;
    }

    /**
     * No column has a UNIQUE or NOT NULL constraint, so inserting the same id twice keeps both
     * rows, and an absent value is stored as NULL.
     */
    public static final String SQL_CREATE_ENTRIES = "CREATE TABLE " + Entry.TABLE_NAME + " (" +
            Entry._ID + " INTEGER PRIMARY KEY," +
            Entry.COLUMN_AUDITOR_ID + TEXT_TYPE + COMMA_SEP +
            Entry.COLUMN_INSPECTION_ID + TEXT_TYPE + COMMA_SEP +
            Entry.COLUMN_AUDITOR_FIRST_NAME + TEXT_TYPE + COMMA_SEP +
            Entry.COLUMN_AUDITOR_LAST_NAME + TEXT_TYPE + COMMA_SEP +
            Entry.COLUMN_AUDITOR_EMAIL + INT_TYPE + COMMA_SEP +
            Entry.COLUMN_AUDITOR_REMARK + TEXT_TYPE + COMMA_SEP +
            Entry.COLUMN_AUDITOR_CASE_NUMBER + TEXT_TYPE + COMMA_SEP +
            Entry.COLUMN_INSPECTION_STATUS + INT_TYPE + " )";

    public static final String SQL_DELETE_ENTRIES =
            "DROP TABLE IF EXISTS " + Entry.TABLE_NAME;
}
