/*
 * Wires the dependencies of LoginOutFaceAuthActivity as a Dagger-style component. A Builder
 * collects an SmsView2 and an AppComponent, checks that both are present, and passes them to the
 * private constructor, which runs initialize once to assemble a provider graph. Six small
 * providers forward to the AppComponent on each call, while the model and presenter providers are
 * wrapped so each is created at most once per component. inject then hands the activity the cached
 * presenter, whose first get builds the model and pulls the app-level services. Separate builds
 * never share a model or presenter.
 */
package com.dortano.yn.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.dortano.yn.contract.SmsView2;
import com.dortano.yn.mvp.model.LoginOutFaceAuthModel;
import com.dortano.yn.mvp.model.LoginOutFaceAuthModelFactory;
import com.dortano.yn.mvp.presenter.LoginOutFaceAuthPresenter;
import com.dortano.yn.mvp.presenter.LoginOutFaceAuthPresenter_Factory;
import com.dortano.yn.mvp.ui.activity.LoginOutFaceAuthActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Component for LoginOutFaceAuthActivity. The view is bound as an instance, and the model and
 * presenter are cached per component.
 */
public final class LoginOutFaceAuthComponent implements LoginOutFaceAuthComponent2 {
    private Provider<com.jess.arms.integration.IRepositoryManager> repositoryManager;
    private Provider<Gson> gson;
    private Provider<Application> application;
    /**
     * Wrapped in DoubleCheck, so it yields one LoginOutFaceAuthModel per component, and the
     * presenter receives that same instance.
     */
    private Provider<LoginOutFaceAuthModel> model;
    private Provider<SmsView2> view;
    private Provider<RxErrorHandler> rxErrorHandler;
    private Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoader;
    private Provider<com.jess.arms.integration.AppManager> appManager;
    /**
     * Also cached per component. It stays unbuilt until the first inject, so building the
     * component creates no model or presenter.
     */
    private Provider<LoginOutFaceAuthPresenter> presenter;

    /**
     * Each call returns a fresh Builder, and each component it builds has its own cached model and
     * presenter.
     */
    public static LoginOutFaceAuthComponent2.Builder builder() {
        return new Builder();
    }

    /**
     * Dependencies are assigned before their consumers, because each factory captures the provider
     * fields as they are at that moment. For example, model precedes presenter.
     */
    private void initialize(com.jess.arms.di.component.AppComponent appComponentParam, SmsView2 viewParam) {
        // These forwarding providers only store the app component. They make no calls on it until
        // their get runs.
        this.repositoryManager = new RepositoryManagerProvider(appComponentParam);
        this.gson = new GsonProvider(appComponentParam);
        this.application = new ApplicationProvider(appComponentParam);
        // Without DoubleCheck, the bare factory would build a new model on every get. DoubleCheck
        // creates it once, with locking, and returns that instance afterwards.
        this.model = DoubleCheck.provider(LoginOutFaceAuthModelFactory.create(repositoryManager, gson, application));
        // Always yields the exact SmsView2 given to the builder, which has already been
        // null-checked.
        this.view = InstanceFactory.create(viewParam);
        // This provider and the next two are used only by the presenter factory, which is why they
        // are assigned before it.
        this.rxErrorHandler = new RxErrorHandlerProvider(appComponentParam);
        this.imageLoader = new ImageLoaderProvider(appComponentParam);
        this.appManager = new AppManagerProvider(appComponentParam);
        // The raw Provider cast adapts the concrete model provider to the presenter factory's
        // interface-typed parameter.
        this.presenter = DoubleCheck.provider(LoginOutFaceAuthPresenter_Factory.create((Provider) model, view, rxErrorHandler, application, imageLoader, appManager));
    }

    /**
     * The presenter and its whole dependency chain are built on the first call. A repeated inject
     * reuses the same presenter.
     */
    private LoginOutFaceAuthActivity injectActivity(LoginOutFaceAuthActivity instance) {
        // Injecting two activities through one component gives both the same presenter object,
        // because presenter.get() returns the cached instance after the first call.
        com.jess.arms.base.BaseActivity_MembersInjector.injectMPresenter(instance, presenter.get());
        return instance;
    }

    @Override
    public void inject(LoginOutFaceAuthActivity activity) {
        // The instance returned by injectActivity is discarded, since inject returns nothing.
        injectActivity(activity);
    }

    /**
     * Only Builder.build calls this, after both arguments have passed their checks.
     */
    private LoginOutFaceAuthComponent(com.jess.arms.di.component.AppComponent appComponentParam, SmsView2 viewParam) {
        initialize(appComponentParam, viewParam);
    }

    /**
     * Forwards to the app component on each get() without caching. A null result throws a
     * NullPointerException.
     */
    private static class AppManagerProvider implements Provider<com.jess.arms.integration.AppManager> {
        private final com.jess.arms.di.component.AppComponent appComponent;

        AppManagerProvider(com.jess.arms.di.component.AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public com.jess.arms.integration.AppManager get() {
            return Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class ImageLoaderProvider implements Provider<com.jess.arms.http.imageloader.ImageLoader> {
        private final com.jess.arms.di.component.AppComponent appComponent;

        ImageLoaderProvider(com.jess.arms.di.component.AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public com.jess.arms.http.imageloader.ImageLoader get() {
            // The app component is asked again on every get, so what this returns is whatever
            // appComponent.imageLoader() currently gives.
            return Preconditions.checkNotNull(appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class RxErrorHandlerProvider implements Provider<RxErrorHandler> {
        private final com.jess.arms.di.component.AppComponent appComponent;

        RxErrorHandlerProvider(com.jess.arms.di.component.AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public RxErrorHandler get() {
            return Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
        }
    }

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

    private static class RepositoryManagerProvider implements Provider<com.jess.arms.integration.IRepositoryManager> {
        private final com.jess.arms.di.component.AppComponent appComponent;

        RepositoryManagerProvider(com.jess.arms.di.component.AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public com.jess.arms.integration.IRepositoryManager get() {
            // Reached when the model factory first needs the repository manager, which happens
            // during the first presenter.get().
            return Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * The setters may be called in any order and more than once. The last non-null value wins.
     */
    private static final class Builder implements LoginOutFaceAuthComponent2.Builder {
        private SmsView2 view;
        private com.jess.arms.di.component.AppComponent appComponent;

        /**
         * Throws IllegalStateException if the view or the app component was never supplied.
         */
        @Override
        public LoginOutFaceAuthComponent2 build() {
            // The view is checked first, so if neither value was set, the exception names
            // SmsView2.
            Preconditions.checkBuilderRequirement(view, SmsView2.class);
            Preconditions.checkBuilderRequirement(appComponent, com.jess.arms.di.component.AppComponent.class);
            return new LoginOutFaceAuthComponent(appComponent, view);
        }

        @Override
        public Builder appComponent(com.jess.arms.di.component.AppComponent appComponent) {
            // A null argument throws NullPointerException here, at the call, rather than later in
            // build.
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        @Override
        public Builder repositoryModule(SmsView2 view) {
            // This is the only setter that fills the view field. Without it, build fails its first
            // check.
            this.view = Preconditions.checkNotNull(view);
            return this;
        }
    }
}
