/*
 * Creates a ProprietorHouseInspectionAddPresenter on each get() call from a PersonInsAddUseCase
 * taken from the injected provider; create() just calls the constructor.
 */
package com.elbedor.manage.mvp.presenters;

import com.elbedor.manage.domain.PersonInsAddUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProprietorHouseInspectionAddPresenter_Factory implements Factory<ProprietorHouseInspectionAddPresenter> {

    private final Provider<PersonInsAddUseCase> useCaseProvider;

    public ProprietorHouseInspectionAddPresenter_Factory(Provider<PersonInsAddUseCase> useCaseProvider) {
        // The assert runs only with Java assertions enabled; otherwise a null provider fails
        // later, at get().
        assert useCaseProvider != null;
        this.useCaseProvider = useCaseProvider;
    }

    @Override
    public ProprietorHouseInspectionAddPresenter get() {
        return new ProprietorHouseInspectionAddPresenter(useCaseProvider.get());
    }

    public static Factory<ProprietorHouseInspectionAddPresenter> create(Provider<PersonInsAddUseCase> useCaseProvider) {
        return new ProprietorHouseInspectionAddPresenter_Factory(useCaseProvider);
    }
}
