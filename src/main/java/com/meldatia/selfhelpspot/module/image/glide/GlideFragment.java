/*
 * Loads a fixed remote image into imageView1 when the button is clicked. Glide is bound to this
 * fragment, so the request follows the fragment's lifecycle and is dropped if the fragment goes
 * away.
 */
package com.meldatia.selfhelpspot.module.image.glide;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.meldatia.selfhelpspot.R;
import com.meldatia.selfhelpspot.base.BaseFragment;

/**
 * Template: the button loads an image with Glide.
 */
public class GlideFragment extends BaseFragment {

    public static final String IMAGE_URL = "https://cdn.example/images/advertisement.png";

    Button btn1;
    ImageView imageView1;

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.fragment_glide;
    }

    @Override
    protected void initViewsAndEvents(Bundle savedInstanceState) {
    }

    public void onClick(View view) {
        // Each click starts a new request into the same view, which replaces any earlier one.
        Glide.with(this).load(IMAGE_URL).into(imageView1);
    }
}
