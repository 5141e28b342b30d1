/*
 * Wires an OutGoodsDataActivity's view fields to the views of its layout and later clears them.
 * The constructor looks up each id under a root view and assigns the typed result straight into
 * the activity's fields. Unbind then drops the activity reference and nulls every one of those
 * fields. Binding must happen after the layout is set, and unbind can run just once per binding.
 */
package com.meldatia.selfhelpspot.ui.outgoodsdata;

import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.meldatia.selfhelpspot.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class OutGoodsDataActivity_ViewBinding implements Unbinder {
  private OutGoodsDataActivity target;

  public OutGoodsDataActivity_ViewBinding(OutGoodsDataActivity target) {
    // With no root given, lookups start from the window's decor view, so the activity's content
    // view must already be set or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  public OutGoodsDataActivity_ViewBinding(OutGoodsDataActivity target, View source) {
    this.target = target;

    // Each lookup is required: if the id is absent under source or the view is of another type, it
    // throws, and the quoted field text is what the error names.
    target.tvStartDate =
        Utils.findRequiredViewAsType(
            source, R.id.activity_out_goods_data_tv_start_date, "field 'tvStartDate'", TextView.class);
    target.tvEndDate =
        Utils.findRequiredViewAsType(
            source, R.id.activity_out_goods_data_tv_end_date, "field 'tvEndDate'", TextView.class);
    target.btnAll =
        Utils.findRequiredViewAsType(
            source, R.id.activity_out_goods_data_btn_all, "field 'btnAll'", Button.class);
    target.btnNonArrival =
        Utils.findRequiredViewAsType(
            source, R.id.activity_out_goods_data_btn_non_arrival, "field 'btnNonArrival'", Button.class);
    target.btnArrived =
        Utils.findRequiredViewAsType(
            source, R.id.activity_out_goods_data_btn_arrived, "field 'btnArrived'", Button.class);
    target.btnSigned =
        Utils.findRequiredViewAsType(
            source, R.id.activity_out_goods_data_btn_signed, "field 'btnSigned'", Button.class);
    // btnArrivedVerification binds to the btn_check id and btnSignedBilling to btn_confused, so
    // renaming either layout id means editing these lines, not just the field names.
    target.btnArrivedVerification =
        Utils.findRequiredViewAsType(
            source, R.id.activity_out_goods_data_btn_check, "field 'btnArrivedVerification'", Button.class);
    target.btnSignedBilling =
        Utils.findRequiredViewAsType(
            source, R.id.activity_out_goods_data_btn_confused, "field 'btnSignedBilling'", Button.class);
    target.recyclerView =
        Utils.findRequiredViewAsType(
            source, R.id.activity_out_goods_data_recycler, "field 'recyclerView'", RecyclerView.class);
    target.smartRefreshLayout =
        Utils.findRequiredViewAsType(
            source, R.id.activity_out_goods_data_refresh_layout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.relativeLayoutStartOutGoodsDate =
        Utils.findRequiredViewAsType(
            source, R.id.activity_out_goods_data_relative_layout_start_date, "field 'relativeLayoutStartOutGoodsDate'", RelativeLayout.class);
    target.relativeLayoutEndOutGoodsDate =
        Utils.findRequiredViewAsType(
            source, R.id.activity_out_goods_data_relative_layout_end_date, "field 'relativeLayoutEndOutGoodsDate'", RelativeLayout.class);
    target.tvStartDateKey =
        Utils.findRequiredViewAsType(
            source, R.id.activity_out_goods_data_tv_start_date_key, "field 'tvStartDateKey'", TextView.class);
    target.tvEndDateKey =
        Utils.findRequiredViewAsType(
            source, R.id.activity_out_goods_data_tv_end_date_key, "field 'tvEndDateKey'", TextView.class);
  }

  @Override
  public void unbind() {
    OutGoodsDataActivity target = this.target;
    // The reference is cleared before the fields, so a second unbind fails with
    // IllegalStateException instead of nulling the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every bound field stops the activity keeping views alive after unbinding; any of
    // these fields read later gives null.
    target.tvStartDate = null;
    target.tvEndDate = null;
    target.btnAll = null;
    target.btnNonArrival = null;
    target.btnArrived = null;
    target.btnSigned = null;
    target.btnArrivedVerification = null;
    target.btnSignedBilling = null;
    target.recyclerView = null;
    target.smartRefreshLayout = null;
    target.relativeLayoutStartOutGoodsDate = null;
    target.relativeLayoutEndOutGoodsDate = null;
    target.tvStartDateKey = null;
    target.tvEndDateKey = null;
  }
}
