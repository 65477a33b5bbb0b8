/*
 * Robolectric tests for the car screens: ad and store car lists, car detail, package and finance
 * plan pickers, the store and area pickers, consult booking and ordering. They run against the
 * test server from AppTest and check rendered views, started intents and the records the server
 * keeps. Tests that open a car detail first set a position, either the static one from inPanyu or
 * a location manager fix, because the nearest store and distance shown come from it. Pickers asked
 * for a result are started by hand from the caller's pending intent, and answer hands results back
 * innermost first, so a chain such as order dialog, package list, finance list unwinds in that
 * order.
 */
package cn.com.gallelia.groupcar;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import cn.com.gallelia.groupcar.app.MyApplication;
import cn.com.gallelia.groupcar.ui.activities.AreaListActivity;
import cn.com.gallelia.groupcar.ui.activities.CarConfigDetailActivity;
import cn.com.gallelia.groupcar.ui.activities.CarDetailActivity;
import cn.com.gallelia.groupcar.ui.activities.CarListActivity;
import cn.com.gallelia.groupcar.ui.activities.ChooseShopActivity;
import cn.com.gallelia.groupcar.ui.activities.ConsultListActivity;
import cn.com.gallelia.groupcar.ui.activities.ConsultResultActivity;
import cn.com.gallelia.groupcar.ui.activities.FinancePlanListActivity;
import cn.com.gallelia.groupcar.ui.activities.PackagePlanListActivity;

