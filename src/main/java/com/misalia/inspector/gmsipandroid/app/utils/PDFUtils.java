package com.misalia.inspector.gmsipandroid.app.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;

import com.misalia.inspector.gmsipandroid.R;
import com.misalia.inspector.gmsipandroid.data.model.db_model.ActionCodeDBModel;
import com.misalia.inspector.gmsipandroid.data.model.db_model.BaseFieldDBModel;
import com.misalia.inspector.gmsipandroid.data.model.db_model.BasePageDBModel;
import com.misalia.inspector.gmsipandroid.data.model.db_model.DeficiencyTypeConventionDBModel;
import com.misalia.inspector.gmsipandroid.data.model.db_model.DeficiencyTypeDBModel;
import com.misalia.inspector.gmsipandroid.data.model.db_model.FileDBModel;
import com.misalia.inspector.gmsipandroid.data.model.db_model.OrganizationDBModel;
import com.misalia.inspector.gmsipandroid.data.model.db_model.VesselTypeDBModel;
import com.misalia.inspector.gmsipandroid.data.model.ui_model.DeficiencyUiModel;
import com.misalia.inspector.gmsipandroid.data.model.ui_model.DetailInspectionUiModel;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import crl.android.pdfwriter.PDFWriter;
import crl.android.pdfwriter.StandardFonts;

/**
 * Draws the inspection documents on a PDFWriter of 612 x 936 points (origin bottom left). Each part
 * starts at the top of the writer's current page and opens new pages as its text needs them; the
 * callers put newPage() between parts. Labels are the app's strings, template fields are titled by
 * their localization keys, as on screen.
 */
public class PDFUtils {

    private static final int WIDTH = 612, HEIGHT = 936, MARGIN = 40, BOTTOM = 50;
    private static final int SIZE = 10, LINE = 13, LABEL_WIDTH = 220;

    /** Drawing position on the writer's current page. */
    private static final class Page {
        final PDFWriter writer;
        int y = HEIGHT - MARGIN;

        Page(PDFWriter writer) {
            this.writer = writer;
        }
    }

    // ---- documents ------------------------------------------------------------------------------

    /**
     * The ASI inspection report: the inspection particulars, every tab page with its fields, the
     * deficiencies and the inspector's signature line.
     */
    public static void asiPages(Context context, PDFWriter writer, DetailInspectionUiModel details,
                                List<BasePageDBModel> pages, List<OrganizationDBModel> organizations,
                                List<VesselTypeDBModel> vesselTypes, List<DeficiencyUiModel> deficiencies) {
        Page p = new Page(writer);
        title(p, "Inspection report " + text(details.getInspectionIdentifier()));
        particulars(context, p, details);
        for (BasePageDBModel page : pages) {
            fields(context, p, page, organizations, vesselTypes);
        }
        deficiencyList(context, p, deficiencies, true);
        signatures(context, p, "AMP.INSPECTION.PAGE_ONE.SIGNATURE");
    }

    public static void firstPart(Context context, PDFWriter writer, DetailInspectionUiModel details,
                                 BasePageDBModel page, List<OrganizationDBModel> organizations) {
        Page p = new Page(writer);
        title(p, "Inspection report " + text(details.getInspectionIdentifier()));
        particulars(context, p, details);
        fields(context, p, page, organizations, null);
    }

    public static void secondPart(Context context, PDFWriter writer, BasePageDBModel page) {
        fields(context, new Page(writer), page, null, null);
    }

    public static void thirdPart(Context context, PDFWriter writer, DetailInspectionUiModel details, BasePageDBModel page) {
        Page p = new Page(writer);
        row(p, key(context, "AMP.INSPECTION.PAGE_ONE.NAME_OF_VESSEL"), details.getVesselName());
        fields(context, p, page, null, null);
    }

    public static void fourthPart(Context context, PDFWriter writer, DetailInspectionUiModel details, List<DeficiencyUiModel> deficiencies) {
        Page p = new Page(writer);
        row(p, key(context, "AMP.INSPECTION.PAGE_ONE.NAME_OF_VESSEL"), details.getVesselName());
        deficiencyList(context, p, deficiencies, false);
    }

