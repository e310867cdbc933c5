/*
 * Exercises the order detail screen in its two states, chosen by the status number that open
 * writes into the served detail: 1 for an order waiting to ship, 2 for one already shipped. open
 * serves both the detail and the courier dictionary, starts the screen with the order id and waits
 * until the order's item shows. The shipping tests then fill the number, tap submit and read the
 * ship request's body and the latest toast.
 */
package com.dortano.yn.prescription;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.dortano.yn.R;
import com.dortano.yn.app.App;
import com.dortano.yn.mvp.ui.activity.PrescriptionOrderDetailActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

/** The manager's order screen: shipping an order that waits, and the record of one shipped. */
@RunWith(RobolectricTestRunner.class)
@Config(application = App.class)
public class PrescriptionOrderDetailTest extends PrescriptionTestSupport {
    private static final String DETAIL = "/sino-medical/prescription-order/detail-app";
    private static final String DICT = "/sino-system/dict/getDictListByCodes";
    private static final String SHIP = "/sino-medical/prescription-order/ship-order";

    /**
     * The status is spliced into the JSON unquoted, so the screen receives it as a number.
     */
    private PrescriptionOrderDetailActivity open(int status) throws Exception {
        serve(DETAIL, "{\"id\":\"o-1\",\"status\":" + status + ",\"serialNo\":\"ORD-1\",\"prescriptionSerialNo\":\"RX0002\","
                + "\"hasInvoice\":1,\"consignee\":\"赵六\",\"phone\":\"13900000000\",\"province\":\"广东省\",\"city\":\"深圳市\","
                + "\"area\":\"南山区\",\"address\":\"科技路1号\",\"amount\":\"88.00\",\"expressNo\":\"SF100\","
                + "\"sendTime\":\"2024-05-03 10:00:00\",\"orderItemList\":[{\"name\":\"二甲双胍片\",\"quantity\":\"2\",\"price\":\"44.00\"}]}");
        // The dictionary is served whatever the status; whether the screen asks for it at all is
        // what the shipped-order test checks.
        serve(DICT, "{\"express_category\":[{\"dictKey\":\"sf\",\"dictValue\":\"顺丰速运\"},{\"dictKey\":\"ems\",\"dictValue\":\"EMS\"}]}");
        PrescriptionOrderDetailActivity activity = start(PrescriptionOrderDetailActivity.class,
                new Intent().putExtra("prescriptOrderId", "o-1"));
        waitForText(activity, "二甲双胍片");
        // The order id travels in the detail request's query string, not in a body.
        assertTrue(server.requests(DETAIL).get(0).path.contains("prescriptOrderId=o-1"));
        return activity;
    }

    @Test
    public void anOrderWaitingIsShippedWithTheCourierAndNumber() throws Exception {
        PrescriptionOrderDetailActivity activity = open(1);
        List<String> shown = texts(activity.getWindow().getDecorView());
        assertTrue(shown.toString(), shown.contains("发货") && shown.contains("广东省深圳市南山区科技路1号")
                && shown.contains("¥ 88.00") && shown.contains("是"));
        assertTrue(bodyOf(DICT).contains("express_category"));
        // the courier's name and key come with the dictionary's answer (the order names none)
        waitFor(() -> "顺丰速运".equals(((TextView) activity.findViewById(R.id.jg_tv)).getText().toString()));

        ((EditText) activity.findViewById(R.id.num_et)).setText("SF123456");
        // The ship body must carry the order id and the typed number, plus the name and key of the
        // courier shown in jg_tv, both taken from the dictionary's answer.
        click(activity.findViewById(R.id.submit_tv));
        String body = bodyOf(SHIP);
        assertTrue(body, body.contains("\"id\":\"o-1\"") && body.contains("\"expressNo\":\"SF123456\"")
                && body.contains("\"expressName\":\"顺丰速运\"") && body.contains("\"expressDict\":\"sf\""));
        // Waiting on isFinishing lets the server's answer come back before the toast is read.
        waitFor(activity::isFinishing);
        assertEquals("保存成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void shippingNeedsACourierNumberBeforeAskingTheServer() throws Exception {
        PrescriptionOrderDetailActivity activity = open(1);
        waitFor(() -> "顺丰速运".equals(((TextView) activity.findViewById(R.id.jg_tv)).getText().toString()));
        // num_et is left empty, so the tap is turned back with a toast.
        click(activity.findViewById(R.id.submit_tv));
        assertEquals("请填入快递单号", ShadowToast.getTextOfLatestToast());
        // An empty log for the ship path shows that no request left the screen.
        assertTrue(server.requests(SHIP).isEmpty());
    }

    @Test
    public void aShippedOrderShowsItsCourierRecordAndAsksNoDictionary() throws Exception {
        // Status 2 turns the screen into the shipped record, showing the served expressNo and
        // sendTime.
        PrescriptionOrderDetailActivity activity = open(2);
        List<String> shown = texts(activity.getWindow().getDecorView());
        assertTrue(shown.toString(), shown.contains("发货详情") && shown.contains("SF100") && shown.contains("2024-05-03 10:00:00"));
        assertEquals("赵六", ((TextView) activity.findViewById(R.id.name_tv)).getText().toString());
        // For a shipped order the dictionary is never asked for, even though open served it.
        assertTrue(server.requests(DICT).isEmpty());
    }
}
