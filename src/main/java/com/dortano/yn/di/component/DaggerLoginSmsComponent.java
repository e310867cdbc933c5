package com.dortano.yn.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.dortano.yn.contract.LoginApi;
import com.dortano.yn.contract.LoginView2;
import com.dortano.yn.di.module.ComponentFactory;
import com.dortano.yn.di.module.LoginSmsFactory;
import com.dortano.yn.di.module.LoginSmsModule;
import com.dortano.yn.di.module.RxPermissionsActivityFactory;
import com.dortano.yn.mvp.model.LoginSmsModel;
import com.dortano.yn.mvp.presenter.LoginSmsPresenter;
import com.dortano.yn.mvp.presenter.LoginSmsPresenterFactory;
import com.dortano.yn.mvp.ui.activity.LoginSmsActivity;
import com.dortano.yn.mvp.ui.activity.LoginSmsActivityInjector;
import com.tbruyelle.rxpermissions2.RxPermissions;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Component for LoginSmsActivity. Unlike the other components, it takes a LoginSmsModule, which
 * supplies the view-side bindings. It also injects an RxPermissions instance along with the
 * presenter.
 */
public final class DaggerLoginSmsComponent implements LoginSmsComponent {
    private Provider<com.jess.arms.c.k> appManagerProvider;

    private Provider<Gson> gsonProvider;

    private Provider<Application> applicationProvider;

    private Provider<LoginSmsModel> loginSmsModelProvider;

    private Provider<LoginApi> viewProvider;

    private Provider<LoginView2> rxViewProvider;

    private Provider<RxErrorHandler> errorHandlerProvider;

    private Provider<com.jess.arms.b.e.c_2> cacheProvider;

    private Provider<com.jess.arms.c.f_2> imageLoaderProvider;

    private Provider<LoginSmsPresenter> loginSmsPresenterProvider;

    private Provider<RxPermissions> rxPermissionsProvider;

    private DaggerLoginSmsComponent(LoginSmsModule loginSmsModuleParam,
                                    com.jess.arms.a.a.a_2 appComponentParam) {
        initialize(loginSmsModuleParam, appComponentParam);

    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Order matters here: each provider must be assigned before a later factory captures it. For
     * example, loginSmsModelProvider must exist before LoginSmsFactory, and rxViewProvider must
     * exist before the presenter and RxPermissions factories.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final LoginSmsModule loginSmsModuleParam,
                            final com.jess.arms.a.a.a_2 appComponentParam) {
        this.appManagerProvider = new AppManagerProvider(appComponentParam);
        this.gsonProvider = new GsonProvider(appComponentParam);
        this.applicationProvider = new ApplicationProvider(appComponentParam);
        this.loginSmsModelProvider = DoubleCheck.provider(
                com.dortano.yn.mvp.model.LoginSmsModelFactory.create(appManagerProvider, gsonProvider, applicationProvider));
        // The module turns the cached model into the LoginApi binding. DoubleCheck keeps that
        // result fixed for this component.
        this.viewProvider = DoubleCheck.provider(LoginSmsFactory.create(loginSmsModuleParam, loginSmsModelProvider));

        // The module also supplies the LoginView2 binding. That one instance is shared by the
        // presenter and by RxPermissions.
        this.rxViewProvider = DoubleCheck.provider(ComponentFactory.create(loginSmsModuleParam));

        this.errorHandlerProvider = new ErrorHandlerProvider(appComponentParam);
        this.cacheProvider = new CacheProvider(appComponentParam);
        this.imageLoaderProvider = new ImageLoaderProvider(appComponentParam);
        // The presenter gets both module-supplied bindings plus the app-level providers. It is
        // cached, so each inject call reuses it.
        this.loginSmsPresenterProvider = DoubleCheck.provider(
                LoginSmsPresenterFactory.create(viewProvider, rxViewProvider, errorHandlerProvider, applicationProvider, cacheProvider, imageLoaderProvider));
        // RxPermissions is built from the same cached LoginView2 instance that the presenter
        // receives.
        this.rxPermissionsProvider = DoubleCheck.provider(RxPermissionsActivityFactory.create(rxViewProvider));
    }

