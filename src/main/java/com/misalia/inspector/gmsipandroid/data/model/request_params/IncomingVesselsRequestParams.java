package com.misalia.inspector.gmsipandroid.data.model.request_params;

/**
 * Body of the incoming-vessels search; the app sends it without content.
 */
public class IncomingVesselsRequestParams {
}
