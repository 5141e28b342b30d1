/*
 * ButterKnife binding that looks up three TextViews by id in the activity's view tree, assigns
 * them to its fields, and clears them on unbind. The one-argument constructor searches the
 * window's decor view.
 */
package com.meldatia.selfhelpspot.ui.main;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.meldatia.selfhelpspot.R;

public class MainCenterActivity_ViewBinding implements Unbinder {
    private MainCenterActivity target;

    public MainCenterActivity_ViewBinding(MainCenterActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public MainCenterActivity_ViewBinding(MainCenterActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is missing or the view is not a TextView, and
        // names the field in the message.
        target.tvArrivedSalesroom = Utils.findRequiredViewAsType(source, R.id.activity_main_center_tv_arrived_salesroom, "field 'tvArrivedSalesroom'", TextView.class);
        target.tvCustomerTakeOff = Utils.findRequiredViewAsType(source, R.id.activity_main_center_tv_customer_take_off, "field 'tvCustomerTakeOff'", TextView.class);
        target.tvGoodsCheck = Utils.findRequiredViewAsType(source, R.id.activity_main_center_tv_goods_check, "field 'tvGoodsCheck'", TextView.class);
    }

    @Override
    public void unbind() {
        MainCenterActivity target = this.target;
        // A second unbind throws because the first one nulled target; the fields are nulled so the
        // activity no longer points at its views.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvArrivedSalesroom = null;
        target.tvCustomerTakeOff = null;
        target.tvGoodsCheck = null;
    }
}
