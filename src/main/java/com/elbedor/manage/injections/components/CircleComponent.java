/*
 * Activity-scoped Dagger component used by the circle module's activities and fragments and by two
 * fragments from the mine module. Each screen passes itself to its own inject overload, picked by
 * the argument's static type, so Dagger fills that class's injected members. Bindings come from
 * GlobalComponent and ActivityModule, and activityContext is inherited from ActivityComponent.
 */
package com.elbedor.manage.injections.components;

import com.elbedor.manage.injections.modules.ActivityModule;
import com.elbedor.manage.modules.circlemodule.activity.CircleCommentActivity;
import com.elbedor.manage.modules.circlemodule.activity.CircleDetailActivity;
import com.elbedor.manage.modules.circlemodule.activity.CircleEventDetailActivity;
import com.elbedor.manage.modules.circlemodule.activity.CircleEventSignUpActivity;
import com.elbedor.manage.modules.circlemodule.activity.CirclePublishByTagActivity;
import com.elbedor.manage.modules.circlemodule.activity.CirclePublishPreviewActivity;
import com.elbedor.manage.modules.circlemodule.activity.CirclePublishPreviewHasTagActivity;
import com.elbedor.manage.modules.circlemodule.activity.UserCenterActivity;
import com.elbedor.manage.modules.circlemodule.fragment.EventCircleFragment;
import com.elbedor.manage.modules.circlemodule.fragment.EventFragment;
import com.elbedor.manage.modules.circlemodule.fragment.ExploreCircleByCardFragment;
import com.elbedor.manage.modules.circlemodule.fragment.ExploreCircleByStaggeredFragment;
import com.elbedor.manage.modules.circlemodule.fragment.ExploreCircleFragment;
import com.elbedor.manage.modules.circlemodule.fragment.ExploreFragment;
import com.elbedor.manage.modules.circlemodule.fragment.NeighborsFragment;
import com.elbedor.manage.modules.circlemodule.fragment.TopicFragment;
import com.elbedor.manage.modules.circlemodule.fragment.UserCenterCircleFragment;
import com.elbedor.manage.modules.minemodules.fragment.MyCircleFragment;
import com.elbedor.manage.modules.minemodules.fragment.MyCommentFragment;
import com.xitaiinfo.library.injections.ActivityScope;

import dagger.Component;

@ActivityScope
@Component(dependencies = GlobalComponent.class,
           modules = ActivityModule.class)
public interface CircleComponent extends ActivityComponent {
  /**
   * Dagger injects only members declared on the parameter's type and its supertypes, so a subclass
   * passed here gets none of its own injected fields.
   */
  void inject(CircleEventDetailActivity circleEventDetailActivity);

  void inject(CircleEventSignUpActivity circleEventSignUpActivity);

  void inject(CircleCommentActivity circleCommentActivity);

  void inject(EventCircleFragment eventCircleFragment);

  void inject(CirclePublishPreviewHasTagActivity circlePublishPreviewHasTagActivity);

  void inject(CirclePublishPreviewActivity circlePublishPreviewActivity);

  void inject(CirclePublishByTagActivity circlePublishByTagActivity);

  void inject(CircleDetailActivity circleDetailActivity);

  void inject(EventFragment eventFragment);

  void inject(NeighborsFragment neighborsFragment);

  void inject(TopicFragment topicFragment);

  void inject(ExploreFragment exploreFragment);

  void inject(ExploreCircleFragment exploreCircleFragment);

  void inject(ExploreCircleByCardFragment exploreCircleByCardFragment);

  void inject(ExploreCircleByStaggeredFragment exploreCircleByStaggeredFragment);

  void inject(UserCenterCircleFragment userCenterCircleFragment);

  void inject(UserCenterActivity userCenterActivity);

  /**
   * Fragments from the mine module are injected here too, so they receive the same scope and
   * bindings as the circle screens.
   */
  void inject(MyCircleFragment myCircleFragment);

  void inject(MyCommentFragment myCommentFragment);
}
