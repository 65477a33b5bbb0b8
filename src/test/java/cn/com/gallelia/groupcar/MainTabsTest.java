/*
 * Robolectric tests for the main screen's four tabs, run against the AppTest server: paging and
 * refresh of the home feed and search results, filter popups, the ad banner and pop-up, and the
 * way the group and member tabs follow login changes. A login change is made with loggedIn, login
 * or SpUtils, then a FlagBox(true) is posted on RxBus and settle runs before the tab's views are
 * checked. opened reduces the next started intent to a bare class name for the routing checks.
 */
package cn.com.gallelia.groupcar;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import cn.com.gallelia.groupcar.ui.activities.BusInviteListActivity;
import cn.com.gallelia.groupcar.ui.activities.CarDetailActivity;
import cn.com.gallelia.groupcar.ui.activities.CarListActivity;
import cn.com.gallelia.groupcar.ui.activities.InviteListActivity;
import cn.com.gallelia.groupcar.ui.activities.LoginActivity;
import cn.com.gallelia.groupcar.ui.activities.MainActivity;
import cn.com.gallelia.groupcar.ui.activities.MyWalletActivity;
import cn.com.gallelia.groupcar.ui.activities.SettingActivity;
import cn.com.gallelia.groupcar.ui.activities.WebViewActivity;
import cn.com.gallelia.groupcar.event.FlagBox;
import cn.com.gallelia.groupcar.util.RxBus;
import cn.com.gallelia.groupcar.util.SpUtils;

import com.kennyc.view.MultiStateView;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;

public class MainTabsTest extends AppTest {

    /**
     * Gives null when main has started nothing. Otherwise the regex strips everything up to the
     * last dot, so ".ui.activities.LoginActivity" becomes "LoginActivity".
     */
    private static String opened(MainActivity main) {
        Intent i = next(main);
        return i == null ? null : i.getComponent().getShortClassName().replaceAll(".*\\.", "");
    }

