/*
 * Central screen-transition helper: nearly every method builds an Intent through the target
 * activity's static factory and starts it from the caller's host. Those factories are
 * getCallingIntent, getCallIntent, loadUrl or loadData. The host is a Context, an Activity or a
 * Fragment. Data flows one way: ids and flags from the caller go into the factory, and the factory
 * alone decides how they are stored as extras. Where a reply is needed, the method uses
 * startActivityForResult with a request code, and the chosen value comes back to the host's
 * onActivityResult. The class keeps no state, so the single injected instance can be shared and
 * its methods can be called in any order.
 */
package com.elbedor.manage.navigation;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.support.v4.app.Fragment;

import com.elbedor.manage.common.Constants;
import com.elbedor.manage.data.entities.PhotoBean;
import com.elbedor.manage.entities.UpdateHouseProblemEntity;
import com.elbedor.manage.modules.MainActivity;
import com.elbedor.manage.modules.analysismodule.activity.EmbedBrowserActivity;
import com.elbedor.manage.modules.circlemodule.activity.CircleCommentActivity;
import com.elbedor.manage.modules.circlemodule.activity.CircleDetailActivity;
import com.elbedor.manage.modules.circlemodule.activity.CircleEventActivity;
import com.elbedor.manage.modules.circlemodule.activity.CircleEventDetailActivity;
import com.elbedor.manage.modules.circlemodule.activity.CircleEventSignUpActivity;
import com.elbedor.manage.modules.circlemodule.activity.CirclePublishByTagActivity;
import com.elbedor.manage.modules.circlemodule.activity.CirclePublishPreviewActivity;
import com.elbedor.manage.modules.circlemodule.activity.CirclePublishPreviewByTagActivity;
import com.elbedor.manage.modules.circlemodule.activity.CirclePublishPreviewHasTagActivity;
import com.elbedor.manage.modules.circlemodule.activity.CircleTopicActivity;
import com.elbedor.manage.modules.circlemodule.activity.CircleTopicDetailActivity;
import com.elbedor.manage.modules.circlemodule.activity.EaseChatActivity;
import com.elbedor.manage.modules.circlemodule.activity.UserCenterActivity;
import com.elbedor.manage.modules.complaintmodule.activity.ComplainDetailActivity;
import com.elbedor.manage.modules.complaintmodule.activity.ComplainHandle00Activity;
import com.elbedor.manage.modules.complaintmodule.activity.ComplainHandle01Activity;
import com.elbedor.manage.modules.complaintmodule.activity.ComplainHandle02Activity;
import com.elbedor.manage.modules.complaintmodule.activity.ComplainHandle03Activity;
import com.elbedor.manage.modules.complaintmodule.activity.ComplainListActivity;
import com.elbedor.manage.modules.complaintmodule.activity.ComplainTypeActivity;
import com.elbedor.manage.modules.complaintmodule.activity.ComplaintAddActivity;
import com.elbedor.manage.modules.expressmodule.activity.BarcodeScannerActivity;
import com.elbedor.manage.modules.expressmodule.activity.CourierAddActivity;
import com.elbedor.manage.modules.fastfoodmodule.activity.DisTributorOrderActivity;
import com.elbedor.manage.modules.fastfoodmodule.activity.FastFoodOrderListActivity;
import com.elbedor.manage.modules.followupmodule.activity.FollowUpActivity;
import com.elbedor.manage.modules.groupmodule.activity.DispatchingActivity;
import com.elbedor.manage.modules.groupmodule.activity.GroupHouseInspectionAddActivity;
import com.elbedor.manage.modules.groupmodule.activity.GroupHouseInspectionBuildingsSelectorActivity;
import com.elbedor.manage.modules.groupmodule.activity.GroupHouseInspectionDealwithActivity;
import com.elbedor.manage.modules.groupmodule.activity.GroupHouseInspectionDetailActivity;
import com.elbedor.manage.modules.groupmodule.activity.GroupHouseInspectionHouseholdsSelectorActivity;
import com.elbedor.manage.modules.groupmodule.activity.GroupHouseInspectionLocalUpdateActivity;
import com.elbedor.manage.modules.groupmodule.activity.GroupHouseInspectionPendingActivity;
import com.elbedor.manage.modules.groupmodule.activity.GroupHouseInspectionUnitSelectorActivity;
import com.elbedor.manage.modules.groupmodule.activity.GroupHouseInspectionUpdateActivity;
import com.elbedor.manage.modules.homemodule.activity.CommunityListActivity;
import com.elbedor.manage.modules.housemodule.activity.BatchQueryBuildingFilterActivity;
import com.elbedor.manage.modules.housemodule.activity.BatchQueryBuildingFilterByRepairActivity;
import com.elbedor.manage.modules.housemodule.activity.BatchQueryFilterActivity;
import com.elbedor.manage.modules.housemodule.activity.BatchQueryFilterByRepairActivity;
import com.elbedor.manage.modules.housemodule.activity.BatchQueryTypeFilterActivity;
import com.elbedor.manage.modules.housemodule.activity.HouseInspectionHistoryActivity;
import com.elbedor.manage.modules.housemodule.activity.HouseInspectionMainActivity;
import com.elbedor.manage.modules.housemodule.activity.HouseInspectionPartSelectorActivity;
import com.elbedor.manage.modules.housemodule.activity.ProprietorHouseInspectionAddActivity;
import com.elbedor.manage.modules.housemodule.activity.ProprietorHouseInspectionApprovedActivity;
import com.elbedor.manage.modules.housemodule.activity.ProprietorHouseInspectionDealwithActivity;
import com.elbedor.manage.modules.housemodule.activity.ProprietorHouseInspectionDetailActivity;
import com.elbedor.manage.modules.housemodule.activity.ProprietorHouseInspectionPendingActivity;
import com.elbedor.manage.modules.housemodule.activity.ProprietorHouseInspectionQueryActivity;
import com.elbedor.manage.modules.loginmodule.activity.ForgotPwdActivity;
import com.elbedor.manage.modules.loginmodule.activity.LoginActivity;
import com.elbedor.manage.modules.loginmodule.activity.ModifyPasswordActivity;
import com.elbedor.manage.modules.messagemodule.activity.MessageBoxActivity;
import com.elbedor.manage.modules.messagemodule.activity.MessageCommentActivity;
import com.elbedor.manage.modules.messagemodule.activity.MessageConversationActivity;
import com.elbedor.manage.modules.messagemodule.activity.MessageListActivity;
import com.elbedor.manage.modules.messagemodule.activity.MessagePraiseActivity;
import com.elbedor.manage.modules.minemodules.activity.AboutUsActivity;
import com.elbedor.manage.modules.minemodules.activity.ClipImageActivity;
import com.elbedor.manage.modules.minemodules.activity.MyCircleActivity;
import com.elbedor.manage.modules.minemodules.activity.MyFollowActivity;
import com.elbedor.manage.modules.minemodules.activity.MySettingActivity;
import com.elbedor.manage.modules.minemodules.activity.MySettingChangeActivity;
import com.elbedor.manage.modules.minemodules.activity.PasswordActivity;
import com.elbedor.manage.modules.minemodules.activity.SettingsActivity;
import com.elbedor.manage.modules.noticemodule.activity.NoticeActivity;
import com.elbedor.manage.modules.noticemodule.activity.NoticeDetailActivity;
import com.elbedor.manage.modules.repairmodule.activity.RepairAddActivity;
import com.elbedor.manage.modules.repairmodule.activity.RepairDetailActivity;
import com.elbedor.manage.modules.repairmodule.activity.RepairHandle00Activity;
import com.elbedor.manage.modules.repairmodule.activity.RepairHandle01Activity;
import com.elbedor.manage.modules.repairmodule.activity.RepairHandle02Activity;
import com.elbedor.manage.modules.repairmodule.activity.RepairHandle03Activity;
import com.elbedor.manage.modules.repairmodule.activity.RepairHandle04Activity;
import com.elbedor.manage.modules.repairmodule.activity.RepairHandle05Activity;
import com.elbedor.manage.modules.repairmodule.activity.RepairHandle10Activity;
import com.elbedor.manage.modules.repairmodule.activity.RepairHandle11Activity;
import com.elbedor.manage.modules.repairmodule.activity.RepairHandle12Activity;
import com.elbedor.manage.modules.repairmodule.activity.RepairHandle13Activity;
import com.elbedor.manage.modules.repairmodule.activity.RepairListActivity;
import com.elbedor.manage.modules.repairmodule.activity.RepairManListActivity;
import com.elbedor.manage.modules.repairmodule.activity.RepairManListByMethodActivity;
import com.elbedor.manage.modules.repairmodule.activity.RepairTypeActivity;
import com.elbedor.manage.modules.reservehoumodule.activity.ReserveHouActivity;
import com.elbedor.manage.modules.salehousemodule.activity.SaleHouseWebActivity;
import com.elbedor.manage.modules.visitormodule.activity.VisitorRecordActivity;
import com.elbedor.manage.modules.visitormodule.activity.VisitorRecordListActivity;
import com.elbedor.manage.ui.activities.WebActivity;

