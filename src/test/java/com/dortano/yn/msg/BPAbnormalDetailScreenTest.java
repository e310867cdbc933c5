/*
 * Tests the blood-pressure notice detail against a local server from the MsgTestSupport.Server
 * rule. Each test uses that rule to set canned responses, open the screen and read the request
 * bodies. The helper open writes one earlier reading, parses a category 13 notice with Gson and
 * passes it in a Bundle, so every test starts from the same notice. The tests check the texts the
 * notice and the reading list produce, and the remark validation that runs before any request.
 * They also check what happens when the remark save succeeds or is refused.
 */
package com.dortano.yn.msg;

import static com.dortano.yn.msg.MsgTestSupport.click;
import static com.dortano.yn.msg.MsgTestSupport.texts;
import static com.dortano.yn.msg.MsgTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dortano.yn.R;
import com.dortano.yn.app.App;
import com.dortano.yn.mvp.model.entity.PatientAbnormalMsgResponse;
import com.dortano.yn.mvp.ui.activity.BPAbnormalDetailActivity;
import com.google.gson.Gson;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

/**
 * A blood-pressure notice opened from the patient's notice list: the reading, the readings of the
 * days before it from the server stand-in, and the doctor's remark on it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = App.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class BPAbnormalDetailScreenTest {
    private static final String READINGS = "/sino-indicator/indicator-record/get-indicator-record-list-withpage";
    private static final String REMARK = "/sino-indicator/indicator-detail-suggest/save";

    /**
     * A JUnit rule field, so JUnit applies it around each test method.
     */
    @Rule
    public MsgTestSupport.Server server = new MsgTestSupport.Server();

    /** Opened as AbnormalDetailActivity opens it, with the tapped notice under BP_ABNORMAL_BUNDLE. */
    private BPAbnormalDetailActivity open() throws Exception {
        // One reading of 158 over 96 on the day before the notice, the only row the list is
        // expected to show.
        server.data(READINGS, "{\"pages\":1,\"records\":[{\"testDate\":\"2026-05-07\",\"testTime\":\"2026-05-07 08:10:00\","
                + "\"valueExt01\":\"158\",\"valueExt02\":\"96\",\"statusExt01\":\"3\",\"statusExt02\":\"3\"}]}");
        // A notice with result 162/98 and indicatorStatus 7; its indicatorDetailId det1 is what
        // the remark request is expected to name.
        PatientAbnormalMsgResponse.PatientAbnormalMsgBean.RecordsBean notice = new Gson().fromJson(
                "{\"noticeCategory\":\"13\",\"noticeId\":\"n1\",\"indicatorResult\":\"162/98\",\"indicatorStatus\":\"7\","
                        + "\"testTime\":\"2026-05-08 14:30:00\",\"patientId\":\"p1\",\"indicatorDetailId\":\"det1\"}",
                PatientAbnormalMsgResponse.PatientAbnormalMsgBean.RecordsBean.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("BP_ABNORMAL_BUNDLE", notice);
        return server.open(BPAbnormalDetailActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), BPAbnormalDetailActivity.class).putExtras(bundle));
    }

    @Test
    public void showsTheReadingAndTheDaysBeforeItFromTheServer() throws Exception {
        BPAbnormalDetailActivity activity = open();
        RecyclerView list = activity.findViewById(R.id.recycler_view);
        waitFor(() -> ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData().size() == 1);

        // The result is shown as given, status 7 shows as 血压偏高, and the time shows as month-day
        // hour:minute taken from testTime.
        assertEquals("162/98", ((TextView) activity.findViewById(R.id.tv_sugar_value)).getText().toString());
        assertEquals("血压偏高", ((TextView) activity.findViewById(R.id.tv_status_value)).getText().toString());
        assertEquals("05-08 14:30", ((TextView) activity.findViewById(R.id.tv_date_time)).getText().toString());
        String body = server.body(READINGS);
        // The readings window spans seven days ending on the notice's day: the end is the
        // testTime's date and the start is six days earlier.
        assertTrue(body, body.contains("\"patientId\":\"p1\"") && body.contains("\"indicatorCode\":\"BP\"")
                && body.contains("\"startDate\":\"2026-05-02\"") && body.contains("\"endDate\":\"2026-05-08\""));
        List<String> shown = texts(MsgTestSupport.row(list, 0));
        // The row shows the first value 158, the time of day, and the date written with dots.
        assertTrue(shown.toString(), shown.contains("158") && shown.contains("08:10") && shown.contains("2026.05.07"));
    }

    @Test
    public void remarkMustBeGivenAndShortThenReachesTheServerAndCloses() throws Exception {
        BPAbnormalDetailActivity activity = open();
        EditText remark = activity.findViewById(R.id.et_remark);
        // An empty remark is rejected with 请填写内容 before anything is sent.
        click(activity.findViewById(R.id.btn_commit));
        assertEquals("请填写内容", ShadowToast.getTextOfLatestToast());
        // Builds 101 copies of one character; a remark that long is rejected too, with the toast
        // asserted next.
        remark.setText(new String(new char[101]).replace('\0', '高'));
        click(activity.findViewById(R.id.btn_commit));
        assertEquals("输入内容不能为空", ShadowToast.getTextOfLatestToast());
        // Neither rejected attempt reached the server, and the screen is still open.
        assertTrue(server.requests(REMARK).isEmpty());
        assertFalse(activity.isFinishing());

        // Surrounding spaces are trimmed, so the body carries 减少钠盐摄入 without them.
        remark.setText("  减少钠盐摄入 ");
        click(activity.findViewById(R.id.btn_commit));
        String body = server.body(REMARK);
        assertTrue(body, body.contains("\"indicatorDetailId\":\"det1\"") && body.contains("\"suggestContent\":\"减少钠盐摄入\""));
        // The screen finishes after a successful save, so the test waits on isFinishing before
        // checking the toast.
        waitFor(activity::isFinishing);
        assertEquals("异常结果处理", ShadowToast.getTextOfLatestToast());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void aRefusedRemarkShowsTheServersMessageAndKeepsTheScreen() throws Exception {
        // Set before open so the refusal is in place when the remark is sent; the screen then
        // toasts the message and stays open.
        server.data(REMARK, "null,\"code\":\"500\",\"msg\":\"建议保存失败\"");
        BPAbnormalDetailActivity activity = open();
        ((EditText) activity.findViewById(R.id.et_remark)).setText("减少钠盐摄入");
        click(activity.findViewById(R.id.btn_commit));
        waitFor(() -> "建议保存失败".equals(ShadowToast.getTextOfLatestToast()));

        assertEquals("建议保存失败", ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());
    }
}
