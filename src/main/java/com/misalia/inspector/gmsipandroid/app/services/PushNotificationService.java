/*
 * Keeps the Firebase push token in preferences. onCreate builds this service's Dagger component
 * and injects preferenceHelper. onNewToken then stores the token it is given, which depends on
 * that injection having run first.
 */
package com.misalia.inspector.gmsipandroid.app.services;

import com.misalia.inspector.gmsipandroid.AMPApp;
import com.misalia.inspector.gmsipandroid.data.local.PreferencesHelper;
import com.misalia.inspector.gmsipandroid.injection.component.DaggerServiceComponent;
import com.misalia.inspector.gmsipandroid.injection.component.ServiceComponent;
import com.misalia.inspector.gmsipandroid.injection.module.ServiceModule;
import com.google.firebase.messaging.FirebaseMessaging;
import com.google.firebase.messaging.FirebaseMessagingService;

import javax.inject.Inject;

import timber.log.Timber;

public class PushNotificationService extends FirebaseMessagingService {

    ServiceComponent mServiceComponent;


    /**
     * Builds the component on the first call and returns the same one afterwards.
     */
    public ServiceComponent serviceComponent() {
        if (mServiceComponent == null) {
            mServiceComponent = DaggerServiceComponent.builder()
                    .serviceModule(new ServiceModule(this))
                    .applicationComponent(AMPApp.getApp(this).getComponent())
                    .build();
        }
        return mServiceComponent;
    }

    @Inject
    PreferencesHelper preferenceHelper;

    @Override
    public void onCreate() {
        super.onCreate();

        serviceComponent().inject(this);
    }

    @Override
    public void onNewToken(String token) {
        super.onNewToken(token);
        // The token fetched here is only logged. The value that gets saved is the token parameter.
        FirebaseMessaging.getInstance().getToken()
                .addOnSuccessListener(registrationId -> Timber.d("Refreshed token id: " + registrationId));

        Timber.d("Refreshed token: " + token);
        sendRegistrationToServer(token);
    }

    private void sendRegistrationToServer(String token) {
        preferenceHelper.saveFireBasePushToken(token);
    }


}
