/*
 * Holds the app's shared constants: Intent and Bundle extra keys, directory and file-name parts,
 * sign-in client settings, and integer codes for inspection types, request and inspection
 * statuses, and form field view types. The class has no state or methods; other classes read these
 * fields directly. Each status family numbers its states on its own scale, so one integer means
 * different things in different families and only the field name tells them apart.
 */
package com.misalia.inspector.gmsipandroid.app.utils;

import android.text.format.DateUtils;

import java.io.File;

public class Const {
    /**
     * Department codes are lower-case strings, while OTHER_ORGANIZATION_INITIAL below is
     * upper-case; String.equals is case-sensitive, so a value compared against these must match
     * the case exactly.
     */
    public static final String DERAPTMENT_ASI = "asi";
    public static final String DERAPTMENT_PSC = "psc";
    public static final String OTHER_ORGANIZATION_INITIAL = "OTHER";

    /**
     * DateUtils holds these durations as long. The casts to int keep the values, since 1,000 and
     * 3,600,000 are far below Integer.MAX_VALUE (2,147,483,647).
     */
    public final static int SECOND_IN_MILLIS = (int) DateUtils.SECOND_IN_MILLIS;
    public final static int HOUR_IN_MILLIS = (int) DateUtils.HOUR_IN_MILLIS;
    /**
     * A broadcast is matched by its action string, so the sender and the receiver's filter must
     * both use this exact value.
     */
    public static final String BROADCAST_ALARM_ACTION = "alarm_action_remind";
    /**
     * The two request codes differ (0 and 20), so a result handler can tell which launch a
     * returned result belongs to by comparing against them.
     */
    public static final int REQUEST_CODE = 0;
    public static final int REQUEST_CODE_START_INSPECTION = 20;
    /**
     * Extra keys share the "extra.key." prefix followed by a snake_case suffix. A Bundle returns a
     * value only under the exact string it was put with, so the sender and the reader must use the
     * same constant.
     */
    public static final String EXTRA_KEY_START_REQUEST_ID = "extra.key.start_request_id";
    public static final String EXTRA_KEY_START_REINSPECTION_ID = "extra.key.start_reinspection_id";
    public static final String EXTRA_KEY_START_REINSPECTION_STATUS =
            "extra.key.start_reinspection_status";
    public static final String EXTRA_KEY_START_INSPECTION_DETAILS =
            "extra.key.start_inspection_details";
    public static final String EXTRA_KEY_START_INSPECTION_HISTORY =
            "extra.key.start_inspection_history";
    public static final String EXTRA_KEY_START_INSPECTION_ID = "extra.key.start_inspection_id";
    /**
     * Same string as EXTRA_KEY_INSPECTION_TYPE below ("extra.key.inspection_type"), so both
     * constants address one Bundle entry: if both are put into one Intent, only the value put last
     * remains.
     */
    public static final String EXTRA_KEY_START_INSPECTION_TYPE = "extra.key.inspection_type";
    public static final String EXTRA_KEY_START_INSPECTION_STATUS =
            "extra.key.start_inspection_status";
    public static final String EXTRA_KEY_REQUEST_ID = "extra.key.request_id";
    public static final String EXTRA_KEY_VESSEL_ID = "extra.key.vessel_id";
    public static final String EXTRA_KEY_INSPECTION_CORRELATION_ID =
            "extra.key.inspection_correlation_id";
    public static final String EXTRA_KEY_INSPECTION_TYPE = "extra.key.inspection_type";
    public static final String EXTRA_KEY_VESSEL_NAME = "extra.key.vessel_name";
    public static final String EXTRA_KEY_VESSEL_MMSI = "extra.key.vessel_mmsi";
    public static final String EXTRA_KEY_VESSEL_PHOTO_LINK = "extra.key.vessel_photo_link";
    public static final String EXTRA_KEY_VESSEL_SCREEN_IS = "extra.key.vessel_screen_is";
    public static final String EXTRA_KEY_INVOICE_NUMBER = "extra.key.invoice_number";
    public static final String EXTRA_KEY_PAY_TO = "extra.key.pay_to";
    public static final String EXTRA_KEY_REQUEST_DATE_FROM = "extra.key.request_date_from";
    public static final String EXTRA_KEY_REQUEST_DATE_TO = "extra.key.request_date_to";
    public static final String EXTRA_KEY_VESSEL_PHOTO = "extra.key.vessel_photo";
    /**
     * Expense type codes are the strings "0" to "3", not ints. Comparing them with an int, or with
     * == against a String built at runtime, will not match, so compare with equals.
     */
    public static final String EXTRA_EXPENSES_FOOD_TYPE = "0";
    public static final String EXTRA_EXPENSES_FARE_TYPE = "1";
    public static final String EXTRA_EXPENSES_ACCOMMODATION_TYPE = "2";
    public static final String EXTRA_EXPENSES_OTHER_TYPE = "3";
    public static final String EXTRA_KEY_UNPAID_INSPECTIONS = "extra.key.unpaid_inspections";
    public static final String EXTRA_KEY_INSPECTION_DATE = "extra.key.inspection_date";
    public static final String EXTRA_KEY_REQUEST_STATUS = "extra.key.request_status";
    public static final String EXTRA_KEY_BASE_FIELD_ID = "extra.key.base_field_id";
    public static final String EXTRA_KEY_DEFICIENCY_RELATED_FIELD_ID =
            "extra.key.deficiency_related_field_id";
    public static final String EXTRA_KEY_BASE_FIELD = "extra.key.base_field";
    public static final String EXTRA_KEY_DEFICIENCY_ID = "extra.key.deficiency_id";
    public static final String EXTRA_KEY_INSPECTION_VIEW_MODE = "extra.key.inspection_view_mode";
    public static final String EXTRA_KEY_REINSPECTION_UI_MODEL =
            "extra.key.reinspection_ui_model";
    public static final String EXTRA_KEY_IS_INFO = "extra.key.inspection_info";
    public static final String EXTRA_KEY_HISTORICAL = "extra.key.historical";
    public static final String EXTRA_KEY_INSPECTION_DETAIL_CORRELATION_ID =
            "extra.key.inspection_detail_correlation_id";
    public static final String EXTRA_KEY_INSPECTION_DETAIL_STATUS =
            "extra.key.inspection_detail_status";
    public static final String EXTRA_KEY_REQUEST_CORRELATION_ID =
            "extra.key.request_correlation_id";
    public static final String EXTRA_KEY_INSPECTION_DETAIL_ID = "extra.key.inspection_detail_id";
    public static final String EXTRA_KEY_INSPECTION_TAB_POSITION =
            "extra.key.inspection_tab_position";
    public static final String EXTRA_KEY_CHAT_THREAD = "extra.key.chat_thread";
    public static final String EXTRA_KEY_UPDATE_REMARK_CALCULATED =
            "extra.key.update_remark_calculated";
    public static final String EXTRA_LOCAL_CHANGE_EVENT = "extra.key.local_change_event";
    public static final String EXTRA_LOCAL_CHANGE_EVENT_ID = "extra.key.local_change_event_id";
    public static final String EXTRA_LOCAL_CHANGE_EVENT_URL = "extra.key.local_change_event_url";
    public static final String EXTRA_LOCAL_CHANGE_EVENT_JSON_VALUE =
            "extra.key.local_change_event_json_value";
    public static final String EXTRA_BOOLEAN_UPDATE_CONNECTION_WITH_NEW_TOKEN =
            "extra.key.update_connection_with_new_token";
    /**
     * Unlike the other extra keys, this value lacks the "extra.key." prefix, so a search for that
     * prefix will not find it.
     */
    public static final String EXTRA_VALUES_ALL_EMAILS = "string_all_emais";

