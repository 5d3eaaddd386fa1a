/*
 * Event carrying the chosen DeficiencyTypeDBModel. The field is package-private, so classes in
 * this package can read it without the getter.
 */
package com.misalia.inspector.gmsipandroid.app.events;

import com.misalia.inspector.gmsipandroid.data.model.db_model.DeficiencyTypeDBModel;

public class DeficiencyTypeSelectedEvent {

	DeficiencyTypeDBModel deficiencyType;

	public DeficiencyTypeSelectedEvent(DeficiencyTypeDBModel deficiencyType) {
		this.deficiencyType = deficiencyType;
	}

	public DeficiencyTypeDBModel getDeficiencyType() {
		return deficiencyType;
	}
}
