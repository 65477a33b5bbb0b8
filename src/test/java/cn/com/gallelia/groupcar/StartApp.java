/*
 * Launches the welcome screen, lets 3 s of scheduled time pass so the splash can move on, then
 * starts whichever activity it launched and records both screens. Native graphics mode is set so
 * drawing the decor view yields real pixels in the saved images.
 */
package cn.com.gallelia.groupcar;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import cn.com.gallelia.groupcar.ui.activities.WelcomeActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

/**
 * The start command (see README): the server stand-in, then the launcher activity as the host
 * would start it; the splash runs, and each screen reached is drawn to target/screens and its
 * texts printed.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp extends AppTest {

    @Test
    public void run() throws Exception {
        System.out.println("API server stand-in: " + server.baseUrl());
        Activity screen = start(WelcomeActivity.class, new Intent(Intent.ACTION_MAIN));
        show(screen, "1-welcome");
        later(3000);
        settle();
        Intent next = next(screen);
        // The next screen is taken from the intent's component, so the class the splash chose is
        // the one started; the cast is unchecked.
        screen = start((Class<? extends Activity>) Class.forName(next.getComponent().getClassName()), next);
        settle();
        show(screen, "2-main");
    }

    private static void show(Activity a, String name) throws Exception {
        View root = a.getWindow().getDecorView();
        // The bitmap takes the decor view's laid-out size; Bitmap.createBitmap throws if either
        // side is zero, so the screen must have been laid out.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File file = new File("target/screens/" + name + ".png");
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("== " + a.getClass().getSimpleName() + " -> " + file);
        System.out.print(texts(root));
    }
}
