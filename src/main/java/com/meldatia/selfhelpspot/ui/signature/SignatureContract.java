/*
 * Ties the signature screen to its presenter. The view receives the upload result, and the
 * presenter takes the saved file path and order details to upload. Model adds nothing beyond
 * BaseModel.
 */
package com.meldatia.selfhelpspot.ui.signature;

import com.meldatia.androidquick.ui.base.BaseContract;
import com.meldatia.selfhelpspot.base.BaseModel;
import com.google.zxing.client.androidb.rxretrofit.responseresult.AgentOrdersScanRecDO;

import java.util.List;

public interface SignatureContract {

    interface View extends BaseContract.BaseView{

        void responseUploadSignature(SignatureResult signatureResult);
    }

    interface Model extends BaseModel{

    }

    interface Presenter extends BaseContract.BasePresenter<SignatureContract.View>{

        void uploadSignature(String path, String outExpressNum, String webOrderNum, String fromWarehouse,
                             List<AgentOrdersScanRecDO> agentOrdersScanRecDOList, int takeOffType);
    }
}
