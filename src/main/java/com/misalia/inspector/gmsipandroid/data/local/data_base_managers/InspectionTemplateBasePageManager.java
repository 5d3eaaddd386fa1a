/*
 * Reads template page rows from InspectionTemplateBasePageDBTable, matching pages whose
 * base_page_id starts with an inspection id followed by a dot. The Rx list query also fills each
 * page with its fields through a private InspectionTemplateBaseFieldLocalManager on the same
 * database. The blocking list query and the single-page query return pages without that step.
 */
package com.misalia.inspector.gmsipandroid.data.local.data_base_managers;

import com.misalia.inspector.gmsipandroid.data.model.db_model.BasePageDBModel;
import com.pushtorefresh.storio2.sqlite.StorIOSQLite;
import com.pushtorefresh.storio2.sqlite.queries.RawQuery;

import java.util.List;

import javax.inject.Inject;

import rx.Observable;
import rx.functions.Func1;

public class InspectionTemplateBasePageManager extends DataBaseUsageManager<BasePageDBModel> {

    /**
     * Created in the constructor over the same StorIOSQLite instead of being injected.
     */
    InspectionTemplateBaseFieldLocalManager inspectionTemplateBaseFieldManager;

    @Inject
    public InspectionTemplateBasePageManager(StorIOSQLite storIOSQLite) {
        super(storIOSQLite, BasePageDBModel.class);
        inspectionTemplateBaseFieldManager = new InspectionTemplateBaseFieldLocalManager(storIOSQLite);
    }

    /**
     * True when at least one page matches: for "7", a stored "7.1" counts, but "7" or "70.1" alone
     * does not. The whole list is loaded just to check its size.
     */
    public boolean isLocalInspectionPagesExist(String inspId) {
        List<BasePageDBModel> list = getListBlock(RawQuery.builder()
                .query("SELECT * FROM InspectionTemplateBasePageDBTable WHERE base_page_id LIKE ?")
                .args(inspId + ".%")
                .build());
        return list.size() > 0;
    }

    public Observable<List<BasePageDBModel>> getInspectionBasePageListLikeIdRx(String inspId) {
        return getListRx(RawQuery.builder()
                .query("SELECT * FROM InspectionTemplateBasePageDBTable WHERE base_page_id LIKE ?")
                .args(inspId + ".%")
                .build())
                .flatMap(new Func1<List<BasePageDBModel>, Observable<List<BasePageDBModel>>>() {
                    @Override
                    public Observable<List<BasePageDBModel>> call(List<BasePageDBModel> inspBasePageList) {
                        // Runs one blocking field query per page, by page-id prefix, on the thread
                        // that delivers the page list. It changes the pages in place before the
                        // same list is emitted again.
                        for (BasePageDBModel page : inspBasePageList) {
                            page.setBaseFieldList(inspectionTemplateBaseFieldManager.getListBaseFieldByPageBlock(page.getPageId()));
                        }
                        return Observable.just(inspBasePageList);
                    }
                });
    }

    public List<BasePageDBModel> getInspectionBasePageListLikeIdBlock(String inspId) {
        return getListBlock(RawQuery.builder()
                .query("SELECT * FROM InspectionTemplateBasePageDBTable WHERE base_page_id LIKE ?")
                .args(inspId + ".%")
                .build());
    }

    public Observable<BasePageDBModel> getBasePageLikeIdRx(String inspId) {
        return getRx(RawQuery.builder()
                .query("SELECT * FROM InspectionTemplateBasePageDBTable WHERE base_page_id LIKE ?")
                .args(inspId + ".%")
                .build());
    }
}
