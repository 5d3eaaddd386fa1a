/*
 * Feeds InspectionJsonTemplateMapper small JSON objects written inline and checks the pages and
 * fields it returns when a full part or field number is null.
 */
package com.misalia.inspector.gmsipandroid.app.mapper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.google.gson.JsonParser;
import com.misalia.inspector.gmsipandroid.data.model.inspection.temporary_inspection.BaseField;
import com.misalia.inspector.gmsipandroid.data.model.inspection.temporary_inspection.BasePage;

import org.junit.Test;

import java.util.List;

/** A stored inspection template is read back into its pages when an inspection opens from the phone. */
public class InspectionJsonTemplateMapperTest {

    @Test
    public void aPageWithoutAFullPartNumberIsStillRead() {
        // One page keyed partA with a null fullPartNumber: the mapper must still return that page,
        // and its part id must stay null.
        List<BasePage> pages = new InspectionJsonTemplateMapper().transformTemplateCollection(JsonParser.parseString(
                "{\"partA\": {\"partNumber\": \"1\", \"isVisible\": true, \"fullPartNumber\": null}}").getAsJsonObject());
        assertEquals(1, pages.size());
        assertNull(pages.get(0).getPartId());
    }

    /** Fields stored without full numbers each get their own, and the remark computed for the second reaches it. */
    @Test
    public void fieldsWithoutFullNumbersKeepTheirOwnRemarks() {
        // Here the pages sit under a template key, as transformTemplateWithInspectionCollection
        // reads them; neither field has a fullFieldNumber, and only f2 has remarkCalculated.
        List<BasePage> pages = new InspectionJsonTemplateMapper().transformTemplateWithInspectionCollection(JsonParser.parseString(
                "{\"template\": {\"partB\": {\"partNumber\": \"2\", \"isVisible\": true, \"fullPartNumber\": \"2\","
                        + " \"f1\": {\"fieldNumber\": 1, \"fullFieldNumber\": null},"
                        + " \"f2\": {\"fieldNumber\": 2, \"fullFieldNumber\": null, \"remarkCalculated\": \"Seen on board\"}}}}").getAsJsonObject());
        List<BaseField> fields = pages.get(0).getFieldsList();
        // The expected numbers are the page's fullPartNumber, a dot and the fieldNumber: 2 and 1
        // give 2.1, and 2 and 2 give 2.2. The indexes also expect the fields in the JSON's order.
        assertEquals("2.1", fields.get(0).getFullFieldNumber());
        // f1 has no remarkCalculated, so its remark must stay null and must not take f2's.
        assertNull(fields.get(0).getRemark());
        assertEquals("2.2", fields.get(1).getFullFieldNumber());
        assertEquals("Seen on board", fields.get(1).getRemark());
    }
}
