/*
 * Application subclass whose onCreate builds the two Dagger components and injects its own fields,
 * then sets up the update manager, the chat UI and its notifications, the module-icon map, the map
 * SDK, instrumentation and the ActiveAndroid database. It also caches the default Bluetooth
 * printer and the screen density in static fields. The static instance lets other code reach the
 * logged-in user and the selected community; setCurrentUser and setCurrentCommunity copy these
 * into the UserToken singleton, and release clears them. provideDatabase lazily builds one
 * SqlBrite wrapper, and getAnalysisUrl needs both user and community set before it is called.
 */
package com.elbedor.manage;

import android.content.Intent;
import android.support.multidex.MultiDexApplication;
import android.util.DisplayMetrics;

import com.activeandroid.ActiveAndroid;
import com.alibaba.sdk.android.httpdns.HttpDns;
import com.alibaba.sdk.android.httpdns.HttpDnsService;
import com.baidu.mapapi.SDKInitializer;
import com.elbedor.manage.common.UserSharedPreference;
import com.elbedor.manage.data.entities.CommunityResponse;
import com.elbedor.manage.data.entities.UserResponse;
import com.elbedor.manage.data.user.UserToken;
import com.elbedor.manage.db.InspectionReaderDbHelper;
import com.elbedor.manage.injections.components.DaggerGlobalComponent;
import com.elbedor.manage.injections.components.GlobalComponent;
import com.elbedor.manage.injections.modules.GlobalModule;
import com.elbedor.manage.modules.messagemodule.activity.MessageConversationActivity;
import com.elbedor.manage.utils.AlbumDisplayUtils;
import com.elbedor.manage.utils.print.PrintUtil;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.easeui.controller.EaseUI;
import com.hyphenate.easeui.simple.SimpleEMMessageListener;
import com.hyphenate.easeui.simple.SimpleEaseNotificationInfoProvider;
import com.squareup.sqlbrite.BriteDatabase;
import com.squareup.sqlbrite.SqlBrite;
import com.xitaiinfo.commons.UpdateConfiguration;
import com.xitaiinfo.commons.UpdateManager;
import com.xitaiinfo.library.injections.ApplicationComponent;
import com.xitaiinfo.library.injections.ApplicationModule;
import com.xitaiinfo.library.injections.DaggerApplicationComponent;
import com.xitaiinfo.library.instrumentation.ApplicationInstrumentation;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import rx.schedulers.Schedulers;

import timber.log.Timber;

public class LifeApplication extends MultiDexApplication {
    private ApplicationComponent mApplicationComponent;
    private GlobalComponent mGlobalComponent;
    /**
     * Assigned at the start of onCreate, so getInstance returns null before the application object
     * has been created.
     */
    private static LifeApplication instance;
    private UserResponse currentUser;
    private CommunityResponse.Community currentCommunity;
    /**
     * Filled by mGlobalComponent.inject in initializeInjector; onCreate calls init on it, so
     * injection must run first or this is still null.
     */
    @Inject
    ApplicationInstrumentation mInstrumentation;
    /**
     * Written in onCreate from PrintUtil's stored default device, together with btName below.
     */
    public static String btAddress;
    public static String btName;
    public static float density;

    /**
     * Each component gets its own ApplicationModule built on this application, but only the global
     * component injects this object's fields.
     */
    private void initializeInjector() {
        mGlobalComponent = DaggerGlobalComponent.builder()
                .applicationModule(new ApplicationModule(this))
                .globalModule(new GlobalModule())
                .build();
        mApplicationComponent = DaggerApplicationComponent.builder()
                .applicationModule(new ApplicationModule(this))
                .build();
        mGlobalComponent.inject(this);
    }

    public GlobalComponent getGlobalComponent() {
        return mGlobalComponent;
    }

    public ApplicationComponent getApplicationComponent() {
        return mApplicationComponent;
    }

    public static LifeApplication getInstance() {
        return instance;
    }


    /**
     * 模块ID与按钮名称字符串关系
     * user:用户模块:用户的信息,用户邀请码
     * <p>
     * notice:通知模块:查询通知
     * repair:工单模块:查询工单,新建工单
     * complaint:投诉模块:查询投诉/意见,新建投诉/意见
     * <p>
     * group:集团管理:查询集团房屋,新建集团看房
     * house:人户看房:查询人户看房,新建人户看房
     * <p>
     * cgroup:集团看房:查询集团看房
     * chouse:人户看房:查询人户看房
     * visitormodule:访客管理:查询访客信息
     * analysismodule:统计模块:查询维修/投诉/门禁统计
     * expressmodule:快递管理:快递模块
     * <p/>
     * salehousemodule:销售房源:销售房源
     * followupmodule:客维:跟进
     * reservehoumodule:预约看房:预约看房
     * deliverymodule:交房:交房
     * sellermodule:房产销售:房产销售
     */
    private Map<String, Integer> moduleMaps;

