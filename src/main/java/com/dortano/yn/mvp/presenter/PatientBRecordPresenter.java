/*
 * Keeps a model, a view and the framework collaborators but defines no requests. onDestroy runs
 * the base cleanup first and then releases each collaborator.
 */
package com.dortano.yn.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.dortano.yn.contract.StubModel2;
import com.dortano.yn.contract.StubView2;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public class PatientBRecordPresenter extends BasePresenter<StubModel2, StubView2> {
    RxErrorHandler mErrorHandler;
    AppManager mAppManager;
    ImageLoader mImageLoader;
    Application mApplication;

    public PatientBRecordPresenter(StubModel2 model, StubView2 rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // These are cleared after super.onDestroy() so the destroyed presenter keeps no reference
        // to them.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
