/*
 * Pairs each presenter request with its view callback: getAllSmsStyle is answered by
 * responseAllSmsStyle, and settingDefaultStyle by responseSettingDefaultStyle.
 */
package com.meldatia.selfhelpspot.ui.sms;

import com.meldatia.androidquick.ui.base.BaseContract;
import com.meldatia.selfhelpspot.base.BaseModel;

public interface SmsCenterContract {

    interface View extends BaseContract.BaseView {

        void responseAllSmsStyle(SmsStyleResult smsStyleResult);

        void responseSettingDefaultStyle(SettingDefaultStyleResult settingDefaultStyleResult);

    }

    interface Model extends BaseModel {
    }


    interface Presenter extends BaseContract.BasePresenter<View> {

        void getAllSmsStyle();

        void settingDefaultStyle(int position);

    }
}
