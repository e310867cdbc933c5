/*
 * Produces PatientMemberAddPresenter objects as a Dagger Factory. A PatientGroupModel4 and a
 * GroupPatientView reach the presenter through its constructor. The RxErrorHandler, Application,
 * ImageLoader and AppManager are then written into its fields by
 * PatientMemberAddPresenterInjector. The factory is stateless apart from its six providers, and
 * each get() asks all of them again, so it builds a fresh presenter whose dependencies are
 * whatever the providers hand out at that moment.
 */
package com.dortano.yn.mvp.presenter;

import android.app.Application;

import dagger.internal.Factory;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.dortano.yn.contract.PatientGroupModel4;
import com.dortano.yn.contract.GroupPatientView;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class PatientMemberAddPresenterFactory implements Factory<PatientMemberAddPresenter> {
    /**
     * Feeds the PatientGroupModel4 argument of the presenter's constructor.
     */
    private final Provider<PatientGroupModel4> modelProvider;

    private final Provider<GroupPatientView> viewProvider;

    private final Provider<RxErrorHandler> errorHandlerProvider;

    private final Provider<Application> applicationProvider;

    private final Provider<ImageLoader> imageLoaderProvider;

    private final Provider<AppManager> appManagerProvider;

    /**
     * The parameter names differ from the field names, but the mapping is positional: model, view,
     * error handler, application, image loader, app manager.
     */
    public PatientMemberAddPresenterFactory(Provider<PatientGroupModel4> patientGroupModel4Provider, Provider<GroupPatientView> groupPatientViewProvider, Provider<RxErrorHandler> rxErrorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
        this.modelProvider = patientGroupModel4Provider;
        this.viewProvider = groupPatientViewProvider;
        this.errorHandlerProvider = rxErrorHandlerProvider;
        this.applicationProvider = applicationProvider;
        this.imageLoaderProvider = imageLoaderProvider;
        this.appManagerProvider = appManagerProvider;
    }

    /**
     * Same as calling the constructor directly; it adds no caching or checks.
     */
    public static PatientMemberAddPresenterFactory create(Provider<PatientGroupModel4> patientGroupModel4Provider, Provider<GroupPatientView> groupPatientViewProvider, Provider<RxErrorHandler> rxErrorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
        return new PatientMemberAddPresenterFactory(patientGroupModel4Provider, groupPatientViewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
    }

    @Override
    public PatientMemberAddPresenter get() {
        // The constructor receives only model and view, so the four later fields cannot be used by
        // the presenter's constructor code.
        PatientMemberAddPresenter instance = new PatientMemberAddPresenter(this.modelProvider.get(), this.viewProvider.get());
        PatientMemberAddPresenterInjector.injectErrorHandler(instance, this.errorHandlerProvider.get());
        PatientMemberAddPresenterInjector.injectApplication(instance, this.applicationProvider.get());
        PatientMemberAddPresenterInjector.injectImageLoader(instance, this.imageLoaderProvider.get());
        PatientMemberAddPresenterInjector.injectAppManager(instance, this.appManagerProvider.get());
        // All six dependencies are set by this point; nothing else in the factory touches the
        // instance.
        return instance;
    }
}
