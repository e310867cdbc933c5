/*
 * Pairs a model with a view but issues no requests of its own. It only holds the framework
 * collaborators, and clears them in onDestroy after calling the base onDestroy.
 */
package com.dortano.yn.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.dortano.yn.contract.BlankModel;
import com.dortano.yn.contract.BlankView;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public class OCRImageSelectPresenter extends BasePresenter<BlankModel, BlankView> {
    RxErrorHandler mErrorHandler;
    AppManager mAppManager;
    ImageLoader mImageLoader;
    Application mApplication;

    public OCRImageSelectPresenter(BlankModel model, BlankView rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clearing these after super.onDestroy() leaves the presenter holding none of them once it
        // is destroyed.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
