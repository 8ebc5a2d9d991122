/*
 * Drives the neighbour-circle screens against the backend: the explore and neighbour feeds,
 * topics, events, publishing with photos, comments, follows, private messages, and the user's own
 * posts. The helpers find fragments and views by walking fragment managers and view trees. They
 * poll lists with `await` until the expected rows arrive, and imitate a finger by dispatching
 * touch events. Many tests first add posts or comments to `server.store()`, then assert both what
 * the screen shows and what the store holds afterwards. The photo tests install
 * `RewindingBitmapFactory` so the cropper can read one picked file twice.
 */
package com.elbedor.manage.modules.circlemodule;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import backend.Store;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.elbedor.manage.AppTestCase;
import com.elbedor.manage.R;
import com.elbedor.manage.biz.ErrorHandler;
import com.elbedor.manage.data.entities.CircleExploreResponse;
import com.elbedor.manage.data.entities.CircleResponse;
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
import com.elbedor.manage.modules.circlemodule.activity.CircleTopicActivity;
import com.elbedor.manage.modules.circlemodule.activity.CircleTopicDetailActivity;
import com.elbedor.manage.modules.circlemodule.activity.EaseChatActivity;
import com.elbedor.manage.modules.circlemodule.activity.UserCenterActivity;
import com.elbedor.manage.modules.circlemodule.fragment.CircleFragment;
import com.elbedor.manage.modules.circlemodule.fragment.EventCircleFragment;
import com.elbedor.manage.modules.circlemodule.fragment.EventFragment;
import com.elbedor.manage.modules.circlemodule.fragment.ExploreCircleByCardFragment;
import com.elbedor.manage.modules.circlemodule.fragment.ExploreCircleByStaggeredFragment;
import com.elbedor.manage.modules.circlemodule.fragment.ExploreCircleFragment;
import com.elbedor.manage.modules.circlemodule.fragment.ExploreFragment;
import com.elbedor.manage.modules.circlemodule.fragment.NeighborsFragment;
import com.elbedor.manage.modules.circlemodule.fragment.TopicFragment;
import com.elbedor.manage.modules.circlemodule.fragment.UserCenterCircleFragment;
import com.elbedor.manage.modules.messagemodule.activity.MessageConversationActivity;
import com.elbedor.manage.modules.minemodules.activity.MyCircleActivity;
import com.elbedor.manage.modules.minemodules.activity.MyFollowActivity;
import com.elbedor.manage.modules.minemodules.fragment.MineFragment;
import com.elbedor.manage.modules.minemodules.fragment.MyCircleFragment;
import com.elbedor.manage.modules.minemodules.fragment.MyCommentFragment;
import com.elbedor.manage.ui.widgets.CircleView;
import com.elbedor.manage.ui.widgets.card.CardSlidePanel;
import com.elbedor.manage.ui.widgets.laevatein.ui.PhotoSelectionActivity;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMConversation;
import com.yalantis.ucrop.view.UCropView;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.FileDescriptor;
import java.io.FileInputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.channels.FileChannel;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.imageio.ImageIO;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowBitmapFactory;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * The neighbour circle (友邻 tab) and the user's own posts, follows and comments.
 */
public class CircleTest extends AppTestCase {

    /**
     * Signs in, waits for the main screen, then switches to tab index 1, where the tests below
     * expect `CircleFragment`.
     */
    private MainActivity circleTab(String phone) {
        MainActivity main = mainScreen(phone);
        main.performClick(1);
        return main;
    }

    /**
     * The fragment of the type on the screen or inside its fragments, once it has its view.
     */
    private static <F extends Fragment> F fragment(FragmentActivity activity, Class<F> type) {
        // A one-element array lets the lambda hand the found fragment back out.
        Object[] found = new Object[1];
        // Waits until the fragment is attached and also has a view, because every caller goes
        // straight on to `getView().findViewById`.
        await(() -> (found[0] = find(activity.getSupportFragmentManager().getFragments(), type)) != null
                && type.cast(found[0]).getView() != null);
        return type.cast(found[0]);
    }

    private static <F extends Fragment> F find(List<Fragment> fragments, Class<F> type) {
        // A depth-first search: a match at this level is returned before any fragment's children
        // are searched.
        for (Fragment fragment : fragments) {
            if (type.isInstance(fragment)) {
                return type.cast(fragment);
            }
            // Only fragments that are added are searched inside, so a fragment that is not
            // attached adds no child fragments to the search.
            F inner = fragment.isAdded() ? find(fragment.getChildFragmentManager().getFragments(), type) : null;
            if (inner != null) {
                return inner;
            }
        }
        return null;
    }

    private static int count(RecyclerView list) {
        // A list with no adapter yet counts as zero, so `await` conditions can be polled before
        // the first response arrives.
        return list.getAdapter() == null ? 0 : list.getAdapter().getItemCount();
    }

