/*
 * Holds the SQLite schema for deficiency types: number, sub-number, name, description, regulation,
 * area, sub-area, a convention list and a deleted marker, keyed by a text type id. Deficiency rows
 * refer to these through a column with the same name, deficiency_type_id.
 */
package com.misalia.inspector.gmsipandroid.data.local.data_base.db_tables;

import android.provider.BaseColumns;

public class DeficiencyTypeDBTable extends DBObject {
    public abstract static class Entry implements BaseColumns {
        public static final String TABLE_NAME = "DeficiencyTypeDBModel";
        public static final String COLUMN_DEFICIENCY_TYPE_ID = "deficiency_type_id";
        public static final String COLUMN_DEFICIENCY_NUMBER = "deficiency_type_number";
        public static final String COLUMN_DEFICIENCY_TYPE_SUB_NUMBER = "deficiency_type_subNumber";
        public static final String COLUMN_DEFICIENCY_TYPE_NAME = "deficiency_type_name";
        public static final String COLUMN_DEFICIENCY_TYPE_DESCRIPTION = "deficiency_type_description";
        public static final String COLUMN_DEFICIENCY_TYPE_REGULATION = "deficiency_type_regulation";
        /**
         * The only INTEGER column in this table; under SQLite's integer affinity, numeric text
         * such as "1" written here is stored as the integer 1.
         */
        public static final String COLUMN_DEFICIENCY_TYPE_IS_DELETED = "deficiency_type_isDeleted";
        public static final String COLUMN_DEFICIENCY_TYPE_AREA = "deficiency_type_area";
        public static final String COLUMN_DEFICIENCY_TYPE_SUB_AREA = "deficiency_type_sub_area";
        /**
         * Conventions share one TEXT column, so the list is written as a single string and parsed
         * on read; no foreign key ties it to DeficiencyTypeConventionDBTable.
         */
        public static final String COLUMN_DEFICIENCY_TYPE_CONVENTIONS = "deficiency_type_conventions";
    }

    @Override
    public String getTableName() {
        return Entry.TABLE_NAME;
    }

    @Override
    public String getId() {
        return Entry.COLUMN_DEFICIENCY_TYPE_ID;
    }

    public static final String SQL_CREATE_ENTRIES = "CREATE TABLE " + Entry.TABLE_NAME + " (" +
            Entry._ID + " INTEGER PRIMARY KEY," +
            Entry.COLUMN_DEFICIENCY_TYPE_ID + TEXT_TYPE + COMMA_SEP +
            Entry.COLUMN_DEFICIENCY_NUMBER + TEXT_TYPE + COMMA_SEP +
            Entry.COLUMN_DEFICIENCY_TYPE_SUB_NUMBER + TEXT_TYPE + COMMA_SEP +
            Entry.COLUMN_DEFICIENCY_TYPE_NAME + TEXT_TYPE + COMMA_SEP +
            Entry.COLUMN_DEFICIENCY_TYPE_DESCRIPTION + TEXT_TYPE + COMMA_SEP +
            Entry.COLUMN_DEFICIENCY_TYPE_REGULATION + TEXT_TYPE + COMMA_SEP +
            Entry.COLUMN_DEFICIENCY_TYPE_IS_DELETED + INT_TYPE + COMMA_SEP +
            Entry.COLUMN_DEFICIENCY_TYPE_AREA + TEXT_TYPE + COMMA_SEP +
            Entry.COLUMN_DEFICIENCY_TYPE_SUB_AREA + TEXT_TYPE + COMMA_SEP +
            Entry.COLUMN_DEFICIENCY_TYPE_CONVENTIONS + TEXT_TYPE + " )";

    public static final String SQL_DELETE_ENTRIES =
            "DROP TABLE IF EXISTS " + Entry.TABLE_NAME;
}
