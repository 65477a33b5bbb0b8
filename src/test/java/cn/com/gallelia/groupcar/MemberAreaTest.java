/*
 * Robolectric tests of the screens reached from the member tab of the main screen: invitations and
 * sharing, agent customer lists, the group list, notices, the push service, rating a consultation,
 * and help with its web page. Most tests log in member M0001, open a main screen, tap a row on tab
 * 3, start the activity named by the intent main fired, and check what it shows and what the
 * server then holds. Server records are edited before a screen opens so the screen loads them.
 * Helpers such as start, next, click, settle, rows and rowTexts come from AppTest.
 */
package cn.com.gallelia.groupcar;

import android.app.Application;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.RatingBar;

import cn.com.gallelia.groupcar.app.MyApplication;
import cn.com.gallelia.groupcar.service.GTPushIntentService;
import cn.com.gallelia.groupcar.ui.activities.BusInviteDetailActivity;
import cn.com.gallelia.groupcar.ui.activities.BusInviteListActivity;
import cn.com.gallelia.groupcar.ui.activities.CarDetailActivity;
import cn.com.gallelia.groupcar.ui.activities.ConsultDetailActivity;
import cn.com.gallelia.groupcar.ui.activities.ConsultListActivity;
import cn.com.gallelia.groupcar.ui.activities.GroupListActivity;
import cn.com.gallelia.groupcar.ui.activities.HelpActivity;
import cn.com.gallelia.groupcar.ui.activities.InviteListActivity;
import cn.com.gallelia.groupcar.ui.activities.MainActivity;
import cn.com.gallelia.groupcar.ui.activities.NoticeDetailActivity;
import cn.com.gallelia.groupcar.ui.activities.NoticeListActivity;
import cn.com.gallelia.groupcar.ui.activities.ShareActivity;
import cn.com.gallelia.groupcar.ui.activities.WebViewActivity;

