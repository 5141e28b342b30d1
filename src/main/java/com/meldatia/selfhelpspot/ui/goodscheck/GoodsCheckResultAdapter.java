/*
 * Shows goods-check rows in a RecyclerView. onCreateViewHolder inflates one item layout per
 * holder, and MyViewHolder looks up its four text views once. onBindViewHolder copies a row's
 * out-on-car date, waybill number, phone and consignee into those views. The adapter keeps the
 * list reference it is given, so changes to that list appear only after the usual RecyclerView
 * notify calls.
 */
package com.meldatia.selfhelpspot.ui.goodscheck;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.meldatia.selfhelpspot.R;

import java.util.List;

/**
 * 查询寄件结果Adapter
 */
public class GoodsCheckResultAdapter extends RecyclerView.Adapter<GoodsCheckResultAdapter.MyViewHolder> {

    private Context context;
    private List<GoodsCheckResult.GoodsCheckData> data;

    public GoodsCheckResultAdapter(Context context, List<GoodsCheckResult.GoodsCheckData> data) {
        this.context = context;
        this.data = data;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // 加载布局
        View itemView = LayoutInflater.from(context).inflate(R.layout.item_goods_check_result, viewGroup, false);
        // The item was inflated against the parent with attachToRoot false. That gives it the
        // parent's layout params while leaving attachment to RecyclerView, which adds and removes
        // rows itself.
        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(MyViewHolder myViewHolder, int i) {
        // All four cells are set on every bind, so a recycled holder never keeps text from its
        // previous row. The date is shown raw here, unlike in GoodsCheckResultAdapter1.
        myViewHolder.getTvOutGoodsDate().setText(data.get(i).getOutOnCarDate());
        myViewHolder.getTvExpressNum().setText(data.get(i).getOutExpressNum());
        myViewHolder.getTvConTel().setText(data.get(i).getConTelForSms());
        myViewHolder.getTvConsignee().setText(data.get(i).getConsignee());
    }

    @Override
    public int getItemCount() {
        // A null list is treated as empty, so the adapter can be built before any result arrives.
        return data == null ? 0 : data.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {

        private TextView tvOutGoodsDate;

        private TextView tvExpressNum;

        private TextView tvConTel;

        private TextView tvConsignee;

        /**
         * Lookups happen once per inflated row, not on each bind.
         */
        public MyViewHolder(View itemView) {
            super(itemView);
            this.tvOutGoodsDate = itemView.findViewById(R.id.item_goods_check_result_tv_out_date);
            this.tvExpressNum = itemView.findViewById(R.id.item_goods_check_result_tv_express_number);
            this.tvConTel = itemView.findViewById(R.id.item_goods_check_result_tv_con_tel);
            this.tvConsignee = itemView.findViewById(R.id.item_goods_check_result_tv_consignee);
        }

        public TextView getTvOutGoodsDate() {
            return tvOutGoodsDate;
        }

        public void setTvOutGoodsDate(TextView tvOutGoodsDate) {
            this.tvOutGoodsDate = tvOutGoodsDate;
        }

        public TextView getTvExpressNum() {
            return tvExpressNum;
        }

        public void setTvExpressNum(TextView tvExpressNum) {
            this.tvExpressNum = tvExpressNum;
        }

        public TextView getTvConTel() {
            return tvConTel;
        }

        public void setTvConTel(TextView tvConTel) {
            this.tvConTel = tvConTel;
        }

        public TextView getTvConsignee() {
            return tvConsignee;
        }

        public void setTvConsignee(TextView tvConsignee) {
            this.tvConsignee = tvConsignee;
        }
    }

}