import hugo.weaving.DebugLog;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * 界面跳转Navigator
 */
@Singleton
public class Navigator {
    /**
     * No fields exist to initialise, so the injector can build the single instance with no
     * arguments. Every navigation method relies only on what its caller passes in.
     */
    @Inject
    public Navigator() {
        //empty
    }

    /**
     * 跳转到主界面
     *
     * @param context
     */
    public void navigateToMain(Context context) {
        // A null context turns the call into a silent no-op instead of a crash. The same guard
        // opens almost every method below, so a caller never learns whether a screen was actually
        // started.
        if (context != null) {
            Intent intentToLaunch = MainActivity.getCallingIntent(context);
            // CLEAR_TOP makes the system reuse a MainActivity already in the task and finish the
            // activities stacked above it. Together with the next flag, it decides which earlier
            // screens remain behind the main screen on the back stack.
            intentToLaunch.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intentToLaunch.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
            // Both flags must be added before startActivity, because the system reads them only
            // when the intent is delivered.
            context.startActivity(intentToLaunch);
        }
    }

    /**
     * 跳转到登录界面
     *
     * @param context
     */
    public void navigateToLoginActivity(Context context, String action) {
        if (context != null) {
            // The action string goes unchanged to LoginActivity's factory. This class never reads
            // it, so its meaning is defined entirely by the login screen.
            Intent intentToLaunch = LoginActivity.getCallingIntent(context, action);
            context.startActivity(intentToLaunch);
        }
    }

    /**
     * 跳转到忘记密码界面
     *
     * @param context
     */
    public void navigateToForgotPwdActivity(Context context) {
        if (context != null) {
            // The forgot-password screen needs nothing but the context and is started as a plain
            // activity, with no result expected back.
            context.startActivity(ForgotPwdActivity.getCallingIntent(context));
        }
    }

    /**
     * 跳转到修改密码界面
     *
     * @param context
     */
    public void navigateToModifyPwd(Context context, String cellphone, String vcode) {
        if (context != null) {
            // Both cellphone and vcode are forwarded as given. Only the context is tested here, so
            // null or empty values reach the password screen untouched.
            context.startActivity(ModifyPasswordActivity.getCallingIntent(context, cellphone, vcode));
        }
    }

    /**
     * 跳转到投诉界面
     *
     * @param context
     * @param flag    投诉待处理判断标志
     * @param quest   投诉类型判断
     */
    public void navigateToComplainListActivity(Context context, String flag, String quest) {
        if (context != null) {
            // flag and quest are handed to the factory as-is, so one list activity serves each
            // combination of the two values.
            context.startActivity(ComplainListActivity.getCallingIntent(context, flag, quest));
        }
    }

    /**
     * 跳转到报修界面
     *
     * @param context
     * @param flag    报修待处理判断标志
     * @param quest   报修类型判断
     */
    public void navigateToRepairListActivity(Context context, String flag, String quest) {
        if (context != null) {
            // This mirrors the complaint list above. The two strings decide which variant of the
            // repair list the factory builds.
            context.startActivity(RepairListActivity.getCallingIntent(context, flag, quest));
        }
    }

    /**
     * 跳转到报修详情界面
     *
     * @param context
     * @param rid     主键id
     */
    public void navigateToRepairDetailActivity(Context context, String rid) {
        if (context != null) {
            // Only the key rid is put into the intent by this call. No other record data is passed
            // along.
            context.startActivity(RepairDetailActivity.getCallingIntent(context, rid));
        }
    }

    /**
     * 跳转到投诉详情界面
     *
     * @param context
     * @param rid     主键id
     */
    public void navigateToComplainDetailActivity(Context context, String rid) {
        if (context != null) {
            // As with the repair detail, only rid is forwarded.
            context.startActivity(ComplainDetailActivity.getCallingIntent(context, rid));
        }
    }