    @Override
    public void inject(LoginSmsActivity activity) {
        injectLoginSmsActivity(activity);
    }

    /**
     * The presenter is set first, then RxPermissions is injected through the generated injector.
     * Either get() may be the first call to create its object.
     */
    private LoginSmsActivity injectLoginSmsActivity(LoginSmsActivity instance) {
        com.jess.arms.base.c_2.a(instance, loginSmsPresenterProvider.get());
        LoginSmsActivityInjector.injectRxPermissions(instance, rxPermissionsProvider.get());
        return instance;
    }

    /**
     * Unlike the other builders, this one is public and implements no component builder interface.
     * Its constructor is private, so it can only be reached through builder().
     */
    public static final class Builder {
        private LoginSmsModule loginSmsModule;

        private com.jess.arms.a.a.a_2 appComponent;

        private Builder() {
        }

        public Builder loginSmsModule(LoginSmsModule loginSmsModule) {
            this.loginSmsModule = Preconditions.checkNotNull(loginSmsModule);
            return this;
        }

        public Builder appComponent(com.jess.arms.a.a.a_2 appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        /**
         * Both the module and appComponent are required. A setter left unset makes build() throw,
         * and a null passed to a setter throws immediately.
         */
        public LoginSmsComponent build() {
            Preconditions.checkBuilderRequirement(loginSmsModule, LoginSmsModule.class);
            Preconditions.checkBuilderRequirement(appComponent, com.jess.arms.a.a.a_2.class);
            return new DaggerLoginSmsComponent(loginSmsModule, appComponent);
        }
    }

    private static class AppManagerProvider implements Provider<com.jess.arms.c.k> {
        private final com.jess.arms.a.a.a_2 appComponent;

        AppManagerProvider(com.jess.arms.a.a.a_2 appComponent) {
            this.appComponent = appComponent;
        }

        /**
         * This is not cached. appComponent.h() is called on every get(), and a null result throws.
         */
        @Override
        public com.jess.arms.c.k get() {
            return Preconditions.checkNotNull(appComponent.h(), "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class GsonProvider implements Provider<Gson> {
        private final com.jess.arms.a.a.a_2 appComponent;

        GsonProvider(com.jess.arms.a.a.a_2 appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public Gson get() {
            return Preconditions.checkNotNull(appComponent.b(), "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class ApplicationProvider implements Provider<Application> {
        private final com.jess.arms.a.a.a_2 appComponent;

        ApplicationProvider(com.jess.arms.a.a.a_2 appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public Application get() {
            return Preconditions.checkNotNull(appComponent.a(), "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class ErrorHandlerProvider implements Provider<RxErrorHandler> {
        private final com.jess.arms.a.a.a_2 appComponent;

        ErrorHandlerProvider(com.jess.arms.a.a.a_2 appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public RxErrorHandler get() {
            return Preconditions.checkNotNull(appComponent.c(), "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class CacheProvider implements Provider<com.jess.arms.b.e.c_2> {
        private final com.jess.arms.a.a.a_2 appComponent;

        CacheProvider(com.jess.arms.a.a.a_2 appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public com.jess.arms.b.e.c_2 get() {
            return Preconditions.checkNotNull(appComponent.d(), "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class ImageLoaderProvider implements Provider<com.jess.arms.c.f_2> {
        private final com.jess.arms.a.a.a_2 appComponent;

        ImageLoaderProvider(com.jess.arms.a.a.a_2 appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public com.jess.arms.c.f_2 get() {
            return Preconditions.checkNotNull(appComponent.f(), "Cannot return null from a non-@Nullable component method");
        }
    }
}
