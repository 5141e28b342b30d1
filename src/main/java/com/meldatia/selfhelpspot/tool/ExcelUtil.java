/*
 * Builds and fills one .xls file in two steps. initExcel creates or overwrites the file with a
 * single sheet whose row 0 holds the column names. writeObjectListToExcel then reopens that file,
 * copies it into a writable workbook and appends one row per parcel below the rows already there.
 * The second call needs the file made by the first, and its cell order must match the header
 * order. Both methods close the workbook through close in finally.
 */
package com.meldatia.selfhelpspot.tool;

import android.content.Context;
import android.widget.Toast;

import com.meldatia.selfhelpspot.ui.goodscheck.GoodsCheckResult;

import java.io.File;
import java.util.List;

import jxl.Workbook;
import jxl.write.Label;
import jxl.write.WritableSheet;
import jxl.write.WritableWorkbook;

/**
 * Writes parcel lists to .xls files: a sheet with a header row, then one row per parcel in the
 * order of the header.
 */
public class ExcelUtil {

    /**
     * Errors are only printed; the caller is not told that the header failed to write.
     */
    public static void initExcel(String filePath, String sheetName, String[] colNames) {
        WritableWorkbook workbook = null;
        try {
            workbook = Workbook.createWorkbook(new File(filePath));
            WritableSheet sheet = workbook.createSheet(sheetName, 0);
            for (int col = 0; col < colNames.length; col++) {
                sheet.addCell(new Label(col, 0, colNames[col]));
            }
            workbook.write();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            close(workbook);
        }
    }

    public static <T> void writeObjectListToExcel(List<T> list, String filePath, Context ctx) {
        if (list == null || list.isEmpty()) {
            Toast.makeText(ctx, "沒有可導出的數據", Toast.LENGTH_SHORT).show();
            return;
        }
        WritableWorkbook workbook = null;
        try {
            File file = new File(filePath);
            // The existing file is read first and copied into a writable workbook on the same
            // file, so earlier rows survive; the read copy is closed once it has been copied.
            Workbook existing = Workbook.getWorkbook(file);
            workbook = Workbook.createWorkbook(file, existing);
            existing.close();
            WritableSheet sheet = workbook.getSheet(0);
            // Appending starts at the current row count: right after initExcel that count is 1, so
            // the first parcel lands in row 1 under the header.
            int row = sheet.getRows();
            for (T item : list) {
                // Items must be GoodsCheckData; any other type throws ClassCastException, which
                // the catch reports with the failure toast.
                GoodsCheckResult.GoodsCheckData data = (GoodsCheckResult.GoodsCheckData) item;
                Object[] cells = {data.getOutExpressNum(), data.getOutOnCarDate(), data.getOutPackCount(),
                        data.getConsignee(), data.getConTelForSms(), data.getZiQuDianGet(),
                        data.getGrossWeightToExpCom(), data.getCountOfExp(), data.getRemark(), data.getWangWang(),
                        data.getExpState(), data.getZiQuDianImportDate(), data.getSendSms(),
                        data.getCustomerTakeOffDate(), data.getWebOrderNum(), data.getDisplayType()};
                for (int col = 0; col < cells.length; col++) {
                    // Null fields become empty cells; every other value, numbers included, is
                    // written as text through String.valueOf.
                    sheet.addCell(new Label(col, row, cells[col] == null ? "" : String.valueOf(cells[col])));
                }
                row++;
            }
            workbook.write();
            Toast.makeText(ctx, "導出成功：" + filePath, Toast.LENGTH_SHORT).show();
        } catch (Exception e) {
            e.printStackTrace();
            Toast.makeText(ctx, "導出失敗：" + e.getMessage(), Toast.LENGTH_SHORT).show();
        } finally {
            close(workbook);
        }
    }

    /**
     * Accepts null so it can run in finally even when creating the workbook threw; errors from
     * close are only printed.
     */
    private static void close(WritableWorkbook workbook) {
        if (workbook != null) {
            try {
                workbook.close();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
