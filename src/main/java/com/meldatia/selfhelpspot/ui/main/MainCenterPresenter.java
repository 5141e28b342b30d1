/*
 * Sends a login request through a Retrofit API interface. It then either stores the session
 * details from the response or reports the failure to the view. The request runs on the RxJava io
 * scheduler, and results come back on the Android main thread, so every view call happens on the
 * UI thread. A response code of 1 counts as success, and its data is saved before the view is
 * told, so code reacting in responseLogin can already read it.
 */
package com.meldatia.selfhelpspot.ui.main;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.util.Log;

import com.meldatia.androidquick.network.retrofit.AuthorizationInterceptor;
import com.meldatia.androidquick.network.retrofit.RetrofitManager;
import com.meldatia.androidquick.network.retrofit.exeception.ApiException;
import com.meldatia.androidquick.tool.SpUtil;
import com.meldatia.androidquick.ui.base.BaseObserver;
import com.meldatia.selfhelpspot.base.BasePresenter;
import com.meldatia.selfhelpspot.enu.LoginInfoEnum;
import com.meldatia.selfhelpspot.module.network.retrofit.GankApis;
import com.meldatia.selfhelpspot.ui.prelude.LoginResultBean;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

public class MainCenterPresenter extends BasePresenter<MainCenterContract.View> implements MainCenterContract.Presenter {
    private GankApis mGankApis;
    private Context context;

    @Inject
    public MainCenterPresenter(RetrofitManager mRetrofitManager, Context context) {
        // context is kept for the default SharedPreferences and for the SpUtil.remove calls in the
        // failure branch.
        this.context = context;
        this.mGankApis = RetrofitManager.createApi(context, GankApis.class);
    }

    @Override
    public void login(String username, String password) {
        Log.d("debug", "在MainCenterPresenter.login中執行請求登錄");
        mGankApis.login(username, password)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<LoginResultBean>() {
                    @Override
                    public void onError(ApiException e) {
                        // Network and API errors arrive here as ApiException. The message joins
                        // code and text with no separator, so code 500 and text timeout show as
                        // 500timeout.
                        getView().showFail();
                        getView().showMessage(String.valueOf(e.code) + e.message);
                    }

                    @Override
                    public void onSuccess(LoginResultBean loginResultBean) {
                        // A response can be delivered without error yet carry a code other than 1;
                        // the else branch treats that as a failed login.
                        if (loginResultBean.getCode() == 1) {
                            //登錄成功後設置全局攔截器的Authorization
                            AuthorizationInterceptor interceptor = new AuthorizationInterceptor();
                            interceptor.setAuthorization(loginResultBean.getData().getAuthorization());
                            //在sp.xml中保存Authorization信息
                            SpUtil.setParam("Authorization", loginResultBean.getData().getAuthorization());
                            //在sp.xml中保存當前自取點名字
                            SpUtil.setParam("agentArea", loginResultBean.getData().getAgentArea());
                            //在sp.xml中保存用戶默認使用的短信模板是哪一種
                            SpUtil.setParam("defaultSmsStyle", loginResultBean.getData().getDefaultSmsStyle());
                            //保存用户权限
                            String grade = loginResultBean.getData().getGrade();
                            SpUtil.setParam("grade", grade);
                            //保存全局用戶权限
                            SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context);
                            SharedPreferences.Editor editor = sharedPreferences.edit();
                            // Only the exact grade clerk sets isPermission to false; every other
                            // grade sets it to true.
                            if (grade.equals("clerk")) {
                                editor.putBoolean("isPermission", false);
                            } else {
                                editor.putBoolean("isPermission", true);
                            }
                            // apply writes to disk in the background, but later reads of the same
                            // preferences see the new value at once.
                            editor.apply();//提交修改
                            //保存用戶登陸成功
                            SpUtil.setParam("isLogin", true);
                            //需要判斷zQDRemark是否有返回什麼數據
                            if (loginResultBean.getData().getzQDRemark() != null) {
                                // The remark is saved only when present, and nothing here clears
                                // an older value when this login returns none.
                                SpUtil.setParam(LoginInfoEnum.ZQD_REMARK.name(), loginResultBean.getData().getzQDRemark());
                            }
                            // Success is reported only after all values above are stored.
                            getView().showSuccess();
                            getView().responseLogin(loginResultBean);
                        } else {
                            getView().showMessage(loginResultBean.getMsg());
                            // After a rejected login, only the login flag and the remembered
                            // password are removed; Authorization and the other stored values are
                            // left as they were.
                            getView().showFail();
                            //清除sp.xml中的isLogin
                            SpUtil.remove(context, "isLogin");
                            //清除記住的密碼
                            SpUtil.remove(context, "password");
                        }
                    }
                });
    }
}
