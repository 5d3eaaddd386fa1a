package com.misalia.inspector.gmsipandroid.app.mapper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.google.gson.JsonParser;
import com.misalia.inspector.gmsipandroid.data.model.inspection.temporary_inspection.BasePage;

import org.junit.Test;

import java.util.List;

/** A stored inspection template is read back into its pages when an inspection opens from the phone. */
public class InspectionJsonTemplateMapperTest {

    @Test
    public void aPageWithoutAFullPartNumberIsStillRead() {
        List<BasePage> pages = new InspectionJsonTemplateMapper().transformTemplateCollection(JsonParser.parseString(
                "{\"partA\": {\"partNumber\": \"1\", \"isVisible\": true, \"fullPartNumber\": null}}").getAsJsonObject());
        assertEquals(1, pages.size());
        assertNull(pages.get(0).getPartId());
    }
}
