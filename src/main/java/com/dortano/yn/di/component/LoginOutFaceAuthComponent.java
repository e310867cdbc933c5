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
    private Provider<com.jess.arms.c.k> repositoryManager;
    private Provider<Gson> gson;
    private Provider<Application> application;
    private Provider<LoginOutFaceAuthModel> model;
    private Provider<SmsView2> view;
    private Provider<RxErrorHandler> rxErrorHandler;
    private Provider<com.jess.arms.b.e.c_2> imageLoader;
    private Provider<com.jess.arms.c.f_2> appManager;
    private Provider<LoginOutFaceAuthPresenter> presenter;

    public static LoginOutFaceAuthComponent2.Builder builder() {
        return new Builder();
    }

    /**
     * Dependencies are assigned before their consumers, because each factory captures the provider
     * fields as they are at that moment. For example, model precedes presenter.
     */
    private void initialize(com.jess.arms.a.a.a_2 appComponentParam, SmsView2 viewParam) {
        this.repositoryManager = new RepositoryManagerProvider(appComponentParam);
        this.gson = new GsonProvider(appComponentParam);
        this.application = new ApplicationProvider(appComponentParam);
        this.model = DoubleCheck.provider(LoginOutFaceAuthModelFactory.create(repositoryManager, gson, application));
        // Always yields the exact SmsView2 given to the builder, which has already been
        // null-checked.
        this.view = InstanceFactory.create(viewParam);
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
        com.jess.arms.base.c_2.a(instance, presenter.get());
        return instance;
    }

    @Override
    public void inject(LoginOutFaceAuthActivity activity) {
        injectActivity(activity);
    }

    private LoginOutFaceAuthComponent(com.jess.arms.a.a.a_2 appComponentParam, SmsView2 viewParam) {
        initialize(appComponentParam, viewParam);
    }

    /**
     * Forwards to the app component on each get() without caching. A null result throws a
     * NullPointerException.
     */
    private static class AppManagerProvider implements Provider<com.jess.arms.c.f_2> {
        private final com.jess.arms.a.a.a_2 appComponent;

        AppManagerProvider(com.jess.arms.a.a.a_2 appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public com.jess.arms.c.f_2 get() {
            return Preconditions.checkNotNull(appComponent.f(), "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class ImageLoaderProvider implements Provider<com.jess.arms.b.e.c_2> {
        private final com.jess.arms.a.a.a_2 appComponent;

        ImageLoaderProvider(com.jess.arms.a.a.a_2 appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public com.jess.arms.b.e.c_2 get() {
            return Preconditions.checkNotNull(appComponent.d(), "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class RxErrorHandlerProvider implements Provider<RxErrorHandler> {
        private final com.jess.arms.a.a.a_2 appComponent;

        RxErrorHandlerProvider(com.jess.arms.a.a.a_2 appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public RxErrorHandler get() {
            return Preconditions.checkNotNull(appComponent.c(), "Cannot return null from a non-@Nullable component method");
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

    private static class RepositoryManagerProvider implements Provider<com.jess.arms.c.k> {
        private final com.jess.arms.a.a.a_2 appComponent;

        RepositoryManagerProvider(com.jess.arms.a.a.a_2 appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public com.jess.arms.c.k get() {
            return Preconditions.checkNotNull(appComponent.h(), "Cannot return null from a non-@Nullable component method");
        }
    }

    private static final class Builder implements LoginOutFaceAuthComponent2.Builder {
        private SmsView2 view;
        private com.jess.arms.a.a.a_2 appComponent;

        /**
         * Throws IllegalStateException if the view or the app component was never supplied.
         */
        @Override
        public LoginOutFaceAuthComponent2 build() {
            Preconditions.checkBuilderRequirement(view, SmsView2.class);
            Preconditions.checkBuilderRequirement(appComponent, com.jess.arms.a.a.a_2.class);
            return new LoginOutFaceAuthComponent(appComponent, view);
        }

        @Override
        public Builder appComponent(com.jess.arms.a.a.a_2 appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        @Override
        public Builder repositoryModule(SmsView2 view) {
            this.view = Preconditions.checkNotNull(view);
            return this;
        }
    }
}
