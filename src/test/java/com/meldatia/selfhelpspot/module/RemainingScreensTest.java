/*
 * Starts screens that no menu reaches and drives each one through the AppTestBase helpers.
 * Fragments are swapped into HostActivity's content frame, and the other screens are started
 * directly. The tests cover local records being added and deleted, tabs moving their pagers,
 * page-state views replacing each other, a value fetched from the stub server, injected text and
 * fragment switches, a file download, the update dialog through to the installer intent, and
 * copying to the clipboard.
 */
package com.meldatia.selfhelpspot.module;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Environment;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;
import com.meldatia.selfhelpspot.AppTestBase;
import com.meldatia.selfhelpspot.R;
import com.meldatia.selfhelpspot.function.ui.fragment.FragmentationActivity;
import com.meldatia.selfhelpspot.function.ui.tab.TabFTLFragment;
import com.meldatia.selfhelpspot.function.ui.tab.TabSTLFragment;
import com.meldatia.selfhelpspot.function.ui.varypagestatus.VaryPageStatusFragment;
import com.meldatia.selfhelpspot.module.db.ormlite.OrmLiteFragment;
import com.meldatia.selfhelpspot.module.ioc.dagger2.Dagger2Fragment;
import com.meldatia.selfhelpspot.module.network.retrofit.DownloadActivity;
import com.meldatia.selfhelpspot.ui.about.AboutActivity;
import com.meldatia.selfhelpspot.ui.activity.HostActivity;
import com.meldatia.selfhelpspot.ui.test.TestFragment;
import com.meldatia.selfhelpspot.update.UpdateFragment;
import com.meldatia.selfhelpspot.update.UpdateUtils;
import com.ogaclejapan.smarttablayout.SmartTabLayout;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.io.File;

/**
 * The template and spare screens that no menu opens, each started on its own.
 */
public class RemainingScreensTest extends AppTestBase {

    /** The host screen shows its example fragment; the fragment under test then takes its place. */
    private static HostActivity host(Fragment fragment) {
        // Asserting the host's own fragment first proves the frame exists and is filled, so
        // replace swaps it out; commitNow applies the change before the caller looks up views.
        HostActivity host = start(HostActivity.class);
        assertTrue(host.getSupportFragmentManager().findFragmentById(R.id.content_frame) != null);
        host.getSupportFragmentManager().beginTransaction().replace(R.id.content_frame, fragment).commitNow();
        return host;
    }

    @Test
    public void ormLiteAddsQueriesAndDeletesByNumber() {
        HostActivity host = host(new OrmLiteFragment());
        EditText number = host.findViewById(R.id.et_greendao_input);
        RecyclerView list = host.findViewById(R.id.rv_greendao);
        // Two different numbers give two rows; ABC1001 is then updated and deleted, and the query
        // must leave the one other row.
        number.setText("ABC1001");
        click(host.findViewById(R.id.btn_add));
        number.setText("ABC1002");
        click(host.findViewById(R.id.btn_add));
        assertEquals(2, list.getAdapter().getItemCount());
        number.setText("ABC1001");
        click(host.findViewById(R.id.btn_update));
        click(host.findViewById(R.id.btn_delete));
        click(host.findViewById(R.id.btn_query));
        assertEquals(1, list.getAdapter().getItemCount());
    }

    @Test
    public void tabsFollowTheirPages() {
        HostActivity host = host(new TabFTLFragment());
        SlidingTabLayout sliding = host.findViewById(R.id.ftl_main_tab);
        // Three tabs; selecting index 2 on the tab bar must move the pager to page 2.
        assertEquals(3, sliding.getTabCount());
        sliding.setCurrentTab(2);
        assertEquals(2, ((ViewPager) host.findViewById(R.id.vp_tab_ftl)).getCurrentItem());

        host = host(new TabSTLFragment());
        SmartTabLayout smart = host.findViewById(R.id.stl_main_tab);
        // The smart tab bar is driven by a click on its second tab view, not by setting the page
        // directly.
        click(smart.getTabAt(1));
        assertEquals(1, ((ViewPager) host.findViewById(R.id.vp_tab)).getCurrentItem());
    }

