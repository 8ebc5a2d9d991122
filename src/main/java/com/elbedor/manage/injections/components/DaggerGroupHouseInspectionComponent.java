/*
 * Builds and holds the object graph for the group and proprietor house-inspection screens, then
 * fills the fields of those activities and fragments on request. A caller fills the nested Builder
 * with an ActivityModule and a GlobalComponent; the GroupHouseInspectionModule is optional.
 * build() then hands the Builder to the private constructor, which runs initialize() once.
 * initialize() chains Provider objects from the bottom up: the navigator, repository and OSS file
 * helper come from GlobalComponent, use cases are made from those, presenters from the use cases,
 * and each screen's MembersInjector from the navigator and its presenter. Each inject() overload
 * just passes its argument to the matching injector, and activityContext() returns the memoized
 * activity from ActivityModule.
 */
package com.elbedor.manage.injections.components;

import android.support.v7.app.AppCompatActivity;

import com.elbedor.manage.data.repository.Repository;
import com.elbedor.manage.domain.GetBuildingsUseCase;
import com.elbedor.manage.domain.GetComplainManListUseCase;
import com.elbedor.manage.domain.GetComplainManListUseCase_Factory;
import com.elbedor.manage.domain.GetGroupDispatchingUseCase;
import com.elbedor.manage.domain.GetGroupDispatchingUseCase_Factory;
import com.elbedor.manage.domain.GetHouseListUseCase;
import com.elbedor.manage.domain.GetHouseListUseCase_Factory;
import com.elbedor.manage.domain.GetPartUseCase;
import com.elbedor.manage.domain.GetPartUseCase_Factory;
import com.elbedor.manage.domain.GetProprietorDispatchingUseCase;
import com.elbedor.manage.domain.GetProprietorDispatchingUseCase_Factory;
import com.elbedor.manage.domain.GetWorkerManListUseCase;
import com.elbedor.manage.domain.GetWorkerManListUseCase_Factory;
import com.elbedor.manage.domain.GroupInsAddBatchUseCase;
import com.elbedor.manage.domain.GroupInsAddBatchUseCase_Factory;
import com.elbedor.manage.domain.GroupInsAddLocalUseCase;
import com.elbedor.manage.domain.GroupInsAddLocalUseCase_Factory;
import com.elbedor.manage.domain.GroupInsAddUseCase;
import com.elbedor.manage.domain.GroupInsAddUseCase_Factory;
import com.elbedor.manage.domain.GroupInsDetailUseCase;
import com.elbedor.manage.domain.GroupInsDetailUseCase_Factory;
import com.elbedor.manage.domain.GroupInsHandle01UseCase;
import com.elbedor.manage.domain.GroupInsHandle01UseCase_Factory;
import com.elbedor.manage.domain.GroupInsHandle02UseCase;
import com.elbedor.manage.domain.GroupInsHandle02UseCase_Factory;
import com.elbedor.manage.domain.GroupInsHandle03UseCase;
import com.elbedor.manage.domain.GroupInsHandle03UseCase_Factory;
import com.elbedor.manage.domain.GroupInsHandle05UseCase;
import com.elbedor.manage.domain.GroupInsHandle05UseCase_Factory;
import com.elbedor.manage.domain.GroupInsHousesUseCase;
import com.elbedor.manage.domain.GroupInsHousesUseCase_Factory;
import com.elbedor.manage.domain.GroupInsListUseCase;
import com.elbedor.manage.domain.GroupInsListUseCase_Factory;
import com.elbedor.manage.domain.GroupInsLocalUpdateUseCase;
import com.elbedor.manage.domain.GroupInsLocalUpdateUseCase_Factory;
import com.elbedor.manage.domain.GroupInsPendingsListByUnReleaseUseCase;
import com.elbedor.manage.domain.GroupInsPendingsListByUnReleaseUseCase_Factory;
import com.elbedor.manage.domain.GroupInsPendingsListUseCase;
import com.elbedor.manage.domain.GroupInsPendingsListUseCase_Factory;
import com.elbedor.manage.domain.GroupInsSuccessUseCase;
import com.elbedor.manage.domain.GroupInsSuccessUseCase_Factory;
import com.elbedor.manage.domain.GroupInsUnitsUseCase;
import com.elbedor.manage.domain.GroupInsUnitsUseCase_Factory;
import com.elbedor.manage.domain.GroupInsUpdateUseCase;
import com.elbedor.manage.domain.GroupInsUpdateUseCase_Factory;
import com.elbedor.manage.domain.HouseApprovedUseCase;
import com.elbedor.manage.domain.HouseApprovedUseCase_Factory;
import com.elbedor.manage.domain.InspectionGroupReleaseUseCase;
import com.elbedor.manage.domain.InspectionGroupReleaseUseCase_Factory;
import com.elbedor.manage.domain.PersonInsAddUseCase;
import com.elbedor.manage.domain.PersonInsAddUseCase_Factory;
import com.elbedor.manage.domain.PersonInsDetailUseCase;
import com.elbedor.manage.domain.PersonInsDetailUseCase_Factory;
import com.elbedor.manage.domain.PersonInsHandle00UseCase;
import com.elbedor.manage.domain.PersonInsHandle00UseCase_Factory;
import com.elbedor.manage.domain.PersonInsHandle01UseCase;
import com.elbedor.manage.domain.PersonInsHandle01UseCase_Factory;
import com.elbedor.manage.domain.PersonInsHandle02UseCase;
import com.elbedor.manage.domain.PersonInsHandle02UseCase_Factory;
import com.elbedor.manage.domain.PersonInsHandle03UseCase;
import com.elbedor.manage.domain.PersonInsHandle03UseCase_Factory;
import com.elbedor.manage.domain.PersonInsHandle05UseCase;
import com.elbedor.manage.domain.PersonInsHandle05UseCase_Factory;
import com.elbedor.manage.domain.PersonInsHandle07UseCase;
import com.elbedor.manage.domain.PersonInsHandle07UseCase_Factory;
import com.elbedor.manage.domain.PersonInsListUseCase;
import com.elbedor.manage.domain.PersonInsListUseCase_Factory;
import com.elbedor.manage.domain.PersonInsPendingsListUseCase;
import com.elbedor.manage.domain.PersonInsPendingsListUseCase_Factory;
import com.elbedor.manage.injections.modules.ActivityModule;
import com.elbedor.manage.injections.modules.ActivityModule_ProvideActivityContextFactory;
import com.elbedor.manage.injections.modules.GroupHouseInspectionModule;
import com.elbedor.manage.injections.modules.GroupHouseInspectionModule_ProvideGetBuildingsUseCaseFactory;
import com.elbedor.manage.modules.groupmodule.activity.DispatchingActivity;
import com.elbedor.manage.modules.groupmodule.activity.DispatchingActivity_MembersInjector;
import com.elbedor.manage.modules.groupmodule.activity.GroupHouseInspectionAddActivity;
import com.elbedor.manage.modules.groupmodule.activity.GroupHouseInspectionAddActivity_MembersInjector;
import com.elbedor.manage.modules.groupmodule.activity.GroupHouseInspectionBuildingsSelectorActivity;
import com.elbedor.manage.modules.groupmodule.activity.GroupHouseInspectionBuildingsSelectorActivity_MembersInjector;
import com.elbedor.manage.modules.groupmodule.activity.GroupHouseInspectionDealwithActivity;
import com.elbedor.manage.modules.groupmodule.activity.GroupHouseInspectionDealwithActivity_MembersInjector;
import com.elbedor.manage.modules.groupmodule.activity.GroupHouseInspectionDetailActivity;
import com.elbedor.manage.modules.groupmodule.activity.GroupHouseInspectionDetailActivity_MembersInjector;
import com.elbedor.manage.modules.groupmodule.activity.GroupHouseInspectionHouseholdsSelectorActivity;
import com.elbedor.manage.modules.groupmodule.activity.GroupHouseInspectionHouseholdsSelectorActivity_MembersInjector;
import com.elbedor.manage.modules.groupmodule.activity.GroupHouseInspectionLocalUpdateActivity;
import com.elbedor.manage.modules.groupmodule.activity.GroupHouseInspectionLocalUpdateActivity_MembersInjector;
import com.elbedor.manage.modules.groupmodule.activity.GroupHouseInspectionPendingActivity;
import com.elbedor.manage.modules.groupmodule.activity.GroupHouseInspectionPendingActivity_MembersInjector;
import com.elbedor.manage.modules.groupmodule.activity.GroupHouseInspectionPendingByUnClientActivity;
import com.elbedor.manage.modules.groupmodule.activity.GroupHouseInspectionPendingByUnClientActivity_MembersInjector;
import com.elbedor.manage.modules.groupmodule.activity.GroupHouseInspectionPendingByUnReleaseActivity;
import com.elbedor.manage.modules.groupmodule.activity.GroupHouseInspectionPendingByUnReleaseActivity_MembersInjector;
import com.elbedor.manage.modules.groupmodule.activity.GroupHouseInspectionUnitSelectorActivity;
import com.elbedor.manage.modules.groupmodule.activity.GroupHouseInspectionUnitSelectorActivity_MembersInjector;
import com.elbedor.manage.modules.groupmodule.activity.GroupHouseInspectionUpdateActivity;
import com.elbedor.manage.modules.groupmodule.activity.GroupHouseInspectionUpdateActivity_MembersInjector;
import com.elbedor.manage.modules.groupmodule.fragment.GroupHouseInspectHandle01Fragment;
import com.elbedor.manage.modules.groupmodule.fragment.GroupHouseInspectHandle01Fragment_MembersInjector;
import com.elbedor.manage.modules.groupmodule.fragment.GroupHouseInspectHandle02Fragment;
import com.elbedor.manage.modules.groupmodule.fragment.GroupHouseInspectHandle02Fragment_MembersInjector;
import com.elbedor.manage.modules.housemodule.activity.HouseInspectionHistoryActivity;
import com.elbedor.manage.modules.housemodule.activity.HouseInspectionHistoryActivity_MembersInjector;
import com.elbedor.manage.modules.housemodule.activity.HouseInspectionMainActivity;
import com.elbedor.manage.modules.housemodule.activity.HouseInspectionMainActivity_MembersInjector;
import com.elbedor.manage.modules.housemodule.activity.HouseInspectionPartSelectorActivity;
import com.elbedor.manage.modules.housemodule.activity.HouseInspectionPartSelectorActivity_MembersInjector;
import com.elbedor.manage.modules.housemodule.activity.ProprietorHouseInspectionAddActivity;
import com.elbedor.manage.modules.housemodule.activity.ProprietorHouseInspectionAddActivity_MembersInjector;
import com.elbedor.manage.modules.housemodule.activity.ProprietorHouseInspectionApprovedActivity;
import com.elbedor.manage.modules.housemodule.activity.ProprietorHouseInspectionApprovedActivity_MembersInjector;
import com.elbedor.manage.modules.housemodule.activity.ProprietorHouseInspectionDealwithActivity;
import com.elbedor.manage.modules.housemodule.activity.ProprietorHouseInspectionDealwithActivity_MembersInjector;
import com.elbedor.manage.modules.housemodule.activity.ProprietorHouseInspectionDetailActivity;
import com.elbedor.manage.modules.housemodule.activity.ProprietorHouseInspectionDetailActivity_MembersInjector;
import com.elbedor.manage.modules.housemodule.activity.ProprietorHouseInspectionPendingActivity;
import com.elbedor.manage.modules.housemodule.activity.ProprietorHouseInspectionPendingActivity_MembersInjector;
import com.elbedor.manage.modules.housemodule.activity.ProprietorHouseInspectionQueryActivity;
import com.elbedor.manage.modules.housemodule.activity.ProprietorHouseInspectionQueryActivity_MembersInjector;
import com.elbedor.manage.modules.housemodule.fragment.ProprietorHouseInspectHandle00Fragment;
import com.elbedor.manage.modules.housemodule.fragment.ProprietorHouseInspectHandle00Fragment_MembersInjector;
import com.elbedor.manage.mvp.presenters.DispatchingPresenter;
import com.elbedor.manage.mvp.presenters.DispatchingPresenter_Factory;
import com.elbedor.manage.mvp.presenters.GroupHouseInspectHandle01Presenter;
import com.elbedor.manage.mvp.presenters.GroupHouseInspectHandle01Presenter_Factory;
import com.elbedor.manage.mvp.presenters.GroupHouseInspectHandle03Presenter;
import com.elbedor.manage.mvp.presenters.GroupHouseInspectHandle03Presenter_Factory;
import com.elbedor.manage.mvp.presenters.GroupHouseInspectionAddPresenter;
import com.elbedor.manage.mvp.presenters.GroupHouseInspectionAddPresenter_Factory;
import com.elbedor.manage.mvp.presenters.GroupHouseInspectionBuildingsSelectorPresenter;
import com.elbedor.manage.mvp.presenters.GroupHouseInspectionBuildingsSelectorPresenter_Factory;
import com.elbedor.manage.mvp.presenters.GroupHouseInspectionDetailPresenter;
import com.elbedor.manage.mvp.presenters.GroupHouseInspectionDetailPresenter_Factory;
import com.elbedor.manage.mvp.presenters.GroupHouseInspectionHouseholdsSelectorPresenter;
import com.elbedor.manage.mvp.presenters.GroupHouseInspectionHouseholdsSelectorPresenter_Factory;
import com.elbedor.manage.mvp.presenters.GroupHouseInspectionLocalUpdatePresenter;
import com.elbedor.manage.mvp.presenters.GroupHouseInspectionLocalUpdatePresenter_Factory;
import com.elbedor.manage.mvp.presenters.GroupHouseInspectionPendingByUnClientPresenter;
import com.elbedor.manage.mvp.presenters.GroupHouseInspectionPendingByUnClientPresenter_Factory;
import com.elbedor.manage.mvp.presenters.GroupHouseInspectionPendingByUnReleasePresenter;
import com.elbedor.manage.mvp.presenters.GroupHouseInspectionPendingByUnReleasePresenter_Factory;
import com.elbedor.manage.mvp.presenters.GroupHouseInspectionPendingPresenter;
import com.elbedor.manage.mvp.presenters.GroupHouseInspectionPendingPresenter_Factory;
import com.elbedor.manage.mvp.presenters.GroupHouseInspectionUnitSelectorPresenter;
import com.elbedor.manage.mvp.presenters.GroupHouseInspectionUnitSelectorPresenter_Factory;
import com.elbedor.manage.mvp.presenters.GroupHouseInspectionUpdatePresenter;
import com.elbedor.manage.mvp.presenters.GroupHouseInspectionUpdatePresenter_Factory;
import com.elbedor.manage.mvp.presenters.HouseInspectionHistoryPresenter;
import com.elbedor.manage.mvp.presenters.HouseInspectionHistoryPresenter_Factory;
import com.elbedor.manage.mvp.presenters.HouseInspectionPartSelectorPresenter;
import com.elbedor.manage.mvp.presenters.HouseInspectionPartSelectorPresenter_Factory;
import com.elbedor.manage.mvp.presenters.ProprietorHouseInspectHandlePresenter;
import com.elbedor.manage.mvp.presenters.ProprietorHouseInspectHandlePresenter_Factory;
import com.elbedor.manage.mvp.presenters.ProprietorHouseInspectionAddPresenter;
import com.elbedor.manage.mvp.presenters.ProprietorHouseInspectionAddPresenter_Factory;
import com.elbedor.manage.mvp.presenters.ProprietorHouseInspectionApprovedPresenter;
import com.elbedor.manage.mvp.presenters.ProprietorHouseInspectionApprovedPresenter_Factory;
import com.elbedor.manage.mvp.presenters.ProprietorHouseInspectionDetailPresenter;
import com.elbedor.manage.mvp.presenters.ProprietorHouseInspectionDetailPresenter_Factory;
import com.elbedor.manage.mvp.presenters.ProprietorHouseInspectionPendingPresenter;
import com.elbedor.manage.mvp.presenters.ProprietorHouseInspectionPendingPresenter_Factory;
import com.elbedor.manage.mvp.presenters.ProprietorHouseInspectionQueryPresenter;
import com.elbedor.manage.mvp.presenters.ProprietorHouseInspectionQueryPresenter_Factory;
import com.elbedor.manage.navigation.Navigator;
import com.xitaiinfo.commons.OSSFileHelper;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Implements GroupHouseInspectionComponent with one Provider or MembersInjector field per binding.
 * Every field is assigned exactly once, in initialize(), and never reassigned, so all inject()
 * calls on one component share the same provider chains. Whether an object itself is reused
 * depends on whether its provider is wrapped in DoubleCheck.
 */