    /**
     * 跳转到投诉流程-报事界面
     *
     * @param context
     * @param rid     pid
     * @param type    投诉类型
     */
    public void navigateToComplainHandle00Activity(Context context, String rid, String type, String gcommunityid) {
        if (context != null) {
            // Besides rid and type, the community id gcommunityid is forwarded as the fourth
            // factory argument.
            context.startActivity(ComplainHandle00Activity.getCallingIntent(context, rid, type, gcommunityid));
        }
    }

    /**
     * 跳转投诉类型界面
     *
     * @param context
     * @param request
     */
    public void navigateToComplainTypeActivity(Fragment context, int request) {
        // The host here is a Fragment, so the result is routed to that fragment's onActivityResult
        // under the given request code.
        if (context != null) {
            // getActivity() returns null while the fragment is detached. This call must therefore
            // run while the fragment is attached to an activity.
            context.startActivityForResult(ComplainTypeActivity.getCallingIntent(context.getActivity()), request);
        }
    }

    /**
     * 跳转到团队查房-楼栋选择界面
     *
     * @param context
     */
    public void navigateToGroupHouseInspectionBuildingsSelectorActivity(Context context) {
        if (context != null) {
            // This picker starts with no arguments and requests no result, unlike the part
            // selector further down.
            context.startActivity(GroupHouseInspectionBuildingsSelectorActivity.getCallingIntent(context));
        }
    }

    /**
     * 跳转到团队查房-单元-单元选择
     *
     * @param context
     * @param pids
     */
    public void navigateToGroupHouseInspectionUnitSelectorActivity(Context context, String[] pids) {
        if (context != null) {
            // The pids array is forwarded whole without being inspected, so an empty array reaches
            // the unit picker as empty.
            context.startActivity(GroupHouseInspectionUnitSelectorActivity.getCallingIntent(context, pids));
        }
    }

    /**
     * 跳转到团队查房-户数-户数选择
     *
     * @param context
     * @param pid
     */
    public void navigateToGroupHouseInspectionHouseholdsSelectorActivity(
            Context context, String pid) {
        if (context != null) {
            // Takes a single pid, unlike the pids array of the unit picker, and forwards it
            // unchanged.
            context.startActivity(GroupHouseInspectionHouseholdsSelectorActivity.getCallingIntent(context, pid));
        }
    }

    /**
     * 跳转到业主查房-已审批
     *
     * @param context
     */
    public void navigateToProprietorHouseInspectionApprovedActivity(
            Context context) {
        if (context != null) {
            // Needs only the context; no ids or flags are passed.
            context.startActivity(ProprietorHouseInspectionApprovedActivity.getCallingIntent(context));
        }
    }

    /**
     * 跳转到团队查房-选择部位
     *
     * @param context
     */
    public void navigateToHouseInspectionPartSelectorActivity(Context context, String regtype, String isshare, int requestCode) {
        // This method tests that the context is an Activity, because only an Activity offers
        // startActivityForResult. For any other Context the call silently does nothing. instanceof
        // is false for null, so the explicit null test adds nothing beyond readability.
        if (context != null && context instanceof Activity) {
            // regtype and isshare go into the intent. The chosen part returns to the calling
            // activity's onActivityResult under requestCode.
            Intent intent = HouseInspectionPartSelectorActivity.getCallingIntent(context, regtype, isshare);
            ((Activity) context).startActivityForResult(intent, requestCode);
        }
    }

    /**
     * 跳转到团队查房-添加业务
     *
     * @param content
     * @param pid
     */
    public void navigateToGroupHouseInspectionAddActivity(Context content,
                                                          String pid, String houseNo, int buildPos, int unitPos) {
        if (content != null) {
            // buildPos and unitPos are plain int positions forwarded with pid and houseNo. No
            // range check is applied, so whatever values the caller holds reach the add screen
            // unchanged.
            content.startActivity(GroupHouseInspectionAddActivity.getCallingIntent(content, pid, houseNo, buildPos, unitPos));
        }
    }

    /**
     * 跳转到团队查房-待整改问题
     *
     * @param content
     */
    public void navigateToGroupHouseInspectionDealwithActivity(Context content, int requestCode, String fromFlag, String rid, String pid) {
        // Precondition: content must be an Activity, since it is cast before
        // startActivityForResult is called. fromFlag, rid and pid are forwarded in that order, and
        // the result comes back under requestCode.
        if (content != null) {
            ((Activity) content).startActivityForResult(GroupHouseInspectionDealwithActivity.getCallingIntent(content, fromFlag, rid, pid), requestCode);
        }
    }

    /**
     * 跳转到团队查房-查房详情
     */
    public void navigateToGroupHouseInspectionDetailActivity(Context content, String rid) {
        if (content != null) {
            // Only rid is forwarded to the detail screen.
            content.startActivity(GroupHouseInspectionDetailActivity.getCallingIntent(content, rid));
        }
    }

    /**
     * Opens the inspection entry screen with no extra data.
     */
    public void navigateToHouseInspectionMainActivity(Context content) {
        if (content != null) {
            content.startActivity(HouseInspectionMainActivity.getCallingIntent(content));
        }
    }

    public void navigateToGroupHouseInspectionHistoryActivity(Context content, String pid, String name, String serialno) {
        // pid, name and serialno reach HouseInspectionHistoryActivity's factory in the same order
        // as the parameters.
        if (content != null) {
            content.startActivity(HouseInspectionHistoryActivity.getCallingIntent(content, pid, name, serialno));
        }
    }

    public void navigateToGroupHouseInspectionPendingActivity(Context content, String reporting, String ispublic) {
        // reporting and ispublic are passed as strings rather than booleans, so the pending screen
        // decides how to interpret them.
        if (content != null) {
            content.startActivity(GroupHouseInspectionPendingActivity.getCallingIntent(content, reporting, ispublic));
        }
    }


    /**
     * 跳转到业主查房-待审批
     */
    public void navigateToProprietorHouseInspectionPendingActivity(Context content, String reporting, String ispublic) {
        if (content != null) {
            // Same argument shape as the group pending method above, but routed to the proprietor
            // pending activity.
            content.startActivity(ProprietorHouseInspectionPendingActivity.getCallingIntent(content, reporting, ispublic));
        }
    }

    /**
     * 跳转到业主查房-添加业务
     */
    public void navigateToProprietorHouseInspectionAddActivity(Context content) {
        if (content != null) {
            // Starts the proprietor add screen with nothing but the context.
            content.startActivity(ProprietorHouseInspectionAddActivity.getCallingIntent(content));
        }
    }

