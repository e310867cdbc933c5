package com.dortano.yn.indicator;

import static com.dortano.yn.indicator.ScreenTestSupport.data;
import static com.dortano.yn.indicator.ScreenTestSupport.layout;
import static com.dortano.yn.indicator.ScreenTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import com.dortano.stub.server.AppServer;
import com.dortano.yn.R;
import com.dortano.yn.app.App;
import com.dortano.yn.mvp.model.entity.AbnormalBlood;
import com.dortano.yn.mvp.ui.activity.BloodFatActivity;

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
import org.robolectric.annotation.LooperMode;

import java.io.File;

/**
 * A lipid reading → the lipid screen: its record tab asks the server stand-in for the patient's
 * lipid records (CHOL) and its trend tab for the lipid trend.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = App.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class BloodFatActivityTest {

    private static final String RECORDS = "/sino-indicator/indicator-record/get-indicator-record-list-withpage";

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();
    private AppServer server;

    @Before
    public void setUp() throws Exception {
        File dir = folder.newFolder("data");
        data(dir, RECORDS, "{\"pages\":1,\"records\":[]}");
        server = ScreenTestSupport.start(dir);
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
    }

    @Test
    public void opensWithThePatientsLipidRecords() throws Exception {
        AbnormalBlood abnormalBlood = new AbnormalBlood();
        abnormalBlood.setPatientId("p9");
        Bundle bundle = new Bundle();
        bundle.putSerializable("abnormalBlood", abnormalBlood);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), BloodFatActivity.class).putExtras(bundle);
        BloodFatActivity activity = Robolectric.buildActivity(BloodFatActivity.class, intent).setup().get();
        layout(activity.getWindow().getDecorView());
        waitFor(() -> server.requests(RECORDS).size() >= 1);

        assertEquals("血脂", ((TextView) activity.findViewById(R.id.toolbar_title)).getText().toString());
        assertEquals("p9", activity.getPatientId());
        assertTrue(server.requests(RECORDS).size() >= 1);
        String body = server.requests(RECORDS).get(0).body;
        assertTrue(body, body.contains("\"patientId\":\"p9\"") && body.contains("CHOL"));
    }
}
