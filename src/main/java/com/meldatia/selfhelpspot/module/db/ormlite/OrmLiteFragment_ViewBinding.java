/*
 * Connects OrmLiteFragment's fields to views found in a layout root. It routes four buttons to the
 * fragment's single onClick through click listeners that drop rapid repeat clicks. The constructor
 * does all lookups and listener wiring once. unbind later clears the fragment's fields and removes
 * each listener, and may run only once per binding.
 */
package com.meldatia.selfhelpspot.module.db.ormlite;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.meldatia.selfhelpspot.R;

public class OrmLiteFragment_ViewBinding implements Unbinder {
  /**
   * Non-null while bound; unbind sets it to null, and that null marks the binding as cleared.
   */
  private OrmLiteFragment target;

  /**
   * Each button view is kept here only so unbind can detach its listener later.
   */
  private View view7f09015a;

  private View view7f090164;

  private View view7f090198;

  private View view7f090179;

  public OrmLiteFragment_ViewBinding(final OrmLiteFragment target, View source) {
    this.target = target;

    View view;
    // The required lookups throw if the view is absent or of another type; the quoted text names
    // the field in that error.
    target.mEditText = Utils.findRequiredViewAsType(source, R.id.et_greendao_input, "field 'mEditText'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_add, "field 'mBtnAdd' and method 'onClick'");
    target.mBtnAdd = Utils.castView(view, R.id.btn_add, "field 'mBtnAdd'", Button.class);
    view7f09015a = view;
    // The debouncing listener drops clicks that arrive in quick succession, so a double tap
    // reaches onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All four buttons share this one handler, so onClick must tell them apart by the view it
        // receives.
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_delete, "field 'mBtnDelete' and method 'onClick'");
    target.mBtnDelete = Utils.castView(view, R.id.btn_delete, "field 'mBtnDelete'", Button.class);
    view7f090164 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_update, "field 'mBtnUpdate' and method 'onClick'");
    target.mBtnUpdate = Utils.castView(view, R.id.btn_update, "field 'mBtnUpdate'", Button.class);
    view7f090198 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_query, "field 'mBtnQuery' and method 'onClick'");
    target.mBtnQuery = Utils.castView(view, R.id.btn_query, "field 'mBtnQuery'", Button.class);
    view7f090179 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The recycler view gets no listener here, so unbind only has to clear its field.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_greendao, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    OrmLiteFragment target = this.target;
    // Calling unbind a second time fails here instead of dereferencing views that were already
    // released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first means any later unbind call hits the guard above.
    this.target = null;

    target.mEditText = null;
    target.mBtnAdd = null;
    target.mBtnDelete = null;
    target.mBtnUpdate = null;
    target.mBtnQuery = null;
    target.mRecyclerView = null;

    // Removing each listener drops the listener's reference to the fragment.
    view7f09015a.setOnClickListener(null);
    view7f09015a = null;
    view7f090164.setOnClickListener(null);
    view7f090164 = null;
    view7f090198.setOnClickListener(null);
    view7f090198 = null;
    view7f090179.setOnClickListener(null);
    view7f090179 = null;
  }
}
