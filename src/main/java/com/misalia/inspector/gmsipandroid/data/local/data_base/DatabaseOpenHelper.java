/*
 * Defines the on-device SQLite schema for the inspection app and moves existing installs onto it.
 * SQLiteOpenHelper opens the file lazily, on the first getReadableDatabase or getWritableDatabase
 * call. It then compares the version stored in the file with DATABASE_VERSION and runs onCreate
 * for a file with no schema or onUpgrade for an older one. onCreate builds every inline table, one
 * index and three tables whose statements come from db_tables classes. onUpgrade rebuilds only
 * some of them and leaves the rest, rows included, as they were. Instances reach the rest of the
 * program through constructor injection.
 */
package com.misalia.inspector.gmsipandroid.data.local.data_base;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.misalia.inspector.gmsipandroid.data.local.data_base.db_tables.ActionCodeDBTable;
import com.misalia.inspector.gmsipandroid.data.local.data_base.db_tables.AmpTodayFileDBTable;
import com.misalia.inspector.gmsipandroid.data.local.data_base.db_tables.CertificateTypeDBTable;
import com.misalia.inspector.gmsipandroid.injection.ApplicationContext;

import javax.inject.Inject;

/**
 * SQLiteOpenHelper runs onCreate and onUpgrade inside one transaction. If any execSQL call throws,
 * the whole schema change rolls back and the stored version stays as it was, so the next open
 * tries again from the same starting point.
 */
public class DatabaseOpenHelper extends SQLiteOpenHelper {

    /**
     * Written into the file once onCreate or onUpgrade succeeds. Raising it, for example from 14
     * to 15, makes every existing install call onUpgrade(db, 14, 15) on its next open. Setting it
     * below the version already stored on a device makes the helper call onDowngrade, which this
     * class does not override, and the inherited onDowngrade throws.
     */
    public static final int DATABASE_VERSION = 14;
    /**
     * The file name the helper opens in the app's database directory. A different name would point
     * the helper at a file with no schema, so onCreate would run there rather than onUpgrade.
     */
    public static final String DATABASE_NAME = "amp_android.db";

    /**
     * Receives the Context bound under the ApplicationContext qualifier. Passing null as the
     * cursor factory gives queries the framework's default cursors. The constructor neither
     * creates nor opens the file, so no schema work happens until the database is first requested.
     */
    @Inject
    public DatabaseOpenHelper(@ApplicationContext Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }

