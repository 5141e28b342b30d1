/*
 * Binds four buttons and a container layout from a source view onto fields of a
 * VaryPageStatusFragment, and sends every button click to the fragment's onClick. The constructor
 * looks up each required view, casts it, assigns it to the fragment, keeps it in a field of its
 * own and attaches a DebouncingOnClickListener. unbind undoes this by nulling the fragment's
 * fields and then detaching the listeners through the kept views. Each instance can be unbound
 * only once, because a second call throws IllegalStateException.
 */
package com.meldatia.selfhelpspot.function.ui.varypagestatus;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.meldatia.selfhelpspot.R;

public class VaryPageStatusFragment_ViewBinding implements Unbinder {
  private VaryPageStatusFragment target;

  /**
   * Keeps the button view after the fragment field is cleared, so that unbind can still remove its
   * listener; the three fields below serve the same purpose for the other buttons.
   */
  private View view2131296457;

  private View view2131296455;

  private View view2131296456;

  private View view2131296459;

  public VaryPageStatusFragment_ViewBinding(final VaryPageStatusFragment target, View source) {
    this.target = target;

    View view;
    // The description string names the field and the method, and is used in the error raised when
    // the id is not found under source.
    view = Utils.findRequiredView(source, R.id.btn_ui_pagestatus_loading, "field 'mLoading' and method 'onClick'");
    target.mLoading = Utils.castView(view, R.id.btn_ui_pagestatus_loading, "field 'mLoading'", Button.class);
    view2131296457 = view;
    // The debouncing listener keeps rapid repeated taps from reaching onClick more than once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All four buttons call the same onClick, so the clicked view passed in is the only thing
        // that tells them apart.
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_ui_pagestatus_empty, "field 'mEmpty' and method 'onClick'");
    target.mEmpty = Utils.castView(view, R.id.btn_ui_pagestatus_empty, "field 'mEmpty'", Button.class);
    view2131296455 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_ui_pagestatus_error, "field 'mError' and method 'onClick'");
    target.mError = Utils.castView(view, R.id.btn_ui_pagestatus_error, "field 'mError'", Button.class);
    view2131296456 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_ui_pagestatus_networkerror, "field 'mNetworkError' and method 'onClick'");
    target.mNetworkError = Utils.castView(view, R.id.btn_ui_pagestatus_networkerror, "field 'mNetworkError'", Button.class);
    view2131296459 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The container gets no listener, so no view is kept for it and unbind only clears the
    // fragment field.
    target.mContainer = Utils.findRequiredViewAsType(source, R.id.container, "field 'mContainer'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    VaryPageStatusFragment target = this.target;
    // A null target marks the binding as already unbound.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLoading = null;
    target.mEmpty = null;
    target.mError = null;
    target.mNetworkError = null;
    target.mContainer = null;

    // Removing the listeners stops the views from holding the anonymous listeners, which refer to
    // the fragment.
    view2131296457.setOnClickListener(null);
    view2131296457 = null;
    view2131296455.setOnClickListener(null);
    view2131296455 = null;
    view2131296456.setOnClickListener(null);
    view2131296456 = null;
    view2131296459.setOnClickListener(null);
    view2131296459 = null;
  }
}
