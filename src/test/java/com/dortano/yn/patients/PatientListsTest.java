/*
 * Tests three patient lists: the search screen, the list of fallen-off patients, and the patient
 * selector. The search type extra decides where a tapped match goes. Type 0 opens the patient page
 * and finishes the search. Type 4, which the selector's search button asks for, must end with the
 * selector finishing with that patient as its result. The selector loads its group tree once per
 * tab, and the fallen-off list loads again after a confirmed unlock.
 */
package com.dortano.yn.patients;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.dortano.yn.R;
import com.dortano.yn.app.bean.UserInfo;
import com.dortano.yn.app.user.UserManager;
import com.dortano.yn.mvp.model.entity.PatientInfo;
import com.dortano.yn.mvp.ui.activity.PatientDetailActivity;
import com.dortano.yn.mvp.ui.activity.PatientFalloffActivity;
import com.dortano.yn.mvp.ui.activity.PatientSearchActivity;
import com.dortano.yn.mvp.ui.activity.PatientSelectActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

/**
 * The patient lists opened from the patients tab and from the pickers: search, fallen-off patients,
 * the patient selector.
 */
public class PatientListsTest extends PatientsTestSupport {
    private static final String SEARCH = "/sino-medical/doctor/patient/search";
    private static final String FOUND = "[{\"patientId\":\"p1\",\"patientName\":\"张三\",\"accountId\":\"a1\"}]";
    /** The patient row's body, which both lists answer. */
    private static final int ROW_BODY = 2131297009;

    /**
     * Serves one match, starts the search with the given type, types the keyword and waits until
     * the match is listed. It returns the search activity for the caller's taps.
     */
    private PatientSearchActivity search(int type, String keyword) throws Exception {
        serve(SEARCH, FOUND);
        PatientSearchActivity activity = start(PatientSearchActivity.class, new Intent().putExtra("patient_search_type", type));
        ((EditText) activity.findViewById(R.id.searchEt)).setText(keyword);
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        waitFor(() -> texts(list).contains("张三"));
        return activity;
    }

    @Test
    public void searchListsTheMatchesAndOpensThePatientsPage() throws Exception {
        PatientSearchActivity activity = search(0, "张");
        // The box's first, empty text searches too when the typed one comes after the debounce.
        assertTrue(sent(SEARCH, "张").contains("\"keyWord\":\"张\""));
        // Tapping the row body must open the patient page with the match as its Serializable extra
        // and the settings button turned on, then finish the search.
        row(activity.findViewById(R.id.recyclerView), 0).findViewById(ROW_BODY).performClick();
        Intent detail = opened(activity);
        assertEquals(PatientDetailActivity.class.getName(), detail.getComponent().getClassName());
        PatientInfo patient = (PatientInfo) detail.getSerializableExtra(PatientDetailActivity.class.getSimpleName());
        assertEquals("p1", patient.getPatientId());
        assertTrue(patient.isShowSettingBtn());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void aPickersSearchHandsThePatientBackToTheSelector() throws Exception {
        // The selector stays open while a separate search of type 4 is started. The tapped match
        // must still end the selector, not the search.
        PatientSelectActivity selector = start(PatientSelectActivity.class, new Intent().putExtra("patientId", "p9"));
        selector.findViewById(R.id.rightSearchV).performClick();
        Intent searchIntent = opened(selector);
        // The selector's search button must start the search with type 4.
        assertEquals(4, searchIntent.getIntExtra("patient_search_type", 0));

        PatientSearchActivity activity = search(4, "张");
        assertTrue(sent(SEARCH).contains("\"type\":\"4\""));
        row(activity.findViewById(R.id.recyclerView), 0).findViewById(ROW_BODY).performClick();
        // The selector finishes with RESULT_OK and returns the patient under patient_select.
        waitFor(selector::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(selector).getResultCode());
        assertEquals("张三", ((PatientInfo) shadowOf(selector).getResultIntent().getSerializableExtra("patient_select")).getPatientName());
    }

    @Test
    public void selectorListsMyPatientsAndReturnsTheTappedOne() throws Exception {
        serve("/sino-medical/doctor/patient/list/group", "{\"myPatList\":[{\"name\":\"我的\",\"level\":\"doctor\",\"childList\":["
                + "{\"name\":\"糖尿病组\",\"level\":\"group\",\"id\":\"g1\",\"patSubItems\":[{\"patientId\":\"p2\",\"patientName\":\"李四\"}]}]}]}");
        PatientSelectActivity selector = start(PatientSelectActivity.class, new Intent());
        RecyclerView list = selector.findViewById(R.id.group_recycler_view);
        waitFor(() -> texts(list).contains("糖尿病组"));
        // The group's row opens it.
        row(list, 0).performClick();
        waitFor(() -> texts(list).contains("李四"));
        // Both tabs load: "my" patients (type 1) and the department's (type 3).
        waitFor(() -> server.requests("/sino-medical/doctor/patient/list/group").size() == 2);
        assertTrue(server.requests("/sino-medical/doctor/patient/list/group").toString().contains("\"type\":\"3\""));
        // After the group is opened, row 0 is the group itself and row 1 is its patient. Tapping
        // that patient's body returns it and finishes the selector.
        row(list, 1).findViewById(R.id.item_body).performClick();
        assertTrue(selector.isFinishing());
        assertEquals("p2", ((PatientInfo) shadowOf(selector).getResultIntent().getSerializableExtra("patient_select")).getPatientId());
    }

    @Test
    public void falloffListsThePatientsAndUnlocksTheConfirmedOne() throws Exception {
        // The stored doctor id d-1 must be sent in the list request. The record's own doctor, d-2,
        // is only shown as text.
        UserInfo me = UserManager.getUserInfo();
        me.setId("d-1");
        UserManager.saveUserInfo(me);
        String path = "/sino-medical/medicalPatientAttribute/get-fall-off-patient-list";
        serve(path, "{\"pages\":1,\"records\":[{\"id\":\"f1\",\"patientId\":\"p3\",\"patientName\":\"王五\",\"unTestDays\":\"7\",\"doctorId\":\"d-2\",\"doctorName\":\"李医生\"}]}");
        PatientFalloffActivity activity = start(PatientFalloffActivity.class, new Intent());
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        waitFor(() -> texts(list).contains("王五"));
        // unTestDays 7 and the doctor name each appear as a formatted text in the row.
        assertTrue(texts(list).containsAll(java.util.Arrays.asList("7天未测", "医生：李医生")));
        assertTrue(sent(path).contains("\"doctorId\":\"d-1\""));

        // Unlocking asks for confirmation first. The positive button sends the record's id f1, not
        // the patient id p3.
        row(list, 0).findViewById(R.id.tv_unlock).performClick();
        ((MaterialDialog) ShadowDialog.getLatestDialog()).getActionButton(DialogAction.POSITIVE).performClick();
        assertTrue(sent("/sino-medical/medicalPatientAttribute/un-lock-fall-off-attribute").contains("\"id\":\"f1\""));
        // A done unlock reloads the list.
        waitFor(() -> server.requests(path).size() == 2);
    }
}
