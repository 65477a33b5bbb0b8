/*
 * Checks of shared helpers, each on its own: how request parameters are paired, that the group
 * list bean survives Java serialization, how prices are scaled and formatted, how ApiCallback
 * treats answer codes (including logging out on -500), and the send-code button's countdown.
 */
package cn.com.gallelia.groupcar;

import android.content.Intent;
import android.widget.TextView;

import cn.com.gallelia.groupcar.event.FlagBox;
import cn.com.gallelia.groupcar.module.GroupListBean;
import cn.com.gallelia.groupcar.module.HttpResult;
import cn.com.gallelia.groupcar.module.MemberBean;
import cn.com.gallelia.groupcar.network.ApiCallback;
import cn.com.gallelia.groupcar.network.ParamsBuilder;
import cn.com.gallelia.groupcar.ui.activities.LoginActivity;
import cn.com.gallelia.groupcar.util.NumberFormatUtils;
import cn.com.gallelia.groupcar.util.RxBus;
import cn.com.gallelia.groupcar.util.SendCodeTimer;
import cn.com.gallelia.groupcar.util.SpUtils;

import com.google.gson.Gson;

import org.junit.Test;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import rx.functions.Action1;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

public class RulesTest extends AppTest {

    @Test
    public void paramsPairKeysWithValuesInOrder() {
        // Values are paired with keys in order, a null value becomes an empty string, and fewer
        // values than keys gives a null map instead of a partial one.
        Map<String, Object> p = new ParamsBuilder("memberNo", "pageNo").values(null, 2).build();
        assertEquals("", p.get("memberNo"));
        assertEquals(2, p.get("pageNo"));
        assertNull(new ParamsBuilder("memberNo", "pageNo").values("M1").build());
    }

    @Test
    public void groupListTravelsAsASerializable() throws Exception {
        // The bean is filled from JSON and written through an object stream, so it and its nested
        // group objects must be Serializable or writeObject throws.
        GroupListBean groups = new Gson().fromJson("{\"currentGroupVo\":{\"groupNo\":\"G1\"},\"listHistoryGroupVo\":[{\"groupNo\":\"G0\"}]}", GroupListBean.class);
        java.io.ByteArrayOutputStream bytes = new java.io.ByteArrayOutputStream();
        new java.io.ObjectOutputStream(bytes).writeObject(groups);
        GroupListBean back = (GroupListBean) new java.io.ObjectInputStream(new java.io.ByteArrayInputStream(bytes.toByteArray())).readObject();
        assertEquals("G1", back.getCurrentGroupVo().getGroupNo());
        assertEquals("G0", back.getListHistoryGroupVo().get(0).getGroupNo());
    }

    @Test
    public void pricesAreShownInTenThousandsToTwoPlaces() {
        // 235000 / 10000 is 23.5, padded to "23.50"; 125050 / 10000.0 is 12.505, shown rounded up
        // as "12.51".
        assertEquals("23.50", NumberFormatUtils.divide(235000, 10000, 2));
        assertEquals("12.51", NumberFormatUtils.formatScaled(125050, 10000.0, 2));
    }

    private static HttpResult<String> result(int code, String msg) {
        // Built through Gson from raw JSON, so the code, message and data "d" arrive as they would
        // in a real answer.
        return new Gson().fromJson("{\"code\":" + code + ",\"msg\":\"" + msg + "\",\"data\":\"d\"}", HttpResult.class);
    }

    @Test
    public void answerCodesDecideSuccessErrorAndLogout() throws Exception {
        start(LoginActivity.class, new Intent());
        final List<String> seen = new ArrayList<>();
        ApiCallback<String> callback = new ApiCallback<String>() {
            public void onSuccess(String s) { seen.add("ok " + s); }
            public void onFailure(String msg) { seen.add("error " + msg); }
            public void onFinish() { seen.add("finish"); }
        };
        callback.handleResult(result(1, ""));
        callback.handleResult(result(3, ""));
        callback.handleResult(result(0, "验证码错误"));
        // Codes 1 and 3 both count as success and hand the data to onSuccess; code 0 calls
        // onFailure with the server's message, and onFinish is recorded only after that failure.
        assertEquals("[ok d, ok d, error 验证码错误, finish]", seen.toString());

        loggedIn("M0001");
        final List<Object> events = new ArrayList<>();
        RxBus.getInstance().observe(FlagBox.class).subscribe(new Action1<FlagBox>() {
            public void call(FlagBox f) { events.add(f); }
        });
        // -500 is the logged-out answer: it must clear the saved member and post exactly one
        // FlagBox event on the RxBus.
        callback.handleResult(result(-500, "请先登录"));
        assertNull(SpUtils.getObject("member", MemberBean.class));
        assertEquals(1, events.size());
    }

    @Test
    public void sendCodeButtonWaitsSixtySeconds() throws Exception {
        LoginActivity login = start(LoginActivity.class, new Intent());
        TextView button = (TextView) login.findViewById(R.id.tv_sendcode);
        // A 60 s timer ticking each second: 30 s in, the button is disabled and counting down; at
        // 61 s it has finished, is enabled again and reads 重新发送.
        new SendCodeTimer(60000L, 1000L, button).start();
        later(30000);
        assertTrue(button.getText().toString().endsWith("秒后重发"));
        assertTrue(!button.isEnabled());
        later(31000);
        assertTrue(button.isEnabled());
        assertEquals("重新发送", button.getText().toString());
    }
}
