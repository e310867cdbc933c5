/*
 * Presenter pairing the history record view with its model and issuing no calls itself; it only
 * holds framework references, which onDestroy clears.
 */
package com.dortano.yn.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.dortano.yn.contract.CGMHistoryRecordApi;
import com.dortano.yn.contract.CGMHistoryRecordView;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public class CGMHistoryRecordPresenter extends BasePresenter<CGMHistoryRecordApi, CGMHistoryRecordView> {
    RxErrorHandler errorHandler;
    Application application;
    ImageLoader imageLoader;
    AppManager appManager;

    public CGMHistoryRecordPresenter(CGMHistoryRecordApi model, CGMHistoryRecordView rootView) {
        super(model, rootView);
    }


    @Override
    public void onDestroy() {
        // Base teardown runs before the references are dropped.
        super.onDestroy();
        this.errorHandler = null;
        this.imageLoader = null;
        this.appManager = null;
        this.application = null;
    }
}
