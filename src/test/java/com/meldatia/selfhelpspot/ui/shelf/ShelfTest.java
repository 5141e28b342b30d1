/*
 * Checks placing a scanned piece on a shelf, both by typing with Enter and through the camera
 * screen ShelfActivity1. A piece number goes in first; once it is accepted, focus moves to the
 * shelf field and the second entry saves. On success the server's rack is updated and both fields
 * are cleared. A piece already on a shelf asks before it is moved, and unknown numbers and missing
 * fields are refused with a toast.
 */
package com.meldatia.selfhelpspot.ui.shelf;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.KeyEvent;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;

import com.meldatia.selfhelpspot.AppTestBase;
import com.meldatia.selfhelpspot.R;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

public class ShelfTest extends AppTestBase {

    @Before
    public void login() {
        loggedInAs("staff1", "pass123");
    }

    /** Types into the field and presses Enter, as the hardware scanner does. */
    private static void enter(EditText field, String text) {
        field.setText(text);
        // Both halves of the key press are sent, so a handler acting on either action sees the
        // Enter.
        field.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
        field.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_ENTER));
    }

    @Test
    public void arrivedPieceIsPlacedOnTheShelf() {
        ShelfActivity shelf = start(ShelfActivity.class);
        EditText number = shelf.findViewById(R.id.activity_shelf_et_out_substring_number);
        EditText place = shelf.findViewById(R.id.activity_shelf_et_shelf_number);
        // The first piece of ABC1002 is given an arrival time before it is scanned.
        server.parcel("ABC1002").pieces.get(0).arrivedTime = "2026-12-15 10:00:00";
        enter(number, "ABC1002-1");
        // Focus moving to the shelf field shows that the number was accepted.
        waitUntil(place::isFocused);
        enter(place, "A-07");
        waitForToast("ABC1002-1 已上架到 A-07");
        assertEquals("A-07", server.parcel("ABC1002").pieces.get(0).rack);
        // Both fields are emptied after saving, ready for the next piece.
        assertEquals("", number.getText().toString());
        assertEquals("", place.getText().toString());
    }

    @Test
    public void shelvedPieceAsksBeforeItIsShelvedAgain() {
        ShelfActivity shelf = start(ShelfActivity.class);
        EditText number = shelf.findViewById(R.id.activity_shelf_et_out_substring_number);
        enter(number, "HKY3001-1");
        waitUntil(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog);
        AlertDialog ask = (AlertDialog) ShadowDialog.getLatestDialog();
        // HKY3001-1 is already on B-02; declining the question clears the number and leaves the
        // rack unchanged.
        click(ask.getButton(AlertDialog.BUTTON_NEGATIVE));
        assertEquals("", number.getText().toString());
        assertEquals("B-02", server.parcel("HKY3001").pieces.get(0).rack);
    }

    @Test
    public void unknownPieceIsRefusedAndTheNextScanGoesToTheNumber() {
        ShelfActivity shelf = start(ShelfActivity.class);
        EditText number = shelf.findViewById(R.id.activity_shelf_et_out_substring_number);
        enter(number, "ABC1003-1");
        waitForToast("不存在該出貨子單號");
        // After a refusal, focus stays on the number field, so the next scan lands there.
        assertTrue(number.isFocused());
    }

    @Test
    public void emptyShelfIsRefusedOnSave() {
        ShelfActivity shelf = start(ShelfActivity.class);
        ((EditText) shelf.findViewById(R.id.activity_shelf_et_out_substring_number)).setText("HKY3001-1");
        click(shelf.findViewById(R.id.activity_shelf_btn_save));
        // Saving with a number but no shelf is refused at once, and the server rack stays B-02.
        assertEquals("擺放的貨物位置不能為空", latestToast());
        assertEquals("B-02", server.parcel("HKY3001").pieces.get(0).rack);
    }

    @Test
    public void cameraShelvesFromTwoScans() {
        server.parcel("ABC1002").pieces.get(0).arrivedTime = "2026-12-15 10:00:00";
        ShelfActivity1 shelf = start(ShelfActivity1.class);
        EditText place = shelf.findViewById(R.id.activity_shelf_et_shelf_number);
        scan(shelf, "ABC1002-1");
        waitUntil(() -> {
            // Each check idles the main looper for 300 ms, so delayed work on the camera screen
            // runs between checks.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
            return place.isFocused();
        });
        // Another second of looper time passes before the shelf code is scanned.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
        scan(shelf, "C-03");
        waitForToast("ABC1002-1 已上架到 C-03");
        assertEquals("C-03", server.parcel("ABC1002").pieces.get(0).rack);
        assertTrue(((EditText) shelf.findViewById(R.id.activity_shelf_et_out_substring_number)).getText().toString().isEmpty());
    }

    @Test
    public void cameraScansAgainAfterAShelfWithNoWaybill() {
        ShelfActivity1 shelf = start(ShelfActivity1.class);
        EditText number = shelf.findViewById(R.id.activity_shelf_et_out_substring_number);
        shelf.findViewById(R.id.activity_shelf_et_shelf_number).requestFocus();
        scan(shelf, "C-03");
        // A shelf code scanned while the number field is empty is refused with a toast.
        assertEquals("運單號碼不能為空", latestToast());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
        number.requestFocus();
        scan(shelf, "HKY3001-1");
        // After the refusal and a second of looper time, the next scan with the number field
        // focused fills that field.
        assertEquals("HKY3001-1", number.getText().toString());
    }
}
