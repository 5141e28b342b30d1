/*
 * Builds the about screen by setting the toolbar title and colour, showing the installed package's
 * version name, and letting a tap on the email text copy it to the clipboard with a short toast.
 * The layout comes from getContentViewLayoutID, and a default title bar is requested. The three
 * TextView fields are assigned by AboutActivity_ViewBinding, and initViewsAndEvents needs them
 * bound.
 */
package com.meldatia.selfhelpspot.ui.about;

import android.content.ClipboardManager;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.meldatia.selfhelpspot.R;
import com.meldatia.selfhelpspot.base.BaseTActivity;

public class AboutActivity extends BaseTActivity implements View.OnClickListener {
    @BindView(R.id.activity_about_me)
    TextView tvAboutMe;
    @BindView(R.id.activity_about_me_tv_version)
    TextView tvVersionName;
    @BindView(R.id.me_about_join_league_value)
    TextView tvEmail;
    private long time = 0;
    private byte times = 0;


    @Override
    protected void initViewsAndEvents(Bundle savedInstanceState) {
        getToolbar().setTitle("關於我們");
        getToolbar().setTitleTextColor(getResources().getColor(R.color.white));
        //版本号,先获取PackageManager
        PackageManager packageManager = getPackageManager();
        PackageInfo packageInfo = null;
        //获取包信息
        try {
            // Flags 0 fetch basic package info. If the lookup throws NameNotFoundException,
            // packageInfo stays null and the version view keeps its layout text.
            packageInfo = packageManager.getPackageInfo(getPackageName(), 0);

        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        if (packageInfo != null) {
            // For example, a versionName of "1.2" displays as "version 1.2".
            String versionName = "version " + packageInfo.versionName;
            tvVersionName.setText(versionName);
        }
        tvAboutMe.setOnClickListener(this);
        tvEmail.setText(R.string.str_email);
        tvEmail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ClipboardManager clipboardManager = (ClipboardManager) mContext.getSystemService(CLIPBOARD_SERVICE);
                // Copies whatever tvEmail currently shows, which is the str_email text set above.
                clipboardManager.setText(tvEmail.getText().toString());
                Toast.makeText(AboutActivity.this, "複製成功", Toast.LENGTH_SHORT).show();
            }
        });
    }

    @Override
    public void onClick(View v) {
        v.getId();
    }


    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_about;
    }

    @Override
    protected boolean isLoadDefaultTitleBar() {
        return true;
    }
}
