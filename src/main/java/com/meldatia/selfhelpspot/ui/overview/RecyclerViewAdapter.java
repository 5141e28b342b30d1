/*
 * Shows a list of DigestOfSalesroomResult.DataArrayObject entries, one
 * item_digest_of_salesroom_for_specified row per entry with a date and a total. The adapter reads
 * the list it was given without copying it, and both setData overloads redraw every row with
 * notifyDataSetChanged.
 */
package com.meldatia.selfhelpspot.ui.overview;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.meldatia.selfhelpspot.R;

import java.util.List;

public class RecyclerViewAdapter extends RecyclerView.Adapter<RecyclerViewAdapter.ViewHolder> {

    private Context context;
    /**
     * Held by reference: getItemCount and onBindViewHolder read it directly, so it must not be
     * null, and changes made to it elsewhere show only after a notify call.
     */
    private List<DigestOfSalesroomResult.DataArrayObject> data;

    //实例化数据
    public RecyclerViewAdapter(Context context, List<DigestOfSalesroomResult.DataArrayObject> data) {
        this.context = context;
        this.data = data;
    }

    public void setData(List<DigestOfSalesroomResult.DataArrayObject> data) {
        this.data = data;

        notifyDataSetChanged();
    }

    /**
     * Appends to the current list rather than replacing it, so the list handed in earlier must
     * accept add.
     */
    public void setData(DigestOfSalesroomResult.DataArrayObject data) {
        this.data.add(data);

        notifyDataSetChanged();
    }

    /**
     * 创建ViewHolder
     */
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_digest_of_salesroom_for_specified, parent, false);
        ViewHolder holder = new ViewHolder(view);
        return holder;
    }

    /**
     * 绑定数据
     */
    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {

        DigestOfSalesroomResult.DataArrayObject dataArrayObject = data.get(position);

        // Day comes first, then month, then year, joined by " / "; day 5, month 3 and year Y show
        // as "5 / 3 / Y".
        holder.tvDate.setText(String.valueOf(dataArrayObject.getDay()) + " / " + String.valueOf(dataArrayObject.getMonth()) + " / " + String.valueOf(dataArrayObject.getYear()));
        holder.tvOutGoodsQuantity.setText(String.valueOf(dataArrayObject.getTotal()));
    }

    /**
     * 返回Item总条数
     */
    @Override
    public int getItemCount() {
        return data.size();
    }

    /**
     * 内部类，绑定控件
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        private TextView tvDate;
        private TextView tvOutGoodsQuantity;

        public ViewHolder(View itemView) {
            super(itemView);
            tvDate = itemView.findViewById(R.id.item_digest_of_salesroom_for_specified_tv_date);
            // findViewById gives null for an id missing from the row layout, and onBindViewHolder
            // would then fail on setText.
            tvOutGoodsQuantity = itemView.findViewById(R.id.item_digest_of_salesroom_for_specified_tv_out_goods_quantity_value);
        }
    }
}
