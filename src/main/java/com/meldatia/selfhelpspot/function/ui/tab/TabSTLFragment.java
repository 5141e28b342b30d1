/*
 * Template with the same three pages as TabFTLFragment, linked to a SmartTabLayout instead. The
 * adapter is set before setViewPager so that the strip can read the titles.
 */
package com.meldatia.selfhelpspot.function.ui.tab;

import android.os.Bundle;

import androidx.viewpager.widget.ViewPager;

import com.meldatia.selfhelpspot.R;
import com.meldatia.selfhelpspot.base.BaseFragment;
import com.ogaclejapan.smarttablayout.SmartTabLayout;

/**
 * Template: pages under SmartTabLayout.
 */
public class TabSTLFragment extends BaseFragment {

    ViewPager mViewPager;
    SmartTabLayout mSmartTabLayout;

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.fragment_tab_stl;
    }

    @Override
    protected void initViewsAndEvents(Bundle savedInstanceState) {
        // Uses the child fragment manager because the pages are nested inside this fragment.
        mViewPager.setAdapter(new TabPagerAdapter(getChildFragmentManager(), "出貨", "到達", "取走"));
        mSmartTabLayout.setViewPager(mViewPager);
    }
}
