/*
 * Shows the app's version name and build number, lets the user copy the contact email, and checks
 * a server endpoint for a newer build. A tap on the check row uses JSON handed over by the
 * previous screen, if any; otherwise it starts GetNewVersionAsyncTask. Background tasks report
 * back by posting Messages to AboutUsHandler. The handler uses msg.what to pick the operation and
 * msg.arg1 to pick success, failure or progress, then calls the matching response method on the UI
 * thread. The handler and both tasks reach the activity only through WeakReferences, so results
 * that arrive after the activity is gone are dropped.
 */
package com.meldatia.selfhelpspot.ui.about;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.meldatia.androidquick.tool.SpUtil;
import com.meldatia.androidquick.network.retrofit.exeception.ExeceptionEngine;
import com.meldatia.selfhelpspot.R;
import com.meldatia.selfhelpspot.bean.AsyncTaskUniversityObject;
import com.meldatia.selfhelpspot.constant.Constants;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonParseException;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.lang.ref.WeakReference;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;

public class AboutUsActivity extends AppCompatActivity implements View.OnClickListener {

    /**
     * Used as Message.what so that AboutUsHandler can tell which background operation a message
     * comes from; EDIT_TEXT_ID and BUTTON_ID are view ids, not message codes.
     */
    private static final int REQUEST_CODE_GET_NEW_VERSION = 1;
    private static final int REQUEST_CODE_DOWNLOAD_FILE = 2;
    private static final int REQUEST_CODE_DOWNLOAD_PROGRESS = 3;
    private static final int EDIT_TEXT_ID = 4;
    private static final int BUTTON_ID = 5;

