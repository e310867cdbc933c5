/*
 * Tests the doctor's consultation screens against a local server from the MsgTestSupport.Server
 * rule. logIn runs before each test: it sets the doctor role and the canned list and count
 * responses, and saves a user and a doctor profile through UserManager. Most tests open the main
 * screen and tap its consultations tab through openConsultationsTab, which waits until both list
 * rows and the waiting count are loaded. Others open the full consultation lists directly. Checks
 * cover the list request bodies (status, order type, page, patient name), the rows and counts
 * shown, and which screen each tap or event starts, read with nextStarted.
 */
package com.dortano.yn.msg;

import static com.dortano.yn.msg.MsgTestSupport.click;
import static com.dortano.yn.msg.MsgTestSupport.nextStarted;
import static com.dortano.yn.msg.MsgTestSupport.row;
import static com.dortano.yn.msg.MsgTestSupport.texts;
import static com.dortano.yn.msg.MsgTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dortano.stub.server.AppServer;
import com.dortano.yn.R;
import com.dortano.yn.app.App;
import com.dortano.yn.app.bean.UserInfo;
import com.dortano.yn.app.user.UserManager;
import com.dortano.yn.event.EventMessage;
import com.dortano.yn.mvp.model.entity.DocInfo;
import com.dortano.yn.mvp.model.entity.InquiryResponse;
import com.dortano.yn.mvp.ui.activity.AddPrescriptionActivity;
import com.dortano.yn.mvp.ui.activity.AllInquiryActivity;
import com.dortano.yn.mvp.ui.activity.AllInquiryComActivity;
import com.dortano.yn.mvp.ui.activity.ChatActivity;
import com.dortano.yn.mvp.ui.activity.MainActivity;
import com.google.gson.Gson;
import com.jess.arms.integration.EventBusManager;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.LooperMode;

import java.util.List;

