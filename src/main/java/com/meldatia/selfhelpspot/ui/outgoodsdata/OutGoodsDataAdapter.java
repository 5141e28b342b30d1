/*
 * Fills each row of the out-goods list from one GoodsCheckData item. A row shows dates, the
 * express number with piece count, the recipient, the commission with a currency tag, the
 * collection amount, the payment method and the status, coloured by status. A viewing flag read
 * from shared preferences at construction decides whether the commission row shows. The
 * displayType and piece counts then pick the alert icon, row background, status text, notify
 * button text and whether the notify bar shows, with later branches overriding earlier settings.
 * Taps on the resend and take-off buttons are registered as child clicks for the caller to handle.
 */
package com.meldatia.selfhelpspot.ui.outgoodsdata;

import android.content.Context;
import android.graphics.Color;
import android.preference.PreferenceManager;
import android.util.Log;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.meldatia.selfhelpspot.R;
import com.meldatia.selfhelpspot.ui.goodscheck.GoodsCheckResult;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.math.BigDecimal;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class OutGoodsDataAdapter extends BaseQuickAdapter<GoodsCheckResult.GoodsCheckData, BaseViewHolder> {

    private final Context context;
    private final DateFormat dateFormat;
    /**
     * Read once in the constructor, with a missing key meaning false, so changing the preference
     * later has no effect until a new adapter is built.
     */
    private final boolean isPermission;

    public OutGoodsDataAdapter(Context context, List<GoodsCheckResult.GoodsCheckData> data) {
        super(R.layout.item_out_goods_data_adapter, data);
        this.context = context;
        // Locale.US keeps parsing of the numeric yyyy-MM-dd text independent of the device
        // language.
        dateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.US);

        // 获取权限 true：有查看权限
        isPermission = PreferenceManager.getDefaultSharedPreferences(context).getBoolean("isPermission", false);
    }

    @Override
    protected void convert(BaseViewHolder helper, GoodsCheckResult.GoodsCheckData item) {
        // setVisible(id, true) shows the view, while setGone(id, false) removes it from layout;
        // one of the two runs on every bind, so a recycled row never keeps the other state.
        if (isPermission) {
            helper.setVisible(R.id.item_out_goods_data_adapter_commission, true);
        } else {
            // gone 且会消减占用位置
            helper.setGone(R.id.item_out_goods_data_adapter_commission, false);
        }
        final Button resend = helper.getView(R.id.item_goods_check_result_button_resend_sms);

        // getAdapterPosition counts the header the list always gets, so the first row shows "1".
        helper.setText(R.id.item_goods_check_result_tv_index, String.valueOf(helper.getAdapterPosition()));

        // A bad or missing date string leaves the field blank.
        Date date = null;
        if (item.getOutOnCarDate() != null) {
            try {
                date = dateFormat.parse(item.getOutOnCarDate());
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
        if (date != null) {
            Calendar calendar = Calendar.getInstance();
            // The Calendar uses the same default time zone the parser did, so the fields read back
            // match the parsed text.
            calendar.setTimeInMillis(date.getTime());
            Log.d("适配器->", "年->" + String.valueOf(calendar.get(Calendar.YEAR)) + "月->" + String.valueOf(calendar.get(Calendar.MONTH)) + "日->" + String.valueOf(calendar.get(Calendar.DAY_OF_MONTH)));
            // Calendar.MONTH is zero-based, so 1 is added here, while the log line above prints
            // the raw value; month and day are not zero-padded, so a stored month of 05 and day of
            // 07 show as 5 and 7.
            helper.setText(R.id.item_goods_check_result_tv_out_date, calendar.get(Calendar.YEAR) + "-" + String.valueOf(calendar.get(Calendar.MONTH) + 1) + "-" + calendar.get(Calendar.DAY_OF_MONTH)
            );
        } else {
            helper.setText(R.id.item_goods_check_result_tv_out_date, "");
        }
        helper.setText(R.id.item_goods_check_result_tv_express_number, item.getOutExpressNum() + " (" + item.getOutPackCount() + "件)");
        helper.setText(R.id.item_goods_check_result_tv_arrived_datetime, item.getZiQuDianImportDate());
        helper.setText(R.id.item_goods_check_result_tv_take_away_datetime, item.getCustomerTakeOffDate());
        helper.setText(R.id.item_goods_check_result_tv_con_tel, item.getConTelForSms());
        helper.setText(R.id.item_goods_check_result_tv_consignee, item.getConsignee());

        String fromWarehouse = item.getFromWarehouse();
        Log.d("debug", "打印仓库->" + fromWarehouse);
        // Any warehouse other than exactly HKY, including null, tags the commission as RMB.
        String hkdOrRmb = (fromWarehouse != null && fromWarehouse.equals("HKY")) ? " HKD" : " RMB";
        helper.setText(R.id.item_goods_check_result_tv_commission, item.getCommission() + hkdOrRmb);

        // 快递状态处理，颜色根据状态改变
        String expState = item.getExpState();
        TextView textView = helper.getView(R.id.item_goods_check_result_tv_express_state);
        // Only the colour comes from the server state here; the text set below may later be
        // replaced by a partial-arrival label in the displayType 1 branch, while this colour
        // stays.
        switch (expState) {
            case "出貨":
                textView.setTextColor(context.getResources().getColor(R.color.non_arrive_self_help_spot));
                break;
            case "到達自取點":
                textView.setTextColor(context.getResources().getColor(R.color.arrived_self_help_spot));
                break;
            case "客人已取走":
                textView.setTextColor(context.getResources().getColor(R.color.customer_take_off));
                break;
            default:
                textView.setTextColor(context.getResources().getColor(R.color.buyupapp_bu_color_text_main));
                break;
        }
        helper.setText(R.id.item_goods_check_result_tv_express_state, item.getExpState());


        // 代收金额处理
        String collectMoney = item.getZiQuDianGet();
        if (collectMoney != null && !collectMoney.equals("")) {
            // 说明代收不为空
            BigDecimal bigDecimal = new BigDecimal(collectMoney);
            // 比较结果为1说明代收大于0，此时的处理才是显示代收金额，其他的都是显示空（包含等于0的情况）
            if (bigDecimal.compareTo(BigDecimal.ZERO) == 1) {
                // compareTo yields -1, 0 or 1, so 12.5 shows as 12.5 HKD, while 0.00 and -3 leave
                // the field blank.
                helper.setText(R.id.item_goods_check_result_tv_collect_money, collectMoney + " HKD");
            } else {
                helper.setText(R.id.item_goods_check_result_tv_collect_money, "");
            }
        } else {
            // 说明代收是空
            helper.setText(R.id.item_goods_check_result_tv_collect_money, "");
        }


        // 支付方式处理
        helper.setText(R.id.item_goods_check_result_tv_payment_way, item.getPaymentMethod());
        // 若支付方式是预付 则隐藏【代收】
        if (item.getPaymentMethod() != null && item.getPaymentMethod().equals("預付")) {
            // Visibility is set after the text, so for 預付 the amount is filled in but hidden; any
            // other method, including null, shows it.
            helper.setGone(R.id.item_goods_check_result_tv_collect_money, false);
        } else {
            helper.setVisible(R.id.item_goods_check_result_tv_collect_money, true);
        }

        Log.d("debug", "打印sendSMS状态->" + item.getSendSms());
        // 通知状态处理
        // 短信发送状态 1 已通知
        if (item.getSendSms() == 1) {
            // A value of 1 hides the SMS alert icon and disables resend; any other value shows the
            // icon and enables the button, so recycled rows are reset either way.
            helper.setGone(R.id.item_goods_check_result_iv_sms_alert, false);
            resend.setEnabled(false);
        } else {
            helper.setVisible(R.id.item_goods_check_result_iv_sms_alert, true);
            resend.setEnabled(true);
        }

        // Registering these ids sends their taps to the adapter's child-click listener instead of
        // the row's own click handling.
        helper.addOnClickListener(R.id.item_goods_check_result_button_resend_sms);
        helper.addOnClickListener(R.id.btn_take_off);

        // 根据 displayType 显示通知栏
        if (item.getDisplayType() == 2 || item.getDisplayType() == 1) {
            // This first pass shows the notify bar for types 1 and 2; the type 1 block below can
            // hide it again when the pieces are not partly arrived.
            helper.setVisible(R.id.item_out_goods_data_adapter_sms_linear_layout, true);
        } else {
            helper.setGone(R.id.item_out_goods_data_adapter_sms_linear_layout, false);
        }
        LinearLayout linearLayout = helper.getView(R.id.item_goods_check_result_ll_half_above);
        // displayType 为 1 的处理
        if (item.getDisplayType() == 1) {
            int outPackCount = item.getOutPackCount();
            int arrivedCount = item.getArrivedCount();
            int sumIsTakeOff = item.getSumIsTakeOff();
            // 已到件数大于0且小于总件数，并且没有件已取走
            if (arrivedCount > 0 && arrivedCount < outPackCount && sumIsTakeOff <= 0) {
                helper.setVisible(R.id.item_goods_check_result_iv_alert, true);
                linearLayout.setBackgroundColor(context.getResources().getColor(R.color.yellow));
                // 部分已到
                helper.setText(R.id.item_goods_check_result_tv_express_state, "部分已到");
                helper.setText(R.id.item_goods_check_result_button_resend_sms, "部分到貨通知客人");
                helper.setVisible(R.id.item_out_goods_data_adapter_sms_linear_layout, true);
            } else if (arrivedCount > 0 && arrivedCount < outPackCount && sumIsTakeOff > 0 && sumIsTakeOff < outPackCount) {
                helper.setVisible(R.id.item_goods_check_result_iv_alert, true);
                linearLayout.setBackgroundColor(context.getResources().getColor(R.color.yellow));
                // 部分已取走
                helper.setText(R.id.item_goods_check_result_tv_express_state, "部分已取走");
                helper.setText(R.id.item_goods_check_result_button_resend_sms, "部分到貨通知客人");
                helper.setVisible(R.id.item_out_goods_data_adapter_sms_linear_layout, true);
            } else {
                // 状态不是部分已到的时候才隐藏感叹号
                helper.setGone(R.id.item_goods_check_result_iv_alert, false);
                // Resetting to white matters because rows are recycled, and an earlier partial row
                // may have turned this one yellow.
                linearLayout.setBackgroundColor(Color.WHITE);
                helper.setGone(R.id.item_out_goods_data_adapter_sms_linear_layout, false);
            }


        }

        // displayType 为 0 或 3 的处理
        if (item.getDisplayType() == 0 || item.getDisplayType() == 3) {
            // 在隐藏的同时需要重置背景颜色
            linearLayout.setBackgroundColor(Color.WHITE);
            // 取消部分已取走的按钮显示
            helper.setGone(R.id.item_out_goods_data_adapter_sms_linear_layout, false);
            // 取消部分已取走的警告按钮显示
            helper.setGone(R.id.item_goods_check_result_iv_alert, false);
        }

        // displayType 为 2 的处理
        if (item.getDisplayType() == 2) {
            // Type 2 also clears any yellow background and alert left from a recycled type 1 row,
            // and renames the button to 通知.
            linearLayout.setBackgroundColor(Color.WHITE);
            helper.setGone(R.id.item_goods_check_result_iv_alert, false);
            helper.setText(R.id.item_goods_check_result_button_resend_sms, "通知");
        }
    }
}