public final class DaggerGroupHouseInspectionComponent implements GroupHouseInspectionComponent {
  /**
   * Wrapped in DoubleCheck in initialize(). The activity from ActivityModule is fetched on the
   * first get() only, and every later get() returns that same object, including each
   * activityContext() call.
   */
  private Provider<AppCompatActivity> provideActivityContextProvider;

  /**
   * Calls GlobalComponent.navigator() on every get(). This provider is passed to every activity
   * injector in this component but to none of the fragment injectors.
   */
  private Provider<Navigator> navigatorProvider;

  /**
   * Calls GlobalComponent.dataRepository() on every get(). It feeds every use case here except
   * GroupInsAddLocalUseCase and GroupInsLocalUpdateUseCase, which are built from a no-op members
   * injector alone.
   */
  private Provider<Repository> dataRepositoryProvider;

  /**
   * Comes from a GroupHouseInspectionModule method rather than a class factory, and is memoized.
   * One GetBuildingsUseCase therefore serves every buildings-selector presenter this component
   * creates.
   */
  private Provider<GetBuildingsUseCase> provideGetBuildingsUseCaseProvider;

  /**
   * Not memoized, so by Dagger's factory contract each get() constructs a new presenter. All of
   * these presenters share the single memoized GetBuildingsUseCase.
   */
  private Provider<GroupHouseInspectionBuildingsSelectorPresenter>
      groupHouseInspectionBuildingsSelectorPresenterProvider;

