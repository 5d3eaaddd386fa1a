package com.misalia.inspector.gmsipandroid.data.model.request_params;

/**
 * A file of an invoice request; the app sends the list empty.
 */
public class File {
}
