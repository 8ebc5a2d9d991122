/*
 * Exercises the message features for a signed-in user against the test server. It covers the
 * message box with unread counts per type, a type's list and the screen each row opens, and
 * received likes and comments. It also covers a chat notification with its conversation list,
 * paged notices, and push taps routed through PushAgentActivity. A screen started by a tap is read
 * from the next started intent. When a test goes further, it builds that screen from the same
 * intent with open. Rows are found by walking the view tree for text, so the checks follow what is
 * shown. Read flags and unread counts are then confirmed in the server's store.
 */
package com.elbedor.manage.modules.messagemodule;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ListView;
import android.widget.TextView;

import com.elbedor.manage.AppTestCase;
import com.elbedor.manage.R;
import com.elbedor.manage.events.ShareEvent;
import com.elbedor.manage.modules.MainActivity;
import com.elbedor.manage.modules.circlemodule.activity.CircleDetailActivity;
import com.elbedor.manage.modules.circlemodule.activity.EaseChatActivity;
import com.elbedor.manage.modules.complaintmodule.activity.ComplainDetailActivity;
import com.elbedor.manage.modules.groupmodule.activity.GroupHouseInspectionPendingByUnClientActivity;
import com.elbedor.manage.modules.groupmodule.activity.GroupHouseInspectionPendingByUnReleaseActivity;
import com.elbedor.manage.modules.housemodule.activity.ProprietorHouseInspectionPendingActivity;
import com.elbedor.manage.modules.messagemodule.activity.MessageBoxActivity;
import com.elbedor.manage.modules.messagemodule.activity.MessageCommentActivity;
import com.elbedor.manage.modules.messagemodule.activity.MessageConversationActivity;
import com.elbedor.manage.modules.messagemodule.activity.MessageListActivity;
import com.elbedor.manage.modules.messagemodule.activity.MessagePraiseActivity;
import com.elbedor.manage.modules.noticemodule.activity.NoticeActivity;
import com.elbedor.manage.modules.noticemodule.activity.NoticeDetailActivity;
import com.elbedor.manage.modules.repairmodule.activity.RepairDetailActivity;
import com.elbedor.manage.push.PushAgentActivity;
import com.hyphenate.EMCallBack;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMMessage;
import com.xitaiinfo.commons.RxBus;

import java.util.ArrayList;
import java.util.List;

import cn.jpush.android.api.JPushInterface;

import org.junit.Test;
import org.robolectric.Robolectric;

/**
 * The message box, a type's messages and their drill-downs, the likes and comments received, chat
 * conversations, notices, and a tapped push notification.
 */
public class MessagesTest extends AppTestCase {

    /**
     * Builds whichever activity the intent names, with the intent as its starting intent, and
     * makes it visible. Visibility matters because texts(View, int) collects only shown views.
     */
    private Activity open(Intent intent) {
        return Robolectric.buildActivity(activityClass(intent), intent).setup().visible().get();
    }

    /**
     * Loads the class whose name screenOf returns; a name that matches no class fails the test as
     * an AssertionError instead of a checked exception.
     */
    private static Class<? extends Activity> activityClass(Intent intent) {
        try {
            return Class.forName(screenOf(intent)).asSubclass(Activity.class);
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /**
     * Collects the text of every shown TextView with the given id, including the view itself,
     * depth first in child order. That order is what the list assertions compare against.
     */
    private static List<String> texts(View view, int id) {
        List<String> texts = new ArrayList<>();
        // Hidden views are left out, so a type with no badge adds nothing. After the system
        // messages are read, the box is expected to give just 1 and 1.
        if (view.getId() == id && view instanceof TextView && view.isShown()) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts.addAll(texts(((ViewGroup) view).getChildAt(i), id));
            }
        }
        return texts;
    }

