/*
 * Moves one inspection form field between four shapes: the in-memory BaseField, the
 * BaseFieldDBModel, a SQLite cursor row and a ContentValues set for writing. map and reverseMap
 * copy properties setter by setter between the two models. map(Cursor, ...) reads columns by name
 * and the static mapToContentValues writes the same names, so those two must stay in step.
 * Validation, deficiency codes, attachments and deficiencies sit in single columns and go through
 * ValidationMapper, ListStringMapper, AttachmentMapper and DeficiencyMapper. Organizations are
 * stored only as ids, so reading a row needs them passed in already loaded.
 */
package com.misalia.inspector.gmsipandroid.app.mapper;

import android.content.ContentValues;
import android.database.Cursor;

import com.misalia.inspector.gmsipandroid.data.model.db_model.BaseFieldDBModel;
import com.misalia.inspector.gmsipandroid.data.model.db_model.OrganizationDBModel;
import com.misalia.inspector.gmsipandroid.data.model.inspection.temporary_inspection.BaseField;

public class BaseFieldMapper extends Mapper<BaseField, BaseFieldDBModel> {

    /**
     * Copies the field's properties from BaseField onto a new BaseFieldDBModel one setter at a
     * time. The field-valid flag is not set here or in reverseMap, so only the cursor and
     * ContentValues methods carry it. A model built here reaches mapToContentValues with whatever
     * isFieldValid() returns for a freshly created BaseFieldDBModel.
     */
    @Override
    public BaseFieldDBModel map(BaseField baseField) {
        BaseFieldDBModel baseFieldDBModel = new BaseFieldDBModel();
        baseFieldDBModel.setFullFieldNumber(baseField.getFullFieldNumber());
        baseFieldDBModel.setFieldNumber(baseField.getFieldNumber());
        baseFieldDBModel.setPosition(baseField.getPosition());
        baseFieldDBModel.setType(baseField.getType());
        baseFieldDBModel.setLocalizationKey(baseField.getLocalizationKey());
        baseFieldDBModel.setValidation(baseField.getValidation());
        baseFieldDBModel.setDispatcherComment(baseField.getDispatcherComment());
        baseFieldDBModel.setDispatcherFoundMistake(baseField.getDispatcherFoundMistake());
        baseFieldDBModel.setReadOnly(baseField.isReadOnly());
        baseFieldDBModel.setInspectorViewMistake(baseField.getInspectorViewMistake());

        //////////////////
        // VALUES
        //////////////////
        baseFieldDBModel.setValue(baseField.getValue());
        // Nested values such as deficiency codes, attachments and the deficiency list are set
        // straight from BaseField's getters with no JSON conversion at this stage; that conversion
        // happens only in the cursor and ContentValues methods.
        baseFieldDBModel.setAvailableDeficienciesCodes(baseField.getAvailableDeficienciesCodes());
        baseFieldDBModel.setRegulation(baseField.getRegulation());
        baseFieldDBModel.setAttachments(baseField.getAttachments());
        baseFieldDBModel.setRemark(baseField.getRemark());
        baseFieldDBModel.setRemarkCalculated(baseField.getRemarkCalculated());
        baseFieldDBModel.setFrom(baseField.getFrom());
        baseFieldDBModel.setTo(baseField.getTo());
        baseFieldDBModel.setQuantity(baseField.getQuantity());
        baseFieldDBModel.setQuantityLocalizationKey(baseField.getQuantityLocalizationKey());

        baseFieldDBModel.setName(baseField.getName());
        baseFieldDBModel.setCertificateTypeId(baseField.getCertificateTypeId());
        baseFieldDBModel.setIssuedBy(baseField.getIssuedBy());
        // Both organization objects are passed along whole here, and only their ids are later
        // written to the database, by mapToContentValues.
        baseFieldDBModel.setSelectedOrganization(baseField.getSelectedOrganization());
        baseFieldDBModel.setSelectedOrganizationName(baseField.getSelectedOrganizationName());
        baseFieldDBModel.setIssuanceDate(baseField.getIssuanceDate());
        baseFieldDBModel.setExpirationDate(baseField.getExpirationDate());
        baseFieldDBModel.setEndorsementDate(baseField.getEndorsementDate());
        baseFieldDBModel.setNotApplicable(baseField.isNotApplicable());

        baseFieldDBModel.setDate(baseField.getDate());
        baseFieldDBModel.setDateLocalizationKey(baseField.getDateLocalizationKey());

        baseFieldDBModel.setSpecificType(baseField.getSpecificType());
        baseFieldDBModel.setSpecificTypeLocalizationKey(baseField.getSpecificTypeLocalizationKey());

        baseFieldDBModel.setInput(baseField.getInput());
        baseFieldDBModel.setInputLocalizationKey(baseField.getInputLocalizationKey());

        baseFieldDBModel.setInitialDate(baseField.getInitialDate());
        baseFieldDBModel.setInitialDateLocalizationKey(baseField.getInitialDateLocalizationKey());
        baseFieldDBModel.setLastDate(baseField.getLastDate());
        baseFieldDBModel.setLastDateLocalizationKey(baseField.getLastDateLocalizationKey());
        baseFieldDBModel.setDeficiencyDBModelList(baseField.getDeficiencyDBModelList());
        baseFieldDBModel.setSurveyDate(baseField.getSurveyDate());
        baseFieldDBModel.setSurveyingAuthority(baseField.getSurveyingAuthority());
        baseFieldDBModel.setPort(baseField.getPort());
        baseFieldDBModel.setSectionNumber(baseField.getSectionNumber());
        baseFieldDBModel.setMotorNumber(baseField.getMotorNumber());
        baseFieldDBModel.setMotorNumberLocalization(baseField.getMotorNumberLocalization());
        baseFieldDBModel.setPower(baseField.getPower());
        baseFieldDBModel.setPowerLocalization(baseField.getPowerLocalization());
        baseFieldDBModel.setGeneratorType(baseField.getGeneratorType());
        baseFieldDBModel.setGeneratorTypeLocalization(baseField.getGeneratorTypeLocalization());
        baseFieldDBModel.setGeneratorKw(baseField.getGeneratorKw());
        baseFieldDBModel.setGeneratorKwLocalization(baseField.getGeneratorKwLocalization());
        baseFieldDBModel.setOperativity(baseField.getOperativity());
        baseFieldDBModel.setBatteriesNumber(baseField.getBatteriesNumber());
        baseFieldDBModel.setBatteriesNumberLocalization(baseField.getBatteriesNumberLocalization());
        baseFieldDBModel.setBatteriesVoltage(baseField.getBatteriesVoltage());
        baseFieldDBModel.setBatteriesVoltageLocalization(baseField.getBatteriesVoltageLocalization());
        baseFieldDBModel.setBatteriesLocation(baseField.getBatteriesLocation());
        baseFieldDBModel.setBatteriesLocationLocalization(baseField.getBatteriesLocationLocalization());

        return baseFieldDBModel;
    }

