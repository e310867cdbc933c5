/*
 * Reads the "title" and "url" extras and shows the title, or an empty title when it is missing.
 * Only when a url is given does it build an AgentWeb view filling the container and load the url.
 * Back-key presses go to AgentWeb first, so page history is walked back before the activity
 * closes.
 */
package com.dortano.yn.mvp.ui.activity;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.dortano.yn.R;
import com.just.library.AgentWeb;

/**
 * The app's generic page: shows the page at extra "url" under the title in extra "title" (the
 * agreements, the prescription page). Built like CGMReportWebActivity, on AgentWeb.
 */
public class WebActivity extends AppCompatActivity {

    protected AgentWeb agentWeb;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web);
        TextView titleTv = findViewById(com.tencent.qcloud.tim.uikit.R.id.toolbar_title);
        String title = getIntent().getStringExtra("title");
        titleTv.setText(title == null ? "" : title);
        findViewById(R.id.iv_back).setOnClickListener(v -> finish());
        String url = getIntent().getStringExtra("url");
        if (url != null) {
            loadUrl(url);
        }
    }

    void loadUrl(String url) {
        // Each call builds a new AgentWeb and replaces the field. The layout params of -1 and -1
        // are match_parent in both directions, and the progress indicator takes the app's main
        // color.
        this.agentWeb = AgentWeb.with(this)
                .setAgentWebParent((ViewGroup) findViewById(R.id.container), new ViewGroup.LayoutParams(-1, -1))
                .useDefaultIndicator()
                .setIndicatorColorWithHeight(this.getResources().getColor(R.color.main_color), -1)
                .createAgentWeb()
                .ready()
                .go(url);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // agentWeb stays null when no url was passed, and then the key goes straight to the
        // default handling.
        if (agentWeb != null && agentWeb.handleKeyEvent(keyCode, event)) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
