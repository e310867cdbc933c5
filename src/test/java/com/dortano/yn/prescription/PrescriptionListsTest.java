/*
 * Drives the prescription list screens and the template detail screen under Robolectric. Each test
 * first writes a canned JSON answer for an endpoint with serve, starts the screen with start, then
 * waits on the main looper until the answer shows. Assertions check both what the screen displays
 * and the JSON bodies it sent, which are read back from the server's request log through bodyOf or
 * server.requests. Taps go through the shared click, clickText and rowOf, and the next started
 * intent, taken from the shadow of the activity or the application, shows where a row leads and
 * with which extras.
 */
package com.dortano.yn.prescription;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.dortano.yn.R;
import com.dortano.yn.app.App;
import com.dortano.yn.mvp.model.entity.MedicalRecordInfo;
import com.dortano.yn.mvp.model.entity.PatientCaseBean;
import com.dortano.yn.mvp.ui.activity.AddPrescriptionActivity;
import com.dortano.yn.mvp.ui.activity.DrugModleDetailActivity;
import com.dortano.yn.mvp.ui.activity.MyPrescriptionRecordActivity;
import com.dortano.yn.mvp.ui.activity.PatientPrescriptionRecordActivity;
import com.dortano.yn.mvp.ui.activity.PatientPrescriptionActivity;
import com.dortano.yn.mvp.ui.activity.PatientPrescriptionDetailActivity;
import com.dortano.yn.mvp.ui.activity.PrescriptionListActivity;
import com.dortano.yn.mvp.ui.activity.WebActivity;
import com.google.gson.Gson;
import com.jess.arms.integration.EventBusManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.simple.eventbus.Subscriber;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** The lists of prescriptions a doctor opens from a patient, and a template's detail. */
@RunWith(RobolectricTestRunner.class)
@Config(application = App.class)
public class PrescriptionListsTest extends PrescriptionTestSupport {
    /**
     * Each constant is an endpoint path. serve writes the answer for it and server.requests
     * returns what was logged under it, so serving one path and waiting on another fails after
     * waitFor's 30 seconds.
     */
    private static final String BY_IDS = "/sino-medical/prescription/get-pres-list-by-ids";
    private static final String HEALTH = "/sino-life/health-prescription/app/list";
    private static final String MINE = "/sino-medical/prescription/get-doctor-prescription-list";
    private static final String PATIENT_RECORD = "/sino-medical/medical-record/get-pat-medical-record-list";

