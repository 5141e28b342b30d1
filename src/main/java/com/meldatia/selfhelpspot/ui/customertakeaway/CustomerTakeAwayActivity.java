/*
 * Runs the customer pick-up screen, where staff hand over a waybill's parcels and hand off to a
 * signature step. At start it asks the presenter for the allowed three-character number prefixes.
 * It then checks each express number from the keyboard action or the check button against them and
 * sends it to the presenter for lookup. The lookup response fills the detail views and the
 * per-parcel HTML list, picks a partial or full take-off label, and may ask once whether every
 * parcel must be checked. arrivedSalesroomData and agentOrdersScanRecDOList, set by that response,
 * are read later by nextStep to start SignatureActivity, and a successful signature result clears
 * the screen.
 */
package com.meldatia.selfhelpspot.ui.customertakeaway;

import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.Html;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import butterknife.BindView;

import com.meldatia.selfhelpspot.R;
import com.meldatia.selfhelpspot.base.BaseTActivity;
import com.meldatia.selfhelpspot.ui.arrivedsalesroom.ArrivedSalesroomResult;
import com.meldatia.selfhelpspot.ui.signature.SignatureActivity;
import com.google.zxing.client.androidb.rxretrofit.responseresult.AgentOrdersScanRecDO;

import java.io.Serializable;
import java.math.BigDecimal;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * The presenter calls back into this view through responseLogisticsFixed,
 * responseGoodsByOutExpressNumTakeOff, showFail and showMessage; onBatchSigned is the callback
 * from the batch-signed dialog fragment.
 */
public class CustomerTakeAwayActivity extends BaseTActivity<CustomerTakeAwayPresenter> implements CustomerTakeAwayContract.View, View.OnClickListener, BatchSignedDialogFragment.BatchSignedListener {

    @BindView(R.id.activity_customer_take_away_iv_camera_toggle)
    ImageView ivCameraToggle;
    @BindView(R.id.activity_customer_take_away_iv_torch)
    ImageView ivTorch;
    @BindView(R.id.activity_customer_take_away_btn_positive)
    Button btnCheckOutExpressNum;

    @BindView(R.id.activity_customer_take_away_scroll_view)
    ScrollView scrollView;

    @BindView(R.id.activity_customer_take_away_tv_serial_number_value)
    TextView tvSerialNumber;

    @BindView(R.id.activity_customer_take_away_tv_unit_quantity_value)
    TextView tvUnitQuantity;
    @BindView(R.id.activity_order_center_ImageView_Clear)
    ImageView ivClear;

    @BindView(R.id.activity_customer_take_away_tv_arrived_datetime_value)
    TextView tvArrivedDatetime;

    @BindView(R.id.activity_customer_take_away_tv_out_goods_datetime_value)
    TextView tvOutGoodsDate;

    @BindView(R.id.activity_customer_take_away_tv_contact_number_value)
    TextView tvPhoneNumber;

    @BindView(R.id.activity_customer_take_away_tv_consignee_value)
    TextView tvConsignee;

    @BindView(R.id.activity_customer_take_away_et_out_express_num)
    EditText etOutExpressNum;

    @BindView(R.id.activity_customer_take_away_tv_billing_weight_value)
    TextView tvBillingWeight;

    @BindView(R.id.activity_customer_take_away_tv_real_weight_value)
    TextView tvRealWeight;

    @BindView(R.id.activity_customer_take_away_tv_payment1)
    TextView tvPayment1;

    @BindView(R.id.activity_customer_take_away_tv_payment_method)
    TextView tvPaymentMethod;


    @BindView(R.id.activity_customer_take_away_tv_part_number_value)
    TextView tvTakeOffPartNumber;

    @BindView(R.id.activity_customer_take_away_btn_next_or_submit)
    Button btnNextOrSubmit;

