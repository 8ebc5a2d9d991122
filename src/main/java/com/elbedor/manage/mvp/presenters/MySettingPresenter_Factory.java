/*
 * Dagger Factory for MySettingPresenter. It holds one provider for each of the three use cases the
 * presenter needs: the settings change, the phone change and the SMS request. Each get() pulls a
 * fresh value from every provider and passes them in constructor order, so each call can yield a
 * separate presenter with its own retry and field state. create is a static shortcut for the
 * constructor.
 */
package com.elbedor.manage.mvp.presenters;

import com.elbedor.manage.domain.GetMyPhoneUseCase;
import com.elbedor.manage.domain.GetMySettingUseCase;
import com.elbedor.manage.domain.GetSMSUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MySettingPresenter_Factory implements Factory<MySettingPresenter> {
    private final Provider<GetMySettingUseCase> getMySettingUseCaseProvider;

    private final Provider<GetMyPhoneUseCase> getMyPhoneUseCaseProvider;

    private final Provider<GetSMSUseCase> getSMSUseCaseProvider;

    public MySettingPresenter_Factory(
            Provider<GetMySettingUseCase> getMySettingUseCaseProvider,
            Provider<GetMyPhoneUseCase> getMyPhoneUseCaseProvider,
            Provider<GetSMSUseCase> getSMSUseCaseProvider) {
        // Each provider is asserted non-null only when assertions are enabled; without them a null
        // slips through and fails at get().
        assert getMySettingUseCaseProvider != null;
        this.getMySettingUseCaseProvider = getMySettingUseCaseProvider;
        assert getMyPhoneUseCaseProvider != null;
        this.getMyPhoneUseCaseProvider = getMyPhoneUseCaseProvider;
        assert getSMSUseCaseProvider != null;
        this.getSMSUseCaseProvider = getSMSUseCaseProvider;
    }

    @Override
    public MySettingPresenter get() {
        // Argument order must match the presenter's constructor: setting, phone, then SMS use
        // case.
        return new MySettingPresenter(
                getMySettingUseCaseProvider.get(),
                getMyPhoneUseCaseProvider.get(),
                getSMSUseCaseProvider.get());
    }

    public static Factory<MySettingPresenter> create(
            Provider<GetMySettingUseCase> getMySettingUseCaseProvider,
            Provider<GetMyPhoneUseCase> getMyPhoneUseCaseProvider,
            Provider<GetSMSUseCase> getSMSUseCaseProvider) {
        return new MySettingPresenter_Factory(
                getMySettingUseCaseProvider,
                getMyPhoneUseCaseProvider,
                getSMSUseCaseProvider);
    }
}
