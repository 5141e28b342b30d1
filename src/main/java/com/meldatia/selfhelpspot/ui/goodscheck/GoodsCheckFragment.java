/*
 * Collects the search form for a goods query: express number, consignee phone and name, and a date
 * range together with the date type it applies to. Text fields have clear buttons, the date fields
 * open a DatePickerDialog whose result lands in onDateSet, and the camera icon launches
 * CustomCameraActivity, whose returned text fills the express number. The start and end Calendars
 * and the whichDateWasOnClick flag carry state between the click, dialog and search steps.
 * Pressing the check button packs every value into a Bundle and starts GoodsCheckFragment1, which
 * runs the query.
 */
package com.meldatia.selfhelpspot.ui.goodscheck;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;

import butterknife.BindView;

import com.meldatia.selfhelpspot.R;
import com.meldatia.selfhelpspot.base.BaseFragment;
import com.meldatia.selfhelpspot.ui.activity.CustomCameraActivity;

import java.text.SimpleDateFormat;
import java.util.Calendar;

/**
 * Description: 貨物查詢
 */
public class GoodsCheckFragment extends BaseFragment implements View.OnClickListener, DatePickerDialog.OnDateSetListener {

    @BindView(R.id.activity_goods_check_et_out_express_num)
    EditText etOutExpressNum;
    @BindView(R.id.activity_goods_check_et_consignee_tel)
    EditText etConsigneeTel;
    @BindView(R.id.fragment_goods_check_iv_out_goods_number_camera)
    ImageView ivCamera;
    @BindView(R.id.fragment_goods_check_iv_consignee_tel)
    ImageView ivClearConsigneeTel;
    @BindView(R.id.activity_goods_check_btn_check)
    Button btnCheck;
    @BindView(R.id.fragment_goods_check_iv_out_goods_number_clear)
    ImageView ivClearOutGoodsNumber;
    @BindView(R.id.activity_goods_check_et_consignee_name)
    EditText etConsigneeName;
    @BindView(R.id.fragment_goods_check_iv_consignee_name)
    ImageView ivClearConsigneeName;
    @BindView(R.id.fragment_goods_check_tv_check_start_date)
    TextView tvCheckStartDate;
    @BindView(R.id.fragment_goods_check_tv_check_end_date)
    TextView tvCheckEndDate;
    @BindView(R.id.fragment_goods_check_spinner)
    Spinner spinnerType;
    @BindView(R.id.fragment_goods_check_iv_check_start_date_delete)
    ImageView ivCheckStartDateDelete;
    @BindView(R.id.fragment_goods_check_iv_check_end_date_delete)
    ImageView ivCheckEndDateDelete;


