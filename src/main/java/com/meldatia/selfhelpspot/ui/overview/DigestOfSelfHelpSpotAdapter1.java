/*
 * Binds each StatisticVO row into the shared summary item layout. The date is built as
 * day/month/year, and the counts and money totals are written as text. A boolean "isPermission"
 * read from the default shared preferences decides whether the commission row is shown. Money
 * totals that are null appear as "-"; otherwise " HKD" is appended.
 */
package com.meldatia.selfhelpspot.ui.overview;

import android.content.Context;
import android.preference.PreferenceManager;

import com.meldatia.selfhelpspot.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class DigestOfSelfHelpSpotAdapter1 extends BaseQuickAdapter<StatisticResult.StatisticVO, BaseViewHolder> {
    /**
     * Read once in the constructor and false when the key is absent, so a later change to the
     * preference shows only in a newly created adapter.
     */
    private boolean isPermission;

    public DigestOfSelfHelpSpotAdapter1(Context context, List<StatisticResult.StatisticVO> data) {
        super(R.layout.item_digest_of_salesroom_for_specified, data);
        isPermission = PreferenceManager.getDefaultSharedPreferences(context).getBoolean("isPermission", false);
    }

    @Override
    protected void convert(BaseViewHolder helper, StatisticResult.StatisticVO item) {
        // 有权限时显示佣金一栏
        if (isPermission) {
            helper.setVisible(R.id.item_digest_of_salesroom_for_specified_linear_layout_commission, true);
        } else {
            // Without permission, setGone is called with false for the commission row instead of
            // showing it.
            helper.setGone(R.id.item_digest_of_salesroom_for_specified_linear_layout_commission, false);
        }
        // day/month/year
        String year = String.valueOf(item.getYear());
        String month = String.valueOf(item.getMonth());
        helper
                .setText(R.id.item_digest_of_salesroom_for_specified_tv_date, String.valueOf(item.getmDay()) + "/" + month + "/" + year);
        helper
                .setText(R.id.item_digest_of_salesroom_for_specified_tv_out_goods_quantity_value, String.valueOf(item.getSumBilling()));
        helper
                .setText(R.id.item_digest_of_salesroom_for_specified_tv_out_goods_unit_value, String.valueOf(item.getSumPackage()));
        helper
                .setText(R.id.item_digest_of_salesroom_for_specified_tv_send_sms_value, String.valueOf(item.getSumSendSms()));
        // A null commission shows "-"; otherwise the value is joined with " HKD", so a total of
        // 150 shows as "150 HKD".
        if (item.getSumCommission() != null) {
            // 佣金金额
            helper
                    .setText(R.id.item_digest_of_salesroom_for_specified_tv_commission_value,String.valueOf(item.getSumCommission() + " HKD"));
        } else {
            helper
                    .setText(R.id.item_digest_of_salesroom_for_specified_tv_commission_value, "-");
        }
        // 代收货款
        if (item.getSumZiQuDianGet() != null) {
            // Same rule as the commission: null gives "-", and any other value gets " HKD"
            // appended.
            helper
                    .setText(R.id.item_digest_of_salesroom_for_specified_tv_collect_money_value,String.valueOf(item.getSumZiQuDianGet() + " HKD"));
        } else {
            helper
                    .setText(R.id.item_digest_of_salesroom_for_specified_tv_collect_money_value, "-");
        }

    }
}
