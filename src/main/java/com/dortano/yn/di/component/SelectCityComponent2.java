package com.dortano.yn.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.a.a.a_2;
import com.jess.arms.b.e.c_2;
import com.jess.arms.c.f_2;
import com.jess.arms.c.k;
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

/**
 * Wires SelectCityActivity; unlike its siblings it takes a SelectCityModule, which supplies the
 * view, the city data and the RxPermissions object.
 */
public final class SelectCityComponent2 implements SelectCityComponent {
    private d.a.a_2<Application> applicationProvider;

    private d.a.a_2<Gson> gsonProvider;

    private d.a.a_2<k> repositoryProvider;

    private d.a.a_2<SelectCityModel> modelProvider;

    private d.a.a_2<CityModel> cityDataProvider;

    private d.a.a_2<CitySelectView> moduleProvider;

    private d.a.a_2<RxErrorHandler> errorHandlerProvider;

    private d.a.a_2<c_2> imageLoaderProvider;

    private d.a.a_2<f_2> appManagerProvider;

    private d.a.a_2<SelectCityPresenter> presenterProvider;

    private d.a.a_2<RxPermissions> permissionsProvider;

    /**
     * Parameter order here is module first, then app component, the reverse of the other
     * components in this package.
     */
    private SelectCityComponent2(
            SelectCityModule selectCityModuleParam, a_2 appComponentParam) {
        initialize(selectCityModuleParam, appComponentParam);

    }

    /**
     * Returns the concrete builder type because this component declares no builder interface of
     * its own.
     */
    public static SelectCityComponentBuilder builder() {
        return new SelectCityComponentBuilder();
    }

    @SuppressWarnings("unchecked")
    private void initialize(
            final SelectCityModule selectCityModuleParam, final a_2 appComponentParam) {
        this.repositoryProvider = new RepositoryProvider(appComponentParam);
        this.gsonProvider = new GsonProvider(appComponentParam);
        this.applicationProvider = new ApplicationProvider(appComponentParam);
        this.modelProvider =
                c.b.a_2.b(
                        SelectCityModelFactory.create(
                                repositoryProvider, gsonProvider, applicationProvider));
        // The presenter receives CityModel from the module, not the SelectCityModel directly; the
        // module maps one to the other.
        this.cityDataProvider =
                c.b.a_2.b(
                        SelectCityFactory.provideModel(
                                selectCityModuleParam, modelProvider));
        // The view comes from the module rather than directly from the builder as in the other
        // components.
        this.moduleProvider = c.b.a_2.b(SelectCityViewFactory.create(selectCityModuleParam));
        this.errorHandlerProvider = new ErrorHandlerProvider(appComponentParam);
        this.imageLoaderProvider = new ImageLoaderProvider(appComponentParam);
        this.appManagerProvider = new AppManagerProvider(appComponentParam);
        // Its first argument is the module-supplied CityModel provider, so cityDataProvider must
        // be assigned above.
        this.presenterProvider =
                c.b.a_2.b(
                        SelectCityPresenter_Factory.create(
                                cityDataProvider,
                                moduleProvider,
                                errorHandlerProvider,
                                applicationProvider,
                                imageLoaderProvider,
                                appManagerProvider));
        // Built from the view provider, so it must follow the moduleProvider assignment.
        this.permissionsProvider =
                c.b.a_2.b(SelectCityRxPermissionsFactory.provideRxPermissions(moduleProvider));
    }

    /**
     * Two fields are set here: the presenter, then the RxPermissions object.
     */
    private SelectCityActivity injectActivity(SelectCityActivity instance) {
        com.jess.arms.base.c_2.a(instance, presenterProvider.get());
        SelectCityPermissionInjector.injectRxPermissions(instance, permissionsProvider.get());
        return instance;
    }

    @Override
    public void inject(SelectCityActivity activity) {
        injectActivity(activity);
    }

    /**
     * Private constructor; obtain it via builder(). build() requires both the module and the app
     * component.
     */
    public static final class SelectCityComponentBuilder {
        private SelectCityModule module;
        private a_2 appComponent;

        private SelectCityComponentBuilder() {
        }

        public SelectCityComponentBuilder appComponent(a_2 appComponent) {
            this.appComponent = c.b.d_2.b(appComponent);
            return this;
        }

        public SelectCityComponentBuilder module(SelectCityModule module) {
            this.module = c.b.d_2.b(module);
            return this;
        }

        public SelectCityComponent build() {
            // Missing inputs are rejected here before any provider is created.
            c.b.d_2.a(module, SelectCityModule.class);
            c.b.d_2.a(appComponent, a_2.class);
            return new SelectCityComponent2(module, appComponent);
        }
    }

    private static class ApplicationProvider implements d.a.a_2<Application> {
        private final a_2 component;

        ApplicationProvider(a_2 component) {
            this.component = component;
        }

        @Override
        public Application get() {
            // A null Application from the app component is reported with this message rather than
            // passed on.
            return c.b.d_2.c(component.a(), "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class ErrorHandlerProvider implements d.a.a_2<RxErrorHandler> {
        private final a_2 component;

        ErrorHandlerProvider(a_2 component) {
            this.component = component;
        }

        @Override
        public RxErrorHandler get() {
            return c.b.d_2.c(
                    component.c(), "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class ImageLoaderProvider implements d.a.a_2<c_2> {
        private final a_2 component;

        ImageLoaderProvider(a_2 component) {
            this.component = component;
        }

        @Override
        public c_2 get() {
            return c.b.d_2.c(
                    component.d(), "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class AppManagerProvider implements d.a.a_2<f_2> {
        private final a_2 component;

        AppManagerProvider(a_2 component) {
            this.component = component;
        }

        @Override
        public f_2 get() {
            return c.b.d_2.c(component.f(), "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class GsonProvider implements d.a.a_2<Gson> {
        private final a_2 component;

        GsonProvider(a_2 component) {
            this.component = component;
        }

        @Override
        public Gson get() {
            return c.b.d_2.c(
                    component.b(), "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class RepositoryProvider implements d.a.a_2<k> {
        private final a_2 component;

        RepositoryProvider(a_2 component) {
            this.component = component;
        }

        @Override
        public k get() {
            // Supplies the repository object the model factory takes first.
            return c.b.d_2.c(
                    component.h(), "Cannot return null from a non-@Nullable component method");
        }
    }
}
