/*
 * Connects MainFragment's view fields to the views of its inflated layout and clears them again.
 * The constructor looks up each id in the given root view and assigns the result, so the fields
 * hold views only after it has run. unbind sets every field back to null and works once per
 * binding object.
 */
package com.meldatia.selfhelpspot.ui.main;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.meldatia.selfhelpspot.R;

public class MainFragment_ViewBinding implements Unbinder {
  private MainFragment target;

  /**
   * findRequiredViewAsType throws when an id is absent or its view has another type, naming the
   * field in the message; redDot uses findRequiredView because that field is a plain View.
   */
  public MainFragment_ViewBinding(MainFragment target, View source) {
    this.target = target;

    target.tvUserName = Utils.findRequiredViewAsType(source, R.id.activity_main_center_tv_user_name, "field 'tvUserName'", TextView.class);
    target.myTextViewCollaborateSiteName = Utils.findRequiredViewAsType(source, R.id.activity_main_center_tv_salesroom_name, "field 'myTextViewCollaborateSiteName'", MyTextView.class);
    target.relativeLayoutSummary = Utils.findRequiredViewAsType(source, R.id.activity_main_center_relative_layout_summary, "field 'relativeLayoutSummary'", RelativeLayout.class);
    target.relativeLayoutOutGoodsData = Utils.findRequiredViewAsType(source, R.id.activity_main_center_relative_layout_out_goods_data, "field 'relativeLayoutOutGoodsData'", RelativeLayout.class);
    target.relativeLayoutSMSSetting = Utils.findRequiredViewAsType(source, R.id.activity_main_center_relative_layout_sms_setting, "field 'relativeLayoutSMSSetting'", RelativeLayout.class);
    target.relativeLayoutSelfHelpSpotData = Utils.findRequiredViewAsType(source, R.id.main_relative_layout_self_help_spot_data, "field 'relativeLayoutSelfHelpSpotData'", RelativeLayout.class);
    target.redDot = Utils.findRequiredView(source, R.id.fragment_main_view_red_dot, "field 'redDot'");
    target.frameLayoutNotice = Utils.findRequiredViewAsType(source, R.id.fragment_main_frame_layout_notice, "field 'frameLayoutNotice'", FrameLayout.class);
    target.relativeLayoutLayOutPlace = Utils.findRequiredViewAsType(source, R.id.fragment_main_lay_out_place, "field 'relativeLayoutLayOutPlace'", RelativeLayout.class);
    target.mainSelfHelpSpotRemark = Utils.findRequiredViewAsType(source, R.id.main_self_help_spot_remark, "field 'mainSelfHelpSpotRemark'", RelativeLayout.class);
    target.mainSetting = Utils.findRequiredViewAsType(source, R.id.main_setting, "field 'mainSetting'", RelativeLayout.class);
    target.mainAbout = Utils.findRequiredViewAsType(source, R.id.main_about, "field 'mainAbout'", RelativeLayout.class);
    target.tvSelfHelpSpotRemark = Utils.findRequiredViewAsType(source, R.id.main_self_help_spot_remark_value, "field 'tvSelfHelpSpotRemark'", TextView.class);
    target.linearLayoutShake = Utils.findRequiredViewAsType(source, R.id.fragment_main_linear_layout_shake, "field 'linearLayoutShake'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    MainFragment target = this.target;
    // target doubles as the bound flag, so a second unbind throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields drops the fragment's references to the destroyed view tree.
    target.tvUserName = null;
    target.myTextViewCollaborateSiteName = null;
    target.relativeLayoutSummary = null;
    target.relativeLayoutOutGoodsData = null;
    target.relativeLayoutSMSSetting = null;
    target.relativeLayoutSelfHelpSpotData = null;
    target.redDot = null;
    target.frameLayoutNotice = null;
    target.relativeLayoutLayOutPlace = null;
    target.mainSelfHelpSpotRemark = null;
    target.mainSetting = null;
    target.mainAbout = null;
    target.tvSelfHelpSpotRemark = null;
    target.linearLayoutShake = null;
  }
}
