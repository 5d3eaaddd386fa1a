/*
 * Gates each flag-host server call behind a connectivity check. Every public method takes an
 * Observable from the inherited internet helper and switchMaps its emissions into the matching
 * FlagApi call, so no request starts before that check emits. The FlagApi instance is fetched once
 * in the constructor and shared by all methods. Many calls use isInternetOn, several loads use
 * isInternetOnMute, and the draft upload uses isInternetOnSaveDraft. Results, errors and
 * completion from the API observable reach the subscriber unchanged.
 */
package com.misalia.inspector.gmsipandroid.data.api.hosts.flag;

import android.util.Log;

import com.misalia.inspector.gmsipandroid.app.utils.InternetConnectionUtil;
import com.misalia.inspector.gmsipandroid.data.api.client.Api;
import com.misalia.inspector.gmsipandroid.data.api.hosts.ApiManager;
import com.misalia.inspector.gmsipandroid.data.model.InspectorServerInfo;
import com.misalia.inspector.gmsipandroid.data.model.PortArea;
import com.misalia.inspector.gmsipandroid.data.model.Vessels;
import com.misalia.inspector.gmsipandroid.data.model.inspection.Inspection;
import com.misalia.inspector.gmsipandroid.data.model.inspection.InspectionResponse;
import com.misalia.inspector.gmsipandroid.data.model.request_params.AddOrUpdateDeficiencyRequest;
import com.misalia.inspector.gmsipandroid.data.model.request_params.ApproveRequestParams;
import com.misalia.inspector.gmsipandroid.data.model.request_params.Attachment;
import com.misalia.inspector.gmsipandroid.data.model.request_params.CreateInvoiceRequestParam;
import com.misalia.inspector.gmsipandroid.data.model.request_params.DigitalSignatureRequest;
import com.misalia.inspector.gmsipandroid.data.model.request_params.ExtraExpensesInspRequestParams;
import com.misalia.inspector.gmsipandroid.data.model.request_params.IncomingVesselsRequestParams;
import com.misalia.inspector.gmsipandroid.data.model.request_params.InspectionFinishRequestParams;
import com.misalia.inspector.gmsipandroid.data.model.request_params.InspectionRejectRequest;
import com.misalia.inspector.gmsipandroid.data.model.request_params.InspectionVerifyRequestParams;
import com.misalia.inspector.gmsipandroid.data.model.request_params.InspectorStatusRequest;
import com.misalia.inspector.gmsipandroid.data.model.request_params.RejectReasonParam;
import com.misalia.inspector.gmsipandroid.data.model.request_params.RejectRequestParams;
import com.misalia.inspector.gmsipandroid.data.model.request_params.RescheduleInspRejectRequest;
import com.misalia.inspector.gmsipandroid.data.model.request_params.RescheduleRequestParams;
import com.misalia.inspector.gmsipandroid.data.model.request_params.SaveInspectionTemplateParam;
import com.misalia.inspector.gmsipandroid.data.model.request_params.StartIwsInspectionParams;
import com.misalia.inspector.gmsipandroid.data.model.response.AddOrUpdateDeficiencyResponse;
import com.misalia.inspector.gmsipandroid.data.model.response.AllIInspectionResponse;
import com.misalia.inspector.gmsipandroid.data.model.response.CurrentInspectionsResponse;
import com.misalia.inspector.gmsipandroid.data.model.response.CurrentReinspectionsDetailResponse;
import com.misalia.inspector.gmsipandroid.data.model.response.DeficiencyTypeResponse;
import com.misalia.inspector.gmsipandroid.data.model.response.ExtraExpenseResponse;
import com.misalia.inspector.gmsipandroid.data.model.response.IncomingVesselsResponse;
import com.misalia.inspector.gmsipandroid.data.model.response.InvoiceHistoryResponse;
import com.misalia.inspector.gmsipandroid.data.model.response.UnpaidInspectionResponse;
import com.misalia.inspector.gmsipandroid.data.model.response.VesselInspectionHistoryResponse;
import com.misalia.inspector.gmsipandroid.data.model.ui_model.CurrentInspectionUiModel;
import com.misalia.inspector.gmsipandroid.data.model.ui_model.CurrentReinspectionUiModel;
import com.misalia.inspector.gmsipandroid.data.model.ui_model.DetailInspectionRequestUIModel;
import com.misalia.inspector.gmsipandroid.data.model.ui_model.DetailInspectionUiModel;
import com.misalia.inspector.gmsipandroid.data.model.ui_model.InspectionRequestUIModel;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import java.util.List;

