/*
 * Covers the splash delay and the login form. A correct seeded account moves on to the main screen
 * and stores its token, area and login flag through SpUtil. A wrong password, a non-JSON reply or
 * an empty user name keeps the login screen open with no token stored.
 */
package com.meldatia.selfhelpspot.ui.prelude;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import com.meldatia.androidquick.tool.SpUtil;
import com.meldatia.selfhelpspot.AppTestBase;
import com.meldatia.selfhelpspot.R;
import com.meldatia.selfhelpspot.ui.main.MainCenterActivity;

import org.junit.Test;

import java.time.Duration;

public class LoginActivityTest extends AppTestBase {

    @Test
    public void splashLeadsToLoginAfterTwoSeconds() {
        SplashActivity splash = start(SplashActivity.class);
        // Nothing has been started before the looper is advanced, so the move to login waits on a
        // delay of up to 2000 ms.
        assertNull(nextStarted(splash));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2000));
        Intent next = nextStarted(splash);
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    private LoginActivity typeAndLogin(String user, String password) {
        LoginActivity login = start(LoginActivity.class);
        ((EditText) login.findViewById(R.id.activity_login_et_user_name)).setText(user);
        ((EditText) login.findViewById(R.id.activity_login_et_password)).setText(password);
        click(login.findViewById(R.id.activity_login_btn_login));
        return login;
    }

    @Test
    public void seededAccountReachesMainScreenAndStoresTokenAndSpot() {
        LoginActivity login = typeAndLogin("staff1", "pass123");
        // Login finishes its own activity once the reply has been handled, and the started intent
        // is read only after that.
        waitUntil(login::isFinishing);
        Intent next = nextStarted(login);
        assertEquals(MainCenterActivity.class.getName(), next.getComponent().getClassName());
        assertFalse(((String) SpUtil.getParam("Authorization", "")).isEmpty());
        assertEquals("旺角", SpUtil.getParam("agentArea", ""));
        assertEquals(true, SpUtil.getParam("isLogin", false));
    }

    @Test
    public void wrongPasswordStaysWithTheServersMessage() {
        LoginActivity login = typeAndLogin("staff1", "wrong");
        // The toast text is the message of the server's reply to a wrong password.
        waitForToast("用戶名或密碼錯誤");
        assertFalse(login.isFinishing());
        assertNull(nextStarted(login));
        assertEquals("", SpUtil.getParam("Authorization", ""));
    }

    @Test
    public void errorPageInsteadOfTheAnswerStaysWithAMessage() {
        // Every call now gets an HTML error page instead of the expected reply, so reading the
        // login answer fails.
        com.sun.net.httpserver.HttpServer proxy = answerEveryCallWith("<html><body>502 Bad Gateway</body></html>");
        try {
            LoginActivity login = typeAndLogin("staff1", "pass123");
            waitForToast("解析錯誤");
            assertFalse(login.isFinishing());
            assertEquals("", SpUtil.getParam("Authorization", ""));
        } finally {
            proxy.stop(0);
            // This runs even when an assertion fails, so later tests get the regular server back.
            restartServer();
        }
    }

    @Test
    public void emptyUserNameIsRefusedWithoutACall() {
        LoginActivity login = typeAndLogin("", "pass123");
        // The toast is read at once, not waited for, because an empty user name is refused before
        // any request is made.
        assertEquals("用戶名不能為空！", latestToast());
        assertFalse(login.isFinishing());
        assertEquals("", SpUtil.getParam("Authorization", ""));
    }
}
