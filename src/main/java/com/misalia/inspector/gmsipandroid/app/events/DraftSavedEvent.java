/*
 * Payload-free event; its arrival alone is the signal.
 */
package com.misalia.inspector.gmsipandroid.app.events;

public class DraftSavedEvent {
}
