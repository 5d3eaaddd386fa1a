/*
 * Dagger factory for CurrentReinspectionUseCase. On every get call it pulls a FlagApiManager and
 * an InspectionRepository from their providers and passes them, in that order, to the constructor.
 */
package com.misalia.inspector.gmsipandroid.app.screens.navigation.reinspections;

import com.misalia.inspector.gmsipandroid.data.api.hosts.flag.FlagApiManager;
import com.misalia.inspector.gmsipandroid.data.repository.InspectionRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CurrentReinspectionUseCase_Factory implements Factory<CurrentReinspectionUseCase> {
    private final Provider<FlagApiManager> flagApiManagerProvider;

    private final Provider<InspectionRepository> inspectionRepositoryProvider;

    public CurrentReinspectionUseCase_Factory(Provider<FlagApiManager> flagApiManagerProvider, Provider<InspectionRepository> inspectionRepositoryProvider) {
        this.flagApiManagerProvider = flagApiManagerProvider;
        this.inspectionRepositoryProvider = inspectionRepositoryProvider;
    }

    @Override
    public CurrentReinspectionUseCase get() {
        // Both providers are asked each time, so a new use case is built per call and whether it
        // shares its dependencies depends on the providers' scopes.
        return newInstance(flagApiManagerProvider.get(), inspectionRepositoryProvider.get());
    }

    public static CurrentReinspectionUseCase_Factory create(Provider<FlagApiManager> flagApiManagerProvider, Provider<InspectionRepository> inspectionRepositoryProvider) {
        return new CurrentReinspectionUseCase_Factory(flagApiManagerProvider, inspectionRepositoryProvider);
    }

    /**
     * The use case constructor is package-private, so this static in the same package is how
     * outside code builds one from explicit dependencies.
     */
    public static CurrentReinspectionUseCase newInstance(FlagApiManager flagApiManager, InspectionRepository inspectionRepository) {
        return new CurrentReinspectionUseCase(flagApiManager, inspectionRepository);
    }
}
