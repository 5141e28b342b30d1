/*
 * Requests version information asynchronously through a Retrofit API built from the stored
 * context, and on a reply with a body passes its version string to the attached view. Failures and
 * exceptions thrown while handling the reply are only printed, so the view gets no call in those
 * cases.
 */
package com.meldatia.selfhelpspot.ui.test;

import android.content.Context;
import android.util.Log;

import com.meldatia.androidquick.network.retrofit.RetrofitManager;
import com.meldatia.selfhelpspot.base.BasePresenter;
import com.meldatia.selfhelpspot.bean.UpdateBean;
import com.meldatia.selfhelpspot.module.network.retrofit.Gank2Apis;

import javax.inject.Inject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class TestPresenter extends BasePresenter<TestContract.View> implements TestContract.Presenter {

    private RetrofitManager mRetrofitManager;
    private Context context;

    @Inject
    public TestPresenter(RetrofitManager mRetrofitManager, Context context) {
        this.mRetrofitManager = mRetrofitManager;
        this.context = context;
    }

    @Override
    public void getXMLData(String str) {
        // The call is enqueued, so this method returns before any reply; the callback runs later,
        // on the main thread under Retrofit's Android default.
        RetrofitManager.createApi(context, Gank2Apis.class).getXMLData().enqueue(new Callback<UpdateBean>() {
            @Override
            public void onResponse(Call<UpdateBean> call, Response<UpdateBean> response) {
                try {
                    // An empty body, as Retrofit gives for a non-success status, skips the view
                    // update.
                    if (response.body() != null) {
                        UpdateBean bean = response.body();
                        Log.d("調試", "get請求返回的信息------>:" + bean.getVersion());
                        getView().showXMLData(bean.getVersion());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Call<UpdateBean> call, Throwable t) {
                t.printStackTrace();
            }
        });
    }
}
