/*
 * Declares the Retrofit endpoints for inspector schedules, inspection and reinspection requests,
 * inspection templates and drafts, attachments and deficiencies, payments and invoices, and PDF
 * resolutions. Each method returns an RxJava 1 Observable, so nothing is sent until something
 * subscribes, and each subscription makes its own HTTP call. Paths starting with "/" resolve
 * against the host root of the Retrofit base URL; paths without it are appended to the base URL's
 * own path. Several operations come in near-duplicate pairs whose paths differ only by an
 * "Inspection_v2" versus "Inspection" segment, or a "CurrentInspections" versus "Inspections"
 * segment.
 */
package com.misalia.inspector.gmsipandroid.data.api.hosts.flag;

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
import com.misalia.inspector.gmsipandroid.data.model.response.InspectionRequest;
import com.misalia.inspector.gmsipandroid.data.model.response.InvoiceHistoryResponse;
import com.misalia.inspector.gmsipandroid.data.model.response.UnpaidInspectionResponse;
import com.misalia.inspector.gmsipandroid.data.model.response.VesselInspectionHistoryResponse;
import com.misalia.inspector.gmsipandroid.data.model.ui_model.CurrentInspectionUiModel;
import com.misalia.inspector.gmsipandroid.data.model.ui_model.CurrentReinspectionUiModel;
import com.misalia.inspector.gmsipandroid.data.model.ui_model.DetailInspectionRequestUIModel;
import com.misalia.inspector.gmsipandroid.data.model.ui_model.DetailInspectionUiModel;
import com.misalia.inspector.gmsipandroid.data.model.ui_model.InspectionRequestUIModel;
import com.google.gson.JsonObject;

import java.util.List;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

import rx.Observable;

/**
 * The interface holds no state; Retrofit builds a proxy that turns each method's annotations into
 * a request when the method is called.
 */
public interface FlagApi {

    /**
     * Observables typed by a body emit the converted body once and complete on a 2xx status. With
     * Retrofit's RxJava adapter, any other status reaches the subscriber as an HttpException
     * through onError.
     */
    @GET("/api/InspectorSchedule/CurrentInspections")
    Observable<List<CurrentInspectionUiModel>> getCurrentInspections();

    /**
     * Retrofit URL-encodes inspectorId and puts it into the path. A null path value makes Retrofit
     * throw IllegalArgumentException when the request is built.
     */
    @GET("/api/InspectionHistory/Brief/Inspector/{inspectorId}")
    Observable<List<CurrentInspectionUiModel>> getHistoryTest(@Path("inspectorId") String inspectorId);

    @GET("/api/InspectorSchedule/CurrentRequests")
    Observable<CurrentInspectionsResponse> getCurrentRequests();

    @GET("/api/InspectorSchedule/CurrentReinspections")
    Observable<List<CurrentReinspectionUiModel>> getCurrentReinspections();

    /**
     * Returns the same type as getPortDetailInspection, which reads from the CurrentInspections
     * segment instead of Inspections.
     */
    @GET("/api/InspectorSchedule/Inspections/{inspectionId}")
    Observable<DetailInspectionUiModel> getDetailInspection(@Path("inspectionId") String inspectionId);

    @GET("/api/InspectorSchedule/Reinspections/{reinspectionId}")
    Observable<CurrentReinspectionsDetailResponse> getDetailReinspection(@Path("reinspectionId") String reinspectionId);

    @GET("/api/InspectorSchedule/CurrentInspections/{inspectionId}")
    Observable<DetailInspectionUiModel> getPortDetailInspection(@Path("inspectionId") String inspectionId);

    @GET("/api/InspectionHistory/Inspection/{inspectionId}/Report")
    Observable<JsonObject> getReportById(@Path("inspectionId") String inspectionId);

    @GET("/api/InspectorSchedule/InspectionRequests/{requestId}")
    Observable<DetailInspectionRequestUIModel> getDetailRequest(@Path("requestId") String requestId);

