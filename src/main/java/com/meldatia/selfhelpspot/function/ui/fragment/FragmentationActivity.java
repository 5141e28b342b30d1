/*
 * Template activity. initViewsAndEvents points setToStartFragment at the container, and click,
 * wired from the layout, swaps in one of the example fragments.
 */
package com.meldatia.selfhelpspot.function.ui.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import com.meldatia.selfhelpspot.R;
import com.meldatia.selfhelpspot.base.BaseActivity;
import com.meldatia.selfhelpspot.ui.fragment.Example1Fragment;

/**
 * Template screen: each button shows one of the example fragments, the second on top of the
 * first so that Back returns.
 */
public class FragmentationActivity extends BaseActivity {

    Button btnFragmentationTest1;
    Button btnFragmentationTest2;

    @Override
    protected void initViewsAndEvents(Bundle savedInstanceState) {
        setFrameLayoutId(R.id.fragmentation_container);
    }

    /**
     * Any view other than the first button shows Example2Fragment. After the first click the frame
     * is no longer empty, so every later swap goes on the back stack.
     */
    public void click(View view) {
        if (view.getId() == R.id.btn_fragmentation_test1) {
            setToStartFragment(Example1Fragment.createIntent(btnFragmentationTest1.getText().toString()), "example1");
        } else {
            setToStartFragment(Example2Fragment.newInstance(), "example2");
        }
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_fragmentation;
    }
}
