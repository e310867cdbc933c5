/*
 * Exercises the abnormal-notice screens against a local AppServer, started in setUp on the app's
 * api_base_url and shut down in tearDown. Each test writes the response files it needs into the
 * shared folder before opening its screen. The tests open a patient's notice list, a glucose
 * notice detail built from a Gson-parsed record, and the same detail with refused requests. They
 * check request bodies, shown texts and toasts. The last test calls the ValueUtlil status helpers
 * directly, with no screen.
 */
package com.dortano.yn.msg;

import static com.dortano.yn.msg.MsgTestSupport.click;
import static com.dortano.yn.msg.MsgTestSupport.data;
import static com.dortano.yn.msg.MsgTestSupport.texts;
import static com.dortano.yn.msg.MsgTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.Bundle;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dortano.stub.server.AppServer;
import com.dortano.yn.R;
import com.google.gson.Gson;
import com.dortano.yn.aliqin.ValueUtlil;
import com.dortano.yn.app.App;
import com.dortano.yn.mvp.model.entity.PatientAbnormalMsgResponse;
import com.dortano.yn.mvp.ui.activity.AbnormalDetailActivity;
import com.dortano.yn.mvp.ui.activity.SugarAbnormalDetailActivity;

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
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.List;

/**
 * Messages → abnormal notices: a patient's notice list comes from the server stand-in, and a
 * glucose notice opens on its detail with the record's value and state.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = App.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class AbnormalNoticeScreensTest {
    private static final String NOTICES = "/sino-public/notice/get-pat-abnormal-notice-list";
    private static final String GLU_TABLE = "/sino-indicator/indicator-record/get-glu-form-list-for-doctor";
    private static final String REMARK = "/sino-indicator/indicator-detail-suggest/save";

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /**
     * Kept as a field because the responses are written inside each test, after setUp has run.
     */
    private File dir;
    private AppServer server;

    @Before
    public void setUp() throws Exception {
        dir = folder.newFolder("data");
        // The server starts on the URL held in the app's api_base_url string resource.
        server = new AppServer(dir).start(RuntimeEnvironment.getApplication().getString(R.string.api_base_url));
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
    }

    @Test
    public void patientsNoticesComeFromTheServer() throws Exception {
        // One paged notice: category 12 with indicatorStatus 5, which the row is expected to show
        // as 偏高.
        data(dir, NOTICES, "{\"pages\":1,\"records\":[{\"noticeId\":\"n1\",\"noticeCategory\":\"12\",\"indicatorProcessStatus\":0,"
                + "\"noticeTime\":\"2026-12-01 08:30:00\",\"testTime\":\"2026-12-01 08:00:00\",\"foodStatusDictDesc\":\"空腹\","
                + "\"indicatorResult\":\"9.8\",\"indicatorStatus\":\"5\",\"patientId\":\"p1\"}]}");
        // The id extra p1 is what the notice request is expected to carry as patientId.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AbnormalDetailActivity.class)
                .putExtra("title", "张三").putExtra("id", "p1");
        AbnormalDetailActivity activity = Robolectric.buildActivity(AbnormalDetailActivity.class, intent).setup().get();
        RecyclerView list = activity.findViewById(R.id.recycler_view);
        waitFor(() -> ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData().size() == 1);
        // Measuring and laying the list out in a phone-sized frame makes the RecyclerView bind its
        // rows, which texts then reads.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);

        // Exactly one request: opening the screen asks only for the first page, current 1.
        assertEquals(1, server.requests(NOTICES).size());
        String body = server.requests(NOTICES).get(0).body;
        assertTrue(body, body.contains("\"patientId\":\"p1\"") && body.contains("\"current\":1"));
        List<String> shown = texts(list);
        assertTrue(shown.toString(), shown.contains("偏高"));
    }

    @Test
    public void glucoseNoticeOpensOnItsRecord() throws Exception {
        // An empty table is a successful response with no rows, so the texts checked come from the
        // record itself.
        data(dir, GLU_TABLE, "[]");
        // The notice record is parsed with Gson and passed as a Serializable in a Bundle under
        // SUGAR_ABNORMAL_BUNDLE.
        PatientAbnormalMsgResponse.PatientAbnormalMsgBean.RecordsBean record = new Gson().fromJson(
                "{\"noticeCategory\":\"12\",\"indicatorResult\":\"3.1\",\"indicatorStatus\":\"1\",\"foodStatusDictDesc\":\"空腹\","
                        + "\"testTime\":\"2026-12-01 08:00:00\",\"patientId\":\"p1\",\"lowValue\":\"4.4\",\"highValue\":\"7.0\"}",
                PatientAbnormalMsgResponse.PatientAbnormalMsgBean.RecordsBean.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("SUGAR_ABNORMAL_BUNDLE", record);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SugarAbnormalDetailActivity.class).putExtras(bundle);
        SugarAbnormalDetailActivity activity = Robolectric.buildActivity(SugarAbnormalDetailActivity.class, intent).setup().get();
        waitFor(() -> server.requests(GLU_TABLE).size() == 1);

        List<String> shown = texts(activity.getWindow().getDecorView());
        assertTrue(shown.toString(), shown.contains("3.1"));
        // The expected status text 空腹血糖偏低 begins with the record's foodStatusDictDesc. The target
        // line carries its lowValue 4.4 and highValue 7.0 followed by mmol/L.
        assertTrue(shown.toString(), shown.contains("空腹血糖偏低"));
        assertTrue(shown.toString(), shown.contains("空腹目标: 4.4 - 7.0mmol/L"));
        // Still one table request after the texts are read, so opening the detail asks for the
        // table only once.
        assertEquals(1, server.requests(GLU_TABLE).size());
    }

    @Test
    public void refusalsOfTheGlucoseTableAndOfTheRemarkShowTheServersMessage() throws Exception {
        // Each response is a fragment carrying code 500 and a message, written for its path
        // through MsgTestSupport.data. The screen is expected to toast that message.
        data(dir, GLU_TABLE, "null,\"code\":\"500\",\"msg\":\"血糖记录查询失败\"");
        data(dir, REMARK, "null,\"code\":\"500\",\"msg\":\"建议保存失败\"");
        Bundle bundle = new Bundle();
        // Only testTime, patientId and indicatorDetailId are set; the status and target fields
        // stay unset.
        bundle.putSerializable("SUGAR_ABNORMAL_BUNDLE", new Gson().fromJson("{\"testTime\":\"2026-12-01 08:00:00\",\"patientId\":\"p1\","
                + "\"indicatorDetailId\":\"det1\"}", PatientAbnormalMsgResponse.PatientAbnormalMsgBean.RecordsBean.class));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SugarAbnormalDetailActivity.class).putExtras(bundle);
        SugarAbnormalDetailActivity activity = Robolectric.buildActivity(SugarAbnormalDetailActivity.class, intent).setup().get();
        // The table's refusal toasts on opening, before any remark is sent.
        waitFor(() -> "血糖记录查询失败".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("血糖记录查询失败", ShadowToast.getTextOfLatestToast());

        ((EditText) activity.findViewById(R.id.et_remark)).setText("注意饮食");
        // Sending a non-empty remark reaches the refusing save path; its message toasts and the
        // screen stays open.
        click(activity.findViewById(R.id.tv_send));
        waitFor(() -> "建议保存失败".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("建议保存失败", ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());
    }

    @Test
    public void statusCodesMapToLowNormalAndHigh() {
        // Status codes 2 and 7 map to the low and high colours, and 3 maps to 正常. A null code also
        // yields 正常 instead of failing.
        assertEquals(R.color.color_sugar_low, ValueUtlil.getSugarStatusColor("2"));
        assertEquals(R.color.color_sugar_high, ValueUtlil.getSugarStatusColor("7"));
        assertEquals("正常", ValueUtlil.getSugarStatusStr("3"));
        assertEquals("正常", ValueUtlil.getSugarStatusStr(null));
    }
}
