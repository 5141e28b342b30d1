/*
 * Wires the goods-check fragment's widgets to the layout and releases them again, through
 * ButterKnife's Unbinder contract. The constructor must run with the inflated root view before the
 * fragment touches any of the thirteen fields it fills. unbind is the matching teardown and may
 * run only once per binding. The target field is the only state the two calls share, and clearing
 * it marks the binding as spent.
 */
package com.meldatia.selfhelpspot.ui.goodscheck;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.meldatia.selfhelpspot.R;

public class GoodsCheckFragment_ViewBinding implements Unbinder {
  /**
   * Holds the fragment between binding and unbinding; it is null afterwards, which unbind uses to
   * detect a second call.
   */
  private GoodsCheckFragment target;

  public GoodsCheckFragment_ViewBinding(GoodsCheckFragment target, View source) {
    this.target = target;

    // Each lookup searches source by id and casts to the given class. A missing view or a
    // mismatched type throws, and the quoted description names the field in that error, so a
    // layout change fails here rather than later with a null.
    target.etOutExpressNum = Utils.findRequiredViewAsType(source, R.id.activity_goods_check_et_out_express_num, "field 'etOutExpressNum'", EditText.class);
    target.etConsigneeTel = Utils.findRequiredViewAsType(source, R.id.activity_goods_check_et_consignee_tel, "field 'etConsigneeTel'", EditText.class);
    target.etConsigneeName = Utils.findRequiredViewAsType(source, R.id.activity_goods_check_et_consignee_name, "field 'etConsigneeName'", EditText.class);
    target.btnCheck = Utils.findRequiredViewAsType(source, R.id.activity_goods_check_btn_check, "field 'btnCheck'", Button.class);
    target.ivCamera = Utils.findRequiredViewAsType(source, R.id.fragment_goods_check_iv_out_goods_number_camera, "field 'ivCamera'", ImageView.class);
    target.ivClearConsigneeTel = Utils.findRequiredViewAsType(source, R.id.fragment_goods_check_iv_consignee_tel, "field 'ivClearConsigneeTel'", ImageView.class);
    target.ivClearConsigneeName = Utils.findRequiredViewAsType(source, R.id.fragment_goods_check_iv_consignee_name, "field 'ivClearConsigneeName'", ImageView.class);
    target.ivClearOutGoodsNumber = Utils.findRequiredViewAsType(source, R.id.fragment_goods_check_iv_out_goods_number_clear, "field 'ivClearOutGoodsNumber'", ImageView.class);
    target.tvCheckStartDate = Utils.findRequiredViewAsType(source, R.id.fragment_goods_check_tv_check_start_date, "field 'tvCheckStartDate'", TextView.class);
    target.tvCheckEndDate = Utils.findRequiredViewAsType(source, R.id.fragment_goods_check_tv_check_end_date, "field 'tvCheckEndDate'", TextView.class);
    target.spinnerType = Utils.findRequiredViewAsType(source, R.id.fragment_goods_check_spinner, "field 'spinnerType'", Spinner.class);
    target.ivCheckStartDateDelete = Utils.findRequiredViewAsType(source, R.id.fragment_goods_check_iv_check_start_date_delete, "field 'ivCheckStartDateDelete'", ImageView.class);
    target.ivCheckEndDateDelete = Utils.findRequiredViewAsType(source, R.id.fragment_goods_check_iv_check_end_date_delete, "field 'ivCheckEndDateDelete'", ImageView.class);
  }

  @Override
  public void unbind() {
    GoodsCheckFragment target = this.target;
    // A second unbind throws, because the first one already dropped the reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping every view reference lets the views be collected after the fragment's view is gone,
    // even if the fragment object itself lives on.
    target.etOutExpressNum = null;
    target.etConsigneeTel = null;
    target.etConsigneeName = null;
    target.btnCheck = null;
    target.ivCamera = null;
    target.ivClearConsigneeTel = null;
    target.ivClearConsigneeName = null;
    target.ivClearOutGoodsNumber = null;
    target.tvCheckStartDate = null;
    target.tvCheckEndDate = null;
    target.spinnerType = null;
    target.ivCheckStartDateDelete = null;
    target.ivCheckEndDateDelete = null;
  }
}
