/*
 * Drives a start-up run under Robolectric with native graphics. It starts the stub backend unless
 * the port is already taken, opens SplashActivity, advances the main looper by 2 s and checks that
 * the next started activity is LoginActivity. It then opens that activity with the captured intent
 * and saves both screens as PNGs through save.
 */
package com.meldatia.selfhelpspot;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import com.meldatia.selfhelpspot.ui.prelude.LoginActivity;
import com.meldatia.selfhelpspot.ui.prelude.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.net.BindException;
import java.time.Duration;

import stubserver.StubServer;

/**
 * Starts the app as a person would: SplashActivity, then 2 s later the login screen, each saved
 * as a PNG under target/screens. Uses the backend replacement already running on port 8080, or
 * starts one. Run with the README's start command; the test suite leaves it out.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {

    @Test
    public void start() throws IOException {
        // StubServer.start throws BindException when the port is in use; this is taken to mean a
        // server is already running, and the test goes on using it.
        try {
            StubServer.start();
        } catch (BindException alreadyRunning) {
            // the README's server command runs it
        }
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        save(splash, "splash.png");
        // idleFor advances the paused looper's fake clock and runs every main-thread task due
        // within 2 s without real waiting, so the start of the login screen must be due by then.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2000));
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        // Building from the captured intent gives the login screen whatever extras the splash put
        // into it.
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, next).setup().get();
        File png = save(login, "login.png");
        System.out.println("login screen: " + png.getAbsolutePath());
    }

    /**
     * Draws the window's decor view into a bitmap the size of the laid-out root, so setup must
     * already have run; the NATIVE graphics mode makes the drawing produce real pixels.
     */
    private static File save(Activity activity, String name) throws IOException {
        View root = activity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File dir = new File("target/screens");
        dir.mkdirs();
        File file = new File(dir, name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }
}
