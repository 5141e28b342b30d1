/*
 * Covers the SMS template centre and the spot remark, both opened from the main screen of staff1.
 * Each flow starts the next screen from the intent that the click produced. Results go back by
 * hand with receiveResult, because the test itself starts every activity. Server-side effects are
 * read through server.account, and local ones through SpUtil.
 */
package com.meldatia.selfhelpspot.ui.sms;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.meldatia.androidquick.tool.SpUtil;
import com.meldatia.selfhelpspot.AppTestBase;
import com.meldatia.selfhelpspot.R;
import com.meldatia.selfhelpspot.enu.LoginInfoEnum;
import com.meldatia.selfhelpspot.ui.altersms.AlterSMSInfoActivity;
import com.meldatia.selfhelpspot.ui.main.MainCenterActivity;
import com.meldatia.selfhelpspot.ui.selfhelpspotremark.SelfHelpSpotRemarkActivity;

import com.google.android.material.textfield.TextInputLayout;

import org.junit.Before;
import org.junit.Test;

public class SmsAndRemarkTest extends AppTestBase {

    @Before
    public void login() {
        loggedInAs("staff1", "pass123");
    }

    private static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    private static SmsCenterActivity openCentre() {
        Intent intent = new Intent();
        intent.putExtra("userName", "staff1");
        MainCenterActivity main = start(MainCenterActivity.class, intent);
        click(main.findViewById(R.id.activity_main_center_relative_layout_sms_setting));
        SmsCenterActivity centre = start(SmsCenterActivity.class, nextStarted(main));
        // Template 1 being ticked marks the end of the first load of the templates.
        waitUntil(() -> ((CheckBox) centre.findViewById(R.id.activity_sms_center_check_box_1)).isChecked());
        return centre;
    }

    private static void tick(CheckBox box) {
        // The click runs while isPressed() is true, so checked-change code that looks at the
        // pressed state treats it as a user's tap.
        box.setPressed(true);
        click(box);
        box.setPressed(false);
    }

    @Test
    public void tickingATemplateMakesItTheDefault() {
        SmsCenterActivity centre = openCentre();
        assertTrue(text(centre, R.id.activity_sms_center_tv_sms_content_2).startsWith("[旺角]包裹已到"));
        tick(centre.findViewById(R.id.activity_sms_center_check_box_2));
        waitForToast("設置成功");
        // Ticking 2 makes it the default on the server and unticks 1, so only one box stays
        // checked.
        assertEquals(2, server.account("staff1").defaultStyle);
        assertFalse(((CheckBox) centre.findViewById(R.id.activity_sms_center_check_box_1)).isChecked());

        tick(centre.findViewById(R.id.activity_sms_center_check_box_3));
        // Template 3 has no content, so ticking it is refused and the default stays 2.
        assertEquals("SMS内容不能为空", latestToast());
        assertEquals(2, server.account("staff1").defaultStyle);
    }

    @Test
    public void editedTemplateIsSavedOnlyWithTheSpotTag() {
        SmsCenterActivity centre = openCentre();
        click(centre.findViewById(R.id.activity_sms_center_iv_edit_sms2));
        Intent toEdit = nextStarted(centre);
        AlterSMSInfoActivity edit = start(AlterSMSInfoActivity.class, toEdit);
        EditText content = edit.findViewById(R.id.activity_edit_sms_info_text_input_layout_text_input_edit_text);

        content.setText("包裹已到，請取件");
        click(edit.findViewById(R.id.activity_edit_sms_info_button_positive));
        // Text without the bracketed spot tag is refused before saving.
        assertEquals("短信樣色中缺少[旺角]字眼", latestToast());

        CharSequence told = ((TextInputLayout) edit.findViewById(R.id.activity_edit_sms_info_text_input_layout)).getHelperText();
        // The helper text holds the tag from its first '[' onward; since the saved text must equal
        // "[旺角]…", that tail is exactly the tag, and prefixing it makes the text valid.
        content.setText(told.toString().substring(told.toString().indexOf('[')) + "包裹已到，請於三天內取件");
        click(edit.findViewById(R.id.activity_edit_sms_info_button_positive));
        waitUntil(edit::isFinishing);
        // smsStyles is zero-based, so the second template is at index 1.
        assertEquals("[旺角]包裹已到，請於三天內取件", server.account("staff1").smsStyles[1]);
        // The edit screen's result is handed back to the centre by hand, and the centre then shows
        // the new text.
        shadowOf(centre).receiveResult(toEdit, Activity.RESULT_OK, shadowOf(edit).getResultIntent());
        waitUntil(() -> text(centre, R.id.activity_sms_center_tv_sms_content_2).equals("[旺角]包裹已到，請於三天內取件"));
    }

    @Test
    public void changedRemarkShowsOnTheMainScreenAndComesBackAtTheNextLogin() {
        Intent intent = new Intent();
        intent.putExtra("userName", "staff1");
        MainCenterActivity main = start(MainCenterActivity.class, intent);
        click(main.findViewById(R.id.main_self_help_spot_remark));
        Intent toRemark = nextStarted(main);
        SelfHelpSpotRemarkActivity remark = start(SelfHelpSpotRemarkActivity.class, toRemark);
        EditText field = remark.findViewById(R.id.activity_self_help_spot_remark_text_input_edit_text);
        // The field opens with the remark already loaded for staff1.
        assertEquals("星期日休息", field.getText().toString());

        field.setText("");
        click(remark.findViewById(R.id.activity_self_help_spot_remark_button_positive_alter));
        // An empty remark is refused before saving.
        assertEquals("輸入的備註內容為空,請重新輸入", latestToast());

        field.setText("年三十休息");
        click(remark.findViewById(R.id.activity_self_help_spot_remark_button_positive_alter));
        waitForToast("修改成功");
        // A successful save also keeps the remark locally under the ZQD_REMARK key.
        assertEquals("年三十休息", SpUtil.getParam(LoginInfoEnum.ZQD_REMARK.name(), ""));
        remark.onBackPressed();
        // Back press sets the result that is handed to the main screen, which prints the remark
        // inside the bracketed label.
        shadowOf(main).receiveResult(toRemark, Activity.RESULT_OK, shadowOf(remark).getResultIntent());
        assertEquals("(自取點備註 : 年三十休息)", text(main, R.id.main_self_help_spot_remark_value));

        // With the local copy removed, a newly started main screen can only show the remark by
        // obtaining it again from outside SharedPreferences.
        SpUtil.remove(main, LoginInfoEnum.ZQD_REMARK.name());
        MainCenterActivity again = start(MainCenterActivity.class);
        waitUntil(() -> text(again, R.id.main_self_help_spot_remark_value).equals("(自取點備註 : 年三十休息)"));
    }
}
