/*
 * Hosts a sensor's live glucose page in a web view and passes two page actions back to the app.
 * onCreate keeps the query part of the "url" extra and the PatientInfo extra, loads the page, and
 * then exposes JsInterface to the page's script. When the page calls CGMJS, the stored query
 * string is reused to build the report or full-screen URL, so both follow-up pages open for the
 * same query as this one.
 */
package com.dortano.yn.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.just.library.AgentWeb;
import com.dortano.yn.R;
import com.dortano.yn.mvp.model.entity.PatientInfo;

/**
 * The live continuous glucose monitoring page of one sensor (extras "title", "url" and the
 * "PatientInfo" it belongs to). The page calls CGMJS("toReport") to open the sensor's report and
 * CGMJS("toFullScreen") to open the full-screen trend.
 */
public class CGMWebActivity extends AppCompatActivity {

    private PatientInfo patientInfo;
    /**
     * Holds everything after the first '?' of the incoming url, e.g. "x?id=5&t=1" gives
     * "id=5&t=1". It stays null when the url has no '?'.
     */
    private String queryString;
    protected AgentWeb agentWeb;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cgm_web);
        String url = getIntent().getStringExtra("url");
        if (url != null && url.contains("?")) {
            queryString = url.substring(url.indexOf('?') + 1);
        }
        ((TextView) findViewById(R.id.toolbar_title)).setText(getIntent().getStringExtra("title"));
        findViewById(R.id.iv_left).setOnClickListener(v -> finish());
        if (getIntent().getExtras() != null) {
            patientInfo = (PatientInfo) getIntent().getExtras().getSerializable("PatientInfo");
        }
        agentWeb = AgentWeb.with(this)
                .setAgentWebParent((ViewGroup) findViewById(R.id.container), new ViewGroup.LayoutParams(-1, -1))
                .useDefaultIndicator()
                .setIndicatorColorWithHeight(getResources().getColor(R.color.main_color), -1)
                .createAgentWeb()
                .ready()
                .go(url);
        // Registered under the name "android", so the page's script reaches it as
        // android.CGMJS(...).
        agentWeb.getJsInterfaceHolder().addJavaObject("android", new JsInterface());
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Key presses go to AgentWeb first, which may consume them, such as Back stepping through
        // web history. Only keys it does not consume reach the default handling.
        if (agentWeb != null && agentWeb.handleKeyEvent(keyCode, event)) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    public class JsInterface {

        @JavascriptInterface
        public void CGMJS(String content) {
            // Any string other than the two handled here is ignored.
            if ("toReport".equals(content)) {
                Intent intent = new Intent(CGMWebActivity.this, CGMReportWebActivity.class);
                intent.putExtra("title", "血糖报告");
                Bundle bundle = new Bundle();
                bundle.putSerializable("PatientInfo", patientInfo);
                intent.putExtras(bundle);
                // The report keeps this patient and this sensor's query string, with isAPP=true
                // added after them.
                intent.putExtra("url", String.format("%scgmDetail.html#/report?%s&isAPP=true", "https://platform.example/", queryString));
                startActivity(intent);
            } else if ("toFullScreen".equals(content)) {
                Intent intent = new Intent(CGMWebActivity.this, CGMFullTrendActivity.class);
                // Unlike the report, no PatientInfo is passed on.
                intent.putExtra("title", getIntent().getStringExtra("title"));
                intent.putExtra("url", String.format("%scgmDetail.html#/full-screen?%s&isAPP=true", "https://platform.example/", queryString));
                startActivity(intent);
            }
        }
    }
}
