/*
 * Checks the manager's main screen across its tabs: the review lists, the shipping list and the
 * personal page. Each test serves home counts, a review list and an order list through open,
 * starts ManagerMainActivity, then waits for texts and taps rows or tab labels. Screens opened by
 * a tap are read back as the Intent Robolectric recorded, and reloads are counted from the
 * requests the server logged. The serving, starting, waiting and row-finding helpers, and the
 * server itself, come from PrescriptionTestSupport.
 */
package com.dortano.yn.prescription;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.dortano.yn.R;
import com.dortano.yn.app.App;
import com.dortano.yn.app.user.UserManager;
import com.dortano.yn.mvp.model.entity.DocInfo;
import com.dortano.yn.mvp.ui.activity.ManagerMainActivity;
import com.dortano.yn.mvp.ui.activity.PrescriptionOrderDetailActivity;
import com.dortano.yn.mvp.ui.activity.PrescriptionReviewRecordDetailActivity;
import com.dortano.yn.mvp.ui.activity.PrescriptionReviewStatisticsActivity;
import com.dortano.yn.mvp.ui.activity.ShipStatisticsActivity;
import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.util.stream.Collectors;

/** The manager's main screen: the review lists, the shipping lists and the manager's own page. */
@RunWith(RobolectricTestRunner.class)
@Config(application = App.class)
public class ManagerTabsTest extends PrescriptionTestSupport {
    /**
     * Every review tab posts to AUDITS, and the tabs are told apart only by the status in the
     * request body.
     */
    private static final String HOME = "/sino-medical/doctor/count-pharmacist-home-info";
    private static final String AUDITS = "/sino-medical/prescription/app-list-audit";
    private static final String ORDERS = "/sino-medical/prescription-order/page-list-app";

    /** The main screen, with the given total of prescriptions waiting in the review list. */
    private ManagerMainActivity open(long waiting) throws Exception {
        // The home count of 2 waiting reviews is served against the list total passed in, so a
        // test can tell which of the two the tab label shows.
        serve(HOME, "{\"waitAuditNum\":2,\"waitShipNum\":1}");
        serve(AUDITS, "{\"total\":" + waiting + ",\"pages\":1,\"records\":[{\"id\":\"rx-1\",\"patientName\":\"王芳\",\"patientSex\":2,"
                + "\"patientAge\":\"56\",\"deptName\":\"内分泌科\",\"diagnosis\":\"2型糖尿病\",\"serialNo\":\"RX0001\",\"status\":0}]}");
        serve(ORDERS, "{\"pages\":1,\"records\":[{\"id\":\"o-1\",\"patientName\":\"赵六\",\"serialNo\":\"RX0002\","
                + "\"phone\":\"13900000000\",\"amount\":\"88.00\",\"status\":1}]}");
        // The activity is started only after all three replies are written.
        return start(ManagerMainActivity.class, new Intent());
    }

    /**
     * Each call takes the next Intent the application recorded as started, so calls must follow
     * the order of the taps.
     */
    private static Intent next() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    @Test
    public void reviewTabListsThePrescriptionsWaitingWithTheirCountAndOpensOne() throws Exception {
        ManagerMainActivity main = open(3);
        View root = main.getWindow().getDecorView();
        waitForText(main, "王芳");
        // The label shows 3 from the list total, not the 2 from the home count.
        waitForText(main, "待审核(3)");
        // patientSex 2 is expected to show as 女.
        assertTrue(texts(root).contains("RX0001") && texts(root).contains("女"));
        // each review tab loads its own list: the refused tab's request is read here, the passed tab's must be in before its tap
        waitFor(() -> server.requests(AUDITS).toString().contains("\"status\":\"1\"")
                && server.requests(AUDITS).toString().contains("\"status\":\"2\""));
        String bodies = server.requests(AUDITS).toString();
        // Requests for both the pending list (status 0) and the refused list (status 2) must have
        // been sent by now.
        assertTrue(bodies, bodies.contains("\"status\":\"0\"") && bodies.contains("\"status\":\"2\""));

        click(rowOf(root, "王芳").findViewById(R.id.ll_content));
        Intent detail = next();
        assertEquals(PrescriptionReviewRecordDetailActivity.class.getName(), detail.getComponent().getClassName());
        // The row's id rx-1 is passed on as the recordId extra, the same extra the detail screen
        // is started with in the next test.
        assertEquals("rx-1", detail.getStringExtra("recordId"));

        // Requests logged before the tap are skipped, so the passed tab's earlier load is not
        // mistaken for the reload.
        int before = server.requests(AUDITS).size();
        clickText(root, "审核通过");
        // the tap reloads the passed tab
        waitFor(() -> server.requests(AUDITS).stream().skip(before).anyMatch(r -> r.body.contains("\"status\":\"1\"")));
        String passed = server.requests(AUDITS).stream().skip(before).map(r -> r.body).collect(Collectors.joining(" "));
        assertTrue(passed, passed.contains("\"status\":\"1\""));
    }

