package com.dortano.yn.device;

import static com.dortano.yn.device.DeviceManagerActivityTest.texts;
import static com.dortano.yn.device.DeviceManagerActivityTest.waitFor;
import static org.junit.Assert.assertTrue;

import androidx.recyclerview.widget.RecyclerView;

import com.dortano.stub.server.AppServer;
import com.dortano.yn.R;
import com.dortano.yn.app.App;
import com.dortano.yn.mvp.ui.activity.SearchIndicatePatientActivity;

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

/**
 * Screening history → search: a refresh asks the server stand-in for the screened patients and
 * lists them.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = App.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class SearchIndicatePatientActivityTest {

    private static final String LIST = "/sino-indicator/indicator-record-detail/get-doc-screen-pat-list";

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();
    private AppServer server;

    @Before
    public void setUp() throws Exception {
        File data = folder.newFolder("data");
        Files.write(new File(data, AppServer.fileName(LIST)).toPath(),
                "{\"pages\":1,\"records\":[{\"patientName\":\"张三\",\"patientSex\":\"1\",\"patientAge\":\"56\"}]}"
                        .getBytes(StandardCharsets.UTF_8));
        server = new AppServer(data).start(RuntimeEnvironment.getApplication().getString(R.string.api_base_url));
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
    }

    @Test
    public void listsTheScreenedPatients() throws Exception {
        SearchIndicatePatientActivity activity = Robolectric.buildActivity(SearchIndicatePatientActivity.class).setup().get();
        activity.onRefresh(null);
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        waitFor(() -> server.requests(LIST).size() >= 1 && list.getAdapter().getItemCount() == 1);
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);

        assertTrue(server.requests(LIST).size() >= 1);
        assertTrue(texts(list).toString(), texts(list).contains("张三"));
    }
}
