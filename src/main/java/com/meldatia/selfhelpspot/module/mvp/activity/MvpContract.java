/*
 * Groups the MVP types for one screen: a view that shows a result string, an empty model, and an
 * abstract presenter typed on that view that must implement initData.
 */
package com.meldatia.selfhelpspot.module.mvp.activity;

import com.meldatia.androidquick.ui.base.BaseContract;
import com.meldatia.selfhelpspot.base.BaseModel;
import com.meldatia.selfhelpspot.base.BasePresenter;

public interface MvpContract {
    interface View extends BaseContract.BaseView {
        void refreshView(String result);
    }

    interface Model extends BaseModel {
    }

    abstract class Presenter extends BasePresenter<View> {
        public abstract void initData();
    }

}
