/*
 * Creates ServiceManagePresenter objects as a Dagger Factory. A ServiceModel and a DicServiceView
 * come through the presenter's constructor. The RxErrorHandler, Application, ImageLoader and
 * AppManager are then set through ServiceManagePresenter_MembersInjector. Each get() call fetches
 * a value from all six providers and returns a newly built presenter, leaving any sharing of
 * dependencies to the providers.
 */
package com.dortano.yn.mvp.presenter;

import android.app.Application;

import dagger.internal.Factory;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.dortano.yn.contract.ServiceModel;
import com.dortano.yn.contract.DicServiceView;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ServiceManagePresenterFactory implements Factory<ServiceManagePresenter> {
    /**
     * Provides the ServiceModel used as the first constructor argument.
     */
    private final Provider<ServiceModel> modelProvider;

    private final Provider<DicServiceView> viewProvider;

    private final Provider<RxErrorHandler> errorHandlerProvider;

    private final Provider<Application> applicationProvider;

    private final Provider<ImageLoader> imageLoaderProvider;

    private final Provider<AppManager> appManagerProvider;

    /**
     * The DicServiceView provider is stored as viewProvider; nothing is fetched until get().
     */
    public ServiceManagePresenterFactory(Provider<ServiceModel> serviceModelProvider, Provider<DicServiceView> dicServiceViewProvider, Provider<RxErrorHandler> rxErrorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
        this.modelProvider = serviceModelProvider;
        this.viewProvider = dicServiceViewProvider;
        this.errorHandlerProvider = rxErrorHandlerProvider;
        this.applicationProvider = applicationProvider;
        this.imageLoaderProvider = imageLoaderProvider;
        this.appManagerProvider = appManagerProvider;
    }

    /**
     * Convenience wrapper around the constructor with the same six parameters in the same order.
     */
    public static ServiceManagePresenterFactory create(Provider<ServiceModel> serviceModelProvider, Provider<DicServiceView> dicServiceViewProvider, Provider<RxErrorHandler> rxErrorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
        return new ServiceManagePresenterFactory(serviceModelProvider, dicServiceViewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
    }

    @Override
    public ServiceManagePresenter get() {
        // Constructor injection covers model and view; the next four lines finish wiring, so the
        // presenter's constructor cannot use those four values.
        ServiceManagePresenter instance = new ServiceManagePresenter(this.modelProvider.get(), this.viewProvider.get());
        // Setting happens in a fixed order (error handler, application, image loader, app
        // manager), though each call writes a different member.
        ServiceManagePresenter_MembersInjector.injectErrorHandler(instance, this.errorHandlerProvider.get());
        ServiceManagePresenter_MembersInjector.injectApplication(instance, this.applicationProvider.get());
        ServiceManagePresenter_MembersInjector.injectImageLoader(instance, this.imageLoaderProvider.get());
        ServiceManagePresenter_MembersInjector.injectAppManager(instance, this.appManagerProvider.get());
        // Returns the wired presenter without keeping a reference to it.
        return instance;
    }
}
