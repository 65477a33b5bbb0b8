/*
 * Tests of the splash screen: after 3 s of scheduled time and settling, it must open MainActivity,
 * and before that it refreshes the cached config and the saved member from the server. When the
 * server no longer knows the saved member, the saved member is dropped but main still opens.
 */
package cn.com.gallelia.groupcar;

import android.content.Intent;

import cn.com.gallelia.groupcar.module.ConfigBean;
import cn.com.gallelia.groupcar.module.MemberBean;
import cn.com.gallelia.groupcar.ui.activities.MainActivity;
import cn.com.gallelia.groupcar.ui.activities.WelcomeActivity;
import cn.com.gallelia.groupcar.util.SpUtils;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

public class StartTest extends AppTest {

    @Test
    public void splashLoadsConfigAndSavedMemberThenOpensMain() throws Exception {
        loggedIn("M0001");
        // The nickname is changed on the server after login, so finding it on the saved member
        // proves the splash fetched the member again.
        server.member("M0001").addProperty("memberNick", "张先生");
        WelcomeActivity welcome = start(WelcomeActivity.class, new Intent(Intent.ACTION_MAIN));
        later(3000);
        settle();
        assertEquals(MainActivity.class.getName(), next(welcome).getComponent().getClassName());
        // The config is cached under "cache_bean"; three car brands are expected in it.
        assertEquals(3, SpUtils.getObject("cache_bean", ConfigBean.class).getCarBrands().size());
        assertEquals("张先生", SpUtils.getObject("member", MemberBean.class).getMemberNick());
    }

    @Test
    public void memberTheServerNoLongerKnowsStillReachesMain() throws Exception {
        loggedIn("M0001");
        // Renaming the member's number on the server leaves the saved number unknown there.
        server.member("M0001").addProperty("memberNo", "M9999");
        WelcomeActivity welcome = start(WelcomeActivity.class, new Intent(Intent.ACTION_MAIN));
        later(3000);
        settle();
        assertEquals(MainActivity.class.getName(), next(welcome).getComponent().getClassName());
        assertNull(SpUtils.getObject("member", MemberBean.class));
    }
}
