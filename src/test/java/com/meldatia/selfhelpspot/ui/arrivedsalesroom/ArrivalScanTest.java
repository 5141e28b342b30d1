/*
 * Checks parcel arrival at a pickup spot end to end against the stub server, with staff1 logged in
 * before each test. Typed numbers go in through the search field and its Done action, while the
 * camera screens get barcode frames from scan. The tests cover a two-piece parcel whose last piece
 * sends the SMS, an unknown number retried with a dash, a parcel of another spot, a refused
 * prefix, and the camera scanning again after a failed lookup, in shelf mode and with no field
 * focused.
 */
package com.meldatia.selfhelpspot.ui.arrivedsalesroom;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import com.meldatia.selfhelpspot.AppTestBase;
import com.meldatia.selfhelpspot.R;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import stubserver.StubServer;

public class ArrivalScanTest extends AppTestBase {

    @Before
    public void login() {
        loggedInAs("staff1", "pass123");
    }

    private static ArrivedSalesroomActivity2 openScanner() {
        ArrivedSalesroomActivity2 screen = start(ArrivedSalesroomActivity2.class);
        // the prefix list has loaded once the loading dialog is gone
        waitUntil(() -> field(screen, "firstThreeWords") != null);
        return screen;
    }

    private static void enter(ArrivedSalesroomActivity2 screen, String number) {
        EditText field = screen.findViewById(R.id.activity_order_center_EditText_Searcher);
        field.setText(number);
        // Setting the text alone starts nothing; the lookup waits for the Done editor action, as a
        // keyboard's Done key would send it.
        field.onEditorAction(EditorInfo.IME_ACTION_DONE);
    }

