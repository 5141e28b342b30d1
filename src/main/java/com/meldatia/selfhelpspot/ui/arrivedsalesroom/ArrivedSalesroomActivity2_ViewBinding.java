/*
 * Connects 17 views of ArrivedSalesroomActivity2 to its fields and releases them on unbind. Every
 * id is looked up under one root view. All of them therefore have to be in that single hierarchy,
 * even though the ids carry several different prefixes.
 */
package com.meldatia.selfhelpspot.ui.arrivedsalesroom;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.meldatia.selfhelpspot.R;

public class ArrivedSalesroomActivity2_ViewBinding implements Unbinder {
  private ArrivedSalesroomActivity2 target;

  public ArrivedSalesroomActivity2_ViewBinding(ArrivedSalesroomActivity2 target) {
    // Using the decor view as the root means the activity's content must already be inflated when
    // this runs.
    this(target, target.getWindow().getDecorView());
  }

  public ArrivedSalesroomActivity2_ViewBinding(ArrivedSalesroomActivity2 target, View source) {
    this.target = target;

    // The search box and its clear icon are bound first; their ids use a different prefix from the
    // detail fields below.
    target.editTextSearcher = Utils.findRequiredViewAsType(source, R.id.activity_order_center_EditText_Searcher, "field 'editTextSearcher'", EditText.class);
    target.imageViewClear = Utils.findRequiredViewAsType(source, R.id.activity_order_center_ImageView_Clear, "field 'imageViewClear'", ImageView.class);
    // Each of these lookups is typed as TextView, so the layout must declare a TextView or a
    // subclass at each of these ids or binding throws.
    target.tvSerialNumber = Utils.findRequiredViewAsType(source, R.id.activity_arrived_salesroom_tv_serial_number_value, "field 'tvSerialNumber'", TextView.class);
    target.tvUnitQuantity = Utils.findRequiredViewAsType(source, R.id.activity_arrived_salesroom_tv_unit_quantity_value, "field 'tvUnitQuantity'", TextView.class);
    target.tvScanSubNumber = Utils.findRequiredViewAsType(source, R.id.activity_arrived_salesroom_tv_scan_sub_number_value, "field 'tvScanSubNumber'", TextView.class);
    target.tvOutGoodsDate = Utils.findRequiredViewAsType(source, R.id.activity_arrived_salesroom_tv_out_goods_datetime_value, "field 'tvOutGoodsDate'", TextView.class);
    target.tvPhoneNumber = Utils.findRequiredViewAsType(source, R.id.activity_arrived_salesroom_tv_contact_number_value, "field 'tvPhoneNumber'", TextView.class);
    target.tvConsignee = Utils.findRequiredViewAsType(source, R.id.activity_arrived_salesroom_tv_consignee_value, "field 'tvConsignee'", TextView.class);
    target.tvBillingWeight = Utils.findRequiredViewAsType(source, R.id.activity_arrived_salesroom_tv_billing_weight_value, "field 'tvBillingWeight'", TextView.class);
    target.tvRealWeight = Utils.findRequiredViewAsType(source, R.id.activity_arrived_salesroom_tv_real_weight_value, "field 'tvRealWeight'", TextView.class);
    target.tvPaymentMethod = Utils.findRequiredViewAsType(source, R.id.activity_arrived_salesroom_away_tv_payment_method, "field 'tvPaymentMethod'", TextView.class);
    // The commission value and the LinearLayout bound last are separate fields, so the activity
    // can reach the value and its container independently.
    target.textViewCommission = Utils.findRequiredViewAsType(source, R.id.activity2_arrived_salesroom_text_view_commission_value, "field 'textViewCommission'", TextView.class);
    target.btnPositiveForInput = Utils.findRequiredViewAsType(source, R.id.activity_arrived_salesroom_btn_positive, "field 'btnPositiveForInput'", Button.class);
    // The torch and camera-toggle icons are bound as plain ImageViews; no click handling is
    // attached here.
    target.ivTorch = Utils.findRequiredViewAsType(source, R.id.activity_arrived_salesroom_iv_torch, "field 'ivTorch'", ImageView.class);
    target.ivCameraToggle = Utils.findRequiredViewAsType(source, R.id.activity_arrived_salesroom_iv_camera_toggle, "field 'ivCameraToggle'", ImageView.class);
    // etShelfInfo is the second editable field, an EditText like the search box.
    target.etShelfInfo = Utils.findRequiredViewAsType(source, R.id.activity_customer_camera_et_shelf_info, "field 'etShelfInfo'", EditText.class);
    target.linearLayoutCommission = Utils.findRequiredViewAsType(source, R.id.activity_customer_camera_linear_layout_commission, "field 'linearLayoutCommission'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ArrivedSalesroomActivity2 target = this.target;
    // A second unbind throws IllegalStateException because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so the guard above trips on any later call.
    this.target = null;

    // Every field bound in the constructor, all 17 of them, is reset to null here.
    target.editTextSearcher = null;
    target.imageViewClear = null;
    target.tvSerialNumber = null;
    target.tvUnitQuantity = null;
    target.tvScanSubNumber = null;
    target.tvOutGoodsDate = null;
    target.tvPhoneNumber = null;
    target.tvConsignee = null;
    target.tvBillingWeight = null;
    target.tvRealWeight = null;
    target.tvPaymentMethod = null;
    target.textViewCommission = null;
    target.btnPositiveForInput = null;
    target.ivTorch = null;
    target.ivCameraToggle = null;
    target.etShelfInfo = null;
    target.linearLayoutCommission = null;
  }
}
