package com.elbedor.manage.modules.circlemodule;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import backend.Store;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.elbedor.manage.AppTestCase;
import com.elbedor.manage.R;
import com.elbedor.manage.modules.MainActivity;
import com.elbedor.manage.modules.circlemodule.fragment.CircleFragment;
import com.elbedor.manage.modules.circlemodule.fragment.ExploreCircleFragment;
import com.elbedor.manage.modules.circlemodule.fragment.ExploreFragment;
import com.elbedor.manage.modules.circlemodule.fragment.NeighborsFragment;
import com.elbedor.manage.ui.widgets.CircleView;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;

/**
 * The neighbour circle (友邻 tab) and the user's own posts, follows and comments.
 */
public class CircleTest extends AppTestCase {

    private MainActivity circleTab(String phone) {
        signIn(phone);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.performClick(1);
        return main;
    }

    private static <F extends Fragment> F fragment(FragmentActivity activity, Class<F> type) {
        F[] found = (F[]) new Fragment[1];
        await(() -> (found[0] = find(activity.getSupportFragmentManager().getFragments(), type)) != null
                && found[0].getView() != null);
        return found[0];
    }

    private static <F extends Fragment> F find(java.util.List<Fragment> fragments, Class<F> type) {
        for (Fragment fragment : fragments) {
            if (type.isInstance(fragment)) {
                return type.cast(fragment);
            }
            F inner = fragment.isAdded() ? find(fragment.getChildFragmentManager().getFragments(), type) : null;
            if (inner != null) {
                return inner;
            }
        }
        return null;
    }

    private static int count(RecyclerView list) {
        return list.getAdapter() == null ? 0 : list.getAdapter().getItemCount();
    }

    private static List<Object> data(RecyclerView list) {
        List<Object> items = new ArrayList<>();
        for (Object item; list.getAdapter() != null
                && (item = ((BaseQuickAdapter<?, ?>) list.getAdapter()).getItem(items.size())) != null; ) {
            items.add(item);
        }
        return items;
    }

    /**
     * Scrolls to the list's end, where its footer asks for the next page.
     */
    private static void scrollToEnd(RecyclerView list) {
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        settle();
    }

    private static CircleView card(RecyclerView list, int position) {
        View[] item = new View[1];
        await(() -> {
            RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
            return holder != null && (item[0] = holder.itemView.findViewById(R.id.circle_view)) != null;
        });
        return (CircleView) item[0];
    }

    private static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    private NeighborsFragment neighbours(MainActivity main) {
        ViewPager pager = fragment(main, CircleFragment.class).getView().findViewById(R.id.viewpager);
        pager.setCurrentItem(1, false);
        return fragment(main, NeighborsFragment.class);
    }

    @Test
    public void explorePageShowsTopTopicsMembersAndTheFeed() {
        MainActivity main = circleTab("13800000001");
        ExploreFragment explore = fragment(main, ExploreFragment.class);
        RecyclerView topics = explore.getView().findViewById(R.id.topic_list);
        RecyclerView talents = explore.getView().findViewById(R.id.talent_list);
                await(() -> count(topics) == 3 && count(talents) == 3);
        ExploreCircleFragment feed = fragment(main, ExploreCircleFragment.class);
        RecyclerView grid = feed.getView().findViewById(R.id.recycler_view);
        await(() -> count(grid) == 5);
    }

    @Test
    public void neighboursFeedShowsTopEventsAndPostsPageByPage() {
        for (int i = 0; i < 12; i++) {
            Store.CirclePost post = new Store.CirclePost();
            post.rid = "x" + i;
            post.userid = "u4";
            post.communityid = "c1";
            post.content = "旧动态" + i;
            post.publishdate = "2026-11-0" + (i % 9 + 1) + " 10:00";
            server.store().circleposts.add(post);
        }
        NeighborsFragment neighbours = neighbours(circleTab("13800000001"));
        LinearLayout events = neighbours.getView().findViewById(R.id.event_list_view);
        RecyclerView feed = neighbours.getView().findViewById(R.id.circle_list_view);
        await(() -> events.getChildCount() == 2 && data(feed).size() == 15);
        assertEquals("今天店里新出了桂花糕，邻居们来尝尝", text(card(feed, 0), R.id.tv_content));
        scrollToEnd(feed);
        await(() -> data(feed).size() == 17);
    }

    @Test
    public void aLikeShowsAtOnceAndStaysOnReload() {
        NeighborsFragment neighbours = neighbours(circleTab("13800000001"));
        RecyclerView feed = neighbours.getView().findViewById(R.id.circle_list_view);
        await(() -> data(feed).size() == 5);
        CircleView first = card(feed, 0);
        assertEquals("1", text(first, R.id.praise_count));
        first.findViewById(R.id.praise_action).performClick();
        await(() -> "2".equals(text(first, R.id.praise_count)));
        assertTrue(server.store().circlePost("p1").praises.contains("u1"));
        SwipeRefreshLayout refresh = neighbours.getView().findViewById(R.id.refresh_layout);
        Object shown = data(feed).get(0);
        refresh(refresh);
        await(() -> data(feed).size() == 5 && data(feed).get(0) != shown);
        CircleView reloaded = card(feed, 0);
        assertEquals("2", text(reloaded, R.id.praise_count));
        assertEquals(R.mipmap.ic_heart_on, shadowOf(((ImageView) reloaded.findViewById(R.id.praise_icon)).getDrawable()).getCreatedFromResId());
    }

    private static void refresh(SwipeRefreshLayout refresh) {
        try {
            Field field = SwipeRefreshLayout.class.getDeclaredField("mListener");
            field.setAccessible(true);
            ((SwipeRefreshLayout.OnRefreshListener) field.get(refresh)).onRefresh();
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }
}
