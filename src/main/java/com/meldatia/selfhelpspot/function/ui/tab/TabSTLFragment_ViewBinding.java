/*
 * Binds a TabSTLFragment's ViewPager and SmartTabLayout fields to views found by id under the
 * given root view; unbind nulls them and the stored target.
 */
package com.meldatia.selfhelpspot.function.ui.tab;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.meldatia.selfhelpspot.R;
import com.ogaclejapan.smarttablayout.SmartTabLayout;

public class TabSTLFragment_ViewBinding implements Unbinder {
    private TabSTLFragment target;


    public TabSTLFragment_ViewBinding(TabSTLFragment target, View source) {
        this.target = target;

        // Both lookups are required, so a layout without vp_tab or stl_main_tab fails here.
        target.mViewPager = Utils.findRequiredViewAsType(source, R.id.vp_tab, "field 'mViewPager'", ViewPager.class);
        target.mSmartTabLayout = Utils.findRequiredViewAsType(source, R.id.stl_main_tab, "field 'mSmartTabLayout'", SmartTabLayout.class);
    }

    @Override
    public void unbind() {
        TabSTLFragment target = this.target;
        // Only one unbind is allowed per binding; a repeat call throws because the target is
        // already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        this.target = null;
        target.mViewPager = null;
        target.mSmartTabLayout = null;
    }
}
