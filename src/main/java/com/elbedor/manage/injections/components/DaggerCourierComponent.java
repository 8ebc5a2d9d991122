/*
 * Wires the courier screens (four activities and three fragments) to a navigator, presenters and
 * use cases. A Builder takes an ActivityModule and a GlobalComponent, and build() refuses to
 * continue unless both are set. The constructor then runs initialize once, chaining providers: the
 * global component supplies Navigator and Repository, the repository feeds every use-case factory,
 * use cases feed presenters, and presenters plus the navigator feed one members injector per
 * screen type. Each inject method hands a screen to its injector. Presenters and the activity
 * context are wrapped in DoubleCheck, so one instance of each is shared for the life of this
 * component.
 */
package com.elbedor.manage.injections.components;

import android.support.v7.app.AppCompatActivity;

import com.elbedor.manage.data.repository.Repository;
import com.elbedor.manage.domain.CourierHistoryUseCase;
import com.elbedor.manage.domain.CourierHistoryUseCase_Factory;
import com.elbedor.manage.domain.ExpressUseCase;
import com.elbedor.manage.domain.ExpressUseCase_Factory;
import com.elbedor.manage.domain.ModifyInforDeleteUseCase;
import com.elbedor.manage.domain.ModifyInforDeleteUseCase_Factory;
import com.elbedor.manage.domain.ModifyInforSaveUseCase;
import com.elbedor.manage.domain.ModifyInforSaveUseCase_Factory;
import com.elbedor.manage.domain.PassWorkUseCase;
import com.elbedor.manage.domain.PassWorkUseCase_Factory;
import com.elbedor.manage.domain.PickUpUseCase;
import com.elbedor.manage.domain.PickUpUseCase_Factory;
import com.elbedor.manage.domain.RightUseCase;
import com.elbedor.manage.domain.RightUseCase_Factory;
import com.elbedor.manage.injections.modules.ActivityModule;
import com.elbedor.manage.injections.modules.ActivityModule_ProvideActivityContextFactory;
import com.elbedor.manage.modules.expressmodule.activity.CourierAddActivity;
import com.elbedor.manage.modules.expressmodule.activity.CourierAddActivity_MembersInjector;
import com.elbedor.manage.modules.expressmodule.activity.CourierHistoryActivity;
import com.elbedor.manage.modules.expressmodule.activity.CourierHistoryActivity_MembersInjector;
import com.elbedor.manage.modules.expressmodule.activity.CourierListActivity;
import com.elbedor.manage.modules.expressmodule.activity.CourierListActivity_MembersInjector;
import com.elbedor.manage.modules.expressmodule.activity.ModifyInformationActivity;
import com.elbedor.manage.modules.expressmodule.activity.ModifyInformationActivity_MembersInjector;
import com.elbedor.manage.modules.expressmodule.fragment.ExpressFragment;
import com.elbedor.manage.modules.expressmodule.fragment.ExpressFragment_MembersInjector;
import com.elbedor.manage.modules.expressmodule.fragment.PassWorkFragment;
import com.elbedor.manage.modules.expressmodule.fragment.PassWorkFragment_MembersInjector;
import com.elbedor.manage.modules.expressmodule.fragment.RightFragment;
import com.elbedor.manage.modules.expressmodule.fragment.RightFragment_MembersInjector;
import com.elbedor.manage.mvp.presenters.CourierHistoryPresenter;
import com.elbedor.manage.mvp.presenters.CourierHistoryPresenter_Factory;
import com.elbedor.manage.mvp.presenters.ExpressPresenter;
import com.elbedor.manage.mvp.presenters.ExpressPresenter_Factory;
import com.elbedor.manage.mvp.presenters.ModifyInformationPresenter;
import com.elbedor.manage.mvp.presenters.ModifyInformationPresenter_Factory;
import com.elbedor.manage.mvp.presenters.PassWorkPresenter;
import com.elbedor.manage.mvp.presenters.PassWorkPresenter_Factory;
import com.elbedor.manage.mvp.presenters.RightPresenter;
import com.elbedor.manage.mvp.presenters.RightPresenter_Factory;
import com.elbedor.manage.navigation.Navigator;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Fields are filled only by initialize and never reassigned, so every provider and injector is
 * fixed once the constructor returns.
 */
