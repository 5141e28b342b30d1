/*
 * Binds a TabFTLFragment's ViewPager and SlidingTabLayout fields to views found by id under the
 * given root view, and clears them again on unbind.
 */
package com.meldatia.selfhelpspot.function.ui.tab;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.meldatia.selfhelpspot.R;
import com.flyco.tablayout.SlidingTabLayout;

public class TabFTLFragment_ViewBinding implements Unbinder {

    private TabFTLFragment target;

    public TabFTLFragment_ViewBinding(TabFTLFragment target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if an id is missing or its view has another type, so the
        // layout must contain both views.
        target.mViewPager = Utils.findRequiredViewAsType(source, R.id.vp_tab_ftl, "field 'mViewPager'", ViewPager.class);
        target.mSlidingTabLayout = Utils.findRequiredViewAsType(source, R.id.ftl_main_tab, "field 'mSlidingTabLayout'", SlidingTabLayout.class);
    }

    @Override
    public void unbind() {
        TabFTLFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        this.target = null;
        target.mViewPager = null;
        target.mSlidingTabLayout = null;
    }
}