    /**
     * Reverses map property by property, so a BaseField rebuilt from storage has the values it was
     * saved with. A new property needs a line here, in map, in map(Cursor) and in
     * mapToContentValues; missing any one of them drops the value on the next save or load.
     */
    @Override
    public BaseField reverseMap(BaseFieldDBModel baseFieldDBModel) {
        BaseField baseField = new BaseField();
        baseField.setFullFieldNumber(baseFieldDBModel.getFullFieldNumber());
        baseField.setFieldNumber(baseFieldDBModel.getFieldNumber());
        baseField.setPosition(baseFieldDBModel.getPosition());
        baseField.setType(baseFieldDBModel.getType());
        baseField.setLocalizationKey(baseFieldDBModel.getLocalizationKey());
        baseField.setValidation(baseFieldDBModel.getValidation());
        baseField.setDispatcherComment(baseFieldDBModel.getDispatcherComment());
        baseField.setDispatcherFoundMistake(baseFieldDBModel.getDispatcherFoundMistake());
        baseField.setReadOnly(baseFieldDBModel.isReadOnly());
        baseField.setInspectorViewMistake(baseFieldDBModel.isInspectorViewMistake());

        ///////////////////
        // VALUES
        ///////////////////
        baseField.setValue(baseFieldDBModel.getValue());
        baseField.setAvailableDeficienciesCodes(baseFieldDBModel.getAvailableDeficienciesCodes());
        baseField.setRegulation(baseFieldDBModel.getRegulation());
        baseField.setAttachments(baseFieldDBModel.getAttachments());
        baseField.setRemark(baseFieldDBModel.getRemark());
        baseField.setRemarkCalculated(baseFieldDBModel.getRemarkCalculated());
        baseField.setFrom(baseFieldDBModel.getFrom());
        baseField.setTo(baseFieldDBModel.getTo());
        baseField.setQuantity(baseFieldDBModel.getQuantity());
        baseField.setQuantityLocalizationKey(baseFieldDBModel.getQuantityLocalizationKey());

        baseField.setName(baseFieldDBModel.getName());
        baseField.setCertificateTypeId(baseFieldDBModel.getCertificateTypeId());
        baseField.setIssuedBy(baseFieldDBModel.getIssuedBy());
        baseField.setSelectedOrganization(baseFieldDBModel.getSelectedOrganization());
        baseField.setSelectedOrganizationName(baseFieldDBModel.getSelectedOrganizationName());
        baseField.setIssuanceDate(baseFieldDBModel.getIssuanceDate());
        baseField.setExpirationDate(baseFieldDBModel.getExpirationDate());
        baseField.setEndorsementDate(baseFieldDBModel.getEndorsementDate());
        baseField.setIsNotApplicable(baseFieldDBModel.isNotApplicable());

        baseField.setDate(baseFieldDBModel.getDate());
        baseField.setDateLocalizationKey(baseFieldDBModel.getDateLocalizationKey());
        baseField.setSpecificType(baseFieldDBModel.getSpecificType());
        baseField.setSpecificTypeLocalizationKey(baseFieldDBModel.getSpecificTypeLocalizationKey());

        baseField.setInput(baseFieldDBModel.getInput());
        baseField.setInputLocalizationKey(baseFieldDBModel.getInputLocalizationKey());

        baseField.setInitialDate(baseFieldDBModel.getInitialDate());
        baseField.setInitialDateLocalizationKey(baseFieldDBModel.getInitialDateLocalizationKey());
        baseField.setLastDate(baseFieldDBModel.getLastDate());
        baseField.setLastDateLocalizationKey(baseFieldDBModel.getLastDateLocalizationKey());
        baseField.setDeficiencyDBModelList(baseFieldDBModel.getDeficiencyDBModelList());
        baseField.setSurveyDate(baseFieldDBModel.getSurveyDate());
        baseField.setSurveyingAuthority(baseFieldDBModel.getSurveyingAuthority());
        baseField.setPort(baseFieldDBModel.getPort());
        baseField.setSectionNumber(baseFieldDBModel.getSectionNumber());

        baseField.setMotorNumber(baseFieldDBModel.getMotorNumber());
        baseField.setMotorNumberLocalization(baseFieldDBModel.getMotorNumberLocalization());
        baseField.setPower(baseFieldDBModel.getPower());
        baseField.setPowerLocalization(baseFieldDBModel.getPowerLocalization());
        baseField.setGeneratorType(baseFieldDBModel.getGeneratorType());
        baseField.setGeneratorTypeLocalization(baseFieldDBModel.getGeneratorTypeLocalization());
        baseField.setGeneratorKw(baseFieldDBModel.getGeneratorKw());
        baseField.setGeneratorKwLocalization(baseFieldDBModel.getGeneratorKwLocalization());
        baseField.setBatteriesNumber(baseFieldDBModel.getBatteriesNumber());
        baseField.setBatteriesNumberLocalization(baseFieldDBModel.getBatteriesNumberLocalization());
        baseField.setBatteriesVoltage(baseFieldDBModel.getBatteriesVoltage());
        baseField.setBatteriesVoltageLocalization(baseFieldDBModel.getBatteriesVoltageLocalization());
        baseField.setBatteriesLocation(baseFieldDBModel.getBatteriesLocation());
        baseField.setBatteriesLocationLocalization(baseFieldDBModel.getBatteriesLocationLocalization());
        baseField.setOperativity(baseFieldDBModel.getOperativity());

        return baseField;
    }