import javax.inject.Inject;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Response;

import rx.Observable;
import rx.functions.Func1;

/**
 * Each method follows one pattern: it picks a connectivity observable, then switchMaps each value
 * into one FlagApi call. If the check emits again before that call finishes, switchMap
 * unsubscribes from the earlier call and starts a new one.
 */
public class FlagApiManager extends ApiManager {

    /**
     * Flag-host service, taken once from Api.getApiFlag() in the constructor; every method
     * dereferences it, so it must be non-null after construction.
     */
    private FlagApi api;

    /**
     * The constructor is package-private, so code outside this package gets instances through
     * injection or the factory in this package.
     */
    @Inject
    FlagApiManager(Api api, InternetConnectionUtil internetConnectionUtil) {
        // The connectivity helper goes to the base class, and every method reaches it again
        // through getInternetUtil().
        super(internetConnectionUtil);
        this.api = api.getApiFlag();
    }

    /**
     * Sends the parameter object as the body of the incoming-vessels call and emits the wrapped
     * response type.
     */
    public Observable<IncomingVesselsResponse> getIncomingVessels(IncomingVesselsRequestParams incomingVesselsRequestParams) {
        return getInternetUtil().isInternetOn()
                .switchMap(isOnline -> api.incomingVessels(incomingVesselsRequestParams));
    }

    /**
     * Overload that calls the same API method name with the fixed "1.1" first argument and the
     * dispatcher id, and emits a plain vessel list instead of the wrapped response.
     */
    public Observable<List<Vessels>> getIncomingVessels(String dispatcherId) {
        return getInternetUtil().isInternetOn()
                .switchMap(isOnline -> api.incomingVessels("1.1", dispatcherId));
    }

    /**
     * Calls the same downloadResolutionFile endpoint as the next method, so both return the same
     * result for a given id; the raw Response keeps the status and headers visible to the caller.
     */
    public Observable<Response<ResponseBody>> downloadPreviousResolutionFile(String inspId) {
        return getInternetUtil().isInternetOn()
                .switchMap(isOnline -> api.downloadResolutionFile(inspId));
    }

    public Observable<Response<ResponseBody>> downloadResolutionFile(String inspId) {
        return getInternetUtil().isInternetOn()
                .switchMap(isOnline -> api.downloadResolutionFile(inspId));
    }

    public Observable<List<VesselInspectionHistoryResponse>> getInspectionHistoryFromServer(String imo) {
        // An IMO that contains "ampMobileId" never reaches the server. For example,
        // "ampMobileId-5" yields Observable.empty(), so the subscriber gets onCompleted with no
        // list, while "9123456" triggers getVesseInspectionHistory.
        return getInternetUtil().isInternetOnMute()
                .switchMap(isOnline -> !imo.contains("ampMobileId") ? api.getVesseInspectionHistory(imo) : Observable.empty());
    }

    /**
     * The Void element type carries no data, so callers judge success by completion without an
     * error.
     */
    public Observable<Void> createInspectionRequest(InspectionVerifyRequestParams request) {
        return getInternetUtil().isInternetOn()
                .switchMap(isOnline -> api.createInspectionRequest(request));
    }

    public Observable<Response<ResponseBody>> downloadDigitalSignatureFile() {
        return getInternetUtil().isInternetOn()
                .switchMap(isOnline -> api.downloadDigitalSignature());
    }

    /**
     * Reference lists, such as deficiency types here and port areas below, load through the Mute
     * check and pass through unchanged.
     */
    public Observable<List<DeficiencyTypeResponse>> loadAllDeficienciesFromServer() {
        return getInternetUtil().isInternetOnMute()
                .switchMap(isOnline -> api.getVesselDeficienceTypes());
    }

    public Observable<List<PortArea>> loadPortAreas() {
        return getInternetUtil().isInternetOnMute()
                .switchMap(isOnline -> api.getPortAreas());
    }

    /**
     * Fetches through the API's startInspection call, sending only the id under the Mute check;
     * startInspectionEvent below also sends a body string and uses isInternetOn.
     */
    public Observable<InspectionResponse> getInspectionFromServer(String inspectionId) {
        return getInternetUtil().isInternetOnMute()
                .switchMap(isOnline -> api.startInspection(inspectionId));
    }

    /**
     * The body arrives as a ready String, so the caller must serialize it before calling.
     */
    public Observable<InspectionResponse> startInspectionEvent(String inspectionId, String requestBody) {
        return getInternetUtil().isInternetOn()
                .switchMap(isOnline -> api.startInspectionEvent(inspectionId, requestBody));
    }

