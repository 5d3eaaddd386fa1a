/*
 * Turns inspection JSON, given as Gson JsonObjects, into lists of BasePage pages or Deficiency
 * entries for the app. Each public transform method hands its object to one private walker. The
 * three page walkers pick page objects out of the JSON by key substring, deserialize each into a
 * BasePage and then fill its field list from the page's child entries. All three end with
 * sortPages. Two of them call updateRemarksKey to copy calculated remarks onto the fields, and the
 * two template walkers split additional-parts pages with splitAdditionalParts. One Gson instance,
 * made in the constructor, does all deserialization.
 */
package com.misalia.inspector.gmsipandroid.app.mapper;

import android.text.TextUtils;

import com.misalia.inspector.gmsipandroid.data.model.Deficiency;
import com.misalia.inspector.gmsipandroid.data.model.inspection.temporary_inspection.BaseField;
import com.misalia.inspector.gmsipandroid.data.model.inspection.temporary_inspection.BasePage;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.inject.Inject;

import timber.log.Timber;

public class InspectionJsonTemplateMapper {

    private final Gson gson;

    @Inject
    public InspectionJsonTemplateMapper() {
        gson = new Gson();
    }

    public List<BasePage> transformTemplateCollection(JsonObject jsonObject) throws JsonSyntaxException {
        return mappTemplateToCollection(jsonObject);
    }

    public List<Deficiency> transformReportToDeficiencyCollection(JsonObject jsonObject) throws JsonSyntaxException {
        return mapReportToDeficiencyCollection(jsonObject);
    }

    public List<BasePage> transformTemplateWithInspectionCollection(JsonObject jsonObject) throws JsonSyntaxException {
        return mapTemplateWithInspectionToCollection(jsonObject);
    }

    public List<BasePage> transformReportWithInspectionToCollection(JsonObject jsonObject) throws JsonSyntaxException {
        return mapReportWithInspectionToCollection(jsonObject);
    }


