/*
 * Captures a hand-drawn signature and passes it to the presenter for upload, together with order
 * details read from the launching intent's extras. Saving writes the canvas as a PNG to a fixed
 * path, shows a loading dialog and calls the presenter. The presenter later calls back
 * responseUploadSignature on success or showFail on error. Both the upload response and the back
 * key leave through useIntentSetResultFinish, which always sets RESULT_OK and carries the real
 * outcome in a boolean isSuccess extra.
 */
package com.meldatia.selfhelpspot.ui.signature;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.Toast;

import com.meldatia.selfhelpspot.R;
import com.meldatia.selfhelpspot.base.BaseTActivity;
import com.google.zxing.client.androidb.rxretrofit.responseresult.AgentOrdersScanRecDO;
import com.kyanogen.signatureview.SignatureView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.List;

public class SignatureActivity extends BaseTActivity<SignaturePresenter> implements SignatureContract.View, View.OnClickListener {

    /**
     * Static and shared by all instances, so each save overwrites the same file in the external
     * storage root. The presenter reopens the file from this same path to build the image part.
     */
    public static String path = Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator + "qm.png";
    private SignatureView signatureView;
    private String outExpressNum;
    private String webOrderNum;
    private String fromWarehouse;
    private List<AgentOrdersScanRecDO> agentOrdersScanRecDOList;
    /**
     * Stays 0 when no extras arrive, and Bundle.getInt also gives 0 for a missing key.
     */
    private int takeOffType;

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_signature;
    }

    @Override
    protected void initInjector() {
        super.initInjector();
        // Fills mPresenter through the activity component; onClick relies on it being set.
        getActivityComponent().inject(this);
    }

    @Override
    protected void initViewsAndEvents(Bundle savedInstanceState) {
        signatureView = findViewById(R.id.signature_view);
        Button save = findViewById(R.id.activity_signature_save);
        Button reset = findViewById(R.id.activity_signature_reset);
        save.setOnClickListener(this);
        reset.setOnClickListener(this);
        Intent intent = getIntent();
        if (intent != null) {
            Bundle bundle = intent.getExtras();
            if (bundle != null) {
                outExpressNum = bundle.getString("outExpressNum");
                webOrderNum = bundle.getString("webOrderNum");
                fromWarehouse = bundle.getString("fromWarehouse");
                // The cast checks only that the extra is a List. Element types are not checked
                // until a record is read, for example in the logging loop below.
                agentOrdersScanRecDOList = (List<AgentOrdersScanRecDO>) bundle.getSerializable("agentOrdersScanRecDOList");
                takeOffType = bundle.getInt("takeOffType");
            }
        }
        if (agentOrdersScanRecDOList != null) {
            for (int i = 0; i < agentOrdersScanRecDOList.size(); i++) {
                Log.d("debug", "子单号->" + agentOrdersScanRecDOList.get(i).getScanedNum());
            }
        }
        //未开启权限的请求
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {//6.0才用动态权限
            String[] permissions = {Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
            for (int i = 0; i < permissions.length; i++) {
                int permission = checkSelfPermission(permissions[i]);
                if (permission != PackageManager.PERMISSION_GRANTED) {
                    // Asks for both permissions at once as soon as the first missing one is found.
                    // Returning stops the loop, so the request is made only once.
                    requestPermissions(permissions, 100);
                    return;//跳出循环申请权限
                }
            }
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.activity_signature_save:
                try {
                    // Quality 90 has no effect here, because PNG compression is lossless and
                    // ignores the quality argument.
                    Bitmap bitmap = signatureView.getSignatureBitmap();
                    FileOutputStream stream = new FileOutputStream(path);
                    bitmap.compress(Bitmap.CompressFormat.PNG, 90, stream);
                    stream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                    // Nothing is uploaded when this signature could not be written, so no
                    // earlier file at the path is sent in its place.
                    Toast.makeText(this, "簽名保存失敗", Toast.LENGTH_LONG).show();
                    break;
                }
                // The dialog is hidden again by responseUploadSignature or showFail, whichever the
                // presenter calls.
                showLoadingDialog();
                mPresenter.uploadSignature(path, outExpressNum,
                        webOrderNum, fromWarehouse, agentOrdersScanRecDOList, takeOffType);
                break;
            case R.id.activity_signature_reset:
                signatureView.clearCanvas();
                break;
        }
    }

    @Override
    public void responseUploadSignature(SignatureResult signatureResult) {
        dismissLoadingDialog();
        Log.d("debug", "上传图片返回-->>" + signatureResult.getMsg());
        // The toast shows the data field when it is present, otherwise the message.
        if (signatureResult.getData() != null) {
            Toast.makeText(this, signatureResult.getData(), Toast.LENGTH_LONG).show();
        } else {
            Toast.makeText(this, signatureResult.getMsg(), Toast.LENGTH_LONG).show();
        }
        // Only code 1 counts as success; any other code, such as 0 or -1, reports isSuccess false.
        if (signatureResult.getCode() == 1) {
            useIntentSetResultFinish(true);
        } else {
            useIntentSetResultFinish(false);
        }
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                // Back always reports failure to the caller, and the default key handling still
                // runs afterwards.
                useIntentSetResultFinish(false);
                break;
        }
        return super.onKeyDown(keyCode, event);
    }


    /**
     * @param success 签名图片是否上传成功
     */
    private void useIntentSetResultFinish(boolean success) {
        Intent intent = new Intent();
        intent.putExtra("isSuccess", success);
        setResult(RESULT_OK, intent);
        // activity转场动画结束后的activity方法
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            finishAfterTransition();
        } else {
            finish();
        }
    }

    @Override
    public void showFail() {
        // Only the dialog is hidden; the activity stays open so the user can save again.
        super.showFail();
        dismissLoadingDialog();
    }

    @Override
    public void showMessage(String message) {
        super.showMessage(message);
        // Adds a short toast after whatever the base class does with the message.
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }
}
