/*
 * Syncs the signed-in inspector's profile and three reference tables from two server APIs into
 * local storage. syncUserData zips the user record from the core API with inspector details from
 * the flag API and copies those details onto the user. It saves ids and the status in preferences,
 * then zips the result with the stored user and writes only when the user is new or changed.
 * syncCoreData checks the deficiency type, vessel type and organization tables and starts a
 * background download for each one that is empty. The writes happen as side effects inside Rx
 * operators: syncUserData writes nothing until its stream is subscribed, while syncCoreData starts
 * its downloads as soon as it is called.
 */
package com.misalia.inspector.gmsipandroid.data.repository;

import android.text.TextUtils;

import com.misalia.inspector.gmsipandroid.app.mapper.ActionCodeMapper;
import com.misalia.inspector.gmsipandroid.app.mapper.CertificateTypeMapper;
import com.misalia.inspector.gmsipandroid.app.mapper.DeficiencyTypeMapper;
import com.misalia.inspector.gmsipandroid.app.mapper.VesselTypeMapper;
import com.misalia.inspector.gmsipandroid.data.api.hosts.core.CoreApiManager;
import com.misalia.inspector.gmsipandroid.data.api.hosts.flag.FlagApiManager;
import com.misalia.inspector.gmsipandroid.data.local.PreferencesHelper;
import com.misalia.inspector.gmsipandroid.data.local.data_base_managers.AccountLocalManager;
import com.misalia.inspector.gmsipandroid.data.local.data_base_managers.ActionCodesLocalManager;
import com.misalia.inspector.gmsipandroid.data.local.data_base_managers.CertificateTypesLocalManager;
import com.misalia.inspector.gmsipandroid.data.local.data_base_managers.DeficienciesLocalManager;
import com.misalia.inspector.gmsipandroid.data.local.data_base_managers.OrganizationsLocalManager;
import com.misalia.inspector.gmsipandroid.data.local.data_base_managers.VesselTypesLocalManager;
import com.misalia.inspector.gmsipandroid.data.model.InspUserInfo;
import com.misalia.inspector.gmsipandroid.data.model.InspectorServerInfo;
import com.misalia.inspector.gmsipandroid.data.model.PortArea;
import com.misalia.inspector.gmsipandroid.data.model.db_model.OrganizationDBModel;
import com.misalia.inspector.gmsipandroid.data.model.inspection.temporary_inspection.Organization;
import com.misalia.inspector.gmsipandroid.data.model.response.DeficiencyTypeResponse;
import com.misalia.inspector.gmsipandroid.data.model.response.VesselType;

import java.util.List;

import javax.inject.Inject;

import rx.Observable;
import rx.Subscriber;
import rx.schedulers.Schedulers;

import timber.log.Timber;

public class AccountRepository {

    /**
     * Local stores for the reference tables; syncCoreData asks each one whether its table is
     * already filled before it downloads anything.
     */
    private final DeficienciesLocalManager deficienciesLocalManager;
    private final OrganizationsLocalManager organizationsLocalManager;
    private final VesselTypesLocalManager vesselTypesLocalManager;
    private final ActionCodesLocalManager actionCodesLocalManager;
    private final CertificateTypesLocalManager certificateTypesLocalManager;
    /**
     * flagApiManager serves inspector details and deficiency types, while coreApiManager serves
     * the user record, vessel types and organizations.
     */
    private final FlagApiManager flagApiManager;
    private final AccountLocalManager accountLocalManager;
    private final CoreApiManager coreApiManager;
    private final PreferencesHelper preferenceHelper;
    private final VesselTypeMapper vesselTypeMapper;
    private final ActionCodeMapper actionCodeMapper;
    private final CertificateTypeMapper certificateTypeMapper;