    /** Summary of the findings, closed by the inspector's signature. */
    public static void fifthPart(Context context, PDFWriter writer, DetailInspectionUiModel details, List<DeficiencyUiModel> deficiencies) {
        Page p = new Page(writer);
        int count = 0, detainable = 0;
        for (DeficiencyUiModel deficiency : deficiencies) {
            if (!deficiency.isDeleted()) {
                count++;
                if (deficiency.isRo()) detainable++;
            }
        }
        header(p, context.getString(R.string.deficiencies_title_header));
        row(p, "Deficiencies found", String.valueOf(count));
        row(p, context.getString(R.string.ro), String.valueOf(detainable));
        row(p, key(context, "AMP.INSPECTION.PAGE_ONE.NAME_OF_INSPECTOR"), inspector(details));
        row(p, key(context, "AMP.INSPECTION.PAGE_ONE.INSPECTION_DATE"), date(details.getInspectionDate()));
        signatures(context, p, "AMP.INSPECTION.PAGE_ONE.SIGNATURE");
    }

    /** The remarks page: each remark field as a titled paragraph. */
    public static void comments(Context context, PDFWriter writer, BasePageDBModel remarks) {
        Page p = new Page(writer);
        header(p, context.getString(R.string.comments));
        for (BaseFieldDBModel field : sorted(remarks)) {
            if (!TextUtils.isEmpty(field.getValue())) {
                paragraph(p, TextViewUtils.getTextByLocalizationKey(context, field.getLocalizationKey()), true);
                paragraph(p, field.getValue(), false);
            }
        }
    }

    /** Each image file scaled to the page width (at most 400 points high), with its name below. */
    public static void attachments(PDFWriter writer, List<FileDBModel> files) {
        Page p = new Page(writer);
        for (FileDBModel file : files) {
            Bitmap bitmap = file.getLocalUrl() != null ? FileUtils.getBitmap(file.getLocalUrl()) : null;
            if (bitmap == null) {
                paragraph(p, text(file.getFileName()), false);
                continue;
            }
            float scale = Math.min(1f, Math.min((WIDTH - 2f * MARGIN) / bitmap.getWidth(), 400f / bitmap.getHeight()));
            Bitmap scaled = Bitmap.createScaledBitmap(bitmap, Math.max(1, (int) (bitmap.getWidth() * scale)),
                    Math.max(1, (int) (bitmap.getHeight() * scale)), true);
            space(p, scaled.getHeight() + 2 * LINE);
            p.writer.addImage(MARGIN, p.y - scaled.getHeight(), scaled);
            p.y -= scaled.getHeight() + LINE;
            paragraph(p, text(file.getFileName()), false);
        }
    }

    /** Deficiencies with their action codes. */
    public static void sixthPartNew(Context context, PDFWriter writer, DetailInspectionUiModel details, List<DeficiencyUiModel> deficiencies) {
        Page p = new Page(writer);
        row(p, key(context, "AMP.INSPECTION.PAGE_ONE.INSPECTION_NUMBER"), details.getInspectionIdentifier());
        deficiencyList(context, p, deficiencies, true);
    }

    /** Rectification state of each deficiency. */
    public static void seventhPartNew(Context context, PDFWriter writer, DetailInspectionUiModel details, List<DeficiencyUiModel> deficiencies) {
        Page p = new Page(writer);
        header(p, context.getString(R.string.rectified));
        int number = 1;
        for (DeficiencyUiModel deficiency : deficiencies) {
            if (deficiency.isDeleted()) continue;
            row(p, number++ + ". " + typeName(deficiency.getDeficiencyType()), yesNo(context, deficiency.isRectified()));
            if (!TextUtils.isEmpty(deficiency.getReinspectionComments())) {
                row(p, context.getString(R.string.reinspection_comments), deficiency.getReinspectionComments());
            }
        }
        signatures(context, p, "AMP.INSPECTION.PAGE_ONE.SIGNATURE");
    }

