/*
 * Exercises the goods query form and the order detail screen. The form is opened for a spot and
 * filled through its text fields, date pickers or spinner. The check button then puts the results
 * fragment in the frame, and its recycler view is read row by row. The list has a header row at
 * position 0 that holds the result count, so n parcels give n + 1 items and parcels begin at
 * position 1. Detail tests either follow a row click or start the detail screen directly with a
 * waybill extra, and they rely on stub server state set just before.
 */
package com.meldatia.selfhelpspot.ui.goodscheck;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.meldatia.selfhelpspot.AppTestBase;
import com.meldatia.selfhelpspot.R;
import com.meldatia.selfhelpspot.ui.activity.CustomCameraActivity;
import com.meldatia.selfhelpspot.ui.orderdetail.OrderDetailActivity;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

public class GoodsQueryTest extends AppTestBase {

    @Before
    public void login() {
        loggedInAs("staff1", "pass123");
    }

    private static GoodsCheckActivity openForm() {
        // The form takes the spot name from the salesroomName extra.
        Intent intent = new Intent();
        intent.putExtra("salesroomName", "旺角");
        return start(GoodsCheckActivity.class, intent);
    }

    private static RecyclerView check(GoodsCheckActivity screen) {
        // After a click on check, GoodsCheckFragment1 must be in the frame even when the query is
        // refused, so that the recycler view lookup below finds its list.
        click(screen.findViewById(R.id.activity_goods_check_btn_check));
        Fragment results = screen.getSupportFragmentManager().findFragmentById(R.id.frame_layout);
        assertTrue(results instanceof GoodsCheckFragment1);
        return screen.findViewById(R.id.fragment_goods_check_recycler_view);
    }

    private static String rowText(RecyclerView list, int position, int id) {
        // Reads a view inside the row at the given position, where position 0 is the header.
        return ((TextView) shown(row(list, position).findViewById(id))).getText().toString();
    }

    private static void pickDate(GoodsCheckActivity screen, int id, int year, int month, int day) {
        click(screen.findViewById(id));
        // Sets the date on the DatePickerDialog that is shown. As in DatePicker, the month is
        // zero-based, so 11 means the twelfth month.
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        picker.updateDate(year, month, day);
        click(picker.getButton(DialogInterface.BUTTON_POSITIVE));
    }

    @Test
    public void queryByPhoneListsTheTwoParcelsAndOpensTheDetail() {
        GoodsCheckActivity screen = openForm();
        ((EditText) screen.findViewById(R.id.activity_goods_check_et_consignee_tel)).setText("91234567");
        RecyclerView list = check(screen);
        // Two parcels match the phone number; with the header row that makes 3 items.
        waitUntil(() -> list.getAdapter().getItemCount() == 3);
        assertEquals("查詢結果 2", rowText(list, 0, R.id.goods_check_header_tv_result_quantity));
        assertEquals("ABC1001", rowText(list, 1, R.id.item_goods_check_result_tv_express_number));
        assertEquals("ABC1003", rowText(list, 2, R.id.item_goods_check_result_tv_express_number));
        assertEquals("出貨", rowText(list, 2, R.id.item_goods_check_result_tv_express_state));

        // Set after the list has loaded but before the detail opens, so only the detail's own
        // fetch sees the arrived piece and its rack.
        server.parcel("ABC1001").pieces.get(0).arrivedTime = "2026-12-14 09:00:00";
        server.parcel("ABC1001").pieces.get(0).rack = "D-04";
        click(row(list, 1));
        Intent detail = nextStarted(screen);
        assertEquals("ABC1001", detail.getStringExtra("outExpressNum"));
        OrderDetailActivity order = start(OrderDetailActivity.class, detail);
        waitUntil(() -> text(order, R.id.activity_order_detail_tv_out_express_num).equals("ABC1001"));
        assertTrue(text(order, R.id.activity_order_detail_tv_sub_number).contains("ABC1001-1"));
        assertTrue(text(order, R.id.activity_order_detail_tv_storage_rack_info).contains("D-04"));
        // One piece is marked arrived, so the arrived count reads 1.
        assertEquals("1 件", text(order, R.id.activity_order_detail_tv_arrived_pack_count_value));
    }

    @Test
    public void poundOrderWithNoNetWeightStillShowsItsDetail() {
        // An empty net weight must not stop the detail from loading, and the weight field still
        // shows the unit.
        server.parcel("ABC1002").grossNetWeight = "";
        Intent intent = new Intent();
        intent.putExtra("outExpressNum", "ABC1002");
        OrderDetailActivity order = start(OrderDetailActivity.class, intent);
        waitUntil(() -> text(order, R.id.activity_order_detail_tv_out_express_num).equals("ABC1002"));
        assertEquals("LB", text(order, R.id.activity_order_detail_tv_origin_weight));
    }

