/*
 * Retrofit interface for the core server. It declares GET endpoints for ports, vessels,
 * organizations, document lists, vessel types, deficiencies, action codes, certificate types, user
 * info and signatures, one form POST for password reset, and two raw-body downloads. Every fixed
 * path starts with a slash, so Retrofit resolves each one from the host root.
 */
package com.misalia.inspector.gmsipandroid.data.api.hosts.core;

import com.misalia.inspector.gmsipandroid.data.model.Deficiency;
import com.misalia.inspector.gmsipandroid.data.model.DetailVessel;
import com.misalia.inspector.gmsipandroid.data.model.InspUserInfo;
import com.misalia.inspector.gmsipandroid.data.model.Vessels;
import com.misalia.inspector.gmsipandroid.data.model.inspection.PortCountry;
import com.misalia.inspector.gmsipandroid.data.model.inspection.temporary_inspection.Organization;
import com.misalia.inspector.gmsipandroid.data.model.response.ActionCode;
import com.misalia.inspector.gmsipandroid.data.model.response.AmpTodayFile;
import com.misalia.inspector.gmsipandroid.data.model.response.CertificateType;
import com.misalia.inspector.gmsipandroid.data.model.response.ForgotPasswordResponse;
import com.misalia.inspector.gmsipandroid.data.model.response.VesselType;

import java.util.ArrayList;
import java.util.List;

import okhttp3.ResponseBody;

import retrofit2.Response;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

import rx.Observable;

public interface CoreApi {

    /**
     * Declared with the concrete ArrayList type, which the manager passes through unchanged.
     */
    @GET("/api/Vessels/CountryPorts")
    Observable<ArrayList<PortCountry>> getCountryPorts();

    /**
     * Retrofit URL-encodes the id and puts it in place of {vesselId}.
     */
    @GET("/api/Vessels/{vesselId}")
    Observable<DetailVessel> getDetailVessel(
            @Path("vesselId") String id);

    @GET("/api/Organizations")
    Observable<List<Organization>> getListOrganizations();

    /**
     * These two endpoints differ only in the last path segment and return the same model type.
     */
    @GET("/api/AmpToday/Documents/Inspector")
    Observable<List<AmpTodayFile>> getAmpTodayFiles();

    @GET("/api/AmpToday/Documents/PSC_Inspector")
    Observable<List<AmpTodayFile>> getPSCAmpTodayFiles();

    @GET("/api/Public/File//{path}")
    Observable<Response<ResponseBody>> downloadDocumentFile(@Path("path") String path);

    @GET
    @Streaming
    Observable<Response<ResponseBody>> downloadAmpTodayFile(@Url String url);

    @GET("/api/Account/CurrentUserInfo")
    Observable<InspUserInfo> getInspectorUserInformation();

    /**
     * The email is sent as a form-encoded body field, not in the URL.
     */
    @FormUrlEncoded
    @POST("/api/Register/ForgotPassword")
    Observable<ForgotPasswordResponse> forgotPassword(@Field("email") String email);

    @GET("/api/VesselTypes")
    Observable<List<VesselType>> getVesselTypes();

    @GET("/api/VesselTypes/Iws")
    Observable<List<VesselType>> getVesselTypesIws();

    @GET("/api/Vessels/BriefVesselSearch")
    Observable<List<Vessels>> searchVessels(@Path("query") String query);

    @GET("/api/Inspection/{inspectionId}/Deficiencies")
    Observable<List<Deficiency>> getListDeficiencies(@Path("inspectionId") String inspectionId);

    @GET("/api/ActionCodes")
    Observable<List<ActionCode>> getActionCodes();

    @GET("/api/CertificateTypes")
    Observable<List<CertificateType>> getCertificateTypes();

    /**
     * Returns the raw ResponseBody with no model conversion, so the caller reads the content
     * itself.
     */
    @GET("/api/Signatures/{accountId}")
    Observable<ResponseBody> loadInspectorSignature(
            @Path("accountId") String accountId);

}
