/*
 * Creates ProprietorHouseInspectionApprovedPresenter instances. On every get() call it takes a
 * GetHouseListUseCase and a HouseApprovedUseCase from their providers and passes them to the
 * constructor in that order. create() is a static wrapper around the constructor.
 */
package com.elbedor.manage.mvp.presenters;

import com.elbedor.manage.domain.GetHouseListUseCase;
import com.elbedor.manage.domain.HouseApprovedUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProprietorHouseInspectionApprovedPresenter_Factory implements Factory<ProprietorHouseInspectionApprovedPresenter> {

    private final Provider<GetHouseListUseCase> useCaseProvider;
    private final Provider<HouseApprovedUseCase> houseApprovedUseCaseProvider;

    public ProprietorHouseInspectionApprovedPresenter_Factory(Provider<GetHouseListUseCase> useCaseProvider, Provider<HouseApprovedUseCase> houseApprovedUseCaseProvider) {
        // Each assert runs only when Java assertions are enabled. Without them a null provider is
        // accepted here and fails with NullPointerException the first time get() calls it.
        assert useCaseProvider != null;
        this.useCaseProvider = useCaseProvider;
        assert houseApprovedUseCaseProvider != null;
        this.houseApprovedUseCaseProvider = houseApprovedUseCaseProvider;
    }

    @Override
    public ProprietorHouseInspectionApprovedPresenter get() {
        return new ProprietorHouseInspectionApprovedPresenter(useCaseProvider.get(), houseApprovedUseCaseProvider.get());
    }

    public static Factory<ProprietorHouseInspectionApprovedPresenter> create(Provider<GetHouseListUseCase> useCaseProvider, Provider<HouseApprovedUseCase> houseApprovedUseCaseProvider) {
        return new ProprietorHouseInspectionApprovedPresenter_Factory(useCaseProvider, houseApprovedUseCaseProvider);
    }
}
