/*
 * Converts an inspection page into its database model, copying the part id, name and number and
 * handing the page's field list to a BaseFieldMapper created once in the constructor and reused
 * for every page this mapper maps.
 */
package com.misalia.inspector.gmsipandroid.app.mapper;

import com.misalia.inspector.gmsipandroid.data.model.db_model.BasePageDBModel;
import com.misalia.inspector.gmsipandroid.data.model.inspection.temporary_inspection.BasePage;

import javax.inject.Inject;

public class BasePageMapper extends Mapper<BasePage, BasePageDBModel> {

    private final BaseFieldMapper baseFieldMapper;

    //region Constructor
    @Inject
    public BasePageMapper() {
        baseFieldMapper = new BaseFieldMapper();
    }

    //endregion

    //region // ---- Methods ---- //

    @Override
    public BasePageDBModel map(BasePage basePage) {
        BasePageDBModel model = new BasePageDBModel();
        // Every mapped page is stored with hasMistake set to false, and no value is read from the
        // source page for it.
        model.setHasMistake(false);
        // The page id is taken from the source page's part id.
        model.setPageId(basePage.getPartId());
        model.setPartName(basePage.getPartName());
        model.setPartNumber(basePage.getPartNumber());
        model.setBaseFieldList(baseFieldMapper.mapList(basePage.getFieldsList()));
        return model;
    }

    @Override
    public BasePage reverseMap(BasePageDBModel basePage) {
        return null;
    }

    //endregion
}