    /**
     * Taps the row that shows the text, as a finger does.
     */
    private static void tapRow(RecyclerView list, String text) {
        // a change of the list lays it out anew first
        settle();
        // Only rows laid out now are searched; a row out of view has to be scrolled in first, as
        // the tests do with scrollToPosition.
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            if (texts(row, text).isEmpty()) {
                continue;
            }
            tap(list, row);
            return;
        }
        throw new AssertionError("no row shows " + text);
    }

    /**
     * Same walk as texts(View, int), but it matches exact text in any TextView whatever its id or
     * visibility, adding one entry per match; callers use only the size or emptiness.
     */
    private static List<String> texts(View view, String text) {
        List<String> found = new ArrayList<>();
        if (view instanceof TextView && ((TextView) view).getText().toString().equals(text)) {
            found.add(text);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                found.addAll(texts(((ViewGroup) view).getChildAt(i), text));
            }
        }
        return found;
    }

    /**
     * Reaches the message box as a user would: main screen, then the message icon. Other started
     * screens are skipped until the box's intent appears, and the box is built from it.
     */
    private Activity messageBox() {
        MainActivity main = mainScreen("13800000001");
        main.findViewById(R.id.ic_msg).performClick();
        Intent box;
        do {
            box = nextStarted();
        } while (!screenOf(box).equals(screenOf(MessageBoxActivity.class)));
        return open(box);
    }

    @Test
    public void messageBoxShowsEachTypeWithItsUnreadCountAndOpensItsList() {
        Activity box = messageBox();
        RecyclerView types = box.findViewById(R.id.ultimate_recycler_view);
        // The rows load later, so the test waits for three titles. Their order and the badges 2, 1
        // and 1 then match position by position.
        await(() -> texts(types, R.id.notice_title).size() == 3);
        assertEquals(List.of("系统消息", "赞", "评论"), texts(types, R.id.notice_title));
        assertEquals(List.of("2", "1", "1"), texts(types, R.id.badge_view));
        tapRow(types, "系统消息");
        Intent list = nextStarted();
        assertEquals(screenOf(MessageListActivity.class), screenOf(list));
        // The system type is passed as 1013, the code that the likes-and-comments test excludes
        // when counting unread messages.
        assertEquals("1013", list.getStringExtra(MessageListActivity.EXTRA_TYPE));
    }

    @Test
    public void readingATypesMessagesClearsItsCountInTheBoxAndDrillsIntoTheirRecords() {
        Activity box = messageBox();
        RecyclerView types = box.findViewById(R.id.ultimate_recycler_view);
        await(() -> texts(types, R.id.badge_view).size() == 3);
        tapRow(types, "系统消息");
        Intent listIntent = nextStarted();
        // The list is built from the same intent the box started, so the box can later receive a
        // result for exactly that intent.
        Activity list = open(listIntent);
        RecyclerView messages = list.findViewById(R.id.ultimate_recycler_view);
        await(() -> texts(messages, "新的报修").size() == 1);
        // newest first
        assertEquals(List.of("新的投诉", "新的报修", "验房问题待发布"), texts(messages, R.id.title_text).subList(0, 3));

        // Each message kind leads to its own detail screen: three rows, three different screens.
        tapRow(messages, "新的报修");
        Intent repair = nextStarted();
        assertEquals(screenOf(RepairDetailActivity.class), screenOf(repair));
        tapRow(messages, "新的投诉");
        assertEquals(screenOf(ComplainDetailActivity.class), screenOf(nextStarted()));
        tapRow(messages, "验房问题待发布");
        assertEquals(screenOf(GroupHouseInspectionPendingByUnReleaseActivity.class), screenOf(nextStarted()));
        // a message that drills nowhere opens nothing
        messages.scrollToPosition(4);
        // The message at position 4 is scrolled into view first, because tapRow sees only laid-out
        // rows.
        await(() -> texts(messages, "系统维护").size() == 1);
        tapRow(messages, "系统维护");
        // settle lets any delayed start run, so null here means nothing was started at all.
        settle();
        assertNull(shadowOf(app).getNextStartedActivity());

        list.finish();
        // The box learns of the reading only through the result for the list's intent. With that
        // result the system badge disappears and the other two stay at 1.
        shadowOf(box).receiveResult(listIntent, Activity.RESULT_OK, new Intent());
        await(() -> texts(types, R.id.badge_view).equals(List.of("1", "1")));
    }

    @Test
    public void likesAndCommentsReceivedOpenTheirPost() {
        Activity box = messageBox();
        RecyclerView types = box.findViewById(R.id.ultimate_recycler_view);
        await(() -> texts(types, R.id.badge_view).size() == 3);

        tapRow(types, "赞");
        Intent praises = nextStarted();
        assertEquals(screenOf(MessagePraiseActivity.class), screenOf(praises));
        RecyclerView praiseList = open(praises).findViewById(R.id.recycler_view);
        await(() -> texts(praiseList, R.id.nickname_text).size() == 2);
        assertEquals(List.of("快餐店", "小李"), texts(praiseList, R.id.nickname_text));
        // The liked post must show its text, which shows that the post's id reached the detail
        // screen.
        tapRow(praiseList, "快餐店");
        Intent post = nextStarted();
        assertEquals(screenOf(CircleDetailActivity.class), screenOf(post));
        Activity shown = open(post);
        await(() -> !texts(shown.getWindow().getDecorView(), "新装修的客厅，收纳柜很实用").isEmpty());

        // The box stays live after the likes list, so its comment row can still be tapped.
        tapRow(types, "评论");
        RecyclerView commentList = open(nextStarted()).findViewById(R.id.recycler_view);
        await(() -> texts(commentList, R.id.content_text).size() == 2);
        // Both received comments show, the reply first.
        assertEquals(List.of("回复了我", "评论了我"), texts(commentList, R.id.action_text));
        tapRow(commentList, "柜子在哪买的？");
        assertEquals(screenOf(CircleDetailActivity.class), screenOf(nextStarted()));
        // After both lists are viewed, no unread non-system message of u1 remains in the store:
        // viewing them marked them read on the server.
        assertEquals(0, server.store().messages.stream()
                .filter(message -> message.uid.equals("u1") && !"1013".equals(message.type) && "0".equals(message.isread)).count());
    }

    @Test
    public void aChatMessageNotifiesAndItsConversationOpensTheChat() {
        // Both users sign in so both exist; the later sign-in leaves u1 as the app's user, and the
        // chat client must follow it.
        signIn("13800000002");
        signIn("13800000001");
        await(() -> "u1".equals(EMClient.getInstance().getCurrentUser()));
        // the other user writes while the app is in the background
        EMClient.getInstance().login("u2", "<easemob-password>", callback());
        // The message is created while the client is logged in as u2, with nickname and photo
        // attributes. The client logs back in as u1 before sending, so the message goes to the
        // app's own user.
        EMMessage message = EMMessage.createTxtSendMessage("今晚七点开会", "u1");
        message.setAttribute("nickname", "小李");
        message.setAttribute("photo", "");
        EMClient.getInstance().login("u1", "<easemob-password>", callback());
        EMClient.getInstance().chatManager().sendMessage(message);

        NotificationManager notifications = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        // Exactly one notification is expected, and getSavedIntent unwraps the intent inside its
        // PendingIntent.
        assertEquals(1, shadowOf(notifications).getAllNotifications().size());
        Intent tapped = shadowOf(shadowOf(notifications).getAllNotifications().get(0).contentIntent).getSavedIntent();
        assertEquals(screenOf(MessageConversationActivity.class), screenOf(tapped));

        Activity conversations = open(tapped);
        ListView list = conversations.findViewById(R.id.list);
        assertEquals(1, list.getAdapter().getCount());
        // The only conversation row is clicked at position 0, and it must open the chat.
        list.performItemClick(list.getChildAt(0), 0, 0);
        Intent chat = nextStarted();
        assertEquals(screenOf(EaseChatActivity.class), screenOf(chat));
    }

    /**
     * Login callback for the chat client that fails on any error and ignores success and progress.
     */
    private static EMCallBack callback() {
        return new EMCallBack() {
            @Override
            public void onSuccess() {
            }

            @Override
            public void onError(int code, String error) {
                throw new AssertionError(error);
            }

            @Override
            public void onProgress(int progress, String status) {
            }
        };
    }

    @Test
    public void noticesListPageByPageAndOneReadsInItsPage() {
        signIn("13800000001");
        Activity notices = Robolectric.buildActivity(NoticeActivity.class).setup().visible().get();
        RecyclerView list = notices.findViewById(R.id.evaluation_list_recycler_view);
        // Notices load later; the wait lasts until at least 15 are in, with the newest title and
        // community name first.
        await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() >= 15);
        assertEquals("停水通知", texts(list, R.id.notice_title).get(0));
        assertEquals("阳光花园", texts(list, R.id.community_name_tv).get(0));
        // the second page follows when the end of the first is shown
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        // This title only appears once the second page has arrived.
        await(() -> texts(list, "年终联欢会").size() == 1);

        // The list goes back to the top and settles, so the first row is laid out again before it
        // is tapped.
        list.scrollToPosition(0);
        settle();
        tapRow(list, "停水通知");
        Intent detail = nextStarted();
        assertEquals(screenOf(NoticeDetailActivity.class), screenOf(detail));
        WebView page = open(detail).findViewById(R.id.community_notice_web);
        // The detail loads its HTML through loadDataWithBaseURL. The shadow keeps the last call,
        // so the test can check that the notice body is in the data.
        await(() -> shadowOf(page).getLastLoadDataWithBaseURL() != null);
        assertTrue(shadowOf(page).getLastLoadDataWithBaseURL().data.contains("<p>各位业主：阳光花园停水通知，请相互转告。</p>"));
        // Opening the detail records u1 as a reader of the first notice in the server's store.
        assertTrue(server.store().notices.get(0).readers.contains("u1"));
    }

    /**
     * Sends the broadcast JPush sends when a notification is opened, with this package as its
     * category and the given JSON as its extra payload; settle then lets the receiver's work run.
     */
    private void tapPush(String extra) {
        Intent tap = new Intent(JPushInterface.ACTION_NOTIFICATION_OPENED);
        tap.addCategory(app.getPackageName());
        tap.putExtra(JPushInterface.EXTRA_EXTRA, extra);
        app.sendBroadcast(tap);
        settle();
    }

    @Test
    public void aTappedPushOpensTheRecordItNames() {
        signIn("13800000001");
        // Method 2001 with kind 1 and id r1 is expected to lead to the repair detail for r1.
        tapPush("{\"method\":\"2001\",\"kind\":\"1\",\"id\":\"r1\"}");
        Intent agent = nextStarted();
        Activity shown = open(agent, PushAgentActivity.class);
        // The push agent only routes: it finishes itself and starts the record's screen, which
        // must then show the record's text.
        assertTrue(shown.isFinishing());
        Intent repair = nextStarted();
        assertEquals(screenOf(RepairDetailActivity.class), screenOf(repair));
        assertEquals("r1", repair.getStringExtra(RepairDetailActivity.BUNDLE_ID));
        Activity detail = open(repair);
        await(() -> !texts(detail.getWindow().getDecorView(), "厨房水管漏水，地面已积水").isEmpty());
    }

    @Test
    public void eachDrillMethodOpensItsScreen() {
        signIn("13800000001");
        // Each row holds method, kind, id and the screen name expected from them.
        String[][] drills = {
                {"2004", "0", "", screenOf(ProprietorHouseInspectionPendingActivity.class)},
                {"2003", "0", "unclient", screenOf(GroupHouseInspectionPendingByUnClientActivity.class)},
                {"1018", "1", "p5", screenOf(CircleDetailActivity.class)},
        };
        for (String[] drill : drills) {
            String json = "{\"method\":\"" + drill[0] + "\",\"kind\":\"" + drill[1] + "\",\"id\":\"" + drill[2] + "\"}";
            // The agent is built straight from its calling intent, without the broadcast.
            Robolectric.buildActivity(PushAgentActivity.class, PushAgentActivity.getCallingIntent(app, json)).setup();
            assertEquals(drill[3], screenOf(nextStarted()));
        }
        List<ShareEvent> shared = new ArrayList<>();
        // Method 1025 starts no screen and instead posts a ShareEvent. The subscription is made
        // before the agent is built, so exactly one event is caught.
        RxBus.getDefault().toObserverable(ShareEvent.class).subscribe(shared::add);
        Robolectric.buildActivity(PushAgentActivity.class,
                PushAgentActivity.getCallingIntent(app, "{\"method\":\"1025\",\"kind\":\"1\",\"id\":\"s1\"}")).setup();
        assertEquals(1, shared.size());
    }

    @Test
    public void aPushWithAnUnknownMethodOpensNothing() {
        signIn("13800000001");
        Activity shown = Robolectric.buildActivity(PushAgentActivity.class,
                PushAgentActivity.getCallingIntent(app, "{\"method\":\"9999\",\"kind\":\"1\",\"id\":\"x\"}")).setup().get();
        // An unknown method still finishes the agent, but nothing is started.
        assertTrue(shown.isFinishing());
        settle();
        assertNull(shadowOf(app).getNextStartedActivity());
    }
}
