/*
 * Runs the work that follows a successful login: it sets the JPush alias, creates and then signs
 * in the EMClient chat account, stores the user as current and in preferences, and picks a default
 * community. Results from the background thread and from SDK callbacks come back to mHandler as
 * Messages. A registration code arrives as MSG_REGISTER_EASEMOB and starts the chat login, and an
 * alias timeout is posted again as MSG_SET_ALIAS 30 s later to retry setJPushParams. mHandler is
 * built with the looper-less Handler constructor, so it binds to the Looper of the thread that
 * creates the LoginCallback, and that thread must have one.
 */
package com.elbedor.manage.biz;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;

import cn.jpush.android.api.JPushInterface;
import cn.jpush.android.api.TagAliasCallback;

import com.elbedor.manage.LifeApplication;
import com.elbedor.manage.common.GlobalSharedPreference;
import com.elbedor.manage.common.UserProfile;
import com.elbedor.manage.common.UserSharedPreference;
import com.elbedor.manage.data.entities.CommunityResponse;
import com.elbedor.manage.data.entities.UserResponse;
import com.elbedor.manage.push.JPushUtil;
import com.hyphenate.EMCallBack;
import com.hyphenate.chat.EMClient;
import com.hyphenate.exceptions.HyphenateException;

import java.util.Set;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import timber.log.Timber;

public class LoginCallback {

  /**
   * Message ids that handleMessage switches on; each case reads its arguments from the Message's
   * Bundle rather than from fields.
   */
  private static final int MSG_REGISTER_EASEMOB = 0x10;
  private static final int MSG_SET_ALIAS= 0x11;
  private Handler mHandler = new Handler(new Handler.Callback() {
    @Override
    public boolean handleMessage(Message msg) {

      // Returning false below lets Handler's own handleMessage run as well; in the base class that
      // does nothing.
      switch (msg.what) {
        case MSG_REGISTER_EASEMOB:
          Bundle bundle1 = msg.getData();
          if (bundle1 != null) {
            int registerResult = bundle1.getInt("code");
            String username = bundle1.getString("username");

            // registerEaseMob writes 0 on success; 203 is one error code from the caught
            // HyphenateException on which the login is still attempted. Any other code stops here,
            // and no chat login happens.
            if (registerResult == 203 || registerResult == 0) {
              //设置为0表示，注册成功
              loginEaseMob(username);
            }
          }
          break;
        case MSG_SET_ALIAS:
          Bundle bundle2 = msg.getData();
          if (bundle2 != null) {
            String alias = bundle2.getString("alias");
            String uid = bundle2.getString("uid");
            // Re-runs the whole alias setup with the application context, so another timeout
            // schedules yet another retry 30 s later, with no counter.
            setJPushParams(LifeApplication.getInstance(), uid, alias);
          }
          break;
      }
      return false;
    }
  });

  /**
   * createAccount blocks, so defer runs it on a new thread. Both outcomes hand the code and
   * username to mHandler instead of returning them, and the empty subscriber ignores the emitted
   * value.
   */
  private void registerEaseMob(final String username) {
    Observable.defer(() -> {
      try {
        EMClient.getInstance().createAccount(username, "<easemob-password>");
        Bundle bundle = new Bundle();
        bundle.putInt("code", 0);
        bundle.putString("username", username);
        Message message = mHandler.obtainMessage(MSG_REGISTER_EASEMOB);
        message.setData(bundle);
        mHandler.sendMessage(message);
      } catch (HyphenateException e) {
        e.printStackTrace();
        Bundle bundle = new Bundle();
        // Forwards the SDK's own error code so handleMessage can decide whether to log in anyway.
        bundle.putInt("code", e.getErrorCode());
        bundle.putString("username", username);
        Message message = mHandler.obtainMessage(MSG_REGISTER_EASEMOB);
        message.setData(bundle);
        mHandler.sendMessage(message);
      }
      return Observable.just(null);
    }).subscribeOn(Schedulers.newThread())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(o -> {
        });

  }

  private void loginEaseMob(final String account) {

    // Asynchronous: on success it loads all groups and conversations through the chat managers,
    // and on failure it only logs. Nothing is reported back to the caller.
    EMClient.getInstance().login(account, "<easemob-password>", new EMCallBack() {

      @Override
      public void onSuccess() {
        EMClient.getInstance().groupManager().loadAllGroups();
        EMClient.getInstance().chatManager().loadAllConversations();

        Timber.tag("login").d("登录聊天服务器成功！");
      }

      @Override
      public void onProgress(int progress, String status) {

      }

      @Override
      public void onError(int code, String message) {

        Timber.tag("login").d("登录聊天服务器失败！");
      }
    });

  }

