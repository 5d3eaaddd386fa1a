/*
 * Defines the SQLite schema for a table of template fields. The column-name constants in Entry
 * feed both the CREATE TABLE string and the index statement. The getTableName and getId overrides
 * give the DBObject supertype the table name and the base-field-id column. Each row is keyed by
 * the auto-assigned _id, while field_base_field_id is a separate TEXT key that must be present and
 * distinct in every row. SQL_CREATE_ENTRIES has to run before CREATE_INDEX_TO_ID, since the index
 * names this table, and SQL_DELETE_ENTRIES drops the table together with that index.
 */
package com.misalia.inspector.gmsipandroid.data.local.data_base.db_tables;

import android.provider.BaseColumns;

public class InspectionTemplateBaseFieldDBTable extends DBObject
{
    /**
     * Returns the same TABLE_NAME string that the CREATE, INDEX and DROP statements use, so all of
     * them stay in step if the name is changed in Entry.
     */
    @Override
    public String getTableName()
    {
        return Entry.TABLE_NAME;
    }

    /**
     * Reports field_base_field_id rather than _id as the identifying column; it is the one column
     * declared NOT NULL UNIQUE and indexed by CREATE_INDEX_TO_ID.
     */
    @Override
    public String getId()
    {
        return Entry.FIELD_BASE_FIELD_ID;
    }

    /**
     * The index name baseFieldIndex is fixed and the statement has no IF NOT EXISTS, so running it
     * a second time against the same database fails, and it also fails if the table has not been
     * created yet. Dropping the table removes the index with it, so a drop-and-recreate must run
     * this statement again.
     */
    public static final String CREATE_INDEX_TO_ID = "CREATE INDEX " + "baseFieldIndex" + " ON " + Entry.TABLE_NAME + "(" + Entry.FIELD_BASE_FIELD_ID + ")";

    /**
     * The column order of the table follows this string, not the order of the constants in Entry;
     * for example the is-not-applicable flag sits here right after the endorsement date, though
     * Entry declares it later. Each column piece ends with a comma and only the last one closes
     * the list with ' )', so a column added at the end needs the closing parenthesis moved to it.
     * _ID is INTEGER PRIMARY KEY, which SQLite treats as the rowid and fills in itself when an
     * insert leaves it out.
     */
    public static final String SQL_CREATE_ENTRIES =
            "CREATE TABLE " + Entry.TABLE_NAME + " (" +
                    Entry._ID + " INTEGER PRIMARY KEY," +
                    Entry.FIELD_BASE_FIELD_ID + " TEXT NOT NULL UNIQUE ," +
                    Entry.FIELD_FIELD_NUMBER + " INTEGER," +
                    Entry.FIELD_POSITION + " INTEGER," +
                    Entry.FIELD_TYPE + " INTEGER," +
                    Entry.FIELD_LOCALIZATION_KEY + " TEXT," +
                    Entry.FIELD_VALIDATION + " TEXT," +

                    Entry.FIELD_DISPATCHER_COMMENT + " TEXT," +
                    Entry.FIELD_DISPATCHER_FOUND_MISTAKE + " INTEGER," +
                    Entry.FIELD_IS_READ_ONLY + " INTEGER," +
                    Entry.FIELD_INSPECTOR_VIEW_MISTAKE + " INTEGER," +
                    Entry.FIELD_VALUE + " TEXT," +
                    Entry.FIELD_AVAILABLE_DEFICIENCY_CODES_LIST + " TEXT," +
                    Entry.FIELD_REGULATION + " TEXT," +
                    Entry.FIELD_ATTACHMENTS_LIST + " TEXT," +

                    Entry.FIELD_VALUE_DEFICIENCY_LIST + " TEXT," +
                    Entry.FIELD_VALUE_REMARK + " TEXT," +
                    Entry.FIELD_VALUE_REMARK_CALCULATED + " TEXT," +