    /**
     * Reads the row the cursor currently points at, so the caller must first position the cursor
     * on a row. Every column is looked up by name, and getColumnIndex gives -1 for a name missing
     * from the query's result, so the names here must match the selected columns and the keys in
     * mapToContentValues. founder and shipYard are attached as given instead of being loaded from
     * the row.
     */
    public BaseFieldDBModel map(Cursor cursor,
                                          OrganizationDBModel founder,
                                          OrganizationDBModel shipYard){
        // New helper mappers are made on each call, and the class keeps no fields, so rows can be
        // mapped in any order and on any instance.
        ListStringMapper listStringMapper = new ListStringMapper();
        DeficiencyMapper deficiencyMapper = new DeficiencyMapper();

        BaseFieldDBModel baseFieldDBModel = new BaseFieldDBModel();
        // The full field number comes from the field_base_field_id column, separate from the
        // numeric field number read next with getInt.
        baseFieldDBModel.setFullFieldNumber(
                cursor.getString(cursor.getColumnIndex("field_base_field_id")));

        baseFieldDBModel.setFieldNumber(
                cursor.getInt(cursor.getColumnIndex("field_field_number")));

        baseFieldDBModel.setPosition(
                cursor.getInt(cursor.getColumnIndex("field_position")));

        // The type is stored as its raw int and set back unchanged, with no range check here; the
        // specific type further down works the same way.
        baseFieldDBModel.setType(
                cursor.getInt(cursor.getColumnIndex("field_type_enum")));

        baseFieldDBModel.setLocalizationKey(
                cursor.getString(cursor.getColumnIndex("field_localization_key")));

        // Validation is rebuilt from the text that mapToContentValues writes with
        // ValidationMapper.reverseMap, so both sides must use the same mapper.
        baseFieldDBModel.setValidation(
                new ValidationMapper().map(
                        cursor.getString(cursor.getColumnIndex("field_validation_json"))));

        baseFieldDBModel.setDispatcherComment(
                cursor.getString(cursor.getColumnIndex("field_dispatcher_comment")));

        // Flags are stored as integers, and any value above zero reads as true: 1 gives true,
        // while 0 and negatives give false. This matches the 1 and 0 that SQLite keeps for a
        // Boolean put into ContentValues.
        int dispatcherMistake = cursor.getInt(cursor.getColumnIndex("field_dispatcher_found_mistake"));
        baseFieldDBModel.setDispatcherFoundMistake(dispatcherMistake > 0);

        /////////////////
        // VALUES
        //////////////////

        int isReadOnly =
                cursor.getInt(
                        cursor.getColumnIndex("field_is_read_only"));
        // The read-only and inspector-view-mistake flags use the same above-zero test.
        baseFieldDBModel.setReadOnly(isReadOnly > 0);

        int inspectorViewMistake =
                cursor.getInt(cursor.getColumnIndex("field_inspector_view_mistake"));
        baseFieldDBModel.setInspectorViewMistake(inspectorViewMistake > 0);

        // The field's main value is read as raw text whatever the field's type is.
        baseFieldDBModel.setValue(
                cursor.getString(cursor.getColumnIndex("field_value")));

        // The deficiency codes offered for this field sit in one text column and are turned back
        // into a list by ListStringMapper, the same mapper whose reverseMap writes that column.
        baseFieldDBModel.setAvailableDeficienciesCodes(
                listStringMapper.map(
                        cursor.getString(cursor.getColumnIndex("field_available_deficiency_codes_list_json"))));

        baseFieldDBModel.setRegulation(
                cursor.getString(cursor.getColumnIndex("field_regulation")));

        // AttachmentMapper.map returns null for a null string and for malformed JSON, so
        // attachments can come back null rather than as an empty list.
        baseFieldDBModel.setAttachments(
                new AttachmentMapper().map(
                        cursor.getString(cursor.getColumnIndex("field_attachments_list_json"))));

        // Recorded deficiencies come from their own column and are rebuilt by DeficiencyMapper,
        // which also writes that column in mapToContentValues.
        baseFieldDBModel.setDeficiencyDBModelList(
                deficiencyMapper.map(
                        cursor.getString(cursor.getColumnIndex("field_value_deficiency_list"))));

        baseFieldDBModel.setRemark(
                cursor.getString(cursor.getColumnIndex("field_value_remark")));

        baseFieldDBModel.setRemarkCalculated(
                cursor.getString(cursor.getColumnIndex("field_value_remark_calculated")));

        // From, to and quantity are read with getString, so they stay text even when they hold
        // numbers; this method does no numeric parsing.
        baseFieldDBModel.setFrom(
                cursor.getString(cursor.getColumnIndex("field_value_from")));

        baseFieldDBModel.setTo(
                cursor.getString(cursor.getColumnIndex("field_value_to")));

        baseFieldDBModel.setQuantity(
                cursor.getString(cursor.getColumnIndex("field_value_quantity")));

        baseFieldDBModel.setQuantityLocalizationKey(
                cursor.getString(cursor.getColumnIndex("field_quantity_localization_key")));

        //Certificates fields
        baseFieldDBModel.setName(
                cursor.getString(cursor.getColumnIndex("field_name")));

        baseFieldDBModel.setCertificateTypeId(
                cursor.getString(cursor.getColumnIndex("field_certificate_type_id")));

        baseFieldDBModel.setIssuedBy(
                cursor.getString(cursor.getColumnIndex("field_value_issued_by")));

        // Organizations are not read from this row: founder becomes the selected organization and
        // shipYard the selected organization name, both supplied by the caller. mapToContentValues
        // stores only their ids, in field_value_organization_id and
        // field_value_organization_name_id, and this method never reads those ids, so a null
        // argument is set as is.
        baseFieldDBModel.setSelectedOrganization(founder);

        baseFieldDBModel.setSelectedOrganizationName(shipYard);

        // Issuance, expiration and endorsement dates are read as stored text; no date parsing or
        // format check happens here.
        baseFieldDBModel.setIssuanceDate(
                cursor.getString(cursor.getColumnIndex("field_value_issuance_date")));

        baseFieldDBModel.setExpirationDate(
                cursor.getString(cursor.getColumnIndex("field_value_expiration_date")));

        baseFieldDBModel.setEndorsementDate(
                cursor.getString(cursor.getColumnIndex("field_value_endorsement_date")));
        // Not-applicable uses the same above-zero test, so 0 or a negative value gives false.
        int isNotApplicable =
                cursor.getInt(cursor.getColumnIndex("field_value_is_not_applicable"));
        baseFieldDBModel.setNotApplicable(isNotApplicable > 0);

        baseFieldDBModel.setDate(
                cursor.getString(cursor.getColumnIndex("field_value_date")));

        baseFieldDBModel.setDateLocalizationKey(
                cursor.getString(cursor.getColumnIndex("field_date_localization_key")));

        // The specific type is an int column read with getInt, while the localization key next to
        // it is text.
        baseFieldDBModel.setSpecificType(
                cursor.getInt(cursor.getColumnIndex("field_value_specific_type_enum")));

        baseFieldDBModel.setSpecificTypeLocalizationKey(
                cursor.getString(cursor.getColumnIndex("field_specific_type_localization_key")));

        baseFieldDBModel.setInput(
                cursor.getString(cursor.getColumnIndex("field_value_input")));

        // The key is spelled filed_input_localization_key both here and in mapToContentValues. A
        // change to one spelling must be made in both places, or getColumnIndex no longer finds
        // the column the value was written to.
        baseFieldDBModel.setInputLocalizationKey(
                cursor.getString(cursor.getColumnIndex("filed_input_localization_key")));

        baseFieldDBModel.setInitialDate(
                cursor.getString(cursor.getColumnIndex("field_value_initial_date")));

        baseFieldDBModel.setInitialDateLocalizationKey(
                cursor.getString(cursor.getColumnIndex("field_initial_date_localization_key")));

        baseFieldDBModel.setLastDate(
                cursor.getString(cursor.getColumnIndex("field_value_last_date")));

        baseFieldDBModel.setLastDateLocalizationKey(
                cursor.getString(cursor.getColumnIndex("field_last_date_localization_key")));

        baseFieldDBModel.setSurveyDate(
                cursor.getString(cursor.getColumnIndex("field_value_survey_date")));

        baseFieldDBModel.setSurveyingAuthority(
                cursor.getString(cursor.getColumnIndex("field_value_surveying_authority")));

        baseFieldDBModel.setPort(
                cursor.getString(cursor.getColumnIndex("field_value_port")));

        // The validity flag is read with the same above-zero test and written back by
        // mapToContentValues, but map and reverseMap do not copy it between models.
        baseFieldDBModel.setIsFieldValid(
                cursor.getInt(cursor.getColumnIndex("field_value_is_valid")) > 0);

        baseFieldDBModel.setSectionNumber(
                cursor.getString(cursor.getColumnIndex("field_section_number")));

        // Motor, generator and battery data each pair a value column with a localization key
        // column, and all of them are read as text, power and kW values included.
        baseFieldDBModel.setMotorNumber(
                cursor.getString(cursor.getColumnIndex("field_value_motor_number")));
        baseFieldDBModel.setMotorNumberLocalization(
                cursor.getString(cursor.getColumnIndex("field_motor_number_localization_key")));
        baseFieldDBModel.setPower(
                cursor.getString(cursor.getColumnIndex("field_value_power")));
        baseFieldDBModel.setPowerLocalization(
                cursor.getString(cursor.getColumnIndex("field_power_localization_key")));
        baseFieldDBModel.setGeneratorType(
                cursor.getString(cursor.getColumnIndex("field_value_generator_type")));
        baseFieldDBModel.setGeneratorTypeLocalization(
                cursor.getString(cursor.getColumnIndex("field_generator_type_localization_key")));
        baseFieldDBModel.setGeneratorKw(
                cursor.getString(cursor.getColumnIndex("field_value_generator_kw")));
        baseFieldDBModel.setGeneratorKwLocalization(
                cursor.getString(cursor.getColumnIndex("field_generator_kw_localization_key")));

        baseFieldDBModel.setBatteriesNumber(
                cursor.getString(cursor.getColumnIndex("field_value_batteries_number")));
        baseFieldDBModel.setBatteriesNumberLocalization(
                cursor.getString(cursor.getColumnIndex("field_batteries_number_localization_key")));

        baseFieldDBModel.setBatteriesVoltage(
                cursor.getString(cursor.getColumnIndex("field_value_batteries_voltage")));
        baseFieldDBModel.setBatteriesVoltageLocalization(
                cursor.getString(cursor.getColumnIndex("field_batteries_voltage_localization_key")));

        baseFieldDBModel.setBatteriesLocation(
                cursor.getString(cursor.getColumnIndex("field_value_batteries_location")));

        baseFieldDBModel.setBatteriesLocationLocalization(
                cursor.getString(cursor.getColumnIndex("field_batteries_location_localization_key")));

        // Operativity uses the column name filed_value_operativity, matching the last key written
        // in mapToContentValues.
        baseFieldDBModel.setOperativity(
                cursor.getString(cursor.getColumnIndex("filed_value_operativity")));

        return baseFieldDBModel;
    }

