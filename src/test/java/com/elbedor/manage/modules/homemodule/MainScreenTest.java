/*
 * Robolectric tests for the main screen and the screens it leads to, run against a fake server
 * whose store each test reads or edits. A test signs in, builds MainActivity or another screen,
 * and waits on a condition for any load that finishes later. It then checks views, started
 * intents, dialogs, the download queue or saved preferences. The two helpers find the module pager
 * and the first added fragment of a given type, so the tab checks depend on fragments being added
 * to the activity's support fragment manager.
 */
package com.elbedor.manage.modules.homemodule;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.webkit.WebView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.elbedor.manage.AppTestCase;
import com.elbedor.manage.R;
import com.elbedor.manage.common.UserSharedPreference;
import com.elbedor.manage.data.entities.CommunityResponse;
import com.elbedor.manage.modules.MainActivity;
import com.elbedor.manage.modules.circlemodule.fragment.CircleFragment;
import com.elbedor.manage.modules.homemodule.activity.CommunityListActivity;
import com.elbedor.manage.modules.homemodule.fragment.HomeFragment;
import com.elbedor.manage.modules.minemodules.fragment.MineFragment;
import com.elbedor.manage.modules.repairmodule.activity.RepairListActivity;
import com.elbedor.manage.ui.activities.PointsNotificationActivity;
import com.elbedor.manage.ui.base.WVJBWebViewClient;

import java.time.Duration;
import java.util.LinkedHashSet;
import java.util.Set;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

/**
 * The main screen: its tabs, the module grid the server grants, the unread badge, the version
 * check, the home web page with its links, switching community and the credit-points notice.
 */
public class MainScreenTest extends AppTestCase {

    private static ViewPager pager(Activity main) {
        return main.findViewById(R.id.module_view);
    }

