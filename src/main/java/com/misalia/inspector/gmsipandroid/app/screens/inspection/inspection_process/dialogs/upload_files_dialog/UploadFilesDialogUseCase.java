/*
 * Connects the upload-files dialog to the remote API, the local database managers and the file
 * manager. Most methods pass a single call straight to one injected manager. sendDeficiencies and
 * its helper createParamsAndSendDeficiency hold the only logic of their own. They turn local
 * deficiencies into API requests sent one after another, each built from the deficiency, its type
 * and its matching files. Before a response is passed on, any server id it carries is written back
 * into the local database.
 */
package com.misalia.inspector.gmsipandroid.app.screens.inspection.inspection_process.dialogs.upload_files_dialog;

import com.misalia.inspector.gmsipandroid.data.api.hosts.flag.FlagApiManager;
import com.misalia.inspector.gmsipandroid.data.local.data_base_managers.DeficienciesLocalManager;
import com.misalia.inspector.gmsipandroid.data.local.data_base_managers.FileLocalManager;
import com.misalia.inspector.gmsipandroid.data.local.file.FileManager;
import com.misalia.inspector.gmsipandroid.data.model.db_model.DeficiencyDBModel;
import com.misalia.inspector.gmsipandroid.data.model.db_model.DeficiencyTypeDBModel;
import com.misalia.inspector.gmsipandroid.data.model.db_model.FileDBModel;
import com.misalia.inspector.gmsipandroid.data.model.request_params.AddOrUpdateDeficiencyRequest;
import com.misalia.inspector.gmsipandroid.data.model.request_params.Attachment;
import com.misalia.inspector.gmsipandroid.data.model.request_params.Type;
import com.misalia.inspector.gmsipandroid.data.model.response.AddOrUpdateDeficiencyResponse;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import okhttp3.ResponseBody;

import retrofit2.Response;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

import timber.log.Timber;

public class UploadFilesDialogUseCase {

    private final FlagApiManager apiManager;
    private final FileManager fileManager;
    private final DeficienciesLocalManager deficienciesLocalManager;
    private final FileLocalManager fileLocalManager;

    /**
     * Dagger builds this through the factory. The parameter order here differs from the field
     * order, and the factory passes arguments in this parameter order.
     */
    @Inject
    UploadFilesDialogUseCase(FlagApiManager apiManager,
                             DeficienciesLocalManager deficienciesLocalManager,
                             FileManager fileManager,
                             FileLocalManager fileLocalManager) {
        this.apiManager = apiManager;
        this.fileManager = fileManager;
        this.deficienciesLocalManager = deficienciesLocalManager;
        this.fileLocalManager = fileLocalManager;
    }

    /**
     * Returns the API manager's error stream unchanged, so a subscriber sees request failures
     * reported there rather than through the observables below.
     */
    Observable<String> getErrorObservable() {
        return apiManager.getErrorObservable();
    }

    public void createUploadServiceForUploadDeficiencyFiles(String inspectionId, ArrayList<FileDBModel> mList) {
        fileManager.createUploadServiceForUploadDeficiencyFiles(inspectionId, mList);
    }

    public void createUploadServiceForUploadAttachments(ArrayList<FileDBModel> mList) {
        fileManager.createUploadServiceForUploadAttachments(mList);
    }

