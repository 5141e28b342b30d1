/*
 * On construction, links GoodsCheckFragment1's recyclerView field to the view found in the given
 * source. unbind nulls that field and its own target, so neither is referenced after unbinding.
 */
package com.meldatia.selfhelpspot.ui.goodscheck;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.meldatia.selfhelpspot.R;

/**
 * Puts the fragment's result list onto its view, and clears it again on unbind.
 */
public class GoodsCheckFragment1_ViewBinding implements Unbinder {
  private GoodsCheckFragment1 target;

  public GoodsCheckFragment1_ViewBinding(GoodsCheckFragment1 target, View source) {
    this.target = target;

    // Throws if the id is missing or the view is not a RecyclerView, naming the field in the
    // message.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.fragment_goods_check_recycler_view, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    GoodsCheckFragment1 target = this.target;
    // A second unbind throws, because the first one already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
  }
}