    /**
     * Returns the first added fragment that is an instance of type, or null while no such fragment
     * has been added yet. That is why the waits below test for null before asking about
     * visibility.
     */
    private static Fragment tab(MainActivity main, Class<? extends Fragment> type) {
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(fragment)) {
                return fragment;
            }
        }
        return null;
    }

    @Test
    public void mainScreenSwitchesBetweenItsThreeTabs() {
        MainActivity main = mainScreen("13800000001");
        // Tabs are indexed 0 home, 1 circle, 2 mine. A tab that is left is expected to be hidden,
        // not removed, so tab() still finds it and isHidden() holds.
        assertTrue(tab(main, HomeFragment.class).isVisible());
        main.performClick(1);
        await(() -> tab(main, CircleFragment.class) != null && tab(main, CircleFragment.class).isVisible());
        assertTrue(tab(main, HomeFragment.class).isHidden());
        main.performClick(2);
        await(() -> tab(main, MineFragment.class) != null && tab(main, MineFragment.class).isVisible());
        assertTrue(tab(main, CircleFragment.class).isHidden());
    }

    @Test
    public void aTabPickedWhileTheModuleGridLoadsStaysInFront() {
        signIn("13800000001");
        MainActivity main;
        // the server answers nothing while the test holds its store, as on a slow network
        synchronized (server.store()) {
            main = Robolectric.buildActivity(MainActivity.class).setup().get();
            // A null adapter proves the module grid has not arrived yet, so the tab click below
            // happens before the load completes.
            assertNull(pager(main).getAdapter());
            main.performClick(2);
        }
        await(() -> pager(main).getAdapter() != null);
        // After the late grid load has been applied, the tab picked earlier must still be the one
        // showing, and home must not have come back to the front.
        settle();
        assertTrue(tab(main, MineFragment.class).isVisible());
        assertTrue(tab(main, HomeFragment.class).isHidden());
    }

    @Test
    public void moduleGridShowsTheGrantedModulesFourAPageAndEachTileOpensItsScreen() throws Exception {
        MainActivity main = mainScreen("13800000001");
        ViewPager pager = pager(main);
        // 13 tiles over 4 pages fits four a page: 4 + 4 + 4 + 1.
        assertEquals(4, pager.getAdapter().getCount());
        // A ViewPager keeps neighbouring pages as children too, so the same GridView is seen at
        // several positions. The set drops repeats and keeps page order.
        Set<GridView> pages = new LinkedHashSet<>();
        for (int p = 0; p < pager.getAdapter().getCount(); p++) {
            // Without smooth scrolling the page changes at once, and settle() lets the pager
            // create the pages around it.
            pager.setCurrentItem(p, false);
            settle();
            for (int c = 0; c < pager.getChildCount(); c++) {
                pages.add((GridView) pager.getChildAt(c));
            }
        }
        int opened = 0;
        for (GridView page : pages) {
            for (int i = 0; i < page.getCount(); i++) {
                // Calls the page's listener directly, with a null view and the id equal to the
                // position. Every page must therefore have a click listener set.
                page.getOnItemClickListener().onItemClick(page, null, i, i);
                Intent screen = nextStarted();
                openStarted(screen);
                opened++;
            }
        }
        assertEquals(13, opened);
    }

    @Test
    public void sellerGetsTheirEntryInsteadOfTheGrid() {
        MainActivity main = mainScreen("13800000003");
        // This account gets the single entry view instead of the module grid, so the grid's
        // refresh layout is not shown.
        assertFalse(main.findViewById(R.id.swipe_refresh_layout).isShown());
        TextView entry = main.findViewById(R.id.id_into);
        assertEquals("外卖商家", ((TextView) main.findViewById(R.id.tool_bar_title)).getText().toString());
        entry.performClick();
        // The seller screen is compared by its class name string, because screenOf gives the
        // started screen as a name.
        assertEquals("com.elbedor.manage.modules.fastfoodmodule.activity.FastFoodOrderListActivity",
                screenOf(nextStarted()));
    }

    @Test
    public void unreadBadgeFollowsTheServersCount() {
        MainActivity main = mainScreen("13800000001");
        ImageView badge = main.findViewById(R.id.ic_msg);
        // The shadow drawable tells which mipmap was set. ic_ha_msg is shown while the store has
        // unread messages, and it must turn to ic_no_msg once every message is marked read with
        // "1" and the count is fetched again.
        await(() -> shadowOf(badge.getDrawable()).getCreatedFromResId() == R.mipmap.ic_ha_msg);
        server.store().messages.forEach(message -> message.isread = "1");
        // a pull to refresh asks again
        pullToRefresh(main.findViewById(R.id.swipe_refresh_layout));
        await(() -> shadowOf(badge.getDrawable()).getCreatedFromResId() == R.mipmap.ic_no_msg);
    }

    @Test
    public void aNewerVersionIsOfferedForDownload() {
        // Raises the server's android version so the check finds a newer one and shows a
        // MaterialDialog.
        server.store().versions.get("android").sversion = "13";
        mainScreen("13800000001");
        await(() -> ShadowDialog.getLatestDialog() instanceof MaterialDialog);
        MaterialDialog dialog = (MaterialDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // In this dialog the negative button starts the download: the shadow DownloadManager must
        // count exactly one request, and the dialog must close.
        dialog.getActionButton(DialogAction.NEGATIVE).performClick();
        DownloadManager downloads = (DownloadManager) app.getSystemService(Context.DOWNLOAD_SERVICE);
        assertEquals(1, shadowOf(downloads).getRequestCount());
        assertFalse(dialog.isShowing());
    }

    @Test
    public void theSameVersionOffersNothing() {
        mainScreen("13800000001");
        Dialog dialog = ShadowDialog.getLatestDialog();
        // getLatestDialog() is null if no dialog was created in this test, so either outcome
        // counts as offering nothing.
        assertTrue(dialog == null || !dialog.isShowing());
    }

    @Test
    public void homePageIsTheCommunitysAndItsLinksOpenTheirScreens() {
        MainActivity main = mainScreen("13800000001");
        WebView page = main.findViewById(R.id.home_webview);
        // The URL carries the community name encoded with Uri.encode, followed by the signed-in
        // user's id, community id and identity as query parameters.
        assertEquals(server.url() + "/html/home.html?communityname=" + Uri.encode("阳光花园") + "&userid=u1&communityid=c1&identity=staff",
                shadowOf(page).getLastLoadedUrl());
        WVJBWebViewClient bridge = (WVJBWebViewClient) shadowOf(page).getWebViewClient();
        // Simulates the page calling the native bridge through jsToMobileCallBack. The message
        // with method 2001 and kind 0 must start RepairListActivity.
        bridge.notice("jsToMobileCallBack", "{\"method\":\"2001\",\"kind\":\"0\",\"id\":\"\"}", "");
        assertEquals(screenOf(RepairListActivity.class), screenOf(nextStarted()));
    }

    @Test
    public void switchingCommunityMakesItCurrentAndRemembersIt() {
        signIn("13800000001");
        Activity list = Robolectric.buildActivity(CommunityListActivity.class).setup().get();
        ListView communities = list.findViewById(R.id.community_listView);
        await(() -> communities.getAdapter() != null && communities.getAdapter().getCount() == 2);
        for (int i = 0; i < 2; i++) {
            // Picks the row by its community id rather than its position, so the test does not
            // rely on the order of the list.
            if ("c2".equals(((CommunityResponse.Community) communities.getAdapter().getItem(i)).getCommunityid())) {
                communities.performItemClick(null, i, i);
            }
        }
        await(list::isFinishing);
        // Picking a community ends the list with RESULT_OK. It also updates the app's current
        // community name and stores the id as the default in UserSharedPreference.
        assertEquals(Activity.RESULT_OK, shadowOf(list).getResultCode());
        assertEquals("翠湖苑", app.getCommunityName());
        assertEquals("c2", UserSharedPreference.getInstance(app).getDefaultCommunity());
    }

    @Test
    public void creditPointsEarnedAtSignInAreAnnounced() {
        signIn("13800000001");
        Robolectric.buildActivity(MainActivity.class).setup();
        Intent notice = null;
        // Other screens may be started first, so started intents are skipped until one targets
        // PointsNotificationActivity.
        while (notice == null) {
            Intent next = nextStarted();
            if (screenOf(next).equals(screenOf(PointsNotificationActivity.class))) {
                notice = next;
            }
        }
        // The notice is built from the intent that carried the points, so "2积分" comes from its
        // extras.
        Activity shown = Robolectric.buildActivity(PointsNotificationActivity.class, notice).setup().get();
        View points = shown.findViewById(R.id.points);
        assertNotNull(points);
        assertEquals("2积分", ((TextView) points).getText().toString());
        // the notice closes itself once its light has turned
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        // Two seconds of idle main looper are enough for the notice to finish itself.
        assertTrue(shown.isFinishing());
    }
}
