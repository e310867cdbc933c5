package com.dortano.yn.device;

import static com.dortano.yn.device.DeviceManagerActivityTest.texts;
import static com.dortano.yn.device.DeviceManagerActivityTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.dortano.stub.server.AppServer;
import com.dortano.yn.R;
import com.dortano.yn.app.App;
import com.dortano.yn.mvp.ui.activity.ScreeningHistoryActivity;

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
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.List;

/**
 * Me → screening history: the doctor's screening counts and the list of screenings come from the
 * server stand-in.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = App.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class ScreeningHistoryActivityTest {

    private static final String COUNT = "/sino-indicator/indicator-record-detail/get-doc-screen-count";
    private static final String LIST = "/sino-indicator/indicator-record-detail/get-doc-screen-list";

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();
    private AppServer server;

    @Before
    public void setUp() throws Exception {
        File data = folder.newFolder("data");
        Files.write(new File(data, AppServer.fileName(COUNT)).toPath(),
                "{\"testNum\":12,\"patNum\":7,\"abnormalPatNum\":3}".getBytes(StandardCharsets.UTF_8));
        Files.write(new File(data, AppServer.fileName(LIST)).toPath(),
                "{\"pages\":1,\"records\":[]}".getBytes(StandardCharsets.UTF_8));
        server = new AppServer(data).start(RuntimeEnvironment.getApplication().getString(R.string.api_base_url));
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
    }

    @Test
    public void showsTheDoctorsScreeningCounts() throws Exception {
        ScreeningHistoryActivity activity = Robolectric.buildActivity(ScreeningHistoryActivity.class).setup().get();
        waitFor(() -> texts(activity.getWindow().getDecorView()).contains("12"));

        assertEquals(1, server.requests(COUNT).size());
        assertTrue(server.requests(LIST).size() >= 1);
        List<String> shown = texts(activity.getWindow().getDecorView());
        assertTrue(shown.toString(), shown.contains("12") && shown.contains("7") && shown.contains("3"));
    }
}
