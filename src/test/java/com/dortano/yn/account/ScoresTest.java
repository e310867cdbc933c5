/*
 * Tests the points screens through the AccountTestSupport rule, which supplies the server, serve,
 * start, body and view helpers. MyScoresActivity is expected to send three requests to PAGE, one
 * per tab, and each tab fragment fills its own list from the shared RECORDS answer. The withdraw
 * button hands the total on to WithDrawActivity. WithDrawActivity looks up the bound WeChat
 * account when it starts. The last test sends every non-local connection to a socket that never
 * answers, then gives the open screen an openId through onNewIntent before sending a withdrawal.
 */
package com.dortano.yn.account;

import static com.dortano.yn.account.AccountTestSupport.click;
import static com.dortano.yn.account.AccountTestSupport.laidOut;
import static com.dortano.yn.account.AccountTestSupport.next;
import static com.dortano.yn.account.AccountTestSupport.texts;
import static com.dortano.yn.account.AccountTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.dortano.stub.server.AppServer;
import com.dortano.yn.R;
import com.dortano.yn.app.App;
import com.dortano.yn.mvp.ui.activity.MyScoresActivity;
import com.dortano.yn.mvp.ui.activity.ScoreDetailActivity;
import com.dortano.yn.mvp.ui.activity.WithDrawActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.net.InetAddress;
import java.net.Proxy;
import java.net.ProxySelector;
import java.net.ServerSocket;
import java.net.SocketAddress;
import java.net.URI;
import java.util.ArrayList;
import java.util.List;