    /**
     * Walks a flat template object in which each top-level entry is a candidate page. Null input
     * throws NullPointerException and a non-object throws from getAsJsonObject; the handler below
     * catches neither, so both reach the caller. JsonSyntaxException is logged, then rethrown.
     */
    private List<BasePage> mappTemplateToCollection(JsonElement  jsonElement) throws JsonSyntaxException {
        List<BasePage> transformedPagesContent;
        try {
            if (jsonElement == null) throw new NullPointerException();

            Set<Map.Entry<String, JsonElement>> templateCollection = jsonElement.getAsJsonObject().entrySet();
            transformedPagesContent = new ArrayList<>();

            for (Map.Entry<String, JsonElement> entry : templateCollection) {
                // Keys are matched by case-sensitive substring, so any key with "id" anywhere in
                // it is skipped, not only a key equal to "id".
                if (entry.getKey().contains("id")
                        || entry.getKey().contains("isDeleted")
                        || entry.getKey().contains("receiptPage")
                        || entry.getKey().contains("isDeleted")
                        || entry.getKey().contains("inspectionId")
                        || entry.getKey().contains("attachments")
                )
                    continue;

                // The page is deserialized first so that isVisible can decide whether it is kept
                // at all; hidden pages are dropped before any of their fields are read.
                BasePage basePage = gson.fromJson(entry.getValue(), BasePage.class);
                if(basePage != null) {
                    if (basePage.isVisible()) {
                        // The JSON key becomes the part name, and the additional-parts test
                        // further down reads it.
                        basePage.setPartName(entry.getKey());
                        JsonObject fieldElementCollection = entry.getValue().getAsJsonObject();
                        for (Map.Entry<String, JsonElement> entryField : fieldElementCollection.entrySet()) {
                            // Branch order matters because the tests use contains. "certificates"
                            // is checked first and also matches keys that begin with it, such as
                            // "certificatesAndSurveysPageTitle". "defaultCertificates" and
                            // "additionalCertificates" have a capital C, so they miss this test
                            // and reach their own branches.
                            if (entryField.getKey().contains("certificates")) {
                                Type listFieldType = new TypeToken<ArrayList<BaseField>>() {
                                }.getType();
                                // Only this list branch swallows parse errors. A bad surveys,
                                // defaultCertificates or additionalCertificates value throws out
                                // of the whole method.
                                try {
                                    basePage.getFieldsList().addAll(gson.fromJson(entryField.getValue(), listFieldType));
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            } else if (entryField.getKey().contains("surveys")) {
                                Type listFieldType = new TypeToken<ArrayList<BaseField>>() {
                                }.getType();
                                basePage.getFieldsList().addAll(gson.fromJson(entryField.getValue(), listFieldType));
                            } else if (entryField.getKey().contains("defaultCertificates")) {
                                Type listFieldType = new TypeToken<ArrayList<BaseField>>() {
                                }.getType();
                                basePage.getFieldsList().addAll(gson.fromJson(entryField.getValue(), listFieldType));
                            } else if (entryField.getKey().contains("additionalCertificates")) {
                                Type listFieldType = new TypeToken<ArrayList<BaseField>>() {
                                }.getType();
                                basePage.getFieldsList().addAll(gson.fromJson(entryField.getValue(), listFieldType));
                            }else if (entryField.getKey().contains("partNumber")) {
                                // getAsString also accepts a JSON number, so 3 and "3" both become
                                // "3"; sortPages later parses this string as an int.
                                basePage.setPartNumber(entryField.getValue().getAsString());
                            } else if (entryField.getKey().contains("fullPartNumber")) {
                                // A JSON null leaves the part id null. "fullPartNumber" reaches
                                // this branch because its capital P keeps the "partNumber" test
                                // above from matching it.
                                basePage.setPartId(!entryField.getValue().isJsonNull() ? entryField.getValue().getAsString() : null);
                            } else if (entryField.getKey().contains("isVisible")) {
                                // The visibility flag and the two extra-email keys are kept out of
                                // the field list.
                                continue;
                            } else if (entryField.getKey().contains("securityOfficerExtraEmails")) {
                                continue;
                            } else if (entryField.getKey().contains("responsiblePersonExtraEmails")) {
                                continue;
                            } else {
                                // Every remaining child entry is read as one field.
                                basePage.getFieldsList().add(gson.fromJson(entryField.getValue(), BaseField.class));
                            }
                        }
                        // Any part name that contains "additionalparts" in any letter case, for
                        // example "additionalParts", is replaced by one page per PART_ group.
                        String checkName = basePage.getPartName().toLowerCase();
                        if (checkName.contains("additionalparts")) {
                            List<BasePage> splitedAdditionalPages = splitAdditionalParts(basePage);
                            transformedPagesContent.addAll(splitedAdditionalPages);
                        } else {
                            transformedPagesContent.add(basePage);
                        }
                    }
                }
            }
            // The pages are sorted once, after all of them are collected, so the JSON key order
            // does not decide the final order.
            sortPages(transformedPagesContent);

        } catch (JsonSyntaxException e) {
            Timber.e("getTemplateFileContent Error: " + e);
            e.printStackTrace();
            throw e;
        }
        return transformedPagesContent;
    }

    /**
     * Returns the deficiencies array from the first top-level key that contains "deficiencies". If
     * no key matches, it returns an empty list. Null input throws NullPointerException, which is
     * not caught here.
     */
    private List<Deficiency> mapReportToDeficiencyCollection(JsonElement jsonElement) throws JsonSyntaxException {
        List<Deficiency> transformedPagesContent;
        try {
            if (jsonElement == null) throw new NullPointerException();

            Set<Map.Entry<String, JsonElement>> deficienciesCollection = jsonElement.getAsJsonObject().entrySet();
            transformedPagesContent = new ArrayList<>();

            for (Map.Entry<String, JsonElement> entry : deficienciesCollection) {
                if (!entry.getKey().contains("deficiencies")) continue;
                Type listFieldType = new TypeToken<ArrayList<Deficiency>>() {
                }.getType();
                transformedPagesContent.addAll(gson.fromJson(entry.getValue(), listFieldType));
                // Only the first matching key is read, even if later keys also contain
                // "deficiencies".
                break;
            }

        } catch (JsonSyntaxException e) {
            Timber.e("mapReportToDeficiencyCollection Error: " + e);
            e.printStackTrace();
            throw e;
        }
        return transformedPagesContent;
    }

    /**
     * Returns the value of the first top-level key that contains "inspectionId", deserialized as a
     * String. It returns null when no key matches.
     */
    public String getInspectionId(JsonElement jsonElement) throws JsonSyntaxException {
        String version = null;

        try {
            if (jsonElement == null) throw new NullPointerException();

            Set<Map.Entry<String, JsonElement>> templateWithVersionsCollection = jsonElement.getAsJsonObject().entrySet();

            for (Map.Entry<String, JsonElement> entry : templateWithVersionsCollection) {
                if (entry.getKey().contains("inspectionId")) {
                    Type listFieldType = new TypeToken<String>() {
                    }.getType();
                    version =gson.fromJson(entry.getValue(), listFieldType);
                    break;
                }
            }
        } catch (JsonSyntaxException e) {
            Timber.e("getInspectionVersion Error: " + e);
            e.printStackTrace();
            throw e;
        }

        return version;
    }


    /**
     * Handles an object that wraps the template: only top-level keys containing "template" are
     * opened, and the entries inside them are the candidate pages. Unlike the flat walker, a
     * hidden page is still kept when its key contains "reinspectionPage".
     */
    private List<BasePage> mapTemplateWithInspectionToCollection(JsonElement jsonElement) throws JsonSyntaxException {
        List<BasePage> transformedPagesContent;
        try {
            if (jsonElement == null) throw new NullPointerException();

            Set<Map.Entry<String, JsonElement>> templateCollection = jsonElement.getAsJsonObject().entrySet();
            transformedPagesContent = new ArrayList<>();

            for (Map.Entry<String, JsonElement> entry : templateCollection) {

                if (!entry.getKey().contains("template")) continue;
                Set<Map.Entry<String, JsonElement>> templateWithoutForm = entry.getValue().getAsJsonObject().entrySet();

                for (Map.Entry<String, JsonElement> entry2 : templateWithoutForm) {
                    if (entry2.getKey().contains("id")
                            || entry2.getKey().contains("isDeleted")
                            || entry2.getKey().contains("receiptPage")
                            || entry2.getKey().contains("isDeleted")
                            || entry2.getKey().contains("inspectionId")
                            || entry2.getKey().contains("attachments")
                    )
                        continue;

                    // Deserialization errors are caught here, so one malformed page is skipped and
                    // the rest still load.
                    BasePage basePage = null;
                    try {
                        basePage = gson.fromJson(entry2.getValue(), BasePage.class);
                    }catch (Exception e){
                        e.printStackTrace();
                    }
                    if (basePage != null) {
                        if (basePage.isVisible() || entry2.getKey().contains("reinspectionPage")) {
                            basePage.setPartName(entry2.getKey());
                            JsonObject fieldElementCollection = entry2.getValue().getAsJsonObject();

                            for (Map.Entry<String, JsonElement> entryField : fieldElementCollection.entrySet()) {
                                // The part number is handled first, so the list and single-field
                                // branches below never see it.
                                if (entryField.getKey().contains("partNumber")) {
                                    basePage.setPartNumber(entryField.getValue().getAsString());
                                } else if (entryField.getKey().contains("fullPartNumber")) {

                                    basePage.setPartId(!entryField.getValue().isJsonNull() ? entryField.getValue().getAsString() : null);
                                } else if (entryField.getKey().contains("isVisible")) {
                                    continue;
                                } else if (entryField.getKey().contains("securityOfficerExtraEmails")) {
                                    continue;
                                } else if (entryField.getKey().contains("responsiblePersonExtraEmails")) {
                                    continue;
                                } else if (entryField.getKey().contains("certificates")
                                        || entryField.getKey().contains("defaultCertificates")
                                        || entryField.getKey().contains("additionalCertificates")
                                        || entryField.getKey().contains("certificatesAndSurveysPageTitle")
                                        || entryField.getKey().contains("surveys")) {
                                    Type listFieldType = new TypeToken<ArrayList<BaseField>>() {
                                    }.getType();

                                    if (basePage != null && basePage.getFieldsList() !=null) {
                                        try{
                                            basePage.getFieldsList().addAll(gson.fromJson(entryField.getValue(), listFieldType));
                                        }
                                        catch (Exception e){
                                            e.printStackTrace();
                                        }
                                    }
                                } else if (basePage != null && basePage.getFieldsList() != null) {
                                    basePage.getFieldsList().add(gson.fromJson(entryField.getValue(), BaseField.class));
                                }
                            }

                            // This runs only after the field list is complete, because it matches
                            // each parsed field against the page's JSON children. It may also
                            // rewrite null fullFieldNumber values in that JSON.
                            updateRemarksKey(basePage, entry2.getValue().getAsJsonObject());

                            String checkName = basePage.getPartName().toLowerCase();
                            if (checkName.contains("additionalparts")) {
                                List<BasePage> splitedAdditionalPages = splitAdditionalParts(basePage);
                                transformedPagesContent.addAll(splitedAdditionalPages);
                            } else {
                                transformedPagesContent.add(basePage);
                            }
                        }
                    }

                }
            }
            sortPages(transformedPagesContent);
        } catch (JsonSyntaxException e) {
            Timber.e("getTemplateFileContent Error: " + e);
            e.printStackTrace();
            throw e;
        }
        return transformedPagesContent;
    }

    /**
     * Sorts by the integer value of the part number, so "2" comes before "10", which a plain
     * string sort would reverse. A null or non-numeric part number makes parseInt throw
     * NumberFormatException, which the callers' JsonSyntaxException handlers do not catch.
     */
    private void sortPages(List<BasePage> pagesToSort) {
        Collections.sort(pagesToSort, new Comparator<BasePage>() {
            @Override
            public int compare(final BasePage object1, final BasePage object2) {
                return Integer.parseInt(object1.getPartNumber()) - Integer.parseInt(object2.getPartNumber());
            }
        });
    }

    // Groups the fields of an additional-parts page into one page per "PART_x" prefix of their localization keys
    private List<BasePage> splitAdditionalParts(BasePage pageToSplit) {
        // The map is keyed by the derived part name, so fields that share a prefix land on the
        // same page.
        HashMap<String, BasePage> pagesMap = new HashMap<>();
        for (BaseField field : pageToSplit.getFieldsList()) {
            if (field == null)
                continue;
            String localizationKey = field.getLocalizationKey();
            // Takes the six characters that start at the first "PART_", so only a one-character
            // suffix is kept. "X_PART_3_NAME" gives "PART_3", and "PART_12" gives "PART_1". Every
            // localization key must contain "PART_" followed by at least one character; otherwise
            // indexOf returns -1 and substring throws.
            String partPrefix = localizationKey.substring(localizationKey.indexOf("PART_"), localizationKey.indexOf("PART_") + 6);
            if (!TextUtils.isEmpty(partPrefix)) {
                String partName = partPrefix.toUpperCase().replace("_", " ");
                // Lower-cases everything except the last two characters: "PART_3" becomes "PART 3"
                // and then "part 3".
                partName = partName.substring(0, partName.length() - 2).toLowerCase() + partName.substring(partName.length() - 2);
                if (!pagesMap.containsKey(partName)) {
                    // Each split page copies the part id, part number and visibility of the
                    // original. All split pages therefore share one part number, and because
                    // Collections.sort is stable, sortPages keeps them in the name order set
                    // below.
                    BasePage basePage = new BasePage();
                    basePage.setPartId(pageToSplit.getPartId());
                    basePage.setPartName(partName);
                    basePage.setPartNumber(pageToSplit.getPartNumber());
                    basePage.setVisible(pageToSplit.getVisible());
                    basePage.setBaseFieldList(new ArrayList<BaseField>());
                    pagesMap.put(partName, basePage);
                }
                pagesMap.get(partName).getFieldsList().add(field);
            }
        }
        List<BasePage> pagesList = new ArrayList<>(pagesMap.values());

        // HashMap values have no defined order, so the pages are sorted by part name as strings,
        // for example "part 2" before "part 3".
        Collections.sort(pagesList, new Comparator<BasePage>() {
            @Override
            public int compare(final BasePage object1, final BasePage object2) {
                return object1.getPartName().compareTo(object2.getPartName());
            }
        });

        return pagesList;
    }

    /**
     * Copies each field's remarkCalculated value from the page JSON onto the field when the field
     * has no remark yet. A field is matched to a JSON child by full field number. When the number
     * is missing it is built as partId + "." + fieldNumber, so part id "4" and field number "2"
     * give "4.2". The JSON is changed in place: a null fullFieldNumber is replaced with the built
     * string, so later fields read that string directly.
     */
    private void updateRemarksKey(BasePage basePage, JsonObject jsonObjectFields) {
        try {
            for (BaseField field : basePage.getFieldsList()) {
                // A field without a number gets its own, built the same way as for its JSON object.
                if (field.getFullFieldNumber() == null)
                    field.setFullFieldNumber(basePage.getPartId() + "." + field.getFieldNumber());
                for (String key : jsonObjectFields.keySet()) {
                    // Non-object children, such as the part number, cannot describe a field and
                    // are skipped.
                    JsonObject jsonObjectField = jsonObjectFields.get(key).isJsonObject() ? jsonObjectFields.get(key).getAsJsonObject() : null;
                    if (jsonObjectField == null)
                        continue;

                    try {

                        String fullFieldNumberValueForInnerFields = null;
                        String remarkValue = null;

                        // Only an explicit JSON null starts the rebuild. A child that lacks the
                        // key goes to the else branch.
                        boolean isNeedToUpdateFullFieldNumber = jsonObjectField.get("fullFieldNumber") instanceof JsonNull;
                        if (isNeedToUpdateFullFieldNumber) {
                            fullFieldNumberValueForInnerFields =  basePage.getPartId() + "." + jsonObjectField.getAsJsonPrimitive("fieldNumber").getAsString();
                        } else {
                            fullFieldNumberValueForInnerFields =  jsonObjectField.getAsJsonPrimitive("fullFieldNumber").getAsString();
                        }

                        if(isNeedToUpdateFullFieldNumber){
                            jsonObjectField.remove("fullFieldNumber");
                            jsonObjectField.add("fullFieldNumber", new JsonPrimitive(fullFieldNumberValueForInnerFields));
                        }

                        // A child with a different number is not this field's source, so the
                        // search moves on to the next child.
                        if(!field.getFullFieldNumber().equals(fullFieldNumberValueForInnerFields))
                            continue;

                        try {
                            // A remarkCalculated that is not a primitive, including a JSON null,
                            // throws ClassCastException here. That exception is ignored and
                            // remarkValue stays null.
                            if(jsonObjectField.getAsJsonPrimitive("remarkCalculated") != null){
                                remarkValue = jsonObjectField.getAsJsonPrimitive("remarkCalculated").getAsString();
                            }
                        } catch (ClassCastException e) {

                        }

                        // An existing remark is never overwritten, and an empty calculated remark
                        // is never copied.
                        if(!TextUtils.isEmpty(remarkValue) && TextUtils.isEmpty(field.getRemark())){
                            field.setRemark(remarkValue);
                        }
                        // The search stops at the first matching child, so if numbers repeat, only
                        // the first child in key order supplies the remark.
                        break;
                    } catch (ClassCastException e) {
                        e.printStackTrace();
                    }

                }
            }
        }catch (Exception e){
            // Any exception other than ClassCastException ends the pass for all remaining fields
            // of the page, and they keep whatever remark they had.
            e.printStackTrace();
        }
    }

    /**
     * Handles two levels of wrapping: a key containing "template" whose object again has a key
     * containing "template", and the entries of that inner object are the pages. Unlike the
     * template walkers, additional-parts pages are added whole and are not split.
     */
    private List<BasePage> mapReportWithInspectionToCollection(JsonElement jsonElement) throws JsonSyntaxException {
        List<BasePage> transformedPagesContent;
        try {
            if (jsonElement == null) throw new NullPointerException();

            Set<Map.Entry<String, JsonElement>> templateCollection = jsonElement.getAsJsonObject().entrySet();
            transformedPagesContent = new ArrayList<>();

            for (Map.Entry<String, JsonElement> entry : templateCollection) {
                if (!entry.getKey().contains("template")) continue;
                Set<Map.Entry<String, JsonElement>> templateWithoutID = entry.getValue().getAsJsonObject().entrySet();
                for (Map.Entry<String, JsonElement> entryId : templateWithoutID) {
                    if (!entryId.getKey().contains("template")) continue;
                    Set<Map.Entry<String, JsonElement>> templateWithoutForm = entryId.getValue().getAsJsonObject().entrySet();
                    for (Map.Entry<String, JsonElement> entry2 : templateWithoutForm) {
                        if (entry2.getKey().contains("id")
                                || entry2.getKey().contains("isDeleted")
                                || entry2.getKey().contains("receiptPage")
                                || entry2.getKey().contains("isDeleted")
                                || entry2.getKey().contains("inspectionId")
                                || entry2.getKey().contains("attachments")
                        )
                            continue;

                        BasePage basePage = null;
                        try {
                            basePage = gson.fromJson(entry2.getValue(), BasePage.class);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        if (basePage != null) {
                            if (basePage.isVisible() || entry2.getKey().contains("reinspectionPage")) {
                                basePage.setPartName(entry2.getKey());
                                JsonObject fieldElementCollection = entry2.getValue().getAsJsonObject();

                                // The partNumber and fullPartNumber branches come before the list
                                // branch, for the same case-sensitive matching reasons as in the
                                // flat walker.
                                for (Map.Entry<String, JsonElement> entryField : fieldElementCollection.entrySet()) {
                                    if (entryField.getKey().contains("partNumber")) {
                                        basePage.setPartNumber(entryField.getValue().getAsString());
                                    } else if (entryField.getKey().contains("fullPartNumber")) {
                                        basePage.setPartId(!entryField.getValue().isJsonNull() ? entryField.getValue().getAsString() : null);
                                    } else if (entryField.getKey().contains("isVisible")) {
                                        continue;
                                    } else if (entryField.getKey().contains("securityOfficerExtraEmails")) {
                                        continue;
                                    } else if (entryField.getKey().contains("responsiblePersonExtraEmails")) {
                                        continue;
                                    } else if (entryField.getKey().contains("certificates")
                                            || entryField.getKey().contains("defaultCertificates")
                                            || entryField.getKey().contains("additionalCertificates")
                                            || entryField.getKey().contains("surveys")) {
                                        Type listFieldType = new TypeToken<ArrayList<BaseField>>() {
                                        }.getType();
                                        try {
                                            // A list that fails to parse is printed and skipped,
                                            // and the page is still added.
                                            basePage.getFieldsList().addAll(gson.fromJson(entryField.getValue(), listFieldType));
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }
                                    } else {
                                        basePage.getFieldsList().add(gson.fromJson(entryField.getValue(), BaseField.class));
                                    }
                                }
                                // Remarks are filled after all fields exist, because the matching
                                // needs every parsed field.
                                updateRemarksKey(basePage, entry2.getValue().getAsJsonObject());
                                transformedPagesContent.add(basePage);
                            }
                        }
                    }
                }
            }
            // The pages are sorted by numeric part number, exactly as in the other walkers.
            sortPages(transformedPagesContent);
        } catch (JsonSyntaxException e) {
            Timber.e("getTemplateFileContent Error: " + e);
            e.printStackTrace();
            throw e;
        }
        return transformedPagesContent;
    }
}