    /** Numbers every page, "Page n of m", at the foot of the page. */
    public static void addPages(PDFWriter writer) {
        int count = writer.getPageCount();
        writer.setFont(StandardFonts.SUBTYPE, StandardFonts.TIMES_ROMAN);
        for (int i = 0; i < count; i++) {
            writer.setCurrentPage(i);
            writer.addText(WIDTH / 2 - 30, 25, 9, "Page " + (i + 1) + " of " + count);
        }
    }

    public static void iwsArqeoFirstPage(Context context, PDFWriter writer, DetailInspectionUiModel details, BasePageDBModel page,
                                         List<OrganizationDBModel> organizations, List<VesselTypeDBModel> vesselTypes) {
        Page p = new Page(writer);
        for (String line : new String[]{"AUTHORITY", "DIRECTORATE", "DEPARTMENT", "TITLE"}) {
            title(p, key(context, "AMP.INSPECTION.ARQUEO.HEADER." + line));
        }
        particulars(context, p, details);
        fields(context, p, page, organizations, vesselTypes);
        signatures(context, p, "AMP.INSPECTION.ARQUEO.MAIN_INFO.CHIEF_SIGNATURE");
        row(p, key(context, "AMP.INSPECTION.ARQUEO.FOOTER.PRINTING_DATE"), today());
    }

    public static void iwsAnnualPages(Context context, PDFWriter writer, DetailInspectionUiModel details, List<BasePageDBModel> pages,
                                      List<OrganizationDBModel> organizations, List<VesselTypeDBModel> vesselTypes,
                                      List<DeficiencyUiModel> deficiencies) {
        Page p = new Page(writer);
        for (String line : new String[]{"REPUBLIC", "AUTHORITY", "DIRECTORATE", "SERVICE", "TITLE"}) {
            title(p, key(context, "AMP.INSPECTION.ANNUAL.HEADER." + line));
        }
        particulars(context, p, details);
        for (BasePageDBModel page : pages) {
            fields(context, p, page, organizations, vesselTypes);
        }
        deficiencyList(context, p, deficiencies, false);
        signatures(context, p, "AMP.INSPECTION.ANNUAL.SIGNS.INSPECTOR_SIGNATURE", "AMP.INSPECTION.ANNUAL.SIGNS.PERSON_IN_CHARGE_SIGNATURE");
    }

    public static void detentionResolutionPDF(Context context, PDFWriter writer, DetailInspectionUiModel details) {
        resolution(context, writer, details, "Detention resolution",
                "is detained in port until the deficiencies found are rectified to the satisfaction of the inspector.");
    }

    public static void liberationResolutionPDF(Context context, PDFWriter writer, DetailInspectionUiModel details) {
        resolution(context, writer, details, "Liberation resolution",
                "is released from detention, the deficiencies that grounded it having been rectified.");
    }

    private static void resolution(Context context, PDFWriter writer, DetailInspectionUiModel details, String name, String decision) {
        Page p = new Page(writer);
        title(p, name);
        particulars(context, p, details);
        header(p, name);
        paragraph(p, "The vessel " + text(details.getVesselName()) + " (IMO " + text(details.getVesselImo()) + "), inspected at "
                + text(details.getInspectionPort()) + " on " + date(details.getInspectionDate()) + " under inspection "
                + text(details.getInspectionIdentifier()) + ", " + decision, false);
        if (!TextUtils.isEmpty(details.getDeficienciesFound())) {
            row(p, context.getString(R.string.deficiencies_title_header), details.getDeficienciesFound());
        }
        row(p, "Issued", today());
        signatures(context, p, "AMP.INSPECTION.PAGE_ONE.SIGNATURE");
    }

    // ---- content blocks -------------------------------------------------------------------------

