/*
 * Stores the signed-in user's session data and per-inspection flags in the app's default
 * SharedPreferences, behind typed getters and setters. Access, refresh and push tokens are kept
 * Base64-encoded and decoded on read, while login and password go through Encryptor and are read
 * back as stored. Token lifetimes arrive as counts of seconds and are saved as absolute wall-clock
 * deadlines in milliseconds. Per-inspection values use keys built by joining an inspection id or
 * uid to a fixed prefix or suffix. Every write goes through updatePref, which commits
 * asynchronously.
 */
package com.misalia.inspector.gmsipandroid.data.local;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;

import com.misalia.inspector.gmsipandroid.AMPApp;
import com.misalia.inspector.gmsipandroid.app.utils.DateConverterManager;
import com.misalia.inspector.gmsipandroid.app.utils.Encryptor;
import com.misalia.inspector.gmsipandroid.injection.ApplicationContext;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class PreferencesHelper {

    public static final String USER_ID = "com.misalia.inspector.gmsipandroid.USER_ID";
    private static final String USER_TOKEN_END_TIME = "com.misalia.inspector.gmsipandroid.USER_TOKEN_END_TIME";
    private static final String USER_TOKEN = "com.misalia.inspector.gmsipandroid.USER_TOKEN";
    private static final String USER_INSPECTOR_STATUS = "com.misalia.inspector.gmsipandroid.USER_INSPECTOR_STATUS";
    private static final String DIGITAL_SIGNATURE_ID = "com.misalia.inspector.gmsipandroid.DIGITAL_SIGNATURE_ID";
    private static final String USER_REFRESH_TOKEN_END_TIME = "com.misalia.inspector.gmsipandroid.USER_REFRESH_TOKEN_END_TIME";
    private static final String USER_REFRESH_TOKEN = "com.misalia.inspector.gmsipandroid.USER_REFRESH_TOKEN";
    private static final String INSPECTION_UPDATED_PREFIX = "com.misalia.inspector.gmsipandroid.INSPECTION_UPDATED";
    /**
     * Unlike the other keys, this prefix has no package qualifier, so each final key is just this
     * text followed by the inspection id.
     */
    private static final String INSPECTION_REINSPECTION_PAGE_ID_PREFIX = "INSPECTION_REINSPECTION_PAGE_ID";
    private static final String USER_INSPECTOR_ID = "com.misalia.inspector.gmsipandroid.USER_INSPECTOR_ID";
    private static final String IS_KEEP_LOGGED_IN = "com.misalia.inspector.gmsipandroid.IS_KEEP_LOGGED_IN";
    private static final String USER_LOGIN = "com.misalia.inspector.gmsipandroid.USER_LOGIN";
    private static final String USER_PASSWORD = "com.misalia.inspector.gmsipandroid.USER_PASSWORD";
    private static final String LAST_MODIFIED_DB_INSPECTION_UTC_DATA = "com.misalia.inspector.gmsipandroid.LAST_MODIFIED_DB_INSPECTION_UTC_DATA";
    private static final String USER_FIREBASE_PUSH_TOKEN = "com.misalia.inspector.gmsipandroid.USER_FIREBASE_PUSH_TOKEN";
    private static final String IDS_FINISHED_INSPECTION_TO_SEND = "com.misalia.inspector.gmsipandroid.IDS_FINISHED_INSPECTION_TO_SEND";

    /**
     * Static, so all instances share one preferences handle, and each constructor call reassigns
     * it from the context that call receives.
     */
    private static SharedPreferences prefs;
    private Context mContext = null;

    @Inject
    public PreferencesHelper(@ApplicationContext Context context) {
        // Falls back to AMPApp.app when no context is injected.
        mContext = context != null ? context : AMPApp.app;
        prefs = PreferenceManager.getDefaultSharedPreferences(mContext);
    }

    /**
     * apply() updates memory at once and writes to disk in the background, so a read right after
     * sees the new value but an abrupt process death may lose it.
     */
    private void updatePref(String key, String val) {
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString(key, val);
        editor.apply();
    }

    private void updatePref(String key, long val) {
        SharedPreferences.Editor editor = prefs.edit();
        editor.putLong(key, val);
        editor.apply();
    }

    private void updatePref(String key, int val) {
        SharedPreferences.Editor editor = prefs.edit();
        editor.putInt(key, val);
        editor.apply();
    }

    private void updatePref(String key, boolean val) {
        SharedPreferences.Editor editor = prefs.edit();
        editor.putBoolean(key, val);
        editor.apply();
    }

    public String getUserToken() {
        String token = prefs.getString(USER_TOKEN, null);
        // Reverses setUserToken by decoding the URL-safe Base64 text and building a String with
        // the platform default charset; a missing or empty entry yields null, not an empty string.
        return !TextUtils.isEmpty(token) ? new String(Base64.decode(token, Base64.URL_SAFE)) : null;
    }

    public void clear() {
        // Removes every key in the default preferences, including per-inspection flags, start
        // times and versions, not only the user fields.
        prefs.edit().clear().apply();
    }

    public void setUserToken(String token) {
        // A null token throws on getBytes(); without NO_WRAP the encoded text ends in a newline,
        // which decode accepts.
        updatePref(USER_TOKEN, Base64.encodeToString(token.getBytes(), Base64.URL_SAFE));
    }

    public void setUserRefreshToken(String refreshToken) {
        updatePref(USER_REFRESH_TOKEN,
                Base64.encodeToString(refreshToken.getBytes(),
                        Base64.URL_SAFE));
    }

    public String getUserRefreshToken() {
        String savedToken = prefs.getString(USER_REFRESH_TOKEN, null);
        return !TextUtils.isEmpty(savedToken)
                ? new String(Base64.decode(savedToken, Base64.URL_SAFE))
                : null;
    }


    public boolean isInspectionUpdatedOffline(String inspId) {
        Log.e("InspectionUpdated" + inspId, "check");
        // An inspection that was never flagged reads as false.
        return prefs.getBoolean(INSPECTION_UPDATED_PREFIX + inspId, false);
    }

    public void setInspectionUpdatedOffline(String inspId, boolean val) {
        updatePref(INSPECTION_UPDATED_PREFIX + inspId, val);
        Log.e("InspectionUpdated" + inspId, "" + val);
    }

    public String getInspectionReinspectionPageId(String inspId) {
        return prefs.getString(INSPECTION_REINSPECTION_PAGE_ID_PREFIX + inspId, null);
    }

    public void setInspectionReinspectionPageId(String inspId, String pageId) {
        // Stores only the first page id for an inspection, and never one equal to the inspection
        // id itself; e.g. after page B is saved for inspection A, a call with page C leaves B in
        // place.
        if (TextUtils.isEmpty(getInspectionReinspectionPageId(inspId)) && !inspId.equals(pageId)) {
            updatePref(INSPECTION_REINSPECTION_PAGE_ID_PREFIX + inspId, pageId);
        }
        Log.e("ReinspectionPageId", inspId + " " + pageId);
    }

    public void setUserInspStatus(int userInspStatus) {
        updatePref(USER_INSPECTOR_STATUS, userInspStatus);
    }

    public int getUserInspStatus() {
        return prefs.getInt(USER_INSPECTOR_STATUS, 0);
    }


    public void setUserTokenEndTime(String expires) {
        // expires "3600" gives 3300 s, so 3,300,000 ms and a deadline 55 minutes from now; a
        // non-numeric value throws NumberFormatException and nothing is stored.
        long time = Long.parseLong(expires) - 5 * 60; //5 min left to get refreshToken
        long timeMillis = time * 1000;
        long endTimeMillis = System.currentTimeMillis() + timeMillis;
        updatePref(USER_TOKEN_END_TIME, endTimeMillis);
    }

    public long getUserTokenEndTime() {
        // Returns 0 when no deadline has been saved, a value already in the past against any
        // current clock.
        return prefs.getLong(USER_TOKEN_END_TIME, 0);
    }

    public void setDigitalSignId(String digitalSignId) {
        updatePref(DIGITAL_SIGNATURE_ID, digitalSignId);
    }

    public String getDigitalSignId() {
        return prefs.getString(DIGITAL_SIGNATURE_ID, null);
    }

    public String getUserInspId() {
        return prefs.getString(USER_INSPECTOR_ID, null);
    }

    public void setUserInspectorId(String userInspId) {
        updatePref(USER_INSPECTOR_ID, userInspId);
    }

    public void setKeepLoggedIn(boolean isKeepLoggedIn) {
        updatePref(IS_KEEP_LOGGED_IN, isKeepLoggedIn);
    }

    public boolean isKeepLoggedIn() {
        return prefs.getBoolean(IS_KEEP_LOGGED_IN, false);
    }

    public Context getmContext() {
        return mContext;
    }

    public void setUserLogin(String login) {
        String encryptedLogin = null;
        try {
            // If encrypt throws, the exception is dropped and null reaches putString, which
            // removes the key, so getUserLogin then returns null.
            encryptedLogin = Encryptor.encrypt(login);
        } catch (Exception e) {
        }
        updatePref(USER_LOGIN, encryptedLogin);
    }

    public void setUserPassword(String password) {
        String encryptedPassword = null;
        try {
            encryptedPassword = Encryptor.encrypt(password);
        } catch (Exception e) {
        }
        updatePref(USER_PASSWORD, encryptedPassword);
    }

    public String getUserLogin() {
        // Returns the value exactly as setUserLogin stored it, still in Encryptor's output form.
        return prefs.getString(USER_LOGIN, null);
    }

    public String getUserPassword() {
        return prefs.getString(USER_PASSWORD, null);
    }

    public void setInspectionStartMillis(String key, long startMillis) {
        // A stored 0 counts as unset, so only the first non-zero start time for a key sticks and
        // later calls are ignored.
        if (getInspectionStartMillis(key) == 0) {
            updatePref(key, startMillis);
        }
    }

    public long getInspectionStartMillis(String key) {
        return prefs.getLong(key, 0);
    }

    public void setUpdateRefreshTokenEndTime() {
        // 25 × 24 × 60 × 60 × 1000 = 2,160,000,000 ms; the L suffix keeps the product in long,
        // since it exceeds Integer.MAX_VALUE.
        long timeInMillis = 25L * 24 * 60 * 60 * 1000; // 25 days in millis
        long timeNow = System.currentTimeMillis() + timeInMillis;
        updatePref(USER_REFRESH_TOKEN_END_TIME, timeNow);
    }

    public long getRefreshTokenEndTime() {
        return prefs.getLong(USER_REFRESH_TOKEN_END_TIME, 0);
    }

    public void setRefreshTokenEndTime(String expires) {
        long refreshExpMillis = 0;
        try {
            refreshExpMillis = Long.parseLong(expires);
            // expires is in seconds: "86400" becomes 86,400,000 ms, and an unparsable value leaves
            // 0, so the stored deadline is the current time.
            refreshExpMillis = refreshExpMillis * 1000;
        } catch (NumberFormatException ex) {
        }
        updatePref(USER_REFRESH_TOKEN_END_TIME, System.currentTimeMillis() + refreshExpMillis);
    }

    public String getLastModifiedInspectionsDBUtcData() {
        // Defaults to an empty string rather than null when nothing has been saved.
        return prefs.getString(LAST_MODIFIED_DB_INSPECTION_UTC_DATA, "");
    }

    public void updateLastModifiedInspectionsDBUtcData() {
        updatePref(LAST_MODIFIED_DB_INSPECTION_UTC_DATA,
                DateConverterManager.convertTimeMillisToUtc(System.currentTimeMillis() - 1 * 1000));
    }

    public void saveFireBasePushToken(String pushToken) {
        // Encoded like the access token; getFireBasePushToken mirrors getUserToken's decoding and
        // its null-on-empty rule.
        updatePref(USER_FIREBASE_PUSH_TOKEN, Base64.encodeToString(pushToken.getBytes(), Base64.URL_SAFE));
    }

    public String getFireBasePushToken() {
        String token = prefs.getString(USER_FIREBASE_PUSH_TOKEN, null);
        return !TextUtils.isEmpty(token) ? new String(Base64.decode(token, Base64.URL_SAFE)) : null;
    }

    public void setIdsFinishedInspectionToSend(String idsFinishedInspectionToSend) {
        updatePref(IDS_FINISHED_INSPECTION_TO_SEND, idsFinishedInspectionToSend);
    }

    public String getIdsFinishedInspectionToSend() {
        return prefs.getString(IDS_FINISHED_INSPECTION_TO_SEND, "");
    }

    public void setUserId(String userId) {
        updatePref(USER_ID, userId);
    }

    public String getUserId() {
        return prefs.getString(USER_ID, "");
    }

    public void setInspectionVersion(String uid,int version) {
        // The key is the uid directly followed by "version" with no separator, and an unset
        // version reads as 0.
        updatePref(uid + "version",version);
    }

    public int getInspectionVersion(String uid) {
        return prefs.getInt(uid + "version",0);
    }

    public void savePortArea(String code, String portArea) {
        // The code is upper-cased in the default locale so that any casing of the same code maps
        // to one key, and getPortArea builds that same key, returning "" when it is absent; a null
        // code throws.
        updatePref( "port_area_" + code.toUpperCase(), portArea);
    }

    public String getPortArea(String code) { return  prefs.getString( "port_area_" + code.toUpperCase(), "");
    }


}
