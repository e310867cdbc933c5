/*
 * Connects a DrugDetailApi model to a DrugDetailView through the base presenter; no requests are
 * defined here, and the four helper fields live only until onDestroy.
 */
package com.dortano.yn.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.dortano.yn.mvp.contract.DrugDetailApi;
import com.dortano.yn.mvp.contract.DrugDetailView;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public class DrugModleDetailPresenter extends BasePresenter<DrugDetailApi, DrugDetailView> {

    RxErrorHandler errorHandler;
    Application application;
    ImageLoader imageLoader;
    AppManager appManager;

    public DrugModleDetailPresenter(DrugDetailApi model, DrugDetailView rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        // Base teardown runs first, after which the helpers are cleared and the presenter
        // references none of them.
        super.onDestroy();
        this.errorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }

}