import com.google.gson.JsonObject;
import com.kennyc.view.MultiStateView;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class CarTest extends AppTest {

    /**
     * Reads extras as alternating key/value pairs, so ("id", "ST2", "type", "shop") puts id=ST2
     * and type=shop on an explicit intent for cls. An odd count makes extras[k + 1] run past the
     * end and throws ArrayIndexOutOfBoundsException.
     */
    private static Intent intent(Class<?> cls, String... extras) {
        Intent i = new Intent(RuntimeEnvironment.getApplication(), cls);
        for (int k = 0; k < extras.length; k += 2) i.putExtra(extras[k], extras[k + 1]);
        return i;
    }

    /**
     * Every detail test goes through here, so the car id always travels as the "id" string extra.
     */
    private static CarDetailActivity detail(String id) throws Exception {
        return start(CarDetailActivity.class, intent(CarDetailActivity.class, "id", id));
    }

    /** Returns a picker's result to the screen that asked for it. */
    private static void answer(Activity caller, Activity picker) throws Exception {
        // getNextStartedActivityForResult removes the pending request, so each request can be
        // answered only once. Tests that chain pickers use peekNextStartedActivityForResult to
        // start the picker and leave the request in place for this call.
        shadowOf(caller).receiveResult(shadowOf(caller).getNextStartedActivityForResult().intent,
                shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        settle();
    }

    /**
     * Overwrites the shared static coordinates that nearest-store choice and distance are worked
     * out from. From this point the detail test expects 番禺体验店 at under 1 km.
     */
    private static void inPanyu() {
        MyApplication.latitude = 22.94;
        MyApplication.longitude = 113.38;
    }

    @Test
    public void carListShowsTheAdsCarsAndAStoresCarsPaged() throws Exception {
        // The id extra is a comma-separated list of car ids, so three ids give three rows, and
        // clicking row 1 opens the detail for the second id, 1006.
        CarListActivity ads = start(CarListActivity.class, intent(CarListActivity.class, "id", "1002,1006,1010", "type", "ad"));
        RecyclerView list = (RecyclerView) ads.findViewById(R.id.rcv);
        assertEquals(3, rows(list));
        assertTrue(rowTexts(list).contains("丰田 RAV4"));
        clickRow(list, 1);
        assertEquals("1006", next(ads).getStringExtra("id"));

        // A store list (type shop) shows 5 rows at first and 12 after three more loads, so loading
        // keeps adding rows until the store's cars run out.
        CarListActivity shop = start(CarListActivity.class, intent(CarListActivity.class, "id", "ST2", "type", "shop"));
        list = (RecyclerView) shop.findViewById(R.id.rcv);
        assertEquals(5, rows(list));
        // Each cycle scrolls to the last row before pushing up on the refresh layout, so another
        // page is requested.
        for (int i = 0; i < 3; i++) {
            scrollToEnd(list);
            pushUp(shop.findViewById(R.id.trl));
        }
        assertEquals(12, rows(list));
    }

    @Test
    public void listsThatFailToLoadShowARetry() throws Exception {
        inPanyu();
        CarDetailActivity car = detail("1003");
        click(car.findViewById(R.id.ll_packageplan));
        // The package-plan intent is taken while the server is still up, so the list can be
        // started later with the server down.
        Intent packages = next(car);
        // Both lists start while the server is stopped, so their first load fails and they show
        // the error state. The server is back before the retry click.
        server.stop();
        CarListActivity ads = start(CarListActivity.class, intent(CarListActivity.class, "id", "1002,1006,1010", "type", "ad"));
        PackagePlanListActivity plans = start(PackagePlanListActivity.class, packages);
        restartServer();
        for (Activity screen : new Activity[]{ads, plans}) {
            MultiStateView state = (MultiStateView) screen.findViewById(R.id.multiStateView);
            assertTrue(state.getView(MultiStateView.VIEW_STATE_ERROR).isShown());
            // ll_refresh inside the error view has to reload and switch the view to its content
            // state.
            click(state.getView(MultiStateView.VIEW_STATE_ERROR).findViewById(R.id.ll_refresh));
            assertTrue(state.getView(MultiStateView.VIEW_STATE_CONTENT).isShown());
        }
        // After the retry the lists hold what a normal load gives: 3 ad cars and 2 package plans.
        assertEquals(3, rows((RecyclerView) ads.findViewById(R.id.rcv)));
        assertEquals(2, rows((RecyclerView) plans.findViewById(R.id.rcv)));
    }

    @Test
    public void closedCarDetailStopsListeningForLogins() throws Exception {
        inPanyu();
        CarDetailActivity car = detail("1001");
        // subscription is private, so reflection reads it. After destroy it has to be
        // unsubscribed, or login events posted on the bus would still reach the finished screen.
        java.lang.reflect.Field bus = CarDetailActivity.class.getDeclaredField("subscription");
        bus.setAccessible(true);
        destroy(car);
        assertTrue(((rx.Subscription) bus.get(car)).isUnsubscribed());
    }

    @Test
    public void carDetailShowsPricesSpecsAndTheNearestStore() throws Exception {
        inPanyu();
        CarDetailActivity car = detail("1001");
        // Car 1001 has one price, shown in 万 units, and the second price line is gone rather than
        // just empty.
        assertEquals("11.80万", text(car, R.id.tv_price));
        assertEquals(View.GONE, car.findViewById(R.id.tv_price2).getVisibility());
        assertEquals("番禺体验店", text(car, R.id.tv_shop));
        assertTrue(text(car, R.id.tv_distance).matches("0\\.\\d+km"));
        assertEquals("三厢轿车", text(car, R.id.tv_carstructure));
        // No member is logged in here, and the order button stays hidden.
        assertFalse(car.findViewById(R.id.tv_order).isShown());
        assertEquals("共2个方案", text(car, R.id.tv_packplan));
        assertEquals(1, ((ViewGroup) car.findViewById(R.id.ll_picdetail)).getChildCount());
        // Full specs live in a separate screen, started from the intent the detail sends.
        click(car.findViewById(R.id.tv_moreconfig));
        CarConfigDetailActivity config = start(CarConfigDetailActivity.class, next(car));
        assertEquals("1.5L", text(config, R.id.tv_cardisplacement));
        assertEquals("汽油", text(config, R.id.tv_carengineType));
    }

    @Test
    public void carDetailTakesTheLocationFromTheLocationManager() throws Exception {
        // The grant, the enabled provider and a last known fix in Nanshan let the detail read its
        // own position. The nearest store becomes 南山店 instead of the Panyu store, which shows that
        // fix was used.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        LocationManager lm = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
        shadowOf(lm).setProviderEnabled(LocationManager.NETWORK_PROVIDER, true);
        Location shenzhen = new Location(LocationManager.NETWORK_PROVIDER);
        shenzhen.setLatitude(22.535);
        shenzhen.setLongitude(113.94);
        shadowOf(lm).setLastKnownLocation(LocationManager.NETWORK_PROVIDER, shenzhen);
        CarDetailActivity car = detail("1001");
        assertTrue(MyApplication.latitude > 22.5);
        assertEquals("南山店", text(car, R.id.tv_shop));
    }

    @Test
    public void downAndMonthlyPaymentShowWhenTheCarIsSoldSo() throws Exception {
        inPanyu();
        // Car 1012 is sold on instalments, so both price lines are relabelled 首付 and 月供 and show
        // yuan amounts.
        CarDetailActivity car = detail("1012");
        assertEquals("首付:", text(car, R.id.tv_pricename1));
        assertEquals("29040元", text(car, R.id.tv_price));
        assertEquals("月供:", text(car, R.id.tv_pricename2));
        assertEquals("1882元", text(car, R.id.tv_price2));
    }

    @Test
    public void packageAndFinancePlansComeBackToTheOrderDialog() throws Exception {
        inPanyu();
        loggedIn("M0001");
        CarDetailActivity car = detail("1003");
        // The plan lists are first opened straight from the detail rows, as plain lists of this
        // car's plans.
        click(car.findViewById(R.id.ll_packageplan));
        PackagePlanListActivity byCar = start(PackagePlanListActivity.class, next(car));
        assertEquals(2, rows((RecyclerView) byCar.findViewById(R.id.rcv)));
        click(car.findViewById(R.id.ll_finance));
        FinancePlanListActivity financeByCar = start(FinancePlanListActivity.class, next(car));
        assertTrue(rowTexts((RecyclerView) financeByCar.findViewById(R.id.rcv)).contains("首付一成"));

        // Next they are reached through the order dialog: rl_selplan starts the package list for a
        // result, and picking a package starts the finance list for a result from that screen.
        click(car.findViewById(R.id.tv_order));
        click(popup().getContentView().findViewById(R.id.rl_selplan));
        PackagePlanListActivity packages = start(PackagePlanListActivity.class, shadowOf(car).peekNextStartedActivityForResult().intent);
        clickRow((RecyclerView) packages.findViewById(R.id.rcv), 1);
        FinancePlanListActivity plans = start(FinancePlanListActivity.class, shadowOf(packages).peekNextStartedActivityForResult().intent);
        RecyclerView planList = (RecyclerView) plans.findViewById(R.id.rcv);
        assertEquals(2, rows(planList));
        clickRow(planList, 1);
        // Results unwind innermost first. The finance choice goes back to the package list, which
        // then returns both choices to the detail, and the reopened popup shows 尊享套餐 and 首付一成.
        answer(packages, plans);
        answer(car, packages);
        View order = popup().getContentView();
        assertEquals("尊享套餐", ((TextView) order.findViewById(R.id.tv_plan1)).getText().toString());
        assertEquals("首付一成", ((TextView) order.findViewById(R.id.tv_plan2)).getText().toString());
    }

    @Test
    public void storesOfACityNearestFirstAndPickedBack() throws Exception {
        openMain();
        inPanyu();
        // Stores of city 440100 are sorted by distance from the Panyu point, so 番禺体验店 comes first.
        // Tapping it opens that store's car list with store id ST2.
        ChooseShopActivity shops = start(ChooseShopActivity.class, intent(ChooseShopActivity.class, "cityName", "广州市", "cityId", "440100"));
        RecyclerView list = (RecyclerView) shops.findViewById(R.id.rcv);
        assertEquals("共3家门店", text(shops, R.id.tv_size));
        assertTrue(rowTexts(list).startsWith("番禺体验店"));
        clickRow(list, 0);
        Intent cars = next(shops);
        assertEquals(CarListActivity.class.getName(), cars.getComponent().getClassName());
        assertEquals("ST2", cars.getStringExtra("id"));

        // The city list scrolls and settles first so row 1 has a view holder to click. Choosing
        // 深圳市 and answering reloads the screen with that city's single store.
        click(shops.findViewById(R.id.ll_area));
        AreaListActivity area = start(AreaListActivity.class, shadowOf(shops).peekNextStartedActivityForResult().intent);
        RecyclerView cities = (RecyclerView) ((ViewGroup) area.findViewById(R.id.ll_content)).getChildAt(0).findViewById(R.id.recyclerview);
        cities.scrollToPosition(1);
        settle();
        click(cities.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.tv_cityname));
        answer(shops, area);
        assertEquals("深圳市", text(shops, R.id.tv_area));
        assertEquals("共1家门店", text(shops, R.id.tv_size));

        // With type=select, type2=sale and a carId, the screen becomes a picker: car 1002 gives 2
        // stores, and tapping one finishes with the chosen StoreBean in extra "data".
        ChooseShopActivity pick = start(ChooseShopActivity.class, intent(ChooseShopActivity.class, "type", "select", "type2", "sale", "cityName", "广州市", "cityId", "440100", "carId", "1002"));
        list = (RecyclerView) pick.findViewById(R.id.rcv);
        assertEquals(2, rows(list));
        clickRow(list, 1);
        assertTrue(pick.isFinishing());
        assertEquals("白云服务店", ((cn.com.gallelia.groupcar.module.StoreBean) shadowOf(pick).getResultIntent().getSerializableExtra("data")).getStoreName());
    }

    @Test
    public void bookingAVisitIsStoredAndListed() throws Exception {
        inPanyu();
        // With guests set to 0 the member gets the consult button and no order button, the reverse
        // of the order test below.
        server.member("M0001").addProperty("guests", "0");
        loggedIn("M0001");
        CarDetailActivity car = detail("1001");
        assertFalse(car.findViewById(R.id.tv_order).isShown());
        click(car.findViewById(R.id.tv_consult2));
        View dialog = popup().getContentView();
        // The dialog fills in the member's phone and hides the code field. Editing the phone shows
        // the send-code link, and confirm then checks the phone format first (7 digits fail) and
        // the code second.
        assertEquals("13800000001", ((EditText) dialog.findViewById(R.id.et_phone)).getText().toString());
        assertFalse(dialog.findViewById(R.id.et_vcode).isShown());
        ((EditText) dialog.findViewById(R.id.et_phone)).setText("1390000");
        assertTrue(dialog.findViewById(R.id.tv_sendsms).isShown());
        click(dialog.findViewById(R.id.tv_confirm));
        assertEquals("请输入正确的手机号", toast());
        ((EditText) dialog.findViewById(R.id.et_phone)).setText("13900000077");
        click(dialog.findViewById(R.id.tv_confirm));
        assertEquals("请输入验证码", toast());
        click(dialog.findViewById(R.id.tv_sendsms));
        ((EditText) dialog.findViewById(R.id.et_vcode)).setText(server.smsCode("13900000077"));
        click(dialog.findViewById(R.id.tv_confirm));

        // A successful consult opens the result screen with the store's phone. Calling needs the
        // CALL_PHONE grant and the confirm dialog's positive button before ACTION_CALL goes out
        // with a tel: URI.
        Intent result = next(car);
        assertEquals(ConsultResultActivity.class.getName(), result.getComponent().getClassName());
        ConsultResultActivity done = start(ConsultResultActivity.class, result);
        assertEquals("02088880002", text(done, R.id.tv_phone));
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
        click(done.findViewById(R.id.ll_phone));
        click(dialog().findViewById(android.R.id.button1));
        Intent call = next(done);
        assertEquals("android.intent.action.CALL", call.getAction());
        assertEquals("tel:02088880002", call.getDataString());
        // The server holds exactly one consult record, filed under the nearest store.
        assertEquals(1, server.records("consults").size());
        assertEquals("番禺体验店", server.records("consults").get(0).getAsJsonObject().get("consultStoreName").getAsString());

        ConsultListActivity consults = start(ConsultListActivity.class, new Intent());
        assertTrue(rowTexts((RecyclerView) consults.findViewById(R.id.rcv)).contains("大众 朗逸"));
    }

    @Test
    public void orderChecksThePhoneAndIsCreatedAfterConfirmation() throws Exception {
        inPanyu();
        loggedIn("M0001");
        CarDetailActivity car = detail("1001");
        // Without the guests override, M0001 sees the order button and no consult button.
        assertTrue(car.findViewById(R.id.tv_order).isShown());
        assertFalse(car.findViewById(R.id.tv_consult2).isShown());
        click(car.findViewById(R.id.tv_order));
        View order = popup().getContentView();
        // Confirm checks the phone before the plan, so an empty form fails on the phone and a
        // valid phone then fails on the missing plan.
        click(order.findViewById(R.id.tv_confirm));
        assertEquals("请输入正确的手机号", toast());
        ((EditText) order.findViewById(R.id.et_phone)).setText("13800000001");
        click(order.findViewById(R.id.tv_confirm));
        assertEquals("请选择套餐", toast());

        click(order.findViewById(R.id.rl_selsale));
        // The sale store comes from ChooseShopActivity opened for a result; row 0 is the nearest
        // store, ST2.
        ChooseShopActivity sale = start(ChooseShopActivity.class, shadowOf(car).peekNextStartedActivityForResult().intent);
        clickRow((RecyclerView) sale.findViewById(R.id.rcv), 0);
        answer(car, sale);
        order = popup().getContentView();
        assertEquals("番禺体验店", ((TextView) order.findViewById(R.id.tv_salename)).getText().toString());
        click(order.findViewById(R.id.rl_selplan));
        PackagePlanListActivity packages = start(PackagePlanListActivity.class, shadowOf(car).peekNextStartedActivityForResult().intent);
        clickRow((RecyclerView) packages.findViewById(R.id.rcv), 0);
        FinancePlanListActivity plans = start(FinancePlanListActivity.class, shadowOf(packages).peekNextStartedActivityForResult().intent);
        clickRow((RecyclerView) plans.findViewById(R.id.rcv), 0);
        answer(packages, plans);
        answer(car, packages);
        order = popup().getContentView();
        ((EditText) order.findViewById(R.id.et_deposit)).setText("500");
        click(order.findViewById(R.id.tv_confirm));
        assertEquals(0, server.records("orders").size());
        click(dialog().findViewById(android.R.id.button1));
        assertEquals(1, server.records("orders").size());
        JsonObject saved = server.records("orders").get(0).getAsJsonObject();
        // Package row 0 maps to P10011, and serviceStoreId is sent empty because no service store
        // was picked.
        assertEquals("P10011", saved.get("packagePlanId").getAsString());
        assertEquals("ST2", saved.get("saleStoreId").getAsString());
        assertEquals("", saved.get("serviceStoreId").getAsString());
        assertEquals("提交成功", toast());
    }
}
