/*
 * Binds a ConsultModel to a ContentView but issues no requests of its own; its only behaviour is
 * the base presenter setup in the constructor and releasing its references in onDestroy.
 */
package com.dortano.yn.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.dortano.yn.contract.ConsultModel;
import com.dortano.yn.contract.ContentView;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public class SearchCityPresenter extends BasePresenter<ConsultModel, ContentView> {
    RxErrorHandler errorHandler;
    Application application;
    AppManager appManager;
    ImageLoader imageLoader;

    public SearchCityPresenter(ConsultModel model, ContentView rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        // Runs the base teardown before clearing the fields.
        super.onDestroy();
        this.errorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }
}
