/*
 * Opens the health service screen with no extra (doctor-wide) and with an InquiryResponse record
 * under HEALTH_SERVICE (one patient). It also opens patient education with or without a
 * HealthPackageInfo, then checks the queries and bodies the screens send and the screen they hand
 * over to. setUp logs in with the pair from HomeScreensTest and serves the price dictionary and a
 * one-article news page that all tests share. Tests wait for the stored settings or the first
 * tab's article before tapping, as price taps and article selection need that data on screen.
 */
package com.dortano.yn.home;

import static com.dortano.yn.device.ScreenSupport.click;
import static com.dortano.yn.device.ScreenSupport.logIn;
import static com.dortano.yn.device.ScreenSupport.nextIntent;
import static com.dortano.yn.device.ScreenSupport.texts;
import static com.dortano.yn.device.ScreenSupport.waitFor;
import static com.dortano.yn.device.ScreenSupport.waitForText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.TextView;

import com.dortano.yn.R;
import com.dortano.yn.app.App;
import com.dortano.yn.device.ScreenSupport;
import com.dortano.yn.mvp.model.entity.HealthPackageInfo;
import com.dortano.yn.mvp.model.entity.HomeNewsResponse;
import com.dortano.yn.mvp.model.entity.InquiryResponse;
import com.dortano.yn.mvp.ui.activity.HealthServiceActivity;
import com.dortano.yn.mvp.ui.activity.PatientEducateActivity;
import com.dortano.yn.mvp.ui.activity.SelectPatActivity;
import com.google.gson.Gson;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.stream.Stream;

