/*
 * Activity-scoped Dagger component for the three batch query filter activities, taking the same
 * GlobalComponent dependency and ActivityModule as its parent interface. Each activity passes
 * itself to its own inject overload so Dagger fills its injected members, and activityContext is
 * inherited from ActivityComponent.
 */
package com.elbedor.manage.injections.components;

import com.elbedor.manage.injections.modules.ActivityModule;
import com.elbedor.manage.modules.housemodule.activity.BatchQueryBuildingFilterActivity;
import com.elbedor.manage.modules.housemodule.activity.BatchQueryBuildingFilterByRepairActivity;
import com.elbedor.manage.modules.housemodule.activity.BatchQueryTypeFilterActivity;
import com.xitaiinfo.library.injections.ActivityScope;

import dagger.Component;

@ActivityScope
@Component(dependencies = GlobalComponent.class, modules = ActivityModule.class)
public interface BatchQueryComponent extends ActivityComponent {
  void inject(BatchQueryBuildingFilterActivity batchQueryBuildingFilterActivity);

  void inject(BatchQueryTypeFilterActivity batchQueryTypeFilterActivity);

  void inject(BatchQueryBuildingFilterByRepairActivity batchQueryBuildingFilterByRepairActivity);

}
