/*
 * Checks the salesroom overview screen: the totals for a picked date range, the per-day list under
 * them, and how the totals block behaves when it is dragged and when the arrow is tapped. The
 * out-goods quantity text serves as a load marker. open waits for it to be filled. pick clears it
 * before each date change and waits for it to be filled again, so every assertion reads figures
 * from the latest load.
 */
package com.meldatia.selfhelpspot.ui.overview;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.meldatia.selfhelpspot.AppTestBase;
import com.meldatia.selfhelpspot.R;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

public class OverviewTest extends AppTestBase {

    @Before
    public void login() {
        loggedInAs("staff1", "pass123");
    }

    private static OverviewActivity1 open() {
        Intent intent = new Intent();
        intent.putExtra("salesroomName", "旺角");
        OverviewActivity1 screen = start(OverviewActivity1.class, intent);
        waitUntil(() -> !text(screen, R.id.activity_overview_tv_out_goods_quantity_value).isEmpty());
        return screen;
    }

    private static String text(OverviewActivity1 screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    private static void pickRange(OverviewActivity1 screen, int startDay, int endDay) {
        pick(screen, R.id.overview_linear_layout_start_date, startDay);
        pick(screen, R.id.overview_linear_layout_end_date, endDay);
        // The end-date label is zero-padded yyyy-MM-dd: endDay 8 waits for 2026-12-08, and endDay
        // 12 waits for 2026-12-12.
        waitUntil(() -> text(screen, R.id.activity_overview_tv_end_date).equals("2026-12-" + (endDay < 10 ? "0" : "") + endDay));
    }

    private static void pick(OverviewActivity1 screen, int id, int day) {
        ((TextView) screen.findViewById(R.id.activity_overview_tv_out_goods_quantity_value)).setText("");
        click(screen.findViewById(id));
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // Month 11 is December in the zero-based DatePicker API.
        picker.updateDate(2026, 11, day);
        click(picker.getButton(DialogInterface.BUTTON_POSITIVE));
        waitUntil(() -> !text(screen, R.id.activity_overview_tv_out_goods_quantity_value).isEmpty());
    }

    @Test
    public void pullingTheSumsDownKeepsThemAndTheArrowOnTheScreen() {
        OverviewActivity1 screen = open();
        View sums = screen.findViewById(R.id.activity_overview1_smart_refresh_layout);
        int height = sums.getHeight();
        float x = sums.getWidth() / 2f;
        drag(sums, x, 10, x, 40, x, 310, x, 310);
        // One second of main-looper time lets the drag settle before the height is compared with
        // the one taken before it.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(height, sums.getHeight());
        shown(screen.findViewById(R.id.activity_overview_tv_out_goods_quantity_value));
        View days = screen.findViewById(R.id.refreshLayout);
        click(screen.findViewById(R.id.activity_overview_iv_arrow));
        // The first tap hides the day list (GONE), and the second shows it again.
        assertEquals(View.GONE, days.getVisibility());
        click(screen.findViewById(R.id.activity_overview_iv_arrow));
        shown(days);
    }

    @Test
    public void sumsOfTheRangeAndTheDaysOfItsMonth() {
        OverviewActivity1 screen = open();
        assertEquals("旺角", text(screen, R.id.activity_overview_tv_salesroom_name));
        pickRange(screen, 1, 12);
        // For 1 to 12 December the server's parcels give 5 orders of 9 pieces, 2 SMS and 35.00 HKD
        // commission.
        assertEquals("5", text(screen, R.id.activity_overview_tv_out_goods_quantity_value));
        assertEquals("9", text(screen, R.id.activity_overview_tv_out_goods_unit_value));
        assertEquals("2", text(screen, R.id.activity_overview_tv_send_sms_value));
        assertEquals("35.00 HKD", text(screen, R.id.activity_overview_tv_commission_charges_value));

        RecyclerView days = screen.findViewById(R.id.recyclerView);
        // The day list is expected to hold 5 rows, the first dated 5/12/2026 in d/M/yyyy form.
        waitUntil(() -> days.getAdapter().getItemCount() == 5);
        assertEquals("5/12/2026", ((TextView) shown(row(days, 0)
                .findViewById(R.id.item_digest_of_salesroom_for_specified_tv_date))).getText().toString());
    }

    @Test
    public void takenCashParcelCountsAsCollected() {
        // The range below is 8 December alone while the take-off date is the 10th; the test still
        // expects the parcel counted and its 45.00 HKD collected.
        server.parcel("HKY3001").customerTakeOffDate = "2026-12-10 10:00:00";
        OverviewActivity1 screen = open();
        pickRange(screen, 8, 8);
        assertEquals("1", text(screen, R.id.activity_overview_tv_out_goods_quantity_value));
        assertEquals("45.00 HKD", text(screen, R.id.activity_overview_tv_collect_money_value));
    }

    @Test
    public void emptyRangeSumsToNothing() {
        OverviewActivity1 screen = open();
        pickRange(screen, 1, 3);
        // An empty range still fills the fields, with a zero count and money shown to two
        // decimals.
        assertEquals("0", text(screen, R.id.activity_overview_tv_out_goods_quantity_value));
        assertEquals("0.00 HKD", text(screen, R.id.activity_overview_tv_collect_money_value));
    }
}