public final class DaggerCourierComponent implements CourierComponent {
    private Provider<AppCompatActivity> provideActivityContextProvider;
    private Provider<Navigator> navigatorProvider;
    private MembersInjector<CourierAddActivity> courierAddActivityMembersInjector;
    private Provider<Repository> dataRepositoryProvider;
    private Provider<CourierHistoryUseCase> courierHistoryUseCaseProvider;
    private Provider<CourierHistoryPresenter> courierHistoryPresenterProvider;
    private MembersInjector<CourierHistoryActivity> courierHistoryActivityMembersInjector;
    private Provider<ModifyInforDeleteUseCase> modifyInforDeleteUseCaseProvider;
    private Provider<ModifyInforSaveUseCase> modifyInforSaveUseCaseProvider;
    private Provider<ModifyInformationPresenter> modifyInformationPresenterProvider;
    private MembersInjector<ModifyInformationActivity> modifyInformationActivityMembersInjector;
    private MembersInjector<CourierListActivity> courierListActivityMembersInjector;
    private Provider<ExpressUseCase> expressUseCaseProvider;
    private Provider<ExpressPresenter> expressPresenterProvider;
    private MembersInjector<ExpressFragment> expressFragmentMembersInjector;
    private Provider<PassWorkUseCase> passWorkUseCaseProvider;
    private Provider<PickUpUseCase> pickUpUseCaseProvider;
    private Provider<PassWorkPresenter> passWorkPresenterProvider;
    private MembersInjector<PassWorkFragment> passWorkFragmentMembersInjector;
    private Provider<RightUseCase> rightUseCaseProvider;
    private Provider<RightPresenter> rightPresenterProvider;
    private MembersInjector<RightFragment> rightFragmentMembersInjector;

    /**
     * The assert only fires when assertions are enabled; build() has already rejected a missing
     * module or global component before reaching here.
     */
    private DaggerCourierComponent(Builder builder) {
        assert builder != null;
        initialize(builder);
    }

    /**
     * Callers must set both activityModule and globalComponent on the returned Builder before
     * calling build().
     */
    public static Builder builder() {
        return new Builder();
    }

    @SuppressWarnings("unchecked")
    private void initialize(final Builder builder) {

        // DoubleCheck memoizes: the first get() asks the ActivityModule for the activity, and
        // every later call returns that same object.
        this.provideActivityContextProvider = DoubleCheck.provider(ActivityModule_ProvideActivityContextFactory.create(builder.activityModule));

        // This factory keeps a reference to the builder's global component and asks it for the
        // navigator on every get(), with no caching at this level.
        this.navigatorProvider = new Factory<Navigator>() {
            private final GlobalComponent globalComponent = builder.globalComponent;

            @Override
            public Navigator get() {
                // A null navigator from the global component is turned into an immediate
                // NullPointerException carrying this message, rather than being injected.
                return Preconditions.checkNotNull(globalComponent.navigator(), "Cannot return null from a non-@Nullable component method");
            }
        };
        this.courierAddActivityMembersInjector = CourierAddActivity_MembersInjector.create(navigatorProvider);

        // Like the navigator factory, this one delegates each get() to the global component and
        // rejects a null repository.
        this.dataRepositoryProvider = new Factory<Repository>() {
            private final GlobalComponent globalComponent = builder.globalComponent;

            @Override
            public Repository get() {
                return Preconditions.checkNotNull(globalComponent.dataRepository(), "Cannot return null from a non-@Nullable component method");
            }
        };
        // The factory captures dataRepositoryProvider as it stands now, so the repository factory
        // must be assigned first or a null provider would be captured; the no-op injector means no
        // fields are set on the use case after construction.
        this.courierHistoryUseCaseProvider = CourierHistoryUseCase_Factory.create(MembersInjectors.<CourierHistoryUseCase>noOp(), dataRepositoryProvider);

        // Not cached itself, the use-case provider is wrapped here so only one
        // CourierHistoryPresenter exists per component, built on the first request.
        this.courierHistoryPresenterProvider = DoubleCheck.provider(CourierHistoryPresenter_Factory.create(courierHistoryUseCaseProvider));

        // The activity receives both the navigator and the shared history presenter.
        this.courierHistoryActivityMembersInjector = CourierHistoryActivity_MembersInjector.create(navigatorProvider, courierHistoryPresenterProvider);

        this.modifyInforDeleteUseCaseProvider = ModifyInforDeleteUseCase_Factory.create(MembersInjectors.<ModifyInforDeleteUseCase>noOp(), dataRepositoryProvider);

        this.modifyInforSaveUseCaseProvider = ModifyInforSaveUseCase_Factory.create(MembersInjectors.<ModifyInforSaveUseCase>noOp(), dataRepositoryProvider);

        // The presenter is given both the delete and the save use case, and is cached like the
        // other presenters.
        this.modifyInformationPresenterProvider = DoubleCheck.provider(ModifyInformationPresenter_Factory.create(modifyInforDeleteUseCaseProvider, modifyInforSaveUseCaseProvider));

        this.modifyInformationActivityMembersInjector = ModifyInformationActivity_MembersInjector.create(navigatorProvider, modifyInformationPresenterProvider);

        // The list activity reuses courierHistoryPresenterProvider, so within one component it and
        // CourierHistoryActivity receive the same presenter instance.
        this.courierListActivityMembersInjector = CourierListActivity_MembersInjector.create(navigatorProvider, courierHistoryPresenterProvider);

        this.expressUseCaseProvider = ExpressUseCase_Factory.create(MembersInjectors.<ExpressUseCase>noOp(), dataRepositoryProvider);

        this.expressPresenterProvider = DoubleCheck.provider(ExpressPresenter_Factory.create(expressUseCaseProvider));

        // The fragment needs only the presenter; no navigator is passed to fragment injectors.
        this.expressFragmentMembersInjector = ExpressFragment_MembersInjector.create(expressPresenterProvider);

        this.passWorkUseCaseProvider = PassWorkUseCase_Factory.create(MembersInjectors.<PassWorkUseCase>noOp(), dataRepositoryProvider);

        // This provider is referenced by both the PassWork and Right presenters, so it must be
        // assigned before either presenter factory below.
        this.pickUpUseCaseProvider = PickUpUseCase_Factory.create(MembersInjectors.<PickUpUseCase>noOp(), dataRepositoryProvider);

        // The PassWork presenter combines the pass-work and pick-up use cases and is created once
        // per component.
        this.passWorkPresenterProvider = DoubleCheck.provider(PassWorkPresenter_Factory.create(passWorkUseCaseProvider, pickUpUseCaseProvider));

        this.passWorkFragmentMembersInjector = PassWorkFragment_MembersInjector.create(passWorkPresenterProvider);

        this.rightUseCaseProvider = RightUseCase_Factory.create(MembersInjectors.<RightUseCase>noOp(), dataRepositoryProvider);

        // Cached like the others, the Right presenter is built from the right and pick-up use
        // cases.
        this.rightPresenterProvider = DoubleCheck.provider(RightPresenter_Factory.create(rightUseCaseProvider, pickUpUseCaseProvider));

        this.rightFragmentMembersInjector = RightFragment_MembersInjector.create(rightPresenterProvider);
    }