    private static String text(android.app.Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    @Test
    public void twoPiecesArriveAndTheLastOneSendsTheSms() {
        ArrivedSalesroomActivity2 screen = openScanner();
        // The first of two pieces: the details show, but no toast appears yet because the SMS
        // waits for the last piece.
        enter(screen, "ABC1001-1");
        waitUntil(() -> text(screen, R.id.activity_arrived_salesroom_tv_serial_number_value).equals("ABC1001"));
        assertEquals("2", text(screen, R.id.activity_arrived_salesroom_tv_unit_quantity_value));
        assertEquals("ABC1001-1", text(screen, R.id.activity_arrived_salesroom_tv_scan_sub_number_value));
        assertEquals("陳大文", text(screen, R.id.activity_arrived_salesroom_tv_consignee_value));
        assertNull(latestToast());

        // The second piece completes the parcel: the screen lists both pieces comma-separated, and
        // the server marks the parcel arrived and records exactly one SMS.
        enter(screen, "ABC1001-2");
        waitForToast("短信已發送至91234567");
        assertEquals("ABC1001-1,ABC1001-2", text(screen, R.id.activity_arrived_salesroom_tv_scan_sub_number_value));
        StubServer.Parcel parcel = server.parcel("ABC1001");
        assertEquals("到達自取點", parcel.expState());
        assertEquals(1, parcel.smsSent.size());
        assertTrue(parcel.smsSent.get(0).contains("星期日休息"));
    }

    @Test
    public void unknownNumberIsToldAndTriedOnceWithADash() {
        ArrivedSalesroomActivity2 screen = openScanner();
        // ABC10011 is unknown, so the screen says so and then tries ABC1001-1, with the last digit
        // split off after a dash; that lookup succeeds and gives piece 1 an arrival time.
        enter(screen, "ABC10011");
        waitForToast("不存在該出貨單號");
        waitUntil(() -> text(screen, R.id.activity_arrived_salesroom_tv_serial_number_value).equals("ABC1001"));
        assertEquals("ABC1001-1", text(screen, R.id.activity_arrived_salesroom_tv_scan_sub_number_value));
        assertNotNull(server.parcel("ABC1001").pieces.get(0).arrivedTime);
    }

    @Test
    public void parcelOfAnotherSpotIsStoppedWithABlockingDialog() {
        ArrivedSalesroomActivity2 screen = openScanner();
        // A parcel of another spot raises an AlertDialog naming that spot, and its piece keeps no
        // arrival time, so nothing was recorded.
        enter(screen, "SZX2001-1");
        waitUntil(() -> ShadowDialog.getLatestDialog() instanceof androidx.appcompat.app.AlertDialog);
        TextView message = ShadowDialog.getLatestDialog().findViewById(android.R.id.message);
        assertTrue(message.getText().toString().contains("觀塘"));
        assertNull(server.parcel("SZX2001").pieces.get(0).arrivedTime);
    }

    @Test
    public void numberWithAPrefixNotAllowedIsRefused() {
        ArrivedSalesroomActivity2 screen = openScanner();
        // XYZ is not among the allowed prefixes, so the screen refuses the number locally: the
        // toast is already there with no wait, and the number field stays empty.
        enter(screen, "XYZ1234");
        assertEquals("你輸入的快遞單號為非本中轉站的快遞單號", latestToast());
        assertEquals("", text(screen, R.id.activity_arrived_salesroom_tv_serial_number_value));
    }

    @Test
    public void cameraScansAgainAfterALookupFails() {
        ArrivedSalesroomForCameraScanModeActivity screen = start(ArrivedSalesroomForCameraScanModeActivity.class);
        // With the server stopped the first lookup fails, and the loading dialog closing shows
        // that the failure was handled.
        server.stop();
        try {
            scan(screen, "ABC1002-1");
            waitUntil(() -> !ShadowDialog.getLatestDialog().isShowing());
        } finally {
            // finally restarts the server even if the wait times out, so later tests still have a
            // backend.
            restartServer();
        }
        // restartServer makes a new server, so the session is set up again against it.
        loggedInAs("staff1", "pass123");
        // Advances fake time by 1 s before the same barcode is shown again, and it must then be
        // decoded and looked up once more.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
        scan(screen, "ABC1002-1");
        waitUntil(() -> text(screen, R.id.activity_arrived_salesroom_tv_serial_number_value).equals("ABC1002"));
    }

    @Test
    public void cameraInShelfModeScansAgainAfterAScanWithNoNumberToPair() {
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
                .putBoolean("shelf_number_toggle", true).apply();
        ArrivedSalesroomForCameraScanModeActivity screen = start(ArrivedSalesroomForCameraScanModeActivity.class);
        EditText number = screen.findViewById(R.id.activity_order_center_EditText_Searcher);
        screen.findViewById(R.id.activity_customer_camera_et_shelf_info).requestFocus();
        // The first scan goes in with the shelf field focused and no number to pair it with; the
        // second, with the number field focused, must still be accepted and fill that field.
        scan(screen, "ABC1002-1");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
        number.requestFocus();
        scan(screen, "ABC1002-1");
        assertEquals("ABC1002-1", number.getText().toString());
    }

    @Test
    public void cameraTriesEachUnknownNumberWithADashEvenWithNoFieldFocused() {
        ArrivedSalesroomForCameraScanModeActivity screen = start(ArrivedSalesroomForCameraScanModeActivity.class);
        scan(screen, "ABC99999");
        // The number and its dashed retry both fail, each with a toast, and the latest must be the
        // not-found text.
        waitUntil(() -> ShadowToast.shownToastCount() == 2);
        assertEquals("不存在該出貨單號", latestToast());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
        // a phone is in touch mode, where a field that gives up focus leaves none focused
        EditText number = screen.findViewById(R.id.activity_order_center_EditText_Searcher);
        try {
            // touchModeChanged is not public API, so it is reached by reflection on the view's
            // root.
            Object root = View.class.getMethod("getViewRootImpl").invoke(number);
            root.getClass().getMethod("touchModeChanged", boolean.class).invoke(root, true);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
        shadowOf(Looper.getMainLooper()).idle();
        number.clearFocus();
        assertFalse(number.isFocused());
        // With no field focused, the camera must still retry ABC10011 as ABC1001-1.
        scan(screen, "ABC10011");
        waitUntil(() -> text(screen, R.id.activity_arrived_salesroom_tv_serial_number_value).equals("ABC1001"));
        assertEquals("ABC1001-1", text(screen, R.id.activity_arrived_salesroom_tv_scan_sub_number_value));
    }

    @Test
    public void cameraModeShowsTheScannedParcel() {
        ArrivedSalesroomForCameraScanModeActivity screen = start(ArrivedSalesroomForCameraScanModeActivity.class);
        // The camera path performs the same arrival as typing: the details, the SMS toast and the
        // parcel state on the server.
        scan(screen, "ABC1002-1");
        waitUntil(() -> text(screen, R.id.activity_arrived_salesroom_tv_serial_number_value).equals("ABC1002"));
        assertEquals("李小明", text(screen, R.id.activity_arrived_salesroom_tv_consignee_value));
        waitForToast("短信已發送至92345678");
        assertEquals("到達自取點", server.parcel("ABC1002").expState());
    }
}
