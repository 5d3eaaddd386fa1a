/*
 * Defines the SQLite table for organizations: four TEXT columns named by the Entry constants plus
 * the auto-filled _id, with getId reporting organization_id.
 */
package com.misalia.inspector.gmsipandroid.data.local.data_base.db_tables;

import android.provider.BaseColumns;

public class OrganizationDBTable extends DBObject
{
    @Override
    public String getTableName()
    {
        return Entry.TABLE_NAME;
    }

    @Override
    public String getId()
    {
        return Entry.COLUMN_ORGANIZATION_ID;
    }

    /**
     * The plus signs lead each line here, but the string still builds a comma-separated column
     * list ending in ' )'. organization_id carries no NOT NULL or UNIQUE constraint.
     */
    public static final String SQL_CREATE_ENTRIES =
            "CREATE TABLE " + Entry.TABLE_NAME + " ("
                    + Entry._ID + " INTEGER PRIMARY KEY,"
                    + Entry.COLUMN_ORGANIZATION_ID + " TEXT,"
                    + Entry.COLUMN_ORGANIZATION_INITIALS + " TEXT,"
                    + Entry.COLUMN_ORGANIZATION_NAME + " TEXT,"
                    + Entry.COLUMN_ORGANIZATION_TYPE + " TEXT )";

    /**
     * IF EXISTS makes this a no-op when the table is absent; otherwise all organization rows are
     * dropped with the table.
     */
    public static final String SQL_DELETE_ENTRIES =
            "DROP TABLE IF EXISTS " + Entry.TABLE_NAME;

    public static abstract class Entry implements BaseColumns
    {
       public static final String TABLE_NAME = "OrganizationDBTable";
       public static final String COLUMN_ORGANIZATION_ID = "organization_id";
       public static final String COLUMN_ORGANIZATION_INITIALS = "organization_initials";
       public static final String COLUMN_ORGANIZATION_NAME = "organization_name";
       public static final String COLUMN_ORGANIZATION_TYPE= "organization_type";
    }
}
