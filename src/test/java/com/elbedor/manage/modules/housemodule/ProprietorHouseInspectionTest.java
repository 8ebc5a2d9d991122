/*
 * Robolectric tests for the owner house inspection flow, run against a fake server whose store
 * some tests edit or hold. Each test signs in and builds a screen. When a screen starts another,
 * the test builds the started intent as that screen, works it, and hands the outcome back with
 * returnResult, so results travel as they would between real activities. Lists are RecyclerViews
 * that the helpers lay out at a fixed size, so a row's view can be fetched by adapter position.
 * The rows() helper counts only the adapter's data items. Private expandable-list managers are
 * reached by reflection, so a group can be opened without tapping its header.
 */
package com.elbedor.manage.modules.housemodule;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.support.design.widget.TabLayout;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.TextView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.elbedor.manage.AppTestCase;
import com.elbedor.manage.R;
import com.elbedor.manage.modules.groupmodule.activity.DispatchingActivity;
import com.elbedor.manage.modules.housemodule.activity.BatchQueryBuildingFilterActivity;
import com.elbedor.manage.modules.housemodule.activity.BatchQueryFilterActivity;
import com.elbedor.manage.modules.housemodule.activity.BatchQueryTypeFilterActivity;
import com.elbedor.manage.modules.housemodule.activity.CommunityChoiceActivity;
import com.elbedor.manage.modules.housemodule.activity.HouseInspectionHistoryActivity;
import com.elbedor.manage.modules.housemodule.activity.HouseInspectionMainActivity;
import com.elbedor.manage.modules.housemodule.activity.HouseInspectionPartSelectorActivity;
import com.elbedor.manage.modules.housemodule.activity.ProprietorHouseInspectionAddActivity;
import com.elbedor.manage.modules.housemodule.activity.ProprietorHouseInspectionApprovedActivity;
import com.elbedor.manage.modules.housemodule.activity.ProprietorHouseInspectionDealwithActivity;
import com.elbedor.manage.modules.housemodule.activity.ProprietorHouseInspectionDetailActivity;
import com.elbedor.manage.modules.housemodule.activity.ProprietorHouseInspectionPendingActivity;
import com.elbedor.manage.modules.housemodule.activity.ProprietorHouseInspectionQueryActivity;
import com.elbedor.manage.push.PushAgentActivity;
import com.elbedor.manage.ui.activities.ViewPagerActivity;
import com.elbedor.manage.ui.widgets.laevatein.ui.PhotoSelectionActivity;
import com.h6ah4i.android.widget.advrecyclerview.expandable.RecyclerViewExpandableItemManager;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.util.ArrayList;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * Owner house inspection (入户验房 / 入户看房): the menu, recording a problem, the pending list
 * with its filter, a problem's detail and handling steps, the handover of a house, the query with
 * a house's history and the push drill-down.
 */
public class ProprietorHouseInspectionTest extends AppTestCase {

    @Test
    public void menuOpensEachOfItsFourEntries() {
        signIn("13800000001");
        HouseInspectionMainActivity menu = Robolectric.buildActivity(HouseInspectionMainActivity.class).setup().get();
        assertEquals("欢迎进入阳光花园业主验房服务", text(menu, R.id.welcome_msg_text));
        int[] buttons = {R.id.house_inspection_add_btn, R.id.house_inspection_history_btn,
                R.id.house_inspection_query_btn, R.id.house_inspection_approved_btn};
        Class<?>[] screens = {ProprietorHouseInspectionAddActivity.class, ProprietorHouseInspectionPendingActivity.class,
                ProprietorHouseInspectionQueryActivity.class, ProprietorHouseInspectionApprovedActivity.class};
        // Buttons and screens are paired by index. Building each started intent also checks that
        // the screen starts with the extras the menu gives it.
        for (int i = 0; i < buttons.length; i++) {
            menu.findViewById(buttons[i]).performClick();
            Intent next = nextStarted();
            assertEquals(screens[i].getName(), screenOf(next));
            Robolectric.buildActivity(screens[i].asSubclass(Activity.class), next).setup();
        }
    }

