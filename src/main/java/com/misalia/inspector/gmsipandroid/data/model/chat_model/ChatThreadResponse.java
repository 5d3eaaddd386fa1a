/*
 * Carries one chat thread, read from JSON through Gson's SerializedName and Expose annotations and
 * passed between Android components as a Parcelable. The parcel constructor reads the five fields
 * in exactly the order writeToParcel writes them, so both must change together. The copy
 * constructor lets subclasses such as ChatThreadUiModel start from an existing response. equals
 * and hashCode use name, id, participant ids and avatar source, but not the organizer.
 */
package com.misalia.inspector.gmsipandroid.data.model.chat_model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ChatThreadResponse implements Parcelable {

    @SerializedName("name")
    @Expose
    private String name;

    @SerializedName("id")
    @Expose
    private String id;

    @SerializedName("participantsIds")
    @Expose
    private List<String> participantsIds = null;

    @SerializedName("organizer")
    @Expose
    private Organizer organizer;

    @SerializedName("avatarSrc")
    @Expose
    private String avatarSrc;

    public ChatThreadResponse() {
    }

    protected ChatThreadResponse(Parcel in) {
        name = in.readString();
        id = in.readString();
        participantsIds = in.createStringArrayList();
        organizer = in.readParcelable(Organizer.class.getClassLoader());
        avatarSrc = in.readString();
    }

    /**
     * Copies by reference: the new object shares the participant list and the organizer instance
     * with the source, so a change to the list through one is seen through the other. A null
     * argument throws NullPointerException at the first getter.
     */
    public ChatThreadResponse(ChatThreadResponse chatThreadResponse) {
        this.setName(chatThreadResponse.getName());
        this.setId(chatThreadResponse.getId());
        this.setParticipantsIds(chatThreadResponse.getParticipantsIds());
        this.setOrganizer(chatThreadResponse.getOrganizer());
        this.setAvatarSrc(chatThreadResponse.getAvatarSrc());
    }

    public static final Creator<ChatThreadResponse> CREATOR = new Creator<ChatThreadResponse>() {
        @Override
        public ChatThreadResponse createFromParcel(Parcel in) {
            return new ChatThreadResponse(in);
        }

        @Override
        public ChatThreadResponse[] newArray(int size) {
            return new ChatThreadResponse[size];
        }
    };

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public List<String> getParticipantsIds() {
        return participantsIds;
    }

    public void setParticipantsIds(List<String> participantsIds) {
        this.participantsIds = participantsIds;
    }

    public Organizer getOrganizer() {
        return organizer;
    }

    public void setOrganizer(Organizer organizer) {
        this.organizer = organizer;
    }

    public String getAvatarSrc() {
        return avatarSrc;
    }

    public void setAvatarSrc(String avatarSrc) {
        this.avatarSrc = avatarSrc;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(name);
        parcel.writeString(id);
        parcel.writeStringList(participantsIds);
        // Passes flags on so the organizer is written with the same parcel flags. Reading it back
        // uses Organizer's class loader to find its creator.
        parcel.writeParcelable(organizer, flags);
        parcel.writeString(avatarSrc);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Uses instanceof rather than a class check, so a ChatThreadUiModel can equal a plain
        // ChatThreadResponse that has the same four compared fields.
        if (!(o instanceof ChatThreadResponse)) return false;
        ChatThreadResponse thread = (ChatThreadResponse) o;
        return ((name != null) ? name.equals(thread.name) : thread.name == null) &&
                ((id != null) ? id.equals(thread.id) : thread.id == null) &&
                ((participantsIds != null) ? participantsIds.equals(thread.participantsIds) : thread.participantsIds == null) &&
                ((avatarSrc != null) ? avatarSrc.equals(thread.avatarSrc) : thread.avatarSrc == null);
    }

    @Override
    public int hashCode() {
        // Combines the same four fields as equals with the usual multiply-by-31 scheme, with null
        // counting as 0, so equal objects hash alike.
        int result = name != null ? name.hashCode() : 0;
        result = 31 * result + (id != null ? id.hashCode() : 0);
        result = 31 * result + (participantsIds != null ? participantsIds.hashCode() : 0);
        result = 31 * result + (avatarSrc != null ? avatarSrc.hashCode() : 0);
        return result;
    }

}
