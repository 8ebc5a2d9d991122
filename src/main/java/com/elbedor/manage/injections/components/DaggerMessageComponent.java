/*
 * Supplies the five message-screen activities with a Navigator taken from the parent
 * GlobalComponent, and exposes the activity context from ActivityModule. initialize builds a
 * single navigator provider that is shared by every members injector. The activity context is
 * memoized for the lifetime of the component. Each inject call forwards its activity to the
 * matching injector. The Builder insists on both the module and the parent component before build
 * succeeds.
 */
package com.elbedor.manage.injections.components;

import android.support.v7.app.AppCompatActivity;

import com.elbedor.manage.injections.modules.ActivityModule;
import com.elbedor.manage.injections.modules.ActivityModule_ProvideActivityContextFactory;
import com.elbedor.manage.modules.messagemodule.activity.MessageCommentActivity;
import com.elbedor.manage.modules.messagemodule.activity.MessageCommentActivity_MembersInjector;
import com.elbedor.manage.modules.messagemodule.activity.MessageImActivity;
import com.elbedor.manage.modules.messagemodule.activity.MessageImActivity_MembersInjector;
import com.elbedor.manage.modules.messagemodule.activity.MessagePaymentActivity;
import com.elbedor.manage.modules.messagemodule.activity.MessagePaymentActivity_MembersInjector;
import com.elbedor.manage.modules.messagemodule.activity.MessageSystemActivity;
import com.elbedor.manage.modules.messagemodule.activity.MessageSystemActivity_MembersInjector;
import com.elbedor.manage.modules.messagemodule.activity.MessageTypeListActivity;
import com.elbedor.manage.modules.messagemodule.activity.MessageTypeListActivity_MembersInjector;
import com.elbedor.manage.navigation.Navigator;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class DaggerMessageComponent implements MessageComponent {
  // Wrapped in DoubleCheck, so the module's activity is obtained once and then reused by every
  // activityContext() call.
  private Provider<AppCompatActivity> provideActivityContextProvider;

  private Provider<Navigator> navigatorProvider;

  private MembersInjector<MessageCommentActivity> messageCommentActivityMembersInjector;

  private MembersInjector<MessageImActivity> messageImActivityMembersInjector;

  private MembersInjector<MessagePaymentActivity> messagePaymentActivityMembersInjector;

  private MembersInjector<MessageSystemActivity> messageSystemActivityMembersInjector;

  private MembersInjector<MessageTypeListActivity> messageTypeListActivityMembersInjector;

  private DaggerMessageComponent(Builder builder) {
    // The assert runs only when assertions are enabled. The real guarantee is that build has
    // already checked both inputs.
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    this.provideActivityContextProvider =
        DoubleCheck.provider(ActivityModule_ProvideActivityContextFactory.create(builder.activityModule));

    // Asks the parent for a navigator on each get() and turns a null result into a
    // NullPointerException with the message below. All five activity injectors read through this
    // one provider.
    this.navigatorProvider =
        new Factory<Navigator>() {
          private final GlobalComponent globalComponent = builder.globalComponent;

          @Override
          public Navigator get() {
            return Preconditions.checkNotNull(
                globalComponent.navigator(), "Cannot return null from a non-@Nullable component method");
          }
        };

    // Each injector here depends on the navigator alone, so these five may be created in any order
    // once navigatorProvider is set.
    this.messageCommentActivityMembersInjector =
        MessageCommentActivity_MembersInjector.create(navigatorProvider);

    this.messageImActivityMembersInjector = MessageImActivity_MembersInjector.create(navigatorProvider);

    this.messagePaymentActivityMembersInjector =
        MessagePaymentActivity_MembersInjector.create(navigatorProvider);

    this.messageSystemActivityMembersInjector =
        MessageSystemActivity_MembersInjector.create(navigatorProvider);

    this.messageTypeListActivityMembersInjector =
        MessageTypeListActivity_MembersInjector.create(navigatorProvider);
  }

  // The first call runs the module's provider method, and later calls return the cached activity.
  @Override
  public AppCompatActivity activityContext() {
    return provideActivityContextProvider.get();
  }

  // Sets the activity's navigator from the parent component, and does the same in the four inject
  // overloads below.
  @Override
  public void inject(MessageCommentActivity activity) {
    messageCommentActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(MessageImActivity activity) {
    messageImActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(MessagePaymentActivity activity) {
    messagePaymentActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(MessageSystemActivity activity) {
    messageSystemActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(MessageTypeListActivity activity) {
    messageTypeListActivityMembersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private ActivityModule activityModule;

    private GlobalComponent globalComponent;

    private Builder() {}

    /**
     * Fails with an IllegalStateException naming the first missing input, checking the module
     * before the parent component.
     */
    public MessageComponent build() {
      if (activityModule == null) {
        throw new IllegalStateException(ActivityModule.class.getCanonicalName() + " must be set");
      }
      if (globalComponent == null) {
        throw new IllegalStateException(GlobalComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerMessageComponent(this);
    }

    /**
     * Throws NullPointerException for null, so a component can never be built around a null
     * module.
     */
    public Builder activityModule(ActivityModule activityModule) {
      this.activityModule = Preconditions.checkNotNull(activityModule);
      return this;
    }

    /**
     * Also rejects null at once. The parent is only stored here and is first queried when a
     * navigator is requested.
     */
    public Builder globalComponent(GlobalComponent globalComponent) {
      this.globalComponent = Preconditions.checkNotNull(globalComponent);
      return this;
    }
  }
}