    /**
     * 跳转到业主查房-待整改问题
     */
    public void navigateToProprietorHouseInspectionDealwithActivity(Context content, int requestCode, String fromFlag, String rid, String pid) {
        // Same precondition as the group variant: content is cast to Activity. The result arrives
        // under requestCode.
        if (content != null) {
            ((Activity) content).startActivityForResult(ProprietorHouseInspectionDealwithActivity.getCallingIntent(content, fromFlag, rid, pid), requestCode);
        }
    }

    /**
     * 跳转到业主查房-查房详情
     */
    public void navigateToProprietorHouseInspectionDetailActivity(Context content, String rid) {
        if (content != null) {
            // Only rid is forwarded.
            content.startActivity(ProprietorHouseInspectionDetailActivity.getCallingIntent(content, rid));
        }
    }

    /**
     * 跳转到业主查房-查房查询
     */
    public void navigateToProprietorHouseInspectionQueryActivity(Context content) {
        if (content != null) {
            // No arguments beyond the context.
            content.startActivity(ProprietorHouseInspectionQueryActivity.getCallingIntent(content));
        }
    }

    /**
     * 跳转到团队查房-团队待派工
     */
    public void navigateToGroupDispatchingActivity(Fragment wrapper, int reqCode, String gcommunityid) {
        // Four Fragment-based methods here share DispatchingActivity: group, proprietor, complain
        // and worker. They differ only in the Constants.DispatchingType value, which tells that
        // one screen which kind of dispatching to show. The result reaches the fragment under
        // reqCode.
        if (wrapper != null) {
            // wrapper.getActivity() must be non-null, so the fragment has to be attached when this
            // runs.
            wrapper.startActivityForResult(DispatchingActivity.getCallingIntent(wrapper.getActivity(), gcommunityid, Constants.DispatchingType.group), reqCode);
        }
    }

    /**
     * 跳转到业主查房-业主待派工
     */
    public void navigateToProprietorDispatchingActivity(Fragment wrapper, int reqCode, String gcommunityid) {
        if (wrapper != null) {
            // Identical to the group variant except that it passes DispatchingType.proprietor.
            wrapper.startActivityForResult(DispatchingActivity.getCallingIntent(wrapper.getActivity(), gcommunityid, Constants.DispatchingType.proprietor), reqCode);
        }
    }


    /**
     * 报修-维修派工
     */
    public void navigateToRepairDispatchingActivity(Activity activity, int reqCode, String gcommunityId) {
        if (activity != null) {
            // Targets RepairManListActivity with only the community id. The ByMethod helpers below
            // also pass a title and a list-method name.
            activity.startActivityForResult(RepairManListActivity.getCallingIntent(activity, gcommunityId), reqCode);
        }
    }

    /**
     * 报修-维修人员派工
     */
    public void navigateToRepairDispatchingByWorker(Activity activity, int reqCode, String gcommunityId) {
        // Each public ByWorker, ByManager, ByDirector or ByHead overload fixes only a title and a
        // method name, then delegates. For example, a call with reqCode 5 reaches the private
        // helper as (activity, 5, worker-selection title, "repairworkerlistapi", gcommunityId).
        navigateToRepairDispatchingByMethod(activity, reqCode, "选择维修人员", "repairworkerlistapi", gcommunityId);
    }

    /**
     * 报修-维修人员派工
     */
    public void navigateToRepairDispatchingByWorker(Fragment fragment, int reqCode, String gcommunityId) {
        // Fragment overload of the worker pairing, so the picked person returns to the fragment's
        // onActivityResult instead of an activity's.
        navigateToRepairDispatchingByMethod(fragment, reqCode, "选择维修人员", "repairworkerlistapi", gcommunityId);
    }

    /**
     * 报修-上报人员派工
     */
    public void navigateToRepairDispatchingByManager(Activity activity, int reqCode, String gcommunityId) {
        // Manager pairing: the reporter-selection title together with the method name
        // repairmanagerlistapi.
        navigateToRepairDispatchingByMethod(activity, reqCode, "选择上报人员", "repairmanagerlistapi", gcommunityId);
    }

    /**
     * 报修-上报人员派工
     */
    public void navigateToRepairDispatchingByManager(Fragment fragment, int reqCode, String gcommunityId) {
        // Fragment overload of the manager pairing, with the same title and method strings.
        navigateToRepairDispatchingByMethod(fragment, reqCode, "选择上报人员", "repairmanagerlistapi", gcommunityId);
    }

    /**
     * 报修-上报人员派工
     */
    public void navigateToRepairDispatchingByDirector(Activity activity, int reqCode, String gcommunityId) {
        // The director and head variants reuse the manager's title string and change only the
        // method name, so the picker's header reads the same for all three.
        navigateToRepairDispatchingByMethod(activity, reqCode, "选择上报人员", "repairdirectorlistapi", gcommunityId);
    }

    /**
     * 报修-上报人员派工
     */
    public void navigateToRepairDispatchingByDirector(Fragment fragment, int reqCode, String gcommunityId) {
        // Fragment overload with repairdirectorlistapi.
        navigateToRepairDispatchingByMethod(fragment, reqCode, "选择上报人员", "repairdirectorlistapi", gcommunityId);
    }

    /**
     * 报修-上报人员派工
     */
    public void navigateToRepairDispatchingByHead(Activity activity, int reqCode, String gcommunityId) {
        // Activity overload with repairheadlistapi.
        navigateToRepairDispatchingByMethod(activity, reqCode, "选择上报人员", "repairheadlistapi", gcommunityId);
    }

    /**
     * 报修-上报人员派工
     */
    public void navigateToRepairDispatchingByHead(Fragment fragment, int reqCode, String gcommunityId) {
        // Fragment overload with repairheadlistapi.
        navigateToRepairDispatchingByMethod(fragment, reqCode, "选择上报人员", "repairheadlistapi", gcommunityId);
    }

    /**
     * 报修-维修派工
     */
    private void navigateToRepairDispatchingByMethod(Activity activity, int reqCode, String title, String method, String gcommunityId) {
        // Shared target of the Activity overloads. The factory receives title, method and
        // gcommunityId, and the selection returns to the activity under reqCode. A null activity
        // makes the whole chain a no-op.
        if (activity != null) {
            activity.startActivityForResult(
                    RepairManListByMethodActivity.getCallingIntent(activity, title, method, gcommunityId),
                    reqCode
            );
        }
    }

