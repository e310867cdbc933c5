/*
 * Covers the doctor's list of prescriptions that patients asked to have confirmed, and the screen
 * that sets how self-management services take effect. Tests serve one pending request, open the
 * list, confirm it from its row or as a batch, and read the logged request bodies through bodyOf.
 * The last test switches one service to manual effect and checks the saved setting. Serving,
 * starting, clicking and row-finding helpers come from PrescriptionTestSupport.
 */
package com.dortano.yn.prescription;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.dortano.yn.R;
import com.dortano.yn.app.App;
import com.dortano.yn.mvp.ui.activity.PresEffectiveMethodActivity;
import com.dortano.yn.mvp.ui.activity.PrescriptionConfirmActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Prescriptions patients ask the doctor to confirm, and how self-management prescriptions take effect. */
@RunWith(RobolectricTestRunner.class)
@Config(application = App.class)
public class PrescriptionConfirmTest extends PrescriptionTestSupport {
    private static final String APPLIES = "/sino-medical/prescription-apply/list-by-doctor";
    private static final String CONFIRM = "/sino-medical/prescription-apply/confirm";
    private static final String METHODS = "/sino-life/health-prescription-config/select-prescription-doc-list";
    private static final String SAVE_METHOD = "/sino-life/health-prescription-config/save-prescription-doc-list";
    /**
     * Raw view ids. SELECT is clicked in the profile row to select the request, and CONFIRM_ONE is
     * clicked in the confirm row to confirm just that one.
     */
    private static final int SELECT = 2131296703;
    private static final int CONFIRM_ONE = 2131298033;

    /**
     * Serves one unconfirmed request, ap1, with one drug. It returns once both its profile text
     * and its confirm row are laid out.
     */
    private PrescriptionConfirmActivity open() throws Exception {
        serve(APPLIES, "{\"pages\":1,\"records\":[{\"id\":\"ap1\",\"confirmStatus\":\"0\",\"isConfirm\":0,\"profileInfo\":\"孙八 男 50岁\","
                + "\"diagnosis\":\"高血压\",\"chiefComplaint\":\"续药\",\"medicines\":[{\"name\":\"氨氯地平片\",\"specs\":\"5mg\",\"itemType\":1}]}]}");
        PrescriptionConfirmActivity activity = start(PrescriptionConfirmActivity.class, new Intent());
        waitForText(activity, "孙八 男 50岁");
        // The prescription's drug and its confirm row follow it, below the first screenful.
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        waitForText(activity, "确认处方");
        return activity;
    }

    /**
     * The batch confirm button, whose label carries the selected count.
     */
    private static View batchButton(PrescriptionConfirmActivity activity) {
        return activity.findViewById(R.id.confirmBtn);
    }

    @Test
    public void aRequestedPrescriptionIsConfirmedFromItsRow() throws Exception {
        PrescriptionConfirmActivity activity = open();
        String query = bodyOf(APPLIES);
        // The list asks for confirmStatus 0 as an array, starting at page 1.
        assertTrue(query, query.contains("\"confirmStatus\":[0]") && query.contains("\"current\":1"));

        click(rowOf(activity.getWindow().getDecorView(), "确认处方").findViewById(CONFIRM_ONE));
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.et_confirm_remark)).setText("同意续药");
        click(dialog.findViewById(R.id.confirm_btn));
        // The row's dialog sends confirmStatus "1" together with the id ap1 and the remark typed
        // in.
        String body = bodyOf(CONFIRM);
        assertTrue(body, body.contains("\"confirmStatus\":\"1\"") && body.contains("\"ap1\"") && body.contains("同意续药"));
        waitFor(() -> "保存成功".equals(ShadowToast.getTextOfLatestToast()));
        // A second list request shows that the list reloads after the save.
        waitFor(() -> server.requests(APPLIES).size() == 2);
    }

    @Test
    public void batchConfirmationNeedsASelectionAndRefusalSendsStatus3() throws Exception {
        PrescriptionConfirmActivity activity = open();
        click(batchButton(activity));
        // With nothing selected, the batch button only shows this toast.
        assertEquals("请选择需要确认的处方", ShadowToast.getTextOfLatestToast());

        ((RecyclerView) activity.findViewById(R.id.recyclerView)).scrollToPosition(0);
        // open() left the list scrolled to the bottom, so scrolling back to the top lays the
        // profile row out again before its select control is clicked.
        waitForText(activity, "孙八 男 50岁");
        click(rowOf(activity.getWindow().getDecorView(), "孙八 男 50岁").findViewById(SELECT));
        // One selection gives the label 批量确认(1).
        assertEquals("批量确认(1)", ((TextView) batchButton(activity)).getText().toString());
        click(batchButton(activity));
        // The dialog's cancel button does not just close it: it sends confirmStatus "3" for the
        // selected id.
        click(ShadowDialog.getLatestDialog().findViewById(R.id.cancel_btn));
        String body = bodyOf(CONFIRM);
        assertTrue(body, body.contains("\"confirmStatus\":\"3\"") && body.contains("\"ap1\""));
    }

    @Test
    public void aSelfManagementServiceSwitchesToManualEffectAfterConfirming() throws Exception {
        // price 19.9 is expected to show with two decimals as ￥19.90, and the service starts at
        // effectiveType 0.
        serve(METHODS, "[{\"serviceId\":\"s1\",\"serviceName\":\"糖尿病自我管理\",\"description\":\"饮食运动\",\"price\":19.9,\"effectiveType\":0}]");
        PresEffectiveMethodActivity activity = start(PresEffectiveMethodActivity.class, new Intent());
        waitForText(activity, "糖尿病自我管理");
        assertTrue(texts(activity.getWindow().getDecorView()).contains("￥19.90"));

        clickText(rowOf(activity.getWindow().getDecorView(), "糖尿病自我管理"), "人工");
        ((MaterialDialog) ShadowDialog.getLatestDialog()).getActionButton(DialogAction.POSITIVE).performClick();
        // Tapping 人工 in the service's row opens a MaterialDialog, and its positive action saves
        // effectiveType 1 for s1.
        String body = bodyOf(SAVE_METHOD);
        assertTrue(body, body.contains("\"serviceId\":\"s1\"") && body.contains("\"effectiveType\":1"));
        // The success toast shows once the save's reply has been handled on the main looper.
        waitFor(() -> "操作成功".equals(ShadowToast.getTextOfLatestToast()));
    }
}
