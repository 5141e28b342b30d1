/*
 * Pairs the shelving screen with its presenter. The presenter takes a sub-order number for a
 * lookup, or a sub-order number plus a place for a placement, and answers through the two View
 * callbacks.
 */
package com.meldatia.selfhelpspot.ui.shelf;

import com.meldatia.androidquick.ui.base.BaseContract;
import com.meldatia.selfhelpspot.base.BaseModel;

public interface ShelfContract {
  interface View extends BaseContract.BaseView {
    void responseSubPackageInfo(ResponseSubPackageInfoResult responseSubPackageInfoResult);

    void responsePlace(ResponsePlaceResult responsePlaceResult);
  }

  interface Model extends BaseModel {
  }

  interface Presenter extends BaseContract.BasePresenter<ShelfContract.View> {
    void getSubPackageInfo(String substringNumber);

    void place(String substringNumber,String place);
  }
}