    /**
     * Runs only when the file holds no schema yet (stored version 0), so on its own it must
     * produce the complete current layout, because a fresh install never passes through onUpgrade.
     * Every statement is a plain CREATE without IF NOT EXISTS, so a table of the same name already
     * in the file would make it throw and roll the transaction back.
     */
    @Override
    public void onCreate(SQLiteDatabase db) {
        // Every table keys on _id INTEGER PRIMARY KEY, which SQLite treats as an alias for the
        // rowid, so an insert that leaves _id out gets the next integer automatically. _id is also
        // the column name Android cursor adapters expect. SQLite has no separate boolean type, so
        // the is_* role flags are declared INTEGER, and the date columns are declared TEXT.
        String CREATE_TABLE_INSPECTOR = "CREATE TABLE Inspector (" +
                "_id INTEGER PRIMARY KEY," +
                "user_id TEXT," +
                "user_name TEXT," +
                "user_first_name TEXT," +
                "user_last_name TEXT," +
                "inspector_id TEXT," +
                "inspector_status TEXT," +
                "inspector_rating TEXT," +
                "user_email TEXT," +
                "phone_number TEXT," +
                "city TEXT," +
                "home_port TEXT," +
                "signature_id TEXT," +
                "date_of_birth TEXT," +
                "country TEXT," +
                "license_number TEXT," +
                "license_start_date TEXT," +
                "license_end_date TEXT," +
                "is_asi_inspector INTEGER," +
                "is_psc_inspector INTEGER," +
                "is_iws_inspector INTEGER," +
                "is_asi_dispatcher INTEGER," +
                "is_psc_dispatcher INTEGER," +
                "is_iws_dispatcher INTEGER," +
                "is_operator INTEGER," +
                "photo_link TEXT," +
                "extra_emails TEXT" +
                " )";

        // onUpgrade repeats this definition column for column. Keeping the two strings identical
        // is what gives fresh installs and upgraded installs the same layout. The same pairing
        // holds for VesselDBModel, DeficiencyDBModel and InspectionTemplateBaseFieldDBTable.
        String CREATE_TABLE_CURRENT_INSPECTION_UI_MODEL = "CREATE TABLE CurrentInspectionUiModel (" +
                "_id INTEGER PRIMARY KEY," +
                "request_id TEXT," +
                "inspection_id TEXT," +
                "correlation_Id TEXT," +
                "inspection_comments TEXT," +
                "inspection_status INTEGER," +
                "inspection_date TEXT," +
                "inspection_Identifier TEXT," +
                "inspection_port TEXT," +
                "inspection_reason INTEGER," +
                "inspection_type INTEGER," +
                "dispatcher_Comments TEXT," +
                "draft_id TEXT," +
                "result_id TEXT," +
                "result_sent_date TEXT," +
                "template_Id TEXT," +
                "inspector_Id TEXT," +
                "vessel_id TEXT," +
                "inspection_creation_date TEXT," +
                "is_historical TEXT," +
                "vessel_arrival_date TEXT," +
                "start_date TEXT," +
                "activity_type INTEGER," +
                "vessel_registration_number TEXT," +
                "vessel_registration_number_valid_until TEXT," +
                "beam INTEGER," +
                "length INTEGER," +
                "depth INTEGER," +
                "last_modification_date TEXT," +
                "operator_phone TEXT" +
                " )";

        String CREATE_TABLE_VESSEL_DB_MODEL = "CREATE TABLE VesselDBModel (" +
                "_id INTEGER PRIMARY KEY," +
                "vessel_id TEXT," +
                "vessel_name TEXT," +
                "vessel_previous_name TEXT," +
                "vessel_imo TEXT," +
                "vessel_Mmsi TEXT," +
                "vessel_flag TEXT," +
                "vessel_type TEXT," +
                "vessel_built TEXT," +
                "vessel_flag_date TEXT," +
                "vessel_size TEXT," +
                "vessel_Gt TEXT," +
                "vessel_HomePort TEXT," +
                "vessel_CallSign TEXT," +
                "vessel_state INTEGER," +
                "vessel_dwt TEXT," +
                "vessel_last_inspection_date TEXT," +
                "operator_id TEXT," +
                "vessel_arrival_date TEXT," +
                "registration_number TEXT," +
                "vessel_owner TEXT," +
                "operator_display TEXT," +
                "vessel_registration_number_valid_until TEXT," +
                "vessel_activity TEXT" +
                " )";

        // Only onCreate builds this table, so a column added here reaches fresh installs only and
        // never devices that upgrade. The same applies to every table that onUpgrade leaves
        // untouched.
        String CREATE_TABLE_OPERATOR_DB_MODEL = "CREATE TABLE Operator (" +
                "_id INTEGER PRIMARY KEY," +
                "operator_id TEXT," +
                "operator_first_name TEXT," +
                "operator_last_name TEXT," +
                "operator_email TEXT," +
                "operator_phone TEXT," +
                "operator_legal_address TEXT" +
                " )";

        String CREATE_TABLE_DEFICIENCY_TYPE_DB_MODEL = "CREATE TABLE DeficiencyTypeDBModel (" +
                "_id INTEGER PRIMARY KEY," +
                "deficiency_type_id TEXT," +
                "deficiency_type_number TEXT," +
                "deficiency_type_subNumber TEXT," +
                "deficiency_type_name TEXT," +
                "deficiency_type_description TEXT," +
                "deficiency_type_regulation TEXT," +
                "deficiency_type_isDeleted INTEGER," +
                "deficiency_type_area TEXT," +
                "deficiency_type_sub_area TEXT," +
                "deficiency_type_conventions TEXT" +
                " )";

        // deficiency_type_id and inspection_id are plain TEXT columns with no FOREIGN KEY clause.
        // SQLite therefore does not check that a matching DeficiencyTypeDBModel or
        // CurrentInspectionUiModel row exists. Deleting one of those rows also leaves the
        // deficiencies that refer to it in place.
        String CREATE_TABLE_DEFICIENCY_DB_MODEL = "CREATE TABLE DeficiencyDBModel (" +
                "_id INTEGER PRIMARY KEY," +
                "deficiency_id TEXT," +
                "deficiency_related_field_id TEXT," +
                "deficiency_server_id TEXT," +
                "deficiency_type_id TEXT," +
                "inspection_id TEXT," +
                "reinspection_comment TEXT," +
                "deficiency_note TEXT" +
                " )";

        String CREATE_TABLE_INSPECTION_HISTORY_DB_MODEL = "CREATE TABLE InspectionHistoryDBModel (" +
                "_id INTEGER PRIMARY KEY," +
                "inspection_history_id TEXT," +
                "vessel_flag TEXT," +
                "inspection_type TEXT," +
                "vessel_state TEXT," +
                "inspection_date TEXT," +
                "vessel_name TEXT," +
                "vessel_id TEXT," +
                "port_of_inspection TEXT," +
                "inspector_name TEXT," +
                "vessel_imo TEXT," +
                "inspection_status TEXT" +
                " )";

        String CREATE_TABLE_FILE_DB_MODEL = "CREATE TABLE File (" +
                "_id INTEGER PRIMARY KEY," +
                "file_id TEXT," +
                "file_name TEXT," +
                "file_type INTEGER," +
                "extension_mime_type TEXT," +
                "related_id TEXT," +
                "related_user_id TEXT," +
                "server_url TEXT," +
                "local_url TEXT," +
                "file_version INTEGER," +
                "description TEXT," +
                "file_size TEXT" +
                " )";

        String CREATE_TABLE_ADDITIONAL_INSPECTION_INFO_DB_MODEL = "CREATE TABLE AdditionalInspectionInfoDBModel (" +
                "_id INTEGER PRIMARY KEY," +
                "inspection_id TEXT," +
                "add_insp_info_id TEXT," +
                "add_insp_info_auditor_first_name TEXT," +
                "add_insp_info_auditor_last_name TEXT," +
                "add_insp_info_auditor_email INTEGER," +
                "add_insp_info_auditor_remark TEXT," +
                "add_insp_info_auditor_case_number TEXT," +
                "add_insp_info_auditor_status INTEGER" +
                " )";

        String CREATE_TABLE_ORGANIZATION_DB_MODEL = "CREATE TABLE OrganizationDBTable (" +
                "_id INTEGER PRIMARY KEY," +
                "organization_id TEXT," +
                "organization_initials TEXT," +
                "organization_name TEXT," +
                "organization_type TEXT" +
                " )";

        // field_base_field_id is NOT NULL UNIQUE, so an insert with a null id, or with an id
        // already stored, fails with a constraint error. To replace a stored field, a caller has
        // to update it, delete it first, or insert with a conflict algorithm such as
        // SQLiteDatabase.CONFLICT_REPLACE.
        String CREATE_TABLE_INSPECTION_TEMPLATE_BASE_FIELD_DB_TABLE = "CREATE TABLE InspectionTemplateBaseFieldDBTable (" +
                "_id INTEGER PRIMARY KEY," +
                "field_base_field_id TEXT NOT NULL UNIQUE ," +
                "field_field_number INTEGER," +
                "field_position INTEGER," +
                "field_type_enum INTEGER," +
                "field_localization_key TEXT," +
                "field_validation_json TEXT," +
                "field_dispatcher_comment TEXT," +
                "field_dispatcher_found_mistake INTEGER," +
                "field_is_read_only INTEGER," +
                "field_inspector_view_mistake INTEGER," +
                "field_value TEXT," +
                "field_available_deficiency_codes_list_json TEXT," +
                "field_regulation TEXT," +
                "field_attachments_list_json TEXT," +
                "field_value_deficiency_list TEXT," +
                "field_value_remark TEXT," +
                "field_value_remark_calculated TEXT," +
                "field_value_from TEXT," +
                "field_value_to TEXT," +
                "field_value_quantity TEXT," +
                "field_quantity_localization_key TEXT," +
                "field_name TEXT," +
                "field_certificate_type_id TEXT," +
                "field_value_issued_by TEXT," +
                "field_value_organization_id TEXT," +
                "field_value_organization_name_id TEXT," +
                "field_value_issuance_date TEXT," +
                "field_value_expiration_date TEXT," +
                "field_value_endorsement_date TEXT," +
                "field_value_is_not_applicable INTEGER," +
                "field_value_date TEXT," +
                "field_date_localization_key TEXT," +
                "field_value_specific_type_enum INTEGER," +
                "field_specific_type_localization_key TEXT," +
                "field_value_input TEXT," +
                "filed_input_localization_key TEXT," +
                "field_value_initial_date TEXT," +
                "field_initial_date_localization_key TEXT," +
                "field_value_last_date TEXT," +
                "field_last_date_localization_key TEXT," +
                "field_value_survey_date TEXT," +
                "field_value_surveying_authority TEXT," +
                "field_value_port TEXT," +
                "field_section_number TEXT," +
                "field_value_motor_number TEXT," +
                "field_motor_number_localization_key TEXT," +
                "field_value_power TEXT," +
                "field_power_localization_key TEXT," +
                "field_value_generator_type TEXT," +
                "field_generator_type_localization_key TEXT," +
                "field_value_generator_kw TEXT," +
                "field_generator_kw_localization_key TEXT," +
                "field_value_batteries_number TEXT," +
                "field_batteries_number_localization_key TEXT," +
                "field_value_batteries_voltage TEXT," +
                "field_batteries_voltage_localization_key TEXT," +
                "field_value_batteries_location TEXT," +
                "field_batteries_location_localization_key TEXT," +
                "filed_value_operativity TEXT," +
                "field_value_is_valid INTEGER" +
                " )";

        // Has to run after the base field table exists, because CREATE INDEX fails when the table
        // it names is missing.
        String CREATE_TABLE_INSPECTION_TEMPLATE_BASE_FIELD_DB_TABLE_INDEX_COMMAND =
                "CREATE INDEX baseFieldIndex" +
                        " ON InspectionTemplateBaseFieldDBTable(field_base_field_id)";

        // base_page_id follows the same NOT NULL UNIQUE rule as the field table's id, so inserting
        // a duplicate page id fails the same way. The page flags are stored as INTEGER.
        String CREATE_TABLE_INSPECTION_TEMPLATE_BASE_PAGE_DB_TABLE = "CREATE TABLE InspectionTemplateBasePageDBTable (" +
                "_id INTEGER PRIMARY KEY," +
                "base_page_id TEXT NOT NULL UNIQUE ," +
                "page_name TEXT," +
                "page_is_has_mistake INTEGER," +
                "page_is_visible INTEGER," +
                "page_number INTEGER" +
                " )";

        String CREATE_TABLE_VESSEL_TYPE_TABLE = "CREATE TABLE VesselType (" +
                "_id INTEGER PRIMARY KEY," +
                "vessel_type_id TEXT," +
                "full_code TEXT," +
                "type_localization_key TEXT," +
                "type_number TEXT," +
                "classification_number TEXT," +
                "classification_localization_key TEXT" +
                " )";

        // The statements run one after another in the open transaction. Order matters only where a
        // statement refers to a table created earlier, which here is the index on the base field
        // table.
        db.execSQL(CREATE_TABLE_INSPECTOR);
        db.execSQL(CREATE_TABLE_CURRENT_INSPECTION_UI_MODEL);
        db.execSQL(CREATE_TABLE_VESSEL_DB_MODEL);
        db.execSQL(CREATE_TABLE_OPERATOR_DB_MODEL);
        db.execSQL(CREATE_TABLE_DEFICIENCY_TYPE_DB_MODEL);
        db.execSQL(CREATE_TABLE_DEFICIENCY_DB_MODEL);
        db.execSQL(CREATE_TABLE_INSPECTION_HISTORY_DB_MODEL);
        db.execSQL(CREATE_TABLE_FILE_DB_MODEL);
        db.execSQL(CREATE_TABLE_ADDITIONAL_INSPECTION_INFO_DB_MODEL);
        db.execSQL(CREATE_TABLE_ORGANIZATION_DB_MODEL);

        db.execSQL(CREATE_TABLE_INSPECTION_TEMPLATE_BASE_FIELD_DB_TABLE);
        db.execSQL(CREATE_TABLE_INSPECTION_TEMPLATE_BASE_FIELD_DB_TABLE_INDEX_COMMAND);
        db.execSQL(CREATE_TABLE_INSPECTION_TEMPLATE_BASE_PAGE_DB_TABLE);
        db.execSQL(CREATE_TABLE_VESSEL_TYPE_TABLE);
        // The schema for these three tables comes from constants in the db_tables classes, and
        // onUpgrade uses the same create constants. A change to one of those constants therefore
        // reaches both fresh and upgraded installs.
        db.execSQL(ActionCodeDBTable.SQL_CREATE_ENTRIES);
        db.execSQL(CertificateTypeDBTable.SQL_CREATE_ENTRIES);
        db.execSQL(AmpTodayFileDBTable.SQL_CREATE_ENTRIES);
    }

