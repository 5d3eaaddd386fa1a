/*
 * Defines the SQLite table for operator records: the column names in Entry feed the CREATE and
 * DROP statements, and getTableName and getId report 'Operator' and operator_id.
 */
package com.misalia.inspector.gmsipandroid.data.local.data_base.db_tables;

import android.provider.BaseColumns;

public class OperatorDBTable extends DBObject
{
    @Override
    public String getTableName()
    {
        return Entry.TABLE_NAME;
    }

    @Override
    public String getId()
    {
        return Entry.COLUMN_OPERATOR_ID;
    }

    /**
     * Only _id is constrained; operator_id is plain TEXT without NOT NULL or UNIQUE, so the schema
     * accepts duplicate or missing ids. The legal address column closes the list with ' )'.
     */
    public static final String SQL_CREATE_ENTRIES =
            "CREATE TABLE " + Entry.TABLE_NAME + " (" +
                    Entry._ID + " INTEGER PRIMARY KEY," +
                    Entry.COLUMN_OPERATOR_ID + " TEXT," +
                    Entry.COLUMN_OPERATOR_FIRST_NAME + " TEXT," +
                    Entry.COLUMN_OPERATOR_LAST_NAME + " TEXT," +
                    Entry.COLUMN_OPERATOR_EMAIL + " TEXT," +
                    Entry.COLUMN_OPERATOR_PHONE + " TEXT," +
                    Entry.COLUMN_OPERATOR_LEGAL_ADDRESS + " TEXT )";

    public static final String SQL_DELETE_ENTRIES =
            "DROP TABLE IF EXISTS " + Entry.TABLE_NAME;

    public static abstract class Entry implements BaseColumns
    {
       public static final String TABLE_NAME = "Operator";

       /**
        * The vessel table uses the same column name, operator_id, for its operator column, so rows
        * of both tables can be matched on equal values under one name.
        */
       public static final String COLUMN_OPERATOR_ID = "operator_id";
       public static final String COLUMN_OPERATOR_FIRST_NAME = "operator_first_name";
       public static final String COLUMN_OPERATOR_LAST_NAME = "operator_last_name";
       public static final String COLUMN_OPERATOR_EMAIL = "operator_email";
       public static final String COLUMN_OPERATOR_PHONE = "operator_phone";
       public static final String COLUMN_OPERATOR_LEGAL_ADDRESS = "operator_legal_address";
    }
}
