/*
 * Shows up to three SMS notification styles, each with a content text, an edit button and a
 * checkbox marking the default style. On start it asks the presenter for all styles behind a
 * loading dialog, and responseAllSmsStyle fills the texts and ticks the stored default. Pressing a
 * box leaves only that box checked, stores its number in defaultStyle and asks the presenter to
 * save it. responseSettingDefaultStyle re-applies the choice when the code is 0. An edit button
 * opens AlterSMSInfoActivity, and a successful result reloads every style; each request's dialog
 * is closed by its response or by showFail.
 */
package com.meldatia.selfhelpspot.ui.sms;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.meldatia.selfhelpspot.R;
import com.meldatia.selfhelpspot.base.BaseTActivity;
import com.meldatia.selfhelpspot.ui.altersms.AlterSMSInfoActivity;

public class SmsCenterActivity extends BaseTActivity<SmsCenterPresenter>
        implements SmsCenterContract.View, View.OnClickListener, CompoundButton.OnCheckedChangeListener {

    /**
     * Ties the startActivityForResult call in onClick to the check in onActivityResult.
     */
    private final int REQUEST_CODE = 888;

    /**
     * Edit buttons, content texts and checkboxes pair up by their suffix 1 to 3, and that number
     * is also the style number sent to the presenter and passed to the edit screen.
     */
    @BindView(R.id.activity_sms_center_iv_edit_sms)
    TextView tvStyleEdit1;
    @BindView(R.id.activity_sms_center_iv_edit_sms2)
    TextView tvStyleEdit2;
    @BindView(R.id.activity_sms_center_iv_edit_sms3)
    TextView tvStyleEdit3;
    @BindView(R.id.activity_sms_center_tv_sms_content_1)
    TextView tvSMSContent1;
    @BindView(R.id.activity_sms_center_tv_sms_content_2)
    TextView tvSMSContent2;
    @BindView(R.id.activity_sms_center_tv_sms_content_3)
    TextView tvSMSContent3;
    @BindView(R.id.activity_sms_center_check_box_1)
    CheckBox checkBox1;
    @BindView(R.id.activity_sms_center_check_box_2)
    CheckBox checkBox2;
    @BindView(R.id.activity_sms_center_check_box_3)
    CheckBox checkBox3;

    /**
     * 默认选中短信样式
     */
    private int defaultStyle = 0;

    @Override
    protected void initInjector() {
        super.initInjector();
        // Fills mPresenter, which initViewsAndEvents and every handler below call.
        getActivityComponent().inject(this);
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_sms_center;
    }

    @Override
    protected void initViewsAndEvents(Bundle savedInstanceState) {
        getToolbar().setTitle("通知短信樣式");
        getToolbar().setTitleTextColor(getResources().getColor(R.color.white));
        tvStyleEdit1.setOnClickListener(this);
        tvStyleEdit2.setOnClickListener(this);
        tvStyleEdit3.setOnClickListener(this);
        // The checkbox listeners also fire when code calls setChecked, which onCheckedChanged
        // filters out with its isPressed check.
        checkBox1.setOnCheckedChangeListener(this);
        checkBox2.setOnCheckedChangeListener(this);
        checkBox3.setOnCheckedChangeListener(this);
        /*初始化获取短信样式*/
        showLoadingDialog();
        // The dialog stays open until responseAllSmsStyle or showFail closes it.
        mPresenter.getAllSmsStyle();
    }

    @Override
    public void onClick(View v) {
        String smsContent = "";
        int whichStyle = 0;
        // Each case reads its style's text, and a text of "-" means that style has no content, so
        // a toast is shown and the edit screen is not opened. For example, tapping the second edit
        // button while its text is "Hello" sends smsContent "Hello" and whichStyle 2.
        switch (v.getId()) {
            case R.id.activity_sms_center_iv_edit_sms:
                smsContent = tvSMSContent1.getText().toString();
                if (smsContent.equals("-")) {
                    Toast.makeText(this, "無SMS短信樣色", Toast.LENGTH_SHORT).show();
                    return;
                }
                whichStyle = 1;
                break;
            case R.id.activity_sms_center_iv_edit_sms2:
                smsContent = tvSMSContent2.getText().toString();
                if (smsContent.equals("-")) {
                    Toast.makeText(this, "無SMS短信樣色", Toast.LENGTH_SHORT).show();
                    return;
                }
                whichStyle = 2;
                break;
            case R.id.activity_sms_center_iv_edit_sms3:
                smsContent = tvSMSContent3.getText().toString();
                if (smsContent.equals("-")) {
                    Toast.makeText(this, "無SMS短信樣色", Toast.LENGTH_SHORT).show();
                    return;
                }
                whichStyle = 3;
                break;
        }
        Intent intent = new Intent(this, AlterSMSInfoActivity.class);
        intent.putExtra("smsContent", smsContent);
        intent.putExtra("whichStyle", whichStyle);
        // The edit screen's answer returns through onActivityResult under REQUEST_CODE.
        startActivityForResult(intent, REQUEST_CODE);
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Only a user press gets past this check. The setChecked calls made by this method on the
        // other two boxes, and those made by the response handlers, return here, so they send no
        // request.
        if (!buttonView.isPressed()) {
            return;
        }
        // isChecked is never read, so pressing a box that is already ticked ticks it again and
        // sends the same style again. A box whose text is "-" is unticked and nothing is sent.
        // Otherwise all three boxes are set so that exactly one is checked, and defaultStyle takes
        // that box's number.
        switch (buttonView.getId()) {
            case R.id.activity_sms_center_check_box_1:
                if (tvSMSContent1.getText().toString().equals("-")) {
                    Toast.makeText(this, "SMS内容不能为空", Toast.LENGTH_SHORT).show();
                    checkBox1.setChecked(false);
                    return;
                }
                checkBox1.setChecked(true);
                checkBox2.setChecked(false);
                checkBox3.setChecked(false);
                defaultStyle = 1;
                break;
            case R.id.activity_sms_center_check_box_2:
                if (tvSMSContent2.getText().toString().equals("-")) {
                    Toast.makeText(this, "SMS内容不能为空", Toast.LENGTH_SHORT).show();
                    checkBox2.setChecked(false);
                    return;
                }
                checkBox1.setChecked(false);
                checkBox2.setChecked(true);
                checkBox3.setChecked(false);
                defaultStyle = 2;
                break;
            case R.id.activity_sms_center_check_box_3:
                if (tvSMSContent3.getText().toString().equals("-")) {
                    Toast.makeText(this, "SMS内容不能为空", Toast.LENGTH_SHORT).show();
                    checkBox3.setChecked(false);
                    return;
                }
                checkBox1.setChecked(false);
                checkBox2.setChecked(false);
                checkBox3.setChecked(true);
                defaultStyle = 3;
                break;
        }
        /*调用接口设置默认*/
        showLoadingDialog();
        // responseSettingDefaultStyle or showFail closes this dialog and reads defaultStyle.
        mPresenter.settingDefaultStyle(defaultStyle);
    }

    @Override
    public void showFail() {
        // Both presenter requests end here on error, so the loading dialog opened before either
        // request is closed.
        super.showFail();
        dismissLoadingDialog();
    }

    /**
     * 获取短信通知样式
     *
     * @param smsStyleResult result
     */
    @Override
    public void responseAllSmsStyle(SmsStyleResult smsStyleResult) {
        dismissLoadingDialog();
        // A null style leaves that text view showing whatever it had before.
        if (smsStyleResult.getData() != null) {
            SmsStyleResult.Data data = smsStyleResult.getData();
            if (data.getSmsStyle1() != null) {
                tvSMSContent1.setText(data.getSmsStyle1());
            }
            if (data.getSmsStyle2() != null) {
                tvSMSContent2.setText(data.getSmsStyle2());
            }
            if (data.getSmsStyle3() != null) {
                tvSMSContent3.setText(data.getSmsStyle3());
            }
            int defaultPosition = data.getDefaultStyle();
            // A default of 1, 2 or 3 ticks that box, and any other value ticks none. Boxes are
            // only ticked here, never cleared. These calls are not presses, so they do not trigger
            // a save.
            switch (defaultPosition) {
                case 1:
                    checkBox1.setChecked(true);
                    break;
                case 2:
                    checkBox2.setChecked(true);
                    break;
                case 3:
                    checkBox3.setChecked(true);
                    break;
            }
            return;
        }
        // Reached only when the result has no data, and it shows the server message instead.
        Toast.makeText(this, smsStyleResult.getMsg(), Toast.LENGTH_SHORT).show();
    }

    /**
     * 设置默认短信样式的结果
     *
     * @param settingDefaultStyleResult result
     */
    @Override
    public void responseSettingDefaultStyle(SettingDefaultStyleResult settingDefaultStyleResult) {
        dismissLoadingDialog();
        // The message is shown whatever the result code is.
        Toast.makeText(this, settingDefaultStyleResult.getMsg(), Toast.LENGTH_SHORT).show();
        // Only code 0 re-applies the choice and resets defaultStyle to 0. For example, pressing
        // box 3 sets defaultStyle to 3, a code 0 reply leaves only box 3 ticked, and defaultStyle
        // becomes 0. With any other code, the boxes stay as onCheckedChanged left them and
        // defaultStyle keeps its value.
        if (settingDefaultStyleResult.getCode() == 0) {
            /*设置默认样式成功*/
            switch (defaultStyle) {
                case 1:
                    checkBox1.setChecked(true);
                    checkBox2.setChecked(false);
                    checkBox3.setChecked(false);
                    break;
                case 2:
                    checkBox1.setChecked(false);
                    checkBox2.setChecked(true);
                    checkBox3.setChecked(false);
                    break;
                case 3:
                    checkBox1.setChecked(false);
                    checkBox2.setChecked(false);
                    checkBox3.setChecked(true);
                    break;
            }
            defaultStyle = 0;
        }
    }

    @Override
    protected boolean isLoadDefaultTitleBar() {
        return true;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only this screen's request, returned with RESULT_OK and non-null data, is handled. A
        // missing "isSuccess" extra counts as false, so nothing is reloaded.
        if (requestCode == REQUEST_CODE && resultCode == Activity.RESULT_OK && data != null) {
            if (data.getBooleanExtra("isSuccess", false)) {
                /*刷新页面短信内容*/
                showLoadingDialog();
                mPresenter.getAllSmsStyle();
            }
        }
    }
}