    /**
     * Plain single-segment directory names with no separators, so joining one onto a parent path
     * needs a separator in between.
     */
    public static final String DIR_FILE_PDF = "AMP_inspection_pdf";
    public static final String DIR_DETENTION_RESOLUTION_FILE = "AMP_inspection_detention";
    public static final String DIR_LIBERATION_RESOLUTION_FILE = "AMP_inspection_liberation";
    public static final String DIR_RESOLUTION_FILE = "AMPAndroid";
    /**
     * Two-segment relative paths built with File.separator, which is "/" on Android, so this gives
     * "AMP/vessels_photos" and the avatar one gives "AMP/avatars", both under one AMP folder.
     * Because File.separator is read at runtime, these two are not compile-time constants like the
     * rest.
     */
    public static final String DIR_VESSELS_PHOTOS =
            "AMP" + File.separator + "vessels_photos";
    public static final String DIR_AVATAR_PHOTOS =
            "AMP" + File.separator + "avatars";
    /**
     * Unlike the names above, these carry leading and trailing slashes, so they go straight
     * between a base path and a file name: base + DIR_SAVED_INSPECTIONS + "x" +
     * INSPECTIONS_FILE_FORMAT gives base/inspections/saved/x.json. The saved folder lies inside
     * DIR_INSPECTIONS.
     */
    public static final String DIR_SAVED_INSPECTIONS = "/inspections/saved/";
    public static final String DIR_INSPECTIONS = "/inspections/";
    public static final String DIR_AMP_TODAY_FILE = "amptoday";
    /**
     * OAuth 2.0 grant_type values: "password" requests tokens with user credentials, and
     * "refresh_token" exchanges a refresh token for a new access token.
     */
    public static final String GRANT_TYPE_PASSWORD = "password";
    public static final String GRANT_TYPE_REFRESH_TOKEN = "refresh_token";
    /**
     * The name prefixes end in an underscore so the rest of a file name can follow them directly,
     * as in "IMG_" + suffix.
     */
    public static final String FILE_NAME_START_IMAGE = "IMG_";
    public static final String FILE_NAME_START_VIDEO = "VID_";
    public static final String FILE_TYPE_IMAGE = "image";
    public static final String FILE_TYPE_VIDEO = "video";
    public static final String INTENT_TYPE_IMAGE = "image/*";
    public static final String INTENT_TYPE_VIDEO = "video/*";
    /**
     * Both extensions include the leading dot, so they are appended to a base name without adding
     * another ".".
     */
    public static final String INSPECTIONS_FILE_FORMAT = ".json";
    public static final String DIGITAL_SIGN_FILE_FORMAT = ".ampkey";
    /**
     * Size in bytes: 30 × 1024 × 1024 = 31,457,280, or 30 MiB. The product is computed in int
     * arithmetic and fits well under Integer.MAX_VALUE.
     */
    public static final int DEFICIENCY_FILE_SIZE_LIMIT = 30 * 1024 * 1024;
    public static final String CLIENT_ID = "amp_android";
    public static final String CLIENT_SECRET = "YOUR_CLIENT_SECRET";

