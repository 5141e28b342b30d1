/*
 * Screen for self-help-spot data: it gives its layout id to BaseTActivity, gets its presenter by
 * injection, and in initViewsAndEvents sets the toolbar title, then joins a ViewPager backed by
 * MyViewPagerAdapter to a TabLayout so each of the six pages has a tab.
 */
package com.meldatia.selfhelpspot.ui.selfhelpspotdata;

import android.graphics.Color;
import android.os.Bundle;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.meldatia.selfhelpspot.R;
import com.meldatia.selfhelpspot.base.BaseTActivity;
import com.meldatia.selfhelpspot.ui.outgoodsdata.OutGoodsDataResult;
import com.google.android.material.tabs.TabLayout;

public class SelfHelpSpotDataActivity extends BaseTActivity<SelfHelpSpotDataPresenter> implements SelfHelpSpotDataContract.View {

    @BindView(R.id.activity_self_help_spot_data_tab_layout)
    TabLayout tabLayout;
    @BindView(R.id.activity_self_help_spot_data_view_pager)
    ViewPager viewPager;

    @Override
    protected void initInjector() {
        super.initInjector();
        // Asks the activity component to inject this activity's fields, after the base class has
        // done its own injector setup.
        getActivityComponent().inject(this);
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_self_help_spot_data;
    }

    @Override
    protected void initViewsAndEvents(Bundle savedInstanceState) {

        getToolbar().setTitle("自取點數據");
        getToolbar().setTitleTextColor(Color.WHITE);
        MyViewPagerAdapter myViewPagerAdapter = new MyViewPagerAdapter(getSupportFragmentManager());
        viewPager.setAdapter(myViewPagerAdapter);
        // The tabs take their labels from the adapter's getPageTitle, one per page.
        tabLayout.setupWithViewPager(viewPager);
        // Scrollable mode lets the six long tab titles extend past the screen width instead of
        // being squeezed into it.
        tabLayout.setTabMode(TabLayout.MODE_SCROLLABLE);

    }

    @Override
    public void responseDataForStatus(OutGoodsDataResult outGoodsDataResult) {

    }

    @Override
    protected boolean isLoadDefaultTitleBar() {
        return true;
    }
}