    @Test
    public void caseListShowsThePrescriptionsOfTheCaseAndOpensOne() throws Exception {
        // The case names two prescription ids but the answer holds only one row. The test checks
        // that both ids go into the request, not that both come back.
        serve(BY_IDS, "[{\"id\":\"r1\",\"patientName\":\"李四\",\"doctorName\":\"王医生\",\"createTime\":\"2024-05-01 10:00\"}]");
        // Gson fills only presList and dataSource, the two fields the request body is checked for;
        // the rest of the case keeps its defaults.
        PatientCaseBean patientCase = new Gson().fromJson("{\"presList\":[\"r1\",\"r2\"],\"dataSource\":\"1\"}", PatientCaseBean.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("caseDetail", patientCase);
        // The case travels as a Serializable under the key caseDetail.
        PrescriptionListActivity activity = start(PrescriptionListActivity.class, new Intent().putExtras(bundle));
        // Waiting for the doctor's name in the single row makes sure the list has loaded before
        // its request body and first child are read.
        waitForText(activity, "王医生");
        String body = bodyOf(BY_IDS);
        // Passing the body as the message prints the whole request when the check fails.
        assertTrue(body, body.contains("\"includeIds\":[\"r1\",\"r2\"]") && body.contains("\"dataSource\":\"1\""));

        RecyclerView list = activity.findViewById(R.id.recycler_view);
        // Child 0 is the row of r1, the only record served; the view clicked inside it is looked
        // up by a numeric resource id.
        click(list.getChildAt(0).findViewById(2131296929));
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(PatientPrescriptionDetailActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("r1", next.getStringExtra("recordId"));
        // The case's dataSource "1" is passed on unchanged to the detail screen.
        assertEquals("1", next.getStringExtra("dataSource"));
    }

    @Test
    public void patientsHealthPrescriptionsShowTheirTermAndOpenAsAWebPage() throws Exception {
        // effectTime and failureTime carry a time of day, yet the screen is expected to show only
        // the date part of each, joined into one term line.
        serve(HEALTH, "[{\"id\":\"h1\",\"serialNo\":\"HP-7\",\"effectTime\":\"2024-05-01 00:00:00\",\"failureTime\":\"2024-08-01 00:00:00\"}]");
        PatientPrescriptionActivity activity = start(PatientPrescriptionActivity.class, new Intent().putExtra("patientId", "pat-9"));
        waitForText(activity, "HP-7");
        assertTrue(texts(activity.getWindow().getDecorView()).contains("有效期：2024-05-01至2024-08-01"));
        // The intent's patientId extra is what goes into the request body.
        assertTrue(bodyOf(HEALTH).contains("\"patientId\":\"pat-9\""));

        RecyclerView list = activity.findViewById(R.id.recycler_view);
        click(list.getChildAt(0).findViewById(R.id.ll_ui));
        Intent next = shadowOf(activity.getApplication()).getNextStartedActivity();
        assertEquals(WebActivity.class.getName(), next.getComponent().getClassName());
        // The web page is addressed by the served row's id, so the url must end with
        // prescriptionId=h1.
        assertTrue(next.getStringExtra("url").endsWith("prescriptionId=h1"));
    }

    @Test
    public void doctorsOwnPrescriptionsAreListedByReviewStateAndOpenInDetail() throws Exception {
        // The same file answers every request to the path, whatever status it asks for, so each of
        // the four tabs shows this one rejected record.
        serve(MINE, "{\"pages\":1,\"records\":[{\"id\":\"p7\",\"patientName\":\"周七\",\"amount\":\"32.00\","
                + "\"diagnosis\":\"冠心病\",\"createTime\":\"2024-05-06 08:00\",\"status\":2}]}");
        MyPrescriptionRecordActivity activity = start(MyPrescriptionRecordActivity.class, new Intent());
        // each of the four tabs loads its own list, and a tab reloads on its tap only once its first answer is in
        waitFor(() -> Collections.frequency(texts(activity.getWindow().getDecorView()), "周七") == 4);
        List<String> shown = texts(activity.getWindow().getDecorView());
        assertTrue(shown.toString(), shown.contains("¥ 32.00") && shown.contains("冠心病"));
        String bodies = server.requests(MINE).toString();
        // Only statuses 0 and 2 are checked among the initial bodies; the rejected tab asks for
        // status 2.
        assertTrue(bodies, bodies.contains("\"status\":\"0\"") && bodies.contains("\"status\":\"2\""));

        // Counting the requests before the tap lets the wait detect the reload the tab tap
        // triggers, and get(before) picks exactly that new request.
        int before = server.requests(MINE).size();
        clickText(activity.getWindow().getDecorView(), "审核未通过");
        waitFor(() -> server.requests(MINE).size() > before);
        assertTrue(server.requests(MINE).get(before).body.contains("\"status\":\"2\""));
        // rowOf takes the first row showing the name that a depth-first walk reaches. Every tab
        // holds the same p7 row, so any of them serves.
        click(rowOf(activity.getWindow().getDecorView(), "周七").findViewById(R.id.ll_main_item));
        Intent next = shadowOf(activity.getApplication()).getNextStartedActivity();
        assertEquals(PatientPrescriptionDetailActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("p7", next.getStringExtra("recordId"));
    }

    @Test
    public void ownPrescriptionTabsKeepTheirReviewStateWhenTheScreenIsRecreated() throws Exception {
        // An empty page is enough, since only the statuses of the requests are checked.
        serve(MINE, "{\"pages\":1,\"records\":[]}");
        // The controller is built here rather than through start because recreate needs it, and
        // start returns only the activity.
        org.robolectric.android.controller.ActivityController<MyPrescriptionRecordActivity> screen =
                org.robolectric.Robolectric.buildActivity(MyPrescriptionRecordActivity.class, new Intent()).setup();
        // One request per tab must be in before recreating, so that the next four can be told
        // apart as the loads of the restored tabs.
        waitFor(() -> server.requests(MINE).size() == 4);
        screen.recreate();
        // the restored tabs load again, each with its own state
        waitFor(() -> server.requests(MINE).size() == 8);
        // subList(4, 8) keeps only the requests sent after recreation.
        String bodies = server.requests(MINE).subList(4, 8).toString();
        assertTrue(bodies, bodies.contains("\"status\":\"0\"") && bodies.contains("\"status\":\"1\"") && bodies.contains("\"status\":\"2\""));
        // This controller is not in the support's started list, so the shared teardown would not
        // destroy it.
        screen.pause().stop().destroy();
    }

    @Test
    public void patientsPrescriptionRecordOfTheLastMonthOpensFromTheNewPrescription() throws Exception {
        // The row's diagnosis, department and doctor are the values the screen shows in the lines
        // checked below.
        serve(PATIENT_RECORD, "{\"pages\":1,\"records\":[{\"id\":\"p8\",\"type\":\"0\",\"diagnosis\":\"痛风\","
                + "\"deptName\":\"风湿科\",\"doctorName\":\"陈医生\",\"createTime\":\"2024-05-07\"}]}");
        Bundle bundle = new Bundle();
        // The inquiry carries only an id and a patientId, and that patientId must reach the record
        // screen as its extra.
        bundle.putSerializable("INQUIRY_DATA", new Gson().fromJson("{\"id\":\"a1\",\"patientId\":\"pat-3\"}",
                com.dortano.yn.mvp.model.entity.InquiryResponse.RecordsBean.class));
        AddPrescriptionActivity add = start(AddPrescriptionActivity.class, new Intent().putExtras(bundle));
        // Tapping the right toolbar action starts the record screen. That same intent then starts
        // it, so the test follows the extras the app itself passes.
        click(add.findViewById(R.id.tv_right));
        Intent record = shadowOf(add).getNextStartedActivity();
        assertEquals("pat-3", record.getStringExtra("patientId"));

        PatientPrescriptionRecordActivity activity = start(PatientPrescriptionRecordActivity.class, record);
        waitForText(activity, "诊断：痛风");
        assertTrue(texts(activity.getWindow().getDecorView()).contains("风湿科 陈医生"));
        String body = bodyOf(PATIENT_RECORD);
        // endTime in the request must equal the end date shown in tv_e_time, so the check holds
        // whatever the day of the run.
        assertTrue(body, body.contains("\"patientId\":\"pat-3\"") && body.contains("\"type\":\"2\"")
                && body.contains("\"endTime\":\"" + ((TextView) activity.findViewById(R.id.tv_e_time)).getText() + "\""));
        click(rowOf(activity.getWindow().getDecorView(), "诊断：痛风").findViewById(2131296935));
        assertEquals("p8", shadowOf(activity).getNextStartedActivity().getStringExtra("recordId"));
    }

    /** Receives the template the detail screen hands back, as the drug store does. */
    public static class TemplateSink {
        /**
         * Collects the posts in the order they are delivered; the test reads the first.
         */
        final List<MedicalRecordInfo> got = new ArrayList<>();

        @Subscriber
        public void onTemplate(MedicalRecordInfo info) {
            got.add(info);
        }
    }

    @Test
    public void templateDetailShowsItsDrugsAndHandsTheTemplateBackWhenUsed() throws Exception {
        // Only the name and one medicine are set. Quantity "2" is expected as *2, and specs behind
        // a 规格： label.
        MedicalRecordInfo template = new Gson().fromJson("{\"name\":\"糖尿病\",\"medicineRespList\":"
                + "[{\"name\":\"二甲双胍片\",\"quantity\":\"2\",\"specs\":\"0.5g*20\"}]}", MedicalRecordInfo.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("MEDICAL_INFO", template);
        DrugModleDetailActivity activity = start(DrugModleDetailActivity.class, new Intent().putExtras(bundle));
        waitForText(activity, "二甲双胍片");
        List<String> shown = texts(activity.getWindow().getDecorView());
        assertTrue(shown.toString(), shown.contains("诊断：糖尿病") && shown.contains("*2") && shown.contains("规格：0.5g*20"));

        TemplateSink sink = new TemplateSink();
        // Registering before the tap catches the post made on confirm. Unregistering afterwards
        // keeps later tests' posts away from the sink.
        EventBusManager.getInstance().register(sink);
        // Apply only opens a confirm dialog; the template is posted once its positive button is
        // pressed.
        click(activity.findViewById(R.id.tv_apply));
        ((MaterialDialog) ShadowDialog.getLatestDialog()).getActionButton(DialogAction.POSITIVE).performClick();
        // Waiting for the screen to finish lets the post happen before the sink is read.
        waitFor(activity::isFinishing);
        EventBusManager.getInstance().unregister(sink);
        assertEquals("糖尿病", sink.got.get(0).getName());
    }
}
