/*
 * Runs FlagApiManager against the test server through a recording proxy. startRecorder opens a JDK
 * HttpServer on a free local port, points the amp.server property at it, and forwards each request
 * after noting it in recorded. Tests build a fresh manager from the component's Api and
 * InternetConnectionUtil and act through its Observables with toBlocking. They then filter
 * recorded by method and path prefix to see which calls went out. The tests cover a token refresh
 * before an expired call, offline calls that report on the error streams, and a history request
 * answered without the server.
 */
package com.misalia.inspector.gmsipandroid.data.api.hosts.flag;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import com.misalia.inspector.gmsipandroid.AMPApp;
import com.misalia.inspector.gmsipandroid.AppTestCase;
import com.misalia.inspector.gmsipandroid.R;
import com.misalia.inspector.gmsipandroid.data.local.PreferencesHelper;
import com.misalia.inspector.gmsipandroid.injection.component.ApplicationComponent;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.InetSocketAddress;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The host managers' requests through the app's Api and InternetConnectionUtil. amp.server points at a
 * recorder that notes each request (method, path, Authorization, body) and hands it on to the stand-in server.
 */
public class FlagApiManagerTest extends AppTestCase {

    /**
     * Path prefix of the unpaid inspections call. It is used to find the request that had to carry
     * the refreshed token.
     */
    private static final String UNPAID = "/api/InspectorSchedule/Payments/UnpaidInspections";

    /**
     * Copy-on-write because the recorder's handler thread adds entries while the test thread reads
     * and clears the list.
     */
    private final List<String[]> recorded = new CopyOnWriteArrayList<>();
    private HttpServer recorder;

    @Before
    public void startRecorder() throws Exception {
        String target = server.url();
        // Port 0 lets the system pick a free port; the chosen one is read back for amp.server.
        recorder = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        recorder.createContext("/", ex -> {
            byte[] body = read(ex.getRequestBody());
            // getRequestURI keeps the query string, so both the recorded path and the forwarded
            // URL include it.
            String path = ex.getRequestURI().toString();
            String auth = ex.getRequestHeaders().getFirst("Authorization");
            recorded.add(new String[]{ex.getRequestMethod(), path, auth, new String(body, StandardCharsets.UTF_8)});
            // substring(1) drops the path's leading slash before it is appended to the server URL.
            HttpURLConnection c = (HttpURLConnection) new URL(target + path.substring(1)).openConnection();
            c.setRequestMethod(ex.getRequestMethod());
            // Only Authorization and Content-Type are copied to the forwarded request.
            for (String h : new String[]{"Authorization", "Content-Type"}) {
                if (ex.getRequestHeaders().getFirst(h) != null) c.setRequestProperty(h, ex.getRequestHeaders().getFirst(h));
            }
            // setDoOutput is set only when there was a body, so bodiless requests such as GETs are
            // forwarded without one.
            if (body.length > 0) {
                c.setDoOutput(true);
                c.getOutputStream().write(body);
            }
            int status = c.getResponseCode();
            // HttpURLConnection throws from getInputStream on 4xx and 5xx answers, so those are
            // read from getErrorStream, which may be null.
            InputStream in = status < 400 ? c.getInputStream() : c.getErrorStream();
            byte[] answer = in == null ? new byte[0] : read(in);
            if (c.getContentType() != null) ex.getResponseHeaders().set("Content-Type", c.getContentType());
            // sendResponseHeaders takes -1 for no body and the byte count otherwise. A 0 there
            // would announce a chunked body of unknown length.
            ex.sendResponseHeaders(status, answer.length == 0 ? -1 : answer.length);
            try (OutputStream out = ex.getResponseBody()) {
                out.write(answer);
            }
        });
        recorder.start();
        // The port differs on every run, so the property is set again before each test.
        System.setProperty("amp.server", "http://127.0.0.1:" + recorder.getAddress().getPort() + "/");
    }

    @After
    public void stopRecorder() {
        // stop(0) closes at once, without waiting for open exchanges.
        recorder.stop(0);
    }

