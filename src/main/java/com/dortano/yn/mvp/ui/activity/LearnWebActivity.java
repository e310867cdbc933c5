package com.dortano.yn.mvp.ui.activity;

import android.os.Bundle;

import com.dortano.yn.R;

/**
 * The learning centre's web page: shows extra "url" when given (a banner's link), else the page at
 * extra "path" of the learning centre (a category such as "news/knowledge", "search", or an
 * article "category/id"), as LearnFragment and LearnSectionAdapter open it.
 */
public class LearnWebActivity extends WebActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // WebActivity sets itself up first, so loadUrl below can reach it.
        super.onCreate(savedInstanceState);
        String path = getIntent().getStringExtra("path");
        // A "url" extra takes precedence, and "path" is used only without one. The path is joined
        // with no separator, so the base must end with '/' or the path must start with one.
        if (getIntent().getStringExtra("url") == null && path != null) {
            loadUrl(getString(R.string.learn_web_base_url) + path);
        }
    }
}
