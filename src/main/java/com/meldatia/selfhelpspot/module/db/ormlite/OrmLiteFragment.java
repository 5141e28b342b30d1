/*
 * Reads the number typed in and runs the add, delete or update chosen by the clicked button
 * against the singleton ArrivedSalesroomBeanDao. It then always reloads every record into the
 * list, so the query button does only the reload. The adapter built in initViewsAndEvents renders
 * each record as one text row.
 */
package com.meldatia.selfhelpspot.module.db.ormlite;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.meldatia.selfhelpspot.R;
import com.meldatia.selfhelpspot.base.BaseFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * Template: adds, deletes, updates and queries arrival records by the number typed in, through
 * ArrivedSalesroomBeanDao, and lists what the query finds.
 */
public class OrmLiteFragment extends BaseFragment {

    EditText mEditText;
    Button mBtnAdd;
    Button mBtnDelete;
    Button mBtnUpdate;
    Button mBtnQuery;
    RecyclerView mRecyclerView;

    private BaseQuickAdapter<ArrivedSalesroomBean, BaseViewHolder> adapter;

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.fragment_orm_lite;
    }

    @Override
    protected void initViewsAndEvents(Bundle savedInstanceState) {
        adapter = new BaseQuickAdapter<ArrivedSalesroomBean, BaseViewHolder>(R.layout.item_file_adapter, new ArrayList<ArrivedSalesroomBean>()) {
            @Override
            protected void convert(BaseViewHolder helper, ArrivedSalesroomBean item) {
                // A row reads number, two spaces, arrived count, a slash, then total count; a
                // record with number A1, 2 arrived and 5 in all shows as "A1  2/5".
                helper.setText(R.id.item_file_adapter_text_view_file_name,
                        item.getmOutExpressNum() + "  " + item.getmArrivedOutPackCount() + "/" + item.getmOutPackCount());
            }
        };
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mRecyclerView.setAdapter(adapter);
    }

    public void onClick(View view) {
        // Trimmed so that stray spaces neither create new records nor miss existing ones; an empty
        // field is still passed on as an empty number.
        String outExpressNum = mEditText.getText().toString().trim();
        ArrivedSalesroomBeanDao dao = ArrivedSalesroomBeanDao.getInstance();
        int id = view.getId();
        if (id == R.id.btn_add) {
            ArrivedSalesroomBean bean = new ArrivedSalesroomBean();
            bean.setmOutExpressNum(outExpressNum);
            bean.setmOutPackCount(1);
            bean.setUpdateTimestamp(System.currentTimeMillis());
            dao.createArrivedSalesroomBean(bean);
        } else if (id == R.id.btn_delete) {
            dao.deleteArrivedSalesroomBean(outExpressNum);
        } else if (id == R.id.btn_update) {
            ArrivedSalesroomBean bean = dao.getArrivedSalesroomByOutExpressNum(outExpressNum);
            // Update touches only an existing record: with 2 arrived it writes 3 together with the
            // current time, passing the typed number in both number positions. An unknown number
            // changes nothing.
            if (bean != null) {
                dao.updateArrivedSalesroomBean(bean.getmArrivedOutPackCount() + 1, outExpressNum,
                        System.currentTimeMillis(), outExpressNum);
            }
        }
        List<ArrivedSalesroomBean> all = dao.getAllArrivedSalesroomBean();
        // A null result from the dao is replaced by an empty list, so the adapter clears instead
        // of receiving null.
        adapter.setNewData(all == null ? new ArrayList<ArrivedSalesroomBean>() : all);
    }
}
