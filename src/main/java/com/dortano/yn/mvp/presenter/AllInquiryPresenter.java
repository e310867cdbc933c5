/*
 * Presenter that joins the consult view with its model and adds no calls of its own, keeping only
 * framework references that onDestroy clears.
 */
package com.dortano.yn.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.dortano.yn.contract.ModelContractI;
import com.dortano.yn.contract.ConsultView;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public class AllInquiryPresenter extends BasePresenter<ModelContractI, ConsultView> {
    RxErrorHandler errorHandler;
    Application application;
    ImageLoader imageLoader;
    AppManager appManager;

    public AllInquiryPresenter(ModelContractI model, ConsultView rootView) {
        super(model, rootView);
    }


    @Override
    public void onDestroy() {
        // Base teardown first, then the references are released.
        super.onDestroy();
        this.errorHandler = null;
        this.imageLoader = null;
        this.appManager = null;
        this.application = null;
    }
}
