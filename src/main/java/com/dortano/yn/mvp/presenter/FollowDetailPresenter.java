/*
 * Pairs a ScheduleModel with a ScheduleView and makes no requests. Its only behaviour is releasing
 * its references when destroyed.
 */
package com.dortano.yn.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.dortano.yn.contract.ScheduleModel;
import com.dortano.yn.contract.ScheduleView;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public class FollowDetailPresenter extends BasePresenter<ScheduleModel, ScheduleView> {
    RxErrorHandler errorHandler;
    AppManager appManager;
    Application application;
    ImageLoader imageLoader;

    public FollowDetailPresenter(ScheduleModel model, ScheduleView v) {
        super(model, v);
    }

    @Override
    public void onDestroy() {
        // Base teardown runs first, then the four framework references are cleared so none
        // outlives the presenter.
        super.onDestroy();
        this.errorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }

}
