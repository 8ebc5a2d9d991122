/*
 * Builds the object graph for the repair screens. It wires use cases that read from a shared
 * Repository into presenters, then hands those presenters and a Navigator to activities and
 * fragments through one members injector per type. A Builder must receive an ActivityModule and a
 * GlobalComponent. build() passes the Builder to the private constructor, which runs initialize()
 * once to assign all providers and injectors. Navigator, Repository and OSSFileHelper are fetched
 * from the GlobalComponent on every request, while the activity context and the RepairAddPresenter
 * are cached for the component's lifetime. After a screen exists, callers invoke the matching
 * inject overload to fill its fields.
 */
package com.elbedor.manage.injections.components;

import android.support.v7.app.AppCompatActivity;

import com.elbedor.manage.data.repository.Repository;
import com.elbedor.manage.domain.AcceptWorkerUseCase;
import com.elbedor.manage.domain.AcceptWorkerUseCase_Factory;
import com.elbedor.manage.domain.CheckedHouseStatusUseCase;
import com.elbedor.manage.domain.CheckedHouseStatusUseCase_Factory;
import com.elbedor.manage.domain.GetRepair00UseCase;
import com.elbedor.manage.domain.GetRepair00UseCase_Factory;
import com.elbedor.manage.domain.GetRepair01UseCase;
import com.elbedor.manage.domain.GetRepair01UseCase_Factory;
import com.elbedor.manage.domain.GetRepair03UseCase;
import com.elbedor.manage.domain.GetRepair03UseCase_Factory;
import com.elbedor.manage.domain.GetRepair04UseCase;
import com.elbedor.manage.domain.GetRepair04UseCase_Factory;
import com.elbedor.manage.domain.GetRepair05UseCase;
import com.elbedor.manage.domain.GetRepair05UseCase_Factory;
import com.elbedor.manage.domain.GetRepair10UseCase;
import com.elbedor.manage.domain.GetRepair10UseCase_Factory;
import com.elbedor.manage.domain.GetRepair11UseCase;
import com.elbedor.manage.domain.GetRepair11UseCase_Factory;
import com.elbedor.manage.domain.GetRepair12UseCase;
import com.elbedor.manage.domain.GetRepair12UseCase_Factory;
import com.elbedor.manage.domain.GetRepair13UseCase;
import com.elbedor.manage.domain.GetRepair13UseCase_Factory;
import com.elbedor.manage.domain.GetRepairDetailUseCase;
import com.elbedor.manage.domain.GetRepairDetailUseCase_Factory;
import com.elbedor.manage.domain.GetRepairListUseCase;
import com.elbedor.manage.domain.GetRepairListUseCase_Factory;
import com.elbedor.manage.domain.GetRepairManListByMethodUseCase;
import com.elbedor.manage.domain.GetRepairManListByMethodUseCase_Factory;
import com.elbedor.manage.domain.GetRepairManListUseCase;
import com.elbedor.manage.domain.GetRepairManListUseCase_Factory;
import com.elbedor.manage.domain.GetRepairTypeListUseCase;
import com.elbedor.manage.domain.GetRepairTypeListUseCase_Factory;
import com.elbedor.manage.domain.RepairAddUseCase;
import com.elbedor.manage.domain.RepairAddUseCase_Factory;
import com.elbedor.manage.injections.modules.ActivityModule;
import com.elbedor.manage.injections.modules.ActivityModule_ProvideActivityContextFactory;
import com.elbedor.manage.modules.repairmodule.activity.RepairAddActivity;
import com.elbedor.manage.modules.repairmodule.activity.RepairAddActivity_MembersInjector;
import com.elbedor.manage.modules.repairmodule.activity.RepairDetailActivity;
import com.elbedor.manage.modules.repairmodule.activity.RepairDetailActivity_MembersInjector;
import com.elbedor.manage.modules.repairmodule.activity.RepairHandle00Activity;
import com.elbedor.manage.modules.repairmodule.activity.RepairHandle00Activity_MembersInjector;
import com.elbedor.manage.modules.repairmodule.activity.RepairHandle01Activity;
import com.elbedor.manage.modules.repairmodule.activity.RepairHandle01Activity_MembersInjector;
import com.elbedor.manage.modules.repairmodule.activity.RepairHandle02Activity;
import com.elbedor.manage.modules.repairmodule.activity.RepairHandle02Activity_MembersInjector;
import com.elbedor.manage.modules.repairmodule.activity.RepairHandle03Activity;
import com.elbedor.manage.modules.repairmodule.activity.RepairHandle03Activity_MembersInjector;
import com.elbedor.manage.modules.repairmodule.activity.RepairHandle04Activity;
import com.elbedor.manage.modules.repairmodule.activity.RepairHandle04Activity_MembersInjector;
import com.elbedor.manage.modules.repairmodule.activity.RepairHandle05Activity;
import com.elbedor.manage.modules.repairmodule.activity.RepairHandle05Activity_MembersInjector;
import com.elbedor.manage.modules.repairmodule.activity.RepairHandle10Activity;
import com.elbedor.manage.modules.repairmodule.activity.RepairHandle10Activity_MembersInjector;
import com.elbedor.manage.modules.repairmodule.activity.RepairHandle11Activity;
import com.elbedor.manage.modules.repairmodule.activity.RepairHandle11Activity_MembersInjector;
import com.elbedor.manage.modules.repairmodule.activity.RepairHandle12Activity;
import com.elbedor.manage.modules.repairmodule.activity.RepairHandle12Activity_MembersInjector;
import com.elbedor.manage.modules.repairmodule.activity.RepairHandle13Activity;
import com.elbedor.manage.modules.repairmodule.activity.RepairHandle13Activity_MembersInjector;
import com.elbedor.manage.modules.repairmodule.activity.RepairListActivity;
import com.elbedor.manage.modules.repairmodule.activity.RepairListActivity_MembersInjector;
import com.elbedor.manage.modules.repairmodule.activity.RepairManListActivity;
import com.elbedor.manage.modules.repairmodule.activity.RepairManListActivity_MembersInjector;
import com.elbedor.manage.modules.repairmodule.activity.RepairManListByMethodActivity;
import com.elbedor.manage.modules.repairmodule.activity.RepairManListByMethodActivity_MembersInjector;
import com.elbedor.manage.modules.repairmodule.activity.RepairTypeActivity;
import com.elbedor.manage.modules.repairmodule.activity.RepairTypeActivity_MembersInjector;
import com.elbedor.manage.modules.repairmodule.fragment.RepairConstructorFragment;
import com.elbedor.manage.modules.repairmodule.fragment.RepairConstructorFragment_MembersInjector;
import com.elbedor.manage.modules.repairmodule.fragment.RepairHandle01Fragment;
import com.elbedor.manage.modules.repairmodule.fragment.RepairHandle01Fragment_MembersInjector;
import com.elbedor.manage.modules.repairmodule.fragment.RepairHandle03Fragment;
import com.elbedor.manage.modules.repairmodule.fragment.RepairHandle03Fragment_MembersInjector;
import com.elbedor.manage.modules.repairmodule.fragment.RepairHandle04Fragment;
import com.elbedor.manage.modules.repairmodule.fragment.RepairHandle04Fragment_MembersInjector;
import com.elbedor.manage.modules.repairmodule.fragment.RepairHandle05Fragment;
import com.elbedor.manage.modules.repairmodule.fragment.RepairHandle05Fragment_MembersInjector;
import com.elbedor.manage.modules.repairmodule.fragment.RepairHandle11Fragment;
import com.elbedor.manage.modules.repairmodule.fragment.RepairHandle11Fragment_MembersInjector;
import com.elbedor.manage.modules.repairmodule.fragment.RepairHandle12Fragment;
import com.elbedor.manage.modules.repairmodule.fragment.RepairHandle12Fragment_MembersInjector;
import com.elbedor.manage.modules.repairmodule.fragment.RepairHandle13Fragment;
import com.elbedor.manage.modules.repairmodule.fragment.RepairHandle13Fragment_MembersInjector;
import com.elbedor.manage.modules.repairmodule.fragment.RepairPayFragment;
import com.elbedor.manage.modules.repairmodule.fragment.RepairPayFragment_MembersInjector;
import com.elbedor.manage.mvp.presenters.RepairAddPresenter;
import com.elbedor.manage.mvp.presenters.RepairAddPresenter_Factory;
import com.elbedor.manage.mvp.presenters.RepairDetailPresenter;
import com.elbedor.manage.mvp.presenters.RepairDetailPresenter_Factory;
import com.elbedor.manage.mvp.presenters.RepairHandle00Presenter;
import com.elbedor.manage.mvp.presenters.RepairHandle00Presenter_Factory;
import com.elbedor.manage.mvp.presenters.RepairHandle01Presenter;
import com.elbedor.manage.mvp.presenters.RepairHandle01Presenter_Factory;
import com.elbedor.manage.mvp.presenters.RepairHandle03Presenter;
import com.elbedor.manage.mvp.presenters.RepairHandle03Presenter_Factory;
import com.elbedor.manage.mvp.presenters.RepairHandle04Presenter;
import com.elbedor.manage.mvp.presenters.RepairHandle04Presenter_Factory;
import com.elbedor.manage.mvp.presenters.RepairHandle05Presenter;
import com.elbedor.manage.mvp.presenters.RepairHandle05Presenter_Factory;
import com.elbedor.manage.mvp.presenters.RepairHandle10Presenter;
import com.elbedor.manage.mvp.presenters.RepairHandle10Presenter_Factory;
import com.elbedor.manage.mvp.presenters.RepairHandle11Presenter;
import com.elbedor.manage.mvp.presenters.RepairHandle11Presenter_Factory;
import com.elbedor.manage.mvp.presenters.RepairHandle12Presenter;
import com.elbedor.manage.mvp.presenters.RepairHandle12Presenter_Factory;
import com.elbedor.manage.mvp.presenters.RepairHandle13Presenter;
import com.elbedor.manage.mvp.presenters.RepairHandle13Presenter_Factory;
import com.elbedor.manage.mvp.presenters.RepairListPresenter;
import com.elbedor.manage.mvp.presenters.RepairListPresenter_Factory;
import com.elbedor.manage.mvp.presenters.RepairManListByMethodPresenter;
import com.elbedor.manage.mvp.presenters.RepairManListByMethodPresenter_Factory;
import com.elbedor.manage.mvp.presenters.RepairManListPresenter;
import com.elbedor.manage.mvp.presenters.RepairManListPresenter_Factory;
import com.elbedor.manage.mvp.presenters.RepairTypePresenter;
import com.elbedor.manage.mvp.presenters.RepairTypePresenter_Factory;
import com.elbedor.manage.mvp.presenters.RepairWorkerHandlerPresenter;
import com.elbedor.manage.mvp.presenters.RepairWorkerHandlerPresenter_Factory;
import com.elbedor.manage.navigation.Navigator;
import com.xitaiinfo.commons.OSSFileHelper;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Instances come only from Builder.build(), because the constructor is private. All state lives in
 * the provider and injector fields below, and nothing reassigns them after initialize() runs.
 */
