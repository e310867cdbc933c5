/*
 * Wires SelectCityActivity from a SelectCityModule and an AppComponent. The view comes from the
 * module through SelectCityViewFactory instead of being passed in directly. The presenter receives
 * a CityModel made from the module and the cached SelectCityModel, not the model itself. inject()
 * fills two members in order: the presenter, then an RxPermissions object derived from the view
 * provider. Model, city data, view, presenter and permissions are all cached per component, while
 * AppComponent-backed objects are fetched again on each request.
 */
package com.dortano.yn.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.dortano.yn.contract.CityModel;
import com.dortano.yn.contract.CitySelectView;
import com.dortano.yn.di.module.SelectCityViewFactory;
import com.dortano.yn.di.module.SelectCityRxPermissionsFactory;
import com.dortano.yn.di.module.SelectCityFactory;
import com.dortano.yn.di.module.SelectCityModule;
import com.dortano.yn.mvp.model.SelectCityModel;
import com.dortano.yn.mvp.model.SelectCityModelFactory;
import com.dortano.yn.mvp.presenter.SelectCityPresenter;
import com.dortano.yn.mvp.presenter.SelectCityPresenter_Factory;
import com.dortano.yn.mvp.ui.activity.SelectCityActivity;
import com.dortano.yn.mvp.ui.activity.SelectCityPermissionInjector;
import com.tbruyelle.rxpermissions2.RxPermissions;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class SelectCityComponent2 implements SelectCityComponent {
    private javax.inject.Provider<Application> applicationProvider;

    private javax.inject.Provider<Gson> gsonProvider;

    private javax.inject.Provider<IRepositoryManager> repositoryManagerProvider;

    private javax.inject.Provider<SelectCityModel> modelProvider;

    /**
     * Cached CityModel that SelectCityFactory builds from the module and modelProvider. This, not
     * modelProvider, is what the presenter receives.
     */
    private javax.inject.Provider<CityModel> cityDataProvider;

    /**
     * Unlike the other components, this view is obtained from the SelectCityModule through a
     * cached factory rather than wrapped directly.
     */
    private javax.inject.Provider<CitySelectView> moduleProvider;

    private javax.inject.Provider<RxErrorHandler> errorHandlerProvider;

    private javax.inject.Provider<ImageLoader> imageLoaderProvider;

    private javax.inject.Provider<AppManager> appManagerProvider;

    private javax.inject.Provider<SelectCityPresenter> presenterProvider;

    /**
     * Cached RxPermissions, built from the view provider and injected into the activity after the
     * presenter.
     */
    private javax.inject.Provider<RxPermissions> permissionsProvider;

    /**
     * Takes the module first and the AppComponent second, the reverse of the builder's setter
     * order.
     */
    private SelectCityComponent2(
            SelectCityModule selectCityModuleParam, AppComponent appComponentParam) {
        initialize(selectCityModuleParam, appComponentParam);

    }

    /**
     * Returns the concrete public builder type, whose constructor is private, so this method is
     * the only way to obtain one.
     */
    public static SelectCityComponentBuilder builder() {
        return new SelectCityComponentBuilder();
    }

    /**
     * Order of assignment is required. cityDataProvider reads modelProvider, while the presenter
     * and permissions read moduleProvider and cityDataProvider. Each must be assigned before its
     * reader, or that factory receives null.
     */
    @SuppressWarnings("unchecked")
    private void initialize(
            final SelectCityModule selectCityModuleParam, final AppComponent appComponentParam) {
        this.repositoryManagerProvider = new RepositoryProvider(appComponentParam);
        this.gsonProvider = new GsonProvider(appComponentParam);
        this.applicationProvider = new ApplicationProvider(appComponentParam);
        this.modelProvider =
                dagger.internal.DoubleCheck.provider(
                        SelectCityModelFactory.create(
                                repositoryManagerProvider, gsonProvider, applicationProvider));
        // Chains two cached providers: on first use the CityModel pulls the SelectCityModel, and
        // both then stay fixed for this component.
        this.cityDataProvider =
                dagger.internal.DoubleCheck.provider(
                        SelectCityFactory.create(
                                selectCityModuleParam, modelProvider));
        this.moduleProvider = dagger.internal.DoubleCheck.provider(SelectCityViewFactory.create(selectCityModuleParam));
        this.errorHandlerProvider = new ErrorHandlerProvider(appComponentParam);
        this.imageLoaderProvider = new ImageLoaderProvider(appComponentParam);
        this.appManagerProvider = new AppManagerProvider(appComponentParam);
        // The presenter factory takes six providers in this order: city data, view, error handler,
        // application, image loader and app manager.
        this.presenterProvider =
                dagger.internal.DoubleCheck.provider(
                        SelectCityPresenter_Factory.create(
                                cityDataProvider,
                                moduleProvider,
                                errorHandlerProvider,
                                applicationProvider,
                                imageLoaderProvider,
                                appManagerProvider));
        // Shares the cached view with the presenter, so both see the same view object.
        this.permissionsProvider =
                dagger.internal.DoubleCheck.provider(SelectCityRxPermissionsFactory.create(moduleProvider));
    }

    private SelectCityActivity injectActivity(SelectCityActivity instance) {
        com.jess.arms.base.BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
        // Runs after the presenter is set. Fetching the permissions may create the view provider's
        // object if the presenter did not already.
        SelectCityPermissionInjector.injectRxPermissions(instance, permissionsProvider.get());
        return instance;
    }

    @Override
    public void inject(SelectCityActivity activity) {
        injectActivity(activity);
    }

    /**
     * The private constructor restricts creation to builder(). Both setters reject null with
     * NullPointerException, and a repeated call replaces the stored value.
     */
    public static final class SelectCityComponentBuilder {
        private SelectCityModule module;
        private AppComponent appComponent;

        private SelectCityComponentBuilder() {
        }

        public SelectCityComponentBuilder appComponent(AppComponent appComponent) {
            this.appComponent = dagger.internal.Preconditions.checkNotNull(appComponent);
            return this;
        }

        public SelectCityComponentBuilder module(SelectCityModule module) {
            this.module = dagger.internal.Preconditions.checkNotNull(module);
            return this;
        }

        public SelectCityComponent build() {
            // Checks the module first, then appComponent. A missing one throws
            // IllegalStateException naming that type before any provider is built.
            dagger.internal.Preconditions.checkBuilderRequirement(module, SelectCityModule.class);
            dagger.internal.Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            return new SelectCityComponent2(module, appComponent);
        }
    }

    /**
     * Each of the six nested providers forwards every get() to the stored AppComponent without
     * caching. A null reply is converted into a NullPointerException carrying the message shown.
     */
    private static class ApplicationProvider implements javax.inject.Provider<Application> {
        private final AppComponent component;

        ApplicationProvider(AppComponent component) {
            this.component = component;
        }

        @Override
        public Application get() {
            return dagger.internal.Preconditions.checkNotNull(component.application(), "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class ErrorHandlerProvider implements javax.inject.Provider<RxErrorHandler> {
        private final AppComponent component;

        ErrorHandlerProvider(AppComponent component) {
            this.component = component;
        }

        @Override
        public RxErrorHandler get() {
            return dagger.internal.Preconditions.checkNotNull(
                    component.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class ImageLoaderProvider implements javax.inject.Provider<ImageLoader> {
        private final AppComponent component;

        ImageLoaderProvider(AppComponent component) {
            this.component = component;
        }

        @Override
        public ImageLoader get() {
            return dagger.internal.Preconditions.checkNotNull(
                    component.imageLoader(), "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class AppManagerProvider implements javax.inject.Provider<AppManager> {
        private final AppComponent component;

        AppManagerProvider(AppComponent component) {
            this.component = component;
        }

        @Override
        public AppManager get() {
            return dagger.internal.Preconditions.checkNotNull(component.appManager(), "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class GsonProvider implements javax.inject.Provider<Gson> {
        private final AppComponent component;

        GsonProvider(AppComponent component) {
            this.component = component;
        }

        @Override
        public Gson get() {
            return dagger.internal.Preconditions.checkNotNull(
                    component.gson(), "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class RepositoryProvider implements javax.inject.Provider<IRepositoryManager> {
        private final AppComponent component;

        RepositoryProvider(AppComponent component) {
            this.component = component;
        }

        @Override
        public IRepositoryManager get() {
            return dagger.internal.Preconditions.checkNotNull(
                    component.repositoryManager(), "Cannot return null from a non-@Nullable component method");
        }
    }
}
