/*
 * Builds image URLs from server-relative paths and loads them into ImageViews with Glide.
 * getRemoteUrl and getRemoteUri join a path onto the image host returned by Config.onServer,
 * adding a slash when the path lacks one. Many display methods then append an image-processing
 * query that requests a fill resize, auto-orient, quality 70 and JPEG output. Others load the
 * plain URL, one loads a given Uri unchanged, and one only returns the built URL. Every loader
 * uses crossFade and shows the same drawable while loading and on failure.
 */
package com.elbedor.manage.utils;

import android.content.Context;
import android.net.Uri;
import android.util.Log;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.elbedor.manage.R;
import com.elbedor.manage.data.network.Config;
import com.xitaiinfo.library.utils.ViewUtils;

import jp.wasabeef.glide.transformations.CropCircleTransformation;
import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

/**
 * 文件名：AlbumDisplayUtils
 */

public class AlbumDisplayUtils {

    /**
     * Placeholder and error drawables for each kind of image. These fields are not final, so
     * reassigning one changes every later load that reads it.
     */
    private static int DEFAULT_CIRCLE_AVATAR_DRAWABLE_RESOURCE = R.mipmap.default_circle_image;
    private static int DEFAULT_BUTLER_AVATAR_DRAWABLE_RESOURCE = R.mipmap.default_butler_image;
    private static int DEFAULT_CIRCLE_DRAWABLE_RESOURCE = R.mipmap.default_buy_car_image;
    private static int DEFAULT_SHOP_GOODS_LIST_DRAWABLE_RESOURCE = R.mipmap.default_goods_image;
    private static int DEFAULT_INTEGRAL_LIST_DRAWABLE_RESOURCE = R.mipmap.default_integral_list_image;
    private static int DEFAULT_USER_CENTER_BG_DRAWABLE_RESOURCE = R.mipmap.ic_user_bg;
    private static int DEFAULT_HOME_BANNER_DRAWABLE_RESOURCE = R.mipmap.default_home_banner_image_big;
    private static int DEFAULT_SPLASH_DRAWABLE_RESOURCE = R.mipmap.splash;


    /**
     * path must not be null; startsWith would throw. The result always begins with the image host,
     * on the server that the setting Config.SERVER_SETTING names when it is set.
     */
    public static String getRemoteUrl(String path) {
        // "photos/a.jpg" gets a "/" added before it, while "/photos/a.jpg" is appended as is.
        if (path.startsWith("/")) {
            return Config.onServer("http://img.example/").concat(path);
        } else {
            return Config.onServer("http://img.example/").concat("/").concat(path);
        }
    }

    /**
     * Same join as getRemoteUrl, parsed into a Uri, with the same requirement that path is not
     * null.
     */
    public static Uri getRemoteUri(String path) {
        if (path.startsWith("/")) {
            return Uri.parse(Config.onServer("http://img.example/").concat(path));
        } else {
            return Uri.parse(Config.onServer("http://img.example/").concat("/").concat(path));
        }
    }

    /**
     * 从CDN加载用户头像图片
     * placeHolder 和 error 占位图均为 DEFAULT_CIRCLE_AVATAR_DRAWABLE_RESOURCE
     *
     * @param iv    ImageView
     * @param ossId ossId
     */
    public static void displayAvatarAlbumFromCDN(Context mContext, ImageView iv, String ossId) {
        // ossId is used directly as the path; CropCircleTransformation crops the loaded bitmap to
        // a circle before it is shown.
        Uri uri = getRemoteUri(ossId);
        Glide.with(mContext)
                .load(uri)
                .crossFade()
                .bitmapTransform(new CropCircleTransformation(mContext))
                .placeholder(DEFAULT_CIRCLE_AVATAR_DRAWABLE_RESOURCE)
                .error(DEFAULT_CIRCLE_AVATAR_DRAWABLE_RESOURCE)
                .into(iv);
    }

    public static void displayButlerAvatarAlbumFromCDN(Context mContext, ImageView iv, String ossId) {
        // Same circular crop as the user avatar loader, but with the butler placeholder.
        Uri uri = getRemoteUri(ossId);
        Glide.with(mContext)
                .load(uri)
                .bitmapTransform(new CropCircleTransformation(mContext))
                .crossFade()
                .placeholder(DEFAULT_BUTLER_AVATAR_DRAWABLE_RESOURCE)
                .error(DEFAULT_BUTLER_AVATAR_DRAWABLE_RESOURCE)
                .into(iv);
    }

