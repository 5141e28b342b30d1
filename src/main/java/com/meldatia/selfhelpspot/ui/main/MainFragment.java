/*
 * Builds the main menu of a self-help pickup spot. On creation it either shows a loading dialog
 * and asks the hosting MainCenterActivity to log in with the saved user name and password, or
 * fills the greeting, animated site name and remark straight from values stored through SpUtil.
 * When responseLogin receives a result, the same header is filled from the server data, and the
 * server's notice count is compared with the stored one to decide whether the red dot shows. Every
 * menu row shares one onClick handler, which reads the stored agent area and opens the matching
 * screen. The remark screen reports back through onActivityResult, and shake leaves text on a
 * hidden layout for the About page to pick up.
 */
package com.meldatia.selfhelpspot.ui.main;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentActivity;

import butterknife.BindView;

import com.meldatia.androidquick.tool.SpUtil;
import com.meldatia.selfhelpspot.R;
import com.meldatia.selfhelpspot.base.BaseTFragment;
import com.meldatia.selfhelpspot.enu.LoginInfoEnum;
import com.meldatia.selfhelpspot.function.ui.webview.WebViewActivity;
import com.meldatia.selfhelpspot.ui.about.AboutUsActivity;
import com.meldatia.selfhelpspot.ui.outgoodsdata.OutGoodsDataActivity;
import com.meldatia.selfhelpspot.ui.overview.OverviewActivity1;
import com.meldatia.selfhelpspot.ui.prelude.LoginActivity;
import com.meldatia.selfhelpspot.ui.prelude.LoginResultBean;
import com.meldatia.selfhelpspot.ui.sms.SmsCenterActivity;
import com.meldatia.selfhelpspot.ui.selfhelpspotremark.SelfHelpSpotRemarkActivity;
import com.meldatia.selfhelpspot.ui.setting.MySettingsActivity;
import com.meldatia.selfhelpspot.ui.shelf.ShelfActivity;
import com.meldatia.selfhelpspot.ui.shelf.ShelfActivity1;
import com.meldatia.selfhelpspot.update.UpdateFragment;
import com.meldatia.selfhelpspot.update.UpdateUtils;

import java.io.File;

/**
 * Views are bound from R.layout.fragment_main through the fields below, and the fragment itself is
 * the click listener for every menu row.
 */