  /**
   * Sets the navigator and presenter of a GroupHouseInspectionBuildingsSelectorActivity when
   * inject() is called with one.
   */
  private MembersInjector<GroupHouseInspectionBuildingsSelectorActivity>
      groupHouseInspectionBuildingsSelectorActivityMembersInjector;

  /**
   * Used by two presenters, the approved screen and the query screen. Because it is unscoped, each
   * presenter receives its own GetHouseListUseCase instance.
   */
  private Provider<GetHouseListUseCase> getHouseListUseCaseProvider;

  private Provider<HouseApprovedUseCase> houseApprovedUseCaseProvider;

  /**
   * Built from both the house-list and the house-approved use cases.
   */
  private Provider<ProprietorHouseInspectionApprovedPresenter>
      proprietorHouseInspectionApprovedPresenterProvider;

  private MembersInjector<ProprietorHouseInspectionApprovedActivity>
      proprietorHouseInspectionApprovedActivityMembersInjector;

  /**
   * Calls GlobalComponent.oSSUploadFileHelper() on every get(). It feeds the add, batch-add,
   * update and every handle use case, and a null return fails there with NullPointerException.
   */
  private Provider<OSSFileHelper> oSSUploadFileHelperProvider;

  /**
   * Takes the file helper and the repository.
   */
  private Provider<GroupInsAddUseCase> groupInsAddUseCaseProvider;

  /**
   * Built without the repository or file helper; its factory receives only a no-op members
   * injector.
   */
  private Provider<GroupInsAddLocalUseCase> groupInsAddLocalUseCaseProvider;

  /**
   * Combines the remote add use case and the local add use case in one presenter.
   */
  private Provider<GroupHouseInspectionAddPresenter> groupHouseInspectionAddPresenterProvider;

  private MembersInjector<GroupHouseInspectionAddActivity>
      groupHouseInspectionAddActivityMembersInjector;

  /**
   * This screen's injector receives only the navigator, no presenter.
   */
  private MembersInjector<GroupHouseInspectionDealwithActivity>
      groupHouseInspectionDealwithActivityMembersInjector;

  private Provider<GroupInsDetailUseCase> groupInsDetailUseCaseProvider;

  private Provider<GroupHouseInspectionDetailPresenter> groupHouseInspectionDetailPresenterProvider;

  private MembersInjector<GroupHouseInspectionDetailActivity>
      groupHouseInspectionDetailActivityMembersInjector;

  /**
   * The history presenter reads from both this group list use case and the person list use case
   * declared next.
   */
  private Provider<GroupInsListUseCase> groupInsListUseCaseProvider;

  private Provider<PersonInsListUseCase> personInsListUseCaseProvider;

  private Provider<HouseInspectionHistoryPresenter> houseInspectionHistoryPresenterProvider;

  private MembersInjector<HouseInspectionHistoryActivity>
      houseInspectionHistoryActivityMembersInjector;

  private Provider<GroupInsHousesUseCase> groupInsHousesUseCaseProvider;

  /**
   * One provider feeding two presenters, the households selector and the unit selector. Since it
   * is unscoped, each presenter gets a separate GroupInsSuccessUseCase.
   */
  private Provider<GroupInsSuccessUseCase> groupInsSuccessUseCaseProvider;

  private Provider<GroupHouseInspectionHouseholdsSelectorPresenter>
      groupHouseInspectionHouseholdsSelectorPresenterProvider;

  private MembersInjector<GroupHouseInspectionHouseholdsSelectorActivity>
      groupHouseInspectionHouseholdsSelectorActivityMembersInjector;

  private Provider<GroupInsUnitsUseCase> groupInsUnitsUseCaseProvider;

  private Provider<GroupHouseInspectionUnitSelectorPresenter>
      groupHouseInspectionUnitSelectorPresenterProvider;

  private MembersInjector<GroupHouseInspectionUnitSelectorActivity>
      groupHouseInspectionUnitSelectorActivityMembersInjector;

  private Provider<GetPartUseCase> getPartUseCaseProvider;

  private Provider<HouseInspectionPartSelectorPresenter> houseInspectionPartSelectorPresenterProvider;

