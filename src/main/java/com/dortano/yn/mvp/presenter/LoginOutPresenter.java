/*
 * Presenter with no requests of its own. It holds the four framework fields and clears them in
 * onDestroy so the presenter drops those references when it ends.
 */
package com.dortano.yn.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.dortano.yn.contract.StubModel;
import com.dortano.yn.contract.StubView;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public class LoginOutPresenter extends BasePresenter<StubModel, StubView> {
    RxErrorHandler mErrorHandler;
    Application mApplication;
    ImageLoader mImageLoader;
    AppManager mAppManager;

    public LoginOutPresenter(StubModel model, StubView rootView) {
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
