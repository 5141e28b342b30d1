/*
 * Makes a fragment whose only content is a TextView showing the text passed to createIntent, which
 * is carried in the arguments bundle under ARG_TEXT.
 */
package com.meldatia.selfhelpspot.ui.fragment;

import android.os.Bundle;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.meldatia.selfhelpspot.R;
import com.meldatia.selfhelpspot.base.BaseFFragment;

/**
 * Template fragment showing the text it was created with.
 */
public class Example1Fragment extends BaseFFragment {

    private static final String ARG_TEXT = "text";

    /**
     * Keeping the text in the arguments rather than a field lets it survive the system recreating
     * the fragment.
     */
    public static Fragment createIntent(String text) {
        Example1Fragment fragment = new Example1Fragment();
        Bundle bundle = new Bundle();
        bundle.putString(ARG_TEXT, text);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.fragment_example1;
    }

    /**
     * Relies on the arguments set by createIntent; a fragment made any other way has none, and
     * this line throws.
     */
    @Override
    protected void initViewsAndEvents(Bundle savedInstanceState) {
        ((TextView) getView().findViewById(R.id.fragment_example1_tv_text)).setText(getArguments().getString(ARG_TEXT));
    }
}
