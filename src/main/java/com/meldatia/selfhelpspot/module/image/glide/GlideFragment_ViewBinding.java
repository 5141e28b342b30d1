/*
 * Wires a GlideFragment to its layout: the constructor looks up the button and image view in the
 * given source view and stores them in the fragment's fields. It also routes button clicks to the
 * fragment's onClick through a debouncing listener. unbind later clears those fields and the
 * listener, and a second call throws.
 */
package com.meldatia.selfhelpspot.module.image.glide;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.meldatia.selfhelpspot.R;

public class GlideFragment_ViewBinding implements Unbinder {
  private GlideFragment target;

  /**
   * Kept so unbind can still detach the click listener after the fragment's own button field has
   * been cleared.
   */
  private View btn1View;

  public GlideFragment_ViewBinding(final GlideFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.btn_glide1, "field 'btn1' and method 'onClick'");
    target.btn1 = Utils.castView(view, R.id.btn_glide1, "field 'btn1'", Button.class);
    btn1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.imageView1 = Utils.findRequiredViewAsType(source, R.id.iv_glide1, "field 'imageView1'", ImageView.class);
  }

  @Override
  public void unbind() {
    GlideFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btn1 = null;
    target.imageView1 = null;

    btn1View.setOnClickListener(null);
    btn1View = null;
  }
}
