/*
 * Records one locally made change as an event with a name, a description, a JSON payload, a
 * timestamp held as text, a URL and a numeric status, and can be passed between Android components
 * as a Parcelable. Four ITEM_STATUS_ constants define the status values. setEventStatus accepts
 * any int, with no check of the value or of the order in which statuses change.
 */
package com.misalia.inspector.gmsipandroid.data.model.db_model;

import android.os.Parcel;
import android.os.Parcelable;

public class LocalChangeEvent extends BaseDBModel implements Parcelable{


    /**
     * The error value sits apart from the ordered run 0, 1, 2 used by the other three statuses.
     */
    public static final int ITEM_STATUS_ERROR = 666;
    public static final int ITEM_STATUS_WAIT = 0;
    public static final int ITEM_STATUS_LOADING = 1;
    public static final int ITEM_STATUS_DONE = 2;

    private String id;
    private String eventName;
    private String eventDescription;
    private String eventJsonValue;
    /**
     * Milliseconds are held as a String, not a long, so callers must parse it before comparing or
     * sorting events by time.
     */
    private String eventDateMillis;
    private String eventUrl;
    private int eventStatus;

    /**
     * Sets only the timestamp and status; id, name, description, payload and URL stay null until
     * their setters are called.
     */
    public LocalChangeEvent(String eventDateMillis, int eventStatus) {
        this.eventDateMillis = eventDateMillis;
        this.eventStatus = eventStatus;
    }

    /**
     * Leaves eventStatus at the int default 0, which equals ITEM_STATUS_WAIT, and every String
     * field null.
     */
    public LocalChangeEvent() {
    }

    public int getEventStatus() {
        return eventStatus;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getEventDateMillis() {
        return eventDateMillis;
    }

    public void setEventDateMillis(String eventDateMillis) {
        this.eventDateMillis = eventDateMillis;
    }

    public void setEventStatus(int eventStatus) {
        this.eventStatus = eventStatus;
    }

    public String getId() {
        return id;
    }

    public String getEventName() {
        return eventName;
    }

    public void setEventName(String eventName) {
        this.eventName = eventName;
    }

    public String getEventDescription() {
        return eventDescription;
    }

    public void setEventDescription(String eventDescription) {
        this.eventDescription = eventDescription;
    }

    public String getEventJsonValue() {
        return eventJsonValue;
    }

    public void setEventJsonValue(String eventJsonValue) {
        this.eventJsonValue = eventJsonValue;
    }

    public String getEventUrl() {
        return eventUrl;
    }

    public void setEventUrl(String eventUrl) {
        this.eventUrl = eventUrl;
    }

    /**
     * Reads six Strings and then the int status, in the same order writeToParcel writes them; a
     * change to one side must be made to the other.
     */
    protected LocalChangeEvent(Parcel in) {
        this.id = in.readString();
        this.eventName = in.readString();
        this.eventDescription = in.readString();
        this.eventJsonValue = in.readString();
        this.eventDateMillis = in.readString();
        this.eventUrl = in.readString();
        this.eventStatus = in.readInt();
    }

    public static final Creator<LocalChangeEvent> CREATOR = new Creator<LocalChangeEvent>() {
        @Override
        public LocalChangeEvent createFromParcel(Parcel source) {
            return new LocalChangeEvent(source);
        }

        @Override
        public LocalChangeEvent[] newArray(int size) {
            return new LocalChangeEvent[size];
        }
    };

    /**
     * Writes the status last, after the six Strings, matching the read order of the Parcel
     * constructor.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.id);
        dest.writeString(this.eventName);
        dest.writeString(this.eventDescription);
        dest.writeString(this.eventJsonValue);
        dest.writeString(this.eventDateMillis);
        dest.writeString(this.eventUrl);
        dest.writeInt(this.eventStatus);
    }

    /**
     * Zero because no field holds a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }
}
