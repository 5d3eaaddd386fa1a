/*
 * The Parcel constructor reads name and then link, the same order writeToParcel writes them;
 * changing one order without the other swaps the two fields. equals and hashCode use both fields
 * through the null-tolerant Objects helpers, so two documents with the same name and link, or with
 * both null, are equal.
 */
package com.misalia.inspector.gmsipandroid.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.Objects;

/**
 * A dispatcher document: its file name and download link. Parcelable, since the inspection
 * details that hold it are passed between screens.
 */
public class Document implements Parcelable {

    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("link")
    @Expose
    private String link;

    /**
     * Empty constructor that Gson can use to create the object before filling its fields from
     * JSON.
     */
    public Document() {
    }

    protected Document(Parcel in) {
        name = in.readString();
        link = in.readString();
    }

    public String getName() {
        return name;
    }

    public String getLink() {
        return link;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name);
        dest.writeString(link);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<Document> CREATOR = new Creator<Document>() {
        @Override
        public Document createFromParcel(Parcel in) {
            return new Document(in);
        }

        @Override
        public Document[] newArray(int size) {
            return new Document[size];
        }
    };

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Compares classes rather than using instanceof, so a subclass instance never equals a
        // plain Document.
        if (o == null || getClass() != o.getClass()) return false;
        Document document = (Document) o;
        return Objects.equals(name, document.name) && Objects.equals(link, document.link);
    }

    @Override
    public int hashCode() {
        // Hashes the same two fields that equals compares, so equal documents share a hash code.
        return Objects.hash(name, link);
    }
}
