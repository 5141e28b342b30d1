/*
 * Declares the model, view and presenter contract for the overview screen: the presenter takes a
 * date range, or a number plus year_month, and answers through the view's two response callbacks.
 */
package com.meldatia.selfhelpspot.ui.overview;

import com.meldatia.androidquick.ui.base.BaseContract;
import com.meldatia.selfhelpspot.base.BaseModel;

public interface OverviewContract {
    interface Model extends BaseModel {

    }

    interface View extends BaseContract.BaseView {

        void responseStatistic(StatisticResult result);

        void responseStatisticList(StatisticListResult result);
    }

    interface Presenter extends BaseContract.BasePresenter<View> {
        void getStatistic(String starDate,String endDate);

        void getStatisticList(String number,String year_month);
    }
}
