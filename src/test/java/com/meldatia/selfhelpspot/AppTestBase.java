/*
 * Base for the app's Robolectric tests: one StubServer is started on the first class setup and
 * reset to its seed before each test. The helpers stand in for a user. scan turns text into a
 * barcode camera frame, loggedInAs writes the preferences a login would, click and shown act only
 * on views that are on the screen, and waitUntil pumps the main looper while background calls
 * finish. A test that stops the server must call restartServer before it ends, because resetServer
 * uses the shared field.
 */
package com.meldatia.selfhelpspot;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.hardware.Camera;
import android.os.Looper;
import android.os.SystemClock;
import android.preference.PreferenceManager;
import android.view.MotionEvent;
import android.view.View;

import com.meldatia.androidquick.tool.SpUtil;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.MultiFormatWriter;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.meldatia.selfhelpspot.enu.LoginInfoEnum;
import com.meldatia.selfhelpspot.myzxing.BaseCaptureActivity;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.util.function.BooleanSupplier;

import stubserver.StubServer;

/**
 * Runs the app under Robolectric against the backend replacement on 127.0.0.1:8080, set back to
 * its seed before each test.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {

    /**
     * Static and shared by every subclass and test in the JVM; restartServer replaces it.
     */
    protected static StubServer server;

    @BeforeClass
    public static void startServer() throws IOException {
        // @BeforeClass runs once for each subclass, so the null check keeps a second class from
        // binding the port again.
        if (server == null) {
            server = StubServer.start();
        }
    }

    @Before
    public void resetServer() {
        // Runs before each test, so parcel arrivals and sent texts changed by one test do not leak
        // into the next.
        server.reset();
    }

    /**
     * Shows the camera of a scanning screen a preview frame (NV21) holding the text as a Code 128
     * barcode.
     */
    protected static void scan(BaseCaptureActivity activity, String text) {
        try {
            // Reads the screen's private camera field; the preview size it reports sets the
            // frame's dimensions.
            Camera camera = (Camera) field(activity, "camera");
            Camera.Size size = camera.getParameters().getPreviewSize();
            // The barcode asks for three quarters of the width and half of the height; a 640x480
            // preview, for example, asks for 480x240.
            BitMatrix bars = new MultiFormatWriter().encode(text, BarcodeFormat.CODE_128, size.width * 3 / 4, size.height / 2);
            // An NV21 frame holds a full-size Y plane followed by a half-size interleaved chroma
            // plane, so 640x480 gives 307200 + 153600 = 460800 bytes.
            byte[] frame = new byte[size.width * size.height * 3 / 2];
            // Luma at 255 gives a white background, and chroma at 128 is neutral, so the frame is
            // greyscale.
            java.util.Arrays.fill(frame, (byte) 255);
            java.util.Arrays.fill(frame, size.width * size.height, frame.length, (byte) 128);
            // Centres the barcode; a 640-wide frame with 480-wide bars gives left = 80.
            int left = (size.width - bars.getWidth()) / 2;
            int top = (size.height - bars.getHeight()) / 2;
            for (int y = 0; y < bars.getHeight(); y++) {
                for (int x = 0; x < bars.getWidth(); x++) {
                    if (bars.get(x, y)) {
                        // Dark modules set luma to 0 in the Y plane only; row y of the bars lands
                        // on frame row top + y.
                        frame[(top + y) * size.width + left + x] = 0;
                    }
                }
            }
            // Delivers the frame to the screen's preview callback, then idles the looper so that
            // work posted to the main thread runs.
            shadowOf(camera).invokePreviewCallback(frame);
            shadowOf(Looper.getMainLooper()).idle();
        } catch (WriterException e) {
            // An encoding failure fails the test instead of passing silently.
            throw new AssertionError(e);
        }
    }

    /** A private field of the screen, read as the screen holds it. */
    protected static Object field(Object target, String name) {
        // Walks up the class chain because getDeclaredField sees only the fields declared on that
        // class itself; the match nearest the runtime class wins.
        for (Class<?> type = target.getClass(); type != null; type = type.getSuperclass()) {
            try {
                java.lang.reflect.Field field = type.getDeclaredField(name);
                field.setAccessible(true);
                return field.get(target);
            } catch (NoSuchFieldException e) {
                // look in the superclass
            } catch (IllegalAccessException e) {
                throw new AssertionError(e);
            }
        }
        // Reached only when the walk passes Object without finding a match.
        throw new AssertionError("no field " + name);
    }

    /** After a test stopped the server to cut the network. */
    protected static void restartServer() {
        try {
            // Binds the same port again, so the old server must already be stopped.
            server = StubServer.start();
        } catch (IOException e) {
            throw new AssertionError(e);
        }
    }

    /**
     * Stops the backend and answers every call on its address with 200 and this page instead, as
     * a proxy's error page would, until the returned server is stopped and restartServer runs.
     */
    protected static com.sun.net.httpserver.HttpServer answerEveryCallWith(String page) {
        server.stop();
        try {
            com.sun.net.httpserver.HttpServer proxy = com.sun.net.httpserver.HttpServer.create(
                    new java.net.InetSocketAddress("127.0.0.1", StubServer.PORT), 0);
            proxy.createContext("/", exchange -> {
                byte[] body = page.getBytes(java.nio.charset.StandardCharsets.UTF_8);
                // Every path and method gets status 200 with the fixed body, so the app sees a
                // success carrying whatever page the test passed in.
                exchange.sendResponseHeaders(200, body.length);
                exchange.getResponseBody().write(body);
                exchange.close();
            });
            proxy.start();
            return proxy;
        } catch (IOException e) {
            throw new AssertionError(e);
        }
    }

    /** Runs the main looper until the condition holds; background calls go on meanwhile. */
    protected static void waitUntil(BooleanSupplier condition) {
        // A 10 s real-time limit; a condition that never holds ends the test with "timed out"
        // instead of hanging.
        long end = System.currentTimeMillis() + 10000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out");
            }
            // Runs the main-thread work already queued, then sleeps 20 ms so background threads
            // can deliver their results before the next check.
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        // One last idle so that work posted along with the condition's change also runs before the
        // test asserts.
        shadowOf(Looper.getMainLooper()).idle();
    }

    protected static void waitForToast(String text) {
        // Holds as soon as the latest toast has this text, including a toast shown before the
        // call.
        waitUntil(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    protected static String latestToast() {
        // Null when no toast has been shown in the current test.
        return ShadowToast.getTextOfLatestToast();
    }

    /** Logs in through the server's login call and stores what the login screen stores. */
    protected static void loggedInAs(String userName, String password) {
        // Takes the account from the server's seed and a token issued by the server itself, so
        // later calls pass the server's checks without going through the login screen.
        StubServer.Account account = server.account(userName);
        String token = server.issueToken(userName);
        SpUtil.setParam("Authorization", token);
        SpUtil.setParam("agentArea", account.spot);
        SpUtil.setParam("userName", userName);
        SpUtil.setParam("password", password);
        SpUtil.setParam("isLogin", true);
        // The spot's remark is written only when the server has one; otherwise the key is left
        // untouched.
        String remark = server.spot(account.spot).remark;
        if (remark != null) {
            SpUtil.setParam(LoginInfoEnum.ZQD_REMARK.name(), remark);
        }
        // isPermission is true for every grade except clerk; a clerk account gets false.
        PreferenceManager.getDefaultSharedPreferences(org.robolectric.RuntimeEnvironment.getApplication()).edit()
                .putBoolean("isPermission", !"clerk".equals(account.grade)).apply();
    }

    protected static <T extends Activity> T start(Class<T> type) {
        return start(type, new Intent());
    }

    protected static <T extends Activity> T start(Class<T> type, Intent intent) {
        // setClass replaces any component on the caller's intent while keeping its extras.
        intent.setClass(org.robolectric.RuntimeEnvironment.getApplication(), type);
        // setup drives the activity through create, start and resume, so the screen is fully shown
        // when it is returned.
        ActivityController<T> controller = Robolectric.buildActivity(type, intent).setup();
        return controller.get();
    }

    /** The next activity the screen started, past any permission request. */
    protected static Intent nextStarted(Activity activity) {
        Intent intent;
        do {
            // Each call removes what it returns from the screen's queue of started intents,
            // skipping permission requests; null means none is left.
            intent = shadowOf(activity).getNextStartedActivity();
        } while (intent != null && "android.content.pm.action.REQUEST_PERMISSIONS".equals(intent.getAction()));
        return intent;
    }

    /** A list's row as the screen lays it out, scrolled to as a person would. */
    protected static View row(androidx.recyclerview.widget.RecyclerView list, int position) {
        // Scrolling first makes the list bind a holder for the row; without it,
        // findViewHolderForAdapterPosition returns null for a row that is off the screen.
        list.scrollToPosition(position);
        shadowOf(Looper.getMainLooper()).idle();
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** Scrolls to the view as a person would, then asserts that it is drawn on the screen. */
    protected static <T extends View> T shown(T view) {
        // Asks the parents to scroll the whole view into sight immediately before the check.
        view.requestRectangleOnScreen(new android.graphics.Rect(0, 0, view.getWidth(), view.getHeight()), true);
        shadowOf(Looper.getMainLooper()).idle();
        android.graphics.Rect drawn = new android.graphics.Rect();
        // Fails unless the view and its parents are visible, the view has a laid-out size and some
        // part of it lies inside the window.
        org.junit.Assert.assertTrue("not on the screen: " + view, view.isShown() && view.getWidth() > 0
                && view.getHeight() > 0 && view.getGlobalVisibleRect(drawn));
        return view;
    }

    /** A finger puts down on the view at the first x, y, moves through the next ones and lifts at the last. */
    protected static void drag(View view, float... xy) {
        // All events share one down time, and event i is stamped down + 10*i; the points (0,0),
        // (5,0), (9,0) give DOWN at +0, MOVE at +20 and UP at +40. A single pair gives only a
        // DOWN.
        long down = SystemClock.uptimeMillis();
        for (int i = 0; i < xy.length; i += 2) {
            int action = i == 0 ? MotionEvent.ACTION_DOWN : i == xy.length - 2 ? MotionEvent.ACTION_UP : MotionEvent.ACTION_MOVE;
            view.dispatchTouchEvent(MotionEvent.obtain(down, down + 10 * i, action, xy[i], xy[i + 1], 0));
        }
    }

    /** Presses the view as a person would: only where it is drawn on the screen. */
    protected static void click(View view) {
        // Goes through shown, so a click on a hidden or off-screen view fails the test, where
        // performClick alone would still succeed.
        shown(view).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }
}