    public static void displayCircleAlbumFromCDN(Context mContext, ImageView iv, String ossId) {
        // Unlike the two avatar loaders, no circular crop is applied here; the image is shown as
        // delivered.
        Uri uri = getRemoteUri(ossId);
        Glide.with(mContext)
                .load(uri)
                .crossFade()
                .placeholder(DEFAULT_CIRCLE_DRAWABLE_RESOURCE)
                .error(DEFAULT_CIRCLE_DRAWABLE_RESOURCE)
                .into(iv);
    }

    public static void displaySquareFromCDN(Context mContext, ImageView iv, String ossId) {
        // Requests a 320 by 320 fill-resized JPEG at quality 70 from the image host, so the client
        // never downloads the original.
        String remoteUri = getRemoteUrl(ossId).concat("?x-oss-process=image/resize,m_fill,w_320,h_320,limit_0/auto-orient,0/quality,q_70/format,jpg");
        Uri uri = Uri.parse(remoteUri);
        Glide.with(mContext)
                .load(uri)
                .crossFade()
                .placeholder(DEFAULT_CIRCLE_DRAWABLE_RESOURCE)
                .error(DEFAULT_CIRCLE_DRAWABLE_RESOURCE)
                .into(iv);
    }

    public static void displaySquareSmallFromCDN(Context mContext, ImageView iv, String ossId) {
        // Same request as displaySquareFromCDN at 160 by 160, with the same placeholder.
        String remoteUri = getRemoteUrl(ossId).concat("?x-oss-process=image/resize,m_fill,w_160,h_160,limit_0/auto-orient,0/quality,q_70/format,jpg");
        Uri uri = Uri.parse(remoteUri);
        Glide.with(mContext)
                .load(uri)
                .crossFade()
                .placeholder(DEFAULT_CIRCLE_DRAWABLE_RESOURCE)
                .error(DEFAULT_CIRCLE_DRAWABLE_RESOURCE)
                .into(iv);
    }

    public static void displayShopListAlbumFromCDN(Context mContext, ImageView iv, String ossId) {
        // A 178 by 132 image whose corners are then rounded by 2 dp, with no margin, on the
        // client.
        String remoteUri = getRemoteUrl(ossId).concat("?x-oss-process=image/resize,m_fill,w_178,h_132,limit_0/auto-orient,0/quality,q_70/format,jpg");
        Uri uri = Uri.parse(remoteUri);
        Glide.with(mContext)
                .load(uri)
                .bitmapTransform(new RoundedCornersTransformation(mContext, ViewUtils.dip2px(mContext, 2), 0))
                .crossFade()
                .placeholder(DEFAULT_SHOP_GOODS_LIST_DRAWABLE_RESOURCE)
                .error(DEFAULT_SHOP_GOODS_LIST_DRAWABLE_RESOURCE)
                .into(iv);
    }

    public static void displayIntagralListAlbumFromCDN(Context mContext, ImageView iv, String ossId) {
        // A 346 by 240 image with the integral-list placeholder.
        String remoteUri = getRemoteUrl(ossId).concat("?x-oss-process=image/resize,m_fill,w_346,h_240,limit_0/auto-orient,0/quality,q_70/format,jpg");
        Uri uri = Uri.parse(remoteUri);
        Glide.with(mContext)
                .load(uri)
                .crossFade()
                .placeholder(DEFAULT_INTEGRAL_LIST_DRAWABLE_RESOURCE)
                .error(DEFAULT_INTEGRAL_LIST_DRAWABLE_RESOURCE)
                .into(iv);
    }


