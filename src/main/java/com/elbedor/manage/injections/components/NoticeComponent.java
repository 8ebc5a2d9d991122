/*
 * Declares the activity-scoped notice component; DaggerNoticeComponent implements it with a
 * Builder that needs ActivityModule and GlobalComponent.
 */
package com.elbedor.manage.injections.components;

import com.elbedor.manage.injections.modules.ActivityModule;
import com.elbedor.manage.modules.noticemodule.activity.NoticeActivity;
import com.elbedor.manage.modules.noticemodule.activity.NoticeDetailActivity;
import com.xitaiinfo.library.injections.ActivityScope;

import dagger.Component;

@ActivityScope
@Component(dependencies = {GlobalComponent.class}, modules = {ActivityModule.class})
public interface NoticeComponent extends ActivityComponent {

  // Gives the activity its navigator and a NoticePresenter that is cached per component instance.
  void inject(NoticeActivity activity);

  void inject(NoticeDetailActivity activity);
}
