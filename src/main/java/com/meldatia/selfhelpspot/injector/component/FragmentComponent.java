/*
 * Declares the fragment-scoped injection interface. It depends on ApplicationComponent, fills the
 * injected members of MainFragment, GoodsCheckFragment1 and TestFragment, and is implemented by
 * DaggerFragmentComponent.
 */
package com.meldatia.selfhelpspot.injector.component;

import com.meldatia.selfhelpspot.injector.FragmentScope;
import com.meldatia.selfhelpspot.ui.goodscheck.GoodsCheckFragment1;
import com.meldatia.selfhelpspot.ui.main.MainFragment;
import com.meldatia.selfhelpspot.ui.test.TestFragment;

import dagger.Component;

@FragmentScope
@Component(dependencies = ApplicationComponent.class)
public interface FragmentComponent {

    void inject(MainFragment mainFragment);

    void inject(GoodsCheckFragment1 goodsCheckFragment1);

    void inject(TestFragment testFragment);
}
