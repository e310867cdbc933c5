/*
 * Couples a DeviceManageModel with a DeviceManageView through the base presenter and issues no
 * calls of its own; the four helper fields are held only until onDestroy.
 */
package com.dortano.yn.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.dortano.yn.contract.DeviceManageModel;
import com.dortano.yn.contract.DeviceManageView;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public class DailyRecordPresenter extends BasePresenter<DeviceManageModel, DeviceManageView> {

    RxErrorHandler errorHandler;
    Application application;
    ImageLoader imageLoader;
    AppManager appManager;

    public DailyRecordPresenter(DeviceManageModel model, DeviceManageView rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        // Superclass cleanup runs first; then each helper is nulled so none is kept after
        // destruction.
        super.onDestroy();
        this.errorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }

}
