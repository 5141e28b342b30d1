/*
 * Drives the parcel-shelving screen, where the operator types or scans an outgoing sub-order
 * number and then a shelf number. The Next, Done or Enter action on the sub-order field asks the
 * presenter for that sub-order. The same action on the shelf field, or the save button, asks it to
 * record the placement. Results come back through the ShelfContract.View callbacks. Each callback
 * dismisses the loading dialog shown before the request and moves focus to whichever field should
 * be filled next.
 */
package com.meldatia.selfhelpspot.ui.shelf;

import android.content.DialogInterface;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import butterknife.BindView;

import com.meldatia.selfhelpspot.R;
import com.meldatia.selfhelpspot.base.BaseTActivity;

//包裹上架的vp
public class ShelfActivity extends BaseTActivity<ShelfPresenter> implements ShelfContract.View, View.OnClickListener {
    @BindView(R.id.activity_shelf_et_out_substring_number)
    EditText etOutSubstringNumber;
    @BindView(R.id.activity_shelf_et_shelf_number)
    EditText etShelfNumber;
    @BindView(R.id.activity_shelf_btn_save)
    Button btnSave;
    @BindView(R.id.activity_shelf_iv_torch)
    ImageView ivTorch;
    @BindView(R.id.activity_shelf_iv_camera_toggle)
    ImageView ivCameraToggle;

    /**
     * Sets mPresenter through the activity component. This must happen before any editor listener
     * or click fires, because they all call mPresenter directly.
     */
    @Override
    protected void initInjector() {
        super.initInjector();
        this.getActivityComponent().inject(this);
    }

    @Override
    protected boolean isLoadDefaultTitleBar() {
        return true;
    }

    @Override
    protected void initViewsAndEvents(Bundle savedInstanceState) {
        getToolbar().setTitle("包裹上架");
        getToolbar().setTitleTextColor(getResources().getColor(R.color.white));

        btnSave.setOnClickListener(this);

        // Fires on Next, Done or IME_NULL, which covers the on-screen keyboard and a hardware
        // Enter key. The listener returns false in every case, so the default editor handling
        // still runs afterwards.
        etOutSubstringNumber.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_NEXT ||
                        actionId == EditorInfo.IME_ACTION_DONE ||
                        actionId == EditorInfo.IME_NULL) {

                    // No blank check is made on this path, so an empty field is sent to the
                    // presenter as is.
                    String substringNumber = etOutSubstringNumber.getText().toString();

                    showLoadingDialog();
                    mPresenter.getSubPackageInfo(substringNumber);
                }
                return false;
            }
        });


        etShelfNumber.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_NEXT ||
                        actionId == EditorInfo.IME_ACTION_DONE ||
                        actionId == EditorInfo.IME_NULL) {

                    String substringNumber = etOutSubstringNumber.getText().toString();
                    String shelfNumber = etShelfNumber.getText().toString();

                    // If either field is blank the action is dropped without a toast, unlike
                    // onClick, which reports which field is missing.
                    if(substringNumber.equals("")||shelfNumber.equals(""))
                        return false;

                    showLoadingDialog();
                    mPresenter.place(substringNumber,shelfNumber);
                }
                return false;
            }
        });

        // requestFocus returns whether focus was actually taken. The result is only logged.
        boolean focus = etOutSubstringNumber.requestFocus();
        Log.d("debug", "焦點劇中->" + focus);
    }


    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_shelf;
    }

    /**
     * When data is present, the field is overwritten with the sub-order number the server returns.
     * A non-null rack info means the parcel is already shelved, so a confirm dialog opens. Cancel
     * clears the field and puts focus back on it. Confirm has no listener and only closes the
     * dialog.
     */
    @Override
    public void responseSubPackageInfo(final ResponseSubPackageInfoResult responseSubPackageInfoResult) {
        this.dismissLoadingDialog();

       if(responseSubPackageInfoResult.getData()!=null){
           etOutSubstringNumber.setText(responseSubPackageInfoResult.getData().getOutGoodsSubstringNumber());

           if(responseSubPackageInfoResult.getData().getStorageRackInfo()!=null){

                playFailVoice();
               AlertDialog.Builder builder = new AlertDialog.Builder(this);
               builder.setTitle("提示!");
               builder.setMessage("貨物已上架，確定重新上架嗎?");
               builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
                   public void onClick(DialogInterface dialog, int which) {
                       etOutSubstringNumber.setText("");
                       etOutSubstringNumber.requestFocus();
                   }
               });
               builder.setPositiveButton("確定", null);
               builder.create().show();
           }

           // show() does not block, so focus moves to the shelf field at once, even while the
           // dialog is still up. Pressing Cancel later pulls focus back.
           etShelfNumber.requestFocus();


       }else{

           playFailVoice();
           Toast.makeText(this,"不存在該出貨子單號",Toast.LENGTH_SHORT).show();
       }

    }

    /**
     * A code of 1 counts as success. getData then holds the text shown to the operator, both
     * fields are cleared and focus returns to the sub-order field for the next parcel. Any other
     * code shows getMsg and keeps both fields, so the same pair can be resubmitted.
     */
    @Override
    public void responsePlace(ResponsePlaceResult responsePlaceResult) {
        this.dismissLoadingDialog();
        if(responsePlaceResult.getCode()==1){
            Toast.makeText(this,responsePlaceResult.getData(),Toast.LENGTH_SHORT).show();
            etOutSubstringNumber.setText("");
            etShelfNumber.setText("");

            playSuccessVoice();

            etOutSubstringNumber.requestFocus();
        }else{
            Toast.makeText(this,responsePlaceResult.getMsg(),Toast.LENGTH_SHORT).show();

            playFailVoice();
        }
    }

    /**
     * Checks the sub-order field first, then the shelf field. Each blank field stops the request
     * with its own toast, so at most one toast appears per click.
     */
    @Override
    public void onClick(View v) {
        String substringNumber = etOutSubstringNumber.getText().toString();
        String shelfNumber = etShelfNumber.getText().toString();

        if(substringNumber.equals("")){
            Toast.makeText(ShelfActivity.this,"出貨子單號不能為空",Toast.LENGTH_SHORT).show();
            return;
        }

        if(shelfNumber.equals("")){
            Toast.makeText(ShelfActivity.this,"擺放的貨物位置不能為空",Toast.LENGTH_SHORT).show();
            return;
        }

        showLoadingDialog();
        mPresenter.place(substringNumber,shelfNumber);
    }
}
