/*
 * Drives the mass-message screens under Robolectric through PatientsTestSupport. Each test serves
 * canned JSON for the endpoints a screen calls, starts the screen and waits for its lists to show.
 * It then clicks rows or buttons and checks the started intent, whether the screen is finishing,
 * or the recorded request bodies. The flow runs from the batch list, through patient selection,
 * into the batch conversation. A conversation intent carries either a MessageList under MESSAGE_ID
 * for an existing batch or a GroupMessageRequest under MESSAGE_KEY for a new one. Texts go to
 * batch-send until a batch id is known, and to batch-resend after that.
 */
package com.dortano.yn.patients;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dortano.yn.R;
import com.dortano.yn.mvp.model.entity.GroupMessageRequest;
import com.dortano.yn.mvp.model.entity.MessageList;
import com.dortano.yn.mvp.model.entity.PatientInfo;
import com.dortano.yn.mvp.ui.activity.GroupConversationListActivity;
import com.dortano.yn.mvp.ui.activity.MassSendPatActivity;
import com.dortano.yn.mvp.ui.activity.SelectPatActivity;
import com.google.gson.Gson;

import org.junit.Test;

import java.util.Arrays;
import java.util.List;

/**
 * Messages to many patients at once: the sent batches, choosing the patients, the batch conversation.
 */
public class MassSendTest extends PatientsTestSupport {
    /**
     * Batch list endpoint; the list screen asks it for pages through a current query parameter,
     * starting at 1.
     */
    private static final String BATCHES = "/sino-public/batch-im/list/communicate-service";

    @Test
    public void massSendListsTheBatchesAndOpensOne() throws Exception {
        // Two batches: the first has names, time, sub-type 1 and text; the second has only
        // sub-type 5 and no text, so its row can only show the fixed label checked below.
        serve(BATCHES, "{\"pages\":1,\"records\":[{\"id\":\"b1\",\"patientNames\":\"张三、李四\",\"msgTime\":\"2024-05-06 08:00\","
                + "\"customSubType\":1,\"msgContent\":\"请按时测血糖\"},{\"id\":\"b2\",\"patientNames\":\"王五\",\"customSubType\":5}]}");
        MassSendPatActivity activity = start(MassSendPatActivity.class, new Intent());
        RecyclerView list = activity.findViewById(2131297258);
        waitFor(() -> texts(list).containsAll(Arrays.asList("张三、李四", "请按时测血糖", "王五", "【资讯文章】")));
        // The page number goes out as a query parameter, so the check looks for current=1 rather
        // than a JSON field.
        assertTrue(sent(BATCHES).contains("current=1"));

        // Rows keep the served order, so row 0 is batch b1, and its MessageList must reach the
        // conversation under MESSAGE_ID.
        row(list, 0).performClick();
        Intent batch = opened(activity);
        assertEquals(GroupConversationListActivity.class.getName(), batch.getComponent().getClassName());
        assertEquals("b1", ((MessageList) batch.getSerializableExtra("MESSAGE_ID")).getId());
        // This other control on the list screen starts the patient picker for a new batch.
        activity.findViewById(2131297814).performClick();
        assertEquals(SelectPatActivity.class.getName(), opened(activity).getComponent().getClassName());
    }