    /**
     * Runs once on the first open after DATABASE_VERSION rises above the stored version, and never
     * reads oldVersion or newVersion. A device at version 13 and a device at version 5 both get
     * exactly the drop-and-recreate sequence below. Every table rebuilt here loses all of its
     * rows. Inspector, Operator, DeficiencyTypeDBModel, InspectionHistoryDBModel, File,
     * AdditionalInspectionInfoDBModel, OrganizationDBTable, InspectionTemplateBasePageDBTable and
     * VesselType are not touched, so their columns and data carry over unchanged.
     */
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {

        // IF EXISTS keeps the drop from throwing when the table is absent from the file being
        // upgraded, which would otherwise abort the whole transaction.
        String DELETE_TABLE_CURRENT_INSPECTION_UI_MODEL = "DROP TABLE IF EXISTS CurrentInspectionUiModel";
        String CREATE_TABLE_CURRENT_INSPECTION_UI_MODEL = "CREATE TABLE CurrentInspectionUiModel (" +
                "_id INTEGER PRIMARY KEY," +
                "request_id TEXT," +
                "inspection_id TEXT," +
                "correlation_Id TEXT," +
                "inspection_comments TEXT," +
                "inspection_status INTEGER," +
                "inspection_date TEXT," +
                "inspection_Identifier TEXT," +
                "inspection_port TEXT," +
                "inspection_reason INTEGER," +
                "inspection_type INTEGER," +
                "dispatcher_Comments TEXT," +
                "draft_id TEXT," +
                "result_id TEXT," +
                "result_sent_date TEXT," +
                "template_Id TEXT," +
                "inspector_Id TEXT," +
                "vessel_id TEXT," +
                "inspection_creation_date TEXT," +
                "is_historical TEXT," +
                "vessel_arrival_date TEXT," +
                "start_date TEXT," +
                "activity_type INTEGER," +
                "vessel_registration_number TEXT," +
                "vessel_registration_number_valid_until TEXT," +
                "beam INTEGER," +
                "length INTEGER," +
                "depth INTEGER," +
                "last_modification_date TEXT," +
                "operator_phone TEXT" +
                " )";

        // Dropping this table discards every stored field value along with it; recreating the
        // table only restores the empty column layout.
        String DELETE_TABLE_INSPECTION_TEMPLATE_BASE_FIELD_TABLE = "DROP TABLE IF EXISTS InspectionTemplateBaseFieldDBTable";
        String CREATE_TABLE_INSPECTION_TEMPLATE_BASE_FIELD_DB_TABLE = "CREATE TABLE InspectionTemplateBaseFieldDBTable (" +
                "_id INTEGER PRIMARY KEY," +
                "field_base_field_id TEXT NOT NULL UNIQUE ," +
                "field_field_number INTEGER," +
                "field_position INTEGER," +
                "field_type_enum INTEGER," +
                "field_localization_key TEXT," +
                "field_validation_json TEXT," +
                "field_dispatcher_comment TEXT," +
                "field_dispatcher_found_mistake INTEGER," +
                "field_is_read_only INTEGER," +
                "field_inspector_view_mistake INTEGER," +
                "field_value TEXT," +
                "field_available_deficiency_codes_list_json TEXT," +
                "field_regulation TEXT," +
                "field_attachments_list_json TEXT," +
                "field_value_deficiency_list TEXT," +
                "field_value_remark TEXT," +
                "field_value_remark_calculated TEXT," +
                "field_value_from TEXT," +
                "field_value_to TEXT," +
                "field_value_quantity TEXT," +
                "field_quantity_localization_key TEXT," +
                "field_name TEXT," +
                "field_certificate_type_id TEXT," +
                "field_value_issued_by TEXT," +
                "field_value_organization_id TEXT," +
                "field_value_organization_name_id TEXT," +
                "field_value_issuance_date TEXT," +
                "field_value_expiration_date TEXT," +
                "field_value_endorsement_date TEXT," +
                "field_value_is_not_applicable INTEGER," +
                "field_value_date TEXT," +
                "field_date_localization_key TEXT," +
                "field_value_specific_type_enum INTEGER," +
                "field_specific_type_localization_key TEXT," +
                "field_value_input TEXT," +
                "filed_input_localization_key TEXT," +
                "field_value_initial_date TEXT," +
                "field_initial_date_localization_key TEXT," +
                "field_value_last_date TEXT," +
                "field_last_date_localization_key TEXT," +
                "field_value_survey_date TEXT," +
                "field_value_surveying_authority TEXT," +
                "field_value_port TEXT," +
                "field_section_number TEXT," +
                "field_value_motor_number TEXT," +
                "field_motor_number_localization_key TEXT," +
                "field_value_power TEXT," +
                "field_power_localization_key TEXT," +
                "field_value_generator_type TEXT," +
                "field_generator_type_localization_key TEXT," +
                "field_value_generator_kw TEXT," +
                "field_generator_kw_localization_key TEXT," +
                "field_value_batteries_number TEXT," +
                "field_batteries_number_localization_key TEXT," +
                "field_value_batteries_voltage TEXT," +
                "field_batteries_voltage_localization_key TEXT," +
                "field_value_batteries_location TEXT," +
                "field_batteries_location_localization_key TEXT," +
                "filed_value_operativity TEXT," +
                "field_value_is_valid INTEGER" +
                " )";

        String DELETE_TABLE_DEFICIENCY_DB_MODEL = "DROP TABLE IF EXISTS DeficiencyDBModel";
        String CREATE_TABLE_DEFICIENCY_DB_MODEL = "CREATE TABLE DeficiencyDBModel (" +
                "_id INTEGER PRIMARY KEY," +
                "deficiency_id TEXT," +
                "deficiency_related_field_id TEXT," +
                "deficiency_server_id TEXT," +
                "deficiency_type_id TEXT," +
                "inspection_id TEXT," +
                "reinspection_comment TEXT," +
                "deficiency_note TEXT" +
                " )";

        String DELETE_TABLE_VESSEL_DB_MODEL = "DROP TABLE IF EXISTS VesselDBModel";
        String CREATE_TABLE_VESSEL_DB_MODEL = "CREATE TABLE VesselDBModel (" +
                "_id INTEGER PRIMARY KEY," +
                "vessel_id TEXT," +
                "vessel_name TEXT," +
                "vessel_previous_name TEXT," +
                "vessel_imo TEXT," +
                "vessel_Mmsi TEXT," +
                "vessel_flag TEXT," +
                "vessel_type TEXT," +
                "vessel_built TEXT," +
                "vessel_flag_date TEXT," +
                "vessel_size TEXT," +
                "vessel_Gt TEXT," +
                "vessel_HomePort TEXT," +
                "vessel_CallSign TEXT," +
                "vessel_state INTEGER," +
                "vessel_dwt TEXT," +
                "vessel_last_inspection_date TEXT," +
                "operator_id TEXT," +
                "vessel_arrival_date TEXT," +
                "registration_number TEXT," +
                "vessel_owner TEXT," +
                "operator_display TEXT," +
                "vessel_registration_number_valid_until TEXT," +
                "vessel_activity TEXT" +
                " )";

        // Each drop has to run before its create, because CREATE TABLE without IF NOT EXISTS fails
        // while a table of that name still exists.
        db.execSQL(DELETE_TABLE_CURRENT_INSPECTION_UI_MODEL);
        db.execSQL(CREATE_TABLE_CURRENT_INSPECTION_UI_MODEL);

        db.execSQL(DELETE_TABLE_INSPECTION_TEMPLATE_BASE_FIELD_TABLE);
        db.execSQL(CREATE_TABLE_INSPECTION_TEMPLATE_BASE_FIELD_DB_TABLE);

        db.execSQL(DELETE_TABLE_DEFICIENCY_DB_MODEL);
        db.execSQL(CREATE_TABLE_DEFICIENCY_DB_MODEL);

        db.execSQL(DELETE_TABLE_VESSEL_DB_MODEL);
        db.execSQL(CREATE_TABLE_VESSEL_DB_MODEL);

        // Each SQL_DELETE_ENTRIES constant runs right before its SQL_CREATE_ENTRIES counterpart,
        // following the drop-then-create pattern above. The create constants are the same ones
        // onCreate executes.
        db.execSQL(ActionCodeDBTable.SQL_DELETE_ENTRIES);
        db.execSQL(ActionCodeDBTable.SQL_CREATE_ENTRIES);
        db.execSQL(CertificateTypeDBTable.SQL_DELETE_ENTRIES);
        db.execSQL(CertificateTypeDBTable.SQL_CREATE_ENTRIES);
        db.execSQL(AmpTodayFileDBTable.SQL_DELETE_ENTRIES);
        // Once this returns without throwing, the helper commits the transaction and stores
        // DATABASE_VERSION, so this sequence will not run again until the version is raised.
        db.execSQL(AmpTodayFileDBTable.SQL_CREATE_ENTRIES);
    }
}
