/*
 * Pairs a review contract model with a blank view and defines only construction and teardown, so
 * it makes no requests itself.
 */
package com.dortano.yn.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.dortano.yn.contract.PrescriptionReviewContractModel;
import com.dortano.yn.contract.BlankView2;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * 处方
 *
 */
public class PrescriptionReviewPresenter extends BasePresenter<PrescriptionReviewContractModel, BlankView2> {

    RxErrorHandler mErrorHandler;
    AppManager mAppManager;
    ImageLoader mImageLoader;
    Application mApplication;

    public PrescriptionReviewPresenter(PrescriptionReviewContractModel model, BlankView2 rootView) {
        super(model, rootView);
    }

    /**
     * Calls the base teardown first, then clears the error handler, app manager, image loader and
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
