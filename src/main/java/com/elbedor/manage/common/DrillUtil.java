/*
 * Turns a JSON drill payload into navigation. The Object overload parses the method, kind and id
 * fields, requires the first two, and passes them to the String overload. That overload looks up
 * mDrillMap by method and either handles a special case or starts the list or detail class named
 * in the DrillEntity. The special cases are: a 1009 list drill clicks a MainActivity tab, 2003
 * with an unclient or unrelease id opens a dedicated screen, and 1025 posts a ShareEvent. Target
 * classes are loaded by name and build their Intent through Drillable.
 */
package com.elbedor.manage.common;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;

import com.elbedor.manage.events.ShareEvent;
import com.elbedor.manage.modules.MainActivity;
import com.elbedor.manage.modules.groupmodule.activity.GroupHouseInspectionPendingByUnClientActivity;
import com.elbedor.manage.modules.groupmodule.activity.GroupHouseInspectionPendingByUnReleaseActivity;
import com.xitaiinfo.commons.RxBus;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class DrillUtil {

  private static final String TAG = DrillUtil.class.getSimpleName();

  /**
   * Keyed by the DrillType method code and filled once in the static block; it is public and
   * mutable, so entries added elsewhere are honoured too.
   */
  public static final Map<String, DrillEntity> mDrillMap = new HashMap<>();



  static {
    //维修管理列表与详情
    mDrillMap.put(DrillType.DRILL_TYPE_2001, new DrillEntity(
        ".modules.repairmodule.activity.RepairListActivity",
        ".modules.repairmodule.activity.RepairDetailActivity"));
    //投诉列表……
    mDrillMap.put(DrillType.DRILL_TYPE_2002, new DrillEntity(
        ".modules.complaintmodule.activity.ComplainListActivity",
        ".modules.complaintmodule.activity.ComplainDetailActivity"));
    //集团房屋验房列表……
    mDrillMap.put(DrillType.DRILL_TYPE_2003, new DrillEntity(
        ".modules.groupmodule.activity.GroupHouseInspectionPendingActivity",
        ".modules.groupmodule.activity.GroupHouseInspectionDetailActivity"));
    //业主房屋验房列表……
    mDrillMap.put(DrillType.DRILL_TYPE_2004, new DrillEntity(
        ".modules.housemodule.activity.ProprietorHouseInspectionPendingActivity",
        ".modules.housemodule.activity.ProprietorHouseInspectionDetailActivity"));

    // The empty list name is never read: a 1009 list drill takes the MainActivity tab branch
    // instead of a class lookup.
    mDrillMap.put(DrillType.DRILL_TYPE_1009, new DrillEntity(
        "",
        ".modules.circlemodule.activity.CircleDetailActivity"));
    mDrillMap.put(DrillType.DRILL_TYPE_1018, new DrillEntity(
        ".modules.circlemodule.activity.CircleDetailActivity",
        ".modules.circlemodule.activity.CircleDetailActivity"));
    mDrillMap.put(DrillType.DRILL_TYPE_1019, new DrillEntity(
        ".modules.circlemodule.activity.CircleDetailActivity",
        ".modules.circlemodule.activity.CircleDetailActivity"));

    // 1025 always takes the ShareEvent branch, so neither name is used.
    mDrillMap.put(DrillType.DRILL_TYPE_1025, new DrillEntity(
        "",
        ""));
  }

  /**
   * 处理跳转
   *
   * @param ctx 上下文
   * @param object json 串
   * @throws Exception 跳转异常
   */
  public static void handleDrill(Context ctx, Object object) throws Exception {

    String method = null, kind = null;
    String id = null;

    try {

      // String.valueOf turns a null object into "null", which is not a JSON object, so
      // JSONException is thrown.
      JSONObject jsonObject = new JSONObject(String.valueOf(object));

      // Absent keys leave the field null. getString coerces numbers, so {"method":2001,"kind":1}
      // gives method "2001" and kind "1".
      if (jsonObject.has("method")) {
        method = jsonObject.getString("method");
      }

      if (jsonObject.has("kind")) {
        kind = jsonObject.getString("kind");
      }

      if (jsonObject.has("id")) {
        id = jsonObject.getString("id");
      }

    } catch (JSONException e) {
      throw e;
    }

    // Only method and kind are required; id may stay null and is passed on as it is.
    if (TextUtils.isEmpty(method) || TextUtils.isEmpty(kind)) {
      throw new Exception("method or kind cannot be empty.");
    }
    handleDrill(ctx, method, kind, id);
  }

  /**
   * 处理跳转
   *
   * @param ctx 上下文
   * @param method 跳转类型
   * @param kind 0 表示 列表 1 表示详情
   * @param id 数据id
   * @throws Exception 异常
   */
  public static void handleDrill(Context ctx, String method, String kind, String id)
      throws Exception {
    // An unknown method is ignored silently. When this overload is called directly, kind must be
    // non-null, and the 1009 list branch requires ctx to be a MainActivity because of the cast.
    if (mDrillMap.containsKey(method)) {
      DrillEntity drillEntity = mDrillMap.get(method);

      //如果是广播的列表跳转
      if (DrillType.DRILL_TYPE_1009.equals(method) && kind.equals(DrillEntity.KIND_LIST)) {

        ((MainActivity) ctx).performClick(1);

      } else if (DrillType.DRILL_TYPE_2003.equals(method) &&
          Constants.TYPE_UNCLIENT.equals(
          id)) {
        // This branch and the next ignore kind entirely.
        ctx.startActivity(GroupHouseInspectionPendingByUnClientActivity.getCallingIntent(ctx));
      } else if (DrillType.DRILL_TYPE_2003.equals(method) &&
          Constants.TYPE_UNRELEASE.equals(
          id)) {
        ctx.startActivity(GroupHouseInspectionPendingByUnReleaseActivity.getCallingIntent(ctx));
      } else if (DrillType.DRILL_TYPE_1025.equals(method)) {
        RxBus.getDefault().post(new ShareEvent(id));
      }else {

        // A kind other than "0" or "1" starts nothing.
        if (kind.equals(DrillEntity.KIND_LIST)) {
          startActivity(ctx, drillEntity.getListClzName(), id);
        } else if (kind.equals(DrillEntity.KIND_DETAIL)) {
          startActivity(ctx, drillEntity.getDetailClzName(), id);
        }
      }
    }
  }

  /**
   * 页面启动
   *
   * @param ctx 上下文
   * @param className 目标页面
   * @param id 数据实体的id
   * @throws Exception 异常
   */
  private static void startActivity(Context ctx, String className, String id) throws Exception {
    try {
      // Every non-empty mapped name starts with '.', so
      // ".modules.repairmodule.activity.RepairListActivity" resolves to
      // com.elbedor.manage.modules.repairmodule.activity.RepairListActivity.
      Class clz = Class.forName("com.elbedor.manage" + className);

      // A class that does not implement Drillable is skipped without an error.
      if (Drillable.class.isAssignableFrom(clz)) {
        // A throwaway instance made through the no-arg constructor only builds the Intent.
        // setClass then points that Intent at the same class, so the system creates the real
        // instance.
        Drillable drillable = (Drillable) clz.newInstance();

        Intent drillIntent = drillable.makeDrillIntent(id);
        drillIntent.setClass(ctx, clz);

        ctx.startActivity(drillIntent);
      }
    } catch (ClassNotFoundException e) {
      // Each reflective failure is logged and then rethrown to the caller of handleDrill.
      Log.e(TAG, "class not found, please check your code.", e);
      throw e;
    } catch (InstantiationException e) {
      Log.e(TAG, e.getMessage(), e);
      throw e;
    } catch (IllegalAccessException e) {
      Log.e(TAG, e.getMessage(), e);
      throw e;
    }
  }

  public static int index;
}
