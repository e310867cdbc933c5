/*
 * Creates BPAbnormalDetailPresenter objects for Dagger. The constructor gets a blood-pressure
 * record model and a records-page view. After that, five more values, including a
 * SugarAbnormalDetailModel, are handed in one by one through BPAbnormalDetailPresenterInjector.
 * Providers are only called inside get(), so making the factory fetches nothing.
 */
package com.dortano.yn.mvp.presenter;

import android.app.Application;

import dagger.internal.Factory;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.dortano.yn.contract.BloodPressureRecordModel;
import com.dortano.yn.contract.RecordsPageView;
import com.dortano.yn.mvp.model.SugarAbnormalDetailModel;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class BPAbnormalDetailPresenter_Factory implements Factory<BPAbnormalDetailPresenter> {
    private final Provider<BloodPressureRecordModel> modelProvider;
    private final Provider<RecordsPageView> rootViewProvider;
    private final Provider<RxErrorHandler> errorHandlerProvider;
    private final Provider<Application> applicationProvider;
    private final Provider<ImageLoader> imageLoaderProvider;
    private final Provider<AppManager> appManagerProvider;
    /**
     * The one dependency beyond the common set; it is passed in last, after the error handler,
     * application, image loader and app manager.
     */
    private final Provider<SugarAbnormalDetailModel> sugarAbnormalDetailModelProvider;

    public BPAbnormalDetailPresenter_Factory(Provider<BloodPressureRecordModel> modelProvider, Provider<RecordsPageView> rootViewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider, Provider<SugarAbnormalDetailModel> sugarAbnormalDetailModelProvider) {
        this.modelProvider = modelProvider;
        this.rootViewProvider = rootViewProvider;
        this.errorHandlerProvider = errorHandlerProvider;
        this.applicationProvider = applicationProvider;
        this.imageLoaderProvider = imageLoaderProvider;
        this.appManagerProvider = appManagerProvider;
        this.sugarAbnormalDetailModelProvider = sugarAbnormalDetailModelProvider;
    }

    /**
     * Wraps the seven providers in a new factory without calling any of them.
     */
    public static BPAbnormalDetailPresenter_Factory create(Provider<BloodPressureRecordModel> modelProvider, Provider<RecordsPageView> rootViewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider, Provider<SugarAbnormalDetailModel> sugarAbnormalDetailModelProvider) {
        return new BPAbnormalDetailPresenter_Factory(modelProvider, rootViewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider, sugarAbnormalDetailModelProvider);
    }

    @Override
    public BPAbnormalDetailPresenter get() {
        // Builds a new presenter on each get(); the model and view providers are each called once
        // here as constructor arguments.
        BPAbnormalDetailPresenter instance = new BPAbnormalDetailPresenter(modelProvider.get(), rootViewProvider.get());
        // Post-construction values go through the injector's static methods in a fixed order, so
        // nothing done in the constructor can see them.
        BPAbnormalDetailPresenterInjector.injectErrorHandler(instance, errorHandlerProvider.get());
        BPAbnormalDetailPresenterInjector.injectApplication(instance, applicationProvider.get());
        BPAbnormalDetailPresenterInjector.injectImageLoader(instance, imageLoaderProvider.get());
        BPAbnormalDetailPresenterInjector.injectAppManager(instance, appManagerProvider.get());
        // Added last; code in the presenter that needs this model must not run before get()
        // returns.
        BPAbnormalDetailPresenterInjector.injectSugarAbnormalDetailModel(instance, sugarAbnormalDetailModelProvider.get());
        return instance;
    }

}
