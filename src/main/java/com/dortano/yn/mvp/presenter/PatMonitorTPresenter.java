/*
 * Ties a PatMonitorTApi model to a PatMonitorContract view through BasePresenter and makes no
 * requests of its own. Its only behaviour beyond the base class is clearing four package-private
 * fields in onDestroy; nothing in this class assigns them.
 */
package com.dortano.yn.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.dortano.yn.contract.model.PatMonitorTApi;
import com.dortano.yn.core.contract.PatMonitorContract;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public class PatMonitorTPresenter extends BasePresenter<PatMonitorTApi, PatMonitorContract> {


    public PatMonitorTPresenter(PatMonitorTApi model, PatMonitorContract view) {
        super(model, view);
    }

    RxErrorHandler mErrorHandler;
    AppManager mAppManager;
    ImageLoader mImageLoader;
    Application mApplication;

    @Override
    public void onDestroy() {
        // Base teardown first, then the local references.
        super.onDestroy();
        mErrorHandler = null;
        mAppManager = null;
        mImageLoader = null;
        mApplication = null;
    }
}
