// Stand-in for the app's SignalR chat hub (ASP.NET SignalR 2 over server-sent events, as the
// signalr4j client speaks it): negotiate, connect/reconnect, start, send, abort under /signalr/.
package com.misalia.standin.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.LinkedBlockingDeque;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicLong;

import static com.misalia.standin.server.StandInServer.list;
import static com.misalia.standin.server.StandInServer.s;

class SignalRHub {
    private static final String CLOSE = "\u0000close";
    private final StandInServer srv;
    private final Map<String, Conn> conns = new ConcurrentHashMap<>();
    private final AtomicLong messageId = new AtomicLong();
    private final java.util.concurrent.atomic.AtomicInteger openStreams = new java.util.concurrent.atomic.AtomicInteger();

    private static final class Conn {
        final String id, token, userId;
        final LinkedBlockingDeque<String> queue = new LinkedBlockingDeque<>();
        volatile Object stream; // the open event stream; a reconnect replaces it

        Conn(String id, String token, String userId) {
            this.id = id;
            this.token = token;
            this.userId = userId;
        }
    }

    SignalRHub(StandInServer srv) {
        this.srv = srv;
    }

    /** Ends every open stream with the disconnect command and waits (up to a second) until they are sent. */
    void closeAll() {
        for (Conn c : conns.values()) c.queue.offer(CLOSE);
        conns.clear();
        for (int i = 0; i < 100 && openStreams.get() > 0; i++) {
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                return;
            }
        }
    }

    void handle(HttpExchange ex, String action, Map<String, String> q, byte[] body) throws IOException {
        JsonObject account = srv.accountForToken(q.get("access_token"));
        if (account == null) {
            reply(ex, 401, "{\"Message\":\"Authorization has been denied for this request.\"}");
            return;
        }
        if (action.equals("negotiate")) {
            Conn c = new Conn(srv.id(), srv.newToken(), s(account, "id"));
            conns.put(c.token, c);
            reply(ex, 200, srv.o("Url", "/signalr", "ConnectionToken", c.token, "ConnectionId", c.id,
                    "KeepAliveTimeout", 20.0, "DisconnectTimeout", 30.0, "ConnectionTimeout", 110.0, "TryWebSockets", false,
                    "ProtocolVersion", "1.3", "TransportConnectTimeout", 30.0, "LongPollDelay", 0.0).toString());
            return;
        }
        Conn c = q.get("connectionToken") == null ? null : conns.get(q.get("connectionToken"));
        if (c == null || !c.userId.equals(s(account, "id"))) {
            reply(ex, 400, "{\"Message\":\"The connection token is unknown or belongs to another user.\"}");
            return;
        }
        try {
            act(ex, action, c, body);
        } catch (RuntimeException e) {
            reply(ex, 400, srv.o("Message", String.valueOf(e)).toString());
        }
    }

    private void act(HttpExchange ex, String action, Conn c, byte[] body) throws IOException {
        switch (action) {
            case "connect", "reconnect" -> stream(ex, c);
            case "start" -> reply(ex, 200, "{\"Response\":\"started\"}");
            case "abort" -> {
                conns.remove(c.token);
                c.queue.offer(CLOSE);
                reply(ex, 200, "");
            }
            case "send" -> {
                JsonObject inv = JsonParser.parseString(StandInServer.parseQuery(new String(body, StandardCharsets.UTF_8)).get("data")).getAsJsonObject();
                JsonObject answer = new JsonObject();
                answer.add("I", inv.get("I"));
                try {
                    JsonElement result;
                    synchronized (srv) {
                        result = invoke(c.userId, s(inv, "M"), inv.has("A") ? inv.getAsJsonArray("A") : new JsonArray());
                    }
                    answer.add("R", result);
                } catch (IllegalArgumentException e) {
                    answer.addProperty("E", e.getMessage());
                }
                reply(ex, 200, srv.gson.toJson(answer));
            }
            default -> reply(ex, 404, "{\"Message\":\"Unknown SignalR action " + action + "\"}");
        }
    }

    private static void reply(HttpExchange ex, int status, String body) throws IOException {
        byte[] b = body.getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(status, b.length == 0 ? -1 : b.length);
        if (b.length > 0) try (OutputStream out = ex.getResponseBody()) {
            out.write(b);
        }
    }

    /** The server-sent event stream: "initialized", then hub messages, with keep-alives in between. */
    private void stream(HttpExchange ex, Conn c) throws IOException {
        ex.getResponseHeaders().set("Content-Type", "text/event-stream");
        ex.getResponseHeaders().set("Cache-Control", "no-cache");
        ex.sendResponseHeaders(200, 0);
        OutputStream out = ex.getResponseBody();
        Object me = new Object();
        c.stream = me;
        openStreams.incrementAndGet();
        try {
            out.write("data: initialized\n\n".getBytes(StandardCharsets.UTF_8));
            out.flush();
            while (true) {
                String msg = c.queue.poll(10, TimeUnit.SECONDS);
                if (c.stream != me) {
                    if (msg != null) c.queue.putFirst(msg);
                    break;
                }
                if (CLOSE.equals(msg)) { // as a SignalR server ending a connection: the client disconnects, no reconnect
                    out.write("data: {\"D\":1}\n\n".getBytes(StandardCharsets.UTF_8));
                    out.flush();
                    break;
                }
                out.write(("data: " + (msg == null ? "{}" : msg) + "\n\n").getBytes(StandardCharsets.UTF_8));
                out.flush();
            }
        } catch (IOException | InterruptedException ignored) {
            // the client went away
        } finally {
            try {
                out.close();
            } catch (IOException ignored) {
            }
            openStreams.decrementAndGet();
        }
    }

    /** Sends a hub event to every open connection of the given users. */
    private void broadcast(Set<String> userIds, String event, JsonElement arg) {
        JsonObject call = srv.o("H", "ChatHub", "M", event, "A", one(arg));
        JsonObject msg = srv.o("C", "s-" + messageId.incrementAndGet(), "M", one(call));
        for (Conn c : conns.values()) if (userIds.contains(c.userId)) c.queue.offer(srv.gson.toJson(msg));
    }

    private static JsonArray one(JsonElement e) {
        JsonArray a = new JsonArray();
        a.add(e);
        return a;
    }

    // ---- chat state ----

    private JsonObject chat() {
        return srv.db.getAsJsonObject("chat");
    }

    private JsonObject thread(String threadId) {
        for (JsonElement e : list(chat(), "threads"))
            if (e.getAsJsonObject().get("id").getAsString().equals(threadId)) return e.getAsJsonObject();
        throw new IllegalArgumentException("Unknown thread " + threadId);
    }

    private static Set<String> participants(JsonObject thread) {
        Set<String> ids = new HashSet<>();
        for (JsonElement e : list(thread, "participantsIds")) ids.add(e.getAsString());
        return ids;
    }

    private List<JsonObject> messages(String threadId) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : list(chat(), "messages"))
            if (threadId.equals(s(e.getAsJsonObject(), "threadId"))) out.add(e.getAsJsonObject());
        out.sort((a, b) -> s(a, "sentAt").compareTo(s(b, "sentAt")));
        return out;
    }

    private static boolean readBy(JsonObject message, String userId) {
        for (JsonElement e : list(message, "readBy")) if (e.getAsString().equals(userId)) return true;
        return false;
    }

    /** A message as ChatMessage reads it; isRead is seen from the viewer's side. */
    private JsonObject view(JsonObject m, String viewer) {
        JsonObject author = srv.find("accounts", "id", s(m, "authorId"));
        String authorId = s(m, "authorId");
        boolean read;
        if (authorId.equals(viewer)) {
            read = false;
            for (String p : participants(thread(s(m, "threadId")))) read |= !p.equals(authorId) && readBy(m, p);
        } else read = readBy(m, viewer);
        return srv.o("id", s(m, "id"), "sentAt", s(m, "sentAt"), "text", s(m, "text"), "isRead", read,
                "threadId", s(m, "threadId"), "author", srv.o("id", authorId,
                        "name", StandInServer.fullName(author == null ? null : author.getAsJsonObject("user")),
                        "avatarSrc", author == null || s(author, "photoFileId") == null ? null : srv.fileUrl(s(author, "photoFileId"))));
    }

    /** A new message in a thread from one of its participants; the others get onNewMessage. */
    JsonObject newMessage(String fromUserId, String threadId, String text) {
        JsonObject thread = thread(threadId);
        Set<String> others = participants(thread);
        if (!others.remove(fromUserId)) throw new IllegalArgumentException("User " + fromUserId + " is not in thread " + threadId);
        if (text == null || text.trim().isEmpty()) throw new IllegalArgumentException("The message is empty");
        JsonArray readBy = new JsonArray();
        readBy.add(fromUserId);
        JsonObject m = srv.o("id", srv.id(), "threadId", threadId, "authorId", fromUserId, "text", text,
                "sentAt", StandInServer.now(), "readBy", readBy);
        list(chat(), "messages").add(m);
        for (String other : others) broadcast(Set.of(other), "onNewMessage", view(m, other));
        return view(m, fromUserId);
    }

    private int unread(String userId) {
        int n = 0;
        for (JsonElement t : list(chat(), "threads"))
            if (participants(t.getAsJsonObject()).contains(userId))
                for (JsonObject m : messages(s(t.getAsJsonObject(), "id")))
                    if (!userId.equals(s(m, "authorId")) && !readBy(m, userId)) n++;
        return n;
    }

    private static String arg(JsonArray args, int n) {
        if (args.size() <= n || args.get(n).isJsonNull()) return null;
        return args.get(n).isJsonPrimitive() ? args.get(n).getAsString() : null;
    }

    private JsonElement invoke(String user, String method, JsonArray args) {
        switch (method.toLowerCase()) {
            case "usermessages": {
                String userId = arg(args, 0) != null ? arg(args, 0) : user;
                List<JsonObject> seen = new ArrayList<>();
                for (JsonElement t : list(chat(), "threads"))
                    if (participants(t.getAsJsonObject()).contains(userId)) seen.addAll(messages(s(t.getAsJsonObject(), "id")));
                seen.sort((a, b) -> s(b, "sentAt").compareTo(s(a, "sentAt")));
                JsonArray out = new JsonArray();
                for (JsonObject m : seen) out.add(view(m, userId));
                return out;
            }
            case "threadmessages": {
                String threadId = arg(args, 0);
                if (!participants(thread(threadId)).contains(user)) throw new IllegalArgumentException("Not a participant of " + threadId);
                JsonArray out = new JsonArray();
                for (JsonObject m : messages(threadId)) out.add(view(m, user));
                return out;
            }
            case "newmessage":
            case "send": {
                JsonElement first = args.size() > 0 ? args.get(0) : null;
                String text = arg(args, 0), threadId = arg(args, 1);
                if (first != null && first.isJsonObject()) {
                    text = s(first.getAsJsonObject(), "text");
                    threadId = s(first.getAsJsonObject(), "threadId");
                }
                JsonObject m = newMessage(user, threadId, text);
                return method.equalsIgnoreCase("send") ? null : m;
            }
            case "getusers": {
                JsonArray out = new JsonArray();
                for (JsonElement e : srv.arr("accounts")) {
                    JsonObject a = e.getAsJsonObject(), u = a.getAsJsonObject("user");
                    if (!user.equals(s(a, "id"))) out.add(srv.o("id", s(a, "id"), "firstName", s(u, "firstName"),
                            "lastName", s(u, "lastName"), "email", s(u, "email")));
                }
                return out;
            }
            case "initiatethread": {
                JsonObject p = args.size() > 0 && args.get(0).isJsonObject() ? args.get(0).getAsJsonObject() : new JsonObject();
                JsonArray ids = new JsonArray();
                ids.add(user);
                JsonArray given = p.has("participantsIds") ? p.getAsJsonArray("participantsIds")
                        : p.has("participantIds") ? p.getAsJsonArray("participantIds") : new JsonArray();
                for (JsonElement e : given) {
                    if (srv.find("accounts", "id", e.getAsString()) == null) throw new IllegalArgumentException("Unknown user " + e.getAsString());
                    if (!ids.contains(e)) ids.add(e);
                }
                if (ids.size() < 2) throw new IllegalArgumentException("A thread needs another participant");
                if (s(p, "threadName") == null || s(p, "threadName").trim().isEmpty()) throw new IllegalArgumentException("The thread needs a name");
                JsonObject thread = srv.o("id", srv.id(), "name", s(p, "threadName"), "participantsIds", ids,
                        "organizerId", user, "avatarSrc", s(p, "avatarSrc"));
                list(chat(), "threads").add(thread);
                return newMessage(user, s(thread, "id"), s(p, "text"));
            }
            case "markthreadasread": {
                String threadId = arg(args, 0), messageId = arg(args, 1);
                JsonObject thread = thread(threadId);
                if (!participants(thread).contains(user)) throw new IllegalArgumentException("Not a participant of " + threadId);
                String upTo = null;
                for (JsonObject m : messages(threadId)) if (s(m, "id").equals(messageId)) upTo = s(m, "sentAt");
                for (JsonObject m : messages(threadId))
                    if ((upTo == null || s(m, "sentAt").compareTo(upTo) <= 0) && !readBy(m, user)) list(m, "readBy").add(user);
                boolean stillUnread = false;
                for (JsonObject m : messages(threadId)) stillUnread |= !readBy(m, user);
                Set<String> others = participants(thread);
                others.remove(user);
                broadcast(others, "threadWasRead", srv.o("userId", user, "threadId", threadId,
                        "threadAuthorId", s(thread, "organizerId"), "haveUnreadMessages", stillUnread));
                return null;
            }
            case "getnumberofunreadmessages":
                return new com.google.gson.JsonPrimitive(unread(arg(args, 0) != null ? arg(args, 0) : user));
            default:
                throw new IllegalArgumentException("'" + method + "' method could not be resolved.");
        }
    }
}
