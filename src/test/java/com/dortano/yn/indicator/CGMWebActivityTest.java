package com.dortano.yn.indicator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import com.dortano.yn.R;
import com.dortano.yn.app.App;
import com.dortano.yn.mvp.ui.activity.CGMFullTrendActivity;
import com.dortano.yn.mvp.ui.activity.CGMReportWebActivity;
import com.dortano.yn.mvp.ui.activity.CGMWebActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * A CGM sensor → the live monitoring page; the page's bridge opens the full-screen trend and the
 * report with the sensor's query.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = App.class)
public class CGMWebActivityTest {

    @Test
    public void thePageOpensTheTrendAndTheReport() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CGMWebActivity.class);
        intent.putExtra("title", "动态血糖监测");
        intent.putExtra("url", "https://platform.example/cgmDetail.html#/index?id=1&deviceSn=SN1&patientId=p1");
        CGMWebActivity activity = Robolectric.buildActivity(CGMWebActivity.class, intent).setup().get();
        assertEquals("动态血糖监测", ((TextView) activity.findViewById(R.id.toolbar_title)).getText().toString());

        activity.new JsInterface().CGMJS("toFullScreen");
        Intent trend = shadowOf(activity).getNextStartedActivity();
        assertEquals(CGMFullTrendActivity.class.getName(), trend.getComponent().getClassName());
        assertTrue(trend.getStringExtra("url"), trend.getStringExtra("url").contains("full-screen?id=1&deviceSn=SN1"));

        activity.new JsInterface().CGMJS("toReport");
        Intent report = shadowOf(activity).getNextStartedActivity();
        assertEquals(CGMReportWebActivity.class.getName(), report.getComponent().getClassName());
        assertTrue(report.getStringExtra("url").contains("report?id=1&deviceSn=SN1"));
    }
}
