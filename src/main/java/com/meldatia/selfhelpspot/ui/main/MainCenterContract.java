/*
 * Groups the MVP interfaces for the main center screen: the presenter takes a username and
 * password, and the view receives the parsed login result through responseLogin. Model adds
 * nothing to BaseModel.
 */
package com.meldatia.selfhelpspot.ui.main;

import com.meldatia.androidquick.ui.base.BaseContract;
import com.meldatia.selfhelpspot.base.BaseModel;
import com.meldatia.selfhelpspot.ui.prelude.LoginResultBean;

public interface MainCenterContract {
    interface Model extends BaseModel {

    }

    interface View extends BaseContract.BaseView {
        void responseLogin(LoginResultBean loginResultBean);
    }

    interface Presenter extends BaseContract.BasePresenter<View> {
        void login(String username, String password);
    }
}