                    Entry.FIELD_VALUE_FROM + " TEXT," +
                    Entry.FIELD_VALUE_TO + " TEXT," +
                    Entry.FIELD_VALUE_QUANTITY + " TEXT," +
                    Entry.FIELD_QUANTITY_LOCALIZATION_KEY + " TEXT," +

                    Entry.FIELD_NAME + " TEXT," +

                    Entry.FIELD_CERTIFICATE_TYPE_ID + " TEXT," +
                    Entry.FIELD_VALUE_ISSUED_BY + " TEXT," +
                    Entry.FIELD_VALUE_ORGANIZATION_ID + " TEXT," +
                    Entry.FIELD_VALUE_ORGANIZATION_NAME_ID + " TEXT," +
                    Entry.FIELD_VALUE_ISSUANCE_DATE + " TEXT," +
                    Entry.FIELD_VALUE_EXPIRATION_DATE + " TEXT," +
                    Entry.FIELD_VALUE_ENDORSEMENT_DATE + " TEXT," +
                    Entry.FIELD_VALUE_IS_NOT_APPLICABLE + " INTEGER," +

                    Entry.FIELD_VALUE_DATE + " TEXT," +
                    Entry.FIELD_DATE_LOCALIZATION_KEY + " TEXT," +

                    Entry.FIELD_VALUE_SPECIFIC_TYPE + " INTEGER," +
                    Entry.FIELD_SPECIFIC_TYPE_LOCALIZATION_KEY + " TEXT," +

                    Entry.FIELD_VALUE_INPUT + " TEXT," +
                    Entry.FIELD_INPUT_LOCALIZATION_KEY + " TEXT," +

                    Entry.FIELD_VALUE_INITIAL_DATE + " TEXT," +
                    Entry.FIELD_INITIAL_DATE_LOCALIZATION_KEY + " TEXT," +
                    Entry.FIELD_VALUE_LAST_DATE + " TEXT," +
                    Entry.FIELD_LAST_DATE_LOCALIZATION_KEY + " TEXT," +

                    Entry.FIELD_VALUE_SURVEY_DATE + " TEXT," +
                    Entry.FIELD_VALUE_SURVEYING_AUTHORITY + " TEXT," +
                    Entry.FIELD_VALUE_PORT + " TEXT," +

                    Entry.FIELD_VALUE_SECTION_NUMBER + " TEXT," +

                    Entry.FIELD_VALUE_MOTOR_NUMBER + " TEXT," +
                    Entry.FIELD_MOTOR_NUMBER_LOCALIZATION_KEY + " TEXT," +

                    Entry.FIELD_VALUE_POWER + " TEXT," +
                    Entry.FIELD_POWER_LOCALIZATION_KEY + " TEXT," +

                    Entry.FIELD_VALUE_GENERATOR_TYPE + " TEXT," +
                    Entry.FIELD_GENERATOR_TYPE_LOCALIZATION_KEY + " TEXT," +
                    Entry.FIELD_VALUE_GENERATOR_KW + " TEXT," +
                    Entry.FIELD_GENERATOR_KW_LOCALIZATION_KEY + " TEXT," +

                    Entry.FIELD_VALUE_BATTERIES_NUMBER + " TEXT," +
                    Entry.FIELD_BATTERIES_NUMBER_LOCALIZATION_KEY + " TEXT," +

                    Entry.FIELD_VALUE_BATTERIES_VOLTAGE + " TEXT," +
                    Entry.FIELD_BATTERIES_VOLTAGE_LOCALIZATION_KEY + " TEXT," +

                    Entry.FIELD_VALUE_BATTERIES_LOCATION + " TEXT," +
                    Entry.FIELD_BATTERIES_LOCATION_LOCALIZATION_KEY + " TEXT,"+

                    Entry.FIELD_VALUE_OPERATIVITY + " TEXT," +

                    Entry.FIELD_IS_FIELD_VALUE_VALID + " INTEGER )";

    /**
     * DROP TABLE IF EXISTS does nothing when the table is absent, so it can run on a fresh
     * database; when the table exists it deletes every stored field row along with it.
     */
    public static final String SQL_DELETE_ENTRIES =
            "DROP TABLE IF EXISTS " + Entry.TABLE_NAME;

