package com.dortano.yn.mvp.presenter;

import android.app.Application;

import c.b.b_2;

import com.jess.arms.b.e.c_2;
import com.jess.arms.c.f_2;
import com.dortano.yn.contract.BloodPressureRecordModel;
import com.dortano.yn.contract.RecordsPageView;
import com.dortano.yn.mvp.model.SugarAbnormalDetailModel;

import d.a.a_2;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Unlike the other factories, this one holds a seventh provider for a SugarAbnormalDetailModel
 * besides the main BloodPressureRecordModel.
 */
public final class BPAbnormalDetailPresenter_Factory implements b_2<BPAbnormalDetailPresenter> {
    private final a_2<BloodPressureRecordModel> modelProvider;
    private final a_2<RecordsPageView> rootViewProvider;
    private final a_2<RxErrorHandler> errorHandlerProvider;
    private final a_2<Application> applicationProvider;
    private final a_2<c_2> imageLoaderProvider;
    private final a_2<f_2> appManagerProvider;
    /**
     * The extra model is not passed to the constructor; it is only set by field injection.
     */
    private final a_2<SugarAbnormalDetailModel> sugarAbnormalDetailModelProvider;

    public BPAbnormalDetailPresenter_Factory(a_2<BloodPressureRecordModel> modelProvider, a_2<RecordsPageView> rootViewProvider, a_2<RxErrorHandler> errorHandlerProvider, a_2<Application> applicationProvider, a_2<c_2> imageLoaderProvider, a_2<f_2> appManagerProvider, a_2<SugarAbnormalDetailModel> sugarAbnormalDetailModelProvider) {
        this.modelProvider = modelProvider;
        this.rootViewProvider = rootViewProvider;
        this.errorHandlerProvider = errorHandlerProvider;
        this.applicationProvider = applicationProvider;
        this.imageLoaderProvider = imageLoaderProvider;
        this.appManagerProvider = appManagerProvider;
        this.sugarAbnormalDetailModelProvider = sugarAbnormalDetailModelProvider;
    }

    /**
     * The seventh argument must stay last to match the constructor.
     */
    public static BPAbnormalDetailPresenter_Factory create(a_2<BloodPressureRecordModel> modelProvider, a_2<RecordsPageView> rootViewProvider, a_2<RxErrorHandler> errorHandlerProvider, a_2<Application> applicationProvider, a_2<c_2> imageLoaderProvider, a_2<f_2> appManagerProvider, a_2<SugarAbnormalDetailModel> sugarAbnormalDetailModelProvider) {
        return new BPAbnormalDetailPresenter_Factory(modelProvider, rootViewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider, sugarAbnormalDetailModelProvider);
    }

    /**
     * Five injections follow construction; the sugar model is injected last, so earlier injected
     * setters cannot rely on it.
     */
    @Override
    public BPAbnormalDetailPresenter get() {
        BPAbnormalDetailPresenter instance = new BPAbnormalDetailPresenter(modelProvider.get(), rootViewProvider.get());
        BPAbnormalDetailPresenterInjector.injectErrorHandler(instance, errorHandlerProvider.get());
        BPAbnormalDetailPresenterInjector.injectApplication(instance, applicationProvider.get());
        BPAbnormalDetailPresenterInjector.injectImageLoader(instance, imageLoaderProvider.get());
        BPAbnormalDetailPresenterInjector.injectAppManager(instance, appManagerProvider.get());
        // If this line were removed, the presenter's SugarAbnormalDetailModel field would stay
        // unset.
        BPAbnormalDetailPresenterInjector.injectSugarAbnormalDetailModel(instance, sugarAbnormalDetailModelProvider.get());
        return instance;
    }

}
