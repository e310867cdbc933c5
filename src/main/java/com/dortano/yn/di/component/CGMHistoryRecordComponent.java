/*
 * Wires the CGM history record screen: a builder collects an AppComponent and a
 * CGMHistoryRecordView, the private constructor turns them into a graph of providers, and inject
 * gives the activity its presenter. Shared services (repository manager, Gson, Application, error
 * handler, image loader, app manager) are read from the AppComponent by small adapter providers on
 * every get, and each adapter throws rather than return null. The model and presenter are wrapped
 * in DoubleCheck, so one component instance creates each at most once and reuses it. build only
 * succeeds after both builder setters have been called.
 */
package com.dortano.yn.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.dortano.yn.contract.CGMHistoryRecordView;
import com.dortano.yn.mvp.model.CGMHistoryRecordModel;
import com.dortano.yn.mvp.model.CGMHistoryRecordModelFactory;
import com.dortano.yn.mvp.presenter.CGMHistoryRecordPresenter;
import com.dortano.yn.mvp.presenter.CGMHistoryRecordPresenterFactory;
import com.dortano.yn.mvp.ui.activity.CGMHistoryRecordActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class CGMHistoryRecordComponent implements CGMHistoryRecordComponent2 {
    private Provider<com.jess.arms.integration.IRepositoryManager> repositoryManager;
    private Provider<Gson> gson;
    private Provider<Application> application;
    /**
     * Cached per component; the presenter factory receives this provider, not a model instance, so
     * the model is first created when the presenter is.
     */
    private Provider<CGMHistoryRecordModel> model;
    /**
     * Always yields the exact view object handed to the builder.
     */
    private Provider<CGMHistoryRecordView> view;
    private Provider<RxErrorHandler> rxErrorHandler;
    private Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoader;
    private Provider<com.jess.arms.integration.AppManager> appManager;
    private Provider<CGMHistoryRecordPresenter> presenter;

    /**
     * Each call returns a fresh builder, so each build yields an independent graph with its own
     * cached model and presenter.
     */
    public static CGMHistoryRecordComponent2.CGMHistoryRecordBuilder builder() {
        return new Builder();
    }

    /**
     * Order matters: each factory captures the provider references as they are at call time, so
     * the model factory needs repositoryManager, gson and application assigned first. The
     * presenter factory likewise needs model, view and the remaining adapters; moving the
     * presenter line up would hand it null providers.
     */
    private void initialize(com.jess.arms.di.component.AppComponent appComponentParam, CGMHistoryRecordView viewParam) {
        this.repositoryManager = new RepositoryManagerProvider(appComponentParam);
        this.gson = new GsonProvider(appComponentParam);
        this.application = new ApplicationProvider(appComponentParam);
        this.model = DoubleCheck.provider(CGMHistoryRecordModelFactory.create(repositoryManager, gson, application));
        this.view = InstanceFactory.create(viewParam);
        this.rxErrorHandler = new RxErrorHandlerProvider(appComponentParam);
        this.imageLoader = new ImageLoaderProvider(appComponentParam);
        this.appManager = new AppManagerProvider(appComponentParam);
        // Because of DoubleCheck, the first presenter.get() builds the presenter and every later
        // call returns that same object.
        this.presenter = DoubleCheck.provider(CGMHistoryRecordPresenterFactory.create((Provider) model, view, rxErrorHandler, application, imageLoader, appManager));
    }

    /**
     * Fetches the cached presenter and stores it in the activity's mPresenter member through
     * BaseActivity's members injector. The first call here is what actually constructs the model
     * and presenter, since nothing is built during initialize.
     */
    private CGMHistoryRecordActivity injectActivity(CGMHistoryRecordActivity instance) {
        com.jess.arms.base.BaseActivity_MembersInjector.injectMPresenter(instance, presenter.get());
        return instance;
    }

    @Override
    public void inject(CGMHistoryRecordActivity activity) {
        injectActivity(activity);
    }

    /**
     * Private, so instances exist only through Builder.build, which has already checked both
     * inputs.
     */
    private CGMHistoryRecordComponent(com.jess.arms.di.component.AppComponent appComponentParam, CGMHistoryRecordView viewParam) {
        initialize(appComponentParam, viewParam);
    }

    /**
     * Adapts AppComponent.appManager() to a Provider without caching; each get asks the
     * AppComponent again and throws NullPointerException with the given message if it returns
     * null.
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

    /**
     * Same uncached adapter pattern, reading imageLoader() on every get.
     */
    private static class ImageLoaderProvider implements Provider<com.jess.arms.http.imageloader.ImageLoader> {
        private final com.jess.arms.di.component.AppComponent appComponent;

        ImageLoaderProvider(com.jess.arms.di.component.AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public com.jess.arms.http.imageloader.ImageLoader get() {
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

    /**
     * Same adapter pattern for the repository manager, which the model factory consumes.
     */
    private static class RepositoryManagerProvider implements Provider<com.jess.arms.integration.IRepositoryManager> {
        private final com.jess.arms.di.component.AppComponent appComponent;

        RepositoryManagerProvider(com.jess.arms.di.component.AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public com.jess.arms.integration.IRepositoryManager get() {
            return Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Collects the two required inputs; the setters reject null immediately and may be called in
     * either order.
     */
    private static final class Builder implements CGMHistoryRecordComponent2.CGMHistoryRecordBuilder {
        private CGMHistoryRecordView view;
        private com.jess.arms.di.component.AppComponent appComponent;

        @Override
        public CGMHistoryRecordComponent2 build() {
            // A missing input makes build throw IllegalStateException naming the unset class
            // instead of creating a half-wired component.
            Preconditions.checkBuilderRequirement(view, CGMHistoryRecordView.class);
            Preconditions.checkBuilderRequirement(appComponent, com.jess.arms.di.component.AppComponent.class);
            return new CGMHistoryRecordComponent(appComponent, view);
        }

        @Override
        public Builder appComponent(com.jess.arms.di.component.AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        @Override
        public Builder cgmHistoryRecordModule(CGMHistoryRecordView view) {
            this.view = Preconditions.checkNotNull(view);
            return this;
        }
    }
}
