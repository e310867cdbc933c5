/*
 * Tests the doctor's patient groups across three screens: the group manager that lists and deletes
 * groups, the create or edit screen, and the member picker that returns chosen patients. The group
 * tree comes from one list endpoint whose JSON nests a doctor node over group nodes over patients.
 * The manager and picker tests serve that tree first, then act through rows and dialogs and check
 * the recorded request bodies. The create test stores a doctor id in the user info first, because
 * the saved group body must carry it.
 */
package com.dortano.yn.patients;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.dortano.yn.R;
import com.dortano.yn.app.bean.UserInfo;
import com.dortano.yn.app.user.UserManager;
import com.dortano.yn.mvp.model.entity.PatientExtras;
import com.dortano.yn.mvp.model.entity.PatientGroupNode;
import com.dortano.yn.mvp.model.entity.PatientInfo;
import com.dortano.yn.mvp.ui.activity.PatientGroupCreateActivity;
import com.dortano.yn.mvp.ui.activity.PatientGroupManagerActivity;
import com.dortano.yn.mvp.ui.activity.PatientMemberAddActivity;
import com.google.gson.Gson;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;

/**
 * The doctor's patient groups: the group manager, creating or editing a group, adding members.
 */
public class PatientGroupsTest extends PatientsTestSupport {
    private static final String LIST = "/sino-medical/doctor/patient/list/group";
    /**
     * One doctor node over two groups. The first is a system group, marked isSystem, with id "0".
     * The second is group g1 with two patients, so the manager shows its member count as 2 in
     * brackets.
     */
    private static final String GROUPS = "{\"myPatList\":[{\"name\":\"我的\",\"level\":\"doctor\",\"childList\":["
            + "{\"name\":\"未分组\",\"level\":\"group\",\"id\":\"0\",\"isSystem\":true},"
            + "{\"name\":\"糖尿病组\",\"level\":\"group\",\"id\":\"g1\",\"patSubItems\":["
            + "{\"patientId\":\"p1\",\"patientName\":\"张三\",\"patAttrId\":\"pa1\"},{\"patientId\":\"p2\",\"patientName\":\"李四\",\"patAttrId\":\"pa2\"}]}]}]}";

    /**
     * Waits until the manager's list has bound both group names and g1's member count, so the rows
     * exist before they are clicked.
     */
    private RecyclerView managerList(Activity manager) throws Exception {
        RecyclerView list = manager.findViewById(2131296690);
        waitFor(() -> texts(list).containsAll(Arrays.asList("未分组", "糖尿病组", "（2）")));
        return list;
    }

    @Test
    public void managerListsTheGroupsAndOpensOneForEditing() throws Exception {
        serve(LIST, GROUPS);
        PatientGroupManagerActivity manager = start(PatientGroupManagerActivity.class, new Intent());
        RecyclerView list = managerList(manager);
        // The manager's list request must carry type "1" in its body.
        assertTrue(sent(LIST).contains("\"type\":\"1\""));

        // Row 1 is g1. A tap on its head opens the create screen with the group node as a
        // Serializable extra under groupKey.
        row(list, 1).findViewById(R.id.groupHeadLL).performClick();
        Intent edit = opened(manager);
        assertEquals(PatientGroupCreateActivity.class.getName(), edit.getComponent().getClassName());
        assertEquals("糖尿病组", ((PatientGroupNode<?>) edit.getSerializableExtra("groupKey")).getName());
    }

    @Test
    public void aSystemGroupIsNotDeletedAnOtherOneIsAfterConfirmation() throws Exception {
        serve(LIST, GROUPS);
        PatientGroupManagerActivity manager = start(PatientGroupManagerActivity.class, new Intent());
        RecyclerView list = managerList(manager);
        // Row 0 is the system group. Confirming its delete must send no remove request, and
        // cancelling g1's delete must send none either.
        row(list, 0).findViewById(R.id.deleteTv).performClick();
        ((MaterialDialog) ShadowDialog.getLatestDialog()).getActionButton(DialogAction.POSITIVE).performClick();
        row(list, 1).findViewById(R.id.deleteTv).performClick();
        ((MaterialDialog) ShadowDialog.getLatestDialog()).getActionButton(DialogAction.NEGATIVE).performClick();
        // A condition that is already true still idles the main looper once before waitFor
        // returns. This lets posted work run before the check that follows.
        waitFor(() -> true);
        assertTrue(server.requests("/sino-medical/patient-attribute-group/remove").isEmpty());

        // Only a confirmed delete of the ordinary group posts remove, and the body carries that
        // group's id.
        row(list, 1).findViewById(R.id.deleteTv).performClick();
        ((MaterialDialog) ShadowDialog.getLatestDialog()).getActionButton(DialogAction.POSITIVE).performClick();
        assertTrue(sent("/sino-medical/patient-attribute-group/remove").contains("\"id\":\"g1\""));
    }

