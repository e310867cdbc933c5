/*
 * Injects a LoginSmsActivity with a LoginSmsPresenter and an RxPermissions, built from a
 * LoginSmsModule and the app-wide AppComponent. The module feeds two memoized providers.
 * LoginSmsFactory combines the module with the memoized LoginSmsModel to give a LoginApi, and
 * ComponentFactory turns the module alone into a LoginView2. The presenter is built from those two
 * plus the AppComponent wrappers. RxPermissions comes from the same LoginView2 provider, so both
 * consumers share one LoginView2 instance. initialize() only links providers; the objects appear
 * on the first inject().
 */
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

public final class DaggerLoginSmsComponent implements LoginSmsComponent {
    /**
     * Each field is set once, in initialize(), and later only read.
     */
    private Provider<com.jess.arms.integration.IRepositoryManager> repositoryManagerProvider;

    private Provider<Gson> gsonProvider;

    private Provider<Application> applicationProvider;

    private Provider<LoginSmsModel> loginSmsModelProvider;

    private Provider<LoginApi> viewProvider;

    private Provider<LoginView2> rxViewProvider;

    private Provider<RxErrorHandler> errorHandlerProvider;

    private Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider;

    private Provider<com.jess.arms.integration.AppManager> appManagerProvider;

    private Provider<LoginSmsPresenter> loginSmsPresenterProvider;

    private Provider<RxPermissions> rxPermissionsProvider;

    /**
     * Called only by Builder.build(), after the module and AppComponent have both been checked.
     */
    private DaggerLoginSmsComponent(LoginSmsModule loginSmsModuleParam,
                                    com.jess.arms.di.component.AppComponent appComponentParam) {
        initialize(loginSmsModuleParam, appComponentParam);

    }

    /**
     * Returns the concrete Builder, which implements no interface here, so callers chain
     * loginSmsModule() and appComponent() on it directly.
     */
    public static Builder builder() {
        return new Builder();
    }

