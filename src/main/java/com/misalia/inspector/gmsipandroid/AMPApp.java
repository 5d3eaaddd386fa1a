/*
 * Boots the app process: onCreate gets the Firebase Analytics instance, publishes this object in a
 * static field, builds the Dagger ApplicationComponent from an ApplicationModule wrapping this
 * application, registers the high-importance notification channel and opens Firestore. Other code
 * reaches app-wide objects through the static instance and the component. The Firestore handle
 * backs a small blocked-user list in the "blocked" collection: checkUserBlocked queries it and
 * blockUser appends to it. Both Firestore methods rely on onCreate having run first.
 */
package com.misalia.inspector.gmsipandroid;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Build;
import android.view.View;

import androidx.multidex.MultiDexApplication;

import com.misalia.inspector.gmsipandroid.R;
import com.misalia.inspector.gmsipandroid.injection.component.ApplicationComponent;
import com.misalia.inspector.gmsipandroid.injection.component.DaggerApplicationComponent;
import com.misalia.inspector.gmsipandroid.injection.module.ApplicationModule;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.firestore.Query;
import com.squareup.leakcanary.LeakCanary;

import timber.log.Timber;

public class AMPApp extends MultiDexApplication {

    public static final String TAG = "AMPApp";

    public static final String NOTIFICATION_CHANNEL_ID = "ampNotificationsasi";

    ApplicationComponent mApplicationComponent;
    /**
     * Static handle assigned in onCreate; getInstance returns null until then.
     */
    public static AMPApp app;
    private FirebaseAnalytics mFirebaseAnalytics;

    public static AMPApp getInstance() {
        return app;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        doReleaseWork();
        app = this;
        mApplicationComponent = DaggerApplicationComponent.builder()
                .applicationModule(new ApplicationModule(this))
                .build();
        createNotificationChannel();
        db = FirebaseFirestore.getInstance();
    }

    private void doReleaseWork() {
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);
    }

    private void doDebugWork() {
        Timber.plant(new Timber.DebugTree());
        LeakCanary.install(this);
    }

    /**
     * Casts the application context, so it throws ClassCastException if the process's application
     * object is not an AMPApp.
     */
    public static AMPApp getApp(Context context) {
        return ((AMPApp)(context.getApplicationContext()));
    }

    public ApplicationComponent getComponent() {
        return mApplicationComponent;
    }

    private FirebaseFirestore db;

    /**
     * Shape of each document written to the "blocked" collection; the constructor always sets
     * blocked to true.
     */
    public class BlockedUser {
        public String email;
        public boolean blocked;

        public BlockedUser(String email) {
            this.email = email;
            this.blocked = true;
        }
    }

    public void checkUserBlocked(String email, OnCompleteListener listener) {
        // Matches only entries with this exact email and blocked == true, so an empty result
        // snapshot in the listener means no such entry exists.
        Query dst = db.collection("blocked").whereEqualTo("email", email).whereEqualTo("blocked", true);
        dst.get().addOnCompleteListener(listener);
    }

    public void blockUser(String email, View.OnClickListener listener) {

        // add() stores a new document under a generated id on every call, so blocking one email
        // twice leaves two entries. The listener gets a null view after success and after failure
        // alike.
        db.collection("blocked").add(new BlockedUser(email))
                .addOnSuccessListener(documentReference -> listener.onClick(null))
                .addOnFailureListener(e -> listener.onClick(null));
    }
    private void createNotificationChannel() {
        // Create the NotificationChannel, but only on API 26+ because
        // the NotificationChannel class is new and not in the support library
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // The channel's name and description both come from the same string resource.
            CharSequence name = getString(R.string.channel_notifications);
            String description = getString(R.string.channel_notifications);
            int importance = NotificationManager.IMPORTANCE_HIGH;
            NotificationChannel channel = NotificationApiHelper.createChannel(NOTIFICATION_CHANNEL_ID, name, importance);
            channel.setDescription(description);
            // Register the channel with the system; you can't change the importance
            // or other notification behaviors after this
            NotificationManager notificationManager = (NotificationManager) NotificationApiHelper.getSystemService(this, NotificationManager.class);
            if (notificationManager != null) {
                notificationManager.createNotificationChannel(channel);
            }
        }
    }
}