public final class DaggerRepairComponent implements RepairComponent {
  /**
   * Declared first but assigned after dataRepositoryProvider in initialize(), because its factory
   * is handed the repository provider at creation time.
   */
  private Provider<CheckedHouseStatusUseCase> checkedHouseStatusUseCaseProvider;

  /**
   * Wrapped in DoubleCheck, so the first get() builds the AppCompatActivity through the
   * ActivityModule factory and every later get() returns that same object.
   */
  private Provider<AppCompatActivity> provideActivityContextProvider;

  /**
   * Anonymous Factory that calls GlobalComponent.navigator() on every get(). This component caches
   * no Navigator, and a null result throws NullPointerException.
   */
  private Provider<Navigator> navigatorProvider;

  /**
   * The same provider object is passed to every use-case factory in initialize(), so each use case
   * draws its Repository from GlobalComponent.dataRepository() at the moment it is created.
   */
  private Provider<Repository> dataRepositoryProvider;

  /**
   * Passed only to the use cases that take a second input: RepairAdd, GetRepair01, 03, 04, 05, 10,
   * 11, 12, 13 and AcceptWorker. The rest take the repository alone.
   */
  private Provider<OSSFileHelper> oSSUploadFileHelperProvider;

  private Provider<RepairAddUseCase> repairAddUseCaseProvider;

