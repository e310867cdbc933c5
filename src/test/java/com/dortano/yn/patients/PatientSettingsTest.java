/*
 * Robolectric tests of three screens reached from a patient's page: the settings screen, the tag
 * picker and the remark detail. Each test writes the JSON answers for the paths a screen calls
 * with serve before starting it, starts it with its extras through start, then polls views and the
 * server's recorded requests with waitFor and sent. openSetting is shared by the first two tests
 * and returns only once the served teams are on screen, so later clicks act on loaded data. The
 * unbinding test registers a PageCloser on the app's event bus to record the tag of every
 * EventMessage posted meanwhile.
 */
package com.dortano.yn.patients;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dortano.yn.R;
import com.dortano.yn.event.EventMessage;
import com.dortano.yn.mvp.model.entity.PatientInfo;
import com.dortano.yn.mvp.model.entity.PatientTag;
import com.dortano.yn.mvp.ui.activity.PatAttrListActivity;
import com.dortano.yn.mvp.ui.activity.PatientRemarkDetailActivity;
import com.dortano.yn.mvp.ui.activity.PatientSettingActivity;
import com.dortano.yn.mvp.ui.activity.PatientTagActivity;
import com.google.gson.Gson;
import com.jess.arms.integration.EventBusManager;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.simple.eventbus.Subscriber;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The screens the patient's page opens: the patient's settings, the tag picker, a remark's detail.
 */
public class PatientSettingsTest extends PatientsTestSupport {

    /** Hears the event the settings screen sends to close the patient's page. */
    public static class PageCloser {
        /**
         * Tags are kept in arrival order; the test only checks that 3000 is among them, so other
         * messages posted while registered do not fail it.
         */
        final List<Integer> tags = new ArrayList<>();

        /**
         * The org.simple.eventbus annotation is what makes a registered instance receive posted
         * EventMessage objects in this method.
         */
        @Subscriber
        public void getMsg(EventMessage msg) {
            tags.add(msg.getTag());
        }
    }

    private PatientSettingActivity openSetting() throws Exception {
        // Both answers are written before the screen starts, since it asks for them during setup;
        // the teams are served t1 then t2.
        serve("/sino-medical/medicalPatientAttribute/get-pat-attr-by-doc",
                "[{\"attributeId\":\"t1\",\"attributeName\":\"一组\"},{\"attributeId\":\"t2\",\"attributeName\":\"二组\"}]");
        serve("/sino-public/user-device/list-by-doc", "[{\"id\":\"d1\",\"deviceName\":\"血糖仪\",\"deviceSn\":\"SN-1\"}]");
        // Each field is checked later: p1 in the device request, a1 in the picker's extras, attr-1
        // in the unbind request.
        PatientInfo patient = new Gson().fromJson("{\"patientId\":\"p1\",\"accountId\":\"a1\",\"patAttrId\":\"attr-1\"}", PatientInfo.class);
        Bundle b = new Bundle();
        b.putSerializable("PAT_SETTING_VALUE", patient);
        PatientSettingActivity activity = start(PatientSettingActivity.class, new Intent().putExtras(b));
        // The served order t1, t2 comes back here as "二组,一组", last first; waiting for it means the
        // team answer has been applied.
        waitFor(() -> "二组,一组".contentEquals(((TextView) activity.findViewById(2131297613)).getText()));
        return activity;
    }

    @Test
    public void settingsShowTheTeamsAndDevicesAndPassTheTeamsToThePicker() throws Exception {
        PatientSettingActivity activity = openSetting();
        // sent waits for the request and returns its path and body joined, so the check holds
        // wherever patientId=p1 was placed.
        assertTrue(sent("/sino-public/user-device/list-by-doc").contains("patientId=p1"));
        RecyclerView devices = activity.findViewById(2131297395);
        // texts lays the list out first so its rows are bound before their text is read.
        waitFor(() -> texts(devices).contains("血糖仪"));

        activity.findViewById(2131297368).performClick();
        Intent picker = opened(activity);
        assertEquals(PatAttrListActivity.class.getName(), picker.getComponent().getClassName());
        // The ids follow the same reversed order as the names shown, so t2 comes before t1.
        assertEquals("t2,t1", picker.getStringExtra("PATATTRLISTSTR"));
        assertEquals("a1", picker.getStringExtra("patAccountId"));
    }

