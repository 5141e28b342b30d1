/*
 * RecyclerView adapter for the file list. Each row is inflated from item_file_adapter and shows
 * only the file's name, without its directory path.
 */
package com.meldatia.selfhelpspot.ui.activity;

import com.meldatia.selfhelpspot.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.io.File;
import java.util.List;

public class FileAdapter extends BaseQuickAdapter<File,BaseViewHolder> {
    public FileAdapter(List<File> data) {
        super(R.layout.item_file_adapter, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, File item) {
        helper.setText(R.id.item_file_adapter_text_view_file_name,item.getName());

    }
}
