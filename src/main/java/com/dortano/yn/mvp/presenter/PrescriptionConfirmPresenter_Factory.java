/*
 * Builds PrescriptionConfirmPresenter objects in two steps per get(). The first is a constructor
 * call with a PrescriptionConfirmModel2 and a PrescriptionConfirmView. The second is four set
 * calls on PrescriptionConfirmMembersInjector that deliver the RxErrorHandler, Application,
 * ImageLoader and AppManager. Only the six providers are kept as state and nothing built is
 * cached, so each get() yields a new presenter and makes six provider calls.
 */
package com.dortano.yn.mvp.presenter;

import android.app.Application;

import dagger.internal.Factory;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.dortano.yn.contract.PrescriptionConfirmModel2;
import com.dortano.yn.contract.PrescriptionConfirmView;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class PrescriptionConfirmPresenter_Factory implements Factory<PrescriptionConfirmPresenter> {
    /**
     * Model source, consumed only as the first constructor argument.
     */
    private final Provider<PrescriptionConfirmModel2> modelProvider;

    /**
     * View source, consumed only as the second constructor argument.
     */
    private final Provider<PrescriptionConfirmView> viewProvider;

    private final Provider<RxErrorHandler> errorHandlerProvider;

    private final Provider<Application> applicationProvider;

    private final Provider<ImageLoader> imageLoaderProvider;

    private final Provider<AppManager> appManagerProvider;

    public PrescriptionConfirmPresenter_Factory(Provider<PrescriptionConfirmModel2> modelProvider,
                                                Provider<PrescriptionConfirmView> viewProvider,
                                                Provider<RxErrorHandler> errorHandlerProvider,
                                                Provider<Application> applicationProvider,
                                                Provider<ImageLoader> imageLoaderProvider,
                                                Provider<AppManager> appManagerProvider) {
        // Plain assignments with no null checks; the providers stay uncalled until get().
        this.modelProvider = modelProvider;
        this.viewProvider = viewProvider;
        this.errorHandlerProvider = errorHandlerProvider;
        this.applicationProvider = applicationProvider;
        this.imageLoaderProvider = imageLoaderProvider;
        this.appManagerProvider = appManagerProvider;
    }

    @Override
    public PrescriptionConfirmPresenter get() {
        // The model is requested before the view because arguments evaluate left to right.
        // Swapping their providers in create would not compile, as the two types differ.
        PrescriptionConfirmPresenter instance = new PrescriptionConfirmPresenter(modelProvider.get(), viewProvider.get());
        // The presenter is complete only after these four set calls; until then the error handler
        // and the values after it are not set.
        PrescriptionConfirmMembersInjector.setErrorHandler(instance, errorHandlerProvider.get());
        PrescriptionConfirmMembersInjector.setApplication(instance, applicationProvider.get());
        // The ImageLoader value is passed to setImageLoader and the AppManager value to setAppManager.
        PrescriptionConfirmMembersInjector.setImageLoader(instance, imageLoaderProvider.get());
        PrescriptionConfirmMembersInjector.setAppManager(instance, appManagerProvider.get());
        return instance;
    }

    /**
     * Static factory method whose parameters match the constructor in type and order.
     */
    public static PrescriptionConfirmPresenter_Factory create(Provider<PrescriptionConfirmModel2> modelProvider,
                                                              Provider<PrescriptionConfirmView> viewProvider,
                                                              Provider<RxErrorHandler> errorHandlerProvider,
                                                              Provider<Application> applicationProvider,
                                                              Provider<ImageLoader> imageLoaderProvider,
                                                              Provider<AppManager> appManagerProvider) {
        return new PrescriptionConfirmPresenter_Factory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
    }
}
