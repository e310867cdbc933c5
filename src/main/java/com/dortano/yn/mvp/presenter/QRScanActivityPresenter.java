/*
 * Holds the model and view for the QR scan screen but sends no requests of its own. Its only
 * behaviour is teardown: the base class is cleaned up first, and then the four held references are
 * dropped.
 */
package com.dortano.yn.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.dortano.yn.contract.ExtraModel;
import com.dortano.yn.contract.GeneralView;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * 二维码扫描Presenter
 */
public class QRScanActivityPresenter extends BasePresenter<ExtraModel, GeneralView> {
    RxErrorHandler mErrorHandler;
    Application mApplication;
    ImageLoader mImageLoader;
    AppManager mAppManager;

    public QRScanActivityPresenter(ExtraModel model, GeneralView rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
