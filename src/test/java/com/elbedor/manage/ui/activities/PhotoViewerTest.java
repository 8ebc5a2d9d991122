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
    public void swipingMovesBetweenTheRecordsPhotos() {
        ArrayList<String> photos = new ArrayList<>(Arrays.asList(server.url() + "/files/a.jpg",
                server.url() + "/files/b.jpg", server.url() + "/files/c.jpg"));
        ViewPagerActivity viewer = Robolectric.buildActivity(ViewPagerActivity.class,
                ViewPagerActivity.getCallingIntent(app, photos, 1)).setup().get();
        TextView count = viewer.findViewById(R.id.count);
        assertEquals("2/3", count.getText().toString());
        ViewPager pager = viewer.findViewById(R.id.pager);
        pager.setCurrentItem(2);
        assertEquals("3/3", count.getText().toString());
        pager.setCurrentItem(0);
        assertEquals("1/3", count.getText().toString());
    }
}
