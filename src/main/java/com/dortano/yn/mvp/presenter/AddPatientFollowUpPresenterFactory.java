/*
 * Builds AddPatientFollowUpPresenter instances. The six providers are held from construction. Each
 * get() draws a model and a view for the presenter constructor, then draws four framework services
 * that AddPatientFollowUpPresenterMembersInjector writes into the new presenter's fields. No
 * instance is cached, so every get() returns a fresh presenter.
 */
package com.dortano.yn.mvp.presenter;

import android.app.Application;

import dagger.internal.Factory;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.dortano.yn.contract.FollowUpUploadApi;
import com.dortano.yn.contract.UploadView2;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class AddPatientFollowUpPresenterFactory implements Factory<AddPatientFollowUpPresenter> {

    private final Provider<FollowUpUploadApi> modelProvider;

    private final Provider<UploadView2> viewProvider;

    private final Provider<RxErrorHandler> errorHandlerProvider;

    private final Provider<Application> applicationProvider;

    private final Provider<ImageLoader> imageLoaderProvider;

    private final Provider<AppManager> appManagerProvider;

    /**
     * Providers are stored without null checks, so a null provider only fails, with a
     * NullPointerException, when get() calls it.
     */
    public AddPatientFollowUpPresenterFactory(Provider<FollowUpUploadApi> modelProvider, Provider<UploadView2> viewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
        this.modelProvider = modelProvider;
        this.viewProvider = viewProvider;
        this.errorHandlerProvider = errorHandlerProvider;
        this.applicationProvider = applicationProvider;
        this.imageLoaderProvider = imageLoaderProvider;
        this.appManagerProvider = appManagerProvider;
    }

    /**
     * Static shortcut to the constructor, taking the providers in the same order.
     */
    public static AddPatientFollowUpPresenterFactory create(Provider<FollowUpUploadApi> modelProvider, Provider<UploadView2> viewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
        return new AddPatientFollowUpPresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
    }

    @Override
    public AddPatientFollowUpPresenter get() {
        // Constructor arguments come first, so this factory has not yet set the injected fields
        // below while the presenter's constructor runs.
        AddPatientFollowUpPresenter instance = new AddPatientFollowUpPresenter(modelProvider.get(), viewProvider.get());
        // Each provider is called once per get(). If one throws, the exception propagates and the
        // partly built presenter is dropped.
        AddPatientFollowUpPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
        AddPatientFollowUpPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
        AddPatientFollowUpPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
        AddPatientFollowUpPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
        return instance;
    }
}