  private MembersInjector<HouseInspectionPartSelectorActivity>
      houseInspectionPartSelectorActivityMembersInjector;

  /**
   * The main inspection screen receives only the navigator.
   */
  private MembersInjector<HouseInspectionMainActivity> houseInspectionMainActivityMembersInjector;

  private Provider<PersonInsPendingsListUseCase> personInsPendingsListUseCaseProvider;

  private Provider<ProprietorHouseInspectionPendingPresenter>
      proprietorHouseInspectionPendingPresenterProvider;

  private MembersInjector<ProprietorHouseInspectionPendingActivity>
      proprietorHouseInspectionPendingActivityMembersInjector;

  private Provider<PersonInsAddUseCase> personInsAddUseCaseProvider;

  private Provider<ProprietorHouseInspectionAddPresenter>
      proprietorHouseInspectionAddPresenterProvider;

  private MembersInjector<ProprietorHouseInspectionAddActivity>
      proprietorHouseInspectionAddActivityMembersInjector;

  /**
   * Like the group deal-with screen, this one receives only the navigator.
   */
  private MembersInjector<ProprietorHouseInspectionDealwithActivity>
      proprietorHouseInspectionDealwithActivityMembersInjector;

  private Provider<PersonInsDetailUseCase> personInsDetailUseCaseProvider;

  private Provider<ProprietorHouseInspectionDetailPresenter>
      proprietorHouseInspectionDetailPresenterProvider;

  private MembersInjector<ProprietorHouseInspectionDetailActivity>
      proprietorHouseInspectionDetailActivityMembersInjector;

  /**
   * Reuses getHouseListUseCaseProvider instead of declaring its own use case.
   */
  private Provider<ProprietorHouseInspectionQueryPresenter>
      proprietorHouseInspectionQueryPresenterProvider;

  private MembersInjector<ProprietorHouseInspectionQueryActivity>
      proprietorHouseInspectionQueryActivityMembersInjector;

  private Provider<GetGroupDispatchingUseCase> getGroupDispatchingUseCaseProvider;

  private Provider<GetProprietorDispatchingUseCase> getProprietorDispatchingUseCaseProvider;

  private Provider<GetComplainManListUseCase> getComplainManListUseCaseProvider;

  private Provider<GetWorkerManListUseCase> getWorkerManListUseCaseProvider;

  /**
   * Combines four use cases: group dispatching, proprietor dispatching, the complain-man list and
   * the worker-man list.
   */
  private Provider<DispatchingPresenter> dispatchingPresenterProvider;

  private MembersInjector<DispatchingActivity> dispatchingActivityMembersInjector;

  private Provider<GroupInsHandle01UseCase> groupInsHandle01UseCaseProvider;

  private Provider<GroupInsHandle02UseCase> groupInsHandle02UseCaseProvider;

  private Provider<GroupInsHandle05UseCase> groupInsHandle05UseCaseProvider;

  /**
   * Built from the group handle use cases 01, 02 and 05.
   */
  private Provider<GroupHouseInspectHandle01Presenter> groupHouseInspectHandle01PresenterProvider;

  /**
   * Fragment injectors here receive a presenter provider only, never the navigator.
   */
  private MembersInjector<GroupHouseInspectHandle01Fragment>
      groupHouseInspectHandle01FragmentMembersInjector;

  private Provider<GroupInsHandle03UseCase> groupInsHandle03UseCaseProvider;

  /**
   * Its only input is GroupInsHandle03UseCase.
   */
  private Provider<GroupHouseInspectHandle03Presenter> groupHouseInspectHandle03PresenterProvider;

  /**
   * Receives GroupHouseInspectHandle03Presenter. To give this fragment a different presenter,
   * change that create() argument in initialize().
   */
  private MembersInjector<GroupHouseInspectHandle02Fragment>
      groupHouseInspectHandle02FragmentMembersInjector;

  private Provider<PersonInsHandle00UseCase> personInsHandle00UseCaseProvider;

  private Provider<PersonInsHandle01UseCase> personInsHandle01UseCaseProvider;

  private Provider<PersonInsHandle02UseCase> personInsHandle02UseCaseProvider;

  private Provider<PersonInsHandle03UseCase> personInsHandle03UseCaseProvider;

  private Provider<PersonInsHandle05UseCase> personInsHandle05UseCaseProvider;

  private Provider<PersonInsHandle07UseCase> personInsHandle07UseCaseProvider;

  /**
   * Aggregates six proprietor handle use cases, and its sole consumer in this component is the
   * Handle00 fragment injector.
   */
  private Provider<ProprietorHouseInspectHandlePresenter>
      proprietorHouseInspectHandlePresenterProvider;

  private MembersInjector<ProprietorHouseInspectHandle00Fragment>
      proprietorHouseInspectHandle00FragmentMembersInjector;

  private Provider<GroupInsPendingsListUseCase> groupInsPendingsListUseCaseProvider;

  private Provider<GroupHouseInspectionPendingPresenter> groupHouseInspectionPendingPresenterProvider;

  private MembersInjector<GroupHouseInspectionPendingActivity>
      groupHouseInspectionPendingActivityMembersInjector;

  /**
   * Paired with the release use case below in the same presenter.
   */
  private Provider<GroupInsPendingsListByUnReleaseUseCase>
      groupInsPendingsListByUnReleaseUseCaseProvider;

  private Provider<InspectionGroupReleaseUseCase> inspectionGroupReleaseUseCaseProvider;

  private Provider<GroupHouseInspectionPendingByUnReleasePresenter>
      groupHouseInspectionPendingByUnReleasePresenterProvider;

  private MembersInjector<GroupHouseInspectionPendingByUnReleaseActivity>
      groupHouseInspectionPendingByUnReleaseActivityMembersInjector;

  private Provider<GroupInsUpdateUseCase> groupInsUpdateUseCaseProvider;

  /**
   * Memoized, unlike most presenters here, so every GroupHouseInspectionUpdateActivity injected
   * through one component gets the same presenter object. A fresh presenter needs a new component.
   */
  private Provider<GroupHouseInspectionUpdatePresenter> groupHouseInspectionUpdatePresenterProvider;

  private MembersInjector<GroupHouseInspectionUpdateActivity>
      groupHouseInspectionUpdateActivityMembersInjector;

  /**
   * Feeds only the PendingByUnClient presenter, with the file helper passed before the repository.
   */
  private Provider<GroupInsAddBatchUseCase> groupInsAddBatchUseCaseProvider;

  private Provider<GroupHouseInspectionPendingByUnClientPresenter>
      groupHouseInspectionPendingByUnClientPresenterProvider;

  private MembersInjector<GroupHouseInspectionPendingByUnClientActivity>
      groupHouseInspectionPendingByUnClientActivityMembersInjector;

  /**
   * Has no dependencies beyond a no-op members injector.
   */
  private Provider<GroupInsLocalUpdateUseCase> groupInsLocalUpdateUseCaseProvider;

  /**
   * Memoized as well, so local-update activities injected through the same component share one
   * presenter.
   */
  private Provider<GroupHouseInspectionLocalUpdatePresenter>
      groupHouseInspectionLocalUpdatePresenterProvider;

  private MembersInjector<GroupHouseInspectionLocalUpdateActivity>
      groupHouseInspectionLocalUpdateActivityMembersInjector;

