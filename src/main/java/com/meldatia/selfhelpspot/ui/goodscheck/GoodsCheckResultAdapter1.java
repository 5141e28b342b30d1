/*
 * Binds goods-check rows into the shared item layout through BaseQuickAdapter's convert callback,
 * which runs for each row as it is shown. The constructor fixes two inputs for the adapter's
 * lifetime: a yyyy-MM-dd parser and the isPermission flag read from default shared preferences. A
 * later permission change therefore needs a new adapter. convert then sets the index, a
 * reformatted date, the text fields, a status colour and the SMS controls for one row.
 */
package com.meldatia.selfhelpspot.ui.goodscheck;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.widget.Button;
import android.widget.TextView;

import com.meldatia.selfhelpspot.R;
import com.meldatia.selfhelpspot.enu.GoodsStatusEnum;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * <pre>
 *     desc   : 重新重制item
 * </pre>
 */
public class GoodsCheckResultAdapter1 extends BaseQuickAdapter<GoodsCheckResult.GoodsCheckData, BaseViewHolder> {

    public GoodsCheckResultAdapter1(List<GoodsCheckResult.GoodsCheckData> data, Context context) {
        super(R.layout.item_goods_check_result, data);
        this.context = context;
        dateFormat = new SimpleDateFormat("yyyy-MM-dd");
        // 查询是否拥有权限
        SharedPreferences sharePrefs = PreferenceManager.getDefaultSharedPreferences(context);
        // Read once; it is false when the preference was never saved, which hides the commission
        // row.
        isPermission = sharePrefs.getBoolean("isPermission", false); // 是否拥有权限
    }

    private Context context;

    private DateFormat dateFormat;
    private boolean isPermission;

    @Override
    protected void convert(BaseViewHolder helper, GoodsCheckResult.GoodsCheckData item) {
        // setGone with false collapses the commission row, so it takes no space when the user
        // lacks permission.
        if (isPermission){
            helper.setVisible(R.id.item_goods_check_result_linear_layout_commission, true);
        } else {
            helper.setGone(R.id.item_goods_check_result_linear_layout_commission, false);
        }

        // 序列号
        helper.setText(R.id.item_goods_check_result_tv_index, String.valueOf(helper.getAdapterPosition()));

        Date date = null;

        // A waybill not yet loaded on a vehicle has no out-on-car date.
        if (item.getOutOnCarDate() != null) {
            try {
                // DateFormat.parse reads only the leading part of the text, so a value with a
                // trailing time still yields its date. A value that does not parse leaves date
                // null and the cell empty.
                date = dateFormat.parse(item.getOutOnCarDate());
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
        if (date != null){
            Calendar instance = Calendar.getInstance();
            instance.setTimeInMillis(date.getTime());
            // Calendar months run from zero, hence the +1. No padding is added, so a stored month
            // 05 and day 07 come out as 5 and 7.
            helper.setText(R.id.item_goods_check_result_tv_out_date, instance.get(Calendar.YEAR) + "-" + String.valueOf(instance.get(Calendar.MONTH) + 1) + "-" + instance.get(Calendar.DAY_OF_MONTH));
        } else {
            helper.setText(R.id.item_goods_check_result_tv_out_date,"");
        }

        helper.setText(R.id.item_goods_check_result_tv_express_number, item.getOutExpressNum());
        helper.setText(R.id.item_goods_check_result_tv_arrived_datetime, item.getZiQuDianImportDate());
        helper.setText(R.id.item_goods_check_result_tv_take_away_datetime, item.getCustomerTakeOffDate());
        helper.setText(R.id.item_goods_check_result_tv_con_tel, item.getConTelForSms());
        helper.setText(R.id.item_goods_check_result_tv_consignee, item.getConsignee());
        helper.setText(R.id.item_goods_check_result_tv_express_state, item.getExpState());

        // 提成
        helper.setText(R.id.item_goods_check_result_tv_commission, item.getCommission() + " HKD");

        TextView tvExpressState = (TextView) helper.getView(R.id.item_goods_check_result_tv_express_state);
        String textExpressState = item.getExpState();

        // Each known status message gets its own colour, and any other text falls back to the main
        // text colour, so a recycled view never keeps the previous row's colour.
        if (textExpressState.equals(GoodsStatusEnum.OUTING_GOODS.getMessage())) {

            tvExpressState.setTextColor(context.getResources().getColor(R.color.non_arrive_self_help_spot));

        } else if (textExpressState.equals(GoodsStatusEnum.ARRIVED_SELF_HELP_SPOT.getMessage())) {

            tvExpressState.setTextColor(context.getResources().getColor(R.color.arrived_self_help_spot));

        } else if (textExpressState.equals(GoodsStatusEnum.CUSTOMER_TAKE_OFF.getMessage())) {

            tvExpressState.setTextColor(context.getResources().getColor(R.color.customer_take_off));

        } else {

            tvExpressState.setTextColor(context.getResources().getColor(R.color.buyupapp_bu_color_text_main));

        }

        // 支付方式
        helper.setText(R.id.item_goods_check_result_tv_payment_way, item.getPaymentMethod());

        // The alert icon and this button are set together in both branches below, so a recycled
        // row never keeps the previous row's SMS state.
        Button button = (Button) helper.getView(R.id.item_goods_check_result_button_resend_sms1);

        // 是否已发送短信
        if (item.getSendSms() == 1) {
            helper.setGone(R.id.item_goods_check_result_iv_sms_alert1, false);
            button.setEnabled(false);

        } else {

            helper.setVisible(R.id.item_goods_check_result_iv_sms_alert1, true);
            button.setEnabled(true);

        }
    }


}
