/*
 * Declares the contract for the arrival screen: the presenter fetches a logistics list and looks
 * up goods by an outbound express number plus shelf info, and the view receives each result
 * through its own callback.
 */
package com.meldatia.selfhelpspot.ui.arrivedsalesroom;

import com.meldatia.androidquick.ui.base.BaseContract;

import java.util.List;

public interface ArrivedSalesroomContract {

    interface ArrivedSalesroomModel {

    }

    interface ArrivedSalesroomView extends BaseContract.BaseView {
        void responseLogisticsFixed(List<String> logisticsList);

        void responseGoodsByOutExpressNum(ArrivedSalesroomResult arrivedSalesroomResult);
    }

    interface ArrivedSalesroomPresenter extends BaseContract.BasePresenter<ArrivedSalesroomView> {
        void logisticsFixed();

        void findGoodsByOutExpressNum(String outExpressNum, String shelf_info);
    }
}
