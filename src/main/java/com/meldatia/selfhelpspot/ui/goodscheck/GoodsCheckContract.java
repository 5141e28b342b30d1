/*
 * Ties the goods query roles together: the presenter takes a map of query field names to values
 * through selectForGoodsCheck and hands the parsed GoodsCheckResult back through the view's
 * responseSelectForGoodsCheck.
 */
package com.meldatia.selfhelpspot.ui.goodscheck;

import com.meldatia.androidquick.ui.base.BaseContract;
import com.meldatia.selfhelpspot.base.BaseModel;

import java.util.Map;

/**
 * Description: 貨物查詢Contract
 */
public interface GoodsCheckContract {

    interface Model extends BaseModel {

    }

    interface View extends BaseContract.BaseView {
        //获取查詢結果
        void responseSelectForGoodsCheck(GoodsCheckResult goodsCheckResult);
    }

    interface Presenter extends BaseContract.BasePresenter<GoodsCheckContract.View> {
        //获取查詢結果
        void selectForGoodsCheck(Map<String,String> applyCodeMap);
    }

}