    /**
     * Space-separated OAuth scope list. In OpenID Connect, openid and profile are standard scopes,
     * and offline_access asks for a refresh token of the kind the refresh_token grant above needs.
     */
    public static final String SCOPE = "openid profile offline_access roles";
    /**
     * API versions are kept as strings ("1.0" and "1.1"), not numbers, so they compare as text.
     */
    public static final String API_VERSION_1 = "1.0";
    public static final String API_VERSION_1_1 = "1.1";

    /**
     * IWS inspection types are numbered 0 to 5 in declaration order, with no gaps.
     */
    public static final int IWS_INSPECTION_TYPE_ARQUEO = 0;
    public static final int IWS_INSPECTION_TYPE_ANNUAL = 1;
    public static final int IWS_INSPECTION_TYPE_PERIODICAL = 2;
    public static final int IWS_INSPECTION_TYPE_SPECIAL = 3;
    public static final int IWS_INSPECTION_TYPE_REARQUEO = 4;
    public static final int IWS_INSPECTION_TYPE_REINSPECTION = 5;

    /**
     * Each family numbers reinspection differently: 5 in the IWS set above, 3 here and 2 for PSC.
     * A type code must be compared with the constant from its own family.
     */
    public static final int INSPECTION_TYPE_REINSPECTION = 3;
    public static final int PSC_INSPECTION_TYPE_REINSPECTION = 2;

