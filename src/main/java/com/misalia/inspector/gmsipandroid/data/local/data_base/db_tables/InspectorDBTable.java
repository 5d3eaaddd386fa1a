/*
 * Defines the SQLite table that stores a user's profile: names, contact details, license data and
 * role flags. Entry supplies the column names, SQL_CREATE_ENTRIES and SQL_DELETE_ENTRIES build and
 * drop the table from them, and the getTableName and getId overrides report the table name and
 * user_id as the identifying column.
 */
package com.misalia.inspector.gmsipandroid.data.local.data_base.db_tables;

import android.provider.BaseColumns;

public class InspectorDBTable extends DBObject
{
    @Override
    public String getTableName()
    {
        return Entry.TABLE_NAME;
    }

    /**
     * Returns user_id, but SQL_CREATE_ENTRIES gives that column no NOT NULL or UNIQUE constraint,
     * so the schema itself allows several rows with the same value.
     */
    @Override
    public String getId()
    {
        return Entry.COLUMN_USER_ID;
    }

    /**
     * The role columns from is_asi_inspector through is_operator are INTEGER flags, because SQLite
     * has no boolean type. Everything else, including the rating and all dates, is TEXT, so these
     * compare as strings. Only _id is constrained, as INTEGER PRIMARY KEY, and SQLite fills it in
     * when an insert omits it. extra_emails ends the list, so a new column needs the closing ' )'
     * moved to it.
     */
    public static final String SQL_CREATE_ENTRIES =
            "CREATE TABLE " + Entry.TABLE_NAME + " (" +
                    Entry._ID + " INTEGER PRIMARY KEY," +
                    Entry.COLUMN_USER_ID+ " TEXT," +
                    Entry.COLUMN_USER_NAME+ " TEXT," +
                    Entry.COLUMN_USER_FIRST_NAME+ " TEXT," +
                    Entry.COLUMN_USER_LAST_NAME+ " TEXT," +
                    Entry.COLUMN_INSPECTOR_ID+ " TEXT," +
                    Entry.COLUMN_INSPECTOR_STATUS+ " TEXT," +
                    Entry.COLUMN_INSPECTOR_RATING+ " TEXT," +
                    Entry.COLUMN_EMAIL+ " TEXT," +
                    Entry.COLUMN_PHONE+ " TEXT," +
                    Entry.COLUMN_CITY + " TEXT," +
                    Entry.COLUMN_HOME_PORT + " TEXT," +
                    Entry.COLUMN_SIGNATURE_ID + " TEXT," +
                    Entry.COLUMN_DATE_OF_BIRTH + " TEXT," +
                    Entry.COLUMN_COUNTRY + " TEXT," +
                    Entry.COLUMN_LICENSE_NUMBER + " TEXT," +
                    Entry.COLUMN_LICENSE_START_DATE + " TEXT," +
                    Entry.COLUMN_LICENSE_END_DATE + " TEXT," +
                    Entry.COLUMN_IS_ASI_INSPECTOR + " INTEGER," +
                    Entry.COLUMN_IS_PSC_INSPECTOR + " INTEGER," +
                    Entry.COLUMN_IS_IWS_INSPECTOR + " INTEGER," +
                    Entry.COLUMN_IS_ASI_DISPATCHER + " INTEGER," +
                    Entry.COLUMN_IS_PSC_DISPATCHER + " INTEGER," +
                    Entry.COLUMN_IS_IWS_DISPATCHER + " INTEGER," +

                    Entry.COLUMN_IS_OPERATOR + " INTEGER," +
                    Entry.COLUMN_PHOTO_LINK + " TEXT," +
                    Entry.COLUMN_EXTRA_EMAILS + " TEXT )";

    /**
     * IF EXISTS lets this run even when the table was never created; otherwise it deletes every
     * stored inspector row along with the table.
     */
    public static final String SQL_DELETE_ENTRIES =
            "DROP TABLE IF EXISTS " + Entry.TABLE_NAME ;

    /**
     * Holds only column-name constants, with _ID inherited from BaseColumns. The table name is
     * 'Inspector', not the class name, so hand-written SQL must use this string.
     */
    public static abstract class Entry implements BaseColumns
    {
       public static final String TABLE_NAME = "Inspector";
       public static final String COLUMN_USER_ID = "user_id";
       public static final String COLUMN_USER_NAME = "user_name";
       public static final String COLUMN_USER_FIRST_NAME = "user_first_name";
       public static final String COLUMN_USER_LAST_NAME = "user_last_name";
       public static final String COLUMN_INSPECTOR_ID = "inspector_id";
       public static final String COLUMN_INSPECTOR_STATUS = "inspector_status";
       public static final String COLUMN_INSPECTOR_RATING = "inspector_rating";
       /**
        * The stored names do not always match the constant names: COLUMN_EMAIL maps to user_email
        * and COLUMN_PHONE to phone_number, so use the constants rather than deriving names.
        */
       public static final String COLUMN_EMAIL = "user_email";
       public static final String COLUMN_PHONE = "phone_number";
       public static final String COLUMN_CITY = "city";
       public static final String COLUMN_HOME_PORT = "home_port";
       public static final String COLUMN_SIGNATURE_ID = "signature_id";
       public static final String COLUMN_DATE_OF_BIRTH = "date_of_birth";
       public static final String COLUMN_COUNTRY = "country";
       public static final String COLUMN_LICENSE_NUMBER = "license_number";
       public static final String COLUMN_LICENSE_START_DATE = "license_start_date";
       public static final String COLUMN_LICENSE_END_DATE = "license_end_date";
       /**
        * The six role flags below pair inspector and dispatcher with each of three prefixes, and
        * each one is an INTEGER column in the schema.
        */
       public static final String COLUMN_IS_ASI_INSPECTOR= "is_asi_inspector";
       public static final String COLUMN_IS_PSC_INSPECTOR= "is_psc_inspector";
       public static final String COLUMN_IS_IWS_INSPECTOR= "is_iws_inspector";
       public static final String COLUMN_IS_ASI_DISPATCHER= "is_asi_dispatcher";
       public static final String COLUMN_IS_PSC_DISPATCHER= "is_psc_dispatcher";
       public static final String COLUMN_IS_IWS_DISPATCHER= "is_iws_dispatcher";

       public static final String COLUMN_IS_OPERATOR= "is_operator";
       public static final String COLUMN_PHOTO_LINK = "photo_link";
       public static final String COLUMN_EXTRA_EMAILS = "extra_emails";

    }
}
