/*
 * Groups the model, view and presenter roles of one screen: a presenter typed to this View loads
 * data for a category and can hand the result back to the view as a string through refreshView.
 */
package com.meldatia.selfhelpspot.module.mvp.fragment;

import com.meldatia.androidquick.ui.base.BaseContract;
import com.meldatia.selfhelpspot.base.BaseModel;
import com.meldatia.selfhelpspot.base.BasePresenter;

public interface MvpContract {
    interface Model extends BaseModel {

    }

    /**
     * View负责与用户交互，将数据展示出来
     */
    interface View extends BaseContract.BaseView {

        void refreshView(String s);
    }

    /**
     * 拥有View和Model的引用，在View中处理完用户交互后，交给Presenter来进一步处理交互事件
     */
    abstract class Presenter extends BasePresenter<MvpContract.View> {

        /**
         * 请求数据
         */
        public abstract void initData(String category);
    }
}
