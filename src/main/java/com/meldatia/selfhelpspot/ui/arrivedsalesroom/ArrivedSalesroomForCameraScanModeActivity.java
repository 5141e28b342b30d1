/*
 * Runs the arrival scan at a pickup point. A camera scan or a typed number is checked against a
 * list of three-letter prefixes fetched at start. It is then sent to the server with an optional
 * shelf code, and the reply fills the detail views, plays sounds and may raise dialogs. With the
 * shelf toggle on, the number and the shelf code are gathered in two steps by moving focus from
 * the number field to the shelf field. A reply saying the number does not exist triggers one retry
 * with a dash before the last character. After each reply or failure the camera preview is
 * restarted after a delay.
 */
package com.meldatia.selfhelpspot.ui.arrivedsalesroom;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.meldatia.androidquick.ui.dialog.dialogactivity.LoadingDialog1;
import com.meldatia.selfhelpspot.R;
import com.meldatia.selfhelpspot.myzxing.BaseCaptureActivity;
import com.google.zxing.client.androidb.rxretrofit.NetDataLoader;
import com.google.zxing.client.androidb.rxretrofit.responseresult.ArrivedSalesroomResult;
import com.google.zxing.client.androidb.rxretrofit.responseresult.LogisticsFixedXMLResult;

import java.util.List;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ArrivedSalesroomForCameraScanModeActivity extends BaseCaptureActivity implements View.OnClickListener {

    private Button btnPositiveForInput;
    private EditText editTextSearcher, etShelfInfo; //输入单号、货架号
    private ImageView imageViewClear;
    private TextView tvSerialNumber, tvUnitQuantity, tvScanSubNumber, tvOutGoodsDate, tvPhoneNumber, tvConsignee;
    private TextView tvBillingWeight, tvRealWeight, tvPaymentMethod;
    /**
     * Commission row, shown or hidden from the isPermission preference, which is checked in both
     * initData and initView.
     */
    private LinearLayout linearLayoutCommission;
    private TextView textViewCommission;

    /**
     * Read from the default preferences key shelf_number_toggle in initData. When true, a query
     * waits for a shelf code in the second field. When false, the shelf field is hidden and the
     * number is queried at once.
     */
    private boolean isUseShelfInfo;
    private boolean isRepeatRequest = true;//是否执行重试逻辑：在单号最后一位前补'-'后重新查询
    /**
     * Created in initData. Every query and the prefix request go through it, so initData has to
     * run before any query is sent.
     */
    private NetDataLoader netDataLoader;
    //三个字母集合
    private List<String> firstThreeWords;

    @Override
    public int setContentLayoutId() {
        return R.layout.activity_arrived_salesroom_for_camera_scan_mode;
    }

    /**
     * Looks up every view the listeners and the result display use. initView and
     * responseScanResult dereference these fields, so they must be bound before either runs. The
     * lookup repeats on each resume.
     */
    @Override
    protected void onResume() {
        super.onResume();

        editTextSearcher = findViewById(R.id.activity_order_center_EditText_Searcher);
        imageViewClear = findViewById(R.id.activity_order_center_ImageView_Clear);

        tvSerialNumber = findViewById(R.id.activity_arrived_salesroom_tv_serial_number_value);
        tvUnitQuantity = findViewById(R.id.activity_arrived_salesroom_tv_unit_quantity_value);
        tvScanSubNumber = findViewById(R.id.activity_arrived_salesroom_tv_scan_sub_number_value);
        tvOutGoodsDate = findViewById(R.id.activity_arrived_salesroom_tv_out_goods_datetime_value);
        tvPhoneNumber = findViewById(R.id.activity_arrived_salesroom_tv_contact_number_value);
        tvConsignee = findViewById(R.id.activity_arrived_salesroom_tv_consignee_value);
        tvBillingWeight = findViewById(R.id.activity_arrived_salesroom_tv_billing_weight_value);
        tvRealWeight = findViewById(R.id.activity_arrived_salesroom_tv_real_weight_value);
        tvPaymentMethod = findViewById(R.id.activity_arrived_salesroom_away_tv_payment_method);
        textViewCommission = findViewById(R.id.activity_arrived_salesroom_for_camera_scan_mode_text_view_commission_value);

        btnPositiveForInput = findViewById(R.id.activity_arrived_salesroom_btn_positive);
        etShelfInfo = findViewById(R.id.activity_customer_camera_et_shelf_info);//货架号

        linearLayoutCommission = findViewById(R.id.activity_customer_camera_linear_layout_commission);

    }

    /**
     * Reads the shelf toggle before initView, because initView uses it to show or hide the shelf
     * field, and then starts the prefix request. The request is asynchronous: until onNext stores
     * the list, firstThreeWords stays null and isValidSerialNumber accepts any number.
     */
    @SuppressLint("CheckResult")
    @Override
    public void initData() {
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(this);
        isUseShelfInfo = preferences.getBoolean("shelf_number_toggle", false);
        /**判断是否有酬金权限*/
        boolean commissionValue = preferences.getBoolean("isPermission", false);
        if(commissionValue){
            linearLayoutCommission.setVisibility(View.VISIBLE);
        }else {
            linearLayoutCommission.setVisibility(View.GONE);
        }

        initView();

        netDataLoader = new NetDataLoader(this);

        netDataLoader.logisticsFixed().subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<LogisticsFixedXMLResult>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // On failure only the stack trace is printed, and the prefix list stays
                        // null, so the prefix check remains off.
                        e.printStackTrace();
                    }

                    @Override
                    public void onNext(LogisticsFixedXMLResult logisticsFixedXMLResult) {

                        //获取三个英文字母集合
                        List<String> list = logisticsFixedXMLResult.getFirsThreeWordsItem();
                        // A null list from the result also leaves the check off, since
                        // isValidSerialNumber treats null as accept-all.
                        firstThreeWords = list;
                    }
                });


    }

    /**
     * Wires the clear icon, Enter on the number field, the confirm button and Enter on the shelf
     * field. It then puts focus on the number field so the first scan lands there.
     */
    private void initView() {

        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(ArrivedSalesroomForCameraScanModeActivity.this);
        boolean commissionValue = preferences.getBoolean("isPermission", false);
        if(commissionValue){
            linearLayoutCommission.setVisibility(View.VISIBLE);
        }else {
            linearLayoutCommission.setVisibility(View.GONE);
        }
        /**管理出货单号的删除、清空功能*/
        editTextSearcher.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // count is the number of characters just inserted, not the text length. Deleting
                // one of five characters gives count 0 and hides the icon, then afterTextChanged,
                // which runs next, shows it again because four characters remain.
                if (count > 0) {
                    imageViewClear.setVisibility(View.VISIBLE);
                } else {
                    imageViewClear.setVisibility(View.INVISIBLE);
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                imageViewClear.setVisibility(s.length() > 0 ? View.VISIBLE : View.INVISIBLE);
            }

        });

        imageViewClear.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Clearing the text also fires the watcher, which hides the icon as well; the soft
                // keyboard is then closed.
                editTextSearcher.setText("");
                imageViewClear.setVisibility(View.INVISIBLE);

                /* 直接隐藏mInputMethodManager */
                InputMethodManager mInputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                mInputMethodManager.hideSoftInputFromWindow(editTextSearcher.getWindowToken(), 0);
            }

        });

        editTextSearcher.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // An empty field does nothing, and a number failing the prefix check gets a toast.
                // Otherwise shelf mode moves focus to the shelf field and waits, and without shelf
                // mode the query runs at once with the shelf field's text.
                if (actionId == EditorInfo.IME_ACTION_UNSPECIFIED || actionId == EditorInfo.IME_ACTION_NEXT
                        || actionId == EditorInfo.IME_ACTION_DONE) {

                    String outGoodsNum = v.getText().toString();
                    if (!outGoodsNum.equals("")) {
                        if (isValidSerialNumber(v.getText().toString())) {
                            if(isUseShelfInfo){
                                //延迟块代码的执行
                                new Handler().postDelayed(new Runnable(){
                                    public void run() {
                                        etShelfInfo.requestFocus();//货架号EditText获取Focus，以接收下一次扫描结果
                                    }
                                }, 200);
                            }else{
                                //货架号输入框内的货架信息
                                String shelfInfo = "";
                                String strShelfInfo = etShelfInfo.getText().toString();
                                if (!strShelfInfo.equals("")) {
                                    shelfInfo = strShelfInfo;
                                }
                                /**由派件单号查找相对应的货物*/
                                findGoodsByOutExpressNum(v.getText().toString(), shelfInfo);
                            }

                        } else {
                            Toast.makeText(ArrivedSalesroomForCameraScanModeActivity.this,
                                    "你輸入的快遞單號為非本中轉站的快遞單號", Toast.LENGTH_SHORT).show();
                        }
                    }


                }
                // Returning false leaves the action unconsumed, so the default IME handling for
                // the key still runs.
                return false;
            }
        });

        btnPositiveForInput.setOnClickListener(this);

        /**
         * 游标默认出现在出货单号输入框
         */
        editTextSearcher.requestFocus();
        /**
         * 根据isUseShelfInfo显隐EditText->etShelfInfo
         * 当isUseShelfInfo==true->etShelfInfo显示
         * 当isUseShelfInfo==false->etShelfInfo隐藏
         */
        if (isUseShelfInfo) {
            // Outside shelf mode the shelf field is GONE and cannot take focus, so scans land in
            // the number field or in neither.
            etShelfInfo.setVisibility(View.VISIBLE);
        } else {
            etShelfInfo.setVisibility(View.GONE);
        }

        /**
         * 监听货架号输入框的编辑动作
         * 当按下回车按钮后，判断出货单号是否为空
         * ->当不为空，传对应的shelfInfo给服务器端
         * ->当为空，弹出Toast组件提示
         */
        etShelfInfo.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Unlike the number field, this path skips the prefix check on the number; only an
                // empty number is refused.
                if (actionId == EditorInfo.IME_ACTION_UNSPECIFIED || actionId == EditorInfo.IME_ACTION_NEXT
                        || actionId == EditorInfo.IME_ACTION_DONE) {
                    //货架号输入框内的货架信息
                    String shelfInfo = "";
                    String strShelfInfo = etShelfInfo.getText().toString();
                    if (!strShelfInfo.equals("")) {
                        shelfInfo = strShelfInfo;
                    }

                    String outGoodsNum = editTextSearcher.getText().toString();
                    if (!outGoodsNum.equals("")) {
                        /**由派件单号查找相对应的货物*/
                        findGoodsByOutExpressNum(outGoodsNum, shelfInfo);
                    } else {
                        Toast.makeText(ArrivedSalesroomForCameraScanModeActivity.this,
                                "不能输入空的出货单号", Toast.LENGTH_SHORT).show();
                    }
                }

                return false;
            }
        });
    }

    /**
     * 处理扫描结果：放入当前获得焦点的输入框，校验后查询对应的货物
     *
     * @param result
     */
    @Override
    public void resultOfScan(String result) {

        // The scan text first goes into whichever field has focus. With neither focused it is
        // still checked and, outside shelf mode, still queried with an empty shelf code.
        if (editTextSearcher.isFocused()) {
            editTextSearcher.setText(result);
        } else if (etShelfInfo.isFocused()) {
            etShelfInfo.setText(result);
        } else {
            Toast.makeText(ArrivedSalesroomForCameraScanModeActivity.this, "請把光標定位于要輸入內容的輸入框裡面", Toast.LENGTH_SHORT).show();
        }

        // When the shelf field has focus and a number is already entered, the check passes without
        // looking at the text, so a shelf code scanned in the second step is never checked.
        if (isValidSerialNumber(result)) {
            /**是否启用货架号*/
            if (isUseShelfInfo) {
                if (editTextSearcher.isFocused()) {
                    // First step of shelf mode: keep the number, move focus to the shelf field and
                    // restart the preview for the shelf scan. No query is sent yet.
                    Log.d("debug", "快递单号文本焦点集中");
                    editTextSearcher.setText(result);
                    etShelfInfo.requestFocus();//货架号EditText获取Focus，以接收下一次扫描结果

                    //摄像头重新开启
                    restartPreviewAfterDelay(1000);

                } else if (etShelfInfo.isFocused()) {
                    //若快递单号输入框没有内容，则跳出方法，不执行查询逻辑
                    if (editTextSearcher.getText().toString().equals("") || result.equals("")) {
                        // The shelf field is focused but no number is entered, so nothing is
                        // queried and the camera is restarted for another scan.
                        Log.d("debug", "什么都不集中");
                        restartPreviewAfterDelay(1000);
                        return;
                    }

                    // Second step: query with the stored number and the scanned shelf code. The
                    // preview is not restarted here; onError or responseScanResult does that once
                    // the reply is handled.
                    String outGoodsNum = editTextSearcher.getText().toString();
                    Log.d("debug", "货架框焦点集中，从第一次扫描的内容放入输入文本框里面，第二次扫描取出来->" + outGoodsNum);
                    etShelfInfo.setText(result);
                    /**由派件单号查找相对应的货物*/
                    findGoodsByOutExpressNum(outGoodsNum, result);
                } else {
                    Log.d("debug", "什么都不集中");
                    restartPreviewAfterDelay(1000);
                }
            } else {
                /**由派件单号查找相对应的货物*/
                findGoodsByOutExpressNum(result, "");
            }
        } else {
            // A failed check clears and refocuses the number field, so the next scan starts over.
            editTextSearcher.setText("");
            editTextSearcher.requestFocus();
            playErrorVoice();
            Toast.makeText(ArrivedSalesroomForCameraScanModeActivity.this,
                    "你輸入的快遞單號為非本中轉站的快遞單號", Toast.LENGTH_SHORT).show();

            //摄像头重新开启
            restartPreviewAfterDelay(1000);
        }

    }

    /**
     * 判断单号的前三个字符是否属于本中转站的前缀集合
     * 货架框获得焦点且已有快递单号，或前缀集合尚未加载时，直接视为有效
     *
     * @param num 快递单号（出货单号：即派送单号）、货架号（暂时不需要加限制）
     * @return
     */
    private boolean isValidSerialNumber(String num) {
        if (etShelfInfo.isFocused() && !editTextSearcher.getText().toString().equals("")) {
            return true;
        }

        if (firstThreeWords == null) {
            return true;
        }

        String firstThree = "";

        // The first three characters must equal a list entry exactly. With the list [ABC, XYZ],
        // ABC123 passes, AB is refused at the length check with no sound, and QWE9 is refused
        // after the loop with the error sound.
        if (num.length() < 3) {
            return false;
        } else {
            firstThree = num.substring(0, 3);
            for (int i = 0; i < firstThreeWords.size(); i++) {
                if (firstThreeWords.get(i).equals(firstThree)) {
                    return true;
                }
            }
        }

        playErrorVoice();
        return false;
    }

    private void findGoodsByOutExpressNum(String outExpressNum, String shelfInfo) {
        // Every input path (Enter on either field, the button, a scan) and the dash retry end
        // here. The loading dialog opened here is closed by both onError and onNext. The token and
        // the agent area come from the android_pref_file preferences, not the default ones that
        // hold the toggles.
        LoadingDialog1.showDialogForLoading(this);
        // Each new number may be retried once with a dash; the retry itself clears this again.
        isRepeatRequest = true;

        SharedPreferences sharedPreferences = getSharedPreferences("android_pref_file", MODE_PRIVATE);
        String authorization = "Bearer " + sharedPreferences.getString("Authorization", "");
        String agentArea = sharedPreferences.getString("agentArea", "");

        Log.d("debug", "outExpressNum->" + outExpressNum);
        Log.d("debug", "outExpressCom->" + agentArea);
        Log.d("debug", "shelfInfo->" + shelfInfo);

        netDataLoader.findGoodsByOutGoodsNum(authorization, outExpressNum, agentArea, shelfInfo)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ArrivedSalesroomResult>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // A failed request only closes the dialog and restarts the preview.
                        // Nothing is shown to the user, and the fields keep their text.
                        e.printStackTrace();
                        LoadingDialog1.cancelDialogForLoading();
                        //摄像头重新开启
                        restartPreviewAfterDelay(1000);
                    }

                    @Override
                    public void onNext(ArrivedSalesroomResult arrivedSalesroomResult) {
                        LoadingDialog1.cancelDialogForLoading();
                        Log.d("debug", "打印到达自取点扫描之后返回的结果:" + arrivedSalesroomResult.toString());
                        //打印到达自取点扫描之后返回的结果
                        responseScanResult(arrivedSalesroomResult, outExpressNum);
                    }
                });
    }

    @Override
    public void onClick(View v) {
        // Follows the same path as Enter on the number field outside shelf mode. Empty and
        // prefix-failing numbers are refused; otherwise it queries with whatever the shelf field
        // holds, without the two-step shelf flow.
        if (v.getId() == R.id.activity_arrived_salesroom_btn_positive) {
            String outGoodsNum = editTextSearcher.getText().toString();
            if (outGoodsNum.equals("")) {
                Toast.makeText(ArrivedSalesroomForCameraScanModeActivity.this, "輸入的快遞單號為空", Toast.LENGTH_SHORT).show();
                return;
            } else {
                if (isValidSerialNumber(outGoodsNum)) {
                    String shelfInfo = "";
                    String strShelfInfo = etShelfInfo.getText().toString();
                    if (!strShelfInfo.equals("")) {
                        shelfInfo = strShelfInfo;
                    }
                    /**由派件单号查找相对应的货物*/
                    findGoodsByOutExpressNum(outGoodsNum,shelfInfo);
                } else {
                    Toast.makeText(ArrivedSalesroomForCameraScanModeActivity.this,
                            "你輸入的快遞單號為非本中轉站的快遞單號", Toast.LENGTH_SHORT).show();
                }
            }
        }
    }

    /**
     * 根据扫描出货单完成的条件查到的服务器端的返回值，来设置TextView的值，显示短信发送结果的提示，播放音频等
     *
     * @param data
     */
    public void responseScanResult(final ArrivedSalesroomResult data, String outExpressNum) {
        // A non-null data object means the number was found: the views are filled and the number
        // field is cleared for the next scan. A null one is an error reply, handled by its code
        // and message.
        if (data.getData() != null) {

            /***
             * 出货单的包件数量
             */
            int outPackCount = data.getData().getOutPackCount();
            tvSerialNumber.setText(data.getData().getOutExpressNum());
            tvUnitQuantity.setText(String.valueOf(outPackCount));
            /**
             * 出货单扫描的快递单号数量
             */
            String arrivedSubNumber = "";
            // A leading comma is removed, so ,S1,S2 becomes S1,S2. A value without a leading comma
            // leaves the shown text empty.
            if (data.getData().getArrivedSubNumber().startsWith(",")) {
                arrivedSubNumber = data.getData().getArrivedSubNumber().substring(1);
            }
            tvScanSubNumber.setText(arrivedSubNumber);
            tvOutGoodsDate.setText(data.getData().getOutOnCarDate());
            tvPhoneNumber.setText(data.getData().getConTelForSMS());
            tvConsignee.setText(data.getData().getConsignee());
            tvBillingWeight.setText(data.getData().getGrossWeightToCustomer());
            tvRealWeight.setText(data.getData().getGrossWeightToBilling());
            editTextSearcher.setText("");

            tvPaymentMethod.setText(data.getData().getPaymentMethod());
            textViewCommission.setText(data.getData().getCommission());

            /**
             * 扫描快递单号的数量与快递单显示的数量是否相同
             */
            if (arrivedSubNumber.split(",").length == outPackCount) {
                // Runs only when the piece count matches. S1,S2 splits into 2, which against an
                // outPackCount of 2 shows the SMS status, plays the success sound and checks
                // sendSms. With fewer pieces no sound is played.
                String msg = data.getData().getSmsStatusInfo();
                if (msg != null && !msg.equals("")) {
                    Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
                }

                playVoice();

                /**
                 * 对短信发送结果弹出Dialog提示
                 */
                int sendSms = data.getData().getSendSms();
                // sendSms 0 makes the error sound play after the success sound, and a dialog shows
                // the status text with a contact note appended. Both buttons only close the
                // dialog.
                if (sendSms == 0) {
                    if (msg == null) {
                        msg = "";
                    }
                    msg += ";請聯係ACME客服";
                    playErrorVoice();
                    AlertDialog.Builder builder = new AlertDialog.Builder(this);
                    builder.setTitle("SMS發送異常警告!");
                    builder.setMessage(msg);
                    builder.setPositiveButton("確定", null);
                    builder.setNegativeButton("取消", null);
                    builder.create().show();
                }
            }

        } else {
            // The retry in alertSuspiciousOutGoodsNumberDialog takes the queried number, which
            // the field may not hold, e.g. after a scan with no field focused.
            playErrorVoice();
            //查询的快递单号
            String outGoodsNumber = outExpressNum;
            //错误信息，如：出貨單號輸入錯誤
            String errorMsg = data.getMsg();
            //清除快递单号Edit
            editTextSearcher.setText("");
            //快递单号Edit重新获取焦点
            editTextSearcher.requestFocus();
            /**
             * 异常错误码
             */
            switch (data.getCode()) {
                // Code 100 gets a dialog that closes only through OK, and OK clears the previous
                // result. Any other code shows the message as a long toast.
                case 100:
                    showMyDialog(errorMsg);
                    break;
                default:
                    Toast.makeText(ArrivedSalesroomForCameraScanModeActivity.this, errorMsg, Toast.LENGTH_LONG).show();
                    /**
                     * 不存在該出貨單號的條件
                     */
                    if (errorMsg.equals("不存在該出貨單號")) {
                        // Only this exact message text starts the dash retry.
                        alertSuspiciousOutGoodsNumberDialog(outGoodsNumber);
                    }
                    break;
            }
        }

        // Runs for found and error replies alike. In shelf mode both fields are cleared and focus
        // returns to the number field, so the next scan begins a new pair. This also clears a
        // dashed number just placed by the retry.
        if (isUseShelfInfo) {
            editTextSearcher.requestFocus();//快递单号Edit重新获取焦点
            editTextSearcher.setText("");//清除快递单号Edit
            etShelfInfo.setText("");//清除货架Edit
        }

        //摄像头重新开启
        restartPreviewAfterDelay(1000);
    }

    private void showMyDialog(String errorMsg) {
        androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(this);
        builder.setTitle("提示");
        builder.setMessage(errorMsg);
        // Not cancelable, so a back press or an outside tap cannot skip resetData.
        builder.setCancelable(false);
        builder.setPositiveButton("確定", new DialogInterface.OnClickListener() {//如果"确定"
            @Override
            public void onClick(DialogInterface dialog, int which) {//确定触发的事件
                resetData();
            }
        });
        builder.create().show();
    }

    /**
     * 不存在該出貨單號->对出货单号进行第二次请求服务器端（只执行一次）
     * <p>
     * 1、对出货单号去掉最后一位
     * 2、补位'-'字符
     * 3、重新对出货单号进行拼接、补齐
     * 4、派单号查找货物
     */
    private void alertSuspiciousOutGoodsNumberDialog(String outGoodsNumber) {
        // findGoodsByOutExpressNum sets the flag for every number, so the dash retry runs once
        // per number.
        if (isRepeatRequest) {
            // A one-character number such as 7 becomes -7.
            Log.d("debug", "重复第二次");
            // Inserts '-' before the last character. For example, "ABC1234" becomes "ABC123-4".
            //截取出货单号去掉最后一位
            String numberWithoutLastCharacter = outGoodsNumber.substring(0, outGoodsNumber.length() - 1);
            //获取出货单号最后一位
            String lastCharacter = outGoodsNumber.substring(outGoodsNumber.length() - 1);
            //重新对出货单号进行拼接、补齐
            String newOutGoodsNumber = numberWithoutLastCharacter + "-" + lastCharacter;
            //输入框设置出货单号
            editTextSearcher.setText(newOutGoodsNumber);
            //货架信息
            String shelfInfo = "";
            // Reads the shelf field before responseScanResult clears it in shelf mode, so the
            // retry carries the same shelf code as the first request.
            String strShelfInfo = etShelfInfo.getText().toString();
            if (!strShelfInfo.equals("")) {
                shelfInfo = strShelfInfo;
            }
            // The reply comes back through responseScanResult again. Because the flag is
            // cleared after the request is sent, a second "not found" there does not retry.
            findGoodsByOutExpressNum(newOutGoodsNumber, shelfInfo);
            isRepeatRequest = false;
        }
    }

    private void resetData() {
        // Clears only the result views; the two input fields keep their text.
        tvSerialNumber.setText("");
        tvUnitQuantity.setText("");
        tvScanSubNumber.setText("");
        tvOutGoodsDate.setText("");
        tvPhoneNumber.setText("");
        tvConsignee.setText("");
        tvBillingWeight.setText("");
        tvRealWeight.setText("");

        tvPaymentMethod.setText("");
        textViewCommission.setText("");
    }
}
