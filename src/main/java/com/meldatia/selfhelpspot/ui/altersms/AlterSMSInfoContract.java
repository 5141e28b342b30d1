/*
 * Declares the contract for editing the SMS template: the presenter takes the edited text plus a
 * style index and reports the server result back through the view.
 */
package com.meldatia.selfhelpspot.ui.altersms;

import com.meldatia.androidquick.ui.base.BaseContract;
import com.meldatia.selfhelpspot.base.BaseModel;

public interface AlterSMSInfoContract {
    interface View extends BaseContract.BaseView {
        void responseSmsStyle(AlterSMSInfoResult alterSMSInfoResult);
    }

    interface Model extends BaseModel {

    }

    interface Presenter extends BaseContract.BasePresenter<AlterSMSInfoContract.View> {
        void alterSmsStyle(String smsStyle, int whichStyle);
    }
}
