/*
 * Robolectric tests of the doctor's patients tab on the main screen. openPatientsTab serves the
 * doctor's start data and the group list, stores the doctor's id, auth status and team switch,
 * builds MainActivity, and clicks the third tab of the bottom bar. The tests then read the group
 * list, the tab labels, the apply badge, the screens the menu opens, and the flow that moves a
 * patient to another group, polling views and the server's recorded requests. Posting
 * DocBaseInfoResponse and PatientApply objects on the app's event bus drives the tab's reaction to
 * a changed team switch and apply count.
 */
package com.dortano.yn.patients;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dortano.yn.R;
import com.dortano.yn.app.user.UserManager;
import com.dortano.yn.mvp.model.entity.DocInfo;
import com.dortano.yn.mvp.ui.activity.MainActivity;
import com.dortano.yn.mvp.model.entity.DocBaseInfoResponse;
import com.dortano.yn.mvp.model.entity.HomeResponse;
import com.dortano.yn.mvp.ui.activity.AddPatientActivity;
import com.dortano.yn.mvp.ui.activity.MassSendPatActivity;
import com.dortano.yn.mvp.ui.activity.PatientFalloffActivity;
import com.dortano.yn.mvp.ui.activity.PatientGroupManagerActivity;
import com.dortano.yn.mvp.ui.activity.PatientSearchActivity;
import com.dortano.yn.mvp.ui.activity.ReceivePatientActivity;
import com.jess.arms.integration.EventBusManager;

import org.junit.Test;

import java.util.Arrays;
import org.robolectric.Robolectric;

/**
 * The doctor's "patients" tab of the main screen (PatientGroupFragment with its group lists).
 */
public class PatientsTabTest extends PatientsTestSupport {
    /**
     * One doctor node holds group g1 with patient p1 张三; the team list holds t1. The move test
     * reuses this text with the group renamed to serve a changed list.
     */
    private static final String GROUPS = "{\"myPatList\":[{\"name\":\"我的\",\"level\":\"doctor\",\"childList\":["
            + "{\"name\":\"糖尿病组\",\"level\":\"group\",\"id\":\"g1\",\"patCount\":\"1\",\"patSubItems\":[{\"patientId\":\"p1\",\"patientName\":\"张三\"}]}]}],"
            + "\"teamPatList\":[{\"name\":\"李医生团队\",\"level\":\"group\",\"id\":\"t1\",\"patCount\":\"4\"}]}";

    /** The main screen's bottom tab bar (the patients tab has a tab_layout of its own). */
    private static final int MAIN_TABS = 2131297498;

    /**
     * teamSwitch sets whether the team tab shows: with 1 the page contains 团队患者, with 0 only 我的患者
     * is listed.
     */
    private MainActivity openPatientsTab(int teamSwitch) throws Exception {
        serveDoctorStart();
        serve("/sino-medical/doctor/patient/list/group", GROUPS);
        // The doctor is changed and stored before MainActivity is built, so the screen starts with
        // these values; d-1 is later expected as doctorId.
        DocInfo doc = UserManager.getDocInfo();
        doc.setId("d-1");
        doc.setAuthStatus("2");
        doc.setTeamSwitch(teamSwitch);
        UserManager.setDocInfo(doc);
        // Not destroyed after the test: the main screen's teardown belongs to the device SDK.
        MainActivity main = Robolectric.buildActivity(MainActivity.class, new Intent()).setup().get();
        // A condition that is already true makes waitFor idle the main looper once and return,
        // letting work posted during setup run before the tabs are read.
        waitFor(() -> true);
        // The tab views sit in the bar's first child; index 2 is the third tab, the patients tab.
        ViewGroup tabs = (ViewGroup) ((ViewGroup) main.findViewById(MAIN_TABS)).getChildAt(0);
        tabs.getChildAt(2).performClick();
        return main;
    }

    @Test
    public void patientsTabListsTheDoctorsGroupsAndTheTeamTab() throws Exception {
        MainActivity main = openPatientsTab(1);
        RecyclerView list = main.findViewById(R.id.group_recycler_view);
        waitFor(() -> texts(list).contains("糖尿病组"));
        // The request is passed as the assertion message so a failure prints it; its body must
        // carry "type":"1".
        assertTrue(sent("/sino-medical/doctor/patient/list/group"), sent("/sino-medical/doctor/patient/list/group").contains("\"type\":\"1\""));
        // Searching the whole window finds the team tab's label, which is not inside the group
        // list.
        assertTrue(texts(main.getWindow().getDecorView()).contains("团队患者"));
    }

