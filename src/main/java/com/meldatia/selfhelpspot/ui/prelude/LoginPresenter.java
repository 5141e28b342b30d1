/*
 * Performs the auto-login request for LoginActivity through the Retrofit login call. The request
 * runs on an io scheduler and its result is observed on the main thread. A code-1 result persists
 * the token, area, SMS style, grade, isPermission flag, isLogin and remark, then calls the view's
 * showSuccess and showData. Any other code goes to showMessage. A transport or parse error becomes
 * an ApiException, which goes to showFail and then showMessage. The persisted values match those
 * stored by LoginActivity.responseSuccessForLogin, so both login paths leave the same saved state.
 */
package com.meldatia.selfhelpspot.ui.prelude;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.meldatia.androidquick.network.retrofit.AuthorizationInterceptor;
import com.meldatia.androidquick.network.retrofit.RetrofitManager;
import com.meldatia.androidquick.network.retrofit.exeception.ApiException;
import com.meldatia.androidquick.tool.SpUtil;
import com.meldatia.androidquick.ui.base.BaseObserver;
import com.meldatia.selfhelpspot.base.BasePresenter;
import com.meldatia.selfhelpspot.enu.LoginInfoEnum;
import com.meldatia.selfhelpspot.module.network.retrofit.GankApis;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

public class LoginPresenter extends BasePresenter<LoginContract.View> implements LoginContract.Presenter {
    private RetrofitManager mRetrofitManager;
    private Context mContext;

    @Inject
    public LoginPresenter(RetrofitManager retrofitManager, Context context) {
        this.mRetrofitManager = retrofitManager;
        this.mContext = context;
    }


    @Override
    public void getData(String userName, String password) {

        // subscribeOn moves the network call off the UI thread; observeOn brings the callbacks
        // back so they can touch the view.
        RetrofitManager.createApi(mContext, GankApis.class)
                        .login(userName, password)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new BaseObserver<LoginResultBean>() {
                            @Override
                            public void onError(ApiException e) {
                                // In LoginActivity, showFail and showMessage both dismiss the
                                // loading dialog, and the message then appears as a toast.
                                getView().showFail();
                                getView().showMessage(e.message);
                            }

                            @Override
                            public void onSuccess(LoginResultBean loginModelResult) {
                                // Only code 1 counts as a successful login; getData() is then read
                                // for the token and user details.
                                if (loginModelResult.getCode() == 1) {
                                    AuthorizationInterceptor interceptor = new AuthorizationInterceptor();
                                    LoginResultBean.DataObject dataObj = loginModelResult.getData();
                                    interceptor.setAuthorization(loginModelResult.getData().getAuthorization());
                                    SpUtil.setParam("Authorization", dataObj.getAuthorization());
                                    SpUtil.setParam("agentArea", dataObj.getAgentArea());
                                    SpUtil.setParam("defaultSmsStyle", dataObj.getDefaultSmsStyle());
                                    SpUtil.setParam("grade", dataObj.getGrade());
                                    String grade = dataObj.getGrade();
                                    SharedPreferences defaultSharedPreferences = PreferenceManager.getDefaultSharedPreferences(mContext);
                                    SharedPreferences.Editor edit = defaultSharedPreferences.edit();
                                    // Grade "clerk" turns isPermission off; every other grade
                                    // turns it on.
                                    if (grade.equals("clerk")) {
                                        edit.putBoolean("isPermission", false);
                                    } else {
                                        edit.putBoolean("isPermission", true);
                                    }
                                    edit.apply();
                                    SpUtil.setParam("isLogin", true);
                                    if (loginModelResult.getData().getzQDRemark() != null) {
                                        SpUtil.setParam(LoginInfoEnum.ZQD_REMARK.name(), loginModelResult.getData().getzQDRemark());
                                    }
                                    // showSuccess runs before showData so the dialog closes before
                                    // LoginActivity navigates away.
                                    getView().showSuccess();
                                    getView().showData(loginModelResult);
                                } else {
                                    // A rejected login shows the server's msg text through the
                                    // view.
                                    getView().showMessage(loginModelResult.getMsg());
                                }
                            }
                        });

    }

    @Override
    public void getSecondData(String userName, String password) {

    }
}