    @Test
    public void thePendingListLoadsOnceAndAgainAfterAReview() throws Exception {
        // A silent sign of 1 lets approval audit without a password dialog.
        UserManager.getUserInfo().setIsSilentSign(1);
        ManagerMainActivity main = open(3);
        waitForText(main, "待审核(3)");
        serve("/sino-medical/prescription/detail-by-data-source", "{\"id\":\"rx-1\",\"serialNo\":\"RX0001\",\"patientName\":\"王芳\",\"status\":0,\"medicineItems\":[]}");
        // The detail screen is started directly while the main screen stays alive and keeps
        // logging its list loads.
        PrescriptionReviewRecordDetailActivity detail = start(PrescriptionReviewRecordDetailActivity.class, new Intent().putExtra("recordId", "rx-1"));
        waitForText(detail, "王芳");
        // This is the same raw id the review test calls APPROVE.
        click(detail.findViewById(2131296513));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.confirm_btn));
        waitFor(detail::isFinishing);
        // once when the tab opened and once for the finished review, not again for each answer
        waitFor(() -> pendingLoads() >= 2);
        // This must be exactly two. The wait stops at two, so a third load is caught only if it
        // has already arrived.
        assertEquals(2, pendingLoads());
    }

    /**
     * Counts the logged review-list requests whose body asks for status 0.
     */
    private long pendingLoads() {
        return server.requests(AUDITS).stream().filter(r -> r.body.contains("\"status\":\"0\"")).count();
    }

    @Test
    public void shippingTabListsTheOrdersToShipAndOpensOne() throws Exception {
        ManagerMainActivity main = open(0);
        View root = main.getWindow().getDecorView();
        clickText(root, "订单发货");
        waitForText(main, "赵六");
        waitForText(main, "待发货(1)");
        // The amount 88.00 is expected with a "¥ " prefix.
        assertTrue(texts(root).contains("¥ 88.00") && texts(root).contains("待发货(1)"));

        click(rowOf(root, "赵六").findViewById(R.id.ll_content));
        Intent detail = next();
        assertEquals(PrescriptionOrderDetailActivity.class.getName(), detail.getComponent().getClassName());
        // The order id o-1 is passed on as the prescriptOrderId extra.
        assertEquals("o-1", detail.getStringExtra("prescriptOrderId"));
    }

    @Test
    public void mePageShowsTheManagerAndOpensTheStatistics() throws Exception {
        // The profile is stored in UserManager before the screen opens, and the personal page is
        // expected to show its name and department.
        UserManager.setDocInfo(new Gson().fromJson("{\"id\":\"d-2\",\"doctorName\":\"李主任\",\"internetDeptName\":\"药剂科\","
                + "\"doctorTitleDesc\":\"主管药师\",\"authType\":\"2\",\"authStatus\":\"2\"}", DocInfo.class));
        ManagerMainActivity main = open(0);
        View root = main.getWindow().getDecorView();
        clickText(root, "我的");
        assertTrue(texts(root).toString(), texts(root).contains("李主任") && texts(root).contains("药剂科")
                && texts(root).contains("医疗执业认证"));

        // ll_auth leads to the review statistics and ll_service to the shipping statistics. next()
        // is read after each tap, so each Intent matches its own tap.
        click(main.findViewById(R.id.ll_auth));
        assertEquals(PrescriptionReviewStatisticsActivity.class.getName(), next().getComponent().getClassName());
        click(main.findViewById(R.id.ll_service));
        assertEquals(ShipStatisticsActivity.class.getName(), next().getComponent().getClassName());
    }

    @Test
    public void theWaitingListsTotalOutranksTheHomeCountAndIsCappedAt99() throws Exception {
        // 120 exceeds both the cap of 99 and the home count of 2, so the label is expected as 99+,
        // while the shipping label keeps 1.
        ManagerMainActivity main = open(120);
        waitForText(main, "待审核(99+)");
        waitForText(main, "待发货(1)");
    }
}
