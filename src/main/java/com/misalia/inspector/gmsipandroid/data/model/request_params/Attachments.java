/*
 * Gives a list of Attachment items its own named type without adding behaviour.
 */
package com.misalia.inspector.gmsipandroid.data.model.request_params;

import java.util.ArrayList;

public class Attachments extends ArrayList<Attachment>{}