    @Test
    public void aDoctorWithoutGroupsGetsAnEmptyManagerAndPicker() throws Exception {
        serve(LIST, "{\"myPatList\":[]}");
        PatientGroupManagerActivity manager = start(PatientGroupManagerActivity.class, new Intent());
        // Waits for the list request to be made and for the latest dialog to be hidden, so the
        // empty list is checked only after the response is handled.
        waitFor(() -> !server.requests(LIST).isEmpty() && !ShadowDialog.getLatestDialog().isShowing());
        assertTrue(texts(manager.findViewById(2131296690)).isEmpty());

        // The picker gets an empty PatientExtras. With no groups served, it is expected to show
        // its no-data view.
        PatientMemberAddActivity picker = start(PatientMemberAddActivity.class, new Intent().putExtra("patientKey", new PatientExtras()));
        waitFor(() -> picker.findViewById(R.id.rl_nodata).getVisibility() == android.view.View.VISIBLE);
    }

    @Test
    public void newGroupNeedsANameAndSavesItWithTheAddedMembers() throws Exception {
        // The doctor id saved here must appear as doctorId in the submitted body.
        UserInfo me = UserManager.getUserInfo();
        me.setId("d-1");
        UserManager.saveUserInfo(me);
        PatientGroupCreateActivity create = start(PatientGroupCreateActivity.class, new Intent());
        // Saving while the name box is still empty must send no request at all.
        create.findViewById(R.id.tv_right).performClick();
        waitFor(() -> true);
        assertTrue(server.requests().isEmpty());

        create.findViewById(R.id.add_group).performClick();
        Intent pick = opened(create);
        assertEquals(PatientMemberAddActivity.class.getName(), pick.getComponent().getClassName());
        PatientExtras picked = new PatientExtras();
        // The picked patient needs only patientId and patAttrId. It is the attribute id pa1 that
        // the submit body must carry.
        picked.getAddList().add(new Gson().fromJson("{\"patientId\":\"p1\",\"patAttrId\":\"pa1\"}", PatientInfo.class));
        shadowOf(create).receiveResult(pick, Activity.RESULT_OK, new Intent().putExtra("patientKey", picked));
        ((EditText) create.findViewById(R.id.et_content)).setText("高血压组");
        create.findViewById(R.id.tv_right).performClick();
        String body = sent("/sino-medical/patient-attribute-group/submit");
        // The body must hold the typed name, the picked attribute id, changePatients 1 and the
        // stored doctor id. It is also the assertion message, so a failure prints the body.
        assertTrue(body, body.contains("\"groupName\":\"高血压组\"") && body.contains("\"pa1\"")
                && body.contains("\"changePatients\":1") && body.contains("\"doctorId\":\"d-1\""));
        waitFor(create::isFinishing);
    }

    @Test
    public void memberPickerSelectsAWholeGroupAndHandsItBack() throws Exception {
        // The system group is replaced by an ordinary group g0 with no patients. Selecting row 1
        // is then expected to hand back g1's two patients.
        serve(LIST, GROUPS.replace("\"name\":\"未分组\",\"level\":\"group\",\"id\":\"0\",\"isSystem\":true", "\"name\":\"空组\",\"level\":\"group\",\"id\":\"g0\""));
        PatientExtras extras = new PatientExtras();
        // The notGroupId set here must be passed on in the list request's body.
        extras.setNotGroupId("g9");
        PatientMemberAddActivity picker = start(PatientMemberAddActivity.class, new Intent().putExtra("patientKey", extras));
        RecyclerView list = picker.findViewById(R.id.rv_group_tree);
        waitFor(() -> texts(list).contains("糖尿病组"));
        assertTrue(sent(LIST).contains("\"notGroupId\":\"g9\""));
        // Nothing chosen: saving hands nothing back.
        picker.findViewById(R.id.btn_new_member_save).performClick();
        assertFalse(picker.isFinishing());

        // Idles the main looper once before the row is selected.
        waitFor(() -> true);
        row(list, 1).findViewById(R.id.selected).performClick();
        picker.findViewById(R.id.btn_new_member_save).performClick();
        assertTrue(picker.isFinishing());
        PatientExtras back = (PatientExtras) shadowOf(picker).getResultIntent().getSerializableExtra("patientKey");
        // Both patients of the selected group come back in addList of the returned extras.
        assertEquals(2, back.getAddList().size());
    }
}
