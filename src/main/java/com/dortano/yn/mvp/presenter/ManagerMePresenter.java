/*
 * Holds the model, the view and four framework references, and makes no requests of its own.
 * onDestroy runs base cleanup and then sets the four references to null.
 */
package com.dortano.yn.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.dortano.yn.contract.ManagerMeContractModel;
import com.dortano.yn.contract.ManagerMeContractView;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public class ManagerMePresenter extends BasePresenter<ManagerMeContractModel, ManagerMeContractView> {
    RxErrorHandler errorHandler;
    Application application;
    ImageLoader imageLoader;
    AppManager appManager;
    public ManagerMePresenter(ManagerMeContractModel model, ManagerMeContractView rootView) {
        super(model, rootView);
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.errorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }

}
