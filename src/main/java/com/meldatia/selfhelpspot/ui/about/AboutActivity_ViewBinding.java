/*
 * Assigns and clears the three TextView fields of AboutActivity by resource id. The one-argument
 * constructor searches the window's decor view. unbind nulls the fields and works only once,
 * because a second call sees target as null and throws IllegalStateException.
 */
package com.meldatia.selfhelpspot.ui.about;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.meldatia.selfhelpspot.R;

public class AboutActivity_ViewBinding implements Unbinder {
  private AboutActivity target;

  public AboutActivity_ViewBinding(AboutActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AboutActivity_ViewBinding(AboutActivity target, View source) {
    this.target = target;

    // Throws if the id is missing or is not a TextView; the quoted name appears in that error.
    target.tvAboutMe = Utils.findRequiredViewAsType(source, R.id.activity_about_me, "field 'tvAboutMe'", TextView.class);
    target.tvVersionName = Utils.findRequiredViewAsType(source, R.id.activity_about_me_tv_version, "field 'tvVersionName'", TextView.class);
    target.tvEmail = Utils.findRequiredViewAsType(source, R.id.me_about_join_league_value, "field 'tvEmail'", TextView.class);
  }

  @Override
  public void unbind() {
    AboutActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvAboutMe = null;
    target.tvVersionName = null;
    target.tvEmail = null;
  }
}
