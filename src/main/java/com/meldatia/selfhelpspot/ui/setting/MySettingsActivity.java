/*
 * Shows the settings list from pref_my_settings under a toolbar and acts on two preference keys.
 * Choosing logout asks for confirmation; confirming removes the stored userName, password and
 * remark, sends a broadcast with a fixed action and closes this screen. Choosing manage_excel
 * opens ExcelFileManageActivity. The toolbar's home button also closes the screen.
 */
package com.meldatia.selfhelpspot.ui.setting;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.preference.Preference;
import android.preference.PreferenceScreen;
import android.view.MenuItem;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;

import com.meldatia.androidquick.tool.SpUtil;
import com.meldatia.selfhelpspot.R;
import com.meldatia.selfhelpspot.enu.LoginInfoEnum;
import com.meldatia.selfhelpspot.ui.activity.ExcelFileManageActivity;

public class MySettingsActivity extends AppCompatPreferenceActivity {



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_settings);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        addPreferencesFromResource(R.xml.pref_my_settings);

    }

    @Override
    public boolean onPreferenceTreeClick(PreferenceScreen preferenceScreen, Preference preference) {
        // getKey is called without a null check, so every preference clicked in this tree needs a
        // key.
        if (preference.getKey().equals("logout")) {
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setTitle("提示!");
            builder.setMessage("確定要登出Acme自取點管理系統嗎?");
            // A null listener means this button only dismisses the dialog, and the user stays
            // logged in.
            builder.setNegativeButton("再睇睇", null);
            builder.setPositiveButton("仍然要登出", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    SpUtil.remove(MySettingsActivity.this, "userName");
                    SpUtil.remove(MySettingsActivity.this, "password");
                    // The remark is removed along with the credentials, so the remark screen no
                    // longer reads the old value after logout.
                    SpUtil.remove(MySettingsActivity.this, LoginInfoEnum.ZQD_REMARK.name());
                    Intent intent = new Intent();
                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    // Any receiver registered for this action string learns of the logout; this
                    // screen itself only finishes.
                    intent.setAction("com.meldatia.selfhelpspot");
                    MySettingsActivity.this.sendBroadcast(intent);
                    finish();
                }

            });
            AlertDialog dialog = builder.create();
            dialog.show();
        } else if (preference.getKey().equals("manage_excel")) {
            Intent intent = new Intent(this, ExcelFileManageActivity.class);
            startActivity(intent);
        }
        // Both branches fall through to the superclass, so its default handling runs for every
        // clicked preference.
        return super.onPreferenceTreeClick(preferenceScreen, preference);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // android.R.id.home is the toolbar's up button, and here it simply closes this screen.
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }
}
