/*
 * Produces HealthPackageDetailPresenter objects for the dependency graph. get() constructs the
 * presenter from a HealthPackageModel and a RefreshView. It then supplies the RxErrorHandler,
 * Application, ImageLoader and AppManager through HealthPackageDetailMembersInjector's set
 * methods, one value per call. The six providers live in final fields set once by the constructor,
 * so the factory can be called any number of times and returns a new presenter each time.
 */
package com.dortano.yn.mvp.presenter;

import android.app.Application;

import dagger.internal.Factory;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.dortano.yn.contract.HealthPackageModel;
import com.dortano.yn.contract.RefreshView;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class HealthPackageDetailPresenter_Factory implements Factory<HealthPackageDetailPresenter> {
    /**
     * Its value goes only into the constructor, as the first argument.
     */
    private final Provider<HealthPackageModel> modelProvider;

    /**
     * The view is the second constructor argument.
     */
    private final Provider<RefreshView> viewProvider;

    private final Provider<RxErrorHandler> errorHandlerProvider;

    private final Provider<Application> applicationProvider;

    private final Provider<ImageLoader> imageLoaderProvider;

    private final Provider<AppManager> appManagerProvider;

    public HealthPackageDetailPresenter_Factory(Provider<HealthPackageModel> modelProvider,
                                                Provider<RefreshView> viewProvider,
                                                Provider<RxErrorHandler> errorHandlerProvider,
                                                Provider<Application> applicationProvider,
                                                Provider<ImageLoader> imageLoaderProvider,
                                                Provider<AppManager> appManagerProvider) {
        // Nothing is resolved here; each provider is first called from get().
        this.modelProvider = modelProvider;
        this.viewProvider = viewProvider;
        this.errorHandlerProvider = errorHandlerProvider;
        this.applicationProvider = applicationProvider;
        this.imageLoaderProvider = imageLoaderProvider;
        this.appManagerProvider = appManagerProvider;
    }

    @Override
    public HealthPackageDetailPresenter get() {
        // Construction comes before all set calls, so the fields supplied below are not yet set
        // while the constructor body runs.
        HealthPackageDetailPresenter instance = new HealthPackageDetailPresenter(modelProvider.get(), viewProvider.get());
        // Four set calls follow, each fed by exactly one provider call. Together with the two
        // calls above, one presenter costs six provider calls.
        HealthPackageDetailMembersInjector.setErrorHandler(instance, errorHandlerProvider.get());
        HealthPackageDetailMembersInjector.setApplication(instance, applicationProvider.get());
        // The ImageLoader value feeds setImageLoader and the AppManager value feeds setAppManager. Keep this
        // pairing when editing.
        HealthPackageDetailMembersInjector.setImageLoader(instance, imageLoaderProvider.get());
        HealthPackageDetailMembersInjector.setAppManager(instance, appManagerProvider.get());
        return instance;
    }

    /**
     * Forwards the six providers unchanged to the constructor.
     */
    public static HealthPackageDetailPresenter_Factory create(Provider<HealthPackageModel> modelProvider,
                                                              Provider<RefreshView> viewProvider,
                                                              Provider<RxErrorHandler> errorHandlerProvider,
                                                              Provider<Application> applicationProvider,
                                                              Provider<ImageLoader> imageLoaderProvider,
                                                              Provider<AppManager> appManagerProvider) {
        return new HealthPackageDetailPresenter_Factory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
    }
}