    /**
     * 报修-维修派工
     */
    private void navigateToRepairDispatchingByMethod(Fragment fragment, int reqCode, String title, String method, String gcommunityId) {
        if (fragment != null) {
            // Fragment twin of the helper above. It builds the intent from fragment.getContext(),
            // which is null when detached, and delivers the result to the fragment.
            fragment.startActivityForResult(
                    RepairManListByMethodActivity.getCallingIntent(fragment.getContext(), title, method, gcommunityId),
                    reqCode
            );
        }
    }

    /**
     * 跳转到投诉-投诉待派工
     */
    public void navigateToComplainDispatchingActivity(Fragment wrapper, int reqCode, String gcommunityId) {
        if (wrapper != null) {
            // Complain variant of the shared dispatching screen, selected by
            // DispatchingType.complain.
            wrapper.startActivityForResult(DispatchingActivity.getCallingIntent(wrapper.getActivity(), gcommunityId, Constants.DispatchingType.complain), reqCode);
        }
    }

    /**
     * 跳转到维修人员待派工
     */
    public void navigateToWorkerDispatchingActivity(Fragment wrapper, int reqCode, String gcommunityId) {
        if (wrapper != null) {
            // Worker variant, selected by DispatchingType.worker.
            wrapper.startActivityForResult(DispatchingActivity.getCallingIntent(wrapper.getActivity(), gcommunityId, Constants.DispatchingType.worker), reqCode);
        }
    }

    /**
     * 跳转投诉-投诉现象确认
     */
    public void navigateToComplainHandle01Activity(Context content, String isshowrepulse) {
        if (content != null) {
            // isshowrepulse is forwarded as a string flag, the only argument this step takes.
            content.startActivity(ComplainHandle01Activity.getCallingIntent(content, isshowrepulse));
        }
    }

    public void navigateToComplainHandle02Activity(Context content, String isshowrepulse, String isshare) {
        if (content != null) {
            // Adds isshare after isshowrepulse. Both strings are forwarded unchanged.
            content.startActivity(ComplainHandle02Activity.getCallingIntent(content, isshowrepulse, isshare));
        }
    }

    public void navigateToComplainHandle03Activity(Context content, String isshowrepulse) {
        if (content != null) {
            // Takes the same single flag as the first handle step.
            content.startActivity(ComplainHandle03Activity.getCallingIntent(content, isshowrepulse));
        }
    }

    /**
     * 跳转报修流程-报事界面
     *
     * @param context
     * @param type    维修类型
     */
    public void navigateToRepairHandle00Activity(Context context, String type, String gcommunityid, String isshowrepulse) {
        if (context != null) {
            // type, gcommunityid and isshowrepulse reach the factory in parameter order. Every
            // repair handle method in this group passes isshowrepulse as the factory's last
            // argument.
            context.startActivity(RepairHandle00Activity.getCallingIntent(context, type, gcommunityid, isshowrepulse));
        }
    }

    /**
     * 跳转报修流程-接受查看
     *
     * @param context
     */
    public void navigateToRepairHandle01Activity(Context context, String xqpid, String departments, String isshowrepulse) {
        if (context != null) {
            // xqpid and departments are forwarded ahead of the flag. No result is requested from
            // this step.
            context.startActivity(RepairHandle01Activity.getCallingIntent(context, xqpid, departments, isshowrepulse));
        }
    }

    /**
     * 跳转报修流程-前预约
     *
     * @param context
     */
    public void navigateToRepairHandle02Activity(Context context, String gcommunityid, String isshowrepulse) {
        if (context != null) {
            // Only the community id and the flag are needed here.
            context.startActivity(RepairHandle02Activity.getCallingIntent(context, gcommunityid, isshowrepulse));
        }
    }

    /**
     * 跳转报修流程-到场
     *
     * @param context
     */
    public void navigateToRepairHandle03Activity(Context context, String flag, String parentpid, String isshowrepulse) {
        if (context != null) {
            // flag and parentpid are forwarded unchanged, followed by isshowrepulse.
            context.startActivity(RepairHandle03Activity.getCallingIntent(context, flag, parentpid, isshowrepulse));
        }
    }

    /**
     * 跳转报修流程-现场查看
     *
     * @param context
     */
    public void navigateToRepairHandle04Activity(Context context, String type, String gcommunityid, String isshowrepulse) {
        if (context != null) {
            // Same parameter shape as the first repair step: type, gcommunityid, then the flag.
            context.startActivity(RepairHandle04Activity.getCallingIntent(context, type, gcommunityid, isshowrepulse));
        }
    }

    /**
     * 跳转报修流程-外部人员
     *
     * @param context
     */
    public void navigateToRepairHandle05Activity(Context context, String gcommunityid, String pid, String isAdd, String isshowrepulse) {
        if (context != null) {
            // isAdd is a string, not a boolean, and is forwarded as given between pid and the
            // flag.
            context.startActivity(RepairHandle05Activity.getCallingIntent(context, gcommunityid, pid, isAdd, isshowrepulse));
        }
    }

    /**
     * 跳转报修流程-维修时间
     *
     * @param context
     */
    public void navigateToRepairHandle11Activity(Context context, String repairpid, String editflag, String gcommunityid, String isshowrepulse) {
        // Opens the repair-time step with repairpid, editflag and gcommunityid. The step is
        // started without a request code.
        if (context != null) {
            context.startActivity(RepairHandle11Activity.getCallingIntent(context, repairpid, gcommunityid, editflag, isshowrepulse));
        }
    }

    /**
     * 跳转报修流程-维修过程
     *
     * @param content
     */
    public void navigateToRepairHandle10Activity(Context content, String pid, String isshowrepulse) {
        if (content != null) {
            // Only pid and the flag are passed on.
            content.startActivity(RepairHandle10Activity.getCallingIntent(content, pid, isshowrepulse));
        }
    }

    /**
     * 跳转报修流程-维修结果
     *
     * @param content
     */
    public void navigateToRepairHandle12Activity(Context content, String repairpid, String gcommunityid, String isshowrepulse) {
        if (content != null) {
            // repairpid and gcommunityid are forwarded ahead of the flag.
            content.startActivity(RepairHandle12Activity.getCallingIntent(content, repairpid, gcommunityid, isshowrepulse));
        }
    }

    /**
     * 跳转报修流程-评价
     *
     * @param content
     */
    public void navigateToRepairHandle13Activity(Context content, String pid, String isshowrepulse) {
        if (content != null) {
            // Takes pid and the flag like the repair-process step.
            content.startActivity(RepairHandle13Activity.getCallingIntent(content, pid, isshowrepulse));
        }
    }

