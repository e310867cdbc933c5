/*
 * Drives the blood-glucose detail screen under Robolectric with a paused main looper, against a
 * local AppServer whose canned responses are files written into a temporary folder. setUp fills
 * that folder for the glucose standard, hospital list, paged records, trend, table and screening
 * paths, and only then starts the server. tearDown shuts the server down, so each test gets its
 * own server and data. Each test opens the screen through ScreenTestSupport and waits with waitFor
 * until the asynchronous requests and views have settled. It then checks both the request bodies
 * the server received and the texts on screen.
 */
package com.dortano.yn.indicator;

import static com.dortano.yn.indicator.ScreenTestSupport.body;
import static com.dortano.yn.indicator.ScreenTestSupport.data;
import static com.dortano.yn.indicator.ScreenTestSupport.findList;
import static com.dortano.yn.indicator.ScreenTestSupport.listTexts;
import static com.dortano.yn.indicator.ScreenTestSupport.open;
import static com.dortano.yn.indicator.ScreenTestSupport.page;
import static com.dortano.yn.indicator.ScreenTestSupport.texts;
import static com.dortano.yn.indicator.ScreenTestSupport.waitFor;
import static com.dortano.yn.indicator.ScreenTestSupport.withReading;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.dortano.stub.server.AppServer;
import com.dortano.yn.R;
import com.dortano.yn.app.App;
import com.dortano.yn.mvp.model.entity.AbnormalBlood;
import com.dortano.yn.mvp.ui.activity.PatientBloodDetailActivity;
import com.dortano.yn.mvp.ui.adapter.TimeCodesAdapter;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.LooperMode;

import java.io.File;
import java.util.List;
import java.util.function.Supplier;
import java.util.stream.Collectors;

