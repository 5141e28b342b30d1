/*
 * Opens the goods query screen: it titles the default toolbar in white, passes the salesroomName
 * extra from its launching intent into the arguments of a new GoodsCheckFragment, and starts that
 * fragment inside the frame layout.
 */
package com.meldatia.selfhelpspot.ui.goodscheck;

import android.os.Bundle;

import com.meldatia.selfhelpspot.R;
import com.meldatia.selfhelpspot.base.BaseActivity;

/**
 * Description: 查詢中心Activity
 */
public class GoodsCheckActivity extends BaseActivity {


    private GoodsCheckFragment goodsCheckFragment;

    @Override
    protected void initViewsAndEvents(Bundle savedInstanceState) {
        getToolbar().setTitle("貨物查詢");
        getToolbar().setTitleTextColor(getResources().getColor(R.color.white));

        // Null when the launching intent lacks the extra; that null then travels through the
        // fragment arguments and is sent as the express company in the query map.
        String salesroomName = getIntent().getStringExtra("salesroomName");
        goodsCheckFragment = new GoodsCheckFragment();
        Bundle bundle = new Bundle();
        bundle.putString("salesroomName",salesroomName);
        goodsCheckFragment.setArguments(bundle);
        setFrameLayoutId(R.id.frame_layout);

        setToStartFragment(goodsCheckFragment, GoodsCheckFragment.class.getSimpleName());
    }

    @Override
    protected boolean isLoadDefaultTitleBar() {
        return true;
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_goods_check;
    }


}
