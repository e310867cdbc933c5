/*
 * Holds a model and view for the prescription records screen but issues no requests of its own;
 * only construction and teardown are defined.
 */
package com.dortano.yn.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.dortano.yn.contract.PrescriptionRecordsApi;
import com.dortano.yn.contract.PrescriptionRecordsView;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * 处方
 *
 */
public class PrescriptionRecordsPresenter extends BasePresenter<PrescriptionRecordsApi, PrescriptionRecordsView> {

    RxErrorHandler mErrorHandler;
    AppManager mAppManager;
    ImageLoader mImageLoader;
    Application mApplication;

    public PrescriptionRecordsPresenter(PrescriptionRecordsApi model, PrescriptionRecordsView rootView) {
        super(model, rootView);
    }

    /**
     * Runs the base teardown, then clears the error handler, app manager, image loader and
     * application references.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

}
