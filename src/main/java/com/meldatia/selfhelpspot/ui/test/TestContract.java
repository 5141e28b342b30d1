/*
 * Ties a view that displays a string to a presenter that fetches it, each extending shared base
 * view and presenter contracts.
 */
package com.meldatia.selfhelpspot.ui.test;

import com.meldatia.androidquick.ui.base.BaseContract;
import com.meldatia.selfhelpspot.base.BaseModel;

public interface TestContract {

    interface View extends BaseContract.BaseView {
        void showXMLData(String data);
    }

    interface Model extends BaseModel {
    }

    interface Presenter extends BaseContract.BasePresenter<View> {
        void getXMLData(String str);
    }
}
