/*
 * Binds the three views used by AlterSMSInfoActivity into its fields and clears them again on
 * unbind.
 */
package com.meldatia.selfhelpspot.ui.altersms;

import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.meldatia.selfhelpspot.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public class AlterSMSInfoActivity_ViewBinding implements Unbinder {
  private AlterSMSInfoActivity target;

  public AlterSMSInfoActivity_ViewBinding(AlterSMSInfoActivity target) {
    // The one-argument form searches the window's decor view, so it must run after the content
    // view is set.
    this(target, target.getWindow().getDecorView());
  }

  public AlterSMSInfoActivity_ViewBinding(AlterSMSInfoActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent under source or if the view found there has another
    // type.
    target.textInputLayout = Utils.findRequiredViewAsType(source, R.id.activity_edit_sms_info_text_input_layout, "field 'textInputLayout'", TextInputLayout.class);
    target.buttonPositive = Utils.findRequiredViewAsType(source, R.id.activity_edit_sms_info_button_positive, "field 'buttonPositive'", Button.class);
    target.textInputEditText = Utils.findRequiredViewAsType(source, R.id.activity_edit_sms_info_text_input_layout_text_input_edit_text, "field 'textInputEditText'", TextInputEditText.class);
  }

  @Override
  public void unbind() {
    AlterSMSInfoActivity target = this.target;
    // unbind works only once; a second call throws because target was set to null on the first
    // call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textInputLayout = null;
    target.buttonPositive = null;
    target.textInputEditText = null;
  }
}
