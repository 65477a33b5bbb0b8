/*
 * Runs the account screens end to end against the test server from AppTest: SMS-code login,
 * logout, editing the member centre and real-name verification. Screens are driven by clicks and
 * typed text, each started intent is taken with next and opened with start, and results are
 * checked through toasts, visible views, saved preferences and the server's member records. Tests
 * that need a member call loggedIn first; the login test signs in through the screens instead.
 */
package cn.com.gallelia.groupcar;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import cn.com.gallelia.groupcar.app.AppConstants;
import cn.com.gallelia.groupcar.app.MyApplication;
import cn.com.gallelia.groupcar.module.MemberBean;
import cn.com.gallelia.groupcar.ui.activities.AboutUsActivity;
import cn.com.gallelia.groupcar.ui.activities.CarDetailActivity;
import cn.com.gallelia.groupcar.ui.activities.LoginActivity;
import cn.com.gallelia.groupcar.ui.activities.MainActivity;
import cn.com.gallelia.groupcar.ui.activities.MemberCenterActivity;
import cn.com.gallelia.groupcar.ui.activities.SettingActivity;
import cn.com.gallelia.groupcar.ui.activities.UpdateMobileActivity;
import cn.com.gallelia.groupcar.ui.activities.UpdateNicknameActivity;
import cn.com.gallelia.groupcar.ui.activities.VerifyCompleteActivity;
import cn.com.gallelia.groupcar.ui.activities.VerifyNameActivity;
import cn.com.gallelia.groupcar.util.SpUtils;

import com.igexin.sdk.PushManager;

import org.junit.Test;

