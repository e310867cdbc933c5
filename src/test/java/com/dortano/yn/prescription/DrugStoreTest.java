/*
 * Checks the drug store screen under Robolectric, with served JSON for its three tab endpoints.
 * The open helper serves one page per tab and passes the drugs already on the prescription as a
 * MedicalRecordInfo. It also pins the search debounce to a test clock and waits for the all-drugs
 * tab to load twice before any test acts. Tests then read rows, click the select or apply
 * controls, and read back the MedicalRecordInfo the store returns; result accepts it only with
 * RESULT_OK. The same MEDICAL_INFO key carries drugs into and out of the store and the template
 * handed to its detail screen.
 */
package com.dortano.yn.prescription;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.dortano.yn.R;
import com.dortano.yn.app.App;
import com.dortano.yn.mvp.model.entity.MedicalRecordInfo;
import com.dortano.yn.mvp.ui.activity.DrugModleDetailActivity;
import com.dortano.yn.mvp.ui.activity.DrugStoreActivity;
import com.google.gson.Gson;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.TestScheduler;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.TimeUnit;

/** The drug store a prescription's drugs are picked in: all drugs, the doctor's common drugs, the templates. */
@RunWith(RobolectricTestRunner.class)
@Config(application = App.class)
public class DrugStoreTest extends PrescriptionTestSupport {
    /**
     * Endpoints of the three tabs: all drugs, the doctor's common drugs and prescription
     * templates; each is served one page of records.
     */
    private static final String ALL = "/sino-medical/medicine/medicine-list";
    private static final String COMMON = "/sino-medical/medicine-template/doctor-medicine-list";
    private static final String TEMPLATES = "/sino-medical/prescription-template/get-doctor-pres-tmp-list";

    /**
     * An empty record list, for a tab or a prescription with nothing in it.
     */
    private static final String NONE = "[]";

    /**
     * Opens the store as the prescription screen does, with the drugs already on the prescription;
     * its three tabs load at once, each its page of records from the stand-in.
     */
    private DrugStoreActivity open(String pickedJson, String all, String common, String templates) throws Exception {
        serve(ALL, "{\"pages\":1,\"records\":" + all + "}");
        serve(COMMON, "{\"pages\":1,\"records\":" + common + "}");
        serve(TEMPLATES, "{\"pages\":1,\"records\":" + templates + "}");
        Bundle bundle = new Bundle();
        // The picked drugs become the prescription's medicineRespList; the tests below show the
        // store using them for row quantities, totals and the five-drug limit.
        bundle.putSerializable("MEDICAL_INFO", new Gson().fromJson("{\"medicineRespList\":" + pickedJson + "}", MedicalRecordInfo.class));
        // the search box's debounce runs on a test clock, so its first (empty) text comes only once
        // the screen is up, however slow the machine
        TestScheduler clock = new TestScheduler();
        // The handler swaps the computation scheduler for the test clock, so the debounce fires
        // only when the clock is moved.
        RxJavaPlugins.setComputationSchedulerHandler(scheduler -> clock);
        DrugStoreActivity store = start(DrugStoreActivity.class, new Intent().putExtras(bundle));
        // The search box's first (empty) text comes through its 500 ms debounce and reloads the tab shown.
        clock.advanceTimeBy(500, TimeUnit.MILLISECONDS);
        // The all-drugs tab is the one shown, so it is asked twice: once as the tabs load and once
        // for the empty search; waiting for both keeps later checks from racing the reload.
        waitFor(() -> server.requests(ALL).size() == 2);
        return store;
    }

    private static MedicalRecordInfo result(Activity store) {
        // A store that closed without RESULT_OK fails here before its extras are read.
        assertEquals(Activity.RESULT_OK, shadowOf(store).getResultCode());
        return (MedicalRecordInfo) shadowOf(store).getResultIntent().getExtras().getSerializable("MEDICAL_INFO");
    }

