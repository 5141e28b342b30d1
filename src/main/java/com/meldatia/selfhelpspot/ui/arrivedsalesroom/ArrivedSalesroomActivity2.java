/*
 * Records parcels arriving at a self-pickup point: the operator scans or types a shipment number,
 * optionally adds shelf info, and the server's answer fills the detail fields and plays a success
 * or failure sound. At start the screen downloads an XML list of allowed three-character prefixes,
 * and isValidSerialNumber uses that list to refuse numbers that don't match. Both network calls
 * run in static AsyncTasks. Their onPostExecute wraps the outcome in a Message for
 * ArrivedStoreOfPickUpSelfHandler, which calls the matching response method on the main thread.
 * Every link back to the activity is a WeakReference, so a result that arrives after the activity
 * has been collected is dropped.
 */
package com.meldatia.selfhelpspot.ui.arrivedsalesroom;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.preference.PreferenceManager;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog.Builder;

import butterknife.BindView;

import com.meldatia.androidquick.tool.SpUtil;
import com.meldatia.androidquick.network.retrofit.exeception.ExeceptionEngine;
import com.meldatia.selfhelpspot.R;
import com.meldatia.selfhelpspot.base.BaseTActivity;
import com.meldatia.selfhelpspot.bean.AsyncTaskUniversityObject;
import com.meldatia.selfhelpspot.constant.Constants;
import com.google.gson.Gson;
import com.google.gson.JsonParseException;

import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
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
import java.util.ArrayList;
import java.util.List;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;
import org.xml.sax.SAXException;

