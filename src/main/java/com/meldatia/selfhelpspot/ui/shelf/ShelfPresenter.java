/*
 * Sends the lookup and placement requests through a GankApis instance made by RetrofitManager.
 * Each call subscribes on the io scheduler and observes on the main thread. Successes go to the
 * matching View callback; failures go to showFail and then showMessage with the ApiException text.
 * The bearer token is fixed when the presenter is built, while agentArea is read again on every
 * request.
 */
package com.meldatia.selfhelpspot.ui.shelf;

import android.content.Context;

import com.meldatia.androidquick.network.retrofit.RetrofitManager;
import com.meldatia.androidquick.network.retrofit.exeception.ApiException;
import com.meldatia.androidquick.tool.SpUtil;
import com.meldatia.androidquick.ui.base.BaseObserver;
import com.meldatia.selfhelpspot.base.BasePresenter;
import com.meldatia.selfhelpspot.module.network.retrofit.GankApis;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

public class ShelfPresenter extends BasePresenter<ShelfContract.View> implements ShelfContract.Presenter {

    private GankApis gankApis;
    private String authorization;

    /**
     * The "Authorization" value is read once here. A token stored later is not seen by this
     * instance, and an empty stored value gives just "Bearer ".
     */
    @Inject
    public ShelfPresenter(Context context) {
        this.gankApis = RetrofitManager.createApi(context,GankApis.class);
        this.authorization = "Bearer " + SpUtil.getParam("Authorization","");
    }

    @Override
    public void getSubPackageInfo(String substringNumber) {
        String agentArea = (String) SpUtil.getParam("agentArea", "");
        gankApis.getSubPackageInfo(authorization,substringNumber,agentArea)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(new BaseObserver<ResponseSubPackageInfoResult>() {
            // On failure responseSubPackageInfo is not called, so the activity's handler, and the
            // dialog dismissal inside it, does not run on this path.
            @Override
            public void onError(ApiException exception) {
                getView().showFail();
                getView().showMessage(exception.message);
            }

            @Override
            public void onSuccess(ResponseSubPackageInfoResult responseSubPackageInfoResult) {
                getView().responseSubPackageInfo(responseSubPackageInfoResult);
            }
        });
    }

    @Override
    public void place(String substringNumber, String place) {
        String agentArea = (String) SpUtil.getParam("agentArea", "");
        // Arguments go in the order token, sub-order number, place, agentArea.
        gankApis.layOutPlace(authorization,substringNumber,place,agentArea)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<ResponsePlaceResult>() {
                    @Override
                    public void onError(ApiException exception) {
                        getView().showFail();
                        getView().showMessage(exception.message);
                    }

                    @Override
                    public void onSuccess(ResponsePlaceResult responsePlaceResult) {
                        getView().responsePlace(responsePlaceResult);
                    }
                });

    }
}