/**
 * The doctor's consultations: the consultations tab of the main screen (chats in progress, the
 * waiting / in-progress counts, search) and the full consultation lists by type and kind, with
 * their data from the server stand-in.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = App.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class InquiryScreensTest {
    private static final String LIST = "/sino-medical/appointment/doctor/process/appt/list";
    private static final String COUNTS = "/sino-medical/appointment/doctor/process/appt/num";
    /**
     * Two in-progress records: inq1 for p1 with a message, its time and 3 unread, and inq2 for p2
     * with no message fields, whose row shows 暂无信息.
     */
    private static final String CHATS = "{\"pages\":1,\"records\":[{\"id\":\"inq1\",\"orderType\":2,\"status\":2,\"patientId\":\"p1\","
            + "\"patientName\":\"张伟\",\"patientSex\":\"1\",\"msgContent\":\"医生您好\",\"msgTime\":\"2025-03-05 14:30:00\",\"unReadCnt\":3},"
            + "{\"id\":\"inq2\",\"orderType\":3,\"status\":2,\"patientId\":\"p2\",\"patientName\":\"王芳\",\"patientSex\":\"2\"}]}";

    @Rule
    public MsgTestSupport.Server server = new MsgTestSupport.Server();

    @Before
    public void logIn() throws Exception {
        server.role("doctor");
        server.data(LIST, CHATS);
        // 120 waiting and 4 in progress, with no unread in progress; the counts test traces each
        // value into a view.
        server.data(COUNTS, "{\"waitingCnt\":120,\"processingCnt\":4,\"processingUnReadCnt\":0}");
        Gson gson = new Gson();
        // Saved before any screen opens, so UserManager already holds the user and the doctor when
        // MainActivity is created.
        UserManager.saveUserInfo(gson.fromJson("{\"id\":\"d-1\",\"token\":\"token-doctor\"}", UserInfo.class));
        UserManager.saveDocInfo(gson.fromJson("{\"id\":\"d-1\",\"doctorName\":\"张医生\",\"authStatus\":\"2\"}", DocInfo.class));
    }

    /** The main screen with its second tab (consultations) tapped. */
    private View openConsultationsTab() throws Exception {
        MainActivity main = server.open(MainActivity.class, new Intent());
        // The tab strip is the first child of the view found by its raw resource id, and child 1
        // is the second tab.
        ViewGroup tabs = (ViewGroup) ((ViewGroup) main.findViewById(2131297498)).getChildAt(0);
        tabs.getChildAt(1).performClick();
        RecyclerView list = main.findViewById(R.id.rv);
        // Two rows plus a count text ending in 人 show that both the list response and the counts
        // response have been applied.
        waitFor(() -> ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData().size() == 2
                && ((TextView) main.findViewById(R.id.tv_wait_num)).getText().toString().endsWith("人"));
        // The root view lets tests reach views outside the list, such as the counts.
        return list.getRootView();
    }

    /**
     * Collects the bodies received on a path, in the order the server lists them.
     */
    private List<String> requestsTo(String path) {
        List<String> out = new java.util.ArrayList<>();
        for (AppServer.Received r : server.requests(path)) {
            out.add(r.body);
        }
        return out;
    }

    @Test
    public void consultationsTabShowsTheChatsInProgressAndTheCounts() throws Exception {
        View tab = openConsultationsTab();

        String body = server.body(LIST);
        // The tab asks for the first page with status 2 and order type 5.
        assertTrue(body, body.contains("\"statusList\":[2]") && body.contains("\"orderTypeList\":[5]") && body.contains("\"current\":1"));
        List<String> first = texts(row(tab.findViewById(R.id.rv), 0));
        // The row shows the date part of msgTime and the unread count 3.
        assertTrue(first.toString(), first.containsAll(List.of("张伟", "医生您好", "2025-03-05", "3")));
        assertTrue(texts(row(tab.findViewById(R.id.rv), 1)).contains("暂无信息"));
        assertEquals("120人", ((TextView) tab.findViewById(R.id.tv_wait_num)).getText().toString());
        assertEquals("4人", ((TextView) tab.findViewById(R.id.tv_ing_num)).getText().toString());
        // 120 waiting is shown in full as 120人, but the badge caps at 99+. The in-progress badge
        // is hidden because processingUnReadCnt is 0.
        assertEquals("99+", ((TextView) tab.findViewById(R.id.waiting_msg)).getText().toString());
        assertEquals(View.INVISIBLE, tab.findViewById(R.id.order_msg).getVisibility());
    }

    @Test
    public void searchingAsksForThePatientsName() throws Exception {
        View tab = openConsultationsTab();
        ((EditText) tab.findViewById(R.id.search_et)).setText("张");
        // Typing alone triggers the request; anyMatch is used because the tab's first load is
        // among the bodies too.
        waitFor(() -> requestsTo(LIST).stream().anyMatch(b -> b.contains("\"patientName\":\"张\"")));

        assertTrue(requestsTo(LIST).toString(), requestsTo(LIST).stream().anyMatch(b -> b.contains("\"patientName\":\"张\"")));
    }

    @Test
    public void aChatOpensFromItsRowFromTheCountsAndFromAnEventNamingThePatient() throws Exception {
        View tab = openConsultationsTab();
        Activity main = (Activity) tab.findViewById(R.id.rv).getContext();

        // Row 1 is inq2: the chat receives that record with chatType 5, and needGroupId set to
        // false. The default here is true, so an unset extra would fail the check.
        row(tab.findViewById(R.id.rv), 1).findViewById(R.id.rl_main_item).performClick();
        Intent chat = nextStarted(main);
        assertEquals(ChatActivity.class.getName(), chat.getComponent().getClassName());
        InquiryResponse.RecordsBean record = (InquiryResponse.RecordsBean) chat.getSerializableExtra("INQUIRY_DATA");
        assertEquals("inq2", record.getId());
        assertEquals(5, record.getChatType());
        assertFalse(chat.getBooleanExtra("needGroupId", true));

        // An event of type 4005 carrying patient id p1 opens the chat of that patient's record,
        // inq1.
        EventBusManager.getInstance().post(new EventMessage(4005, "p1"));
        assertEquals("inq1", ((InquiryResponse.RecordsBean) nextStarted(main).getSerializableExtra("INQUIRY_DATA")).getId());

        // The in-progress count area opens the full list with INQUIRY_TYPE 2.
        click(tab.findViewById(R.id.cl_inquiry_ing));
        Intent all = nextStarted(main);
        assertEquals(AllInquiryActivity.class.getName(), all.getComponent().getClassName());
        assertEquals(2, all.getIntExtra("INQUIRY_TYPE", 0));
    }

    @Test
    public void aChatNamedByAnEventBeforeTheListCameOpensOnceTheListLoads() throws Exception {
        // The list is empty when the event arrives, so no record for p1 exists yet.
        server.data(LIST, "{\"pages\":1,\"records\":[]}");
        MainActivity main = server.open(MainActivity.class, new Intent());
        EventBusManager.getInstance().post(new EventMessage(4005, "p1"));
        // New data for the next list request. Tapping the tab loads it, and the chat for p1 opens
        // without another event.
        server.data(LIST, CHATS);
        ((ViewGroup) ((ViewGroup) main.findViewById(2131297498)).getChildAt(0)).getChildAt(1).performClick();

        Intent chat = nextStarted(main);
        assertEquals("inq1", ((InquiryResponse.RecordsBean) chat.getSerializableExtra("INQUIRY_DATA")).getId());
        assertEquals(ChatActivity.class.getName(), chat.getComponent().getClassName());
    }

    @Test
    public void allConsultationsLoadEachKindForTheChosenTypeAndSwitchType() throws Exception {
        AllInquiryActivity activity = server.open(AllInquiryActivity.class, new Intent().putExtra("INQUIRY_TYPE", 2));
        // Type 2 asks separately for order types 2,3,4 together, 3 alone and 4 alone; all three
        // are awaited because they arrive independently.
        waitFor(() -> List.of("[2,3,4]", "[3]", "[4]").stream()
                .allMatch(kind -> requestsTo(LIST).stream().anyMatch(b -> b.contains("\"orderTypeList\":" + kind))));

        List<String> bodies = requestsTo(LIST);
        // The body must list statusList right before orderTypeList, so the field order of the
        // request JSON matters here.
        assertTrue(bodies.toString(), bodies.stream().anyMatch(b -> b.contains("\"statusList\":[2],\"orderTypeList\":[2,3,4]")));
        assertTrue(bodies.toString(), bodies.stream().anyMatch(b -> b.contains("\"statusList\":[2],\"orderTypeList\":[3]")));
        RecyclerView all = activity.findViewById(R.id.view_pager).findViewById(R.id.recyclerView);
        waitFor(() -> ((BaseQuickAdapter<?, ?>) all.getAdapter()).getData().size() == 2);
        assertTrue(texts(row(all, 0)).toString(), texts(row(all, 0)).contains("张伟"));
        // The row opens a chat, and its action view opens AddPrescriptionActivity.
        row(all, 0).findViewById(R.id.rl_main_item).performClick();
        assertEquals(ChatActivity.class.getName(), nextStarted(activity).getComponent().getClassName());
        row(all, 0).findViewById(R.id.inquiry_action).performClick();
        assertEquals(AddPrescriptionActivity.class.getName(), nextStarted(activity).getComponent().getClassName());

        // The third title switches the type: later requests ask for status 3,4,5, and the title
        // takes color_0073CF.
        click(activity.findViewById(R.id.toolbar_title_three));
        waitFor(() -> requestsTo(LIST).stream().anyMatch(b -> b.contains("\"statusList\":[3,4,5]")));
        assertTrue(requestsTo(LIST).stream().anyMatch(b -> b.contains("\"statusList\":[3,4,5]")));
        assertEquals(activity.getResources().getColor(R.color.color_0073CF),
                ((TextView) activity.findViewById(R.id.toolbar_title_three)).getCurrentTextColor());
    }

    @Test
    public void theKindTabsKeepTheirTypeAndKindWhenTheScreenIsRecreated() throws Exception {
        // Built with Robolectric directly instead of through server.open, so the test drives
        // recreate and the final teardown itself.
        org.robolectric.android.controller.ActivityController<AllInquiryActivity> screen = org.robolectric.Robolectric
                .buildActivity(AllInquiryActivity.class, new Intent().putExtra("INQUIRY_TYPE", 2)).setup();
        // At least four list requests mark the first load; the count before recreating separates
        // the requests made afterwards.
        waitFor(() -> requestsTo(LIST).size() >= 4);
        int before = requestsTo(LIST).size();
        screen.recreate();
        waitFor(() -> requestsTo(LIST).size() >= before + 4);
        List<String> restored = requestsTo(LIST).subList(before, requestsTo(LIST).size());
        // The recreated screen still asks for status 2 with order types 2,3,4 and 3, so the type
        // and kinds survive recreation.
        assertTrue(restored.toString(), restored.stream().anyMatch(b -> b.contains("\"statusList\":[2],\"orderTypeList\":[2,3,4]"))
                && restored.stream().anyMatch(b -> b.contains("\"statusList\":[2],\"orderTypeList\":[3]")));
        // Ends the lifecycle that the controller started.
        screen.pause().stop().destroy();
    }

    @Test
    public void consultationRecordsListOnlyFinishedConsultations() throws Exception {
        AllInquiryComActivity activity = server.open(AllInquiryComActivity.class, new Intent());
        waitFor(() -> requestsTo(LIST).size() >= 4);

        // Every list request, across all kinds, asks for status 3,4,5.
        assertTrue(requestsTo(LIST).stream().allMatch(b -> b.contains("\"statusList\":[3,4,5]")));
        RecyclerView all = activity.findViewById(R.id.view_pager).findViewById(R.id.recyclerView);
        waitFor(() -> ((BaseQuickAdapter<?, ?>) all.getAdapter()).getData().size() == 2);
        // inq1 has 3 unread, yet the count view is invisible on this screen.
        assertEquals(View.INVISIBLE, row(all, 0).findViewById(R.id.tv_msg_count).getVisibility());
    }
}
