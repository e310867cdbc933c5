/*
 * Checks the patient page that PatientDetailActivity builds from several server responses. open()
 * serves every endpoint the page calls, starts the page with a PatientInfo extra and waits for the
 * sex and age line, which shows the profile response has been applied. The tests then check the
 * page's texts, the query it sent, and the intents that its settings button and tag view start.
 * The tag list passed to open() decides whether the tag view shows the patient's labels plus an
 * add entry, or the add entry alone.
 */
package com.dortano.yn.patients;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dortano.yn.R;
import com.dortano.yn.mvp.model.entity.PatientInfo;
import com.dortano.yn.mvp.model.entity.PatientTag;
import com.dortano.yn.mvp.ui.activity.PatientDetailActivity;
import com.dortano.yn.mvp.ui.activity.PatientSettingActivity;
import com.dortano.yn.mvp.ui.activity.PatientTagActivity;

import org.junit.Test;

import java.util.Arrays;
import java.util.List;

/**
 * The patient's page as the patients list opens it, with the sections the server fills.
 */
public class PatientDetailTest extends PatientsTestSupport {

    /** The tag view of the page (LabelsView, one child per label). */
    private static final int TAGS = 2131298116;

    /**
     * Opens the page with one tag. The tag view then holds that label and an add entry, two
     * children in all, as the second test waits for.
     */
    private PatientDetailActivity open() throws Exception {
        return open("[{\"id\":\"t1\",\"name\":\"依从性差\",\"type\":1}]");
    }

    private PatientDetailActivity open(String tags) throws Exception {
        // Sex 1 and age "45" in this profile are rendered as the text that open() waits for at its
        // end.
        serve("/sino-account/user-profile/holographic-view", "{\"id\":\"p1\",\"name\":\"张三\",\"sex\":1,\"age\":\"45\",\"healthStatusAbbr\":\"2型糖尿病\",\"bmi\":\"-1\"}");
        serve("/sino-account/user-profile/get-user-profile-tag", tags);
        // The blood pressure averages 128 and 80 appear on the page joined as "128/80", and
        // uaRecordNum 2 appears as a count text that the first test looks for.
        serve("/sino-indicator/indicator-record/app/holographic-view/patient-indicator-record",
                "{\"gluCalc\":{\"count\":\"3\"},\"bpCalc\":{\"highAverage\":\"128\",\"lowAverage\":\"80\"},\"uaRecordNum\":2}");
        serve("/sino-indicator/indicator-record/get-patient-health-home-data", "[]");
        serve("/sino-public/pay-order/patient/list/more", "{\"records\":[]}");
        serve("/sino-medical/medicalFollowupRecord/query-patient-followup-bydoctor",
                "{\"records\":[{\"followupDoctorName\":\"李医生\",\"followupTime\":\"2024-05-06 08:00:00\",\"content\":\"控制饮食\"}]}");
        PatientInfo patient = new PatientInfo();
        patient.setPatientId("p1");
        patient.setAccountId("a1");
        patient.setPatientName("张三");
        patient.setPatType("1");
        patient.setShowSettingBtn(true);
        Bundle b = new Bundle();
        // The page reads its patient from a Serializable extra keyed by the activity's simple
        // class name. Any other key would leave it without a patient.
        b.putSerializable(PatientDetailActivity.class.getSimpleName(), patient);
        PatientDetailActivity activity = start(PatientDetailActivity.class, new Intent().putExtras(b));
        // Waiting on this text makes sure the profile response is on screen before any test
        // inspects the page.
        waitFor(() -> "男 45岁".contentEquals(((TextView) activity.findViewById(2131297989)).getText()));
        return activity;
    }

    @Test
    public void patientsPageShowsTheServersRecord() throws Exception {
        PatientDetailActivity activity = open();
        // The profile request must carry the patient id and account id from the PatientInfo as
        // query parameters, in this order.
        assertTrue(sent("/sino-account/user-profile/holographic-view").contains("id=p1&patAccountId=a1"));
        waitFor(() -> texts(activity.getWindow().getDecorView()).containsAll(Arrays.asList(
                "张三", "2型糖尿病", "依从性差", "李医生", "内容：控制饮食", "128/80", "2条")));
    }

    @Test
    public void settingsAndAddTagOpenTheirScreensWithThePatient() throws Exception {
        PatientDetailActivity activity = open();
        activity.findViewById(R.id.tv_right).performClick();
        Intent setting = opened(activity);
        assertEquals(PatientSettingActivity.class.getName(), setting.getComponent().getClassName());
        assertEquals("p1", ((PatientInfo) setting.getSerializableExtra("PAT_SETTING_VALUE")).getPatientId());

        ViewGroup tags = activity.findViewById(TAGS);
        waitFor(() -> tags.getChildCount() == 2);
        // Both children are tapped in order. The intent checked next must be PatientTagActivity,
        // carrying the patient id and a tags list that holds only the patient's one existing tag.
        tags.getChildAt(0).performClick();
        tags.getChildAt(1).performClick();
        Intent tag = opened(activity);
        assertEquals(PatientTagActivity.class.getName(), tag.getComponent().getClassName());
        assertEquals("p1", tag.getStringExtra("patientId"));
        assertEquals("依从性差", ((List<PatientTag>) tag.getSerializableExtra("tags")).get(0).getName());
        assertEquals(1, ((List<?>) tag.getSerializableExtra("tags")).size());
    }

    @Test
    public void aPatientWithoutTagsIsOfferedTheAddTagEntry() throws Exception {
        PatientDetailActivity activity = open("[]");
        ViewGroup tags = activity.findViewById(TAGS);
        // With an empty tag array, the only child is the add entry. Its tap still opens
        // PatientTagActivity, this time with an empty tags list.
        waitFor(() -> tags.getChildCount() == 1);
        assertEquals("⊕ 添加标签", ((TextView) tags.getChildAt(0)).getText().toString());
        tags.getChildAt(0).performClick();
        Intent tag = opened(activity);
        assertEquals(PatientTagActivity.class.getName(), tag.getComponent().getClassName());
        assertTrue(((List<?>) tag.getSerializableExtra("tags")).isEmpty());
    }
}
