/*
 * Holds a chat message in flat form for the chat screen: ids, send time, text, read flag and the
 * author's id, name and avatar source, all copied out of a ChatMessage. The static converters map
 * ChatMessage objects one to one, and the setters allow any field to change afterwards. equals and
 * hashCode cover all eight fields, so two messages match only when every field matches.
 */
package com.misalia.inspector.gmsipandroid.app.screens.chat;

import com.misalia.inspector.gmsipandroid.data.model.chat_model.ChatMessage;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class Message {
    private String id;

    private String sentAt;

    private String message;

    /**
     * The flag is boxed and may be null. isRead() maps null to false, but equals and hashCode use
     * the raw value, so a null flag and FALSE make two messages unequal.
     */
    private Boolean isRead;

    private String threadId;

    private String userId;

    private String userName;

    private String userAvatarSrc;

    public Message() {}

    public Message(String id, String sentAt, String message, Boolean isRead, String threadId, String userId, String userName, String userAvatarSrc) {
        this.id = id;
        this.sentAt = sentAt;
        this.message = message;
        this.isRead = isRead;
        this.threadId = threadId;
        this.userId = userId;
        this.userName = userName;
        this.userAvatarSrc = userAvatarSrc;
    }

    /**
     * Returns a new ArrayList in input order, with one Message per ChatMessage. An empty input
     * gives an empty list, and a null list throws NullPointerException in the for-each loop.
     */
    public static List<Message> castChatMessagesToMessages(List<ChatMessage> chatMessages) {
        List<Message> messages = new ArrayList<>();
        for (ChatMessage message : chatMessages) {
            messages.add(castChatMessageToMessage(message));
        }
        return messages;
    }

    /**
     * Flattens the nested author into userId, userName and userAvatarSrc, and copies getText()
     * into the message field. getAuthor() is called three times, so it must return a non-null
     * author or this throws NullPointerException.
     */
    public static Message castChatMessageToMessage(ChatMessage chatMessage) {
        return new Message(chatMessage.getId(), chatMessage.getSentAt(),
                chatMessage.getText(), chatMessage.isRead(), chatMessage.getThreadId(),
                chatMessage.getAuthor().getId(), chatMessage.getAuthor().getName(), chatMessage.getAuthor().getAvatarSrc());
    }

    public String getId() {
        return this.id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getSentAt() {
        return this.sentAt;
    }

    public void setSentAt(String sentAt) {
        this.sentAt = sentAt;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    /**
     * Reads a null flag as unread, so callers never unbox a null Boolean.
     */
    public Boolean isRead() {
        return isRead != null ? isRead : false;
    }

    public void setRead(Boolean isRead) {
        this.isRead = isRead;
    }

    public String getThreadId() {
        return this.threadId;
    }

    public void setThreadId(String threadId) {
        this.threadId = threadId;
    }

    public String getUserId() {
        return this.userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getUserName() {
        return this.userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getUserAvatarSrc() {
        return this.userAvatarSrc;
    }

    public void setUserAvatarSrc(String userAvatarSrc) {
        this.userAvatarSrc = userAvatarSrc;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        Message message1 = (Message) o;
        return Objects.equals(id, message1.id) && Objects.equals(sentAt, message1.sentAt) &&
                Objects.equals(message, message1.message) && Objects.equals(isRead, message1.isRead) &&
                Objects.equals(threadId, message1.threadId) && Objects.equals(userId, message1.userId) &&
                Objects.equals(userName, message1.userName) && Objects.equals(userAvatarSrc, message1.userAvatarSrc);
    }

    @Override
    public int hashCode() {
        // Hashes the same eight fields that equals compares, so equal messages always get equal
        // hash codes.
        return Objects.hash(id, sentAt, message, isRead, threadId, userId, userName, userAvatarSrc);
    }

    @Override
    public String toString() {
        return "Message{" +
                "id='" + id + '\'' +
                ", sentAt='" + sentAt + '\'' +
                ", message='" + message + '\'' +
                ", isRead=" + isRead +
                ", threadId='" + threadId + '\'' +
                ", userId='" + userId + '\'' +
                ", userName='" + userName + '\'' +
                ", userAvatarSrc='" + userAvatarSrc + '\'' +
                '}';
    }

}
