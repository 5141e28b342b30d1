/*
 * Connects two buttons in a FragmentationActivity's view tree to its fields and sends clicks on
 * either one to its click method, then undoes that wiring. The constructor looks up each view by
 * id, casts it to Button, keeps its own reference and sets a debouncing click listener. unbind
 * must be called once afterwards to clear both the activity fields and the listeners.
 */
package com.meldatia.selfhelpspot.function.ui.fragment;

import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.meldatia.selfhelpspot.R;

public class FragmentationActivity_ViewBinding implements Unbinder {
  private FragmentationActivity target;

  private View btnFragmentationTest1View;
  private View btnFragmentationTest2View;

  public FragmentationActivity_ViewBinding(FragmentationActivity target) {
    // Uses the window's decor view as the search root, so the activity's content must already be
    // in place or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  public FragmentationActivity_ViewBinding(final FragmentationActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.btn_fragmentation_test1, "field 'btnFragmentationTest1' and method 'click'");
    target.btnFragmentationTest1 = Utils.castView(view, R.id.btn_fragmentation_test1, "field 'btnFragmentationTest1'", Button.class);
    // Kept separately so unbind can still remove the listener after the activity field has been
    // nulled.
    btnFragmentationTest1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_fragmentation_test2, "field 'btnFragmentationTest2' and method 'click'");
    target.btnFragmentationTest2 = Utils.castView(view, R.id.btn_fragmentation_test2, "field 'btnFragmentationTest2'", Button.class);
    btnFragmentationTest2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
  }

  @Override
  public void unbind() {
    FragmentationActivity target = this.target;
    // A second unbind fails here instead of working on references that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnFragmentationTest1 = null;
    target.btnFragmentationTest2 = null;

    btnFragmentationTest1View.setOnClickListener(null);
    btnFragmentationTest1View = null;
    btnFragmentationTest2View.setOnClickListener(null);
    btnFragmentationTest2View = null;
  }
}
