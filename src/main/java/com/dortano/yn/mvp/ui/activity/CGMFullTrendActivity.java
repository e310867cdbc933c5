/*
 * Loads the web page named by the "url" extra into the container view, locked to landscape with
 * the window in full-screen mode. No key handling of its own is added, so Back follows the default
 * activity behaviour.
 */
package com.dortano.yn.mvp.ui.activity;

import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;

import com.just.library.AgentWeb;
import com.dortano.yn.R;

/**
 * The glucose trend page ("url") in landscape, full screen.
 */
public class CGMFullTrendActivity extends AppCompatActivity {

    protected AgentWeb agentWeb;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Landscape and full screen are requested before the content view and the web view are
        // built.
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_cgm_full_trend);
        // A width and height of -1 are MATCH_PARENT, so the web view fills the container.
        agentWeb = AgentWeb.with(this)
                .setAgentWebParent((ViewGroup) findViewById(R.id.container), new ViewGroup.LayoutParams(-1, -1))
                .useDefaultIndicator()
                .setIndicatorColorWithHeight(getResources().getColor(R.color.main_color), -1)
                .createAgentWeb()
                .ready()
                .go(getIntent().getStringExtra("url"));
    }
}
