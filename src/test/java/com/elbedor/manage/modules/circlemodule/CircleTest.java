package com.elbedor.manage.modules.circlemodule;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.elbedor.manage.AppTestCase;
import com.elbedor.manage.R;
import com.elbedor.manage.modules.MainActivity;
import com.elbedor.manage.modules.circlemodule.fragment.ExploreCircleFragment;
import com.elbedor.manage.modules.circlemodule.fragment.ExploreFragment;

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
}