    @Override
    public AppCompatActivity activityContext() {
        // Because of the DoubleCheck wrapping, repeated calls return the same activity object.
        return provideActivityContextProvider.get();
    }

    @Override
    public void inject(CourierAddActivity courierAddActivity) {
        // Fields are filled from the providers set up in initialize, so a cached presenter is the
        // same object on every injection into this component.
        courierAddActivityMembersInjector.injectMembers(courierAddActivity);
    }

    @Override
    public void inject(CourierHistoryActivity courierHistoryActivity) {
        courierHistoryActivityMembersInjector.injectMembers(courierHistoryActivity);
    }

    @Override
    public void inject(ModifyInformationActivity modifyInformationActivity) {
        modifyInformationActivityMembersInjector.injectMembers(modifyInformationActivity);
    }

    @Override
    public void inject(CourierListActivity courierListActivity) {
        courierListActivityMembersInjector.injectMembers(courierListActivity);
    }

    @Override
    public void inject(ExpressFragment expressFragment) {
        expressFragmentMembersInjector.injectMembers(expressFragment);
    }

    @Override
    public void inject(PassWorkFragment passWorkFragment) {
        passWorkFragmentMembersInjector.injectMembers(passWorkFragment);
    }

    @Override
    public void inject(RightFragment rightFragment) {
        rightFragmentMembersInjector.injectMembers(rightFragment);
    }

    /**
     * Collects the two dependencies the component needs; each setter returns the builder for
     * chaining, and a second call replaces the earlier value.
     */
    public static final class Builder {
        private ActivityModule activityModule;
        private GlobalComponent globalComponent;

        private Builder() {
        }

        /**
         * Checks the activity module first, then the global component, and throws
         * IllegalStateException naming the first one that was never set.
         */
        public CourierComponent build() {
            if (activityModule == null) {
                throw new IllegalStateException(ActivityModule.class.getCanonicalName() + " must be set");
            }
            if (globalComponent == null) {
                throw new IllegalStateException(GlobalComponent.class.getCanonicalName() + " must be set");
            }
            return new DaggerCourierComponent(this);
        }

        public Builder activityModule(ActivityModule activityModule) {
            // A null argument is rejected here at once, so a null never reaches the check in
            // build().
            this.activityModule = Preconditions.checkNotNull(activityModule);
            return this;
        }

        public Builder globalComponent(GlobalComponent globalComponent) {
            // The same immediate null check applies to the global component.
            this.globalComponent = Preconditions.checkNotNull(globalComponent);
            return this;
        }
    }
}
