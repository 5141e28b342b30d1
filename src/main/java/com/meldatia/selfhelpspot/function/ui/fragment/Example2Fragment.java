/*
 * Fragment that shows the fragment_example2 layout and adds no views or events of its own; callers
 * get it through newInstance.
 */
package com.meldatia.selfhelpspot.function.ui.fragment;

import android.os.Bundle;

import com.meldatia.selfhelpspot.R;
import com.meldatia.selfhelpspot.base.BaseFFragment;

public class Example2Fragment extends BaseFFragment {


    public static Example2Fragment newInstance(){
        return new Example2Fragment();
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.fragment_example2;
    }

    /**
     * Left empty, so nothing is wired up after the layout is set.
     */
    @Override
    protected void initViewsAndEvents(Bundle savedInstanceState) {

    }
}
