/*
 * Builds the dependency graph for the complaint screens with Dagger: one detail, list, type and
 * add activity, four numbered handle activities, and five handle fragments. A Builder supplies an
 * ActivityModule and a GlobalComponent, and initialize() turns them into providers. The
 * GlobalComponent's Navigator, Repository and OSSFileHelper feed use-case factories, which feed
 * presenter factories, which feed per-class members injectors. Each inject() overload just
 * forwards to its injector. Only the activity context and the ComplaintAddPresenter are memoized;
 * every other presenter and use case is created anew on each injection.
 */
package com.elbedor.manage.injections.components;

import android.support.v7.app.AppCompatActivity;

import com.elbedor.manage.data.repository.Repository;
import com.elbedor.manage.domain.ComplaintAddUseCase;
import com.elbedor.manage.domain.ComplaintAddUseCase_Factory;
import com.elbedor.manage.domain.GetComplain00UseCase;
import com.elbedor.manage.domain.GetComplain00UseCase_Factory;
import com.elbedor.manage.domain.GetComplain01UseCase;
import com.elbedor.manage.domain.GetComplain01UseCase_Factory;
import com.elbedor.manage.domain.GetComplain02UseCase;
import com.elbedor.manage.domain.GetComplain02UseCase_Factory;
import com.elbedor.manage.domain.GetComplain03UseCase;
import com.elbedor.manage.domain.GetComplain03UseCase_Factory;
import com.elbedor.manage.domain.GetComplainDetailUseCase;
import com.elbedor.manage.domain.GetComplainDetailUseCase_Factory;
import com.elbedor.manage.domain.GetComplainListUseCase;
import com.elbedor.manage.domain.GetComplainListUseCase_Factory;
import com.elbedor.manage.domain.GetComplainTypeListUseCase;
import com.elbedor.manage.domain.GetComplainTypeListUseCase_Factory;
import com.elbedor.manage.injections.modules.ActivityModule;
import com.elbedor.manage.injections.modules.ActivityModule_ProvideActivityContextFactory;
import com.elbedor.manage.modules.complaintmodule.activity.ComplainDetailActivity;
import com.elbedor.manage.modules.complaintmodule.activity.ComplainDetailActivity_MembersInjector;
import com.elbedor.manage.modules.complaintmodule.activity.ComplainHandle00Activity;
import com.elbedor.manage.modules.complaintmodule.activity.ComplainHandle00Activity_MembersInjector;
import com.elbedor.manage.modules.complaintmodule.activity.ComplainHandle01Activity;
import com.elbedor.manage.modules.complaintmodule.activity.ComplainHandle01Activity_MembersInjector;
import com.elbedor.manage.modules.complaintmodule.activity.ComplainHandle02Activity;
import com.elbedor.manage.modules.complaintmodule.activity.ComplainHandle02Activity_MembersInjector;
import com.elbedor.manage.modules.complaintmodule.activity.ComplainHandle03Activity;
import com.elbedor.manage.modules.complaintmodule.activity.ComplainHandle03Activity_MembersInjector;
import com.elbedor.manage.modules.complaintmodule.activity.ComplainListActivity;
import com.elbedor.manage.modules.complaintmodule.activity.ComplainListActivity_MembersInjector;
import com.elbedor.manage.modules.complaintmodule.activity.ComplainTypeActivity;
import com.elbedor.manage.modules.complaintmodule.activity.ComplainTypeActivity_MembersInjector;
import com.elbedor.manage.modules.complaintmodule.activity.ComplaintAddActivity;
import com.elbedor.manage.modules.complaintmodule.activity.ComplaintAddActivity_MembersInjector;
import com.elbedor.manage.modules.complaintmodule.fragment.ComplainHandle00Fragment;
import com.elbedor.manage.modules.complaintmodule.fragment.ComplainHandle00Fragment_MembersInjector;
import com.elbedor.manage.modules.complaintmodule.fragment.ComplainHandle00NoFragment;
import com.elbedor.manage.modules.complaintmodule.fragment.ComplainHandle00NoFragment_MembersInjector;
import com.elbedor.manage.modules.complaintmodule.fragment.ComplainHandle01Fragment;
import com.elbedor.manage.modules.complaintmodule.fragment.ComplainHandle01Fragment_MembersInjector;
import com.elbedor.manage.modules.complaintmodule.fragment.ComplainHandle02Fragment;
import com.elbedor.manage.modules.complaintmodule.fragment.ComplainHandle02Fragment_MembersInjector;
import com.elbedor.manage.modules.complaintmodule.fragment.ComplainHandle03Fragment;
import com.elbedor.manage.modules.complaintmodule.fragment.ComplainHandle03Fragment_MembersInjector;
import com.elbedor.manage.mvp.presenters.ComplainDetailPresenter;
import com.elbedor.manage.mvp.presenters.ComplainDetailPresenter_Factory;
import com.elbedor.manage.mvp.presenters.ComplainHandle00Presenter;
import com.elbedor.manage.mvp.presenters.ComplainHandle00Presenter_Factory;
import com.elbedor.manage.mvp.presenters.ComplainHandle01Presenter;
import com.elbedor.manage.mvp.presenters.ComplainHandle01Presenter_Factory;
import com.elbedor.manage.mvp.presenters.ComplainHandle02Presenter;
import com.elbedor.manage.mvp.presenters.ComplainHandle02Presenter_Factory;
import com.elbedor.manage.mvp.presenters.ComplainHandle03Presenter;
import com.elbedor.manage.mvp.presenters.ComplainHandle03Presenter_Factory;
import com.elbedor.manage.mvp.presenters.ComplainListPresenter;
import com.elbedor.manage.mvp.presenters.ComplainListPresenter_Factory;
import com.elbedor.manage.mvp.presenters.ComplainTypePresenter;
import com.elbedor.manage.mvp.presenters.ComplainTypePresenter_Factory;
import com.elbedor.manage.mvp.presenters.ComplaintAddPresenter;
import com.elbedor.manage.mvp.presenters.ComplaintAddPresenter_Factory;
import com.elbedor.manage.navigation.Navigator;
import com.xitaiinfo.commons.OSSFileHelper;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerComplainComponent implements ComplainComponent {
    /**
     * DoubleCheck-wrapped, so activityContext() returns one instance for the lifetime of this
     * component.
     */
    private Provider<AppCompatActivity> provideActivityContextProvider;
    /**
     * Both of these forward to the GlobalComponent on every get(), so they never cache a Navigator
     * or Repository themselves.
     */
    private Provider<Navigator> navigatorProvider;
    private Provider<Repository> dataRepositoryProvider;
    private Provider<GetComplainDetailUseCase> getComplainDetailUseCaseProvider;
    /**
     * Unscoped: each get() builds a new presenter with a new GetComplainDetailUseCase.
     */
    private Provider<ComplainDetailPresenter> complainDetailPresenterProvider;
    private MembersInjector<ComplainDetailActivity> complainDetailActivityMembersInjector;
    /**
     * These four handle-activity injectors receive only the navigator provider; no presenter is
     * wired into them here.
     */
    private MembersInjector<ComplainHandle00Activity> complainHandle00ActivityMembersInjector;
    private MembersInjector<ComplainHandle01Activity> complainHandle01ActivityMembersInjector;
    private MembersInjector<ComplainHandle02Activity> complainHandle02ActivityMembersInjector;
    private MembersInjector<ComplainHandle03Activity> complainHandle03ActivityMembersInjector;
    private Provider<GetComplainListUseCase> getComplainListUseCaseProvider;
    private Provider<ComplainListPresenter> complainListPresenterProvider;
    private MembersInjector<ComplainListActivity> complainListActivityMembersInjector;
    private Provider<GetComplainTypeListUseCase> getComplainTypeListUseCaseProvider;
    private Provider<ComplainTypePresenter> complainTypePresenterProvider;
    private MembersInjector<ComplainTypeActivity> complainTypeActivityMembersInjector;
    private Provider<GetComplain00UseCase> getComplain00UseCaseProvider;
    /**
     * Read by both the ComplainHandle00Fragment and ComplainHandle00NoFragment injectors. Because
     * it is unscoped, each injected fragment still gets its own presenter and use case, not a
     * shared one.
     */
    private Provider<ComplainHandle00Presenter> complainHandle00PresenterProvider;
    private MembersInjector<ComplainHandle00Fragment> complainHandle00FragmentMembersInjector;
    private MembersInjector<ComplainHandle00NoFragment> complainHandle00NoFragmentMembersInjector;
    private Provider<GetComplain01UseCase> getComplain01UseCaseProvider;
    private Provider<ComplainHandle01Presenter> complainHandle01PresenterProvider;
    private MembersInjector<ComplainHandle01Fragment> complainHandle01FragmentMembersInjector;
    private Provider<GetComplain02UseCase> getComplain02UseCaseProvider;
    private Provider<ComplainHandle02Presenter> complainHandle02PresenterProvider;
    private MembersInjector<ComplainHandle02Fragment> complainHandle02FragmentMembersInjector;
    private Provider<GetComplain03UseCase> getComplain03UseCaseProvider;
    private Provider<ComplainHandle03Presenter> complainHandle03PresenterProvider;
    private MembersInjector<ComplainHandle03Fragment> complainHandle03FragmentMembersInjector;
    /**
     * Sourced from the GlobalComponent like the navigator and repository, and consumed only by the
     * complaint-add use case.
     */
    private Provider<OSSFileHelper> oSSUploadFileHelperProvider;
    private Provider<ComplaintAddUseCase> complaintAddUseCaseProvider;
    /**
     * The only memoized presenter in this component. Injecting two ComplaintAddActivity instances
     * with the same component hands both the same presenter and, through it, the same
     * ComplaintAddUseCase.
     */
    private Provider<ComplaintAddPresenter> complaintAddPresenterProvider;
    private MembersInjector<ComplaintAddActivity> complaintAddActivityMembersInjector;

    /**
     * Reached only through Builder.build(), which has already rejected a missing module or global
     * component.
     */
    private DaggerComplainComponent(Builder builder) {
        assert builder != null;
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    @SuppressWarnings("unchecked")
    private void initialize(final Builder builder) {

        // Lets the module produce the activity once, then reuses it for every later request on
        // this component.
        this.provideActivityContextProvider =
                DoubleCheck.provider(ActivityModule_ProvideActivityContextFactory.create(builder.activityModule));

        // A null from GlobalComponent.navigator() throws NullPointerException carrying this
        // message at injection time, rather than leaving a null field in the activity.
        this.navigatorProvider =
                new Factory<Navigator>() {
                    // The reference is captured when the factory is created, so later changes to
                    // the builder are not seen here.
                    private final GlobalComponent globalComponent = builder.globalComponent;

                    @Override
                    public Navigator get() {
                        return Preconditions.checkNotNull(
                                globalComponent.navigator(),
                                "Cannot return null from a non-@Nullable component method");
                    }
                };

        // Every use-case factory below captures this provider when it is created, so this
        // assignment must stay ahead of all of them or they would hold null.
        this.dataRepositoryProvider =
                new Factory<Repository>() {
                    private final GlobalComponent globalComponent = builder.globalComponent;

                    @Override
                    public Repository get() {
                        return Preconditions.checkNotNull(
                                globalComponent.dataRepository(),
                                "Cannot return null from a non-@Nullable component method");
                    }
                };

        // noOp() gives the use case no field injection, only its constructor argument from
        // dataRepositoryProvider.
        this.getComplainDetailUseCaseProvider =
                GetComplainDetailUseCase_Factory.create(
                        MembersInjectors.noOp(), dataRepositoryProvider);

        // Not wrapped in DoubleCheck. Injecting ComplainDetailActivity twice yields two presenters
        // and two use cases, each asking the GlobalComponent for the Repository again.
        this.complainDetailPresenterProvider =
                ComplainDetailPresenter_Factory.create(getComplainDetailUseCaseProvider);

        // Injection asks navigatorProvider for a fresh lookup and the presenter provider for a new
        // presenter.
        this.complainDetailActivityMembersInjector =
                ComplainDetailActivity_MembersInjector.create(navigatorProvider, complainDetailPresenterProvider);

        // Only the navigator is resolved, so these injections touch neither the repository nor any
        // use case.
        this.complainHandle00ActivityMembersInjector =
                ComplainHandle00Activity_MembersInjector.create(navigatorProvider);

        this.complainHandle01ActivityMembersInjector =
                ComplainHandle01Activity_MembersInjector.create(navigatorProvider);

        this.complainHandle02ActivityMembersInjector =
                ComplainHandle02Activity_MembersInjector.create(navigatorProvider);

        this.complainHandle03ActivityMembersInjector =
                ComplainHandle03Activity_MembersInjector.create(navigatorProvider);

        // Same pattern as the detail screen: an unscoped use case over the shared repository
        // provider, feeding an unscoped presenter.
        this.getComplainListUseCaseProvider =
                GetComplainListUseCase_Factory.create(
                        MembersInjectors.noOp(), dataRepositoryProvider);

        // Assigned after its use-case provider because the factory keeps that reference. Reversing
        // the two lines would pass null into the presenter factory.
        this.complainListPresenterProvider =
                ComplainListPresenter_Factory.create(getComplainListUseCaseProvider);

        this.complainListActivityMembersInjector =
                ComplainListActivity_MembersInjector.create(navigatorProvider, complainListPresenterProvider);

        // The type list follows the same unscoped chain of use case, then presenter, then activity
        // injector.
        this.getComplainTypeListUseCaseProvider =
                GetComplainTypeListUseCase_Factory.create(
                        MembersInjectors.noOp(), dataRepositoryProvider);

        this.complainTypePresenterProvider =
                ComplainTypePresenter_Factory.create(getComplainTypeListUseCaseProvider);

        this.complainTypeActivityMembersInjector =
                ComplainTypeActivity_MembersInjector.create(navigatorProvider, complainTypePresenterProvider);

        // The four numbered handle use cases each wrap the same repository provider, and each
        // pairs with the presenter and fragment injector of its own number.
        this.getComplain00UseCaseProvider =
                GetComplain00UseCase_Factory.create(
                        MembersInjectors.noOp(), dataRepositoryProvider);

        // Fed by the 00 use case and read by two fragment injectors below.
        this.complainHandle00PresenterProvider =
                ComplainHandle00Presenter_Factory.create(getComplain00UseCaseProvider);

        this.complainHandle00FragmentMembersInjector =
                ComplainHandle00Fragment_MembersInjector.create(complainHandle00PresenterProvider);

        // Reuses the same presenter provider as ComplainHandle00Fragment, so both fragment types
        // receive a ComplainHandle00Presenter.
        this.complainHandle00NoFragmentMembersInjector =
                ComplainHandle00NoFragment_MembersInjector.create(complainHandle00PresenterProvider);

        // The 01 to 03 chains mirror the 00 chain, but each has a single fragment injector.
        this.getComplain01UseCaseProvider =
                GetComplain01UseCase_Factory.create(
                        MembersInjectors.noOp(), dataRepositoryProvider);

        this.complainHandle01PresenterProvider =
                ComplainHandle01Presenter_Factory.create(getComplain01UseCaseProvider);

        this.complainHandle01FragmentMembersInjector =
                ComplainHandle01Fragment_MembersInjector.create(complainHandle01PresenterProvider);

        this.getComplain02UseCaseProvider =
                GetComplain02UseCase_Factory.create(
                        MembersInjectors.noOp(), dataRepositoryProvider);

        this.complainHandle02PresenterProvider =
                ComplainHandle02Presenter_Factory.create(getComplain02UseCaseProvider);

        this.complainHandle02FragmentMembersInjector =
                ComplainHandle02Fragment_MembersInjector.create(complainHandle02PresenterProvider);

        this.getComplain03UseCaseProvider =
                GetComplain03UseCase_Factory.create(
                        MembersInjectors.noOp(), dataRepositoryProvider);

        this.complainHandle03PresenterProvider =
                ComplainHandle03Presenter_Factory.create(getComplain03UseCaseProvider);

        this.complainHandle03FragmentMembersInjector =
                ComplainHandle03Fragment_MembersInjector.create(complainHandle03PresenterProvider);

        // Must be assigned before complaintAddUseCaseProvider, which captures it at creation. A
        // null return from the GlobalComponent fails with this message when the use case is built.
        this.oSSUploadFileHelperProvider =
                new Factory<OSSFileHelper>() {
                    private final GlobalComponent globalComponent = builder.globalComponent;

                    @Override
                    public OSSFileHelper get() {
                        return Preconditions.checkNotNull(
                                globalComponent.oSSUploadFileHelper(),
                                "Cannot return null from a non-@Nullable component method");
                    }
                };

        // The only use case here with two inputs, the repository and the OSS file helper. Both are
        // resolved whenever this factory builds a use case.
        this.complaintAddUseCaseProvider =
                ComplaintAddUseCase_Factory.create(
                        MembersInjectors.noOp(),
                        dataRepositoryProvider,
                        oSSUploadFileHelperProvider);

        // DoubleCheck runs the underlying factory once, so the use case and file helper are
        // fetched just on the first presenter request.
        this.complaintAddPresenterProvider =
                DoubleCheck.provider(ComplaintAddPresenter_Factory.create(complaintAddUseCaseProvider));

        // Assigned last because it needs both navigatorProvider and the memoized presenter
        // provider to be in place.
        this.complaintAddActivityMembersInjector =
                ComplaintAddActivity_MembersInjector.create(navigatorProvider, complaintAddPresenterProvider);
    }

    @Override
    public AppCompatActivity activityContext() {
        return provideActivityContextProvider.get();
    }

    /**
     * Each overload forwards to the injector built in initialize(), so the constructor has already
     * wired everything before any call can reach it.
     */
    @Override
    public void inject(ComplainDetailActivity complainDetailActivity) {
        complainDetailActivityMembersInjector.injectMembers(complainDetailActivity);
    }

    @Override
    public void inject(ComplainHandle00Activity complainHandle00Activity) {
        complainHandle00ActivityMembersInjector.injectMembers(complainHandle00Activity);
    }

    @Override
    public void inject(ComplainHandle01Activity complainHandle01Activity) {
        complainHandle01ActivityMembersInjector.injectMembers(complainHandle01Activity);
    }

    @Override
    public void inject(ComplainHandle02Activity complainHandle02Activity) {
        complainHandle02ActivityMembersInjector.injectMembers(complainHandle02Activity);
    }

    @Override
    public void inject(ComplainHandle03Activity complainHandle03Activity) {
        complainHandle03ActivityMembersInjector.injectMembers(complainHandle03Activity);
    }

    @Override
    public void inject(ComplainListActivity complainListActivity) {
        complainListActivityMembersInjector.injectMembers(complainListActivity);
    }

    @Override
    public void inject(ComplainTypeActivity complainTypeActivity) {
        complainTypeActivityMembersInjector.injectMembers(complainTypeActivity);
    }

    /**
     * Fragments get only their presenter. Unlike the activities, no navigator is injected into
     * them.
     */
    @Override
    public void inject(ComplainHandle00Fragment complainHandle00Fragment) {
        complainHandle00FragmentMembersInjector.injectMembers(complainHandle00Fragment);
    }

    @Override
    public void inject(ComplainHandle00NoFragment complainHandle00NoFragment) {
        complainHandle00NoFragmentMembersInjector.injectMembers(complainHandle00NoFragment);
    }

    @Override
    public void inject(ComplainHandle01Fragment complainHandle01Fragment) {
        complainHandle01FragmentMembersInjector.injectMembers(complainHandle01Fragment);
    }

    @Override
    public void inject(ComplainHandle02Fragment complainHandle02Fragment) {
        complainHandle02FragmentMembersInjector.injectMembers(complainHandle02Fragment);
    }

    @Override
    public void inject(ComplainHandle03Fragment complainHandle03Fragment) {
        complainHandle03FragmentMembersInjector.injectMembers(complainHandle03Fragment);
    }

    /**
     * A repeated call with the same component reuses the memoized ComplaintAddPresenter, while the
     * navigator is looked up again.
     */
    @Override
    public void inject(ComplaintAddActivity complaintAddActivity) {
        complaintAddActivityMembersInjector.injectMembers(complaintAddActivity);
    }

    public static final class Builder {
        private ActivityModule activityModule;
        private GlobalComponent globalComponent;

        private Builder() {}

        /**
         * Throws IllegalStateException naming the first missing dependency. With neither set, the
         * ActivityModule message wins because it is checked first.
         */
        public ComplainComponent build() {
            if (activityModule == null) {
                throw new IllegalStateException(ActivityModule.class.getCanonicalName() + " must be set");
            }
            if (globalComponent == null) {
                throw new IllegalStateException(GlobalComponent.class.getCanonicalName() + " must be set");
            }
            return new DaggerComplainComponent(this);
        }

        public Builder activityModule(ActivityModule activityModule) {
            // A null argument throws NullPointerException here, so build() only needs to detect a
            // setter that was never called.
            this.activityModule = Preconditions.checkNotNull(activityModule);
            return this;
        }

        public Builder globalComponent(GlobalComponent globalComponent) {
            // Calling this again replaces the earlier component, and the last value set is the one
            // build() passes on.
            this.globalComponent = Preconditions.checkNotNull(globalComponent);
            return this;
        }
    }
}