    /**
     * The constructor is package-private, so only code in this package, such as its Dagger
     * factory, can call it.
     */
    @Inject
    AccountRepository(PreferencesHelper preferenceHelper,
                      DeficienciesLocalManager deficienciesLocalManager,
                      OrganizationsLocalManager organizationsLocalManager,
                      VesselTypesLocalManager vesselTypesLocalManager,
                      ActionCodesLocalManager actionCodesLocalManager,
                      CertificateTypesLocalManager certificateTypesLocalManager,
                      AccountLocalManager accountLocalManager,
                      FlagApiManager flagApiManager,
                      CoreApiManager coreApiManager) {

        this.deficienciesLocalManager = deficienciesLocalManager;
        this.organizationsLocalManager = organizationsLocalManager;
        this.vesselTypesLocalManager = vesselTypesLocalManager;
        this.actionCodesLocalManager = actionCodesLocalManager;
        this.certificateTypesLocalManager = certificateTypesLocalManager;
        this.flagApiManager = flagApiManager;
        this.preferenceHelper = preferenceHelper;
        this.coreApiManager = coreApiManager;

        this.accountLocalManager = accountLocalManager;
        // These mappers are built here rather than injected; vesselTypeMapper converts the vessel
        // type response before it is stored.
        vesselTypeMapper = new VesselTypeMapper();
        actionCodeMapper = new ActionCodeMapper();
        certificateTypeMapper = new CertificateTypeMapper();

    }

    /**
     * The two server calls are zipped, so nothing is emitted until both have answered, and a
     * failure in either fails the whole stream. The stored user is then zipped in the same way.
     */
    public Observable<InspUserInfo> syncUserData() {
        return Observable.zip(getInspectorInfoFromServer(), getUserInfoFromServer()
                , (insInfoFromServer, userInfoFromServer) -> {
                    // If either server response is null, the user record passes on unmerged
                    // (possibly as null) and preferences are not touched.
                    if (insInfoFromServer != null && userInfoFromServer != null) {
                        userInfoFromServer.setInspectorId(insInfoFromServer.getInspectorId());
                        userInfoFromServer.setAvailabilityStatus(insInfoFromServer.getAvailabilityStatus());
                        userInfoFromServer.setLicenseExpirationDate(insInfoFromServer.getLicenseValidTo());
                        userInfoFromServer.setLicenseIssuanceDate(insInfoFromServer.getLicenseValidFrom());
                        userInfoFromServer.setSignatureId(insInfoFromServer.getSignatureId());
                        userInfoFromServer.setLicenseNumber(insInfoFromServer.getLicenseNumber());
                        userInfoFromServer.setRating(insInfoFromServer.getRating());
                        userInfoFromServer.setHomePort(insInfoFromServer.getHomePort());

                        // A null signature id leaves whatever id preferences already hold.
                        if (insInfoFromServer.getSignatureId() != null) {
                            preferenceHelper.setDigitalSignId(insInfoFromServer.getSignatureId());
                        }
                        preferenceHelper.setUserId(userInfoFromServer.getId());
                        // The status arrives as text and is stored as a number, so "3" becomes 3.
                        // An empty or null status keeps the stored value, and a non-numeric one
                        // makes parseInt throw, which ends the stream with an error.
                        if (!TextUtils.isEmpty(insInfoFromServer.getAvailabilityStatus())) {
                            preferenceHelper.setUserInspStatus(Integer.parseInt(insInfoFromServer.getAvailabilityStatus()));
                        }
                    }
                    return userInfoFromServer;
                }).zipWith(
                getInspectorUserInformation(),
                (newUser, oldUser) -> {
                    // With no user from the server, the stored user is kept and emitted.
                    if (newUser == null) {
                        return oldUser;
                    }
                    // A missing stored user, or one that differs by InspUserInfo.equals, is
                    // overwritten with the merged server user, and its inspector id is copied to
                    // preferences. An equal one is emitted as stored, with no write.
                    if (oldUser == null) {
                        accountLocalManager.updateUser(newUser);
                        preferenceHelper.setUserInspectorId(newUser.getInspectorId());
                    } else if (!oldUser.equals(newUser)) {
                        accountLocalManager.updateUser(newUser);
                        preferenceHelper.setUserInspectorId(newUser.getInspectorId());
                    } else {
                        return oldUser;
                    }
                    return newUser;
                });
    }


