package cn.com.gallelia.groupcar;

import android.content.Intent;

import cn.com.gallelia.groupcar.ui.activities.MainActivity;
import cn.com.gallelia.groupcar.ui.activities.WelcomeActivity;

import org.junit.Test;

import static org.junit.Assert.assertEquals;

public class StartTest extends AppTest {

    @Test
    public void splashLoadsConfigAndOpensMain() throws Exception {
        WelcomeActivity welcome = start(WelcomeActivity.class, new Intent());
        later(3000);
        settle();
        Intent main = next(welcome);
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
    }
}