    public static final int REINSPECTION_PAGE_PART_NUMBER = 15;

    /**
     * Reinspection statuses run 0 to 12 without gaps on their own scale. For example, 7 is
     * IN_PROGRESS here, but 7 is HAS_MISTAKES in the IWS, port and general inspection families.
     */
    public static final int REINSPECTION_STATUS_NEW = 0;
    public static final int REINSPECTION_STATUS_APPROVED = 1;
    public static final int REINSPECTION_STATUS_REJECTED = 2;
    public static final int REINSPECTION_STATUS_REVOKED_BY_DISPATCHER = 3;
    public static final int REINSPECTION_STATUS_REVOKED_BY_AUDITOR = 4;
    public static final int REINSPECTION_STATUS_REVOKED_BY_SYSTEM = 5;
    public static final int REINSPECTION_STATUS_SCHEDULED = 6;
    public static final int REINSPECTION_STATUS_IN_PROGRESS = 7;
    public static final int REINSPECTION_STATUS_ON_VERIFICATION = 8;
    public static final int REINSPECTION_STATUS_RESCHEDULED = 9;
    public static final int REINSPECTION_STATUS_CANCELED = 10;
    public static final int REINSPECTION_STATUS_HAS_MISTAKES = 11;
    public static final int REINSPECTION_STATUS_COMPLITED = 12;

    /**
     * IWS inspection statuses are not declared in value order (1 comes before 0), and they skip
     * from 13 to 17, leaving 14 to 16 unused. A constant's place in this list says nothing about
     * its value.
     */
    public static final int IWS_INSPECTION_STATUS_PENDING_APPROVAL = 1;
    public static final int IWS_INSPECTION_STATUS_PENDING_INSPECTOR_APPROVAL = 0;
    public static final int IWS_INSPECTION_STATUS_SCHEDULED = 2;
    public static final int IWS_INSPECTION_STATUS_IN_PROGRESS = 3;
    public static final int IWS_INSPECTION_STATUS_ON_VERIFICATION = 4;
    public static final int IWS_INSPECTION_STATUS_RESCHEDULED = 5;
    public static final int IWS_INSPECTION_STATUS_CANCELED = 6;
    public static final int IWS_INSPECTION_STATUS_HAS_MISTAKES = 7;
    public static final int IWS_INSPECTION_STATUS_COMPLETED = 8;
    public static final int IWS_INSPECTION_STATUS_REJECTED_BY_INSPECTOR = 9;
    public static final int IWS_INSPECTION_STATUS_REJECTED = 10;
    public static final int IWS_INSPECTION_STATUS_PENDING_RESCHEDULE_APPROVE = 11;
    public static final int IWS_INSPECTION_STATUS_PENDING_DISPATCHER_REJECTION_APPROVE = 12;
    public static final int IWS_INSPECTION_STATUS_WAITING_FOR_VERIFICATION = 13;
    public static final int IWS_INSPECTION_STATUS_IN_DISPATCHER_REVIEW = 17;
    public static final int IWS_INSPECTION_STATUS_VERIFIED_BY_DISPATCHER = 18;
    public static final int IWS_INSPECTION_STATUS_NEED_TO_SYNCHRONIZE = 19;
    public static final int IWS_INSPECTION_STATUS_REJECTED_BY_CHIEF = 20;
    /**
     * WAITING_FOR_CHIEF has the same value, 19, as NEED_TO_SYNCHRONIZE two lines up. An IWS status
     * of 19 therefore equals both constants, and the two cannot both be case labels in one switch.
     */
    public static final int IWS_INSPECTION_STATUS_WAITING_FOR_CHIEF = 19;

