package com.dortano.yn.mvp.presenter;

import android.app.Application;

import c.b.b_2;

import com.jess.arms.b.e.c_2;
import com.jess.arms.c.f_2;
import com.dortano.yn.contract.PrescriptionOrderModel2;
import com.dortano.yn.contract.PrescriptionOrderView;

import d.a.a_2;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds a PrescriptionOrderPresenter. The model is typed PrescriptionOrderModel2 and the view
 * PrescriptionOrderView. Every get call constructs a new presenter.
 */
public final class PrescriptionOrderPresenterFactory implements b_2<PrescriptionOrderPresenter> {
    private final a_2<PrescriptionOrderModel2> modelProvider;

    private final a_2<PrescriptionOrderView> viewProvider;

    private final a_2<RxErrorHandler> errorHandlerProvider;

    private final a_2<Application> applicationProvider;

    private final a_2<c_2> imageLoaderProvider;

    private final a_2<f_2> appManagerProvider;

    public PrescriptionOrderPresenterFactory(a_2<PrescriptionOrderModel2> prescriptionOrderModel2Provider, a_2<PrescriptionOrderView> prescriptionOrderViewProvider, a_2<RxErrorHandler> rxErrorHandlerProvider, a_2<Application> applicationProvider, a_2<c_2> imageLoaderProvider, a_2<f_2> appManagerProvider) {
        this.modelProvider = prescriptionOrderModel2Provider;
        this.viewProvider = prescriptionOrderViewProvider;
        this.errorHandlerProvider = rxErrorHandlerProvider;
        this.applicationProvider = applicationProvider;
        this.imageLoaderProvider = imageLoaderProvider;
        this.appManagerProvider = appManagerProvider;
    }

    /**
     * Static factory forwarding all six providers unchanged. The parameter order must match the
     * constructor's, because the compiler cannot catch swapped providers of the same type.
     */
    public static PrescriptionOrderPresenterFactory create(a_2<PrescriptionOrderModel2> prescriptionOrderModel2Provider, a_2<PrescriptionOrderView> prescriptionOrderViewProvider, a_2<RxErrorHandler> rxErrorHandlerProvider, a_2<Application> applicationProvider, a_2<c_2> imageLoaderProvider, a_2<f_2> appManagerProvider) {
        return new PrescriptionOrderPresenterFactory(prescriptionOrderModel2Provider, prescriptionOrderViewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
    }

    @Override
    public PrescriptionOrderPresenter get() {
        // Constructor injection of model and view happens first. The injector calls below fill
        // fields the presenter's constructor cannot see yet.
        PrescriptionOrderPresenter instance = new PrescriptionOrderPresenter(this.modelProvider.get(), this.viewProvider.get());
        // The four framework dependencies are written straight into fields, with no null checks,
        // in the order error handler, application, image loader, app manager.
        PrescriptionOrderPresenterInjector.injectErrorHandler(instance, this.errorHandlerProvider.get());
        PrescriptionOrderPresenterInjector.injectApplication(instance, this.applicationProvider.get());
        PrescriptionOrderPresenterInjector.injectImageLoader(instance, this.imageLoaderProvider.get());
        PrescriptionOrderPresenterInjector.injectAppManager(instance, this.appManagerProvider.get());
        return instance;
    }
}