  /**
   * The only presenter provider wrapped in DoubleCheck. Every RepairAddActivity injected by one
   * component therefore receives the same RepairAddPresenter, while no other presenter is cached
   * here.
   */
  private Provider<RepairAddPresenter> repairAddPresenterProvider;

  private MembersInjector<RepairAddActivity> repairAddActivityMembersInjector;

  private Provider<GetRepairDetailUseCase> getRepairDetailUseCaseProvider;

  private Provider<RepairDetailPresenter> repairDetailPresenterProvider;

  private MembersInjector<RepairDetailActivity> repairDetailActivityMembersInjector;

  private Provider<GetRepair00UseCase> getRepair00UseCaseProvider;

  private Provider<RepairHandle00Presenter> repairHandle00PresenterProvider;

  private MembersInjector<RepairHandle00Activity> repairHandle00ActivityMembersInjector;

  /**
   * The RepairHandle01 to 05, 11, 12 and 13 activity injectors take only the navigator provider.
   * Injecting them sets no presenter; the presenters for 01, 03, 04, 05, 11, 12 and 13 go to
   * fragments, and there is none for 02.
   */
  private MembersInjector<RepairHandle01Activity> repairHandle01ActivityMembersInjector;

  private MembersInjector<RepairHandle02Activity> repairHandle02ActivityMembersInjector;

