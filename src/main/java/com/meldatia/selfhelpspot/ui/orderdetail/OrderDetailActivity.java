/*
 * Shows one shipment's details, fetched by express number. initViewsAndEvents shows or hides the
 * commission row from a stored permission flag, reads the number from the launching intent, shows
 * a loading dialog and asks the presenter. The presenter answers through responseOrderDetail, or
 * through showFail and then showMessage; responseOrderDetail and showFail both dismiss the dialog.
 * responseOrderDetail copies each field into its TextView, writing "-" for null or empty text, and
 * picks KG/RMB or LB/HKD from the order type, adding a kilogram figure to pound weights.
 */
package com.meldatia.selfhelpspot.ui.orderdetail;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.meldatia.selfhelpspot.R;
import com.meldatia.selfhelpspot.base.BaseTActivity;

import java.math.BigDecimal;
import java.util.List;

public class OrderDetailActivity extends BaseTActivity<OrderDetailPresenter>
        implements OrderDetailContract.View {
    @BindView(R.id.activity_order_detail_tv_out_date)
    TextView tvOutDate;
    @BindView(R.id.activity_order_detail_tv_zi_qu_dian_import_date)
    TextView tvZiQuDianImportDate;
    @BindView(R.id.activity_order_detail_tv_customer_take_off)
    TextView tvCustomerTakeOff;
    @BindView(R.id.activity_order_detail_tv_con_tel)
    TextView tvConTel;
    @BindView(R.id.activity_order_detail_tv_consignee)
    TextView tvConsignee;
    @BindView(R.id.activity_order_detail_tv_out_express_num)
    TextView tvOutExpressNum;
    @BindView(R.id.activity_order_detail_tv_out_pack_count)
    TextView tvOutPackCount;
    @BindView(R.id.activity_order_detail_tv_billing_weight)
    TextView tvBillingWeight;
    @BindView(R.id.activity_order_detail_tv_origin_weight)
    TextView grossWeightToExpCom;//交给物流的总毛重
    @BindView(R.id.activity_order_detail_tv_fee_income)
    TextView tvFeeIncome;
    @BindView(R.id.activity_order_detail_tv_sub_number)
    TextView tvSubNumber;
    @BindView(R.id.activity_order_detail_tv_signed_scan_time)
    TextView tvSignedScanTime;
    @BindView(R.id.activity_order_detail_tv_arrived_pack_count_value)
    TextView tvArrivedPackCount;
    @BindView(R.id.activity_order_detail_tv_storage_rack_info)
    TextView tvStorageRackInfo;

    @BindView(R.id.activity_order_detail_linear_layout_commission)
    LinearLayout linearLayoutCommission;

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_order_detail;
    }

    @Override
    protected boolean isLoadDefaultTitleBar() {
        return true;
    }

    @Override
    protected void initInjector() {
        super.initInjector();
        getActivityComponent().inject(this);
    }

    @Override
    protected void initViewsAndEvents(Bundle savedInstanceState) {
        getToolbar().setTitle("貨單詳情");
        getToolbar().setTitleTextColor(getResources().getColor(R.color.white));

        SharedPreferences mySharedPreferences = PreferenceManager.getDefaultSharedPreferences(OrderDetailActivity.this);
        // An absent key defaults to false, so the commission row stays hidden until the flag is
        // stored as true.
        boolean isPermission = mySharedPreferences.getBoolean("isPermission", false);

        if (isPermission) {
            linearLayoutCommission.setVisibility(View.VISIBLE);
        } else {
            linearLayoutCommission.setVisibility(View.GONE);
        }

        // The activity must be started with extras holding "outExpressNum"; with no extras
        // getExtras returns null and the next line throws NullPointerException.
        Bundle bundle = getIntent().getExtras();
        String outExpressNum = bundle.getString("outExpressNum");
        showLoadingDialog();
        mPresenter.getOrderDetail(outExpressNum);

    }

    @Override
    public void responseOrderDetail(OrderDetailResult orderDetailResult) {
        dismissLoadingDialog();
        // Without data, the server message is shown as a toast and every view keeps its layout
        // text.
        if (orderDetailResult.getData() != null) {
            OrderDetailResult.Data data = orderDetailResult.getData();
            if (data.getOutOnCarDate() != null && !data.getOutOnCarDate().equals("")) {
                tvOutDate.setText(data.getOutOnCarDate());
            } else {
                tvOutDate.setText("-");
            }
            if (data.getZiQuDianImportDate() != null && !data.getZiQuDianImportDate().equals("")) {
                tvZiQuDianImportDate.setText(data.getZiQuDianImportDate());
            } else {
                tvZiQuDianImportDate.setText("-");
            }
            if (data.getCustomerTakeOff() != null && !data.getCustomerTakeOff().equals("")) {
                tvCustomerTakeOff.setText(data.getCustomerTakeOff());
            } else {
                tvCustomerTakeOff.setText("-");
            }
            if (data.getConTelForSms() != null && !data.getConTelForSms().equals("")) {
                tvConTel.setText(data.getConTelForSms());
            } else {
                tvConTel.setText("-");
            }
            if (data.getConsignee() != null && !data.getConsignee().equals("")) {
                tvConsignee.setText(data.getConsignee());
            } else {
                tvConsignee.setText("-");
            }
            if (data.getOutExpressNum() != null && !data.getOutExpressNum().equals("")) {
                tvOutExpressNum.setText(data.getOutExpressNum());
            } else {
                tvOutExpressNum.setText("-");
            }
            // The pack count gets the 件 suffix even when it is 0.
            tvOutPackCount.setText(String.valueOf(data.getOutPackCount()) + " 件");
            String kg;
            String unit;
            // Type 0 means kilograms and RMB; any other value means pounds and HKD.
            if (data.getChineseOrderOrAmericanOrder() == 0) {
                kg = "KG";
                unit = " RMB";
            } else {
                kg = "LB";
                unit = " HKD";
            }
            if (data.getGrossVolumeWeight() != null
                    && !data.getGrossVolumeWeight().equals("")) {
                String weightValue = data.getGrossVolumeWeight() + kg;
                if (data.getChineseOrderOrAmericanOrder() != 0) {
                    String grossVolumeWeight = data.getGrossVolumeWeight();
                    // Pounds convert to kilograms by dividing by 2.2. divide(divisor, 4) keeps the
                    // dividend's scale and rounds with mode 4, ROUND_HALF_UP: "10" gives 10 / 2.2
                    // = 4.545..., shown as 5, while "10.0" gives 4.5. The string must parse as a
                    // decimal, or the constructor throws NumberFormatException.
                    BigDecimal pounds = new BigDecimal(grossVolumeWeight);
                    BigDecimal poundsPerKilogram = new BigDecimal("2.2");
                    BigDecimal result = pounds.divide(poundsPerKilogram, 4);
                    String kilograms = result.toPlainString();
                    weightValue = weightValue + "(" + kilograms + "KG)";
                }
                tvBillingWeight.setText(weightValue);
            } else {
                tvBillingWeight.setText("-");
            }

            List<OrderDetailResult.ScanRecordBean> scanRecordVOList = data.getScanRecordVOList();
            if (scanRecordVOList != null) {
                StringBuilder sb = new StringBuilder();
                StringBuilder storageRackStringBuilder = new StringBuilder();
                // Each scan adds one line to both texts, keyed by its sub express number; a null
                // rack is shown as "-".
                for (OrderDetailResult.ScanRecordBean item : scanRecordVOList) {
                    sb.append(item.getScanSubExpressNum() + "    " + item.getScanedTime() + "\n");

                    if (item.getStorageRackInfo() != null) {
                        storageRackStringBuilder.append(item.getScanSubExpressNum() + "   " + item.getStorageRackInfo() + "\n");
                    } else {
                        storageRackStringBuilder.append(item.getScanSubExpressNum() + "   " + "-\n");
                    }
                }
                tvSubNumber.setText(sb.toString());
                tvStorageRackInfo.setText(storageRackStringBuilder.toString());
                // The arrived count is the size of the scan list, so an empty list shows "0 件"
                // with both list texts blank.
                tvArrivedPackCount.setText(String.valueOf(scanRecordVOList.size()) + " 件");
            } else {
                // With no list the count is "0" without the 件 suffix and the rack text keeps its
                // layout value.
                tvSubNumber.setText("-");
                tvArrivedPackCount.setText("0");
            }
            // The signed time shows the same customerTakeOff value as tvCustomerTakeOff.
            if (data.getCustomerTakeOff() != null && !data.getCustomerTakeOff().equals("")) {
                tvSignedScanTime.setText(data.getCustomerTakeOff());
            } else {
                tvSignedScanTime.setText("-");
            }

            // A null commission leaves tvFeeIncome unchanged; unit follows the order type chosen
            // above.
            if (data.getCommission() != null) {
                tvFeeIncome.setText(data.getCommission() + unit);
            }

            // A null gross net weight leaves the view unchanged; an empty one is shown as just the
            // unit, such as "KG".
            if (data.getGrossNetWeight() != null) {
                String originWeight = data.getGrossNetWeight() + kg;
                // Same conversion as the billing weight above. An empty value has nothing to
                // convert.
                if (data.getChineseOrderOrAmericanOrder() != 0 && !data.getGrossNetWeight().equals("")) {
                    String grossNetWeightStr = data.getGrossNetWeight();
                    BigDecimal pounds = new BigDecimal(grossNetWeightStr);
                    BigDecimal poundsPerKilogram = new BigDecimal("2.2");
                    BigDecimal result = pounds.divide(poundsPerKilogram, 4);
                    String kilograms = result.toPlainString();
                    originWeight = originWeight + "(" + kilograms + "KG)";
                }
                grossWeightToExpCom.setText(originWeight);
            }

        } else {
            Toast.makeText(OrderDetailActivity.this, orderDetailResult.getMsg(), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void showFail() {
        // Closes the loading dialog when the request fails; the presenter follows this with
        // showMessage.
        super.showFail();
        dismissLoadingDialog();
    }

    @Override
    public void showMessage(String msg) {
        super.showMessage(msg);
        // Shows the message as a toast after the base handling.
        Toast.makeText(OrderDetailActivity.this, msg,
                Toast.LENGTH_SHORT).show();
    }
}
