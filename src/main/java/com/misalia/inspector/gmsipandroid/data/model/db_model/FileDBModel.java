/*
 * Holds one file record's metadata (name, numeric type, MIME type, the two ids it is linked to,
 * server and local locations, version, size text and description) as mutable fields, and lets
 * Android pass it between components as a Parcelable. writeToParcel and the Parcel constructor
 * handle the eleven fields in one fixed order, and CREATOR relies on that order when it rebuilds
 * an instance. increaseVersion is the one method that derives a field from its own current value;
 * every setter simply overwrites.
 */
package com.misalia.inspector.gmsipandroid.data.model.db_model;

import android.os.Parcel;
import android.os.Parcelable;

public class FileDBModel extends BaseDBModel implements Parcelable {

    private String id;
    private String fileName;
    private int fileType;
    private String extensionMimeType;
    private String relatedId;
    private String relatedUserId;
    private String serverUrl;
    private String localUrl;
    private int version;
    /**
     * Size is kept as text, not a number, so callers must parse it before doing any arithmetic or
     * comparison.
     */
    private String fileSize;
    private String description;


    /**
     * Stores each argument as given with no null or range checks; null Strings stay null and are
     * written to a parcel as null.
     */
    public FileDBModel(String id,
                       String fileName,
                       int fileType,
                       String extensionMimeType,
                       String relatedId,
                       String relatedUserId,
                       String serverUrl,
                       String localUrl,
                       int version,
                       String fileSize,
                       String description) {

        this.id = id;
        this.fileName = fileName;
        this.fileType = fileType;
        this.extensionMimeType = extensionMimeType;
        this.relatedId = relatedId;
        this.relatedUserId = relatedUserId;
        this.serverUrl = serverUrl;
        this.localUrl = localUrl;
        this.version = version;
        this.fileSize = fileSize;
        this.description = description;

    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getFileName() {
        return fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public int getFileType() {
        return fileType;
    }

    public void setFileType(int fileType) {
        this.fileType = fileType;
    }

    public String getExtensionMimeType() {
        return extensionMimeType;
    }

    public void setExtensionMimeType(String extensionMimeType) {
        this.extensionMimeType = extensionMimeType;
    }

    public String getRelatedId() {
        return relatedId;
    }

    public void setRelatedId(String relatedId) {
        this.relatedId = relatedId;
    }

    public String getRelatedUserId() {
        return relatedUserId;
    }

    public void setRelatedUserId(String relatedUserId) {
        this.relatedUserId = relatedUserId;
    }

    public String getServerUrl() {
        return serverUrl;
    }

    public void setServerUrl(String serverUrl) {
        this.serverUrl = serverUrl;
    }

    public String getLocalUrl() {
        return localUrl;
    }

    public void setLocalUrl(String localUrl) {
        this.localUrl = localUrl;
    }

    public int getVersion() {
        return version;
    }

    public void setVersion(int version) {
        this.version = version;
    }

    public String getFileSize() {
        return fileSize;
    }

    public void setFileSize(String fileSize) {
        this.fileSize = fileSize;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    /**
     * The write order here must match the read order in the Parcel constructor exactly, including
     * the two ints at positions three and nine; inserting, removing or swapping a field on one
     * side only shifts every later read onto the wrong field.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.id);
        dest.writeString(this.fileName);
        dest.writeInt(this.fileType);
        dest.writeString(this.extensionMimeType);
        dest.writeString(this.relatedId);
        dest.writeString(this.relatedUserId);
        dest.writeString(this.serverUrl);
        dest.writeString(this.localUrl);
        dest.writeInt(this.version);
        dest.writeString(this.fileSize);
        dest.writeString(this.description);
    }

    /**
     * Zero because no field holds a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Reads in the same sequence writeToParcel writes; it is reached through CREATOR when Android
     * unparcels an instance.
     */
    protected FileDBModel(Parcel in) {
        this.id = in.readString();
        this.fileName = in.readString();
        this.fileType = in.readInt();
        this.extensionMimeType = in.readString();
        this.relatedId = in.readString();
        this.relatedUserId = in.readString();
        this.serverUrl = in.readString();
        this.localUrl = in.readString();
        this.version = in.readInt();
        this.fileSize = in.readString();
        this.description = in.readString();
    }

    /**
     * Android looks up this static field by name to rebuild instances from a parcel; newArray only
     * allocates a typed array of the requested size.
     */
    public static final Creator<FileDBModel> CREATOR = new Creator<FileDBModel>() {
        @Override
        public FileDBModel createFromParcel(Parcel source) {
            return new FileDBModel(source);
        }

        @Override
        public FileDBModel[] newArray(int size) {
            return new FileDBModel[size];
        }
    };

    /**
     * Adds one to the current version, so 3 becomes 4; at Integer.MAX_VALUE the int addition wraps
     * to Integer.MIN_VALUE.
     */
    public void increaseVersion() {
        this.version = this.version + 1;
    }
}