    private static void particulars(Context context, Page p, DetailInspectionUiModel details) {
        header(p, context.getString(R.string.main_title_header));
        row(p, key(context, "AMP.INSPECTION.PAGE_ONE.NAME_OF_VESSEL"), details.getVesselName());
        row(p, key(context, "AMP.INSPECTION.PAGE_ONE.IMO"), details.getVesselImo());
        row(p, key(context, "AMP.INSPECTION.PART_A.CALL_SIGN"), details.getVesselCallSign());
        row(p, key(context, "AMP.INSPECTION.PART_A.MMSI"), details.getVesselMmsi());
        row(p, key(context, "AMP.INSPECTION.PAGE_ONE.GROSS"), details.getVesselGt());
        row(p, key(context, "AMP.INSPECTION.PAGE_ONE.VESSEL_TYPE"), details.getVesselType() != null
                ? key(context, details.getVesselType().getTypeLocalizationKey()) : null);
        row(p, key(context, "AMP.INSPECTION.PART_A.OPERATOR_NAME_AND_MAIL"),
                join(", ", details.getVesselOperatorName(), details.getOperatorEmail()));
        row(p, key(context, "AMP.INSPECTION.PAGE_ONE.INSPECTION_NUMBER"), details.getInspectionIdentifier());
        row(p, key(context, "AMP.INSPECTION.PAGE_ONE.INSPECTION_DATE"), date(details.getInspectionDate()));
        row(p, key(context, "AMP.INSPECTION.PAGE_ONE.INSPECTION_PORT"), details.getInspectionPort());
        row(p, key(context, "AMP.INSPECTION.PAGE_ONE.NAME_OF_INSPECTOR"), inspector(details));
    }

    /** A tab page: its title, then each visible field as "title | value", in screen order. */
    private static void fields(Context context, Page p, BasePageDBModel page,
                               List<OrganizationDBModel> organizations, List<VesselTypeDBModel> vesselTypes) {
        String key = page.getKey() != null ? page.getKey() : text(page.getPartName());
        header(p, key.toLowerCase()
                .replace("part", context.getString(R.string.part_title_header))
                .replace("deficiencies", context.getString(R.string.deficiencies_title_header))
                .replace("attachments", context.getString(R.string.attachments_title_header))
                .replace("main info", context.getString(R.string.main_title_header))
                .toUpperCase());
        for (BaseFieldDBModel field : sorted(page)) {
            Integer type = field.getType();
            if (type == null || type == -1) continue;
            String title = TextViewUtils.getTextByLocalizationKey(context, field.getLocalizationKey());
            if (type == 9) {
                paragraph(p, title, true);
            } else if (type == 43) {
                paragraph(p, text(field.getValue()), true);
            } else {
                row(p, title, value(context, field, organizations, vesselTypes));
            }
            if (!TextUtils.isEmpty(field.getRemark())) {
                row(p, context.getString(R.string.remarks), field.getRemark());
            }
        }
    }

    private static void deficiencyList(Context context, Page p, List<DeficiencyUiModel> deficiencies, boolean withActionCodes) {
        header(p, context.getString(R.string.deficiencies_title_header));
        int number = 1;
        for (DeficiencyUiModel deficiency : deficiencies) {
            if (deficiency.isDeleted()) continue;
            DeficiencyTypeDBModel type = deficiency.getDeficiencyType();
            paragraph(p, number++ + ". " + typeName(type), true);
            if (type != null) {
                row(p, context.getString(R.string.deficiency_code), type.getNumber());
                row(p, context.getString(R.string.deficiency_risk_area), type.getRiskArea());
                row(p, context.getString(R.string.deficiency_sub_area), type.getSubArea());
                List<String> conventions = new ArrayList<>();
                if (type.getConventions() != null) {
                    for (DeficiencyTypeConventionDBModel convention : type.getConventions()) {
                        conventions.add(join(" ", convention.getCode(), convention.getName()));
                    }
                }
                row(p, context.getString(R.string.deficiency_conventions), TextUtils.join("; ", conventions));
            }
            row(p, context.getString(R.string.notes), deficiency.getNotes());
            row(p, context.getString(R.string.ro), yesNo(context, deficiency.isRo()));
            row(p, context.getString(R.string.ism), yesNo(context, deficiency.isIsm()));
            row(p, context.getString(R.string.rectified), yesNo(context, deficiency.isRectified()));
            if (withActionCodes && deficiency.getActionCodes() != null && !deficiency.getActionCodes().isEmpty()) {
                List<String> codes = new ArrayList<>();
                for (ActionCodeDBModel code : deficiency.getActionCodes()) {
                    codes.add(join(" ", code.getCode(), code.getTitle()));
                }
                row(p, "Action codes", TextUtils.join("; ", codes));
            }
            if (!TextUtils.isEmpty(deficiency.getReinspectionComments())) {
                row(p, context.getString(R.string.reinspection_comments), deficiency.getReinspectionComments());
            }
        }
        if (number == 1) {
            paragraph(p, context.getString(R.string.none), false);
        }
    }

