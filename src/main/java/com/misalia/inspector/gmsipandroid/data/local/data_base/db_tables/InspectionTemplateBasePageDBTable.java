/*
 * Defines the SQLite schema for the template page table, with column names taken from the Entry
 * constants; getTableName and getId give the supertype the table name and base_page_id, and
 * SQL_CREATE_ENTRIES and SQL_DELETE_ENTRIES create and drop the table.
 */
package com.misalia.inspector.gmsipandroid.data.local.data_base.db_tables;

import android.provider.BaseColumns;

public class InspectionTemplateBasePageDBTable extends DBObject
{
    @Override
    public String getTableName()
    {
        return Entry.TABLE_NAME;
    }

    @Override
    public String getId()
    {
        return Entry.BASE_PAGE_ID;
    }



    /**
     * base_page_id is NOT NULL UNIQUE, so SQLite rejects a second row with the same page id or a
     * row without one. The mistake and visibility flags are INTEGER because SQLite has no boolean
     * type.
     */
    public static final String SQL_CREATE_ENTRIES =
            "CREATE TABLE " + Entry.TABLE_NAME + " (" +
                    Entry._ID + " INTEGER PRIMARY KEY," +
                    Entry.BASE_PAGE_ID + " TEXT NOT NULL UNIQUE ," +
                    Entry.PAGE_NAME + " TEXT," +
                    Entry.IS_HAS_MISTAKE + " INTEGER," +
                    Entry.PAGE_IS_VISIBLE + " INTEGER," +
                    Entry.PAGE_NUMBER + " INTEGER )";

    public static final String SQL_DELETE_ENTRIES =
            "DROP TABLE IF EXISTS " + Entry.TABLE_NAME;

    public static abstract class Entry implements BaseColumns

    {
        public static final String TABLE_NAME = "InspectionTemplateBasePageDBTable";

        public static final String BASE_PAGE_ID = "base_page_id";
        public static final String PAGE_NAME = "page_name";
        public static final String IS_HAS_MISTAKE = "page_is_has_mistake";
        public static final String PAGE_IS_VISIBLE = "page_is_visible";
        public static final String PAGE_NUMBER = "page_number";
    }
}