import com.google.gson.JsonObject;
import com.igexin.sdk.GTIntentService;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class MemberAreaTest extends AppTest {

    /**
     * Set again by each fromMemberTab call, so a test can go on tapping the main screen its last
     * member-tab row came from; the help test uses this to reach tab 0.
     */
    private MainActivity main;

    /**
     * Opens a new main screen, taps the given row view inside tab 3, and starts the activity class
     * with the intent that tap fired, so each call leaves the earlier screens behind.
     */
    private <T extends android.app.Activity> T fromMemberTab(int row, Class<T> cls) throws Exception {
        main = openMain();
        click(tab(main, 3).findViewById(row));
        return start(cls, next(main));
    }

    @Test
    public void invitationsShowTotalsMaskedPhonesAndPage() throws Exception {
        // With the agent flag at "1", the invite row opens InviteListActivity; without it, as in
        // the next test, the same row opens BusInviteListActivity.
        server.member("M0001").addProperty("agent", "1");
        loggedIn("M0001");
        InviteListActivity invites = fromMemberTab(R.id.rl_invite, InviteListActivity.class);
        assertEquals("你总共推荐了6名会员，其中3名会员已购车", text(invites, R.id.tv_invite_all));
        assertEquals("￥1500.0", text(invites, R.id.tv_allincome));
        RecyclerView list = (RecyclerView) invites.findViewById(R.id.rcv);
        // The list holds one extra row beside the entries, so the first page of five invitees
        // gives 6 rows, and loading the next page adds the sixth invitee for 7.
        assertEquals(1 + 5, rows(list));
        // Invitee phone numbers are listed with their middle four digits masked.
        assertTrue(rowTexts(list).contains("139****0013"));
        // The list is scrolled to its end first so that pushing up the refresh layout asks for the
        // next page instead of doing nothing.
        scrollToEnd(list);
        pushUp(invites.findViewById(R.id.trl));
        assertEquals(1 + 6, rows(list));

        // A second main screen is opened here; the invitation list above stays behind it.
        ShareActivity share = fromMemberTab(R.id.rl_share, ShareActivity.class);
        click(share.findViewById(R.id.div));
        // The share button fires a chooser that wraps the send intent; its text must end with the
        // server's share page followed by this member's invitation code.
        Intent chooser = next(share);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("一起拼团买车", send.getStringExtra(Intent.EXTRA_SUBJECT));
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).endsWith(server.baseUrl() + "share#/?invitationCode=ZHANG01"));
    }

    @Test
    public void agentInvitationsOpenEachAgentsCustomers() throws Exception {
        loggedIn("M0001");
        BusInviteListActivity agents = fromMemberTab(R.id.rl_invite, BusInviteListActivity.class);
        RecyclerView list = (RecyclerView) agents.findViewById(R.id.rcv);
        // One row per agent; each row previews only some customers, so 客户3 is shown but 客户4 is
        // not.
        assertEquals(3, rows(list));
        String shown = rowTexts(list);
        assertTrue(shown.contains("代理甲") && shown.contains("客户3") && !shown.contains("客户4"));
        // The third agent is bound into a holder first filled with the first agent, to check that
        // the recycled row's customer container ends up empty instead of keeping the first agent's
        // customers.
        RecyclerView.ViewHolder row = list.getAdapter().createViewHolder(list, 0);
        list.getAdapter().bindViewHolder(row, 0);
        list.getAdapter().bindViewHolder(row, 2);
        assertEquals(0, ((ViewGroup) row.itemView.findViewById(R.id.ll_content)).getChildCount());
        // Scroll back and settle so the first row is laid out again before its holder is looked
        // up; findViewHolderForAdapterPosition gives null for rows that are not laid out.
        list.scrollToPosition(0);
        settle();
        click(list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_more));
        Intent more = next(agents);
        assertEquals("A01", more.getStringExtra("agentNo"));
        BusInviteDetailActivity detail = start(BusInviteDetailActivity.class, more);
        assertEquals("代理甲的推荐", text(detail, R.id.tv_title));
        ViewPager pager = (ViewPager) detail.findViewById(R.id.viewpager);
        // Fragment 0 holds the customers who bought and fragment 1 those who did not; tapping
        // tv_buy_no moves the pager to page 1.
        RecyclerView bought = (RecyclerView) detail.getSupportFragmentManager().getFragments().get(0).getView().findViewById(R.id.rcv);
        assertEquals(4, rows(bought));
        click(detail.findViewById(R.id.tv_buy_no));
        assertEquals(1, pager.getCurrentItem());
        RecyclerView notBought = (RecyclerView) detail.getSupportFragmentManager().getFragments().get(1).getView().findViewById(R.id.rcv);
        assertEquals(3, rows(notBought));
        assertTrue(rowTexts(notBought).contains("客户2"));
    }

    @Test
    public void groupListShowsTheCurrentGroupAndHistory() throws Exception {
        loggedIn("M0001");
        GroupListActivity groups = fromMemberTab(R.id.rl_group, GroupListActivity.class);
        assertEquals("团组编号：G20261201", text(groups, R.id.tv_current_groupno));
        // The member has a current group, so the remaining-people line and the history are shown
        // and the join-a-group button is hidden.
        assertTrue(groups.findViewById(R.id.tv_less).isShown() && groups.findViewById(R.id.ll_history).isShown());
        assertFalse(groups.findViewById(R.id.tv_go_group).isShown());
        assertEquals("还差一个人即可拼团成功", text(groups, R.id.tv_less));
        assertEquals("小李", text(groups, R.id.tv_group_normal));
        assertEquals("(共2个)", text(groups, R.id.tv_history_count));
        assertEquals(2, ((ViewGroup) groups.findViewById(R.id.ll_history)).getChildCount());
        // A history group member without a nickname is shown with the app's default_nick string.
        assertTrue(texts(groups.findViewById(R.id.ll_history)).contains(groups.getString(R.string.default_nick)));
    }

    @Test
    public void noticesAreMarkedReadOnceOpened() throws Exception {
        loggedIn("M0001");
        NoticeListActivity notices = fromMemberTab(R.id.rl_notice, NoticeListActivity.class);
        RecyclerView list = (RecyclerView) notices.findViewById(R.id.rcv);
        // Five notices on the first page; a pull at the list's end loads the sixth.
        assertEquals(5, rows(list));
        scrollToEnd(list);
        pushUp(notices.findViewById(R.id.trl));
        assertEquals(6, rows(list));
        list.scrollToPosition(0);
        settle();
        // The dot marks an unread notice; the first row holds notice N06.
        assertEquals(View.VISIBLE, list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.iv_point).getVisibility());
        clickRow(list, 0);
        Intent open = next(notices);
        assertEquals("N06", open.getStringExtra("id"));
        NoticeDetailActivity detail = start(NoticeDetailActivity.class, open);
        assertEquals("年终特惠", text(detail, R.id.tv_name));
        assertEquals("年终特惠，详情请查看活动页面。", text(detail, R.id.tv_des));
        // Back on the list, the row must show the notice as read, so the list reloads its data
        // after the detail screen is opened; INVISIBLE keeps the dot's space in the row.
        returnTo(notices);
        list.scrollToPosition(0);
        settle();
        assertEquals(View.INVISIBLE, list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.iv_point).getVisibility());
    }

    @Test
    public void pushServiceKeepsTheClientIdAndOpensNoticesOnAClick() throws Exception {
        loggedIn("M0001");
        Application app = RuntimeEnvironment.getApplication();
        // Logging in starts the push service; the test catches that intent and runs the service
        // with it, after which the client id is kept in MyApplication.clientId and sent as the
        // clientId header on the next request, from opening main.
        Intent registered = shadowOf(app).getNextStartedService();
        assertEquals(GTPushIntentService.class.getName(), registered.getComponent().getClassName());
        Robolectric.buildService(GTPushIntentService.class, registered).create().startCommand(0, 1);
        assertNotNull(MyApplication.clientId);
        openMain();
        assertEquals(MyApplication.clientId, server.header("clientId"));

        // A notification-click intent makes the service open the notice list;
        // FLAG_ACTIVITY_NEW_TASK is required because a service has no task of its own to start an
        // activity in.
        Intent click = new Intent(app, GTPushIntentService.class).putExtra(GTIntentService.EXTRA_NOTIFICATION_CLICKED, true);
        Robolectric.buildService(GTPushIntentService.class, click).create().startCommand(0, 2);
        Intent opened = shadowOf(app).getNextStartedActivity();
        assertEquals(NoticeListActivity.class.getName(), opened.getComponent().getClassName());
        assertTrue((opened.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
    }

    @Test
    public void consultationIsConfirmedWithAStarRatingThenReadOnly() throws Exception {
        loggedIn("M0001");
        JsonObject booking = new JsonObject();
        // The booking is added straight to the server's consults list with no rating (consultLevel
        // "") and confirmStatus "0", so it opens editable; consultType "1" is shown as 平台.
        for (String[] kv : new String[][]{{"memberNo", "M0001"}, {"consultId", "C77"}, {"consultName", "老张"}, {"consultPhone", "13800000001"},
                {"carModelName", "丰田 卡罗拉"}, {"consultStoreName", "天河旗舰店"}, {"consultType", "1"}, {"createTime", "2026-12-01 10:00"},
                {"consultLevel", ""}, {"confirmStatus", "0"}, {"memberOrderShow", "请到店确认"}}) {
            booking.addProperty(kv[0], kv[1]);
        }
        server.records("consults").add(booking);
        ConsultListActivity consults = fromMemberTab(R.id.rl_consult, ConsultListActivity.class);
        RecyclerView list = (RecyclerView) consults.findViewById(R.id.rcv);
        assertTrue(rowTexts(list).contains("天河旗舰店"));
        clickRow(list, 0);
        ConsultDetailActivity detail = start(ConsultDetailActivity.class, next(consults));
        assertEquals("平台", text(detail, R.id.tv_consulttype));
        RatingBar stars = (RatingBar) detail.findViewById(R.id.ratingbar);
        assertTrue(!stars.isIndicator());
        stars.setRating(4);
        click(detail.findViewById(R.id.tv_confirm));
        assertTrue(detail.isFinishing());
        // The server holds this same JsonObject, so confirming with four stars can be read back
        // from it: confirmStatus becomes "1" and consultLevel "4".
        assertEquals("1", booking.get("confirmStatus").getAsString());
        assertEquals("4", booking.get("consultLevel").getAsString());

        returnTo(consults);
        clickRow(list, 0);
        // Opening the confirmed booking again gives a read-only rating bar showing 4 stars and no
        // confirm button.
        detail = start(ConsultDetailActivity.class, next(consults));
        stars = (RatingBar) detail.findViewById(R.id.ratingbar);
        assertTrue(stars.isIndicator());
        assertEquals(4f, stars.getRating(), 0.01);
        assertEquals(View.GONE, detail.findViewById(R.id.tv_confirm).getVisibility());
    }

    @Test
    public void helpShowsTheRulesAndTheWebPageOpensCarsFromItsScript() throws Exception {
        // No login is needed for the help screen.
        HelpActivity help = fromMemberTab(R.id.rl_help, HelpActivity.class);
        assertEquals("拼团教程", text(help, R.id.tv_title));
        assertNotNull(((android.widget.ImageView) help.findViewById(R.id.div)).getDrawable());

        // main still holds the main screen opened by fromMemberTab for help, so its home tab's
        // message icon is tapped here.
        click(tab(main, 0).findViewById(R.id.iv_msg));
        WebViewActivity web = start(WebViewActivity.class, next(main));
        WebView view = (WebView) web.findViewById(R.id.webview);
        assertTrue(shadowOf(view).getLastLoadedUrl().startsWith("https://"));
        // The page's script reaches the app through an object registered on the WebView as
        // jsCallNative; calling its callAndroid method by reflection with a car id acts like the
        // script, and settle lets the posted work run before the car detail intent is checked.
        Object bridge = shadowOf(view).getJavascriptInterface("jsCallNative");
        java.lang.reflect.Method callAndroid = bridge.getClass().getMethod("callAndroid", String.class);
        // setAccessible lets the method be called even when the bridge's class is not public.
        callAndroid.setAccessible(true);
        callAndroid.invoke(bridge, "1004");
        settle();
        Intent car = next(web);
        assertEquals(CarDetailActivity.class.getName(), car.getComponent().getClassName());
        assertEquals("1004", car.getStringExtra("id"));
    }
}
