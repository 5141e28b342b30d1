/*
 * Declares the contract between the order detail screen and its presenter: the view receives an
 * OrderDetailResult, the presenter loads one by express number, and the model adds nothing to
 * BaseModel.
 */
package com.meldatia.selfhelpspot.ui.orderdetail;

import com.meldatia.androidquick.ui.base.BaseContract;
import com.meldatia.selfhelpspot.base.BaseModel;

/**
 * 说明 mvp 的契约
 */

public interface OrderDetailContract {

    interface View extends BaseContract.BaseView {
        void responseOrderDetail(OrderDetailResult orderDetailResult);
    }

    interface Presenter extends BaseContract.BasePresenter<OrderDetailContract.View> {

        void getOrderDetail(String outExpressNum);

    }

    interface Model extends BaseModel {
    }

}
