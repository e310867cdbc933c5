/*
 * Checks the control-target editor, which loads a patient's targets from an AppServer as a JSON
 * array. Only rows with canEdit true may be edited. Save posts the edited list and then finishes
 * the activity. Reset asks the same list path again with isDefault 1. Each test builds the
 * activity with patientId and type extras, and in the reset test the type reappears as
 * indicatorType in the request body.
 */
package com.dortano.yn.indicator;

import static com.dortano.yn.indicator.ScreenTestSupport.data;
import static com.dortano.yn.indicator.ScreenTestSupport.layout;
import static com.dortano.yn.indicator.ScreenTestSupport.texts;
import static com.dortano.yn.indicator.ScreenTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.dortano.stub.server.AppServer;
import com.dortano.yn.R;
import com.dortano.yn.app.App;
import com.dortano.yn.mvp.ui.activity.PatientControlActivity;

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
import java.util.List;

/**
 * A record tab → "控制目标": the patient's control targets come from the server stand-in, the
 * editable ones are edited and saved back; "恢复默认" asks for the defaults.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = App.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class PatientControlActivityTest {

    /**
     * The same path serves both the first load and a reset; the body's isDefault value tells them
     * apart.
     */
    private static final String LIST = "/sino-indicator/gluIndicatorStandard/getPatientIndicators";
    private static final String SAVE = "/sino-indicator/gluIndicatorStandard/save";

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();
    private AppServer server;

    @Before
    public void setUp() throws Exception {
        File dir = folder.newFolder("data");
        // Two targets: c1 may be edited and c2 may not, so the list's first row must be enabled
        // and its second disabled.
        data(dir, LIST, "[{\"id\":\"c1\",\"indicatorCodeName\":\"空腹血糖\",\"lowValue\":\"4.4\",\"highValue\":\"7.0\","
                + "\"unit\":\"mmol/L\",\"canEdit\":true},"
                + "{\"id\":\"c2\",\"indicatorCodeName\":\"餐后2小时血糖\",\"lowValue\":\"4.4\",\"highValue\":\"10.0\","
                + "\"unit\":\"mmol/L\",\"canEdit\":false}]");
        server = ScreenTestSupport.start(dir);
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
    }

    @Test
    public void showsEditsAndSavesTheTargets() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PatientControlActivity.class);
        intent.putExtra("patientId", "p1");
        intent.putExtra("type", 0);
        // setup() runs create, start and resume, which sends the list request; the answer lands
        // only when the wait below idles the paused looper.
        PatientControlActivity activity = Robolectric.buildActivity(PatientControlActivity.class, intent).setup().get();
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        // Waits on the adapter's count rather than on drawn rows, then lays the list out so
        // getChildAt returns both rows.
        waitFor(() -> list.getAdapter().getItemCount() == 2);
        layout(list);

        assertEquals(1, server.requests(LIST).size());
        assertTrue(server.requests(LIST).get(0).body.contains("\"patientId\":\"p1\""));
        // The first load asks for the patient's own targets, marked by isDefault 0.
        assertTrue(server.requests(LIST).get(0).body.contains("\"isDefault\":0"));
        List<String> shown = texts(list);
        assertTrue(shown.toString(), shown.contains("空腹血糖"));
        EditText high = list.getChildAt(0).findViewById(R.id.et_high_value);
        assertTrue(high.isEnabled());
        assertEquals(false, list.getChildAt(1).findViewById(R.id.et_high_value).isEnabled());

        // The edit reaches the row's data when focus leaves the field, so the listener is called
        // directly with hasFocus false before saving; without that call the saved body need not
        // contain 6.5.
        high.setText("6.5");
        high.getOnFocusChangeListener().onFocusChange(high, false);
        activity.findViewById(R.id.btn_save).performClick();
        // The activity finishes only after the save is answered, so the wait covers both the
        // request and isFinishing.
        waitFor(() -> server.requests(SAVE).size() == 1 && activity.isFinishing());
        assertTrue(server.requests(SAVE).get(0).body, server.requests(SAVE).get(0).body.contains("\"highValue\":\"6.5\""));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void resetAsksForTheDefaults() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PatientControlActivity.class);
        intent.putExtra("patientId", "p1");
        intent.putExtra("type", 3);
        PatientControlActivity activity = Robolectric.buildActivity(PatientControlActivity.class, intent).setup().get();
        // Reset must follow the first load; waiting for that request keeps the reset request at
        // index 1.
        waitFor(() -> server.requests(LIST).size() == 1);
        activity.findViewById(R.id.tv_reset).performClick();
        // Reset sends a second request on the list path, not a request on some other path.
        waitFor(() -> server.requests(LIST).size() == 2);
        String body = server.requests(LIST).get(1).body;
        assertTrue(body, body.contains("\"isDefault\":1") && body.contains("\"indicatorType\":3"));
    }
}