  /**
   * Reached only from Builder.build(), which has already rejected a missing ActivityModule or
   * GlobalComponent. The assert runs only when the JVM has assertions enabled, so it does not
   * replace those checks.
   */
  private DaggerGroupHouseInspectionComponent(Builder builder) {
    assert builder != null;
    // The Builder is read only during this call. Later changes to the Builder do not reach this
    // component.
    initialize(builder);
  }

  /**
   * Returns an empty Builder. activityModule and globalComponent must be set before build(), or
   * build() throws IllegalStateException.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Assigns the providers in dependency order. Each create() call receives the value the passed
   * field holds at that moment, so a field must be assigned above every line that passes it on.
   * Moving dataRepositoryProvider below a use case, for example, would hand that factory null.
   * Only provider and injector objects are created here; the use cases and presenters are built
   * later, on get() or injectMembers().
   */
  private void initialize(final Builder builder) {

    // The ActivityModule factory is wrapped once, so the AppCompatActivity is taken from the
    // module on the first get() only.
    this.provideActivityContextProvider =
        DoubleCheck.provider(ActivityModule_ProvideActivityContextFactory.create(builder.activityModule));

    // An anonymous Factory holds no stored value: every get() calls globalComponent.navigator()
    // again. A null return throws NullPointerException with the given message when a screen is
    // injected, not when the component is built.
    this.navigatorProvider =
        new Factory<Navigator>() {
          // Copies builder.globalComponent when initialize() runs, so a later globalComponent()
          // call on the same Builder does not change this component.
          private final GlobalComponent globalComponent = builder.globalComponent;

          @Override
          public Navigator get() {
            return Preconditions.checkNotNull(
                globalComponent.navigator(), "Cannot return null from a non-@Nullable component method");
          }
        };

    // Same delegation pattern as the navigator. Any reuse of one Repository instance depends on
    // GlobalComponent, because this factory keeps no copy.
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

    // The module factory gets the Builder's module instance, which is a default
    // GroupHouseInspectionModule when none was set, plus the repository provider. DoubleCheck
    // makes the result a single instance per component.
    this.provideGetBuildingsUseCaseProvider =
        DoubleCheck.provider(
            GroupHouseInspectionModule_ProvideGetBuildingsUseCaseFactory.create(
                builder.groupHouseInspectionModule, dataRepositoryProvider));

    // The buildings-selector presenter needs nothing but this memoized use case.
    this.groupHouseInspectionBuildingsSelectorPresenterProvider =
        GroupHouseInspectionBuildingsSelectorPresenter_Factory.create(
            provideGetBuildingsUseCaseProvider);

    this.groupHouseInspectionBuildingsSelectorActivityMembersInjector =
        GroupHouseInspectionBuildingsSelectorActivity_MembersInjector.create(
            navigatorProvider, groupHouseInspectionBuildingsSelectorPresenterProvider);

    // Each use-case factory receives MembersInjectors.noOp() as its first argument, so no fields
    // are injected into the use case after construction and only constructor arguments are
    // supplied.
    this.getHouseListUseCaseProvider =
        GetHouseListUseCase_Factory.create(MembersInjectors.<GetHouseListUseCase>noOp(),
            dataRepositoryProvider);

    this.houseApprovedUseCaseProvider =
        HouseApprovedUseCase_Factory.create(MembersInjectors.<HouseApprovedUseCase>noOp(),
            dataRepositoryProvider);

    // The argument order is the house-list use case, then the house-approved use case.
    this.proprietorHouseInspectionApprovedPresenterProvider =
        ProprietorHouseInspectionApprovedPresenter_Factory.create(
            getHouseListUseCaseProvider, houseApprovedUseCaseProvider);

    this.proprietorHouseInspectionApprovedActivityMembersInjector =
        ProprietorHouseInspectionApprovedActivity_MembersInjector.create(
            navigatorProvider, proprietorHouseInspectionApprovedPresenterProvider);

    // The OSS file helper follows the same pattern as the navigator: it is looked up on every
    // get() and checked for null.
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

    // The add use cases take the file helper before the repository, while the handle and update
    // use cases below take the repository first. The two provider types differ, so swapping them
    // fails to compile.
    this.groupInsAddUseCaseProvider =
        GroupInsAddUseCase_Factory.create(MembersInjectors.<GroupInsAddUseCase>noOp(),
            oSSUploadFileHelperProvider,
            dataRepositoryProvider);

    // Only a no-op injector is passed; no repository or file helper.
    this.groupInsAddLocalUseCaseProvider =
        GroupInsAddLocalUseCase_Factory.create(
            MembersInjectors.<GroupInsAddLocalUseCase>noOp());

    // The remote add use case comes first, then the local one.
    this.groupHouseInspectionAddPresenterProvider =
        GroupHouseInspectionAddPresenter_Factory.create(
            groupInsAddUseCaseProvider, groupInsAddLocalUseCaseProvider);

    this.groupHouseInspectionAddActivityMembersInjector =
        GroupHouseInspectionAddActivity_MembersInjector.create(
            navigatorProvider, groupHouseInspectionAddPresenterProvider);

    // Only the navigator is wired for this screen.
    this.groupHouseInspectionDealwithActivityMembersInjector =
        GroupHouseInspectionDealwithActivity_MembersInjector.create(navigatorProvider);

    this.groupInsDetailUseCaseProvider =
        GroupInsDetailUseCase_Factory.create(MembersInjectors.<GroupInsDetailUseCase>noOp(),
            dataRepositoryProvider);

    // The detail presenter depends solely on GroupInsDetailUseCase.
    this.groupHouseInspectionDetailPresenterProvider =
        GroupHouseInspectionDetailPresenter_Factory.create(groupInsDetailUseCaseProvider);

    this.groupHouseInspectionDetailActivityMembersInjector =
        GroupHouseInspectionDetailActivity_MembersInjector.create(
            navigatorProvider, groupHouseInspectionDetailPresenterProvider);

    this.groupInsListUseCaseProvider =
        GroupInsListUseCase_Factory.create(MembersInjectors.<GroupInsListUseCase>noOp(),
            dataRepositoryProvider);

    this.personInsListUseCaseProvider =
        PersonInsListUseCase_Factory.create(MembersInjectors.<PersonInsListUseCase>noOp(),
            dataRepositoryProvider);

    // History draws on both the group list and the person list use cases, in that order.
    this.houseInspectionHistoryPresenterProvider =
        HouseInspectionHistoryPresenter_Factory.create(
            groupInsListUseCaseProvider, personInsListUseCaseProvider);

    this.houseInspectionHistoryActivityMembersInjector =
        HouseInspectionHistoryActivity_MembersInjector.create(
            navigatorProvider, houseInspectionHistoryPresenterProvider);

    // The households selector pairs this with the shared success use case.
    this.groupInsHousesUseCaseProvider =
        GroupInsHousesUseCase_Factory.create(MembersInjectors.<GroupInsHousesUseCase>noOp(),
            dataRepositoryProvider);

    this.groupInsSuccessUseCaseProvider =
        GroupInsSuccessUseCase_Factory.create(MembersInjectors.<GroupInsSuccessUseCase>noOp(),
            dataRepositoryProvider);

    // Uses groupInsSuccessUseCaseProvider, which the unit selector below also uses.
    this.groupHouseInspectionHouseholdsSelectorPresenterProvider =
        GroupHouseInspectionHouseholdsSelectorPresenter_Factory.create(
            groupInsHousesUseCaseProvider, groupInsSuccessUseCaseProvider);

    this.groupHouseInspectionHouseholdsSelectorActivityMembersInjector =
        GroupHouseInspectionHouseholdsSelectorActivity_MembersInjector.create(
            navigatorProvider, groupHouseInspectionHouseholdsSelectorPresenterProvider);

    this.groupInsUnitsUseCaseProvider =
        GroupInsUnitsUseCase_Factory.create(MembersInjectors.<GroupInsUnitsUseCase>noOp(),
            dataRepositoryProvider);

    // Shares the success provider with the households selector, but each get() still yields a
    // separate success use case.
    this.groupHouseInspectionUnitSelectorPresenterProvider =
        GroupHouseInspectionUnitSelectorPresenter_Factory.create(
            groupInsUnitsUseCaseProvider, groupInsSuccessUseCaseProvider);

    this.groupHouseInspectionUnitSelectorActivityMembersInjector =
        GroupHouseInspectionUnitSelectorActivity_MembersInjector.create(
            navigatorProvider, groupHouseInspectionUnitSelectorPresenterProvider);

    // The part selector presenter is built from this use case alone.
    this.getPartUseCaseProvider =
        GetPartUseCase_Factory.create(MembersInjectors.<GetPartUseCase>noOp(),
            dataRepositoryProvider);

    this.houseInspectionPartSelectorPresenterProvider =
        HouseInspectionPartSelectorPresenter_Factory.create(getPartUseCaseProvider);

    this.houseInspectionPartSelectorActivityMembersInjector =
        HouseInspectionPartSelectorActivity_MembersInjector.create(
            navigatorProvider, houseInspectionPartSelectorPresenterProvider);

    // The main inspection screen gets the navigator only.
    this.houseInspectionMainActivityMembersInjector =
        HouseInspectionMainActivity_MembersInjector.create(navigatorProvider);

    this.personInsPendingsListUseCaseProvider =
        PersonInsPendingsListUseCase_Factory.create(
            MembersInjectors.<PersonInsPendingsListUseCase>noOp(), dataRepositoryProvider);

    // The proprietor pending presenter depends only on the person pending-list use case.
    this.proprietorHouseInspectionPendingPresenterProvider =
        ProprietorHouseInspectionPendingPresenter_Factory.create(
            personInsPendingsListUseCaseProvider);

    this.proprietorHouseInspectionPendingActivityMembersInjector =
        ProprietorHouseInspectionPendingActivity_MembersInjector.create(
            navigatorProvider, proprietorHouseInspectionPendingPresenterProvider);

    // Follows the same file-helper-then-repository order as GroupInsAddUseCase.
    this.personInsAddUseCaseProvider =
        PersonInsAddUseCase_Factory.create(MembersInjectors.<PersonInsAddUseCase>noOp(),
            oSSUploadFileHelperProvider,
            dataRepositoryProvider);

    this.proprietorHouseInspectionAddPresenterProvider =
        ProprietorHouseInspectionAddPresenter_Factory.create(personInsAddUseCaseProvider);

    this.proprietorHouseInspectionAddActivityMembersInjector =
        ProprietorHouseInspectionAddActivity_MembersInjector.create(
            navigatorProvider, proprietorHouseInspectionAddPresenterProvider);

    // The proprietor deal-with screen, like its group counterpart, gets the navigator only.
    this.proprietorHouseInspectionDealwithActivityMembersInjector =
        ProprietorHouseInspectionDealwithActivity_MembersInjector.create(navigatorProvider);

    this.personInsDetailUseCaseProvider =
        PersonInsDetailUseCase_Factory.create(MembersInjectors.<PersonInsDetailUseCase>noOp(),
            dataRepositoryProvider);

    this.proprietorHouseInspectionDetailPresenterProvider =
        ProprietorHouseInspectionDetailPresenter_Factory.create(personInsDetailUseCaseProvider);

    this.proprietorHouseInspectionDetailActivityMembersInjector =
        ProprietorHouseInspectionDetailActivity_MembersInjector.create(
            navigatorProvider, proprietorHouseInspectionDetailPresenterProvider);

    // The query screen shares getHouseListUseCaseProvider with the approved screen.
    this.proprietorHouseInspectionQueryPresenterProvider =
        ProprietorHouseInspectionQueryPresenter_Factory.create(getHouseListUseCaseProvider);

    this.proprietorHouseInspectionQueryActivityMembersInjector =
        ProprietorHouseInspectionQueryActivity_MembersInjector.create(
            navigatorProvider, proprietorHouseInspectionQueryPresenterProvider);

    // These four dispatching-related use cases each take only the repository.
    this.getGroupDispatchingUseCaseProvider =
        GetGroupDispatchingUseCase_Factory.create(MembersInjectors.<GetGroupDispatchingUseCase>noOp(),
            dataRepositoryProvider);

    this.getProprietorDispatchingUseCaseProvider =
        GetProprietorDispatchingUseCase_Factory.create(MembersInjectors.<GetProprietorDispatchingUseCase>noOp(),
            dataRepositoryProvider);

    this.getComplainManListUseCaseProvider =
        GetComplainManListUseCase_Factory.create(MembersInjectors.<GetComplainManListUseCase>noOp(),
            dataRepositoryProvider);

    this.getWorkerManListUseCaseProvider =
        GetWorkerManListUseCase_Factory.create(MembersInjectors.<GetWorkerManListUseCase>noOp(),
            dataRepositoryProvider);

    // The four providers are passed in this order: group dispatching, proprietor dispatching,
    // complain-man list, worker-man list.
    this.dispatchingPresenterProvider =
        DispatchingPresenter_Factory.create(
            getGroupDispatchingUseCaseProvider,
            getProprietorDispatchingUseCaseProvider,
            getComplainManListUseCaseProvider,
            getWorkerManListUseCaseProvider);

    this.dispatchingActivityMembersInjector =
        DispatchingActivity_MembersInjector.create(navigatorProvider, dispatchingPresenterProvider);

    // The group handle use cases take the repository first, then the file helper.
    this.groupInsHandle01UseCaseProvider =
        GroupInsHandle01UseCase_Factory.create(MembersInjectors.<GroupInsHandle01UseCase>noOp(),
            dataRepositoryProvider,
            oSSUploadFileHelperProvider);

    this.groupInsHandle02UseCaseProvider =
        GroupInsHandle02UseCase_Factory.create(MembersInjectors.<GroupInsHandle02UseCase>noOp(),
            dataRepositoryProvider,
            oSSUploadFileHelperProvider);

    this.groupInsHandle05UseCaseProvider =
        GroupInsHandle05UseCase_Factory.create(MembersInjectors.<GroupInsHandle05UseCase>noOp(),
            dataRepositoryProvider,
            oSSUploadFileHelperProvider);

    // The Handle01 fragment's presenter gets the 01, 02 and 05 group handle use cases, in that
    // order.
    this.groupHouseInspectHandle01PresenterProvider =
        GroupHouseInspectHandle01Presenter_Factory.create(
            groupInsHandle01UseCaseProvider,
            groupInsHandle02UseCaseProvider,
            groupInsHandle05UseCaseProvider);

    this.groupHouseInspectHandle01FragmentMembersInjector =
        GroupHouseInspectHandle01Fragment_MembersInjector.create(
            groupHouseInspectHandle01PresenterProvider);

    // Feeds only the Handle03 presenter below.
    this.groupInsHandle03UseCaseProvider =
        GroupInsHandle03UseCase_Factory.create(MembersInjectors.<GroupInsHandle03UseCase>noOp(),
            dataRepositoryProvider,
            oSSUploadFileHelperProvider);

    this.groupHouseInspectHandle03PresenterProvider =
        GroupHouseInspectHandle03Presenter_Factory.create(groupInsHandle03UseCaseProvider);

    // The Handle02 fragment's injector is given the Handle03 presenter provider built just above.
    this.groupHouseInspectHandle02FragmentMembersInjector =
        GroupHouseInspectHandle02Fragment_MembersInjector.create(
            groupHouseInspectHandle03PresenterProvider);

    // Six proprietor handle use cases follow, each taking the repository first, then the file
    // helper.
    this.personInsHandle00UseCaseProvider =
        PersonInsHandle00UseCase_Factory.create(MembersInjectors.<PersonInsHandle00UseCase>noOp(),
            dataRepositoryProvider,
            oSSUploadFileHelperProvider);

    this.personInsHandle01UseCaseProvider =
        PersonInsHandle01UseCase_Factory.create(MembersInjectors.<PersonInsHandle01UseCase>noOp(),
            dataRepositoryProvider,
            oSSUploadFileHelperProvider);

    this.personInsHandle02UseCaseProvider =
        PersonInsHandle02UseCase_Factory.create(MembersInjectors.<PersonInsHandle02UseCase>noOp(),
            dataRepositoryProvider,
            oSSUploadFileHelperProvider);

    this.personInsHandle03UseCaseProvider =
        PersonInsHandle03UseCase_Factory.create(MembersInjectors.<PersonInsHandle03UseCase>noOp(),
            dataRepositoryProvider,
            oSSUploadFileHelperProvider);

    this.personInsHandle05UseCaseProvider =
        PersonInsHandle05UseCase_Factory.create(MembersInjectors.<PersonInsHandle05UseCase>noOp(),
            dataRepositoryProvider,
            oSSUploadFileHelperProvider);

    this.personInsHandle07UseCaseProvider =
        PersonInsHandle07UseCase_Factory.create(MembersInjectors.<PersonInsHandle07UseCase>noOp(),
            dataRepositoryProvider,
            oSSUploadFileHelperProvider);

    // The six providers are passed in the order 00, 01, 02, 03, 05, 07, and this presenter goes
    // only to the Handle00 fragment injector.
    this.proprietorHouseInspectHandlePresenterProvider =
        ProprietorHouseInspectHandlePresenter_Factory.create(
            personInsHandle00UseCaseProvider,
            personInsHandle01UseCaseProvider,
            personInsHandle02UseCaseProvider,
            personInsHandle03UseCaseProvider,
            personInsHandle05UseCaseProvider,
            personInsHandle07UseCaseProvider);

    this.proprietorHouseInspectHandle00FragmentMembersInjector =
        ProprietorHouseInspectHandle00Fragment_MembersInjector.create(
            proprietorHouseInspectHandlePresenterProvider);

    // The group pending screen's presenter is built from this list use case alone.
    this.groupInsPendingsListUseCaseProvider =
        GroupInsPendingsListUseCase_Factory.create(
            MembersInjectors.<GroupInsPendingsListUseCase>noOp(), dataRepositoryProvider);

    this.groupHouseInspectionPendingPresenterProvider =
        GroupHouseInspectionPendingPresenter_Factory.create(groupInsPendingsListUseCaseProvider);

    this.groupHouseInspectionPendingActivityMembersInjector =
        GroupHouseInspectionPendingActivity_MembersInjector.create(
            navigatorProvider, groupHouseInspectionPendingPresenterProvider);

    // The un-released pending list and the release use case below go into the same presenter.
    this.groupInsPendingsListByUnReleaseUseCaseProvider =
        GroupInsPendingsListByUnReleaseUseCase_Factory.create(
            MembersInjectors.<GroupInsPendingsListByUnReleaseUseCase>noOp(), dataRepositoryProvider);

    this.inspectionGroupReleaseUseCaseProvider =
        InspectionGroupReleaseUseCase_Factory.create(
            MembersInjectors.<InspectionGroupReleaseUseCase>noOp(), dataRepositoryProvider);

    // The list use case comes first, then the release use case.
    this.groupHouseInspectionPendingByUnReleasePresenterProvider =
        GroupHouseInspectionPendingByUnReleasePresenter_Factory.create(
            groupInsPendingsListByUnReleaseUseCaseProvider, inspectionGroupReleaseUseCaseProvider);

    this.groupHouseInspectionPendingByUnReleaseActivityMembersInjector =
        GroupHouseInspectionPendingByUnReleaseActivity_MembersInjector.create(
            navigatorProvider, groupHouseInspectionPendingByUnReleasePresenterProvider);

    // The update use case takes the repository first, then the file helper.
    this.groupInsUpdateUseCaseProvider =
        GroupInsUpdateUseCase_Factory.create(MembersInjectors.<GroupInsUpdateUseCase>noOp(),
            dataRepositoryProvider,
            oSSUploadFileHelperProvider);

    // Memoized, so the update presenter is one object per component rather than one per get().
    this.groupHouseInspectionUpdatePresenterProvider =
        DoubleCheck.provider(GroupHouseInspectionUpdatePresenter_Factory.create(groupInsUpdateUseCaseProvider));

    this.groupHouseInspectionUpdateActivityMembersInjector =
        GroupHouseInspectionUpdateActivity_MembersInjector.create(
            navigatorProvider, groupHouseInspectionUpdatePresenterProvider);

    // The batch-add use case takes the file helper first, then the repository, like the other add
    // use cases.
    this.groupInsAddBatchUseCaseProvider =
        GroupInsAddBatchUseCase_Factory.create(MembersInjectors.<GroupInsAddBatchUseCase>noOp(),
            oSSUploadFileHelperProvider,
            dataRepositoryProvider);

    // The PendingByUnClient presenter needs only the batch-add use case.
    this.groupHouseInspectionPendingByUnClientPresenterProvider =
        GroupHouseInspectionPendingByUnClientPresenter_Factory.create(
            groupInsAddBatchUseCaseProvider);

    this.groupHouseInspectionPendingByUnClientActivityMembersInjector =
        GroupHouseInspectionPendingByUnClientActivity_MembersInjector.create(
            navigatorProvider, groupHouseInspectionPendingByUnClientPresenterProvider);

    // The local update use case has no repository or file-helper dependency.
    this.groupInsLocalUpdateUseCaseProvider =
        GroupInsLocalUpdateUseCase_Factory.create(
            MembersInjectors.<GroupInsLocalUpdateUseCase>noOp());

    // Memoized like the update presenter, giving one local-update presenter per component.
    this.groupHouseInspectionLocalUpdatePresenterProvider =
        DoubleCheck.provider(GroupHouseInspectionLocalUpdatePresenter_Factory.create(
            groupInsLocalUpdateUseCaseProvider));

    this.groupHouseInspectionLocalUpdateActivityMembersInjector =
        GroupHouseInspectionLocalUpdateActivity_MembersInjector.create(
            navigatorProvider, groupHouseInspectionLocalUpdatePresenterProvider);
  }