    private static List<Object> data(RecyclerView list) {
        List<Object> items = new ArrayList<>();
        // Collects data items from index 0 until `getItem` gives null. Unlike `getItemCount`, this
        // leaves out header and load-more footer rows, so the sizes the tests compare are counts
        // of posts or comments.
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
        // `getItemCount` includes the load-more footer, so the last position is the footer that
        // asks for the next page; `settle` then lets that request run.
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        settle();
    }

    private static CircleView card(RecyclerView list, int position) {
        View[] item = new View[1];
        // A `RecyclerView` only has view holders for rows that are laid out, so the row is
        // scrolled into place first. The poll then waits until the row is bound and contains a
        // `CircleView`.
        list.scrollToPosition(position);
        await(() -> {
            RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
            return holder != null && (item[0] = holder.itemView.findViewById(R.id.circle_view)) != null;
        });
        return (CircleView) item[0];
    }

    private NeighborsFragment neighbours(MainActivity main) {
        // Page 1 of the circle pager holds the neighbours list. Passing false for smooth scroll
        // makes the switch immediate, so the fragment can be looked up straight after.
        ViewPager pager = fragment(main, CircleFragment.class).getView().findViewById(R.id.viewpager);
        pager.setCurrentItem(1, false);
        return fragment(main, NeighborsFragment.class);
    }

    /**
     * Taps a row of a list, as a finger does.
     */
    private static void tap(RecyclerView list, int position) {
        // The row must already have a view holder, or this throws a `NullPointerException`;
        // callers scroll to the row or wait for its holder first.
        tap(list, list.findViewHolderForAdapterPosition(position).itemView);
    }

    /**
     * Decodes a file descriptor from its start and leaves it open, as Android does: the photo
     * cropper reads the size of a picked photo and then the photo through the same descriptor.
     */
    @Implements(BitmapFactory.class)
    public static class RewindingBitmapFactory extends ShadowBitmapFactory {
        /**
         * Replaces Robolectric's decoding from a file descriptor by reading the whole file and
         * decoding the bytes. The stream is not closed, so the descriptor stays usable for a later
         * call.
         */
        @Implementation
        protected static Bitmap decodeFileDescriptor(FileDescriptor fd, Rect outPadding, BitmapFactory.Options opts) {
            try {
                FileChannel file = new FileInputStream(fd).getChannel();
                // The buffer is sized to the whole file; for the 560×560 PNG written by
                // `pickPhoto`, that is its full length in bytes.
                ByteBuffer bytes = ByteBuffer.allocate((int) file.size());
                // This positional read leaves the channel's position where it was. A second decode
                // through the same descriptor therefore starts from byte 0 again, and a size-only
                // pass does not spoil the full decode that follows.
                file.read(bytes, 0);
                // The caller's options are passed through, so a size-only pass gets only the
                // dimensions and the next call gets the bitmap.
                return BitmapFactory.decodeByteArray(bytes.array(), 0, bytes.capacity(), opts);
            } catch (IOException e) {
                throw new AssertionError(e);
            }
        }
    }

    /**
     * Answers the photo picker that the screen has opened with one picture.
     */
    private void pickPhoto(Activity host) throws Exception {
        // The screen must have started the photo picker; its class is checked before a result is
        // sent back to it.
        Intent picker = nextStarted();
        assertEquals(PhotoSelectionActivity.class.getName(), screenOf(picker));
        File file = new File(app.getCacheDir(), "picked.png");
        // Writes a blank black 560×560 PNG into the app's cache directory to act as the picked
        // photo.
        ImageIO.write(new BufferedImage(560, 560, BufferedImage.TYPE_INT_RGB), "png", file);
        Intent result = new Intent();
        // The picker's result holds a list of URIs under `EXTRA_RESULT_SELECTION`; here the list
        // holds one file URI.
        result.putParcelableArrayListExtra(PhotoSelectionActivity.EXTRA_RESULT_SELECTION,
                new ArrayList<>(Collections.singletonList(Uri.fromFile(file))));
        // Delivers `RESULT_OK` and the selection to the host screen as if the picker had finished.
        shadowOf(host).receiveResult(picker, Activity.RESULT_OK, result);
    }

    /**
     * Long-presses a row of a list, as a finger does.
     */
    private static void longPress(RecyclerView list, int position) {
        View row = list.findViewHolderForAdapterPosition(position).itemView;
        // The centre is worked out from `getLeft` and `getTop`, relative to the list, rather than
        // from window positions as `AppTestCase.tap` does.
        float x = row.getLeft() + row.getWidth() / 2f;
        float y = row.getTop() + row.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        list.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        // Moves the main looper's clock on one second between down and up, which is past the
        // system long-press timeout, so the long press fires before `ACTION_UP` arrives.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        list.dispatchTouchEvent(MotionEvent.obtain(now, now + 1000, MotionEvent.ACTION_UP, x, y, 0));
    }

