/*
 * Dagger factory that builds a new CurrentReinspectionPresenter on every get call. The static
 * newInstance builds one directly from a use case the caller already holds.
 */
package com.misalia.inspector.gmsipandroid.app.screens.navigation.reinspections;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CurrentReinspectionPresenter_Factory implements Factory<CurrentReinspectionPresenter> {
    private final Provider<CurrentReinspectionUseCase> useCaseProvider;

    public CurrentReinspectionPresenter_Factory(Provider<CurrentReinspectionUseCase> useCaseProvider) {
        this.useCaseProvider = useCaseProvider;
    }

    @Override
    public CurrentReinspectionPresenter get() {
        // The provider is asked again on each call, so whether presenters share a use case depends
        // on that provider's scope.
        return newInstance(useCaseProvider.get());
    }

    public static CurrentReinspectionPresenter_Factory create(Provider<CurrentReinspectionUseCase> useCaseProvider) {
        return new CurrentReinspectionPresenter_Factory(useCaseProvider);
    }

    public static CurrentReinspectionPresenter newInstance(CurrentReinspectionUseCase useCase) {
        return new CurrentReinspectionPresenter(useCase);
    }
}
