/*
 * Creates ShiftManagerPresenter objects. Each get() resolves a DoctorScheduleApi model and a
 * DoctorScheduleView view for the constructor, then resolves four framework services that
 * ShiftManagerPresenterMembersInjector writes onto the presenter. The factory holds just its six
 * providers, fixed at construction, and returns a different presenter on every call.
 */
package com.dortano.yn.mvp.presenter;

import android.app.Application;

import dagger.internal.Factory;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.dortano.yn.contract.DoctorScheduleApi;
import com.dortano.yn.contract.DoctorScheduleView;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ShiftManagerPresenterFactory implements Factory<ShiftManagerPresenter> {

    private final Provider<DoctorScheduleApi> modelProvider;

    private final Provider<DoctorScheduleView> viewProvider;

    private final Provider<RxErrorHandler> errorHandlerProvider;

    private final Provider<Application> applicationProvider;

    private final Provider<ImageLoader> imageLoaderProvider;

    private final Provider<AppManager> appManagerProvider;

    /**
     * Only assigns the providers. Dependency creation waits for get(), and a null provider
     * surfaces there as a NullPointerException.
     */
    public ShiftManagerPresenterFactory(Provider<DoctorScheduleApi> modelProvider, Provider<DoctorScheduleView> viewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
        this.modelProvider = modelProvider;
        this.viewProvider = viewProvider;
        this.errorHandlerProvider = errorHandlerProvider;
        this.applicationProvider = applicationProvider;
        this.imageLoaderProvider = imageLoaderProvider;
        this.appManagerProvider = appManagerProvider;
    }

    /**
     * Static shortcut that produces the same factory as the constructor.
     */
    public static ShiftManagerPresenterFactory create(Provider<DoctorScheduleApi> modelProvider, Provider<DoctorScheduleView> viewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
        return new ShiftManagerPresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
    }

    @Override
    public ShiftManagerPresenter get() {
        // The constructor receives only the model and the view. The service fields are filled in
        // after it returns.
        ShiftManagerPresenter instance = new ShiftManagerPresenter(modelProvider.get(), viewProvider.get());
        // Four provider calls follow in a fixed order. Any exception they throw propagates out of
        // get(), and no presenter is returned.
        ShiftManagerPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
        ShiftManagerPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
        ShiftManagerPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
        ShiftManagerPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
        return instance;
    }
}
