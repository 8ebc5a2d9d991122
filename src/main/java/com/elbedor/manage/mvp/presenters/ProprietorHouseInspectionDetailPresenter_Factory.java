/*
 * Produces ProprietorHouseInspectionDetailPresenter instances, each built from a
 * PersonInsDetailUseCase obtained from the provider at get() time; create() only forwards to the
 * constructor.
 */
package com.elbedor.manage.mvp.presenters;

import com.elbedor.manage.domain.PersonInsDetailUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProprietorHouseInspectionDetailPresenter_Factory implements Factory<ProprietorHouseInspectionDetailPresenter> {

    private final Provider<PersonInsDetailUseCase> mUseCaseProvider;

    public ProprietorHouseInspectionDetailPresenter_Factory(Provider<PersonInsDetailUseCase> mUseCaseProvider) {
        // The assert takes effect only when Java assertions are enabled; otherwise a null provider
        // surfaces as a NullPointerException in get().
        assert mUseCaseProvider != null;
        this.mUseCaseProvider = mUseCaseProvider;
    }

    @Override
    public ProprietorHouseInspectionDetailPresenter get() {
        return new ProprietorHouseInspectionDetailPresenter(mUseCaseProvider.get());
    }

    public static Factory<ProprietorHouseInspectionDetailPresenter> create(Provider<PersonInsDetailUseCase> mUseCaseProvider) {
        return new ProprietorHouseInspectionDetailPresenter_Factory(mUseCaseProvider);
    }
}
