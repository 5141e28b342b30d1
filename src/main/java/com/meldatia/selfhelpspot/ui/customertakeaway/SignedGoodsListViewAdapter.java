/*
 * ListView adapter that shows one row per scan record, with its express number and verification
 * text. Rows use the view-holder pattern: a recycled row carries its ViewHolder as the view tag,
 * so getView skips inflation and lookups for it. updateData swaps in a new list and makes the
 * ListView redraw.
 */
package com.meldatia.selfhelpspot.ui.customertakeaway;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.meldatia.selfhelpspot.R;
import com.google.zxing.client.androidb.rxretrofit.responseresult.AgentOrdersScanRecDO;

import java.util.List;

public class SignedGoodsListViewAdapter extends BaseAdapter {

    /**
     * May be null; getCount then reports zero, so the ListView asks for no rows.
     */
    private List<AgentOrdersScanRecDO> data;
    private Context context;

    public SignedGoodsListViewAdapter(List<AgentOrdersScanRecDO> data, Context context) {
        this.data = data;
        this.context = context;
    }
    /**
     * Keeps the given list reference rather than copying it, then notifyDataSetChanged makes the
     * ListView call getCount and getView again.
     */
    public void updateData(List<AgentOrdersScanRecDO> data){
        this.data = data;
        notifyDataSetChanged();
    }
    @Override
    public int getCount() {
        return data==null?0:data.size();
    }

    @Override
    public Object getItem(int position) {
        // Unlike getCount, this does not handle a null list; positions are expected to lie in
        // 0..getCount()-1.
        return data.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position serves as the id, so an id refers to a different record after updateData
        // changes the list.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        ViewHolder viewHolder;

        View view;

        // A null convertView means no row is available for reuse: inflate one and cache its two
        // TextViews in a holder set as the tag.
        if (convertView == null) {

            viewHolder = new ViewHolder();
            // Inflated without a parent, so layout params on the row's root in the XML are not
            // applied.
            view = LayoutInflater.from(context).inflate(R.layout.item_signed_goods, null);
            TextView textViewOutGoodsNumber = view.findViewById(R.id.item_signed_goods_text_view_out_goods_number);
            TextView textViewStatus = view.findViewById(R.id.item_signed_goods_text_view_status);
            // Despite the setter's name, this slot holds the out-goods-number TextView, which
            // later shows the express number.
            viewHolder.setTextViewOutGoodsStatus(textViewOutGoodsNumber);
            viewHolder.setTextViewStatus(textViewStatus);
            view.setTag(viewHolder);
        } else {

            view = convertView;

            // For a recycled row the holder stored as its tag supplies the TextViews without
            // another findViewById.
            viewHolder = (ViewHolder) view.getTag();
        }


        AgentOrdersScanRecDO aosrdo = data.get(position);

        // Each bind sets both texts, so nothing from the row's previous item stays visible.
        viewHolder.getTextViewOutGoodsStatus().setText(aosrdo.getOutExpressNum());
        viewHolder.getTextViewStatus().setText(aosrdo.getVerification());


        return view;

    }

    private class ViewHolder {

        private TextView textViewOutGoodsStatus;
        private TextView textViewStatus;

        public TextView getTextViewOutGoodsStatus() {
            return textViewOutGoodsStatus;
        }

        public void setTextViewOutGoodsStatus(TextView textViewOutGoodsStatus) {
            this.textViewOutGoodsStatus = textViewOutGoodsStatus;
        }

        public TextView getTextViewStatus() {
            return textViewStatus;
        }

        public void setTextViewStatus(TextView textViewStatus) {
            this.textViewStatus = textViewStatus;
        }
    }
}