  private MembersInjector<RepairHandle03Activity> repairHandle03ActivityMembersInjector;

  private MembersInjector<RepairHandle04Activity> repairHandle04ActivityMembersInjector;

  private MembersInjector<RepairHandle05Activity> repairHandle05ActivityMembersInjector;

  private MembersInjector<RepairHandle11Activity> repairHandle11ActivityMembersInjector;

  private Provider<GetRepair10UseCase> getRepair10UseCaseProvider;

  private Provider<RepairHandle10Presenter> repairHandle10PresenterProvider;

  private MembersInjector<RepairHandle10Activity> repairHandle10ActivityMembersInjector;

  private Provider<GetRepairListUseCase> getRepairListUseCaseProvider;

  private Provider<RepairListPresenter> repairListPresenterProvider;

  private MembersInjector<RepairListActivity> repairListActivityMembersInjector;

  private Provider<GetRepairTypeListUseCase> getRepairTypeListUseCaseProvider;

  private Provider<RepairTypePresenter> repairTypePresenterProvider;

  private MembersInjector<RepairTypeActivity> repairTypeActivityMembersInjector;

  private Provider<GetRepair01UseCase> getRepair01UseCaseProvider;

  private Provider<RepairHandle01Presenter> repairHandle01PresenterProvider;

  /**
   * Built from repairHandle01PresenterProvider, the same provider RepairHandle01Fragment uses.
   * That provider is not DoubleCheck-wrapped, so this component does not force the two fragments
   * onto one presenter.
   */
  private MembersInjector<RepairPayFragment> repairPayFragmentMembersInjector;

  private MembersInjector<RepairHandle01Fragment> repairHandle01FragmentMembersInjector;

  private Provider<GetRepair03UseCase> getRepair03UseCaseProvider;

  private Provider<RepairHandle03Presenter> repairHandle03PresenterProvider;

  private MembersInjector<RepairHandle03Fragment> repairHandle03FragmentMembersInjector;

  private Provider<GetRepair04UseCase> getRepair04UseCaseProvider;

  private Provider<RepairHandle04Presenter> repairHandle04PresenterProvider;

  private MembersInjector<RepairHandle04Fragment> repairHandle04FragmentMembersInjector;

  private Provider<GetRepair05UseCase> getRepair05UseCaseProvider;

  private Provider<RepairHandle05Presenter> repairHandle05PresenterProvider;

  private MembersInjector<RepairHandle05Fragment> repairHandle05FragmentMembersInjector;

  private Provider<GetRepairManListUseCase> getRepairManListUseCaseProvider;

  private Provider<RepairManListPresenter> repairManListPresenterProvider;

  private MembersInjector<RepairManListActivity> repairManListActivityMembersInjector;

  private Provider<AcceptWorkerUseCase> acceptWorkerUseCaseProvider;

  /**
   * Fed by AcceptWorkerUseCase. Its only consumer is the RepairConstructorFragment injector.
   */
  private Provider<RepairWorkerHandlerPresenter> repairWorkerHandlerPresenterProvider;

  private MembersInjector<RepairConstructorFragment> repairConstructorFragmentMembersInjector;

  private Provider<GetRepair11UseCase> getRepair11UseCaseProvider;

  private Provider<RepairHandle11Presenter> repairHandle11PresenterProvider;

  private MembersInjector<RepairHandle11Fragment> repairHandle11FragmentMembersInjector;

  private Provider<GetRepairManListByMethodUseCase> getRepairManListByMethodUseCaseProvider;

  private Provider<RepairManListByMethodPresenter> repairManListByMethodPresenterProvider;

  private MembersInjector<RepairManListByMethodActivity> repairManListByMethodActivityMembersInjector;

  private MembersInjector<RepairHandle12Activity> repairHandle12ActivityMembersInjector;

  private Provider<GetRepair12UseCase> getRepair12UseCaseProvider;

  private Provider<RepairHandle12Presenter> repairHandle12PresenterProvider;

  private MembersInjector<RepairHandle12Fragment> repairHandle12FragmentMembersInjector;

  private MembersInjector<RepairHandle13Activity> repairHandle13ActivityMembersInjector;

  private Provider<GetRepair13UseCase> getRepair13UseCaseProvider;

  private Provider<RepairHandle13Presenter> repairHandle13PresenterProvider;

  private MembersInjector<RepairHandle13Fragment> repairHandle13FragmentMembersInjector;

  /**
   * The assert runs only when the JVM has assertions enabled. Without that, a null builder would
   * surface as a NullPointerException on the first field read in initialize().
   */
  private DaggerRepairComponent(Builder builder) {  
    assert builder != null;
    initialize(builder);
  }

