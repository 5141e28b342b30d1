/*
 * Lets the user edit an SMS template passed in by the launching screen and submit it through the
 * presenter. The text must contain the stored agentArea wrapped in square brackets; otherwise an
 * inline error and a toast are shown and nothing is sent. A loading dialog stays up from
 * submission until the presenter calls back. The screen then closes with an isSuccess extra for
 * the caller.
 */
package com.meldatia.selfhelpspot.ui.altersms;

import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.Toast;

import butterknife.BindView;

import com.meldatia.androidquick.tool.SpUtil;
import com.meldatia.selfhelpspot.R;
import com.meldatia.selfhelpspot.base.BaseTActivity;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public class AlterSMSInfoActivity extends BaseTActivity<AlterSMSInfoPresenter> implements AlterSMSInfoContract.View, View.OnClickListener {


    @BindView(R.id.activity_edit_sms_info_text_input_layout)
    TextInputLayout textInputLayout;

    @BindView(R.id.activity_edit_sms_info_button_positive)
    Button buttonPositive;

    @BindView(R.id.activity_edit_sms_info_text_input_layout_text_input_edit_text)
    TextInputEditText textInputEditText;

    @Override
    protected void initInjector() {
        super.initInjector();
        // This runs after super.initInjector(), and it is what should fill mPresenter before
        // onClick uses it.
        getActivityComponent().inject(this);
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_edit_sms_info;
    }

    @Override
    protected boolean isLoadDefaultTitleBar() {
        return true;
    }

    @Override
    protected void initViewsAndEvents(Bundle savedInstanceState) {
        getToolbar().setTitle("編輯短信樣式");
        getToolbar().setTitleTextColor(getResources().getColor(R.color.white));

        // agentArea is read here for the helper text and again in onClick, so each use takes
        // whatever value is stored at that moment.
        String agentArea = (String) SpUtil.getParam("agentArea", "");
        textInputLayout.setHelperText("短信樣色必須包含[" + agentArea + "]");
        textInputLayout.setCounterEnabled(true);
        // The counter shows the current length against 72 characters next to the field.
        textInputLayout.setCounterMaxLength(72);

        buttonPositive.setOnClickListener(this);

        // The caller's template arrives under the "smsContent" extra and prefills the field before
        // the watcher and filter are attached.
        String smsContent = getIntent().getStringExtra("smsContent");
        // 显示原短信样式
        textInputEditText.setText(smsContent);
        // 监听编辑事件
        textInputEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            // Any edit hides a previous missing-token error, so the error shows again only after
            // the next failed submit.
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // 清空错误提示
                textInputLayout.setErrorEnabled(false);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // 禁止回车和换行
        InputFilter filter = new InputFilter() {
            // The filter compares the whole inserted text, so a single Enter keystroke (inserting
            // just \n or \r) is replaced by an empty string, and any other input is kept by
            // returning source.
            @Override
            public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                //过滤 \r
                if (source.toString().equals("\r")) {
                    Log.d("debug", "不能包含回车符");
                    return "";
                }
                //过滤 \n
                if (source.toString().equals("\n")) {
                    Log.d("debug", "不能包含换行符");
                    return "";
                }
                return source;
            }
        };
        // setFilters replaces the view's filter array, so this filter is the only one active on
        // the field.
        textInputEditText.setFilters(new InputFilter[]{filter});
    }

    @Override
    public void onClick(View v) {
        // Example: if agentArea is HK01, the required token is [HK01]; "Collect at [HK01]" is
        // sent, and "Collect at HK01" gets the error.
        if (textInputEditText.getText() != null) {
            // 调按下OK的时候需要判断是否包含指定的自取点

            String smsContent = textInputEditText.getText().toString();
            String agentArea = (String) SpUtil.getParam("agentArea", "");
            String selfTookPoint = "[" + agentArea + "]";
            if (smsContent.contains(selfTookPoint)) {
                // 包含指定的自取点
                int whichStyle = getIntent().getIntExtra("whichStyle", 0);
                mPresenter.alterSmsStyle(textInputEditText.getText().toString(), whichStyle);
                // The dialog is closed by showFail or responseSmsStyle, whichever one the
                // presenter calls back.
                showLoadingDialog();
            } else {
                // 不包含指定的自取点 提示错误
                String errorStr = "短信樣色中缺少" + selfTookPoint + "字眼";
                // The error is enabled before its text is set; the text watcher turns it off again
                // on the next edit.
                textInputLayout.setErrorEnabled(true);
                textInputLayout.setError(errorStr);
                // 设置错误提示文字的颜色
                textInputLayout.setErrorTextColor(ColorStateList.valueOf(Color.RED));
                Toast.makeText(this, errorStr, Toast.LENGTH_SHORT).show();
            }
        }
    }

    @Override
    public void showFail() {
        super.showFail();
        dismissLoadingDialog();
    }

    @Override
    public void responseSmsStyle(AlterSMSInfoResult alterSMSInfoResult) {
        // The dialog is dismissed before the branch, so it closes on both outcomes.
        dismissLoadingDialog();

        // 修改短信样式成功则返回上页并带回结果
        if (alterSMSInfoResult.getCode() == 1) {
            backLastActivity(true);
        } else {
            Toast.makeText(this, alterSMSInfoResult.getMsg(), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back finishes with isSuccess false, and super.onKeyDown still runs afterwards with the
        // same key.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            //监听手机的返回按钮键
            backLastActivity(false);
        }

        return super.onKeyDown(keyCode, event);
    }

    /**
     * Both exits use RESULT_OK, so the caller has to read the isSuccess extra to tell a saved
     * template from a cancel.
     */
    private void backLastActivity(boolean isSuccess) {
        Intent intent = new Intent();
        intent.putExtra("isSuccess", isSuccess);
        setResult(RESULT_OK, intent);
        finish();
    }
}
