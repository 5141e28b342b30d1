/*
 * Runs a two-mode scan loop on top of BaseCaptureActivity. While arrivedSalesroomData is null, a
 * scan is a waybill number that is checked against the prefix list and looked up through the
 * presenter. Once the reply fills in the parcel and its piece list, each scan marks one piece in
 * that list and the HTML list is redrawn. The button sends the pieces to SignatureActivity, and a
 * successful result there clears all state back to lookup mode.
 */
package com.meldatia.selfhelpspot.ui.customertakeaway;

import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import com.google.zxing.client.androidb.rxretrofit.responseresult.AgentOrdersScanRecDO;
import com.meldatia.androidquick.ui.dialog.dialogactivity.LoadingDialog1;
import com.meldatia.selfhelpspot.MyApplication;
import com.meldatia.selfhelpspot.R;
import com.meldatia.selfhelpspot.myzxing.BaseCaptureActivity;
import com.meldatia.selfhelpspot.ui.arrivedsalesroom.ArrivedSalesroomResult;
import com.meldatia.selfhelpspot.ui.signature.SignatureActivity;

import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * Customer take-away with the camera: the first scan finds the parcel, each later scan checks off
 * one of its pieces ("核對" with the time), and Next goes to the customer's signature.
 */
public class CustomerTakeAwayForCameraScanModeActivity extends BaseCaptureActivity implements CustomerTakeAwayContract.View {

    /**
     * Matched in onActivityResult to recognise the return from SignatureActivity.
     */
    private static final int REQUEST_INTENT_CODE = 888;
    /**
     * Also serves as a flag: nextStep compares the button text with it to choose takeOffType 1.
     */
    private static final String PARTIAL = "部分已到,确定取走";

    private CustomerTakeAwayPresenter presenter;
    /**
     * Stays null until responseLogisticsFixed arrives; while it is null, every number of three or
     * more characters passes isValidSerialNumber.
     */
    private List<String> firstThreeWords;
    /**
     * Null means no parcel is loaded, and it decides whether resultOfScan looks a number up or
     * checks a piece off.
     */
    private ArrivedSalesroomResult.ArrivedSalesroomData arrivedSalesroomData;
    private List<AgentOrdersScanRecDO> agentOrdersScanRecDOList;
    private TextView tvSerialNumber;
    private TextView tvConsignee;
    private TextView tvPaymentMethod;
    private TextView tvPayment1;
    private TextView textViewWaybillStatus;
    private TextView tvTakeOffPartNumber;
    private Button btnNextOrSubmit;

    @Override
    public int setContentLayoutId() {
        return R.layout.activity_customer_take_away_for_camera_scan_mode;
    }

