/*
 * Ties an UnTestApi model to an UnTestContract view through BasePresenter and issues no requests
 * itself. Beyond the base class, it only clears four package-private fields in onDestroy; nothing
 * in this class assigns them.
 */
package com.dortano.yn.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.dortano.yn.contract.model.UnTestApi;
import com.dortano.yn.core.contract.UnTestContract;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public class UnTestPresenter extends BasePresenter<UnTestApi, UnTestContract> {


    public UnTestPresenter(UnTestApi model, UnTestContract view) {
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
