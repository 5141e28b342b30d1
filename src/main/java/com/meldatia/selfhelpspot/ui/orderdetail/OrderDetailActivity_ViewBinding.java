/*
 * Connects OrderDetailActivity's annotated view fields to views in its layout, as Butter Knife
 * bindings do. The constructor looks up each id under the source view and stores the typed view in
 * the matching field. unbind nulls those fields so the activity no longer holds its views. A
 * binding can be unbound only once.
 */
package com.meldatia.selfhelpspot.ui.orderdetail;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.meldatia.selfhelpspot.R;

public class OrderDetailActivity_ViewBinding implements Unbinder {
  private OrderDetailActivity target;

  /**
   * Without an explicit source, lookups start from the window's decor view, which covers the whole
   * content layout.
   */
  public OrderDetailActivity_ViewBinding(OrderDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public OrderDetailActivity_ViewBinding(OrderDetailActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing under source or the view is not of the
    // given class, and the quoted field name appears in that error.
    target.tvOutDate = Utils.findRequiredViewAsType(source, R.id.activity_order_detail_tv_out_date, "field 'tvOutDate'", TextView.class);
    target.tvZiQuDianImportDate = Utils.findRequiredViewAsType(source, R.id.activity_order_detail_tv_zi_qu_dian_import_date, "field 'tvZiQuDianImportDate'", TextView.class);
    target.tvCustomerTakeOff = Utils.findRequiredViewAsType(source, R.id.activity_order_detail_tv_customer_take_off, "field 'tvCustomerTakeOff'", TextView.class);
    target.tvConTel = Utils.findRequiredViewAsType(source, R.id.activity_order_detail_tv_con_tel, "field 'tvConTel'", TextView.class);
    target.tvConsignee = Utils.findRequiredViewAsType(source, R.id.activity_order_detail_tv_consignee, "field 'tvConsignee'", TextView.class);
    target.tvOutExpressNum = Utils.findRequiredViewAsType(source, R.id.activity_order_detail_tv_out_express_num, "field 'tvOutExpressNum'", TextView.class);
    target.tvOutPackCount = Utils.findRequiredViewAsType(source, R.id.activity_order_detail_tv_out_pack_count, "field 'tvOutPackCount'", TextView.class);
    target.tvBillingWeight = Utils.findRequiredViewAsType(source, R.id.activity_order_detail_tv_billing_weight, "field 'tvBillingWeight'", TextView.class);
    // grossWeightToExpCom is bound to the origin weight id, matching its annotation in the
    // activity.
    target.grossWeightToExpCom = Utils.findRequiredViewAsType(source, R.id.activity_order_detail_tv_origin_weight, "field 'grossWeightToExpCom'", TextView.class);
    target.tvFeeIncome = Utils.findRequiredViewAsType(source, R.id.activity_order_detail_tv_fee_income, "field 'tvFeeIncome'", TextView.class);
    target.tvSubNumber = Utils.findRequiredViewAsType(source, R.id.activity_order_detail_tv_sub_number, "field 'tvSubNumber'", TextView.class);
    target.tvSignedScanTime = Utils.findRequiredViewAsType(source, R.id.activity_order_detail_tv_signed_scan_time, "field 'tvSignedScanTime'", TextView.class);
    target.tvArrivedPackCount = Utils.findRequiredViewAsType(source, R.id.activity_order_detail_tv_arrived_pack_count_value, "field 'tvArrivedPackCount'", TextView.class);
    target.tvStorageRackInfo = Utils.findRequiredViewAsType(source, R.id.activity_order_detail_tv_storage_rack_info, "field 'tvStorageRackInfo'", TextView.class);
    target.linearLayoutCommission = Utils.findRequiredViewAsType(source, R.id.activity_order_detail_linear_layout_commission, "field 'linearLayoutCommission'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    OrderDetailActivity target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields so the binding keeps no reference to the activity.
    this.target = null;

    target.tvOutDate = null;
    target.tvZiQuDianImportDate = null;
    target.tvCustomerTakeOff = null;
    target.tvConTel = null;
    target.tvConsignee = null;
    target.tvOutExpressNum = null;
    target.tvOutPackCount = null;
    target.tvBillingWeight = null;
    target.grossWeightToExpCom = null;
    target.tvFeeIncome = null;
    target.tvSubNumber = null;
    target.tvSignedScanTime = null;
    target.tvArrivedPackCount = null;
    target.tvStorageRackInfo = null;
    target.linearLayoutCommission = null;
  }
}
