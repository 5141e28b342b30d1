package com.meldatia.selfhelpspot.ui.outgoodsdata;

import com.meldatia.androidquick.ui.base.BaseContract;
import com.meldatia.selfhelpspot.base.BaseModel;
import com.meldatia.selfhelpspot.ui.signature.SignatureResult;

import java.util.Map;

/**
 * Links the out-goods screen's view and presenter.
 */
public interface OutGoodsDataContract {
    interface Model extends BaseModel {
    }

    interface View extends BaseContract.BaseView {

        /**
         * Receives the result of selectOutGoodsData.
         */
        void responseSelectOutGoodsData(OutGoodsDataResult outGoodsDataResult);

        /**
         * 取走
         *
         * @param signatureResult 服务器返回的信息
         */
        void responseCustomerTakeOff(SignatureResult signatureResult);

        /**
         * 通知
         *
         * @param resendSmsResult 服务器返回的信息
         */
        void responseSms(ResendSmsResult resendSmsResult);

    }

    /**
     * Each request answers through its own view callback. selectOutGoodsData goes to
     * responseSelectOutGoodsData, customerTakeOff goes to responseCustomerTakeOff, and resendSms
     * goes to responseSms.
     */
    interface Presenter extends BaseContract.BasePresenter<View> {
        /**
         * 查询[出货单资料]
         * <p>
         * 根据查询条件进行查询，并返回数据
         *
         * @param map  查询条件
         * @param mode 模式
         */
        void selectOutGoodsData(Map<String, String> map, byte mode);

        /**
         * 客人取走
         *
         * @param outExpressNum           单号
         * @param staffPhone              签收员电话
         * @param customerTakeOffPassword 客人取货密码
         */
        void customerTakeOff(String outExpressNum, String staffPhone, String customerTakeOffPassword);

        /**
         * 重新通知
         *
         * @param outExpressNum 单号
         * @param staffPhone    签收员电话
         */
        void resendSms(String outExpressNum, String staffPhone);
    }
}