    /**
     * Holds only column-name constants and inherits _ID and _COUNT from BaseColumns. The string
     * values are the literal names written into the schema, so editing a value changes the column
     * that SQL_CREATE_ENTRIES creates.
     */
    public static abstract class Entry implements BaseColumns

    {
        /**
         * Here the table name matches the class name; getTableName, SQL_CREATE_ENTRIES,
         * CREATE_INDEX_TO_ID and SQL_DELETE_ENTRIES all read it from this constant.
         */
        public static final String TABLE_NAME = "InspectionTemplateBaseFieldDBTable";

        /**
         * Declared TEXT NOT NULL UNIQUE, so SQLite rejects an insert whose value here is null or
         * is already stored in another row; getId returns this name.
         */
        public static final String FIELD_BASE_FIELD_ID = "field_base_field_id";
        public static final String FIELD_FIELD_NUMBER = "field_field_number";
        public static final String FIELD_POSITION = "field_position";
        /**
         * The schema gives this column the INTEGER type, so the field type is stored as a number,
         * not as text.
         */
        public static final String FIELD_TYPE = "field_type_enum";
        public static final String FIELD_LOCALIZATION_KEY = "field_localization_key";
        public static final String FIELD_VALIDATION = "field_validation_json";
        //properties
        public static final String FIELD_DISPATCHER_COMMENT = "field_dispatcher_comment";
        /**
         * The properties group runs from the dispatcher comment down to the calculated remark, and
         * these columns appear in the same order in SQL_CREATE_ENTRIES; the mistake and read-only
         * flags are INTEGER, the rest TEXT.
         */
        public static final String FIELD_DISPATCHER_FOUND_MISTAKE = "field_dispatcher_found_mistake";
        public static final String FIELD_IS_READ_ONLY = "field_is_read_only";
        public static final String FIELD_INSPECTOR_VIEW_MISTAKE = "field_inspector_view_mistake";
        public static final String FIELD_VALUE = "field_value";

        public static final String FIELD_AVAILABLE_DEFICIENCY_CODES_LIST = "field_available_deficiency_codes_list_json";

        public static final String FIELD_REGULATION = "field_regulation";
        public static final String FIELD_ATTACHMENTS_LIST = "field_attachments_list_json";

        public static final String FIELD_VALUE_DEFICIENCY_LIST = "field_value_deficiency_list";

        public static final String FIELD_VALUE_REMARK = "field_value_remark";
        public static final String FIELD_VALUE_REMARK_CALCULATED = "field_value_remark_calculated";

        //Primitive fields
        //String
        public static final String FIELD_VALUE_FROM = "field_value_from";
        /**
         * From, to and quantity are all TEXT columns, so numeric quantities come back as strings
         * and compare as text: '10' sorts before '9'.
         */
        public static final String FIELD_VALUE_TO = "field_value_to";
        public static final String FIELD_VALUE_QUANTITY = "field_value_quantity";
        public static final String FIELD_QUANTITY_LOCALIZATION_KEY = "field_quantity_localization_key";

        public static final String FIELD_NAME = "field_name";
        public static final String FIELD_CERTIFICATE_TYPE_ID = "field_certificate_type_id";
        public static final String FIELD_VALUE_ISSUED_BY = "field_value_issued_by";
        public static final String FIELD_VALUE_ORGANIZATION_ID = "field_value_organization_id";
        public static final String FIELD_VALUE_ORGANIZATION_NAME_ID = "field_value_organization_name_id";

        //Date
        public static final String FIELD_VALUE_DATE = "field_value_date";
        /**
         * Like every localization-key column, this one is TEXT and sits directly after the value
         * column it pairs with in SQL_CREATE_ENTRIES.
         */
        public static final String FIELD_DATE_LOCALIZATION_KEY = "field_date_localization_key";

        //Input
        public static final String FIELD_VALUE_INPUT = "field_value_input";
        /**
         * The stored column name is this string exactly as written, so queries should refer to the
         * column through this constant rather than retyping the name.
         */
        public static final String FIELD_INPUT_LOCALIZATION_KEY = "filed_input_localization_key";

