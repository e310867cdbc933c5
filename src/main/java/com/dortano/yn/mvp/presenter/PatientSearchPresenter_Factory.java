/*
 * Supplies PatientSearchPresenter objects. The presenter is constructed with a PatientGroupModel2
 * and a PatientGroupView. PatientSearchMembersInjector then receives the presenter together with
 * the RxErrorHandler, Application, ImageLoader and AppManager, one set call each. The six
 * providers are final and assigned once, and get() queries them anew every time, so two calls
 * return two different presenters after twelve provider calls.
 */
package com.dortano.yn.mvp.presenter;

import android.app.Application;

import dagger.internal.Factory;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.dortano.yn.contract.PatientGroupModel2;
import com.dortano.yn.contract.PatientGroupView;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class PatientSearchPresenter_Factory implements Factory<PatientSearchPresenter> {
    /**
     * Supplies the PatientGroupModel2 passed first to the constructor.
     */
    private final Provider<PatientGroupModel2> modelProvider;

    /**
     * Supplies the PatientGroupView passed second to the constructor.
     */
    private final Provider<PatientGroupView> viewProvider;

    private final Provider<RxErrorHandler> errorHandlerProvider;

    private final Provider<Application> applicationProvider;

    private final Provider<ImageLoader> imageLoaderProvider;

    private final Provider<AppManager> appManagerProvider;

    public PatientSearchPresenter_Factory(Provider<PatientGroupModel2> modelProvider,
                                          Provider<PatientGroupView> viewProvider,
                                          Provider<RxErrorHandler> errorHandlerProvider,
                                          Provider<Application> applicationProvider,
                                          Provider<ImageLoader> imageLoaderProvider,
                                          Provider<AppManager> appManagerProvider) {
        // No provider is called yet; a null one throws NullPointerException only once get()
        // reaches it.
        this.modelProvider = modelProvider;
        this.viewProvider = viewProvider;
        this.errorHandlerProvider = errorHandlerProvider;
        this.applicationProvider = applicationProvider;
        this.imageLoaderProvider = imageLoaderProvider;
        this.appManagerProvider = appManagerProvider;
    }

    @Override
    public PatientSearchPresenter get() {
        // The constructor gets only the model and view; every other dependency arrives after it
        // returns.
        PatientSearchPresenter instance = new PatientSearchPresenter(modelProvider.get(), viewProvider.get());
        // Four set calls follow, starting with the error handler and the Application.
        PatientSearchMembersInjector.setErrorHandler(instance, errorHandlerProvider.get());
        PatientSearchMembersInjector.setApplication(instance, applicationProvider.get());
        // The ImageLoader provider feeds setImageLoader and the AppManager provider feeds setAppManager. Keep
        // each provider with its call.
        PatientSearchMembersInjector.setImageLoader(instance, imageLoaderProvider.get());
        PatientSearchMembersInjector.setAppManager(instance, appManagerProvider.get());
        return instance;
    }

    /**
     * Forwards its six arguments to the constructor without changes.
     */
    public static PatientSearchPresenter_Factory create(Provider<PatientGroupModel2> modelProvider,
                                                        Provider<PatientGroupView> viewProvider,
                                                        Provider<RxErrorHandler> errorHandlerProvider,
                                                        Provider<Application> applicationProvider,
                                                        Provider<ImageLoader> imageLoaderProvider,
                                                        Provider<AppManager> appManagerProvider) {
        return new PatientSearchPresenter_Factory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
    }
}
