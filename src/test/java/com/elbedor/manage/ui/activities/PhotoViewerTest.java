package com.elbedor.manage.ui.activities;

import static org.junit.Assert.assertEquals;

import android.support.v4.view.ViewPager;
import android.widget.TextView;

import com.elbedor.manage.AppTestCase;
import com.elbedor.manage.R;

import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Test;
import org.robolectric.Robolectric;

/**
 * The full-screen photo viewer that a record's photos open.
 */
public class PhotoViewerTest extends AppTestCase {

    @Test
    public void swipingShowsEachOfTheRecordsPhotosFromTheImageHost() {
        // repair r1's photos, as the server keeps them
        ArrayList<String> photos = new ArrayList<>(Arrays.asList("/files/r1-1.jpg", "/files/r1-2.jpg"));
        ViewPagerActivity viewer = Robolectric.buildActivity(ViewPagerActivity.class,
                ViewPagerActivity.getCallingIntent(app, photos, 0)).setup().get();
        TextView count = viewer.findViewById(R.id.count);
        ViewPager pager = viewer.findViewById(R.id.pager);
        assertEquals("1/2", count.getText().toString());
        await(() -> photosShown(pager) == 1);
        pager.setCurrentItem(1);
        assertEquals("2/2", count.getText().toString());
        await(() -> photosShown(pager) == 2);
    }

    /**
     * How many of the pager's pages show a loaded picture.
     */
    public static int photosShown(ViewPager pager) {
        int shown = 0;
        for (int i = 0; i < pager.getChildCount(); i++) {
            shown += showsLoadedPicture(pager.getChildAt(i).findViewById(R.id.image)) ? 1 : 0;
        }
        return shown;
    }
}
