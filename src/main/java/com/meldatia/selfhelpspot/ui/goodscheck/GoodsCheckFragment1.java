/*
 * Runs the goods query from the form values in its arguments and lists the matches.
 * initViewsAndEvents builds the list, maps each non-empty argument to the request field name and
 * calls the injected presenter. The reply comes back through responseSelectForGoodsCheck, which
 * shows either a count header with the rows or the empty view. Tapping a row opens
 * OrderDetailActivity for that row's express number.
 */
package com.meldatia.selfhelpspot.ui.goodscheck;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.meldatia.selfhelpspot.R;
import com.meldatia.selfhelpspot.base.BaseTFragment;
import com.meldatia.selfhelpspot.ui.orderdetail.OrderDetailActivity;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Description: 貨物查詢結果Fragment
 */
public class GoodsCheckFragment1 extends BaseTFragment<GoodsCheckPresenter> implements GoodsCheckContract.View, BaseQuickAdapter.OnItemClickListener {

    @BindView(R.id.fragment_goods_check_recycler_view)
    RecyclerView recyclerView;

    private GoodsCheckResultAdapter1 goodsCheckResultAdapter1;
    /**
     * Starts empty so the adapter can be built before the query returns;
     * responseSelectForGoodsCheck later points this field at the returned list.
     */
    private List<GoodsCheckResult.GoodsCheckData> goodsCheckDataList = new ArrayList<>();
    /**
     * Shown by the adapter when there is nothing to list: either no usable condition was entered
     * or the query returned no rows.
     */
    private View emptyView;

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.result_goods_check_result;
    }

    @Override
    protected void initInjector() {
        super.initInjector();
        // Fills mPresenter through the fragment component; initViewsAndEvents calls the presenter,
        // so it depends on this having run first.
        getFragmentComponent().inject(this);
    }

    @Override
    protected void initViewsAndEvents(Bundle savedInstanceState) {
        emptyView = LayoutInflater.from(getContext()).inflate(R.layout.empty_view, null);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager);
        goodsCheckResultAdapter1 = new GoodsCheckResultAdapter1(goodsCheckDataList,mContext);
        goodsCheckResultAdapter1.setOnItemClickListener(this);
        recyclerView.setAdapter(goodsCheckResultAdapter1);
        Bundle bundle = getArguments();
        // These defaults apply only when there are no arguments; getString can still return null
        // for a missing key, hence the null checks below.
        String outExpressCom = "";
        String outExpressNum = "";
        String conTel = "";
        String consignee = "";
        String outDate = "";
        String outDate1 = "";
        String arrivedDate = "";
        String arrivedDate1 = "";
        String takeAwayDate = "";
        String takeAwayDate1 = "";
        if(bundle != null){
            outExpressCom = bundle.getString("outExpressCom");
            outExpressNum = bundle.getString("outExpressNum");
            conTel = bundle.getString("conTel");
            consignee = bundle.getString("consignee");
            outDate = bundle.getString("outDate");
            outDate1 = bundle.getString("outDate1");
            arrivedDate = bundle.getString("arrivedDate");
            arrivedDate1 = bundle.getString("arrivedDate1");
            takeAwayDate = bundle.getString("takeAwayDate");
            takeAwayDate1 = bundle.getString("takeAwayDate1");
        }
        Map<String, String> applyCodeMap = new HashMap<>();
        // The company entry is added every time, even when empty or null, so the map always holds
        // at least one entry.
        applyCodeMap.put("outExpressCom", outExpressCom);

        // Blank text fields are left out of the map instead of being sent empty; some form keys
        // are renamed for the request, so conTel goes out as conTelForSms.
        if(outExpressNum != null && !outExpressNum.equals("")){
            Log.d("debug","快递单号->"+outExpressNum);
            applyCodeMap.put("outExpressNum",outExpressNum);
        }else {
            Log.d("debug","快递单号为空");
        }
        if(conTel != null && !conTel.equals("")){
            Log.d("debug","电话号码->"+conTel);
            applyCodeMap.put("conTelForSms",conTel);
        }else {
            Log.d("debug","电话号码为空");
        }
        if(consignee != null && !consignee.equals("")){
            Log.d("debug","收件人->"+consignee);
            applyCodeMap.put("consignee",consignee);
        }else {
            Log.d("debug","收件人为空");
        }

        // A date pair is added only when both halves are non-empty; the search form fills at most
        // one of the three pairs.
        if(outDate != null && !outDate.equals("") && outDate1 != null && !outDate1.equals("")){
            Log.d("debug","起始出货日期->"+outDate);
            Log.d("debug","截止出货日期->"+outDate1);
            applyCodeMap.put("outOnCarDate",outDate);
            applyCodeMap.put("outOnCarDate1",outDate1);
        }else {
            Log.d("debug","起始出货日期为空");
            Log.d("debug","截止出货日期为空");
        }

        if(arrivedDate != null && !arrivedDate.equals("") && arrivedDate1 != null && !arrivedDate1.equals("")){
            Log.d("debug","起始到达日期->"+arrivedDate);
            applyCodeMap.put("ziQuDianImportDate",arrivedDate);
            Log.d("debug","截止到达日期->"+arrivedDate1);
            applyCodeMap.put("ziQuDianImportDate1",arrivedDate1);
        }else {
            Log.d("debug","起始到达日期为空");
            Log.d("debug","截止到达日期为空");
        }

        if(takeAwayDate != null && !takeAwayDate.equals("") && takeAwayDate1 != null && !takeAwayDate1.equals("")){
            Log.d("debug","起始取件日期->"+takeAwayDate);
            applyCodeMap.put("customerTakeOff",takeAwayDate);
            Log.d("debug","截止取件日期->"+takeAwayDate1);
            applyCodeMap.put("customerTakeOff1",takeAwayDate1);
        }else {
            Log.d("debug","起始取件日期为空");
            Log.d("debug","截止取件日期为空");
        }




        // Because the company entry is always present, a size above one means at least one real
        // condition. A phone number alone gives size 2 and runs the query, while an empty form
        // gives size 1 and shows the empty view without any request.
        if(applyCodeMap.size() > 1){
            showLoadingDialog();
            mPresenter.selectForGoodsCheck(applyCodeMap);
        }else {
            Toast.makeText(getContext(), "請輸入合適查詢條件", Toast.LENGTH_SHORT).show();
            goodsCheckResultAdapter1.setEmptyView(emptyView);
        }

    }

    @Override
    public void showFail() {
        super.showFail();
        // Closes the loading dialog opened before the request, so a failed query does not leave it
        // on screen.
        dismissLoadingDialog();
    }

    @Override
    public void showMessage(String message) {
        super.showMessage(message);
        Toast.makeText(getActivity(),message,Toast.LENGTH_SHORT).show();
    }

    @Override
    public void responseSelectForGoodsCheck(GoodsCheckResult goodsCheckResult) {
        dismissLoadingDialog();
        // The field is replaced by the returned list, which is then handed to the adapter, rather
        // than filling the old list.
        goodsCheckDataList = goodsCheckResult.getData();
        if(goodsCheckDataList.size() > 0){
            View headerView =  LayoutInflater.from(getContext()).inflate(R.layout.good_check_header, null);
            TextView tvResultQuantity = headerView.findViewById(R.id.goods_check_header_tv_result_quantity);
            // The header carries the row count, e.g. three rows show 3 after the 查詢結果 label.
            tvResultQuantity.setText("查詢結果 "+goodsCheckDataList.size());
            goodsCheckResultAdapter1.setHeaderView(headerView);
            goodsCheckResultAdapter1.setHeaderViewAsFlow(false);
            goodsCheckResultAdapter1.setNewData(goodsCheckDataList);
        }else {
            // No rows: the empty view is set and no header is added.
            goodsCheckResultAdapter1.setEmptyView(emptyView);
        }

    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The row's data is taken from the adapter at the clicked position, and only its express
        // number is passed on to the detail screen.
        GoodsCheckResult.GoodsCheckData goodsCheckData = (GoodsCheckResult.GoodsCheckData) adapter.getItem(position);
        Bundle bundle = new Bundle();
        bundle.putString("outExpressNum",goodsCheckData.getOutExpressNum());
        readyGo(OrderDetailActivity.class,bundle);
    }
}