    /**
     * concatMap starts one deficiency's request only after the previous one has finished, so
     * requests go out in list order. An empty list completes without emitting anything. Each
     * request runs on the io scheduler, and its result is handled on the main thread.
     */
    Observable<Response<AddOrUpdateDeficiencyResponse>> sendDeficiencies(String inspectionId, List<DeficiencyDBModel> deficiencies, List<FileDBModel> deficienciesFiles, int inspectionType) {
        return Observable.from(deficiencies)
                .concatMap(model -> createParamsAndSendDeficiency(model, inspectionId, deficienciesFiles, inspectionType)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .doOnError(e -> Timber.e("Send Deficiency file called onError" + e))
                        .doOnNext(response -> {
                            AddOrUpdateDeficiencyResponse responseBody = response.body();
                            // The row is deleted and then re-added. When the server returns a
                            // non-empty id, the model is stored again under that id. With a null
                            // body or an empty id, it is stored again unchanged.
                            deficienciesLocalManager.deleteBlock(model);
                            if (responseBody != null) {
                                if (responseBody.getId() != null && !responseBody.getId().isEmpty()) {
                                    model.setServerId(responseBody.getId());
                                    model.setId(responseBody.getId());
                                }
                            }
                            deficienciesLocalManager.addOrUpdateBlock(model);
                            Timber.i("Send Deficiency file successful");
                            // The error body is checked only after the local rewrite. Throwing
                            // here turns the response into onError, which ends the whole chain, so
                            // later deficiencies in the list are never requested.
                            ResponseBody errorBody = response.errorBody();
                            if (errorBody != null) {
                                Timber.i("Send Deficiency file failed");
                                try {
                                    // The error body's text becomes the exception message. An
                                    // IOException raised while reading it is wrapped instead.
                                    throw new RuntimeException(errorBody.string());
                                } catch (IOException e) {
                                    throw new RuntimeException(e);
                                }
                            }
                        }))
                .concatMap(new Func1<Response<AddOrUpdateDeficiencyResponse>, Observable<Response<AddOrUpdateDeficiencyResponse>>>() {
                    @Override
                    public Observable<Response<AddOrUpdateDeficiencyResponse>> call(Response<AddOrUpdateDeficiencyResponse> response) {
                        // Each response is held for 3500 ms, and concatMap waits for that delay
                        // before emitting the next one. Emitted responses are therefore at least
                        // 3.5 s apart: with three deficiencies, the third comes out no sooner than
                        // 7 s after the first. delay uses RxJava's computation scheduler, so these
                        // emissions arrive there rather than on the main thread.
                        return Observable.just(response).delay(3500L, TimeUnit.MILLISECONDS);
                    }
                });
    }

    /**
     * Builds the request from the local deficiency and returns the API manager's send observable.
     * Nothing is sent until that observable is subscribed.
     */
    private Observable<Response<AddOrUpdateDeficiencyResponse>> createParamsAndSendDeficiency(DeficiencyDBModel deficiency, String inspectionId, List<FileDBModel> deficienciesFiles, int inspectionType) {
        DeficiencyTypeDBModel deficiencyType = getDeficiencyTypeById(deficiency.getDeficiencyTypeId());
        AddOrUpdateDeficiencyRequest deficiencyRequest = new AddOrUpdateDeficiencyRequest();
        deficiencyRequest.setId(deficiency.getId());
        deficiencyRequest.setFullFieldNumber(deficiency.getRelatedFieldId());
        // When no local type matches deficiencyTypeId, the request carries no type at all.
        if (deficiencyType != null) {
            Type type = new Type();
            type.setId(deficiencyType.getId());
            type.setCode(deficiencyType.getNumber());
            type.setName(deficiencyType.getNameLocalized());
            type.setDescription(deficiencyType.getDescription());
            deficiencyRequest.setType(type);
        }
        deficiencyRequest.setNotes(deficiency.getNote());

        List<Attachment> mAttachments = new ArrayList<>();
        // Collects every file whose relatedId equals this deficiency's id, using its file name and
        // server URL. Example: files related to A, B and A give deficiency A two attachments. A
        // deficiency with no matching file gets an empty list.
        for (FileDBModel fileDBModel : deficienciesFiles) {
            if (fileDBModel.getRelatedId().equals(deficiency.getId())) {
                Attachment attachment = new Attachment(fileDBModel.getFileName(), fileDBModel.getServerUrl());
                mAttachments.add(attachment);
            }
        }
        deficiencyRequest.setAttachments(mAttachments);
        return apiManager.sendDeficiency(inspectionId, deficiencyRequest);
    }

    DeficiencyTypeDBModel getDeficiencyTypeById(String deficiencyTypeId) {
        return deficienciesLocalManager.getDeficiencyTypeById(deficiencyTypeId);
    }

    Observable<List<DeficiencyDBModel>> getDeficiencyByInspectionId(String inspectionId) {
        return deficienciesLocalManager.getDeficiencyByInspectionId(inspectionId);
    }

    /**
     * Takes the whole id list in one call and returns the files of all those deficiencies
     * together.
     */
    Observable<List<FileDBModel>> getDeficiencyFilesByDeficiencyIds(List<String> deficiencyIds) {
        return deficienciesLocalManager.getDeficiencyFilesByDeficiencyIds(deficiencyIds);
    }

    Observable<List<FileDBModel>> getLocalDBAttachmentsByInspectionId(String inspectionId) {
        return fileLocalManager.getAttachmentsByInspectionIdObservable(inspectionId);
    }

    public void deleteDeficiencyFile(String fileId) {
        fileLocalManager.deleteFileByFileIdBlock(fileId);
    }
}
