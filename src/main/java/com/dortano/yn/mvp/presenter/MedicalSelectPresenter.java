/*
 * Binds a ProfileModel to a ProfileView through the base presenter and starts no requests. Apart
 * from construction, its only behavior is onDestroy, which runs the base teardown and then clears
 * the four injected helpers.
 */
package com.dortano.yn.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.dortano.yn.contract.ProfileModel;
import com.dortano.yn.contract.ProfileView;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public class MedicalSelectPresenter extends BasePresenter<ProfileModel, ProfileView> {

    @Inject
    RxErrorHandler errorHandler;
    @Inject
    Application application;
    @Inject
    ImageLoader imageLoader;
    @Inject
    AppManager appManager;

    @Inject
    public MedicalSelectPresenter(ProfileModel model, ProfileView rootView) {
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
