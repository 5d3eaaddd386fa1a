/*
 * Adds an unread message count to a copied chat thread. The count is not parceled or compared,
 * because writeToParcel, equals and hashCode are inherited unchanged.
 */
package com.misalia.inspector.gmsipandroid.data.model.chat_model;

public class ChatThreadUiModel extends ChatThreadResponse {

    private Integer countOfUnreadMessages;

    public ChatThreadUiModel(ChatThreadResponse response, Integer countOfUnread) {
        super(response);
        setCountOfUnreadMessages(countOfUnread);
    }

    public Integer getCountOfUnreadMessages() {
        return countOfUnreadMessages;
    }

    public void setCountOfUnreadMessages(Integer countOfUnreadMessages) {
        this.countOfUnreadMessages = countOfUnreadMessages;
    }

}
