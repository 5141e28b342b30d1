/*
 * On every call to initViewsAndEvents, builds a Test2Component from a new TestModule, injects the
 * bean field, then writes the bean's name into the tv_dagger2 text view.
 */
package com.meldatia.selfhelpspot.module.ioc.dagger2;

import android.os.Bundle;
import android.widget.TextView;

import com.meldatia.selfhelpspot.R;
import com.meldatia.selfhelpspot.base.BaseFragment;

import javax.inject.Inject;

/**
 * Template: Test2Component injects a bean built by TestModule, whose name is shown.
 */
public class Dagger2Fragment extends BaseFragment {

    @Inject
    Dagger2Test2Bean mDagger2Test2Bean;

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.fragment_dagger2;
    }

    @Override
    protected void initViewsAndEvents(Bundle savedInstanceState) {
        // Injection has to run first, because the next line reads the injected field.
        DaggerTest2Component.builder().testModule(new TestModule()).build().inject(this);
        ((TextView) getView().findViewById(R.id.tv_dagger2)).setText(mDagger2Test2Bean.getName());
    }
}