public class ArrivedSalesroomActivity2 extends BaseTActivity<ArrivedSalesroomPresenter> implements View.OnClickListener,
        ArrivedSalesroomContract.ArrivedSalesroomView {
    /**
     * Allowed prefixes parsed from the XML file. This stays null until the file is parsed, and it
     * is set to null when parsing throws; while it is null, every number passes the prefix check.
     */
    private List<String> firstThreeWords;
    /**
     * Lets a "not found" answer trigger one retry with a dash. findGoodsByOutExpressNum sets it to
     * true for each request, and alertSuspiciousOutGoodsNumberDialog sets it to false right after
     * sending its retry.
     */
    private boolean isRepeatRequest = true;
    @BindView(R.id.activity_order_center_EditText_Searcher)
    EditText editTextSearcher;
    @BindView(R.id.activity_order_center_ImageView_Clear)
    ImageView imageViewClear;
    @BindView(R.id.activity_arrived_salesroom_tv_serial_number_value)
    TextView tvSerialNumber;
    @BindView(R.id.activity_arrived_salesroom_tv_unit_quantity_value)
    TextView tvUnitQuantity;
    @BindView(R.id.activity_arrived_salesroom_tv_scan_sub_number_value)
    TextView tvScanSubNumber;
    @BindView(R.id.activity_arrived_salesroom_tv_out_goods_datetime_value)
    TextView tvOutGoodsDate;
    @BindView(R.id.activity_arrived_salesroom_tv_contact_number_value)
    TextView tvPhoneNumber;
    @BindView(R.id.activity_arrived_salesroom_tv_consignee_value)
    TextView tvConsignee;
    @BindView(R.id.activity_arrived_salesroom_tv_billing_weight_value)
    TextView tvBillingWeight;
    @BindView(R.id.activity_arrived_salesroom_tv_real_weight_value)
    TextView tvRealWeight;
    @BindView(R.id.activity_arrived_salesroom_iv_torch)
    ImageView ivTorch;
    @BindView(R.id.activity_arrived_salesroom_iv_camera_toggle)
    ImageView ivCameraToggle;
    @BindView(R.id.activity_arrived_salesroom_btn_positive)
    Button btnPositiveForInput;
    /**
     * Used only by restartDecode to post a delayed runnable.
     */
    private Handler handler;
    @BindView(R.id.activity_arrived_salesroom_away_tv_payment_method)
    TextView tvPaymentMethod;
    @BindView(R.id.activity2_arrived_salesroom_text_view_commission_value)
    TextView textViewCommission;
    @BindView(R.id.activity_customer_camera_linear_layout_commission)
    LinearLayout linearLayoutCommission;
    @BindView(R.id.activity_customer_camera_et_shelf_info)
    EditText etShelfInfo;
    /**
     * Receives both tasks' results as Messages. Both onPostExecute methods dereference it without
     * a null check, so it must be assigned before either task finishes.
     */
    private ArrivedStoreOfPickUpSelfHandler arrivedStoreOfPickUpSelfHandler;

    /**
     * Used as Message.what so the handler can tell the prefix download's result from the shipment
     * lookup's result.
     */
    private static final int REQUEST_CODE_GET_PREFIX_OF_LOGISTICS_BILL_NUMBER_DATA = 1;
    private static final int REQUEST_CODE_SCAN_FOR_ARRIVED_STORE_OF_PICK_UP_SELF = 2;
    /**
     * Read once from the shelf_number_toggle preference (default false). When it is set, the shelf
     * field is shown, and a valid number moves focus to that field instead of being sent at once.
     */
    private boolean isUseShelfInfo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The handler holds the activity only weakly, so a queued message does not keep a finished
        // activity in memory.
        WeakReference<ArrivedSalesroomActivity2> scanObject = new WeakReference<>(ArrivedSalesroomActivity2.this);
        arrivedStoreOfPickUpSelfHandler = new ArrivedStoreOfPickUpSelfHandler(scanObject);
    }

    @Override
    protected void initInjector() {
        super.initInjector();
        getActivityComponent().inject(this);
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity2_arrived_salesroom;
    }

    @Override
    protected boolean isLoadDefaultTitleBar() {
        return true;
    }

    @Override
    protected void initViewsAndEvents(Bundle savedInstanceState) {
        // Keeps the display awake while this screen is in front.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        getToolbar().setTitle("到達自取點");
        getToolbar().setTitleTextColor(getResources().getColor(R.color.white));

        // A no-argument Handler binds to the looper of the thread creating it, so its runnables
        // run on that same thread.
        handler = new Handler();

        SharedPreferences defaultSharedPreferences = PreferenceManager.getDefaultSharedPreferences(ArrivedSalesroomActivity2.this);
        // Must be read before initView, which uses it to decide whether the shelf field is shown.
        isUseShelfInfo = defaultSharedPreferences.getBoolean("shelf_number_toggle", false);

        initView();
        // The loading dialog stays up until the prefix download ends; both the success and failure
        // response methods dismiss it.
        showLoadingDialog();
        logisticsFixed();
    }

    private void initView() {

        SharedPreferences defaultSharedPreferences = PreferenceManager.getDefaultSharedPreferences(ArrivedSalesroomActivity2.this);
        // The isPermission preference (default false) decides whether the commission row is shown;
        // the value arrives in every lookup result either way.
        boolean isPermission = defaultSharedPreferences.getBoolean("isPermission", false);

        if (isPermission) {
            linearLayoutCommission.setVisibility(View.VISIBLE);
        } else {
            linearLayoutCommission.setVisibility(View.GONE);
        }

        editTextSearcher.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (count > 0) {
                    imageViewClear.setVisibility(View.VISIBLE);
                } else {
                    imageViewClear.setVisibility(View.INVISIBLE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Recomputes visibility from the full text length after each change, so the clear
                // icon shows exactly when the field holds text.
                imageViewClear.setVisibility(s.length() > 0 ? View.VISIBLE : View.INVISIBLE);
            }
        });

        imageViewClear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                editTextSearcher.setText("");
                imageViewClear.setVisibility(View.INVISIBLE);
                // Hides the soft keyboard along with clearing the text.
                InputMethodManager inputManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                inputManager.hideSoftInputFromWindow(editTextSearcher.getWindowToken(), 0);
            }
        });
        editTextSearcher.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Android passes IME_NULL when the Enter key, rather than a keyboard action
                // button, fires the listener, so hardware Enter is handled the same as Next and
                // Done.
                if (actionId == EditorInfo.IME_NULL || actionId == EditorInfo.IME_ACTION_NEXT ||
                        actionId == EditorInfo.IME_ACTION_DONE) {
                    if (!v.getText().toString().equals("")) {
                        boolean validSerialNumber = isValidSerialNumber(v.getText().toString());
                        if (validSerialNumber) {
                            // In shelf mode a valid number is not sent from here. Focus moves to
                            // the shelf field 200 ms later, and that field's own editor listener
                            // sends both values.
                            if (isUseShelfInfo) {
                                new Handler().postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        etShelfInfo.requestFocus();
                                    }
                                }, 200);
                            } else {
                                String shelfInfo = etShelfInfo.getText().toString();
                                if (shelfInfo.equals("")) {
                                    shelfInfo = "";
                                }
                                // Without shelf mode the shelf field is hidden, and its current
                                // text is passed along as shelfInfo.
                                findGoodsByOutExpressNum(v.getText().toString(), shelfInfo);
                            }
                        } else {
                            Toast.makeText(ArrivedSalesroomActivity2.this, "你輸入的快遞單號為非本中轉站的快遞單號", Toast.LENGTH_SHORT).show();
                        }
                    }
                }
                // Returning false leaves the event unconsumed, so the platform's default
                // editor-action handling still runs.
                return false;
            }
        });

        btnPositiveForInput.setOnClickListener(this);

        ivTorch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only the view's selected state flips here; the shown code attaches no other
                // effect to either icon.
                v.setSelected(!v.isSelected());
            }
        });

        ivCameraToggle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                v.setSelected(!v.isSelected());
            }
        });

        // Focus starts in the number field, so the first scan or typed entry lands there.
        editTextSearcher.requestFocus();
        if (isUseShelfInfo) {
            etShelfInfo.setVisibility(View.VISIBLE);
        } else {
            etShelfInfo.setVisibility(View.GONE);
        }


        etShelfInfo.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Uses the same action ids as the number field. Here Enter submits the number
                // field's text together with the shelf text, without repeating the prefix check.
                if (actionId == EditorInfo.IME_NULL || actionId == EditorInfo.IME_ACTION_NEXT ||
                        actionId == EditorInfo.IME_ACTION_DONE) {
                    String shelfInfo = etShelfInfo.getText().toString();
                    if (shelfInfo.equals("")) {
                        shelfInfo = "";
                    }
                    String outGoodsNumber = editTextSearcher.getText().toString();
                    if (!outGoodsNumber.equals("")) {
                        findGoodsByOutExpressNum(outGoodsNumber, shelfInfo);
                    } else {
                        // An empty number is refused with a toast, and nothing is sent.
                        Toast.makeText(ArrivedSalesroomActivity2.this, "不能输入空的出货单号", Toast.LENGTH_SHORT).show();
                    }
                }
                return false;
            }
        });
    }

    @Override
    public void onClick(View v) {
        // Only the confirm button is registered with this listener, so other ids fall through and
        // nothing happens.
        switch (v.getId()) {
            case R.id.activity_arrived_salesroom_btn_positive:
                String outGoodsNumber = editTextSearcher.getText().toString();
                // Empty text gives a toast. A rejected prefix gives another toast;
                // isValidSerialNumber has already played the fail sound. Otherwise the lookup is
                // sent with whatever the shelf field holds, so in shelf mode the button can submit
                // both values in one step.
                if (!outGoodsNumber.equals("")) {
                    boolean validSerialNumber = isValidSerialNumber(outGoodsNumber);
                    if (validSerialNumber) {
                        String shelfInfo = etShelfInfo.getText().toString();
                        if (shelfInfo.equals("")) {
                            shelfInfo = "";
                        }
                        findGoodsByOutExpressNum(outGoodsNumber, shelfInfo);
                    } else {
                        Toast.makeText(ArrivedSalesroomActivity2.this, "你輸入的快遞單號為非本中轉站的快遞單號", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    Toast.makeText(ArrivedSalesroomActivity2.this, "輸入的快遞單號為空", Toast.LENGTH_SHORT).show();
                }
                break;
        }
    }

    @Override
    public void responseGoodsByOutExpressNum(ArrivedSalesroomResult arrivedSalesroomResult) {
        // Called on the main thread after the JSON body is parsed. Non-null data means the
        // shipment was found. Null data means the server reported a problem through msg and code.
        dismissLoadingDialog();
        ArrivedSalesroomResult.ArrivedSalesroomData arrivedSalesroomData = arrivedSalesroomResult.getData();
        if (arrivedSalesroomData != null) {
            int outPackCount = arrivedSalesroomData.getOutPackCount();
            tvSerialNumber.setText(arrivedSalesroomData.getOutExpressNum());
            tvUnitQuantity.setText(String.valueOf(outPackCount));
            String outExpressNum = "";
            // Arrived sub-numbers come as a comma list. Only a list that begins with a comma is
            // shown, with that comma removed: ",A1,A2" shows "A1,A2". Any other form leaves the
            // field empty.
            if (arrivedSalesroomData.getArrivedSubNumber().startsWith(",")) {
                outExpressNum = arrivedSalesroomData.getArrivedSubNumber().substring(1);
            }
            tvScanSubNumber.setText(outExpressNum);
            tvOutGoodsDate.setText(arrivedSalesroomData.getOutOnCarDate());
            tvPhoneNumber.setText(arrivedSalesroomData.getConTelForSMS());
            tvConsignee.setText(arrivedSalesroomData.getConsignee());
            tvBillingWeight.setText(arrivedSalesroomData.getGrossWeightToCustomer());
            tvRealWeight.setText(arrivedSalesroomData.getGrossWeightToBilling());

            // Clears the number field for the next scan while the shipment details stay on screen.
            editTextSearcher.setText("");

            tvPaymentMethod.setText(arrivedSalesroomData.getPaymentMethod());
            textViewCommission.setText(arrivedSalesroomData.getCommission());

            String[] arriveSubNumberList = outExpressNum.split(",");
            // Every part has arrived when the number of listed sub-numbers equals the pack count.
            // With outPackCount 2 and "A1,A2" the split gives two items, so the SMS status toast
            // and the success sound follow. With only "A1" listed, nothing further happens.
            if (arriveSubNumberList.length == outPackCount) {
                String smsStatusInfo = arrivedSalesroomData.getSmsStatusInfo();
                if (smsStatusInfo != null && !smsStatusInfo.equals("")) {
                    Toast.makeText(this, arrivedSalesroomData.getSmsStatusInfo(), Toast.LENGTH_SHORT).show();
                }
                playSuccessVoice();

                // A sendSms value of 0 plays the fail sound after the success sound. It also opens
                // a dialog showing the SMS status text with a contact note appended; both of its
                // buttons only close it.
                if (arrivedSalesroomData.getSendSms() == 0) {
                    if (smsStatusInfo == null) {
                        smsStatusInfo = "";
                    }
                    smsStatusInfo = smsStatusInfo + ";請聯係ACME客服";
                    playFailVoice();
                    AlertDialog.Builder alertBuilder = new AlertDialog.Builder(this);
                    alertBuilder.setTitle("SMS發送異常警告!");
                    alertBuilder.setMessage(smsStatusInfo);
                    alertBuilder.setPositiveButton("確定", null);
                    alertBuilder.setNegativeButton("取消", null);
                    alertBuilder.create().show();
                }
            }
        } else {
            playFailVoice();
            // The number is read before the field is cleared below, because the dash retry needs
            // the value that failed.
            String outGoodsNumber = editTextSearcher.getText().toString();
            String msg = arrivedSalesroomResult.getMsg();
            editTextSearcher.setText("");
            editTextSearcher.requestFocus();
            // Code 100 gets a non-cancelable dialog whose OK button clears the detail fields.
            // Other codes get a long toast, and the one message text compared here also starts the
            // dash retry.
            if (arrivedSalesroomResult.getCode() == 100) {
                showMyDialog(msg);
            } else {
                Toast.makeText(this, msg, Toast.LENGTH_LONG).show();
                if (msg.equals("不存在該出貨單號")) {
                    alertSuspiciousOutGoodsNumberDialog(outGoodsNumber);
                }
            }
        }

        // In shelf mode, both inputs are emptied after every answer, found or not, and focus
        // returns to the number field for the next parcel.
        if (isUseShelfInfo) {
            editTextSearcher.requestFocus();
            editTextSearcher.setText("");
            etShelfInfo.setText("");
        }

        restartDecode();
    }

    @Override
    public void responseLogisticsFixed(List<String> firstThreeWordsList) {
        dismissLoadingDialog();
        // The list is stored as given, and a null list turns the prefix check off.
        firstThreeWords = firstThreeWordsList;
    }

    private void showMyDialog(String message) {
        Builder builder = new Builder(this);
        builder.setTitle("提示");
        builder.setMessage(message);
        // Not cancelable, so the details are cleared only through the OK button.
        builder.setCancelable(false);
        builder.setPositiveButton("確定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                resetData();
            }
        });
        builder.create().show();
    }

    /**
     * Retries the lookup once with a "-" inserted before the last character.
     */
    private void alertSuspiciousOutGoodsNumberDialog(String outGoodsNumber) {
        if (isRepeatRequest) {
            Log.d("debug", "重复第二次");
            // Splits off the last character and rejoins it after a dash: "ABC12345" becomes
            // "ABC1234-5". The new value is also put back into the number field.
            String substring = outGoodsNumber.substring(0, outGoodsNumber.length() - 1);
            String outGoodsNumberSplit = substring + "-" + outGoodsNumber.substring(outGoodsNumber.length() - 1);
            editTextSearcher.setText(outGoodsNumberSplit);
            String shelfInfo = etShelfInfo.getText().toString();
            if (shelfInfo.equals("")) {
                shelfInfo = "";
            }
            findGoodsByOutExpressNum(outGoodsNumberSplit, shelfInfo);
            // Cleared after the request is sent, so a second "not found" does not retry.
            isRepeatRequest = false;
        }
    }

    /**
     * Clears only the detail TextViews; the input fields and isRepeatRequest are left as they are.
     */
    private void resetData() {
        tvSerialNumber.setText("");
        tvUnitQuantity.setText("");
        tvScanSubNumber.setText("");
        tvOutGoodsDate.setText("");
        tvPhoneNumber.setText("");
        tvConsignee.setText("");
        tvBillingWeight.setText("");
        tvRealWeight.setText("");
        tvPaymentMethod.setText("");
        textViewCommission.setText("");
    }

    private boolean isValidSerialNumber(String outGoodsNumber) {
        // Returns true without any prefix check while the shelf field has focus and the number
        // field holds text. This test reads the number field, not the argument.
        boolean isFocused = etShelfInfo.isFocused();
        String outExpressNum = editTextSearcher.getText().toString();
        if (isFocused && !outExpressNum.equals("")) {
            return true;
        }
        // No list yet, either because the download is pending or because it failed: everything is
        // accepted.
        if (firstThreeWords == null) {
            return true;
        }
        // A number shorter than three characters can't carry a prefix. It is refused here without
        // the fail sound, which plays only after the loop below.
        if (outGoodsNumber.length() < 3) {
            return false;
        }
        // Exact, case-sensitive comparison of the first three characters against each entry. With
        // [ABC, XYZ], "XYZ0001" passes and "xyz0001" is refused.
        String substring = outGoodsNumber.substring(0, 3);
        for (int i = 0; i < firstThreeWords.size(); i++) {
            String s = firstThreeWords.get(i);
            if (s.equals(substring)) {
                return true;
            }
        }
        // Only a prefix mismatch plays the fail sound inside this method; the callers show the
        // toast.
        playFailVoice();
        return false;
    }

    private void restartDecode() {

        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
            }
        }, 2000);
    }

    @Override
    public void showFail() {
        super.showFail();
    }

    @Override
    public void showMessage(String message) {
        super.showMessage(message);
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }

    public boolean hasTorch() {
        // True when the device reports a camera flash through PackageManager.
        return getPackageManager().hasSystemFeature(PackageManager.FEATURE_CAMERA_FLASH);
    }

    private void logisticsFixed() {
        // The task gets only a weak reference, so it can't keep the activity alive while the
        // download runs.
        WeakReference<ArrivedSalesroomActivity2> weakReference = new WeakReference<>(ArrivedSalesroomActivity2.this);
        GetPrefixOfLogisticsBillNumberDataAsyncTask asyncTask =
                new GetPrefixOfLogisticsBillNumberDataAsyncTask(weakReference);
        // execute returns the same task, so the cast and reassignment keep the same object. The
        // logged status is read right after the task is queued.
        asyncTask = (GetPrefixOfLogisticsBillNumberDataAsyncTask)
                asyncTask.execute();
        Log.d("debug", "打印异步任务执行的状态->" + asyncTask.getStatus().name());
    }


    /**
     * Runs on the main thread with the XML body. The DOM parse turns the text of every
     * first_three_words element, in document order, into one list entry: two such elements holding
     * ABC and XYZ give [ABC, XYZ]. The digest element's text is only logged.
     */
    private void responseSuccessForGetPrefixOfLogisticsBillNumberData(String responseMessage) {
        dismissLoadingDialog();

        List<String> xmlParseList = new ArrayList<>();
        InputStream inputStream = null;
        try {
            // The body was built from lines joined without separators, so line breaks inside
            // element text are already gone before parsing.
            inputStream = new ByteArrayInputStream(responseMessage.getBytes());
            DocumentBuilderFactory documentBuilderFactory = DocumentBuilderFactory.newInstance();
            DocumentBuilder documentBuilder = documentBuilderFactory.newDocumentBuilder();
            Document document = documentBuilder.parse(inputStream);
            Element element = document.getDocumentElement();
            String digest = element.getElementsByTagName("digest").item(0).getTextContent();
            Log.d("debug", "digest->" + digest);
            NodeList nodeList = element.getElementsByTagName("first_three_words");
            for (int i=0; i<nodeList.getLength(); i++) {
                Element firstThreeWordsElement = (Element) nodeList.item(i);
                String item = firstThreeWordsElement.getTextContent();
                Log.d("debug", "item->"+item);
                xmlParseList.add(item);
            }
        } catch (IOException | SAXException | ParserConfigurationException e) {
            e.printStackTrace();
            // As when the file can't be fetched: no prefix list, so no number is refused for it.
            xmlParseList = null;
        }

        responseLogisticsFixed(xmlParseList);
    }

    private void responseFailureForGetPrefixOfLogisticsBillNumberData(String responseMessage) {
        // Shows the HTTP status text or the exception message. firstThreeWords keeps its earlier
        // value, null at start, so prefix checks stay off.
        dismissLoadingDialog();
        Toast.makeText(this, responseMessage, Toast.LENGTH_SHORT).show();
    }

    /**
     * 掃碼獲取快遞單信息
     */
    private void findGoodsByOutExpressNum(String outExpressNum, String shelfInfo) {
        // The loading dialog is dismissed in responseGoodsByOutExpressNum or in
        // responseFailureForScanForArrivedStoreOfPickUpSelf.
        showLoadingDialog();
        // Each new number may be retried once with a dash; the retry itself clears this again.
        isRepeatRequest = true;
        // The stored Authorization value is sent with a "Bearer " prefix, and the agentArea value
        // is sent as the outExpressCom field.
        String token = "Bearer " + SpUtil.getParam("Authorization", "");
        String outExpressCom = (String) SpUtil.getParam("agentArea", "");
        WeakReference<ArrivedSalesroomActivity2> weakReference = new WeakReference<>(ArrivedSalesroomActivity2.this);
        ScanForArrivedStoreOfPickUpSelfAsyncTask scanForArrivedStoreOfPickUpSelfAsyncTask = new ScanForArrivedStoreOfPickUpSelfAsyncTask(
                weakReference);
        scanForArrivedStoreOfPickUpSelfAsyncTask = (ScanForArrivedStoreOfPickUpSelfAsyncTask)
                scanForArrivedStoreOfPickUpSelfAsyncTask.execute(token, outExpressNum, outExpressCom, shelfInfo);

        Log.d("debug", "打印异步任务执行的状态->" + scanForArrivedStoreOfPickUpSelfAsyncTask.getStatus().name());

    }

    private void responseSuccessForScanForArrivedStoreOfPickUpSelf(String responseMessage) {
        // Gson maps the body onto ArrivedSalesroomResult. A JsonParseException goes to the failure
        // path, with the message taken from ExeceptionEngine, which dismisses the dialog and shows
        // a toast.
        Gson gson = new Gson();
        ArrivedSalesroomResult arrivedSalesroomResult;
        try {
            arrivedSalesroomResult = gson.fromJson(responseMessage, ArrivedSalesroomResult.class);
        } catch (JsonParseException e) {
            responseFailureForScanForArrivedStoreOfPickUpSelf(ExeceptionEngine.handleException(e).message);
            return;
        }
        responseGoodsByOutExpressNum(arrivedSalesroomResult);
    }

    private void responseFailureForScanForArrivedStoreOfPickUpSelf(String responseMessage) {
        // Used for HTTP, IO and JSON failures. The detail fields and the number field are left as
        // they were.
        dismissLoadingDialog();
        Toast.makeText(this, responseMessage, Toast.LENGTH_SHORT).show();
    }

    /**
     * 獲取快遞單號前綴
     */
    protected static class GetPrefixOfLogisticsBillNumberDataAsyncTask extends
            AsyncTask<Void, Integer, AsyncTaskUniversityObject> {

        private final WeakReference<ArrivedSalesroomActivity2> arrivedSalesroomActivity2WeakReference;

        public GetPrefixOfLogisticsBillNumberDataAsyncTask(WeakReference<ArrivedSalesroomActivity2>
                                                                   arrivedSalesroomActivity2WeakReference) {

            this.arrivedSalesroomActivity2WeakReference = arrivedSalesroomActivity2WeakReference;
        }


        @Override
        protected AsyncTaskUniversityObject doInBackground(Void... params) {
            boolean isSuccess = false;
            String responseMessage = "";
            URL url = null;
            HttpURLConnection conn = null;
            BufferedReader bufferedReader = null;
            try {
                url = new URL(Constants.BASE_URL + "app/logistics_fixed.xml");
                Log.d("debug", "url->" + url.toString());
                conn = (HttpURLConnection) url.openConnection();
                conn.setRequestMethod("GET");
                conn.setDoInput(true);
                conn.connect();

                int responseCode = conn.getResponseCode();
                // On 200 the body is read as UTF-8 lines joined without separators. Any other
                // status counts as failure, with the code as text, for example "404".
                if (responseCode == HttpURLConnection.HTTP_OK) {
                    InputStream inputStream = conn.getInputStream();
                    InputStreamReader inputStreamReader = new InputStreamReader(inputStream, "UTF-8");
                    bufferedReader = new BufferedReader(inputStreamReader);
                    String line;
                    StringBuilder stringBuilder = new StringBuilder();
                    while ((line = bufferedReader.readLine()) != null) {
                        stringBuilder.append(line);
                    }
                    isSuccess = true;
                    responseMessage = stringBuilder.toString();
                } else {
                    isSuccess = false;
                    responseMessage = String.valueOf(responseCode);
                }

                Log.d("debug", "url->" + url.toString() + "\r\nresponse body->" + responseMessage);
            } catch (IOException e) {
                isSuccess = false;
                e.printStackTrace();
                // An IOException also counts as failure, and its message becomes the text shown in
                // the toast.
                responseMessage = e.getMessage();
            } finally {
                // The reader and the connection are released in finally, for success, bad status
                // and exception alike.
                if (bufferedReader != null) {
                    try {
                        bufferedReader.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
                if (conn != null) {
                    conn.disconnect();
                }
            }

            // The flag decides which handler branch runs; the result carries either the body or
            // the error text.
            AsyncTaskUniversityObject asyncTaskUniversityObject = new AsyncTaskUniversityObject();
            asyncTaskUniversityObject.setSuccess(isSuccess);
            asyncTaskUniversityObject.setResult(responseMessage);

            return asyncTaskUniversityObject;
        }

        @Override
        protected void onPostExecute(AsyncTaskUniversityObject asyncTaskUniversityObject) {
            super.onPostExecute(asyncTaskUniversityObject);

            ArrivedSalesroomActivity2 arrivedSalesroomActivity2 = arrivedSalesroomActivity2WeakReference
                    .get();

            if (arrivedSalesroomActivity2 != null) {
                Message message = arrivedSalesroomActivity2.arrivedStoreOfPickUpSelfHandler.obtainMessage();
                message.what = REQUEST_CODE_GET_PREFIX_OF_LOGISTICS_BILL_NUMBER_DATA;
                // The value 0 marks success and -1 marks failure, which is the convention
                // handleMessage reads.
                message.arg1 = asyncTaskUniversityObject.isSuccess() ? 0 : -1;
                message.obj = asyncTaskUniversityObject.getResult();
                boolean sendMessageResult = arrivedSalesroomActivity2.arrivedStoreOfPickUpSelfHandler.sendMessage
                        (message);
                Log.d("debug", "打印发送消息到UI线程返回的结果->" + sendMessageResult);
            }
        }
    }


    /**
     * 掃碼獲取快遞單號信息
     */
    protected static class ScanForArrivedStoreOfPickUpSelfAsyncTask extends
            AsyncTask<String, Integer, AsyncTaskUniversityObject> {

        private final WeakReference<ArrivedSalesroomActivity2> arrivedSalesroomActivity2WeakReference;

        public ScanForArrivedStoreOfPickUpSelfAsyncTask(WeakReference<ArrivedSalesroomActivity2>
                                                                arrivedSalesroomActivity2WeakReference) {

            this.arrivedSalesroomActivity2WeakReference = arrivedSalesroomActivity2WeakReference;
        }

        private static String encodeFormValue(String value) throws UnsupportedEncodingException {
            // String.valueOf turns a null argument into the text "null" before encoding. UTF-8
            // form encoding keeps separators inside values from splitting the body: "A&B" becomes
            // "A%26B".
            return URLEncoder.encode(String.valueOf(value), "UTF-8");
        }

        /**
         * @param params token, outExpressNum, outExpressCom, shelfInfo
         */
        @Override
        protected AsyncTaskUniversityObject doInBackground(String... params) {
            boolean isSuccess = false;
            String responseMessage = "";
            URL url;
            HttpURLConnection conn = null;
            OutputStreamWriter outputStreamWriter = null;
            BufferedReader bufferedReader = null;
            try {
                String requestUrl = Constants.BASE_URL + "app/api/findGoodsByOutExpressNum";
                url = new URL(requestUrl);
                String requestParams = "outExpressNum=" + encodeFormValue(params[1]) + "&" +
                        "outExpressCom=" + encodeFormValue(params[2]) + "&" + "shelfInfo=" + encodeFormValue(params[3]);
                // The token goes only into the body sent on the wire; the log line below uses the
                // parameters without it.
                String requestBody = "Authorization=" + encodeFormValue(params[0]) + "&" + requestParams;
                // The token is left out of the log
                Log.d("debug", "url->" + url.toString() + "\r\n" + "request body->Authorization=***&" + requestParams);

                conn = (HttpURLConnection) url.openConnection();
                conn.setRequestMethod("POST");
                conn.setUseCaches(false);
                conn.setDoOutput(true);
                conn.setDoInput(true);

                // Asking for the output stream with setDoOutput true makes this a request with a
                // body; the body must be flushed before getResponseCode sends it and waits for the
                // answer.
                OutputStream outputStream = conn.getOutputStream();
                outputStreamWriter = new OutputStreamWriter(outputStream, "UTF-8");
                outputStreamWriter.write(requestBody);
                outputStreamWriter.flush();

                int responseCode = conn.getResponseCode();
                if (responseCode == HttpURLConnection.HTTP_OK) {
                    InputStream inputStream = conn.getInputStream();
                    InputStreamReader inputStreamReader = new InputStreamReader(inputStream, "UTF-8");
                    bufferedReader = new BufferedReader(inputStreamReader);
                    String line;
                    StringBuilder stringBuilder = new StringBuilder();
                    while ((line = bufferedReader.readLine()) != null) {
                        stringBuilder.append(line);
                    }
                    isSuccess = true;
                    responseMessage = stringBuilder.toString();
                } else {
                    isSuccess = false;
                    responseMessage = String.valueOf(responseCode);
                }

                Log.d("debug", "url->" + url.toString() + "\r\n" + "response body->" + responseMessage);

            } catch (IOException e) {
                isSuccess = false;
                e.printStackTrace();
                responseMessage = e.getMessage();
            } finally {
                // The writer, the reader and the connection are released in finally on every path.
                if (outputStreamWriter != null) {
                    try {
                        outputStreamWriter.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
                if (bufferedReader != null) {
                    try {
                        bufferedReader.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
                if (conn != null) {
                    conn.disconnect();
                }
            }
            AsyncTaskUniversityObject asyncTaskUniversityObject = new AsyncTaskUniversityObject();
            asyncTaskUniversityObject.setSuccess(isSuccess);
            asyncTaskUniversityObject.setResult(responseMessage);

            return asyncTaskUniversityObject;
        }

        @Override
        protected void onPostExecute(AsyncTaskUniversityObject asyncTaskUniversityObject) {
            super.onPostExecute(asyncTaskUniversityObject);

            ArrivedSalesroomActivity2 arrivedSalesroomActivity2 = arrivedSalesroomActivity2WeakReference
                    .get();

            if (arrivedSalesroomActivity2 != null) {
                Message message = arrivedSalesroomActivity2.arrivedStoreOfPickUpSelfHandler.obtainMessage();
                message.what = REQUEST_CODE_SCAN_FOR_ARRIVED_STORE_OF_PICK_UP_SELF;
                // The value 0 marks success and -1 marks failure, which handleMessage reads to
                // choose between the two response methods.
                message.arg1 = asyncTaskUniversityObject.isSuccess() ? 0 : -1;
                message.obj = asyncTaskUniversityObject.getResult();
                boolean sendMessageResult = arrivedSalesroomActivity2.arrivedStoreOfPickUpSelfHandler.sendMessage
                        (message);
                Log.d("debug", "打印发送消息到UI线程返回的结果->" + sendMessageResult);
            }
        }
    }


    /**
     * 到達自取服務點UI線程處理類
     */
    protected static class ArrivedStoreOfPickUpSelfHandler extends Handler {

        private final WeakReference<ArrivedSalesroomActivity2> arrivedSalesroomActivity2WeakReference;

        public ArrivedStoreOfPickUpSelfHandler(WeakReference<ArrivedSalesroomActivity2>
                                                       arrivedSalesroomActivity2WeakReference) {
            this.arrivedSalesroomActivity2WeakReference = arrivedSalesroomActivity2WeakReference;
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            ArrivedSalesroomActivity2 arrivedSalesroomActivity2 = arrivedSalesroomActivity2WeakReference.get();
            if (arrivedSalesroomActivity2 != null) {
                // Both tasks always put a String in obj: either the body or the error text.
                String responseMessage = (String) msg.obj;
                if (msg.what == REQUEST_CODE_GET_PREFIX_OF_LOGISTICS_BILL_NUMBER_DATA) {
                    if (msg.arg1 == 0) {  //成功
                        arrivedSalesroomActivity2.responseSuccessForGetPrefixOfLogisticsBillNumberData(responseMessage);
                    } else {
                        arrivedSalesroomActivity2.responseFailureForGetPrefixOfLogisticsBillNumberData
                                (responseMessage);
                    }
                } else if (msg.what == REQUEST_CODE_SCAN_FOR_ARRIVED_STORE_OF_PICK_UP_SELF) {
                    if (msg.arg1 == 0) {
                        arrivedSalesroomActivity2.responseSuccessForScanForArrivedStoreOfPickUpSelf(responseMessage);
                    } else {
                        arrivedSalesroomActivity2.responseFailureForScanForArrivedStoreOfPickUpSelf(responseMessage);
                    }
                }
            }
        }
    }
}