    /**
     * Reads the stored user; syncUserData treats a null from it as no user saved yet.
     */
    Observable<InspUserInfo> getInspectorUserInformation() {
        return accountLocalManager.getUser();
    }

    /**
     * Reads inspector details such as licence dates, rating, home port and signature id, which
     * syncUserData copies onto the user record.
     */
    Observable<InspectorServerInfo> getInspectorInfoFromServer() {
        return flagApiManager.getInspectorInfoFromServer();
    }

    /**
     * Reads the base user record that syncUserData fills with the inspector details.
     */
    Observable<InspUserInfo> getUserInfoFromServer() {
        return coreApiManager.getUserInfoFromServer();
    }

    /**
     * Each download starts when this method is called, not when the result is subscribed, and runs
     * on the io scheduler. The returned Observable emits a single null at once and does not wait
     * for the downloads; their failures reach only the log.
     */
    public Observable<Void> syncCoreData() {

        // Deficiency types are downloaded only when none are stored, so this method does not
        // refresh a table that is already filled.
        if (!deficienciesLocalManager.isDeficiencyTypesExists()) {
            flagApiManager.loadAllDeficienciesFromServer()
                    .subscribeOn(Schedulers.io())
                    .observeOn(Schedulers.io())
                    .subscribe(new Subscriber<List<DeficiencyTypeResponse>>() {

                        @Override
                        public void onCompleted() {
                        }

                        @Override
                        public void onError(Throwable e) {
                            Timber.e("Deficiency types loading has called onError" + e);
                        }

                        @Override
                        public void onNext(List<DeficiencyTypeResponse> incomingVesselsResponse) {
                            // A null list is skipped; any non-null list, even an empty one, is
                            // mapped and handed to the local store.
                            if (incomingVesselsResponse != null) {
                                Timber.i("Deficiency types loading successful incomingVesselsResponse:  " + incomingVesselsResponse.toString());
                                DeficiencyTypeMapper deficiencyTypeMapper = new DeficiencyTypeMapper();
                                deficienciesLocalManager.addDeficiencyTypes(deficiencyTypeMapper.mapList(incomingVesselsResponse));
                            }
                        }
                    });
        }

        if (!vesselTypesLocalManager.isVesselTypesExists()) {
            coreApiManager.getVesselTypes()
                    .subscribeOn(Schedulers.io())
                    .observeOn(Schedulers.io())
                    .subscribe(new Subscriber<List<VesselType>>() {
                        @Override
                        public void onCompleted() {
                        }

                        @Override
                        public void onError(Throwable e) {
                            Timber.e("Vessel types loading has called onError: " + e);
                        }

                        @Override
                        public void onNext(List<VesselType> incomingVesselsResponse) {
                            if (incomingVesselsResponse != null) {
                                Timber.i("Vessel types successful :  " + incomingVesselsResponse.toString());
                                vesselTypesLocalManager.addVesselTypes(vesselTypeMapper.mapList(incomingVesselsResponse));
                            }
                        }
                    });
        }

        if (!organizationsLocalManager.isOrganizationsExists()) {
            coreApiManager.getListOrganizations()
                    .subscribeOn(Schedulers.io())
                    .observeOn(Schedulers.io())
                    .subscribe(new Subscriber<List<Organization>>() {
                        @Override
                        public void onCompleted() {
                        }

                        @Override
                        public void onError(Throwable e) {
                            Timber.e("Organizations loading has called onError" + e);
                        }

                        @Override
                        public void onNext(List<Organization> incomingVesselsResponse) {
                            if (incomingVesselsResponse != null) {
                                Timber.i("Organizations loading successful incomingVesselsResponse:  " + incomingVesselsResponse.toString());
                                // Organizations are converted by OrganizationDBModel's own static
                                // method rather than by a mapper field.
                                organizationsLocalManager.addOrganizations(OrganizationDBModel.castOrganizationsToDbModels(incomingVesselsResponse));
                            }
                        }
                    });

        }
        return Observable.just(null);
    }

    public Observable<List<PortArea>> syncPortAreas() {
        return null;
    }
}