    @Test
    public void choosingPatientsLeadsToANewBatchNoChoiceGoesNowhere() throws Exception {
        // One doctor-level root holding one group g1 with two patients; the group name is the
        // first visible row.
        serve("/sino-medical/doctor/patient/list/group", "{\"myPatList\":[{\"name\":\"我的\",\"level\":\"doctor\",\"childList\":["
                + "{\"name\":\"糖尿病组\",\"level\":\"group\",\"id\":\"g1\",\"patSubItems\":["
                + "{\"patientId\":\"p1\",\"patientName\":\"张三\"},{\"patientId\":\"p2\",\"patientName\":\"李四\"}]}]}]}");
        SelectPatActivity activity = start(SelectPatActivity.class, new Intent());
        RecyclerView list = activity.findViewById(R.id.group_recycler_view);
        waitFor(() -> texts(list).contains("糖尿病组"));
        // Saving with nothing ticked must leave the picker open.
        activity.findViewById(R.id.btn_save).performClick();
        waitFor(() -> true);
        assertFalse(activity.isFinishing());

        // The group's row only opens it; its tick chooses its patients.
        row(list, 0).performClick();
        // Expanding the group shows its patients, but the next save proves that expanding alone
        // still chooses nobody.
        waitFor(() -> texts(list).contains("李四"));
        activity.findViewById(R.id.btn_save).performClick();
        waitFor(() -> true);
        assertFalse(activity.isFinishing());
        // Ticking the group picks both its patients at once, in served order p1 then p2; the save
        // then hands them on in a GroupMessageRequest and closes the picker.
        row(list, 0).findViewById(R.id.selected).performClick();
        activity.findViewById(R.id.btn_save).performClick();
        Intent next = opened(activity);
        assertEquals(GroupConversationListActivity.class.getName(), next.getComponent().getClassName());
        List<PatientInfo> chosen = ((GroupMessageRequest) next.getSerializableExtra("MESSAGE_KEY")).getGodInfos();
        assertEquals(Arrays.asList("p1", "p2"), Arrays.asList(chosen.get(0).getPatientId(), chosen.get(1).getPatientId()));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void choosingPatientsKeepsBothTabsListsWhenTheScreenIsRecreated() throws Exception {
        String path = "/sino-medical/doctor/patient/list/group";
        // A controller is used instead of start so that the same screen can be recreated and taken
        // down by hand.
        org.robolectric.android.controller.ActivityController<SelectPatActivity> screen =
                org.robolectric.Robolectric.buildActivity(SelectPatActivity.class, new Intent()).setup();
        // Setup loads both tabs with one request each, so two requests mean the first screen has
        // asked for everything.
        waitFor(() -> server.requests(path).size() == 2);
        screen.recreate();
        waitFor(() -> server.requests(path).size() == 4);
        // subList(2, 4) keeps the third and fourth requests, the ones sent after recreation; both
        // tab types, 1 and 3, must be among them, so the recreated screen reloads both tabs.
        String restored = server.requests(path).subList(2, 4).toString();
        assertTrue(restored, restored.contains("\"type\":\"1\"") && restored.contains("\"type\":\"3\""));
        // Runs the rest of the lifecycle on the recreated screen.
        screen.pause().stop().destroy();
    }

    @Test
    public void aNewBatchNamesItsPatientsSendsTheTextButNotAnEmptyOneThenKeepsToItsBatch() throws Exception {
        GroupMessageRequest request = new GroupMessageRequest();
        // Two patients for a new batch, parsed with Gson so that only their id and name are set.
        request.setGodInfos(Arrays.asList(new Gson().fromJson("{\"patientId\":\"p1\",\"patientName\":\"张三\"}", PatientInfo.class),
                new Gson().fromJson("{\"patientId\":\"p2\",\"patientName\":\"李四\"}", PatientInfo.class)));
        // The batch-send answer carries the new batch id b7, which the screen keeps for later
        // texts.
        serve("/sino-public/batch-im/batch-send/communicate-service", "{\"recordId\":\"b7\"}");
        GroupConversationListActivity activity = start(GroupConversationListActivity.class, new Intent().putExtra("MESSAGE_KEY", request));
        // The hint counts the request's patients (2 here), and the names line joins them with the
        // Chinese enumeration comma.
        assertEquals("消息将分别发送给2位患者：", ((TextView) activity.findViewById(R.id.tv_hint)).getText().toString());
        assertEquals("张三、李四", ((TextView) activity.findViewById(R.id.tv_patient_names)).getText().toString());

        // An empty text goes nowhere: after it and one real text, exactly one request has been
        // made in all, and that batch-send carries the text and both patient ids.
        activity.sendText("");
        activity.sendText("下周复诊");
        String body = sent("/sino-public/batch-im/batch-send/communicate-service");
        assertTrue(body, body.contains("\"msgContent\":\"下周复诊\"") && body.contains("p1") && body.contains("p2"));
        assertEquals(1, server.requests().size());
        // The answered batch id takes the next text to that batch.
        waitFor(() -> field(activity, "batchMessage") != null);
        // Once b7 is held, the next text goes to batch-resend with that id instead of starting
        // another batch.
        activity.sendText("记得空腹");
        assertTrue(sent("/sino-public/batch-im/batch-resend").contains("\"id\":\"b7\""));
    }

    @Test
    public void aSentBatchShowsItsMessagesAndResendsToTheSamePatients() throws Exception {
        // A single message in the existing batch's content list.
        serve("/sino-public/batch-im/content/list", "{\"pages\":1,\"records\":[{\"customSubType\":1,\"msgContent\":\"请按时测血糖\",\"msgTime\":\"2024-05-06 08:00:00\"}]}");
        MessageList batch = new Gson().fromJson("{\"id\":\"b1\",\"patientNames\":\"张三、李四\"}", MessageList.class);
        GroupConversationListActivity activity = start(GroupConversationListActivity.class, new Intent().putExtra("MESSAGE_ID", batch));
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        waitFor(() -> texts(list).contains("请按时测血糖"));
        // The content list is requested by the batch id as a query parameter.
        assertTrue(sent("/sino-public/batch-im/content/list").contains("id=b1"));

        // An existing batch already has its id, so even the first text goes straight to
        // batch-resend with b1.
        activity.sendText("下周复诊");
        String body = sent("/sino-public/batch-im/batch-resend");
        assertTrue(body, body.contains("\"id\":\"b1\"") && body.contains("\"msgContent\":\"下周复诊\""));
    }
}
