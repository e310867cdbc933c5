/*
 * Holds a model, a view and the framework collaborators without making any calls. Its only
 * behavior is onDestroy, which runs the base cleanup and then nulls each collaborator.
 */
package com.dortano.yn.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.dortano.yn.contract.NoopModel;
import com.dortano.yn.contract.NoopView;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public class OrderShippingPresenter extends BasePresenter<NoopModel, NoopView> {
    RxErrorHandler mErrorHandler;
    AppManager mAppManager;
    ImageLoader mImageLoader;
    Application mApplication;

    public OrderShippingPresenter(NoopModel model, NoopView rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Nulling after the base cleanup means nothing here is reachable from a destroyed
        // presenter.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