  /**
   * Returns the memoized activity, so repeated calls give the same object for this component's
   * lifetime.
   */
  @Override
  public AppCompatActivity activityContext() {
    return provideActivityContextProvider.get();
  }

  /**
   * Each inject overload only forwards to its prepared MembersInjector. Injecting an activity
   * again re-runs field injection, which gives a new presenter unless that presenter's provider is
   * memoized.
   */
  @Override
  public void inject(GroupHouseInspectionBuildingsSelectorActivity activity) {
    groupHouseInspectionBuildingsSelectorActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(ProprietorHouseInspectionApprovedActivity activity) {
    proprietorHouseInspectionApprovedActivityMembersInjector.injectMembers(activity);
  }

  /**
   * The presenter injected here brings a fresh remote add use case and a fresh local add use case.
   */
  @Override
  public void inject(GroupHouseInspectionAddActivity activity) {
    groupHouseInspectionAddActivityMembersInjector.injectMembers(activity);
  }

  /**
   * Only the navigator field is set on this activity.
   */
  @Override
  public void inject(GroupHouseInspectionDealwithActivity activity) {
    groupHouseInspectionDealwithActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(GroupHouseInspectionDetailActivity activity) {
    groupHouseInspectionDetailActivityMembersInjector.injectMembers(activity);
  }

  /**
   * Injection builds a new history presenter along with new group and person list use cases.
   */
  @Override
  public void inject(HouseInspectionHistoryActivity activity) {
    houseInspectionHistoryActivityMembersInjector.injectMembers(activity);
  }

  /**
   * The households presenter injected here holds its own success use case, separate from the unit
   * selector's.
   */
  @Override
  public void inject(GroupHouseInspectionHouseholdsSelectorActivity activity) {
    groupHouseInspectionHouseholdsSelectorActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(GroupHouseInspectionUnitSelectorActivity activity) {
    groupHouseInspectionUnitSelectorActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(HouseInspectionPartSelectorActivity activity) {
    houseInspectionPartSelectorActivityMembersInjector.injectMembers(activity);
  }

  /**
   * Only the navigator field is set on this activity.
   */
  @Override
  public void inject(HouseInspectionMainActivity activity) {
    houseInspectionMainActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(ProprietorHouseInspectionPendingActivity activity) {
    proprietorHouseInspectionPendingActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(ProprietorHouseInspectionAddActivity activity) {
    proprietorHouseInspectionAddActivityMembersInjector.injectMembers(activity);
  }

  /**
   * Only the navigator field is set on this activity.
   */
  @Override
  public void inject(ProprietorHouseInspectionDealwithActivity activity) {
    proprietorHouseInspectionDealwithActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(ProprietorHouseInspectionDetailActivity activity) {
    proprietorHouseInspectionDetailActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(ProprietorHouseInspectionQueryActivity activity) {
    proprietorHouseInspectionQueryActivityMembersInjector.injectMembers(activity);
  }

  /**
   * Injection builds the dispatching presenter together with all four of its use cases.
   */
  @Override
  public void inject(DispatchingActivity activity) {
    dispatchingActivityMembersInjector.injectMembers(activity);
  }

  /**
   * A fragment gets only its presenter from this component; no navigator is injected.
   */
  @Override
  public void inject(GroupHouseInspectHandle01Fragment fragment) {
    groupHouseInspectHandle01FragmentMembersInjector.injectMembers(fragment);
  }

  /**
   * This fragment receives the Handle03 presenter.
   */
  @Override
  public void inject(GroupHouseInspectHandle02Fragment fragment) {
    groupHouseInspectHandle02FragmentMembersInjector.injectMembers(fragment);
  }

  /**
   * This fragment receives the presenter built from the six proprietor handle use cases.
   */
  @Override
  public void inject(ProprietorHouseInspectHandle00Fragment fragment) {
    proprietorHouseInspectHandle00FragmentMembersInjector.injectMembers(fragment);
  }

  @Override
  public void inject(GroupHouseInspectionPendingActivity activity) {
    groupHouseInspectionPendingActivityMembersInjector.injectMembers(activity);
  }

  /**
   * Injection builds the list use case and the release use case together with the presenter.
   */
  @Override
  public void inject(GroupHouseInspectionPendingByUnReleaseActivity activity) {
    groupHouseInspectionPendingByUnReleaseActivityMembersInjector.injectMembers(activity);
  }

  /**
   * Every activity passed here on one component receives the same memoized update presenter.
   */
  @Override
  public void inject(GroupHouseInspectionUpdateActivity activity) {
    groupHouseInspectionUpdateActivityMembersInjector.injectMembers(activity);
  }

  /**
   * The presenter injected here wraps the batch-add use case.
   */
  @Override
  public void inject(GroupHouseInspectionPendingByUnClientActivity activity) {
    groupHouseInspectionPendingByUnClientActivityMembersInjector.injectMembers(activity);
  }

  /**
   * Every activity passed here on one component shares the memoized local-update presenter.
   */
  @Override
  public void inject(GroupHouseInspectionLocalUpdateActivity activity) {
    groupHouseInspectionLocalUpdateActivityMembersInjector.injectMembers(activity);
  }

  /**
   * Collects the three inputs initialize() reads. The setters reject null at once, and build()
   * checks that the two mandatory inputs are present.
   */
  public static final class Builder {
    /**
     * Mandatory; source of the activity binding returned by activityContext().
     */
    private ActivityModule activityModule;

    /**
     * Optional; build() creates a default instance when it is left unset.
     */
    private GroupHouseInspectionModule groupHouseInspectionModule;

    /**
     * Mandatory; supplies the navigator, the repository and the OSS file helper to the anonymous
     * factories in initialize().
     */
    private GlobalComponent globalComponent;

    /**
     * Private, so builder() is the only way to get a Builder.
     */
    private Builder() {
    }

    /**
     * May be called more than once, and each call creates an independent component with its own
     * memoized objects. After the first call the default GroupHouseInspectionModule stays stored
     * in this Builder, so later builds reuse that module object.
     */
    public GroupHouseInspectionComponent build() {
      // ActivityModule is checked first, so when both it and GlobalComponent are missing, the
      // message names ActivityModule: "com.elbedor.manage.injections.modules.ActivityModule must
      // be set".
      if (activityModule == null) {
        throw new IllegalStateException(ActivityModule.class.getCanonicalName() + " must be set");
      }
      // The only optional input. A default module is created with its no-argument constructor and
      // written back into the Builder.
      if (groupHouseInspectionModule == null) {
        this.groupHouseInspectionModule = new GroupHouseInspectionModule();
      }
      // Checked after the module default is filled in, so a failure here leaves that default
      // stored in the Builder.
      if (globalComponent == null) {
        throw new IllegalStateException(GlobalComponent.class.getCanonicalName() + " must be set");
      }
      // The constructor reads this Builder's fields only during initialize().
      return new DaggerGroupHouseInspectionComponent(this);
    }

    /**
     * A null argument throws NullPointerException from checkNotNull right away, and a second call
     * replaces the earlier module. Returns this for chaining.
     */
    public Builder activityModule(ActivityModule activityModule) {
      this.activityModule = Preconditions.checkNotNull(activityModule);
      return this;
    }

    /**
     * Replaces the default module that build() would otherwise create. Null is rejected
     * immediately.
     */
    public Builder groupHouseInspectionModule(
        GroupHouseInspectionModule groupHouseInspectionModule) {
      this.groupHouseInspectionModule = Preconditions.checkNotNull(groupHouseInspectionModule);
      return this;
    }

    /**
     * The GlobalComponent set here is copied into the anonymous factories when build() runs, and a
     * later call affects only components built afterwards.
     */
    public Builder globalComponent(GlobalComponent globalComponent) {
      this.globalComponent = Preconditions.checkNotNull(globalComponent);
      return this;
    }
  }
}
