/*
 * Retrofit interface with one GET that fetches a user's chat messages, putting the user id into
 * the absolute path.
 */
package com.misalia.inspector.gmsipandroid.data.api.hosts.chat;

import com.misalia.inspector.gmsipandroid.data.model.chat_model.ChatMessage;

import java.util.List;

import retrofit2.http.GET;
import retrofit2.http.Path;

import rx.Observable;

public interface ChatApi {

    @GET("/api/Chat/Messages/{userId}")
    Observable<List<ChatMessage>> getMessages(
            @Path("userId") String userId);
}