    @SuppressWarnings("unchecked")
    private void initialize(final LoginSmsModule loginSmsModuleParam,
                            final com.jess.arms.di.component.AppComponent appComponentParam) {
        // Lines run in dependency order, because each create() captures the current field values.
        // The model needs the three wrappers, the LoginApi needs the model, the presenter needs
        // the LoginApi and LoginView2, and RxPermissions needs LoginView2.
        this.repositoryManagerProvider = new AppManagerProvider(appComponentParam);
        this.gsonProvider = new GsonProvider(appComponentParam);
        this.applicationProvider = new ApplicationProvider(appComponentParam);
        // The model's only consumer is LoginSmsFactory below; the presenter never receives it
        // directly.
        this.loginSmsModelProvider = DoubleCheck.provider(
                com.dortano.yn.mvp.model.LoginSmsModelFactory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
        // Memoized LoginApi built from the module and the model. It must follow the model line,
        // which it reads.
        this.viewProvider = DoubleCheck.provider(LoginSmsFactory.create(loginSmsModuleParam, loginSmsModelProvider));

        // Depends on the module alone. Because it is memoized, the presenter and RxPermissions
        // receive the same LoginView2.
        this.rxViewProvider = DoubleCheck.provider(ComponentFactory.create(loginSmsModuleParam));

        this.errorHandlerProvider = new ErrorHandlerProvider(appComponentParam);
        this.imageLoaderProvider = new CacheProvider(appComponentParam);
        // CacheProvider supplies the ImageLoader and ImageLoaderProvider supplies the AppManager,
        // as their field types show.
        this.appManagerProvider = new ImageLoaderProvider(appComponentParam);
        // Memoized, so every inject() on this component receives one presenter. The wrappers
        // passed here fetch fresh values from the AppComponent on each get().
        this.loginSmsPresenterProvider = DoubleCheck.provider(
                LoginSmsPresenterFactory.create(viewProvider, rxViewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
        // Placed after rxViewProvider, which it captures. It is memoized too, so repeated
        // injections get the same RxPermissions.
        this.rxPermissionsProvider = DoubleCheck.provider(RxPermissionsActivityFactory.create(rxViewProvider));
    }

    @Override
    public void inject(LoginSmsActivity activity) {
        injectLoginSmsActivity(activity);
    }

    private LoginSmsActivity injectLoginSmsActivity(LoginSmsActivity instance) {
        // The presenter is injected first, then RxPermissions. Each get() creates its object only
        // on the first call, and DoubleCheck's locking keeps concurrent first calls to one
        // instance.
        com.jess.arms.base.BaseActivity_MembersInjector.injectMPresenter(instance, loginSmsPresenterProvider.get());
        LoginSmsActivityInjector.injectRxPermissions(instance, rxPermissionsProvider.get());
        return instance;
    }

    /**
     * Public, but the private constructor means instances come only from builder(). A setter
     * throws NullPointerException immediately on null, and a repeated call keeps the later value.
     */
    public static final class Builder {
        private LoginSmsModule loginSmsModule;

        private com.jess.arms.di.component.AppComponent appComponent;

        private Builder() {
        }

        public Builder loginSmsModule(LoginSmsModule loginSmsModule) {
            this.loginSmsModule = Preconditions.checkNotNull(loginSmsModule);
            return this;
        }

        public Builder appComponent(com.jess.arms.di.component.AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        /**
         * Checks the module before the AppComponent. For example, with only loginSmsModule()
         * called, the IllegalStateException names AppComponent and no component is built.
         */
        public LoginSmsComponent build() {
            Preconditions.checkBuilderRequirement(loginSmsModule, LoginSmsModule.class);
            Preconditions.checkBuilderRequirement(appComponent, com.jess.arms.di.component.AppComponent.class);
            return new DaggerLoginSmsComponent(loginSmsModule, appComponent);
        }
    }

    /**
     * Keeps only the AppComponent. Its single consumer is the LoginSmsModel factory.
     */
    private static class AppManagerProvider implements Provider<com.jess.arms.integration.IRepositoryManager> {
        private final com.jess.arms.di.component.AppComponent appComponent;

        AppManagerProvider(com.jess.arms.di.component.AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        /**
         * This is not cached. appComponent.repositoryManager() is called on every get(), and a null result throws.
         */
        @Override
        public com.jess.arms.integration.IRepositoryManager get() {
            return Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Same pattern as AppManagerProvider. Gson feeds only the model factory.
     */
    private static class GsonProvider implements Provider<Gson> {
        private final com.jess.arms.di.component.AppComponent appComponent;

        GsonProvider(com.jess.arms.di.component.AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public Gson get() {
            return Preconditions.checkNotNull(appComponent.gson(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Application is handed both to the model factory and to the presenter factory.
     */
    private static class ApplicationProvider implements Provider<Application> {
        private final com.jess.arms.di.component.AppComponent appComponent;

        ApplicationProvider(com.jess.arms.di.component.AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public Application get() {
            return Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * This and the two wrappers below are consumed only by the presenter factory.
     */
    private static class ErrorHandlerProvider implements Provider<RxErrorHandler> {
        private final com.jess.arms.di.component.AppComponent appComponent;

        ErrorHandlerProvider(com.jess.arms.di.component.AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public RxErrorHandler get() {
            return Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class CacheProvider implements Provider<com.jess.arms.http.imageloader.ImageLoader> {
        private final com.jess.arms.di.component.AppComponent appComponent;

        CacheProvider(com.jess.arms.di.component.AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public com.jess.arms.http.imageloader.ImageLoader get() {
            return Preconditions.checkNotNull(appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class ImageLoaderProvider implements Provider<com.jess.arms.integration.AppManager> {
        private final com.jess.arms.di.component.AppComponent appComponent;

        ImageLoaderProvider(com.jess.arms.di.component.AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public com.jess.arms.integration.AppManager get() {
            return Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
        }
    }
}
