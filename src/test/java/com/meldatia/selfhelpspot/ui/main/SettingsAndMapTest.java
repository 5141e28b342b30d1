/*
 * Checks the settings screen's logout and file-manager entries and that the map screen opens.
 * Preferences are clicked by calling onPreferenceTreeClick directly, and any confirmation is then
 * read from ShadowDialog. Logout results are checked in the SpUtil preferences and in whether the
 * settings and main screens are finishing.
 */
package com.meldatia.selfhelpspot.ui.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.preference.Preference;
import android.preference.PreferenceScreen;

import androidx.appcompat.app.AlertDialog;

import com.meldatia.androidquick.tool.SpUtil;
import com.meldatia.selfhelpspot.AppTestBase;
import com.meldatia.selfhelpspot.R;
import com.meldatia.selfhelpspot.enu.LoginInfoEnum;
import com.meldatia.selfhelpspot.ui.activity.ExcelFileManageActivity;
import com.meldatia.selfhelpspot.ui.setting.MySettingsActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

public class SettingsAndMapTest extends AppTestBase {

    private static AlertDialog clickPreference(MySettingsActivity settings, String key) {
        PreferenceScreen screen = settings.getPreferenceScreen();
        Preference preference = screen.findPreference(key);
        settings.onPreferenceTreeClick(screen, preference);
        // Drains the main looper so a dialog posted by the click handler is showing before it is
        // read.
        shadowOf(Looper.getMainLooper()).idle();
        // Returns null when the last dialog is not an androidx AlertDialog, as for entries that
        // open another screen.
        return ShadowDialog.getLatestDialog() instanceof AlertDialog ? (AlertDialog) ShadowDialog.getLatestDialog() : null;
    }

    @Test
    public void logoutForgetsTheUserAndClosesTheMainScreen() {
        loggedInAs("staff1", "pass123");
        Intent intent = new Intent();
        intent.putExtras(new Bundle());
        intent.putExtra("userName", "staff1");
        // Starts the main screen first so the test can see logout finish it along with the
        // settings screen.
        MainCenterActivity main = start(MainCenterActivity.class, intent);
        MySettingsActivity settings = start(MySettingsActivity.class);
        AlertDialog confirm = clickPreference(settings, "logout");
        click(confirm.getButton(AlertDialog.BUTTON_POSITIVE));
        // Confirmed logout clears the user name, the password and the stored spot remark.
        assertEquals("", SpUtil.getParam("userName", ""));
        assertEquals("", SpUtil.getParam("password", ""));
        assertEquals("", SpUtil.getParam(LoginInfoEnum.ZQD_REMARK.name(), ""));
        assertTrue(settings.isFinishing());
        assertTrue(main.isFinishing());
    }

    @Test
    public void cancelledLogoutKeepsTheUser() {
        loggedInAs("staff1", "pass123");
        MySettingsActivity settings = start(MySettingsActivity.class);
        AlertDialog confirm = clickPreference(settings, "logout");
        click(confirm.getButton(AlertDialog.BUTTON_NEGATIVE));
        assertEquals("staff1", SpUtil.getParam("userName", ""));
        assertFalse(settings.isFinishing());
    }

    @Test
    public void manageExcelOpensTheFileManager() {
        // No login is arranged, because opening the file manager does not need one.
        MySettingsActivity settings = start(MySettingsActivity.class);
        clickPreference(settings, "manage_excel");
        assertEquals(ExcelFileManageActivity.class.getName(), nextStarted(settings).getComponent().getClassName());
    }

    @Test
    public void mapScreenOpensWithItsToolbarAndButtons() {
        loggedInAs("staff1", "pass123");
        Intent intent = new Intent();
        intent.putExtra("userName", "staff1");
        MainCenterActivity main = start(MainCenterActivity.class, intent);
        click(main.findViewById(R.id.activity_main_center_button_map));
        Intent map = nextStarted(main);
        assertEquals(GoogleMapActivity.class.getName(), map.getComponent().getClassName());
        GoogleMapActivity mapScreen = start(GoogleMapActivity.class, map);
        assertNotNull(mapScreen.getSupportActionBar());
        assertEquals("地圖", mapScreen.getSupportActionBar().getTitle());
        // The map fragment must be a MySupportMapFragment placed in the screen's frame layout.
        assertTrue(mapScreen.getSupportFragmentManager().findFragmentById(R.id.activity_google_map_frame_layout) instanceof MySupportMapFragment);
        // the host's map never becomes ready, so the buttons have no map to act on
        click(mapScreen.findViewById(R.id.activity_google_map_button_update_location));
        click(mapScreen.findViewById(R.id.activity_google_map_button_manual_location));
        // The screen must stay open after both buttons are pressed with no map to act on.
        assertFalse(mapScreen.isFinishing());
    }
}
