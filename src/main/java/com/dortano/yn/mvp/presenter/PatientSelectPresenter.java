/*
 * Links an AlarmModel to an AlarmView through BasePresenter and releases its framework references
 * in onDestroy. It issues no requests of its own.
 */
package com.dortano.yn.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.dortano.yn.contract.AlarmModel;
import com.dortano.yn.contract.AlarmView;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public class PatientSelectPresenter extends BasePresenter<AlarmModel, AlarmView> {
    /**
     * Read nowhere in this class; only cleared in onDestroy.
     */
    RxErrorHandler errorHandler;
    Application application;
    ImageLoader imageLoader;
    AppManager appManager;

    public PatientSelectPresenter(AlarmModel model, AlarmView rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        // Base teardown runs before the fields are nulled.
        super.onDestroy();
        this.errorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }
}
