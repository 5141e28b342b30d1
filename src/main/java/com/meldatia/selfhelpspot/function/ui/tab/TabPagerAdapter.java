/*
 * FragmentPagerAdapter whose page count and titles come from the titles array; each page is an
 * Example1Fragment built from its title.
 */
package com.meldatia.selfhelpspot.function.ui.tab;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.meldatia.selfhelpspot.ui.fragment.Example1Fragment;

/**
 * The pages of the tab templates: one example fragment per title.
 */
class TabPagerAdapter extends FragmentPagerAdapter {

    private final String[] titles;

    TabPagerAdapter(FragmentManager fm, String... titles) {
        // Only the visible page is resumed; the other pages stay started.
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.titles = titles;
    }

    @Override
    public Fragment getItem(int position) {
        // Called for a position only when the manager does not yet hold that page. For example,
        // position 1 of three titles builds the page for the second title.
        return Example1Fragment.createIntent(titles[position]);
    }

    @Override
    public int getCount() {
        return titles.length;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles[position];
    }
}
