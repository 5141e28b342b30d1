/*
 * Activity that hosts a single fragment in content_frame. initViewsAndEvents first looks for a
 * fragment already attached to that container, as there is after the activity is recreated. It
 * creates and adds an Example1Fragment only when none is found, so recreation does not stack a
 * duplicate fragment.
 */
package com.meldatia.selfhelpspot.ui.activity;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.meldatia.selfhelpspot.R;
import com.meldatia.selfhelpspot.base.BaseActivity;
import com.meldatia.selfhelpspot.ui.fragment.Example1Fragment;

public class HostActivity extends BaseActivity {

    private Fragment mContentFragment;

    @Override
    protected void initViewsAndEvents(Bundle savedInstanceState) {
        FragmentManager fragmentManager = getSupportFragmentManager();
        mContentFragment = fragmentManager.findFragmentById(R.id.content_frame);

        if (mContentFragment == null) {
            mContentFragment = Example1Fragment.createIntent("");
            fragmentManager.beginTransaction().add(R.id.content_frame, mContentFragment).commit();
        }
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_host;
    }
}