    /**
     * 跳转报修类型界面
     *
     * @param context
     */
    public void navigateToRepairTypeActivity(Fragment fragment, Context context) {
        // Only context is tested, so the fragment must also be non-null. The request code is fixed
        // at 2, and the fragment's onActivityResult has to match that value.
        if (context != null) {
            fragment.startActivityForResult(RepairTypeActivity.getCallingIntent(context), 2);
        }
    }

    /**
     * This Activity overload takes the request code from the caller instead of the fixed 2. The
     * intent is built from context but started from activity, and only context is null-checked.
     */
    public void navigateToRepairTypeActivity(Activity activity, Context context, int reqCode) {
        if (context != null) {
            activity.startActivityForResult(RepairTypeActivity.getCallingIntent(context), reqCode);
        }
    }

    /**
     * 跳转消息盒子界面
     *
     * @param context
     */
    public void navigateToMessageBoxActivity(Context context) {
        if (context != null) {
            // Plain start with no extras and no result.
            Intent intentToLaunch = MessageBoxActivity.getCallingIntent(context);
            context.startActivity(intentToLaunch);
        }
    }

    /**
     * 跳转具体消息界面
     *
     * @param context   上下文
     * @param todaytype 通知类型
     */
    public void navigateToMessageListActivity(Activity context, String todaytype) {
        // Routing depends on the todaytype code: three fixed codes open dedicated screens, and any
        // other code falls through to the generic list. Only the generic list receives todaytype.
        // For example, "1019" opens MessageCommentActivity, while "3000" opens MessageListActivity
        // carrying "3000".
        if (context != null) {
            // Switching on a String calls its hashCode, so todaytype must be non-null or the
            // switch throws NullPointerException.
            switch (todaytype) {
                case "1018":
                    // Every branch uses request code 0, so the caller's onActivityResult cannot
                    // tell by code alone which message screen returned.
                    context.startActivityForResult(MessagePraiseActivity.getCallingIntent(context), 0);
                    break;
                case "1019":
                    context.startActivityForResult(MessageCommentActivity.getCallingIntent(context), 0);
                    break;
                case "2018":
                    context.startActivityForResult(MessageConversationActivity.getCallingIntent(context), 0);
                    break;
                default:
                    context.startActivityForResult(MessageListActivity.getCallingIntent(context, todaytype), 0);
                    break;
            }

        }
    }

    /**
     * 跳转到设置界面
     *
     * @param context
     */
    public void navigateToSettingsActivity(Context context) {
        if (context != null) {
            // Plain start with no extras.
            Intent intentToLaunch = SettingsActivity.getCallingIntent(context);
            context.startActivity(intentToLaunch);
        }
    }

    /**
     * 跳转到关于我们界面
     *
     * @param context
     */
    public void navigateToAboutUsActivity(Context context) {
        if (context != null) {
            // Plain start with no extras.
            Intent intentToLaunch = AboutUsActivity.getCallingIntent(context);
            context.startActivity(intentToLaunch);
        }
    }

    /**
     * 跳转到公告界面
     *
     * @param context
     */
    public void navigateToNoticeActivity(Context context) {
        if (context != null) {
            // Plain start with no extras.
            Intent intentToLaunch = NoticeActivity.getCallingIntent(context);
            context.startActivity(intentToLaunch);
        }
    }

    /**
     * 跳转到公告详情界面
     *
     * @param context
     */
    public void navigateToNoticeDetailActivity(Context context, String rid, String timeStr) {
        if (context != null) {
            // rid and timeStr are forwarded in that order. Neither is checked here.
            context.startActivity(NoticeDetailActivity.getCallingIntent(context, rid, timeStr));
        }
    }

    /**
     * 跳转我的关注界面
     *
     * @param context
     */
    public void navigateToMyFollowActivity(Context context) {
        if (context != null) {
            // Plain start with no extras.
            Intent intentToLaunch = MyFollowActivity.getCallingIntent(context);
            context.startActivity(intentToLaunch);
        }
    }

    /**
     * 跳转到小区列表
     *
     * @param context
     */
    public void navigateToCommunityListActivity(Fragment from, Context context, int requestCode) {
        // The null check covers only context. from must be non-null too, since the result is
        // delivered to that fragment under requestCode.
        if (context != null) {
            Intent intentToLaunch = CommunityListActivity.getCallingIntent(context);
            from.startActivityForResult(intentToLaunch, requestCode);
        }
    }

    /**
     * 跳转到报修
     *
     * @param context
     */
    public void navigateToRepairAddActivity(Context context) {
        if (context != null) {
            // Plain start with no extras.
            Intent intentToLaunch = RepairAddActivity.getCallingIntent(context);
            context.startActivity(intentToLaunch);
        }
    }

    /**
     * 跳转到申请投诉
     *
     * @param context
     */

    public void navigateToComplaintAddActivity(Context context) {
        if (context != null) {
            // Plain start with no extras.
            Intent intent = ComplaintAddActivity.getCallingIntent(context);
            context.startActivity(intent);
        }
    }

    /**
     * 跳转到个人设置界面
     *
     * @param context
     */
    public void navigateToSettingMineActivity(Context context) {
        if (context != null) {
            // Plain start with no extras.
            Intent intentToLaunch = MySettingActivity.getCallingIntent(context);
            context.startActivity(intentToLaunch);
        }
    }

    /**
     * 跳转到个人设置修改界面
     *
     * @param context 上下文
     * @param type    跳转类型，同时用作请求码
     * @param content 内容
     */
    @DebugLog
    public void navigateToSettingMineChangeActivity(Activity context, int type, String content) {
        // @DebugLog is Hugo's annotation: in debug builds it logs this method's arguments and
        // running time.
        if (context != null) {
            Intent intentToLaunch = MySettingChangeActivity.getCallingIntent(context);
            // type serves twice: as the "type" extra read by the edit screen, and as the request
            // code. For example, type 3 stores extra "type"=3 and the result returns under request
            // code 3. type must be non-negative, because the platform returns no result for a
            // negative request code.
            intentToLaunch.putExtra("type", type);
            // The current value travels under the key "content". The receiving screen must read it
            // with the same key.
            intentToLaunch.putExtra("content", content);
            context.startActivityForResult(intentToLaunch, type);
        }
    }

