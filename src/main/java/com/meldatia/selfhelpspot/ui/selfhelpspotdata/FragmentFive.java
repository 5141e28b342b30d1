/*
 * Page at index 4 of MyViewPagerAdapter; it only supplies the fragment_five layout to
 * BaseTFragment, and its view setup and status-result callback have empty bodies, so any
 * OutGoodsDataResult is ignored.
 */
package com.meldatia.selfhelpspot.ui.selfhelpspotdata;

import android.os.Bundle;

import com.meldatia.selfhelpspot.R;
import com.meldatia.selfhelpspot.base.BaseTFragment;
import com.meldatia.selfhelpspot.ui.outgoodsdata.OutGoodsDataResult;

public class FragmentFive extends BaseTFragment<SelfHelpSpotDataPresenter> implements SelfHelpSpotDataContract.View {

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.fragment_five;
    }

    @Override
    protected void initViewsAndEvents(Bundle savedInstanceState) {

    }

    @Override
    public void responseDataForStatus(OutGoodsDataResult outGoodsDataResult) {

    }
}
