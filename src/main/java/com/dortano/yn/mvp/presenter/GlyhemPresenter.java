package com.dortano.yn.mvp.presenter;

import android.app.Application;

import com.jess.arms.b.e.c_2;
import com.jess.arms.c.f_2;
import com.jess.arms.mvp.BasePresenter;
import com.dortano.yn.contract.PlainModel;
import com.dortano.yn.core.contract.GlyhemView;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Presenter with no requests of its own. It only holds the injected helpers and clears them in
 * onDestroy.
 */
public class GlyhemPresenter extends BasePresenter<PlainModel, GlyhemView> {
    RxErrorHandler errorHandler;
    f_2 appManager;
    Application application;
    c_2 imageLoader;

    public GlyhemPresenter(PlainModel model, GlyhemView v) {
        super(model, v);
    }

    /**
     * Releases the helpers after the base teardown.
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