    /**
     * A Void observable has no usable body, so success is known from completion and failure from
     * onError. params is serialised as the request body by the configured converter.
     */
    @POST("/api/InspectorSchedule/InspectionRequests/{requestId}/Approve")
    Observable<Void> approveRequest(@Path("requestId") String requestId, @Body ApproveRequestParams params);

    /**
     * The Java parameter is named requestId but is bound to the reinspectionId placeholder. The
     * annotation value, not the parameter name, decides what gets substituted.
     */
    @POST("/api/InspectorSchedule/ReinspectionRequests/{reinspectionId}/Approve")
    Observable<Void> approveReinspectionRequest(@Path("reinspectionId") String requestId);

    @POST("/api/InspectorSchedule/InspectionRequests/Approve/{requestId}")
    Observable<Void> approveInspectionRequest(@Path("requestId") String requestId);

    /**
     * The body comes before the path id here, unlike rejectRequest. Retrofit matches arguments by
     * annotation, so the order only matters to callers.
     */
    @POST("/api/InspectorSchedule/ReinspectionRequests/{reinspectionId}/Reject")
    Observable<Void> rejectReinspection(@Body RejectReasonParam reason, @Path("reinspectionId") String reinspectionId);

    @POST("/api/InspectorSchedule/InspectionRequests/{requestId}/Reject")
    Observable<Void> rejectRequest(@Path("requestId") String requestId, @Body RejectRequestParams params);

    /**
     * Uses the same path as moveInspectionToHistory, so both methods issue the same POST.
     */
    @POST("/api/InspectorSchedule/InspectionRequests/MoveToHistory/{requestId}")
    Observable<Void> moveToHistoryRequest(@Path("requestId") String requestId);

    /**
     * This path has no leading slash, so any path segment already in the base URL is kept in front
     * of it; the absolute paths elsewhere drop it. The Response wrapper exposes the status code
     * and headers, and a non-2xx reply arrives as a Response rather than an error, so callers must
     * check isSuccessful.
     */
    @POST("api/InspectorSchedule/Payments/CreateInvoice")
    Observable<Response<ResponseBody>> createInvoice(@Body CreateInvoiceRequestParam access_token);

    @GET("api/InspectorSchedule/Payments/UnpaidInspections")
    Observable<List<UnpaidInspectionResponse>> getUnpaidInspections();

    @GET("api/InspectorSchedule/Payments/InvoiceHistory")
    Observable<List<InvoiceHistoryResponse>> getInvoiceHistory();

    /**
     * The invoice number comes back as a raw body that the caller reads as text; no converter is
     * applied.
     */
    @GET("api/InspectorSchedule/Payments/GetNewInvoiceNumber")
    Observable<Response<ResponseBody>> getNewInvoiceNumber();

    /**
     * The parameter is named complexQuery but fills the inspectionId placeholder, so a plain
     * inspection id is expected.
     */
    @GET("/api/InspectorSchedule/Inspections/{inspectionId}/Resolution")
    Observable<Response<ResponseBody>> downloadResolutionFile(@Path("inspectionId") String complexQuery);

    @GET("/api/InspectorSchedule/CurrentInspections/{inspectionId}/Resolution")
    Observable<Response<ResponseBody>> downloadPortResolutionFile(@Path("inspectionId") String complexQuery);

    @GET("/api/Inspection/{inspectionId}/pdf")
    Observable<Response<ResponseBody>> downloadPDF(@Path("inspectionId") String inspectionId);

    /**
     * Returns a raw Gson JsonObject, so the caller reads fields by name rather than through a
     * model class.
     */
    @POST("/api/Inspection_v2/{inspectionId}/Continue")
    Observable<JsonObject> continueInspectionEvent(@Path("inspectionId") String inspectionId);

    @POST("/api/Inspection/{inspectionId}/Continue")
    Observable<JsonObject> continuePortInspectionEvent(@Path("inspectionId") String inspectionId);

