/*
 * Pairs a ModelContractJ with a MessageView via the base presenter and sends nothing itself; it
 * only carries four framework helper references and lets them go on destroy.
 */
package com.dortano.yn.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.dortano.yn.contract.ModelContractJ;
import com.dortano.yn.contract.MessageView;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public class DrugStorePresenter extends BasePresenter<ModelContractJ, MessageView> {

    RxErrorHandler errorHandler;
    Application application;
    ImageLoader imageLoader;
    AppManager appManager;

    public DrugStorePresenter(ModelContractJ model, MessageView rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        // After the superclass teardown, each helper field is set to null.
        super.onDestroy();
        this.errorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }

}