/**
 * The doctor's points: the three tabs of "我的积分" (income, to be credited, withdrawals), a month's
 * detail and the withdrawal screen, on the app's own classes with the server stand-in.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = App.class)
public class ScoresTest {
    /**
     * The rule owns the server and temporary folder for each test. Tests reach them through s.
     */
    @Rule
    public AccountTestSupport s = new AccountTestSupport();

    /**
     * All three tabs ask this one endpoint. Only the "type" field in the body tells their requests
     * apart.
     */
    private static final String PAGE = "/sino-order/doctor-score/page";
    /**
     * Two records, both with withdrawStatus "1", under a total income of "12345". That total is
     * what the screen shows and what the withdraw extra carries.
     */
    private static final String RECORDS = "{\"income\":\"12345\",\"detail\":{\"pages\":1,\"records\":["
            + "{\"incomeDate\":\"2024-05\",\"income\":\"300\",\"source\":\"图文咨询\",\"incomeAmount\":\"300\","
            + "\"incomeTime\":\"2024-05-06 08:30:00\",\"serialNo\":\"NO-1\",\"outcome\":\"100\",\"withdrawStatus\":\"1\"},"
            + "{\"incomeDate\":\"2024-04\",\"income\":\"200\",\"source\":\"视频复诊\",\"incomeAmount\":\"200\","
            + "\"incomeTime\":\"2024-04-07 09:00:00\",\"serialNo\":\"NO-2\",\"outcome\":\"50\",\"withdrawStatus\":\"1\"}]}}";

    /** The withdrawal screen's views (ids the layout pins by number). */
    private static final int SCORES = 2131297974;
    private static final int WITHDRAW = 2131297399;

    /**
     * laidOut is applied so the list's view holders exist before texts reads them. getView()
     * returns null until the fragment's view is created, so callers wait for the tabs first.
     */
    private static RecyclerView list(Fragment tab) {
        return laidOut(tab.getView().findViewById(R.id.recyclerView));
    }

    // ---- jobs ----

    @Test
    public void pointTabsListTheirRecordsAndTheTotal() throws Exception {
        s.serve(PAGE, RECORDS);
        MyScoresActivity activity = s.start(MyScoresActivity.class, new Intent());
        TextView total = activity.findViewById(R.id.tv_score_total);
        // The test waits for both the total and all three tab requests, so the loop below sees
        // every body.
        waitFor(() -> "12345".equals(total.getText().toString()) && s.server.requests(PAGE).size() == 3);
        List<String> types = new ArrayList<>();
        for (AppServer.Received r : s.server.requests(PAGE)) {
            // The pattern keeps the single digit after "type". For example, a body holding
            // "type":"4" becomes "4". A body with no such field is kept whole and will not match
            // in containsAll.
            types.add(r.body.replaceAll(".*\"type\":\"(\\d)\".*", "$1"));
        }
        // containsAll ignores order, since the tabs' requests may arrive in any order.
        assertTrue(types.toString(), types.containsAll(java.util.Arrays.asList("1", "4", "3")));
        // The fragment manager's order is taken as the tab order below: index 0 is income and
        // index 2 is withdrawals.
        List<Fragment> tabs = activity.getSupportFragmentManager().getFragments();
        assertEquals(3, tabs.size());
        for (Fragment tab : tabs) {
            // Each tab has its own adapter, and each is expected to show both served records.
            waitFor(() -> list(tab).getAdapter().getItemCount() == 2);
        }
        // Income "300" is expected to be shown with a leading plus sign as "+300".
        assertTrue(texts(list(tabs.get(0))).toString(), texts(list(tabs.get(0))).contains("+300"));
        // withdrawStatus "1" is expected to read "提现成功" in the withdrawals tab.
        assertTrue(texts(list(tabs.get(2))).toString(), texts(list(tabs.get(2))).contains("提现成功"));

        click(activity.findViewById(R.id.tv_withdraw));
        Intent withdraw = next(activity);
        assertEquals(WithDrawActivity.class.getName(), withdraw.getComponent().getClassName());
        // The total travels as the string extra "scores", exactly as the server sent it.
        assertEquals("12345", withdraw.getStringExtra("scores"));
    }

    @Test
    public void monthDetailAsksForTheMonthAndListsIt() throws Exception {
        s.serve("/sino-order/doctor-score/month-page", RECORDS);
        ScoreDetailActivity activity = s.start(ScoreDetailActivity.class,
                new Intent().putExtra("type", "1").putExtra("date", "2024-05"));
        // The "date" extra "2024-05" is split into the month label "05月" and the year label
        // "2024年".
        assertEquals("05月", ((TextView) activity.findViewById(R.id.month_tv)).getText().toString());
        assertEquals("2024年", ((TextView) activity.findViewById(R.id.year_tv)).getText().toString());
        String body = s.body("/sino-order/doctor-score/month-page");
        // The month and the type extra both go into the request body.
        assertTrue(body, body.contains("\"monthYear\":\"2024-05\"") && body.contains("\"type\":\"1\""));
        RecyclerView list = activity.findViewById(R.id.recycler_view);
        waitFor(() -> list.getAdapter().getItemCount() == 2);
        laidOut(list);
        // The test looks for one value from each record: the first record's source and the second
        // record's serial number.
        assertTrue(texts(list).toString(), texts(list).contains("图文咨询") && texts(list).contains("NO-2"));
    }

    @Test
    public void withdrawalShowsTheBalanceAndAsksForTheBoundWechat() throws Exception {
        WithDrawActivity activity = s.start(WithDrawActivity.class, new Intent().putExtra("scores", "12345"));
        // The raw points from the extra are shown unchanged.
        assertEquals("12345", ((TextView) activity.findViewById(SCORES)).getText().toString());
        // Points divided by 100 give yuan with two decimals: 12345 becomes "123.45元".
        assertEquals("余额：123.45元", ((TextView) activity.findViewById(R.id.price_tv)).getText().toString());
        // Opening the screen sends exactly one WeChat-account lookup.
        waitFor(() -> s.server.requests("/sino-account/account/wx/info").size() == 1);
    }

    // ---- rules and error paths ----

    @Test
    public void withdrawalIsRefusedWithoutABoundWechat() throws Exception {
        WithDrawActivity activity = s.start(WithDrawActivity.class, new Intent().putExtra("scores", "12345"));
        // Waiting for the lookup means the amount below is checked only after the screen has heard
        // there is no bound account.
        waitFor(() -> s.server.requests("/sino-account/account/wx/info").size() == 1);
        ((EditText) activity.findViewById(2131296596)).setText("20");
        click(activity.findViewById(WITHDRAW));
        assertEquals("请先绑定微信", ShadowToast.getTextOfLatestToast());
        // The refusal happens before any transfer request.
        assertTrue(s.server.requests("/sino-public/withdraw/transfer").isEmpty());
    }

    @Test
    public void withdrawalScreenIsFreedOnceTheWechatLookupAnswersWithNoAccount() throws Exception {
        s.start(WithDrawActivity.class, new Intent().putExtra("scores", "12345"));
        // The latest dialog at this point is taken as the loading dialog shown while the lookup
        // runs.
        Dialog loading = ShadowDialog.getLatestDialog();
        // The screen counts as freed only when the lookup has gone out and that dialog has closed.
        waitFor(() -> s.server.requests("/sino-account/account/wx/info").size() == 1 && !loading.isShowing());
    }

    @Test
    public void emptyPointsShowTheEmptyList() throws Exception {
        // A null income with an empty record list covers the "nothing yet" answer.
        s.serve(PAGE, "{\"income\":null,\"detail\":{\"pages\":0,\"records\":[]}}");
        MyScoresActivity activity = s.start(MyScoresActivity.class, new Intent());
        // All three tab requests must have gone out before the first tab's text is checked.
        waitFor(() -> s.server.requests(PAGE).size() == 3);
        View first = activity.getSupportFragmentManager().getFragments().get(0).getView();
        waitFor(() -> texts(first).contains("暂无积分数据"));
    }

    @Test
    public void theBoundWechatReachesTheOpenWithdrawalScreenAndTheWithdrawalGoesOut() throws Exception {
        // the screen asks WeChat's server (api.weixin.qq.com) for the account's info: here every
        // request off this machine goes to a local socket that never answers
        ServerSocket sink = new ServerSocket(0, 50, InetAddress.getLoopbackAddress());
        ProxySelector.setDefault(new ProxySelector() {
            @Override
            public List<Proxy> select(URI uri) {
                return "127.0.0.1".equals(uri.getHost()) ? List.of(Proxy.NO_PROXY)
                        : List.of(new Proxy(Proxy.Type.HTTP, sink.getLocalSocketAddress()));
            }

            // This method only reports a failed connection. Leaving it empty leaves the failure to
            // the caller.
            @Override
            public void connectFailed(URI uri, SocketAddress address, IOException e) {
            }
        });
        // WXEntryActivity opens WithDrawActivity with the openId: the launch mode hands it to the
        // open screen (onNewIntent) instead of a new one without it
        ActivityInfo info = RuntimeEnvironment.getApplication().getPackageManager().getActivityInfo(
                new ComponentName(RuntimeEnvironment.getApplication(), WithDrawActivity.class), 0);
        // This checks the premise of the test: with singleTask, a later launch goes to the open
        // instance, which controller.newIntent below reproduces.
        assertEquals(ActivityInfo.LAUNCH_SINGLE_TASK, info.launchMode);
        ActivityController<WithDrawActivity> controller = Robolectric.buildActivity(WithDrawActivity.class,
                new Intent().putExtra("scores", "12345")).setup();
        WithDrawActivity activity = controller.get();
        // The first lookup has gone out before the openId arrives.
        waitFor(() -> s.server.requests("/sino-account/account/wx/info").size() == 1);
        // newIntent delivers the openId through onNewIntent to the same instance, as the
        // singleTask launch would.
        controller.newIntent(new Intent(activity, WithDrawActivity.class).putExtra("openId", "open-1"));
        ((EditText) activity.findViewById(2131296596)).setText("20");
        click(activity.findViewById(2131296703));
        click(activity.findViewById(WITHDRAW));
        String body = s.body("/sino-public/withdraw/transfer");
        // Using the same factor of 100 as the balance, the entered "20" is sent as "2000".
        assertTrue(body, body.contains("\"amount\":\"2000\""));
        // The rest of the lifecycle is run so the screen's pending work stops before the next
        // test.
        controller.pause().stop().destroy();
    }
}