  /**
   *  设置极光推送别名
   * @param ctx
   * @param uid 用户id
   * @param alias 别名
   * @return 极光推送服务是否已连接
   */
  public boolean setJPushParams(Context ctx, final String uid, final String alias) {
    // Returns false only when the push service is not connected. A rejected alias and a submitted
    // alias both return true, the latter before the callback has reported any result.
    boolean isSuccess = true;
    Log.i("jpush", "begin set jpush params.");
    boolean connected = JPushInterface.getConnectionState(ctx);
    if (connected) { // if jpush service has connected
      boolean validAlias = JPushUtil.isValidTagAndAlias(alias);
      // An alias that JPushUtil.isValidTagAndAlias rejects is skipped without a retry and still
      // counts as success.
      if (!validAlias) {
        return isSuccess;
      }
      JPushInterface.setAlias(ctx, alias, new TagAliasCallback() {

        @Override
        public void gotResult(int code, String resultAlias, Set<String> tags) {
          switch (code) {
            case 0:
              Log.i("jpush", "set alias success.");
              break;

            // 6002 is the timeout case named in the log line. The same uid and alias are posted as
            // MSG_SET_ALIAS after 1000 * 30 = 30000 ms, and handleMessage then calls this method
            // again.
            case 6002:
              Log.i("jpush", "Failed to set alias and tags due to timeout. Try again after 30s.");
              Message message = mHandler.obtainMessage(MSG_SET_ALIAS);
              Bundle bundle = new Bundle();
              bundle.putString("alias", alias);
              bundle.putString("uid", uid);

              message.setData(bundle);
              mHandler.sendMessageDelayed(message, 1000 * 30);
              break;

            // Any other result code is dropped without a retry.
            default:
              break;

          }
        }
      });
    } else {
      isSuccess = false;
    }
    return isSuccess;
  }


  /**
   * Uses the uid as both the push alias and the chat account name. The profile (uid, phone, token)
   * is saved and the first-use flag is cleared before the default community is chosen.
   * Precondition: getCommunitylist() is non-empty whenever a fallback to get(0) is taken.
   */
  protected void handleLoginSuccess(Context ctxt, UserResponse userResponse) {
    // 设置极光推送
    setJPushParams(ctxt, userResponse.getUid(), userResponse.getUid());
    registerEaseMob(userResponse.getUid());
    LifeApplication.getInstance().setCurrentUser(userResponse);

    UserSharedPreference userSharedPreference = UserSharedPreference.getInstance(ctxt);
    UserProfile userProfile = new UserProfile(userResponse.getUid(), userResponse.getPhone(), userResponse.getToken());
    userSharedPreference.putUserProfile(userProfile);

    GlobalSharedPreference globalSharedPreference = GlobalSharedPreference.getInstance(ctxt);
    globalSharedPreference.setFirstUse();
    // Example: stored id "c2" with list [c1, c2] picks c2. Stored "c9", or nothing stored, picks
    // c1, the first entry.
    String communityId = userSharedPreference.getDefaultCommunity();
    if (!TextUtils.isEmpty(communityId)) {
      UserResponse.Community defaultCommunity = null;
      for (UserResponse.Community community : userResponse.getCommunitylist()) {
        if (communityId.equals(community.getCommunityid())) {
          defaultCommunity = community;
          break;
        }
      }
      if (defaultCommunity == null) {
        defaultCommunity = userResponse.getCommunitylist().get(0);
      }

      setDefaultCommunity(defaultCommunity);
    } else {
      UserResponse.Community defaultCommunity = userResponse.getCommunitylist().get(0);
      setDefaultCommunity(defaultCommunity);
    }
  }

  private void setDefaultCommunity(UserResponse.Community defaultCommunity) {
    // Copies id, name and code from the login response type into CommunityResponse.Community, the
    // type the application keeps as the current community.
    CommunityResponse.Community community = new CommunityResponse.Community();
    community.setCommunityid(defaultCommunity.getCommunityid());
    community.setCommunityname(defaultCommunity.getCommunityname());
    community.setCommunitycode(defaultCommunity.getCommunitycode());
    LifeApplication.getInstance().setCurrentCommunity(community);
  }


}
