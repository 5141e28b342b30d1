/*
 * Groups the MVP interfaces for the self-help-spot data screen: the presenter receives a string
 * query map through findDataByStatus, and the view receives an OutGoodsDataResult through
 * responseDataForStatus.
 */
package com.meldatia.selfhelpspot.ui.selfhelpspotdata;

import com.meldatia.androidquick.ui.base.BaseContract;
import com.meldatia.selfhelpspot.base.BaseModel;
import com.meldatia.selfhelpspot.ui.outgoodsdata.OutGoodsDataResult;

import java.util.Map;

public interface SelfHelpSpotDataContract {

    interface View extends BaseContract.BaseView {

        void responseDataForStatus(final OutGoodsDataResult outGoodsDataResult);

    }

    interface Presenter extends BaseContract.BasePresenter<View> {

        void findDataByStatus(Map<String, String> query);
    }

    interface Model extends BaseModel {

    }
}
