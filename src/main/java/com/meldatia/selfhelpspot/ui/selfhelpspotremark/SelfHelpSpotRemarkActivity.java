/*
 * Lets the user view and change the self-help spot remark. The remark saved in shared preferences
 * is stripped of a fixed set of characters and shown in the text field. Pressing the button strips
 * the typed text the same way and hands it to the presenter, which calls the server. The presenter
 * answers through responseAlterResult or showFail, and both close the loading dialog opened before
 * the request. A successful change is kept in isAlterSuccess so that pressing back returns the
 * field text to the calling screen with RESULT_OK.
 */
package com.meldatia.selfhelpspot.ui.selfhelpspotremark;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.Toast;

import butterknife.BindView;

import com.meldatia.androidquick.tool.SpUtil;
import com.meldatia.selfhelpspot.R;
import com.meldatia.selfhelpspot.base.BaseTActivity;
import com.meldatia.selfhelpspot.enu.LoginInfoEnum;
import com.google.android.material.textfield.TextInputEditText;

public class SelfHelpSpotRemarkActivity extends BaseTActivity<SelfHelpSpotRemarkPresenter> implements SelfHelpSpotRemarkContract.View, View.OnClickListener {
    private static final String TAG = "SelfHelpSpotRemarkActivity";


    @BindView(R.id.activity_self_help_spot_remark_text_input_edit_text)
    TextInputEditText textInputEditText;
    @BindView(R.id.activity_self_help_spot_remark_button_positive_alter)
    Button buttonPositiveAlter;


    /**
     * Set by the latest server reply, and true only after a reply with code 1. onBackPressed reads
     * it to decide whether to return a result.
     */
    private boolean isAlterSuccess = false;

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_self_help_spot_remark;
    }

    @Override
    protected boolean isLoadDefaultTitleBar() {
        return true;
    }

    @Override
    protected void initInjector() {
        super.initInjector();
        // Fills mPresenter through the activity component; onClick calls mPresenter, so this must
        // have run before the button is used.
        getActivityComponent().inject(this);
    }

    @Override
    protected void initViewsAndEvents(Bundle savedInstanceState) {
        getToolbar().setTitle("自取點備註");
        getToolbar().setTitleTextColor(getResources().getColor(R.color.white));

        // Reads the remark that the presenter stores after a successful change, with an empty
        // string as the default.
        String zqdRemark = (String) SpUtil.getParam(LoginInfoEnum.ZQD_REMARK.name(), "");
        // Removes twelve characters in turn: ' + \ ? = > < " carriage return, newline, tab and |.
        // onClick removes the same set before submitting, so a stored a=b|c is shown as abc.
        zqdRemark = zqdRemark.replace("'", "");
        zqdRemark = zqdRemark.replace("+", "");
        zqdRemark = zqdRemark.replace("\\", "");
        zqdRemark = zqdRemark.replace("?", "");
        zqdRemark = zqdRemark.replace("=", "");
        zqdRemark = zqdRemark.replace(">", "");
        zqdRemark = zqdRemark.replace("<", "");
        zqdRemark = zqdRemark.replace("\"", "");
        zqdRemark = zqdRemark.replace("\r", "");
        zqdRemark = zqdRemark.replace("\n", "");
        zqdRemark = zqdRemark.replace("\t", "");
        zqdRemark = zqdRemark.replace("|", "");
        textInputEditText.setText(zqdRemark);
        buttonPositiveAlter.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Only the confirm button is registered with this listener, so it is the only case
        // handled.
        switch (v.getId()) {
            case R.id.activity_self_help_spot_remark_button_positive_alter:
                String remarkText = textInputEditText.getText().toString();
                // Only non-empty raw text is stripped and submitted; empty text shows a toast and
                // sends nothing.
                if (!remarkText.equals("")) {
                    //去除特殊字符後再提交
                    remarkText = remarkText.replace("'", "");
                    remarkText = remarkText.replace("+", "");
                    remarkText = remarkText.replace("\\", "");
                    remarkText = remarkText.replace("?", "");
                    remarkText = remarkText.replace("=", "");
                    remarkText = remarkText.replace(">", "");
                    remarkText = remarkText.replace("<", "");
                    remarkText = remarkText.replace("\"", "");
                    remarkText = remarkText.replace("\r","");
                    remarkText = remarkText.replace("\n","");
                    remarkText = remarkText.replace("\t","");
                    remarkText = remarkText.replace("|","");
                    // The dialog stays open until the presenter calls back through
                    // responseAlterResult or showFail, and each of them dismisses it.
                    showLoadingDialog();
                    mPresenter.alterSelfHelpSpotRemark(remarkText);
                } else {
                    Toast.makeText(this, "輸入的備註內容為空,請重新輸入", Toast.LENGTH_SHORT).show();
                }
                break;
        }
    }

    @Override
    public void showFail() {
        super.showFail();
        // Closes the dialog opened in onClick when the request fails before any reply arrives.
        dismissLoadingDialog();
    }

    @Override
    public void responseAlterResult(AlterSelfHelpSpotRemarkResult result) {
        dismissLoadingDialog();
        // Code 1 is the only reply treated as success. Any other code shows the server's message
        // and clears isAlterSuccess, so a later failure undoes an earlier success.
        if (result.getCode() == 1) {
            isAlterSuccess = true;
            Toast.makeText(this, "修改成功", Toast.LENGTH_SHORT).show();
        } else {
            isAlterSuccess = false;
            Toast.makeText(this, result.getMsg(), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onBackPressed() {
        // The current field text is returned under the key remark only after a successful change;
        // otherwise the caller receives the default result.
        if (isAlterSuccess) {
            Intent returnIntent = new Intent();
            returnIntent.putExtra("remark", textInputEditText.getText().toString());
            setResult(Activity.RESULT_OK, returnIntent);
        }
        super.onBackPressed();
    }

}
