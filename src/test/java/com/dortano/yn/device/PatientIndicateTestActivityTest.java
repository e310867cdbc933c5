package com.dortano.yn.device;

import static com.dortano.yn.device.DeviceManagerActivityTest.waitFor;
import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.os.Bundle;
import android.widget.EditText;

import com.dortano.multicriteriasdk.bean.BaseDetectionData;
import com.dortano.multicriteriasdk.entity.SNDevice;
import com.dortano.stub.server.AppServer;
import com.dortano.yn.R;
import com.dortano.yn.app.App;
import com.dortano.yn.app.service.BlueDeviceManager;
import com.dortano.yn.mvp.model.entity.PatientInfo;
import com.dortano.yn.mvp.model.entity.SnDevices;
import com.dortano.yn.mvp.ui.activity.PatientIndicateTestActivity;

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

/**
 * Indicator test of a patient: a reading that BlueDeviceManager hands on from the SDK fills the
 * fields of the indicators the device measures; a reading with another status code fills nothing.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = App.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class PatientIndicateTestActivityTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();
    private AppServer server;

    @Before
    public void setUp() throws Exception {
        server = new AppServer(folder.newFolder("data")).start(RuntimeEnvironment.getApplication().getString(R.string.api_base_url));
    }

    @After
    public void tearDown() throws Exception {
        BlueDeviceManager.getInstance().setListener(null);
        server.shutdown();
    }

    private PatientIndicateTestActivity open() throws Exception {
        PatientInfo patient = new PatientInfo();
        patient.setPatientId("p1");
        patient.setPatientName("张三");
        Bundle bundle = new Bundle();
        bundle.putSerializable("patient", patient);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PatientIndicateTestActivity.class).putExtras(bundle);
        PatientIndicateTestActivity activity = Robolectric.buildActivity(PatientIndicateTestActivity.class, intent).setup().get();
        waitFor(() -> true);
        return activity;
    }

    private static BaseDetectionData reading(String code) {
        BaseDetectionData data = new BaseDetectionData();
        data.setCode(code);
        data.setData("{\"result\":{\"GLU\":{\"value\":\"6.1\",\"unit\":\"mmol/L\"},\"UA\":{\"value\":\"420\",\"unit\":\"umol/L\"}}}");
        return data;
    }

    @Test
    public void aUg11ReadingFillsGlucoseAndUricAcid() throws Exception {
        PatientIndicateTestActivity activity = open();
        SNDevice ug11 = SnDevices.getSnDevice("UG-11");
        ug11.setMac("AA:BB:CC:DD:EE:01");
        BlueDeviceManager.getInstance().onDetectionData(ug11, reading("04"));

        assertEquals("6.1", ((EditText) activity.findViewById(R.id.blood_edit)).getText().toString());
        assertEquals("420", ((EditText) activity.findViewById(R.id.niaosuan_edit)).getText().toString());
    }

    @Test
    public void aReadingWithAnotherStatusFillsNothing() throws Exception {
        PatientIndicateTestActivity activity = open();
        BlueDeviceManager.getInstance().onDetectionData(SnDevices.getSnDevice("UG-11"), reading("05"));
        assertEquals("", ((EditText) activity.findViewById(R.id.blood_edit)).getText().toString());
    }
}