    @Test
    public void recordedProblemWithItsPhotoShowsInThePendingList() throws Exception {
        signIn("13800000001");
        ProprietorHouseInspectionAddActivity add = Robolectric.buildActivity(ProprietorHouseInspectionAddActivity.class).setup().get();
        // the house: a building, then a house of it
        add.findViewById(R.id.house_indicator).performClick();
        Intent choose = nextStarted();
        CommunityChoiceActivity choice = Robolectric.buildActivity(CommunityChoiceActivity.class, choose).setup().get();
        RecyclerView list = choice.findViewById(R.id.data_container);
        // The chooser first lists three rows. Tapping row 0 adds two rows under it, making five,
        // and row 1 is then the first row below the tapped one.
        await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 3);
        row(list, 0).performClick();
        await(() -> list.getAdapter().getItemCount() == 5);
        row(list, 1).performClick();
        returnResult(add, choose, choice);
        // a problem without photos, then one with its part, photo and text
        addProblem(add, "猫眼松动");
        View problem = addProblem(add, "防盗门把手松动");
        // The form labels the part with "-", while the list tag further down shows it as "门窗 -
        // 密封不严".
        assertEquals("部       位: 门窗-密封不严", text(problem, R.id.house_part_text));
        choosePhoto(add, problem);
        // Submitting must end the form and show the success toast, which is checked after the form
        // finishes.
        add.findViewById(R.id.action_next).performClick();
        await(add::isFinishing);
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());

        ProprietorHouseInspectionPendingActivity pending = pending("all");
        RecyclerView problems = pending.findViewById(R.id.ultimate_recycler_view);
        // The list also holds the store's own problems, so only "more than two" is awaited. The
        // two new problems then take rows 0 and 1 in the order they were recorded.
        await(() -> rows(problems) > 2);
        assertEquals("猫眼松动", text(row(problems, 0), R.id.tv_content));
        View second = row(problems, 1);
        assertEquals("1栋1单元102", text(second, R.id.tv_housename));
        assertEquals("防盗门把手松动", text(second, R.id.tv_content));
        assertEquals("门窗 - 密封不严", text(second, R.id.tag));
        assertEquals("待受理", text(second, R.id.status_name));
        // its detail, whose photo opens in the pager
        tapRow(problems, 1);
        ProprietorHouseInspectionDetailActivity detail = Robolectric.buildActivity(ProprietorHouseInspectionDetailActivity.class, nextStarted()).setup().get();
        await(() -> "防盗门把手松动".equals(text(detail, R.id.tv_content)));
        ((GridView) detail.findViewById(R.id.gv_photos)).performItemClick(null, 0, 0);
        Intent pager = nextStarted();
        assertEquals(screenOf(ViewPagerActivity.class), screenOf(pager));
        // The pager receives a path under /files/ rather than the local temp file the photo came
        // from.
        assertTrue(pager.getStringArrayListExtra(ViewPagerActivity.EXTRA_PATH).get(0).startsWith("/files/"));
    }

    @Test
    public void pendingListFiltersByBuildingsAndTypes() throws Exception {
        signIn("13800000001");
        ProprietorHouseInspectionPendingActivity pending = pending("all");
        RecyclerView problems = pending.findViewById(R.id.ultimate_recycler_view);
        // Seven problems is the count for the "all" list before any filter is applied.
        await(() -> rows(problems) == 7);
        shadowOf(pending).clickMenuItem(R.id.action_query);
        Intent query = nextStarted();
        BatchQueryFilterActivity filter = Robolectric.buildActivity(BatchQueryFilterActivity.class, query).setup().get();
        // the buildings: 1栋
        filter.findViewById(R.id.build_indicator).performClick();
        Intent buildings = nextStarted();
        BatchQueryBuildingFilterActivity buildingFilter =
                Robolectric.buildActivity(BatchQueryBuildingFilterActivity.class, buildings).setup().get();
        RecyclerView buildingList = buildingFilter.findViewById(R.id.building_recycler_view);
        await(() -> buildingList.getAdapter() != null && buildingList.getAdapter().getItemCount() == 3);
        // Row 0 is the building 1栋.
        tapRow(buildingList, 0);
        buildingFilter.findViewById(R.id.sure_btn).performClick();
        returnResult(filter, buildings, buildingFilter);
        // the types: two parts of the walls
        filter.findViewById(R.id.type_indicator).performClick();
        Intent types = nextStarted();
        BatchQueryTypeFilterActivity typeFilter = Robolectric.buildActivity(BatchQueryTypeFilterActivity.class, types).setup().get();
        RecyclerView parts = typeFilter.findViewById(R.id.recycler_view);
        await(() -> parts.getAdapter() != null && parts.getAdapter().getItemCount() == 3);
        // The manager is a private field, reached by reflection. Expanding group 0 places its
        // children at rows 1, 2 and so on, so rows 1 and 3 are its first and third parts, joined
        // as "空鼓,渗水" in the filter's title.
        this.<RecyclerViewExpandableItemManager>field(typeFilter, "mRecyclerViewExpandableItemManager").expandGroup(0);
        row(parts, 1).performClick();
        row(parts, 3).performClick();
        typeFilter.findViewById(R.id.sure_btn).performClick();
        returnResult(filter, types, typeFilter);
        assertEquals("空鼓,渗水", text(filter, R.id.type_indicator_title));
        filter.findViewById(R.id.sure_btn).performClick();
        // The filter's result goes back to the pending list, which reloads. Only the two problems
        // matching both the building and the two parts remain.
        returnResult(pending, query, filter);
        await(() -> rows(problems) == 2);
        assertEquals("客厅东墙空鼓约一平米", text(row(problems, 0), R.id.tv_content));
        assertEquals("阳台墙角渗水", text(row(problems, 1), R.id.tv_content));
    }

    @Test
    public void buildingFilterShowsTheTappedBuildingAndThenAllAsPicked() {
        signIn("13800000001");
        ProprietorHouseInspectionPendingActivity pending = pending("all");
        shadowOf(pending).clickMenuItem(R.id.action_query);
        BatchQueryFilterActivity filter = Robolectric.buildActivity(BatchQueryFilterActivity.class, nextStarted()).setup().get();
        filter.findViewById(R.id.build_indicator).performClick();
        BatchQueryBuildingFilterActivity buildingFilter =
                Robolectric.buildActivity(BatchQueryBuildingFilterActivity.class, nextStarted()).setup().get();
        RecyclerView buildingList = buildingFilter.findViewById(R.id.building_recycler_view);
        await(() -> buildingList.getAdapter() != null && buildingList.getAdapter().getItemCount() == 3);
        tapRow(buildingList, 0);
        // Tapping a building marks its button as selected.
        assertTrue(row(buildingList, 0).findViewById(R.id.building_name_btn).isSelected());
        buildingFilter.findViewById(R.id.selected_btn).performClick();
        // The selected_btn button must then mark the remaining buildings too, here checked on the
        // last of the three rows.
        assertTrue(row(buildingList, 2).findViewById(R.id.building_name_btn).isSelected());
    }

    @Test
    public void problemIsHandledStepByStepEachStepShowingInTheNextDetail() {
        signIn("13800000001");
        ProprietorHouseInspectionPendingActivity pending = pending("all");
        RecyclerView problems = pending.findViewById(R.id.ultimate_recycler_view);
        await(() -> rows(problems) == 7);
        tapRow(problems, 0);
        Intent open = nextStarted();
        ProprietorHouseInspectionDetailActivity detail = Robolectric.buildActivity(ProprietorHouseInspectionDetailActivity.class, open).setup().get();
        await(() -> "待受理".equals(text(detail, R.id.status_name)));
        assertEquals("客厅东墙空鼓约一平米", text(detail, R.id.tv_content));

        // The tab given to step() picks the answer, for example tab 1 when accepting leads to
        // 地产工程部处理中. Each step adds one flow entry, and the newest entry sits at index 0.
        step(detail, "受理", 1, "请工程部处理", "地产工程部处理中");
        // the pending list behind hears each step
        await(() -> "地产工程部处理中".equals(text(row(problems, 0), R.id.status_name)));
        step(detail, "处理", 0, "转集团项目工程部", "集团项目工程部处理中");
        await(() -> "集团项目工程部处理中".equals(text(row(problems, 0), R.id.status_name)));
        step(detail, "处理", 0, "请施工队修补", "施工方处理中");
        assertEquals("王建国 集团项目工程部处理：指派 中建三局施工队", text(flow(detail, 0), R.id.name));
        // A tab of -1 means this step's screen has no answer to pick.
        step(detail, "处理", -1, "已修补完成", "待复验");
        step(detail, "复验", 0, "复验合格", "待审核");
        step(detail, "审核", 0, "同意结案", "已完成");
        // Once the problem is finished, the bottom bar with the action button is gone.
        assertEquals(View.GONE, detail.findViewById(R.id.bottom_layout).getVisibility());
        assertEquals("王建国 项目物业主任审核：通过", text(flow(detail, 0), R.id.name));
        assertEquals("同意结案", text(flow(detail, 0), R.id.content));
        // Seven entries are the one the problem starts with (as the refused-step test sees, with
        // one flow) plus the six steps above.
        assertEquals(7, ((ViewGroup) detail.findViewById(R.id.follow_lt)).getChildCount());
    }

    /**
     * Deals with the problem the detail shows: its button, the answer's tab (-1: the step has
     * none), the text; for a dispatch the first role; the detail then shows the new status.
     */
    private void step(ProprietorHouseInspectionDetailActivity detail, String button, int tab, String remark, String status) {
        // Checks the action button's label before pressing it, so each step also proves which
        // action the current status offers.
        assertEquals(button, text(detail, R.id.action_btn));
        detail.findViewById(R.id.action_btn).performClick();
        Intent open = nextStarted();
        ProprietorHouseInspectionDealwithActivity deal = Robolectric.buildActivity(ProprietorHouseInspectionDealwithActivity.class, open).setup().get();
        if (tab >= 0) {
            ((TabLayout) deal.findViewById(R.id.tab)).getTabAt(tab).select();
        }
        // The dispatch row is shown only when the chosen answer needs a person. A role is then
        // picked in DispatchingActivity and returned to the form.
        if (deal.findViewById(R.id.top_layout).isShown()) {
            deal.findViewById(R.id.name_indicator).performClick();
            Intent choose = nextStarted();
            DispatchingActivity dispatching = Robolectric.buildActivity(DispatchingActivity.class, choose).setup().get();
            RecyclerView roles = dispatching.findViewById(R.id.recycler_view);
            // Two groups are awaited. Expanding group 0 puts its first role at row 1.
            await(() -> roles.getAdapter().getItemCount() == 2);
            // The reflective lookup throws a checked exception that step() does not declare, so it
            // is rethrown as an AssertionError and fails the test.
            try {
                this.<RecyclerViewExpandableItemManager>field(dispatching, "mRecyclerViewExpandableItemManager").expandGroup(0);
            } catch (ReflectiveOperationException e) {
                throw new AssertionError(e);
            }
            row(roles, 1).performClick();
            returnResult(deal, choose, dispatching);
        }
        ((TextView) deal.findViewById(R.id.edit)).setText(remark);
        deal.findViewById(R.id.btn).performClick();
        await(deal::isFinishing);
        // Hands the form's result back to the detail, which must reload and show the new status
        // and, as the newest flow entry, the text that was sent.
        returnResult(detail, open, deal);
        await(() -> status.equals(text(detail, R.id.status_name)));
        assertEquals(remark, text(flow(detail, 0), R.id.content));
    }

    private static View flow(Activity detail, int index) {
        // Index 0 is the newest flow entry.
        return ((ViewGroup) detail.findViewById(R.id.follow_lt)).getChildAt(index);
    }

    @Test
    public void aStepAtAnotherStatusIsRefused() {
        signIn("13800000001");
        ProprietorHouseInspectionDetailActivity detail = detail("hp1");
        await(() -> "待受理".equals(text(detail, R.id.status_name)));
        detail.findViewById(R.id.action_btn).performClick();
        Intent open = nextStarted();
        ProprietorHouseInspectionDealwithActivity deal = Robolectric.buildActivity(ProprietorHouseInspectionDealwithActivity.class, open).setup().get();
        // meanwhile a colleague reported it on
        server.store().houseproblems.get(0).status = "01";
        ((TextView) deal.findViewById(R.id.edit)).setText("无效问题");
        deal.findViewById(R.id.btn).performClick();
        await(() -> "该问题当前地产工程部处理中，不能物业人员受理".equals(ShadowToast.getTextOfLatestToast()));
        // A refused step keeps the form open and records no flow, so the problem keeps only its
        // first entry.
        assertFalse(deal.isFinishing());
        assertEquals(1, server.store().houseproblems.get(0).flows.size());
    }

    @Test
    public void aStepWithoutTextIsNotSent() {
        signIn("13800000001");
        ProprietorHouseInspectionDetailActivity detail = detail("hp1");
        await(() -> "待受理".equals(text(detail, R.id.status_name)));
        detail.findViewById(R.id.action_btn).performClick();
        ProprietorHouseInspectionDealwithActivity deal = Robolectric.buildActivity(ProprietorHouseInspectionDealwithActivity.class, nextStarted()).setup().get();
        deal.findViewById(R.id.btn).performClick();
        // The toast is checked with no wait, so the empty-text check happens on the press itself,
        // before any request.
        assertEquals("请填写上报内容", ShadowToast.getTextOfLatestToast());
        settle();
        assertFalse(deal.isFinishing());
        // The status is still "00" after settling, which shows nothing reached the server.
        assertEquals("00", server.store().houseproblems.get(0).status);
    }

    @Test
    public void houseWithItsProblemsClosedIsHandedOverAndShowsAsApproved() {
        ProprietorHouseInspectionApprovedActivity approved = approvedUnit12();
        RecyclerView houses = approved.findViewById(R.id.recycler_view);
        assertEquals("1栋2单元102", text(row(houses, 1), R.id.households_text));
        assertEquals("问题解决", text(row(houses, 1), R.id.action_btn));
        tapRow(houses, 1);
        ((MaterialDialog) ShadowDialog.getLatestDialog()).getActionButton(DialogAction.POSITIVE).performClick();
        await(() -> "1栋2单元102 验房结束，业主已领取钥匙".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("验房结束", text(row(houses, 1), R.id.action_btn));
        // Searching again reloads from the server. The handed-over house must keep 验房结束, and the
        // other house keeps 有问题.
        tapAgain(approved.findViewById(R.id.search_btn));
        settle();
        assertEquals("验房结束", text(row(houses, 1), R.id.action_btn));
        assertEquals("有问题", text(row(houses, 0), R.id.action_btn));
    }

    /**
     * The approved houses, searched for 1栋2单元 and showing its two houses.
     */
    private ProprietorHouseInspectionApprovedActivity approvedUnit12() {
        signIn("13800000001");
        ProprietorHouseInspectionApprovedActivity approved = Robolectric.buildActivity(ProprietorHouseInspectionApprovedActivity.class).setup().get();
        RecyclerView houses = approved.findViewById(R.id.recycler_view);
        ((TextView) approved.findViewById(R.id.search_edit)).setText("1栋2单元");
        approved.findViewById(R.id.search_btn).performClick();
        // The search for 1栋2单元 must give exactly two houses, which the tests above use as rows 0
        // and 1.
        await(() -> rows(houses) == 2);
        return approved;
    }

    @Test
    public void aSearchFindingNoHouseEmptiesTheList() {
        ProprietorHouseInspectionApprovedActivity approved = approvedUnit12();
        RecyclerView houses = approved.findViewById(R.id.recycler_view);
        ((TextView) approved.findViewById(R.id.search_edit)).setText("9栋");
        tapAgain(approved.findViewById(R.id.search_btn));
        await(() -> "暂无该房产信息".equals(ShadowToast.getTextOfLatestToast()));
        // A search that finds nothing empties the list instead of keeping the two earlier houses.
        assertEquals(0, rows(houses));
    }

    @Test
    public void queriedHouseOpensItsInspectionHistory() {
        signIn("13800000001");
        ProprietorHouseInspectionQueryActivity query = Robolectric.buildActivity(ProprietorHouseInspectionQueryActivity.class).setup().get();
        RecyclerView houses = query.findViewById(R.id.recycler_view);
        ((TextView) query.findViewById(R.id.search_edit)).setText("3栋");
        query.findViewById(R.id.search_btn).performClick();
        await(() -> rows(houses) == 2);
        assertEquals("3栋1单元502", text(row(houses, 0), R.id.households_text));
        // Each house shows its inspection status: one 有问题, one 未验房.
        assertEquals("有问题", text(row(houses, 0), R.id.status_text));
        assertEquals("未验房", text(row(houses, 1), R.id.status_text));
        tapRow(houses, 0);
        HouseInspectionHistoryActivity history = Robolectric.buildActivity(HouseInspectionHistoryActivity.class, nextStarted()).setup().get();
        // The right tab is the one listing this house's single problem.
        history.findViewById(R.id.right_radio).performClick();
        RecyclerView problems = history.findViewById(R.id.ultimate_recycler_view);
        await(() -> problems.getAdapter() != null && rows(problems) == 1);
        assertEquals("卫生间墙面开裂", text(row(problems, 0), R.id.tv_content));
        // after a reload, one tap opens the detail once
        SwipeRefreshLayout refresh = history.findViewById(R.id.refresh_layout);
        // The spinner is turned on first, so its going off marks the end of the reload.
        refresh.setRefreshing(true);
        pullToRefresh(refresh);
        await(() -> !refresh.isRefreshing());
        tapRow(problems, 0);
        assertEquals(screenOf(ProprietorHouseInspectionDetailActivity.class), screenOf(nextStarted()));
        settle();
        // A second started intent here would mean the reload had left the tap bound twice.
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    @Test
    public void eachHistoryTabShowsOnlyItsOwnProblems() {
        signIn("13800000001");
        // a tab whose first load finds nothing
        server.store().houseproblems.removeIf(problem -> problem.houseid.equals("h101"));
        HouseInspectionHistoryActivity emptyTab = history("h101");
        RecyclerView emptyProblems = emptyTab.findViewById(R.id.ultimate_recycler_view);
        await(() -> rows(emptyProblems) == 1);
        emptyTab.findViewById(R.id.right_radio).performClick();
        // The right tab must show no rows, not the row carried over from the left tab.
        await(() -> rows(emptyProblems) == 0);

        // a reload answered after its tab was left
        HouseInspectionHistoryActivity history = history("h102");
        RecyclerView problems = history.findViewById(R.id.ultimate_recycler_view);
        // For h102 the left tab shows two problems and the right tab one.
        await(() -> rows(problems) == 2);
        history.findViewById(R.id.right_radio).performClick();
        await(() -> rows(problems) == 1);
        history.findViewById(R.id.left_radio).performClick();
        await(() -> rows(problems) == 2);
        // the server answers nothing while the test holds its store, as on a slow network
        synchronized (server.store()) {
            pullToRefresh(history.findViewById(R.id.refresh_layout));
            history.findViewById(R.id.right_radio).performClick();
        }
        // Once the store is released, the late answer to the left tab's reload must not replace
        // the right tab's list, which keeps its one problem.
        settle();
        assertEquals(1, rows(problems));
        assertEquals("主卧窗户密封不严，下雨渗风", text(row(problems, 0), R.id.tv_content));
    }

    @Test
    public void aHistoryThatFailsToLoadShowsItsTabsAgain() {
        signIn("13800000001");
        HouseInspectionHistoryActivity history = history("no-such-house");
        await(() -> "没有这个房屋".equals(ShadowToast.getTextOfLatestToast()));
        settle();
        // After a failed load the tab group is shown, so the user can still switch tabs.
        assertTrue(history.findViewById(R.id.tab_group).isShown());
    }

    private HouseInspectionHistoryActivity history(String house) {
        // Opens the history for a house id, with the two other arguments left empty.
        return Robolectric.buildActivity(HouseInspectionHistoryActivity.class,
                HouseInspectionHistoryActivity.getCallingIntent(app, house, "", "")).setup().get();
    }

    @Test
    public void pushDrillOpensThePendingListAndAProblemsDetail() {
        signIn("13800000001");
        Robolectric.buildActivity(PushAgentActivity.class,
                PushAgentActivity.getCallingIntent(app, "{\"method\":\"2004\",\"kind\":\"0\",\"id\":\"pending\"}")).setup();
        Intent list = nextStarted();
        ProprietorHouseInspectionPendingActivity pending = Robolectric.buildActivity(ProprietorHouseInspectionPendingActivity.class, list).setup().get();
        RecyclerView problems = pending.findViewById(R.id.ultimate_recycler_view);
        await(() -> rows(problems) == 3);
        assertEquals("待受理", text(row(problems, 0), R.id.status_name));
        Robolectric.buildActivity(PushAgentActivity.class,
                PushAgentActivity.getCallingIntent(app, "{\"method\":\"2004\",\"kind\":\"1\",\"id\":\"hp3\"}")).setup();
        ProprietorHouseInspectionDetailActivity detail = Robolectric.buildActivity(ProprietorHouseInspectionDetailActivity.class, nextStarted()).setup().get();
        await(() -> "厨房水槽下水管漏水".equals(text(detail, R.id.tv_content)));
    }

    private ProprietorHouseInspectionPendingActivity pending(String type) {
        // The first argument is left empty; the tests use "all" as the type.
        return Robolectric.buildActivity(ProprietorHouseInspectionPendingActivity.class,
                ProprietorHouseInspectionPendingActivity.getCallingIntent(app, "", type)).setup().get();
    }

    private ProprietorHouseInspectionDetailActivity detail(String rid) {
        return Robolectric.buildActivity(ProprietorHouseInspectionDetailActivity.class,
                ProprietorHouseInspectionDetailActivity.getCallingIntent(app, rid)).setup().get();
    }

    /**
     * Adds a problem to the form, with the part 门窗-密封不严 and the text, and returns its card.
     */
    private View addProblem(ProprietorHouseInspectionAddActivity add, String content) throws Exception {
        // A new card is added at the end of the container, so the last child is the card just
        // added.
        tapAgain(add.findViewById(R.id.add_text));
        ViewGroup problems = add.findViewById(R.id.problem_container);
        View problem = problems.getChildAt(problems.getChildCount() - 1);
        tapAgain(problem.findViewById(R.id.house_part_text));
        Intent part = nextStarted();
        HouseInspectionPartSelectorActivity selector = Robolectric.buildActivity(HouseInspectionPartSelectorActivity.class, part).setup().get();
        RecyclerView parts = selector.findViewById(R.id.recycler_view);
        // The part selector lists three groups. Expanding group 1 leaves group 0 at row 0 and
        // group 1 at row 1, so row 2 is the first part of group 1, which is 门窗-密封不严.
        await(() -> parts.getAdapter().getItemCount() == 3);
        RecyclerViewExpandableItemManager groups = field(selector, "mRecyclerViewExpandableItemManager");
        groups.expandGroup(1);
        row(parts, 2).performClick();
        // The chosen part goes back to the add form, which writes it on the card whose part label
        // was tapped.
        returnResult(add, part, selector);
        ((TextView) problem.findViewById(R.id.message_text)).setText(content);
        return problem;
    }

    /**
     * Picks a photo for a problem of the form, as the photo picker returns it.
     */
    private void choosePhoto(Activity screen, View problem) throws Exception {
        // A temp file holding three bytes gives the picker result a real file to point at.
        File photo = File.createTempFile("problem", ".jpg");
        Files.write(photo.toPath(), new byte[]{1, 2, 3});
        com.elbedor.manage.ui.widgets.ExpandGridView grid = problem.findViewById(R.id.photoContainer);
        // Item 0 of an empty photo grid opens the photo picker.
        grid.performItemClick(null, 0, 0);
        Intent picker = nextStarted();
        ArrayList<Uri> chosen = new ArrayList<>();
        chosen.add(Uri.fromFile(photo));
        // The picker's result is delivered through the shadow with RESULT_OK and the URIs under
        // EXTRA_RESULT_SELECTION, the key the form reads.
        shadowOf(screen).receiveResult(picker, Activity.RESULT_OK,
                new Intent().putParcelableArrayListExtra(PhotoSelectionActivity.EXTRA_RESULT_SELECTION, chosen));
    }

    /**
     * The view of a list's row, laid out.
     */
    private static View row(RecyclerView list, int position) {
        // An exact 480 by 4000 pixel measure and layout makes the RecyclerView bind view holders
        // for the positions that fit. A row beyond that height has no holder, and itemView would
        // then throw.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 4000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /**
     * The data rows of a list (its load-more row aside).
     */
    private static int rows(RecyclerView list) {
        // Counting stops at the first position where BaseQuickAdapter.getItem returns null, which
        // is past the last data item. The load-more row is not counted, and an empty list gives 0.
        BaseQuickAdapter<?, ?> adapter = (BaseQuickAdapter<?, ?>) list.getAdapter();
        int rows = 0;
        while (adapter.getItem(rows) != null) {
            rows++;
        }
        return rows;
    }

    /**
     * Taps a row of a list whose taps the list itself detects.
     */
    private static void tapRow(RecyclerView list, int position) {
        tap(list, row(list, position));
    }

    @SuppressWarnings("unchecked")
    private static <T> T field(Object owner, String name) throws ReflectiveOperationException {
        Field field = owner.getClass().getDeclaredField(name);
        field.setAccessible(true);
        return (T) field.get(owner);
    }
}
