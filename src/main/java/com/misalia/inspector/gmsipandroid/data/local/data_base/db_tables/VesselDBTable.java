/*
 * Defines the SQLite table that holds vessel records. The Entry constants name its columns,
 * SQL_CREATE_ENTRIES and SQL_DELETE_ENTRIES create and drop it, and getTableName and getId report
 * the table name and vessel_id. Each vessel row refers to an operator through a column named
 * operator_id, the same name as the key column of the operator table.
 */
package com.misalia.inspector.gmsipandroid.data.local.data_base.db_tables;

import android.provider.BaseColumns;

public class VesselDBTable extends DBObject
{
    @Override
    public String getTableName()
    {
        return Entry.TABLE_NAME;
    }

    /**
     * vessel_id is plain TEXT with no NOT NULL or UNIQUE constraint, so the schema does not
     * enforce one row per vessel id.
     */
    @Override
    public String getId()
    {
        return Entry.COLUMN_VESSEL_ID;
    }

    /**
     * vessel_state is the only INTEGER column besides _id. vessel_size, vessel_Gt, vessel_dwt and
     * every date are TEXT, so comparisons on them are textual: '900' sorts after '10000'.
     * vessel_activity closes the column list, so a column added after it needs the ' )' moved.
     */
    public static final String SQL_CREATE_ENTRIES =
            "CREATE TABLE " + Entry.TABLE_NAME + " (" +
                    Entry._ID + " INTEGER PRIMARY KEY," +
                    Entry.COLUMN_VESSEL_ID + " TEXT," +
                    Entry.COLUMN_VESSEL_NAME + " TEXT," +
                    Entry.COLUMN_VESSEL_PREVIOUS_NAME + " TEXT," +
                    Entry.COLUMN_VESSEL_IMO + " TEXT," +
                    Entry.COLUMN_VESSEL_MMSI + " TEXT," +
                    Entry.COLUMN_VESSEL_FLAG + " TEXT," +
                    Entry.COLUMN_VESSEL_TYPE + " TEXT," +
                    Entry.COLUMN_VESSEL_BUILT + " TEXT," +
                    Entry.COLUMN_VESSEL_FLAG_DATE + " TEXT," +
                    Entry.COLUMN_VESSEL_SIZE + " TEXT," +
                    Entry.COLUMN_VESSEL_GT + " TEXT," +
                    Entry.COLUMN_VESSEL_HOME_PORT + " TEXT," +
                    Entry.COLUMN_VESSEL_CALL_SIGN + " TEXT," +
                    Entry.COLUMN_VESSEL_STATE + " INTEGER," +
                    Entry.COLUMN_VESSEL_DWT + " TEXT," +
                    Entry.COLUMN_VESSEL_LAST_INSPECTION_DATE + " TEXT," +
                    Entry.COLUMN_VESSEL_OPERATOR_ID + " TEXT," +
                    Entry.COLUMN_VESSEL_ARRIVAL_DATE + " TEXT," +
                    Entry.COLUMN_VESSEL_REGISTRATION_NUMBER + " TEXT," +
                    Entry.COLUMN_VESSEL_OWNER + " TEXT," +
                    Entry.COLUMN_VESSEL_OPERATOR_DISPLAY + " TEXT," +
                    Entry.COLUMN_VESSEL_REGISTRATION_NUMBER_VALID_UNTIL + " TEXT," +
                    Entry.COLUMN_VESSEL_ACTIVITY + " TEXT )";

    public static final String SQL_DELETE_ENTRIES =
            "DROP TABLE IF EXISTS " + Entry.TABLE_NAME;

    /**
     * The table name is 'VesselDBModel', not the class name. Several column names mix case, such
     * as vessel_Mmsi and vessel_HomePort; SQLite matches column names without regard to case, so
     * 'vessel_mmsi' resolves to the same column.
     */
    public static abstract class Entry implements BaseColumns
    {
       public static final String TABLE_NAME = "VesselDBModel";
       public static final String COLUMN_VESSEL_ID = "vessel_id";
       public static final String COLUMN_VESSEL_NAME = "vessel_name";
       public static final String COLUMN_VESSEL_PREVIOUS_NAME = "vessel_previous_name";
       public static final String COLUMN_VESSEL_IMO = "vessel_imo";
       public static final String COLUMN_VESSEL_MMSI = "vessel_Mmsi";
       public static final String COLUMN_VESSEL_FLAG = "vessel_flag";
       public static final String COLUMN_VESSEL_TYPE = "vessel_type";
       public static final String COLUMN_VESSEL_BUILT = "vessel_built";
       public static final String COLUMN_VESSEL_FLAG_DATE = "vessel_flag_date";
       public static final String COLUMN_VESSEL_SIZE = "vessel_size";
       public static final String COLUMN_VESSEL_GT = "vessel_Gt";
       public static final String COLUMN_VESSEL_HOME_PORT = "vessel_HomePort";
       public static final String COLUMN_VESSEL_CALL_SIGN = "vessel_CallSign";
       public static final String COLUMN_VESSEL_STATE = "vessel_state";
       public static final String COLUMN_VESSEL_DWT = "vessel_dwt";
       public static final String COLUMN_VESSEL_LAST_INSPECTION_DATE= "vessel_last_inspection_date";
       /**
        * Stored as operator_id without the vessel_ prefix, the same name as the key column in
        * OperatorDBTable.
        */
       public static final String COLUMN_VESSEL_OPERATOR_ID= "operator_id";
       public static final String COLUMN_VESSEL_ARRIVAL_DATE= "vessel_arrival_date";
       /**
        * Also stored without the vessel_ prefix, as is operator_display below.
        */
       public static final String COLUMN_VESSEL_REGISTRATION_NUMBER = "registration_number";
       public static final String COLUMN_VESSEL_OWNER = "vessel_owner";
       public static final String COLUMN_VESSEL_OPERATOR_DISPLAY = "operator_display";
       public static final String COLUMN_VESSEL_REGISTRATION_NUMBER_VALID_UNTIL = "vessel_registration_number_valid_until";
       public static final String COLUMN_VESSEL_ACTIVITY = "vessel_activity";
    }
}
