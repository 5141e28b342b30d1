/*
 * Uploads a saved signature image together with order details as one multipart request, then
 * reports back to the view on the main thread. The constructor builds the API client and the
 * bearer text once. uploadSignature turns the scan records into two JSON lists, wraps each value
 * as a form part and attaches the image only if the file exists. It then subscribes on the io
 * scheduler. A success goes to responseUploadSignature; a failure goes to showFail and then
 * showMessage.
 */
package com.meldatia.selfhelpspot.ui.signature;

import android.content.Context;
import android.util.Log;

import com.meldatia.androidquick.network.retrofit.RetrofitManager;
import com.meldatia.androidquick.network.retrofit.exeception.ApiException;
import com.meldatia.androidquick.tool.SpUtil;
import com.meldatia.androidquick.ui.base.BaseObserver;
import com.meldatia.selfhelpspot.base.BasePresenter;
import com.meldatia.selfhelpspot.module.network.retrofit.GankApis;
import com.google.gson.Gson;
import com.google.zxing.client.androidb.rxretrofit.responseresult.AgentOrdersScanRecDO;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class SignaturePresenter extends BasePresenter<SignatureContract.View> implements SignatureContract.Presenter {
    private GankApis gankApis;
    private Context context;
    private RetrofitManager retrofitManager;
    private String authorization;

    @Inject
    public SignaturePresenter(Context context, RetrofitManager retrofitManager) {
        this.context = context;
        this.retrofitManager = retrofitManager;
        gankApis = RetrofitManager.createApi(context, GankApis.class);
        // The token is read through SpUtil only once, when the presenter is built, and reused for
        // every upload from this instance.
        authorization = "Bearer " + SpUtil.getParam("Authorization", "");
    }

    @Override
    public void uploadSignature(String path, String outExpressNum, String webOrderNum, String fromWarehouse, List<AgentOrdersScanRecDO> agentOrdersScanRecDOList, int takeOffType) {
        Log.d("debug", "SignaturePresenter.upload" + path);
        File file = new File(path);
        List<String>list = new ArrayList<>();
        List<ScanRecordTO>subRecordList = new ArrayList<>();
        // The list must not be null; an empty one yields [] for both JSON parts. Each record adds
        // its scanned number twice. For records numbered A and B, strList becomes ["A","B"] and
        // outTakeJson becomes
        // [{"substringNumber":"A","takeOffTime":...},{"substringNumber":"B",...}].
        for (int i = 0;i<agentOrdersScanRecDOList.size();i++){
            list.add(agentOrdersScanRecDOList.get(i).getScanedNum());
            ScanRecordTO subRecord = new ScanRecordTO(agentOrdersScanRecDOList.get(i).getScanedNum(),agentOrdersScanRecDOList.get(i).getTakeOffTime());
            subRecordList.add(subRecord);
            Log.d("debug","取走的子单号->"+agentOrdersScanRecDOList.get(i).getScanedNum()+
                    "核对状态->"+agentOrdersScanRecDOList.get(i).getVerification()+"核对时间->"+agentOrdersScanRecDOList.get(i).getTakeOffTime() );
        }
        Gson gson = new Gson();
        String strList = gson.toJson(list);
        String outTakeJson = gson.toJson(subRecordList);


        // Each text value, the bearer token included, goes as its own form part. The local
        // variable shadows the field of the same name, so this.authorization is needed to reach
        // the stored token. None of these strings may be null, because RequestBody.create reads
        // their bytes.
        RequestBody authorization = RequestBody.create(MediaType.parse("multipart/form-data"), this.authorization);
        RequestBody outExpressNumRequestBody = RequestBody.create(MediaType.parse("multipart/form-data"), outExpressNum);
        RequestBody webOrderNumRequestBody = RequestBody.create(MediaType.parse("multipart/form-data"), webOrderNum);
        RequestBody fromWarehouseRequestBody = RequestBody.create(MediaType.parse("multipart/form-data"), fromWarehouse);
        RequestBody takeOutList = RequestBody.create(MediaType.parse("multipart/form-data"), strList);
        RequestBody outTakeRecordList = RequestBody.create(MediaType.parse("multipart/form-data"), outTakeJson );
        // takeOffType is sent as decimal text; for example, 2 becomes "2".
        RequestBody takeOffTypeRequestBody = RequestBody.create(MediaType.parse("multipart/form-data"), String.valueOf(takeOffType));

        MultipartBody.Part body = null;
        if (file.exists()) {
            RequestBody requestBody = RequestBody.create(MediaType.parse("multipart/form-data"), file);
            // The form field is signature_file, and the file name is the last path segment, e.g.
            // qm.png for the activity's path.
            body = MultipartBody.Part.createFormData("signature_file", file.getName(), requestBody);
        }

        gankApis.uploadSignature(authorization, outExpressNumRequestBody, webOrderNumRequestBody, fromWarehouseRequestBody, takeOutList,
                outTakeRecordList,takeOffTypeRequestBody, body).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<SignatureResult>() {
                    @Override
                    public void onError(ApiException throwable) {
                        // showFail runs first, so the loading dialog is hidden before any error
                        // toast; a null message is only logged.
                        getView().showFail();
                        if (throwable.message != null) {
                            getView().showMessage(throwable.message);
                        }
                        Log.d("debug", "上传失败" + throwable.message);
                    }

                    @Override
                    public void onSuccess(SignatureResult signatureResult) {
                        Log.d("debug", "上传成功" + signatureResult.getData());
                        // The whole result is passed on, and the view decides success from its
                        // code.
                        getView().responseUploadSignature(signatureResult);
                    }
                });
    }

}
