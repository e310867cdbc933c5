package com.dortano.yn.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.dortano.yn.contract.FollowUpView2;
import com.dortano.yn.mvp.model.FollowUpTaskModel;
import com.dortano.yn.mvp.model.FollowUpTaskModelFactory;
import com.dortano.yn.mvp.presenter.FollowUpTaskPresenter;
import com.dortano.yn.mvp.presenter.FollowUpTaskPresenterFactory;
import com.dortano.yn.mvp.ui.fragment.FollowUpTaskFragment;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Component for FollowUpTaskFragment. It uses the same wiring as the activity components, but
 * injects through the fragment base helper.
 */
public final class FollowUpTaskComponent implements FollowUpTaskComponent2 {
    private Provider<com.jess.arms.c.k> repositoryManager;
    private Provider<Gson> gson;
    private Provider<Application> application;
    private Provider<FollowUpTaskModel> model;
    private Provider<FollowUpView2> view;
    private Provider<RxErrorHandler> rxErrorHandler;
    private Provider<com.jess.arms.b.e.c_2> imageLoader;
    private Provider<com.jess.arms.c.f_2> appManager;
    private Provider<FollowUpTaskPresenter> presenter;

    public static FollowUpTaskComponent2.Builder builder() {
        return new Builder();
    }

    /**
     * Order matters. Each provider field must be set before a factory that reads it is created, or
     * that factory captures null.
     */
    private void initialize(com.jess.arms.a.a.a_2 appComponentParam, FollowUpView2 viewParam) {
        this.repositoryManager = new RepositoryManagerProvider(appComponentParam);
        this.gson = new GsonProvider(appComponentParam);
        this.application = new ApplicationProvider(appComponentParam);
        // DoubleCheck makes the model a per-component singleton, shared by everything resolved
        // here.
        this.model = DoubleCheck.provider(FollowUpTaskModelFactory.create(repositoryManager, gson, application));
        this.view = InstanceFactory.create(viewParam);
        this.rxErrorHandler = new RxErrorHandlerProvider(appComponentParam);
        this.imageLoader = new ImageLoaderProvider(appComponentParam);
        this.appManager = new AppManagerProvider(appComponentParam);
        // The raw cast passes the concrete model provider where the model interface type is
        // expected, so an unchecked warning is expected.
        this.presenter = DoubleCheck.provider(FollowUpTaskPresenterFactory.create((Provider) model, view, rxErrorHandler, application, imageLoader, appManager));
    }

    /**
     * Uses the fragment helper rather than the activity one. The presenter is created lazily on
     * the first inject and is then reused.
     */
    private FollowUpTaskFragment injectFragment(FollowUpTaskFragment instance) {
        com.jess.arms.base.e_2.a(instance, presenter.get());
        return instance;
    }

    @Override
    public void inject(FollowUpTaskFragment fragment) {
        injectFragment(fragment);
    }

    private FollowUpTaskComponent(com.jess.arms.a.a.a_2 appComponentParam, FollowUpView2 viewParam) {
        initialize(appComponentParam, viewParam);
    }

    /**
     * These adapters forward to the app component on every get() with no caching. A null return
     * throws a NullPointerException with the shown message.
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

    private static final class Builder implements FollowUpTaskComponent2.Builder {
        private FollowUpView2 view;
        private com.jess.arms.a.a.a_2 appComponent;

        /**
         * Both the view and the app component must have been set. A missing one makes this throw
         * IllegalStateException.
         */
        @Override
        public FollowUpTaskComponent2 build() {
            Preconditions.checkBuilderRequirement(view, FollowUpView2.class);
            Preconditions.checkBuilderRequirement(appComponent, com.jess.arms.a.a.a_2.class);
            return new FollowUpTaskComponent(appComponent, view);
        }

        @Override
        public Builder appComponent(com.jess.arms.a.a.a_2 appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        @Override
        public Builder repositoryModule(FollowUpView2 view) {
            this.view = Preconditions.checkNotNull(view);
            return this;
        }
    }
}
