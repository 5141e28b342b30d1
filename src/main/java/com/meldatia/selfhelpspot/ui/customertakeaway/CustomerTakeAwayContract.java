/*
 * Declares the MVP contract for the take-away screen. The presenter accepts a lookup by outbound
 * express number or a request for fixed logistics entries, and it answers through the View
 * callback of matching name.
 */
package com.meldatia.selfhelpspot.ui.customertakeaway;

import com.meldatia.androidquick.ui.base.BaseContract;
import com.meldatia.selfhelpspot.base.BaseModel;
import com.meldatia.selfhelpspot.ui.arrivedsalesroom.ArrivedSalesroomResult;

import java.util.List;

public interface CustomerTakeAwayContract {

    interface View extends BaseContract.BaseView {

        /**
         * 响应通过货运物流查询货物
         * @param entity 货物
         */
        void responseGoodsByOutExpressNumTakeOff(ArrivedSalesroomResult entity);

        /**
         * 响应获取已到货物流信息
         * @param logisticsArrivedSalesroomList 物流之外集合
         */
        void responseLogisticsFixed(List<String> logisticsArrivedSalesroomList);

    }

    /**
     * Declares no members of its own beyond those inherited from BaseModel.
     */
    interface Model extends BaseModel {
    }


    /**
     * The presenter is typed to this contract's View, which is where its results are delivered.
     */
    interface Presenter extends BaseContract.BasePresenter<CustomerTakeAwayContract.View> {

        /**
         * 通过货运物流查询货物
         * @param outExpressNum 货运物流
         */
        void findGoodsByOutExpressNumTakeOff(String outExpressNum);

        /**
         * 获取已到货物流信息
         */
        void logisticsFixed();
    }

}
