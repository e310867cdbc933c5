/*
 * Binds a ModelContractH model to the abnormal blood pressure view through BasePresenter and adds
 * no request of its own.
 */
package com.dortano.yn.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.dortano.yn.contract.ModelContractH;
import com.dortano.yn.contract.view.AbnormalBPView;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Presenter of the abnormal blood pressure screen; its high and low tabs load their own lists.
 */
public class AbnormalBPPresenter extends BasePresenter<ModelContractH, AbnormalBPView> {
    RxErrorHandler mErrorHandler;
    Application application;
    ImageLoader mImageLoader;
    AppManager mAppManager;

    public AbnormalBPPresenter(ModelContractH model, AbnormalBPView rootView) {
        super(model, rootView);
    }

    /**
     * After the base teardown the four extra fields are set to null, so no Application, image
     * loader, manager or error handler stays reachable from a destroyed presenter.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.application = null;
        this.mImageLoader = null;
        this.mAppManager = null;
    }
}
