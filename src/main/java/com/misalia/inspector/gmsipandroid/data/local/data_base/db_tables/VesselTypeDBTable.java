/*
 * Defines the SQLite table for vessel type entries: the Entry constants name six TEXT columns next
 * to _id, getId reports vessel_type_id, and SQL_CREATE_ENTRIES and SQL_DELETE_ENTRIES create and
 * drop it.
 */
package com.misalia.inspector.gmsipandroid.data.local.data_base.db_tables;

import android.provider.BaseColumns;

public class VesselTypeDBTable extends DBObject
{
    @Override
    public String getTableName()
    {
        return Entry.TABLE_NAME;
    }

    @Override
    public String getId()
    {
        return Entry.COLUMN_VESSEL_TYPE_ID;
    }

    /**
     * The type and classification numbers are TEXT, so they sort as strings, e.g. '10' before '2'.
     * vessel_type_id has no NOT NULL or UNIQUE constraint, so the schema accepts repeated ids.
     */
    public static final String SQL_CREATE_ENTRIES =
            "CREATE TABLE " + Entry.TABLE_NAME + " (" +
                    Entry._ID + " INTEGER PRIMARY KEY," +
                    Entry.COLUMN_VESSEL_TYPE_ID + " TEXT," +
                    Entry.COLUMN_FULL_CODE + " TEXT," +
                    Entry.COLUMN_TYPE_LOCALIZATION_KEY + " TEXT," +
                    Entry.COLUMN_TYPE_NUMBER + " TEXT," +
                    Entry.COLUMN_CLASSIFICATION_NUMBER + " TEXT," +
                    Entry.COLUMN_CLASSIFICATION_LOCALIZATION_KEY + " TEXT )";

    public static final String SQL_DELETE_ENTRIES =
            "DROP TABLE IF EXISTS " + Entry.TABLE_NAME;

    public static abstract class Entry implements BaseColumns
    {
       /**
        * The table name 'VesselType' differs from the class name, so hand-written SQL must use
        * this string; the column names below are stored exactly as written.
        */
       public static final String TABLE_NAME = "VesselType";
       public static final String COLUMN_VESSEL_TYPE_ID = "vessel_type_id";
       public static final String COLUMN_FULL_CODE = "full_code";
       public static final String COLUMN_TYPE_LOCALIZATION_KEY= "type_localization_key";
       public static final String COLUMN_TYPE_NUMBER= "type_number";
       public static final String COLUMN_CLASSIFICATION_NUMBER = "classification_number";
       public static final String COLUMN_CLASSIFICATION_LOCALIZATION_KEY = "classification_localization_key";
    }
}
