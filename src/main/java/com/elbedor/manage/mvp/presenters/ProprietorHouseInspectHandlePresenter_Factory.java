/*
 * Supplies ProprietorHouseInspectHandlePresenter instances through dagger's Factory interface. It
 * holds one Provider per handling use case. Each get() call asks every provider for an instance
 * and passes them to the presenter's constructor in the order 00, 01, 02, 03, 05, 07. The static
 * create method only wraps the constructor, so both ways of obtaining the factory behave the same.
 */
package com.elbedor.manage.mvp.presenters;

import com.elbedor.manage.domain.PersonInsHandle00UseCase;
import com.elbedor.manage.domain.PersonInsHandle01UseCase;
import com.elbedor.manage.domain.PersonInsHandle02UseCase;
import com.elbedor.manage.domain.PersonInsHandle03UseCase;
import com.elbedor.manage.domain.PersonInsHandle05UseCase;
import com.elbedor.manage.domain.PersonInsHandle07UseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProprietorHouseInspectHandlePresenter_Factory implements Factory<ProprietorHouseInspectHandlePresenter> {

    /**
     * These fields mirror the presenter's constructor parameters one for one. Adding a use case to
     * the presenter needs a matching provider here, in the constructor, in get() and in create().
     */
    private final Provider<PersonInsHandle00UseCase> personInsHandle00UseCaseProvider;
    private final Provider<PersonInsHandle01UseCase> personInsHandle01UseCaseProvider;
    private final Provider<PersonInsHandle02UseCase> personInsHandle02UseCaseProvider;
    private final Provider<PersonInsHandle03UseCase> personInsHandle03UseCaseProvider;
    private final Provider<PersonInsHandle05UseCase> personInsHandle05UseCaseProvider;
    private final Provider<PersonInsHandle07UseCase> personInsHandle07UseCaseProvider;

    public ProprietorHouseInspectHandlePresenter_Factory(Provider<PersonInsHandle00UseCase> personInsHandle00UseCaseProvider, Provider<PersonInsHandle01UseCase> personInsHandle01UseCaseProvider, Provider<PersonInsHandle02UseCase> personInsHandle02UseCaseProvider, Provider<PersonInsHandle03UseCase> personInsHandle03UseCaseProvider, Provider<PersonInsHandle05UseCase> personInsHandle05UseCaseProvider, Provider<PersonInsHandle07UseCase> personInsHandle07UseCaseProvider) {
        // These asserts run only when Java assertions are enabled. Without them a null provider is
        // stored and fails with NullPointerException at the first get() call.
        assert personInsHandle00UseCaseProvider != null;
        this.personInsHandle00UseCaseProvider = personInsHandle00UseCaseProvider;
        assert personInsHandle01UseCaseProvider != null;
        this.personInsHandle01UseCaseProvider = personInsHandle01UseCaseProvider;
        assert personInsHandle02UseCaseProvider != null;
        this.personInsHandle02UseCaseProvider = personInsHandle02UseCaseProvider;
        assert personInsHandle03UseCaseProvider != null;
        this.personInsHandle03UseCaseProvider = personInsHandle03UseCaseProvider;
        assert personInsHandle05UseCaseProvider != null;
        this.personInsHandle05UseCaseProvider = personInsHandle05UseCaseProvider;
        assert personInsHandle07UseCaseProvider != null;
        this.personInsHandle07UseCaseProvider = personInsHandle07UseCaseProvider;
    }

    @Override
    public ProprietorHouseInspectHandlePresenter get() {
        // Each parameter has a distinct type, so putting the arguments in the wrong order fails to
        // compile rather than silently swapping use cases.
        return new ProprietorHouseInspectHandlePresenter(personInsHandle00UseCaseProvider.get(), personInsHandle01UseCaseProvider.get(), personInsHandle02UseCaseProvider.get(), personInsHandle03UseCaseProvider.get(), personInsHandle05UseCaseProvider.get(), personInsHandle07UseCaseProvider.get());
    }

    /**
     * Same as calling the constructor with the six providers; the result is typed as the Factory
     * interface.
     */
    public static Factory<ProprietorHouseInspectHandlePresenter> create(Provider<PersonInsHandle00UseCase> personInsHandle00UseCaseProvider, Provider<PersonInsHandle01UseCase> personInsHandle01UseCaseProvider, Provider<PersonInsHandle02UseCase> personInsHandle02UseCaseProvider, Provider<PersonInsHandle03UseCase> personInsHandle03UseCaseProvider, Provider<PersonInsHandle05UseCase> personInsHandle05UseCaseProvider, Provider<PersonInsHandle07UseCase> personInsHandle07UseCaseProvider) {
        return new ProprietorHouseInspectHandlePresenter_Factory(personInsHandle00UseCaseProvider, personInsHandle01UseCaseProvider, personInsHandle02UseCaseProvider, personInsHandle03UseCaseProvider, personInsHandle05UseCaseProvider, personInsHandle07UseCaseProvider);
    }
}
