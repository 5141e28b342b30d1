/*
 * Binds the nine widget fields of SmsCenterActivity to views looked up by id in a given root view,
 * and clears them again in unbind. Each lookup also checks the view's type, and the quoted field
 * description names the field in the error raised when a required view cannot be bound. The binder
 * keeps the activity in target until unbind runs.
 */
package com.meldatia.selfhelpspot.ui.sms;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.meldatia.selfhelpspot.R;

public class SmsCenterActivity_ViewBinding implements Unbinder {
  private SmsCenterActivity target;

  public SmsCenterActivity_ViewBinding(SmsCenterActivity target) {
    // Uses the window's decor view as the root, so every id is searched in the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  public SmsCenterActivity_ViewBinding(SmsCenterActivity target, View source) {
    this.target = target;

    // The fields are filled in declaration order, so a failure on one view leaves the fields
    // before it already set.
    target.tvStyleEdit1 = Utils.findRequiredViewAsType(source, R.id.activity_sms_center_iv_edit_sms, "field 'tvStyleEdit1'", TextView.class);
    target.tvStyleEdit2 = Utils.findRequiredViewAsType(source, R.id.activity_sms_center_iv_edit_sms2, "field 'tvStyleEdit2'", TextView.class);
    target.tvStyleEdit3 = Utils.findRequiredViewAsType(source, R.id.activity_sms_center_iv_edit_sms3, "field 'tvStyleEdit3'", TextView.class);
    target.tvSMSContent1 = Utils.findRequiredViewAsType(source, R.id.activity_sms_center_tv_sms_content_1, "field 'tvSMSContent1'", TextView.class);
    target.tvSMSContent2 = Utils.findRequiredViewAsType(source, R.id.activity_sms_center_tv_sms_content_2, "field 'tvSMSContent2'", TextView.class);
    target.tvSMSContent3 = Utils.findRequiredViewAsType(source, R.id.activity_sms_center_tv_sms_content_3, "field 'tvSMSContent3'", TextView.class);
    target.checkBox1 = Utils.findRequiredViewAsType(source, R.id.activity_sms_center_check_box_1, "field 'checkBox1'", CheckBox.class);
    target.checkBox2 = Utils.findRequiredViewAsType(source, R.id.activity_sms_center_check_box_2, "field 'checkBox2'", CheckBox.class);
    target.checkBox3 = Utils.findRequiredViewAsType(source, R.id.activity_sms_center_check_box_3, "field 'checkBox3'", CheckBox.class);
  }

  @Override
  public void unbind() {
    SmsCenterActivity target = this.target;
    // A second unbind throws, because target is cleared before the fields are nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvStyleEdit1 = null;
    target.tvStyleEdit2 = null;
    target.tvStyleEdit3 = null;
    target.tvSMSContent1 = null;
    target.tvSMSContent2 = null;
    target.tvSMSContent3 = null;
    target.checkBox1 = null;
    target.checkBox2 = null;
    target.checkBox3 = null;
  }
}
