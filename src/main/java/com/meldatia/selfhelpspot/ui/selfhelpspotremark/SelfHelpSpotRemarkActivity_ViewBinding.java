/*
 * Connects the activity's two view fields to views in its layout and later releases them. The
 * one-argument constructor searches the window's decor view, and the two-argument one searches any
 * given root. A missing or wrongly typed view fails with the description string that names the
 * field. unbind clears both fields and works only once; a second call throws
 * IllegalStateException.
 */
package com.meldatia.selfhelpspot.ui.selfhelpspotremark;

import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.meldatia.selfhelpspot.R;
import com.google.android.material.textfield.TextInputEditText;

public class SelfHelpSpotRemarkActivity_ViewBinding implements Unbinder {
  private SelfHelpSpotRemarkActivity target;

  public SelfHelpSpotRemarkActivity_ViewBinding(SelfHelpSpotRemarkActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SelfHelpSpotRemarkActivity_ViewBinding(SelfHelpSpotRemarkActivity target, View source) {
    this.target = target;

    target.textInputEditText = Utils.findRequiredViewAsType(source, R.id.activity_self_help_spot_remark_text_input_edit_text, "field 'textInputEditText'", TextInputEditText.class);
    target.buttonPositiveAlter = Utils.findRequiredViewAsType(source, R.id.activity_self_help_spot_remark_button_positive_alter, "field 'buttonPositiveAlter'", Button.class);
  }

  @Override
  public void unbind() {
    SelfHelpSpotRemarkActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textInputEditText = null;
    target.buttonPositiveAlter = null;
  }
}
