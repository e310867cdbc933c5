package com.dortano.yn.mvp.presenter;

import android.app.Application;

import c.b.b_2;

import com.jess.arms.b.e.c_2;
import com.jess.arms.c.f_2;
import com.dortano.yn.contract.ServiceModel;
import com.dortano.yn.contract.DicServiceView;

import d.a.a_2;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds a ServiceManagePresenter whose view type is DicServiceView and whose model type is
 * ServiceModel. A new instance is made on each get.
 */
public final class ServiceManagePresenterFactory implements b_2<ServiceManagePresenter> {
    private final a_2<ServiceModel> modelProvider;

    private final a_2<DicServiceView> viewProvider;

    private final a_2<RxErrorHandler> errorHandlerProvider;

    private final a_2<Application> applicationProvider;

    private final a_2<c_2> imageLoaderProvider;

    private final a_2<f_2> appManagerProvider;

    public ServiceManagePresenterFactory(a_2<ServiceModel> serviceModelProvider, a_2<DicServiceView> dicServiceViewProvider, a_2<RxErrorHandler> rxErrorHandlerProvider, a_2<Application> applicationProvider, a_2<c_2> imageLoaderProvider, a_2<f_2> appManagerProvider) {
        this.modelProvider = serviceModelProvider;
        this.viewProvider = dicServiceViewProvider;
        this.errorHandlerProvider = rxErrorHandlerProvider;
        this.applicationProvider = applicationProvider;
        this.imageLoaderProvider = imageLoaderProvider;
        this.appManagerProvider = appManagerProvider;
    }

    /**
     * Static factory forwarding the six providers in constructor order.
     */
    public static ServiceManagePresenterFactory create(a_2<ServiceModel> serviceModelProvider, a_2<DicServiceView> dicServiceViewProvider, a_2<RxErrorHandler> rxErrorHandlerProvider, a_2<Application> applicationProvider, a_2<c_2> imageLoaderProvider, a_2<f_2> appManagerProvider) {
        return new ServiceManagePresenterFactory(serviceModelProvider, dicServiceViewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
    }

    @Override
    public ServiceManagePresenter get() {
        // Constructor injection of the model and view comes first. Field injection of the
        // remaining dependencies follows, so they are unavailable inside the constructor.
        ServiceManagePresenter instance = new ServiceManagePresenter(this.modelProvider.get(), this.viewProvider.get());
        // This factory uses ServiceManagePresenter_MembersInjector for field injection. That class
        // name must exist alongside this factory.
        ServiceManagePresenter_MembersInjector.injectErrorHandler(instance, this.errorHandlerProvider.get());
        ServiceManagePresenter_MembersInjector.injectApplication(instance, this.applicationProvider.get());
        ServiceManagePresenter_MembersInjector.injectImageLoader(instance, this.imageLoaderProvider.get());
        ServiceManagePresenter_MembersInjector.injectAppManager(instance, this.appManagerProvider.get());
        return instance;
    }
}
