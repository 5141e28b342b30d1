/*
 * Butter Knife binding for SelfHelpSpotDataActivity: the constructor finds the tab layout and view
 * pager by id under a root view and stores them in the activity's fields, and unbind sets those
 * fields back to null.
 */
package com.meldatia.selfhelpspot.ui.selfhelpspotdata;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.meldatia.selfhelpspot.R;
import com.google.android.material.tabs.TabLayout;

public class SelfHelpSpotDataActivity_ViewBinding implements Unbinder {
  private SelfHelpSpotDataActivity target;

  @UiThread
  public SelfHelpSpotDataActivity_ViewBinding(SelfHelpSpotDataActivity target) {
    // With only the activity given, the lookups start from the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SelfHelpSpotDataActivity_ViewBinding(SelfHelpSpotDataActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has another type, and the
    // quoted field name is used in that error.
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.activity_self_help_spot_data_tab_layout, "field 'tabLayout'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.activity_self_help_spot_data_view_pager, "field 'viewPager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    SelfHelpSpotDataActivity target = this.target;
    // A second unbind throws, because the first one sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabLayout = null;
    target.viewPager = null;
  }
}
