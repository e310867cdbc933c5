/*
 * Binds a ModelMarkerB to a ViewMarkerB via the base presenter; it defines no requests and only
 * keeps the error handler, application, image loader and app manager references until destroyed.
 */
package com.dortano.yn.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.dortano.yn.contract.ModelMarkerB;
import com.dortano.yn.contract.ViewMarkerB;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public class ComplicationSelectPresenter extends BasePresenter<ModelMarkerB, ViewMarkerB> {

    RxErrorHandler errorHandler;
    Application application;
    ImageLoader imageLoader;
    AppManager appManager;

    public ComplicationSelectPresenter(ModelMarkerB model, ViewMarkerB rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        // After the base class finishes its teardown, the four helper references are dropped.
        super.onDestroy();
        this.errorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }

}