    @Test
    public void theTeamTabFollowsTheDoctorsSwitchAndTheApplyBadgeCapsAt99() throws Exception {
        MainActivity main = openPatientsTab(0);
        ViewGroup tabs = main.findViewById(R.id.tab_layout);
        // Waiting for the group request means the tab has loaded before its labels are compared.
        waitFor(() -> !server.requests("/sino-medical/doctor/patient/list/group").isEmpty());
        assertEquals(Arrays.asList("我的患者"), texts(tabs));

        // Only the team switch is set; posting this answer must add the team tab without
        // restarting the screen.
        DocBaseInfoResponse.DocBaseInfo info = new DocBaseInfoResponse.DocBaseInfo();
        DocInfo doc = new DocInfo();
        doc.setTeamSwitch(1);
        info.setDocInfo(doc);
        DocBaseInfoResponse changed = new DocBaseInfoResponse();
        changed.setData(info);
        EventBusManager.getInstance().post(changed);
        waitFor(() -> texts(tabs).equals(Arrays.asList("我的患者", "团队患者")));

        // The server's own count (1) comes first, so that it can't overwrite the posted one.
        waitFor(() -> "1".contentEquals(((TextView) main.findViewById(R.id.msg_view)).getText()));
        // PatientApply is an inner class, so it needs an enclosing HomeResponse to be created.
        HomeResponse.PatientApply apply = new HomeResponse().new PatientApply();
        apply.setPatientApplyNum(150);
        EventBusManager.getInstance().post(apply);
        // 150 is above 99, so the badge shows "99+" instead of the number.
        waitFor(() -> "99+".contentEquals(((TextView) main.findViewById(R.id.msg_view)).getText()));
    }

    @Test
    public void theTabsMenuOpensItsScreens() throws Exception {
        MainActivity main = openPatientsTab(0);
        // The two arrays pair by index; opened takes the next started intent off the queue, so
        // each round sees only the screen its own click opened.
        int[] menu = {R.id.ll_menu1, R.id.ll_menu2, R.id.ll_menu3, R.id.ll_menu4, R.id.add_iv, R.id.search_tv};
        Class<?>[] screens = {PatientFalloffActivity.class, ReceivePatientActivity.class, PatientGroupManagerActivity.class,
                MassSendPatActivity.class, AddPatientActivity.class, PatientSearchActivity.class};
        for (int i = 0; i < menu.length; i++) {
            main.findViewById(menu[i]).performClick();
            assertEquals(screens[i].getName(), opened(main).getComponent().getClassName());
        }
    }

    @Test
    public void aPatientMovedToAnotherGroupShowsThereOnceTheListReloads() throws Exception {
        MainActivity main = openPatientsTab(0);
        RecyclerView list = main.findViewById(R.id.group_recycler_view);
        waitFor(() -> texts(list).contains("糖尿病组"));
        // Tapping the group row expands it, which puts patient 张三 at row 1.
        row(list, 0).performClick();
        waitFor(() -> texts(list).contains("张三"));
        // Served before the swipe action is tapped, since that action asks for the doctor's
        // groups; g2 is the second record.
        serve("/sino-medical/patient-attribute-group/page-by-doctor",
                "{\"records\":[{\"groupId\":\"g1\",\"groupName\":\"糖尿病组\"},{\"groupId\":\"g2\",\"groupName\":\"高血压组\"}]}");
        // The patient's swipe menu: 更改分组.
        row(list, 1).findViewById(2131297857).performClick();
        // doctorId d-1 is the id stored in openPatientsTab.
        assertTrue(sent("/sino-medical/patient-attribute-group/page-by-doctor").contains("doctorId=d-1"));
        // The picker dialog is built from the groups answer, so the test waits until a showing
        // dialog offers 确定.
        waitFor(() -> org.robolectric.shadows.ShadowDialog.getLatestDialog() != null
                && org.robolectric.shadows.ShadowDialog.getLatestDialog().isShowing()
                && texts(org.robolectric.shadows.ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("确定"));
        android.view.View picker = org.robolectric.shadows.ShadowDialog.getLatestDialog().getWindow().getDecorView();
        // The reload answer renames the group so the change is visible; loads counts the requests
        // so far, so the later wait demands a new one.
        serve("/sino-medical/doctor/patient/list/group", GROUPS.replace("糖尿病组", "高血压组"));
        int loads = server.requests("/sino-medical/doctor/patient/list/group").size();
        java.util.List<android.view.View> views = new java.util.ArrayList<>();
        // An iterative depth-first walk: children are pushed last-first so they pop in order, and
        // views ends up holding every view under the picker.
        java.util.ArrayDeque<android.view.View> todo = new java.util.ArrayDeque<>(java.util.Collections.singleton(picker));
        while (!todo.isEmpty()) {
            android.view.View view = todo.pop();
            views.add(view);
            for (int i = view instanceof ViewGroup ? ((ViewGroup) view).getChildCount() - 1 : -1; i >= 0; i--) {
                todo.push(((ViewGroup) view).getChildAt(i));
            }
        }
        for (android.view.View view : views) {
            // Value 1 selects the second group served, g2, which the change request must then
            // carry.
            if (view instanceof android.widget.NumberPicker) ((android.widget.NumberPicker) view).setValue(1);
        }
        // A separate loop so every picker is set before 确定 is clicked.
        for (android.view.View view : views) {
            if (view instanceof android.widget.Button && "确定".contentEquals(((TextView) view).getText())) view.performClick();
        }
        assertTrue(sent("/sino-medical/patient-attribute-group/change-patient-group").contains("\"groupId\":\"g2\""));
        // The list must be requested again after the change, and only then does the renamed group
        // show.
        waitFor(() -> server.requests("/sino-medical/doctor/patient/list/group").size() > loads);
        waitFor(() -> texts(list).contains("高血压组"));
    }
}
