/*
 * Declares an activity-scoped component for the message detail screens, covering comments, system,
 * IM, type list and payment. It provides only ActivityModule and what GlobalComponent exposes,
 * with no feature module of its own. The message box and list screens are injected by
 * HomeComponent instead.
 */
package com.elbedor.manage.injections.components;

import com.elbedor.manage.injections.modules.ActivityModule;
import com.elbedor.manage.modules.messagemodule.activity.MessageCommentActivity;
import com.elbedor.manage.modules.messagemodule.activity.MessageImActivity;
import com.elbedor.manage.modules.messagemodule.activity.MessagePaymentActivity;
import com.elbedor.manage.modules.messagemodule.activity.MessageSystemActivity;
import com.elbedor.manage.modules.messagemodule.activity.MessageTypeListActivity;
import com.xitaiinfo.library.injections.ActivityScope;

import dagger.Component;

/**
 * With no feature module, these targets can only get ActivityModule bindings, GlobalComponent
 * provisions and constructor-injected types.
 */
@ActivityScope
@Component(dependencies = {GlobalComponent.class}, modules = {ActivityModule.class})
public interface MessageComponent extends ActivityComponent {


  void inject(MessageCommentActivity activity);

  void inject(MessageSystemActivity activity);

  void inject(MessageImActivity activity);

  void inject(MessageTypeListActivity activity);

  void inject(MessagePaymentActivity activity);

}