    /**
     * Created in onCreate with no Looper argument, so it is bound to the main thread's looper; the
     * tasks post to it from both worker and UI threads.
     */
    private AboutUsHandler aboutUsHandler;
    /**
     * Only the download-progress and download-finished paths change this bar, first making it
     * visible and setting its maximum, then moving its progress.
     */
    private NumberProgressBar numberProgressBar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The handler holds the activity only weakly, so a pending message does not keep a
        // finished activity in memory.
        final WeakReference<AboutUsActivity> aboutUsActivityWeakReference = new WeakReference<>(this);
        this.aboutUsHandler = new AboutUsHandler(aboutUsActivityWeakReference);
        //顯示布局
        setContentView(R.layout.activity_about_us);
        //初始化Toolbar
        Toolbar toolbar = (Toolbar) findViewById(R.id.activity_about_us_toolbar);
        setSupportActionBar(toolbar);
        //初始化版本號顯示
        TextView tvVersion = (TextView) findViewById(R.id.activity_about_me_tv_version);
        TextView tvVersionCode = (TextView) findViewById(R.id.activity_about_me_tv_version_code);
        //初始化email顯示
        final TextView tvEmail = (TextView) findViewById(R.id.me_about_join_league_value);
        RelativeLayout relativeLayoutCheck = (RelativeLayout) findViewById(R.id.activity_about_us_linear_layout_check_and_update);
        //checkAndUpdate按鈕添加點擊監聽器
        relativeLayoutCheck.setOnClickListener(this);
        //初始化進度條
        numberProgressBar =  (NumberProgressBar) findViewById(R.id.activity_about_us_number_progress_bar);
        //獲取版本信息
        PackageManager packageManager = this.getPackageManager();
        PackageInfo packageInfo = null;
        // If the package lookup fails, packageInfo stays null and both version TextViews keep
        // their layout text.
        try {
            packageInfo = packageManager.getPackageInfo(this.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        if(null != packageInfo) {
            tvVersion.setText("version " + packageInfo.versionName);
            tvVersionCode.setText("build " + packageInfo.versionCode);
        }
        //處理郵箱的動作開始-----------------------------------------------------------------------
        tvEmail.setText(R.string.str_email);
        // Copies whatever text the email view shows at click time, so it always matches
        // R.string.str_email as set just above.
        tvEmail.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                ClipboardManager cmb = (ClipboardManager) AboutUsActivity.this.getSystemService(Context.CLIPBOARD_SERVICE);
                cmb.setText(tvEmail.getText().toString());
                Toast.makeText(AboutUsActivity.this, "複製成功", Toast.LENGTH_SHORT).show();
            }
        });
        //處理郵箱的動作結束-----------------------------------------------------------------------
        //從上一個活動傳來的jsonData開始-----------------------------------------------------------
        Intent intent = getIntent();
        // The previous screen may pass the check-version response it already fetched; when
        // present, it is kept so no second network call is needed.
        String jsonData = intent.getStringExtra("jsonData");
        if(null != jsonData){
            //顯示紅色小圓圈------------------------------------------------------------------------
            View imageViewRedDot = findViewById(R.id.activity_about_us_red_dot);
            //顯示點擊更新---------------------------------------------------------------------------
            TextView textViewClickToUpdate = (TextView) findViewById(R.id.activity_about_us_text_view_click_to_update);
            textViewClickToUpdate.setVisibility(View.VISIBLE);
            imageViewRedDot.setVisibility(View.VISIBLE);
            // The JSON string is parked as the row's tag; onClick checks for a String tag to
            // choose between parsing it directly and going to the network.
            relativeLayoutCheck.setTag(jsonData);
        }
        //從上一個活動傳來的jsonData結束-----------------------------------------------------------
        //如果tag等於null則訪問網絡，如果tag不等於null則顯示新版本資料框
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's up arrow finishes this screen; the call still falls through to super so
        // other items keep default handling.
        if (item.getItemId() == android.R.id.home) {
            this.finish();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onClick(View v) {
        // When the row has no String tag, a fresh GetNewVersionAsyncTask is started on every tap,
        // and the result comes back through AboutUsHandler.
        if(v.getId() == R.id.activity_about_us_linear_layout_check_and_update){
            Object jsonDataObj = v.getTag();
            // A tag set in onCreate means the server response is already known, so it is parsed at
            // once without a toast or network call.
            if(jsonDataObj instanceof String){//代表tag有資料所以直接將資料傳給方法自己處理
                String jsonData = (String) jsonDataObj;
                this.responseSuccessForGetNewVersion(jsonData);
            } else {//代表tag沒資料所以需要創建異步任務執行網絡訪問獲取新版本資料
                Toast.makeText(this, "checking...", Toast.LENGTH_SHORT).show();
                //創建異步任務
                final WeakReference<AboutUsActivity> aboutUsActivityWeakReference = new WeakReference<>(this);
                GetNewVersionAsyncTask getNewVersionAsyncTask = new GetNewVersionAsyncTask(aboutUsActivityWeakReference);
                // The stored token is prefixed and then URL-encoded because doInBackground appends
                // it straight into the query string; for example "Bearer abc" becomes
                // "Bearer+abc". If encoding throws, the empty string set on the line after is sent
                // instead.
                String Authorization = "Bearer " + SpUtil.getParam("Authorization", "");
                String AuthorizationEncode = "";
                try {
                    AuthorizationEncode = URLEncoder.encode(Authorization, "UTF-8");
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                }
                //執行異步任務
                AsyncTask asyncTaskRef = getNewVersionAsyncTask.execute(AuthorizationEncode);
                //獲取執行的結果
                AsyncTask.Status asyncTaskStatus = asyncTaskRef.getStatus();
                // AsyncTask.execute marks the task RUNNING before it returns, so this log shows
                // the state at launch, not the outcome of the request.
                Log.d("debug", "打印异步任务执行的结果->" + asyncTaskStatus.name());
            }
        } else if(v.getId() == BUTTON_ID){//開啟google play更新
            // Handles clicks from any view given BUTTON_ID whose listener is this activity.
            this.toGooglePlay();
        }
    }

    /**
     * Expects an object shaped like
     * {"code":1,"data":{"versionCode":..,"downloadUrl":..,"description":..},"msg":..}. With code 1
     * and data present, it compares data.versionCode with the installed build and shows either an
     * update dialog or a "no new version" toast. With code 1 and no data, it toasts msg if msg is
     * not empty. Any other code, or a missing one, shows nothing.
     */
    private void responseSuccessForGetNewVersion(@NonNull String jsonData){
        //創建json解析器
        JsonParser parser = new JsonParser();
        //把json對象解析出來
        JsonObject jsonObj;
        try {
            // Malformed text throws JsonParseException, and valid JSON that is not an object (for
            // example "[1,2]") throws IllegalStateException from getAsJsonObject; both are turned
            // into a message and shown as a failure toast.
            jsonObj = parser.parse(jsonData).getAsJsonObject();
        } catch (JsonParseException | IllegalStateException e) {
            responseFailureForGetNewVersion(ExeceptionEngine.handleException(e).message);
            return;
        }
        //獲取code
        Integer code = null;
        // Each field is read only when it is present and not JSON null; an absent or null code
        // leaves code null, which the next check treats like any code other than 1.
        if(!(jsonObj.get("code") == null || jsonObj.get("code").isJsonNull())){
            code = jsonObj.get("code").getAsInt();
        }
        if((null != code) && (code == 1)){//code正常
            //code正常所以繼續解構
            //從data中解析出versionCode
            JsonObject dataObj = null;
            // A missing or null "data" node leads to the else branch below, which shows the
            // server's msg instead.
            if(!(jsonObj.get("data") == null || jsonObj.get("data").isJsonNull())){
                dataObj = jsonObj.get("data").getAsJsonObject();
            }
            if(null != dataObj){
                JsonObject data = dataObj;
                Integer versionCode = null;
                if(!(data.get("versionCode") == null || data.get("versionCode").isJsonNull())){
                    versionCode = data.get("versionCode").getAsInt();
                }
                String downloadUrl = null;
                if(!(data.get("downloadUrl") == null || data.get("downloadUrl").isJsonNull())){
                    downloadUrl = data.get("downloadUrl").getAsString();
                }
                String description = null;
                if(!(data.get("description") == null || data.get("description").isJsonNull())){
                    description = data.get("description").getAsString();
                }
                if((null != description) && (!description.equals(""))){
                    Log.d("debug", "description->" + description);
                }
                // Without a server versionCode there is nothing to compare, so neither the dialog
                // nor the toast appears.
                if(null != versionCode){
                    //獲取APP當前版本號
                    PackageManager packageManager = this.getPackageManager();
                    PackageInfo packageInfo = null;
                    try {
                        packageInfo = packageManager.getPackageInfo(getPackageName(), 0);
                    } catch (PackageManager.NameNotFoundException e) {
                        e.printStackTrace();
                    }
                    // -1 marks "installed build unknown"; because of the -1 guard in the
                    // comparison below, that case always ends in the "no new version" toast.
                    int currentVersionCode = -1;
                    if(null != packageInfo){
                        currentVersionCode = packageInfo.versionCode;
                    }
                    // Only a strictly greater server build triggers the dialog: server 12 against
                    // installed 11 shows it, while 11 against 11 or 10 against 11 shows the toast.
                    if(currentVersionCode != -1 && versionCode > currentVersionCode){//服務器上的版本號大于APP當前版本號就提示用戶有新版本可更新
                        //彈出提示框
                        LinearLayout linearLayout = new LinearLayout(this);
                        linearLayout.setOrientation(LinearLayout.HORIZONTAL);
                        String message = null;
                        if((null != description) && (!description.equals(""))){
                            message = "檢測到有新版本更新\r\n" + description;
                        } else {
                            message = "檢測到有新版本更新";
                        }
                        // The EditText shows the download URL so the user can see or select it; it
                        // may be empty when the server sent no downloadUrl.
                        EditText editText = new EditText(this);
                        editText.setId(EDIT_TEXT_ID);
                        editText.setText(downloadUrl);
                        LinearLayout.LayoutParams params=new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                        // setMargins takes pixel values, so the side padding of the URL field does
                        // not scale with screen density.
                        params.setMargins(28, 2, 28, 2);
                        linearLayout.addView(editText, 0, params);
                        // The negative button opens the store; the positive button copies the URL
                        // and opens it in a browser; both buttons dismiss the dialog.
                        AlertDialog dialog = new AlertDialog.Builder(this)
                                .setMessage(message)
                                .setView(linearLayout)
                                .setNegativeButton("打開GooglePlay更新", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        //啟動google play商店更新--------------------------------
                                        AboutUsActivity.this.toGooglePlay();
                                    }
                                })
                                .setPositiveButton("複製到瀏覽器下載", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialogInterface, int i) {
                                        // The URL is read back from the positive button's tag, set
                                        // after show() below, rather than from the EditText, so
                                        // edits the user makes in the field are not used.
                                        if(dialogInterface instanceof AlertDialog){
                                            AlertDialog dialog = (AlertDialog) dialogInterface;
                                            Button buttonPositive = (Button) dialog.findViewById(android.R.id.button1);
                                            if(null != buttonPositive){
                                                Object tag = buttonPositive.getTag();
                                                // A null downloadUrl leaves the tag unset, so this
                                                // check fails and the click only dismisses the
                                                // dialog.
                                                if(tag instanceof String){
                                                    String downloadUrl = (String) tag;
                                                    if(null != downloadUrl){
                                                        //獲取剪切板管理器
                                                        Object objClipboard = AboutUsActivity.this.getSystemService(Activity.CLIPBOARD_SERVICE);
                                                        if(objClipboard instanceof ClipboardManager){
                                                            ClipboardManager cmb = (ClipboardManager) objClipboard;
                                                            //複製到剪切板
                                                            cmb.setText(downloadUrl);
                                                            //顯示Toast消息
                                                            Toast.makeText(AboutUsActivity.this, "複製成功", Toast.LENGTH_SHORT).show();
                                                            //開啟瀏覽器下載
                                                            Uri uri = Uri.parse(downloadUrl);
                                                            Intent intent = new Intent();
                                                            intent.setAction(Intent.ACTION_VIEW);
                                                            intent.setData(uri);
                                                            AboutUsActivity.this.startActivity(intent);
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                })
                                .create();
                        dialog.show();
                        // The dialog's buttons exist only after show() has built its views, so the
                        // tag must be attached after this call; before it, findViewById would give
                        // null.
                        Button buttonPositive = (Button) dialog.findViewById(android.R.id.button1);
                        if(null != buttonPositive){
                            buttonPositive.setTag(downloadUrl);
                        }
                    } else {//否則提示用戶暫無新版本
                        Toast.makeText(this, "暫無新版本", Toast.LENGTH_SHORT).show();
                    }
                }
            } else {//沒獲取到data節點的資料
                //解析msg消息並顯示
                String msg = null;
                // Reached only with code 1 and no data node; an empty or missing msg shows no
                // feedback at all.
                if(!(jsonObj.get("msg") == null || jsonObj.get("msg").isJsonNull())){
                    msg = jsonObj.get("msg").getAsString();
                }
                if((null != msg) && (!msg.equals(""))){
                    Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
                }
            }
        }
    }

    /**
     * The text is whatever the caller passes: a parse error message, an HTTP status code such as
     * "404", or an exception message from doInBackground.
     */
    private void responseFailureForGetNewVersion(@NonNull String jsonData){
        Toast.makeText(this, jsonData, Toast.LENGTH_SHORT).show();
    }

    /**
     * Forces the bar to full, so it ends at its maximum even if the last progress message was
     * lower than the total.
     */
    private void responseSuccessForDownloadFile(@NonNull String jsonData){
        //下載文件成功把進度設爲最大值
        this.numberProgressBar.setProgress(this.numberProgressBar.getMax());
        Toast.makeText(this, jsonData, Toast.LENGTH_SHORT).show();
    }

    private void responseFailureForDownloadFile(@NonNull String jsonData){
        Toast.makeText(this, jsonData, Toast.LENGTH_SHORT).show();
    }

    /**
     * Handles the first progress message, whose payload is the total size as a decimal string;
     * Integer.parseInt throws NumberFormatException for any other text.
     */
    private void responseTotalForDownloadProgress(@NonNull String jsonData){
        this.numberProgressBar.setVisibility(View.VISIBLE);
        this.numberProgressBar.setMax(Integer.parseInt(jsonData));
    }

    /**
     * Payload is the cumulative byte count sent after each chunk, e.g. "1024", then "2048".
     */
    private void responseProgressForDownloadProgress(@NonNull String jsonData){
        this.numberProgressBar.setProgress(Integer.parseInt(jsonData));
    }

    /**
     * Sends the user to this app's own store listing, using its package name as the id.
     */
    private void toGooglePlay(){
        //啟動google play商店更新--------------------------------
        String appPackageName = this.getPackageName();
        // The market: scheme needs an app that handles it; when none exists, startActivity throws
        // ActivityNotFoundException and the https listing is opened instead.
        try {
            this.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + appPackageName)));
        } catch (ActivityNotFoundException anfe) {
            this.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + appPackageName)));
        }
    }

    /**
     * Static so it holds no hidden reference to the activity; it reaches the activity only through
     * the WeakReference and ignores messages once the activity has been collected.
     */
    protected static class AboutUsHandler extends Handler{

        private final WeakReference<AboutUsActivity> aboutUsActivityWeakReference;

        public AboutUsHandler(@NonNull WeakReference<AboutUsActivity> aboutUsActivityWeakReference) {
            this.aboutUsActivityWeakReference = aboutUsActivityWeakReference;
        }

        /**
         * Every message carries a String in obj. For GET_NEW_VERSION and DOWNLOAD_FILE, arg1 0
         * means success and any other value failure. For DOWNLOAD_PROGRESS, arg1 0 means obj is
         * the total size and any other value means obj is the bytes downloaded so far.
         */
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            //獲取活動對象
            AboutUsActivity aboutUsActivity = this.aboutUsActivityWeakReference.get();
            if(null != aboutUsActivity){
                //結果資料使用String類型儲存
                String data = (String) msg.obj;
                // A what value matching none of the three codes is silently ignored.
                if(msg.what == REQUEST_CODE_GET_NEW_VERSION){
                    if(msg.arg1 == 0){
                        aboutUsActivity.responseSuccessForGetNewVersion(data);
                    } else {
                        aboutUsActivity.responseFailureForGetNewVersion(data);
                    }
                } else if(msg.what == REQUEST_CODE_DOWNLOAD_FILE){
                    if(msg.arg1 == 0){
                        aboutUsActivity.responseSuccessForDownloadFile(data);
                    } else {
                        aboutUsActivity.responseFailureForDownloadFile(data);
                    }
                } else if(msg.what == REQUEST_CODE_DOWNLOAD_PROGRESS){
                    // Progress messages reuse arg1 as a kind flag rather than a success flag: 0 is
                    // sent once with the total, 1 with each running count.
                    if(msg.arg1 == 0){
                        aboutUsActivity.responseTotalForDownloadProgress(data);
                    } else {
                        aboutUsActivity.responseProgressForDownloadProgress(data);
                    }
                }
            }
        }
    }

    /**
     * 獲取最新版本信息的異步任務
     */
    protected static class GetNewVersionAsyncTask extends AsyncTask<String, Integer, AsyncTaskUniversityObject>{

        private final WeakReference<AboutUsActivity> aboutUsActivityWeakReference;

        /**
         * Keeps only a weak link to the activity, so a slow request does not hold the screen in
         * memory after it closes.
         */
        public GetNewVersionAsyncTask(@NonNull WeakReference<AboutUsActivity> aboutUsActivityWeakReference) {
            this.aboutUsActivityWeakReference = aboutUsActivityWeakReference;
        }

        /**
         * Performs a blocking GET on a worker thread and always returns a non-null result object,
         * with success true only for HTTP 200. The body becomes the result on 200, the status code
         * as a string otherwise, and the exception message on an IOException.
         */
        @Nullable
        @Override
        protected AsyncTaskUniversityObject doInBackground(@NonNull String... args) {
            //聲明爲瞭打開鏈接使用的Java對象
            URL url = null;
            //聲明爲連接對象使用的Java對象
            HttpURLConnection httpURLConnection = null;
            //獲取當前連接到服務端的輸入流使用的Java對象
            InputStream inputStream = null;
            //接收服務端返回資料使用的Java對象
            BufferedReader bufferedReader = null;
            //打開字符流使用的Java對象
            InputStreamReader inputStreamReader = null;
            //接收結果使用String類型儲存
            String result;
            //這個任務是成功的，還是失敗的
            boolean success = false;
            // args[0] must already be URL-encoded, since it is appended to the query unchanged;
            // onClick does that encoding.
            try {
                //綁定url
                url = new URL(Constants.BASE_URL + "app/api/get_new_version?Authorization=" + args[0]);
                //控制臺打印鏈接地址（不含查詢參數）
                Log.d("debug", "url->" + url.getProtocol() + "://" + url.getHost() + url.getPath());
                //打開連接
                httpURLConnection = (HttpURLConnection) url.openConnection();
                //設置連接屬性
                httpURLConnection.setRequestMethod("GET");
                //連接
                httpURLConnection.connect();
                //獲取服務端響應狀態碼
                int responseCode = httpURLConnection.getResponseCode();
                //判斷服務端是否返回成功狀態?
                if(responseCode == HttpURLConnection.HTTP_OK){
                    //這次任務是成功的
                    success = true;
                    //獲取當前連接到服務端的輸入流
                    inputStream = httpURLConnection.getInputStream();
                    //打開字符流
                    inputStreamReader = new InputStreamReader(inputStream, "UTF-8");
                    //接收服務端返回資料
                    bufferedReader = new BufferedReader(inputStreamReader);
                    //創建儲存服務端返回資料的可變StringBuilder對象
                    StringBuilder response = new StringBuilder();
                    // readLine strips line terminators, so the lines are joined with no
                    // separators; a JSON body parses the same either way.
                    String temp;
                    //block until all data is finished receiving
                    while((temp = bufferedReader.readLine()) != null){
                        response.append(temp);
                    }
                    //設置資料
                    result = response.toString();
                } else {
                    //這次任務是失敗的
                    success = false;
                    //設置資料
                    result = String.valueOf(responseCode);
                }
                //控制臺打印鏈接地址（不含查詢參數）以及鏈接地址的回應伺服器資料
                Log.d("debug", "url->" + url.getProtocol() + "://" + url.getHost() + url.getPath() + "\r\n" + "response body->" + result);
            } catch (IOException e) {
                //這次任務是失敗的
                success = false;
                // An IOException covers malformed URLs, connection failures and read errors; all
                // of them become a failed result carrying the exception's message.
                e.printStackTrace();
                //設置資料
                result = e.getMessage();
            } finally {
                // Closing the BufferedReader also closes the wrapped reader and the connection's
                // input stream, and disconnect releases the connection, whichever branch ran.
                if(bufferedReader != null){
                    try {
                        bufferedReader.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
                if(httpURLConnection != null){
                    httpURLConnection.disconnect();
                }
            }
            //新建一個使用使用的java对象
            AsyncTaskUniversityObject asyncTaskUniversityObject = new AsyncTaskUniversityObject();
            //設置資料
            asyncTaskUniversityObject.setSuccess(success);
            asyncTaskUniversityObject.setResult(result);
            //返回资料
            return asyncTaskUniversityObject;
        }

        /**
         * Runs on the UI thread and forwards the result through the handler rather than calling
         * the activity directly, so all response handling goes through one dispatch point.
         * doInBackground never returns null, so isSuccess cannot be called on null here.
         */
        @Override
        protected void onPostExecute(@Nullable AsyncTaskUniversityObject asyncTaskUniversityObject){
            super.onPostExecute(asyncTaskUniversityObject);
            //向UI線程發送消息
            AboutUsActivity aboutUsActivity = this.aboutUsActivityWeakReference.get();
            if(null != aboutUsActivity){
                Message msg = aboutUsActivity.aboutUsHandler.obtainMessage();
                msg.what = REQUEST_CODE_GET_NEW_VERSION;
                // Maps the task's boolean onto the handler's arg1 rule: 0 for success, -1 for
                // failure.
                msg.arg1 = asyncTaskUniversityObject.isSuccess() ? 0 : -1;
                msg.obj = asyncTaskUniversityObject.getResult();
                boolean result = aboutUsActivity.aboutUsHandler.sendMessage(msg);
                Log.d("debug", "打印发送消息到UI线程返回的结果->" + result);
            }
        }
    }

    /**
     * 下載文件的異步任務
     */
    protected static class DownloadFileAsyncTask extends AsyncTask<String, Integer, AsyncTaskUniversityObject>{

        private final WeakReference<AboutUsActivity> aboutUsActivityWeakReference;
        /**
         * The task owns this stream and closes it in doInBackground's finally block, so the caller
         * must not write to it or close it afterwards.
         */
        private final OutputStream outputStream;

        /**
         * args[0] given to execute must be the full file URL, and the stream is where the
         * downloaded bytes are written.
         */
        public DownloadFileAsyncTask(@NonNull WeakReference<AboutUsActivity> aboutUsActivityWeakReference, @NonNull OutputStream outputStream) {
            this.aboutUsActivityWeakReference = aboutUsActivityWeakReference;
            this.outputStream = outputStream;
        }

        /**
         * Streams the file to outputStream in 1024-byte chunks, posting the total first and then
         * the running count to the handler after each chunk. The result is a fixed completion text
         * on HTTP 200, the status code otherwise, or the exception message.
         */
        @Nullable
        @Override
        protected AsyncTaskUniversityObject doInBackground(@NonNull String... args) {
            //聲明爲瞭打開鏈接使用的Java對象
            URL url = null;
            //聲明爲連接對象使用的Java對象
            HttpURLConnection httpURLConnection = null;
            //獲取當前連接到服務端的輸入流使用的Java對象
            InputStream inputStream = null;
            //接收結果使用String類型儲存
            String result;
            //這個任務是成功的，還是失敗的
            boolean success = false;
            try {
                //綁定url
                url = new URL(args[0]);
                //控制臺打印鏈接地址
                Log.d("debug", "url->" + url.toString());
                //打開連接
                httpURLConnection = (HttpURLConnection) url.openConnection();
                //設置連接屬性
                httpURLConnection.setRequestMethod("GET");
                httpURLConnection.connect();
                //獲取服務端響應狀態碼
                int responseCode = httpURLConnection.getResponseCode();
                //判斷服務端是否返回成功狀態?
                if(responseCode == HttpURLConnection.HTTP_OK){
                    //這次任務是成功的
                    success = true;
                    //獲取內容長度
                    int contentLength = httpURLConnection.getContentLength();
                    //顯示內容長度
                    Log.d("debug", "打印内容长度->" + contentLength);
                    // The activity is looked up once and then held strongly in this local until
                    // the loop ends, so progress keeps flowing to the same instance throughout the
                    // download.
                    AboutUsActivity aboutUsActivity = this.aboutUsActivityWeakReference.get();
                    if(null != aboutUsActivity){
                        //向UI線程發送消息
                        Message msg = aboutUsActivity.aboutUsHandler.obtainMessage();
                        // getContentLength returns -1 when the server sends no length, and that
                        // value is passed on as the total unchanged.
                        msg.what = REQUEST_CODE_DOWNLOAD_PROGRESS;
                        msg.arg1 = 0;
                        msg.obj = String.valueOf(contentLength);
                        boolean sendResult = aboutUsActivity.aboutUsHandler.sendMessage(msg);
                        Log.d("debug", "打印发送要下载的文件的总大小到UI线程返回的结果->" + sendResult);
                    }
                    //獲取當前連接到服務端的輸入流
                    inputStream = httpURLConnection.getInputStream();
                    // Only the first length bytes of the buffer are written each time, because the
                    // last read usually fills it only partly.
                    byte[] buffer = new byte[1024];
                    int length;
                    int downloaded = 0;
                    // read returns -1 only at end of stream; for a 2500-byte file, the counts
                    // posted are 1024, 2048 and 2500, assuming each read fills the buffer.
                    while((length = inputStream.read(buffer, 0, buffer.length)) != -1){
                        this.outputStream.write(buffer, 0, length);
                        downloaded += length;
                        if(null != aboutUsActivity){
                            //向UI線程發送消息
                            Message msg = aboutUsActivity.aboutUsHandler.obtainMessage();
                            msg.what = REQUEST_CODE_DOWNLOAD_PROGRESS;
                            // One message is posted per chunk, so a large file sends many progress
                            // updates to the UI thread.
                            msg.arg1 = 1;
                            msg.obj = String.valueOf(downloaded);
                            aboutUsActivity.aboutUsHandler.sendMessage(msg);
                        }
                    }
                    //設置資料
                    result = "下載完成";
                } else {
                    //這次任務是失敗的
                    success = false;
                    //設置資料
                    result = String.valueOf(responseCode);
                }
                //控制臺打印鏈接地址以及鏈接地址的回應伺服器資料
                Log.d("debug", "url->" + url.toString() + "\r\n" + "response body->" + result);
            } catch (IOException e) {
                //這次任務是失敗的
                success = false;
                e.printStackTrace();
                //設置資料
                result = e.getMessage();
            } finally {
                // The stream is closed whether or not the download succeeded, so a failed download
                // leaves a partly written target closed as well.
                if(this.outputStream != null){
                    try {
                        this.outputStream.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
                if(inputStream != null){
                    try {
                        inputStream.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
                if(httpURLConnection != null){
                    httpURLConnection.disconnect();
                }
            }
            //新建一個使用使用的java对象
            AsyncTaskUniversityObject asyncTaskUniversityObject = new AsyncTaskUniversityObject();
            //設置資料
            asyncTaskUniversityObject.setSuccess(success);
            asyncTaskUniversityObject.setResult(result);
            //返回資料
            return asyncTaskUniversityObject;
        }

        /**
         * Sends DOWNLOAD_FILE with arg1 0 or -1, which leads to responseSuccessForDownloadFile or
         * responseFailureForDownloadFile on the UI thread.
         */
        @Override
        protected void onPostExecute(@Nullable AsyncTaskUniversityObject asyncTaskUniversityObject){
            super.onPostExecute(asyncTaskUniversityObject);
            //向UI線程發送消息
            AboutUsActivity aboutUsActivity = this.aboutUsActivityWeakReference.get();
            if(null != aboutUsActivity){
                Message msg = aboutUsActivity.aboutUsHandler.obtainMessage();
                msg.what = REQUEST_CODE_DOWNLOAD_FILE;
                msg.arg1 = asyncTaskUniversityObject.isSuccess() ? 0 : -1;
                msg.obj = asyncTaskUniversityObject.getResult();
                boolean result = aboutUsActivity.aboutUsHandler.sendMessage(msg);
                Log.d("debug", "打印发送消息到UI线程返回的结果->" + result);
            }
        }
    }
}
