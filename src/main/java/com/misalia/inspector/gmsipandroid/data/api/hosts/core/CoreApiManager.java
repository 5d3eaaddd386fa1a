/*
 * Wraps the core endpoints behind the shared connection helper. Each public method subscribes to
 * one of the helper's Observables, isInternetOn or isInternetOnMute, and maps each emission to one
 * CoreApi call. Two CoreApi instances come from Api: the one from getApiCore serves most calls,
 * while the one from getApiBaseNoToken serves the AmpToday file download and forgot-password.
 * Nothing runs until a caller subscribes to the returned stream.
 */
package com.misalia.inspector.gmsipandroid.data.api.hosts.core;

import com.misalia.inspector.gmsipandroid.app.utils.InternetConnectionUtil;
import com.misalia.inspector.gmsipandroid.data.api.client.Api;
import com.misalia.inspector.gmsipandroid.data.api.hosts.ApiManager;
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

import javax.inject.Inject;

import okhttp3.ResponseBody;

import retrofit2.Response;

import rx.Observable;

public class CoreApiManager extends ApiManager {

    /**
     * Instance from getApiCore, used by every method except downloadAmpTodayFile and
     * forgotPassword.
     */
    private final CoreApi api;
    /**
     * Instance from getApiBaseNoToken, used only by downloadAmpTodayFile and forgotPassword.
     */
    private final CoreApi apiNoToken;

    @Inject
    CoreApiManager(Api api, InternetConnectionUtil util) {
        super(util);
        this.api = api.getApiCore();
        this.apiNoToken = api.getApiBaseNoToken();
    }

    /**
     * The emitted value is ignored. If the helper emits again while a download is running,
     * switchMap unsubscribes from it and starts the download over.
     */
    public Observable<Response<ResponseBody>> downloadDocumentFile(String path){
        return getInternetUtil().isInternetOn()
                .switchMap(isOn -> api.downloadDocumentFile(path));
    }

    public Observable<ArrayList<PortCountry>> getCountryPorts() {
        return getInternetUtil().isInternetOn()
                .switchMap(isOn -> api.getCountryPorts());
    }

    public Observable<DetailVessel> getVesselDetailInformation(String vesselId) {
        return getInternetUtil().isInternetOn()
                .switchMap(isOn -> api.getDetailVessel(vesselId));
    }

    public Observable<List<Organization>> getListOrganizations() {
        return getInternetUtil().isInternetOn()
                .switchMap(isOn -> api.getListOrganizations());
    }


    /**
     * Gated on isInternetOnMute instead of isInternetOn, as are getUserInfoFromServer and
     * loadInspectorSignatureFromServer.
     */
    public Observable<List<AmpTodayFile>> getAmpTodayServerFiles(){
        return getInternetUtil().isInternetOnMute()
                .switchMap(isOn -> api.getAmpTodayFiles());
    }

    /**
     * Takes a full URL and goes through apiNoToken, so the base URL only matters if the given URL
     * is relative.
     */
    public Observable<Response<ResponseBody>> downloadAmpTodayFile(String url) {
        return getInternetUtil().isInternetOn()
                .switchMap(isOn -> apiNoToken.downloadAmpTodayFile(url));
    }

    public Observable<InspUserInfo> getUserInfoFromServer() {
        return getInternetUtil().isInternetOnMute()
                .switchMap(isOn -> api.getInspectorUserInformation());
    }

    /**
     * Unlike the other methods this uses flatMap, so each emission from the helper sends another
     * reset request, earlier ones are not cancelled, and all responses are merged into the
     * returned stream.
     */
    public Observable<ForgotPasswordResponse> forgotPassword(String email) {
        return getInternetUtil().isInternetOn()
                .flatMap(isOn -> apiNoToken.forgotPassword(email));
    }

    public Observable<List<VesselType>> getVesselTypes() {
        return getInternetUtil().isInternetOn()
                .switchMap(isOn -> api.getVesselTypes());
    }

    public Observable<List<Vessels>> searchVessels(String query) {
        return getInternetUtil().isInternetOn()
                .switchMap(isOn -> api.searchVessels(query));
    }

    public Observable<List<ActionCode>> getActionCodes() {
        return getInternetUtil().isInternetOn()
                .switchMap(isOn -> api.getActionCodes());
    }

    public Observable<List<CertificateType>> getCertificateTypes() {
        return getInternetUtil().isInternetOn()
                .switchMap(isOn -> api.getCertificateTypes());
    }

    /**
     * Returns the raw body from the server with no conversion, gated on isInternetOnMute.
     */
    public Observable<ResponseBody> loadInspectorSignatureFromServer(String accountId) {
        return getInternetUtil().isInternetOnMute()
                .switchMap(isOn -> api.loadInspectorSignature(accountId));
    }
}
