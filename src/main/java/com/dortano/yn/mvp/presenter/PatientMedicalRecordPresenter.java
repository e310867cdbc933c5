/*
 * Connects a model and a view for a group screen but starts no requests of its own. It only passes
 * both to the base presenter and, when destroyed, nulls its four held references after the base
 * cleanup.
 */
package com.dortano.yn.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.dortano.yn.contract.GroupModel3;
import com.dortano.yn.contract.GroupActivityView;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public class PatientMedicalRecordPresenter extends BasePresenter<GroupModel3, GroupActivityView> {
    RxErrorHandler errorHandler;
    Application application;
    ImageLoader imageLoader;
    AppManager appManager;

    public PatientMedicalRecordPresenter(GroupModel3 model, GroupActivityView rootView) {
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
