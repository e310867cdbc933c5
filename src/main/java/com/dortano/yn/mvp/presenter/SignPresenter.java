/*
 * Ties ReservedModel to ActivityContextView without making any request of its own; it only holds
 * collaborator fields and releases them when destroyed.
 */
package com.dortano.yn.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.dortano.yn.contract.ActivityContextView;
import com.dortano.yn.contract.ReservedModel;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public class SignPresenter extends BasePresenter<ReservedModel,ActivityContextView> {
    RxErrorHandler errorHandler;
    Application application;
    ImageLoader imageLoader;
    AppManager appManager;

    public SignPresenter(ReservedModel model, ActivityContextView rootView) {
        super(model, rootView);
    }

    /**
     * The base teardown runs first, then each collaborator reference is dropped.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.errorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }

}