    /**
     * 跳转到修改头像界面
     */
    public void navigateToClipImageActivity(Context context, int requestCode, Uri imgUri) {
        // The context is cast to Activity below, so callers must pass an Activity. The result
        // comes back under requestCode.
        if (context != null) {
            Intent intentToLaunch = ClipImageActivity.getCallingIntent(context);
            // The image Uri is stored under the key "extra.image.uri", which ClipImageActivity
            // must read with exactly this key.
            intentToLaunch.putExtra("extra.image.uri", imgUri);
            ((Activity) context).startActivityForResult(intentToLaunch, requestCode);
        }
    }


    /**
     * 条码扫描
     */
    public void navigateToBarcodeScannerActivity(Fragment fragment, int requestCode) {
        if (fragment != null) {
            // fragment.getContext() is null when the fragment is detached. The scan result goes to
            // the fragment under requestCode, the same steps as
            // navigateToCaptureActivity(Fragment, int) below.
            fragment.startActivityForResult(BarcodeScannerActivity.getCallIntent(fragment.getContext()), requestCode);
        }
    }

    /**
     * web界面
     *
     * @param context 上下文
     * @param url     加载的地址
     * @param title   标题
     */
    public void navigateToWebActivity(Context context, String url, String title) {
        if (context != null) {
            // url and title are forwarded to WebActivity's factory without validation.
            Intent i = WebActivity.getCallingIntent(context, url, title);
            context.startActivity(i);
        }
    }

    /**
     * 话题参与热聊
     */
    public void navigateToCircleTopic(Context context) {
        // From here on the guard is written as an early return. The effect is the same as the
        // if-blocks above.
        if (context == null) return;
        context.startActivity(CircleTopicActivity.getCallingIntent(context));
    }

    /**
     * 话题详情
     */
    public void navigateToCircleTopicDetail(Context context, String rid, String title) {
        if (context == null) return;
        // rid and title are forwarded unchanged.
        context.startActivity(CircleTopicDetailActivity.getCallingIntent(context, rid, title));
    }

    public void navigateToCircleEvent(Context context) {
        if (context == null) return;
        // Plain start with no extras.
        context.startActivity(CircleEventActivity.getCallingIntent(context));
    }

    public void navigateToCircleEventDetail(Context context, String rid) {
        if (context == null) return;
        // Only rid is placed in the intent.
        Intent intent = CircleEventDetailActivity.getCallingIntent(context, rid);
        context.startActivity(intent);
    }

    /**
     * Sign-up returns a result, so an Activity is required rather than a plain Context.
     */
    public void navigateToCircleEventSignUp(Activity activity, String rid, int requestCode) {
        if (activity == null) return;
        Intent intent = CircleEventSignUpActivity.getCallingIntent(activity, rid);
        // The result reaches the activity's onActivityResult under requestCode.
        activity.startActivityForResult(intent, requestCode);
    }

    public void navigateToCircleDetail(Context context, String rid) {
        if (context == null) return;
        // Only rid is forwarded.
        context.startActivity(CircleDetailActivity.getCallingIntent(context, rid));
    }

    public void navigateToCircleComment(Context context, String rid, String replayuid, String replayuname) {
        if (context == null) return;
        // rid plus the two reply strings are forwarded as given.
        Intent intent = CircleCommentActivity.getCallingIntent(context, rid, replayuid, replayuname);
        context.startActivity(intent);
    }

    public void navigateToCircleComment(Context context, String rid) {
        // Delegates with empty strings for both reply fields, so the comment screen receives two
        // non-null strings even when there is no reply target.
        navigateToCircleComment(context, rid, "", "");
    }

    /**
     * 话题，预览界面
     *
     * @param context
     * @param selected
     * @param rid
     */
    public void navigateToCirclePublishPreviewByEventActivity(Context context, List<Uri> selected, String rid) {
        if (context != null) {
            // The selected Uri list is forwarded together with rid. An empty list passes through
            // unchanged.
            Intent callingIntent = CirclePublishPreviewActivity.getCallingIntent(context, selected, rid);
            context.startActivity(callingIntent);
        }
    }

    /**
     * 话题，预览界面
     *
     * @param context
     * @param selected
     */
    public void navigateToCirclePublishPreviewByTagActivity(Context context, List<Uri> selected, String topicId, String topicName) {
        if (context != null) {
            // With topicId and topicName the HasTag preview activity is chosen. The two-argument
            // overload below picks CirclePublishPreviewByTagActivity instead, so choosing an
            // overload chooses the screen.
            Intent callingIntent = CirclePublishPreviewHasTagActivity.getCallingIntent(context, selected, topicId, topicName);
            context.startActivity(callingIntent);
        }
    }

    /**
     * 话题，预览界面
     *
     * @param context
     * @param selected
     */
    public void navigateToCirclePublishPreviewByTagActivity(Context context, List<Uri> selected) {
        if (context != null) {
            // Only the selected Uris are forwarded; no topic data accompanies them.
            Intent callingIntent = CirclePublishPreviewByTagActivity.getCallingIntent(context, selected);
            context.startActivity(callingIntent);
        }
    }

    /**
     * 话题，发布界面
     *
     * @param context
     * @param text
     * @param photoBeans
     */
    public void navigateToCirclePublishByTagActivity(Context context, String text, List<PhotoBean> photoBeans) {
        if (context != null) {
            // text and photoBeans are handed to the factory as given.
            Intent callingIntent = CirclePublishByTagActivity.getCallingIntent(context, text, photoBeans);
            context.startActivity(callingIntent);
        }
    }

    /**
     * 到个人空间
     *
     * @param context
     */
    public void navigateToUserCenter(Context context, String uid, String name, String logo) {
        if (context == null) return;
        // uid, name and logo are forwarded in that order.
        context.startActivity(UserCenterActivity.getCallingIntent(context, uid, name, logo));
    }

    public void navigateToMyCircleActivity(Context context) {
        if (context == null) return;
        // Plain start with no extras.
        context.startActivity(MyCircleActivity.getCallingIntent(context));
    }

    /**
     * 加载url
     */
    public void navigateToLoadUrl(Context context, String url) {
        if (context == null) return;
        // EmbedBrowserActivity exposes loadUrl and loadData factories instead of getCallingIntent.
        // This overload passes only the url, and the next one adds a title.
        context.startActivity(EmbedBrowserActivity.loadUrl(context, url));
    }

    /**
     * 加载url
     */
    public void navigateToLoadUrl(Context context, String title, String url) {
        if (context == null) return;
        // Note the parameter order: title comes before url, the reverse of navigateToWebActivity.
        context.startActivity(EmbedBrowserActivity.loadUrl(context, title, url));
    }


