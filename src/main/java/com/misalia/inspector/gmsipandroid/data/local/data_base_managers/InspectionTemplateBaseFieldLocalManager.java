/*
 * Queries and updates template field rows in InspectionTemplateBaseFieldDBTable through the typed
 * helpers inherited for BaseFieldDBModel. Fields are found by a prefix of field_base_field_id:
 * either a bare prefix for a page, or an id plus a dot for the children of a node. Attaching a
 * file reads the field, changes it, writes it back and then posts the result on the default
 * EventBus.
 */
package com.misalia.inspector.gmsipandroid.data.local.data_base_managers;

import com.misalia.inspector.gmsipandroid.app.events.ReplaceAttachmentsEvent;
import com.misalia.inspector.gmsipandroid.app.mapper.InspectionJsonTemplateMapper;
import com.misalia.inspector.gmsipandroid.data.model.db_model.BaseFieldDBModel;
import com.misalia.inspector.gmsipandroid.data.model.request_params.Attachment;
import com.pushtorefresh.storio2.sqlite.StorIOSQLite;
import com.pushtorefresh.storio2.sqlite.queries.Query;
import com.pushtorefresh.storio2.sqlite.queries.RawQuery;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

import rx.Observable;

public class InspectionTemplateBaseFieldLocalManager extends DataBaseUsageManager<BaseFieldDBModel> {

    @Inject
    public InspectionTemplateBaseFieldLocalManager(StorIOSQLite storIOSQLite) {
        super(storIOSQLite, BaseFieldDBModel.class);
    }

    /**
     * pageId + "%" matches any id that starts with pageId. For example, "4.2" finds "4.2" and
     * "4.2.1" but also "4.20"; any % or _ inside pageId also acts as a wildcard.
     */
    public Observable<List<BaseFieldDBModel>> getListBaseFieldByPage(String pageId) {
        return getListRx(Query.builder()
                .table("InspectionTemplateBaseFieldDBTable")
                .where("field_base_field_id LIKE ?")
                .whereArgs(pageId + "%")
                .build());
    }

    public List<BaseFieldDBModel> getListBaseFieldByPageBlock(String pageId) {
        return getListBlock(Query.builder()
                .table("InspectionTemplateBaseFieldDBTable")
                .where("field_base_field_id LIKE ?")
                .whereArgs(pageId + "%")
                .build());
    }

    /**
     * Exact match on field_base_field_id, unlike the prefix searches around it.
     */
    public Observable<BaseFieldDBModel> getBaseFieldById(String pageId) {
        return getRx(Query.builder()
                .table("InspectionTemplateBaseFieldDBTable")
                .where("field_base_field_id = ?")
                .whereArgs(pageId)
                .build());
    }

    /**
     * Follows a read, modify, write order: the field is updated in memory and stored again only
     * when it exists. The ReplaceAttachmentsEvent is posted in either case and carries null when
     * no field matched.
     */
    public void addAttachmentToBaseField(String baseFieldId, Attachment attachment, String parentCascade) {
        BaseFieldDBModel baseFieldDBModel = getBaseFieldByIdBlock(baseFieldId);
        if (baseFieldDBModel != null) {
            baseFieldDBModel.updateAttachment(attachment, parentCascade);
            addOrUpdateBlock(baseFieldDBModel);
        }
        EventBus.getDefault().post(new ReplaceAttachmentsEvent(baseFieldDBModel));
    }

    public BaseFieldDBModel getBaseFieldByIdBlock(String pageId) {
        return getBlock(Query.builder()
                .table("InspectionTemplateBaseFieldDBTable")
                .where("field_base_field_id = ?")
                .whereArgs(pageId)
                .build());
    }

    /**
     * id + ".%" selects descendants only: for "4" it matches "4.1" and "4.1.3" but neither "4" nor
     * "40.1". Results are ordered by field_field_number, and observesTags(id) ties the query to
     * change notifications carrying that tag.
     */
    public Observable<List<BaseFieldDBModel>> getBaseFieldsByLikeIdRx(String id) {
        return getListRx(RawQuery.builder()
                .query("SELECT * FROM InspectionTemplateBaseFieldDBTable WHERE field_base_field_id LIKE ? ORDER BY field_field_number ASC")
                .args(id + ".%")
                .observesTags(id)
                .build());
    }

    /**
     * Blocking version of getBaseFieldsByLikeIdRx, with the same descendant filter and ordering.
     */
    public List<BaseFieldDBModel> getBaseFieldsByLikeIdBlock2(String id) {
        return getListBlock(RawQuery.builder()
                .query("SELECT * FROM InspectionTemplateBaseFieldDBTable WHERE field_base_field_id LIKE ? ORDER BY field_field_number ASC")
                .args(id + ".%")
                .build());
    }

    /**
     * Uses the same descendant filter without ORDER BY, so rows come back in whatever order SQLite
     * returns them.
     */
    public List<BaseFieldDBModel> getBaseFieldsByLikeIdBlock(String id) {
        return getListBlock(RawQuery.builder()
                .query("SELECT * FROM InspectionTemplateBaseFieldDBTable WHERE field_base_field_id LIKE ?")
                .args(id + ".%")
                .build());
    }

    /**
     * Copies the result into an ArrayList that callers can add to or remove from.
     */
    public ArrayList<BaseFieldDBModel> getBaseFieldsByLikeIdBlockModifiable(String id) {
        return new ArrayList<>(getBaseFieldsByLikeIdBlock(id));
    }

    public void addTemplateToDB(InspectionJsonTemplateMapper mapper, JSONObject mainJObj) {

    }
}
