package cn.com.gallelia.groupcar;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import apiserver.ApiServer;

import android.app.Dialog;
import android.support.v4.app.Fragment;
import android.widget.EditText;
import android.widget.PopupWindow;

import cn.com.gallelia.groupcar.app.MyApplication;
import cn.com.gallelia.groupcar.module.MemberBean;
import cn.com.gallelia.groupcar.network.HttpManager;
import cn.com.gallelia.groupcar.ui.activities.LoginActivity;
import cn.com.gallelia.groupcar.ui.activities.MainActivity;
import cn.com.gallelia.groupcar.ui.activities.WelcomeActivity;
import cn.com.gallelia.groupcar.ui.fragments.FragmentConsult;
import cn.com.gallelia.groupcar.ui.fragments.FragmentGroup;
import cn.com.gallelia.groupcar.ui.fragments.FragmentHome;
import cn.com.gallelia.groupcar.ui.fragments.FragmentMember;
import cn.com.gallelia.groupcar.util.SpUtils;

import com.google.gson.Gson;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.concurrent.Callable;

import static org.robolectric.Shadows.shadowOf;

/**
 * Runs the app's screens in Robolectric against the API server stand-in, started once on a free
 * port of this machine and set back to its seed before each test.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
    /**
     * Static, so a single server serves every test class in this JVM.
     */
    protected static ApiServer server;

    @Before
    public void startServer() throws Exception {
        if (server == null) {
            // Port 0 lets the system pick a free port.
            server = ApiServer.start(0);
            // Set before any screen is started, so the app reaches this server.
            System.setProperty("groupcar.api.baseUrl", server.baseUrl());
        }
        // Each test starts from the seed data, whatever earlier tests changed.
        server.reset();
        // A test that failed inside a click leaves the click debouncer shut; open it again.
        java.lang.reflect.Field debounced = butterknife.internal.DebouncingOnClickListener.class.getDeclaredField("enabled");
        // The field is private and static, so it is opened by reflection and set with no instance.
        debounced.setAccessible(true);
        debounced.set(null, true);
        // These statics outlive a test; location 0,0 until a test sets one (inPanyu or the
        // location manager).
        MyApplication.memberNo = "";
        MyApplication.member = null;
        MyApplication.latitude = 0;
        MyApplication.longitude = 0;
    }

    /** Starts the app from its launcher as the host does, and returns the main screen it opens. */
    protected static MainActivity openMain() throws Exception {
        WelcomeActivity welcome = start(WelcomeActivity.class, new Intent(Intent.ACTION_MAIN));
        // Idles the looper 3 s of clock, so the welcome screen's delayed start of the main screen
        // runs.
        later(3000);
        settle();
        return start(MainActivity.class, next(welcome));
    }

    /** Keeps the server's member as logged in, as the login screen does. */
    protected static MemberBean loggedIn(String memberNo) {
        // The member is built from the server's record, so changes made to that record before this
        // call carry into the kept member.
        MemberBean member = new Gson().fromJson(server.member(memberNo), MemberBean.class);
        // Kept in the same three places the login screen keeps it.
        SpUtils.putObject("member", member);
        MyApplication.memberNo = memberNo;
        MyApplication.member = member;
        return member;
    }

    /** Logs in through the login screen with an SMS code from the server; returns the screen. */
    protected static LoginActivity login(String phone) throws Exception {
        LoginActivity login = start(LoginActivity.class, new Intent());
        ((EditText) login.findViewById(R.id.et_phone)).setText(phone);
        // The code must be sent first, so that the server has one for smsCode to return.
        click(login.findViewById(R.id.tv_sendcode));
        ((EditText) login.findViewById(R.id.et_verifycode)).setText(server.smsCode(phone));
        click(login.findViewById(R.id.tv_login));
        return login;
    }

    /** The fragment of the main screen's tab. */
    protected static View tab(MainActivity main, int index) throws Exception {
        // The index must be 0 to 3, matching both this array and TABS.
        click(main.findViewById(new int[]{R.id.tv_tab0, R.id.tv_tab1, R.id.tv_tab2, R.id.tv_tab3}[index]));
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            // Only a visible fragment of the tab's class counts, so other tabs' hidden fragments
            // are skipped.
            if (f.isVisible() && f.getClass() == TABS[index]) return f.getView();
        }
        throw new AssertionError("tab not shown");
    }

    /**
     * In the same order as the tab ids above.
     */
    private static final Class<?>[] TABS = {FragmentHome.class, FragmentConsult.class, FragmentGroup.class, FragmentMember.class};

    protected static PopupWindow popup() {
        // The latest popup shown anywhere in the app, so after several popups this is the last
        // one.
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    }

    protected static Dialog dialog() {
        return ShadowDialog.getLatestDialog();
    }

    /** Idles the main looper until the condition holds, giving the network time to answer. */
    protected static void waitUntil(Callable<Boolean> condition) throws Exception {
        // Gives up after 10 s of wall-clock time.
        long end = System.currentTimeMillis() + 10000;
        while (true) {
            // Each round moves the main looper 17 ms of clock, then sleeps 20 ms of real time so
            // the network threads can answer.
            later(17);
            if (condition.call()) return;
            if (System.currentTimeMillis() > end) throw new AssertionError("condition not reached");
            Thread.sleep(20);
        }
    }

    /** Lets the network answer what is pending and the screens take the answers. */
    protected static void settle() throws Exception {
        long end = System.currentTimeMillis() + 10000;
        int quiet = 0;
        // Done after five quiet rounds in a row (no running calls and an idle looper), or after 10
        // s, which ends with no error.
        while (quiet < 5 && System.currentTimeMillis() < end) {
            later(17);
            Thread.sleep(20);
            quiet = inFlight() == 0 && shadowOf(android.os.Looper.getMainLooper()).isIdle() ? quiet + 1 : 0;
        }
        // A last idle runs what the final answer posted to the looper.
        later(17);
    }

    /** The requests sent and not yet answered. */
    protected static int inFlight() throws Exception {
        // HttpManager's client is a private static field, so it is read by reflection.
        java.lang.reflect.Field field = HttpManager.class.getDeclaredField("client");
        field.setAccessible(true);
        okhttp3.OkHttpClient client = (okhttp3.OkHttpClient) field.get(null);
        // A null client means no request was ever sent. Only running calls are counted; calls
        // still waiting in the dispatcher's queue are not.
        return client == null ? 0 : client.dispatcher().runningCallsCount();
    }

    protected static void later(long millis) {
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /**
     * The controllers are kept so destroy and returnTo can drive a screen's lifecycle later.
     */
    private static final java.util.Map<Activity, ActivityController<?>> controllers = new java.util.HashMap<>();

    protected static <T extends Activity> T start(Class<T> cls, Intent intent) throws Exception {
        // setup takes the screen through create, start and resume, and makes it visible.
        ActivityController<T> c = Robolectric.buildActivity(cls, intent).setup();
        controllers.put(c.get(), c);
        settle();
        return c.get();
    }

    /** Closes the screen for good, as the back key does. */
    protected static void destroy(Activity a) throws Exception {
        // Only for screens built by start; any other screen has no controller here.
        controllers.get(a).pause().stop().destroy();
        settle();
    }

    /** Brings the stopped server back on its port, with its seed. */
    protected static void restartServer() throws Exception {
        // The port is taken from the base URL, e.g. one ending ':41234/' gives 41234, so the
        // system property set at first start still points at the server.
        server = ApiServer.start(Integer.parseInt(server.baseUrl().replaceAll(".*:(\\d+)/.*", "$1")));
    }

    /** The screen comes back to the front, as when the screen opened over it is closed. */
    protected static void returnTo(Activity a) throws Exception {
        // Pause and then resume, with no stop in between.
        controllers.get(a).pause().resume();
        settle();
    }

    /** Clicks a view and idles, so the debounced click listener takes the next click too. */
    protected static void click(View v) throws Exception {
        v.performClick();
        settle();
    }

    /** A finger pulling the view down by 300 px, as a pull to refresh. */
    protected static void pullDown(View v) throws Exception {
        drag(v, 300);
    }

    /** A finger pushing the view up by 300 px, as at the end of a list. */
    protected static void pushUp(View v) throws Exception {
        drag(v, -300);
    }

    private static void drag(View v, float dy) throws Exception {
        touch(v, dy);
        settle();
    }

    /** The finger's moves alone, with no wait for what they start. */
    protected static void touch(View v, float dy) {
        long t = android.os.SystemClock.uptimeMillis();
        // Starts high when pulling down and low when pushing up, e.g. 50 → 200 → 350 down and 400
        // → 250 → 100 up, at x 100.
        float y = dy > 0 ? 50 : 400;
        // All three events share the down time t and are 50 ms apart, so the move is a single
        // gesture.
        v.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, y, 0));
        v.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, 100, y + dy / 2, 0));
        v.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_UP, 100, y + dy, 0));
    }

    /** Scrolls the list to its end and lays it out. */
    protected static void scrollToEnd(RecyclerView list) throws Exception {
        // The list must not be empty, as that gives position -1.
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        settle();
    }

    protected static void clickRow(RecyclerView list, int position) throws Exception {
        list.scrollToPosition(position);
        // Idles so the scrolled-to row is laid out; otherwise it has no view holder and the click
        // below fails.
        ShadowLooper.idleMainLooper();
        click(list.findViewHolderForAdapterPosition(position).itemView);
    }

    /** The texts of every data row of the list (a header left out), as its adapter binds them. */
    @SuppressWarnings("unchecked")
    protected static String rowTexts(RecyclerView list) {
        RecyclerView.Adapter adapter = list.getAdapter();
        StringBuilder sb = new StringBuilder();
        // The last item's type is taken as the data row type, so a header of another type is left
        // out; the list must not be empty.
        int rowType = adapter.getItemViewType(adapter.getItemCount() - 1);
        for (int i = 0; i < adapter.getItemCount(); i++) {
            if (adapter.getItemViewType(i) != rowType) continue;
            // Fresh holders are bound here, so rows off screen are read too, whatever the list has
            // laid out.
            RecyclerView.ViewHolder holder = adapter.createViewHolder(list, adapter.getItemViewType(i));
            adapter.bindViewHolder(holder, i);
            sb.append(texts(holder.itemView));
        }
        return sb.toString();
    }

    protected static int rows(RecyclerView list) {
        // Counts every item the adapter has, a header included.
        return list.getAdapter().getItemCount();
    }

    protected static Intent next(Activity a) {
        // Takes the intent off the queue, so each call returns the next one started, or null once
        // none is left.
        return shadowOf(a).getNextStartedActivity();
    }

    protected static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    protected static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** Every text shown under the view, one a line. */
    protected static String texts(View v) {
        StringBuilder sb = new StringBuilder();
        collect(v, sb);
        return sb.toString();
    }

    private static void collect(View v, StringBuilder sb) {
        // A hidden or gone view is skipped with everything under it.
        if (v.getVisibility() != View.VISIBLE) return;
        // Empty texts are left out; each text ends with a newline.
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) sb.append(((TextView) v).getText()).append('\n');
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) collect(((ViewGroup) v).getChildAt(i), sb);
        }
    }
}
