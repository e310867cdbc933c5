/*
 * Drives the doctor's me tab and the info, base-info, orders, feedback, service-settings, shift
 * and signature screens under Robolectric. Canned answers are written through the shared rule
 * before each screen starts, and the sent bodies are read back afterwards. doctor(authType,
 * authStatus) builds the session's doctor from the DOCTOR template and stores it in UserManager,
 * while serveRecord serves the same template as the server's record for the info screens. The me
 * tab is reached through MainActivity by openMeTab, which relies on serveRole("doctor") for the
 * main screen's start data. The first group checks jobs that succeed; the second checks gating,
 * input rules and refusals that must not reach the server.
 */
package com.dortano.yn.account;

import static com.dortano.yn.account.AccountTestSupport.click;
import static com.dortano.yn.account.AccountTestSupport.laidOut;
import static com.dortano.yn.account.AccountTestSupport.drawStroke;
import static com.dortano.yn.account.AccountTestSupport.next;
import static com.dortano.yn.account.AccountTestSupport.texts;
import static com.dortano.yn.account.AccountTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.dortano.yn.R;
import com.dortano.yn.app.App;
import com.dortano.yn.app.user.UserManager;
import com.dortano.yn.mvp.model.entity.DocInfo;
import com.dortano.yn.mvp.ui.activity.BaseInfoActivity;
import com.dortano.yn.mvp.ui.activity.FeedBackActivity;
import com.dortano.yn.mvp.ui.activity.MainActivity;
import com.dortano.yn.mvp.ui.activity.MyInfoActivity;
import com.dortano.yn.mvp.ui.activity.MyOrdersActivity;
import com.dortano.yn.mvp.ui.activity.MyScoresActivity;
import com.dortano.yn.mvp.ui.activity.ServiceManageActivity;
import com.dortano.yn.mvp.ui.activity.ShiftManagerActivity;
import com.dortano.yn.mvp.ui.activity.SignActivity;
import com.dortano.yn.mvp.ui.activity.settingActivity;
import com.dortano.yn.mvp.ui.fragment.MeFragment;
import com.google.gson.Gson;
import com.jess.arms.integration.EventBusManager;
import com.luck.picture.lib.entity.LocalMedia;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.simple.eventbus.Subscriber;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * The doctor's "me" tab and the profile, order, feedback, service and shift screens it leads to,
 * on the app's own classes with the server stand-in.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = App.class)
public class DoctorProfileTest {
    /**
     * JUnit runs this rule's before and after around every test, giving each test its own data
     * folder, server and list of started screens.
     */
    @Rule
    public AccountTestSupport s = new AccountTestSupport();

    /**
     * The two %s slots are filled in order by authType and authStatus. The template ends with its
     * closing brace, which serveRecord cuts off so it can append more fields.
     */
    private static final String DOCTOR = "{\"id\":\"d-1\",\"doctorName\":\"张医生\",\"realNameStatus\":\"2\",\"authType\":\"%s\","
            + "\"authStatus\":\"%s\",\"internetHospitalName\":\"示例医院\",\"internetDeptName\":\"内分泌科\","
            + "\"doctorTitleDesc\":\"主任医师\",\"doctorTypeDesc\":\"医师\",\"doctorDescription\":\"擅长糖尿病的长期管理与随访\"}";

    /**
     * Parses the filled template with Gson and makes it the session's doctor, so screens that read
     * UserManager see these auth values; for example doctor("1", "0") is the uncertified doctor of
     * the gating test.
     */
    private static DocInfo doctor(String authType, String authStatus) {
        DocInfo info = new Gson().fromJson(String.format(DOCTOR, authType, authStatus), DocInfo.class);
        UserManager.setDocInfo(info);
        return info;
    }

