/*
 * Has no requests of its own. It hands its model and view to the base presenter and clears its
 * framework references in onDestroy.
 */
package com.dortano.yn.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.dortano.yn.contract.ModelMarkerC;
import com.dortano.yn.contract.ViewMarkerC;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public class MyScoresPresenter extends BasePresenter<ModelMarkerC, ViewMarkerC> {
    RxErrorHandler errorHandler;
    AppManager appManager;
    ImageLoader imageLoader;
    Application application;

    public MyScoresPresenter(ModelMarkerC modelMarkerC, ViewMarkerC viewMarkerC) {
        super(modelMarkerC, viewMarkerC);
    }

    /**
     * Base cleanup runs first, then the four held references are set to null.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.errorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }
}
