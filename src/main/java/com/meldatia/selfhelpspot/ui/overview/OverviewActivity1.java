/*
 * Drives the statistics screen through the injected presenter. Two requests run independently.
 * loadStatistic sends the start and end dates, and responseStatistic fills in the sums.
 * loadStatisticList sends only the end date's year and month, and responseStatisticList fills in
 * the day list. Both run on opening, after any accepted date change, and on a pull of their own
 * refresh layout.
 */
package com.meldatia.selfhelpspot.ui.overview;

import android.app.DatePickerDialog;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.DatePicker;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.meldatia.selfhelpspot.R;
import com.meldatia.selfhelpspot.base.BaseTActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Locale;

/**
 * Statistics of the pick-up point: the sums for a date range (first of the month to today until
 * changed), and the figures of each day of the end date's month. Both reload on pull.
 */
public class OverviewActivity1 extends BaseTActivity<OverviewPresenter> implements OverviewContract.View {

    TextView tvSalesroomName;
    TextView tvStartDate;
    TextView tvEndDate;
    TextView tvOutGoodsQuantity;
    TextView tvSumSendSms;
    TextView tvSumCommission;
    TextView tvSumZiQuDianGet;
    ImageView ivArrow;
    RecyclerView recyclerView;
    TextView tvSumOutPack;
    SmartRefreshLayout smartRefreshLayout;
    SmartRefreshLayout listRefreshLayout;
    LinearLayout startOutGoodsDateLayout;
    LinearLayout endOutGoodsDateLayout;
    LinearLayout linearLayoutCommission;

    /**
     * The same format serves both the shown dates and the request parameters, so the two always
     * agree.
     */
    private final SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
    /**
     * Both calendars start at the current moment. initViewsAndEvents moves startDate to day 1, and
     * after that each one changes only through pickDate.
     */
    private final Calendar startDate = Calendar.getInstance();
    private final Calendar endDate = Calendar.getInstance();
    private DigestOfSelfHelpSpotAdapter1 adapter;

    /**
     * Fills mPresenter through the activity component; the loads started below need it.
     */
    @Override
    protected void initInjector() {
        super.initInjector();
        getActivityComponent().inject(this);
    }

    @Override
    protected void initViewsAndEvents(Bundle savedInstanceState) {
        getToolbar().setTitle("統計");
        getToolbar().setTitleTextColor(getResources().getColor(R.color.white));
        tvSalesroomName.setText(getIntent().getStringExtra("salesroomName"));
        // The commission row is shown only when the stored "isPermission" flag is true, and it
        // stays hidden by default.
        boolean isPermission = PreferenceManager.getDefaultSharedPreferences(this).getBoolean("isPermission", false);
        linearLayoutCommission.setVisibility(isPermission ? View.VISIBLE : View.GONE);
        // Opening on the 17th gives a range from the 1st to the 17th of the current month.
        startDate.set(Calendar.DAY_OF_MONTH, 1);
        showDates();

        // The adapter starts empty and receives data only in responseStatisticList.
        adapter = new DigestOfSelfHelpSpotAdapter1(this, new ArrayList<StatisticResult.StatisticVO>());
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);

        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                loadStatistic();
            }
        });
        listRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                loadStatisticList();
            }
        });
        startOutGoodsDateLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pickDate(startDate);
            }
        });
        endOutGoodsDateLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pickDate(endDate);
            }
        });
        ivArrow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The arrow only hides or shows the day list; it does not reload it.
                listRefreshLayout.setVisibility(listRefreshLayout.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
            }
        });
        loadStatistic();
        loadStatisticList();
    }

    /**
     * date is startDate or endDate itself, so the chosen day is written in place and then checked
     * against the other one. If start would come after end, the old value is restored from the
     * clone and nothing reloads. With start on the 1st and end on the 17th, picking the 20th as
     * start is refused. The picker's month is 0-based, as Calendar's is.
     */
    private void pickDate(final Calendar date) {
        new DatePickerDialog(this, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                Calendar previous = (Calendar) date.clone();
                date.set(year, month, dayOfMonth);
                if (startDate.after(endDate)) {
                    date.setTime(previous.getTime());
                    Toast.makeText(OverviewActivity1.this, "開始日期不能大於結束日期", Toast.LENGTH_SHORT).show();
                    return;
                }
                showDates();
                loadStatistic();
                loadStatisticList();
            }
        }, date.get(Calendar.YEAR), date.get(Calendar.MONTH), date.get(Calendar.DAY_OF_MONTH)).show();
    }

    private void showDates() {
        tvStartDate.setText(dateFormat.format(startDate.getTime()));
        tvEndDate.setText(dateFormat.format(endDate.getTime()));
    }

    private void loadStatistic() {
        mPresenter.getStatistic(dateFormat.format(startDate.getTime()), dateFormat.format(endDate.getTime()));
    }

    private void loadStatisticList() {
        // Calendar months are 0-based, so May is sent as "5". Changing only the start date still
        // reloads this same month.
        mPresenter.getStatisticList(String.valueOf(endDate.get(Calendar.YEAR)), String.valueOf(endDate.get(Calendar.MONTH) + 1));
    }

    @Override
    public void responseStatistic(StatisticResult result) {
        // The spinner stops before the data check so it also ends when data is null; in that case
        // the old figures stay on screen.
        smartRefreshLayout.finishRefresh();
        StatisticResult.StatisticVO data = result.getData();
        if (data == null) {
            Toast.makeText(this, result.getMsg(), Toast.LENGTH_SHORT).show();
            return;
        }
        tvOutGoodsQuantity.setText(String.valueOf(data.getSumBilling()));
        tvSumOutPack.setText(String.valueOf(data.getSumPackage()));
        tvSumSendSms.setText(String.valueOf(data.getSumSendSms()));
        // Missing sums show "-" rather than "null HKD".
        tvSumCommission.setText(data.getSumCommission() == null ? "-" : data.getSumCommission() + " HKD");
        tvSumZiQuDianGet.setText(data.getSumZiQuDianGet() == null ? "-" : data.getSumZiQuDianGet() + " HKD");
    }

    @Override
    public void responseStatisticList(StatisticListResult result) {
        listRefreshLayout.finishRefresh();
        adapter.setNewData(result.getData());
    }

    /**
     * Both spinners stop, since the failure may belong to either request.
     */
    @Override
    public void showFail() {
        super.showFail();
        smartRefreshLayout.finishRefresh();
        listRefreshLayout.finishRefresh();
    }

    @Override
    public void showMessage(String message) {
        super.showMessage(message);
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }

    @Override
    protected boolean isLoadDefaultTitleBar() {
        return true;
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_overview1;
    }
}
