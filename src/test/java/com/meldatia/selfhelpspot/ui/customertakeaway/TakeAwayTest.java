/*
 * Drives the customer pickup screens end to end against the stub server. Each test first marks
 * parcel pieces as arrived on the server. It then opens the pickup screen once its data has
 * loaded, looks up a waybill and walks on to the signature screen. The signature result is checked
 * on the server's parcel and then handed back to the pickup screen by hand, because each test
 * starts every activity itself. All helpers share the static server from AppTestBase, so parcel
 * state must be arranged before a screen is opened.
 */
package com.meldatia.selfhelpspot.ui.customertakeaway;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.meldatia.selfhelpspot.AppTestBase;
import com.meldatia.selfhelpspot.R;
import com.meldatia.selfhelpspot.ui.signature.SignatureActivity;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.time.Duration;

import stubserver.StubServer;

public class TakeAwayTest extends AppTestBase {

    /**
     * Runs before every test so lookups are made as a logged-in user.
     */
    @Before
    public void login() {
        loggedInAs("staff1", "pass123");
    }

    /**
     * Marks the first pieces of a parcel as arrived, counting from index 0, and sets the parcel's
     * import time. Pieces beyond the count stay unarrived, so arrive("ABC1003", 1) leaves only
     * piece 0 in and the parcel counts as partly arrived. It must run before the screen looks the
     * parcel up.
     */
    private static void arrive(String parcel, int pieces) {
        for (int i = 0; i < pieces; i++) {
            server.parcel(parcel).pieces.get(i).arrivedTime = "2026-12-14 09:00:00";
        }
        server.parcel(parcel).ziQuDianImportDate = "2026-12-14 09:00:00";
    }

    private static CustomerTakeAwayActivity openScreen() {
        CustomerTakeAwayActivity screen = start(CustomerTakeAwayActivity.class);
        // Reads the private field firstThreeWords reflectively and waits until it is set, so no
        // number is typed before that data has loaded.
        waitUntil(() -> field(screen, "firstThreeWords") != null);
        return screen;
    }

    private static void lookUp(CustomerTakeAwayActivity screen, String number) {
        // Clears the remembered dialog first; otherwise a prompt left from an earlier lookup would
        // end the wait below at once.
        ShadowDialog.reset();
        ((EditText) screen.findViewById(R.id.activity_customer_take_away_et_out_express_num)).setText(number);
        click(screen.findViewById(R.id.activity_customer_take_away_btn_positive));
        // Any of three outcomes ends the wait: an AlertDialog, a toast, or the serial field
        // showing the typed number. Callers then assert which one they expected.
        waitUntil(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog || latestToast() != null
                || number.equals(text(screen, R.id.activity_customer_take_away_tv_serial_number_value)));
    }

    private static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    private static void answerCheckPrompt(boolean check) {
        // Presses positive for true and negative for false on the last dialog shown, so it must
        // follow a lookup that raised the prompt.
        AlertDialog prompt = (AlertDialog) ShadowDialog.getLatestDialog();
        click(prompt.getButton(check ? AlertDialog.BUTTON_POSITIVE : AlertDialog.BUTTON_NEGATIVE));
    }

    private static void sign(SignatureActivity signature) {
        // Draws a stroke on the signature view before saving, then waits until the signature
        // activity finishes.
        drag(signature.findViewById(R.id.signature_view), 10, 10, 80, 40, 120, 20);
        click(signature.findViewById(R.id.activity_signature_save));
        waitUntil(signature::isFinishing);
    }

    @Test
    public void fullPickupOfTwoPiecesThroughTheSignature() {
        arrive("ABC1001", 2);
        CustomerTakeAwayActivity screen = openScreen();
        lookUp(screen, "ABC1001");
        answerCheckPrompt(false);
        assertTrue(text(screen, R.id.activity_customer_take_away_tv_part_number_value).contains("ABC1001-2"));
        assertEquals("HK$120.50", text(screen, R.id.activity_customer_take_away_tv_payment1));
        click(screen.findViewById(R.id.activity_customer_take_away_btn_next_or_submit));
        Intent toSign = nextStarted(screen);
        // takeOffType 0 is the value sent when every piece is taken.
        assertEquals(0, toSign.getIntExtra("takeOffType", -1));

        SignatureActivity signature = start(SignatureActivity.class, toSign);
        sign(signature);
        Intent result = shadowOf(signature).getResultIntent();
        assertTrue(result.getBooleanExtra("isSuccess", false));
        StubServer.Parcel parcel = server.parcel("ABC1001");
        assertEquals("客人已取走", parcel.expState());
        assertNotNull(parcel.signature);

        // Passes the signature result back to the pickup screen, which then clears the serial
        // field and hides the next button for the next waybill.
        shadowOf(screen).receiveResult(toSign, Activity.RESULT_OK, result);
        assertEquals("", text(screen, R.id.activity_customer_take_away_tv_serial_number_value));
        assertEquals(View.GONE, screen.findViewById(R.id.activity_customer_take_away_btn_next_or_submit).getVisibility());
    }