    /**
     * 从CDN加载首页Banner图片
     * @param mContext  上下文
     * @param iv        ImageView
     * @param ossId     ossId
     * */
    public static void displayBannerAlbumFromCDN(Context mContext, ImageView iv, String ossId) {
        // Fixed 748 by 300 size; the overload below lets the caller choose the dimensions.
        String remoteUri = getRemoteUrl(ossId).concat("?x-oss-process=image/resize,m_fill,w_748,h_300,limit_0/auto-orient,0/quality,q_70/format,jpg");
        Uri uri = Uri.parse(remoteUri);
        Glide.with(mContext)
                .load(uri)
                .crossFade()
                .placeholder(DEFAULT_HOME_BANNER_DRAWABLE_RESOURCE)
                .error(DEFAULT_HOME_BANNER_DRAWABLE_RESOURCE)
                .into(iv);
    }
    /**
     * Loads nothing: it only returns the URL. width and height fill the two %s slots, so (path,
     * 750, 300) yields the host, path and "?x-oss-process=image/resize,m_fill,w_750,h_300,...".
     * The result is also written to the debug log.
     */
    public static String displayBannerAlbumFromCDN(String url, int width, int height) {
        String ossUrl = "?x-oss-process=image/resize,m_fill,w_%s,h_%s,limit_0/auto-orient,0/quality,q_70/format,jpg";
        String remoteUri = getRemoteUrl(url).concat(String.format(ossUrl, width, height));
        Log.d("ImagePath : ", remoteUri);
        return remoteUri;
    }


    public static void displayRectangleAlbumFromCDN(Context mContext, ImageView iv, String ossId) {
        // A 400 by 320 image that reuses the integral-list placeholder.
        String remoteUri = getRemoteUrl(ossId).concat("?x-oss-process=image/resize,m_fill,w_400,h_320,limit_0/auto-orient,0/quality,q_70/format,jpg");
        Uri uri = Uri.parse(remoteUri);
        Glide.with(mContext)
                .load(uri)
                .crossFade()
                .placeholder(DEFAULT_INTEGRAL_LIST_DRAWABLE_RESOURCE)
                .error(DEFAULT_INTEGRAL_LIST_DRAWABLE_RESOURCE)
                .into(iv);
    }
    public static void displayRectangleAlbumNoCDN(Context mContext, ImageView iv, String ossId) {

        // No processing query is added, so the image is fetched at its stored size.
        String remoteUri = getRemoteUrl(ossId);
        Uri uri = Uri.parse(remoteUri);
        Glide.with(mContext)
                .load(uri)
                .crossFade()
                .placeholder(DEFAULT_HOME_BANNER_DRAWABLE_RESOURCE)
                .error(DEFAULT_HOME_BANNER_DRAWABLE_RESOURCE)
                .into(iv);
    }


    public static void displayBackgroundAlbumFromCDN(Context mContext, ImageView iv, String ossId) {
        // Full-size image with the user-centre background placeholder.
        String remoteUri = getRemoteUrl(ossId);
        Uri uri = Uri.parse(remoteUri);
        Glide.with(mContext)
                .load(uri)
                .crossFade()
                .placeholder(DEFAULT_USER_CENTER_BG_DRAWABLE_RESOURCE)
                .error(DEFAULT_USER_CENTER_BG_DRAWABLE_RESOURCE)
                .into(iv);
    }

    /**
     * The Uri is loaded as given, without getRemoteUri, so the caller must supply a complete
     * address.
     */
    public static void displayBackgroundAlbumFromCDN(Context mContext, ImageView iv, Uri uri) {
      Glide.with(mContext)
                .load(uri)
                .crossFade()
                .placeholder(DEFAULT_USER_CENTER_BG_DRAWABLE_RESOURCE)
                .error(DEFAULT_USER_CENTER_BG_DRAWABLE_RESOURCE)
                .into(iv);
    }

    public static void displayAdFromCDN(Context mContext, ImageView iv, String ossId) {
        // Full-size image with the splash drawable as placeholder.
        String remoteUri = getRemoteUrl(ossId);
        Uri uri = Uri.parse(remoteUri);
        Glide.with(mContext)
                .load(uri)
                .crossFade()
                .placeholder(DEFAULT_SPLASH_DRAWABLE_RESOURCE)
                .error(DEFAULT_SPLASH_DRAWABLE_RESOURCE)
                .into(iv);
    }

    public static void displayReleaseDetailBannerFromCDN(Context mContext, ImageView iv, String ossId) {
        String remoteUri = getRemoteUrl(ossId);
        Uri uri = Uri.parse(remoteUri);
        // This uses the resource id directly, not DEFAULT_HOME_BANNER_DRAWABLE_RESOURCE, so
        // reassigning that field does not affect this method.
        Glide.with(mContext)
                .load(uri)
                .crossFade()
                .placeholder(R.mipmap.default_home_banner_image_big)
                .error(R.mipmap.default_home_banner_image_big)
                .into(iv);
    }
}