    @Test
    public void theStoreListsAllDrugsAndHandsBackThePickedOnes() throws Exception {
        DrugStoreActivity store = open("[{\"id\":\"m1\",\"name\":\"二甲双胍片\",\"price\":\"10\",\"quantity\":\"2\",\"drugType\":\"1\"}]",
                "[{\"id\":\"m2\",\"name\":\"阿卡波糖片\",\"specs\":\"50mg*30\",\"factoryName\":\"拜耳\",\"price\":\"36.5\",\"drugType\":\"1\"}]", NONE, NONE);
        waitForText(store, "阿卡波糖片");
        assertTrue(texts(store.getWindow().getDecorView()).contains("拜耳"));
        // The picked drug's total is price 10 times quantity 2, which gives 20, shown with two
        // decimals.
        assertTrue(texts(store.getWindow().getDecorView()).contains("¥ 20.00"));
        String body = bodyOf(ALL);
        // The all-drugs paging goes in the JSON body, with drugType 1 and current 1.
        assertTrue(body, body.contains("\"drugType\":\"1\"") && body.contains("\"current\":1"));

        // Apply returns the prescription's drugs, not the listed ones: m2 was never selected, so
        // m1 is what comes back.
        click(store.findViewById(R.id.tv_apply));
        assertTrue(store.isFinishing());
        assertEquals("二甲双胍片", result(store).getMedicineRespList().get(0).getName());
    }

    @Test
    public void aDrugAlreadyOnThePrescriptionShowsItsQuantityInTheList() throws Exception {
        DrugStoreActivity store = open("[{\"id\":\"m1\",\"name\":\"二甲双胍片\",\"price\":\"10\",\"quantity\":\"2\",\"drugType\":\"1\"}]",
                "[{\"id\":\"m1\",\"name\":\"二甲双胍片\",\"specs\":\"0.5g*20\",\"drugType\":\"1\"}]", NONE, NONE);
        // The listed drug is the same m1 already picked, so its row shows the picked quantity 2 as
        // *2; the row is found by its specs text.
        waitForText(store, "0.5g*20");
        View row = rowOf(store.getWindow().getDecorView(), "0.5g*20");
        assertEquals("*2", ((TextView) row.findViewById(R.id.tv_quantity)).getText().toString());
    }

    @Test
    public void theCommonDrugsAndTemplatesTabsLoadTheirListsAndATemplateReplacesTheDrugs() throws Exception {
        DrugStoreActivity store = open(NONE, NONE, "[{\"id\":\"m3\",\"name\":\"硝苯地平控释片\",\"specs\":\"30mg\",\"drugType\":\"1\"}]",
                "[{\"name\":\"降糖方\",\"medicineRespList\":[{\"id\":\"m4\",\"name\":\"格列齐特片\"}]}]");
        // Tabs are switched by clicking their labels; the common tab then shows the drug from its
        // served list.
        clickText(store.getWindow().getDecorView(), "我的常用");
        waitForText(store, "硝苯地平控释片");

        clickText(store.getWindow().getDecorView(), "我的模版");
        waitForText(store, "降糖方");
        // The row's content area opens the template detail and passes the template itself under
        // MEDICAL_INFO.
        click(rowOf(store.getWindow().getDecorView(), "降糖方").findViewById(R.id.ll_content));
        Intent detail = shadowOf(store).getNextStartedActivity();
        assertEquals(DrugModleDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("降糖方", ((MedicalRecordInfo) detail.getExtras().getSerializable("MEDICAL_INFO")).getName());

        // The select mark instead asks for confirmation; confirming finishes the store with the
        // template's drugs (here m4) in place of the empty prescription.
        click(rowOf(store.getWindow().getDecorView(), "降糖方").findViewById(R.id.iv_select));
        ((MaterialDialog) ShadowDialog.getLatestDialog()).getActionButton(DialogAction.POSITIVE).performClick();
        waitFor(store::isFinishing);
        assertEquals("格列齐特片", result(store).getMedicineRespList().get(0).getName());
    }

    @Test
    public void aSixthDrugIsRefusedWithoutOpeningTheDoseDialog() throws Exception {
        // Five copies of one drug fill the prescription up to its five-drug limit.
        String drug = "{\"id\":\"m1\",\"name\":\"二甲双胍片\",\"price\":\"1\",\"quantity\":\"1\",\"drugType\":\"1\"}";
        DrugStoreActivity store = open("[" + drug + "," + drug + "," + drug + "," + drug + "," + drug + "]",
                "[{\"id\":\"m9\",\"name\":\"阿司匹林肠溶片\",\"drugType\":\"1\"}]", NONE, NONE);
        waitForText(store, "阿司匹林肠溶片");
        // Dialogs are counted beforehand, so the check can show that a refused sixth drug opens
        // none.
        int dialogs = ShadowDialog.getShownDialogs().size();
        click(rowOf(store.getWindow().getDecorView(), "阿司匹林肠溶片").findViewById(R.id.iv_select));
        assertEquals("一个处方最多只可开五个药", ShadowToast.getTextOfLatestToast());
        assertEquals(dialogs, ShadowDialog.getShownDialogs().size());
    }
}
