/*
 * Payload-free event; posting it is the whole signal.
 */
package com.misalia.inspector.gmsipandroid.app.events;

public class DeficiencyFilesUploadedEvent {
}