  /**
   * Returns a new Builder on each call. Each build() yields a separate component with its own
   * DoubleCheck caches, so cached objects are never shared between components.
   */
  public static Builder builder() {  
    return new Builder();
  }

  /**
   * Assigns fields in dependency order. Each create() call receives the current value of the
   * fields passed to it, so a provider must be assigned above any line that hands it on; moving it
   * lower would pass null. The anonymous factories only read builder.globalComponent here and call
   * its methods later, on get().
   */
  private void initialize(final Builder builder) {  
    // DoubleCheck memoizes with double-checked locking, so two threads calling get() for the first
    // time still end up with one instance.
    this.provideActivityContextProvider =
        DoubleCheck.provider(ActivityModule_ProvideActivityContextFactory.create(builder.activityModule));
    // Reads builder.globalComponent once, when initialize() runs. From then on, get() asks that
    // component for a Navigator on every request.
    this.navigatorProvider = new Factory<Navigator>() {
      private final GlobalComponent globalComponent = builder.globalComponent;

      @Override
      public Navigator get() {  
        // checkNotNull throws NullPointerException with this message when the GlobalComponent
        // returns null, so the failure happens during injection rather than later inside a screen.
        return Preconditions.checkNotNull(
            globalComponent.navigator(), "Cannot return null from a non-@Nullable component method");
      }
    };
    this.dataRepositoryProvider = new Factory<Repository>() {
      private final GlobalComponent globalComponent = builder.globalComponent;

      @Override
      public Repository get() {  
        return Preconditions.checkNotNull(
            globalComponent.dataRepository(), "Cannot return null from a non-@Nullable component method");
      }
    };
    // noOp() gives the factory a members injector that sets no fields on the created use case. The
    // repository provider is its only other input.
    this.checkedHouseStatusUseCaseProvider =
        CheckedHouseStatusUseCase_Factory.create(
            MembersInjectors.<CheckedHouseStatusUseCase>noOp(), dataRepositoryProvider);
    // Must precede RepairAddUseCase, the first factory in this method that receives it.
    this.oSSUploadFileHelperProvider = new Factory<OSSFileHelper>() {
      private final GlobalComponent globalComponent = builder.globalComponent;

      @Override
      public OSSFileHelper get() {  
        return Preconditions.checkNotNull(
            globalComponent.oSSUploadFileHelper(), "Cannot return null from a non-@Nullable component method");
      }
    };
    this.repairAddUseCaseProvider =
        RepairAddUseCase_Factory.create(
            MembersInjectors.<RepairAddUseCase>noOp(),
            dataRepositoryProvider,
            oSSUploadFileHelperProvider);
    // Because of DoubleCheck, the first RepairAddActivity injection creates this presenter,
    // together with fresh CheckedHouseStatus and RepairAdd use cases, and later injections reuse
    // it. Both use-case providers are therefore assigned above.
    this.repairAddPresenterProvider =
        DoubleCheck.provider(
            RepairAddPresenter_Factory.create(
                checkedHouseStatusUseCaseProvider, repairAddUseCaseProvider));
    // Gives RepairAddActivity the navigator and the cached RepairAddPresenter.
    this.repairAddActivityMembersInjector =
        RepairAddActivity_MembersInjector.create(navigatorProvider, repairAddPresenterProvider);
    this.getRepairDetailUseCaseProvider =
        GetRepairDetailUseCase_Factory.create(
            MembersInjectors.<GetRepairDetailUseCase>noOp(), dataRepositoryProvider);
    // Not cached here. Each get() goes through the factory, which holds the use-case provider
    // rather than a use case.
    this.repairDetailPresenterProvider =
        RepairDetailPresenter_Factory.create(getRepairDetailUseCaseProvider);
    this.repairDetailActivityMembersInjector =
        RepairDetailActivity_MembersInjector.create(navigatorProvider, repairDetailPresenterProvider);
    // Takes only the repository. Its presenter goes straight to RepairHandle00Activity, one of
    // just two numbered activities, with RepairHandle10Activity, that receive a presenter.
    this.getRepair00UseCaseProvider =
        GetRepair00UseCase_Factory.create(
            MembersInjectors.<GetRepair00UseCase>noOp(), dataRepositoryProvider);
    this.repairHandle00PresenterProvider =
        RepairHandle00Presenter_Factory.create(getRepair00UseCaseProvider);
    this.repairHandle00ActivityMembersInjector =
        RepairHandle00Activity_MembersInjector.create(
            navigatorProvider, repairHandle00PresenterProvider);
    // Passes the navigator only, so no presenter provider reaches this screen from the component.
    this.repairHandle01ActivityMembersInjector =
        RepairHandle01Activity_MembersInjector.create(navigatorProvider);
    this.repairHandle02ActivityMembersInjector =
        RepairHandle02Activity_MembersInjector.create(navigatorProvider);
    this.repairHandle03ActivityMembersInjector =
        RepairHandle03Activity_MembersInjector.create(navigatorProvider);
    this.repairHandle04ActivityMembersInjector =
        RepairHandle04Activity_MembersInjector.create(navigatorProvider);
    this.repairHandle05ActivityMembersInjector =
        RepairHandle05Activity_MembersInjector.create(navigatorProvider);
    this.repairHandle11ActivityMembersInjector =
        RepairHandle11Activity_MembersInjector.create(navigatorProvider);
    // Unlike GetRepair00, this use case also receives the OSSFileHelper provider.
    this.getRepair10UseCaseProvider =
        GetRepair10UseCase_Factory.create(
            MembersInjectors.<GetRepair10UseCase>noOp(),
            dataRepositoryProvider,
            oSSUploadFileHelperProvider);
    // RepairHandle10Activity receives this presenter directly; this component has no
    // RepairHandle10 fragment injector.
    this.repairHandle10PresenterProvider =
        RepairHandle10Presenter_Factory.create(getRepair10UseCaseProvider);
    this.repairHandle10ActivityMembersInjector =
        RepairHandle10Activity_MembersInjector.create(
            navigatorProvider, repairHandle10PresenterProvider);
    this.getRepairListUseCaseProvider =
        GetRepairListUseCase_Factory.create(
            MembersInjectors.<GetRepairListUseCase>noOp(), dataRepositoryProvider);
    this.repairListPresenterProvider =
        RepairListPresenter_Factory.create(getRepairListUseCaseProvider);
    this.repairListActivityMembersInjector =
        RepairListActivity_MembersInjector.create(navigatorProvider, repairListPresenterProvider);
    this.getRepairTypeListUseCaseProvider =
        GetRepairTypeListUseCase_Factory.create(
            MembersInjectors.<GetRepairTypeListUseCase>noOp(), dataRepositoryProvider);
    this.repairTypePresenterProvider =
        RepairTypePresenter_Factory.create(getRepairTypeListUseCaseProvider);
    this.repairTypeActivityMembersInjector =
        RepairTypeActivity_MembersInjector.create(navigatorProvider, repairTypePresenterProvider);
    this.getRepair01UseCaseProvider =
        GetRepair01UseCase_Factory.create(
            MembersInjectors.<GetRepair01UseCase>noOp(),
            dataRepositoryProvider,
            oSSUploadFileHelperProvider);
    this.repairHandle01PresenterProvider =
        RepairHandle01Presenter_Factory.create(getRepair01UseCaseProvider);
    // This injector and the next one share repairHandle01PresenterProvider. Their order does not
    // matter, since neither feeds the other.
    this.repairPayFragmentMembersInjector =
        RepairPayFragment_MembersInjector.create(repairHandle01PresenterProvider);
    this.repairHandle01FragmentMembersInjector =
        RepairHandle01Fragment_MembersInjector.create(repairHandle01PresenterProvider);
    this.getRepair03UseCaseProvider =
        GetRepair03UseCase_Factory.create(
            MembersInjectors.<GetRepair03UseCase>noOp(),
            dataRepositoryProvider,
            oSSUploadFileHelperProvider);
    this.repairHandle03PresenterProvider =
        RepairHandle03Presenter_Factory.create(getRepair03UseCaseProvider);
    this.repairHandle03FragmentMembersInjector =
        RepairHandle03Fragment_MembersInjector.create(repairHandle03PresenterProvider);
    this.getRepair04UseCaseProvider =
        GetRepair04UseCase_Factory.create(
            MembersInjectors.<GetRepair04UseCase>noOp(),
            dataRepositoryProvider,
            oSSUploadFileHelperProvider);
    this.repairHandle04PresenterProvider =
        RepairHandle04Presenter_Factory.create(getRepair04UseCaseProvider);
    this.repairHandle04FragmentMembersInjector =
        RepairHandle04Fragment_MembersInjector.create(repairHandle04PresenterProvider);
    this.getRepair05UseCaseProvider =
        GetRepair05UseCase_Factory.create(
            MembersInjectors.<GetRepair05UseCase>noOp(),
            dataRepositoryProvider,
            oSSUploadFileHelperProvider);
    this.repairHandle05PresenterProvider =
        RepairHandle05Presenter_Factory.create(getRepair05UseCaseProvider);
    this.repairHandle05FragmentMembersInjector =
        RepairHandle05Fragment_MembersInjector.create(repairHandle05PresenterProvider);
    // A use case that takes only the repository. Its presenter reaches RepairManListActivity
    // together with the navigator.
    this.getRepairManListUseCaseProvider =
        GetRepairManListUseCase_Factory.create(
            MembersInjectors.<GetRepairManListUseCase>noOp(), dataRepositoryProvider);
    this.repairManListPresenterProvider =
        RepairManListPresenter_Factory.create(getRepairManListUseCaseProvider);
    this.repairManListActivityMembersInjector =
        RepairManListActivity_MembersInjector.create(
            navigatorProvider, repairManListPresenterProvider);
    // Starts the chain AcceptWorkerUseCase to RepairWorkerHandlerPresenter to
    // RepairConstructorFragment, the only user of these three fields.
    this.acceptWorkerUseCaseProvider =
        AcceptWorkerUseCase_Factory.create(
            MembersInjectors.<AcceptWorkerUseCase>noOp(),
            dataRepositoryProvider,
            oSSUploadFileHelperProvider);
    this.repairWorkerHandlerPresenterProvider =
        RepairWorkerHandlerPresenter_Factory.create(acceptWorkerUseCaseProvider);
    this.repairConstructorFragmentMembersInjector =
        RepairConstructorFragment_MembersInjector.create(repairWorkerHandlerPresenterProvider);
    this.getRepair11UseCaseProvider =
        GetRepair11UseCase_Factory.create(
            MembersInjectors.<GetRepair11UseCase>noOp(),
            dataRepositoryProvider,
            oSSUploadFileHelperProvider);
    this.repairHandle11PresenterProvider =
        RepairHandle11Presenter_Factory.create(getRepair11UseCaseProvider);
    this.repairHandle11FragmentMembersInjector =
        RepairHandle11Fragment_MembersInjector.create(repairHandle11PresenterProvider);
    // Runs parallel to the RepairManList chain, with its own use case, presenter and activity
    // injector.
    this.getRepairManListByMethodUseCaseProvider =
        GetRepairManListByMethodUseCase_Factory.create(
            MembersInjectors.<GetRepairManListByMethodUseCase>noOp(), dataRepositoryProvider);
    this.repairManListByMethodPresenterProvider =
        RepairManListByMethodPresenter_Factory.create(getRepairManListByMethodUseCaseProvider);
    this.repairManListByMethodActivityMembersInjector =
        RepairManListByMethodActivity_MembersInjector.create(
            navigatorProvider, repairManListByMethodPresenterProvider);
    // Needs only navigatorProvider, so its place in this method only has to follow that
    // assignment.
    this.repairHandle12ActivityMembersInjector =
        RepairHandle12Activity_MembersInjector.create(navigatorProvider);
    this.getRepair12UseCaseProvider =
        GetRepair12UseCase_Factory.create(
            MembersInjectors.<GetRepair12UseCase>noOp(),
            dataRepositoryProvider,
            oSSUploadFileHelperProvider);
    this.repairHandle12PresenterProvider =
        RepairHandle12Presenter_Factory.create(getRepair12UseCaseProvider);
    this.repairHandle12FragmentMembersInjector =
        RepairHandle12Fragment_MembersInjector.create(repairHandle12PresenterProvider);
    this.repairHandle13ActivityMembersInjector =
        RepairHandle13Activity_MembersInjector.create(navigatorProvider);
    this.getRepair13UseCaseProvider =
        GetRepair13UseCase_Factory.create(
            MembersInjectors.<GetRepair13UseCase>noOp(),
            dataRepositoryProvider,
            oSSUploadFileHelperProvider);
    // The last presenter provider, consumed only by the RepairHandle13Fragment injector on the
    // next line.
    this.repairHandle13PresenterProvider =
        RepairHandle13Presenter_Factory.create(getRepair13UseCaseProvider);
    this.repairHandle13FragmentMembersInjector =
        RepairHandle13Fragment_MembersInjector.create(repairHandle13PresenterProvider);
  }

