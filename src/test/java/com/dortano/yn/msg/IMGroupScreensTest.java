/*
 * Robolectric tests for the group info screen and the group name editor. Each test is backed by an
 * AppServer started on the app's API base URL and fed canned JSON files written into a fresh
 * temporary folder. setUp creates the folder and starts the server before every test, and tearDown
 * shuts the server down, so each test sees only the responses it writes with data and the requests
 * its own screen sent.
 */
package com.dortano.yn.msg;

import static com.dortano.yn.msg.MsgTestSupport.data;
import static com.dortano.yn.msg.MsgTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.dortano.stub.server.AppServer;
import com.dortano.yn.R;
import com.dortano.yn.app.App;
import com.dortano.yn.mvp.ui.activity.IMGroupEditActivity;
import com.dortano.yn.mvp.ui.activity.IMGroupInfoActivity;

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
 * Chat → group info: the group and its members come from the server stand-in; editing the group
 * name sends it and closes the editor.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = App.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class IMGroupScreensTest {
    /**
     * Paths the group screens call; server.requests(path) returns what reached each one.
     */
    private static final String INFO = "/sino-public/im-group/info";
    private static final String MODIFY = "/sino-public/im-group/modify-base-info";

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private File dir;
    private AppServer server;

    @Before
    public void setUp() throws Exception {
        dir = folder.newFolder("data");
        // The server listens on the base URL from api_base_url, so the app's requests reach it.
        server = new AppServer(dir).start(RuntimeEnvironment.getApplication().getString(R.string.api_base_url));
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
    }

    @Test
    public void groupInfoShowsTheGroupFromTheServer() throws Exception {
        // Written before the activity starts, since it requests the info as it opens. The two
        // members give the title count 2, patientName and name are joined with a hyphen (patient
        // name first), and the empty introduction is shown as 无.
        data(dir, INFO, "{\"groupId\":\"g1\",\"name\":\"糖友群\",\"patientName\":\"张三\",\"introduction\":\"\",\"doctorId\":\"d1\","
                + "\"members\":[{\"memberId\":\"m1\",\"memberType\":0,\"doctorName\":\"李医生\"},{\"memberId\":\"m2\",\"memberType\":1}]}");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), IMGroupInfoActivity.class).putExtra("groupId", "g1");
        IMGroupInfoActivity activity = Robolectric.buildActivity(IMGroupInfoActivity.class, intent).setup().get();
        TextView title = activity.findViewById(R.id.toolbar_title);
        // Awaited by prefix, because the answer arrives asynchronously.
        waitFor(() -> title.getText().toString().startsWith("群信息("));

        assertTrue(server.requests(INFO).get(0).path.contains("groupId=g1"));
        assertEquals("群信息(2)", title.getText().toString());
        assertEquals("张三-糖友群", ((TextView) activity.findViewById(R.id.group_name_tv)).getText().toString());
        assertEquals("无", ((TextView) activity.findViewById(R.id.remark_tv)).getText().toString());
        // The quit entry stays hidden for this group.
        assertEquals(View.GONE, activity.findViewById(R.id.quit_tv).getVisibility());
    }

    private IMGroupEditActivity openNameEditor() {
        // isEditName with an empty groupName opens the editor on the group name with nothing
        // filled in.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), IMGroupEditActivity.class)
                .putExtra("isEditName", true).putExtra("title", "群名称").putExtra("groupId", "g1").putExtra("groupName", "");
        return Robolectric.buildActivity(IMGroupEditActivity.class, intent).setup().get();
    }

    @Test
    public void newGroupNameReachesTheServer() throws Exception {
        IMGroupEditActivity activity = openNameEditor();
        ((EditText) activity.findViewById(R.id.group_name_et)).setText("控糖小组");
        activity.findViewById(R.id.submit_btn).performClick();
        // Finishing is awaited before the request count is checked.
        waitFor(activity::isFinishing);

        // Exactly one request, whose body holds both the new name and the group id.
        assertEquals(1, server.requests(MODIFY).size());
        String body = server.requests(MODIFY).get(0).body;
        assertTrue(body, body.contains("控糖小组") && body.contains("g1"));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void emptyGroupNameIsNotSent() throws Exception {
        IMGroupEditActivity activity = openNameEditor();
        activity.findViewById(R.id.submit_btn).performClick();
        // The condition never holds, so this call only lets SETTLE pass. Then the test checks that
        // no request was sent and the editor stayed open.
        waitFor(() -> false, MsgTestSupport.SETTLE);
        assertEquals(0, server.requests(MODIFY).size());
        assertFalse(activity.isFinishing());
    }
}