    /** Signature lines, side by side, each titled by its localization key. */
    private static void signatures(Context context, Page p, String... keys) {
        space(p, 5 * LINE);
        p.y -= 3 * LINE;
        int width = (WIDTH - 2 * MARGIN) / keys.length;
        for (int i = 0; i < keys.length; i++) {
            int x = MARGIN + i * width;
            p.writer.addLine(x, p.y, x + width - 20, p.y);
            text(p, x, p.y - LINE, key(context, keys[i]), false, SIZE);
        }
        p.y -= 2 * LINE;
    }

    /** What the field's view shows for its stored value. */
    private static String value(Context context, BaseFieldDBModel field, List<OrganizationDBModel> organizations,
                                List<VesselTypeDBModel> vesselTypes) {
        String value = field.getValue();
        switch (field.getType()) {
            case 2: case 28: case 34:
                return date(value);
            case 3:
                return join(" - ", date(field.getFrom()), date(field.getTo()));
            case 5: case 13: case 42:
                return regulation(context, value);
            case 16:
                return join("; ", regulation(context, value), sub(context, field.getDateLocalizationKey(), date(field.getDate())));
            case 17:
                return join("; ", regulation(context, value), sub(context, field.getQuantityLocalizationKey(), field.getQuantity()));
            case 18:
                return join("; ", regulation(context, value), sub(context, field.getDateLocalizationKey(), date(field.getDate())),
                        sub(context, field.getQuantityLocalizationKey(), field.getQuantity()));
            case 19:
                return join("; ", regulation(context, value), sub(context, field.getSpecificTypeLocalizationKey(),
                        field.getSpecificType() != null ? String.valueOf(field.getSpecificType()) : null));
            case 20:
                return join("; ", regulation(context, value), sub(context, field.getInputLocalizationKey(), field.getInput()));
            case 21:
                return join("; ", regulation(context, value), sub(context, field.getInitialDateLocalizationKey(), date(field.getInitialDate())),
                        sub(context, field.getLastDateLocalizationKey(), date(field.getLastDate())));
            case 6: case 10: case 15: case 41:
                return choice(context, value, R.string.no, R.string.error_found, R.string.n_a);
            case 11:
                return join("; ", choice(context, value, R.string.no, R.string.error_found, R.string.n_a),
                        sub(context, field.getQuantityLocalizationKey(), field.getQuantity()));
            case 26:
                return choice(context, value, R.string.good, R.string.regular, R.string.bad);
            case 44:
                return choice(context, value, R.string.btn_off_board, R.string.btn_internal, R.string.n_a);
            case 12: case 14: case 31:
                return choice(context, value, R.string.btn_no, R.string.btn_yes);
            case 25: case 40:
                return choice(context, value, R.string.satisfactory, R.string.not_satisfactory);
            case 7: case 24:
                if (field.isNotApplicable()) return context.getString(R.string.n_a);
                return join("; ", field.getName(), organization(organizations, field.getIssuedBy()),
                        labelled(context.getString(R.string.inspection_template_certificat_tv_issuance), date(field.getIssuanceDate())),
                        labelled(context.getString(R.string.inspection_template_certificat_tv_expiration), date(field.getExpirationDate())));
            case 23:
                return join("; ", date(field.getSurveyDate()), field.getSurveyingAuthority(), field.getPort());
            case 4: case 27: case 29:
                return join("; ", lookup(context, value, organizations, vesselTypes), field.getInput());
            case 37:
                return join("; ", sub(context, field.getMotorNumberLocalization(), field.getMotorNumber()),
                        sub(context, field.getPowerLocalization(), field.getPower()));
            case 38:
                return join("; ", value, sub(context, field.getGeneratorTypeLocalization(), field.getGeneratorType()),
                        sub(context, field.getGeneratorKwLocalization(), field.getGeneratorKw()));
            case 39:
                return join("; ", value, sub(context, field.getBatteriesNumberLocalization(), field.getBatteriesNumber()),
                        sub(context, field.getBatteriesVoltageLocalization(), field.getBatteriesVoltage()),
                        sub(context, field.getBatteriesLocationLocalization(), field.getBatteriesLocation()));
            default:
                return value;
        }
    }

