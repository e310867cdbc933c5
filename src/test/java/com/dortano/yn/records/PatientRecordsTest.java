/*
 * Checks two patient record screens against a local AppServer it runs itself rather than through
 * RecordScreens: setUp starts the server on the app's api_base_url over a new data folder, serve
 * writes a path's JSON answer into that folder, and tearDown shuts the server down. Each test
 * starts an activity fully, waits on the main looper until its list has filled or its empty text
 * shows, and then checks the request the screen sent, its title, and what a tapped row starts.
 */
package com.dortano.yn.records;

import static com.dortano.yn.records.RecordScreens.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dortano.stub.server.AppServer;
import com.dortano.yn.R;
import com.dortano.yn.app.App;
import com.dortano.yn.mvp.model.entity.AbnormalBlood;
import com.dortano.yn.mvp.ui.activity.PatientCaseRecordsActivity;
import com.dortano.yn.mvp.ui.activity.PatientOtherRecordActivity;
import com.dortano.yn.mvp.ui.activity.PatientRemarkDetailActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.File;
import java.io.FileWriter;

/**
 * A patient's case history and other records, on the app's own classes, with their data from the
 * server stand-in.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = App.class)
public class PatientRecordsTest {
    private static final String CASES = "/sino-medical/medical-record/get-pat-medical-record-list";
    private static final String OTHER = "/sino-order/factory-order/remark/page-by-date";

    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    /**
     * Both are created in setUp: data is the folder the server reads its answers from.
     */
    private AppServer server;
    private File data;

    @Before
    public void setUp() throws Exception {
        data = tmp.newFolder("data");
        // The server listens on the app's base URL, so the screens' requests reach it unchanged.
        server = new AppServer(data).start(RuntimeEnvironment.getApplication().getString(R.string.api_base_url));
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
    }

    /**
     * Writes the answer under the file name AppServer derives from the path; the empty-records
     * test writes nothing for its path.
     */
    private void serve(String path, String json) throws Exception {
        try (FileWriter w = new FileWriter(new File(data, AppServer.fileName(path)))) {
            w.write(json);
        }
    }

    /**
     * setup takes the activity through creation to a resumed, visible state before it is returned.
     */
    private static <T extends Activity> T start(Class<T> type, Intent intent) {
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /**
     * The patient goes in as the serializable "abnormalBlood" extra; its name appears in the
     * title, as in "李四的其他记录".
     */
    private static Intent otherRecordsOf(String patientId, String name) {
        AbnormalBlood patient = new AbnormalBlood();
        patient.setPatientId(patientId);
        patient.setPatientName(name);
        Bundle bundle = new Bundle();
        bundle.putSerializable("abnormalBlood", patient);
        return new Intent().putExtras(bundle);
    }

    // ---- jobs ----

    @Test
    public void caseHistoryListsThePatientsCases() throws Exception {
        // Two cases for p9, so the list is done when the adapter holds two items.
        serve(CASES, "{\"pages\":1,\"total\":2,\"records\":["
                + "{\"id\":\"c1\",\"patientId\":\"p9\",\"dataSource\":\"1\",\"diagnose\":\"高血压\",\"createTime\":\"2024-05-01 09:00:00\"},"
                + "{\"id\":\"c2\",\"patientId\":\"p9\",\"dataSource\":\"2\",\"diagnose\":\"糖尿病\",\"createTime\":\"2024-05-02 09:00:00\"}]}");
        PatientCaseRecordsActivity activity = start(PatientCaseRecordsActivity.class, new Intent().putExtra("patientId", "p9"));
        RecyclerView list = activity.findViewById(R.id.recycler_view);
        waitFor(() -> list.getAdapter().getItemCount() == 2);
        String body = server.requests(CASES).get(0).body;
        assertTrue(body.contains("\"patientId\":\"p9\""));
        // The request carries a type of "1" besides the patient id.
        assertTrue(body.contains("\"type\":\"1\""));
        assertEquals("历史病历", ((TextView) activity.findViewById(R.id.toolbar_title)).getText().toString());
    }

    @Test
    public void otherRecordsListThePatientsRemarksByDateAndOpenTheTappedOne() throws Exception {
        // Remarks come grouped by day, two groups holding r1, r2 and r3, and the screen flattens
        // them into one list of three rows in that order.
        serve(OTHER, "{\"pages\":1,\"records\":[{\"orderDate\":\"2024-05-03\",\"remarkList\":["
                + "{\"id\":\"r1\",\"remark\":\"晨起头晕\",\"orderDate\":\"2024-05-03 07:30\",\"factoryName\":\"一厂\"},"
                + "{\"id\":\"r2\",\"remark\":\"饭后散步\",\"orderDate\":\"2024-05-03 19:00\"}]},"
                + "{\"orderDate\":\"2024-05-04\",\"remarkList\":[{\"id\":\"r3\",\"remark\":\"按时服药\",\"orderDate\":\"2024-05-04 08:00\"}]}]}");
        PatientOtherRecordActivity activity = start(PatientOtherRecordActivity.class, otherRecordsOf("p7", "李四"));
        ListView list = activity.findViewById(R.id.lv_other_records);
        waitFor(() -> list.getAdapter().getCount() == 3);
        // The remark request sends the patient id in its query string, where the case request
        // sends it in the body.
        assertTrue(server.requests(OTHER).get(0).path.contains("patientId=p7"));
        assertEquals("李四的其他记录", ((TextView) activity.findViewById(R.id.toolbar_title)).getText().toString());
        // Each row: the remark and its time, nothing else of the record.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        View row = list.getChildAt(1);
        assertEquals("饭后散步", ((TextView) row.findViewById(android.R.id.text1)).getText().toString());
        assertEquals("2024-05-03 19:00", ((TextView) row.findViewById(android.R.id.text2)).getText().toString());

        // Row 2 is r3, so the detail screen's intent must carry "r3" as recordId.
        list.performItemClick(list.getChildAt(2), 2, 2);
        Intent detail = shadowOf(activity).getNextStartedActivity();
        assertEquals(PatientRemarkDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("r3", detail.getStringExtra("recordId"));
    }

    // ---- rules and error paths ----

    @Test
    public void otherRecordsWithNoDataSayThereAreNone() throws Exception {
        // Nothing is served for the remark path, so the screen gets no records.
        PatientOtherRecordActivity activity = start(PatientOtherRecordActivity.class, otherRecordsOf("p8", "王五"));
        TextView empty = activity.findViewById(R.id.tv_empty);
        waitFor(() -> "暂无记录".equals(empty.getText().toString()));
        assertEquals(0, ((ListView) activity.findViewById(R.id.lv_other_records)).getAdapter().getCount());
    }
}
