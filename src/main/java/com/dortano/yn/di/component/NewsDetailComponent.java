package com.dortano.yn.di.component;

import com.dortano.yn.mvp.ui.activity.NewsDetailActivity;

/**
 * Component contract of the news detail screen, as DaggerNewsDetailComponent implements it.
 */
public interface NewsDetailComponent {
    /**
     * Accepts the concrete NewsDetailActivity, so call it with that activity.
     */
    void inject(NewsDetailActivity newsDetailActivity);
}