    /** The doctor's record as the server keeps it (a health-service doctor), with these more fields. */
    private void serveRecord(String moreFields) throws Exception {
        // Filled with auth type 1 and status 2. Dropping the last brace, appending moreFields and
        // closing with two braces yields {"exist":true,"docInfo":{...moreFields}}, so an avatar
        // field lands inside docInfo.
        String doc = String.format(DOCTOR, "1", "2");
        s.serve("/sino-medical/doctor/get-doctor-base-info-by-account",
                "{\"exist\":true,\"docInfo\":" + doc.substring(0, doc.length() - 1) + moreFields + "}}");
    }

    /** Receives what the signature pad posts, as the certification screen does. */
    public static class SignSink {
        /**
         * Collects every posted LocalMedia in arrival order; the signature test expects exactly
         * one.
         */
        final List<LocalMedia> got = new ArrayList<>();

        /**
         * The signature test registers this with EventBusManager and unregisters it in finally, so
         * posts from later tests are not collected.
         */
        @Subscriber
        public void onSign(LocalMedia media) {
            got.add(media);
        }
    }

    /**
     * Taps the main screen's fourth tab ("我的") and returns the me tab's view. The stand-in
     * BaseFragment has no Fragmentation visibility dispatch, so the tab's onSupportVisible is called
     * here as the library calls it when the page becomes visible.
     */
    private static View openMeTab(MainActivity main) {
        ViewGroup tabBar = main.findViewById(2131297498);
        // The tab bar's first child holds the tabs; index 3 counted from zero is the fourth tab.
        click(((ViewGroup) tabBar.getChildAt(0)).getChildAt(3));
        // Only fragments already added by the tab tap are searched; if none is a MeFragment, the
        // helper fails the test.
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof MeFragment) {
                ((MeFragment) f).onSupportVisible();
                return f.getView();
            }
        }
        throw new AssertionError("no me tab");
    }

    /** The service settings of a doctor of this auth type, with this many shifts set and this config. */
    private ServiceManageActivity openServices(String authType, String shifts, String config) throws Exception {
        // The shift count and config are served before start, because the tests only wait for
        // their effects after the screen is set up.
        doctor(authType, "2");
        s.serve("/sino-medical/doctor-scheduling/get-doctor-scheduling-num", shifts);
        s.serve("/sino-medical/doctor-service/get-service-config", config);
        return s.start(ServiceManageActivity.class, new Intent());
    }

    // ---- jobs ----

    @Test
    public void meTabShowsTheDoctorAndTheirIncomeAndOrderCounts() throws Exception {
        // serve runs after serveRole, so for the same path its statistic answer replaces any
        // copied one.
        s.serveRole("doctor");
        s.serve("/sino-medical/doctor/get-doctor-self-statistic", "{\"income\":\"88.5\",\"orderNum\":\"5\"}");
        doctor("2", "2");
        MainActivity main = s.start(MainActivity.class, new Intent());
        View me = openMeTab(main);
        TextView points = me.findViewById(R.id.tv_points);
        // Income appears in tv_points and is waited for; the order count comes in the same answer,
        // so it is checked right after.
        waitFor(() -> "88.5".equals(points.getText().toString()));
        assertEquals("5", ((TextView) me.findViewById(R.id.tv_orders)).getText().toString());
        List<String> shown = texts(me);
        assertTrue(shown.toString(), shown.contains("张医生") && shown.contains("内分泌科") && shown.contains("医疗执业认证"));

        // Settings and scores are open to a doctor with these auth values; each next call takes
        // one started intent.
        click(me.findViewById(R.id.ll_settings));
        assertEquals(settingActivity.class.getName(), next(main).getComponent().getClassName());
        click(me.findViewById(R.id.rl_my_scores));
        assertEquals(MyScoresActivity.class.getName(), next(main).getComponent().getClassName());
    }

    @Test
    public void myInfoShowsTheDoctorsRecordAndOpensTheBaseInfo() throws Exception {
        // An empty string adds no fields, so the record is the template alone.
        serveRecord("");
        MyInfoActivity activity = s.start(MyInfoActivity.class, new Intent());
        TextView hospital = activity.findViewById(R.id.tv_hospital);
        waitFor(() -> "示例医院".equals(hospital.getText().toString()));
        assertEquals("张医生", ((TextView) activity.findViewById(R.id.tv_name)).getText().toString());
        assertEquals("我要更新", ((TextView) activity.findViewById(R.id.update_tv)).getText().toString());
        click(activity.findViewById(R.id.hp_ll));
        assertEquals(BaseInfoActivity.class.getName(), next(activity).getComponent().getClassName());
    }

    @Test
    public void baseInfoShowsTheRecordAndSavesTheDescription() throws Exception {
        // The avatar exists only in the served record, so finding it in the save body shows that
        // the screen sends back fields it did not edit.
        serveRecord(",\"doctorAvatar\":\"http://127.0.0.1/a.png\"");
        BaseInfoActivity activity = s.start(BaseInfoActivity.class, new Intent());
        EditText remark = activity.findViewById(R.id.et_remark);
        // The remark is filled asynchronously from the record; setting new text before it arrives
        // would let the arrival replace it.
        waitFor(() -> remark.getText().length() > 0);
        assertEquals("主任医师", ((TextView) activity.findViewById(R.id.tv_title)).getText().toString());
        remark.setText("擅长糖尿病与高血压的长期管理");
        click(activity.findViewById(R.id.tv_save));
        String body = s.body("/sino-medical/doctor/save-doctor-simple-info");
        assertTrue(body, body.contains("\"doctorDescription\":\"擅长糖尿病与高血压的长期管理\"")
                && body.contains("\"doctorAvatar\":\"http://127.0.0.1/a.png\""));
        waitFor(activity::isFinishing);
    }

    @Test
    public void ordersListTheDoctorsPaidOrders() throws Exception {
        // Two paid records on one page; the list must reach two rows.
        s.serve("/sino-medical/doctor/getDoctorPayOrderList", "{\"pages\":1,\"records\":["
                + "{\"serialNo\":\"NO-1\",\"orderName\":\"图文咨询\",\"patientName\":\"张三\",\"status\":1,\"payTime\":\"2024-05-06 08:30:00\",\"totalAmount\":30.0},"
                + "{\"serialNo\":\"NO-2\",\"orderName\":\"视频复诊\",\"patientName\":\"李四\",\"status\":1,\"payTime\":\"2024-05-07 09:00:00\",\"totalAmount\":50.0}]}");
        MyOrdersActivity activity = s.start(MyOrdersActivity.class, new Intent());
        RecyclerView list = activity.findViewById(R.id.rv_orders);
        waitFor(() -> list.getAdapter().getItemCount() == 2);
        // The body check is loose: any 1 in the request body passes.
        assertTrue(s.body("/sino-medical/doctor/getDoctorPayOrderList").contains("1"));
        // Laying out creates the row views, so texts can find the patient line.
        laidOut(list);
        assertTrue(texts(list).toString(), texts(list).contains("就诊人: 张三"));
    }

    @Test
    public void feedbackSendsTheDescribedProblem() throws Exception {
        FeedBackActivity activity = s.start(FeedBackActivity.class, new Intent());
        ((EditText) activity.findViewById(R.id.et_description)).setText("处方页面打不开");
        click(activity.findViewById(R.id.btn_save));
        assertTrue(s.body("/sino-public/feedback/save").contains("\"content\":\"处方页面打不开\""));
        waitFor(activity::isFinishing);
        assertEquals("保存成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void serviceSettingsShowThePricesAndSendASwitchChange() throws Exception {
        // Auth type 1 with one shift set, and only the consult switch on at price 30, so price_tv
        // must read 30 followed by 元.
        ServiceManageActivity activity = openServices("1", "1",
                "{\"isImConsult\":1,\"imConsultPrice\":\"30\",\"isImInquiry\":0,\"imPrice\":\"0\",\"isRtcInquiry\":0,\"rtcPrice\":\"0\"}");
        TextView price = activity.findViewById(R.id.price_tv);
        waitFor(() -> "30元".equals(price.getText().toString()));
        assertEquals("免费", ((TextView) activity.findViewById(R.id.pic_price_tv)).getText().toString());
        CompoundButton consult = activity.findViewById(R.id.imConsult);
        assertTrue(consult.isChecked());

        // setChecked triggers the switch's change handling without a tap, and that alone sends the
        // update.
        consult.setChecked(false);
        String body = s.body("/sino-medical/doctor-service/update-service-config");
        assertTrue(body, body.contains("\"isImConsult\":0") && body.contains("\"imConsultPrice\":\"30\""));
        // the services the screen did not touch are not sent, so they keep their switches
        assertTrue(body, !body.contains("isImInquiry") && !body.contains("isRtcInquiry"));
    }

    @Test
    public void shiftsShowTheWeekAndAreSaved() throws Exception {
        s.serve("/sino-medical/doctor-scheduling/get-shift-list", "[]");
        // One day with three schedules whose counts are 5, empty and 0; the save must carry s1
        // with its count of 5.
        s.serve("/sino-medical/doctor-scheduling/get-doctor-scheduling-list", "[{\"scheduleDate\":\"2026-12-14\",\"schedulingList\":["
                + "{\"scheduleId\":\"s1\",\"scheduleDate\":\"2026-12-14\",\"totalCount\":\"5\"},"
                + "{\"scheduleId\":\"s2\",\"scheduleDate\":\"2026-12-14\",\"totalCount\":\"\"},"
                + "{\"scheduleId\":\"s3\",\"scheduleDate\":\"2026-12-14\",\"totalCount\":\"0\"}]}]");
        ShiftManagerActivity activity = s.start(ShiftManagerActivity.class, new Intent());
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        waitFor(() -> list.getAdapter().getItemCount() == 1);
        // The start date shown on screen must appear in the list request, tying the requested
        // range to what is displayed.
        String start = ((TextView) activity.findViewById(R.id.tv_s_time)).getText().toString();
        String asked = s.body("/sino-medical/doctor-scheduling/get-doctor-scheduling-list");
        assertTrue(asked, asked.contains(start));

        click(activity.findViewById(R.id.tv_commit));
        String saved = s.body("/sino-medical/doctor-scheduling/save-shift");
        assertTrue(saved, saved.contains("\"scheduleId\":\"s1\"") && saved.contains("\"totalCount\":\"5\""));
        waitFor(activity::isFinishing);
    }

    @Test
    public void leavingAfterEditingAShiftAsksToSaveIt() throws Exception {
        s.serve("/sino-medical/doctor-scheduling/get-shift-list", "[]");
        s.serve("/sino-medical/doctor-scheduling/get-doctor-scheduling-list", "[{\"scheduleDate\":\"2026-12-14\",\"schedulingList\":["
                + "{\"scheduleId\":\"s1\",\"scheduleDate\":\"2026-12-14\",\"totalCount\":\"5\"}]}]");
        ShiftManagerActivity activity = s.start(ShiftManagerActivity.class, new Intent());
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        waitFor(() -> list.getAdapter().getItemCount() == 1);
        // Tapping a row control opens a dialog; the last child of the dialog's content layout is
        // then tapped, which edits the shift.
        click(laidOut(list).findViewHolderForAdapterPosition(0).itemView.findViewById(2131297050));
        ViewGroup edit = (ViewGroup) ((ViewGroup) ShadowDialog.getLatestDialog().findViewById(android.R.id.content)).getChildAt(0);
        click(edit.getChildAt(edit.getChildCount() - 1));

        // With an edit pending, back does not finish the screen and instead leaves a dialog
        // showing.
        activity.onBackPressed();
        assertFalse(activity.isFinishing());
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void signaturePadPostsTheDrawnSignature() throws Exception {
        // Registered before the screen starts and unregistered in finally, so a failed assertion
        // does not leave it subscribed.
        SignSink sink = new SignSink();
        EventBusManager.getInstance().register(sink);
        try {
            SignActivity activity = s.start(SignActivity.class, new Intent());
            // drawStroke lays the pad out at 400 by 300 and sends down, move and up events;
            // without a stroke, the confirm tap is refused with a toast, as the input-rules test
            // shows.
            drawStroke(activity.findViewById(R.id.sign_pad));
            click(activity.findViewById(R.id.confirm_btn));
            assertTrue(activity.isFinishing());
            assertEquals(1, sink.got.size());
            // The posted media's compress path must point to a non-empty file.
            assertTrue(new File(sink.got.get(0).getCompressPath()).length() > 0);
        } finally {
            EventBusManager.getInstance().unregister(sink);
        }
    }

    // ---- rules and error paths ----

    @Test
    public void meTabGatesEntriesUntilTheDoctorIsCertified() throws Exception {
        s.serveRole("doctor");
        // Auth type 1 with status 0 gives a doctor the tab marks as uncertified.
        doctor("1", "0");
        MainActivity main = s.start(MainActivity.class, new Intent());
        View me = openMeTab(main);
        TextView status = me.findViewById(R.id.tv_auth_status);
        waitFor(() -> "未认证".equals(status.getText().toString()));
        // This call drains any intent started while opening, so the later null check sees only
        // what the two taps started.
        next(main);
        click(me.findViewById(R.id.rl_my_orders));
        click(me.findViewById(R.id.ll_service));
        // Neither orders nor services start a screen for this doctor, while settings still opens.
        assertEquals(null, next(main));
        click(me.findViewById(R.id.ll_settings));
        assertEquals(settingActivity.class.getName(), next(main).getComponent().getClassName());
    }

    @Test
    public void inputRulesRefuseWithoutAskingTheServer() {
        // Empty feedback and an unsigned pad are each refused by a toast; the check on all
        // recorded requests at the end proves neither reached the server.
        FeedBackActivity feedback = s.start(FeedBackActivity.class, new Intent());
        click(feedback.findViewById(R.id.btn_save));
        assertEquals("请描述您要反馈的问题。", ShadowToast.getTextOfLatestToast());

        SignActivity sign = s.start(SignActivity.class, new Intent());
        click(sign.findViewById(R.id.confirm_btn));
        assertEquals("请先签名", ShadowToast.getTextOfLatestToast());
        assertFalse(sign.isFinishing());
        assertTrue(s.server.requests().toString(), s.server.requests().isEmpty());
    }

    @Test
    public void baseInfoRefusesADescriptionShorterThanTenCharacters() throws Exception {
        serveRecord("");
        BaseInfoActivity activity = s.start(BaseInfoActivity.class, new Intent());
        EditText remark = activity.findViewById(R.id.et_remark);
        waitFor(() -> remark.getText().length() > 0);
        // Two characters fall below the 10 to 150 range, so the save is refused and no request is
        // made on the save path.
        remark.setText("很好");
        click(activity.findViewById(R.id.tv_save));
        assertEquals("字数范围为10-150字", ShadowToast.getTextOfLatestToast());
        assertTrue(s.server.requests("/sino-medical/doctor/save-doctor-simple-info").isEmpty());
    }

    @Test
    public void videoServiceAsksToSetShiftsFirstWhenNoneAreSet() throws Exception {
        // Auth type 2 with zero shifts and every service off.
        ServiceManageActivity activity = openServices("2", "0", "{\"isImConsult\":0,\"isImInquiry\":0,\"isRtcInquiry\":0}");
        // Waiting for the video price label ensures the config answer is applied before the switch
        // is touched.
        waitFor(() -> "免费".equals(((TextView) activity.findViewById(R.id.vd_price_tv)).getText().toString()));
        CompoundButton video = activity.findViewById(R.id.rtcInquiry);
        // Turning video on with no shifts is undone and a dialog is shown, with no update sent.
        video.setChecked(true);
        assertFalse(video.isChecked());
        assertNotNull(ShadowDialog.getLatestDialog());
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertTrue(s.server.requests("/sino-medical/doctor-service/update-service-config").isEmpty());
    }
}
