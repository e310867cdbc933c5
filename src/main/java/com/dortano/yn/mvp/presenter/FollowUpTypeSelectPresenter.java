/*
 * Pairs a FollowUpTypeSelectContract model with a FollowUpTypeSelectView and issues no requests.
 * Destroying it only drops its framework references.
 */
package com.dortano.yn.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.dortano.yn.contract.model.FollowUpTypeSelectContract;
import com.dortano.yn.contract.FollowUpTypeSelectView;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public class FollowUpTypeSelectPresenter extends BasePresenter<FollowUpTypeSelectContract, FollowUpTypeSelectView> {
    RxErrorHandler errorHandler;
    AppManager appManager;
    Application application;
    ImageLoader imageLoader;

    public FollowUpTypeSelectPresenter(FollowUpTypeSelectContract model, FollowUpTypeSelectView v) {
        super(model, v);
    }

    @Override
    public void onDestroy() {
        // The base onDestroy runs before the four collaborator fields are nulled, so the presenter
        // keeps none of them afterwards.
        super.onDestroy();
        this.errorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }


}
