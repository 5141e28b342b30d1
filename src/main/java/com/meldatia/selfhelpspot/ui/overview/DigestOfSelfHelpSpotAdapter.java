/*
 * Binds each OverviewListByDayData row into the item_digest_of_salesroom_for_specified layout,
 * filling only the date, bill count and big-package count; the SMS, commission and collected-money
 * views of that layout are never set here.
 */
package com.meldatia.selfhelpspot.ui.overview;

import com.meldatia.selfhelpspot.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class DigestOfSelfHelpSpotAdapter extends BaseQuickAdapter<OverviewListByDayResult.OverviewListByDayData, BaseViewHolder> {

    public DigestOfSelfHelpSpotAdapter(List<OverviewListByDayResult.OverviewListByDayData> data) {
        super(R.layout.item_digest_of_salesroom_for_specified, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, OverviewListByDayResult.OverviewListByDayData item) {
        helper
                .setText(R.id.item_digest_of_salesroom_for_specified_tv_date, item.getOnCarDate());
        // Counts are ints converted with String.valueOf, so a count of 0 shows as "0" rather than
        // a blank.
        helper
                .setText(R.id.item_digest_of_salesroom_for_specified_tv_out_goods_quantity_value, String.valueOf(item.getBillCount()));
        helper
                .setText(R.id.item_digest_of_salesroom_for_specified_tv_out_goods_unit_value, String.valueOf(item.getBigPackageCount()));

    }
}
