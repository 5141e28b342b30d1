/*
 * Implements the login screen, with two login paths. Once the storage or media permission dialog
 * returns (or at once below API 23), init fills the fields from saved credentials and either opens
 * the main screen or auto-logs in through LoginPresenter (Retrofit). A button tap instead posts
 * the form through LoginAsyncTask. That task's result reaches LoginHandler as a Message on the UI
 * thread and is parsed in responseSuccessForLogin. Both paths store the token and user details in
 * SpUtil, then end in showData, which saves the typed credentials and opens MainCenterActivity.
 */
package com.meldatia.selfhelpspot.ui.prelude;

import android.Manifest;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.preference.PreferenceManager;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;

import com.meldatia.androidquick.network.retrofit.AuthorizationInterceptor;
import com.meldatia.androidquick.network.retrofit.exeception.ExeceptionEngine;
import com.meldatia.androidquick.tool.SpUtil;
import com.meldatia.selfhelpspot.R;
import com.meldatia.selfhelpspot.base.BaseTActivity;
import com.meldatia.selfhelpspot.bean.AsyncTaskUniversityObject;
import com.meldatia.selfhelpspot.enu.LoginInfoEnum;
import com.meldatia.selfhelpspot.ui.main.MainCenterActivity;
import com.meldatia.selfhelpspot.constant.Constants;
import com.google.gson.Gson;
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

/**
 * 登录界面
 */
public class LoginActivity extends BaseTActivity<LoginPresenter> implements LoginContract.View,View.OnClickListener {
    /**
     * These view fields are assigned by LoginActivity_ViewBinding from the layout ids, so they are
     * null until binding has run.
     */
    @BindView(R.id.activity_login_et_user_name)
    EditText etUserName;
    @BindView(R.id.activity_login_et_password)
    EditText etPassword;
    @BindView(R.id.activity_login_btn_login)
    Button btnLogin;
    @BindView(R.id.activity_login_root_view)
    ConstraintLayout rootView;

    /**
     * Being static and holding only a weak reference, the handler cannot keep a finished activity
     * reachable through a queued message; if the activity is gone, the message is dropped.
     */
    protected static class LoginHandler extends Handler {
        private final WeakReference<LoginActivity> loginActivityWeakReference;
        public LoginHandler(WeakReference<LoginActivity> loginActivityWeakReference) {
            this.loginActivityWeakReference = loginActivityWeakReference;
        }

        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);

