/*
 * Supplies the six pages of the self-help-spot data pager: the constructor fills two parallel
 * arrays, one title and one fragment per index, and the pager reads them by position through
 * getItem, getPageTitle and getCount.
 */
package com.meldatia.selfhelpspot.ui.selfhelpspotdata;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

public class MyViewPagerAdapter extends FragmentStatePagerAdapter {

    private String[] titles = new String[6];
    private Fragment[] fragments;

    public MyViewPagerAdapter(FragmentManager fm) {
        super(fm);
        titles[0] = "全部(按時間查詢)";
        titles[1] = "未到(從倉庫發出)";
        titles[2] = "在店内(到達自取點)";
        titles[3] = "已取走(客人已取走)";
        titles[4] = "在店內(盤點)";
        titles[5] = "已取走(埋數)";
        // Slot i of fragments must match slot i of titles, since one array gives the page and the
        // other its tab label.
        fragments = new Fragment[6];
        fragments[0] = new FragmentOne();
        fragments[1] = new FragmentTwo();
        fragments[2] = new FragmentThree();
        fragments[3] = new FragmentFour();
        fragments[4] = new FragmentFive();
        fragments[5] = new FragmentSix();
    }

    @Override
    public Fragment getItem(int i) {
        return fragments[i];
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        super.getPageTitle(position);
        return titles[position];
    }

    @Override
    public int getCount() {
        // The count comes from titles.length, 6, so a position outside 0 to 5 would throw
        // ArrayIndexOutOfBoundsException in getItem or getPageTitle.
        return titles.length;
    }
}