    @Test
    public void unbindingAfterConfirmationEndsTheRelationAndClosesThePatientsPage() throws Exception {
        PageCloser closer = new PageCloser();
        EventBusManager.getInstance().register(closer);
        PatientSettingActivity activity = openSetting();
        activity.findViewById(2131298099).performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // Cancelling first; the request list is read at once, without waiting, and must still be
        // empty.
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        assertTrue(server.requests("/sino-medical/medicalPatientAttribute/unbind-pat-attribute").isEmpty());

        // A second click builds a new dialog, and getLatestDialog returns that one.
        activity.findViewById(2131298099).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The unbind request carries the patAttrId given in openSetting.
        assertTrue(sent("/sino-medical/medicalPatientAttribute/unbind-pat-attribute").contains("attr-1"));
        waitFor(activity::isFinishing);
        // Finishing alone is not enough: a message tagged 3000 must also have reached the bus.
        assertTrue(closer.tags.contains(3000));
        EventBusManager.getInstance().unregister(closer);
    }

    @Test
    public void tagPickerChecksThePatientsTagsAndSavesTheChoice() throws Exception {
        // The dictionary answer is keyed by patient_tag, the same code the request must name.
        serve("/sino-system/dict/getDictListByCodes", "{\"patient_tag\":[{\"dictKey\":\"k1\",\"dictValue\":\"依从性差\"},"
                + "{\"dictKey\":\"k2\",\"dictValue\":\"需随访\"}]}");
        // The patient already holds k1, so the picker starts with it checked.
        PatientTag tag = new Gson().fromJson("{\"id\":\"k1\",\"type\":1}", PatientTag.class);
        PatientTagActivity activity = start(PatientTagActivity.class, new Intent()
                .putExtra("tags", new ArrayList<>(Arrays.asList(tag))).putExtra("patientId", "p1"));
        RecyclerView list = activity.findViewById(2131297258);
        waitFor(() -> texts(list).containsAll(Arrays.asList("依从性差", "需随访")));
        assertTrue(sent("/sino-system/dict/getDictListByCodes").contains("patient_tag"));

        // k1 is the patient's already; a tap adds k2.
        row(list, 1).findViewById(2131297839).performClick();
        activity.findViewById(2131297970).performClick();
        String body = sent("/sino-account/user-profile/save-user-profile-tag");
        // Both keys must be present, so the save sends the whole chosen set, the kept k1 and the
        // added k2, not just the change.
        assertTrue(body, body.contains("p1") && body.contains("\"k1\"") && body.contains("\"k2\""));
        waitFor(activity::isFinishing);
    }

    @Test
    public void remarkDetailShowsTheRemarkAndItsPictures() throws Exception {
        // attachFiles is one comma-joined string of two addresses; the list below expects two
        // items from it.
        serve("/sino-order/factory-order/remark-by-id",
                "{\"id\":\"r1\",\"remark\":\"请按时复诊\",\"attachFiles\":\"http://127.0.0.1/a.jpg,http://127.0.0.1/b.jpg\"}");
        PatientRemarkDetailActivity activity = start(PatientRemarkDetailActivity.class, new Intent().putExtra("recordId", "r1"));
        TextView remark = activity.findViewById(R.id.tv_remark);
        waitFor(() -> "请按时复诊".contentEquals(remark.getText()));
        // The remark is fetched by the recordId extra, sent as id=r1.
        assertTrue(sent("/sino-order/factory-order/remark-by-id").contains("id=r1"));
        assertEquals(2, ((RecyclerView) activity.findViewById(R.id.recyclerView)).getAdapter().getItemCount());
        // No PDF among the files: the attachments label stays hidden.
        assertEquals(android.view.View.GONE, activity.findViewById(R.id.tv_attachments).getVisibility());
    }
}
