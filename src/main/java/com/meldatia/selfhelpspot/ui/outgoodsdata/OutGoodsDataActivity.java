/*
 * Lists a store's outgoing shipments for a date range and a status filter, and lets staff resend
 * SMS notices, confirm pickup and export the list to a spreadsheet. The range is kept twice: as
 * d/M/yyyy text, from which requests are built, and as midnight millisecond values, which drive
 * the order and 31-day checks. A status button or pull-to-refresh calls
 * getGoodsDataByExpressState, then selectOutGoodsData, which starts one of two AsyncTasks chosen
 * by requestType. Results return through OutGoodsDataHandler on the main thread and end in
 * responseSelectOutGoodsData, which refills the adapter.
 */
package com.meldatia.selfhelpspot.ui.outgoodsdata;

import android.app.DatePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.meldatia.androidquick.tool.SpUtil;
import com.meldatia.androidquick.network.retrofit.exeception.ExeceptionEngine;
import com.meldatia.selfhelpspot.R;
import com.meldatia.selfhelpspot.base.BaseTActivity;
import com.meldatia.selfhelpspot.bean.AsyncTaskUniversityObject;
import com.meldatia.selfhelpspot.enu.GoodsStatusEnum;
import com.meldatia.selfhelpspot.tool.ExcelUtil;
import com.meldatia.selfhelpspot.ui.activity.ExcelFileManageActivity;
import com.meldatia.selfhelpspot.ui.goodscheck.GoodsCheckResult;
import com.meldatia.selfhelpspot.ui.orderdetail.OrderDetailActivity;
import com.meldatia.selfhelpspot.ui.signature.SignatureResult;
import com.meldatia.selfhelpspot.constant.Constants;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.DefaultRefreshFooterCreator;
import com.scwang.smartrefresh.layout.api.DefaultRefreshHeaderCreator;
import com.scwang.smartrefresh.layout.api.RefreshFooter;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.UnsupportedEncodingException;
import java.lang.ref.WeakReference;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * 出货列表界面
 */
