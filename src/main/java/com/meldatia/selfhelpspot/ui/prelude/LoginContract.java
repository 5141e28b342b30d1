/*
 * Declares the login MVP roles: Presenter.getData starts a login, and View receives the parsed
 * LoginResultBean in showData. Model and the second-data pair add no behaviour in the code shown.
 */
package com.meldatia.selfhelpspot.ui.prelude;

import com.meldatia.androidquick.ui.base.BaseContract;
import com.meldatia.selfhelpspot.base.BaseModel;

public interface LoginContract {
    interface Model extends BaseModel {
    }

    interface View extends BaseContract.BaseView {
        void showData(LoginResultBean data);

        void showSecond(String info);
    }

    interface Presenter extends BaseContract.BasePresenter<View> {
        void getData(String userName, String password);

        void getSecondData(String userName, String password);
    }
}
