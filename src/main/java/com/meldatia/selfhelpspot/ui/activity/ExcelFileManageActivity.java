/*
 * Lists the plain files in a fixed folder on external storage. A long press deletes a file after
 * the user confirms in a dialog, and a tap opens the file in another app as an Excel document.
 * onCreate fills pathList through initData, and the adapter is then built on that same list. Both
 * a swipe refresh and a confirmed deletion go through onRefresh, which rescans the folder into
 * pathList and hands the list back to the adapter. Opening a file builds a view intent whose URI
 * form depends on the Android version, and the intent is launched only when some installed
 * activity can handle it.
 */
package com.meldatia.selfhelpspot.ui.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.meldatia.selfhelpspot.R;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class ExcelFileManageActivity extends AppCompatActivity implements BaseQuickAdapter.OnItemLongClickListener,
        BaseQuickAdapter.OnItemClickListener, SwipeRefreshLayout.OnRefreshListener {

    /**
     * The same list instance is refilled by initData and given to FileAdapter, so a rescan changes
     * the list the adapter holds.
     */
    private List<File> pathList = new ArrayList<>();
    private FileAdapter fileAdapter;
    private SwipeRefreshLayout swipeRefreshLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_excel_file_manage);
        Toolbar toolbar = findViewById(R.id.activity_excel_file_manage_toolbar);
        setSupportActionBar(toolbar);
        swipeRefreshLayout = findViewById(R.id.activity_excel_file_manage_swipe_refresh_layout);
        swipeRefreshLayout.setOnRefreshListener(this);
        // Scans the folder into pathList before the adapter below is constructed on that list.
        initData();
        RecyclerView recyclerView = findViewById(R.id.activity_excel_file_manage_recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        fileAdapter = new FileAdapter(pathList);
        fileAdapter.setOnItemLongClickListener(this);
        fileAdapter.setOnItemClickListener(this);
        recyclerView.setAdapter(fileAdapter);
    }

    private void initData() {
        // The folder is BuyupCollaborateSite directly under the external storage root.
        String path = Environment.getExternalStorageDirectory()
                .getAbsolutePath() + File.separator + "BuyupCollaborateSite";
        File file = new File(path);
        // Clearing first means a missing folder or a failed listing leaves an empty list instead
        // of stale entries.
        pathList.clear();
        if (!file.exists()) {
            return;
        }
        if (file.isDirectory()) {
            File[] files = file.listFiles();
            // listFiles returns null when the directory cannot be read, so an unreadable folder
            // adds nothing, the same as an empty one.
            if (files != null && files.length > 0) {
                for (int i = 0; i < files.length; i++) {
                    // Subdirectories are skipped, so only files one level deep are listed, in the
                    // order listFiles returns them.
                    if (!files[i].isDirectory()) {
                        pathList.add(files[i]);
                    }
                }
            }
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // The toolbar's home/up button closes the screen, and the super call still runs for every
        // item.
        if (id == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public boolean onItemLongClick(BaseQuickAdapter adapter, View view, int position) {
        showAlertDialog((File) adapter.getItem(position));
        return true;
    }

    private void showAlertDialog(final File file) {
        AlertDialog alertDialog = new AlertDialog
                .Builder(ExcelFileManageActivity.this)
                .setTitle("提示！")
                .setMessage("你系唔系確定要刪除呢個文件？")
                .setNegativeButton("取消", null)
                .setPositiveButton("確定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                // The delete result is only logged, and onRefresh runs either way, so a file that
                // fails to delete shows up again after the rescan.
                Log.d("debug", "打印删除结果：" + file.delete());
                onRefresh();
            }
        }).create();
        alertDialog.show();
    }

    @Override
    public void onRefresh() {
        initData();
        fileAdapter.setNewData(pathList);
        // The spinner is stopped only if it is showing, which also covers a refresh started from
        // the delete dialog rather than a swipe.
        if(swipeRefreshLayout.isRefreshing()){
            swipeRefreshLayout.setRefreshing(false);
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        File file = (File) adapter.getItem(position);
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.addCategory(Intent.CATEGORY_DEFAULT);
        // The read-permission flag lets the receiving app read the content URI, and NEW_TASK
        // starts that app in its own task.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        Uri uri;
        File parentFile = new File(file.getAbsolutePath());
        if (Build.VERSION.SDK_INT < 24) {
            //7.0以下
            uri = Uri.fromFile(parentFile);
        } else {
            //7.0以上
            uri = FileProvider.getUriForFile(this, getPackageName() + ".provider",
                    parentFile);
        }
        intent.setDataAndType(uri, "application/vnd.ms-excel");
        // MATCH_DEFAULT_ONLY matches the way startActivity resolves the intent. When no activity
        // matches, only a toast is shown, so startActivity is never reached and cannot throw
        // ActivityNotFoundException.
        List<ResolveInfo> resolveInfos = getPackageManager().queryIntentActivities(
                intent,
                PackageManager.MATCH_DEFAULT_ONLY);
        if(resolveInfos!=null&&resolveInfos.size()>0){
            Toast.makeText(this, "建議使用WPS應用程式打開", Toast.LENGTH_SHORT).show();
            startActivity(intent);
        }else{
            Toast.makeText(this, "沒有可打開該文件的應用程式，請安裝WPS應用程式", Toast
                    .LENGTH_LONG).show();
        }
    }
}
