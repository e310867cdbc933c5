/*
 * Checks the patient records screen, whose three tab fragments each ask the same record-list path
 * with their own type (1, 2 or 3) and the intent's patientId. open serves one record with fields
 * for all three kinds, so every tab shows a row from the same answer, and it waits until the
 * initial requests are logged. page finds a tab's view by fragment class, and openedFromRow taps a
 * row and returns the intent recorded on the application.
 */
package com.dortano.yn.prescription;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.Spinner;

import androidx.fragment.app.Fragment;

import com.dortano.yn.R;
import com.dortano.yn.app.App;
import com.dortano.yn.mvp.ui.activity.InspectDetailActivity;
import com.dortano.yn.mvp.ui.activity.PatientCaseDetailActivity;
import com.dortano.yn.mvp.ui.activity.PatientPrescriptionDetailActivity;
import com.dortano.yn.mvp.ui.activity.PrescriptionRecordsActivity;
import com.dortano.yn.mvp.ui.fragment.InspectionRecordFragment;
import com.dortano.yn.mvp.ui.fragment.MedicalRecordFragment;
import com.dortano.yn.mvp.ui.fragment.PrescriptionRecordFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** A patient's treatment records: case notes, prescriptions, examinations, each a tab. */
@RunWith(RobolectricTestRunner.class)
@Config(application = App.class)
public class PrescriptionRecordsTest extends PrescriptionTestSupport {
    private static final String RECORDS = "/sino-medical/medical-record/get-pat-medical-record-list";

    /**
     * The single record holds a diagnosis, an organisation, a title and a test time, so it fills a
     * case row, a prescription row and an exam row alike.
     */
    private PrescriptionRecordsActivity open() throws Exception {
        serve(RECORDS, "{\"pages\":1,\"records\":[{\"id\":\"c1\",\"dataSource\":\"1\",\"type\":\"1\",\"diagnosis\":\"高血压\","
                + "\"recordOrgName\":\"市人民医院\",\"recordTime\":\"2024-04-01\",\"title\":\"血常规\",\"testTime\":\"2024-04-02\"}]}");
        PrescriptionRecordsActivity activity = start(PrescriptionRecordsActivity.class, new Intent().putExtra("patientId", "pat-5"));
        // The wait is for at least three requests, one per tab, since a tab may send more later.
        waitFor(() -> server.requests(RECORDS).size() >= 3);
        return activity;
    }

    /**
     * Searches only the fragments the support manager holds now; a tab whose fragment does not
     * exist yet fails with an AssertionError naming the class.
     */
    private static View page(PrescriptionRecordsActivity activity, Class<? extends Fragment> type) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                return f.getView();
            }
        }
        throw new AssertionError(type + " not shown");
    }

    /**
     * Every kind of row is tapped through ll_content, and the start is read from the application's
     * shadow.
     */
    private static Intent openedFromRow(View page, String text) {
        click(rowOf(page, text).findViewById(R.id.ll_content));
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    @Test
    public void eachTabListsThePatientsRecordsOfItsKindAndOpensOne() throws Exception {
        PrescriptionRecordsActivity activity = open();
        String bodies = server.requests(RECORDS).toString();
        for (String type : new String[] {"1", "2", "3"}) {
            assertTrue(bodies, bodies.contains("\"type\":\"" + type + "\""));
        }
        assertTrue(bodies, bodies.contains("\"patientId\":\"pat-5\""));

        View cases = page(activity, MedicalRecordFragment.class);
        waitFor(() -> texts(cases).contains("诊断：高血压"));
        assertTrue(texts(cases).contains("门诊") && texts(cases).contains("市人民医院"));
        assertEquals(PatientCaseDetailActivity.class.getName(), openedFromRow(cases, "诊断：高血压").getComponent().getClassName());

        // A tab is switched by tapping its title.
        clickText(activity.getWindow().getDecorView(), "处方");
        View prescriptions = page(activity, PrescriptionRecordFragment.class);
        waitFor(() -> texts(prescriptions).contains("诊断：高血压"));
        Intent prescription = openedFromRow(prescriptions, "诊断：高血压");
        assertEquals(PatientPrescriptionDetailActivity.class.getName(), prescription.getComponent().getClassName());
        assertEquals("c1", prescription.getStringExtra("recordId"));
        // The detail receives dataSource "3", not the record's own "1".
        assertEquals("3", prescription.getStringExtra("dataSource"));

        clickText(activity.getWindow().getDecorView(), "检查检验");
        View exams = page(activity, InspectionRecordFragment.class);
        waitFor(() -> texts(exams).contains("血常规"));
        assertTrue(texts(exams).contains("血常规"));
        assertEquals(InspectDetailActivity.class.getName(), openedFromRow(exams, "血常规").getComponent().getClassName());
    }

    @Test
    public void choosingAKindOfVisitReloadsThePrescriptionsOfThatKind() throws Exception {
        PrescriptionRecordsActivity activity = open();
        View prescriptions = page(activity, PrescriptionRecordFragment.class);
        // the list reloads on a new kind only once its first answer is in
        waitFor(() -> texts(prescriptions).contains("诊断：高血压"));
        int before = server.requests(RECORDS).size();
        // The spinner is looked up by a numeric resource id. Picking position 2 is expected to
        // make the request ask for dataType 1.
        Spinner kind = prescriptions.findViewById(2131297465);
        kind.setSelection(2);
        waitFor(() -> server.requests(RECORDS).size() > before);
        // get(before) is the first request after the selection, which is the reload itself.
        String body = server.requests(RECORDS).get(before).body;
        // The tab's own type 2 stays in the request, and the chosen kind adds dataType.
        assertTrue(body, body.contains("\"type\":\"2\"") && body.contains("\"dataType\":\"1\""));
    }
}
