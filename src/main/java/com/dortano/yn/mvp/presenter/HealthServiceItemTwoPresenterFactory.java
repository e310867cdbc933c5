/*
 * Builds HealthServiceItemTwoPresenter objects from seven providers. get() passes a
 * ServiceItemTwoModel and a DicSelectorView to the constructor, injects the four framework
 * services, and finally injects a HealthServiceItemModel through injectModel. The presenter thus
 * receives two models, one through the constructor and one through a field, each from its own
 * provider. No presenter is cached between calls.
 */
package com.dortano.yn.mvp.presenter;

import android.app.Application;

import dagger.internal.Factory;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.dortano.yn.contract.DicSelectorView;
import com.dortano.yn.contract.model.ServiceItemTwoModel;
import com.dortano.yn.mvp.model.HealthServiceItemModel;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class HealthServiceItemTwoPresenterFactory implements Factory<HealthServiceItemTwoPresenter> {

    private final Provider<ServiceItemTwoModel> modelProvider;

    private final Provider<DicSelectorView> viewProvider;

    private final Provider<RxErrorHandler> errorHandlerProvider;

    private final Provider<Application> applicationProvider;

    private final Provider<ImageLoader> imageLoaderProvider;

    private final Provider<AppManager> appManagerProvider;

    /**
     * A seventh provider beyond the usual six. Its value is written by injectModel rather than
     * passed to the constructor.
     */
    private final Provider<HealthServiceItemModel> healthServiceItemModelProvider;

    /**
     * Argument order matters to callers: the HealthServiceItemModel provider comes last, after the
     * app manager provider.
     */
    public HealthServiceItemTwoPresenterFactory(Provider<ServiceItemTwoModel> modelProvider, Provider<DicSelectorView> viewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider, Provider<HealthServiceItemModel> healthServiceItemModelProvider) {
        this.modelProvider = modelProvider;
        this.viewProvider = viewProvider;
        this.errorHandlerProvider = errorHandlerProvider;
        this.applicationProvider = applicationProvider;
        this.imageLoaderProvider = imageLoaderProvider;
        this.appManagerProvider = appManagerProvider;
        this.healthServiceItemModelProvider = healthServiceItemModelProvider;
    }

    /**
     * Static equivalent of the constructor, taking the same seven providers in the same order.
     */
    public static HealthServiceItemTwoPresenterFactory create(Provider<ServiceItemTwoModel> modelProvider, Provider<DicSelectorView> viewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider, Provider<HealthServiceItemModel> healthServiceItemModelProvider) {
        return new HealthServiceItemTwoPresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider, healthServiceItemModelProvider);
    }

    @Override
    public HealthServiceItemTwoPresenter get() {
        // Only the ServiceItemTwoModel and the view are available while the constructor runs. The
        // HealthServiceItemModel and the four services are set afterwards.
        HealthServiceItemTwoPresenter instance = new HealthServiceItemTwoPresenter(modelProvider.get(), viewProvider.get());
        HealthServiceItemTwoPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
        HealthServiceItemTwoPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
        HealthServiceItemTwoPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
        HealthServiceItemTwoPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
        // Runs last, so the HealthServiceItemModel is the final field assigned. get() makes seven
        // provider calls in total, and a failure in any one abandons the instance.
        HealthServiceItemTwoPresenterMembersInjector.injectModel(instance, healthServiceItemModelProvider.get());
        return instance;
    }
}
