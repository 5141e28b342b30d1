/*
 * Covers the main screen after login, the automatic re-login it performs, the version check with
 * the about screen, and the header's links to notices and the arrival scanner. Login state lives
 * in SpUtil preferences written by loggedInAs. The stub server's login, version and notice answers
 * decide what the screen shows, so each test arranges them before starting MainCenterActivity. A
 * test that stops the server restarts it in a finally block, because the server is shared by all
 * tests.
 */
package com.meldatia.selfhelpspot.ui.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.meldatia.androidquick.tool.SpUtil;
import com.meldatia.selfhelpspot.AppTestBase;
import com.meldatia.selfhelpspot.R;
import com.meldatia.selfhelpspot.function.ui.webview.WebViewActivity;
import com.meldatia.selfhelpspot.ui.about.AboutUsActivity;
import com.meldatia.selfhelpspot.ui.arrivedsalesroom.ArrivedSalesroomActivity2;
import com.meldatia.selfhelpspot.ui.prelude.LoginActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

public class MainScreenTest extends AppTestBase {

    private static MainCenterActivity afterManualLogin() {
        // Mimics the launch after a manual login, with the user name passed in a bundle of extras.
        Intent intent = new Intent();
        Bundle bundle = new Bundle();
        bundle.putString("userName", "staff1");
        intent.putExtras(bundle);
        return start(MainCenterActivity.class, intent);
    }

    private static String text(MainCenterActivity main, int id) {
        return ((TextView) main.findViewById(id)).getText().toString();
    }

    @Test
    public void headerShowsUserSpotAndRemark() {
        loggedInAs("staff1", "pass123");
        MainCenterActivity main = afterManualLogin();
        assertEquals("hello staff1", text(main, R.id.activity_main_center_tv_user_name));
        assertEquals("旺角自取點", text(main, R.id.activity_main_center_tv_salesroom_name));
        assertEquals("(自取點備註 : 星期日休息)", text(main, R.id.main_self_help_spot_remark_value));
    }

    @Test
    public void storedLoginGoesStraightToMainWhichLogsInAgain() {
        loggedInAs("staff1", "pass123");
        // Stores a stale token so the test can see the main screen replace it through a fresh
        // login.
        SpUtil.setParam("Authorization", "stale");
        LoginActivity login = start(LoginActivity.class);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES);
        // Request code 2 with the permission granted moves the login screen on. With a stored
        // login it opens the main screen directly and finishes itself.
        login.onRequestPermissionsResult(2, new String[]{Manifest.permission.READ_MEDIA_IMAGES},
                new int[]{PackageManager.PERMISSION_GRANTED});
        Intent next = nextStarted(login);
        assertEquals(MainCenterActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(login.isFinishing());

        MainCenterActivity main = start(MainCenterActivity.class);
        waitUntil(() -> !"stale".equals(SpUtil.getParam("Authorization", "")));
        waitUntil(() -> text(main, R.id.activity_main_center_tv_user_name).startsWith("hello"));
        assertEquals("旺角自取點", text(main, R.id.activity_main_center_tv_salesroom_name));
        // The stub reports notices, so the red dot shows and the count 2 is stored under
        // newNotice.
        assertEquals(View.VISIBLE, main.findViewById(R.id.fragment_main_view_red_dot).getVisibility());
        assertEquals(2, SpUtil.getParam("newNotice", 0));
    }

    @Test
    public void versionNameOfSeveralDotsStillShowsTheLogin() {
        loggedInAs("staff1", "pass123");
        // A version name with more than one dot must not break the automatic login or the header
        // it fills.
        server.version().versionName = "1.2.3";
        MainCenterActivity main = start(MainCenterActivity.class);
        waitUntil(() -> text(main, R.id.activity_main_center_tv_user_name).startsWith("hello"));
        assertEquals("旺角自取點", text(main, R.id.activity_main_center_tv_salesroom_name));
    }

    @Test
    public void leavingWhileTheSpotNameMovesAndStoppingItBeforeLayout() {
        loggedInAs("staff1", "pass123");
        Intent intent = new Intent();
        intent.putExtra("userName", "staff1");
        intent.setClass(RuntimeEnvironment.getApplication(), MainCenterActivity.class);
        // Runs the whole lifecycle through destroy at once, then advances four seconds so work
        // posted while the spot name scrolled runs after the screen is gone.
        Robolectric.buildActivity(MainCenterActivity.class, intent).setup().pause().stop().destroy();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(4000));