    @Test
    public void homeShowsAdsAndPagesTheCarFeed() throws Exception {
        MainActivity main = openMain();
        // Feed counts carry one extra row ahead of the cars: 1 + 2 after the first page and 1 + 4
        // after a push-up. A pull-down drops back to the first page only.
        View home = tab(main, 0);
        RecyclerView feed = home.findViewById(R.id.rcv);
        RecyclerView centre = home.findViewById(R.id.recyclerview);
        assertEquals(3, rows(centre));
        assertEquals(1 + 2, rows(feed));
        assertTrue(rowTexts(feed).contains("大众 朗逸 2026款"));
        scrollToEnd(feed);
        pushUp(home.findViewById(R.id.trl));
        assertEquals(1 + 4, rows(feed));
        feed.scrollToPosition(0);
        settle();
        pullDown(home.findViewById(R.id.trl));
        assertEquals(1 + 2, rows(feed));
        assertTrue(dialog().isShowing());

        // Centre entries route by kind: row 0 opens a car list with comma-separated ids, row 1
        // opens one car's detail (1005), and row 2 opens a web page.
        clickRow(centre, 0);
        Intent list = next(main);
        assertEquals(CarListActivity.class.getName(), list.getComponent().getClassName());
        assertEquals("1002,1006,1010", list.getStringExtra("id"));
        clickRow(centre, 1);
        Intent detail = next(main);
        assertEquals(CarDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("1005", detail.getStringExtra("id"));
        clickRow(centre, 2);
        assertEquals(WebViewActivity.class.getName(), next(main).getComponent().getClassName());
    }

    @Test
    public void popUpAdShowsOnlyOnce() throws Exception {
        MainActivity main = openMain();
        // The pop-up ad is dismissed, then a refresh and a tab round trip must not bring it back.
        dialog().dismiss();
        View home = tab(main, 0);
        pullDown(home.findViewById(R.id.trl));
        tab(main, 1);
        tab(main, 0);
        assertTrue(!dialog().isShowing());
    }

    @Test
    public void homeErrorViewRetryReloads() throws Exception {
        MainActivity main = openMain();
        View home = tab(main, 0);
        MultiStateView state = home.findViewById(R.id.multiStateView);
        // The server stops before the pull-down so the reload fails. waitUntil waits for the error
        // and content views instead of checking them at once.
        server.stop();
        pullDown(home.findViewById(R.id.trl));
        waitUntil(() -> state.getView(MultiStateView.VIEW_STATE_ERROR).getVisibility() == View.VISIBLE);
        restartServer();
        click(state.getView(MultiStateView.VIEW_STATE_ERROR).findViewById(R.id.ll_refresh));
        waitUntil(() -> state.getView(MultiStateView.VIEW_STATE_CONTENT).getVisibility() == View.VISIBLE);
        assertEquals(1 + 2, rows((RecyclerView) home.findViewById(R.id.rcv)));
    }

    @Test
    public void homeBannerShowsOnceAdsArrive() throws Exception {
        // The banner array is emptied in place and refilled later, and the pull-down sees both
        // changes, so records returns the live array the server serves. The deep copy keeps the
        // original ads for the refill.
        com.google.gson.JsonArray banners = server.records("banners");
        com.google.gson.JsonArray ads = banners.deepCopy();
        while (banners.size() > 0) banners.remove(0);
        MainActivity main = openMain();
        View home = tab(main, 0);
        assertFalse(home.findViewById(R.id.banner).isShown());
        banners.addAll(ads);
        pullDown(home.findViewById(R.id.trl));
        assertTrue(home.findViewById(R.id.banner).isShown());
    }

    @Test
    public void searchFiltersReloadFromPageOne() throws Exception {
        MainActivity main = openMain();
        View search = tab(main, 1);
        RecyclerView cars = search.findViewById(R.id.rcv);
        // Search pages hold 5 cars: 5 after the first load and 10 after a push-up.
        assertEquals(5, rows(cars));
        scrollToEnd(cars);
        pushUp(search.findViewById(R.id.trl));
        assertEquals(10, rows(cars));

        for (int id : new int[]{R.id.ll_sel0, R.id.ll_sel1, R.id.ll_sel2}) {
            View filter = search.findViewById(id);
            // Each filter header must be laid out with a non-zero size as well as shown, so it can
            // take the click.
            assertTrue(filter.getWidth() > 0 && filter.getHeight() > 0 && filter.isShown());
        }
        click(search.findViewById(R.id.ll_sel0));
        assertTrue(popup().isShowing());
        // Brand row 2 is 丰田, and choosing it reloads from page one: 4 cars, none from 大众.
        clickRow((RecyclerView) popup().getContentView().findViewById(R.id.recyclerview), 2);
        assertEquals("丰田", ((TextView) search.findViewById(R.id.tv_sel0)).getText().toString());
        assertEquals(4, rows(cars));
        assertTrue(rowTexts(cars).contains("丰田 RAV4"));
        assertTrue(!rowTexts(cars).contains("大众"));

        click(search.findViewById(R.id.ll_sel2));
        clickRow((RecyclerView) popup().getContentView().findViewById(R.id.recyclerview), 2);
        assertTrue(rowTexts(cars).startsWith("丰田 赛那"));

        click(search.findViewById(R.id.ll_sel1));
        View filter = popup().getContentView();
        // This pair of rows in the two-list filter matches no car, so the empty state shows. The
        // next pair leaves only 威驰 (car 1008).
        clickRow((RecyclerView) filter.findViewById(R.id.recyclerview1), 1);
        clickRow((RecyclerView) filter.findViewById(R.id.recyclerview2), 3);
        click(filter.findViewById(R.id.tv_confirm));
        MultiStateView state = search.findViewById(R.id.multiStateView);
        assertEquals(View.VISIBLE, state.getView(MultiStateView.VIEW_STATE_EMPTY).getVisibility());

        click(search.findViewById(R.id.ll_sel1));
        filter = popup().getContentView();
        clickRow((RecyclerView) filter.findViewById(R.id.recyclerview1), 2);
        clickRow((RecyclerView) filter.findViewById(R.id.recyclerview2), 1);
        click(filter.findViewById(R.id.tv_confirm));
        assertEquals(1, rows(cars));
        assertTrue(rowTexts(cars).contains("丰田 威驰"));
        clickRow(cars, 0);
        Intent detail = next(main);
        assertEquals(CarDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("1008", detail.getStringExtra("id"));
    }

    @Test
    public void filterChosenWhileAPageLoadsShowsOnlyItsCars() throws Exception {
        MainActivity main = openMain();
        View search = tab(main, 1);
        RecyclerView cars = search.findViewById(R.id.rcv);
        scrollToEnd(cars);
        synchronized (server) {
            // The server answers nothing until the block ends, so page 2 is still out when the
            // brand is chosen.
            touch(search.findViewById(R.id.trl), -300);
            // inFlight() == 1 confirms the page-2 request is still out before the brand is chosen.
            waitUntil(() -> inFlight() == 1);
            search.findViewById(R.id.ll_sel0).performClick();
            later(17);
            RecyclerView brands = popup().getContentView().findViewById(R.id.recyclerview);
            brands.findViewHolderForAdapterPosition(2).itemView.performClick();
            later(17);
        }
        // Once the server answers, the late page-2 reply must not be mixed in: only the 4 丰田 rows
        // remain and no 比亚迪 car.
        settle();
        assertEquals(4, rows(cars));
        assertTrue(rowTexts(cars).contains("丰田 RAV4"));
        assertFalse(rowTexts(cars).contains("比亚迪"));
    }

    @Test
    public void groupTabFollowsTheLogin() throws Exception {
        MainActivity main = openMain();
        View group = tab(main, 2);
        // Logged out, only the login prompt shows, and it opens LoginActivity.
        assertTrue(group.findViewById(R.id.tv_go_login).isShown());
        assertFalse(group.findViewById(R.id.tv_go_group).isShown());
        click(group.findViewById(R.id.tv_go_login));
        assertEquals("LoginActivity", opened(main));

        // After login and the event, the tab shows the current group number and two history
        // entries.
        loggedIn("M0001");
        RxBus.getInstance().post(new FlagBox(true));
        settle();
        assertFalse(group.findViewById(R.id.tv_go_login).isShown());
        assertFalse(group.findViewById(R.id.tv_go_group).isShown());
        assertTrue(group.findViewById(R.id.tv_current_groupno).isShown());
        assertEquals("团组编号：G20261201", ((TextView) group.findViewById(R.id.tv_current_groupno)).getText().toString());
        assertEquals(2, ((android.view.ViewGroup) group.findViewById(R.id.ll_history)).getChildCount());
        assertTrue(texts(group.findViewById(R.id.ll_history)).contains("小王"));

        // Clearing the stored member and posting again brings back the login prompt.
        SpUtils.putObject("member", null);
        RxBus.getInstance().post(new FlagBox(true));
        settle();
        assertTrue(group.findViewById(R.id.tv_go_login).isShown());
        assertFalse(group.findViewById(R.id.tv_current_groupno).isShown());
    }

    @Test
    public void memberWithoutGroupsSeesNoData() throws Exception {
        MainActivity main = openMain();
        View group = tab(main, 2);
        // This number's member has no groups, so the join-group prompt shows and the history count
        // stays hidden.
        login("13700000002");
        settle();
        assertTrue(group.findViewById(R.id.tv_go_group).isShown());
        assertFalse(group.findViewById(R.id.tv_go_login).isShown());
        assertFalse(group.findViewById(R.id.tv_history_count).isShown());
    }

    @Test
    public void memberTabGatesRowsAndShowsTheMember() throws Exception {
        MainActivity main = openMain();
        View me = tab(main, 3);
        assertEquals("点击登录", ((TextView) me.findViewById(R.id.tv_nickname)).getText().toString());
        // Logged out, every one of these rows opens LoginActivity. Settings is the one row outside
        // that check.
        for (int id : new int[]{R.id.rl_wallet, R.id.rl_group, R.id.rl_notice, R.id.rl_invite, R.id.rl_share, R.id.rl_consult, R.id.rl_deposit, R.id.rl_verify, R.id.riv_head}) {
            click(me.findViewById(id));
            assertEquals("LoginActivity", opened(main));
        }
        click(me.findViewById(R.id.rl_set));
        assertEquals("SettingActivity", opened(main));

        loggedIn("M0001");
        RxBus.getInstance().post(new FlagBox(true));
        settle();
        assertEquals("老张", ((TextView) me.findViewById(R.id.tv_nickname)).getText().toString());
        // The phone shows with its middle four digits masked: 13800000001 becomes 138****0001.
        assertEquals("138****0001", ((TextView) me.findViewById(R.id.tv_phone)).getText().toString());
        assertEquals(View.VISIBLE, me.findViewById(R.id.iv_zhitui).getVisibility());
        assertEquals(View.VISIBLE, me.findViewById(R.id.tv_remainpeople).getVisibility());
        assertEquals("您再推荐2人即可获得拼团资格", ((TextView) me.findViewById(R.id.tv_remainpeople)).getText().toString());
        click(me.findViewById(R.id.rl_wallet));
        assertEquals("MyWalletActivity", opened(main));
        click(me.findViewById(R.id.rl_invite));
        assertEquals("BusInviteListActivity", opened(main));
        click(me.findViewById(R.id.rl_verify));
        assertEquals("您已认证过", toast());
        click(me.findViewById(R.id.riv_head));
        assertEquals("MemberCenterActivity", opened(main));

        // loggedIn runs again so the changed member is stored. agent=1 with isQualification=0
        // makes the icon INVISIBLE, which keeps its space, and sends invites to
        // InviteListActivity.
        server.member("M0001").addProperty("agent", "1");
        server.member("M0001").addProperty("isQualification", "0");
        loggedIn("M0001");
        RxBus.getInstance().post(new FlagBox(true));
        settle();
        assertEquals(View.INVISIBLE, me.findViewById(R.id.iv_zhitui).getVisibility());
        click(me.findViewById(R.id.rl_invite));
        assertEquals("InviteListActivity", opened(main));
    }
}