    /**
     * Port statuses reuse names from the IWS and general families but not their numbers:
     * RESCHEDULED is 4 here and 5 in both other sets, and CANCELED is 5 here and 6 there.
     */
    public static final int PORT_INSPECTION_STATUS_PENDING_INSPECTOR_APPROVAL = 0;
    public static final int PORT_INSPECTION_STATUS_PENDING_SUPERVISOR_APPROVAL = 1;
    public static final int PORT_INSPECTION_STATUS_SCHEDULED = 2;
    public static final int PORT_INSPECTION_STATUS_IN_PROGRESS = 3;
    public static final int PORT_INSPECTION_STATUS_RESCHEDULED = 4;
    public static final int PORT_INSPECTION_STATUS_CANCELED = 5;
    public static final int PORT_INSPECTION_STATUS_ON_VERIFICATION = 6;
    public static final int PORT_INSPECTION_STATUS_HAS_MISTAKES = 7;
    public static final int PORT_INSPECTION_STATUS_COMPLETED = 8;
    public static final int PORT_INSPECTION_STATUS_REJECTED_BY_INSPECTOR = 9;
    public static final int PORT_INSPECTION_STATUS_REJECTED_BY_SUPERVISOR = 10;
    public static final int PORT_INSPECTION_STATUS_PENDING_SUPERVISOR_RESCHEDULE_APPROVE = 11;
    public static final int PORT_INSPECTION_STATUS_RESCHEDULE_REJECTED = 12;
    public static final int PORT_INSPECTION_STATUS_PENDING_INSPECTOR_ASSIGN = 13;
    public static final int PORT_INSPECTION_STATUS_WAITING_FOR_VERIFICATION = 14;
    public static final int PORT_INSPECTION_STATUS_IN_DISPATCHER_REVIEW = 15;
    public static final int PORT_INSPECTION_STATUS_VERIFIED_BY_DISPATCHER = 16;
    /**
     * After 16 the port list jumps to 19, leaving 17 and 18 unused here. 19 is the same
     * synchronization value that the IWS, request and general families use.
     */
    public static final int PORT_INSPECTION_STATUS_NEED_TO_SYNCHRONIZE = 19;

    /**
     * Request statuses form their own scale, running 0 to 17 and then 19. For example, 4 is
     * SCHEDULED here, while 4 is ON_VERIFICATION for IWS inspections.
     */
    public static final int IWS_REQUEST_STATUS_NEW = 0;
    public static final int IWS_REQUEST_STATUS_PENDING_INSPECTOR_APPROVAL = 1;
    public static final int IWS_REQUEST_STATUS_APPROVED = 2;
    public static final int IWS_REQUEST_STATUS_CANCELED = 3;
    public static final int IWS_REQUEST_STATUS_SCHEDULED = 4;
    public static final int IWS_REQUEST_STATUS_REVOKED_BY_DISPATCHER = 5;
    public static final int IWS_REQUEST_STATUS_REVOKED_BY_SYSTEM = 6;
    public static final int IWS_REQUEST_STATUS_PROCESSED_BY_OPERATOR = 7;
    public static final int IWS_REQUEST_STATUS_PENDING_DISPATCHER_ASSIGN = 8;
    public static final int IWS_REQUEST_STATUS_REJECTED_BY_DISPATCHER = 9;
    public static final int IWS_REQUEST_STATUS_COMPLETED = 10;
    public static final int IWS_REQUEST_STATUS_IN_PROGRESS = 11;
    public static final int IWS_REQUEST_STATUS_INSPECTED = 12;
    public static final int IWS_REQUEST_STATUS_HAS_DEFECTS = 13;
    public static final int IWS_REQUEST_STATUS_REJECTED_BY_INSPECTOR = 14;
    public static final int IWS_REQUEST_STATUS_PENDING_RESCHEDULE_APPROVAL = 15;
    public static final int IWS_REQUEST_STATUS_PENDING_DISPATCHER_APPROVAL = 16;
    public static final int IWS_REQUEST_STATUS_PENDING_REJECTION_APPROVAL = 17;
    public static final int IWS_REQUEST_STATUS_NEED_TO_SYNCHRONIZE = 19;

