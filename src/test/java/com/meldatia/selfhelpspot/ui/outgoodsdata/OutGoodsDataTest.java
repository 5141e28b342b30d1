/*
 * Drives the goods-data screen of one salesroom through its date pickers, state buttons, row
 * buttons and menu, then checks list rows, toasts, the server's parcel records and an exported
 * spreadsheet. open starts the screen and waits out the first loading dialog. pickRange then sets
 * both ends of a range in December 2026. show taps a state button and blocks until the list holds
 * the expected number of rows. Every test logs in first and calls these helpers in that order, and
 * data rows are read from position 1 because position 0 is the header.
 */
package com.meldatia.selfhelpspot.ui.outgoodsdata;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Environment;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.meldatia.selfhelpspot.AppTestBase;
import com.meldatia.selfhelpspot.R;
import com.meldatia.selfhelpspot.ui.activity.ExcelFileManageActivity;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.util.Calendar;

import jxl.Sheet;
import jxl.Workbook;

public class OutGoodsDataTest extends AppTestBase {

    @Before
    public void login() {
        loggedInAs("staff1", "pass123");
    }

    private static OutGoodsDataActivity open(int requestType) {
        Intent intent = new Intent();
        intent.putExtra("salesroomName", "旺角");
        // The type travels as a byte extra; 0 gives the goods-data title, and any other value the
        // spot-data title.
        intent.putExtra("requestType", (byte) requestType);
        intent.putExtra("title", requestType == 0 ? "出貨資料" : "自取點數據");
        OutGoodsDataActivity screen = start(OutGoodsDataActivity.class, intent);
        // Waits until no dialog is showing, so the first load has finished before a test clicks
        // anything; if no dialog was ever shown, the null check passes at once.
        waitUntil(() -> ShadowDialog.getLatestDialog() == null || !ShadowDialog.getLatestDialog().isShowing());
        return screen;
    }

    private static void pickRange(OutGoodsDataActivity screen, int startDay, int endDay) {
        pick(screen, R.id.activity_out_goods_data_relative_layout_start_date, startDay);
        pick(screen, R.id.activity_out_goods_data_relative_layout_end_date, endDay);
    }

    private static void pick(OutGoodsDataActivity screen, int id, int day) {
        click(screen.findViewById(id));
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // DatePicker months are zero-based, so 11 is December: pick(screen, id, 10) sets 10
        // December 2026.
        picker.updateDate(2026, 11, day);
        click(picker.getButton(DialogInterface.BUTTON_POSITIVE));
    }

    /** Taps the state button and waits for the reloaded list; returns the rows without header. */
    private static RecyclerView show(OutGoodsDataActivity screen, int button, int rows) {
        RecyclerView list = screen.findViewById(R.id.activity_out_goods_data_recycler);
        OutGoodsDataAdapter adapter = (OutGoodsDataAdapter) list.getAdapter();
        // The data is cleared first so that the wait below cannot be met by the list left from an
        // earlier load.
        adapter.setNewData(null);
        click(screen.findViewById(button));
        // With data present the adapter also counts its header row, so 3 rows means 3 data items
        // and an item count of 4; for 0 rows only the empty data list is checked.
        waitUntil(() -> adapter.getData().size() == rows && (rows == 0 || adapter.getItemCount() == rows + 1));
        return list;
    }

    private static String rowText(RecyclerView list, int position, int id) {
        return ((TextView) shown(row(list, position).findViewById(id))).getText().toString();
    }

    @Test
    public void outGoodsListByStateWithItsTotal() {
        OutGoodsDataActivity screen = open(0);
        pickRange(screen, 10, 12);
        RecyclerView list = show(screen, R.id.activity_out_goods_data_btn_non_arrival, 3);
        // Position 0 is the header, whose text sums the three orders and their cash-on-delivery
        // total.
        assertTrue(rowText(list, 0, R.id.goods_check_header_tv_result_quantity).startsWith("共 3單, 到付合計：180.5 HKD"));
        assertEquals("ABC1001 (2件)", rowText(list, 1, R.id.item_goods_check_result_tv_express_number));
        assertEquals("出貨", rowText(list, 1, R.id.item_goods_check_result_tv_express_state));
    }

    @Test
    public void arrivalCheckInOutGoodsDataShowsTodaysArrivals() {
        Calendar today = Calendar.getInstance();
        // %tF formats today as yyyy-MM-dd, so both the loading time and the spot import time fall
        // on today.
        server.parcel("HKY3001").outOnCarDate = String.format("%tF 08:00:00", today);
        server.parcel("HKY3001").ziQuDianImportDate = String.format("%tF 09:00:00", today);
        OutGoodsDataActivity screen = open(0);
        RecyclerView list = show(screen, R.id.activity_out_goods_data_btn_check, 1);
        // The screen shows day/month/year without padding, and Calendar.MONTH is zero-based, hence
        // the +1: 5 December 2026 gives 5/12/2026.
        String day = today.get(Calendar.DAY_OF_MONTH) + "/" + (today.get(Calendar.MONTH) + 1) + "/" + today.get(Calendar.YEAR);
        assertEquals(day, ((TextView) screen.findViewById(R.id.activity_out_goods_data_tv_start_date)).getText().toString());
        assertEquals("HKY3001 (1件)", rowText(list, 1, R.id.item_goods_check_result_tv_express_number));
    }