import java.io.File;
import java.io.FileOutputStream;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class AccountTest extends AppTest {

    /**
     * Sets the text of the EditText with that id, as the user typing would.
     */
    private static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    /** Answers the camera request the screen made with a photo, as the camera app would. */
    private static void takePhoto(Activity a) throws Exception {
        // The intent taken from the screen must be the camera request, and its output Uri decides
        // where the photo is written.
        Intent capture = next(a);
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, capture.getAction());
        Uri out = capture.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        // Only the Uri's file name is used, so the screen must put its photo file directly in
        // AppConstants.imagePath.
        File file = new File(AppConstants.imagePath, out.getLastPathSegment());
        try (FileOutputStream fos = new FileOutputStream(file)) {
            Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, fos);
        }
        // The result carries no data, so the screen has to read the photo from the file it named
        // itself.
        shadowOf(a).receiveResult(capture, Activity.RESULT_OK, null);
        settle();
    }

    @Test
    public void loginWithAnSmsCodeKeepsTheMember() throws Exception {
        MainActivity main = openMain();
        Intent detail = new Intent();
        detail.putExtra("id", "1001");
        CarDetailActivity car = start(CarDetailActivity.class, detail);
        // Without a member, the consult button sends the user to LoginActivity.
        click(car.findViewById(R.id.tv_consult2));
        assertEquals(LoginActivity.class.getName(), next(car).getComponent().getClassName());
        View me = tab(main, 3);
        // The wallet row on tab 3 also leads to login; that intent is the one opened here.
        click(me.findViewById(R.id.rl_wallet));
        LoginActivity login = start(LoginActivity.class, next(main));
        type(login, R.id.et_phone, "1370000");
        // A number that is too short is refused with a toast before any code is sent.
        click(login.findViewById(R.id.tv_sendcode));
        assertEquals("请输入正确手机号", toast());
        type(login, R.id.et_phone, "13700000009");
        click(login.findViewById(R.id.tv_sendcode));
        assertEquals("发送成功", toast());
        TextView send = (TextView) login.findViewById(R.id.tv_sendcode);
        // After a successful send the button is disabled and counts down.
        assertFalse(send.isEnabled());
        assertTrue(send.getText().toString().endsWith("秒后重发"));
        // Picks a code sure to differ from the one the server issued, so the login must be refused
        // and the screen stays open.
        type(login, R.id.et_verifycode, "000000".equals(server.smsCode("13700000009")) ? "111111" : "000000");
        click(login.findViewById(R.id.tv_login));
        assertEquals("验证码错误", toast());
        assertFalse(login.isFinishing());

        login = login("13700000009");
        assertTrue(login.isFinishing());
        // A successful login saves the member as JSON under "member", sets MyApplication.memberNo,
        // shows the masked phone on tab 3 and shows the empty-data view on tab 2.
        MemberBean member = SpUtils.getObject("member", MemberBean.class);
        assertEquals("13700000009", member.getMobilePhone());
        assertEquals(member.getMemberNo(), MyApplication.memberNo);
        assertEquals("137****0009", ((TextView) me.findViewById(R.id.tv_phone)).getText().toString());
        assertEquals(View.VISIBLE, tab(main, 2).findViewById(R.id.ll_nodata).getVisibility());
        click(car.findViewById(R.id.tv_consult2));
        // Once logged in, consult opens a popup with the member's phone already filled in.
        assertEquals("13700000009", ((EditText) popup().getContentView().findViewById(R.id.et_phone)).getText().toString());
    }

    @Test
    public void logoutForgetsTheMember() throws Exception {
        loggedIn("M0001");
        // Binds the member's push alias so the test can check that logout removes it.
        PushManager.getInstance().bindAlias(null, "M0001", "1");
        MainActivity main = openMain();
        View me = tab(main, 3);
        SettingActivity settings = start(SettingActivity.class, new Intent());
        click(settings.findViewById(R.id.rl_aboutus));
        AboutUsActivity about = start(AboutUsActivity.class, next(settings));
        assertEquals("版本号： 1.1.0", text(about, R.id.tv_version));

        click(settings.findViewById(R.id.tv_logout));
        // Logout needs a second tap, on the confirm popup.
        click(popup().getContentView().findViewById(R.id.tv_logout));
        assertTrue(settings.isFinishing());
        assertNull(SpUtils.getObject("member", MemberBean.class));
        // After logout memberNo is the empty string, not null.
        assertEquals("", MyApplication.memberNo);
        assertFalse(PushManager.getInstance().boundAliases.contains("M0001"));
        assertEquals("点击登录", ((TextView) me.findViewById(R.id.tv_nickname)).getText().toString());
        assertEquals(View.VISIBLE, tab(main, 2).findViewById(R.id.ll_nologin).getVisibility());
    }

    @Test
    public void memberCentreChangesPhotoNicknameAndPhone() throws Exception {
        loggedIn("M0001");
        MainActivity main = openMain();
        View me = tab(main, 3);
        click(me.findViewById(R.id.tv_nickname));
        MemberCenterActivity centre = start(MemberCenterActivity.class, next(main));
        assertEquals("老张", text(centre, R.id.tv_nickname));
        assertEquals("13800000001", text(centre, R.id.tv_phone));

        click(centre.findViewById(R.id.rl_head));
        takePhoto(centre);
        // The upload finishes in the background, so the test waits until the server stores a photo
        // URL under its own files path.
        waitUntil(() -> server.member("M0001").get("memberPhotoUrl").getAsString().startsWith(server.baseUrl() + "files/"));

        click(centre.findViewById(R.id.rl_name));
        Intent nick = next(centre);
        // The nickname screen receives the current nickname as the "nickname" extra.
        assertEquals("老张", nick.getStringExtra("nickname"));
        UpdateNicknameActivity nickname = start(UpdateNicknameActivity.class, nick);
        // A nickname of only spaces counts as empty and is refused.
        type(nickname, R.id.et_nickname, "  ");
        click(nickname.findViewById(R.id.tv_title_right));
        assertEquals("请输入昵称", toast());
        type(nickname, R.id.et_nickname, "张三丰");
        click(nickname.findViewById(R.id.tv_title_right));
        assertTrue(nickname.isFinishing());
        assertEquals("张三丰", server.member("M0001").get("memberNick").getAsString());
        assertEquals("张三丰", ((TextView) me.findViewById(R.id.tv_nickname)).getText().toString());

        click(centre.findViewById(R.id.rl_phone));
        UpdateMobileActivity mobile = start(UpdateMobileActivity.class, next(centre));
        assertEquals("13800000001", text(mobile, R.id.tv_oldphone));
        // Changing the phone takes two steps: the first commit hides itself and reveals the
        // new-number field and the second commit button.
        assertFalse(mobile.findViewById(R.id.tv_commit2).isShown());
        click(mobile.findViewById(R.id.tv_commit));
        assertFalse(mobile.findViewById(R.id.tv_commit).isShown());
        assertTrue(mobile.findViewById(R.id.et_newphone).isShown() && mobile.findViewById(R.id.tv_commit2).isShown());
        type(mobile, R.id.et_newphone, "13911112222");
        click(mobile.findViewById(R.id.tv_sendcode));
        // Same approach as the login test: a code that cannot match the server's, then the real
        // one read from the server.
        type(mobile, R.id.et_verifycode, "999999".equals(server.smsCode("13911112222")) ? "000000" : "999999");
        click(mobile.findViewById(R.id.tv_commit2));
        assertEquals("验证码错误", toast());
        type(mobile, R.id.et_verifycode, server.smsCode("13911112222"));
        click(mobile.findViewById(R.id.tv_commit2));
        assertTrue(mobile.isFinishing());
        assertEquals("13911112222", server.member("M0001").get("mobilePhone").getAsString());
        assertEquals("139****2222", ((TextView) me.findViewById(R.id.tv_phone)).getText().toString());
    }

    @Test
    public void realNameVerificationUploadsTheIdPhoto() throws Exception {
        // The member is made unverified on the server before logging in.
        server.member("M0001").addProperty("approveStatus", "0");
        loggedIn("M0001");
        MainActivity main = openMain();
        View me = tab(main, 3);
        click(me.findViewById(R.id.rl_verify));
        VerifyNameActivity verify = start(VerifyNameActivity.class, next(main));
        click(verify.findViewById(R.id.tv_commit));
        assertEquals("请上传身份证照片", toast());
        click(verify.findViewById(R.id.iv_card));
        takePhoto(verify);
        click(verify.findViewById(R.id.tv_commit));
        assertEquals("认证成功", toast());
        assertTrue(verify.isFinishing());
        assertEquals("1", server.member("M0001").get("approveStatus").getAsString());
        // A verified member tapping the verify row on tab 3 gets the already-verified toast, while
        // the member centre's verify row opens VerifyCompleteActivity.
        click(me.findViewById(R.id.rl_verify));
        assertEquals("您已认证过", toast());

        click(me.findViewById(R.id.tv_nickname));
        MemberCenterActivity centre = start(MemberCenterActivity.class, next(main));
        click(centre.findViewById(R.id.rl_verify));
        assertEquals(VerifyCompleteActivity.class.getName(), next(centre).getComponent().getClassName());
    }
}
