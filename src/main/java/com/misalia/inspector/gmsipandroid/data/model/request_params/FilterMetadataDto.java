package com.misalia.inspector.gmsipandroid.data.model.request_params;

/**
 * Metadata of a saved filter; nothing in the app fills it.
 */
public class FilterMetadataDto {
}
