/*
 * Holds the SQLite schema for an inspection record: its request, correlation, draft, result,
 * template, inspector and vessel ids; status, type, reason and activity codes; comments; the dates
 * of its steps; vessel registration and dimensions; and an operator phone. Entry names each column
 * once, and SQL_CREATE_ENTRIES lays out all twenty-nine of them after the integer _ID key. getId
 * points generic lookups at inspection_id. Running SQL_DELETE_ENTRIES and then SQL_CREATE_ENTRIES
 * discards the table and rebuilds it empty.
 */
package com.misalia.inspector.gmsipandroid.data.local.data_base.db_tables;

import android.provider.BaseColumns;

public class InspectionDBTable extends DBObject {
    public abstract static class Entry implements BaseColumns {
        public static final String TABLE_NAME = "CurrentInspectionUiModel";
        /**
         * The column name inspection_id is shared with the deficiency and additional-info tables,
         * so their rows can be matched to an inspection on that one name.
         */
        public static final String COLUMN_INSPECTION_ID = "inspection_id";
        public static final String COLUMN_REQUEST_ID = "request_id";

        public static final String COLUMN_CORRELATION_ID = "correlation_Id";
        public static final String COLUMN_INSPECTION_COMMENTS = "inspection_comments";
        public static final String COLUMN_INSPECTION_STATUS = "inspection_status";
        public static final String COLUMN_INSPECTION_DATE = "inspection_date";
        public static final String COLUMN_INSPECTION_IDENTIFIER = "inspection_Identifier";
        public static final String COLUMN_INSPECTION_PORT = "inspection_port";
        public static final String COLUMN_INSPECTION_REASON = "inspection_reason";
        public static final String COLUMN_INSPECTION_TYPE = "inspection_type";
        public static final String COLUMN_DISPATCHER_COMMENTS = "dispatcher_Comments";
        public static final String COLUMN_DRAFT_ID = "draft_id";
        public static final String COLUMN_RESULTS_SENT_DATE = "result_sent_date";
        public static final String COLUMN_RESULT_ID = "result_id";
        public static final String COLUMN_CREATION_DATE = "inspection_creation_date";
        /**
         * Stored as TEXT, not INTEGER, so a filter on it must compare against the exact string
         * that was written.
         */
        public static final String COLUMN_IS_HISTORICAL = "is_historical";
        public static final String COLUMN_VESSEL_ARRIVAL_DATE = "vessel_arrival_date";
        public static final String COLUMN_START_DATE = "start_date";
        public static final String COLUMN_ACTIVITY_TYPE = "activity_type";
        public static final String COLUMN_VESSEL_REGISTRATION_NUMBER = "vessel_registration_number";
        public static final String COLUMN_VESSEL_REGISTRATION_NUMBER_VALID_UNTIL = "vessel_registration_number_valid_until";
        /**
         * These three dimensions are INTEGER columns; under SQLite's affinity rules, a fractional
         * value such as 12.5 is kept as a REAL rather than truncated.
         */
        public static final String COLUMN_VESSEL_MANGA = "beam";
        public static final String COLUMN_VESSEL_ESLORA = "length";
        public static final String COLUMN_VESSEL_PUNTAL = "depth";

        public static final String COLUMN_LAST_MODIFICATION_DATE = "last_modification_date";
        public static final String COLUMN_VESSEL_ID = "vessel_id";
        public static final String COLUMN_TEMPLATE_ID = "template_Id";
        public static final String COLUMN_INSPECTOR_ID = "inspector_Id";

        public static final String COLUMN_OPERATOR_PHONE = "operator_phone";
    }

    @Override
    public String getTableName() {
        return Entry.TABLE_NAME;
    }

    @Override
    public String getId() {
        return Entry.COLUMN_INSPECTION_ID;
    }

    /**
     * The column order differs from Entry's: request_id precedes inspection_id, and the template,
     * inspector and vessel ids follow the result columns. Access by name is unaffected, but
     * positional reads after SELECT * follow this order.
     */
    public static final String SQL_CREATE_ENTRIES = "CREATE TABLE " + Entry.TABLE_NAME + " (" +
            Entry._ID + " INTEGER PRIMARY KEY," +
            Entry.COLUMN_REQUEST_ID + TEXT_TYPE + COMMA_SEP +
            Entry.COLUMN_INSPECTION_ID + TEXT_TYPE + COMMA_SEP +

            Entry.COLUMN_CORRELATION_ID + TEXT_TYPE + COMMA_SEP +
            Entry.COLUMN_INSPECTION_COMMENTS + TEXT_TYPE + COMMA_SEP +
            Entry.COLUMN_INSPECTION_STATUS + INT_TYPE + COMMA_SEP +
            Entry.COLUMN_INSPECTION_DATE + TEXT_TYPE + COMMA_SEP +
            Entry.COLUMN_INSPECTION_IDENTIFIER + TEXT_TYPE + COMMA_SEP +
            Entry.COLUMN_INSPECTION_PORT + TEXT_TYPE + COMMA_SEP +
            Entry.COLUMN_INSPECTION_REASON + INT_TYPE + COMMA_SEP +
            Entry.COLUMN_INSPECTION_TYPE + INT_TYPE + COMMA_SEP +
            Entry.COLUMN_DISPATCHER_COMMENTS + TEXT_TYPE + COMMA_SEP +
            Entry.COLUMN_DRAFT_ID + TEXT_TYPE + COMMA_SEP +
            Entry.COLUMN_RESULT_ID + TEXT_TYPE + COMMA_SEP +
            Entry.COLUMN_RESULTS_SENT_DATE + TEXT_TYPE + COMMA_SEP +

            Entry.COLUMN_TEMPLATE_ID + TEXT_TYPE + COMMA_SEP +
            Entry.COLUMN_INSPECTOR_ID + TEXT_TYPE + COMMA_SEP +
            Entry.COLUMN_VESSEL_ID + TEXT_TYPE + COMMA_SEP +
            Entry.COLUMN_CREATION_DATE + TEXT_TYPE + COMMA_SEP +
            Entry.COLUMN_IS_HISTORICAL + TEXT_TYPE + COMMA_SEP +
            Entry.COLUMN_VESSEL_ARRIVAL_DATE + TEXT_TYPE + COMMA_SEP +
            Entry.COLUMN_START_DATE + TEXT_TYPE + COMMA_SEP +
            Entry.COLUMN_ACTIVITY_TYPE + INT_TYPE + COMMA_SEP +
            Entry.COLUMN_VESSEL_REGISTRATION_NUMBER + TEXT_TYPE + COMMA_SEP +
            Entry.COLUMN_VESSEL_REGISTRATION_NUMBER_VALID_UNTIL + TEXT_TYPE + COMMA_SEP +
            Entry.COLUMN_VESSEL_MANGA + INT_TYPE + COMMA_SEP +
            Entry.COLUMN_VESSEL_ESLORA + INT_TYPE + COMMA_SEP +
            Entry.COLUMN_VESSEL_PUNTAL + INT_TYPE + COMMA_SEP +
            Entry.COLUMN_LAST_MODIFICATION_DATE + TEXT_TYPE + COMMA_SEP +
            Entry.COLUMN_OPERATOR_PHONE + TEXT_TYPE + " )";

    public static final String SQL_DELETE_ENTRIES =
            "DROP TABLE IF EXISTS " + Entry.TABLE_NAME;
}