    /**
     * The presenter is attached before logisticsFixed is called, so the prefix reply can reach
     * this view.
     */
    @Override
    public void initData() {
        tvSerialNumber = findViewById(R.id.activity_customer_take_away_tv_serial_number_value);
        tvConsignee = findViewById(R.id.activity_customer_take_away_tv_consignee_value);
        tvPaymentMethod = findViewById(R.id.activity_customer_take_away_tv_payment_method);
        tvPayment1 = findViewById(R.id.activity_customer_take_away_tv_payment1);
        textViewWaybillStatus = findViewById(R.id.activity_customer_take_away_text_view_waybill_status);
        tvTakeOffPartNumber = findViewById(R.id.activity_customer_take_away_tv_part_number_value);
        btnNextOrSubmit = findViewById(R.id.activity_customer_take_away_btn_next_or_submit);
        btnNextOrSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                nextStep();
            }
        });
        presenter = new CustomerTakeAwayPresenter(this,
                ((MyApplication) getApplication()).getApplicationComponent().getRetrofitManager());
        presenter.attachView(this);
        presenter.logisticsFixed();
    }

    /**
     * A valid first scan returns before the preview is restarted, so the camera stays paused until
     * responseGoodsByOutExpressNumTakeOff or showFail restarts it. Every other path restarts it
     * after one second.
     */
    @Override
    public void resultOfScan(String result) {
        if (arrivedSalesroomData == null) {
            if (isValidSerialNumber(result)) {
                LoadingDialog1.showDialogForLoading(this);
                presenter.findGoodsByOutExpressNumTakeOff(result);
                return;
            }
            playErrorVoice();
            Toast.makeText(this, "你輸入的快遞單號為非本中轉站的快遞單號", Toast.LENGTH_SHORT).show();
        } else {
            checkGoods(result);
        }
        restartPreviewAfterDelay(1000);
    }

    private boolean isValidSerialNumber(String serialNumber) {
        // For example "AB" is rejected, while "ABC123" passes only if its prefix "ABC" appears in
        // firstThreeWords.
        if (serialNumber.length() < 3) {
            return false;
        }
        return firstThreeWords == null || firstThreeWords.contains(serialNumber.substring(0, 3));
    }

    @Override
    public void responseLogisticsFixed(List<String> logisticsArrivedSalesroomList) {
        firstThreeWords = logisticsArrivedSalesroomList;
    }

    @Override
    public void responseGoodsByOutExpressNumTakeOff(ArrivedSalesroomResult entity) {
        LoadingDialog1.cancelDialogForLoading();
        restartPreviewAfterDelay(1000);
        // When the parcel or its piece list is missing, the state stays null, so the next scan is
        // treated as a new lookup.
        if (entity.getData() == null || entity.getData().getAgentOrdersScanRecDoList() == null) {
            playErrorVoice();
            Toast.makeText(this, entity.getMsg(), Toast.LENGTH_LONG).show();
            return;
        }
        playVoice();
        arrivedSalesroomData = entity.getData();
        agentOrdersScanRecDOList = arrivedSalesroomData.getAgentOrdersScanRecDoList();
        // Null verifications are replaced with blanks so checkGoods can call equals on them and
        // unchecked pieces show nothing in the list.
        for (AgentOrdersScanRecDO aosrdo : agentOrdersScanRecDOList) {
            if (aosrdo.getVerification() == null) {
                aosrdo.setVerification("");
            }
        }
        tvSerialNumber.setText(arrivedSalesroomData.getOutExpressNum());
        tvConsignee.setText(arrivedSalesroomData.getConsignee());
        tvPayment1.setText(CustomerTakeAwayActivity.amountToCollect(arrivedSalesroomData.getZiQuDianGet()));
        // INVISIBLE rather than GONE keeps the amount's space in the layout when the payment
        // method is "預付".
        tvPayment1.setVisibility(arrivedSalesroomData.getPaymentMethod().equals("預付") ? View.INVISIBLE : View.VISIBLE);
        tvPaymentMethod.setText(arrivedSalesroomData.getPaymentMethod());
        textViewWaybillStatus.setText("狀態:" + arrivedSalesroomData.getWaybillStatus());
        // Fewer piece records than packs means only part of the parcel has arrived: 2 records for
        // an outPackCount of 3 give the red PARTIAL button.
        boolean partial = agentOrdersScanRecDOList.size() < arrivedSalesroomData.getOutPackCount();
        btnNextOrSubmit.setText(partial ? PARTIAL : "下一步");
        btnNextOrSubmit.setBackgroundResource(partial ? R.drawable.button_next_red : R.drawable.button_next);
        btnNextOrSubmit.setVisibility(View.VISIBLE);
        displayVerification();
    }

    /**
     * Only the first piece whose scanned number equals the scan counts. Marking it sets "核對" and a
     * take-off time in yyyy-MM-dd HH:mm:ss form. Rescanning a marked piece, or scanning a number
     * not in the list, plays the error sound and changes nothing.
     */
    private void checkGoods(String scanResult) {
        for (AgentOrdersScanRecDO aosrdo : agentOrdersScanRecDOList) {
            if (aosrdo.getScanedNum().equals(scanResult)) {
                if (aosrdo.getVerification().equals("核對")) {
                    playErrorVoice();
                    Toast.makeText(this, "該包已核對", Toast.LENGTH_SHORT).show();
                    return;
                }
                aosrdo.setVerification("核對");
                aosrdo.setTakeOffTime(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(new Date()));
                playVoice();
                displayVerification();
                return;
            }
        }
        playErrorVoice();
        Toast.makeText(this, "不在核對列表範圍內", Toast.LENGTH_SHORT).show();
    }

    private void displayVerification() {
        StringBuilder parts = new StringBuilder();
        for (AgentOrdersScanRecDO aosrdo : agentOrdersScanRecDOList) {
            // A null or empty rack shows "-", and any other value is shown in square brackets.
            String rack = aosrdo.getStorageRackInfo() == null || aosrdo.getStorageRackInfo().equals("") ? "-" : "[" + aosrdo.getStorageRackInfo() + "]";
            parts.append("<li>").append(aosrdo.getScanedNum()).append(" 貨物位置：").append(rack)
                    .append("<span style=\"background:red\">&nbsp;&nbsp;").append(aosrdo.getVerification()).append("</span></li>");
        }
        tvTakeOffPartNumber.setText(Html.fromHtml("<ul>" + parts + "</ul>"));
    }

    /**
     * Reachable only through the button, which becomes visible after a successful lookup, so
     * arrivedSalesroomData is set here. The list carries each piece's mark and time to the
     * signature screen.
     */
    private void nextStep() {
        Bundle bundle = new Bundle();
        bundle.putString("outExpressNum", arrivedSalesroomData.getOutExpressNum());
        bundle.putString("webOrderNum", arrivedSalesroomData.getWebOrderNum());
        bundle.putString("fromWarehouse", arrivedSalesroomData.getFromWarehouse());
        bundle.putSerializable("agentOrdersScanRecDOList", (Serializable) agentOrdersScanRecDOList);
        bundle.putInt("takeOffType", btnNextOrSubmit.getText().equals(PARTIAL) ? 1 : 0);
        Intent intent = new Intent(this, SignatureActivity.class);
        intent.putExtras(bundle);
        startActivityForResult(intent, REQUEST_INTENT_CODE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled or failed signature leaves the parcel and its marks in place; only isSuccess
        // true resets to lookup mode and hides the button.
        if (requestCode == REQUEST_INTENT_CODE && data != null && data.getBooleanExtra("isSuccess", false)) {
            arrivedSalesroomData = null;
            agentOrdersScanRecDOList = null;
            tvSerialNumber.setText("");
            tvConsignee.setText("");
            tvPaymentMethod.setText("");
            tvPayment1.setText("");
            textViewWaybillStatus.setText("");
            tvTakeOffPartNumber.setText("");
            btnNextOrSubmit.setVisibility(View.GONE);
        }
    }

    @Override
    public void showSuccess() {
    }

    /**
     * Closes the loading dialog and resumes scanning after a failed lookup, as the success path
     * does.
     */
    @Override
    public void showFail() {
        LoadingDialog1.cancelDialogForLoading();
        restartPreviewAfterDelay(1000);
    }

    @Override
    public void showMessage(String message) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }
}