    /**
     * Template lookups also return JsonObject. This one and the port variant use absolute paths,
     * while getReinspectionTemplateById uses a relative one.
     */
    @GET("/api/Tempate/FlagAnnual/{inspectionId}")
    Observable<JsonObject> getInspectionTemplateById(@Path("inspectionId") String inspectionId);

    @GET("/api/Tempate/Inspection/{inspectionId}")
    Observable<JsonObject> getPortInspectionTemplateById(@Path("inspectionId") String inspectionId);

    @GET("api/Tempate/Reinspection/{inspectionId}")
    Observable<JsonObject> getReinspectionTemplateById(@Path("inspectionId") String inspectionId);

    /**
     * This draft upload uses a relative path, while uploadPortDraft uses an absolute one; both
     * send a SaveInspectionTemplateParam body.
     */
    @POST("api/Inspection_v2/{inspectionId}/SaveDraft_v2")
    Observable<Response<ResponseBody>> uploadDraft(@Path("inspectionId") String inspectionId, @Body SaveInspectionTemplateParam template);

    @POST("/api/Inspection/{inspectionId}/SaveDraft_v2")
    Observable<Response<ResponseBody>> uploadPortDraft(@Path("inspectionId") String inspectionId, @Body SaveInspectionTemplateParam template);

    /**
     * Sends the finished inspection for verification through the v2 segment. submitPortInspection
     * posts the same body type to Submit_v2 on the non-v2 segment.
     */
    @POST("/api/Inspection_v2/{inspectionId}/SendOnVerification_v2")
    Observable<Response<ResponseBody>> uploadFile(@Path("inspectionId") String inspectionId, @Body InspectionFinishRequestParams template);

    @POST("/api/Inspection/{inspectionId}/Submit_v2")
    Observable<Response<ResponseBody>> submitPortInspection(@Path("inspectionId") String inspectionId, @Body InspectionFinishRequestParams template);

    @GET("/api/Inspection_v2/{inspectionId}/Pdf")
    Observable<Response<ResponseBody>> downloadPdfResolutionFile(@Path("inspectionId") String inspectionId);

    @GET("/api/Inspection/{inspectionId}/Detention/pdf")
    Observable<Response<ResponseBody>> downloadDetentionResolution(@Path("inspectionId") String inspectionId);

    @GET("/api/Inspection/{inspectionId}/Liberation/pdf")
    Observable<Response<ResponseBody>> downloadLiberationResolution(@Path("inspectionId") String inspectionId);

    /**
     * The caller builds each MultipartBody.Part with its own form name, file name and content
     * type, and Retrofit adds it to the multipart body unchanged. This endpoint's reply is
     * converted to a String instead of an Attachment.
     */
    @Multipart
    @POST("/api/Inspection/{fullFieldId}/UploadAttachment")
    Observable<String> uploadAttachmentFilePSC(@Path("fullFieldId") String fullFieldId, @Part MultipartBody.Part multipart);

    @Multipart
    @POST("/api/Inspection/AddRowAttachment/{fullFieldId}")
    Observable<Attachment> uploadAttachmentFile(@Path("fullFieldId") String fullFieldId, @Part MultipartBody.Part multipart);

    /**
     * type becomes a query parameter, and Retrofit leaves it out of the URL when it is null.
     */
    @Multipart
    @POST("/api/Inspection/{inspectionId}/AddInspectionAttachment")
    Observable<Attachment> uploadFieldAttachmentFile(@Path("inspectionId") String inspectionId, @Query("type") String type,
                                                     @Part MultipartBody.Part multipart);

    /**
     * Both placeholders are filled by name, and the reply is converted into the updated
     * Inspection.
     */
    @DELETE("/api/Inspection/{inspectionId}/Deficiencies/{deficiencyId}/Delete")
    Observable<Inspection> deleteDeficiency(@Path("inspectionId") String inspectionId,
                                            @Path("deficiencyId") String deficiencyId);

    /**
     * Returns the raw body, so the caller parses the draft version itself.
     */
    @GET("api/Inspection_v2/{inspectionId}/GetCurrentDraftVersion")
    Observable<Response<ResponseBody>> getInspectionVersion(@Path("inspectionId") String inspectionId);