/**
 * A glucose reading → the patient's glucose records: home / in-patient / out-patient tabs (table,
 * curve and daily records of their glucose source) and the screening tab, from the server stand-in.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = App.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class PatientBloodDetailActivityTest {

    private static final String RECORDS = "/sino-indicator/indicator-record/get-glu-list-for-doctor-with-page";
    private static final String TREND = "/sino-indicator/indicator-record/get-glu-list-for-doctor";
    private static final String TABLE = "/sino-indicator/indicator-record/get-glu-form-list-for-doctor";
    private static final String SCREENING = "/sino-indicator/indicator-record/get-patient-data-list-from-clinic";
    /**
     * One glucose record shared by the paged record list and the trend list, so the 早餐前 and 6.1
     * texts can come from either source.
     */
    private static final String GLUCOSE = "{\"testDate\":\"2026-12-13\",\"testTime\":\"2026-12-13 06:50:00\","
            + "\"timeCodeName\":\"早餐前\",\"result\":\"6.1\",\"gluStatus\":\"1\",\"indicatorUnits\":\"mmol/L\"}";

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();
    private AppServer server;

    @Before
    public void setUp() throws Exception {
        File dir = folder.newFolder("data");
        // The only standard entry has id 2 and time code 早餐前. The chip test expects this time code
        // as the first chip, and the same 2 as the foodStatusDict of that chip's request.
        data(dir, "/sino-indicator/gluIndicatorStandard/detail", "[{\"id\":\"2\",\"timeCodeName\":\"早餐前\","
                + "\"lowValue\":\"4.4\",\"highValue\":\"7.0\"}]");
        data(dir, "/sino-medical/doctor/patient-indicator/hospital-list", "[{\"id\":\"h1\",\"hosName\":\"第一医院\"}]");
        data(dir, RECORDS, page(GLUCOSE));
        data(dir, TREND, "[" + GLUCOSE + "]");
        // the table shows the days up to today, so its row is dated today
        data(dir, TABLE, "[{\"testDate\":\"" + java.time.LocalDate.now() + "\",\"beforeBreakfast\":\"r1#6.1#06:50#1#1\",\"afterLunch\":\"r2#11.4#12:30#1#4,r3#10.2#13:00#1#4\"}]");
        data(dir, SCREENING, page("{\"testDate\":\"2026-12-01\",\"testTime\":\"2026-12-01 09:15:00\","
                + "\"indicatorName\":\"总胆固醇\",\"indicatorResult\":\"5.9\",\"indicatorStatus\":\"4\",\"indicatorUnits\":\"mmol/L\"}"));
        server = ScreenTestSupport.start(dir);
    }

    @After
    public void tearDown() throws Exception {
        // Stops the server started in setUp; the TemporaryFolder rule then deletes the data files.
        server.shutdown();
    }

    @Test
    public void showsThePatientsGlucoseBySourceAndTheScreeningResults() throws Exception {
        Activity activity = open(PatientBloodDetailActivity.class, withReading(PatientBloodDetailActivity.class, "p1", "acc1"),
                server, SCREENING, 1);
        // Joins every body sent to the paged-record path into one string, so a single contains
        // check finds each gluDataType whichever request carried it and in whatever order they
        // arrived.
        Supplier<String> records = () -> server.requests(RECORDS).stream().map(r -> r.body).collect(Collectors.joining());
        List<String> rows = List.of("早餐前", "6.1", "06:50", "11.4", "总胆固醇", "5.9");
        // Waits for all three conditions together: with the looper paused, the source requests,
        // the table request and the list rows arrive in no fixed order, and asserting earlier
        // could see only part of them.
        waitFor(() -> List.of("1", "2", "3").stream().allMatch(type -> records.get().contains("\"gluDataType\":\"" + type + "\""))
                && server.requests(TABLE).size() >= 1 && listTexts(activity.getWindow().getDecorView()).containsAll(rows));

        String sources = records.get();
        // The patient id p1 given to withReading must reach the record requests, and gluDataType
        // 1, 2 and 3 must each have been requested.
        assertTrue(sources, sources.contains("\"gluDataType\":\"1\"") && sources.contains("\"gluDataType\":\"2\"")
                && sources.contains("\"gluDataType\":\"3\"") && sources.contains("\"patientId\":\"p1\""));
        assertTrue(body(server, TABLE, 0), body(server, TABLE, 0).contains("\"patientId\":\"p1\""));
        assertTrue(body(server, SCREENING, 0), body(server, SCREENING, 0).contains("\"patientId\":\"p1\""));
        assertTrue(texts(activity.getWindow().getDecorView()).containsAll(List.of("居家", "住院", "门诊", "筛查", "血糖表格")));
        // Read again after the wait, so a failure message prints what was actually on screen.
        List<String> shown = listTexts(activity.getWindow().getDecorView());
        assertTrue(shown.toString(), shown.containsAll(rows));
    }

    @Test
    public void aTimeOfDayChipAsksForThatTimesCurve() throws Exception {
        Activity activity = open(PatientBloodDetailActivity.class, withReading(PatientBloodDetailActivity.class, "p1", "acc1"),
                server, TREND, 3);
        // The chip row is located by its adapter class; it fills asynchronously, so its item count
        // is awaited first.
        RecyclerView chips = findList(activity.getWindow().getDecorView(), TimeCodesAdapter.class);
        waitFor(() -> chips.getAdapter().getItemCount() == 2);
        // Layout makes the RecyclerView create its child views, which getChildAt and texts need.
        ScreenTestSupport.layout(chips);
        // Two chips: the single time code from the standard data, followed by 全部.
        assertEquals(List.of("早餐前", "全部"), texts(chips));
        // Clicks a view inside the first chip, found by its raw resource id.
        chips.getChildAt(0).findViewById(2131296448).performClick();
        // the chip's request, not one of the trend pages' first loads still on their way
        Supplier<String> chipRequest = () -> server.requests(TREND).stream().map(r -> r.body)
                .filter(b -> b.contains("\"foodStatusDict\":\"2\"")).findFirst().orElse("");
        waitFor(() -> !chipRequest.get().isEmpty());
        String body = chipRequest.get();
        // The chip's request carries foodStatusDict 2, matching the standard entry's id, together
        // with gluDataType 3.
        assertTrue(body, body.contains("\"foodStatusDict\":\"2\"") && body.contains("\"gluDataType\":\"3\""));
    }

    @Test
    public void theCallButtonDialsThePatientsPhone() throws Exception {
        // withReading puts an AbnormalBlood under the abnormalBlood extra; the phone is set on it
        // before the screen opens.
        Intent intent = withReading(PatientBloodDetailActivity.class, "p1", "acc1");
        ((AbnormalBlood) intent.getSerializableExtra("abnormalBlood")).setPatientPhone("13800000001");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
        Activity activity = open(PatientBloodDetailActivity.class, intent, server, SCREENING, 1);
        // The test expects this button to start a dial intent built from the patient's phone, so
        // 13800000001 becomes tel:13800000001.
        activity.findViewById(R.id.add_message_tv).performClick();
        ScreenTestSupport.settle();
        // Takes the next recorded started intent off the application's queue.
        Intent call = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, call.getAction());
        assertEquals("tel:13800000001", call.getDataString());
    }
}
