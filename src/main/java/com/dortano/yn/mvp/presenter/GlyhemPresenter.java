/*
 * Pairs a PlainModel with an ActivityHostView3 and makes no requests. Its only behaviour is
 * releasing references on destruction.
 */
package com.dortano.yn.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.dortano.yn.contract.PlainModel;
import com.dortano.yn.contract.ActivityHostView3;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public class GlyhemPresenter extends BasePresenter<PlainModel, ActivityHostView3> {
    RxErrorHandler errorHandler;
    AppManager appManager;
    Application application;
    ImageLoader imageLoader;

    public GlyhemPresenter(PlainModel model, ActivityHostView3 v) {
        super(model, v);
    }

    @Override
    public void onDestroy() {
        // Base teardown first, then the four framework references are cleared so none stays
        // reachable through the presenter.
        super.onDestroy();
        this.errorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }


}