    /**
     * Full timestamp pattern, read only by checkGoods for the take-off time;
     * responseGoodsByOutExpressNumTakeOff declares a local date-only format with the same name
     * that hides this one inside that method.
     */
    private static final DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US);

    /**
     * Both nextStep and onBatchSigned start SignatureActivity with this code, so onActivityResult
     * treats their results the same way.
     */
    private static final int REQUEST_INTENT_CODE = 888;

    /**
     * Replaced by each successful lookup; its items are changed in place (null verification
     * becomes empty text) and the same list is handed to SignatureActivity by nextStep.
     */
    private List<AgentOrdersScanRecDO> agentOrdersScanRecDOList;
    private TextView textViewWaybillStatus;

    private Handler handler;

    /**
     * Stays null until the first successful lookup; the next-button handler checks it before
     * nextStep reads it, and resetDisplayData leaves it set.
     */
    private ArrivedSalesroomResult.ArrivedSalesroomData arrivedSalesroomData;

    private BatchSignedDialogFragment batchSignedDialogFragment;
    private boolean isBatchSignedDialogShow = false;
    //工作中需要校驗
    private boolean isNeedVerification = false;
    /**
     * Makes sure the check-all question is asked at most once between successful signatures;
     * onActivityResult clears it after a successful signature.
     */
    private boolean isDisplayDialog = false;
    /**
     * Stays null until responseLogisticsFixed runs; while it is null, isValidSerialNumber accepts
     * any number of three or more characters.
     */
    private List<String> firstThreeWords;

    @Override
    protected void initInjector() {
        super.initInjector();
        // Fills mPresenter through the members injector below.
        getActivityComponent().inject(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A Handler made with no arguments is tied to the current thread's Looper, here the main
        // thread; restartDecode posts to it.
        handler = new Handler();
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_customer_take_away;
    }

    @Override
    protected boolean isLoadDefaultTitleBar() {
        return true;
    }

    @Override
    protected void initViewsAndEvents(Bundle savedInstanceState) {
        // Keeps the display awake while the screen is open, so staff can keep scanning without
        // touching it.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        getToolbar().setTitle("客人取件");
        getToolbar().setTitleTextColor(getResources().getColor(R.color.white));

        textViewWaybillStatus = (TextView) findViewById(R.id.activity_customer_take_away_text_view_waybill_status);

        btnCheckOutExpressNum.setOnClickListener(this);
        btnNextOrSubmit.setOnClickListener(this);

        // Input from a keyboard or a scanner goes straight into the number field.
        etOutExpressNum.requestFocus();
        // Only flips the selected state, which a state-list drawable can show; nothing else reacts
        // to it here.
        ivTorch.setOnClickListener(new View.OnClickListener() { //閃光燈

            @Override
            public void onClick(View v) {
                v.setSelected(!v.isSelected());
            }
        });

        ivCameraToggle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                v.setSelected(!v.isSelected());

            }
        });

        etOutExpressNum.setOnEditorActionListener(new TextView.OnEditorActionListener()
        {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event)
            {
                // IME_NULL is the code for a plain Enter key, as a hardware keyboard or
                // key-emulating scanner sends; Next and Done cover soft keyboards.
                if(actionId == EditorInfo.IME_NULL || actionId == EditorInfo.IME_ACTION_NEXT || actionId == EditorInfo.IME_ACTION_DONE)
                {
                    // Empty input is ignored here with no message, unlike the check button path.
                    if(!v.getText().toString().equals(""))
                    {
                        // A number shorter than three characters fails with no sound; a prefix
                        // mismatch also plays the fail sound from inside isValidSerialNumber.
                        if(isValidSerialNumber(v.getText().toString()))
                        {
                            showLoadingDialog();
                            mPresenter.findGoodsByOutExpressNumTakeOff(v.getText().toString());
                        }
                        else
                        {
                            Toast.makeText(CustomerTakeAwayActivity.this, "你輸入的快遞單號為非本中轉站的快遞單號", Toast.LENGTH_SHORT).show();
                        }

                    }
                }
                // Returning false leaves the event to the default editor handling.
                return false;
            }
        });
        etOutExpressNum.addTextChangedListener(new TextWatcher()
        {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after)
            {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count)
            {
                // In onTextChanged, count is the number of characters this edit inserted, not the
                // field length.
                if(count > 0)
                {
                    ivClear.setVisibility(View.VISIBLE);
                }
                else
                {
                    ivClear.setVisibility(View.INVISIBLE);
                }
            }

            @Override
            public void afterTextChanged(Editable s)
            {

            }

        });
        ivClear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                etOutExpressNum.setText("");
                etOutExpressNum.requestFocus();
                ivClear.setVisibility(View.INVISIBLE);
                // The field keeps focus for scanner input, but the soft keyboard is hidden after
                // clearing.
                InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(etOutExpressNum.getWindowToken(), 0);
            }
        });

        // The loading dialog shown here is dismissed in responseLogisticsFixed, or in showFail if
        // the request fails.
        showLoadingDialog();
        mPresenter.logisticsFixed();



    }

    @Override
    public void responseGoodsByOutExpressNumTakeOff(ArrivedSalesroomResult arrivedSalesroomResult) {


        // Closes the loading dialog opened before findGoodsByOutExpressNumTakeOff.
        dismissLoadingDialog();
        //取貨的時候將數據保存在arrivedSalesroomData中，這個是重要的數據.
        arrivedSalesroomData = arrivedSalesroomResult.getData();

        // Null data means the lookup found nothing or failed, which the else branch reports.
        if (arrivedSalesroomData != null) {

            scrollView.setVisibility(View.VISIBLE);

            tvSerialNumber.setText(arrivedSalesroomData.getOutExpressNum());

            tvUnitQuantity.setText(String.valueOf(arrivedSalesroomData.getOutPackCount()));

            String date = arrivedSalesroomData.getZiQuDianImportDate();
            // Parse and format use the same date-only pattern. parse(String) reads only as much as
            // it needs from the start of the text, so a value with a time after the date is shown
            // as its date part. A value that does not parse is shown as empty text.
            SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());

            Date arrivedDate = null;
            if(date != null)
            {
                try
                {
                    arrivedDate = dateFormat.parse(date);
                }
                catch (ParseException e)
                {
                    e.printStackTrace();
                }
            }
            String arrivedDateFinal = "";
            if(arrivedDate != null)
            {
                arrivedDateFinal = dateFormat.format(arrivedDate);
            }
            tvArrivedDatetime.setText(arrivedDateFinal);

            // Goes through the same date-only parse and format as the arrival date above.
            String outOnCarDateText = arrivedSalesroomData.getOutOnCarDate();
            Date outOnCarDate = null;
            // A waybill not yet loaded on a vehicle has no out-on-car date.
            if(outOnCarDateText != null)
            {
                try
                {
                    outOnCarDate = dateFormat.parse(outOnCarDateText);
                }
                catch (ParseException e)
                {
                    e.printStackTrace();
                }
            }
            String outOnCarDateFinal = "";
            if(outOnCarDate != null)
            {
                outOnCarDateFinal = dateFormat.format(outOnCarDate);
            }
            tvOutGoodsDate.setText(outOnCarDateFinal);

            tvPhoneNumber.setText(arrivedSalesroomData.getConTelForSMS());
            tvConsignee.setText(arrivedSalesroomData.getConsignee());
            tvBillingWeight.setText((arrivedSalesroomData.getGrossWeightToCustomer()));
            tvRealWeight.setText(arrivedSalesroomData.getGrossWeightToBilling());

            // Clears and refocuses the field so the next number can be scanned straight away.
            etOutExpressNum.setText("");
            etOutExpressNum.requestFocus();

            // Positive amounts get the HK$ prefix; zero, negative or missing amounts show as empty
            // text.
            tvPayment1.setText(amountToCollect(arrivedSalesroomData.getZiQuDianGet()));

            tvPaymentMethod.setText(arrivedSalesroomData.getPaymentMethod());

            String title = "狀態:" + arrivedSalesroomData.getWaybillStatus();
            textViewWaybillStatus.setText(title);

            // For prepaid waybills INVISIBLE hides the amount but keeps its layout space.
            if(arrivedSalesroomData.getPaymentMethod().equals("預付"))
            {
                tvPayment1.setVisibility(View.INVISIBLE);
            }
            else
            {
                tvPayment1.setVisibility(View.VISIBLE);
            }

            // This list belongs to the same data object held in arrivedSalesroomData.
            agentOrdersScanRecDOList = arrivedSalesroomResult.getData().getAgentOrdersScanRecDoList();

            // When no parcel records come back, the button label and the parcel list keep whatever
            // the previous lookup set.
            if(agentOrdersScanRecDOList != null && agentOrdersScanRecDOList.size() > 0)
            {

                // Fewer scanned parcel records than the pack count selects the red partial label.
                // For example, 2 records against a count of 3 gives the partial label, and 3
                // against 3 gives the next-step label. nextStep later compares the button text
                // with this exact label to choose the take-off type.
                if(agentOrdersScanRecDOList.size() < arrivedSalesroomData.getOutPackCount())
                {
                    btnNextOrSubmit.setText("部分已到,确定取走");
                    btnNextOrSubmit.setBackgroundDrawable(getResources().getDrawable(R.drawable.button_next_red));
                }
                else
                {
                    btnNextOrSubmit.setText("下一步");
                    btnNextOrSubmit.setBackgroundDrawable(getResources().getDrawable(R.drawable.button_next));
                }
                //agentOrdersScanRecDO中如果Verification等於null，設置為""
                for(AgentOrdersScanRecDO aosrdo : agentOrdersScanRecDOList)
                {
                    // With null turned into empty text, the HTML shows nothing for unchecked
                    // parcels instead of the word null.
                    if(aosrdo.getVerification() == null)
                    {
                        aosrdo.setVerification("");
                    }
                }

                //顯示狀態
                StringBuilder part1Number = new StringBuilder();
                for(int i =  0; i < agentOrdersScanRecDOList.size(); i++)
                {
                    Log.d("debug", "已掃描的子单号->" + agentOrdersScanRecDOList.get(i).getScanedNum());
                    AgentOrdersScanRecDO aosrdo = agentOrdersScanRecDOList.get(i);
                    String verificationSubNumber = aosrdo.getScanedNum();
                    // Missing, empty, or the literal text null all count as no rack location and
                    // show a dash.
                    if(aosrdo.getStorageRackInfo() == null || aosrdo.getStorageRackInfo().equals("") || aosrdo.getStorageRackInfo().equals("null"))
                    {
                        part1Number.append("<li>" + verificationSubNumber + " 貨物位置：-" + "<span style=\"background:red\">" + aosrdo.getVerification() + "</span>" + "</li>");
                    }
                    else
                    {
                        part1Number.append("<li>" + verificationSubNumber + " 貨物位置：[" + aosrdo.getStorageRackInfo() + "]" + "<span style=\"background:red\">&nbsp;&nbsp;" + aosrdo.getVerification() + "</span>" + "</li>");
                    }
                }
                // Each parcel becomes a list item with its sub-number, location and a red-backed
                // verification mark.
                String html = "<ul>" + part1Number.toString() + "</ul>";
                tvTakeOffPartNumber.setText(Html.fromHtml(html));
            }

            btnNextOrSubmit.setVisibility(View.VISIBLE);

            // Needs more than one parcel record and no earlier prompt. setCancelable(false) forces
            // staff to answer yes or no.
            if(agentOrdersScanRecDOList != null && agentOrdersScanRecDOList.size() > 1 && !isDisplayDialog)
            {
                AlertDialog.Builder builder = new AlertDialog.Builder(this);
                builder.setCancelable(false);
                builder.setTitle("提示!");
                builder.setMessage("是否需要核對全部貨物");
                builder.setNegativeButton("不需要", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        isNeedVerification = false;
                    }
                });
                builder.setPositiveButton("需要", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        isNeedVerification = true;
                    }
                });
                AlertDialog dialog = builder.create();
                // Set before show so that another lookup response while the dialog is open does
                // not open a second one.
                isDisplayDialog = true;
                dialog.show();
            }

        } else {
            etOutExpressNum.setText("");
            etOutExpressNum.requestFocus();
            playFailVoice();
            // Code 100 gets a modal dialog and returns early without calling restartDecode; any
            // other failure only shows a long toast.
            if (arrivedSalesroomResult.getCode() == 100) {
                AlertDialog.Builder builder = new AlertDialog.Builder(this);
                builder.setTitle("提示");
                builder.setMessage(arrivedSalesroomResult.getMsg());
                builder.setCancelable(false);
                builder.setPositiveButton("確定", null);
                builder.create().show();
                return;
            } else
                Toast.makeText(this, arrivedSalesroomResult.getMsg(), Toast.LENGTH_LONG).show();
        }

        // Reached after a successful lookup and after non-100 failures.
        restartDecode();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.activity_customer_take_away_btn_next_or_submit:
                // The button is set to GONE after a successful signature while
                // arrivedSalesroomData stays set, so the visibility check is what blocks a second
                // submit.
                if (btnNextOrSubmit.getVisibility() == View.VISIBLE && arrivedSalesroomData != null) {

                    if (agentOrdersScanRecDOList != null && agentOrdersScanRecDOList.size() > 0) {

                        // Only when staff chose to check all parcels does the code look for one
                        // with empty or null verification.
                        if(isNeedVerification)
                        {
                            for (AgentOrdersScanRecDO aosrdo : agentOrdersScanRecDOList) {
                                // The first unchecked parcel opens one confirm dialog and return
                                // stops the loop; confirming still goes on to nextStep.
                                if (aosrdo.getVerification() == null || aosrdo.getVerification().equals("")) {
                                    // 說明是有未核對的貨物,給出提示.
                                    AlertDialog.Builder builder = new AlertDialog.Builder(this);
                                    builder.setTitle("提示!");
                                    builder.setMessage("還有剩餘貨物未核對,確定要下一步?");
                                    builder.setNegativeButton("取消", null);
                                    builder.setPositiveButton("確定", new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {
                                            nextStep();
                                        }
                                    });
                                    AlertDialog dialog = builder.create();
                                    dialog.show();
                                    return;
                                }
                            }
                        }

                    }

                    // Reached when no check was asked for, when there are no parcel records, or
                    // when every parcel is checked.
                    nextStep();
                }
                break;

            case R.id.activity_customer_take_away_btn_positive:
                // Runs the same checks as the keyboard action, except that empty input gets a
                // toast and a prefix mismatch plays the fail sound a second time.
                String outExpressNum = etOutExpressNum.getText().toString();
                if (!outExpressNum.equals("")) {
                    if(isValidSerialNumber(outExpressNum))
                    {
                        showLoadingDialog();
                        mPresenter.findGoodsByOutExpressNumTakeOff(outExpressNum);
                    }
                    else
                    {
                        playFailVoice();
                        Toast.makeText(this, "你輸入的快遞單號為非本中轉站的快遞單號", Toast.LENGTH_SHORT).show();
                    }

                } else {
                    Toast.makeText(this, "輸入的快遞單號為空", Toast.LENGTH_SHORT).show();
                }
                break;
        }
    }

    /**
     * Takes the number from tvSerialNumber, which holds the looked-up waybill, because the input
     * field is cleared after each lookup. takeOffType 1 marks a partial take-off and 0 a full one.
     * It is decided by matching the button text set in responseGoodsByOutExpressNumTakeOff, so the
     * two label strings must stay equal.
     */
    private void nextStep() {
        Bundle bundle = new Bundle();
        bundle.putString("outExpressNum", tvSerialNumber.getText().toString());
        bundle.putString("webOrderNum", arrivedSalesroomData.getWebOrderNum());
        bundle.putString("fromWarehouse", arrivedSalesroomData.getFromWarehouse());
        // The cast succeeds only if the list's runtime type is Serializable; otherwise a
        // ClassCastException is thrown here.
        bundle.putSerializable("agentOrdersScanRecDOList", (Serializable) agentOrdersScanRecDOList);

        if (btnNextOrSubmit.getText().equals("部分已到,确定取走")) {
            bundle.putInt("takeOffType", 1);
        } else {
            bundle.putInt("takeOffType", 0);
        }


        readyGoForResult(SignatureActivity.class, REQUEST_INTENT_CODE, bundle);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only extras with isSuccess set to true reset the screen; a cancel, missing extras or a
        // failure keeps the current waybill so it can be submitted again.
        if (requestCode == REQUEST_INTENT_CODE) {
            if (data != null) {
                Bundle bundle = data.getExtras();
                if (bundle == null)
                    return;
                if (bundle.getBoolean("isSuccess")) {
                    if (batchSignedDialogFragment != null) {
                        batchSignedDialogFragment.dismissDialog();

                        isBatchSignedDialogShow = false;
                    }

                    // Clears only the text views; the scroll view stays visible and the status
                    // title stays as it was.
                    resetDisplayData();

                    // Lets the check-all question be asked again for the next waybill.
                    isDisplayDialog = false;
                    btnNextOrSubmit.setVisibility(View.GONE);

                }
            }
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        // Called only when the activity handles configuration changes itself; here it just logs
        // the new orientation.
        super.onConfigurationChanged(newConfig);

        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            Log.d("debug", "CustomerTakeAwayActivity.onConfigurationChanged-->>orientation_landscape");
        }//横屏
        else {
            Log.d("debug", "CustomerTakeAwayActivity.onConfigurationChanged-->>orientation_portrait");
        }//竖屏
    }

    @Override
    public void onBatchSigned() {
        // Sends only the express number, with no takeOffType or parcel list; the result comes back
        // through the same onActivityResult path as nextStep.
        Bundle bundle = new Bundle();
        bundle.putString("outExpressNum", tvSerialNumber.getText().toString());
        readyGoForResult(SignatureActivity.class, REQUEST_INTENT_CODE, bundle);

    }

    public void setBatchSignedDialogShow(boolean batchSignedDialogShow) {
        isBatchSignedDialogShow = batchSignedDialogShow;
    }

    /**
     * The amount to collect as both take-away screens show it.
     */
    static String amountToCollect(String ziQuDianGet) {
        // BigDecimal is used only to test the sign, and the original text is shown unchanged, so
        // "12.5" becomes "HK$12.5". Text that is not a number makes the BigDecimal constructor
        // throw NumberFormatException.
        if(ziQuDianGet != null && !ziQuDianGet.equals(""))
        {
            if((new BigDecimal(ziQuDianGet)).compareTo(BigDecimal.ZERO) > 0)
            {
                return "HK$" + ziQuDianGet;
            }
        }
        return "";
    }

    private void resetDisplayData() {

        tvSerialNumber.setText("");

        if(tvSerialNumber == null)
        {
            Log.d("debug", "customerTakeAwayActivity.resetDisplayData---->>>tvSerialNumber为空的");
        }
        else
        {
            Log.d("debug", "customerTakeAwayActivity.resetDisplayData---->>>tvSerialNumber不为空的");
        }

        tvUnitQuantity.setText("");

        tvArrivedDatetime.setText("");

        tvOutGoodsDate.setText("");

        tvPhoneNumber.setText("");

        tvConsignee.setText("");

        tvBillingWeight.setText("");

        tvRealWeight.setText("");

        tvPayment1.setText("");

        tvPaymentMethod.setText("");

        tvTakeOffPartNumber.setText("");
    }

    @Override
    public void responseLogisticsFixed(List<String> firstThreeWordsList) {

        dismissLoadingDialog();
        // If the list is null, the prefix check stays off and any number of three or more
        // characters passes.
        this.firstThreeWords = firstThreeWordsList;

    }

    private boolean isValidSerialNumber(String serialNumber)
    {
        // The prefix match is exact and case-sensitive on the first three characters. For example,
        // with prefixes ABC and XYZ: "ABC123" passes, "AB" fails with no sound, and "QRS1" fails
        // and plays the fail sound.
        if(serialNumber.length() < 3)
        {
            return false;
        }

        if(firstThreeWords == null)
        {
            return true;
        }
        else
        {
            String sn = serialNumber.substring(0, 3);
            for(int i = 0; i < firstThreeWords.size(); i++)
            {
                if(firstThreeWords.get(i).equals(sn))
                {
                    return true;
                }
            }

            playFailVoice();
            return false;
        }
    }

    private void restartDecode()
    {
        handler.postDelayed(() -> {
        }, 2000);
    }



    @Override
    public void showFail()
    {
        // Also closes the loading dialog of whichever request failed.
        super.showFail();
        dismissLoadingDialog();
        restartDecode();
    }

    @Override
    public void showMessage(String message) {
        super.showMessage(message);
        // Shows the message as a short toast in addition to the base handling.
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }

    private void checkGoods(String scanResult)
    {
        if(agentOrdersScanRecDOList != null)
        {
            for(int i = 0; i < agentOrdersScanRecDOList.size(); i++)
            {
                AgentOrdersScanRecDO aosrdo = agentOrdersScanRecDOList.get(i);
                if(aosrdo.getScanedNum().equals(scanResult))
                {

                    if(aosrdo.getVerification().equals("核對"))
                    {
                        playFailVoice();
                        Toast.makeText(this, "該包已核對", Toast.LENGTH_SHORT).show();
                        restartDecode();
                        return;
                    }
                    aosrdo.setVerification("核對");
                    Date now = new Date(System.currentTimeMillis());
                    aosrdo.setTakeOffTime(dateFormat.format(now));

                    playSuccessVoice();
                    displayVerification();
                    return;

                }
            }

            playFailVoice();
            Toast.makeText(this, "不在核對列表範圍內", Toast.LENGTH_SHORT).show();
            restartDecode();
        }
    }

    private void displayVerification()
    {
        StringBuilder part1Number = new StringBuilder();

        for(int i =  0; i < agentOrdersScanRecDOList.size(); i++)
        {

            AgentOrdersScanRecDO aosrdo = agentOrdersScanRecDOList.get(i);
            String verificationSubNumber = aosrdo.getScanedNum();
            if(aosrdo.getStorageRackInfo() == null || aosrdo.getStorageRackInfo().equals(""))
            {
                part1Number.append("<li>" + verificationSubNumber + " 貨物位置：-" + "<span style=\"background:red\">" + aosrdo.getVerification() + "</span>");
            }
            else
            {
                part1Number.append("<li>" + verificationSubNumber + " 貨物位置：[" + aosrdo.getStorageRackInfo() + "]" + "<span style=\"background:red\">" + aosrdo.getVerification() + "</span>");
            }
        }
        String html = "<ul>" + part1Number.toString() + "</ul>";
        tvTakeOffPartNumber.setText("");
        tvTakeOffPartNumber.setText(Html.fromHtml(html));
        restartDecode();
    }

}