    private static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    @Test
    public void queryByArrivalDateRange() {
        GoodsCheckActivity screen = openForm();
        ((Spinner) screen.findViewById(R.id.fragment_goods_check_spinner)).setSelection(1);
        pickDate(screen, R.id.fragment_goods_check_tv_check_start_date, 2026, 11, 8);
        pickDate(screen, R.id.fragment_goods_check_tv_check_end_date, 2026, 11, 10);
        // The label reads day/month/year with a one-based month, so month index 11 appears as 12.
        assertEquals("8/12/2026", text(screen, R.id.fragment_goods_check_tv_check_start_date));
        RecyclerView list = check(screen);
        waitUntil(() -> list.getAdapter().getItemCount() == 2);
        assertEquals("HKY3001", rowText(list, 1, R.id.item_goods_check_result_tv_express_number));
    }

    @Test
    public void backFromTheResultsShowsTheDatesTheFormStillSends() {
        GoodsCheckActivity screen = openForm();
        ((Spinner) screen.findViewById(R.id.fragment_goods_check_spinner)).setSelection(2);
        pickDate(screen, R.id.fragment_goods_check_tv_check_start_date, 2026, 11, 7);
        pickDate(screen, R.id.fragment_goods_check_tv_check_end_date, 2026, 11, 7);
        RecyclerView taken = check(screen);
        waitUntil(() -> taken.getAdapter().getItemCount() == 2);
        assertEquals("HKY3002", rowText(taken, 1, R.id.item_goods_check_result_tv_express_number));

        // Going back must bring the form back with the picked start date still in its label.
        screen.getOnBackPressedDispatcher().onBackPressed();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertEquals("7/12/2026", text(screen, R.id.fragment_goods_check_tv_check_start_date));
        // Clears the start date through its delete icon before the name query. That query returns
        // two parcels plus the header.
        click(screen.findViewById(R.id.fragment_goods_check_iv_check_start_date_delete));
        ((EditText) screen.findViewById(R.id.activity_goods_check_et_consignee_name)).setText("陳大文");
        RecyclerView byName = check(screen);
        waitUntil(() -> byName.getAdapter().getItemCount() == 3);
        assertEquals("ABC1003", rowText(byName, 2, R.id.item_goods_check_result_tv_express_number));
    }

    @Test
    public void startAfterEndOrEndBeforeStartIsRefusedAndClearsItsLabel() {
        GoodsCheckActivity screen = openForm();
        // Once a valid range is set, a start after the end is refused with a toast and the start
        // label falls back to its placeholder. An end before the start is handled the same way on
        // the end label.
        pickDate(screen, R.id.fragment_goods_check_tv_check_start_date, 2026, 11, 5);
        pickDate(screen, R.id.fragment_goods_check_tv_check_end_date, 2026, 11, 8);
        pickDate(screen, R.id.fragment_goods_check_tv_check_start_date, 2026, 11, 10);
        assertEquals("起始時間不能大於截止時間", latestToast());
        assertEquals("開始日期", text(screen, R.id.fragment_goods_check_tv_check_start_date));

        pickDate(screen, R.id.fragment_goods_check_tv_check_start_date, 2026, 11, 5);
        pickDate(screen, R.id.fragment_goods_check_tv_check_end_date, 2026, 11, 3);
        assertEquals("截止時間不能小於起始時間", latestToast());
        assertEquals("結束日期", text(screen, R.id.fragment_goods_check_tv_check_end_date));
    }

    @Test
    public void noConditionButTheSpotIsRefusedWithoutACall() {
        GoodsCheckActivity screen = openForm();
        // With only the spot set, the query is refused before any call: a toast shows, and the
        // adapter holds just the header with an empty data list.
        RecyclerView list = check(screen);
        assertEquals("請輸入合適查詢條件", latestToast());
        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals(0, ((GoodsCheckResultAdapter1) list.getAdapter()).getData().size());
    }

    @Test
    public void cameraScanFillsTheWaybillField() {
        GoodsCheckActivity screen = openForm();
        click(screen.findViewById(R.id.fragment_goods_check_iv_out_goods_number_camera));
        Intent toCamera = nextStarted(screen);
        assertEquals(CustomCameraActivity.class.getName(), toCamera.getComponent().getClassName());
        CustomCameraActivity camera = start(CustomCameraActivity.class, toCamera);
        // A scan finishes the camera screen. Its result intent is passed back by hand, and the
        // waybill field receives the scanned text whole, piece suffix included.
        scan(camera, "ABC1003-2");
        assertTrue(camera.isFinishing());
        shadowOf(screen).receiveResult(toCamera, Activity.RESULT_OK, shadowOf(camera).getResultIntent());
        assertEquals("ABC1003-2", text(screen, R.id.activity_goods_check_et_out_express_num));
    }
}