    /** Regulation-like radio values: 1 yes, 2 no, 3 n/a, 4 info. */
    private static String regulation(Context context, String value) {
        return choice(context, value, R.string.btn_yes, R.string.btn_no, R.string.n_a, R.string.info);
    }

    /** The label of radio value n (1-based); nothing for 0 or an unknown value. */
    private static String choice(Context context, String value, int... labels) {
        try {
            int index = Integer.parseInt(value);
            return index >= 1 && index <= labels.length ? context.getString(labels[index - 1]) : null;
        } catch (NumberFormatException e) {
            return null;
        }
    }

    /** Drop-down values hold an organization or vessel type id, or a plain value. */
    private static String lookup(Context context, String value, List<OrganizationDBModel> organizations,
                                 List<VesselTypeDBModel> vesselTypes) {
        String organization = organization(organizations, value);
        if (organization != null) return organization;
        if (vesselTypes != null && value != null) {
            for (VesselTypeDBModel type : vesselTypes) {
                if (value.equals(type.getVesselTypeId())) return key(context, type.getTypeLocalizationKey());
            }
        }
        return value;
    }

    private static String organization(List<OrganizationDBModel> organizations, String id) {
        if (organizations != null && id != null) {
            for (OrganizationDBModel organization : organizations) {
                if (id.equals(organization.getId())) return organization.getName();
            }
        }
        return null;
    }

    /** A sub-value titled by its localization key; nothing when empty. */
    private static String sub(Context context, String key, String value) {
        return TextUtils.isEmpty(key) ? value : labelled(key(context, key), value);
    }

    private static String labelled(String label, String value) {
        return TextUtils.isEmpty(value) ? null : label + ": " + value;
    }

    private static List<BaseFieldDBModel> sorted(BasePageDBModel page) {
        List<BaseFieldDBModel> fields = new ArrayList<>();
        if (page.getBaseFieldList() != null) {
            for (BaseFieldDBModel field : page.getBaseFieldList()) {
                if (field != null) fields.add(field);
            }
        }
        // The screen's order: fields without a position by number, the others by position.
        Collections.sort(fields, (lhs, rhs) -> lhs.getPosition() == 0 && rhs.getPosition() == 0
                ? Integer.compare(lhs.getFieldNumber(), rhs.getFieldNumber())
                : Integer.compare(lhs.getPosition(), rhs.getPosition()));
        return fields;
    }

    private static String typeName(DeficiencyTypeDBModel type) {
        if (type == null) return "";
        String name = !TextUtils.isEmpty(type.getNameLocalized()) ? type.getNameLocalized()
                : !TextUtils.isEmpty(type.getName()) ? type.getName() : type.getTitle();
        return join(" ", type.getNumber(), name);
    }

    private static String inspector(DetailInspectionUiModel details) {
        return join(" ", details.getInspectorFirstName(), details.getInspectorLastName());
    }

    private static String yesNo(Context context, boolean value) {
        return context.getString(value ? R.string.btn_yes : R.string.btn_no);
    }

