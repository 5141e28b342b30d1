/*
 * Binds the five view fields of ShelfActivity by id from a root view and clears them again in
 * unbind. The one-argument constructor uses the window's decor view as the root, so any view in
 * the activity's layout can be found.
 */
package com.meldatia.selfhelpspot.ui.shelf;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.meldatia.selfhelpspot.R;

public class ShelfActivity_ViewBinding implements Unbinder {
  private ShelfActivity target;

  public ShelfActivity_ViewBinding(ShelfActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ShelfActivity_ViewBinding(ShelfActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType fails at once if a view is missing or has the wrong type, so the
    // layout must hold all five ids.
    target.etOutSubstringNumber = Utils.findRequiredViewAsType(source, R.id.activity_shelf_et_out_substring_number, "field 'etOutSubstringNumber'", EditText.class);
    target.etShelfNumber = Utils.findRequiredViewAsType(source, R.id.activity_shelf_et_shelf_number, "field 'etShelfNumber'", EditText.class);
    target.btnSave = Utils.findRequiredViewAsType(source, R.id.activity_shelf_btn_save, "field 'btnSave'", Button.class);
    target.ivTorch = Utils.findRequiredViewAsType(source, R.id.activity_shelf_iv_torch, "field 'ivTorch'", ImageView.class);
    target.ivCameraToggle = Utils.findRequiredViewAsType(source, R.id.activity_shelf_iv_camera_toggle, "field 'ivCameraToggle'", ImageView.class);
  }

  /**
   * Valid only once: target is set to null before the fields are cleared, so a second call throws
   * IllegalStateException.
   */
  @Override
  public void unbind() {
    ShelfActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etOutSubstringNumber = null;
    target.etShelfNumber = null;
    target.btnSave = null;
    target.ivTorch = null;
    target.ivCameraToggle = null;
  }
}
