package com.elbedor.manage.modules.complaintmodule;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.SystemClock;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.TextView;

import backend.Store;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.elbedor.manage.AppTestCase;
import com.elbedor.manage.R;
import com.elbedor.manage.data.entities.ModulesResponse;
import com.elbedor.manage.modules.MainActivity;
import com.elbedor.manage.modules.complaintmodule.activity.ComplainDetailActivity;
import com.elbedor.manage.modules.complaintmodule.activity.ComplainHandle00Activity;
import com.elbedor.manage.modules.complaintmodule.activity.ComplainHandle01Activity;
import com.elbedor.manage.modules.complaintmodule.activity.ComplainHandle02Activity;
import com.elbedor.manage.modules.complaintmodule.activity.ComplainHandle03Activity;
import com.elbedor.manage.modules.complaintmodule.activity.ComplainListActivity;
import com.elbedor.manage.modules.complaintmodule.activity.ComplainTypeActivity;
import com.elbedor.manage.modules.complaintmodule.activity.ComplaintAddActivity;
import com.elbedor.manage.modules.groupmodule.activity.DispatchingActivity;
import com.elbedor.manage.modules.housemodule.activity.CommunityChoiceActivity;
import com.elbedor.manage.ui.activities.ViewPagerActivity;
import com.elbedor.manage.ui.widgets.laevatein.ui.PhotoSelectionActivity;
import com.elbedor.manage.utils.BroadCastConstants;
import com.google.gson.Gson;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * Complaints, from the home tile through the list, the detail and adding one to each handling
 * step, as 王建国 (13800000001) in 阳光花园.
 */
public class ComplaintTest extends AppTestCase {

    private ComplainListActivity list() {
        signIn("13800000001");
        ComplainListActivity list = Robolectric.buildActivity(ComplainListActivity.class,
                ComplainListActivity.getCallingIntent(app, "0", "")).setup().get();
        await(() -> rows(list).getAdapter().getItemCount() > 1);
        return list;
    }

    private static RecyclerView rows(Activity screen) {
        return screen.findViewById(R.id.data_list);
    }

    private <A extends Activity> A open(Class<A> type) {
        Intent intent = nextStarted();
        assertEquals(screenOf(type), screenOf(intent));
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /**
     * Taps a view inside a list, as a finger does.
     */
    private static void tap(RecyclerView list, View view) {
        int[] at = new int[2];
        int[] origin = new int[2];
        view.getLocationInWindow(at);
        list.getLocationInWindow(origin);
        float x = at[0] - origin[0] + view.getWidth() / 2f;
        float y = at[1] - origin[1] + view.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        list.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(now, now + 10, MotionEvent.ACTION_UP, x, y, 0));
    }

    private static View row(RecyclerView list, String text) {
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            TextView content = row.findViewById(R.id.tv_content);
            if (content != null && text.equals(content.getText().toString())) {
                return row;
            }
        }
        throw new AssertionError("no row " + text);
    }

    private ComplainDetailActivity detail(String content) {
        ComplainListActivity list = list();
        tap(rows(list), row(rows(list), content));
        ComplainDetailActivity detail = open(ComplainDetailActivity.class);
        await(() -> rows(detail).getAdapter() != null);
        return detail;
    }

    private static String text(View screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    private Store.Complaint stored(String rid) {
        return server.store().complaints.stream().filter(c -> c.rid.equals(rid)).findFirst().get();
    }

    @Test
    public void theTileListsTheCommunitysComplaintsPageByPageWithTheirPhotos() {
        for (int i = 0; i < 12; i++) {
            Store.Complaint copy = new Gson().fromJson(new Gson().toJson(stored("k5")), Store.Complaint.class);
            copy.rid = "old" + i;
            copy.submittime = "2026-11-0" + (i % 9 + 1) + " 10:00";
            server.store().complaints.add(copy);
        }
        signIn("13800000001");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ViewPager pager = main.findViewById(R.id.module_view);
        await(() -> pager.getAdapter() != null);
        settle();
        shadowOf(app).clearNextStartedActivities();
        GridView page = (GridView) pager.getChildAt(0);
        for (int i = 0; i < page.getCount(); i++) {
            if ("complaintmodule".equals(((ModulesResponse.Module) page.getAdapter().getItem(i)).getModulecode())) {
                page.getOnItemClickListener().onItemClick(page, null, i, i);
            }
        }
        ComplainListActivity list = open(ComplainListActivity.class);
        RecyclerView rows = rows(list);
        await(() -> rows.getAdapter().getItemCount() >= 15);
        rows.scrollToPosition(rows.getAdapter().getItemCount() - 1);
        await(() -> rows.getAdapter().getItemCount() >= 17);
        rows.scrollToPosition(0);
        settle();
        // the 5 seeded in 阳光花园 and 12 more, none of 翠湖苑's
        assertEquals(17, rows.getAdapter().getItemCount() - 1);
        View first = row(rows, "夜间噪音扰民");
        assertEquals("待受理", text(first, R.id.status_name));
        assertEquals("投诉", text(first, R.id.tag));
        tap(rows, first.findViewById(R.id.photo_middle));
        Intent photos = nextStarted();
        assertEquals(screenOf(ViewPagerActivity.class), screenOf(photos));
        assertEquals(1, photos.getIntExtra(ViewPagerActivity.EXTRA_INDEX, -1));
        Robolectric.buildActivity(ViewPagerActivity.class, photos).setup();
        // a handling screen's broadcast brings the list up to date
        stored("k1").content = "夜间噪音扰民，已多次";
        app.sendBroadcast(new Intent(BroadCastConstants.COMMENT_COMPLAINT_BROADCAST));
        await(() -> {
            try {
                return row(rows, "夜间噪音扰民，已多次") != null;
            } catch (AssertionError e) {
                return false;
            }
        });
    }
}