    @Test
    public void spotDataRangesArrivedParcelsOnTheirArrivalDate() {
        OutGoodsDataActivity screen = open(1);
        // The range is 8 to 10 December; the start-date label checked below shows that this view
        // ranges parcels by their arrival at the spot.
        pickRange(screen, 8, 10);
        RecyclerView list = show(screen, R.id.activity_out_goods_data_btn_arrived, 1);
        assertEquals("HKY3001 (1件)", rowText(list, 1, R.id.item_goods_check_result_tv_express_number));
        assertEquals("到達自取點起始日期", ((TextView) screen.findViewById(R.id.activity_out_goods_data_tv_start_date_key)).getText().toString());
    }

    @Test
    public void rangeOverThirtyOneDaysIsRefusedOnRefresh() {
        OutGoodsDataActivity screen = open(0);
        click(screen.findViewById(R.id.activity_out_goods_data_relative_layout_start_date));
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // The start is 1 October 2026 and the end date keeps its default, which gives a span
        // longer than the screen accepts.
        picker.updateDate(2026, 9, 1);
        click(picker.getButton(DialogInterface.BUTTON_POSITIVE));
        SwipeRefreshLayout refresh = screen.findViewById(R.id.activity_out_goods_data_refresh_layout);
        ((SwipeRefreshLayout.OnRefreshListener) field(refresh, "mListener")).onRefresh();
        // The toast is read right after onRefresh returns, so the refusal is shown synchronously.
        assertEquals("最多只能查看相隔31天內的數據", latestToast());
    }

    private static void confirm() {
        // The latest dialog is the confirmation opened by a row button, and its positive button
        // carries out the action.
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        click(dialog.getButton(AlertDialog.BUTTON_POSITIVE));
    }

    @Test
    public void resendSmsRecordsItAndReloads() {
        OutGoodsDataActivity screen = open(0);
        pickRange(screen, 8, 9);
        RecyclerView list = show(screen, R.id.activity_out_goods_data_btn_arrived, 1);
        click(row(list, 1).findViewById(R.id.item_goods_check_result_button_resend_sms));
        confirm();
        // The toast names the phone number of HKY3001; once it appears, the server holds exactly
        // one recorded send.
        waitForToast("短信已發送至94567890");
        assertEquals(1, server.parcel("HKY3001").smsSent.size());
    }

    @Test
    public void takeOffFromTheListMarksTheParcelTaken() {
        OutGoodsDataActivity screen = open(0);
        pickRange(screen, 8, 9);
        RecyclerView list = show(screen, R.id.activity_out_goods_data_btn_arrived, 1);
        click(row(list, 1).findViewById(R.id.btn_take_off));
        confirm();
        waitForToast("取件成功");
        // Taking the parcel changes its state on the server, and the reload under the signed
        // button then lists it.
        assertEquals("客人已取走", server.parcel("HKY3001").expState());
        RecyclerView reloaded = show(screen, R.id.activity_out_goods_data_btn_signed, 1);
        assertEquals("HKY3001 (1件)", rowText(reloaded, 1, R.id.item_goods_check_result_tv_express_number));
    }

    @Test
    public void exportWritesTheListAndTheFileManagerShowsAndDeletesIt() throws Exception {
        OutGoodsDataActivity screen = open(0);
        pickRange(screen, 10, 12);
        // Three data rows are loaded before export, so the sheet holds a title row plus 3 rows, 4
        // in all.
        show(screen, R.id.activity_out_goods_data_btn_non_arrival, 3);
        shadowOf(screen).clickMenuItem(R.id.menu_out_goods_data_activity_menu_output_data);
        File folder = new File(Environment.getExternalStorageDirectory(), "BuyupCollaborateSite");
        // Exactly one file is expected, so the folder must not hold files from earlier runs.
        File[] files = folder.listFiles();
        assertEquals(1, files.length);
        Workbook workbook = Workbook.getWorkbook(files[0]);
        Sheet sheet = workbook.getSheet(0);
        assertEquals("出貨單號", sheet.getCell(0, 0).getContents());
        assertEquals(4, sheet.getRows());
        // jxl addresses cells as column then row, so (0, 1) is the order number of the first data
        // row and (3, 1) is its fourth column.
        assertEquals("ABC1001", sheet.getCell(0, 1).getContents());
        assertEquals("陳大文", sheet.getCell(3, 1).getContents());
        // The workbook is closed before the file manager deletes the same file.
        workbook.close();

        shadowOf(screen).clickMenuItem(R.id.menu_out_goods_data_activity_menu_file_manage);
        // The intent launched by the menu item is used to start the file manager, whose list has
        // no header row.
        ExcelFileManageActivity manager = start(ExcelFileManageActivity.class, nextStarted(screen));
        RecyclerView list = manager.findViewById(R.id.activity_excel_file_manage_recycler_view);
        assertEquals(1, list.getAdapter().getItemCount());
        // A long press on the row opens a confirmation; accepting it deletes the file and empties
        // the list.
        assertTrue(row(list, 0).performLongClick());
        confirm();
        assertFalse(files[0].exists());
        assertEquals(0, list.getAdapter().getItemCount());
    }
}