            LoginActivity  loginActivity= loginActivityWeakReference.get();
            if (loginActivity!=null){
                // The obj is the String result that onPostExecute placed there: the response body,
                // an HTTP status code as text, or an exception message.
                String resultForHandler = (String) msg.obj;

                int msgTypeForHandler = msg.what;//msgTypeForHandler==REQUEST_CODE_LOGIN 说明由异步任务返回
                if (msgTypeForHandler==REQUEST_CODE_LOGIN) {
                    if (msg.arg1 == 0) {
                        //成功
                        loginActivity.responseSuccessForLogin(resultForHandler);

                    } else {//arg1==-1,失败
                        loginActivity.responseFailureForLogin(resultForHandler);
                    }

                }
            }

        }
    }

    /**
     * Posts the login form on a background thread; strings[0] must be the user name and strings[1]
     * the password. It returns a success flag plus either the body or an error text, never
     * throwing.
     */
    protected static class LoginAsyncTask extends AsyncTask<String, Integer, AsyncTaskUniversityObject> {
        private final WeakReference<LoginActivity> loginActivityWeakReference;

        public LoginAsyncTask(WeakReference<LoginActivity> loginActivityWeakReference) {
            this.loginActivityWeakReference = loginActivityWeakReference;
        }

        // 表单参数值需要URL编码
        private static String encodeFormValue(String value) {
            // A null value stays null here, and the string concatenation in doInBackground then
            // writes it as the text "null".
            if (value == null) {
                return null;
            }
            try {
                // Encoding keeps '&', '=' and spaces from breaking the form body, e.g. "a b&c"
                // becomes "a+b%26c".
                return URLEncoder.encode(value, "UTF-8");
            } catch (UnsupportedEncodingException e) {
                // Every Java platform must support UTF-8, so this raw fallback is only a formal
                // catch.
                return value;
            }
        }

        @Override
        protected AsyncTaskUniversityObject doInBackground(String... strings) {
            boolean isSuccess = false;
            String result = null;
            // Produces an application/x-www-form-urlencoded body such as
            // userName=bob&password=p%40ss.
            String params = "userName=" + encodeFormValue(strings[0]) + "&password=" + encodeFormValue(strings[1]);

            String url = Constants.BASE_URL + "app/api/login";

            HttpURLConnection conn = null;
            OutputStreamWriter out = null;
            BufferedReader reader = null;
            try {
                URL realUrl = new URL(url);
                Log.d("debug","url->"+realUrl.toString());
                // 打开和URL之间的连接
                conn = (HttpURLConnection) realUrl.openConnection();
                conn.setRequestMethod("POST");
                conn.setUseCaches(false);//POST请求不能使用缓存
                // setDoOutput must be true before getOutputStream, otherwise the connection
                // refuses to accept a request body.
                conn.setDoOutput(true);
                conn.setDoInput(true);
                OutputStream outputStream = conn.getOutputStream();
                out = new OutputStreamWriter(outputStream, "UTF-8");
                out.write(params);
                out.flush();

                // Only status 200 counts as success; a 500, for example, leaves isSuccess false
                // and result set to "500", which the UI later shows as a toast.
                if (conn.getResponseCode() == 200) {
                    InputStream inputStream = conn.getInputStream();
                    InputStreamReader inputStreamReader = new InputStreamReader(inputStream, "UTF-8");
                    reader = new BufferedReader(inputStreamReader);

                    StringBuilder sb = new StringBuilder();
                    String line;
                    while ((line = reader.readLine()) != null) {
                        sb.append(line);
                    }
                    result = sb.toString();
                    isSuccess = true;
                } else {
                    isSuccess = false;
                    result = String.valueOf(conn.getResponseCode());
                }
                Log.d("debug","url->"+realUrl.toString()+"\r\nsuccess->"+isSuccess);

            } catch (IOException e) {
                e.printStackTrace();
                result = e.getMessage();
            } finally {
                if (out != null) {
                    try {
                        out.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
                if (reader != null) {
                    try {
                        reader.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
                if (conn != null) {
                    conn.disconnect();
                }

            }
            // This object carries the outcome from the worker thread to onPostExecute.
            AsyncTaskUniversityObject asyncTaskUniversityObject = new AsyncTaskUniversityObject();
            asyncTaskUniversityObject.setSuccess(isSuccess);
            asyncTaskUniversityObject.setResult(result);

            return asyncTaskUniversityObject;
        }

        @Override
        protected void onPostExecute(AsyncTaskUniversityObject asyncTaskUniversityObject) {
            super.onPostExecute(asyncTaskUniversityObject);
            LoginActivity loginActivity = loginActivityWeakReference.get();
            if (loginActivity != null) {
                //创建消息发送至UI线程做处理
                Message msg = loginActivity.loginHandler.obtainMessage();
                //what作为区分消息的类型
                msg.what = REQUEST_CODE_LOGIN;
                //arg1存放请求是否成功，0成功，-1失败
                msg.arg1 = asyncTaskUniversityObject.isSuccess() ? 0 : -1;
                //obj存放object对象，保存网络请求响应值
                msg.obj = asyncTaskUniversityObject.getResult();
                boolean sendMsgToUiThreadResult = loginActivity.loginHandler.sendMessage(msg);
                Log.d("debug","打印发送消息到UI线程返回的结果->"+sendMsgToUiThreadResult);
            }

        }
    }
    /**
     * Created in onCreate; onPostExecute dereferences it, so it must exist before any login task
     * finishes.
     */
    private LoginHandler loginHandler;


    /**
     * LoginHandler acts only on REQUEST_CODE_LOGIN. REQUEST_PERMISSION_CODE is passed to
     * requestPermissions, but onRequestPermissionsResult never compares against it.
     */
    private static final int REQUEST_CODE_LOGIN = 1;
    private static final int REQUEST_PERMISSION_CODE = 2;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WeakReference<LoginActivity> loginActivityWeakReference = new WeakReference<>(this);
        loginHandler = new LoginHandler(loginActivityWeakReference);

    }

    @Override
    protected void initInjector() {
        super.initInjector();
        getActivityComponent().inject(this);
    }

    @Override
    protected void initViewsAndEvents(Bundle savedInstanceState) {
        btnLogin.setOnClickListener(this);
        // The keyboard action on the password field submits exactly like a button tap. Returning
        // false leaves the event unconsumed, so the default editor action still runs.
        etPassword.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                onClick(btnLogin);

                return false;
            }

        });
        // From API 33 up, media read permissions are requested; from API 23 to 32, storage write
        // is requested. In both cases init runs only from onRequestPermissionsResult. Below 23
        // there are no runtime permissions, so init runs immediately.
        int deviceSdkVersion = android.os.Build.VERSION.SDK_INT;
        if (deviceSdkVersion > 32) {//说明sdk版本是33以上，包含33

            Log.d("debug","Android版本是13以上，包含13");
            permissionCheckForApi33();
        } else if (deviceSdkVersion > 22) {//说明sdk版本是23以上，包含23
            Log.d("debug","Android版本Api是22以上");

            permissionCheckForApi23();
        } else {
            init();
        }
    }

    private void init() {

        // The "" default keeps the String cast valid when no credentials were ever saved.
        String userName = (String) SpUtil.getParam("userName", "");
        String password = (String) SpUtil.getParam("password", "");


        etUserName.setText(userName);
        etPassword.setText(password);



        Intent i = getIntent();
        if (i!=null){
            // An extra "type" of 1 stops after prefilling, so the screen neither redirects nor
            // auto-logs in; a missing extra reads as 0 and continues.
            int typeForIntent = i.getIntExtra("type", 0);
            if (typeForIntent==1){
                return;
            }
        }

        // Both login paths set isLogin to true only after a response with code 1.
        boolean isLogin = (boolean) SpUtil.getParam("isLogin", false);
        Log.d("debug","进入登录界面检查是否登录->"+isLogin);
        if (isLogin) {
            //如果已经登录,直接进入到具体页面
            Intent iToMain = new Intent(LoginActivity.this, MainCenterActivity.class);
            startActivity(iToMain);
            finish();
        }else{
            String savedUserName = (String) SpUtil.getParam("userName", "");
            String savedPassword = (String) SpUtil.getParam("password", "");
            // Auto-login runs only when both saved values are non-empty. It goes through the
            // presenter rather than LoginAsyncTask, so its result arrives in showData or
            // showMessage.
            if (!savedUserName.equals("") && !savedPassword.equals("")){
                mPresenter.getData(savedUserName,savedPassword);
            }
        }
    }






    @Override
    public void showData(LoginResultBean data) {

        if (data.getCode() == 1 && data.getData() != null) {
            Bundle b=new Bundle();
            String userName=etUserName.getText().toString();
            String password=etPassword.getText().toString();
            SpUtil.setParam("userName", userName);
            SpUtil.setParam("password", password);
            b.putString("userName",userName);
            b.putString("agentArea",data.getData().getAgentArea());
            b.putString("ziQuDianRemark",data.getData().getzQDRemark());
            readyGo(MainCenterActivity.class,b);
            finish();
        } else {
            Toast.makeText(this, data.getMsg(), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * showMessage, showFail and showSuccess each close the loading dialog that onClick opens.
     */
    @Override
    public void showMessage(String message) {
        super.showMessage(message);
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
        dismissLoadingDialog();
    }

    @Override
    public void showFail() {
        super.showFail();
        dismissLoadingDialog();
    }

    @Override
    public void showSuccess() {
        super.showSuccess();
        dismissLoadingDialog();
    }

    @Override
    protected View getLoadingTargetView() {
        return rootView;
    }


    @Override
    public void onClick(View v) {
        String userName = etUserName.getText().toString();
        String password = etPassword.getText().toString();

        if (userName.equals("") ) {

            Toast.makeText(this, "用戶名不能為空！", Toast.LENGTH_SHORT).show();
            playFailVoice();
            return;
        }
        if ( password.equals("")) {
            Toast.makeText(this, "密碼不能為空！", Toast.LENGTH_SHORT).show();
            playFailVoice();
            return;
        }
        showLoadingDialog();
        // This is the private getData, which starts LoginAsyncTask, not mPresenter.getData.
        getData(userName, password);
    }

    @RequiresApi(api = Build.VERSION_CODES.TIRAMISU)
    private void permissionCheckForApi33() {
        String[] per = {Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_AUDIO, Manifest.permission.READ_MEDIA_VIDEO};
        requestPermissions(per, REQUEST_PERMISSION_CODE);
    }

    @RequiresApi(api = Build.VERSION_CODES.M)
    private void permissionCheckForApi23() {

        String[] per = {Manifest.permission.WRITE_EXTERNAL_STORAGE};
        requestPermissions(per, REQUEST_PERMISSION_CODE);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        Log.d("debug","onRequestPermissionsResult方法执行");
        Log.d("debug","onRequestPermissionsResult方法执行授予->"+PackageManager.PERMISSION_GRANTED);
        Log.d("debug","onRequestPermissionsResult方法执行拒绝->"+PackageManager.PERMISSION_DENIED);
        if(permissions!=null && permissions.length>0){
            for(int i=0;i<permissions.length;i++){
                Log.d("debug","onRequestPermissionsResult方法执行(遍历权限)->"+permissions[i]);
            }
        }
        if(grantResults!=null && grantResults.length>0){
            for(int i=0;i<grantResults.length;i++){
                if(grantResults[i]==PackageManager.PERMISSION_GRANTED){
                    Log.d("debug","onRequestPermissionsResult方法执行(遍历授予结果)->"+i+"已授予");
                }else if(grantResults[i]==PackageManager.PERMISSION_DENIED){
                    Log.d("debug","onRequestPermissionsResult方法执行(遍历授予结果)->"+i+"已拒绝");
                }else{
                    Log.d("debug","onRequestPermissionsResult方法执行(遍历授予结果)->未知结果");
                }
            }
        }

        init();
    }

    private void getData(String userName, String password) {


        // execute returns the task itself, which is used here only to log its status.
        AsyncTask<?,?,?> asyncTask = new LoginAsyncTask(new WeakReference<>(this)).execute(userName,password);
        Log.d("debug","打印异步任务状态->"+asyncTask.getStatus().name());
    }

    /**
     * Parses the 200 response body and, on code 1, stores the session before navigating. A body
     * that is not valid JSON is routed to responseFailureForLogin with a message from
     * ExeceptionEngine.
     */
    private void responseSuccessForLogin(String resultForHandler) {
        LoginResultBean loginModelResult;
        try {
            loginModelResult = new Gson().fromJson(resultForHandler, LoginResultBean.class);
        } catch (JsonParseException e) {
            // A body that is not JSON, such as an error page, fails like any other request.
            responseFailureForLogin(ExeceptionEngine.handleException(e).message);
            return;
        }
        // Dismissing before the branch closes the dialog both when the server accepts the login
        // and when it rejects it.
        dismissLoadingDialog();
        if (loginModelResult.getCode() == 1 && loginModelResult.getData() != null) {
            AuthorizationInterceptor interceptor = new AuthorizationInterceptor();
            LoginResultBean.DataObject dataObj = loginModelResult.getData();
            interceptor.setAuthorization(loginModelResult.getData().getAuthorization());
            // The token is both handed to an AuthorizationInterceptor instance and persisted under
            // "Authorization" in SpUtil.
            SpUtil.setParam("Authorization", dataObj.getAuthorization());
            SpUtil.setParam("agentArea", dataObj.getAgentArea());
            SpUtil.setParam("defaultSmsStyle", dataObj.getDefaultSmsStyle());
            SpUtil.setParam("grade", dataObj.getGrade());
            String grade = dataObj.getGrade();
            // isPermission goes to the default SharedPreferences, not SpUtil: false for grade
            // "clerk", true for any other grade.
            SharedPreferences defaultSharedPreferences = PreferenceManager.getDefaultSharedPreferences(mContext);
            SharedPreferences.Editor edit = defaultSharedPreferences.edit();
            if (grade.equals("clerk")) {
                //代表用户为业务员
                edit.putBoolean("isPermission", false);
            } else {
                edit.putBoolean("isPermission", true);
            }
            edit.apply();
            SpUtil.setParam("isLogin",true);
            boolean isLoginXX = (boolean) SpUtil.getParam("isLogin", false);
            Log.d("debug","放入之后取出看看->"+isLoginXX);
            // The remark is written only when present, so a value saved by an earlier login stays
            // if the server omits it.
            if (loginModelResult.getData().getzQDRemark() != null) {
                SpUtil.setParam(LoginInfoEnum.ZQD_REMARK.name(), loginModelResult.getData().getzQDRemark());
            }

            // showSuccess dismisses the dialog; showData then saves the credentials and leaves the
            // screen.
            showSuccess();
            showData(loginModelResult);
        } else {
            Toast.makeText(this, loginModelResult.getMsg(), Toast.LENGTH_SHORT).show();
        }
    }
    /**
     * The text shown is whatever the failure produced: an HTTP status code, an exception message
     * or a JSON parse message.
     */
    private void responseFailureForLogin(String resultForHandler) {
        dismissLoadingDialog();

        Toast.makeText(this, resultForHandler, Toast.LENGTH_LONG).show();
    }

    @Override
    public void showSecond(String info) {

    }


    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_login;
    }

    @Override
    protected boolean toggleOverridePendingTransition() {
        return false;
    }

}