    /**
     * 加载html
     */
    public void navigateToLoadData(Context context, String title, String data) {
        if (context == null) return;
        // loadData receives the content string itself rather than an address.
        context.startActivity(EmbedBrowserActivity.loadData(context, title, data));
    }

    /**
     * 到访客记录列表
     */
    public void navigateToVisitorRecordList(Context context) {
        if (context == null) return;
        // Plain start with no extras.
        context.startActivity(VisitorRecordListActivity.getCallingIntent(context));
    }

    /**
     * 到访客登记
     */
    public void navigateToVisitorRecord(Context context, String msg) {
        if (context == null) return;
        // msg is the only value forwarded.
        context.startActivity(VisitorRecordActivity.getCallingIntent(context, msg));
    }

    /**
     * 聊天
     */
    public void navigateToChat(Context context, String uid, String name, String logo) {
        if (context == null) return;
        // Same uid, name, logo order as navigateToUserCenter.
        context.startActivity(EaseChatActivity.getCallingIntent(context, uid, name, logo));
    }

    /**
     * 物联网，跳转到设备筛选界面
     *
     * @param activity referrer
     * @param code     request code
     */
    public void navigateToBatchQueryFilter(Activity activity, int code) {
        // Five filter methods start their screens for a result under code, so each selection
        // returns to the activity's onActivityResult. They differ only in the target class.
        if (activity != null) {
            activity.startActivityForResult(BatchQueryFilterActivity.getCallingIntent(activity), code);
        }
    }

    /**
     * 物联网，跳转到设备筛选界面
     *
     * @param activity referrer
     * @param code     request code
     */
    public void navigateToBatchQueryBuildingFilter(Activity activity, int code) {
        if (activity != null) {
            // Building-level filter, returned under code.
            activity.startActivityForResult(BatchQueryBuildingFilterActivity.getCallingIntent(activity), code);
        }
    }

    /**
     * 物联网，跳转到设备筛选界面
     *
     * @param activity referrer
     * @param code     request code
     */
    public void navigateToBatchQueryTypeFilter(Activity activity, int code) {
        if (activity != null) {
            // Type filter, returned under code.
            activity.startActivityForResult(BatchQueryTypeFilterActivity.getCallingIntent(activity), code);
        }
    }

    /**
     * 物联网, 跳转到报修设备筛选界面
     *
     * @param activity referrer
     * @param code     request code
     */
    public void navigateToBatchQueryFilterByRepair(Activity activity, int code) {
        if (activity != null) {
            // Repair device filter, returned under code.
            activity.startActivityForResult(BatchQueryFilterByRepairActivity.getCallingIntent(activity), code);
        }
    }

    /**
     * 物联网, 跳转到报修楼栋以上筛选界面
     *
     * @param activity referrer
     * @param code     request code
     */
    public void navigateToBatchQueryBuildingFilterByRepair(Activity activity, int code) {
        if (activity != null) {
            // Repair building filter, returned under code.
            activity.startActivityForResult(BatchQueryBuildingFilterByRepairActivity.getCallingIntent(activity), code);
        }
    }

    /**
     * 更新问题
     *
     * @param content
     * @param entity
     */
    public void navigateToUpdateHouseProblem(Context content, UpdateHouseProblemEntity entity) {
        if (content != null) {
            // The whole UpdateHouseProblemEntity is handed to the factory. The local variant below
            // takes the same entity but opens GroupHouseInspectionLocalUpdateActivity.
            content.startActivity(GroupHouseInspectionUpdateActivity.getCallingIntent(content, entity));
        }
    }

    public void navigateToUpdateLocalHouseProblem(Context content, UpdateHouseProblemEntity entity) {
        if (content != null) {
            // Same entity hand-off as the method above, with a different target screen.
            content.startActivity(GroupHouseInspectionLocalUpdateActivity.getCallingIntent(content, entity));
        }
    }

    /**
     * 跳转到重置密码界面
     */
    public void navigateToPassword(Context content) {
        if (content != null) {
            // Plain start with no extras.
            content.startActivity(PasswordActivity.getCallingIntent(content));
        }
    }

    /**
     * Same steps as navigateToBarcodeScannerActivity: the intent comes from fragment.getContext()
     * and the result goes to the fragment under requestCode.
     */
    public void navigateToCaptureActivity(Fragment fragment, int requestCode) {
        if (fragment != null) {
            Intent callIntent = BarcodeScannerActivity.getCallIntent(fragment.getContext());
            fragment.startActivityForResult(callIntent, requestCode);
        }
    }

    /**
     * In this Activity overload the intent is built from the activity itself, so no fragment
     * attachment matters.
     */
    public void navigateToCaptureActivity(Activity activity, int requestCode) {
        if (activity != null) {
            Intent callIntent = BarcodeScannerActivity.getCallIntent(activity);
            activity.startActivityForResult(callIntent, requestCode);
        }
    }

    /**
     * 添加快递
     *
     * @param context context
     */
    public void navigateToCourierAddActivity(Context context) {
        if (context != null) {
            // Uses the getCallIntent factory name, like the scanner. No result is requested.
            context.startActivity(CourierAddActivity.getCallIntent(context));
        }
    }

    /**
     * 跳转到售房页面
     */
    public void navigateToSaleHouseWebActivity(Context context) {
        if (context != null) {
            // Plain start with no extras.
            context.startActivity(SaleHouseWebActivity.getCallingIntent(context));
        }
    }

    /**
     * 跳转到待跟进页面
     */
    public void navigateToFollowUpActivity(Context context) {
        if (context != null) {
            // Plain start with no extras.
            context.startActivity(FollowUpActivity.getCallingIntent(context));
        }
    }

    /**
     * 跳转到预约页面
     */
    public void navigateToReserveHouActivity(Context context) {
        if (context != null) {
            // Plain start with no extras.
            context.startActivity(ReserveHouActivity.getCallingIntent(context));
        }
    }

    /**
     * 外卖订单列表
     *
     * @param context context
     */
    public void navigateToFastFoodListActivity(Context context) {
        if (context != null) {
            // Plain start with no extras.
            context.startActivity(FastFoodOrderListActivity.getCallingIntent(context));

        }
    }

    /**
     * 配送商订单
     */
    public void navigateToDistributorListActivity(Context context) {
        if (context != null) {
            // Plain start with no extras.
            context.startActivity(DisTributorOrderActivity.getCallingIntent(context));
        }
    }


}
