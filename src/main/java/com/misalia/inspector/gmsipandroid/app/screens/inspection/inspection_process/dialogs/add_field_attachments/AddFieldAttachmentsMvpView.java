/*
 * Callbacks through which the attachments presenter delivers, on the main thread, loaded files,
 * the loaded base field, save confirmations and errors.
 */
package com.misalia.inspector.gmsipandroid.app.screens.inspection.inspection_process.dialogs.add_field_attachments;

import com.misalia.inspector.gmsipandroid.app.screens.base.MvpView;
import com.misalia.inspector.gmsipandroid.data.model.db_model.BaseFieldDBModel;
import com.misalia.inspector.gmsipandroid.data.model.db_model.FileDBModel;

import java.util.List;

public interface AddFieldAttachmentsMvpView extends MvpView {

    void onLoadFilesSuccessful(List<FileDBModel> localList);

    void onLoadBaseFieldSuccessful(BaseFieldDBModel baseFieldDBModel);

    void onError(Throwable e);

    void onSaveAttachmentsSuccessful();

    void onSaveBaseFieldRemarkSuccessful();

    /**
     * Failed attachment saves arrive here, while load and remark failures go to onError.
     */
    void onSaveAttachmentsError(Throwable e);

}
