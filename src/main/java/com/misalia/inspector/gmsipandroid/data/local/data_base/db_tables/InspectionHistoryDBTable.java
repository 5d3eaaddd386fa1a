/*
 * Holds the SQLite schema for past-inspection summaries: vessel flag, name, id, IMO and state,
 * plus inspection type, date, port, inspector name and status, all TEXT beside the integer _ID
 * key.
 */
package com.misalia.inspector.gmsipandroid.data.local.data_base.db_tables;

import android.provider.BaseColumns;

public class InspectionHistoryDBTable extends DBObject {
    public abstract static class Entry implements BaseColumns {
        public static final String TABLE_NAME = "InspectionHistoryDBModel";
        public static final String COLUMN_INSPECTION_HISTORY_ID = "inspection_history_id";
        public static final String COLUMN_VESSEL_FLAG = "vessel_flag";
        public static final String COLUMN_INSPECTION_TYPE = "inspection_type";
        public static final String COLUMN_VESSEL_STATE = "vessel_state";
        public static final String COLUMN_INSPECTION_DATE = "inspection_date";
        public static final String COLUMN_VESSEL_NAME = "vessel_name";
        public static final String COLUMN_VESSEL_ID = "vessel_id";
        public static final String COLUMN_PORT_OF_INSPECTION = "port_of_inspection";
        public static final String COLUMN_INSPECTOR_NAME = "inspector_name";
        public static final String COLUMN_VESSEL_IMO = "vessel_imo";
        /**
         * inspection_status has text affinity here but integer affinity in InspectionDBTable, so
         * the number 3 is stored as "3" in this table and as 3 there.
         */
        public static final String COLUMN_INSPECTION_STATUS = "inspection_status";
    }

    @Override
    public String getTableName() {
        return Entry.TABLE_NAME;
    }

    @Override
    public String getId() {
        // The history id column is TEXT with no UNIQUE constraint, so inserting a record whose id
        // already exists adds a second row rather than replacing the first.
        return Entry.COLUMN_INSPECTION_HISTORY_ID;
    }

    public static final String SQL_CREATE_ENTRIES = "CREATE TABLE " + Entry.TABLE_NAME + " (" +
            Entry._ID + " INTEGER PRIMARY KEY," +
            Entry.COLUMN_INSPECTION_HISTORY_ID + TEXT_TYPE + COMMA_SEP +
            Entry.COLUMN_VESSEL_FLAG + TEXT_TYPE + COMMA_SEP +
            Entry.COLUMN_INSPECTION_TYPE + TEXT_TYPE + COMMA_SEP +
            Entry.COLUMN_VESSEL_STATE + TEXT_TYPE + COMMA_SEP +
            Entry.COLUMN_INSPECTION_DATE + TEXT_TYPE + COMMA_SEP +
            Entry.COLUMN_VESSEL_NAME + TEXT_TYPE + COMMA_SEP +
            Entry.COLUMN_VESSEL_ID + TEXT_TYPE + COMMA_SEP +
            Entry.COLUMN_PORT_OF_INSPECTION + TEXT_TYPE + COMMA_SEP +
            Entry.COLUMN_INSPECTOR_NAME + TEXT_TYPE + COMMA_SEP +
            Entry.COLUMN_VESSEL_IMO + TEXT_TYPE + COMMA_SEP +
            Entry.COLUMN_INSPECTION_STATUS + TEXT_TYPE + " )";

    /**
     * Dropping the table discards all of its rows; nothing here carries data over into a recreated
     * table.
     */
    public static final String SQL_DELETE_ENTRIES =
            "DROP TABLE IF EXISTS " + Entry.TABLE_NAME;
}
