/*
 * Binds each string in the list to one row of the adapter_batch_signed layout.
 */
package com.meldatia.selfhelpspot.ui.customertakeaway;

import com.meldatia.selfhelpspot.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class BatchSignedRecyAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public BatchSignedRecyAdapter(List<String> data) {
        super(R.layout.adapter_batch_signed,data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        // Each row shows the item text exactly as given, with no formatting added.
        helper.setText(R.id.adapter_batch_signed_tv_attachment_item,item);
    }
}