    @POST("/api/InspectorSchedule/InspectionRequests/{requestId}/Reschedule")
    Observable<Void> rescheduleRequest(@Path("requestId") String requestId, @Body RescheduleRequestParams params);

    @POST("/api/InspectorSchedule/RequestAnInspection")
    Observable<Void> requestAnInspection(@Body InspectionVerifyRequestParams params);

    @GET("/api/AreaPorts")
    Observable<List<PortArea>> getPortAreas();

    @GET("api/Inspection/VesselDeficienceTypes")
    @Streaming
    Observable<List<DeficiencyTypeResponse>> getVesselDeficienceTypes();

    @POST("/api/Inspector/DownloadDigitalSignature")
    @Streaming
    Observable<Response<ResponseBody>> downloadDigitalSignature();

    @POST("/api/Inspector/RequestDigitalSignature")
    Observable<Void> verifyDigitalSignaturePassword(@Body DigitalSignatureRequest digitalSignatureRequest);

    @GET("/api/InspectorSchedule/ExtraExpenses/{inspectionId}")
    Observable<ExtraExpenseResponse> extraExpensesState(@Path("inspectionId") String inspectionId);

    @POST("/api/InspectorSchedule/InspectionRequests/ExtraExpensesRequest")
    Observable<Void> extraExpensesInspRequest(@Body ExtraExpensesInspRequestParams request);

    /**
     * Overloads incomingVessels, and Java picks the variant by its argument list. This one sends
     * no body: apiVersion goes in a header, which Retrofit skips when null, and the search text
     * goes in a query parameter.
     */
    @POST("/api/InspectorSchedule/Vessels")
    Observable<List<Vessels>> incomingVessels(@Header("api-version") String apiVersion, @Query("query") String query);

    /**
     * This variant posts the filter object as the body and returns a single
     * IncomingVesselsResponse.
     */
    @POST("/api/InspectorSchedule/IncomingVessels")
    Observable<IncomingVesselsResponse> incomingVessels(@Body IncomingVesselsRequestParams request);

    @POST("api/Templates/Template/{templateId}")
    Observable<Void> loadTemplate(@Path("templateId") String templateId);

    @Multipart
    @POST("/api/Inspection/{inspectionId}/Deficiencies/AddEvidence")
    Observable<Response<ResponseBody>> uploadDeficiencyFile(@Path("inspectionId") String inspectionId,
                                                            @Part MultipartBody.Part file);

    /**
     * The parameter named type carries the lastModificationDate query value as text in whatever
     * format the caller builds. Retrofit omits it when it is null.
     */
    @GET("api/Inspector/{inspectorId}/Inspections")
    Observable<List<AllIInspectionResponse>> loadAllInspection(@Path("inspectorId") String inspectorId, @Query("lastModificationDate") String type);

    @GET("/api/InspectorSchedule/Inspections/")
    Observable<List<AllIInspectionResponse>> loadAllHistoricalInspection(@Path("inspectorId") String inspectorId,
                                                                         @Query("lastModificationDate") String type);

    @POST("api/Inspector/ChangeAvailabilityStatus")
    Observable<Void> changeInspectorStatus(@Body InspectorStatusRequest inspectorStatusRequest);

    /**
     * Reads the same path as getUIInspectionsRequestsIws. The converter maps that response into
     * InspectionRequest here and into InspectionRequestUIModel there.
     */
    @GET("/api/InspectorSchedule/InspectionRequests")
    Observable<List<InspectionRequest>> getInspectionsRequestsIws();

    @GET("/api/Inspector/AccountInfo")
    Observable<InspectorServerInfo> getInspectorAccountInfo();

    @GET("/api/Tempate/Iws/{correlationId}")
    Observable<JsonObject> getInspectionTemplateIws(@Path("correlationId") String correlationId);