    /**
     * Order matters: instance is set before anything else, the injector runs before
     * mInstrumentation.init(), and the module map must exist before findResIdByCode can return
     * anything but 0.
     */
    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        initializeInjector();
        initUpdateManager();
        initEase();
        initModuleMap();
        SDKInitializer.initialize(getApplicationContext());
        mInstrumentation.init();
        initDB();

        btAddress = PrintUtil.getDefaultBluethoothDeviceAddress(getApplicationContext());
        btName = PrintUtil.getDefaultBluetoothDeviceName(getApplicationContext());
        // density is the display's scale factor, for example 2.0 on a screen at twice the baseline
        // density.
        DisplayMetrics metrics = getApplicationContext().getResources().getDisplayMetrics();
        density = metrics.density;
    }

    private void initEase() {
        // The providers and the message listener are registered only when EaseUI init returns
        // true; otherwise chat notifications stay unconfigured.
        if (EaseUI.getInstance().init(getApplicationContext(), null)) {
            EaseUI easeUI = EaseUI.getInstance();
            easeUI.setUrlProvider(AlbumDisplayUtils::getRemoteUrl);
            // Every message is allowed to notify, sound and vibrate, and the speaker is always
            // reported as on.
            easeUI.setSettingsProvider(new EaseUI.EaseSettingsProvider() {
                @Override
                public boolean isMsgNotifyAllowed(EMMessage message) {
                    return true;
                }

                @Override
                public boolean isMsgSoundAllowed(EMMessage message) {
                    return true;
                }

                @Override
                public boolean isMsgVibrateAllowed(EMMessage message) {
                    return true;
                }

                @Override
                public boolean isSpeakerOpened() {
                    return true;
                }
            });
            // Tapping a chat notification opens MessageConversationActivity.
            easeUI.getNotifier().setNotificationInfoProvider(new SimpleEaseNotificationInfoProvider() {
                @Override
                public Intent getLaunchIntent(EMMessage message) {
                    return new Intent(getApplicationContext(), MessageConversationActivity.class);
                }
            });
            // For each received message the notifier fires only while the app has no activity in
            // the foreground; the check is repeated per message.
            EMClient.getInstance().chatManager().addMessageListener(new SimpleEMMessageListener() {
                @Override
                public void onMessageReceived(List<EMMessage> messages) {
                    for (EMMessage message : messages) {
                        if (!easeUI.hasForegroundActivies()) {
                            easeUI.getNotifier().onNewMsg(message);
                        }
                    }
                }
            });
        }
    }

    /**
     * The download notification shows the app name as its title and the launcher icon at both
     * sizes; the authority equals APPLICATION_ID in BuildConfig.
     */
    private void initUpdateManager() {
        UpdateConfiguration config = new UpdateConfiguration.Builder(this.getApplicationContext())
                .setNotificationTitle(getString(R.string.app_name))
                .setNotificationDescription("正在下载")
                .setDownloadIconBig(R.mipmap.ic_launcher)
                .setDownloadIconSmall(R.mipmap.ic_launcher)
                .setAuthority("com.xitai.zhongxin.manager")
                .build();
        UpdateManager.getInstance(getApplicationContext()).init(config);
    }

    /**
     * Each call fetches the HttpDns service for the account string and sets the two listed hosts
     * for pre-resolution before returning it.
     */
    public HttpDnsService getHttpDns() {
        HttpDnsService httpdns = HttpDns.getService(this, "YOUR_HTTPDNS_ACCOUNT_ID");
        ArrayList<String> hostList = new ArrayList<String>();
        hostList.add("www.service-host.example");
        hostList.add("api.service-host.example");
        httpdns.setPreResolveHosts(hostList);
        return httpdns;
    }

    public UserResponse getCurrentUser() {
        return currentUser;
    }

    /**
     * currentUser must be non-null, because its uid, phone and token are copied into the UserToken
     * singleton right away.
     */
    public void setCurrentUser(UserResponse currentUser) {
        this.currentUser = currentUser;
        UserToken userToken = UserToken.getInstance();
        userToken.setUid(currentUser.getUid());
        userToken.setPhone(currentUser.getPhone());
        userToken.setToken(currentUser.getToken());
    }

    /**
     * These getters return an empty string instead of null while no user or community is selected.
     */
    public String getUID() {
        return currentUser == null ? "" : currentUser.getUid();
    }

    public String getCommunityId() {
        return currentCommunity == null ? "" : currentCommunity.getCommunityid();
    }

    public String getCommunityName() {
        return currentCommunity == null ? "" : currentCommunity.getCommunityname();
    }

    private BriteDatabase db;

    /**
     * Built on the first call and reused afterwards; queries run on the io scheduler, and logging
     * goes to Timber under the "Database" tag.
     */
    public BriteDatabase provideDatabase() {
        if (db == null) {
            SqlBrite sqlBrite = new SqlBrite.Builder()
                    .logger(message -> Timber.tag("Database").v(message))
                    .build();
            db = sqlBrite.wrapDatabaseHelper(new InspectionReaderDbHelper(this), Schedulers.io());
            db.setLoggingEnabled(true);
        }
        return db;
    }

    /**
     * Keys are module codes and values are menu icon resources; deliverymodule and sellermodule
     * reuse the reservehoumodule icon.
     */
    private void initModuleMap() {
        moduleMaps = new HashMap<>();
        moduleMaps.put("noticemodule", R.mipmap.ic_menu_notice);
        moduleMaps.put("repairmodule", R.mipmap.ic_repair);
        moduleMaps.put("complaintmodule", R.mipmap.ic_complan);

        moduleMaps.put("groupmodule", R.mipmap.ic_group_inspect);
        moduleMaps.put("housemodule", R.mipmap.ic_persion_inspect);
        moduleMaps.put("cgroupmodule", R.mipmap.ic_cgroupmodule);

        moduleMaps.put("chousemodule", R.mipmap.ic_chousemodule);
        moduleMaps.put("visitormodule", R.mipmap.ic_visitormodule);
        moduleMaps.put("analysismodule", R.mipmap.ic_analysismodule);
        moduleMaps.put("expressmodule", R.mipmap.ic_expressmodule);

        moduleMaps.put("salehousemodule", R.mipmap.ic_salehousemodule);
        moduleMaps.put("followupmodule", R.mipmap.ic_followupmodule);
        moduleMaps.put("reservehoumodule", R.mipmap.ic_reservehoumodule);
        moduleMaps.put("deliverymodule", R.mipmap.ic_reservehoumodule);
        moduleMaps.put("sellermodule", R.mipmap.ic_reservehoumodule);

    }

    /**
     * Returns 0 before initModuleMap has run or for an unknown code; for example "housemodule"
     * gives R.mipmap.ic_persion_inspect and "usermodule" gives 0.
     */
    public int findResIdByCode(String code) {
        return moduleMaps == null ? 0 : moduleMaps.containsKey(code) ? moduleMaps.get(code) : 0;
    }

    /**
     * currentCommunity must be non-null; its id goes into UserToken and is saved as the default
     * community preference.
     */
    public void setCurrentCommunity(CommunityResponse.Community currentCommunity) {
        this.currentCommunity = currentCommunity;
        UserToken.getInstance().setCommunityId(currentCommunity.getCommunityid());
        UserSharedPreference.getInstance(this).putDefaultCommunity(currentCommunity.getCommunityid());
    }

    public CommunityResponse.Community getCurrentCommunity() {
        return currentCommunity;
    }

    /**
     * Clears the in-memory user and community and the UserToken state; the default community saved
     * in preferences is left as it is.
     */
    public void release() {
        this.currentCommunity = null;
        this.currentUser = null;
        UserToken.getInstance().release();
    }

    /**
     * ActiveAndroid is configured with its own database file name through a Configuration builder.
     */
    private void initDB() {
        com.activeandroid.Configuration dbConfiguration = new com.activeandroid.Configuration.Builder(this)
                .setDatabaseName("atxxx.db")
                .create();
        ActiveAndroid.initialize(dbConfiguration);
    }

    /**
     * Both currentUser and currentCommunity must be set, or this fails with a
     * NullPointerException.
     */
    public String getAnalysisUrl() {
        return getBaseUrl(currentUser.getHtmlanalysis());
    }

    /**
     * For example, a base P with community id c1 and user id u9 gives P?communityid=c1&userid=u9;
     * the values are inserted as they are, without encoding.
     */
    private String getBaseUrl(String basicUrl) {
        return String.format("%s?communityid=%s&userid=%s",
                basicUrl,
                currentCommunity.getCommunityid(),
                currentUser.getUid());
    }
}
