/*
 * Binds a ModelContractC model to the abnormal glucose view through BasePresenter and adds no
 * request of its own.
 */
package com.dortano.yn.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.dortano.yn.contract.ModelContractC;
import com.dortano.yn.contract.view.AbnomalGlucoseView;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Presenter of the abnormal glucose screen; its high and low tabs load their own lists.
 */
public class AbnomalGlucosePresenter extends BasePresenter<ModelContractC, AbnomalGlucoseView> {
    RxErrorHandler mErrorHandler;
    Application mApplication;
    ImageLoader mImageLoader;
    AppManager mAppManager;

    public AbnomalGlucosePresenter(ModelContractC model, AbnomalGlucoseView rootView) {
        super(model, rootView);
    }

    /**
     * The four extra fields are nulled after the base teardown, so the presenter keeps no
     * Application, image loader, manager or error handler once the screen is gone.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mApplication = null;
        this.mImageLoader = null;
        this.mAppManager = null;
    }
}