  /**
   * Returns the DoubleCheck-cached activity, so repeated calls on one component give the same
   * AppCompatActivity.
   */
  @Override
  public AppCompatActivity activityContext() {  
    return provideActivityContextProvider.get();
  }

  /**
   * Call once the activity exists. It sets the navigator and the RepairAddPresenter, the one
   * presenter this component shares across injections.
   */
  @Override
  public void inject(RepairAddActivity activity) {  
    repairAddActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(RepairDetailActivity activity) {  
    repairDetailActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(RepairHandle00Activity activity) {  
    repairHandle00ActivityMembersInjector.injectMembers(activity);
  }

  /**
   * Sets only the navigator. The presenter for this flow reaches RepairPayFragment and
   * RepairHandle01Fragment through their own overloads.
   */
  @Override
  public void inject(RepairHandle01Activity activity) {  
    repairHandle01ActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(RepairHandle02Activity activity) {  
    repairHandle02ActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(RepairHandle03Activity activity) {  
    repairHandle03ActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(RepairHandle04Activity activity) {  
    repairHandle04ActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(RepairHandle05Activity activity) {  
    repairHandle05ActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(RepairHandle11Activity activity) {  
    repairHandle11ActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(RepairHandle10Activity activity) {  
    repairHandle10ActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(RepairListActivity activity) {  
    repairListActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(RepairTypeActivity activity) {  
    repairTypeActivityMembersInjector.injectMembers(activity);
  }

  /**
   * Gets a RepairHandle01Presenter from the same provider that serves RepairHandle01Fragment.
   */
  @Override
  public void inject(RepairPayFragment fragment) {  
    repairPayFragmentMembersInjector.injectMembers(fragment);
  }

  @Override
  public void inject(RepairHandle01Fragment fragment) {  
    repairHandle01FragmentMembersInjector.injectMembers(fragment);
  }

  @Override
  public void inject(RepairHandle03Fragment fragment) {  
    repairHandle03FragmentMembersInjector.injectMembers(fragment);
  }

  @Override
  public void inject(RepairHandle04Fragment fragment) {  
    repairHandle04FragmentMembersInjector.injectMembers(fragment);
  }

  @Override
  public void inject(RepairHandle05Fragment fragment) {  
    repairHandle05FragmentMembersInjector.injectMembers(fragment);
  }

  @Override
  public void inject(RepairManListActivity activity) {  
    repairManListActivityMembersInjector.injectMembers(activity);
  }

  /**
   * Fills the fragment with a RepairWorkerHandlerPresenter built around AcceptWorkerUseCase.
   */
  @Override
  public void inject(RepairConstructorFragment fragment) {  
    repairConstructorFragmentMembersInjector.injectMembers(fragment);
  }

  @Override
  public void inject(RepairHandle11Fragment fragment) {  
    repairHandle11FragmentMembersInjector.injectMembers(fragment);
  }

  @Override
  public void inject(RepairManListByMethodActivity activity) {  
    repairManListByMethodActivityMembersInjector.injectMembers(activity);
  }

  /**
   * Navigator only. The RepairHandle12Presenter goes to RepairHandle12Fragment instead.
   */
  @Override
  public void inject(RepairHandle12Activity activity) {  
    repairHandle12ActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(RepairHandle12Fragment fragment) {  
    repairHandle12FragmentMembersInjector.injectMembers(fragment);
  }

  @Override
  public void inject(RepairHandle13Activity activity) {  
    repairHandle13ActivityMembersInjector.injectMembers(activity);
  }

  /**
   * RepairHandle13Fragment receives a RepairHandle13Presenter, while RepairHandle13Activity gets
   * only the navigator.
   */
  @Override
  public void inject(RepairHandle13Fragment fragment) {  
    repairHandle13FragmentMembersInjector.injectMembers(fragment);
  }

  /**
   * Collects the two required inputs. The setters can be called in any order and repeated, the
   * last value wins, and build() checks that both were set.
   */
  public static final class Builder {
    private ActivityModule activityModule;

    private GlobalComponent globalComponent;

    private Builder() {  }

    /**
     * Throws IllegalStateException naming the missing type's canonical class name. ActivityModule
     * is checked first, so when both are missing only its message appears. Each successful call
     * returns a new component built from the same module and GlobalComponent.
     */
    public RepairComponent build() {  
      if (activityModule == null) {
        throw new IllegalStateException(ActivityModule.class.getCanonicalName() + " must be set");
      }
      if (globalComponent == null) {
        throw new IllegalStateException(GlobalComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerRepairComponent(this);
    }

    public Builder activityModule(ActivityModule activityModule) {  
      // A null argument throws NullPointerException here, so the null checks in build() fail only
      // when this setter was never called.
      this.activityModule = Preconditions.checkNotNull(activityModule);
      return this;
    }

    public Builder globalComponent(GlobalComponent globalComponent) {  
      // Follows the same rule as activityModule(): null is rejected at once, and returning this
      // lets the calls be chained before build().
      this.globalComponent = Preconditions.checkNotNull(globalComponent);
      return this;
    }
  }
}