        // A MyTextView that never had a layout pass must accept stopAnim and then draw onto a 10
        // by 10 bitmap.
        MyTextView notLaidOut = new MyTextView(RuntimeEnvironment.getApplication());
        notLaidOut.stopAnim();
        notLaidOut.draw(new Canvas(Bitmap.createBitmap(10, 10, Bitmap.Config.ARGB_8888)));
    }

    @Test
    public void rejectedAutoLoginClearsTheLoginAndReturnsToLoginScreen() {
        // The stored password no longer matches, so the automatic login is refused. The screen
        // finishes, opens the login screen and clears isLogin and the password.
        loggedInAs("staff1", "wrong-now");
        MainCenterActivity main = start(MainCenterActivity.class);
        waitUntil(main::isFinishing);
        assertEquals(LoginActivity.class.getName(), nextStarted(main).getComponent().getClassName());
        assertFalse((Boolean) SpUtil.getParam("isLogin", false));
        assertEquals("", SpUtil.getParam("password", ""));
    }

    @Test
    public void networkFailureStaysOnMainWithAToast() {
        loggedInAs("staff1", "pass123");
        // With the server down the screen stays open with a toast and the stored login is kept.
        // restartServer in finally restores the shared server for later tests.
        server.stop();
        try {
            MainCenterActivity main = start(MainCenterActivity.class);
            waitUntil(() -> latestToast() != null);
            assertFalse(main.isFinishing());
            assertEquals(true, SpUtil.getParam("isLogin", false));
        } finally {
            restartServer();
        }
    }

    @Test
    public void newerVersionShowsUpdateHintAndAboutOffersIt() {
        loggedInAs("staff1", "pass123");
        MainCenterActivity main = afterManualLogin();
        View shake = main.findViewById(R.id.fragment_main_linear_layout_shake);
        // The shake layout appears once the version check finds a newer version. The about screen
        // then offers the update, and its check opens a dialog.
        waitUntil(() -> shake.getVisibility() == View.VISIBLE);
        click(main.findViewById(R.id.main_about));
        Intent about = nextStarted(main);
        assertEquals(AboutUsActivity.class.getName(), about.getComponent().getClassName());

        AboutUsActivity aboutUs = start(AboutUsActivity.class, about);
        assertEquals(View.VISIBLE, aboutUs.findViewById(R.id.activity_about_us_text_view_click_to_update).getVisibility());
        click(aboutUs.findViewById(R.id.activity_about_us_linear_layout_check_and_update));
        androidx.appcompat.app.AlertDialog dialog = (androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog();
        assertNotNull(dialog);
        assertTrue(dialog.isShowing());
    }

    @Test
    public void aboutSaysNoNewVersionWhenTheServerHasNone() {
        loggedInAs("staff1", "pass123");
        // versionCode 1 counts as no newer version, so the update label is hidden and the check
        // ends with a toast.
        server.version().versionCode = 1;
        AboutUsActivity about = start(AboutUsActivity.class);
        assertEquals(View.GONE, about.findViewById(R.id.activity_about_us_text_view_click_to_update).getVisibility());
        click(about.findViewById(R.id.activity_about_us_linear_layout_check_and_update));
        waitForToast("暫無新版本");
    }

    @Test
    public void noticeClearsTheRedDotAndOpensThePage() {
        loggedInAs("staff1", "pass123");
        MainCenterActivity main = afterManualLogin();
        // Sets the red dot visible by hand so the test does not depend on the notice count.
        // Opening notices hides the dot, records it as read and opens the web page with its url
        // extra.
        main.findViewById(R.id.fragment_main_view_red_dot).setVisibility(View.VISIBLE);
        click(main.findViewById(R.id.fragment_main_frame_layout_notice));
        assertEquals(View.GONE, main.findViewById(R.id.fragment_main_view_red_dot).getVisibility());
        assertEquals(true, SpUtil.getParam("isReadNewNotice", false));
        Intent web = nextStarted(main);
        assertEquals(WebViewActivity.class.getName(), web.getComponent().getClassName());
        assertEquals("https://app.example/notice.html", web.getStringExtra("url"));
    }

    @Test
    public void remarkReminderLeadsToTheScannerMode() {
        loggedInAs("staff1", "pass123");
        MainCenterActivity main = afterManualLogin();
        click(main.findViewById(R.id.activity_main_center_tv_arrived_salesroom));
        // The first dialog is an androidx AlertDialog that shows the spot remark. The chooser
        // after it is a platform AlertDialog, so it is fetched through ShadowAlertDialog instead.
        androidx.appcompat.app.AlertDialog reminder = (androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(((TextView) reminder.findViewById(android.R.id.message)).getText().toString().contains("星期日休息"));
        click(reminder.getButton(AlertDialog.BUTTON_POSITIVE));
        AlertDialog chooser = ShadowAlertDialog.getLatestAlertDialog();
        // Choosing the ray option opens ArrivedSalesroomActivity2.
        click(chooser.findViewById(R.id.dialog_for_button_option_ray));
        assertEquals(ArrivedSalesroomActivity2.class.getName(), nextStarted(main).getComponent().getClassName());
    }
}
