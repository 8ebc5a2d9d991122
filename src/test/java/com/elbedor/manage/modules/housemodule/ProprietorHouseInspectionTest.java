package com.elbedor.manage.modules.housemodule;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.elbedor.manage.AppTestCase;
import com.elbedor.manage.R;
import com.elbedor.manage.modules.housemodule.activity.CommunityChoiceActivity;
import com.elbedor.manage.modules.housemodule.activity.HouseInspectionMainActivity;
import com.elbedor.manage.modules.housemodule.activity.HouseInspectionPartSelectorActivity;
import com.elbedor.manage.modules.housemodule.activity.ProprietorHouseInspectionAddActivity;
import com.elbedor.manage.modules.housemodule.activity.ProprietorHouseInspectionApprovedActivity;
import com.elbedor.manage.modules.housemodule.activity.ProprietorHouseInspectionPendingActivity;
import com.elbedor.manage.modules.housemodule.activity.ProprietorHouseInspectionQueryActivity;
import com.elbedor.manage.ui.widgets.laevatein.ui.PhotoSelectionActivity;
import com.h6ah4i.android.widget.advrecyclerview.expandable.RecyclerViewExpandableItemManager;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.util.ArrayList;

import org.junit.Test;
import org.robolectric.Robolectric;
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
        await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 3);
        row(list, 0).performClick();
        await(() -> list.getAdapter().getItemCount() == 5);
        row(list, 1).performClick();
        returnResult(add, choose, choice);
        // a problem: its part, photo and text
        add.findViewById(R.id.add_text).performClick();
        add.findViewById(R.id.house_part_text).performClick();
        Intent part = nextStarted();
        HouseInspectionPartSelectorActivity selector = Robolectric.buildActivity(HouseInspectionPartSelectorActivity.class, part).setup().get();
        RecyclerView parts = selector.findViewById(R.id.recycler_view);
        await(() -> parts.getAdapter().getItemCount() == 3);
        RecyclerViewExpandableItemManager groups = field(selector, "mRecyclerViewExpandableItemManager");
        groups.expandGroup(1);
        row(parts, 2).performClick();
        returnResult(add, part, selector);
        assertEquals("部       位: 门窗-密封不严", text(add, R.id.house_part_text));
        choosePhoto(add);
        ((TextView) add.findViewById(R.id.message_text)).setText("防盗门把手松动");
        add.findViewById(R.id.action_next).performClick();
        await(add::isFinishing);
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());

        ProprietorHouseInspectionPendingActivity pending = Robolectric.buildActivity(ProprietorHouseInspectionPendingActivity.class,
                ProprietorHouseInspectionPendingActivity.getCallingIntent(app, "", "all")).setup().get();
        RecyclerView problems = pending.findViewById(R.id.ultimate_recycler_view);
        await(() -> problems.getAdapter().getItemCount() > 1);
        View first = row(problems, 0);
        assertEquals("1栋1单元102", text(first, R.id.tv_housename));
        assertEquals("防盗门把手松动", text(first, R.id.tv_content));
        assertEquals("门窗 - 密封不严", text(first, R.id.tag));
        assertEquals("待受理", text(first, R.id.status_name));
        assertTrue(server.store().houseproblems.get(9).photos.get(0).startsWith(server.url() + "/files/"));
    }

    /**
     * Picks a photo for the form's problem, as the photo picker returns it.
     */
    private void choosePhoto(Activity screen) throws Exception {
        File photo = File.createTempFile("problem", ".jpg");
        Files.write(photo.toPath(), new byte[]{1, 2, 3});
        com.elbedor.manage.ui.widgets.ExpandGridView grid = screen.findViewById(R.id.photoContainer);
        grid.performItemClick(null, 0, 0);
        Intent picker = nextStarted();
        ArrayList<Uri> chosen = new ArrayList<>();
        chosen.add(Uri.fromFile(photo));
        shadowOf(screen).receiveResult(picker, Activity.RESULT_OK,
                new Intent().putParcelableArrayListExtra(PhotoSelectionActivity.EXTRA_RESULT_SELECTION, chosen));
    }

    /**
     * Hands the result the callee finished with back to the screen that started it.
     */
    private static void returnResult(Activity caller, Intent started, Activity callee) {
        await(callee::isFinishing);
        shadowOf(caller).receiveResult(started, shadowOf(callee).getResultCode(), shadowOf(callee).getResultIntent());
    }

    /**
     * The view of a list's row, laid out.
     */
    private static View row(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 4000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /**
     * Taps a row of a list whose taps the list itself detects.
     */
    private static void tapRow(RecyclerView list, int position) {
        View row = row(list, position);
        float y = row.getTop() + row.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        list.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 10, y, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, 10, y, 0));
    }

    private static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @SuppressWarnings("unchecked")
    private static <T> T field(Object owner, String name) throws ReflectiveOperationException {
        Field field = owner.getClass().getDeclaredField(name);
        field.setAccessible(true);
        return (T) field.get(owner);
    }
}