/**
 * The health service settings of a doctor (default price) or of one patient (three price tabs),
 * and patient education (the three article tabs, sending an article), with their data from the
 * server stand-in.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = App.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class ServiceAndEducationScreensTest {
    private static final String INFO = "/sino-medical/patient-service-attr/info";
    private static final String NEWS = "/sino-public/pubNews/app-list";

    @Rule
    public final ScreenSupport s = new ScreenSupport();

    @Before
    public void setUp() throws Exception {
        // Reusing TOKEN and DOCTOR means a-1 and d-1 are the ids expected in queries and bodies
        // below.
        logIn(HomeScreensTest.TOKEN, HomeScreensTest.DOCTOR);
        // The dictionary gives two price texts, 30 and 50; the news page holds the single article
        // n-1 with an empty images field.
        s.serve("/sino-system/dict/dictionary", "[{\"dictKey\":\"30\",\"dictValue\":\"30\"},{\"dictKey\":\"50\",\"dictValue\":\"50\"}]")
                .serve(NEWS, "{\"pages\":1,\"records\":[{\"id\":\"n-1\",\"title\":\"冬季血糖管理要点\",\"images\":\"\","
                        + "\"publicTime\":\"2026-12-10 08:00:00\"}]}");
    }

    /**
     * Takes the first view whose text matches; with no match, ArrayList.get(0) throws
     * IndexOutOfBoundsException and the test fails there.
     */
    private static View withText(Activity activity, String text) {
        ArrayList<View> found = new ArrayList<>();
        activity.getWindow().getDecorView().findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        return found.get(0);
    }

    /** The first tab's page once its own answer's row shows (each tab asks for its articles). */
    private static View firstTab(PatientEducateActivity edu) throws InterruptedException {
        View tab = ((ViewGroup) edu.findViewById(R.id.view_pager)).getChildAt(0);
        waitFor(() -> {
            // Layout runs on every poll so the pager's page is measured and its row texts can be
            // read once the answer lands.
            ScreenSupport.layout(edu);
            return texts(tab).contains("冬季血糖管理要点");
        });
        return tab;
    }

    @Test
    public void defaultServiceShowsTheStoredPriceAndSavesTheNewOne() throws Exception {
        // Stored settings: price 30 with servicePriceType 2.
        s.serve(INFO, "{\"doctorId\":\"d-1\",\"servicePrice\":\"30\",\"servicePriceType\":2}");
        HealthServiceActivity service = s.open(HealthServiceActivity.class, new Intent());
        // The fragment asks for the prices at once too: the tap on 50 needs the stored settings first.
        waitFor(() -> service.getServiceResponse() != null);
        waitForText(service, "50");
        // The query carries a-1, TOKEN's account_id, while the saved body at 286 carries d-1 taken
        // from the served settings.
        assertTrue(s.server.requests(INFO).get(0).path.contains("doctorId=a-1"));
        // The doctor-wide form offers two of the free-type texts; the third appears only in the
        // per-patient form, awaited at 308.
        assertTrue(texts(service.getWindow().getDecorView()).containsAll(Arrays.asList("不免费", "永久免费")));
        assertFalse(texts(service.getWindow().getDecorView()).contains("短期免费"));

        // Tapping 50 and then tv_right submits to the all-patient path with the new price and the
        // stored type 2.
        click(withText(service, "50"));
        click(service.findViewById(R.id.tv_right));
        String body = s.body("/sino-medical/patient-service-attr/all-patient/submit");
        assertTrue(body, body.contains("\"servicePrice\":\"50\"") && body.contains("\"servicePriceType\":2")
                && body.contains("\"doctorId\":\"d-1\""));
    }

    @Test
    public void defaultServiceWithoutStoredSettingsSavesNothing() throws Exception {
        // INFO is not served here, so saving finds no stored settings: the screen stays open and
        // no submit request is made.
        HealthServiceActivity service = s.open(HealthServiceActivity.class, new Intent());
        waitFor(() -> service.getServiceResponse() != null);
        click(service.findViewById(R.id.tv_right));
        assertFalse(service.isFinishing());
        assertTrue(s.server.requests("/sino-medical/patient-service-attr/all-patient/submit").isEmpty());
    }

    @Test
    public void aPatientsServiceTurnedFreeIsSavedForThePatientAndHandedBack() throws Exception {
        s.serve(INFO, "{\"doctorId\":\"d-1\",\"patientId\":\"p1\",\"patAccountId\":\"pa1\",\"servicePrice\":\"30\",\"servicePriceType\":2}");
        // godAccountId pa1 reaches the query as patAccountId=pa1, and patientId p1 as
        // patientId=p1.
        InquiryResponse.RecordsBean record = new Gson().fromJson("{\"godAccountId\":\"pa1\",\"patientId\":\"p1\"}",
                InquiryResponse.RecordsBean.class);
        HealthServiceActivity service = s.open(HealthServiceActivity.class, new Intent().putExtra("HEALTH_SERVICE", record));
        waitFor(() -> !s.server.requests(INFO).isEmpty());
        String query = s.server.requests(INFO).get(0).path;
        assertTrue(query, query.contains("patAccountId=pa1") && query.contains("patientId=p1"));
        waitForText(service, "短期免费");
        waitFor(() -> service.getServiceResponse() != null);

        ((CompoundButton) service.findViewById(R.id.health_service_switch)).setChecked(true);
        click(service.findViewById(R.id.tv_right));
        String body = s.body("/sino-medical/patient-service-attr/submit");
        assertTrue(body, body.contains("\"patientId\":\"p1\"") && body.contains("\"servicePriceType\":0"));
        waitFor(service::isFinishing);
        // The result code is read only after finishing, which the line above awaits.
        assertEquals(1001, shadowOf(service).getResultCode());
    }

    @Test
    public void educationAsksEachTabsArticlesAndSendsTheChosenOneToThePatient() throws Exception {
        s.serve("/sino-public/pubNews/send-news", "{}");
        HealthPackageInfo info = new HealthPackageInfo();
        info.setPatientId("p1");
        info.setPatAccountId("pa1");
        // source 3 is passed through unchanged into the send-news body.
        info.setSource(3);
        PatientEducateActivity edu = s.open(PatientEducateActivity.class, new Intent().putExtra("health_data", info));
        View tab = firstTab(edu);
        // Each tab posts its own body, so the joined request list must mention ownerType 1, 2 and
        // 3, and ownerAccount a-1 from TOKEN.
        waitFor(() -> Stream.of("1", "2", "3").allMatch(t -> s.server.requests(NEWS).toString().contains("\"ownerType\":\"" + t + "\"")));
        String bodies = s.server.requests(NEWS).toString();
        assertTrue(bodies, bodies.contains("\"ownerType\":\"2\"") && bodies.contains("\"ownerAccount\":\"a-1\"")
                && bodies.contains("\"ownerType\":\"3\"") && bodies.contains("\"ownerType\":\"1\""));
        // Besides the three tab labels and the send label, the publish time is expected as a
        // dotted date without its clock part.
        assertTrue(texts(edu.getWindow().getDecorView()).containsAll(Arrays.asList("我发布的", "我收藏的", "系统文章", "发送", "2026.12.10")));

        // Sending before any article is selected only shows a toast; the selection comes next.
        click(tab.findViewById(R.id.ll_send));
        assertEquals("请选择要发送的文章", ShadowToast.getTextOfLatestToast());
        click(tab.findViewById(R.id.iv_select));
        click(tab.findViewById(R.id.ll_send));
        // The body names article n-1 and the patient and source from the HealthPackageInfo extra.
        String body = s.body("/sino-public/pubNews/send-news");
        assertTrue(body, body.contains("\"newsId\":\"n-1\"") && body.contains("\"patientId\":\"p1\"") && body.contains("\"source\":3"));
        waitFor(edu::isFinishing);
    }

    @Test
    public void educationFromHomeLeadsToChoosingThePatientsForTheArticle() throws Exception {
        // Without health_data the send button leads to choosing patients instead of sending.
        PatientEducateActivity edu = s.open(PatientEducateActivity.class, new Intent());
        View tab = firstTab(edu);
        assertEquals("下一步，选择患者", ((TextView) edu.findViewById(R.id.send_tv)).getText().toString());
        click(tab.findViewById(R.id.iv_select));
        click(tab.findViewById(R.id.ll_send));
        Intent pick = nextIntent();
        assertEquals(SelectPatActivity.class.getName(), pick.getComponent().getClassName());
        // send_type 1 and the chosen article, as a serialized Record under news_info, go to
        // SelectPatActivity.
        assertEquals(1, pick.getIntExtra("send_type", 0));
        assertEquals("n-1", ((HomeNewsResponse.Record) pick.getSerializableExtra("news_info")).getId());
    }
}