    /**
     * General inspection statuses run 0 to 19 without gaps. Values 0, 2 to 9, 12 and 17 to 19 have
     * the same names as in the IWS family, but others differ: WAITING_FOR_VERIFICATION is 13 for
     * IWS and 16 here, where 13 is PENDING_EXTRA_EXPENSES_APPROVE.
     */
    public static final int INSPECTION_STATUS_PENDING_INSPECTOR_APPROVAL = 0;
    public static final int INSPECTION_STATUS_PENDING_DISPATCHER_APPROVAL = 1;
    public static final int INSPECTION_STATUS_SCHEDULED = 2;
    public static final int INSPECTION_STATUS_IN_PROGRESS = 3;
    public static final int INSPECTION_STATUS_ON_VERIFICATION = 4;
    public static final int INSPECTION_STATUS_RESCHEDULED = 5;
    public static final int INSPECTION_STATUS_CANCELED = 6;
    public static final int INSPECTION_STATUS_HAS_MISTAKES = 7;
    public static final int INSPECTION_STATUS_COMPLETED = 8;
    public static final int INSPECTION_STATUS_REJECTED_BY_INSPECTOR = 9;
    public static final int INSPECTION_STATUS_REJECTED_BY_DISPATCHER = 10;
    public static final int INSPECTION_STATUS_PENDING_DISPATCHER_RESCHEDULE_APPROVE = 11;
    public static final int INSPECTION_STATUS_PENDING_DISPATCHER_REJECTION_APPROVE = 12;
    public static final int INSPECTION_STATUS_PENDING_EXTRA_EXPENSES_APPROVE = 13;
    public static final int INSPECTION_STATUS_RESCHEDULE_REJECTED = 14;
    public static final int INSPECTION_STATUS_PENDING_INSPECTOR_ASSIGN = 15;
    public static final int INSPECTION_STATUS_WAITING_FOR_VERIFICATION = 16;
    public static final int INSPECTION_STATUS_IN_DISPATCHER_REVIEW = 17;
    public static final int INSPECTION_STATUS_VERIFIED_BY_DISPATCHER = 18;
    public static final int INSPECTION_STATUS_NEED_TO_SYNCHRONIZE = 19;

