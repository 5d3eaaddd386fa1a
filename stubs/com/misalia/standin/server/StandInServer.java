// Stand-in for the app's servers (token, core, flag, push and chat hosts, and the SignalR chat hub)
// on one local address: in-memory state loaded from seed.json, every answer computed from it.
package com.misalia.standin.server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import javax.imageio.ImageIO;

public class StandInServer {
    static final DateTimeFormatter UTC = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss");
    static final long TOKEN_SECONDS = 3600;
    final Gson gson = new GsonBuilder().disableHtmlEscaping().create();
    final HttpServer http;
    final JsonObject db;
    final Map<String, byte[]> blobs = new HashMap<>();
    final Map<String, Object[]> accessTokens = new ConcurrentHashMap<>(); // token -> {accountId, expiry millis}
    final Map<String, String> refreshTokens = new ConcurrentHashMap<>(); // token -> accountId
    final SignalRHub hub = new SignalRHub(this);
    final List<Route> routes = new ArrayList<>();
    private final SecureRandom random = new SecureRandom();

    public static StandInServer start(int port) throws IOException {
        return new StandInServer(port);
    }

    public static void main(String[] args) throws IOException {
        StandInServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 0);
        System.out.println(server.url());
    }

    public String url() {
        return "http://127.0.0.1:" + http.getAddress().getPort() + "/";
    }

    public void stop() {
        hub.closeAll();
        http.stop(0);
    }

    /** Posts a chat message as another participant, through the same path as a hub NewMessage. */
    public JsonObject postChatMessage(String fromUserId, String threadId, String text) {
        synchronized (this) {
            return hub.newMessage(fromUserId, threadId, text);
        }
    }

    StandInServer(int port) throws IOException {
        try (InputStream in = StandInServer.class.getResourceAsStream("seed.json")) {
            db = JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
        }
        resolveDates(db);
        for (JsonElement f : arr("files")) makeFile(f.getAsJsonObject());
        routes();
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        http.setExecutor(Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "stand-in-server");
            t.setDaemon(true);
            return t;
        }));
        http.createContext("/", this::serve);
        http.start();
    }

    // ---- seed helpers ----

    /** A seed string "@<n>d" becomes the time n days from the start of the server (UTC). */
    private void resolveDates(JsonElement e) {
        if (e.isJsonObject()) {
            JsonObject o = e.getAsJsonObject();
            for (String k : new ArrayList<>(o.keySet())) {
                JsonElement v = o.get(k);
                if (v.isJsonPrimitive() && v.getAsJsonPrimitive().isString() && v.getAsString().matches("@[+-]?\\d+d"))
                    o.addProperty(k, daysFromNow(Integer.parseInt(v.getAsString().replaceAll("[@d+]", ""))));
                else resolveDates(v);
            }
        } else if (e.isJsonArray()) {
            JsonArray a = e.getAsJsonArray();
            for (int i = 0; i < a.size(); i++) {
                JsonElement v = a.get(i);
                if (v.isJsonPrimitive() && v.getAsString().matches("@[+-]?\\d+d"))
                    a.set(i, new JsonPrimitive(daysFromNow(Integer.parseInt(v.getAsString().replaceAll("[@d+]", "")))));
                else resolveDates(v);
            }
        }
    }

    static String daysFromNow(int days) {
        return LocalDateTime.now(ZoneOffset.UTC).plusDays(days).format(UTC);
    }

    static String now() {
        return LocalDateTime.now(ZoneOffset.UTC).format(UTC);
    }

    /** Builds a seeded file's bytes: a solid PNG ("color"), a one-page PDF ("pdf" lines) or text. */
    private void makeFile(JsonObject f) throws IOException {
        byte[] bytes;
        if (f.has("color")) {
            BufferedImage img = new BufferedImage(160, 120, BufferedImage.TYPE_INT_RGB);
            Graphics2D g = img.createGraphics();
            g.setColor(Color.decode(s(f, "color")));
            g.fillRect(0, 0, 160, 120);
            g.setColor(Color.WHITE);
            g.drawString(s(f, "name"), 8, 64);
            g.dispose();
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            ImageIO.write(img, "png", out);
            bytes = out.toByteArray();
            f.addProperty("contentType", "image/png");
        } else if (f.has("pdf")) {
            List<String> lines = new ArrayList<>();
            for (JsonElement l : f.getAsJsonArray("pdf")) lines.add(l.getAsString());
            bytes = pdf(lines);
            f.addProperty("contentType", "application/pdf");
        } else {
            bytes = s(f, "text").getBytes(StandardCharsets.UTF_8);
            if (!f.has("contentType")) f.addProperty("contentType", "text/plain");
        }
        blobs.put(s(f, "id"), bytes);
    }

    /** A one-page PDF with the given lines of text. */
    static byte[] pdf(List<String> lines) {
        StringBuilder text = new StringBuilder("BT /F1 12 Tf 50 790 Td 16 TL");
        for (String l : lines) text.append(" (").append(l.replaceAll("([()\\\\])", "\\\\$1")).append(") '");
        text.append(" ET");
        String[] objs = {"<</Type/Catalog/Pages 2 0 R>>", "<</Type/Pages/Kids[3 0 R]/Count 1>>",
                "<</Type/Page/Parent 2 0 R/MediaBox[0 0 595 842]/Resources<</Font<</F1 4 0 R>>>>/Contents 5 0 R>>",
                "<</Type/Font/Subtype/Type1/BaseFont/Helvetica>>",
                "<</Length " + text.length() + ">>stream\n" + text + "\nendstream"};
        StringBuilder out = new StringBuilder("%PDF-1.4\n");
        StringBuilder xref = new StringBuilder("xref\n0 6\n0000000000 65535 f \n");
        for (int i = 0; i < objs.length; i++) {
            xref.append(String.format("%010d 00000 n \n", out.length()));
            out.append(i + 1).append(" 0 obj\n").append(objs[i]).append("\nendobj\n");
        }
        int start = out.length();
        out.append(xref).append("trailer\n<</Size 6/Root 1 0 R>>\nstartxref\n").append(start).append("\n%%EOF\n");
        return out.toString().getBytes(StandardCharsets.ISO_8859_1);
    }

    // ---- state helpers ----

    JsonArray arr(String name) {
        return db.getAsJsonArray(name);
    }

    JsonObject find(String coll, String key, String value) {
        if (value == null) return null;
        for (JsonElement e : arr(coll)) {
            JsonObject o = e.getAsJsonObject();
            if (value.equals(s(o, key))) return o;
        }
        return null;
    }

    static String s(JsonObject o, String k) {
        if (o == null) return null;
        JsonElement e = o.get(k);
        return e == null || e.isJsonNull() ? null : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    static int i(JsonObject o, String k) {
        JsonElement e = o == null ? null : o.get(k);
        return e == null || e.isJsonNull() ? 0 : e.getAsInt();
    }

    static boolean b(JsonObject o, String k) {
        JsonElement e = o == null ? null : o.get(k);
        return e != null && !e.isJsonNull() && e.getAsBoolean();
    }

    static JsonArray list(JsonObject o, String k) {
        if (!o.has(k) || !o.get(k).isJsonArray()) o.add(k, new JsonArray());
        return o.getAsJsonArray(k);
    }

    /** A JSON object from key/value pairs; null values are left out. */
    JsonObject o(Object... kv) {
        JsonObject o = new JsonObject();
        for (int n = 0; n < kv.length; n += 2) {
            Object v = kv[n + 1];
            if (v == null || v instanceof JsonNull) continue;
            o.add((String) kv[n], v instanceof JsonElement ? (JsonElement) v : gson.toJsonTree(v));
        }
        return o;
    }

    String id() {
        return UUID.randomUUID().toString();
    }

    String newToken() {
        byte[] b = new byte[32];
        random.nextBytes(b);
        return Base64.getUrlEncoder().withoutPadding().encodeToString(b);
    }

    /** The account an access token belongs to, or null if unknown or expired. */
    JsonObject accountForToken(String token) {
        Object[] t = token == null ? null : accessTokens.get(token);
        if (t == null || (long) t[1] < System.currentTimeMillis()) return null;
        return find("accounts", "id", (String) t[0]);
    }

    String fileUrl(String fileId) {
        return url() + "files/" + fileId;
    }

    String docUrl(String fileId) {
        return url() + "api/Public/File/" + fileId;
    }

    JsonObject storeFile(String name, String contentType, byte[] bytes) {
        JsonObject f = o("id", id(), "name", name, "contentType", contentType);
        arr("files").add(f);
        blobs.put(s(f, "id"), bytes);
        return f;
    }

    // ---- HTTP plumbing ----

    static final class HttpError extends RuntimeException {
        final int status;

        HttpError(int status, String message) {
            super(message);
            this.status = status;
        }
    }

    static final class Res {
        final int status;
        String type;
        final byte[] body;
        final Map<String, String> headers = new LinkedHashMap<>();

        Res(int status, String type, byte[] body) {
            this.status = status;
            this.type = type;
            this.body = body;
        }
    }

    final class Req {
        String method, path;
        Matcher m;
        Map<String, String> query;
        HttpExchange ex;
        byte[] body;
        JsonObject account;

        String g(int n) {
            return m.group(n);
        }

        String header(String name) {
            return ex.getRequestHeaders().getFirst(name);
        }

        JsonObject json() {
            try {
                JsonElement e = JsonParser.parseString(new String(body, StandardCharsets.UTF_8));
                if (e.isJsonObject()) return e.getAsJsonObject();
            } catch (RuntimeException ignored) {
            }
            throw new HttpError(400, "A JSON object body is required");
        }

        Map<String, String> form() {
            return parseQuery(new String(body, StandardCharsets.UTF_8));
        }

        /** The first file part of a multipart body: {name, contentType, bytes}. */
        Object[] filePart() {
            String ct = header("Content-Type");
            Matcher bm = ct == null ? null : Pattern.compile("boundary=\"?([^\";]+)").matcher(ct);
            if (bm == null || !bm.find()) throw new HttpError(400, "A multipart body is required");
            byte[] delim = ("--" + bm.group(1)).getBytes(StandardCharsets.ISO_8859_1);
            int at = indexOf(body, delim, 0);
            while (at >= 0) {
                int headStart = at + delim.length + 2, headEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), headStart);
                int next = indexOf(body, delim, headStart);
                if (headEnd < 0 || next < 0) break;
                String head = new String(body, headStart, headEnd - headStart, StandardCharsets.UTF_8);
                Matcher fn = Pattern.compile("filename=\"([^\"]*)\"").matcher(head);
                if (fn.find()) {
                    Matcher t = Pattern.compile("(?i)content-type:\\s*(\\S+)").matcher(head);
                    byte[] data = java.util.Arrays.copyOfRange(body, headEnd + 4, next - 2);
                    return new Object[]{fn.group(1), t.find() ? t.group(1) : "application/octet-stream", data};
                }
                at = next;
            }
            throw new HttpError(400, "The multipart body holds no file");
        }
    }

    static int indexOf(byte[] data, byte[] pattern, int from) {
        outer:
        for (int n = Math.max(from, 0); n <= data.length - pattern.length; n++) {
            for (int k = 0; k < pattern.length; k++) if (data[n + k] != pattern[k]) continue outer;
            return n;
        }
        return -1;
    }

    static Map<String, String> parseQuery(String q) {
        Map<String, String> map = new LinkedHashMap<>();
        if (q == null || q.isEmpty()) return map;
        for (String pair : q.split("&")) {
            int eq = pair.indexOf('=');
            String k = eq < 0 ? pair : pair.substring(0, eq), v = eq < 0 ? "" : pair.substring(eq + 1);
            map.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
        }
        return map;
    }

    interface Handler {
        Object handle(Req r) throws Exception;
    }

    record Route(String method, Pattern pattern, boolean auth, Handler handler) {
    }

    private void on(String method, String regex, boolean auth, Handler h) {
        routes.add(new Route(method, Pattern.compile(regex), auth, h));
    }

    private void serve(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            if (path.startsWith("/signalr/")) {
                hub.handle(ex, path.substring("/signalr/".length()), parseQuery(ex.getRequestURI().getRawQuery()),
                        ex.getRequestBody().readAllBytes());
                return;
            }
            Req r = new Req();
            r.ex = ex;
            r.method = ex.getRequestMethod();
            r.path = path;
            r.query = parseQuery(ex.getRequestURI().getRawQuery());
            r.body = ex.getRequestBody().readAllBytes();
            Res res;
            try {
                res = dispatch(r);
            } catch (HttpError e) {
                res = json(e.status, o("message", e.getMessage(), "isError", true));
            } catch (Exception e) {
                e.printStackTrace();
                res = json(500, o("message", String.valueOf(e), "isError", true));
            }
            send(ex, res);
        } finally {
            ex.close();
        }
    }

    static void send(HttpExchange ex, Res res) throws IOException {
        ex.getResponseHeaders().set("Content-Type", res.type);
        res.headers.forEach((k, v) -> ex.getResponseHeaders().set(k, v));
        ex.sendResponseHeaders(res.status, res.body.length == 0 ? -1 : res.body.length);
        if (res.body.length > 0) try (OutputStream out = ex.getResponseBody()) {
            out.write(res.body);
        }
    }

    private Res dispatch(Req r) throws Exception {
        boolean pathKnown = false;
        for (Route route : routes) {
            Matcher m = route.pattern().matcher(r.path);
            if (!m.matches()) continue;
            pathKnown = true;
            if (!route.method().equals(r.method)) continue;
            r.m = m;
            if (route.auth()) {
                String h = r.header("Authorization");
                r.account = h != null && h.startsWith("Bearer ") ? accountForToken(h.substring(7).trim()) : null;
                if (r.account == null) return json(401, o("message", "Authorization has been denied for this request."));
            }
            Object out;
            synchronized (this) {
                out = route.handler().handle(r);
            }
            return out instanceof Res ? (Res) out : json(200, (JsonElement) out);
        }
        throw new HttpError(pathKnown ? 405 : 404, pathKnown ? "Method not allowed" : "Not found: " + r.path);
    }

    // ---- projections (the JSON shapes the app's models read) ----

    JsonObject vessel(JsonObject holder) {
        JsonObject v = find("vessels", "id", s(holder, "vesselId"));
        if (v == null) throw new HttpError(404, "Unknown vessel " + s(holder, "vesselId"));
        return v;
    }

    JsonObject vesselType(JsonObject v) {
        JsonObject t = find("vesselTypes", "id", s(v, "typeId"));
        return t == null ? null : t.deepCopy();
    }

    JsonArray photos(JsonObject v) {
        JsonArray out = new JsonArray();
        for (JsonElement e : list(v, "photos")) {
            JsonObject p = e.getAsJsonObject();
            out.add(o("id", s(p, "fileId"), "title", s(p, "title"), "link", fileUrl(s(p, "fileId")),
                    "description", s(p, "description"), "isDefault", b(p, "isDefault")));
        }
        return out;
    }

    JsonArray documents(JsonArray fileIds) {
        JsonArray out = new JsonArray();
        for (JsonElement e : fileIds) {
            JsonObject f = find("files", "id", e.getAsString());
            if (f != null) out.add(o("name", s(f, "name"), "link", docUrl(s(f, "id"))));
        }
        return out;
    }

    JsonObject operator(JsonObject v) {
        return find("operators", "id", s(v, "operatorId"));
    }

    static String fullName(JsonObject person) {
        return person == null ? null : (s(person, "firstName") + " " + s(person, "lastName")).trim();
    }

    JsonObject inspectorOf(JsonObject insp) {
        return find("accounts", "id", s(insp, "accountId"));
    }

    JsonObject current(JsonObject insp) {
        JsonObject v = vessel(insp);
        return o("inspectionId", s(insp, "id"), "vesselId", s(v, "id"), "vesselName", s(v, "vesselName"),
                "vesselImo", s(v, "imo"), "vesselFlag", s(v, "flag"), "vesselState", i(v, "state"),
                "inspectionDate", s(insp, "inspectionDate"), "requestDate", s(insp, "creationDate"),
                "status", i(insp, "status"), "inspectionType", i(insp, "type"), "correlationId", s(insp, "correlationId"),
                "portOfInspection", s(insp, "port"));
    }

    JsonObject detail(JsonObject insp) {
        JsonObject v = vessel(insp), op = operator(v), acc = inspectorOf(insp);
        JsonObject user = acc.getAsJsonObject("user"), rej = insp.getAsJsonObject("rejectReason");
        return o("id", s(insp, "id"), "inspectorId", s(acc.getAsJsonObject("inspector"), "inspectorId"),
                "inspectorFirstName", s(user, "firstName"), "inspectorLastName", s(user, "lastName"),
                "comments", s(insp, "comments"), "vesselId", s(v, "id"), "vesselName", s(v, "vesselName"),
                "vesselState", i(v, "state"), "vesselLastInspectionDate", s(v, "lastInspectionDate"),
                "inspectionDate", s(insp, "inspectionDate"), "vesselImo", s(v, "imo"), "vesselYearBuilt", s(v, "yearBuilt"),
                "vesselMmsi", s(v, "mmsi"), "vesselHomePort", s(v, "portOfRegistry"), "dwt", s(v, "dwt"),
                "vesselCallSign", s(v, "callSign"), "status", i(insp, "status"), "vesselFlag", s(v, "flag"),
                "vesselGt", s(v, "gt"), "vesselType", vesselType(v), "vesselOperatorName", fullName(op),
                "vesselPhotos", photos(v), "documents", documents(list(insp, "documents")), "remark", s(insp, "remark"),
                "deficienciesFound", String.valueOf(list(insp, "deficiencies").size()),
                "inspectionIdentifier", s(insp, "identifier"), "correlationId", s(insp, "correlationId"),
                "rejectReason", rej == null ? null : rej.deepCopy(), "inspectionPort", s(insp, "port"),
                "inspectionType", s(insp, "type"), "activityType", 0, "vesselRegistrationNumber", s(v, "registrationNumber"),
                "operatorPhone", s(op, "phone"), "operatorEmail", s(op, "email"));
    }

    /** The vessel as VesselResponse and VesselDBModel read it (each ignores the other's extra keys). */
    JsonObject vesselRow(JsonObject v) {
        JsonObject op = operator(v);
        return o("id", s(v, "id"), "name", s(v, "vesselName"), "previousName", s(v, "previousName"), "imo", s(v, "imo"),
                "mmsi", s(v, "mmsi"), "flag", s(v, "flag"), "type", s(v, "typeId"), "built", s(v, "yearBuilt"),
                "flagDate", s(v, "flagDate"), "registrationNumber", s(v, "registrationNumber"), "size", s(v, "size"),
                "gt", s(v, "gt"), "homePort", s(v, "portOfRegistry"), "callSign", s(v, "callSign"), "state", i(v, "state"),
                "dwt", s(v, "dwt"), "operatorId", s(v, "operatorId"), "operatorDisplay", fullName(op),
                "lastInspectionDate", s(v, "lastInspectionDate"), "photos", photos(v), "operatorInfo", op == null ? null : op.deepCopy());
    }

    /** Requests carry the vessel as VesselDBModel reads it, with its nested operator. */
    JsonObject requestVessel(JsonObject v) {
        JsonObject row = vesselRow(v), op = operator(v);
        if (op != null) row.add("operator", op.deepCopy());
        return row;
    }

    JsonObject detailVessel(JsonObject v) {
        JsonArray docs = new JsonArray();
        for (JsonElement d : list(v, "documents")) docs.add(docUrl(d.getAsString()));
        return o("id", s(v, "id"), "imo", s(v, "imo"), "operatorId", s(v, "operatorId"), "documents", docs,
                "asiState", String.valueOf(i(v, "state")), "mmsi", s(v, "mmsi"), "isDeleted", "false", "type", vesselType(v),
                "operatorName", fullName(operator(v)), "portOfRegistry", s(v, "portOfRegistry"), "size", s(v, "size"),
                "photos", photos(v), "dwt", s(v, "dwt"), "flag", s(v, "flag"), "callSign", s(v, "callSign"),
                "vesselName", s(v, "vesselName"), "lastInspectionDate", s(v, "lastInspectionDate"), "canBeInspected", "true",
                "gt", s(v, "gt"), "previousName", s(v, "previousName"), "yearBuilt", s(v, "yearBuilt") + "-01-01T00:00:00", "flagDate", s(v, "flagDate"));
    }

    JsonObject defType(String typeId) {
        JsonObject t = find("deficiencyTypes", "id", typeId);
        return t == null ? null : o("id", s(t, "id"), "number", s(t, "number"), "subNumber", s(t, "subNumber"),
                "name", s(t, "name"), "description", s(t, "description"), "regulation", s(t, "regulation"));
    }

    JsonArray attachmentsOut(JsonArray stored) {
        JsonArray out = new JsonArray();
        for (JsonElement e : stored) {
            JsonObject a = e.getAsJsonObject();
            out.add(o("id", s(a, "id"), "name", s(a, "name"), "link", fileUrl(s(a, "id"))));
        }
        return out;
    }

    JsonArray deficiencies(JsonObject insp) {
        JsonArray out = new JsonArray();
        for (JsonElement e : list(insp, "deficiencies")) {
            JsonObject d = e.getAsJsonObject();
            out.add(o("id", s(d, "id"), "type", defType(s(d, "typeId")), "notes", s(d, "notes"),
                    "fullFieldNumber", s(d, "fullFieldNumber"), "attachments", attachmentsOut(list(d, "attachments")),
                    "isOrigin", true, "rectified", false, "ro", false, "ism", false));
        }
        return out;
    }

    JsonObject allInspection(JsonObject insp) {
        JsonObject acc = inspectorOf(insp);
        return o("id", s(insp, "id"), "requestCorrelationId", s(insp, "correlationId"), "status", i(insp, "status"),
                "type", s(insp, "type"), "isHistorical", String.valueOf(b(insp, "movedToHistory")),
                "inspectionDate", s(insp, "inspectionDate"), "arrivalDate", s(insp, "inspectionDate"),
                "creationDate", s(insp, "creationDate"), "startDate", s(insp, "startDate"),
                "lastModificationDate", s(insp, "lastModificationDate"), "resultsSentDate", s(insp, "resultsSentDate"),
                "dispatcherComment", s(insp, "remark"), "identifier", s(insp, "identifier"),
                "templateId", s(db.getAsJsonObject("template"), "id"), "reason", 0, "portOfInspection", s(insp, "port"),
                "inspector", o("id", s(acc.getAsJsonObject("inspector"), "inspectorId"),
                        "firstName", s(acc.getAsJsonObject("user"), "firstName"), "lastName", s(acc.getAsJsonObject("user"), "lastName")),
                "vessel", vesselRow(vessel(insp)), "deficiencies", deficiencies(insp));
    }

    JsonObject reinspectionItem(JsonObject insp) {
        JsonObject v = vessel(insp), re = insp.getAsJsonObject("reinspection");
        return o("vesselId", s(v, "id"), "vesselName", s(v, "vesselName"), "vesselState", i(v, "state"),
                "vesselFlag", s(v, "flag"), "inspectionId", s(insp, "id"), "inspectionDate", s(insp, "inspectionDate"),
                "requestDate", s(insp, "creationDate"), "correlationId", s(insp, "correlationId"),
                "inspectionStatus", i(insp, "status"), "portOfInspection", s(insp, "port"), "inspectionType", i(insp, "type"),
                "reinspectionId", s(re, "reinspectionId"), "reinspectionState", i(re, "state"));
    }

    JsonObject lastInspectionInfo(JsonObject insp) {
        JsonObject v = vessel(insp), op = operator(v), acc = inspectorOf(insp), user = acc.getAsJsonObject("user");
        JsonArray photos = photos(v);
        return o("id", s(insp, "id"), "inspectorId", s(acc.getAsJsonObject("inspector"), "inspectorId"),
                "inspectorFirstName", s(user, "firstName"), "inspectorLastName", s(user, "lastName"), "vesselId", s(v, "id"),
                "templateId", s(db.getAsJsonObject("template"), "id"), "vesselName", s(v, "vesselName"),
                "vesselLastInspectionDate", s(v, "lastInspectionDate"), "inspectionDate", s(insp, "inspectionDate"),
                "inspectionPort", s(insp, "port"), "inspectionType", i(insp, "type"), "vesselImo", s(v, "imo"),
                "vesselYearBuilt", s(v, "yearBuilt"), "vesselMmsi", s(v, "mmsi"), "vesselHomePort", s(v, "portOfRegistry"),
                "dwt", s(v, "dwt"), "vesselCallSign", s(v, "callSign"), "vesselState", i(v, "state"),
                "inspectionStatus", i(insp, "status"), "vesselGt", s(v, "gt"), "vesselType", vesselType(v),
                "vesselOperatorName", fullName(op), "vesselOperatorAccountId", s(op, "id"), "vesselPhotos", photos,
                "remark", s(insp, "remark"), "comments", s(insp, "comments"), "inspectionIdentifier", s(insp, "identifier"),
                "correlationId", s(insp, "correlationId"), "documents", documents(list(insp, "documents")),
                "creationDate", s(insp, "creationDate"), "operatorPhone", s(op, "phone"));
    }

    JsonObject requestItem(JsonObject req) {
        return o("request", o("id", s(req, "id"), "status", i(req, "status"), "type", i(req, "type"),
                        "dateOfInspection", s(req, "dateOfInspection"), "creationDate", s(req, "creationDate"),
                        "areaOfInspection", s(req, "areaOfInspection"), "correlationId", s(req, "correlationId"),
                        "remark", s(req, "remark"), "documents", documents(list(req, "documents")),
                        "dateFrom", s(req, "dateFrom"), "dateTo", s(req, "dateTo"), "port", s(req, "port")),
                "vessel", requestVessel(vessel(req)));
    }

    JsonObject historyItem(JsonObject h, JsonObject v) {
        return o("id", s(h, "id"), "vesselFlag", s(v, "flag"), "inspectionType", s(h, "type"),
                "vesselState", String.valueOf(i(v, "state")), "inspectionDate", s(h, "inspectionDate"),
                "vesselName", s(v, "vesselName"), "vesselId", s(v, "id"), "portOfInspection", s(h, "port"),
                "inspectorName", s(h, "inspectorName"), "vesselImo", s(v, "imo"), "inspectionStatus", s(h, "status"));
    }

    // ---- lookups with ownership ----

    JsonObject inspection(Req r, String id) {
        JsonObject insp = find("inspections", "id", id);
        if (insp == null || !s(r.account, "id").equals(s(insp, "accountId")))
            throw new HttpError(404, "Inspection " + id + " was not found");
        return insp;
    }

    JsonObject reinspection(Req r, String id) {
        for (JsonElement e : arr("inspections")) {
            JsonObject insp = e.getAsJsonObject(), re = insp.getAsJsonObject("reinspection");
            if (re != null && (id.equals(s(insp, "id")) || id.equals(s(re, "reinspectionId")))
                    && s(r.account, "id").equals(s(insp, "accountId"))) return insp;
        }
        throw new HttpError(404, "Reinspection " + id + " was not found");
    }

    JsonObject request(Req r, String id) {
        JsonObject req = find("requests", "id", id);
        if (req == null || !s(r.account, "id").equals(s(req, "accountId")))
            throw new HttpError(404, "Inspection request " + id + " was not found");
        return req;
    }

    List<JsonObject> mine(Req r, String coll) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : arr(coll))
            if (s(r.account, "id").equals(s(e.getAsJsonObject(), "accountId"))) out.add(e.getAsJsonObject());
        return out;
    }

    /** A reject reason is the index of the reason in the app's list. */
    static int reasonCode(String reason) {
        if (reason == null || !reason.matches("\\d+")) throw new HttpError(400, "A reason index is required");
        return Integer.parseInt(reason);
    }

    static void require(boolean ok, String message) {
        if (!ok) throw new HttpError(409, message);
    }

    static void setStatus(JsonObject insp, int status) {
        insp.addProperty("status", status);
        insp.addProperty("lastModificationDate", now());
    }

    static void setState(JsonObject insp, int state) {
        insp.getAsJsonObject("reinspection").addProperty("state", state);
        insp.addProperty("lastModificationDate", now());
    }

    static boolean finished(JsonObject insp) {
        int st = i(insp, "status");
        return st == 8 || st == 9 || st == 10;
    }

    Res file(String fileId, boolean attachment) {
        JsonObject f = find("files", "id", fileId);
        if (f == null) throw new HttpError(404, "File " + fileId + " was not found");
        Res res = new Res(200, s(f, "contentType"), blobs.get(fileId));
        if (attachment) res.headers.put("Content-Disposition", "attachment; filename=" + s(f, "name"));
        return res;
    }

    Res pdfOf(JsonObject insp, String title) {
        JsonObject v = vessel(insp);
        List<String> lines = new ArrayList<>(List.of(title, "", "Inspection: " + s(insp, "identifier") + " (" + s(insp, "id") + ")",
                "Vessel: " + s(v, "vesselName") + "  IMO " + s(v, "imo") + "  Flag " + s(v, "flag"),
                "Port of inspection: " + s(insp, "port"), "Date of inspection: " + s(insp, "inspectionDate"),
                "Inspector: " + fullName(inspectorOf(insp).getAsJsonObject("user")), "Status: " + i(insp, "status"),
                "Deficiencies: " + list(insp, "deficiencies").size()));
        for (JsonElement e : list(insp, "deficiencies")) {
            JsonObject d = e.getAsJsonObject(), t = find("deficiencyTypes", "id", s(d, "typeId"));
            lines.add("  " + (t == null ? "" : s(t, "code") + " " + s(t, "name")) + ": " + s(d, "notes"));
        }
        Res res = new Res(200, "application/pdf", pdf(lines));
        res.headers.put("Content-Disposition", "attachment; filename=" + s(insp, "id") + ".pdf");
        return res;
    }

    // ---- the inspection form (template with the inspection's saved values) ----

    /** The template pages for one inspection: field numbers prefixed with its id, saved values merged in. */
    JsonObject templateFor(JsonObject insp) {
        JsonObject tpl = db.getAsJsonObject("template"), out = new JsonObject(), saved = insp.getAsJsonObject("fields");
        out.addProperty("id", s(tpl, "id"));
        String id = s(insp, "id");
        for (Map.Entry<String, JsonElement> page : tpl.getAsJsonObject("pages").entrySet()) {
            JsonObject p = page.getValue().getAsJsonObject();
            if (page.getKey().equals("reinspectionPage") && !insp.has("reinspection")) continue;
            JsonObject po = new JsonObject();
            String part = s(p, "partNumber");
            for (Map.Entry<String, JsonElement> e : p.entrySet()) {
                if (e.getValue().isJsonObject()) po.add(e.getKey(), field(e.getValue().getAsJsonObject(), id + "." + part, saved, insp));
                else if (e.getValue().isJsonArray()) {
                    JsonArray a = new JsonArray();
                    for (JsonElement f : e.getValue().getAsJsonArray()) a.add(field(f.getAsJsonObject(), id + "." + part, saved, insp));
                    po.add(e.getKey(), a);
                } else po.add(e.getKey(), e.getValue());
            }
            po.addProperty("fullPartNumber", id + "." + part);
            out.add(page.getKey(), po);
        }
        return out;
    }

    private JsonObject field(JsonObject def, String partId, JsonObject saved, JsonObject insp) {
        JsonObject f = def.deepCopy();
        String full = partId + "." + s(def, "fieldNumber");
        f.addProperty("fullFieldNumber", full);
        if (!f.has("validation")) f.add("validation", new JsonObject()); // every field carries its (possibly empty) rules
        // "regulates" names fields of the same part; the app reads them as a list of full field numbers
        if (f.has("regulates")) {
            List<String> ruled = new ArrayList<>();
            for (JsonElement n : f.remove("regulates").getAsJsonArray()) ruled.add(partId + "." + n.getAsString());
            f.addProperty("regulation", String.join(",", ruled));
        }
        String from = s(f, "valueFrom");
        f.remove("valueFrom");
        if (from != null) {
            String[] ref = from.split("\\.");
            String value = s(ref[0].equals("vessel") ? vessel(insp) : insp, ref[1]);
            if (value != null) f.addProperty("value", value);
        }
        JsonObject stored = saved == null ? null : saved.getAsJsonObject(full);
        if (stored != null) for (Map.Entry<String, JsonElement> e : stored.entrySet())
            if (!e.getValue().isJsonNull()) f.add(e.getKey(), e.getValue().deepCopy());
        if (f.has("attachments") && f.get("attachments").isJsonArray()) for (JsonElement e : f.getAsJsonArray("attachments")) {
            JsonObject a = e.getAsJsonObject(), file = find("files", "id", s(a, "id"));
            if (file != null) a.addProperty("link", fileUrl(s(file, "id")));
        }
        return f;
    }

    /** Keeps the fields and attachments the app sends with a draft or a finished inspection. */
    private void saveFields(JsonObject insp, JsonObject body) {
        JsonObject saved = insp.has("fields") ? insp.getAsJsonObject("fields") : new JsonObject();
        insp.add("fields", saved);
        if (body.has("fields") && body.get("fields").isJsonArray()) for (JsonElement e : body.getAsJsonArray("fields")) {
            if (!e.isJsonObject()) continue;
            String full = s(e.getAsJsonObject(), "fullFieldNumber");
            if (full != null && full.startsWith(s(insp, "id") + ".")) saved.add(full, e);
        }
        if (body.has("attachments") && body.get("attachments").isJsonArray()) {
            JsonArray kept = list(insp, "attachments");
            for (JsonElement e : body.getAsJsonArray("attachments")) {
                if (!e.isJsonObject()) continue;
                String fid = s(e.getAsJsonObject(), "id");
                boolean known = false;
                for (JsonElement k : kept) known |= fid != null && fid.equals(s(k.getAsJsonObject(), "id"));
                if (!known && find("files", "id", fid) != null) kept.add(o("id", fid, "name", s(e.getAsJsonObject(), "name")));
            }
        }
        insp.addProperty("lastModificationDate", now());
    }

    private static JsonObject draftAnswer(boolean error, int version, String message) {
        JsonObject o = new JsonObject();
        o.addProperty("isError", error);
        o.addProperty("data", version);
        o.addProperty("message", message);
        return o;
    }

    /** A JSON answer; null is an empty body. */
    Res json(int status, JsonElement e) {
        return new Res(status, "application/json; charset=utf-8", e == null ? new byte[0] : gson.toJson(e).getBytes(StandardCharsets.UTF_8));
    }

    private JsonObject tokenAnswer(JsonObject account, boolean withRefresh, String scope) {
        String access = newToken();
        accessTokens.put(access, new Object[]{s(account, "id"), System.currentTimeMillis() + TOKEN_SECONDS * 1000});
        String refresh = null;
        if (withRefresh) refreshTokens.put(refresh = newToken(), s(account, "id"));
        return o("access_token", access, "expires_in", TOKEN_SECONDS, "token_type", "Bearer", "refresh_token", refresh,
                "scope", scope);
    }

    private Res oauthError(String error, String description) {
        return json(400, o("error", error, "error_description", description));
    }

    private JsonArray filtered(List<JsonObject> items, java.util.function.Predicate<JsonObject> keep, java.util.function.Function<JsonObject, JsonObject> map) {
        JsonArray out = new JsonArray();
        for (JsonObject x : items) if (keep.test(x)) out.add(map.apply(x));
        return out;
    }

    // ---- routes ----

    private void routes() {
        // Token server
        on("POST", "/connect/token", false, r -> {
            Map<String, String> f = r.form();
            JsonObject client = find("clients", "id", f.get("client_id"));
            if (client == null || !s(client, "secret").equals(f.get("client_secret")))
                return oauthError("invalid_client", "Unknown client or wrong secret");
            JsonObject acc = null;
            if ("password".equals(f.get("grant_type"))) {
                for (JsonElement e : arr("accounts"))
                    if (s(e.getAsJsonObject(), "login").equalsIgnoreCase(String.valueOf(f.get("username")))) acc = e.getAsJsonObject();
                if (acc == null || !s(acc, "password").equals(f.get("password")))
                    return oauthError("invalid_grant", "invalid_username_or_password");
            } else if ("refresh_token".equals(f.get("grant_type"))) {
                String accountId = f.get("refresh_token") == null ? null : refreshTokens.remove(f.get("refresh_token"));
                acc = find("accounts", "id", accountId);
                if (acc == null) return oauthError("invalid_grant", "The refresh token is unknown or was used already");
            } else return oauthError("unsupported_grant_type", "Unsupported grant type " + f.get("grant_type"));
            return tokenAnswer(acc, String.valueOf(f.get("scope")).contains("offline_access") || f.containsKey("refresh_token"), f.get("scope"));
        });

        // Push host
        on("POST", "/api/PushNotifications/RegisterDevice", true, r -> {
            JsonObject body = r.json();
            if (s(body, "DeviceId") == null) throw new HttpError(400, "DeviceId is required");
            JsonObject devices = r.account.has("devices") ? r.account.getAsJsonObject("devices") : new JsonObject();
            r.account.add("devices", devices);
            devices.add(s(body, "DeviceId"), o("deviceType", i(body, "DeviceType"), "notificationTokenKey",
                    s(body, "NotificationTokenKey"), "registeredAt", now()));
            return o("success", true, "devices", devices.size());
        });

        // Core host
        on("GET", "/api/Vessels/CountryPorts", true, r -> arr("countryPorts").deepCopy());
        on("GET", "/api/Vessels/([^/]+)", true, r -> {
            JsonObject v = find("vessels", "id", r.g(1));
            if (v == null) throw new HttpError(404, "Vessel " + r.g(1) + " was not found");
            return detailVessel(v);
        });
        on("GET", "/api/Organizations", true, r -> arr("organizations").deepCopy());
        on("GET", "/api/AmpToday/Documents/Inspector", true, r -> {
            JsonArray out = new JsonArray();
            for (JsonElement e : arr("ampToday")) {
                JsonObject d = e.getAsJsonObject();
                if ("Inspector".equals(s(d, "role"))) out.add(o("id", s(d, "id"), "title", s(d, "title"),
                        "role", s(d, "role"), "downloadLink", fileUrl(s(d, "fileId")), "description", s(d, "description")));
            }
            return out;
        });
        on("GET", "/api/Public/File/+(?:.*/)?([^/]+)", true, r -> file(r.g(1), true));
        on("GET", "/files/([^/]+)", false, r -> file(r.g(1), true));
        on("GET", "/api/Account/CurrentUserInfo", true, r -> {
            JsonObject user = r.account.getAsJsonObject("user").deepCopy();
            JsonObject insp = r.account.getAsJsonObject("inspector");
            if (insp != null) for (Map.Entry<String, JsonElement> e : insp.entrySet()) user.add(e.getKey(), e.getValue());
            user.addProperty("id", s(r.account, "id"));
            if (s(r.account, "photoFileId") != null) user.addProperty("photoLink", fileUrl(s(r.account, "photoFileId")));
            return user;
        });
        on("POST", "/api/Register/ForgotPassword", false, r -> {
            String email = r.form().get("email");
            JsonObject acc = null;
            for (JsonElement e : arr("accounts"))
                if (email != null && email.trim().equalsIgnoreCase(s(e.getAsJsonObject().getAsJsonObject("user"), "email"))) acc = e.getAsJsonObject();
            JsonArray errors = new JsonArray();
            if (acc == null) errors.add("No account is registered with the e-mail " + email);
            else acc.addProperty("passwordResetRequestedAt", now());
            return o("isSuccess", acc != null, "errors", errors);
        });
        on("GET", "/api/VesselTypes", true, r -> arr("vesselTypes").deepCopy());
        on("GET", "/api/Signatures/([^/]+)", true, r -> {
            JsonObject acc = find("accounts", "id", r.g(1));
            if (acc == null || s(acc, "signatureImageFileId") == null)
                throw new HttpError(404, "No signature is stored for account " + r.g(1));
            return file(s(acc, "signatureImageFileId"), false);
        });

        // Flag host: lists
        on("GET", "/api/InspectorSchedule/CurrentInspections", true, r -> filtered(mine(r, "inspections"),
                x -> !x.has("reinspection") && !b(x, "movedToHistory"), this::current));
        on("GET", "/api/InspectionHistory/Brief/Inspector/([^/]+)", true, r -> {
            JsonObject acc = null;
            for (JsonElement e : arr("accounts")) {
                JsonObject a = e.getAsJsonObject();
                if (r.g(1).equals(s(a, "id")) || r.g(1).equals(s(a.getAsJsonObject("inspector"), "inspectorId"))) acc = a;
            }
            if (acc == null) throw new HttpError(404, "Inspector " + r.g(1) + " was not found");
            String accountId = s(acc, "id");
            JsonArray out = new JsonArray();
            for (JsonElement e : arr("inspections"))
                if (accountId.equals(s(e.getAsJsonObject(), "accountId")) && b(e.getAsJsonObject(), "movedToHistory"))
                    out.add(current(e.getAsJsonObject()));
            return out;
        });
        on("GET", "/api/InspectorSchedule/CurrentReinspections", true, r -> filtered(mine(r, "inspections"),
                x -> x.has("reinspection") && !b(x, "movedToHistory"), this::reinspectionItem));
        on("GET", "/api/InspectorSchedule/Inspections/([^/]+)", true, r -> detail(inspection(r, r.g(1))));
        on("GET", "/api/InspectorSchedule/Reinspections/([^/]+)", true, r -> {
            JsonObject insp = reinspection(r, r.g(1)), re = insp.getAsJsonObject("reinspection");
            JsonObject original = find("inspections", "id", s(re, "originalInspectionId"));
            JsonObject auditor = re.getAsJsonObject("auditor").deepCopy();
            auditor.addProperty("inspectionId", s(insp, "id"));
            auditor.addProperty("status", i(re, "state"));
            return o("lastInspectionInfo", lastInspectionInfo(original != null ? original : insp),
                    "reinspectionInfo", o("reinspectionId", s(re, "reinspectionId"), "caseNumber", s(re, "caseNumber"),
                            "vessel", detailVessel(vessel(insp)), "auditor", auditor, "status", i(re, "state")));
        });
        on("GET", "/api/InspectorSchedule/InspectionRequests", true, r -> filtered(mine(r, "requests"), x -> true, this::requestItem));
        on("GET", "/api/InspectorSchedule/InspectionRequests/([^/]+)", true, r -> {
            JsonObject req = request(r, r.g(1));
            return o("id", s(req, "id"), "status", i(req, "status"), "correlationId", s(req, "correlationId"),
                    "dispatcherComments", s(req, "remark"), "inspectionPort", s(req, "port"),
                    "fromDate", s(req, "dateFrom"), "toDate", s(req, "dateTo"), "inspectionDate", s(req, "dateOfInspection"),
                    "documents", documents(list(req, "documents")), "vessel", requestVessel(vessel(req)));
        });
        on("GET", "/api/Inspector/([^/]+)/Inspections", true, r -> {
            String inspectorId = s(r.account.getAsJsonObject("inspector"), "inspectorId");
            if (!r.g(1).equals(inspectorId) && !r.g(1).equals(s(r.account, "id")))
                throw new HttpError(404, "Inspector " + r.g(1) + " was not found");
            String since = r.query.get("lastModificationDate");
            return filtered(mine(r, "inspections"), x -> since == null || since.isEmpty()
                    || String.valueOf(s(x, "lastModificationDate")).compareTo(since) > 0, this::allInspection);
        });
        on("GET", "/api/InspectionHistory/Vessel/([^/]+)", true, r -> {
            JsonObject v = find("vessels", "id", r.g(1));
            if (v == null) throw new HttpError(404, "Vessel " + r.g(1) + " was not found");
            JsonArray out = new JsonArray();
            for (JsonElement e : arr("vesselHistory"))
                if (r.g(1).equals(s(e.getAsJsonObject(), "vesselId"))) out.add(historyItem(e.getAsJsonObject(), v));
            for (JsonElement e : arr("inspections")) {
                JsonObject x = e.getAsJsonObject();
                if (r.g(1).equals(s(x, "vesselId")) && finished(x))
                    out.add(historyItem(o("id", s(x, "id"), "type", s(x, "type"), "inspectionDate", s(x, "inspectionDate"),
                            "port", s(x, "port"), "status", s(x, "status"), "inspectorName",
                            fullName(inspectorOf(x).getAsJsonObject("user"))), v));
            }
            return out;
        });
        on("POST", "/api/InspectorSchedule/Vessels", true, r -> {
            String q = r.query.getOrDefault("query", "").trim().toLowerCase();
            JsonArray out = new JsonArray();
            if (!q.isEmpty()) for (JsonElement e : arr("vessels")) {
                JsonObject v = e.getAsJsonObject();
                if (s(v, "vesselName").toLowerCase().contains(q) || s(v, "imo").contains(q))
                    out.add(o("id", s(v, "id"), "imo", s(v, "imo"), "name", s(v, "vesselName"), "type", vesselType(v),
                            "lastInspectionDate", s(v, "lastInspectionDate"), "photoUrls", photos(v)));
            }
            return out;
        });
        on("GET", "/api/Inspector/AccountInfo", true, r -> {
            JsonObject insp = r.account.getAsJsonObject("inspector");
            if (insp == null) throw new HttpError(404, "The account is not an inspector");
            return insp.deepCopy();
        });
        on("GET", "/api/Inspection/VesselDeficienceTypes", true, r -> arr("deficiencyTypes").deepCopy());

        // Flag host: inspections
        on("POST", "/api/InspectorSchedule/InspectionRequests/Approve/([^/]+)", true, r -> {
            JsonObject insp = inspection(r, r.g(1));
            require(i(insp, "status") == 0, "Only an inspection awaiting the inspector's approval can be approved");
            setStatus(insp, 2);
            return null;
        });
        on("POST", "/api/InspectorSchedule/InspectionRequests/Reject", true, r -> {
            JsonObject body = r.json(), insp = inspection(r, s(body, "inspectionRequestId"));
            require(i(insp, "status") == 0 || i(insp, "status") == 2, "Only an inspection awaiting approval or scheduled can be rejected");
            JsonObject reason = body.getAsJsonObject("reason");
            insp.add("rejectReason", o("reason", reasonCode(s(reason, "reason")), "comments", s(reason, "comments")));
            setStatus(insp, 9);
            return null;
        });
        on("POST", "/api/InspectorSchedule/RequestAnInspection/RescheduleRequest", true, r -> {
            JsonObject body = r.json(), insp = null;
            for (JsonObject x : mine(r, "inspections"))
                if (!x.has("reinspection") && String.valueOf(s(body, "vesselId")).equals(s(x, "vesselId"))
                        && (i(x, "status") == 0 || i(x, "status") == 2)) insp = x;
            if (insp == null) throw new HttpError(404, "No inspection of vessel " + s(body, "vesselId") + " can be rescheduled");
            if (s(body, "rescheduleInspectionDate") == null) throw new HttpError(400, "rescheduleInspectionDate is required");
            insp.addProperty("rescheduleDate", s(body, "rescheduleInspectionDate"));
            insp.add("rescheduleReason", body.get("reason"));
            setStatus(insp, 11);
            return null;
        });
        on("POST", "/api/InspectorSchedule/InspectionRequests/ExtraExpensesRequest", true, r -> {
            JsonObject body = r.json(), target = find("inspections", "id", s(body, "requestId"));
            if (target == null) target = find("requests", "id", s(body, "requestId"));
            if (target == null || !s(r.account, "id").equals(s(target, "accountId")))
                throw new HttpError(404, "Inspection " + s(body, "requestId") + " was not found");
            JsonArray kept = list(target, "extraExpenses");
            for (JsonElement e : body.has("extraExpenses") && body.get("extraExpenses").isJsonArray() ? body.getAsJsonArray("extraExpenses") : new JsonArray())
                kept.add(o("type", s(e.getAsJsonObject(), "type"), "sum", s(e.getAsJsonObject(), "sum"), "state", 0));
            target.addProperty("extraExpensesRemark", s(body, "remark"));
            if (find("inspections", "id", s(target, "id")) == target && i(target, "status") == 0) setStatus(target, 13);
            return null;
        });
        on("GET", "/api/InspectorSchedule/ExtraExpenses/([^/]+)", true, r -> {
            JsonObject target = find("inspections", "id", r.g(1));
            if (target == null) target = find("requests", "id", r.g(1));
            if (target == null || !s(r.account, "id").equals(s(target, "accountId")))
                throw new HttpError(404, "Inspection " + r.g(1) + " was not found");
            JsonArray out = new JsonArray();
            for (JsonElement e : list(target, "extraExpenses")) {
                JsonObject x = e.getAsJsonObject();
                out.add(o("type", s(x, "type"), "sum", s(x, "sum"), "state", i(x, "state"), "rejectionReason", x.get("rejectionReason")));
            }
            return o("extraExpenses", out);
        });
        on("POST", "/api/Inspection_v2/([^/]+)/Start", true, r -> {
            JsonObject insp = inspection(r, r.g(1)), re = insp.getAsJsonObject("reinspection");
            if (re != null) {
                require(i(re, "state") == 6, "Only a scheduled reinspection can be started");
                setState(insp, 7);
            } else require(i(insp, "status") == 2, "Only a scheduled inspection can be started");
            String start = r.query.get("startDate");
            insp.addProperty("startDate", start != null && start.compareTo("2000") > 0 ? start : now());
            setStatus(insp, 3);
            return o("inspection", o("id", s(insp, "id"), "vesselId", s(insp, "vesselId"), "inspectionDate", s(insp, "inspectionDate"),
                    "inspectionStatus", 3, "correlationId", s(insp, "correlationId"), "inspectionIdentifier", s(insp, "identifier")),
                    "version", i(insp, "version"));
        });
        on("POST", "/api/Inspection_v2/([^/]+)/Continue", true, r -> {
            JsonObject insp = inspection(r, r.g(1));
            return o("version", i(insp, "version"),
                    "inspection", o("inspectionId", s(insp, "id"), "status", i(insp, "status"),
                            "deficiencies", deficiencies(insp), "attachments", attachmentsOut(list(insp, "attachments"))),
                    "template", templateFor(insp));
        });
        on("GET", "/api/Tempate/FlagAnnual/([^/]+)", true, r -> templateFor(inspection(r, r.g(1))));
        on("GET", "/api/Inspection_v2/([^/]+)/GetCurrentDraftVersion", true, r -> draftAnswer(false, i(inspection(r, r.g(1)), "version"), ""));
        on("POST", "/api/Inspection_v2/([^/]+)/SaveDraft_v2", true, r -> {
            JsonObject insp = inspection(r, r.g(1)), body = r.json();
            int version = i(insp, "version");
            if (i(insp, "status") != 3 && i(insp, "status") != 7)
                return draftAnswer(true, version, "The inspection can't be changed in status " + i(insp, "status"));
            if (i(body, "version") != version)
                return draftAnswer(true, version, "A newer version of this inspection exists (" + version + ")");
            saveFields(insp, body);
            insp.addProperty("version", version + 1);
            return draftAnswer(false, version + 1, "");
        });
        on("POST", "/api/Inspection_v2/([^/]+)/SendOnVerification_v2", true, r -> {
            JsonObject insp = inspection(r, r.g(1)), body = r.json();
            int version = i(insp, "version");
            String key = s(find("files", "id", s(r.account, "keyFileId")), "id");
            if (key == null || !String.valueOf(s(body, "signaturePassword")).equals(s(r.account, "signaturePassword"))
                    || !new String(blobs.get(key), StandardCharsets.UTF_8).trim().equals(String.valueOf(s(body, "signatureString")).trim()))
                return json(400, draftAnswer(true, version, "AMP.ERRORS.SIGNATURE_IS_INVALID"));
            if (i(insp, "status") != 3 && i(insp, "status") != 7)
                return json(409, draftAnswer(true, version, "The inspection can't be sent in status " + i(insp, "status")));
            if (i(body, "version") != version)
                return json(409, draftAnswer(true, version, "A newer version of this inspection exists (" + version + ")"));
            saveFields(insp, body);
            insp.addProperty("version", version + 1);
            insp.addProperty("resultsSentDate", now());
            if (insp.has("reinspection")) setState(insp, 8);
            setStatus(insp, 4);
            return draftAnswer(false, version + 1, "");
        });
        on("POST", "/api/InspectorSchedule/InspectionRequests/MoveToHistory/([^/]+)", true, r -> {
            JsonObject insp = find("inspections", "id", r.g(1));
            boolean asReinspection = insp == null || insp.has("reinspection");
            if (asReinspection) {
                insp = reinspection(r, r.g(1));
                require(i(insp.getAsJsonObject("reinspection"), "state") == 12, "Only a completed reinspection can be moved to history");
            } else {
                insp = inspection(r, r.g(1));
                require(finished(insp), "Only a finished inspection can be moved to history");
            }
            insp.addProperty("movedToHistory", true);
            insp.addProperty("lastModificationDate", now());
            return null;
        });
        on("GET", "/api/InspectorSchedule/Inspections/([^/]+)/Resolution", true, r -> pdfOf(inspection(r, r.g(1)), "RESOLUTION"));
        on("GET", "/api/Inspection/([^/]+)/pdf", true, r -> pdfOf(inspection(r, r.g(1)), "INSPECTION REPORT"));
        on("GET", "/api/Inspection/([^/]+)/Detention/pdf", true, r -> pdfOf(inspection(r, r.g(1)), "DETENTION RESOLUTION"));
        on("GET", "/api/Inspection/([^/]+)/Liberation/pdf", true, r -> pdfOf(inspection(r, r.g(1)), "LIBERATION RESOLUTION"));

        // Flag host: deficiencies and files
        on("POST", "/api/Inspection/([^/]+)/Mobile/AddOrUpdateDeficiency", true, r -> {
            JsonObject insp = inspection(r, r.g(1)), body = r.json(), type = body.getAsJsonObject("type");
            String typeId = s(type, "id");
            if (typeId == null || find("deficiencyTypes", "id", typeId) == null) throw new HttpError(400, "Unknown deficiency type " + typeId);
            String given = String.valueOf(s(body, "id")).replace("updatedOnMobile", "");
            JsonObject d = null;
            for (JsonElement e : list(insp, "deficiencies")) if (given.equals(s(e.getAsJsonObject(), "id"))) d = e.getAsJsonObject();
            if (d == null) list(insp, "deficiencies").add(d = o("id", id()));
            d.addProperty("typeId", typeId);
            d.addProperty("notes", s(body, "notes"));
            d.addProperty("fullFieldNumber", s(body, "fullFieldNumber"));
            JsonArray atts = new JsonArray(), answer = new JsonArray();
            for (JsonElement e : body.has("attachments") && body.get("attachments").isJsonArray() ? body.getAsJsonArray("attachments") : new JsonArray()) {
                String link = s(e.getAsJsonObject(), "link");
                String fid = link == null ? null : link.substring(link.lastIndexOf('/') + 1);
                JsonObject f = find("files", "id", fid);
                if (f == null) throw new HttpError(400, "Unknown evidence file " + link);
                atts.add(o("id", fid, "name", s(e.getAsJsonObject(), "name") != null ? s(e.getAsJsonObject(), "name") : s(f, "name")));
                answer.add(o("id", fid, "name", s(f, "name"), "link", fileUrl(fid), "vesselDeficienceId", s(d, "id"),
                        "trackingState", 0, "isDeleted", false));
            }
            d.add("attachments", atts);
            insp.addProperty("lastModificationDate", now());
            return o("id", s(d, "id"), "inspectionId", s(insp, "id"), "typeId", typeId, "notes", s(d, "notes"),
                    "attachments", answer, "trackingState", 0, "isDeleted", false);
        });
        on("DELETE", "/api/Inspection/([^/]+)/Deficiencies/([^/]+)/Delete", true, r -> {
            JsonObject insp = inspection(r, r.g(1));
            JsonArray defs = list(insp, "deficiencies");
            JsonElement gone = null;
            for (JsonElement e : defs) if (r.g(2).equals(s(e.getAsJsonObject(), "id"))) gone = e;
            if (gone == null) throw new HttpError(404, "Deficiency " + r.g(2) + " was not found");
            defs.remove(gone);
            insp.addProperty("lastModificationDate", now());
            return o("id", s(insp, "id"), "inspectionStatus", i(insp, "status"), "vesselId", s(insp, "vesselId"),
                    "correlationId", s(insp, "correlationId"), "inspectionIdentifier", s(insp, "identifier"));
        });
        on("POST", "/api/Inspection/([^/]+)/Deficiencies/AddEvidence", true, r -> {
            inspection(r, r.g(1));
            Object[] part = r.filePart();
            JsonObject f = storeFile((String) part[0], (String) part[1], (byte[]) part[2]);
            return new JsonPrimitive(s(f, "id"));
        });
        on("POST", "/api/Inspection/AddRowAttachment/([^/]+)", true, r -> {
            String full = r.g(1);
            inspection(r, full.contains(".") ? full.substring(0, full.indexOf('.')) : full);
            Object[] part = r.filePart();
            JsonObject f = storeFile((String) part[0], (String) part[1], (byte[]) part[2]);
            return o("id", s(f, "id"), "name", s(f, "name"), "link", fileUrl(s(f, "id")));
        });
        on("POST", "/api/Inspection/([^/]+)/AddInspectionAttachment", true, r -> {
            JsonObject insp = inspection(r, r.g(1));
            Object[] part = r.filePart();
            JsonObject f = storeFile((String) part[0], (String) part[1], (byte[]) part[2]);
            list(insp, "attachments").add(o("id", s(f, "id"), "name", s(f, "name"), "type", r.query.get("type")));
            insp.addProperty("lastModificationDate", now());
            return o("id", s(f, "id"), "name", s(f, "name"), "link", fileUrl(s(f, "id")));
        });

        // Flag host: reinspections
        on("POST", "/api/InspectorSchedule/ReinspectionRequests/([^/]+)/Approve", true, r -> {
            JsonObject insp = reinspection(r, r.g(1));
            require(i(insp.getAsJsonObject("reinspection"), "state") == 0, "Only a new reinspection can be approved");
            setState(insp, 6);
            setStatus(insp, 2);
            return null;
        });
        on("POST", "/api/InspectorSchedule/ReinspectionRequests/([^/]+)/Reject", true, r -> {
            JsonObject insp = reinspection(r, r.g(1)), body = r.json();
            require(i(insp.getAsJsonObject("reinspection"), "state") == 0, "Only a new reinspection can be rejected");
            insp.add("rejectReason", o("reason", reasonCode(s(body, "reason")), "comments", s(body, "comments")));
            setState(insp, 2);
            setStatus(insp, 9);
            return null;
        });

        // Flag host: inspection requests
        on("POST", "/api/InspectorSchedule/InspectionRequests/([^/]+)/Approve", true, r -> {
            JsonObject req = request(r, r.g(1)), body = r.json();
            require(i(req, "status") == 1, "Only a request awaiting the inspector's approval can be approved");
            if (s(body, "inspectionDate") == null) throw new HttpError(400, "inspectionDate is required");
            req.addProperty("dateOfInspection", s(body, "inspectionDate"));
            req.addProperty("status", 2);
            return null;
        });
        on("POST", "/api/InspectorSchedule/InspectionRequests/([^/]+)/Reject", true, r -> {
            JsonObject req = request(r, r.g(1)), body = r.json();
            require(i(req, "status") == 1 || i(req, "status") == 4, "This request can't be rejected");
            req.add("rejectReason", o("reason", body.get("reason"), "comments", s(body, "comments")));
            req.addProperty("status", 14);
            return null;
        });
        on("POST", "/api/InspectorSchedule/InspectionRequests/([^/]+)/Reschedule", true, r -> {
            JsonObject req = request(r, r.g(1)), body = r.json();
            require(i(req, "status") == 1 || i(req, "status") == 4, "This request can't be rescheduled");
            if (s(body, "newInspectionDate") == null) throw new HttpError(400, "newInspectionDate is required");
            req.add("reschedule", body);
            req.addProperty("status", 15);
            return null;
        });
        on("POST", "/api/Inspection/([^/]+)/start", true, r -> {
            JsonObject req = request(r, r.g(1));
            require(i(req, "status") == 4, "Only a scheduled request can be started");
            req.addProperty("status", 11);
            JsonObject insp = o("id", s(req, "id"), "accountId", s(r.account, "id"), "vesselId", s(req, "vesselId"),
                    "status", 3, "type", i(req, "type"), "correlationId", s(req, "correlationId"),
                    "inspectionDate", s(req, "dateOfInspection"), "creationDate", now(), "startDate", now(),
                    "lastModificationDate", now(), "port", s(req, "port"), "remark", s(req, "remark"),
                    "identifier", "ASI-" + s(req, "id").toUpperCase(), "version", 1, "documents", list(req, "documents").deepCopy());
            arr("inspections").add(insp);
            return null;
        });
        on("POST", "/api/InspectorSchedule/RequestAnInspection", true, r -> {
            JsonObject body = r.json();
            JsonObject v = find("vessels", "id", s(body, "vesselId"));
            if (v == null) throw new HttpError(400, "Unknown vessel " + s(body, "vesselId"));
            if (s(body, "inspectionDate") == null || s(body, "port") == null) throw new HttpError(400, "inspectionDate and port are required");
            JsonArray expenses = new JsonArray();
            if (body.has("extraExpenses") && body.get("extraExpenses").isJsonArray()) for (JsonElement e : body.getAsJsonArray("extraExpenses"))
                expenses.add(o("type", s(e.getAsJsonObject(), "type"), "sum", s(e.getAsJsonObject(), "sum"), "state", 0));
            String id = id();
            arr("requests").add(o("id", id, "accountId", s(r.account, "id"), "vesselId", s(v, "id"), "status", 16,
                    "type", body.has("inspectionType") && !body.get("inspectionType").isJsonNull() ? i(body, "inspectionType") : 1,
                    "dateOfInspection", s(body, "inspectionDate"), "dateFrom", s(body, "inspectionDate"), "dateTo", s(body, "inspectionDate"),
                    "creationDate", now(), "correlationId", id(), "port", s(body, "port"), "portFullCode", s(body, "portFullCode"),
                    "remark", s(body, "remark"), "documents", new JsonArray(), "extraExpenses", expenses));
            return null;
        });

        // Flag host: inspector
        on("POST", "/api/Inspector/ChangeAvailabilityStatus", true, r -> {
            int status = i(r.json(), "newStatus");
            if (status < 0 || status > 2) throw new HttpError(400, "newStatus must be 0, 1 or 2");
            JsonObject insp = r.account.getAsJsonObject("inspector");
            if (insp == null) throw new HttpError(404, "The account is not an inspector");
            insp.addProperty("availabilityStatus", String.valueOf(status));
            return null;
        });
        on("POST", "/api/Inspector/DownloadDigitalSignature", true, r -> {
            JsonObject insp = r.account.getAsJsonObject("inspector");
            if (insp == null || s(r.account, "keyFileId") == null)
                throw new HttpError(404, "No digital signature has been created for this account");
            Res res = file(s(r.account, "keyFileId"), false);
            res.type = "application/octet-stream";
            res.headers.put("Content-Disposition", "attachment; filename=" + s(insp, "inspectorId") + ".ampkey");
            return res;
        });

        // Flag host: payments
        on("GET", "/api/InspectorSchedule/Payments/UnpaidInspections", true, r -> filtered(mine(r, "inspections"),
                x -> i(x, "status") == 8 && s(x, "invoice") == null && i(x, "cost") > 0, x -> {
                    JsonObject v = vessel(x), op = operator(v);
                    String sent = s(x, "resultsSentDate"), due = LocalDateTime.parse(s(x, "inspectionDate"), UTC).plusDays(3).format(UTC);
                    return o("id", s(x, "id"), "inspectionDate", s(x, "inspectionDate"), "portOfInspection", s(x, "port"),
                            "vesselName", s(v, "vesselName"), "operatorFirstName", s(op, "firstName"), "operatorLastName", s(op, "lastName"),
                            "vesselState", i(v, "state"), "resultsSentDate", sent, "cost", i(x, "cost"),
                            "isResultsSendOverdue", sent != null && sent.compareTo(due) > 0);
                }));
        on("GET", "/api/InspectorSchedule/Payments/InvoiceHistory", true, r -> filtered(mine(r, "invoices"), x -> true,
                x -> o("uniqueNumber", s(x, "uniqueNumber"), "amount", s(x, "amount"), "invoiceDate", s(x, "invoiceDate"),
                        "payTo", s(x, "payTo"), "status", i(x, "status"))));
        on("GET", "/api/InspectorSchedule/Payments/GetNewInvoiceNumber", true, r -> new JsonPrimitive(nextInvoiceNumber()));
        on("POST", "/api/InspectorSchedule/Payments/CreateInvoice", true, r -> {
            JsonObject body = r.json();
            String number = s(body, "uniqueNumber");
            if (number == null || find("invoices", "uniqueNumber", number) != null)
                throw new HttpError(400, "The invoice number is missing or used already");
            JsonArray ids = body.has("includedInspections") && body.get("includedInspections").isJsonArray()
                    ? body.getAsJsonArray("includedInspections") : new JsonArray();
            if (ids.size() == 0) throw new HttpError(400, "An invoice needs at least one inspection");
            int amount = 0;
            List<JsonObject> included = new ArrayList<>();
            for (JsonElement e : ids) {
                JsonObject x = inspection(r, e.getAsString());
                if (i(x, "status") != 8 || s(x, "invoice") != null) throw new HttpError(400, "Inspection " + e.getAsString() + " can't be invoiced");
                amount += i(x, "cost");
                included.add(x);
            }
            for (JsonObject x : included) x.addProperty("invoice", number);
            arr("invoices").add(o("uniqueNumber", number, "accountId", s(r.account, "id"), "amount", String.valueOf(amount),
                    "invoiceDate", now(), "payTo", LocalDateTime.now(ZoneOffset.UTC).plusDays(30).format(UTC), "status", 0,
                    "includedInspections", ids.deepCopy(), "files", body.get("files")));
            return o("uniqueNumber", number, "amount", String.valueOf(amount));
        });
    }

    String nextInvoiceNumber() {
        String prefix = "INV-" + LocalDate.now(ZoneOffset.UTC).getYear() + "-";
        int n = 1;
        while (find("invoices", "uniqueNumber", prefix + String.format("%04d", n)) != null) n++;
        return prefix + String.format("%04d", n);
    }
}
