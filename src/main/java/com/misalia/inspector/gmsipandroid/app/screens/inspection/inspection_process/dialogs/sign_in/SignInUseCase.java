/*
 * Collects what the sign-in dialog needs from the flag API, local database managers, file manager
 * and preferences. uploadInspectionFile first reads the inspection's locally stored files. It then
 * writes them as attachments into the finish request parameters, and only after that sends the
 * upload, so the request carries the file list read at that moment. The other methods pass
 * straight through to one collaborator each. Preference values such as start time and version are
 * keyed by the local inspection id they are given.
 */
package com.misalia.inspector.gmsipandroid.app.screens.inspection.inspection_process.dialogs.sign_in;

import com.misalia.inspector.gmsipandroid.app.mapper.AttachmentMapper;
import com.misalia.inspector.gmsipandroid.app.mapper.BaseFieldMapper;
import com.misalia.inspector.gmsipandroid.data.api.hosts.flag.FlagApiManager;
import com.misalia.inspector.gmsipandroid.data.local.PreferencesHelper;
import com.misalia.inspector.gmsipandroid.data.local.data_base_managers.FileLocalManager;
import com.misalia.inspector.gmsipandroid.data.local.data_base_managers.InspectionTemplateBaseFieldLocalManager;
import com.misalia.inspector.gmsipandroid.data.local.file.FileManager;
import com.misalia.inspector.gmsipandroid.data.model.db_model.BaseFieldDBModel;
import com.misalia.inspector.gmsipandroid.data.model.db_model.FileDBModel;
import com.misalia.inspector.gmsipandroid.data.model.inspection.temporary_inspection.BaseField;
import com.misalia.inspector.gmsipandroid.data.model.request_params.InspectionFinishRequestParams;

import java.util.List;

import javax.inject.Inject;

import okhttp3.ResponseBody;

import retrofit2.Response;

import rx.Observable;

public class SignInUseCase {
    private final FlagApiManager apiManager;
    private final PreferencesHelper preferenceHelper;
    private final BaseFieldMapper baseFieldMapper;
    private final FileManager fileManager;
    private final FileLocalManager fileLocalManager;
    private final InspectionTemplateBaseFieldLocalManager baseFieldLocalManager;


    @Inject
    SignInUseCase(FlagApiManager apiManager,
                  InspectionTemplateBaseFieldLocalManager baseFieldLocalManager,
                  PreferencesHelper preferenceHelper,
                  FileManager fileManager,
                  FileLocalManager fileLocalManager) {
        this.apiManager = apiManager;
        this.baseFieldLocalManager = baseFieldLocalManager;
        this.fileManager = fileManager;
        this.preferenceHelper = preferenceHelper;
        // The mapper is built here rather than injected, so each use case instance owns its own
        // BaseFieldMapper.
        this.baseFieldMapper = new BaseFieldMapper();
        this.fileLocalManager = fileLocalManager;
    }

    /**
     * Changes the caller's params: its attachment list is replaced by the mapped local files
     * before the request goes out. One upload is issued for each list the local query emits. An
     * error from either the query or the API call ends the returned stream with that error.
     */
    Observable<Response<ResponseBody>> uploadInspectionFile(String inspectionLocalId, InspectionFinishRequestParams params) {
        return getLocalDBAttachmentsByInspectionId(inspectionLocalId)
                .flatMap(fileDBModels -> {
                    AttachmentMapper attachmentMapper = new AttachmentMapper();
                    params.setAttachments(attachmentMapper.mapFileList(fileDBModels));
                    // The same local inspection id that selected the attachments also identifies
                    // the inspection in the upload call.
                    return  apiManager.uploadInspectionFile(inspectionLocalId, params);
                });
    }

    public void createDownloadServiceForDownloadDigitalSignature() {
        this.fileManager.createDownloadServiceForDownloadDigitalSignature();
    }

    void saveDigitalSignId(String signId) {
        preferenceHelper.setDigitalSignId(signId);
    }

    Observable<String> getErrorObservable() {
        return apiManager.getErrorObservable();
    }

    String getDigitalSignId() {
        return preferenceHelper.getDigitalSignId();
    }

    long getStartInspectionTimeMillis(String inspectionLocalId) {
        return preferenceHelper.getInspectionStartMillis(inspectionLocalId);
    }

    String getUserInspId() {
        return preferenceHelper.getUserInspId();
    }

    /**
     * Returns database models. Pass them through convertToServerTemplate to get the BaseField
     * form, which is built by reversing the mapper's usual direction.
     */
    public Observable<List<BaseFieldDBModel>> getInspectionBaseFields(String inspectionId) {
        return baseFieldLocalManager.getBaseFieldsByLikeIdRx(inspectionId);
    }

    public List<BaseField> convertToServerTemplate(List<BaseFieldDBModel> t) {
        return baseFieldMapper.reverseMapList(t);
    }

    public Observable<List<FileDBModel>> getLocalDBAttachmentsByInspectionId(String inspectionLocalId) {
        return this.fileLocalManager.getAttachmentsByInspectionIdObservable(inspectionLocalId);
    }

    /**
     * Paired with saveInspectionVersion, and both use the same per-inspection key. A value saved
     * for an id is what this returns for that id.
     */
    public int getInspectionVersion(String inspectionLocalId) {
        return preferenceHelper.getInspectionVersion(inspectionLocalId);
    }

    public void saveInspectionVersion(String inspectionId, int version) {
        preferenceHelper.setInspectionVersion(inspectionId, version);
    }
}