    private static byte[] read(InputStream in) throws java.io.IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        in.transferTo(out);
        return out.toByteArray();
    }

    private static ApplicationComponent component() {
        return ((AMPApp) context()).getComponent();
    }

    private static FlagApiManager manager() {
        return new FlagApiManager(component().api(), component().internetConnectionUtil());
    }

    /**
     * Matches the method exactly and the path as a prefix, so query strings after the path still
     * match.
     */
    private List<String[]> recorded(String method, String path) {
        List<String[]> out = new ArrayList<>();
        for (String[] r : recorded) if (r[0].equals(method) && r[1].startsWith(path)) out.add(r);
        return out;
    }

    @Test
    public void expiredTokenIsRefreshedBeforeTheCall() throws Exception {
        loginAsInspector();
        PreferencesHelper prefs = component().preferencesHelper();
        String oldToken = prefs.getUserToken();
        String oldRefresh = prefs.getUserRefreshToken();
        recorded.clear();
        prefs.setUserTokenEndTime("0"); // ends 5 minutes ago

        // toBlocking().single() runs the call to its end on this thread and fails unless exactly
        // one item is emitted.
        assertFalse(manager().getUnpaidInspections().toBlocking().single().isEmpty());

        // Exactly one POST to /connect/token must go out. It carries grant_type=refresh_token and
        // the old refresh token, form-encoded as URLEncoder encodes it.
        List<String[]> refreshes = recorded("POST", "/connect/token");
        assertEquals(1, refreshes.size());
        assertTrue(refreshes.get(0)[3].contains("grant_type=refresh_token"));
        assertTrue(refreshes.get(0)[3].contains("refresh_token=" + URLEncoder.encode(oldRefresh, "UTF-8")));
        // Both tokens change and the end time moves into the future. The unpaid call then carries
        // the new access token as a Bearer header.
        assertNotEquals(oldToken, prefs.getUserToken());
        assertNotEquals(oldRefresh, prefs.getUserRefreshToken());
        assertTrue(prefs.getUserTokenEndTime() > System.currentTimeMillis());
        assertEquals("Bearer " + prefs.getUserToken(), recorded("GET", UNPAID).get(0)[2]);
    }

    @Test
    public void offlineCallsReportOnTheirStreamsWithoutCallingServer() {
        setOnline(false);
        FlagApiManager manager = manager();
        List<String> errors = new ArrayList<>();
        List<String> draftErrors = new ArrayList<>();
        manager.getErrorObservable().subscribe(errors::add);
        manager.getErrorObservableOnSaveDraft().subscribe(draftErrors::add);

        // toList over a stream with no items yields one empty list, so single() succeeds and
        // isEmpty shows that nothing was emitted.
        assertTrue(manager.getUnpaidInspections().toList().toBlocking().single().isEmpty());
        assertEquals(List.of(context().getString(R.string.error_no_internet_toast_massage)), errors);
        assertTrue(draftErrors.isEmpty());

        // the mute gate stays silent, the draft gate reports on its own stream
        assertTrue(manager.getInspectorInfoFromServer().toList().toBlocking().single().isEmpty());
        assertTrue(manager.sendDraftToServer("insp-0003", null).toList().toBlocking().single().isEmpty());
        assertEquals(1, errors.size());
        assertEquals(List.of(context().getString(R.string.no_connection_error_on_save_draft)), draftErrors);
        // Nothing reached the recorder, so none of the offline calls went out.
        assertTrue(recorded.isEmpty());
    }

    /** A vessel known only on the phone has no server history: the stream ends empty, so callers read the phone's. */
    @Test
    public void historyOfAPhoneOnlyVesselEndsEmptyWithoutCallingTheServer() {
        // No login or network change is made here, and nothing is recorded, so the manager ends
        // the stream from the id alone.
        assertTrue(manager().getInspectionHistoryFromServer("ampMobileId-1").toList().toBlocking().single().isEmpty());
        assertTrue(recorded.isEmpty());
    }
}
