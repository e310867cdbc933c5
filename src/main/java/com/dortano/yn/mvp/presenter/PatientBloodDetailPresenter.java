/*
 * Binds a model to a host view without any request logic of its own. Its single override,
 * onDestroy, performs the base cleanup and then nulls the four collaborators.
 */
package com.dortano.yn.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.dortano.yn.contract.ModelContractB;
import com.dortano.yn.contract.ActivityHostView;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public class PatientBloodDetailPresenter extends BasePresenter<ModelContractB, ActivityHostView> {
    RxErrorHandler mErrorHandler;
    AppManager mAppManager;
    ImageLoader mImageLoader;
    Application mApplication;

    public PatientBloodDetailPresenter(ModelContractB model, ActivityHostView rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Nulling happens after the base cleanup, leaving the presenter with no collaborator
        // references once destroyed.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
