/*
 * Registers the WeChat, QQ Zone and Sina Weibo share keys with Umeng, then obtains the UMShareAPI
 * instance for the held Context, all in init().
 */
package com.elbedor.manage.instrumentation;

import android.content.Context;
import android.support.annotation.NonNull;

import com.umeng.socialize.PlatformConfig;
import com.umeng.socialize.UMShareAPI;
import com.xitaiinfo.library.instrumentation.ApplicationInstrumentation;
import com.xitaiinfo.library.utils.Preconditions;

/**
 * Umeng 第3方社会化分享组件配置初始化.
 */
public class UmengShareInstrumentation implements ApplicationInstrumentation {
    @NonNull
    private final Context context;

    public UmengShareInstrumentation(@NonNull Context context) {
        Preconditions.checkNotNull(context, "Context cannot be null.");
        this.context = context;
    }

    @Override
    public void init() {
        // 微信、QQ空间、新浪微博分享配置
        PlatformConfig.setWeixin("YOUR_WEIXIN_APP_ID", "YOUR_WEIXIN_APP_SECRET");
        PlatformConfig.setQQZone("YOUR_QQ_APP_ID", "YOUR_QQ_APP_KEY");
        PlatformConfig.setSinaWeibo("YOUR_WEIBO_APP_KEY", "YOUR_WEIBO_APP_SECRET", "");
        // Runs after the three PlatformConfig calls, so the share API is obtained only once every
        // platform key has been set.
        UMShareAPI.get(context);
    }
}
