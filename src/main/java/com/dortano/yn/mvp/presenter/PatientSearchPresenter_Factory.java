package com.dortano.yn.mvp.presenter;

import android.app.Application;

import c.b.b_2;

import com.jess.arms.b.e.c_2;
import com.jess.arms.c.f_2;
import com.dortano.yn.contract.PatientGroupModel2;
import com.dortano.yn.contract.PatientGroupView;

import d.a.a_2;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Factory that builds one PatientSearchPresenter per get() call from a PatientGroupModel2, a
 * PatientGroupView and four shared values.
 */
public final class PatientSearchPresenter_Factory implements b_2<PatientSearchPresenter> {
    private final a_2<PatientGroupModel2> modelProvider;

    private final a_2<PatientGroupView> viewProvider;

    private final a_2<RxErrorHandler> errorHandlerProvider;

    private final a_2<Application> applicationProvider;

    private final a_2<c_2> appManagerProvider;

    private final a_2<f_2> imageLoaderProvider;

    public PatientSearchPresenter_Factory(a_2<PatientGroupModel2> modelProvider,
                                          a_2<PatientGroupView> viewProvider,
                                          a_2<RxErrorHandler> errorHandlerProvider,
                                          a_2<Application> applicationProvider,
                                          a_2<c_2> appManagerProvider,
                                          a_2<f_2> imageLoaderProvider) {
        this.modelProvider = modelProvider;
        this.viewProvider = viewProvider;
        this.errorHandlerProvider = errorHandlerProvider;
        this.applicationProvider = applicationProvider;
        this.appManagerProvider = appManagerProvider;
        this.imageLoaderProvider = imageLoaderProvider;
    }

    @Override
    public PatientSearchPresenter get() {
        // The constructor takes the model and the view. The other fields are set after it returns.
        PatientSearchPresenter instance = new PatientSearchPresenter(modelProvider.get(), viewProvider.get());
        PatientSearchMembersInjector.setErrorHandler(instance, errorHandlerProvider.get());
        PatientSearchMembersInjector.setApplication(instance, applicationProvider.get());
        // The c_2 provider feeds setImageLoader and the f_2 provider feeds setAppManager. Keep
        // each provider with its call.
        PatientSearchMembersInjector.setImageLoader(instance, appManagerProvider.get());
        PatientSearchMembersInjector.setAppManager(instance, imageLoaderProvider.get());
        return instance;
    }

    /**
     * Static creator that stores the providers without calling them.
     */
    public static PatientSearchPresenter_Factory create(a_2<PatientGroupModel2> modelProvider,
                                                        a_2<PatientGroupView> viewProvider,
                                                        a_2<RxErrorHandler> errorHandlerProvider,
                                                        a_2<Application> applicationProvider,
                                                        a_2<c_2> appManagerProvider,
                                                        a_2<f_2> imageLoaderProvider) {
        return new PatientSearchPresenter_Factory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, appManagerProvider, imageLoaderProvider);
    }
}
