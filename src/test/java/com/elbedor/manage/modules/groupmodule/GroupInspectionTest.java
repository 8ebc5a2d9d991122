package com.elbedor.manage.modules.groupmodule;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.TextView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.elbedor.manage.AppTestCase;
import com.elbedor.manage.R;
import com.elbedor.manage.data.entities.ModulesResponse;
import com.elbedor.manage.modules.MainActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * Group house inspection (tiles 集团验房 and 集团看房): the pickers and acceptance, recording
 * problems online and offline, releasing them, the pending list with its filter, handling and
 * dispatching, and a house's history.
 */
public class GroupInspectionTest extends AppTestCase {

    /**
     * Signs in, taps the home tile and opens the screen it starts.
     */
    private Activity tile(String name) {
        signIn("13800000001");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ViewPager pager = main.findViewById(R.id.module_view);
        await(() -> pager.getAdapter() != null);
        settle();
        shadowOf(app).clearNextStartedActivities();
        for (int p = 0; p < pager.getAdapter().getCount(); p++) {
            pager.setCurrentItem(p, false);
            settle();
            for (int c = 0; c < pager.getChildCount(); c++) {
                GridView page = (GridView) pager.getChildAt(c);
                for (int i = 0; i < page.getCount(); i++) {
                    if (name.equals(((ModulesResponse.Module) page.getItemAtPosition(i)).getModulename())) {
                        page.getOnItemClickListener().onItemClick(page, null, i, i);
                        return next();
                    }
                }
            }
        }
        throw new AssertionError("no tile " + name);
    }

    /**
     * Opens the screen the app starts next.
     */
    private Activity next() {
        Intent intent = nextStarted();
        try {
            return Robolectric.buildActivity(Class.forName(screenOf(intent)).asSubclass(Activity.class), intent)
                    .setup().get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    private static TextView text(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString()) && view.isShown()) {
            return (TextView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView found = text(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static TextView waitFor(Activity screen, String text) {
        View root = screen.getWindow().getDecorView();
        await(() -> text(root, text) != null);
        return text(root, text);
    }

    /**
     * Taps, as a finger does, the row of a list that shows the text.
     */
    private static void tapRow(Activity screen, String text) {
        TextView label = waitFor(screen, text);
        View row = label;
        while (!(row.getParent() instanceof RecyclerView)) {
            row = (View) row.getParent();
        }
        RecyclerView list = (RecyclerView) row.getParent();
        int[] listAt = new int[2];
        int[] labelAt = new int[2];
        list.getLocationInWindow(listAt);
        label.getLocationInWindow(labelAt);
        float x = labelAt[0] - listAt[0] + label.getWidth() / 2f;
        float y = labelAt[1] - listAt[1] + label.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        list.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(now, now + 20, MotionEvent.ACTION_UP, x, y, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Picks the entry of the menu dialog shown last.
     */
    private static void choose(String entry) {
        MaterialDialog menu = (MaterialDialog) ShadowDialog.getLatestDialog();
        for (int i = 0; i < menu.getItems().size(); i++) {
            if (entry.equals(menu.getItems().get(i).toString())) {
                menu.onItemSelected(menu, new View(menu.getContext()), i, entry, false);
                shadowOf(Looper.getMainLooper()).idle();
                return;
            }
        }
        throw new AssertionError("no entry " + entry + " in " + menu.getItems());
    }

    private static void confirm() {
        ((MaterialDialog) ShadowDialog.getLatestDialog()).getActionButton(DialogAction.POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void aUnitAndAHouseAreAcceptedThroughThePickers() {
        Activity buildings = tile("集团验房");
        tapRow(buildings, "1栋");
        tapAgain(buildings.findViewById(R.id.sure_btn));
        Activity units = next();
        tapRow(units, "2单元");
        choose("验房通过");
        confirm();
        await(() -> server.store().groupaccepted.contains("b1u2"));
        assertTrue(server.store().groupaccepted.contains("h111"));
        assertEquals("验房通过", ShadowToast.getTextOfLatestToast());

        tapRow(units, "1单元");
        Activity households = next();
        tapRow(households, "1栋1单元101");
        // a house with open problems offers no acceptance
        assertEquals(2, ((MaterialDialog) ShadowDialog.getLatestDialog()).getItems().size());
        tapRow(households, "1栋1单元201");
        choose("验房通过");
        confirm();
        await(() -> server.store().groupaccepted.contains("h201"));
    }
}
