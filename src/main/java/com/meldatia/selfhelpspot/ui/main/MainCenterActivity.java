/*
 * Runs the main menu screen: it hosts a MainFragment, sends the user to the arrival, pickup and
 * goods-check screens, and asks for camera permission. It also runs two background HTTP calls, a
 * login POST and a new-version GET. Each call runs in a static AsyncTask that holds the activity
 * only through a WeakReference. In onPostExecute the task packs its result into a Message: what is
 * the request code, arg1 is 0 on success or -1 on failure, and obj is the result string.
 * MainCenterHandler then hands that message to the matching responseSuccess or responseFailure
 * method, which stores login data or tells mainFragment to show an update.
 */
package com.meldatia.selfhelpspot.ui.main;

import android.net.Uri;
import android.Manifest;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.preference.PreferenceManager;
import android.text.Html;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;

import com.meldatia.androidquick.network.retrofit.AuthorizationInterceptor;
import com.meldatia.androidquick.network.retrofit.exeception.ExeceptionEngine;
import com.meldatia.androidquick.tool.SpUtil;
import com.meldatia.selfhelpspot.R;
import com.meldatia.selfhelpspot.base.BaseTActivity;
import com.meldatia.selfhelpspot.bean.AsyncTaskUniversityObject;
import com.meldatia.selfhelpspot.enu.LoginInfoEnum;
import com.meldatia.selfhelpspot.ui.arrivedsalesroom.ArrivedSalesroomActivity2;
import com.meldatia.selfhelpspot.ui.arrivedsalesroom.ArrivedSalesroomForCameraScanModeActivity;
import com.meldatia.selfhelpspot.ui.customertakeaway.CustomerTakeAwayActivity;
import com.meldatia.selfhelpspot.ui.customertakeaway.CustomerTakeAwayForCameraScanModeActivity;
import com.meldatia.selfhelpspot.ui.goodscheck.GoodsCheckActivity;
import com.meldatia.selfhelpspot.ui.prelude.LoginActivity;
import com.meldatia.selfhelpspot.ui.prelude.LoginResultBean;
import com.meldatia.selfhelpspot.ui.selfhelpspotremark.SelfHelpSpotRemarkActivity;
import com.meldatia.selfhelpspot.constant.Constants;
import com.google.android.gms.maps.MapsInitializer;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonParseException;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.UnsupportedEncodingException;
import java.lang.ref.WeakReference;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.Date;

/**
 * All three menu items and both buttons in the scan-mode dialog share the single onClick below,
 * which tells them apart by view id.
 */
public class MainCenterActivity extends BaseTActivity<MainCenterPresenter> implements MainCenterContract.View, View.OnClickListener {

    //region
    @BindView(R.id.activity_main_center_tv_arrived_salesroom)
    TextView tvArrivedSalesroom;

    @BindView(R.id.activity_main_center_tv_customer_take_off)
    TextView tvCustomerTakeOff;

    @BindView(R.id.activity_main_center_tv_goods_check)
    TextView tvGoodsCheck;

    /**
     * Created and attached in initViewsAndEvents. Login results, login failures and update notices
     * are all sent to it, so it must exist before either background task finishes.
     */
    private MainFragment mainFragment;
    /**
     * Both AsyncTasks read this field through the activity in onPostExecute to post their Message,
     * so it must be set before any task completes.
     */
    private MainCenterHandler mainCenterHandler;

    //region
    private static final int REQUEST_CODE_LOGIN = 1;
    /**
     * Used as Message.what values together with REQUEST_CODE_LOGIN, so the handler can tell a
     * version-check reply from a login reply. The two values must stay different.
     */
    private static final int REQUEST_CODE_GET_NEW_VERSION = 2;
    /**
     * Request code passed to requestPermissions when asking for the camera permission.
     */
    private static final int REQUEST_PERMISSION_CODE = 3;
    //endregion

    //region
    private String agentArea;

    /**
     * Kept in a field so that onDestroy can unregister the same instance that initViewsAndEvents
     * registered.
     */
    private BroadcastReceiver broadcastReceiver;
    /**
     * One dialog is shared by the arrival and pickup flows. It is created the first time either
     * flow needs it and reused after that, and openActivityType says which flow opened it.
     */
    private Dialog dialog = null;
    /**
     * Starts at -1. It is set to 0 for arrival and 1 for pickup just before the dialog is shown.
     * Any other value makes the dialog buttons show a toast instead of opening a screen.
     */
    private int openActivityType = -1; //用來抉擇打開哪個Activity
    //endregion
    //endregion

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_main_center;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // super.onCreate may already start the background tasks. That is fine: their onPostExecute
        // runs on the main thread after onCreate returns, so the handler below is set before it is
        // used.
        super.onCreate(savedInstanceState);
        WeakReference<MainCenterActivity> mainCenterActivityWeakReference = new WeakReference<>(this);
        mainCenterHandler = new MainCenterHandler(mainCenterActivityWeakReference);

