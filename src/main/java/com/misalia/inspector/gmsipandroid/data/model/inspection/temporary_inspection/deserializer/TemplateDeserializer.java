/*
 * Turns the JSON for a whole temporary inspection template into a TemplateTemporaryResponse,
 * reading the id and the deletion flag directly and handing every page section to Gson's
 * deserialization context. The main info, parts A to I, and the remarks, reinspection and receipt
 * pages are each deserialized with whatever adapter Gson holds for their class. This method only
 * wires those results into the template's setters. The id and isDeleted keys are read without a
 * presence check, so both must be present.
 */
package com.misalia.inspector.gmsipandroid.data.model.inspection.temporary_inspection.deserializer;

import com.misalia.inspector.gmsipandroid.data.model.inspection.temporary_inspection.MainInfo;
import com.misalia.inspector.gmsipandroid.data.model.inspection.temporary_inspection.PartA;
import com.misalia.inspector.gmsipandroid.data.model.inspection.temporary_inspection.PartB;
import com.misalia.inspector.gmsipandroid.data.model.inspection.temporary_inspection.PartC;
import com.misalia.inspector.gmsipandroid.data.model.inspection.temporary_inspection.PartD;
import com.misalia.inspector.gmsipandroid.data.model.inspection.temporary_inspection.PartE;
import com.misalia.inspector.gmsipandroid.data.model.inspection.temporary_inspection.PartF;
import com.misalia.inspector.gmsipandroid.data.model.inspection.temporary_inspection.PartG;
import com.misalia.inspector.gmsipandroid.data.model.inspection.temporary_inspection.PartH;
import com.misalia.inspector.gmsipandroid.data.model.inspection.temporary_inspection.PartI;
import com.misalia.inspector.gmsipandroid.data.model.inspection.temporary_inspection.ReceiptPage;
import com.misalia.inspector.gmsipandroid.data.model.inspection.temporary_inspection.ReinspectionRemark;
import com.misalia.inspector.gmsipandroid.data.model.inspection.temporary_inspection.RemarksPage;
import com.misalia.inspector.gmsipandroid.data.model.response.TemplateTemporaryResponse;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;

import java.lang.reflect.Type;

public class TemplateDeserializer implements JsonDeserializer<TemplateTemporaryResponse> {
    @Override
    public TemplateTemporaryResponse deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
        TemplateTemporaryResponse template = new TemplateTemporaryResponse();
        JsonObject jsonObject = json.getAsJsonObject();
        template.setId(jsonObject.get("id").getAsString());
        // The flag is matched as text. A boolean true or the string "true" gives true, while
        // false, "no" or any string without the substring "true" gives false. Because contains is
        // used rather than equality, a value such as "untrue" also counts as true.
        if (jsonObject.get("isDeleted").getAsString().contains("true")) {
            template.setIsDeleted(true);
        } else {
            template.setIsDeleted(false);
        }
        // getAsJsonObject expects each section to be a JSON object; the section's contents are
        // filled by the adapter for its class, not here.
        template.setMainInfo(context.deserialize(jsonObject.getAsJsonObject("mainInfo"), MainInfo.class));
        template.setPartA(context.deserialize(jsonObject.getAsJsonObject("partA"), PartA.class));
        template.setPartB(context.deserialize(jsonObject.getAsJsonObject("partB"), PartB.class));
        template.setPartC(context.deserialize(jsonObject.getAsJsonObject("partC"), PartC.class));
        template.setPartD(context.deserialize(jsonObject.getAsJsonObject("partD"), PartD.class));
        template.setPartE(context.deserialize(jsonObject.getAsJsonObject("partE"), PartE.class));
        template.setPartF(context.deserialize(jsonObject.getAsJsonObject("partF"), PartF.class));
        template.setPartG(context.deserialize(jsonObject.getAsJsonObject("partG"), PartG.class));
        template.setPartH(context.deserialize(jsonObject.getAsJsonObject("partH"), PartH.class));
        template.setPartI(context.deserialize(jsonObject.getAsJsonObject("partI"), PartI.class));
        template.setRemarksPage(context.deserialize(jsonObject.getAsJsonObject("remarksPage"), RemarksPage.class));
        // The reinspectionPage key is read into the ReinspectionRemark class, whose name differs
        // from both the key and the setter.
        template.setReinspectionPage(context.deserialize(jsonObject.getAsJsonObject("reinspectionPage"), ReinspectionRemark.class));
        template.setReceiptPage(context.deserialize(jsonObject.getAsJsonObject("receiptPage"), ReceiptPage.class));
        return template;
    }
}
