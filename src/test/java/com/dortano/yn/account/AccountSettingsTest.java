/*
 * Drives the settings screen and the password, phone, SMS-notification and account-cancellation
 * screens under Robolectric. Each test writes canned answers through the rule's serve before
 * starting a screen, then reads back what the screen sent with body or server.requests. The shared
 * rule s gives every test a fresh local server on a temporary folder and tears down each screen it
 * started, so answers must be served before the request that reads them. Taps go through click,
 * which idles the main looper so debounced clicks are let through again. Asynchronous results are
 * polled with waitFor up to its 30-second limit.
 */
package com.dortano.yn.account;

import static com.dortano.yn.account.AccountTestSupport.click;
import static com.dortano.yn.account.AccountTestSupport.laidOut;
import static com.dortano.yn.account.AccountTestSupport.next;
import static com.dortano.yn.account.AccountTestSupport.texts;
import static com.dortano.yn.account.AccountTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.dortano.yn.R;
import com.dortano.yn.app.App;
import com.dortano.yn.app.bean.UserInfo;
import com.dortano.yn.app.user.UserManager;
import com.dortano.yn.mvp.ui.activity.ChangePhoneActivity;
import com.dortano.yn.mvp.ui.activity.ChangePswActivity;
import com.dortano.yn.mvp.ui.activity.FeedBackActivity;
import com.dortano.yn.mvp.ui.activity.LoginOutActivity;
import com.dortano.yn.mvp.ui.activity.LoginOutFaceAuthActivity;
import com.dortano.yn.mvp.ui.activity.LoginSmsActivity;
import com.dortano.yn.mvp.ui.activity.MsgSettingActivity;
import com.dortano.yn.mvp.ui.activity.settingActivity;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/**
 * The settings screen and the account screens it opens (password, phone, SMS settings, account
 * cancellation), on the app's own classes with the server stand-in.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = App.class)
public class AccountSettingsTest {
    /**
     * JUnit runs this rule's before and after around every test, so no data folder, server or
     * started screen is shared between tests; the Rule annotation requires the field to be public.
     */
    @Rule
    public AccountTestSupport s = new AccountTestSupport();

    /**
     * Two saved switches, both off, in the order the list shows them; openSavedSmsSettings passes
     * this through Gson.toJson, so jsonConfig arrives as one escaped JSON string and not as a
     * nested array.
     */
    private static final String TOGGLES = "[{\"name\":\"是否接收问诊/健康服务未读短信\",\"isNeedReceive\":false,\"nameCode\":\"MED_UNREAD_MSG\"},"
            + "{\"name\":\"是否接收诊室异常提醒短信\",\"isNeedReceive\":false,\"nameCode\":\"MED_ABNORMAL_MSG\"}]";

    /**
     * Stores a session user with id doc-1 and a token; the SMS tests check doc-1 in the requests,
     * and the log-out test checks that this token is cleared.
     */
    private static void loggedIn() {
        UserInfo user = new UserInfo();
        user.setId("doc-1");
        user.setToken("token-doctor");
        UserManager.setUserInfo(user);
    }

    /** The SMS settings screen with two saved switches (both off), once they are shown. */
    private RecyclerView openSavedSmsSettings() throws Exception {
        loggedIn();
        // Served before the screen starts because the list is filled from this answer; the id
        // cfg-1 is expected back in the submit body.
        s.serve("/sino-medical/account-ext/get-by-configkey",
                "{\"id\":\"cfg-1\",\"jsonConfig\":" + new Gson().toJson(TOGGLES) + "}");
        RecyclerView list = s.start(MsgSettingActivity.class, new Intent()).findViewById(R.id.recyclerView);
        // The rows arrive asynchronously, so the count is polled; laying the list out afterwards
        // creates the row views that findViewHolderForAdapterPosition and texts need.
        waitFor(() -> list.getAdapter().getItemCount() == 2);
        return laidOut(list);
    }

    // ---- jobs ----

    @Test
    public void settingsShowTheDisturbSwitchAndSendItsChange() throws Exception {
        // Served as 1, so the switch ends checked once the asynchronous fetch is applied.
        s.serve("/sino-account/account/getAccountNotDisturbSwitch", "{\"notDisturbSwitch\":1}");
        settingActivity activity = s.start(settingActivity.class, new Intent());
        SwitchCompat disturb = activity.findViewById(R.id.switch_not_disturb);
        waitFor(disturb::isChecked);

        // Turning it off must send 0, and the switch stays off after the update is answered.
        click(disturb);
        assertTrue(s.body("/sino-account/account/updateAccountNotDisturbSwitch").contains("\"notDisturbSwitch\":0"));
        waitFor(() -> !disturb.isChecked());
    }

    @Test
    public void versionCheckSendsTheAppVersionAndShowsTheLatest() throws Exception {
        // The request must carry platform 1 and the app's own V1.0.0, and the label must then show
        // the served V9.9.9 rather than the app's version.
        s.serve("/sino-system/client-version/getAppLastVersion/v2", "{\"version\":\"V9.9.9\",\"upgradeStatus\":0}");
        settingActivity activity = s.start(settingActivity.class, new Intent());
        click(activity.findViewById(R.id.ll_version));
        String body = s.body("/sino-system/client-version/getAppLastVersion/v2");
        assertTrue(body, body.contains("\"platform\":1") && body.contains("\"version\":\"V1.0.0\""));
        TextView version = activity.findViewById(R.id.tv_version);
        waitFor(() -> "V9.9.9".equals(version.getText().toString()));
    }

    @Test
    public void logOutDropsTheSessionAndOpensTheLogIn() throws Exception {
        loggedIn();
        settingActivity activity = s.start(settingActivity.class, new Intent());
        // Waiting for the finish before the checks lets the asynchronous logout complete; next
        // falls back to the application's started intent when the activity itself started none.
        click(activity.findViewById(R.id.tv_logout));
        waitFor(activity::isFinishing);
        assertEquals(1, s.server.requests("/sino-account/account/logout").size());
        assertNull(UserManager.getUserInfo().getToken());
        assertEquals(LoginSmsActivity.class.getName(), next(activity).getComponent().getClassName());
    }

    @Test
    public void passwordChangeChecksTheCodeThenSavesTheNewPassword() throws Exception {
        // The id sms-7 from the send-code answer must come back as smsId next to the typed code,
        // which ties the two steps together.
        s.serve("/sino-account/account/validate-reset-password-sms", "{\"id\":\"sms-7\"}");
        ChangePswActivity activity = s.start(ChangePswActivity.class, new Intent());
        click(activity.findViewById(R.id.tv_btn_sendsms));
        // The send button disables itself once a code is requested; waiting for that confirms the
        // answer arrived before the code is typed.
        waitFor(() -> !activity.findViewById(R.id.tv_btn_sendsms).isEnabled());
        ((EditText) activity.findViewById(R.id.tv_sms_code)).setText("123456");
        click(activity.findViewById(R.id.tv_btn_next));
        String check = s.body("/sino-account/account/check-reset-password-sms");
        assertTrue(check, check.contains("\"smsId\":\"sms-7\"") && check.contains("\"smsValue\":\"123456\""));
        // The new-password block becomes visible only after the code check; the password is typed
        // only once it is shown.
        waitFor(() -> activity.findViewById(R.id.ll_set_new_psw).getVisibility() == View.VISIBLE);

        ((EditText) activity.findViewById(R.id.tv_new_password)).setText("newSecret1");
        click(activity.findViewById(R.id.tv_btn_sure));
        assertTrue(s.body("/sino-account/account/reset-password").contains("\"password\":\"newSecret1\""));
        waitFor(activity::isFinishing);
        // The success toast is read once the screen has finished.
        assertEquals("密码修改成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void phoneChangeChecksThePasswordSendsACodeAndChangesTheNumber() throws Exception {
        loggedIn();
        // Three requests in order: the password check with the typed password, the code request
        // with the new number, then reset-phone combining that number, the typed code and the id
        // sms-9 from the code answer.
        s.serve("/sino-account/account/validate-reset-phone-sms", "{\"id\":\"sms-9\"}");
        ChangePhoneActivity activity = s.start(ChangePhoneActivity.class, new Intent());
        ((EditText) activity.findViewById(R.id.tv_password)).setText("secret");
        click(activity.findViewById(R.id.btn_next));
        assertTrue(s.body("/sino-account/account/check-password").contains("\"password\":\"secret\""));
        waitFor(() -> activity.findViewById(R.id.ll_phone).getVisibility() == View.VISIBLE);

        ((EditText) activity.findViewById(R.id.phone_et)).setText("13900000009");
        click(activity.findViewById(R.id.tv_btn_sendsms));
        assertTrue(s.body("/sino-account/account/validate-reset-phone-sms").contains("\"phone\":\"13900000009\""));
        waitFor(() -> !activity.findViewById(R.id.tv_btn_sendsms).isEnabled());
        ((EditText) activity.findViewById(R.id.tv_sms_code)).setText("654321");
        click(activity.findViewById(R.id.tv_btn_sure));
        String reset = s.body("/sino-account/account/reset-phone");
        assertTrue(reset, reset.contains("\"account\":\"13900000009\"") && reset.contains("\"smsValue\":\"654321\"")
                && reset.contains("\"smsId\":\"sms-9\""));
        waitFor(activity::isFinishing);
        // A successful number change also logs out exactly once and opens the SMS log-in screen.
        assertEquals(1, s.server.requests("/sino-account/account/logout").size());
        assertEquals(LoginSmsActivity.class.getName(), next(activity).getComponent().getClassName());
    }

    @Test
    public void smsSettingsShowTheSavedSwitchesAndSaveTheWholeListOnAChange() throws Exception {
        RecyclerView list = openSavedSmsSettings();
        // The config fetch carries doctorId in its path, so it is read from the recorded path
        // rather than from a body.
        assertTrue(s.server.requests("/sino-medical/account-ext/get-by-configkey").get(0).path.contains("doctorId=doc-1"));
        assertTrue(texts(list).contains("是否接收诊室异常提醒短信"));

        // Turning on row 0 must resubmit the whole list as one JSON string with that entry now
        // true, together with the fetched config id and the session's doctor id.
        click(list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.switch_need_receive));
        JsonObject saved = JsonParser.parseString(s.body("/sino-medical/account-ext/submit-config")).getAsJsonObject();
        assertEquals("cfg-1", saved.get("id").getAsString());
        assertEquals("doc-1", saved.get("doctorId").getAsString());
        String config = saved.get("jsonConfig").getAsString();
        assertTrue(config, config.startsWith("[{\"name\":\"是否接收问诊/健康服务未读短信\",\"isNeedReceive\":true"));
        waitFor(() -> "操作成功".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void accountCancellationOpensFaceCheckOnlyOnceTheTermsAreTicked() {
        // The go button starts disabled; the terms tick box toggles it, so a second tap disables
        // it again.
        LoginOutActivity activity = s.start(LoginOutActivity.class, new Intent());
        View go = activity.findViewById(R.id.login_out_tv);
        assertFalse(go.isEnabled());
        click(activity.findViewById(R.id.select_ib));
        assertTrue(go.isEnabled());
        click(go);
        assertEquals(LoginOutFaceAuthActivity.class.getName(), next(activity).getComponent().getClassName());
        click(activity.findViewById(R.id.select_ib));
        assertFalse(go.isEnabled());
    }

    // ---- rules and error paths ----

    @Test
    public void settingsRowsOpenTheirScreens() {
        settingActivity activity = s.start(settingActivity.class, new Intent());
        // rows and screens are parallel arrays: a tap on rows[i] must open screens[i]; each next
        // call takes one started intent, so the rows are checked one at a time.
        int[] rows = {R.id.ll_change_psw, R.id.ll_change_phone, R.id.ll_msg_setting, R.id.ll_feedback, R.id.ll_login_out};
        Class<?>[] screens = {ChangePswActivity.class, ChangePhoneActivity.class, MsgSettingActivity.class,
                FeedBackActivity.class, LoginOutActivity.class};
        for (int i = 0; i < rows.length; i++) {
            click(activity.findViewById(rows[i]));
            assertEquals(screens[i].getName(), next(activity).getComponent().getClassName());
        }
    }

    @Test
    public void passwordAndPhoneStepsRefuseMissingInputWithoutAskingTheServer() {
        // Every refusal here is a toast shown before any request; the final check that the server
        // recorded nothing proves no step reached it.
        ChangePswActivity psw = s.start(ChangePswActivity.class, new Intent());
        click(psw.findViewById(R.id.tv_btn_next));
        assertEquals("请输入验证码", ShadowToast.getTextOfLatestToast());
        click(psw.findViewById(R.id.tv_btn_sure));
        assertEquals("请输入新密码", ShadowToast.getTextOfLatestToast());

        ChangePhoneActivity phone = s.start(ChangePhoneActivity.class, new Intent());
        click(phone.findViewById(R.id.btn_next));
        assertEquals("请输入密码", ShadowToast.getTextOfLatestToast());
        ((EditText) phone.findViewById(R.id.phone_et)).setText("1390000");
        click(phone.findViewById(R.id.tv_btn_sendsms));
        assertEquals("请输入11位手机号码", ShadowToast.getTextOfLatestToast());
        click(phone.findViewById(R.id.tv_btn_sure));
        assertEquals("请输入验证码", ShadowToast.getTextOfLatestToast());
        assertTrue(s.server.requests().toString(), s.server.requests().isEmpty());
    }

    @Test
    public void refusedAnswersAreShownAndTheStepStays() throws Exception {
        ChangePhoneActivity phone = s.start(ChangePhoneActivity.class, new Intent());
        // From here on, every request is answered with code 500 and this message, so the password
        // check is refused.
        s.refuseAll("500", "密码错误");
        ((EditText) phone.findViewById(R.id.tv_password)).setText("wrong");
        click(phone.findViewById(R.id.btn_next));
        waitFor(() -> "密码错误".equals(ShadowToast.getTextOfLatestToast()));
        // The phone block stays hidden, so the screen remains on the password step.
        assertEquals(View.GONE, phone.findViewById(R.id.ll_phone).getVisibility());

        ChangePswActivity psw = s.start(ChangePswActivity.class, new Intent());
        // The count taken before the tap lets the later wait tell this step's toast from the one
        // already shown.
        int toasts = ShadowToast.shownToastCount();
        click(psw.findViewById(R.id.tv_btn_sendsms));
        // Two refusals means the earlier password check and this code request have both been
        // answered.
        waitFor(() -> s.refusedCount() == 2);
        // the same text was toasted by the step before: wait for this answer's own toast
        waitFor(() -> ShadowToast.shownToastCount() > toasts && "密码错误".equals(ShadowToast.getTextOfLatestToast())
                && psw.findViewById(R.id.tv_btn_sendsms).isEnabled());
    }

    @Test
    public void smsSettingsRefuseTheAbnormalReminderWhileUnreadMessagesAreOff() throws Exception {
        RecyclerView list = openSavedSmsSettings();
        // Row 1 is the abnormal-reminder switch; while row 0 is off, the tap is undone and a toast
        // asks for row 0 first.
        CompoundButton abnormal = list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.switch_need_receive);
        click(abnormal);
        assertFalse(abnormal.isChecked());
        assertEquals("请先开启接收问诊/健康服务未读短信", ShadowToast.getTextOfLatestToast());
        // Nothing is submitted for a refused change.
        assertTrue(s.server.requests("/sino-medical/account-ext/submit-config").isEmpty());
    }

    @Test
    public void smsSettingsWithoutASavedConfigOfferTheDoctorsDefaults() throws Exception {
        // No config path is served, so there is no saved list; the screen then shows six default
        // rows instead of the two a saved config gives.
        loggedIn();
        MsgSettingActivity activity = s.start(MsgSettingActivity.class, new Intent());
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        waitFor(() -> list.getAdapter().getItemCount() == 6);
    }
}
