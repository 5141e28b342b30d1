/*
 * Template fragment. initViewsAndEvents gives the pager a TabPagerAdapter with three titled pages
 * and then links the sliding tab strip to that pager.
 */
package com.meldatia.selfhelpspot.function.ui.tab;

import android.os.Bundle;

import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;
import com.meldatia.selfhelpspot.R;
import com.meldatia.selfhelpspot.base.BaseFragment;

/**
 * Template: pages under flycoTabLayout's SlidingTabLayout.
 */
public class TabFTLFragment extends BaseFragment {

    ViewPager mViewPager;
    SlidingTabLayout mSlidingTabLayout;

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.fragment_tab_ftl;
    }

    @Override
    protected void initViewsAndEvents(Bundle savedInstanceState) {
        // Uses the child fragment manager because the pages live inside this fragment.
        mViewPager.setAdapter(new TabPagerAdapter(getChildFragmentManager(), "出貨", "到達", "取走"));
        // Must come after setAdapter, because the strip reads the page titles from the adapter.
        mSlidingTabLayout.setViewPager(mViewPager);
    }
}
