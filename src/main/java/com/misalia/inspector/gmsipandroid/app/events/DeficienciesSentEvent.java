/*
 * Event signalling that deficiencies were sent, with an optional error message and a draft flag.
 * error stays null unless the two-argument constructor or setError supplies it, and isDraft
 * defaults to false.
 */
package com.misalia.inspector.gmsipandroid.app.events;

public class DeficienciesSentEvent {
	private String error;
	private boolean isDraft;

	public DeficienciesSentEvent() {
	}

	public DeficienciesSentEvent(boolean isDraft) {
		this.isDraft = isDraft;
	}

	public DeficienciesSentEvent(String error, boolean isDraft) {
		this.error = error;
		this.isDraft = isDraft;
	}

	public String getError() {
		return error;
	}

	public void setError(String error) {
		this.error = error;
	}

	public boolean isDraft() {
		return isDraft;
	}

	public void setDraft(boolean draft) {
		isDraft = draft;
	}
}
