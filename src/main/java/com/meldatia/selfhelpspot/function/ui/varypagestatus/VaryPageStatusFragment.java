/*
 * Swaps the container's content for a view that stands for one page state, picked by which button
 * was clicked; onClick holds all the logic and rebuilds the content from scratch each time.
 */
package com.meldatia.selfhelpspot.function.ui.varypagestatus;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.meldatia.selfhelpspot.R;
import com.meldatia.selfhelpspot.base.BaseFragment;

/**
 * Template: each button puts one page state (loading, empty, error, network error) in the
 * container.
 */
public class VaryPageStatusFragment extends BaseFragment {

    Button mLoading;
    Button mEmpty;
    Button mError;
    Button mNetworkError;
    LinearLayout mContainer;

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.fragment_vary_page_status;
    }

    @Override
    protected void initViewsAndEvents(Bundle savedInstanceState) {
    }

    /**
     * Clearing first keeps exactly one state view in the container. The loading button adds a
     * ProgressBar and returns early. Every other id, including an unknown one, gets a TextView
     * whose text falls through to the network error message.
     */
    public void onClick(View view) {
        mContainer.removeAllViews();
        int id = view.getId();
        if (id == R.id.btn_ui_pagestatus_loading) {
            mContainer.addView(new ProgressBar(mContext));
            return;
        }
        TextView state = new TextView(mContext);
        if (id == R.id.btn_ui_pagestatus_empty) {
            state.setText("暫無數據");
        } else if (id == R.id.btn_ui_pagestatus_error) {
            state.setText("加載失敗");
        } else {
            state.setText("網絡錯誤，請檢查網絡");
        }
        mContainer.addView(state);
    }
}