    @GET("/api/InspectorSchedule/InspectionRequests")
    Observable<List<InspectionRequestUIModel>> getUIInspectionsRequestsIws();

    /**
     * Uses the same path and body type as requestAnInspection, so the two methods issue identical
     * requests.
     */
    @POST("/api/InspectorSchedule/RequestAnInspection")
    Observable<Void> createInspectionRequest(@Body InspectionVerifyRequestParams request);

    @GET("/api/InspectorSchedule/Inspections")
    Observable<List<CurrentInspectionUiModel>> getInspectionsIws();

    /**
     * Posts StartIwsInspectionParams to a lowercase start segment. The other start methods use
     * "Start" and send no body.
     */
    @POST("/api/Inspection/{requestId}/start")
    Observable<Void> startRequest(@Path("requestId") String requestId, @Body StartIwsInspectionParams params);

    @POST("/api/InspectorSchedule/InspectionRequests/MoveToHistory/{requestId}")
    Observable<Void> moveInspectionToHistory(@Path("requestId") String requestId);

    /**
     * Draft saving and verification for this flow go through the Mobile segment rather than
     * SaveDraft_v2 and SendOnVerification_v2.
     */
    @POST("/api/Inspection/{inspectionId}/Mobile/SaveDraft")
    Observable<Response<ResponseBody>> uploadDraftIws(@Path("inspectionId") String inspectionId,
                                                      @Body SaveInspectionTemplateParam template);

    @POST("/api/Inspection/{inspectionId}/Mobile/SendOnVerification")
    Observable<Response<ResponseBody>> uploadFileIws(@Path("inspectionId") String inspectionId, @Body InspectionFinishRequestParams params);

    @GET("/api/InspectionHistory/Vessel/{vesselId}")
    Observable<List<VesselInspectionHistoryResponse>> getVesseInspectionHistory(@Path("vesselId") String vesselId);

    /**
     * body() gives the converted AddOrUpdateDeficiencyResponse only on a 2xx status and null
     * otherwise. In that case errorBody() holds the raw reply, and the status code stays
     * available.
     */
    @POST("/api/Inspection/{inspectionId}/Mobile/AddOrUpdateDeficiency")
    Observable<Response<AddOrUpdateDeficiencyResponse>> addOrUpdateDeficiency(@Path("inspectionId") String inspectionId,
                                                                              @Body AddOrUpdateDeficiencyRequest addOrUpdateDeficiencyRequest);

    // The full request URL is supplied by the caller
    @POST
    Observable<Response<ResponseBody>> sendLocalChangeEvent(@Url String url, @Body RequestBody content);

    /**
     * Shares its URL with startInspection and differs only by the startDate query value, which is
     * omitted when null. The result is converted to InspectionResponse.
     */
    @POST("/api/Inspection/{inspectionId}/Start")
    Observable<InspectionResponse> startPortInspectionEvent(@Path("inspectionId") String inspectionId, @Query("startDate") String startDate);

    @POST("/api/Inspection/{inspectionId}/Start")
    Observable<InspectionResponse> startInspection(@Path("inspectionId") String inspectionId);

    /**
     * The v2 counterpart of startPortInspectionEvent: same query parameter and result type, on the
     * Inspection_v2 segment.
     */
    @POST("/api/Inspection_v2/{inspectionId}/Start")
    Observable<InspectionResponse> startInspectionEvent(@Path("inspectionId") String inspectionId, @Query("startDate") String startDate);

    /**
     * There is no path parameter, so anything that identifies the request has to travel inside the
     * body object.
     */
    @POST("/api/InspectorSchedule/RequestAnInspection/RescheduleRequest")
    Observable<Void> rescheduleRequestInspection(@Body RescheduleInspRejectRequest requestParams);

    /**
     * Like rescheduleRequestInspection, the body carries everything. This path has no id segment,
     * unlike rejectRequest.
     */
    @POST("/api/InspectorSchedule/InspectionRequests/Reject")
    Observable<Void> rejectInspection(@Body InspectionRejectRequest requestParams);
}
