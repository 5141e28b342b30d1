/*
 * Declares the view and presenter roles for changing the remark: the view sends text through
 * alterSelfHelpSpotRemark and gets the reply back through responseAlterResult.
 */
package com.meldatia.selfhelpspot.ui.selfhelpspotremark;

import com.meldatia.androidquick.ui.base.BaseContract;

public interface SelfHelpSpotRemarkContract {
    interface View extends BaseContract.BaseView {
        void responseAlterResult(AlterSelfHelpSpotRemarkResult alterSelfHelpSpotRemarkResult);
    }

    interface Presenter extends BaseContract.BasePresenter<SelfHelpSpotRemarkContract.View> {
        void alterSelfHelpSpotRemark(String remark);
    }

    interface Model {
    }
}