    /**
     * Emits an untyped JsonObject, which leaves field parsing to the caller.
     */
    public Observable<JsonObject> continueInspectionEvent(String inspectionId) {
        return getInternetUtil().isInternetOn()
                .switchMap(isOnline -> api.continueInspectionEvent(inspectionId));
    }

    public Observable<Void> changeInspectorStatusRequest(InspectorStatusRequest statusRequest) {
        return getInternetUtil().isInternetOn()
                .switchMap(isOnline -> api.changeInspectorStatus(statusRequest));
    }

    public Observable<Void> verifyDigitalSignPassword(DigitalSignatureRequest request) {
        return getInternetUtil().isInternetOn()
                .switchMap(isOnline -> api.verifyDigitalSignaturePassword(request));
    }

    public Observable<List<UnpaidInspectionResponse>> getUnpaidInspections() {
        return getInternetUtil().isInternetOn()
                .switchMap(isOnline -> api.getUnpaidInspections());
    }

    public Observable<List<InvoiceHistoryResponse>> getInvoiceHistory() {
        return getInternetUtil().isInternetOn()
                .switchMap(isOnline -> api.getInvoiceHistory());
    }

    public Observable<Response<ResponseBody>> createInvoice(CreateInvoiceRequestParam createInvoiceRequestParam) {
        return getInternetUtil().isInternetOn()
                .switchMap(isOnline -> api.createInvoice(createInvoiceRequestParam));
    }

    public Observable<Response<ResponseBody>> getNewInvoiceNumber() {
        return getInternetUtil().isInternetOn()
                .switchMap(isOnline -> api.getNewInvoiceNumber());
    }

    /**
     * Forwards the caller's RequestBody as given for this id, so the caller sets its media type
     * and content.
     */
    public Observable<Response<ResponseBody>> sendLocalChangeEvent(String id, RequestBody requestBody) {
        return getInternetUtil().isInternetOn()
                .switchMap(isOnline -> api.sendLocalChangeEvent(id, requestBody));
    }

    public Observable<Void> rejectInspection(InspectionRejectRequest request) {
        return getInternetUtil().isInternetOn()
                .switchMap(isOnline -> api.rejectInspection(request));
    }

    /**
     * Unlike rejectInspection, the reinspection id travels separately from the reason object.
     */
    public Observable<Void> rejectReinspection(RejectReasonParam rejectReasonParam, String reinspectionId) {
        return getInternetUtil().isInternetOn()
                .switchMap(isOnline -> api.rejectReinspection(rejectReasonParam, reinspectionId));
    }

    public Observable<Void> rescheduleRequestInspection(String inspectorId, RescheduleInspRejectRequest request) {
        return getInternetUtil().isInternetOn()
                .switchMap(isOnline -> api.rescheduleRequestInspection(request));
    }

    public Observable<Void> extraExpensesInspRequest(String inspectionId, ExtraExpensesInspRequestParams params) {
        return getInternetUtil().isInternetOn()
                .switchMap(isOnline -> api.extraExpensesInspRequest(params));
    }

    /**
     * Reads the extra-expense state for one inspection; extraExpensesInspRequest above is the call
     * that submits expenses.
     */
    public Observable<ExtraExpenseResponse> extraExpensesState(String inspectionId) {
        return getInternetUtil().isInternetOn()
                .switchMap(isOnline -> api.extraExpensesState(inspectionId));
    }


    public Observable<Void> moveInspectionToHistory(String inspectionId) {
        return getInternetUtil().isInternetOn()
                .switchMap(isOnline -> api.moveInspectionToHistory(inspectionId));
    }

    /**
     * The version comes back as a raw body, which the caller must read and parse itself.
     */
    public Observable<Response<ResponseBody>> getInspectionVersion(String inspectionId) {
        return getInternetUtil().isInternetOn()
                .switchMap(isOnline -> api.getInspectionVersion(inspectionId));
    }

    /**
     * This is the one call gated by isInternetOnSaveDraft; the template parameter is uploaded as
     * the draft for the inspection id.
     */
    public Observable<Response<ResponseBody>> sendDraftToServer(String inspectionId, SaveInspectionTemplateParam saveInspectionTemplateParam) {
        return getInternetUtil().isInternetOnSaveDraft()
                .switchMap(isOnline -> api.uploadDraft(inspectionId, saveInspectionTemplateParam));
    }

