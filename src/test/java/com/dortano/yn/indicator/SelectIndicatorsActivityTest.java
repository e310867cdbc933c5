/*
 * Checks the indicator-selection screen, which loads the indicator dictionary and the doctor's
 * saved choice and marks the saved entries as checked in its adapter. Save posts the checked keys
 * under INDICATOR_CHECK_SETTING_KEY and then finishes the activity. A save with nothing checked
 * must send no request. The saved choice is itself a JSON string inside jsonConfig, which is why
 * setUp escapes it twice.
 */
package com.dortano.yn.indicator;

import static com.dortano.yn.indicator.ScreenTestSupport.data;
import static com.dortano.yn.indicator.ScreenTestSupport.settle;
import static com.dortano.yn.indicator.ScreenTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.dortano.stub.server.AppServer;
import com.dortano.yn.R;
import com.dortano.yn.app.App;
import com.dortano.yn.mvp.model.entity.Dic;
import com.dortano.yn.mvp.ui.activity.SelectIndicatorsActivity;
import com.dortano.yn.mvp.ui.adapter.SelectIndicatorsAdapter;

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
 * Indicator test → title: the selectable indicators with the doctor's saved choice checked; the
 * new choice is saved as INDICATOR_CHECK_SETTING_KEY, and an empty choice is refused.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = App.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class SelectIndicatorsActivityTest {

    private static final String SAVE = "/sino-medical/account-ext/submit-config";

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();
    private AppServer server;

    @Before
    public void setUp() throws Exception {
        File dir = folder.newFolder("data");
        // Three entries in the order GLU, BP, UA; the tests refer to them by index.
        data(dir, "/sino-system/dict/getDictListByCodes", "{\"indicator_check\":["
                + "{\"dictKey\":\"GLU\",\"dictValue\":\"血糖\"},{\"dictKey\":\"BP\",\"dictValue\":\"血压\"},"
                + "{\"dictKey\":\"UA\",\"dictValue\":\"尿酸\"}]}");
        // Only BP is saved, so after loading, index 1 is checked and indexes 0 and 2 are not.
        data(dir, "/sino-medical/account-ext/get-all-by-configkey", "{\"configKey\":\"INDICATOR_CHECK_SETTING_KEY\","
                + "\"jsonConfig\":\"[{\\\"dictKey\\\":\\\"BP\\\",\\\"dictValue\\\":\\\"血压\\\"}]\"}");
        server = ScreenTestSupport.start(dir);
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
    }

    /**
     * Opens with doctorId doc1 and waits until the config request has been made, the adapter holds
     * all three entries and BP is checked, which shows both answers have been merged.
     */
    private SelectIndicatorsActivity open() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SelectIndicatorsActivity.class);
        intent.putExtra("doctorId", "doc1");
        SelectIndicatorsActivity activity = Robolectric.buildActivity(SelectIndicatorsActivity.class, intent).setup().get();
        waitFor(() -> server.requests("/sino-medical/account-ext/get-all-by-configkey").size() == 1
                && dics(activity).size() == 3 && dics(activity).get(1).isCheck());
        return activity;
    }

    /**
     * The adapter's own list; save reads the check flags from these Dic objects, so the tests
     * change the flags directly instead of tapping rows.
     */
    private static List<Dic> dics(SelectIndicatorsActivity activity) {
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        return ((SelectIndicatorsAdapter) list.getAdapter()).getData();
    }

    @Test
    public void savedChoiceIsCheckedAndTheNewOneSaved() throws Exception {
        SelectIndicatorsActivity activity = open();
        assertTrue(server.requests().stream().anyMatch(r -> r.path.contains("doctorId=doc1")
                && r.path.contains("INDICATOR_CHECK_SETTING_KEY")));
        List<Dic> dics = dics(activity);
        assertFalse(dics.get(0).isCheck());
        assertTrue(dics.get(1).isCheck());

        // With BP still checked, checking GLU gives the choice GLU and BP, so UA must be absent
        // from the saved body.
        dics.get(0).setCheck(true);
        activity.findViewById(R.id.btn_save).performClick();
        // The activity finishes only after the save is answered, so the wait covers both.
        waitFor(() -> server.requests(SAVE).size() == 1 && activity.isFinishing());
        String body = server.requests(SAVE).get(0).body;
        assertTrue(body, body.contains("INDICATOR_CHECK_SETTING_KEY") && body.contains("doc1")
                && body.contains("GLU") && body.contains("BP") && !body.contains("UA"));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void anEmptyChoiceIsNotSaved() throws Exception {
        SelectIndicatorsActivity activity = open();
        // Unchecking every entry leaves an empty choice.
        for (Dic dic : dics(activity)) {
            dic.setCheck(false);
        }
        activity.findViewById(R.id.btn_save).performClick();
        // settle gives any request that was sent time to reach the server; none may arrive, and
        // the screen must stay open.
        settle();
        assertEquals(0, server.requests(SAVE).size());
        assertFalse(activity.isFinishing());
    }
}