public class OutGoodsDataActivity extends BaseTActivity<OutGoodsDataPresenter> implements OutGoodsDataContract.View,
        DatePickerDialog.OnDateSetListener,
        View.OnClickListener,
        BaseQuickAdapter.OnItemClickListener,
        BaseQuickAdapter.OnItemChildClickListener{

    /**
     * Tapping this row sets whichDateOnClick to 1 and opens the date picker for the start date.
     */
    @BindView(R.id.activity_out_goods_data_relative_layout_start_date)
    RelativeLayout relativeLayoutStartOutGoodsDate;

    /**
     * Tapping this row sets whichDateOnClick to 2 and opens the date picker for the end date.
     */
    @BindView(R.id.activity_out_goods_data_relative_layout_end_date)
    RelativeLayout relativeLayoutEndOutGoodsDate;

    /**
     * Holds the start date as d/M/yyyy without zero padding; getGoodsDataByExpressState splits
     * this text on "/" to build the request, so anything written here must keep that three-part
     * form.
     */
    @BindView(R.id.activity_out_goods_data_tv_start_date)
    TextView tvStartDate;

    /**
     * Same d/M/yyyy format as tvStartDate; it becomes the end of the query range with 23:59:59
     * appended.
     */
    @BindView(R.id.activity_out_goods_data_tv_end_date)
    TextView tvEndDate;

    @BindView(R.id.activity_out_goods_data_btn_all)
    Button btnAll;

    @BindView(R.id.activity_out_goods_data_btn_non_arrival)
    Button btnNonArrival;

    @BindView(R.id.activity_out_goods_data_btn_arrived)
    Button btnArrived;

    @BindView(R.id.activity_out_goods_data_btn_signed)
    Button btnSigned;

    /**
     * Selects type 4, the single-day arrival check; hidden when requestType is 1.
     */
    @BindView(R.id.activity_out_goods_data_btn_check)
    Button btnArrivedVerification;

    /**
     * Selects type 5, the single-day pickup check; hidden when requestType is 1.
     */
    @BindView(R.id.activity_out_goods_data_btn_confused)
    Button btnSignedBilling;

    @BindView(R.id.activity_out_goods_data_refresh_layout)
    SmartRefreshLayout smartRefreshLayout;

    @BindView(R.id.activity_out_goods_data_recycler)
    RecyclerView recyclerView;

    /**
     * The label beside the start date; onClick changes it to describe which date the current
     * filter is matched against.
     */
    @BindView(R.id.activity_out_goods_data_tv_start_date_key)
    TextView tvStartDateKey;

    @BindView(R.id.activity_out_goods_data_tv_end_date_key)
    TextView tvEndDateKey;

    /**
     * drawablePressed marks the selected status button and drawableNormal all the others; onClick
     * repaints all six so that exactly one shows as pressed.
     */
    private Drawable drawablePressed,drawableNormal;

    /**
     * The current status filter, 0 to 5, matching the button order in onClick. Refresh and
     * successful SMS or pickup actions reload with it, each row is given it as its display type,
     * and values 4 and 5 make onDateSet set a single day.
     */
    private int type;

    /**
     * Created in onCreate and read only from the AsyncTasks' onPostExecute, which runs on the main
     * thread after onCreate has returned, so it is set before any result arrives.
     */
    private OutGoodsDataHandler outGoodsDataHandler;

    /**
     * Message.what value for results from the selectOutGoodsData endpoint.
     */
    private static final int REQUEST_CODE_GET_OUT_GOODS_DATA = 1;
    /**
     * Message.what value for results from the findDataByStatus endpoint; the handler uses it to
     * choose the matching response pair.
     */
    private static final int REQUEST_CODE_GET_OUT_GOODS_DATA_BY_STATUS = 2;

    //截止时间的毫秒数
    private long endTimeInMillis;

    //开始时间的毫秒数
    private long startTimeInMillis;
    //下拉刷新时起止日期的跨度不能超过31天
    private final long oneMonthMillis = 60 * 60 * 24 * 31 * 1000L;
    /**
     * The rows last received from the server, in the order shown after partial arrivals are moved
     * to the front; the Excel export writes this list.
     */
    private List<GoodsCheckResult.GoodsCheckData> goodsCheckDataList = new ArrayList<>();
    /**
     * Built once in initViewsAndEvents; item clicks and child-button clicks both come back to this
     * activity.
     */
    private OutGoodsDataAdapter outGoodsDataAdapter;

    //列表没有数据时显示的视图
    private View emptyView;

    //这个变量是用来判断是选择开始时间还是选择截止时间
    private int whichDateOnClick = 1;

    //请求类型，决定调用哪个接口以及显示哪些按钮
    private byte requestType;

    //进入页面时传入的门店名，作为请求参数outExpressCom
    private String salesroomName;

    //下拉刷新和上拉加载
    static {
        //new一个SmartRefreshLayout的头部Header的构造器（用来配置指定你的Header）
        SmartRefreshLayout.setDefaultRefreshHeaderCreator(new DefaultRefreshHeaderCreator() {
            // Runs once per process when the class is loaded, so every SmartRefreshLayout created
            // afterwards gets this header unless it sets its own.
            @Override
            public RefreshHeader createRefreshHeader(Context context, RefreshLayout layout) {
                //一个指定Header为经典类型（ArrowHeader）
                return new ClassicsHeader(context);
            }
        });
        //new一个SmartRefreshLayout的脚部Footer的构造器（用来配置指定你的Footer）
        SmartRefreshLayout.setDefaultRefreshFooterCreator(new DefaultRefreshFooterCreator() {
            // Load-more is switched off in initViewsAndEvents, so this footer is registered but
            // not used on this screen.
            @Override
            public RefreshFooter createRefreshFooter(Context context, RefreshLayout layout) {
                //一个指定Footer为经典类型（ArrowFooter）
                return new ClassicsFooter(context);
            }
        });
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The handler is built on the main thread, so its messages are handled there and the
        // response methods may touch views. The weak reference lets a finished activity be
        // collected while a request is still running.
        outGoodsDataHandler = new OutGoodsDataHandler(new WeakReference<>(this));
    }

    @Override
    protected void initInjector() {
        super.initInjector();
        //Dagger导入包用的
        getActivityComponent().inject(this);
    }

    @Override
    protected void initViewsAndEvents(Bundle savedInstanceState) {
        // Assumes the launching Intent carries extras; requestType defaults to 0 when absent,
        // which selects findDataByStatus and keeps all six buttons visible.
        Bundle bundle = getIntent().getExtras();
        salesroomName = bundle.getString("salesroomName");
        requestType = bundle.getByte("requestType",(byte)0);
        String title = bundle.getString("title", "");
        getToolbar().setTitle(title);
        getToolbar().setTitleTextColor(getResources().getColor(R.color.white));

        //注意起始时间是当前时间的两天前(而且秒钟我全部都特意弄成0)。
        Calendar startTime = Calendar.getInstance();
        // The end date is today at midnight; the time fields are cleared so the later 31-day
        // difference counts whole days.
        Calendar endTime = Calendar.getInstance();
        endTime.set(Calendar.HOUR_OF_DAY, 0);
        endTime.set(Calendar.MINUTE, 0);
        endTime.set(Calendar.SECOND, 0);
        endTime.set(Calendar.MILLISECOND, 0);
        endTimeInMillis = endTime.getTimeInMillis();
        // Two days in milliseconds is 172,800,000, which fits in an int, so this product does not
        // overflow before it is subtracted from a long.
        startTime.setTimeInMillis(System.currentTimeMillis() - (60 * 60 * 24 * 2 * 1000));
        startTime.set(Calendar.HOUR_OF_DAY, 0);
        startTime.set(Calendar.MINUTE, 0);
        startTime.set(Calendar.SECOND, 0);
        startTime.set(Calendar.MILLISECOND, 0);
        startTimeInMillis = startTime.getTimeInMillis();
        String currentDay = String.valueOf(endTime.get(Calendar.DAY_OF_MONTH));
        String currentMonth = String.valueOf((endTime.get(Calendar.MONTH) + 1));
        String currentYear = String.valueOf(endTime.get(Calendar.YEAR));

        // Month is shown plus one because Calendar months start at 0; the resulting day/month/year
        // text is what the first request reads.
        tvStartDate.setText(startTime.get(Calendar.DAY_OF_MONTH) + "/" + (startTime.get(Calendar.MONTH) + 1) + "/" + startTime.get(Calendar.YEAR));
        tvEndDate.setText(currentDay + "/" + currentMonth + "/" + currentYear);

        // Must come before the first request so the "all" button is already drawn as pressed,
        // matching type 0.
        initHandleButton();
        //如果列表没有数据，显示的网面
        emptyView = LayoutInflater.from(this).inflate(R.layout.empty_view,null);
        //Recycler线性纵向分布线性
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        //new 那个列表适配器
        outGoodsDataAdapter = new OutGoodsDataAdapter(this, goodsCheckDataList);
        outGoodsDataAdapter.setOnItemClickListener(this);
        outGoodsDataAdapter.setOnItemChildClickListener(this);
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setAdapter(outGoodsDataAdapter);
        // Only pull-down refresh is used; each load replaces the whole list, with no paging.
        smartRefreshLayout.setEnableLoadMore(false);//不启用加载更多
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Both values are midnights, so the difference is a whole number of days; a span
                // of exactly 31 days (2,678,400,000 ms) passes, and 32 days is rejected. The
                // spinner is stopped before the early return so it does not stay visible.
                if (endTimeInMillis - startTimeInMillis > oneMonthMillis) {
                    smartRefreshLayout.finishRefresh();
                    Toast.makeText(OutGoodsDataActivity.this,"最多只能查看相隔31天內的數據",Toast.LENGTH_SHORT).show();
                    return;
                }
                // Reloads with the current filter and whatever dates the text fields now show.
                getGoodsDataByExpressState(type);
            }
        });
        // The first load always uses type 0, the unfiltered status, over the default two-day
        // range.
        getGoodsDataByExpressState(0);
    }

    @Override
    public void responseSelectOutGoodsData(OutGoodsDataResult outGoodsDataResult) {
        // Both the loading dialog and the pull-to-refresh spinner are ended here, since either
        // path can lead to this response.
        dismissLoadingDialog();
        smartRefreshLayout.finishRefresh();
        Log.d("debug", "" + outGoodsDataResult.toString());
        // The server's list replaces the field, so the export and later reorder work on this same
        // list instance that the adapter receives.
        goodsCheckDataList = outGoodsDataResult.getData();
        if (goodsCheckDataList != null && goodsCheckDataList.size() > 0) {
            //遍历数据，累计到付的金额；已到达件数大于0但少于出货件数的单（部分到达）移动到列表前面
            float outGoodsMoney = 0.0f;
            int moveIndex = 0;
            // The list size stays the same during the loop because each moved row is removed and
            // then reinserted, so the bound holds.
            for (int n = 0;n < goodsCheckDataList.size();n++) {
                //先都设置进去
                goodsCheckDataList.get(n).setDisplayType(type);
                GoodsCheckResult.GoodsCheckData goodsCheckData = goodsCheckDataList.get(n);
                String paymentMethod = goodsCheckData.getPaymentMethod();
                // Only rows paid on arrival add to the total, and their amount comes from
                // getZiQuDianGet parsed as a float.
                if (paymentMethod != null && paymentMethod.equals("到付")) {
                    outGoodsMoney += Float.parseFloat(goodsCheckData.getZiQuDianGet());
                }
                //部分到达的单
                if (goodsCheckData.getArrivedCount() > 0
                        && (goodsCheckData.getArrivedCount() < goodsCheckData.getOutPackCount())) {
                    moveIndex++;
                    //先删除自己原来在的位置
                    goodsCheckDataList.remove(n);
                    //把自己添加到一个新的位置
                    goodsCheckDataList.add(moveIndex - 1, goodsCheckData);
                    Log.d("debug", "移动到了哪个位置->" + (moveIndex - 1) + goodsCheckData.getConsignee());
                    Log.d("debug", "移动之后取出->" + goodsCheckDataList.get(n).getConsignee());
                }
            }
            // A new header is inflated on every successful load, so the count and total always
            // reflect the current list.
            View headerView = LayoutInflater.from(this).inflate(R.layout.good_check_header,
                    null);
            TextView textView = (TextView) headerView.findViewById(R.id.goods_check_header_tv_result_quantity);
            // The count is the row total after reordering, and the sum is shown in HKD as a float.
            textView.setText("共 " + goodsCheckDataList.size() + "單" + ", 到付合計：" + outGoodsMoney+" HKD,    [下拉刷新數據]");
            outGoodsDataAdapter.setHeaderView(headerView);
            outGoodsDataAdapter.setHeaderViewAsFlow(false);
            outGoodsDataAdapter.setNewData(goodsCheckDataList);
        } else {
            // A null or empty result is replaced with a new empty list, so the adapter and the
            // export never see null, and the empty view is shown.
            goodsCheckDataList = new ArrayList<>();
            outGoodsDataAdapter.setNewData(goodsCheckDataList);
            outGoodsDataAdapter.setEmptyView(emptyView);
        }
    }

    @Override
    public void responseSms(ResendSmsResult sendSmsResult) {
        // Nothing is shown when the response carries no data; the server's status text is shown
        // otherwise.
        ResendSmsResult.ResendSmsData resendSmsData = sendSmsResult.getData();
        if (resendSmsData != null) {
            Toast.makeText(OutGoodsDataActivity.this,resendSmsData.getResendStatusInfo(),Toast.LENGTH_SHORT).show();
            // Only status 1 reloads the list, using the current filter so the view stays on the
            // same tab.
            if (resendSmsData.getStatus() == 1) {
                //如果这次请求发送短信成功，重新刷新数据
                getGoodsDataByExpressState(type);
            }
        }
    }

    @Override
    public void responseCustomerTakeOff(SignatureResult signatureResult) {
        // Code 1 shows the success message and reloads; any other code shows the text returned in
        // the data field instead.
        if (signatureResult.getCode() == 1) {
            Toast.makeText(this, signatureResult.getMsg(), Toast.LENGTH_SHORT).show();
            getGoodsDataByExpressState(type);
        } else {
            Toast.makeText(this, signatureResult.getData(), Toast.LENGTH_SHORT).show();
        }
    }

    //弹出时间对话框
    private void showDateDialog() {
        // The picker always opens at today rather than at the currently shown start or end date.
        Calendar calendar =  Calendar.getInstance();
        DatePickerDialog dialog = new DatePickerDialog(
                this,
                this, // 绑定监听器(How the parent is notified that the date is set. (年,月,日)使用OnDateSetListener回调
                calendar.get(Calendar.YEAR),
                calendar.get(Calendar.MONTH),
                calendar.get(Calendar.DATE));
        dialog.show();
    }

    //这个方法是时间选择回调
    @Override
    public void onDateSet(DatePicker view,int year,int month,int dayOfMonth) {
        //到达核对和客人取走核对只选一天，起止日期相同
        if (type != 4 && type != 5) {
            //当前点击的是开始时间
            if (whichDateOnClick == 1) {
                // Fields not set here keep the current time values until they are cleared below,
                // so the result is midnight of the chosen day.
                Calendar calendar = Calendar.getInstance();
                calendar.set(Calendar.YEAR, year);
                calendar.set(Calendar.MONTH, month);
                calendar.set(Calendar.DATE, dayOfMonth);
                calendar.set(Calendar.HOUR_OF_DAY, 0);
                calendar.set(Calendar.MINUTE, 0);
                calendar.set(Calendar.SECOND, 0);
                calendar.set(Calendar.MILLISECOND, 0);
                // A start after the current end is rejected without changing anything; equal dates
                // are allowed.
                if (endTimeInMillis > 0) {
                    if (calendar.getTimeInMillis() > endTimeInMillis) {
                        Toast.makeText(this, "起始時間不能大於截止時間", Toast.LENGTH_SHORT).show();
                        return;
                    }
                }
                // The text update follows the millisecond update so both forms of the start date
                // stay in step.
                startTimeInMillis = calendar.getTimeInMillis();
                Log.d("debug", "开始的时间毫秒->" + startTimeInMillis);
                tvStartDate.setText(String.valueOf(dayOfMonth) + "/" + String.valueOf(month + 1) + "/" + String.valueOf(year));
            }
            // The end date gets the mirror check: it may equal the start date but not be earlier.
            if (whichDateOnClick == 2) {
                Calendar calendar = Calendar.getInstance();
                calendar.set(Calendar.YEAR, year);
                calendar.set(Calendar.MONTH, month);
                calendar.set(Calendar.DATE, dayOfMonth);
                calendar.set(Calendar.HOUR_OF_DAY, 0);
                calendar.set(Calendar.MINUTE, 0);
                calendar.set(Calendar.SECOND, 0);
                calendar.set(Calendar.MILLISECOND, 0);
                if (startTimeInMillis > 0) {
                    if (calendar.getTimeInMillis() < startTimeInMillis) {
                        Toast.makeText(this, "截止時間不能小於起始時間", Toast.LENGTH_SHORT).show();
                        return;
                    }
                }
                endTimeInMillis = calendar.getTimeInMillis();
                Log.d("debug", "结束的时间毫秒->" + endTimeInMillis);
                tvEndDate.setText(String.valueOf(dayOfMonth) + "/" + String.valueOf(month + 1) + "/" + String.valueOf(year));
            }
            // The flag is cleared after each pick, so only a later tap on one of the date rows
            // sets it again.
            whichDateOnClick = 0;
        } else {
            // For the single-day check filters, any pick sets both start and end to that day,
            // regardless of which row was tapped.
            Calendar calendar = Calendar.getInstance();
            calendar.set(Calendar.YEAR, year);
            calendar.set(Calendar.MONTH, month);
            calendar.set(Calendar.DATE, dayOfMonth);
            calendar.set(Calendar.HOUR_OF_DAY, 0);
            calendar.set(Calendar.MINUTE, 0);
            calendar.set(Calendar.SECOND, 0);
            calendar.set(Calendar.MILLISECOND, 0);

            startTimeInMillis = calendar.getTimeInMillis();
            endTimeInMillis = calendar.getTimeInMillis();
            // Both text fields get the same day, so the request covers that day from 00:00:00 to
            // 23:59:59.
            String oneTime = dayOfMonth + "/" + String.valueOf(month + 1) + "/" + year;
            tvStartDate.setText(oneTime);
            tvEndDate.setText(oneTime);
        }
    }

    //这里对所有的按钮进行初始化操作
    private void initHandleButton() {
        relativeLayoutStartOutGoodsDate.setOnClickListener(this);
        relativeLayoutEndOutGoodsDate.setOnClickListener(this);

        // All six status buttons share onClick, which tells them apart by view id.
        btnAll.setOnClickListener(this);
        btnNonArrival.setOnClickListener(this);
        btnArrived.setOnClickListener(this);
        btnSigned.setOnClickListener(this);
        btnArrivedVerification.setOnClickListener(this);
        btnSignedBilling.setOnClickListener(this);
        // requestType 1 uses the selectOutGoodsData endpoint and has no single-day check filters,
        // so those two buttons are hidden.
        if (requestType == 1) {
            btnArrivedVerification.setVisibility(View.GONE);
            btnSignedBilling.setVisibility(View.GONE);
        }

        Resources resources = getResources();

        drawablePressed = resources.getDrawable(R.drawable.button_next);
        drawableNormal = resources.getDrawable(R.drawable.button_next_gray);

        // Only "all" starts pressed, matching the type 0 used by the first request.
        btnAll.setBackgroundDrawable(drawablePressed);
        btnNonArrival.setBackgroundDrawable(drawableNormal);
        btnArrived.setBackgroundDrawable(drawableNormal);
        btnSigned.setBackgroundDrawable(drawableNormal);
        btnArrivedVerification.setBackgroundDrawable(drawableNormal);
        btnSignedBilling.setBackgroundDrawable(drawableNormal);
    }

    //处理日期选择和各个状态按钮的点击
    @Override
    public void onClick(View v) {
        // Every status case repaints all six buttons, sets type and then requests with the same
        // value, so type is already current when the response tags each row.
        switch (v.getId()) {
            //这两个时间选择的view。
            //点击了开始的那段时间，那么放一个标记
            case R.id.activity_out_goods_data_relative_layout_start_date:
                whichDateOnClick = 1;
                showDateDialog();
                break;
            //点击了结束的那段时间，那么放一个标记
            case R.id.activity_out_goods_data_relative_layout_end_date:
                whichDateOnClick = 2;
                showDateDialog();
                break;
            //全部
            case R.id.activity_out_goods_data_btn_all:
                btnAll.setBackgroundDrawable(drawablePressed);
                btnNonArrival.setBackgroundDrawable(drawableNormal);
                btnArrived.setBackgroundDrawable(drawableNormal);
                btnSigned.setBackgroundDrawable(drawableNormal);
                btnArrivedVerification.setBackgroundDrawable(drawableNormal);
                btnArrivedVerification.setBackgroundDrawable(drawableNormal);
                btnSignedBilling.setBackgroundDrawable(drawableNormal);
                // Only requestType 1 relabels the date keys, which describe which date each status
                // filters on; other request types keep the layout's labels.
                if (requestType == 1) {
                    tvStartDateKey.setText("起始出貨日期");
                    tvEndDateKey.setText("截止出貨日期");
                }
                type = 0;
                getGoodsDataByExpressState(0);
                break;
            //出货中（未到达）
            case R.id.activity_out_goods_data_btn_non_arrival:
                btnAll.setBackgroundDrawable(drawableNormal);
                btnNonArrival.setBackgroundDrawable(drawablePressed);
                btnArrived.setBackgroundDrawable(drawableNormal);
                btnSigned.setBackgroundDrawable(drawableNormal);
                btnArrivedVerification.setBackgroundDrawable(drawableNormal);
                btnSignedBilling.setBackgroundDrawable(drawableNormal);
                if (requestType == 1) {
                    tvStartDateKey.setText("起始出貨日期");
                    tvEndDateKey.setText("截止出貨日期");
                }
                type = 1;
                getGoodsDataByExpressState(1);
                break;
            //已到达自取点
            case R.id.activity_out_goods_data_btn_arrived:
                btnAll.setBackgroundDrawable(drawableNormal);
                btnNonArrival.setBackgroundDrawable(drawableNormal);
                btnArrived.setBackgroundDrawable(drawablePressed);
                btnSigned.setBackgroundDrawable(drawableNormal);
                btnArrivedVerification.setBackgroundDrawable(drawableNormal);
                btnSignedBilling.setBackgroundDrawable(drawableNormal);
                if (requestType == 1) {
                    tvStartDateKey.setText("到達自取點起始日期");
                    tvEndDateKey.setText("到達自取點截止日期");
                }
                type = 2;
                getGoodsDataByExpressState(2);
                break;
            //客人已取走
            case R.id.activity_out_goods_data_btn_signed:
                btnAll.setBackgroundDrawable(drawableNormal);
                btnNonArrival.setBackgroundDrawable(drawableNormal);
                btnArrived.setBackgroundDrawable(drawableNormal);
                btnSigned.setBackgroundDrawable(drawablePressed);
                btnArrivedVerification.setBackgroundDrawable(drawableNormal);
                btnSignedBilling.setBackgroundDrawable(drawableNormal);
                if (requestType == 1) {
                    tvStartDateKey.setText("客人取走起始日期");
                    tvEndDateKey.setText("客人取走截止日期");
                }
                type = 3;
                getGoodsDataByExpressState(3);
                break;
            //到达核对，默认只查当天
            case R.id.activity_out_goods_data_btn_check:
                btnAll.setBackgroundDrawable(drawableNormal);
                btnNonArrival.setBackgroundDrawable(drawableNormal);
                btnArrived.setBackgroundDrawable(drawableNormal);
                btnSigned.setBackgroundDrawable(drawableNormal);
                btnArrivedVerification.setBackgroundDrawable(drawablePressed);
                btnSignedBilling.setBackgroundDrawable(drawableNormal);
                // Only the displayed text is reset to today; the request reads that text, so it
                // queries today only, while startTimeInMillis and endTimeInMillis keep their
                // earlier values.
                Calendar currentTimes = Calendar.getInstance();
                // These labels are set for every requestType because this button is only visible
                // when requestType is not 1.
                tvStartDateKey.setText("到達自取點起始日期");
                tvEndDateKey.setText("到達自取點截止日期");
                String currentOneTime = currentTimes.get(Calendar.DAY_OF_MONTH) + "/" + String.valueOf(currentTimes.get(Calendar.MONTH) + 1) + "/" + currentTimes.get(Calendar.YEAR);
                tvStartDate.setText(currentOneTime);
                tvEndDate.setText(currentOneTime);
                type = 4;
                getGoodsDataByExpressState(4);
                break;
            //客人取走核对，默认只查当天
            case R.id.activity_out_goods_data_btn_confused:
                btnAll.setBackgroundDrawable(drawableNormal);
                btnNonArrival.setBackgroundDrawable(drawableNormal);
                btnArrived.setBackgroundDrawable(drawableNormal);
                btnSigned.setBackgroundDrawable(drawableNormal);
                btnArrivedVerification.setBackgroundDrawable(drawableNormal);
                btnSignedBilling.setBackgroundDrawable(drawablePressed);
                // Same single-day reset as the arrival check, but labelled and filtered for
                // pickup.
                Calendar currentTime = Calendar.getInstance();
                tvStartDateKey.setText("客人取走起始日期");
                tvEndDateKey.setText("客人取走截止日期");
                String currentOneDate = currentTime.get(Calendar.DAY_OF_MONTH) + "/" + String.valueOf(currentTime.get(Calendar.MONTH) + 1) + "/" + currentTime.get(Calendar.YEAR);
                tvStartDate.setText(currentOneDate);
                tvEndDate.setText(currentOneDate);

                type = 5;
                getGoodsDataByExpressState(5);
                break;
        }
    }

    //根据当前的快递状态请求数据
    private void getGoodsDataByExpressState(int type){
        // Builds the form fields for the list request; the type parameter shadows the field,
        // although the callers pass the same value.
        Map<String, String> map = new HashMap<>();
        // A missing store name becomes the text "null" in the body, because selectOutGoodsData
        // passes values through String.valueOf.
        map.put("outExpressCom",salesroomName);
        //界面上的日期是 日/月/年，这里转成 年-月-日 并拼上时分秒
        String outDateOfStartString = tvStartDate.getText().toString();
        String outDateOfEndString = tvEndDate.getText().toString();
        // Splitting "d/M/yyyy" gives [d, M, yyyy], which is reversed into "yyyy-M-d" without zero
        // padding. The start gets 00:00:00 and the end 23:59:59, so the end day is included in
        // full.
        String[] outDateOfStartArray = outDateOfStartString.split("/");
        String[] outDateOfEndArray = outDateOfEndString.split("/");
        outDateOfStartString = outDateOfStartArray[2] + "-" + outDateOfStartArray[1] + "-" + outDateOfStartArray[0] + " 00:00:00";
        outDateOfEndString = outDateOfEndArray[2] + "-" + outDateOfEndArray[1] + "-" + outDateOfEndArray[0] + " 23:59:59";
        map.put("outDateOfStart",outDateOfStartString);
        map.put("outDateOfEnd",outDateOfEndString);
        // Types 4 and 5 send the same status as 2 and 3; they differ only in the single-day dates
        // and the display type set on each row. Type 0 sends an empty status.
        switch (type)
        {
            case 0:
                map.put("expState", "");
                break;
            case 1:
                map.put("expState", GoodsStatusEnum.OUTING_GOODS.getMessage());
                break;
            case 2:
                map.put("expState", GoodsStatusEnum.ARRIVED_SELF_HELP_SPOT.getMessage());
                break;
            case 3:
                map.put("expState", GoodsStatusEnum.CUSTOMER_TAKE_OFF.getMessage());
                break;
            case 4:
                map.put("expState",GoodsStatusEnum.ARRIVED_SELF_HELP_SPOT.getMessage());
                break;
            case 5:
                map.put("expState",GoodsStatusEnum.CUSTOMER_TAKE_OFF.getMessage());
                break;
        }
        // The dialog is closed by the response, by a failure or parse error handler, or by
        // showFail.
        showLoadingDialog();
        selectOutGoodsData(map, requestType);
    }

    //点击了每一张报单，跳转到详情
    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // getItem takes the adapter position, which already accounts for the header view.
        GoodsCheckResult.GoodsCheckData goodsCheckData = (GoodsCheckResult.GoodsCheckData) adapter.getItem(position);
        Bundle bundle = new Bundle();
        bundle.putString("outExpressNum",goodsCheckData.getOutExpressNum());
        readyGo(OrderDetailActivity.class,bundle);
    }

    @Override
    public void showFail() {
        super.showFail();
        dismissLoadingDialog();
    }

    @Override
    public void showMessage(String message) {
        super.showMessage(message);
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        GoodsCheckResult.GoodsCheckData goodsCheckData = (GoodsCheckResult.GoodsCheckData) adapter.getItem(position);
        // Each confirm dialog acts only on "確定"; "取消" has no listener and just closes. The row
        // captured here is the one tapped, even if the list is reloaded while the dialog is open.
        if (view.getId() == R.id.item_goods_check_result_button_resend_sms) {
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setTitle("提示!");
            builder.setMessage("是否確定發送SMS通知?");
            builder.setNegativeButton("取消", null);
            builder.setPositiveButton("確定", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog,int which) {
                    mPresenter.resendSms(goodsCheckData.getOutExpressNum(),goodsCheckData.getConTelForSms());
                }
            });
            builder.create().show();
        } else if (view.getId() == R.id.btn_take_off) {
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setTitle("提示!");
            builder.setMessage("客人是否確定取走貨物?");
            builder.setNegativeButton("取消", null);
            builder.setPositiveButton("確定", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog,int which) {
                    // The result comes back in responseCustomerTakeOff, which reloads the list on
                    // success.
                    mPresenter.customerTakeOff(goodsCheckData.getOutExpressNum(),goodsCheckData.getWebOrderNum(),goodsCheckData.getFromWarehouse());
                }
            });
            builder.create().show();
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        MenuInflater menuInflater = getMenuInflater();
        menuInflater.inflate(R.menu.menu_out_goods_data_activity,menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        //导出当前列表到Excel文件
        if (item.getItemId() == R.id.menu_out_goods_data_activity_menu_output_data) {
            // Exports go to a folder under the root of external storage, created on first use.
            File fileDir = Environment.getExternalStorageDirectory();
            String fileDirString = fileDir.getAbsolutePath();
            Log.d("debug","externalStorageDirectory:" + fileDirString);

            File file = new File(fileDirString + File.separator + "BuyupCollaborateSite");
            if (!file.exists()) {
                Log.d("debug","打印创建下载目录:" + file.mkdir());
            }
            Calendar calendar = Calendar.getInstance();
            // The file name starts with the current date and time, with hyphens and no zero
            // padding, so exports in different seconds get different names; a file from the same
            // second is deleted first.
            String filePath = calendar.get(Calendar.YEAR)
                    + "-" + (calendar.get(Calendar.MONTH) + 1)
                    + "-" + calendar.get(Calendar.DAY_OF_MONTH)
                    + " " + calendar.get(Calendar.HOUR_OF_DAY)
                    + "-" + calendar.get(Calendar.MINUTE)
                    + "-" + calendar.get(Calendar.SECOND);
            fileDirString = fileDirString
                    + File.separator
                    + "BuyupCollaborateSite"
                    + File.separator
                    + filePath
                    + "自取點出貨資料.xls";
            File excelFile = new File(fileDirString);
            if (excelFile.exists()) {
                Log.d("debug","如果存在原有文件，就把它删除：" + excelFile.delete());
            }
            Log.d("debug","完整的路径:" + fileDirString);
            //存的标题
            String[] titles = { "出貨單號","出貨日期","出貨件數","收件人","收件人電話","到付","重量","內件數","備註","旺旺","狀態","自取點收貨日期","sendsms","客取貨日期","網上單號","標註" };
            ExcelUtil.initExcel(fileDirString,"出货表",titles);
            // Writes the last loaded list in its on-screen order, including the moved
            // partial-arrival rows.
            ExcelUtil.writeObjectListToExcel(goodsCheckDataList,fileDirString,this);
        } else if (item.getItemId() == R.id.menu_out_goods_data_activity_menu_file_manage) {
            startActivity(new Intent(this,ExcelFileManageActivity.class));
        }
        return super.onOptionsItemSelected(item);
    }

    //拼接请求参数，按请求类型选择接口发起异步请求
    private void selectOutGoodsData(Map<String, String> map, byte requestType) {
        //请求的body体，把所有参数拼成 key=value&key=value
        Set<Map.Entry<String, String>> entrySet = map.entrySet();
        // Each key and value is URL-encoded and joined as key=value&; the trailing "&" is cut off
        // when the task is started. The caller always adds at least three keys, so the builder is
        // never empty here.
        Iterator<Map.Entry<String, String>> iterator = entrySet.iterator();
        StringBuilder requestBodyBuilder = new StringBuilder();
        while (iterator.hasNext()) {
            Map.Entry<String, String> entry = iterator.next();
            String key = entry.getKey();
            String text = entry.getValue();
            requestBodyBuilder.append(encodeFormValue(key));
            requestBodyBuilder.append("=");
            requestBodyBuilder.append(encodeFormValue(String.valueOf(text)));
            requestBodyBuilder.append("&");
        }
        // The stored token is prefixed with "Bearer " and sent as a form field by the task, not as
        // an HTTP header.
        String Authorization = "Bearer " + SpUtil.getParam("Authorization", "");
        AsyncTask<String, Integer, AsyncTaskUniversityObject> getOutGoodsDataAsyncTask;
        // requestType 1 posts to selectOutGoodsData; every other value, including the default 0,
        // posts to findDataByStatus.
        if (requestType == 1) {
            // substring drops the final "&"; the task receives the token as params[0] and the
            // encoded body as params[1].
            getOutGoodsDataAsyncTask = new GetOutGoodsDataAsyncTask(new WeakReference<>(this)).execute(Authorization,requestBodyBuilder.substring(0, requestBodyBuilder.length() - 1));
            Log.d("debug", "打印异步任务执行的状态->" + getOutGoodsDataAsyncTask.getStatus().name());
        } else {
            getOutGoodsDataAsyncTask = new GetOutGoodsDataByStatusAsyncTask(new WeakReference<>(this)).execute(Authorization,requestBodyBuilder.substring(0, requestBodyBuilder.length() - 1));
            Log.d("debug", "打印异步任务执行的状态->" + getOutGoodsDataAsyncTask.getStatus().name());
        }
    }

    /**
     * Used both for the form fields here and for the token inside the tasks.
     */
    private static String encodeFormValue(String value) {
        try {
            return URLEncoder.encode(value, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            // UTF-8 is a charset every Java platform must support, so this branch is not expected
            // to run; the checked exception is rethrown unchecked.
            throw new IllegalStateException(e);
        }
    }

    //获取出货数据成功的结果
    private void responseSuccessForGetOutGoodsData(String body) {
        OutGoodsDataResult outGoodsDataResult;
        try {
            // A body that is not valid JSON for OutGoodsDataResult goes to the failure path with a
            // message from ExeceptionEngine, which also closes the loading dialog.
            outGoodsDataResult = new Gson().fromJson(body, OutGoodsDataResult.class);
        } catch (JsonParseException e) {
            responseFailureForGetOutGoodsData(ExeceptionEngine.handleException(e).message);
            return;
        }
        responseSelectOutGoodsData(outGoodsDataResult);
    }

    private void responseFailureForGetOutGoodsData(String body) {
        // The body here is whatever the task put in its result: an HTTP status code as text, an
        // IOException message, or a parse error message.
        dismissLoadingDialog();
        Toast.makeText(this,body,Toast.LENGTH_SHORT).show();
    }

    /**
     * Same parsing as responseSuccessForGetOutGoodsData, kept separate for the findDataByStatus
     * request code.
     */
    private void responseSuccessForGetOutGoodsDataByStatus(String body) {
        OutGoodsDataResult outGoodsDataResult;
        try {
            outGoodsDataResult = new Gson().fromJson(body, OutGoodsDataResult.class);
        } catch (JsonParseException e) {
            responseFailureForGetOutGoodsDataByStatus(ExeceptionEngine.handleException(e).message);
            return;
        }
        responseSelectOutGoodsData(outGoodsDataResult);
    }
    private void responseFailureForGetOutGoodsDataByStatus(String body) {
        dismissLoadingDialog();
        Toast.makeText(this,body,Toast.LENGTH_SHORT).show();
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_out_goods_data;
    }

    @Override
    protected boolean isLoadDefaultTitleBar() {
        return true;
    }

    /**
     * Posts the list request to selectOutGoodsData off the main thread and passes the outcome to
     * the activity's handler. Being static with a weak reference, it does not keep a closed
     * activity alive.
     */
    protected static class GetOutGoodsDataAsyncTask extends AsyncTask<String, Integer, AsyncTaskUniversityObject> {

        private final WeakReference<OutGoodsDataActivity> outGoodsDataActivityWeakReference;

        public GetOutGoodsDataAsyncTask(WeakReference<OutGoodsDataActivity> outGoodsDataActivityWeakReference) {
            this.outGoodsDataActivityWeakReference = outGoodsDataActivityWeakReference;
        }

        @Override
        protected AsyncTaskUniversityObject doInBackground(String... params) {
            // The token is encoded again and placed at the front of the form body, ahead of the
            // fields already encoded in params[1].
            String requestBodyString = "Authorization=" + encodeFormValue(params[0]) + "&" + params[1];
            String resultString = null;
            boolean isSuccess = false;
            HttpURLConnection connection = null;
            OutputStreamWriter outputStreamWriter = null;
            BufferedReader bufferedReader = null;
            try {
                URL url = new URL(Constants.BASE_URL + "shop/api/selectOutGoodsData");
                Log.d("debug", "url->" + url.toString() + "\r\n" + "request body->" + params[1]);
                connection = (HttpURLConnection) url.openConnection();
                connection.setRequestMethod("POST");
                connection.setUseCaches(false);
                connection.setDoOutput(true);
                connection.setDoInput(true);
                outputStreamWriter = new OutputStreamWriter(connection.getOutputStream(), "UTF-8");
                outputStreamWriter.write(requestBodyString);
                outputStreamWriter.flush();
                int code = connection.getResponseCode();
                // Only HTTP 200 counts as success; any other code is passed on as its number in
                // text with isSuccess false.
                if (code == 200) {
                    bufferedReader = new BufferedReader(new InputStreamReader(connection.getInputStream(), "UTF-8"));
                    StringBuilder stringBuilder = new StringBuilder();
                    String oneLine;
                    // readLine drops line breaks, so a multi-line response is joined into one
                    // string; this does not change how JSON is read.
                    while ((oneLine = bufferedReader.readLine()) != null) {
                        stringBuilder.append(oneLine);
                    }
                    isSuccess = true;
                    resultString = stringBuilder.toString();
                } else {
                    isSuccess = false;
                    resultString = String.valueOf(code);
                }
                Log.d("debug", "url->" + url.toString() + "\r\n" + "response body->" + resultString);
            } catch (IOException e) {
                e.printStackTrace();
                resultString = e.getMessage();
            } finally {
                // Streams and the connection are released whether or not the request succeeded;
                // each close is guarded so one failure does not skip the rest.
                if (outputStreamWriter != null) {
                    try {
                        outputStreamWriter.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }

                if (bufferedReader != null) {
                    try {
                        bufferedReader.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
                if (connection != null) {
                    connection.disconnect();
                }
            }
            AsyncTaskUniversityObject asyncTaskUniversityObject = new AsyncTaskUniversityObject();
            asyncTaskUniversityObject.setSuccess(isSuccess);
            asyncTaskUniversityObject.setResult(resultString);
            return asyncTaskUniversityObject;
        }

        @Override
        protected void onPostExecute(AsyncTaskUniversityObject asyncTaskUniversityObject) {
            super.onPostExecute(asyncTaskUniversityObject);
            OutGoodsDataActivity outGoodsDataActivity = outGoodsDataActivityWeakReference.get();
            if (outGoodsDataActivity != null) {
                Message message = outGoodsDataActivity.outGoodsDataHandler.obtainMessage();
                message.what = REQUEST_CODE_GET_OUT_GOODS_DATA;
                message.arg1 = asyncTaskUniversityObject.isSuccess() ? 0 : -1;
                message.obj = asyncTaskUniversityObject.getResult();
                boolean result = outGoodsDataActivity.outGoodsDataHandler.sendMessage(message);
                Log.d("debug", "打印发送消息到UI线程返回的结果->" + result);
            }
        }
    }

    /**
     * Identical to GetOutGoodsDataAsyncTask except for the endpoint, findDataByStatus, and the
     * request code it reports.
     */
    protected static class GetOutGoodsDataByStatusAsyncTask extends AsyncTask<String, Integer, AsyncTaskUniversityObject> {

        private final WeakReference<OutGoodsDataActivity> outGoodsDataActivityWeakReference;

        public GetOutGoodsDataByStatusAsyncTask(WeakReference<OutGoodsDataActivity> outGoodsDataActivityWeakReference) {
            this.outGoodsDataActivityWeakReference = outGoodsDataActivityWeakReference;
        }

        @Override
        protected AsyncTaskUniversityObject doInBackground(String... params) {
            // The token is added to the front of the form body in the same way as in the other
            // task.
            String requestBodyString = "Authorization=" + encodeFormValue(params[0]) + "&" + params[1];
            String resultString = null;
            boolean isSuccess = false;
            HttpURLConnection connection = null;
            OutputStreamWriter outputStreamWriter = null;
            BufferedReader bufferedReader = null;
            try {
                URL url = new URL(Constants.BASE_URL + "shop/api/findDataByStatus");
                Log.d("debug", "url->" + url.toString() + "\r\n" + "request body->" + params[1]);
                connection = (HttpURLConnection) url.openConnection();
                connection.setRequestMethod("POST");
                connection.setUseCaches(false);
                connection.setDoOutput(true);
                connection.setDoInput(true);
                outputStreamWriter = new OutputStreamWriter(connection.getOutputStream(), "UTF-8");
                outputStreamWriter.write(requestBodyString);
                outputStreamWriter.flush();
                int code = connection.getResponseCode();
                // As in the other task, only HTTP 200 counts as success and any other code is
                // passed on as text.
                if (code == 200) {
                    bufferedReader = new BufferedReader(new InputStreamReader(connection.getInputStream(), "UTF-8"));
                    StringBuilder stringBuilder = new StringBuilder();
                    String oneLine;
                    while ((oneLine = bufferedReader.readLine()) != null) {
                        stringBuilder.append(oneLine);
                    }
                    isSuccess = true;
                    resultString = stringBuilder.toString();
                } else {
                    isSuccess = false;
                    resultString = String.valueOf(code);
                }
                Log.d("debug", "url->" + url.toString() + "\r\n" + "response body->" + resultString);
            } catch (IOException e) {
                e.printStackTrace();
                resultString = e.getMessage();
            } finally {
                if (outputStreamWriter != null) {
                    try {
                        outputStreamWriter.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }

                if (bufferedReader != null) {
                    try {
                        bufferedReader.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
                if (connection != null) {
                    connection.disconnect();
                }
            }
            AsyncTaskUniversityObject asyncTaskUniversityObject = new AsyncTaskUniversityObject();
            asyncTaskUniversityObject.setSuccess(isSuccess);
            asyncTaskUniversityObject.setResult(resultString);
            return asyncTaskUniversityObject;
        }

        @Override
        protected void onPostExecute(AsyncTaskUniversityObject asyncTaskUniversityObject) {
            super.onPostExecute(asyncTaskUniversityObject);
            OutGoodsDataActivity outGoodsDataActivity = outGoodsDataActivityWeakReference.get();
            if (outGoodsDataActivity != null) {
                Message message = outGoodsDataActivity.outGoodsDataHandler.obtainMessage();
                message.what = REQUEST_CODE_GET_OUT_GOODS_DATA_BY_STATUS;
                message.arg1 = asyncTaskUniversityObject.isSuccess() ? 0 : -1;
                message.obj = asyncTaskUniversityObject.getResult();
                boolean result = outGoodsDataActivity.outGoodsDataHandler.sendMessage(message);
                Log.d("debug", "打印发送消息到UI线程返回的结果->" + result);
            }
        }
    }

    /**
     * Sends each task result to the matching response method on the main thread, choosing the
     * method by msg.what and the success or failure path by arg1.
     */
    protected static class OutGoodsDataHandler extends Handler {

        private final WeakReference<OutGoodsDataActivity> outGoodsDataActivityWeakReference;

        public OutGoodsDataHandler(WeakReference<OutGoodsDataActivity> outGoodsDataActivityWeakReference) {
            this.outGoodsDataActivityWeakReference = outGoodsDataActivityWeakReference;
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // A message that arrives after the activity has been collected is dropped.
            OutGoodsDataActivity outGoodsDataActivity = outGoodsDataActivityWeakReference.get();
            if (outGoodsDataActivity != null) {
                // msg.obj is always the result string set in onPostExecute: the JSON body on
                // success, or an error text otherwise.
                String body = (String) msg.obj;
                if (msg.what == REQUEST_CODE_GET_OUT_GOODS_DATA) {
                    if (msg.arg1 == 0) {
                        outGoodsDataActivity.responseSuccessForGetOutGoodsData(body);
                    } else {
                        outGoodsDataActivity.responseFailureForGetOutGoodsData(body);
                    }
                } else if (msg.what == REQUEST_CODE_GET_OUT_GOODS_DATA_BY_STATUS) {
                    if (msg.arg1 == 0) {
                        outGoodsDataActivity.responseSuccessForGetOutGoodsDataByStatus(body);
                    } else {
                        outGoodsDataActivity.responseFailureForGetOutGoodsDataByStatus(body);
                    }
                }
            }
        }
    }
}
