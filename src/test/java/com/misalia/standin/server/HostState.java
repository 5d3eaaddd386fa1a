package com.misalia.standin.server;

import com.google.gson.JsonObject;

/** Lets tests read what the stand-in server keeps (an account, the chat) and remove a stored value from an account. */
public final class HostState {

    private HostState() {
    }

    /** A copy of the account with this id, as the server keeps it (with its registered devices). */
    public static JsonObject account(StandInServer server, String accountId) {
        synchronized (server) {
            return server.find("accounts", "id", accountId).deepCopy();
        }
    }

    /** Removes a value the server keeps for the account (e.g. "keyFileId": no digital-signature key made for it). */
    public static void remove(StandInServer server, String accountId, String property) {
        synchronized (server) {
            server.find("accounts", "id", accountId).remove(property);
        }
    }

    /** A copy of the server's chat state: threads and messages (with readBy). */
    public static JsonObject chat(StandInServer server) {
        synchronized (server) {
            return server.db.getAsJsonObject("chat").deepCopy();
        }
    }
}
