/*
 * Groups two enums as nested types: FileType tags kinds of file and TypeDownloadedFile tags kinds
 * of download. The outer class has no state or methods and only serves as a shared namespace for
 * them.
 */
package com.misalia.inspector.gmsipandroid.app.utils;

public class BaseEnum {

    public enum FileType {
        AMP_TODAY,
        RESOLUTION,
        TEMPLATE,
        FILLED_INSPECTION,
        INSPECTION_DISPATCHER_ATTACH,
        DEFICIENCY,
        DIGITAL_SIGN,
        VESSEL_PHOTO,
        INSPECTOR_PHOTO,
        INSPECTION_FIELD_ATTACHMENT,
        REPORT;
    }

    public enum TypeDownloadedFile {
        DOWNLOAD_FILE_DIGITAL_SIGNATURE,
        DOWNLOAD_FILE_AMP_TODAY,
        DOWNLOAD_FILE_PREVIOUS_RESOLUTION,
        DOWNLOAD_FILE_RESOLUTION,
        DOWNLOAD_DOCUMENT_FILE,
        DOWNLOAD_FILE_REPORT,
        DOWNLOAD_FILE_DETENTION_RESOLUTION,
        DOWNLOAD_FILE_LIBERATION_RESOLUTION;
    }
}