    /**
     * The texts of the views with the id under the view, in order.
     */
    private static List<String> texts(View view, int id) {
        List<String> texts = new ArrayList<>();
        // A matching `TextView` is taken and not searched further. Other view groups are searched
        // child by child, so the texts come in view-tree order.
        if (view.getId() == id && view instanceof TextView) {
            texts.add(((TextView) view).getText().toString());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts.addAll(texts(((ViewGroup) view).getChildAt(i), id));
            }
        }
        return texts;
    }

    private static <V extends View> V find(View view, Class<V> type) {
        // Depth-first; the view itself is tested before its children, and the first match ends the
        // search.
        if (type.isInstance(view)) {
            return type.cast(view);
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            V found = find(((ViewGroup) view).getChildAt(i), type);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /**
     * Opens a post from the neighbours feed.
     */
    private CircleDetailActivity post(int position) {
        // Opens the neighbours feed as the same user each time. The feed holds six posts when
        // nothing has been added.
        NeighborsFragment neighbours = neighbours(circleTab("13800000001"));
        RecyclerView feed = neighbours.getView().findViewById(R.id.circle_list_view);
        // The helper expects exactly six posts, so a test that adds posts before calling `post`
        // times out here.
        await(() -> data(feed).size() == 6);
        // `card` scrolls the row into view and waits for its holder, which `tap` needs.
        card(feed, position);
        tap(feed, position);
        CircleDetailActivity detail = open(nextStarted(), CircleDetailActivity.class);
        // The header's content text stays empty until the detail request returns, so this wait
        // marks the post as loaded.
        await(() -> !text(header(detail), R.id.tv_content).isEmpty());
        return detail;
    }

    /**
     * The post, above its comments.
     */
    private static CircleView header(CircleDetailActivity detail) {
        RecyclerView comments = detail.findViewById(R.id.list_view);
        // The post is drawn in the adapter's header layout, not as a data row, so it is found
        // there by view type.
        return find(((BaseQuickAdapter<?, ?>) comments.getAdapter()).getHeaderLayout(), CircleView.class);
    }

    /**
     * Taps a comment of a post's detail and picks an action of the menu that opens.
     */
    private static void commentAction(CircleDetailActivity detail, RecyclerView comments, int comment, String action) {
        // Adapter position 0 is the header holding the post, so comment n sits at position n + 1.
        comments.scrollToPosition(comment + 1);
        await(() -> comments.findViewHolderForAdapterPosition(comment + 1) != null);
        tap(comments, comment + 1);
        // The menu that the tap opens is looked up as the first `ListView` anywhere under the
        // detail screen's decor view.
        ListView menu = find(detail.getWindow().getDecorView(), ListView.class);
        for (int i = 0; i < menu.getAdapter().getCount(); i++) {
            // The adapter's items are compared with the label by `equals`, so they are expected to
            // be the label strings themselves.
            if (action.equals(menu.getAdapter().getItem(i))) {
                // A fresh row view is built for the click, as the list would pass to its listener
                // after a tap.
                menu.performItemClick(menu.getAdapter().getView(i, null, menu), i, i);
                return;
            }
        }
        throw new AssertionError("no action " + action);
    }

    private CircleCommentActivity write(String text) {
        // Opens the comment writer that the caller's tap started, fills in the message and presses
        // send. The caller waits on `isFinishing` to see that the send went through.
        CircleCommentActivity writer = open(nextStarted(), CircleCommentActivity.class);
        ((EditText) writer.findViewById(R.id.message_text)).setText(text);
        shadowOf(writer).clickMenuItem(R.id.action_send);
        return writer;
    }

    @Test
    public void explorePageShowsTopTopicsMembersAndTheFeed() {
        MainActivity main = circleTab("13800000001");
        ExploreFragment explore = fragment(main, ExploreFragment.class);
        RecyclerView topics = explore.getView().findViewById(R.id.topic_list);
        RecyclerView talents = explore.getView().findViewById(R.id.talent_list);
                // The explore page shows three topics and three members from the store's starting
                // data, and the feed below shows its six posts.
                await(() -> count(topics) == 3 && count(talents) == 3);
        ExploreCircleFragment feed = fragment(main, ExploreCircleFragment.class);
        RecyclerView grid = feed.getView().findViewById(R.id.recycler_view);
        await(() -> count(grid) == 6);
    }

    @Test
    public void exploreFeedComesPageByPageToItsLastPost() {
        // Adds 40 photo posts to community c1, making 46 with the six already there. At 15 per
        // page the feed grows to 15, 30 and 45, then 46.
        for (int i = 0; i < 40; i++) {
            Store.CirclePost post = new Store.CirclePost();
            post.rid = "x" + i;
            post.userid = "u4";
            post.communityid = "c1";
            post.content = "旧照片" + i;
            // The publish minutes run from 10 to 49, all two digits, so each added post has a
            // distinct time that sorts correctly as text.
            post.publishdate = "2026-11-01 10:" + (10 + i);
            Store.CirclePhoto photo = new Store.CirclePhoto();
            photo.original = "/files/circle-p2-1.jpg";
            photo.thumbnail = "/files/circle-p2-1s.jpg";
            post.photolist.add(photo);
            server.store().circleposts.add(post);
        }
        RecyclerView grid = fragment(circleTab("13800000001"), ExploreCircleFragment.class).getView()
                .findViewById(R.id.recycler_view);
        await(() -> data(grid).size() == 15);
        scrollToEnd(grid);
        await(() -> data(grid).size() == 30);
        scrollToEnd(grid);
        // Waits for more than 30 rather than exactly 45, so that the row check and the size
        // assertion below report what actually came.
        await(() -> data(grid).size() > 30);
        // the third page, rows 31 to 45: after the six seeded posts come x39 down to x0
        assertEquals("x15", ((CircleExploreResponse.ListBean) data(grid).get(30)).getRid());
        assertEquals(45, data(grid).size());
        scrollToEnd(grid);
        // The fourth page holds only the last remaining post, x0, taking the count from 45 to 46.
        await(() -> data(grid).size() == 46);
    }

    @Test
    public void neighboursFeedShowsTopEventsAndPostsPageByPage() {
        // Adds 12 posts whose day digit cycles through 1 to 9 (i % 9 + 1, so i = 9 gives 1 again).
        // With the six already there that makes 18: a first page of 15 and a second page of 3.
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
        // The top events are plain child views of a `LinearLayout`, not a list, so their number is
        // the layout's child count.
        await(() -> events.getChildCount() == 2 && data(feed).size() == 15);
        // Even with the added posts, the first row is expected to be one of the posts that were
        // there from the start.
        assertEquals("今天店里新出了桂花糕，邻居们来尝尝", text(card(feed, 0), R.id.tv_content));
        scrollToEnd(feed);
        await(() -> data(feed).size() == 18);
    }

    @Test
    public void aLikeShowsAtOnceAndStaysOnReload() {
        NeighborsFragment neighbours = neighbours(circleTab("13800000001"));
        RecyclerView feed = neighbours.getView().findViewById(R.id.circle_list_view);
        await(() -> data(feed).size() == 6);
        CircleView first = card(feed, 0);
        // The first post starts with one like. The tap should move the count to 2 on screen at
        // once and add u1 to p1's praises in the store.
        assertEquals("1", text(first, R.id.praise_count));
        first.findViewById(R.id.praise_action).performClick();
        await(() -> "2".equals(text(first, R.id.praise_count)));
        assertTrue(server.store().circlePost("p1").praises.contains("u1"));
        SwipeRefreshLayout refresh = neighbours.getView().findViewById(R.id.refresh_layout);
        // Kept so the reload can be recognised: the refresh replaces the item objects, so a change
        // of identity shows new data has come even though the size stays six.
        Object shown = data(feed).get(0);
        pullToRefresh(refresh);
        await(() -> data(feed).size() == 6 && data(feed).get(0) != shown);
        CircleView reloaded = card(feed, 0);
        assertEquals("2", text(reloaded, R.id.praise_count));
        // The icon resource shows that the reloaded data marks the post as liked by this user, not
        // only that the count is right.
        assertEquals(R.mipmap.ic_heart_on, shadowOf(((ImageView) reloaded.findViewById(R.id.praise_icon)).getDrawable()).getCreatedFromResId());
    }

    @Test
    public void topicsListAndATopicsPostsAsCardsOrAsAGrid() {
        MainActivity main = circleTab("13800000001");
        ExploreFragment explore = fragment(main, ExploreFragment.class);
        explore.getView().findViewById(R.id.topic_indicator).performClick();
        CircleTopicActivity topicsScreen = open(nextStarted(), CircleTopicActivity.class);
        RecyclerView topics = fragment(topicsScreen, TopicFragment.class).getView().findViewById(R.id.recycler_view);
        // Also waits for row 1's holder, so that `tap` has a view to press.
        await(() -> data(topics).size() == 3 && topics.findViewHolderForAdapterPosition(1) != null);
        tap(topics, 1);
        Intent detail = nextStarted();
        // Tapping the second topic passes its id, t2, to the topic detail screen.
        assertEquals("t2", detail.getStringExtra(CircleTopicDetailActivity.EXTRA_RID));
        CircleTopicDetailActivity topic = open(detail, CircleTopicDetailActivity.class);
        // The topic detail screen first shows its posts as swipeable cards. The toggle menu item
        // switches to the staggered grid fragment, which lists the same two posts.
        CardSlidePanel cards = fragment(topic, ExploreCircleByCardFragment.class).getView().findViewById(R.id.slide_panel);
        await(() -> cards.getBindDataList().size() == 2);
        assertEquals("楼下捡到一只橘猫，谁家的？", cards.getBindDataList().get(0).getContent());
        shadowOf(topic).clickMenuItem(R.id.action_toggle);
        RecyclerView grid = fragment(topic, ExploreCircleByStaggeredFragment.class).getView().findViewById(R.id.recycler_view);
        await(() -> data(grid).size() == 2);
    }

    @Test
    public void eventsListDetailContentPostsAndSignUp() {
        NeighborsFragment neighbours = neighbours(circleTab("13800000001"));
        neighbours.getView().findViewById(R.id.event_indicator).performClick();
        CircleEventActivity eventsScreen = open(nextStarted(), CircleEventActivity.class);
        RecyclerView events = fragment(eventsScreen, EventFragment.class).getView().findViewById(R.id.recycler_view);
        await(() -> data(events).size() == 2 && events.findViewHolderForAdapterPosition(0) != null);
        tap(events, 0);
        CircleEventDetailActivity event = open(nextStarted(), CircleEventDetailActivity.class);
        TextView enrolled = event.findViewById(R.id.enrollnum_text);
        // The enrolment text is filled in when the event detail request returns; it starts at two
        // people.
        await(() -> "已有2人参加".equals(enrolled.getText().toString()));
        RecyclerView posts = fragment(event, EventCircleFragment.class).getView().findViewById(R.id.recycler_view);
        await(() -> data(posts).size() == 1);
        event.findViewById(R.id.detail_indicator).performClick();
        // The detail link opens the event's description in the embedded browser screen; only the
        // class of the started screen is checked.
        assertEquals(EmbedBrowserActivity.class.getName(), screenOf(nextStarted()));
        View signUpAction = event.findViewById(R.id.fab);
        // The sign-up button shows because this user has not yet signed up for the event.
        assertEquals(View.VISIBLE, signUpAction.getVisibility());
        signUpAction.performClick();
        Intent signUpIntent = nextStarted();
        CircleEventSignUpActivity signUp = open(signUpIntent, CircleEventSignUpActivity.class);
        ((EditText) signUp.findViewById(R.id.name_text)).setText("王建国");
        ((EditText) signUp.findViewById(R.id.phone_text)).setText("13800000001");
        ((EditText) signUp.findViewById(R.id.num_text)).setText("3");
        signUp.findViewById(R.id.action_next).performClick();
        await(signUp::isFinishing);
        // Hands back the result code without data. The event screen reloads, so the count goes
        // from 2 to 2 + 3 = 5 and the sign-up button is hidden.
        shadowOf(event).receiveResult(signUpIntent, shadowOf(signUp).getResultCode(), null);
        await(() -> "已有5人参加".equals(enrolled.getText().toString()));
        assertEquals(View.GONE, signUpAction.getVisibility());
    }

    @Test
    public void signUpWithoutANameIsRefusedOnScreen() {
        signIn("13800000001");
        // Opens the sign-up screen for event e1 directly from its calling intent, without going
        // through the event screens.
        CircleEventSignUpActivity signUp = Robolectric.buildActivity(CircleEventSignUpActivity.class,
                CircleEventSignUpActivity.getCallingIntent(app, "e1")).setup().get();
        ((EditText) signUp.findViewById(R.id.phone_text)).setText("13800000001");
        ((EditText) signUp.findViewById(R.id.num_text)).setText("1");
        View submit = signUp.findViewById(R.id.action_next);
        // With the name left empty, the submit button is disabled. The click is tried anyway, and
        // must neither finish the screen nor add a sign-up, so the first event keeps a single
        // sign-up in the store.
        assertFalse(submit.isEnabled());
        submit.performClick();
        settle();
        assertFalse(signUp.isFinishing());
        assertEquals(1, server.store().circleevents.get(0).signups.size());
    }

    /**
     * Waits until the preview's crop frame shows the picked photo, as a user does before going on.
     */
    private static void awaitPhotoShown(Activity preview) {
        List<UCropView> crops = new ArrayList<>();
        // Gathers every `UCropView` on the screen. The wait uses the first one, whose image view
        // gets a drawable only once the picked photo has been decoded.
        collect(preview.getWindow().getDecorView(), UCropView.class, crops);
        await(() -> !crops.isEmpty() && crops.get(0).getCropImageView().getDrawable() != null);
    }

    private static <V extends View> void collect(View view, Class<V> type, List<V> found) {
        // Unlike `find`, this keeps walking after a match, so nested matches are collected as
        // well.
        if (type.isInstance(view)) {
            found.add(type.cast(view));
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), type, found);
            }
        }
    }

    @Test
    @Config(shadows = RewindingBitmapFactory.class)
    public void aPostWithPhotosIsPublishedToAnEventAndTopsItsFeed() throws Exception {
        signIn("13800000001");
        CircleEventDetailActivity event = Robolectric.buildActivity(CircleEventDetailActivity.class,
                CircleEventDetailActivity.getCallingIntent(app, "e1")).setup().get();
        RecyclerView posts = fragment(event, EventCircleFragment.class).getView().findViewById(R.id.recycler_view);
        await(() -> data(posts).size() == 1);
        // The publish menu item starts the photo picker, which `pickPhoto` answers. The preview
        // screen comes next.
        shadowOf(event).clickMenuItem(R.id.action_publish);
        pickPhoto(event);
        CirclePublishPreviewActivity preview = open(nextStarted(), CirclePublishPreviewActivity.class);
        // Waits for the photo to be decoded before sending, as a user would.
        awaitPhotoShown(preview);
        ((EditText) preview.findViewById(R.id.message_text)).setText("我也来摆摊");
        preview.findViewById(R.id.action_next).performClick();
        await(preview::isFinishing);
        // The new post goes to the top of the event's list, taking it from one row to two.
        await(() -> data(posts).size() == 2);
        CircleExploreResponse.ListBean top = (CircleExploreResponse.ListBean) data(posts).get(0);
        assertEquals("我也来摆摊", top.getContent());
        // A photo path under /files/ shows that the backend stored the uploaded picture.
        assertTrue(top.getPhoto().startsWith("/files/"));
        // Waits until Glide has put the loaded photo into row 0's image view, not its placeholder.
        await(() -> posts.findViewHolderForAdapterPosition(0) != null && showsLoadedPicture(
                posts.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.photo_view)));
    }

    @Test
    @Config(shadows = RewindingBitmapFactory.class)
    public void aPostWithPhotosIsPublishedUnderAHotOrSearchedTopic() throws Exception {
        MainActivity main = circleTab("13800000001");
        CircleFragment circle = fragment(main, CircleFragment.class);
        // This button starts publishing by topic: photo picker, then preview, then the tag
        // chooser.
        circle.getView().findViewById(R.id.homeAsUp).performClick();
        pickPhoto(main);
        CirclePublishPreviewByTagActivity preview = open(nextStarted(), CirclePublishPreviewByTagActivity.class);
        awaitPhotoShown(preview);
        ((EditText) preview.findViewById(R.id.message_text)).setText("猫咪找到主人了");
        preview.findViewById(R.id.action_next).performClick();
        CirclePublishByTagActivity chooser = open(nextStarted(), CirclePublishByTagActivity.class);
        RecyclerView tags = chooser.findViewById(R.id.tag_container);
        // Before a search, the chooser shows the three topics.
        await(() -> count(tags) == 3);
        EditText search = chooser.findViewById(R.id.search_edit);
        search.setText("萌宠");
        // The search runs through the editor action, as the keyboard's search key would trigger
        // it; the list should narrow to the one matching topic.
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        await(() -> count(tags) == 1 && tags.findViewHolderForAdapterPosition(0) != null);
        // Selecting the tag and pressing next publishes the post, and the chooser finishes.
        tags.findViewHolderForAdapterPosition(0).itemView.performClick();
        chooser.findViewById(R.id.action_next).performClick();
        await(chooser::isFinishing);
        CircleTopicDetailActivity topic = Robolectric.buildActivity(CircleTopicDetailActivity.class,
                CircleTopicDetailActivity.getCallingIntent(app, "t2", "萌宠日常")).setup().get();
        CardSlidePanel cards = fragment(topic, ExploreCircleByCardFragment.class).getView().findViewById(R.id.slide_panel);
        await(() -> cards.getBindDataList().size() == 3);
        assertEquals("猫咪找到主人了", cards.getBindDataList().get(0).getContent());
        assertTrue(cards.getBindDataList().get(0).getPhotolist().get(0).getOriginal().startsWith("/files/"));
    }

    @Test
    public void aPostsCommentsComePageByPageAndACommentOrReplyAddsToThem() {
        // Adds 16 comments to p1, which already has two, making 18. At 15 per page the list shows
        // 15 first and 18 after scrolling.
        for (int i = 0; i < 16; i++) {
            Store.CircleComment comment = new Store.CircleComment();
            comment.rid = "c" + i;
            comment.circleid = "p1";
            comment.suserid = "u4";
            comment.scontent = "顶" + i;
            // The comment minutes run from 10 to 25, so the added comments have distinct times.
            comment.stime = "2026-12-16 12:" + (10 + i);
            server.store().circlecomments.add(comment);
        }
        CircleDetailActivity detail = post(0);
        RecyclerView comments = detail.findViewById(R.id.list_view);
        await(() -> data(comments).size() == 15);
        CircleView post = header(detail);
        // The header shows the server's total of 18 even while only 15 comments are loaded.
        assertEquals("18条评论", text(post, R.id.comment_count));
        scrollToEnd(comments);
        await(() -> data(comments).size() == 18);
        detail.findViewById(R.id.action_comment).performClick();
        // `write` returns the writer screen; waiting for it to finish waits for the send to
        // succeed, after which the total reads 19.
        await(write("什么价格？")::isFinishing);
        await(() -> "19条评论".equals(text(post, R.id.comment_count)));
        // After the new comment, the reply is expected to target u1 (`ruserid`), so comment 0 is
        // expected to be the one u1 has just written.
        commentAction(detail, comments, 0, "回复Ta");
        await(write("周末有货")::isFinishing);
        await(() -> "20条评论".equals(text(post, R.id.comment_count)));
        Store.CircleComment reply = server.store().circlecomments.get(server.store().circlecomments.size() - 1);
        assertEquals("u1", reply.suserid);
        assertEquals("u1", reply.ruserid);
        assertEquals("周末有货", reply.scontent);
    }

    @Test
    public void anEmptyCommentIsNotSentAndABlankOneIsRefused() {
        CircleDetailActivity detail = post(0);
        detail.findViewById(R.id.action_comment).performClick();
        // An empty message sends nothing and the writer stays open.
        CircleCommentActivity writer = write("");
        settle();
        assertFalse(writer.isFinishing());
        ((EditText) writer.findViewById(R.id.message_text)).setText("   ");
        shadowOf(writer).clickMenuItem(R.id.action_send);
        await(() -> "评论内容不能为空".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(writer.isFinishing());
        // Neither attempt reached the server, so p1 keeps its two starting comments.
        assertEquals(2, server.store().circlecomments.stream().filter(comment -> comment.circleid.equals("p1")).count());
    }

    @Test
    public void anAuthorsPageFollowedShowsInMyFollowsAndIsUnfollowed() {
        // Opens the second feed post and then its author's page, which shows the follow label
        // until the author is followed.
        CircleDetailActivity detail = post(1);
        header(detail).findViewById(R.id.iv_user_photo).performClick();
        UserCenterActivity author = open(nextStarted(), UserCenterActivity.class);
        TextView follow = author.findViewById(R.id.attention_text);
        await(() -> "关注".equals(follow.getText().toString()));
        assertEquals("配送员", text(author.getWindow().getDecorView(), R.id.nickname_text));
        RecyclerView posts = fragment(author, UserCenterCircleFragment.class).getView().findViewById(R.id.recycler_view);
        await(() -> data(posts).size() == 1);
        author.findViewById(R.id.attention_action).performClick();
        await(() -> "取消关注".equals(follow.getText().toString()));
        // A new main screen is built and switched to tab index 2, where `MineFragment` lives. The
        // follows list should then show two names, the new author among them.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.performClick(2);
        MineFragment mine = fragment(main, MineFragment.class);
        mine.getView().findViewById(R.id.fav).performClick();
        MyFollowActivity follows = open(nextStarted(), MyFollowActivity.class);
        await(() -> texts(follows.getWindow().getDecorView(), R.id.name_tv).size() == 2);
        assertTrue(texts(follows.getWindow().getDecorView(), R.id.name_tv).contains("配送员"));
        // Tapping the follow button a second time would fall inside the throttle window of the
        // earlier tap, so `tapAgain` waits it out.
        tapAgain(author.findViewById(R.id.attention_action));
        await(() -> "关注".equals(follow.getText().toString()));
        // After the unfollow, u1's follows go back to the one already stored, u3, so the author
        // was the second entry.
        assertEquals(Collections.singletonList("u3"), server.store().circlemembers.get("u1").follows);
    }

    @Test
    public void aCommenterIsMessagedReadsItAfterSigningInAndAnswers() {
        // Comment 0 of the second post is expected to be by u3, whom the rest of the test signs in
        // as.
        CircleDetailActivity detail = post(1);
        RecyclerView comments = detail.findViewById(R.id.list_view);
        await(() -> data(comments).size() == 1);
        commentAction(detail, comments, 0, "私信");
        EaseChatActivity chat = open(nextStarted(), EaseChatActivity.class);
        // Inside the input menu, child 0 is the text field and child 1 is the send control.
        ViewGroup input = chat.findViewById(R.id.input_menu);
        ((EditText) input.getChildAt(0)).setText("猫是我家的，谢谢");
        input.getChildAt(1).performClick();
        ListView conversation = chat.findViewById(R.id.message_list);
        await(() -> conversation.getAdapter().getCount() == 1);
        // The row's `text2` view is expected to hold the message body.
        assertEquals("猫是我家的，谢谢", text(conversation.getAdapter().getView(0, null, conversation), android.R.id.text2));

        // the commenter (u3) finds it after signing in and answers; the sender sees the answer
        EaseChatActivity answer = chatFromConversations("13800000003", "u3", "u1");
        ListView received = answer.findViewById(R.id.message_list);
        await(() -> received.getAdapter().getCount() == 1);
        assertEquals("猫是我家的，谢谢", text(received.getAdapter().getView(0, null, received), android.R.id.text2));
        ViewGroup reply = answer.findViewById(R.id.input_menu);
        ((EditText) reply.getChildAt(0)).setText("不客气");
        reply.getChildAt(1).performClick();
        // Back as u1, the conversation holds two messages: the one u1 sent, then the answer at
        // index 1.
        ListView back = chatFromConversations("13800000001", "u1", "u3").findViewById(R.id.message_list);
        await(() -> back.getAdapter().getCount() == 2);
        assertEquals("不客气", text(back.getAdapter().getView(1, null, back), android.R.id.text2));
    }

    /**
     * Signs in and opens, from the conversation list that a chat notification opens, the chat with
     * the other user (the chat service keeps earlier tests' conversations too).
     */
    private EaseChatActivity chatFromConversations(String phone, String uid, String other) {
        signIn(phone);
        // Waits until the chat client reports the new user, since the conversation list is read
        // from it.
        await(() -> uid.equals(EMClient.getInstance().getCurrentUser()));
        MessageConversationActivity conversations = Robolectric.buildActivity(MessageConversationActivity.class).setup().get();
        ListView list = conversations.findViewById(R.id.list);
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            // A conversation is matched by its id, which is the other user's id.
            if (other.equals(((EMConversation) list.getAdapter().getItem(i)).conversationId())) {
                list.performItemClick(list.getAdapter().getView(i, null, list), i, i);
                return open(nextStarted(), EaseChatActivity.class);
            }
        }
        throw new AssertionError("no conversation with " + other);
    }

    @Test
    public void myPostsAreListedLikedAndDeletedAndMyCommentsListedAndDeleted() {
        MainActivity main = circleTab("13800000001");
        // Tab index 2 holds `MineFragment`; its card opens the user's own posts and comments.
        main.performClick(2);
        fragment(main, MineFragment.class).getView().findViewById(R.id.card).performClick();
        MyCircleActivity mine = open(nextStarted(), MyCircleActivity.class);
        RecyclerView posts = fragment(mine, MyCircleFragment.class).getView().findViewById(R.id.recycler_view);
        // u1 has two posts: p3 at row 0 and p5 at row 1.
        await(() -> data(posts).size() == 2);
        CircleView card = card(posts, 1);
        assertEquals("1", text(card, R.id.praise_count));
        card.findViewById(R.id.praise_action).performClick();
        await(() -> "2".equals(text(card, R.id.praise_count)));
        assertTrue(server.store().circlePost("p5").praises.contains("u1"));
        posts.scrollToPosition(0);
        settle();
        // A long press on row 0 opens a confirmation dialog; pressing its positive button deletes
        // p3 from the list and from the store.
        longPress(posts, 0);
        ((MaterialDialog) ShadowDialog.getLatestDialog()).getActionButton(DialogAction.POSITIVE).performClick();
        await(() -> data(posts).size() == 1);
        assertEquals(null, server.store().circlePost("p3"));
        ViewPager pages = mine.findViewById(R.id.viewpager);
        // Page 1 of the pager holds the user's comments, which are deleted the same way.
        pages.setCurrentItem(1, false);
        RecyclerView comments = fragment(mine, MyCommentFragment.class).getView().findViewById(R.id.recycler_view);
        await(() -> data(comments).size() == 2 && comments.findViewHolderForAdapterPosition(0) != null);
        assertEquals("看着就好吃", ((CircleResponse.Circle) data(comments).get(0)).getCommentcontent());
        longPress(comments, 0);
        ((MaterialDialog) ShadowDialog.getLatestDialog()).getActionButton(DialogAction.POSITIVE).performClick();
        await(() -> data(comments).size() == 1);
        assertEquals(4, server.store().circlecomments.size());
    }

    @Test
    public void anotherUsersPostIsNotDeleted() {
        signIn("13800000001");
        try {
            // p1 belongs to another user, so the server is expected to refuse the delete.
            // `toBlocking().first()` throws the failure as a `RuntimeException`, and
            // `ErrorHandler` still maps it to the server's message.
            app.getGlobalComponent().dataRepository().minecircledeleteapi("p1").toBlocking().first();
            throw new AssertionError("deleted");
        } catch (RuntimeException refused) {
            assertEquals("只能删除自己的动态", ErrorHandler.getErrorMsgFromException(refused));
        }
        // The refused delete leaves p1 in the store.
        assertNotNull(server.store().circlePost("p1"));
    }
}
