/*
 * Declares the injection graph for the visitor record screens: one activity and one fragment get
 * their fields filled from ActivityModule and GlobalComponent, sharing ActivityScope objects
 * within one component instance.
 */
package com.elbedor.manage.injections.components;

import com.elbedor.manage.injections.modules.ActivityModule;
import com.elbedor.manage.modules.visitormodule.activity.VisitorRecordActivity;
import com.elbedor.manage.modules.visitormodule.fragment.VisitorRecordFragment;
import com.xitaiinfo.library.injections.ActivityScope;

import dagger.Component;

@Component(dependencies = GlobalComponent.class, modules = ActivityModule.class)
@ActivityScope
public interface VisitorComponent extends ActivityComponent {
    void inject(VisitorRecordActivity visitorRecordActivity);

    void inject(VisitorRecordFragment visitorRecordFragment);
}