    /**
     * Builds the column values for writing one field row. Its keys are the same names map(Cursor)
     * reads, so a rename must be made in both. It is static, keeps nothing between calls and makes
     * its own helper mappers on each call.
     */
    public static ContentValues mapToContentValues(BaseFieldDBModel input) {
        ListStringMapper listStringMapper = new ListStringMapper();
        ContentValues contentValues = new ContentValues();
        contentValues.put("field_base_field_id", input.getFullFieldNumber());
        contentValues.put("field_field_number", input.getFieldNumber());
        contentValues.put("field_position", input.getPosition());
        contentValues.put("field_type_enum", input.getType());
        contentValues.put("field_localization_key", input.getLocalizationKey());
        // Validation, offered deficiency codes, attachments and deficiencies are each turned into
        // a single value by the reverse side of the same mapper that map(Cursor) uses to read them
        // back.
        contentValues.put("field_validation_json",
                new ValidationMapper().reverseMap(input.getValidation()));
        contentValues.put("field_dispatcher_comment", input.getDispatcherComment());
        // Flags go in as booleans. SQLite keeps a Boolean from ContentValues as 1 or 0, which
        // map(Cursor) turns back with its above-zero test; for example, true is stored as 1 and
        // read back as true.
        contentValues.put(
                "field_dispatcher_found_mistake", input.getDispatcherFoundMistake());
        contentValues.put("field_is_read_only", input.isReadOnly());
        contentValues.put("field_inspector_view_mistake", input.isInspectorViewMistake());

        /////////////////////////
        // VALUES
        /////////////////////////

        contentValues.put("field_value", input.getValue());
        contentValues.put("field_available_deficiency_codes_list_json",
                listStringMapper.reverseMap(input.getAvailableDeficienciesCodes()));
        contentValues.put("field_regulation", input.getRegulation());
        // AttachmentMapper.reverseMap serializes with the same list type its map parses, so the
        // stored text reads back into Attachment elements.
        contentValues.put("field_attachments_list_json",
                new AttachmentMapper().reverseMap(input.getAttachments()));
        contentValues.put("field_value_deficiency_list",
                new DeficiencyMapper().reverseMap(input.getDeficiencyDBModelList()));
        contentValues.put("field_value_remark", input.getRemark());
        contentValues.put("field_value_remark_calculated", input.getRemarkCalculated());
        contentValues.put("field_value_from", input.getFrom());
        contentValues.put("field_value_to", input.getTo());
        contentValues.put("field_value_quantity", input.getQuantity());
        contentValues.put("field_quantity_localization_key", input.getQuantityLocalizationKey());

        contentValues.put("field_name", input.getName());
        contentValues.put("field_certificate_type_id", input.getCertificateTypeId());
        contentValues.put("field_value_issued_by", input.getIssuedBy());
        // Only the organization id is stored, and a null organization writes a null id instead of
        // throwing; for example, no selected organization leaves field_value_organization_id null.
        // map(Cursor) does not read this column and takes the organization as an argument instead.
        contentValues.put("field_value_organization_id",
                input.getSelectedOrganization() != null ? input.getSelectedOrganization().getId() : null);
        // The selected organization name is also an organization object, stored by its id in its
        // own column with the same null check.
        contentValues.put("field_value_organization_name_id",
                input.getSelectedOrganizationName() != null ? input.getSelectedOrganizationName().getId()
                        : null);
        contentValues.put("field_value_issuance_date", input.getIssuanceDate());
        contentValues.put("field_value_expiration_date", input.getExpirationDate());
        contentValues.put("field_value_endorsement_date", input.getEndorsementDate());
        contentValues.put("field_value_is_not_applicable", input.isNotApplicable());

        contentValues.put("field_value_date", input.getDate());
        contentValues.put("field_date_localization_key", input.getDateLocalizationKey());

        // The specific type goes in as its int value, the form map(Cursor) reads with getInt.
        contentValues.put("field_value_specific_type_enum", input.getSpecificType());
        contentValues.put("field_specific_type_localization_key",
                input.getSpecificTypeLocalizationKey());

        contentValues.put("field_value_input", input.getInput());
        // Same filed_ spelling as the read in map(Cursor); both must change together.
        contentValues.put("filed_input_localization_key", input.getInputLocalizationKey());

        contentValues.put("field_value_initial_date", input.getInitialDate());
        contentValues.put("field_initial_date_localization_key",
                input.getInitialDateLocalizationKey());
        contentValues.put("field_value_last_date", input.getLastDate());
        contentValues.put("field_last_date_localization_key",
                input.getLastDateLocalizationKey());
        contentValues.put("field_value_survey_date", input.getSurveyDate());
        contentValues.put("field_value_surveying_authority", input.getSurveyingAuthority());
        contentValues.put("field_value_port", input.getPort());
        // Written from the database model's own validity flag, the one stored property that
        // map(BaseField) never sets.
        contentValues.put("field_value_is_valid", input.isFieldValid());

        contentValues.put("field_section_number", input.getSectionNumber());

        // Motor and generator values and their localization keys are written as text, mirroring
        // the reads in map(Cursor).
        contentValues.put("field_value_motor_number", input.getMotorNumber());
        contentValues.put("field_motor_number_localization_key", input.getMotorNumberLocalization());
        contentValues.put("field_value_power", input.getPower());
        contentValues.put("field_power_localization_key", input.getPowerLocalization());
        contentValues.put("field_value_generator_type", input.getGeneratorType());
        contentValues.put("field_generator_type_localization_key", input.getGeneratorTypeLocalization());
        contentValues.put("field_value_generator_kw", input.getGeneratorKw());
        contentValues.put("field_generator_kw_localization_key", input.getGeneratorKwLocalization());

        // Battery number, voltage and location follow the same value-plus-key pattern.
        contentValues.put("field_value_batteries_number", input.getBatteriesNumber());
        contentValues.put("field_batteries_number_localization_key", input.getBatteriesNumberLocalization());
        contentValues.put("field_value_batteries_voltage", input.getBatteriesVoltage());
        contentValues.put("field_batteries_voltage_localization_key", input.getBatteriesVoltageLocalization());
        contentValues.put("field_value_batteries_location", input.getBatteriesLocation());
        contentValues.put("field_batteries_location_localization_key", input.getBatteriesLocationLocalization());

        // Operativity is written under filed_value_operativity, the name map(Cursor) reads.
        contentValues.put("filed_value_operativity", input.getOperativity());

        // A new ContentValues is built on each call, so each caller gets its own result.
        return contentValues;
    }

}