    /**
     * Passes the inspector id and the status filter to loadAllInspection; the anonymous Func1
     * chains the same way as the lambdas elsewhere.
     */
    public Observable<List<AllIInspectionResponse>> loadAllInspectionFromServer(String inspectorId, String status) {
        return getInternetUtil().isInternetOnMute()
                .switchMap(new Func1<Boolean, Observable<? extends List<AllIInspectionResponse>>>() {
                    @Override
                    public Observable<? extends List<AllIInspectionResponse>> call(Boolean isOnline) {
                        return api.loadAllInspection(inspectorId, status);
                    }
                });
    }

    // Approve reinspection request
    public Observable<Void> approveReinspectionRequest(String reinspectionId) {
        // Reinspection and inspection approvals use separate endpoints, each keyed by its own id.
        return getInternetUtil().isInternetOn()
                .switchMap(isOnline -> api.approveReinspectionRequest(reinspectionId));
    }

    // Approve inspection request
    public Observable<Void> approveInspectionRequest(String inspectionId) {
        return getInternetUtil().isInternetOn()
                .switchMap(isOnline -> api.approveInspectionRequest(inspectionId));
    }


    /**
     * No inspector id is sent with this call; the account info arrives already typed as
     * InspectorServerInfo.
     */
    public Observable<InspectorServerInfo> getInspectorInfoFromServer() {
        return getInternetUtil().isInternetOnMute()
                .switchMap(isOnline -> api.getInspectorAccountInfo());
    }

    public Observable<JsonObject> getTemplateByIdFromServer(String IDperm, String templateId) {
        return getInternetUtil().isInternetOnMute()
                .switchMap(isOnline -> api.getInspectionTemplateById(templateId));
    }

    /**
     * Template and report lookups emit raw JsonObject trees through the Mute check, so callers map
     * the fields themselves.
     */
    public Observable<JsonObject> getReinspectionTemplateById(String templateId) {
        return getInternetUtil().isInternetOnMute()
                .switchMap(isOnline -> api.getReinspectionTemplateById(templateId));
    }

    public Observable<JsonObject> getReportById(String id) {
        return getInternetUtil().isInternetOnMute()
                .switchMap(isOnline -> api.getReportById(id));
    }

    public Observable<Response<ResponseBody>> uploadInspectionFile(String inspectionId, InspectionFinishRequestParams uploadRequestParams) {
        Log.e("%$#", new Gson().toJson(uploadRequestParams));
        // Submits the finish parameters for the inspection id and emits the raw response.
        return getInternetUtil().isInternetOn()
                .switchMap(isOnline -> {
                    Log.e("$#@", "uploadInspectionFile: " + new Gson().toJson(uploadRequestParams));
                    Log.e("$#@", new Gson().toJson(uploadRequestParams));
                    return api.uploadFile(inspectionId, uploadRequestParams);
                });
    }

    /**
     * The multipart part must already carry its form name, file name and media type, because it is
     * forwarded unchanged with the key.
     */
    public Observable<Response<ResponseBody>> uploadDeficiencyFile(String key, MultipartBody.Part file) {
        return getInternetUtil().isInternetOn()
                .switchMap(isOnline -> api.uploadDeficiencyFile(key, file));
    }

    /**
     * Wrapping the typed body in Response lets callers check the HTTP status before they read the
     * AddOrUpdateDeficiencyResponse.
     */
    public Observable<Response<AddOrUpdateDeficiencyResponse>> sendDeficiency(String key, AddOrUpdateDeficiencyRequest request) {
        return getInternetUtil().isInternetOn()
                .switchMap(isOnline -> api.addOrUpdateDeficiency(key, request));
    }

    public Observable<CurrentReinspectionsDetailResponse> loadCurrentReinspectionDetail(String reinspId) {
        return getInternetUtil().isInternetOnMute()
                .switchMap(isOnline -> api.getDetailReinspection(reinspId));
    }


    public Observable<List<CurrentInspectionUiModel>> getCurrentInspectionsFromServer() {
        return getInternetUtil().isInternetOnMute()
                .switchMap(isOnline -> {
                    Log.e("$#$", "getCurrentInspectionsFromServer: " + api.getCurrentInspections().toString());
                    return api.getCurrentInspections();
                });
    }


    /**
     * The status filter goes to getHistoryTest, and the results arrive as CurrentInspectionUiModel
     * items, the same type as current inspections.
     */
    public Observable<List<CurrentInspectionUiModel>> getHistoryInspectionsFromServer(String statusFilter) {
        return getInternetUtil().isInternetOnMute()
                .switchMap(isOnline -> api.getHistoryTest(statusFilter));
    }