        //region
        // 在使用地圖之前初始化Google地圖服務
        MapsInitializer.initialize(this);
        //endregion
    }

    @Override
    protected boolean toggleOverridePendingTransition() {
        return false;
    }

    @Override
    protected void initInjector() {
        super.initInjector();
        //region
        //利用Dagger 2 的方式來初始化，這個Activity
        getActivityComponent().inject(this);
        //endregion
    }

    @Override
    protected void initViewsAndEvents(Bundle savedInstanceState) {
        //region
        Bundle bundle = getIntent().getExtras();
        //endregion

        //region
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        mainFragment = new MainFragment();

        Bundle arguments = new Bundle();
        // With no extras the fragment is told to log in (isNeedLogin true). If any extras bundle
        // is present, it is told not to, whatever the bundle holds.
        if (bundle == null) {
            arguments.putBoolean("isNeedLogin", true);
        } else {
            arguments.putBoolean("isNeedLogin", false);
        }
        mainFragment.setArguments(arguments);

        fragmentTransaction.add(R.id.activity_main_center_frame_layout, mainFragment);
        // The commit runs asynchronously, so the fragment may not be attached yet when this method
        // returns. The field reference above can still be used at once.
        fragmentTransaction.commit();
        //endregion

        //讓三個選項，可以點選
        tvArrivedSalesroom.setOnClickListener(this);
        tvCustomerTakeOff.setOnClickListener(this);
        tvGoodsCheck.setOnClickListener(this);

        //region
        //檢查使用者是否有授予Camera模組的權限
        if (Build.VERSION.SDK_INT > 22 && checkAppSelfPermission() != PackageManager.PERMISSION_GRANTED) {
            new AlertDialog.Builder(MainCenterActivity.this)
                    .setMessage("請允許相機權限用於掃描運單條形碼")
                    .setPositiveButton("允許", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            permissionCheck();
                        }
                    })
                    .create()
                    .show();
        }
        //endregion

        //讓MainCenterActivity可以接收廣播
        broadcastReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                //收到廣播時關閉此Activity
                MainCenterActivity.this.finish();
            }

        };
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("com.meldatia.selfhelpspot");
        // Any broadcast with this action finishes the activity. The registration is undone in
        // onDestroy, and the two calls must stay paired.
        registerReceiver(broadcastReceiver, intentFilter);

        //region
        //執行異步任務，到服務端取得可用的新版本
        WeakReference<MainCenterActivity> mainCenterActivityWeakReference = new WeakReference<>(this);
        GetNewVersionAsyncTask getNewVersionAsyncTask = new GetNewVersionAsyncTask(mainCenterActivityWeakReference);

        String authorization = "";
        // Builds the header-style value from the stored token. If no token is stored, the result
        // is just the prefix with nothing after it.
        String authorizationSource = "Bearer " + SpUtil.getParam("Authorization", "");
        try {
            // The value is sent as a query parameter, so it is URL-encoded; the space after the
            // prefix becomes '+'. UTF-8 is always supported, so the empty-string fallback is not
            // expected to be used.
            authorization = URLEncoder.encode(authorizationSource, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }

        // The status is read right after execute, so the log shows that the task has started, not
        // how it ended. The result comes back later through the handler.
        AsyncTask.Status status = getNewVersionAsyncTask.execute(authorization).getStatus();
        Log.d("debug", "打印异步任务执行的结果->" + status.name());
        //endregion

        //region
        //讓MainCenterActivity可以啟動GoogleMapActivity
        Button buttonMap = this.findViewById(R.id.activity_main_center_button_map);
        buttonMap.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The map screen is started with an explicit component and no extras.
                ComponentName componentName = new ComponentName(MainCenterActivity.this, GoogleMapActivity.class);
                //創建Intent
                Intent intent = new Intent();
                //設置要啟動的Activity
                intent.setComponent(componentName);
                //啟動執行
                MainCenterActivity.this.startActivity(intent);
            }
        });
        //endregion
    }

    @Override
    public void onClick(View view) {
        // The area is loaded lazily from storage on the first click, and again only while it is
        // still empty. Only the goods-check branch uses it.
        if (agentArea == null || agentArea.equals("")) {
            agentArea = (String) SpUtil.getParam("agentArea", "");
        }

        // A click from this id is ignored.
        if (view.getId() == R.id.activity_unused) {
            // 不處理

        } else if (view.getId() == R.id.activity_main_center_tv_arrived_salesroom) {
            toStartArrivedActivity();

        } else if (view.getId() == R.id.activity_main_center_tv_customer_take_off) {                   //客戶拿件
            // The dialog's two buttons send their clicks back to this method, which handles them
            // in the ray and camera branches below.
            if (dialog == null) {
                View dialogView = getLayoutInflater().inflate(R.layout.dialog_for_big_option, null);
                Button buttonRay = (Button) dialogView.findViewById(R.id.dialog_for_button_option_ray);
                Button buttonCamera = (Button) dialogView.findViewById(R.id.dialog_for_button_option_camera);
                buttonRay.setOnClickListener(this);
                buttonCamera.setOnClickListener(this);
                dialog = new android.app.AlertDialog.Builder(MainCenterActivity.this).setView(dialogView).create();
            }
            // The type must be set before show, because the dialog buttons read it to pick the
            // pickup screens instead of the arrival ones.
            openActivityType = 1;
            dialog.show();

        } else if (view.getId() == R.id.activity_main_center_tv_goods_check) {
            Bundle extra = new Bundle();
            extra.putString("salesroomName", agentArea);
            // Passes the cached area under the key salesroomName. It may be an empty string if
            // nothing was stored at login.
            readyGo(GoodsCheckActivity.class, extra);


        } else if (view.getId() == R.id.dialog_for_button_option_ray) {
            // The dialog is closed before the next screen opens, so it is not left showing when
            // the user comes back.
            if (dialog != null && dialog.isShowing()) {
                dialog.dismiss();
            }
            //判斷開啟哪一個類別的Activity
            if (openActivityType == 0) {
                startActivity(new Intent(mContext, ArrivedSalesroomActivity2.class));
            } else if (openActivityType == 1) {
                startActivity(new Intent(mContext, CustomerTakeAwayActivity.class));
            } else {
                Toast.makeText(this, "未知打開界面類型", Toast.LENGTH_SHORT).show();
            }

        } else if (view.getId() == R.id.dialog_for_button_option_camera) {
            // Same choice as the ray branch, but it opens the camera-scan version of each screen.
            if (dialog != null && dialog.isShowing()) {
                dialog.dismiss();
            }
            if (openActivityType == 0) {
                startActivity(new Intent(mContext, ArrivedSalesroomForCameraScanModeActivity.class));
            } else if (openActivityType == 1) {
                startActivity(new Intent(mContext, CustomerTakeAwayForCameraScanModeActivity.class));
            } else {
                Toast.makeText(this, "未知打開界面類型", Toast.LENGTH_SHORT).show();
            }

        }
    }

    private void toStartArrivedActivity() {
        // The remark is the value stored at login under the enum constant's name. An empty string
        // means none is stored.
        String zqdRemark = (String) SpUtil.getParam(LoginInfoEnum.ZQD_REMARK.name(), "");

        // The && operator short-circuits, so isFirstOpen, which also updates the stored open time,
        // runs only when a remark exists. With no remark the daily reminder state never changes.
        if (!zqdRemark.equals("") && isFirstOpen()) {
            // The remark is inserted into markup that Html.fromHtml parses, so any tags inside the
            // remark are parsed too.
            String remarkText = "<font color=red>" + "當前自取點備註為 : (" +  zqdRemark + ")<br>注意 : 當發送SMS的時候這個備註會附帶出現在客人取件的信息中" + "</font>";
            AlertDialog.Builder builder = new AlertDialog.Builder(MainCenterActivity.this);
            builder.setTitle("重要提醒!");
            builder.setMessage(Html.fromHtml(remarkText));
            builder.setPositiveButton("知道了", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    toArrivedSalesroom3Intent();
                }
            });

            // This button opens the remark editor in place of the scan-mode dialog. The user has
            // to tap the arrival item again to continue.
            builder.setNegativeButton("我要修改備註", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    Intent intent = new Intent(MainCenterActivity.this, SelfHelpSpotRemarkActivity.class);
                    startActivity(intent);
                }
            });
            builder.create().show();

        } else {
            toArrivedSalesroom3Intent();
        }
    }

    private void toArrivedSalesroom3Intent() {
        // Builds the same dialog as the pickup branch in onClick, so whichever flow runs first
        // creates the shared instance.
        if (dialog == null) {
            View dialogView = getLayoutInflater().inflate(R.layout.dialog_for_big_option, null);
            Button buttonRay = (Button) dialogView.findViewById(R.id.dialog_for_button_option_ray);
            Button buttonCamera = (Button) dialogView.findViewById(R.id.dialog_for_button_option_camera);
            buttonRay.setOnClickListener(this);
            buttonCamera.setOnClickListener(this);
            dialog = new android.app.AlertDialog.Builder(MainCenterActivity.this).setView(dialogView).create();
        }
        // 0 means arrival. The dialog buttons read this value to open the arrival screens.
        openActivityType = 0;
        dialog.show();
    }

    private int checkAppSelfPermission() {
        // Activity.checkSelfPermission exists only from API 23. Its only caller checks the SDK
        // version first.
        return checkSelfPermission(Manifest.permission.CAMERA);
    }

    private void permissionCheck() {
        //一次性申請所有需要的permissions -> CAMERA
        requestPermissions(new String[]{Manifest.permission.CAMERA}, REQUEST_PERMISSION_CODE);
    }

    @Override
    public void showMessage(String message) {
        super.showMessage(message);
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showFail() {
        super.showFail();
        // Closes any loading dialog, then sends the user to the login screen with type 1 and
        // finishes this activity. The back button therefore does not return here.
        dismissLoadingDialog();

        Log.d("debug", "登錄失敗返回執行");
        Intent intent = new Intent(this, LoginActivity.class);
        intent.putExtra("type", 1);
        startActivity(intent);
        // Finishes the activity through the instance provided by the activity module.
        getActivityModule().provideActivity().finish();
    }

    public void myFinish() {
        getActivityModule().provideActivity().finish();
    }

    @Override
    public void responseLogin(LoginResultBean loginResultBean) {
        Log.d("debug", "MainCenterActivity中的回調");
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregisters the receiver registered in initViewsAndEvents. This call assumes
        // initViewsAndEvents has run.
        unregisterReceiver(broadcastReceiver);
    }

    /**
     * 每天第一次打開時返回true，並記錄打開時間
     */
    private boolean isFirstOpen() {
        // Returns true when no open time is stored yet (0), or when the current time is past 06:00
        // on the day after the stored open. The stored time changes only when true is returned.
        SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(this);
        long todayOpenTime = sp.getLong("todayOpenTime", 0);
        long currentTime = System.currentTimeMillis();

        if (todayOpenTime != 0) {
            //region
            Date dateTodayOpenTime = new Date(todayOpenTime);
            // Example: if the stored open was at 15:30:20.250, the subtracted part is (15*3600 +
            // 30*60 + 20)*1000 = 55,820,000 ms. That leaves local midnight plus the leftover 250
            // ms. The int product is at most 86,399,000, so it cannot overflow.
            long todayStartTime = todayOpenTime - (((dateTodayOpenTime.getHours() * 3600) + dateTodayOpenTime.getMinutes() * 60 + dateTodayOpenTime.getSeconds()) * 1000);
            // Adds 24 hours plus 6 hours (108,000,000 ms) to that midnight value. Example: an open
            // at 15:30 on one day keeps the reminder hidden until just after 06:00 on the next
            // day.
            long todayBeginTime = todayStartTime + 86400000L + 6 * 3600 * 1000L; ///次日早上六點過後
            Log.d("debug", "MainCenterActivity中打印-->一天的开始毫秒-->>" + todayStartTime);
            Log.d("debug", "MainCenterActivity中打印-->>未来的一天的开始毫秒-->>" + todayBeginTime);

            // Example: a second open at 23:00 on the same day, or at 05:59 the next day, returns
            // false and leaves the stored time as it was.
            if (currentTime > todayBeginTime) {
                SharedPreferences.Editor editor = sp.edit();
                editor.putLong("todayOpenTime", currentTime);
                editor.apply();

                return true;
            } else {
                return false;
            }
            //endregion
        } else {
            // First run: the current time is saved as the reference, and the caller shows the
            // reminder.
            SharedPreferences.Editor editor = sp.edit();
            editor.putLong("todayOpenTime", currentTime);
            editor.apply();

            return true;
        }
    }

    /**
     * WeakReference不會增加外部Activity或Fragment的ref計數，
     * 同樣也不會因為WeakReference未回收，而導致Activity或Fragment無法釋放。
     * @param userName
     * @param password
     */
    public void login(String userName, String password) {
        WeakReference<MainCenterActivity> mainCenterActivityWeakReference = new WeakReference<>(this);
        LoginAsyncTask loginAsyncTask = new LoginAsyncTask(mainCenterActivityWeakReference);
        // The arguments are read by position: index 0 is the user name and index 1 is the
        // password. The reply reaches responseSuccessForLogin or responseFailureForLogin through
        // the handler.
        AsyncTask.Status status = loginAsyncTask.execute(userName, password).getStatus();
        Log.d("debug", "打印异步任务执行的状态->" + status.name());
    }

    /**
     * 響應登錄
     *
     * @param jsonString
     */
    private void responseSuccessForLogin(String jsonString) {
        LoginResultBean loginResultBean;
        try {
            // A body that Gson cannot parse goes to the same failure path as a network error: the
            // loading dialog is closed and a toast is shown.
            loginResultBean = new Gson().fromJson(jsonString, LoginResultBean.class);
        } catch (JsonParseException e) {
            // A body that is not JSON, such as an error page, fails like any other request.
            responseFailureForLogin(ExeceptionEngine.handleException(e).message);
            return;
        }
        // A code of 1 means success. Any other code is treated as a rejected login, and the
        // server's msg is shown to the user.
        if (loginResultBean.getCode() == 1) {///代表登錄成功
            //region
            new AuthorizationInterceptor().setAuthorization(loginResultBean.getData().getAuthorization());
            SpUtil.setParam("Authorization", loginResultBean.getData().getAuthorization());

            //記錄著當前登入而對應的agentArea
            SpUtil.setParam("agentArea", loginResultBean.getData().getAgentArea());
            SpUtil.setParam("defaultSmsStyle", loginResultBean.getData().getDefaultSmsStyle());  ///預設的SMS模板

            String userGrade = loginResultBean.getData().getGrade();
            SpUtil.setParam("grade", userGrade);
            SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(this);
            SharedPreferences.Editor editor = sharedPreferences.edit();
            // isPermission is false only for the exact grade "clerk". Any other grade gets true. A
            // null grade would throw at this equals call.
            if (userGrade.equals("clerk")) {
                editor.putBoolean("isPermission", false);
            } else {
                editor.putBoolean("isPermission", true);
            }
            editor.apply();

            ///保存標識當前登錄成功
            SpUtil.setParam("isLogin", true);
            //endregion

            //region
            if (loginResultBean.getData().getzQDRemark() != null) {
                // A null remark leaves any previously stored remark in place; it does not clear
                // it.
                SpUtil.setParam(LoginInfoEnum.ZQD_REMARK.name(), loginResultBean.getData().getzQDRemark());
            }
            //endregion

            mainFragment.responseLogin(loginResultBean);

        } else {
            // Removing isLogin and the stored password makes a later launch treat the user as
            // logged out. The fragment is then told the login failed.
            Toast.makeText(MainCenterActivity.this, loginResultBean.getMsg(), Toast.LENGTH_SHORT).show();
            SpUtil.remove(MainCenterActivity.this, "isLogin");
            SpUtil.remove(MainCenterActivity.this, "password");
            mainFragment.showFail();
        }
    }

    private void responseFailureForLogin(String message) {
        dismissLoadingDialog();
        Toast.makeText(MainCenterActivity.this, message, Toast.LENGTH_LONG).show();
    }

    private void responseSuccessForGetNewVersion(String jsonString) {
        // The whole reply is parsed as a tree, so missing or JSON-null fields can be checked one
        // by one.
        JsonParser jsonParser = new JsonParser();

        ///調用 parse方法將String轉換成json對象
        JsonObject jsonResult;
        try {
            // A reply that is valid JSON but not an object, such as a bare number, makes
            // getAsJsonObject throw IllegalStateException. That is why it is caught here next to
            // parse errors.
            jsonResult = jsonParser.parse(jsonString).getAsJsonObject();
        } catch (JsonParseException | IllegalStateException e) {
            responseFailureForGetNewVersion(ExeceptionEngine.handleException(e).message);
            return;
        }

        // A missing or null code field gives null, and then nothing happens. A code other than 1
        // is also ignored without notice.
        Integer code = (jsonResult == null || jsonResult.get("code") == null || jsonResult.get("code").isJsonNull()) ? null : jsonResult.get("code").getAsInt();

        if (code != null) {
            if (code == 1) {
                // With code 1 but no data object, the server's msg is shown as a toast only if it
                // is non-empty. In that case no version comparison happens.
                JsonObject jsonData = (jsonResult == null || jsonResult.get("data") == null || jsonResult.get("data").isJsonNull()) ? null : jsonResult.get("data").getAsJsonObject();
                if (jsonData == null) {
                    ///取得服務端回應的附加訊息
                    String abstractMessageOfResult = (jsonResult == null || jsonResult.get("msg") == null || jsonResult.get("msg").isJsonNull()) ? null : jsonResult.get("msg").getAsString();
                    if (abstractMessageOfResult != null && !abstractMessageOfResult.equals("")) {
                        Toast.makeText(this, abstractMessageOfResult, Toast.LENGTH_SHORT).show();
                    }

                } else {
                    Integer versionCode = (jsonData == null || jsonData.get("versionCode") == null || jsonData.get("versionCode").isJsonNull()) ? null : jsonData.get("versionCode").getAsInt();
                    String downloadUrl = (jsonData == null || jsonData.get("downloadUrl") == null || jsonData.get("downloadUrl").isJsonNull()) ? null : jsonData.get("downloadUrl").getAsString();
                    String description = (jsonData == null || jsonData.get("description") == null || jsonData.get("description").isJsonNull()) ? null : jsonData.get("description").getAsString();

                    if (description != null && !description.equals("")) {
                        Log.d("debug", "description->" + description);
                    }

                    // Only versionCode decides whether an update is offered. The description is
                    // only logged.
                    if (versionCode != null) {
                        //取得當前ApplicationVersionCode
                        int latestVersionCode = -1;
                        try {
                            // Reads the installed app's versionCode. If the lookup fails, the -1
                            // sentinel stays and the comparison below is skipped.
                            latestVersionCode = getPackageManager().getPackageInfo(this.getPackageName(), 0).versionCode; //ApplicationVersionCode
                        } catch (PackageManager.NameNotFoundException e) {
                            e.printStackTrace();
                        }

                        ///比對現在的版本和服務端回覆的可更新版本，如果相同的話是不須更新的
                        if (latestVersionCode != -1 && versionCode > latestVersionCode) {
                            if(mainFragment != null) {
                                mainFragment.shake(jsonString);
                            }
                        }
                    }
                }

            }
        }
    }

    private void responseFailureForGetNewVersion(String message) {
        // Failures of the version check are only logged and never shown to the user.
        Log.d("debug", message);
    }

    /**
     * 創建一個靜態的Inner Class 避免記憶體洩露(memory leak)
     */
    protected static class MainCenterHandler extends Handler {
        /**
         * Holding the activity weakly means queued messages do not keep a destroyed activity
         * alive. A message that arrives after the activity is collected is dropped.
         */
        private final WeakReference<MainCenterActivity> mainCenterActivityWeakReference;

        public MainCenterHandler(WeakReference<MainCenterActivity> mainCenterActivityWeakReference) {
            this.mainCenterActivityWeakReference = mainCenterActivityWeakReference;
        }

        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);

            // If the activity is gone, the result is thrown away.
            MainCenterActivity mainCenterActivity = mainCenterActivityWeakReference.get();
            if (mainCenterActivity != null) {
                String result = (String) msg.obj;
                // arg1 0 means an HTTP 200 whose body is in obj. Otherwise obj holds the status
                // code as text or the exception message.
                if (msg.what == REQUEST_CODE_LOGIN) {
                    if (msg.arg1 == 0) {
                        ///登錄請求響應成功
                        mainCenterActivity.responseSuccessForLogin(result);

                    } else {
                        ///登錄請求響應失敗
                        mainCenterActivity.responseFailureForLogin(result);
                    }

                } else if (msg.what == REQUEST_CODE_GET_NEW_VERSION) {
                    if (msg.arg1 == 0) {
                        mainCenterActivity.responseSuccessForGetNewVersion(result);

                    } else {
                        mainCenterActivity.responseFailureForGetNewVersion(result);
                    }
                }
            }
        }
    }

    /**
     * 异步任务 -> 版本对比
     */
    protected static class GetNewVersionAsyncTask extends AsyncTask<String, Integer, AsyncTaskUniversityObject> {

        /**
         * Also holds the activity weakly, so a slow request does not keep a finished screen alive.
         */
        private final WeakReference<MainCenterActivity> mainCenterActivityWeakReference;

        public GetNewVersionAsyncTask(WeakReference<MainCenterActivity> mainCenterActivityWeakReference) {
            this.mainCenterActivityWeakReference = mainCenterActivityWeakReference;
        }

        @Override
        protected AsyncTaskUniversityObject doInBackground(String... strings) {
            // Defaults to a failure result. Only an HTTP 200 with a fully read body sets
            // isSuccess.
            String resultInfo = null;
            boolean isSuccess = false;

            //region
            BufferedReader bufferedReader = null;
            HttpURLConnection httpConn = null;
            //endregion

            try {
                //region
                URL url = new URL(Constants.BASE_URL + "app/api/get_new_version?Authorization=" + strings[0]);
                // getPath leaves out the query string, so this log line does not contain the
                // Authorization parameter.
                Log.d("debug", "url->" + url.getPath());
                //endregion

                //region
                httpConn = (HttpURLConnection) url.openConnection();

                // 设置请求方法
                httpConn.setRequestMethod("GET");

                httpConn.connect();
                int responseCode = httpConn.getResponseCode();
                // Only status 200 counts as success. Any other code is returned as its decimal
                // text, for example "401", with isSuccess false.
                if (responseCode == HttpURLConnection.HTTP_OK) {
                    //得到内存输入流
                    InputStream is = httpConn.getInputStream();
                    InputStreamReader inputStreamReader = new InputStreamReader(is, "UTF-8");
                    bufferedReader = new BufferedReader(inputStreamReader);

                    StringBuilder stringBuilder = new StringBuilder();
                    String line = null;
                    // readLine drops line breaks, so a multi-line body is joined into one string.
                    // This does not change how JSON parses.
                    while ((line = bufferedReader.readLine()) != null) {
                        stringBuilder.append(line);
                    }
                    isSuccess = true;

                    resultInfo = stringBuilder.toString();
                } else {
                    resultInfo = String.valueOf(responseCode);
                }

                Log.d("debug", "url->" + url.getPath() + "\r\nresponse body->" + resultInfo);
                //endregion

            } catch (IOException e) {
                e.printStackTrace();
                // On an I/O error the exception message becomes the result, and isSuccess stays
                // false.
                resultInfo = e.getMessage();

            } finally {
                //closed stream
                if (bufferedReader != null) {
                    try {
                        bufferedReader.close(); //会自动关闭内部的InputStream
                    } catch (IOException ex) {
                        ex.printStackTrace();
                    }
                }

                //closed Connection
                if (httpConn != null) {
                    // Runs on every path, including errors, so the connection is always released.
                    httpConn.disconnect();
                }
            }

            AsyncTaskUniversityObject asyncTaskUniversityObject = new AsyncTaskUniversityObject();
            asyncTaskUniversityObject.setSuccess(isSuccess);
            asyncTaskUniversityObject.setResult(resultInfo);
            return asyncTaskUniversityObject;
        }

        @Override
        protected void onPostExecute(AsyncTaskUniversityObject asyncTaskUniversityObject) {
            super.onPostExecute(asyncTaskUniversityObject);

            // onPostExecute runs on the main thread. The result is passed on through the handler
            // so both tasks report back the same way.
            MainCenterActivity mainCenterActivity = mainCenterActivityWeakReference.get();
            if (mainCenterActivity != null) {
                //region
                Message message = mainCenterActivity.mainCenterHandler.obtainMessage();
                message.what = REQUEST_CODE_GET_NEW_VERSION;
                // Turns the boolean into the arg1 convention MainCenterHandler expects: 0 for
                // success and -1 for failure.
                message.arg1 = (asyncTaskUniversityObject.isSuccess()) ? 0 : -1;
                message.obj = asyncTaskUniversityObject.getResult();

                boolean isSendRF = mainCenterActivity.mainCenterHandler.sendMessage(message);
                Log.d("debug", "打印发送消息到UI线程返回的结果->" + isSendRF);
                //endregion
            }
        }
    }

    /**
     * 异步任务 -> 登录功能
     */
    protected static class LoginAsyncTask extends AsyncTask<String, Integer, AsyncTaskUniversityObject> {

        private final WeakReference<MainCenterActivity> mainCenterActivityWeakReference;

        /**
         * WeakReference不會增加外部Activity或Fragment的ref計數，
         * 同樣也不會因為WeakReference未回收，而導致Activity或Fragment無法釋放。
         *
         * @param mainCenterActivityWeakReference
         */
        public LoginAsyncTask(WeakReference<MainCenterActivity> mainCenterActivityWeakReference) {
            this.mainCenterActivityWeakReference = mainCenterActivityWeakReference;
        }

        @Override
        protected AsyncTaskUniversityObject doInBackground(String... strings) {
            // Builds a form-encoded body. Uri.encode escapes characters such as '&' and '=' in
            // either value, so they cannot break the field layout.
            String requestParams = "userName=" + Uri.encode(strings[0]) + "&password=" + Uri.encode(strings[1]);
            String resultInfo = null;
            boolean isSuccess = false;

            //region
            OutputStreamWriter outputStreamWriter = null;
            BufferedReader bufferedReader = null;
            HttpURLConnection httpConn = null;
            //endregion

            try {
                //region
                URL url = new URL(Constants.BASE_URL + "app/api/login");
                // Logs the full URL, which holds no parameters because the credentials travel in
                // the body.
                Log.d("debug", "url->" + url.toString());
                //endregion

                //region
                httpConn = (HttpURLConnection) url.openConnection();

                // 设置请求方法
                httpConn.setRequestMethod("POST");

                // Post 请求不能使用缓存
                httpConn.setUseCaches(false);

                // Post 请求必须设置允许输出
                httpConn.setDoOutput(true);

                // Post 请求必须设置允许获取输入
                httpConn.setDoInput(true);

                // 增加数据
                OutputStream outputStream = httpConn.getOutputStream();
                // setDoOutput must be called before getOutputStream. The body is written as UTF-8.
                outputStreamWriter = new OutputStreamWriter(outputStream, "UTF-8"); //encoding
                outputStreamWriter.write(requestParams);
                // The body is flushed before getResponseCode, which sends the request and waits
                // for the reply.
                outputStreamWriter.flush();

                //判斷回應的狀態碼
                int responseCode = httpConn.getResponseCode();

                if (responseCode == HttpURLConnection.HTTP_OK) {
                    //得到内存輸入流
                    InputStream is = httpConn.getInputStream();
                    InputStreamReader inputStreamReader = new InputStreamReader(is, "UTF-8");
                    bufferedReader = new BufferedReader(inputStreamReader);

                    StringBuilder stringBuilder = new StringBuilder();
                    String line = null;
                    while ((line = bufferedReader.readLine()) != null) {
                        stringBuilder.append(line);
                    }
                    isSuccess = true;

                    resultInfo = stringBuilder.toString();
                } else {
                    // A non-200 status is returned as text with isSuccess false, and
                    // responseFailureForLogin shows it in a toast.
                    resultInfo = String.valueOf(responseCode);
                }

                // Only the status code is logged, not the response body.
                Log.d("debug", "url->" + url.toString() + "\r\nresponse code->" + responseCode);
                //endregion

            } catch (IOException e) {
                e.printStackTrace();
                resultInfo = e.getMessage();

            } finally {
                //closed stream
                if (outputStreamWriter != null) {
                    try {
                        outputStreamWriter.close(); //会自动关闭内部的OutputStream
                    } catch (IOException ex) {
                        ex.printStackTrace();
                    }
                }

                if (bufferedReader != null) {
                    try {
                        bufferedReader.close(); //会自动关闭内部的InputStream
                    } catch (IOException ex) {
                        ex.printStackTrace();
                    }
                }

                //closed Connection
                if (httpConn != null) {
                    httpConn.disconnect();
                }
            }

            AsyncTaskUniversityObject asyncTaskUniversityObject = new AsyncTaskUniversityObject();
            asyncTaskUniversityObject.setSuccess(isSuccess);
            asyncTaskUniversityObject.setResult(resultInfo);
            return asyncTaskUniversityObject;
        }

        @Override
        protected void onPostExecute(AsyncTaskUniversityObject asyncTaskUniversityObject) {
            super.onPostExecute(asyncTaskUniversityObject);

            MainCenterActivity mainCenterActivity = mainCenterActivityWeakReference.get();
            if (mainCenterActivity != null) {
                //region
                Message message = mainCenterActivity.mainCenterHandler.obtainMessage();
                message.what = REQUEST_CODE_LOGIN;
                // Same arg1 convention as the version task, but tagged with REQUEST_CODE_LOGIN so
                // the handler passes it to the login methods.
                message.arg1 = (asyncTaskUniversityObject.isSuccess()) ? 0 : -1;
                message.obj = asyncTaskUniversityObject.getResult();

                boolean isSendRF = mainCenterActivity.mainCenterHandler.sendMessage(message);
                Log.d("debug", "打印发送消息到UI线程返回的结果->" + isSendRF);
                //endregion
            }
        }
    }
}
