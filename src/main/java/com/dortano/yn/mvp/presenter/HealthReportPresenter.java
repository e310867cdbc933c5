/*
 * Gives a MedicalRecordModel2 and a MedicalRecordView to the base presenter and sends no requests
 * of its own. Its only behaviour is onDestroy, which runs the base teardown and then clears the
 * four fields.
 */
package com.dortano.yn.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.dortano.yn.contract.MedicalRecordModel2;
import com.dortano.yn.contract.MedicalRecordView;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public class HealthReportPresenter extends BasePresenter<MedicalRecordModel2, MedicalRecordView> {
    RxErrorHandler errorHandler;
    Application application;
    ImageLoader imageLoader;
    AppManager appManager;

    public HealthReportPresenter(MedicalRecordModel2 model, MedicalRecordView rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        // The base teardown runs before the fields are cleared; none of them is read anywhere else
        // in this class.
        super.onDestroy();
        this.errorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }
}