    /**
     * -1 sits apart as the invisible marker, while 0 to 44 run without gaps, so each value from 0
     * up names exactly one field type here. The next unused value is 45.
     */
    public static final int INSPECTION_VIEW_TYPE_INVISIBLE = -1;
    public static final int INSPECTION_VIEW_TYPE_WEB_VIEW = 0;
    public static final int INSPECTION_VIEW_TYPE_INPUT = 1;
    public static final int INSPECTION_VIEW_TYPE_DATE = 2;
    public static final int INSPECTION_VIEW_TYPE_DATA_RANGE = 3;
    public static final int INSPECTION_VIEW_TYPE_DROPDOWN = 4;
    public static final int INSPECTION_VIEW_TYPE_REGULATION = 5;
    public static final int INSPECTION_VIEW_TYPE_OPERATIVITY = 6;
    public static final int INSPECTION_VIEW_TYPE_CERTIFICATE = 7;
    public static final int INSPECTION_VIEW_TYPE_EXTRA_EMAILS = 8;
    public static final int INSPECTION_VIEW_TYPE_FIELD_HEADER = 9;
    public static final int INSPECTION_VIEW_TYPE_MAINTAINABILITY = 10;
    public static final int INSPECTION_VIEW_TYPE_OPERATIVITY_WITH_QUANTITY = 11;
    public static final int INSPECTION_VIEW_TYPE_UPDATABILITY = 12;
    public static final int INSPECTION_VIEW_TYPE_AVAILABILITY = 13;
    public static final int INSPECTION_VIEW_TYPE_REQUIRED_OPERATIVITY = 14;
    public static final int INSPECTION_VIEW_TYPE_CONDITION = 15;
    public static final int INSPECTION_VIEW_TYPE_REGULATION_WITH_DATE = 16;
    public static final int INSPECTION_VIEW_TYPE_REGULATION_WITH_QUANTITY = 17;
    public static final int INSPECTION_VIEW_TYPE_REGULATION_WITH_DATE_AND_QUANTITY = 18;
    public static final int INSPECTION_VIEW_TYPE_REGULATION_WITH_TYPE = 19;
    public static final int INSPECTION_VIEW_TYPE_REGULATION_WITH_INPUT = 20;
    public static final int INSPECTION_VIEW_TYPE_REGULATION_WITH_SERVICE_DATES = 21;
    public static final int INSPECTION_VIEW_TYPE_CHECK_BOX = 22;
    public static final int INSPECTION_VIEW_TYPE_SURVEY = 23;
    public static final int INSPECTION_VIEW_TYPE_ADDITIONAL_CERTIFICATE = 24;
    public static final int INSPECTION_VIEW_TYPE_SATISFACTORY = 25;
    public static final int INSPECTION_VIEW_TYPE_QUALITY = 26;
    public static final int INSPECTION_VIEW_TYPE_DEDICATED_SERVICE = 27;
    public static final int INSPECTION_VIEW_TYPE_DATE_TIME = 28;
    public static final int INSPECTION_VIEW_TYPE_DROPDOWN_WITH_INPUT = 29;
    public static final int INSPECTION_VIEW_TYPE_SECTION_HEADER = 30;
    public static final int INSPECTION_VIEW_TYPE_SECTION_HEADER_SHORT = 31;
    public static final int INSPECTION_VIEW_TYPE_SECTION_INPUT = 32;
    public static final int INSPECTION_VIEW_TYPE_SECTION_CHECKBOX = 33;
    public static final int INSPECTION_VIEW_TYPE_SECTION_DATE = 34;
    public static final int INSPECTION_VIEW_TYPE_CHECKBOX_WITH_OPERATIVITY_SHORT = 35;
    public static final int INSPECTION_VIEW_TYPE_INPUT_WITH_OPERATIVITY_SHORT = 36;
    public static final int INSPECTION_VIEW_TYPE_MOTOR_TYPE_WITH_INPUTS = 37;
    public static final int INSPECTION_VIEW_TYPE_GENERATOR_WITH_INPUTS = 38;
    public static final int INSPECTION_VIEW_TYPE_BATTERY_WITH_INPUT = 39;
    /**
     * Short variants have codes distinct from the full ones: SATISFACTORY is 25 but
     * SATISFACTORY_SHORT is 40, and AVAILABILITY is 13 but AVAILABILITY_SHORT is 42.
     */
    public static final int INSPECTION_VIEW_TYPE_SATISFACTORY_SHORT = 40;
    public static final int INSPECTION_VIEW_TYPE_OPTION_SHORT = 41;
    public static final int INSPECTION_VIEW_TYPE_AVAILABILITY_SHORT = 42;
    public static final int INSPECTION_VIEW_TYPE_PLACEHOLDER = 43;
    /**
     * 44 is the largest view type code; a value above it, or below -1, matches no constant in this
     * class.
     */
    public static final int INSPECTION_VIEW_TYPE_THREE_RADIO_BUTTON_SPECIAL = 44;

}
