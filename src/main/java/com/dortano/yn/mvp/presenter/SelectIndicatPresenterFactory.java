package com.dortano.yn.mvp.presenter;

import android.app.Application;

import c.b.b_2;

import com.jess.arms.b.e.c_2;
import com.jess.arms.c.f_2;
import com.dortano.yn.contract.MsgSettingModel2;
import com.dortano.yn.contract.MsgSettingView;

import d.a.a_2;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds a SelectIndicatPresenter from six providers; each call to get returns a new instance.
 */
public final class SelectIndicatPresenterFactory implements b_2<SelectIndicatPresenter> {
    private final a_2<MsgSettingModel2> modelProviderForPresx;

    private final a_2<MsgSettingView> viewProviderForPresx;

    private final a_2<RxErrorHandler> rxErrorHandlerProviderForPresx;

    private final a_2<Application> applicationProviderForPresx;

    private final a_2<c_2> imageLoaderProviderForPresx;

    private final a_2<f_2> appManagerProviderForPresx;

    /**
     * Keeps the providers as given; none is called before get, so a null provider fails only
     * there.
     */
    public SelectIndicatPresenterFactory(
            a_2<MsgSettingModel2> modelProviderForPresx,
            a_2<MsgSettingView> viewProviderForPresx,
            a_2<RxErrorHandler> rxErrorHandlerProviderForPresx,
            a_2<Application> applicationProviderForPresx,
            a_2<c_2> imageLoaderProviderForPresx,
            a_2<f_2> appManagerProviderForPresx) {
        this.modelProviderForPresx = modelProviderForPresx;
        this.viewProviderForPresx = viewProviderForPresx;
        this.rxErrorHandlerProviderForPresx = rxErrorHandlerProviderForPresx;
        this.applicationProviderForPresx = applicationProviderForPresx;
        this.imageLoaderProviderForPresx = imageLoaderProviderForPresx;
        this.appManagerProviderForPresx = appManagerProviderForPresx;
    }

    @Override
    public SelectIndicatPresenter get() {
        // Only the model and view pass through the constructor; they are the first values the
        // presenter holds.
        SelectIndicatPresenter selectIndicatPresenter = new SelectIndicatPresenter(
                modelProviderForPresx.get(),
                viewProviderForPresx.get());
        // These four fields are set through SelectIndicatPresenterMembersInjector after
        // construction, so the constructor must not depend on them.
        SelectIndicatPresenterMembersInjector.injectErrorHandler(selectIndicatPresenter, rxErrorHandlerProviderForPresx.get());
        SelectIndicatPresenterMembersInjector.injectApplication(selectIndicatPresenter, applicationProviderForPresx.get());
        SelectIndicatPresenterMembersInjector.injectImageLoader(selectIndicatPresenter, imageLoaderProviderForPresx.get());
        SelectIndicatPresenterMembersInjector.injectAppManager(selectIndicatPresenter, appManagerProviderForPresx.get());
        return selectIndicatPresenter;
    }

    /**
     * Static entry point that does the same as the constructor.
     */
    public static SelectIndicatPresenterFactory create(
            a_2<MsgSettingModel2> modelProviderForPresx,
            a_2<MsgSettingView> viewProviderForPresx,
            a_2<RxErrorHandler> rxErrorHandlerProviderForPresx,
            a_2<Application> applicationProviderForPresx,
            a_2<c_2> imageLoaderProviderForPresx,
            a_2<f_2> appManagerProviderForPresx) {
        return new SelectIndicatPresenterFactory(
                modelProviderForPresx,
                viewProviderForPresx,
                rxErrorHandlerProviderForPresx,
                applicationProviderForPresx,
                imageLoaderProviderForPresx,
                appManagerProviderForPresx);
    }
}
