/*
 * Builds a PatientSelectPresenter on each get() call, implementing Dagger's Factory. An AlarmModel
 * and an AlarmView come from their providers and go into the constructor. Then the RxErrorHandler,
 * Application, ImageLoader and AppManager are fetched one by one and written into the presenter
 * through PatientSelectPresenterInjector. Creating the factory only stores the six providers;
 * every dependency is resolved lazily inside get().
 */
package com.dortano.yn.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.dortano.yn.contract.AlarmModel;
import com.dortano.yn.contract.AlarmView;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class PatientSelectPresenterFactory implements Factory<PatientSelectPresenter> {
    /**
     * A provider is held for each dependency so that get() can ask again on every call; this class
     * does not cache anything between calls.
     */
    private final Provider<AlarmModel> modelProviderPresx;

    private final Provider<AlarmView> viewProviderPresx;

    private final Provider<RxErrorHandler> rxErrorHandlerProviderPresx;

    private final Provider<Application> applicationProviderPresx;

    private final Provider<ImageLoader> imageLoaderProviderPresx;

    private final Provider<AppManager> appManagerProviderPresx;

    public PatientSelectPresenterFactory(
            Provider<AlarmModel> modelProviderPresx,
            Provider<AlarmView> viewProviderPresx,
            Provider<RxErrorHandler> rxErrorHandlerProviderPresx,
            Provider<Application> applicationProviderPresx,
            Provider<ImageLoader> imageLoaderProviderPresx,
            Provider<AppManager> appManagerProviderPresx) {
        this.modelProviderPresx = modelProviderPresx;
        this.viewProviderPresx = viewProviderPresx;
        this.rxErrorHandlerProviderPresx = rxErrorHandlerProviderPresx;
        this.applicationProviderPresx = applicationProviderPresx;
        this.imageLoaderProviderPresx = imageLoaderProviderPresx;
        this.appManagerProviderPresx = appManagerProviderPresx;
    }

    @Override
    public PatientSelectPresenter get() {
        // The model provider is called before the view provider because arguments are evaluated
        // left to right; if either throws, no presenter is built.
        PatientSelectPresenter patientSelectPresenter = new PatientSelectPresenter(
                modelProviderPresx.get(),
                viewProviderPresx.get());
        // These run after construction, so the constructor cannot rely on the error handler,
        // application, image loader or app manager when built this way.
        PatientSelectPresenterInjector.setRxErrorHandler(patientSelectPresenter, rxErrorHandlerProviderPresx.get());
        PatientSelectPresenterInjector.setApplication(patientSelectPresenter, applicationProviderPresx.get());
        PatientSelectPresenterInjector.setImageLoader(patientSelectPresenter, imageLoaderProviderPresx.get());
        PatientSelectPresenterInjector.setAppManager(patientSelectPresenter, appManagerProviderPresx.get());
        return patientSelectPresenter;
    }

    /**
     * Static alternative to the constructor, taking the same six providers in the same order.
     */
    public static PatientSelectPresenterFactory create(
            Provider<AlarmModel> modelProviderPresx,
            Provider<AlarmView> viewProviderPresx,
            Provider<RxErrorHandler> rxErrorHandlerProviderPresx,
            Provider<Application> applicationProviderPresx,
            Provider<ImageLoader> imageLoaderProviderPresx,
            Provider<AppManager> appManagerProviderPresx) {
        return new PatientSelectPresenterFactory(
                modelProviderPresx,
                viewProviderPresx,
                rxErrorHandlerProviderPresx,
                applicationProviderPresx,
                imageLoaderProviderPresx,
                appManagerProviderPresx);
    }
}