    @Test
    public void fullPickupAfterAPartialOneIsSentAsFull() {
        arrive("ABC1003", 1);
        CustomerTakeAwayActivity screen = openScreen();
        lookUp(screen, "ABC1003");
        Button next = screen.findViewById(R.id.activity_customer_take_away_btn_next_or_submit);
        // With only one piece arrived the button shows the partial label. Looking up another
        // waybill afterwards must restore the plain label and still send takeOffType 0.
        assertEquals("部分已到,确定取走", next.getText().toString());

        lookUp(screen, "HKY3001");
        assertEquals("下一步", next.getText().toString());
        click(next);
        assertEquals(0, nextStarted(screen).getIntExtra("takeOffType", -1));
    }

    @Test
    public void waybillNotYetOnAVehicleShowsWithoutItsDate() {
        // A null vehicle date must leave the date field empty while the rest of the waybill is
        // still shown.
        server.parcel("HKY3001").outOnCarDate = null;
        CustomerTakeAwayActivity screen = openScreen();
        lookUp(screen, "HKY3001");
        assertEquals("HKY3001", text(screen, R.id.activity_customer_take_away_tv_serial_number_value));
        assertEquals("", text(screen, R.id.activity_customer_take_away_tv_out_goods_datetime_value));
        assertEquals("張志強", text(screen, R.id.activity_customer_take_away_tv_consignee_value));
        assertEquals(View.VISIBLE, screen.findViewById(R.id.activity_customer_take_away_btn_next_or_submit).getVisibility());
    }

    @Test
    public void signatureThatCannotBeWrittenIsNotUploaded() {
        arrive("ABC1001", 2);
        CustomerTakeAwayActivity screen = openScreen();
        lookUp(screen, "ABC1001");
        answerCheckPrompt(false);
        click(screen.findViewById(R.id.activity_customer_take_away_btn_next_or_submit));
        SignatureActivity signature = start(SignatureActivity.class, nextStarted(screen));
        // storage refuses the file: a folder stands at its path
        File folder = new File(SignatureActivity.path);
        // mkdirs returns true only if it created the folder, which confirms the path was free. The
        // finally block removes the folder so saves in later tests can write there.
        assertTrue(folder.mkdirs());
        try {
            drag(signature.findViewById(R.id.signature_view), 10, 10, 80, 40, 120, 20);
            click(signature.findViewById(R.id.activity_signature_save));
            // A failed save keeps the signature screen open and leaves the server parcel in its
            // earlier state with no signature.
            assertEquals("簽名保存失敗", latestToast());
            assertFalse(signature.isFinishing());
            assertEquals("到達自取點", server.parcel("ABC1001").expState());
            assertNull(server.parcel("ABC1001").signature);
        } finally {
            folder.delete();
        }
    }

    @Test
    public void unknownNumberIsToldAndNothingShown() {
        CustomerTakeAwayActivity screen = openScreen();
        // No arrive call is made and the stub has no such number, so the lookup ends on the toast.
        lookUp(screen, "ABC9999");
        assertEquals("不存在該出貨單號", latestToast());
        assertEquals(View.GONE, screen.findViewById(R.id.activity_customer_take_away_btn_next_or_submit).getVisibility());
    }

    @Test
    public void cameraChecksPiecesOffBeforeTheSignature() {
        arrive("ABC1001", 2);
        CustomerTakeAwayForCameraScanModeActivity screen = start(CustomerTakeAwayForCameraScanModeActivity.class);
        waitUntil(() -> field(screen, "firstThreeWords") != null);
        scan(screen, "ABC1001");
        waitUntil(() -> "ABC1001".equals(text(screen, R.id.activity_customer_take_away_tv_serial_number_value)));
        assertEquals("HK$120.50", text(screen, R.id.activity_customer_take_away_tv_payment1));
        assertEquals("到付", text(screen, R.id.activity_customer_take_away_tv_payment_method));
        assertEquals("陳大文", text(screen, R.id.activity_customer_take_away_tv_consignee_value));
        assertEquals("狀態:到達自取點", text(screen, R.id.activity_customer_take_away_text_view_waybill_status));
        // Advances the main looper by one second so delayed work from the previous scan has run
        // before the next scan.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
        scan(screen, "ABC1001-2");
        // Turns non-breaking spaces into plain spaces so the contains check can be written with
        // ordinary spaces.
        assertTrue(text(screen, R.id.activity_customer_take_away_tv_part_number_value).replace('\u00a0', ' ').contains("ABC1001-2 貨物位置：-  核對"));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
        // A piece of another parcel is refused with a toast.
        scan(screen, "ABC1003-1");
        assertEquals("不在核對列表範圍內", latestToast());

        click(screen.findViewById(R.id.activity_customer_take_away_btn_next_or_submit));
        Intent toSign = nextStarted(screen);
        assertEquals(SignatureActivity.class.getName(), toSign.getComponent().getClassName());
        sign(start(SignatureActivity.class, toSign));
        // Only the scanned piece, index 1, gets a verification note on the server. Piece 0 was
        // never scanned and keeps a null note.
        StubServer.Piece checked = server.parcel("ABC1001").pieces.get(1);
        assertTrue(checked.verification.startsWith("核對 "));
        assertNull(server.parcel("ABC1001").pieces.get(0).verification);
    }
}