    private static final int REQUEST_CODE_FOR_CAMERA = 800 + 1;
    //点击的日期类型
    private int whichDateWasOnClick;
    /**
     * Start of the chosen range, at 00:00:00 of the picked day; null until picked, and set back to
     * null by its delete button or a rejected pick.
     */
    private Calendar checkStartDate;
    /**
     * End of the chosen range, at 23:59:59 of the picked day, following the same null rules as the
     * start.
     */
    private Calendar checkEndDate;

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.fragment_goods_check;
    }


    @Override
    protected void initViewsAndEvents(Bundle savedInstanceState) {
        // Every clickable view shares onClick; the spinner gets no listener because its selection
        // is only read when the check button is pressed.
        btnCheck.setOnClickListener(this);
        ivCamera.setOnClickListener(this);
        ivClearConsigneeTel.setOnClickListener(this);
        ivClearOutGoodsNumber.setOnClickListener(this);
        ivClearConsigneeName.setOnClickListener(this);
        tvCheckStartDate.setOnClickListener(this);
        tvCheckEndDate.setOnClickListener(this);
        ivCheckStartDateDelete.setOnClickListener(this);
        ivCheckEndDateDelete.setOnClickListener(this);
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.fragment_goods_check_iv_out_goods_number_clear:
                etOutExpressNum.setText("");
                break;
            case R.id.fragment_goods_check_iv_consignee_tel:
                etConsigneeTel.setText("");
                break;
            case R.id.fragment_goods_check_iv_consignee_name:
                etConsigneeName.setText("");
                break;
            case R.id.fragment_goods_check_tv_check_start_date:
                // 6 marks the start field and 9 the end field; onDateSet switches on this value to
                // decide which Calendar and label receive the picked date.
                whichDateWasOnClick = 6;
                showDateDialog();
                break;
            case R.id.fragment_goods_check_tv_check_end_date:
                whichDateWasOnClick = 9;
                showDateDialog();
                break;
            case R.id.fragment_goods_check_iv_check_start_date_delete:
                // Clearing the label and the Calendar together makes the search treat the range as
                // unset, since it needs both Calendars non-null.
                tvCheckStartDate.setText(R.string.str_goods_check_start_date);
                checkStartDate = null;

                break;
            case R.id.fragment_goods_check_iv_check_end_date_delete:
                tvCheckEndDate.setText(R.string.str_goods_check_end_date);
                checkEndDate = null;

                break;
            case R.id.fragment_goods_check_iv_out_goods_number_camera:
                // Launched with request code 88; onActivityResult ignores the code and checks only
                // the result code and the resultData extra.
                startActivityForResult(new Intent(getContext(), CustomCameraActivity.class), 88);
                break;
            case R.id.activity_goods_check_btn_check:
                Bundle arguments = getArguments();
                // The salesroom name handed in by the activity is sent as the express company; it
                // falls back to an empty string only when there are no arguments at all.
                String outExpressCom = arguments != null ? arguments.getString("salesroomName") : "";
                String outExpressNum = etOutExpressNum.getText().toString();
                // Only the text before the first hyphen is kept, so an entry such as AB123-2 is
                // searched as AB123; a number without a hyphen passes unchanged.
                if(outExpressNum.contains("-")){
                    outExpressNum = outExpressNum.substring(0,outExpressNum.indexOf("-"));
                }
                String conTel =  etConsigneeTel.getText().toString();
                String consignee =  etConsigneeName.getText().toString();
                String outDate = "";
                String outDate1 = "";
                String arrivedDate = "";
                String arrivedDate1 = "";
                String takeAwayDate = "";
                String takeAwayDate1 = "";
                // Dates are sent as yyyy-MM-dd HH:mm:ss text, so a start reads 00:00:00 and an end
                // reads 23:59:59 of its day. The spinner label decides which one of the three date
                // pairs gets filled; the other two stay empty.
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                //以出货日期check
                if(spinnerType.getSelectedItem().equals("以出貨日期CHECK")){
                    //开始与结束时间都选了
                    if (checkStartDate!=null && checkEndDate!=null){
                        // Reached only when both dates are set; a single chosen date leaves the
                        // pair empty, so no date condition is sent.
                        outDate = sdf.format(checkStartDate.getTimeInMillis());
                        outDate1 = sdf.format(checkEndDate.getTimeInMillis());
                    }

                //以到达日期check
                }else if (spinnerType.getSelectedItem().equals("以到達日期CHECK")){
                    if (checkStartDate!=null && checkEndDate!=null){
                        arrivedDate = sdf.format(checkStartDate.getTimeInMillis());
                        arrivedDate1 = sdf.format(checkEndDate.getTimeInMillis());
                    }

                //以取件日期check
                }else if (spinnerType.getSelectedItem().equals("以取件日期CHECK")){
                    if (checkStartDate!=null && checkEndDate!=null){
                        takeAwayDate = sdf.format(checkStartDate.getTimeInMillis());
                        takeAwayDate1 = sdf.format(checkEndDate.getTimeInMillis());
                    }
                }
                Log.d("debug","outGoodsDate->"+outDate);
                Log.d("debug","arrivedDate->"+arrivedDate);
                Log.d("debug","takeAwayDate->"+takeAwayDate);
                // Every key is put, unused ones as empty strings; GoodsCheckFragment1 decides
                // which of them become query fields.
                Bundle  bundle = new Bundle();
                bundle.putString("outExpressCom",outExpressCom);
                bundle.putString("outExpressNum",outExpressNum);
                bundle.putString("conTel",conTel);
                bundle.putString("consignee",consignee);
                bundle.putString("outDate",outDate);
                bundle.putString("outDate1",outDate1);
                bundle.putString("arrivedDate",arrivedDate);
                bundle.putString("arrivedDate1",arrivedDate1);
                bundle.putString("takeAwayDate",takeAwayDate);
                bundle.putString("takeAwayDate1",takeAwayDate1);
                FragmentActivity activity = getActivity();
                // The results fragment is started only when the host is GoodsCheckActivity; under
                // any other host the button has no further effect.
                if (activity instanceof GoodsCheckActivity) {
                    GoodsCheckActivity goodsCheckActivity = (GoodsCheckActivity) activity;
                    GoodsCheckFragment1 goodsCheckFragment1 = new GoodsCheckFragment1();
                    goodsCheckFragment1.setArguments(bundle);
                    goodsCheckActivity.setToStartFragment(goodsCheckFragment1, GoodsCheckFragment1.class.getSimpleName());
                }

                break;
            default:
                break;
        }
    }

    /**
     * 显示DatePickerDialog
     */
    private void showDateDialog() {
        // The dialog always opens on today's date, not on a date picked earlier.
        Calendar calendar = Calendar.getInstance();

        DatePickerDialog datePickerDialog = new DatePickerDialog(getContext(),this,calendar.get(Calendar.YEAR),
                calendar.get(Calendar.MONTH),calendar.get(Calendar.DATE));
        datePickerDialog.show();
    }

    /**
     * DatePickerDialog的返回监听
     */
    @Override
    public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
        String yearStr = String.valueOf(year);
        // The month from the dialog is zero-based, as in Calendar, so one is added for display:
        // month index 2 with day 5 shows as 5/3/ followed by the year, with no zero padding.
        String monthStr = String.valueOf(month+1);
        String dayStr = String.valueOf(dayOfMonth);
        String dateStr;
        switch (whichDateWasOnClick){
            case 6:
                checkStartDate = Calendar.getInstance();
                // Calendar.set takes the same zero-based month, so the raw month is used here.
                checkStartDate.set(year,month,dayOfMonth,00,00,00);
                // A start later than the chosen end is rejected. The start is cleared as its
                // delete button does, and whichDateWasOnClick is not reset on this path.
                if(checkEndDate != null && checkStartDate.getTimeInMillis() > checkEndDate.getTimeInMillis()){
                    Toast.makeText(mContext, "起始時間不能大於截止時間", Toast.LENGTH_SHORT).show();
                    checkStartDate = null;
                    tvCheckStartDate.setText(R.string.str_goods_check_start_date);
                    return;
                }
                dateStr = dayStr+"/"+monthStr+"/"+yearStr;
                tvCheckStartDate.setText(dateStr);
                break;
            case 9:
                checkEndDate = Calendar.getInstance();
                // Using the last second of the day lets the same day be picked as both start and
                // end: 00:00:00 is below 23:59:59, so the check below passes and the whole day is
                // covered.
                checkEndDate.set(year,month,dayOfMonth,23,59,59);
                // Mirrors the start check: an end earlier than the chosen start is rejected,
                // cleared and shown as the placeholder again.
                if(checkStartDate != null && checkEndDate.getTimeInMillis() < checkStartDate.getTimeInMillis()){
                    Toast.makeText(mContext, "截止時間不能小於起始時間", Toast.LENGTH_SHORT).show();
                    checkEndDate = null;
                    tvCheckEndDate.setText(R.string.str_goods_check_end_date);
                    return;
                }
                dateStr = dayStr+"/"+monthStr+"/"+yearStr;
                tvCheckEndDate.setText(dateStr);
                break;
            default:break;
        }
        // Cleared after an accepted pick, so a later onDateSet with no date click before it falls
        // to the default branch and changes nothing.
        whichDateWasOnClick = 0;
    }



    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The request code is not compared, so any OK result carrying a non-empty resultData
        // string replaces the express number text; the hyphen trimming still applies at search
        // time.
        if (resultCode == Activity.RESULT_OK && data != null) {
            String resultData = data.getStringExtra("resultData");
            if (resultData != null && !resultData.equals("")) {
                etOutExpressNum.setText(resultData);
            }
        }
    }


}
