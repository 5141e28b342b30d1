/*
 * Scanner-driven version of the shelving screen. Each decoded code is routed by input focus: a
 * scan into the waybill field looks up the sub-package through NetDataLoader, and a scan into the
 * shelf field submits a placement using the waybill text already entered. Requests run on the io
 * scheduler and deliver on the main thread. Each handler cancels LoadingDialog1 and calls
 * restartPreviewAfterDelay(1000) so the camera resumes. Focus is the only state joining the two
 * steps: it moves to the shelf field after a lookup with data, and back to the waybill field after
 * a successful placement.
 */
package com.meldatia.selfhelpspot.ui.shelf;

import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.meldatia.androidquick.tool.SpUtil;
import com.meldatia.androidquick.network.retrofit.exeception.ExeceptionEngine;
import com.meldatia.androidquick.ui.dialog.dialogactivity.LoadingDialog1;
import com.meldatia.selfhelpspot.R;
import com.meldatia.selfhelpspot.myzxing.BaseCaptureActivity;
import com.google.zxing.client.androidb.rxretrofit.NetDataLoader;
import com.google.zxing.client.androidb.rxretrofit.responseresult.PlaceResult;
import com.google.zxing.client.androidb.rxretrofit.responseresult.SubPackageInfoResult;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ShelfActivity1 extends BaseCaptureActivity implements View.OnClickListener {

    private EditText editTextWaybillNumber;
    private EditText editTextShelfNumber;


    private NetDataLoader netDataLoader;

    /**
     * View lookups and listeners are set again on every resume. The two EditText fields are first
     * assigned here, so resultOfScan depends on onResume having run.
     */
    @Override
    protected void onResume() {
        super.onResume();

        editTextWaybillNumber = (EditText) findViewById(R.id.activity_shelf_et_out_substring_number);
        editTextShelfNumber = (EditText) findViewById(R.id.activity_shelf_et_shelf_number);

        Button buttonAlbum = (Button) findViewById(R.id.activity_shelf_btn_save);
        buttonAlbum.setOnClickListener(this);

        ImageView ivCameraToggle = (ImageView) findViewById(R.id.activity_shelf_iv_camera_toggle);
        ivCameraToggle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only flips the view's selected state; nothing in this class reads it.
                v.setSelected(!v.isSelected());
            }
        });

        editTextWaybillNumber.requestFocus();
    }

    @Override
    public void initData() {
        netDataLoader = new NetDataLoader(this);

    }

    @Override
    public int setContentLayoutId() {
        return R.layout.activity_shelf1;
    }

    @Override
    public void resultOfScan(String scanContent) {
        // A null scan does nothing, and the preview is not restarted on that path. A scan while
        // neither field has focus sends no request and only restarts the preview after 1000 ms.
        if (scanContent != null) {
            if( editTextWaybillNumber.isFocused()){
                editTextWaybillNumber.setText(scanContent);
                getSubPackageInfo(scanContent);
            }else if (editTextShelfNumber.isFocused()) {
                editTextShelfNumber.setText(scanContent);
                placeShelf(scanContent);
            }else {
                restartPreviewAfterDelay(1000);
            }

        }
    }

    /**
     * The token is read from the private preferences file under "Authorization" and prefixed with
     * "Bearer ". A missing token gives just "Bearer ". The onError path cancels the dialog and
     * restarts the preview but shows the operator nothing.
     */
    private void getSubPackageInfo(String scanContent) {
        LoadingDialog1.showDialogForLoading(ShelfActivity1.this);

        SharedPreferences preferences = getSharedPreferences("android_pref_file", Context.MODE_PRIVATE);
        String authorization = "Bearer " + preferences.getString("Authorization", "");

        String agentArea = (String) SpUtil.getParam("agentArea", "");

        netDataLoader.getSubPackageInfo(authorization, scanContent, agentArea)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<SubPackageInfoResult>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        LoadingDialog1.cancelDialogForLoading();
                        e.printStackTrace();

                        restartPreviewAfterDelay(1000);
                    }

                    @Override
                    public void onNext(SubPackageInfoResult subPackageInfoResult) {
                        Log.d("debug", "打印结果:" + subPackageInfoResult.toString());
                        responseSubPackageInfo(subPackageInfoResult);
                    }
                });
    }

    /**
     * Works like the lookup handler in ShelfActivity, except that missing data shows a long toast
     * saying the item was not yet scanned at the pickup point and also clears the waybill field.
     * All branches reach restartPreviewAfterDelay at the end, so scanning always resumes.
     */
    public void responseSubPackageInfo(final SubPackageInfoResult subPackageInfoResult) {
        LoadingDialog1.cancelDialogForLoading();

       if(subPackageInfoResult.getData()!=null){
           editTextWaybillNumber.setText(subPackageInfoResult.getData().getOutGoodsSubstringNumber());

           if(subPackageInfoResult.getData().getStorageRackInfo()!=null){

                playErrorVoice();
               AlertDialog.Builder builder = new AlertDialog.Builder(this);
               builder.setTitle("提示!");
               builder.setMessage("貨物已上架，確定重新上架嗎?");
               builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
                   public void onClick(DialogInterface dialog, int which) {
                       editTextWaybillNumber.setText("");
                       editTextWaybillNumber.requestFocus();
                   }
               });
               builder.setPositiveButton("確定", null);
               builder.create().show();
           }

           requirePlaceEditTextFocused();
       }else{

           playErrorVoice();
           Toast.makeText(this,"該貨品還未操作到達自取點掃描，不能上架",Toast.LENGTH_LONG).show();
           editTextWaybillNumber.setText("");
       }

        restartPreviewAfterDelay(1000);
    }

    /**
     * Posts the focus change 200 ms later on a Handler tied to the main looper, since it is
     * created on the UI thread. It therefore runs after the current handler returns and after any
     * re-shelve dialog has been shown.
     */
    private void requirePlaceEditTextFocused() {
        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                editTextShelfNumber.requestFocus();
            }
        },200);

    }

    /**
     * The parameter is the shelf number; the waybill comes from its field. An empty waybill shows
     * a toast, restarts the preview and sends nothing. The shelf number itself is not checked
     * here, only in onClick. On a network error the message comes from
     * ExeceptionEngine.handleException.
     */
    private void placeShelf(String placeShelf) {

        SharedPreferences preferences = getSharedPreferences("android_pref_file", Context.MODE_PRIVATE);
        String authorization = "Bearer " + preferences.getString("Authorization", "");

        String agentArea = (String) SpUtil.getParam("agentArea", "");

        String waybillNumber = editTextWaybillNumber.getText().toString();

        if(waybillNumber.equals("")){
            Toast.makeText(this,"運單號碼不能為空",Toast.LENGTH_SHORT).show();
            restartPreviewAfterDelay(1000);
            return;
        }
        LoadingDialog1.showDialogForLoading(ShelfActivity1.this);
        netDataLoader.placeShelf(authorization,waybillNumber,placeShelf,agentArea)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<PlaceResult>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        LoadingDialog1.cancelDialogForLoading();
                        e.printStackTrace();
                        playErrorVoice();
                        Toast.makeText(ShelfActivity1.this, ExeceptionEngine.handleException(e).message, Toast.LENGTH_SHORT).show();

                        restartPreviewAfterDelay(1000);
                    }

                    @Override
                    public void onNext(PlaceResult placeResult) {
                        Log.d("debug", "上架返迴的結果:" + placeResult.toString());
                        responsePlace(placeResult);
                    }
                });
    }

    /**
     * Code 1 counts as success: both fields are cleared and focus returns to the waybill field
     * after 300 ms. Any other code keeps both fields and shows getMsg. The preview restarts in
     * either case.
     */
    public void responsePlace(PlaceResult responsePlaceResult) {
        LoadingDialog1.cancelDialogForLoading();
        if(responsePlaceResult.getCode()==1){
            Toast.makeText(this,responsePlaceResult.getData(),Toast.LENGTH_SHORT).show();
            editTextWaybillNumber.setText("");
            editTextShelfNumber.setText("");

            playVoice();

            Handler handler = new Handler();
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    editTextWaybillNumber.requestFocus();
                }
            },300);


        }else{
            Toast.makeText(this,responsePlaceResult.getMsg(),Toast.LENGTH_SHORT).show();

            playErrorVoice();
        }

        restartPreviewAfterDelay(1000);
    }


    /**
     * Validates both fields, then sends the shelf field's text to placeShelf. placeShelf reads the
     * waybill again itself.
     */
    @Override
    public void onClick(View v) {


        String waybillNumber = editTextWaybillNumber.getText().toString();
        String shelfNumber = editTextShelfNumber.getText().toString();

        if(waybillNumber.equals("")){
            Toast.makeText(ShelfActivity1.this,"出貨子單號不能為空",Toast.LENGTH_SHORT).show();
            return;
        }

        if(shelfNumber.equals("")){
            Toast.makeText(ShelfActivity1.this,"擺放的貨物位置不能為空",Toast.LENGTH_SHORT).show();
            return;
        }

        placeShelf(shelfNumber);
    }


}