    @Test
    public void pageStatesReplaceEachOther() {
        HostActivity host = host(new VaryPageStatusFragment());
        LinearLayout container = host.findViewById(R.id.container);
        click(host.findViewById(R.id.btn_ui_pagestatus_loading));
        // Loading puts a ProgressBar first; network error then leaves exactly one child, so each
        // state replaces the last rather than adding to it.
        assertTrue(container.getChildAt(0) instanceof ProgressBar);
        click(host.findViewById(R.id.btn_ui_pagestatus_networkerror));
        assertEquals(1, container.getChildCount());
        assertEquals("網絡錯誤，請檢查網絡", ((TextView) container.getChildAt(0)).getText().toString());
    }

    @Test
    public void xmlScreenShowsTheServersVersion() {
        HostActivity host = host(new TestFragment());
        TextView data = host.findViewById(R.id.fragment_test_tv_xml_data);
        // The text arrives from the stub server in the background, so the test waits until it ends
        // with the version 1.1.
        waitUntil(() -> data.getText().toString().endsWith(":1.1"));
    }

    @Test
    public void injectedBeanAndFragmentSwitchesShow() {
        HostActivity host = host(new Dagger2Fragment());
        assertEquals("Mike", ((TextView) host.findViewById(R.id.tv_dagger2)).getText().toString());

        FragmentationActivity fragmentation = start(FragmentationActivity.class);
        click(fragmentation.findViewById(R.id.btn_fragmentation_test1));
        assertEquals("Test1", ((TextView) fragmentation.findViewById(R.id.fragment_example1_tv_text)).getText().toString());
        click(fragmentation.findViewById(R.id.btn_fragmentation_test2));
        // One back-stack entry after the second button shows that this switch was pushed onto the
        // stack.
        assertEquals(1, fragmentation.getSupportFragmentManager().getBackStackEntryCount());
    }

    @Test
    public void downloadShowsWhatArrived() {
        DownloadActivity download = start(DownloadActivity.class);
        click(download.findViewById(R.id.btn_download));
        TextView status = download.findViewById(R.id.tv_download);
        // Waits for text such as "2048 / 2048": the backreference \1 requires both numbers to be
        // equal, meaning the whole file arrived.
        waitUntil(() -> status.getText().toString().matches("(\\d+) / \\1"));
    }

    @Test
    public void updateDownloadsTheApkAndHandsItToTheInstaller() {
        HostActivity host = start(HostActivity.class);
        // Changed before the dialog builds its path; being static, it stays changed for later
        // tests in the same JVM.
        UpdateUtils.APP_UPDATE_DOWN_APK_PATH = "BuyupCollaborateSite/downApk";
        // false makes the update optional, so the cancel button shows and the dialog closes after
        // the hand-off; the package name builds the provider authority.
        UpdateFragment.showFragment(host, false, server.version().downloadUrl, "Storehouse", "修正", "com.meldatia.selfhelpspot");
        // show commits the fragment asynchronously; idling lets it attach and lay out before it is
        // looked up by its tag.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        UpdateFragment dialog = (UpdateFragment) host.getSupportFragmentManager().findFragmentByTag(UpdateFragment.class.getSimpleName());
        click(dialog.getView().findViewById(R.id.fragment_update_btn_download));
        Intent[] install = new Intent[1];
        // nextStarted skips permission requests, and the one-element array lets the lambda keep
        // the intent it found.
        waitUntil(() -> (install[0] = nextStarted(host)) != null);
        assertEquals("application/vnd.android.package-archive", install[0].getType());
        // A content scheme shows that the file-provider branch was taken at this SDK level.
        assertEquals("content", install[0].getData().getScheme());
        File apk = new File(Environment.getExternalStorageDirectory(), "BuyupCollaborateSite/downApk/Storehouse.apk");
        // A non-empty file in the changed folder proves the body was written where the dialog said
        // it would be.
        assertTrue(apk.length() > 0);
    }

    @Test
    public void oldAboutCopiesTheEmail() {
        AboutActivity about = start(AboutActivity.class);
        assertEquals("version 1.0", ((TextView) about.findViewById(R.id.activity_about_me_tv_version)).getText().toString());
        // Clicking the contact row must put the string resource's value on the clipboard.
        click(about.findViewById(R.id.me_about_join_league_value));
        ClipboardManager clipboard = (ClipboardManager) RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(about.getString(R.string.str_email), clipboard.getText().toString());
    }
}
