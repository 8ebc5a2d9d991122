/*
 * Declares an activity-scoped component for house-inspection screens, covering both the group flow
 * under groupmodule and the proprietor flow under housemodule, plus their handling fragments.
 * Every target receives bindings from ActivityModule and GroupHouseInspectionModule, along with
 * what GlobalComponent exposes. Callers build it with both modules and the global component, then
 * call the inject overload that matches their screen before using injected fields.
 */
package com.elbedor.manage.injections.components;

import com.elbedor.manage.injections.modules.ActivityModule;
import com.elbedor.manage.injections.modules.GroupHouseInspectionModule;
import com.elbedor.manage.modules.groupmodule.activity.DispatchingActivity;
import com.elbedor.manage.modules.groupmodule.activity.GroupHouseInspectionAddActivity;
import com.elbedor.manage.modules.groupmodule.activity.GroupHouseInspectionBuildingsSelectorActivity;
import com.elbedor.manage.modules.groupmodule.activity.GroupHouseInspectionDealwithActivity;
import com.elbedor.manage.modules.groupmodule.activity.GroupHouseInspectionDetailActivity;
import com.elbedor.manage.modules.groupmodule.activity.GroupHouseInspectionHouseholdsSelectorActivity;
import com.elbedor.manage.modules.groupmodule.activity.GroupHouseInspectionLocalUpdateActivity;
import com.elbedor.manage.modules.groupmodule.activity.GroupHouseInspectionPendingActivity;
import com.elbedor.manage.modules.groupmodule.activity.GroupHouseInspectionPendingByUnClientActivity;
import com.elbedor.manage.modules.groupmodule.activity.GroupHouseInspectionPendingByUnReleaseActivity;
import com.elbedor.manage.modules.groupmodule.activity.GroupHouseInspectionUnitSelectorActivity;
import com.elbedor.manage.modules.groupmodule.activity.GroupHouseInspectionUpdateActivity;
import com.elbedor.manage.modules.groupmodule.fragment.GroupHouseInspectHandle01Fragment;
import com.elbedor.manage.modules.groupmodule.fragment.GroupHouseInspectHandle02Fragment;
import com.elbedor.manage.modules.housemodule.activity.HouseInspectionHistoryActivity;
import com.elbedor.manage.modules.housemodule.activity.HouseInspectionMainActivity;
import com.elbedor.manage.modules.housemodule.activity.HouseInspectionPartSelectorActivity;
import com.elbedor.manage.modules.housemodule.activity.ProprietorHouseInspectionAddActivity;
import com.elbedor.manage.modules.housemodule.activity.ProprietorHouseInspectionApprovedActivity;
import com.elbedor.manage.modules.housemodule.activity.ProprietorHouseInspectionDealwithActivity;
import com.elbedor.manage.modules.housemodule.activity.ProprietorHouseInspectionDetailActivity;
import com.elbedor.manage.modules.housemodule.activity.ProprietorHouseInspectionPendingActivity;
import com.elbedor.manage.modules.housemodule.activity.ProprietorHouseInspectionQueryActivity;
import com.elbedor.manage.modules.housemodule.fragment.ProprietorHouseInspectHandle00Fragment;
import com.xitaiinfo.library.injections.ActivityScope;

import dagger.Component;

/**
 * GroupHouseInspectionModule is listed beside ActivityModule, so its bindings are available to
 * every target here, including the proprietor screens.
 */
@ActivityScope
@Component(dependencies = {GlobalComponent.class}, modules = {ActivityModule.class, GroupHouseInspectionModule.class})
public interface GroupHouseInspectionComponent extends ActivityComponent {


    void inject(GroupHouseInspectionDetailActivity target);

    // Fragments go through this same component type, so they see the same module bindings as the
    // activities. Whether they share ActivityScope instances with a host activity depends on which
    // built component instance the caller uses.
    void inject(GroupHouseInspectHandle01Fragment fragment);

    void inject(GroupHouseInspectHandle02Fragment fragment);


    void inject(GroupHouseInspectionAddActivity target);

    void inject(GroupHouseInspectionPendingActivity target);

    // From here the targets come from housemodule. Routing them through this component gives them
    // GroupHouseInspectionModule bindings rather than those of a separate module.
    void inject(HouseInspectionMainActivity target);

    // A fragment in the proprietor flow; like the group fragments above, it is injected with the
    // same bindings as its activities.
    void inject(ProprietorHouseInspectHandle00Fragment target);

    void inject(HouseInspectionHistoryActivity target);

    void inject(ProprietorHouseInspectionApprovedActivity target);

    void inject(ProprietorHouseInspectionPendingActivity target);

    void inject(ProprietorHouseInspectionAddActivity target);

    void inject(ProprietorHouseInspectionDetailActivity target);

    void inject(ProprietorHouseInspectionDealwithActivity target);

    void inject(ProprietorHouseInspectionQueryActivity target);

    void inject(HouseInspectionPartSelectorActivity target);

    // Pending-list variants for the group flow, each with its own overload, because Dagger
    // resolves injection by the argument's declared type.
    void inject(GroupHouseInspectionPendingByUnReleaseActivity target);

    void inject(GroupHouseInspectionLocalUpdateActivity target);

    void inject(GroupHouseInspectionPendingByUnClientActivity target);

    void inject(GroupHouseInspectionUpdateActivity target);

    void inject(GroupHouseInspectionDealwithActivity target);

    void inject(DispatchingActivity target);

    // Selector screens for households, buildings and units; each needs its own overload because
    // injection goes by the exact class.
    void inject(GroupHouseInspectionHouseholdsSelectorActivity target);

    void inject(GroupHouseInspectionBuildingsSelectorActivity target);

    void inject(GroupHouseInspectionUnitSelectorActivity target);

}
