package com.dortano.yn.mvp.presenter;

import android.app.Application;

import c.b.b_2;

import com.jess.arms.b.e.c_2;
import com.jess.arms.c.f_2;
import com.dortano.yn.contract.BlankModel;
import com.dortano.yn.contract.BlankView;

import d.a.a_2;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds an OCRImageSelectPresenter from six providers. Each call to get yields a new presenter,
 * and no instance is cached here.
 */
public final class OCRImageSelectPresenterFactory implements b_2<OCRImageSelectPresenter> {
    private final a_2<BlankModel> modelProvider;

    private final a_2<BlankView> viewProvider;

    private final a_2<RxErrorHandler> errorHandlerProvider;

    private final a_2<Application> applicationProvider;

    private final a_2<c_2> imageLoaderProvider;

    private final a_2<f_2> appManagerProvider;

    public OCRImageSelectPresenterFactory(a_2<BlankModel> blankModelProvider, a_2<BlankView> blankViewProvider, a_2<RxErrorHandler> rxErrorHandlerProvider, a_2<Application> applicationProvider, a_2<c_2> imageLoaderProvider, a_2<f_2> appManagerProvider) {
        this.modelProvider = blankModelProvider;
        this.viewProvider = blankViewProvider;
        this.errorHandlerProvider = rxErrorHandlerProvider;
        this.applicationProvider = applicationProvider;
        this.imageLoaderProvider = imageLoaderProvider;
        this.appManagerProvider = appManagerProvider;
    }

    /**
     * Static entry point that only forwards to the constructor. The argument order must match the
     * constructor, since four providers share the pattern of generic wrapper types.
     */
    public static OCRImageSelectPresenterFactory create(a_2<BlankModel> blankModelProvider, a_2<BlankView> blankViewProvider, a_2<RxErrorHandler> rxErrorHandlerProvider, a_2<Application> applicationProvider, a_2<c_2> imageLoaderProvider, a_2<f_2> appManagerProvider) {
        return new OCRImageSelectPresenterFactory(blankModelProvider, blankViewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
    }

    @Override
    public OCRImageSelectPresenter get() {
        // Model and view go through the constructor, so they are set before any field injection
        // below runs. The other four fields stay unset until the injector calls that follow.
        OCRImageSelectPresenter instance = new OCRImageSelectPresenter(this.modelProvider.get(), this.viewProvider.get());
        // Field injection happens after construction. Code running inside the presenter
        // constructor cannot rely on these four fields yet.
        OCRImageSelectPresenterInjector.injectErrorHandler(instance, this.errorHandlerProvider.get());
        OCRImageSelectPresenterInjector.injectApplication(instance, this.applicationProvider.get());
        OCRImageSelectPresenterInjector.injectImageLoader(instance, this.imageLoaderProvider.get());
        OCRImageSelectPresenterInjector.injectAppManager(instance, this.appManagerProvider.get());
        return instance;
    }
}
