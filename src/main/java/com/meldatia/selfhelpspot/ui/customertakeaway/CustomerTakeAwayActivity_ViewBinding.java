/*
 * Binds the view fields of CustomerTakeAwayActivity to views found by resource id, and clears them
 * again. The one-argument constructor uses the window's decor view as the search root and passes
 * it to the two-argument constructor. That constructor fills each field through
 * Utils.findRequiredViewAsType; the quoted label names the field in the exception thrown when a
 * view is missing or has the wrong type. unbind nulls the same fields and the stored target, so it
 * can succeed only once per binding.
 */
package com.meldatia.selfhelpspot.ui.customertakeaway;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.meldatia.selfhelpspot.R;

public class CustomerTakeAwayActivity_ViewBinding implements Unbinder {
  /**
   * Kept so unbind can reach the activity's fields; it becomes null after unbind, which marks the
   * binding as cleared.
   */
  private CustomerTakeAwayActivity target;

  /**
   * The activity's content view must already be set, because every lookup searches the decor view.
   */
  public CustomerTakeAwayActivity_ViewBinding(CustomerTakeAwayActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * The lookups run in order, and the first id that is absent or of another class throws, leaving
   * every field after it unset.
   */
  public CustomerTakeAwayActivity_ViewBinding(CustomerTakeAwayActivity target, View source) {
    this.target = target;

    // This button field is bound to the layout's positive-button id, whose name differs from the
    // field's name.
    target.btnCheckOutExpressNum =
        Utils.findRequiredViewAsType(
            source, R.id.activity_customer_take_away_btn_positive, "field 'btnCheckOutExpressNum'", Button.class);
    target.etOutExpressNum =
        Utils.findRequiredViewAsType(
            source,
            R.id.activity_customer_take_away_et_out_express_num,
            "field 'etOutExpressNum'",
            EditText.class);
    target.tvSerialNumber =
        Utils.findRequiredViewAsType(
            source,
            R.id.activity_customer_take_away_tv_serial_number_value,
            "field 'tvSerialNumber'",
            TextView.class);
    target.tvUnitQuantity =
        Utils.findRequiredViewAsType(
            source,
            R.id.activity_customer_take_away_tv_unit_quantity_value,
            "field 'tvUnitQuantity'",
            TextView.class);
    target.tvArrivedDatetime =
        Utils.findRequiredViewAsType(
            source,
            R.id.activity_customer_take_away_tv_arrived_datetime_value,
            "field 'tvArrivedDatetime'",
            TextView.class);
    target.tvOutGoodsDate =
        Utils.findRequiredViewAsType(
            source,
            R.id.activity_customer_take_away_tv_out_goods_datetime_value,
            "field 'tvOutGoodsDate'",
            TextView.class);
    target.tvPhoneNumber =
        Utils.findRequiredViewAsType(
            source,
            R.id.activity_customer_take_away_tv_contact_number_value,
            "field 'tvPhoneNumber'",
            TextView.class);
    target.tvConsignee =
        Utils.findRequiredViewAsType(
            source, R.id.activity_customer_take_away_tv_consignee_value, "field 'tvConsignee'", TextView.class);
    target.tvBillingWeight =
        Utils.findRequiredViewAsType(
            source,
            R.id.activity_customer_take_away_tv_billing_weight_value,
            "field 'tvBillingWeight'",
            TextView.class);
    target.tvRealWeight =
        Utils.findRequiredViewAsType(
            source, R.id.activity_customer_take_away_tv_real_weight_value, "field 'tvRealWeight'", TextView.class);
    target.tvPaymentMethod =
        Utils.findRequiredViewAsType(
            source,
            R.id.activity_customer_take_away_tv_payment_method,
            "field 'tvPaymentMethod'",
            TextView.class);
    target.tvPayment1 =
        Utils.findRequiredViewAsType(
            source, R.id.activity_customer_take_away_tv_payment1, "field 'tvPayment1'", TextView.class);
    target.scrollView =
        Utils.findRequiredViewAsType(
            source, R.id.activity_customer_take_away_scroll_view, "field 'scrollView'", ScrollView.class);
    target.btnNextOrSubmit =
        Utils.findRequiredViewAsType(
            source,
            R.id.activity_customer_take_away_btn_next_or_submit,
            "field 'btnNextOrSubmit'",
            Button.class);
    target.tvTakeOffPartNumber =
        Utils.findRequiredViewAsType(
            source,
            R.id.activity_customer_take_away_tv_part_number_value,
            "field 'tvTakeOffPartNumber'",
            TextView.class);
    target.ivTorch =
        Utils.findRequiredViewAsType(
            source, R.id.activity_customer_take_away_iv_torch, "field 'ivTorch'", ImageView.class);
    target.ivCameraToggle =
        Utils.findRequiredViewAsType(
            source,
            R.id.activity_customer_take_away_iv_camera_toggle,
            "field 'ivCameraToggle'",
            ImageView.class);
    // This id carries a different prefix from the rest but must still resolve inside source like
    // the others.
    target.ivClear =
        Utils.findRequiredViewAsType(
            source, R.id.activity_order_center_ImageView_Clear, "field 'ivClear'", ImageView.class);
  }

  @Override
  public void unbind() {
    // The local copy keeps the activity reachable for nulling its fields after the stored
    // reference is dropped below.
    CustomerTakeAwayActivity target = this.target;
    // A second call finds target already null and fails here instead of repeating the cleanup.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping the reference lets the binding stop holding the activity once it is unbound.
    this.target = null;

    // The same fields the constructor filled are set back to null, so the activity no longer holds
    // its views.
    target.btnCheckOutExpressNum = null;
    target.etOutExpressNum = null;
    target.tvSerialNumber = null;
    target.tvUnitQuantity = null;
    target.tvArrivedDatetime = null;
    target.tvOutGoodsDate = null;
    target.tvPhoneNumber = null;
    target.tvConsignee = null;
    target.tvBillingWeight = null;
    target.tvRealWeight = null;
    target.tvPaymentMethod = null;
    target.tvPayment1 = null;
    target.scrollView = null;
    target.btnNextOrSubmit = null;
    target.tvTakeOffPartNumber = null;
    target.ivTorch = null;
    target.ivCameraToggle = null;
    target.ivClear = null;
  }
}
