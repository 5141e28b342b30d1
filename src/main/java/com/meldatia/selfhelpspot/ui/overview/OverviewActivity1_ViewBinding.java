/*
 * Looks up each view field of an OverviewActivity1 by resource id and assigns it, then clears the
 * same fields again on unbind. A binding is made against a root view, which is the activity
 * window's decor view by default. unbind may run only once. The field list in the constructor and
 * the one in unbind must stay in step, so a field added to one belongs in the other too.
 */
package com.meldatia.selfhelpspot.ui.overview;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.meldatia.selfhelpspot.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class OverviewActivity1_ViewBinding implements Unbinder {
  private OverviewActivity1 target;

  /**
   * Binds against the whole window's decor view, so it has to run after the activity's content
   * view is set; before that, the required lookups find no matching ids and throw.
   */
  public OverviewActivity1_ViewBinding(OverviewActivity1 target) {
    this(target, target.getWindow().getDecorView());
  }

  public OverviewActivity1_ViewBinding(OverviewActivity1 target, View source) {
    this.target = target;

    // Each lookup is required: if source has no view with the id, or the view is not of the given
    // class, the call throws, and the quoted string names the field in that error.
    target.tvSalesroomName = Utils.findRequiredViewAsType(source, R.id.activity_overview_tv_salesroom_name, "field 'tvSalesroomName'", TextView.class);
    target.tvStartDate = Utils.findRequiredViewAsType(source, R.id.activity_overview_tv_start_date, "field 'tvStartDate'", TextView.class);
    target.tvEndDate = Utils.findRequiredViewAsType(source, R.id.activity_overview_tv_end_date, "field 'tvEndDate'", TextView.class);
    target.tvOutGoodsQuantity = Utils.findRequiredViewAsType(source, R.id.activity_overview_tv_out_goods_quantity_value, "field 'tvOutGoodsQuantity'", TextView.class);
    target.tvSumSendSms = Utils.findRequiredViewAsType(source, R.id.activity_overview_tv_send_sms_value, "field 'tvSumSendSms'", TextView.class);
    target.tvSumCommission = Utils.findRequiredViewAsType(source, R.id.activity_overview_tv_commission_charges_value, "field 'tvSumCommission'", TextView.class);
    target.tvSumZiQuDianGet = Utils.findRequiredViewAsType(source, R.id.activity_overview_tv_collect_money_value, "field 'tvSumZiQuDianGet'", TextView.class);
    target.ivArrow = Utils.findRequiredViewAsType(source, R.id.activity_overview_iv_arrow, "field 'ivArrow'", ImageView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.tvSumOutPack = Utils.findRequiredViewAsType(source, R.id.activity_overview_tv_out_goods_unit_value, "field 'tvSumOutPack'", TextView.class);
    // Two SmartRefreshLayout fields come from separate ids,
    // activity_overview1_smart_refresh_layout and refreshLayout, so the activity holds two
    // distinct refresh layouts.
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.activity_overview1_smart_refresh_layout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.listRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'listRefreshLayout'", SmartRefreshLayout.class);
    target.startOutGoodsDateLayout = Utils.findRequiredViewAsType(source, R.id.overview_linear_layout_start_date, "field 'startOutGoodsDateLayout'", LinearLayout.class);
    target.endOutGoodsDateLayout = Utils.findRequiredViewAsType(source, R.id.overview_linear_layout_end_date, "field 'endOutGoodsDateLayout'", LinearLayout.class);
    target.linearLayoutCommission = Utils.findRequiredViewAsType(source, R.id.activity_overview_relative_layout_commission_charges, "field 'linearLayoutCommission'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    OverviewActivity1 target = this.target;
    // A second unbind finds target already null, because the next line clears it, and throws
    // instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each view reference drops the activity's hold on the view tree; any later use of
    // these fields by the activity meets null.
    target.tvSalesroomName = null;
    target.tvStartDate = null;
    target.tvEndDate = null;
    target.tvOutGoodsQuantity = null;
    target.tvSumSendSms = null;
    target.tvSumCommission = null;
    target.tvSumZiQuDianGet = null;
    target.ivArrow = null;
    target.recyclerView = null;
    target.tvSumOutPack = null;
    target.smartRefreshLayout = null;
    target.listRefreshLayout = null;
    target.startOutGoodsDateLayout = null;
    target.endOutGoodsDateLayout = null;
    target.linearLayoutCommission = null;
  }
}
