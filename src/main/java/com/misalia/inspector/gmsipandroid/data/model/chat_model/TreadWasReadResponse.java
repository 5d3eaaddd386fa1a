/*
 * Carries whether a user still has unread messages in a thread, together with the user, thread and
 * thread author ids, and moves it between Android components as a Parcelable. The parcel
 * constructor must read the four values in the same order that writeToParcel writes them.
 */
package com.misalia.inspector.gmsipandroid.data.model.chat_model;

import android.os.Parcel;
import android.os.Parcelable;

public class TreadWasReadResponse implements Parcelable {

    private String userId;
    private String threadId;
    private String threadAuthorId;
    private boolean haveUnreadMessages;

    /**
     * Leaves all three ids null and the flag false until the setters run.
     */
    public TreadWasReadResponse() {
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getThreadId() {
        return threadId;
    }

    public void setThreadId(String threadId) {
        this.threadId = threadId;
    }

    public String getThreadAuthorId() {
        return threadAuthorId;
    }

    public void setThreadAuthorId(String threadAuthorId) {
        this.threadAuthorId = threadAuthorId;
    }

    public boolean isHaveUnreadMessages() {
        return haveUnreadMessages;
    }

    public void setHaveUnreadMessages(boolean haveUnreadMessages) {
        this.haveUnreadMessages = haveUnreadMessages;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.userId);
        dest.writeString(this.threadId);
        dest.writeString(this.threadAuthorId);
        // Writes the flag as a single byte, 1 for true and 0 for false. The reader treats any
        // nonzero byte as true.
        dest.writeByte(this.haveUnreadMessages ? (byte) 1 : (byte) 0);
    }

    /**
     * Reads the three strings and then the flag byte. Changing the write order without changing
     * this one would shift every value.
     */
    protected TreadWasReadResponse(Parcel in) {
        this.userId = in.readString();
        this.threadId = in.readString();
        this.threadAuthorId = in.readString();
        this.haveUnreadMessages = in.readByte() != 0;
    }

    public static final Parcelable.Creator<TreadWasReadResponse> CREATOR = new Parcelable.Creator<TreadWasReadResponse>() {
        @Override
        public TreadWasReadResponse createFromParcel(Parcel source) {
            return new TreadWasReadResponse(source);
        }

        @Override
        public TreadWasReadResponse[] newArray(int size) {
            return new TreadWasReadResponse[size];
        }
    };
}