        //Date Range
        public static final String FIELD_VALUE_INITIAL_DATE = "field_value_initial_date";
        public static final String FIELD_INITIAL_DATE_LOCALIZATION_KEY = "field_initial_date_localization_key";
        public static final String FIELD_VALUE_LAST_DATE = "field_value_last_date";
        public static final String FIELD_LAST_DATE_LOCALIZATION_KEY = "field_last_date_localization_key";

        public static final String FIELD_VALUE_SURVEY_DATE = "field_value_survey_date";
        public static final String FIELD_VALUE_SURVEYING_AUTHORITY = "field_value_surveying_authority";
        public static final String FIELD_VALUE_PORT = "field_value_port";

        /**
         * The constant name contains VALUE but the stored name is field_section_number, so
         * hand-written SQL must use the string, not a name built from the constant.
         */
        public static final String FIELD_VALUE_SECTION_NUMBER = "field_section_number";

        public static final String FIELD_VALUE_MOTOR_NUMBER = "field_value_motor_number";
        public static final String FIELD_MOTOR_NUMBER_LOCALIZATION_KEY = "field_motor_number_localization_key";

        public static final String FIELD_VALUE_POWER = "field_value_power";
        public static final String FIELD_POWER_LOCALIZATION_KEY = "field_power_localization_key";

        public static final String FIELD_VALUE_GENERATOR_TYPE = "field_value_generator_type";
        public static final String FIELD_GENERATOR_TYPE_LOCALIZATION_KEY = "field_generator_type_localization_key";
        public static final String FIELD_VALUE_GENERATOR_KW = "field_value_generator_kw";
        public static final String FIELD_GENERATOR_KW_LOCALIZATION_KEY = "field_generator_kw_localization_key";

        public static final String FIELD_VALUE_BATTERIES_NUMBER = "field_value_batteries_number";
        public static final String FIELD_BATTERIES_NUMBER_LOCALIZATION_KEY = "field_batteries_number_localization_key";

        public static final String FIELD_VALUE_BATTERIES_VOLTAGE = "field_value_batteries_voltage";
        public static final String FIELD_BATTERIES_VOLTAGE_LOCALIZATION_KEY = "field_batteries_voltage_localization_key";

        public static final String FIELD_VALUE_BATTERIES_LOCATION = "field_value_batteries_location";
        public static final String FIELD_BATTERIES_LOCATION_LOCALIZATION_KEY = "field_batteries_location_localization_key";

        /**
         * As with the input localization key, the stored column name is this exact string, so
         * refer to it through the constant.
         */
        public static final String FIELD_VALUE_OPERATIVITY = "filed_value_operativity";

        /**
         * Last column in SQL_CREATE_ENTRIES, the one whose definition closes the column list with
         * ' )'; stored as an INTEGER flag.
         */
        public static final String FIELD_IS_FIELD_VALUE_VALID = "field_value_is_valid";

        //Boolean
        public static final String FIELD_VALUE_IS_NOT_APPLICABLE = "field_value_is_not_applicable";

        //enum
        public static final String FIELD_VALUE_SPECIFIC_TYPE = "field_value_specific_type_enum";
        /**
         * The specific-type value above is INTEGER, while this key is TEXT; in SQL_CREATE_ENTRIES
         * both come after the date value and its localization key.
         */
        public static final String FIELD_SPECIFIC_TYPE_LOCALIZATION_KEY = "field_specific_type_localization_key";
        /**
         * Declared under the enum heading, but these three dates are plain TEXT columns placed
         * beside the certificate and organization columns in SQL_CREATE_ENTRIES.
         */
        public static final String FIELD_VALUE_ISSUANCE_DATE = "field_value_issuance_date";
        public static final String FIELD_VALUE_EXPIRATION_DATE = "field_value_expiration_date";
        public static final String FIELD_VALUE_ENDORSEMENT_DATE = "field_value_endorsement_date";
    }
}