    private static String key(Context context, String key) {
        return TextViewUtils.getTextByLocalizationKey(context, key);
    }

    private static String date(String utc) {
        if (TextUtils.isEmpty(utc)) return "";
        String date = DateConverterManager.parseUtcDateStringToDatePDF(utc);
        return date != null ? date : utc;
    }

    private static String today() {
        return new SimpleDateFormat("MM/dd/yyyy", Locale.US).format(new Date());
    }

    private static String text(String value) {
        return value != null ? value : "";
    }

    private static String join(String separator, String... parts) {
        StringBuilder builder = new StringBuilder();
        for (String part : parts) {
            if (!TextUtils.isEmpty(part)) {
                if (builder.length() > 0) builder.append(separator);
                builder.append(part);
            }
        }
        return builder.toString();
    }

    // ---- layout ---------------------------------------------------------------------------------

    private static void title(Page p, String text) {
        for (String line : wrap(text, WIDTH - 2 * MARGIN, 14)) {
            space(p, 20);
            text(p, Math.max(MARGIN, (int) (WIDTH - line.length() * 14 * 0.5f) / 2), p.y, line, true, 14);
            p.y -= 20;
        }
    }

    private static void header(Page p, String text) {
        space(p, 3 * LINE);
        p.y -= LINE / 2;
        text(p, MARGIN, p.y, text, true, 12);
        p.writer.addLine(MARGIN, p.y - 4, WIDTH - MARGIN, p.y - 4);
        p.y -= LINE + 6;
    }

    /** A label and its value in two columns; the value shows a dash when empty. */
    private static void row(Page p, String label, String value) {
        List<String> labels = wrap(label, LABEL_WIDTH - 10, SIZE);
        List<String> values = wrap(TextUtils.isEmpty(value) ? "-" : value, WIDTH - 2 * MARGIN - LABEL_WIDTH, SIZE);
        int lines = Math.max(labels.size(), values.size());
        space(p, lines * LINE);
        for (int i = 0; i < lines; i++) {
            if (i < labels.size()) text(p, MARGIN, p.y, labels.get(i), false, SIZE);
            if (i < values.size()) text(p, MARGIN + LABEL_WIDTH, p.y, values.get(i), false, SIZE);
            p.y -= LINE;
        }
        p.y -= 2;
    }

    private static void paragraph(Page p, String text, boolean bold) {
        for (String line : wrap(text, WIDTH - 2 * MARGIN, SIZE)) {
            space(p, LINE);
            text(p, MARGIN, p.y, line, bold, SIZE);
            p.y -= LINE;
        }
        p.y -= 2;
    }

    private static void text(Page p, int x, int y, String text, boolean bold, int size) {
        p.writer.setFont(StandardFonts.SUBTYPE, bold ? StandardFonts.TIMES_BOLD : StandardFonts.TIMES_ROMAN);
        p.writer.addText(x, y, size, text);
    }

    /** Opens a new page when the next height does not fit above the bottom margin. */
    private static void space(Page p, int height) {
        if (p.y - height < BOTTOM) {
            p.writer.newPage();
            p.y = HEIGHT - MARGIN;
        }
    }

    /** Breaks text into lines that fit the width, by an average glyph width of half the size. */
    private static List<String> wrap(String text, int width, int size) {
        int max = Math.max(1, (int) (width / (size * 0.5f)));
        List<String> lines = new ArrayList<>();
        for (String paragraph : text(text).split("\n")) {
            StringBuilder line = new StringBuilder();
            for (String word : paragraph.split(" ")) {
                while (word.length() > max) {
                    if (line.length() > 0) {
                        lines.add(line.toString());
                        line.setLength(0);
                    }
                    lines.add(word.substring(0, max));
                    word = word.substring(max);
                }
                if (line.length() > 0 && line.length() + 1 + word.length() > max) {
                    lines.add(line.toString());
                    line.setLength(0);
                }
                if (line.length() > 0) line.append(' ');
                line.append(word);
            }
            lines.add(line.toString());
        }
        return lines;
    }
}
