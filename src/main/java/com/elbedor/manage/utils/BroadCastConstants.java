/*
 * Action strings for the app's broadcasts about complaint and repair comments; a sender and its
 * receivers only match when they use the same string.
 */
package com.elbedor.manage.utils;

/**
 * 文件名：BroadCastConstants
 * 描    述：常量广播
 */

public class BroadCastConstants {

    public static String COMMENT_COMPLAINT_BROADCAST ="com.elbedor.manage.broadcast.comment_complaint"; // 适用于广播
    public static String COMMENT_REPAIR_BROADCAST ="com.elbedor.manage.broadcast.comment_repair"; // 适用于广播
    public static String COMMENT_REPAIR_UPDATE ="com.elbedor.manage.broadcast.comment_update"; // 适用于广播

}
