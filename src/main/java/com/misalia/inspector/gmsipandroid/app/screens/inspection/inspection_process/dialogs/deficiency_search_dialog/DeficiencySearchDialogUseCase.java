/*
 * Gathers the dialog's data sources behind one object: the flag API manager's error stream, the
 * deficiency-type queries of DeficienciesLocalManager and the base-field lookup of
 * InspectionTemplateBaseFieldLocalManager. Each method returns the manager's observable unchanged,
 * without subscribing or choosing threads; the presenter does both. Only loadRelatedFieldById is
 * public, and the other methods are reachable from this package only.
 */
package com.misalia.inspector.gmsipandroid.app.screens.inspection.inspection_process.dialogs.deficiency_search_dialog;

import com.misalia.inspector.gmsipandroid.data.api.hosts.flag.FlagApiManager;
import com.misalia.inspector.gmsipandroid.data.local.data_base_managers.DeficienciesLocalManager;
import com.misalia.inspector.gmsipandroid.data.local.data_base_managers.InspectionTemplateBaseFieldLocalManager;
import com.misalia.inspector.gmsipandroid.data.model.db_model.BaseFieldDBModel;
import com.misalia.inspector.gmsipandroid.data.model.db_model.DeficiencyTypeDBModel;

import java.util.List;

import javax.inject.Inject;

import rx.Observable;

public class DeficiencySearchDialogUseCase {

    private final FlagApiManager flagApiManager;
    private final DeficienciesLocalManager deficienciesLocalManager;
    private final InspectionTemplateBaseFieldLocalManager baseFieldLocalManager;

    /**
     * The constructor is package-private, so the factory in this same package creates the
     * instances that Dagger supplies.
     */
    @Inject
    DeficiencySearchDialogUseCase(FlagApiManager flagApiManager, DeficienciesLocalManager deficienciesLocalManager,
                                  InspectionTemplateBaseFieldLocalManager baseFieldLocalManager) {
        this.flagApiManager = flagApiManager;
        this.deficienciesLocalManager = deficienciesLocalManager;
        this.baseFieldLocalManager = baseFieldLocalManager;
    }

    /**
     * Emits strings that the presenter treats as a connection error when they are non-null and
     * non-empty.
     */
    Observable<String> getErrorObservable() {
        return flagApiManager.getErrorObservable();
    }

    Observable<List<DeficiencyTypeDBModel>> getLocalDBDeficiencyTypes() {
        return deficienciesLocalManager.getDBLocalDeficiencyTypes();
    }

    Observable<List<DeficiencyTypeDBModel>> getLocalDBDeficiencyTypesByQuery(String query) {
        return deficienciesLocalManager.getDBLocalDeficiencyTypesByQuery(query);
    }

    /**
     * The code list goes straight through. The caller makes sure it is non-empty before calling.
     */
    Observable<List<DeficiencyTypeDBModel>> getLocalDBDeficiencyTypesByCodes(List<String> deficiencyCodes) {
        return deficienciesLocalManager.getDBLocalDeficiencyTypesByCodes(deficiencyCodes);
    }

    public Observable<BaseFieldDBModel> loadRelatedFieldById(String fieldId) {
        return baseFieldLocalManager.getBaseFieldById(fieldId);
    }
}
