package com.misalia.inspector.gmsipandroid.app.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.misalia.inspector.gmsipandroid.R;

import rx.Observable;
import rx.subjects.PublishSubject;
import rx.subjects.Subject;

/**
 * Connectivity gate in front of every request. Online, each gate emits true once and completes.
 * Offline it emits nothing and completes, so a switchMap behind it never calls the server and a
 * concat falls through to its local source; isInternetOn reports the "no internet" text on
 * getPsIsInternetOn, isInternetOnSaveDraft reports on its own stream, isInternetOnMute stays
 * silent. The device state is read when the gate is subscribed, not when it is built.
 */
public class InternetConnectionUtil {

    private final Context context;

    // Serialized, because gates run on io threads and several may report at once.
    private final Subject<String, String> psIsInternetOn = PublishSubject.<String>create().toSerialized();
    private final Subject<String, String> psIsInternetOnSaveDraft = PublishSubject.<String>create().toSerialized();

    public InternetConnectionUtil(Context context) {
        this.context = context;
    }

    public Observable<Boolean> isInternetOn() {
        return gate(psIsInternetOn, R.string.error_no_internet_toast_massage);
    }

    public Observable<Boolean> isInternetOnMute() {
        return gate(null, 0);
    }

    public Observable<Boolean> isInternetOnSaveDraft() {
        return gate(psIsInternetOnSaveDraft, R.string.no_connection_error_on_save_draft);
    }

    public Boolean isInternetOnBlock() {
        return isInternetOn(context);
    }

    public Observable<String> getPsIsInternetOn() {
        return psIsInternetOn;
    }

    public Observable<String> getPsIsInternetOnSaveDraft() {
        return psIsInternetOnSaveDraft;
    }

    private Observable<Boolean> gate(Subject<String, String> errorStream, int messageResId) {
        return Observable.fromCallable(() -> isInternetOn(context))
                .filter(isOn -> {
                    if (!isOn && errorStream != null) {
                        errorStream.onNext(context.getString(messageResId));
                    }
                    return isOn;
                });
    }

    public static boolean isInternetOn(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = manager != null ? manager.getActiveNetworkInfo() : null;
        return networkInfo != null && networkInfo.isConnected();
    }
}