public class MainFragment extends BaseTFragment<MainCenterPresenter> implements MainCenterContract.View, View.OnClickListener {

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.fragment_main;
    }

    @BindView(R.id.activity_main_center_tv_user_name)
    TextView tvUserName;

    @BindView(R.id.activity_main_center_tv_salesroom_name)
    MyTextView myTextViewCollaborateSiteName;

    @BindView(R.id.activity_main_center_relative_layout_summary)
    RelativeLayout relativeLayoutSummary;

    @BindView(R.id.activity_main_center_relative_layout_out_goods_data)
    RelativeLayout relativeLayoutOutGoodsData;

    @BindView(R.id.activity_main_center_relative_layout_sms_setting)
    RelativeLayout relativeLayoutSMSSetting;

    @BindView(R.id.main_relative_layout_self_help_spot_data)
    RelativeLayout relativeLayoutSelfHelpSpotData;

    @BindView(R.id.fragment_main_view_red_dot)
    View redDot;

    @BindView(R.id.fragment_main_frame_layout_notice)
    FrameLayout frameLayoutNotice;

    @BindView(R.id.fragment_main_lay_out_place)
    RelativeLayout relativeLayoutLayOutPlace;

    @BindView(R.id.main_self_help_spot_remark)
    RelativeLayout mainSelfHelpSpotRemark;

    @BindView(R.id.main_setting)
    RelativeLayout mainSetting;

    @BindView(R.id.main_about)
    RelativeLayout mainAbout;

    @BindView(R.id.main_self_help_spot_remark_value)
    TextView tvSelfHelpSpotRemark;

    @BindView(R.id.fragment_main_linear_layout_shake)
    LinearLayout linearLayoutShake;

    /**
     * Matched in onActivityResult to pick up the result of SelfHelpSpotRemarkActivity.
     */
    private static final int INTENT_REQUEST_CODE = 666;

    private final String[] option = {"紅外線模式", "相機模式"};

    @Override
    protected void initInjector() {
        super.initInjector();
        // Fills mPresenter through the Dagger component, which assigns it as shown in
        // MainFragment_MembersInjector.
        getFragmentComponent().inject(this);
    }

    @Override
    protected void initViewsAndEvents(Bundle savedInstanceState) {
        Bundle bundle = getArguments();
        // With no arguments the header texts are left as the layout has them and only the click
        // listeners are set.
        if (null != bundle) {

            // A missing key reads as false, so by default cached data is shown without a new
            // login.
            boolean isNeedLogin = bundle.getBoolean("isNeedLogin");
            if (isNeedLogin) {
                String userName = (String) SpUtil.getParam("userName", "");
                String password = (String) SpUtil.getParam("password", "");

                // The dialog is dismissed later in responseLogin or showFail.
                showLoadingDialog();
                FragmentActivity activity = getActivity();
                // Only a MainCenterActivity host starts the login; any other host starts none.
                if (activity instanceof MainCenterActivity) {
                    ((MainCenterActivity) activity).login(userName, password);
                }
            } else {
                String userName = (String) SpUtil.getParam("userName", "");
                String salesroom = (String) SpUtil.getParam("agentArea", "");
                String remark = (String) SpUtil.getParam(LoginInfoEnum.ZQD_REMARK.name(), "");

                // The greeting is the hello string followed directly by the user name with no
                // separator, e.g. hello + "user01".
                String hello = this.getResources().getString(R.string.hello) + userName;
                // The site label is the stored agent area followed by the self_help_spot string.
                String salesroomName = salesroom + this.getResources().getString(R.string.self_help_spot);
                tvUserName.setText(hello);
                myTextViewCollaborateSiteName.setText(salesroomName);
                myTextViewCollaborateSiteName.startAnim();
                // The site-name animation runs for 4000 ms, then it is stopped and the view is
                // redrawn. unbind() clears the field if the view is destroyed within the 4 seconds.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (null != myTextViewCollaborateSiteName) {
                            myTextViewCollaborateSiteName.stopAnim();
                            myTextViewCollaborateSiteName.postInvalidate();
                        }
                    }
                }, 4000);

                String remarkValue = "";
                // An empty stored remark shows NA inside the same bracketed label.
                if (!remark.equals("")) {
                    remarkValue = "(自取點備註 : " + remark + ")";
                } else {
                    remarkValue = "(自取點備註 : NA)";
                }

                tvSelfHelpSpotRemark.setText(remarkValue);
            }
        }
        // These run whether or not arguments were given; the red dot and the shake layout are not
        // touched here.
        relativeLayoutSummary.setOnClickListener(this);
        relativeLayoutOutGoodsData.setOnClickListener(this);
        mainSelfHelpSpotRemark.setOnClickListener(this);
        relativeLayoutSMSSetting.setOnClickListener(this);
        relativeLayoutSelfHelpSpotData.setOnClickListener(this);
        mainSetting.setOnClickListener(this);
        mainAbout.setOnClickListener(this);
        frameLayoutNotice.setOnClickListener(this);
        relativeLayoutLayOutPlace.setOnClickListener(this);
    }

    @Override
    public void responseLogin(LoginResultBean loginResultBean) {
        Log.d("debug", "MainCenterActivity中的回調");
        dismissLoadingDialog();
        LoginResultBean.DataObject dataObject = loginResultBean.getData();
        if (null != dataObject) {
            String userName = (String) SpUtil.getParam("userName", "");
            String hello = this.getResources().getString(R.string.hello) + userName;
            // Takes the agent area from the response rather than from the stored value used in
            // initViewsAndEvents.
            String salesroomName = dataObject.getAgentArea() + this.getResources().getString(R.string.self_help_spot);
            tvUserName.setText(hello);
            myTextViewCollaborateSiteName.setText(salesroomName);
            myTextViewCollaborateSiteName.startAnim();
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (null != myTextViewCollaborateSiteName) {
                        myTextViewCollaborateSiteName.stopAnim();
                        myTextViewCollaborateSiteName.postInvalidate();
                    }
                }
            }, 4000);

            // Null and empty server remarks both show NA.
            if (null != dataObject.getzQDRemark() && !dataObject.getzQDRemark().equals("")) {
                String remarkValue = "(自取點備註 : " + dataObject.getzQDRemark() + ")";
                tvSelfHelpSpotRemark.setText(remarkValue);
            } else {
                tvSelfHelpSpotRemark.setText("(自取點備註 : NA)");
            }

            //當前本地版本
            PackageInfo packageInfo = null;
            try {
                FragmentActivity activity = getActivity();
                // PackageManager.PERMISSION_GRANTED is 0, so it acts as an empty flags argument
                // here.
                packageInfo = activity.getPackageManager().getPackageInfo(activity.getPackageName(), PackageManager.PERMISSION_GRANTED);
                Log.d("debug", "本地版本->" + packageInfo.versionName + ";網上的版本->" + dataObject.getVersion());
                //本地版本
                float versionCode = Float.valueOf(packageInfo.versionName);
                //服務器上的版本
                float versionCode1 = Float.valueOf(dataObject.getVersion());
            } catch (PackageManager.NameNotFoundException | NumberFormatException | NullPointerException e) {
                // A version name with more than one dot, or no version from the server, is not a
                // number.
                e.printStackTrace();
            }

            //判斷是否有新公告,如有在新公告信封處顯示紅點
            int newNotice = dataObject.getNewNotice();
            //和sp裏存儲的數據作比較,如果大於這個值則顯示紅色示意點
            int tempNewNotice = (int) SpUtil.getParam("newNotice", 0);
            // Only a larger server count resets the read flag, e.g. stored 3 and server 5 clears
            // the flag and stores 5, while a server count of 3 or lower leaves both stored values
            // as they are, so a notice already opened keeps the dot hidden.
            if (newNotice > tempNewNotice) {
                SpUtil.remove(mContext, "isReadNewNotice");
                SpUtil.setParam("isReadNewNotice", false);
                //設置新公告的數量到sp中
                SpUtil.setParam("newNotice", newNotice);
            }

            //判斷是否有新公告
            Boolean isRead = (Boolean) SpUtil.getParam("isReadNewNotice", false);
            Log.d("debug", "isRead->" + isRead);
            // A missing flag reads as false, so the dot shows on first use; the dot is hidden only
            // when the notice frame is tapped.
            if (!isRead) {
                setNewNoticeRedDot(View.VISIBLE);
            }
        }
    }

    @Override
    public void showFail() {
        super.showFail();
        dismissLoadingDialog();
        //登入失敗,需重新登入
        Intent intent = new Intent(getActivity(), LoginActivity.class);
        intent.putExtra("type", 1);
        startActivity(intent);
        FragmentActivity activity = getActivity();
        if (activity instanceof MainCenterActivity) {
            ((MainCenterActivity) activity).myFinish();
        }
    }

    @Override
    public void showMessage(String message) {
        super.showMessage(message);
        Toast.makeText(mContext, message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onClick(View v) {
        // Read once per click and passed as salesroomName to the screens that take it.
        String salesroomName = (String) SpUtil.getParam("agentArea", "");
        switch (v.getId()) {
            case R.id.activity_main_center_relative_layout_summary:
                Bundle bundle = new Bundle();
                bundle.putString("salesroomName", salesroomName);
                readyGo(OverviewActivity1.class, bundle);
                break;
            case R.id.activity_main_center_relative_layout_out_goods_data:
                bundle = new Bundle();
                bundle.putString("salesroomName", salesroomName);
                // This row and the self-help spot data row both open OutGoodsDataActivity and
                // differ only in requestType (0 here, 1 there) and title.
                bundle.putByte("requestType", (byte) 0);
                bundle.putString("title", "出貨資料");
                readyGo(OutGoodsDataActivity.class, bundle);
                break;
            case R.id.activity_main_center_relative_layout_sms_setting:
                startActivity(new Intent(mContext, SmsCenterActivity.class));
                break;
            case R.id.main_relative_layout_self_help_spot_data:
                bundle = new Bundle();
                bundle.putString("salesroomName", salesroomName);
                bundle.putByte("requestType", (byte) 1);
                bundle.putString("title", "自取點數據");
                readyGo(OutGoodsDataActivity.class, bundle);
                break;
            //點擊信封小圖標查看最新公告
            case R.id.fragment_main_frame_layout_notice:
                //點擊後在sp中改變是否已查看的狀態
                SpUtil.remove(mContext, "isReadNewNotice");
                // The flag is stored as read before the notice opens, so the dot stays hidden on
                // later logins unless the server count rises.
                SpUtil.setParam("isReadNewNotice", true);
                //隱藏紅點
                setNewNoticeRedDot(View.GONE);

                bundle = new Bundle();
                bundle.putString("url", "https://app.example/notice.html");
                readyGo(WebViewActivity.class, bundle);
                break;
            case R.id.fragment_main_lay_out_place:
                AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
                builder.setItems(option, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        Intent intent;
                        // Index 0 of option opens ShelfActivity; any other choice opens
                        // ShelfActivity1.
                        if (which == 0) {
                            intent = new Intent(mContext, ShelfActivity.class);
                        } else {
                            intent = new Intent(mContext, ShelfActivity1.class);
                        }
                        startActivity(intent);
                    }
                });
                AlertDialog dialog = builder.create();
                dialog.show();
                break;
            case R.id.main_self_help_spot_remark:
                Intent intent = new Intent(mContext, SelfHelpSpotRemarkActivity.class);
                // Started for a result so onActivityResult can update the remark label.
                startActivityForResult(intent, INTENT_REQUEST_CODE);
                break;
            case R.id.main_setting:
                intent = new Intent(mContext, MySettingsActivity.class);
                startActivity(intent);
                break;
            case R.id.main_about:
                // Before shake has run the tag is not a String, so jsonData is passed as null.
                Object tag = linearLayoutShake.getTag();
                String jsonData = null;
                if (tag instanceof String) {
                    jsonData = (String) tag;
                }
                intent = new Intent(getActivity(), AboutUsActivity.class);
                intent.putExtra("jsonData", jsonData);
                startActivity(intent);
                break;
        }
    }

    /**
     * 是否顯示小紅點
     *
     * @param visibility
     */
    public void setNewNoticeRedDot(int visibility) {
        // Takes a View visibility constant as is; this class passes VISIBLE or GONE.
        redDot.setVisibility(visibility);
    }

    /**
     * 刪除已下載過的文件
     */
    private void deleteDownloadFile() {
        // The folder under the external storage root is the same relative path that
        // updateApplication later sets in UpdateUtils.APP_UPDATE_DOWN_APK_PATH.
        String filePath = Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator  + "BuyupCollaborateSite" + File.separator + "downApk";
        //新建一個此路徑的文件
        File file = new File(filePath);
        Log.d("debug", "路径----------->>>>>>>>>>>>" + file.getAbsolutePath());
        // Entries are removed one level deep; the folder itself is removed only once it is empty.
        if (file.isDirectory()) {
            File[] files = file.listFiles();
            for (int i = 0; i < files.length; i++) {
                File child = files[i];
                Log.d("debug", "debug删除目录---------->>>>>>>>>>" + child.getName());
                Log.d("debug", "是否删除成功文件------>" + child.delete());
            }
            Log.d("debug", "删除文件->" + file.delete());
        } else if (file.exists()) {
            Log.d("debug", "删除文件1->" + file.delete());
        }
    }

    /**
     * Clears earlier downloads, points UpdateUtils at the same folder, then shows UpdateFragment
     * with the given link, description and force flag for this package.
     */
    private void updateApplication(String apkUrl, String desc, boolean stateForceUpdate) {
        deleteDownloadFile();
        UpdateUtils.APP_UPDATE_DOWN_APK_PATH = "BuyupCollaborateSite"
                + File.separator + "downApk";
        UpdateFragment.showFragment(
                //上下文
                getActivity(),
                //是否強制更新
                stateForceUpdate,
                //下載鏈接(必填)
                apkUrl,
                //app名字
                "Storehouse",
                //描述(可以不用填)
                desc,
                //哪個app需要更新
                "com.meldatia.selfhelpspot");
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only a RESULT_OK reply from the remark screen that carries data updates the label.
        if (requestCode == INTENT_REQUEST_CODE) {
            if (resultCode == Activity.RESULT_OK) {
                if (null != data) {
                    String remark = data.getStringExtra("remark");
                    remark = "(自取點備註 : " + remark + ")";
                    tvSelfHelpSpotRemark.setText(remark);
                }
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Shows the shake layout and keeps the content as its tag; the About row later sends that tag
     * on as jsonData.
     */
    public void shake(String content) {
        linearLayoutShake.setVisibility(View.VISIBLE);
        linearLayoutShake.setTag(content);
    }
}