    public Observable<List<CurrentReinspectionUiModel>> getCurrentReinspectionsFromServer() {
        return getInternetUtil().isInternetOnMute()
                .switchMap(isOnline -> api.getCurrentReinspections());
    }

    /**
     * Unlike the list loads around it, inspection requests use isInternetOn and emit one wrapped
     * response rather than a list.
     */
    public Observable<CurrentInspectionsResponse> getInspectionRequests() {
        return getInternetUtil().isInternetOn()
                .switchMap(isOnline -> api.getCurrentRequests());
    }

    public Observable<DetailInspectionUiModel> loadCurrentInspectionDetail(String inspectionId) {
        return getInternetUtil().isInternetOnMute()
                .switchMap(isOnline -> api.getDetailInspection(inspectionId));
    }

    /**
     * All three attachment uploads forward a prebuilt multipart part. uploadFieldAttachmentFile
     * adds a field name, and uploadAttachmentFilePSC takes a table name and emits a String rather
     * than an Attachment.
     */
    public Observable<Attachment> uploadAttachmentFile(String key, MultipartBody.Part file) {
        return getInternetUtil().isInternetOn()
                .switchMap(isOnline -> api.uploadAttachmentFile(key, file));
    }

    public Observable<Attachment> uploadFieldAttachmentFile(String key, String field, MultipartBody.Part file) {
        return getInternetUtil().isInternetOn()
                .switchMap(isOnline -> api.uploadFieldAttachmentFile(key, field, file));
    }

    public Observable<String> uploadAttachmentFilePSC(String table, MultipartBody.Part file) {
        return getInternetUtil().isInternetOn()
                .switchMap(isOnline -> api.uploadAttachmentFilePSC(table, file));
    }

    /**
     * Deletion emits an Inspection from the server response rather than Void.
     */
    public Observable<Inspection> deleteDeficiency(String key, String defId) {
        return getInternetUtil().isInternetOn()
                .switchMap(isOnline -> api.deleteDeficiency(key, defId));
    }

    public Observable<List<InspectionRequestUIModel>> loadUIInspectionRequestsIws() {
        return getInternetUtil().isInternetOnMute()
                .switchMap(isOnline -> api.getUIInspectionsRequestsIws());
    }

    public Observable<DetailInspectionRequestUIModel> getDetailRequest(String requestId) {
        return getInternetUtil().isInternetOn()
                .switchMap(isOnline -> api.getDetailRequest(requestId));
    }

    public Observable<Void> rescheduleRequest(String requestId, RescheduleRequestParams rescheduleRequestParams) {
        return getInternetUtil().isInternetOn()
                .switchMap(isOnline -> api.rescheduleRequest(requestId, rescheduleRequestParams));

    }

    public Observable<Void> rejectRequest(String requestId, RejectRequestParams rejectRequestParams) {
        return getInternetUtil().isInternetOn()
                .switchMap(isOnline -> api.rejectRequest(requestId, rejectRequestParams));
    }

    public Observable<Void> approveRequest(String requestId, ApproveRequestParams approveRequestParams) {
        return getInternetUtil().isInternetOn()
                .switchMap(isOnline -> api.approveRequest(requestId, approveRequestParams));
    }

    /**
     * A new StartIwsInspectionParams is built from the inspector id on each emission, so callers
     * pass the id alone.
     */
    public Observable<Void> startRequest(String requestId, String inspectorId) {
        return getInternetUtil().isInternetOn()
                .switchMap(isOnline -> api.startRequest(requestId, new StartIwsInspectionParams(inspectorId)));
    }

    /**
     * Downloads return raw OkHttp bodies. A ResponseBody can be read only once and should be
     * closed after reading, so the subscriber is responsible for that cleanup.
     */
    public Observable<Response<ResponseBody>> downloadPDF(String inspectionId) {
        return getInternetUtil().isInternetOn()
                .switchMap(isOnline -> api.downloadPDF(inspectionId));
    }

    public Observable<Response<ResponseBody>> downloadDetentionResolution(String inspectionId) {
        return getInternetUtil().isInternetOn()
                .switchMap(isOnline -> api.downloadDetentionResolution(inspectionId));
    }

    public Observable<Response<ResponseBody>> downloadLiberationResolution(String inspectionId) {
        return getInternetUtil().isInternetOn()
                .switchMap(isOnline -> api.downloadLiberationResolution(inspectionId));
    }

}
