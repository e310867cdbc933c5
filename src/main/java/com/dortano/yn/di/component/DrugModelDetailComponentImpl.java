/*
 * Wires DrugModleDetailActivity to a DrugModleDetailPresenter built from AppComponent services and
 * a DrugDetailModule. The Builder holds both inputs and is passed whole to the constructor, whose
 * initialize reads them once to create the Provider graph. The model feeds the module-made
 * DrugDetailApi provider. That provider, a second module-made DrugDetailView provider and four
 * AppComponent services feed the presenter factory. Model, both module products and presenter are
 * created on first use in inject and reused afterwards.
 */
package com.dortano.yn.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.dortano.yn.mvp.contract.DrugDetailApi;
import com.dortano.yn.mvp.contract.DrugDetailView;
import com.dortano.yn.di.module.DrugDetailFactory;
import com.dortano.yn.di.module.DrugDetailModule;
import com.dortano.yn.di.module.DrugDetailProviderFactory;
import com.dortano.yn.mvp.model.DrugModleDetailModel;
import com.dortano.yn.mvp.model.DrugModleDetailModelFactory;
import com.dortano.yn.mvp.presenter.DrugModelDetailPresenterFactory;
import com.dortano.yn.mvp.presenter.DrugModleDetailPresenter;
import com.dortano.yn.mvp.ui.activity.DrugModleDetailActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Dagger-style component that builds the presenter graph for DrugModleDetailActivity from AppComponent and
 * a DrugDetailModule; one instance caches its own scoped objects.
 */
public final class DrugModelDetailComponentImpl implements DrugModleDetailComponent {

    /**
     * All fields are set once in initialize; the Builder's fields are read only there, so changing
     * that Builder afterwards does not affect this component.
     */
    private Provider<IRepositoryManager> repositoryManager;
    private Provider<Gson> gson;
    private Provider<Application> application;
    private Provider<DrugModleDetailModel> model;
    private Provider<DrugDetailApi> view;
    private Provider<DrugDetailView> repository;
    private Provider<RxErrorHandler> rxErrorHandler;
    private Provider<ImageLoader> imageLoader;
    private Provider<AppManager> appManager;
    private Provider<DrugModleDetailPresenter> presenter;

    /**
     * Takes the whole Builder after build() has checked both of its fields.
     */
    private DrugModelDetailComponentImpl(Builder builder) {
        initialize(builder);
    }

    /**
     * The Builder constructor is private, so this static method is the only way to obtain one.
     */
    public static Builder builder() {
        return new Builder();
    }

    @SuppressWarnings("unchecked")
    private void initialize(Builder builder) {
        this.repositoryManager = new AppManagerProvider(builder.appComponent);
        this.gson = new GsonProvider(builder.appComponent);
        this.application = new ApplicationProvider(builder.appComponent);
        // Cached model built from the three AppComponent providers; it goes into the module
        // factory on the next line, not to the presenter directly.
        this.model =
                DoubleCheck.provider(DrugModleDetailModelFactory.create(repositoryManager, gson, application));
        // DrugDetailApi provider made from the module and the model provider, created once on
        // first use.
        this.view = DoubleCheck.provider(DrugDetailFactory.create(builder.module, model));
        // DrugDetailView provider made from the module alone, cached the same way.
        this.repository =
                DoubleCheck.provider(DrugDetailProviderFactory.create(builder.module));
        // These three are uncached pass-throughs: ResponseErrorHandlerProvider yields the
        // ImageLoader and ImageLoaderProvider the AppManager.
        this.rxErrorHandler = new RxErrorHandlerProvider(builder.appComponent);
        this.imageLoader = new ResponseErrorHandlerProvider(builder.appComponent);
        this.appManager = new ImageLoaderProvider(builder.appComponent);
        // Six inputs go to the presenter factory. Because the presenter is cached, every inject
        // call on this component receives the same presenter.
        this.presenter = DoubleCheck.provider(DrugModelDetailPresenterFactory.create(view, repository, rxErrorHandler, application, imageLoader, appManager));
    }

    @Override
    public void inject(DrugModleDetailActivity activity) {
        // The activity returned by injectActivity is not used here.
        injectActivity(activity);
    }

    /**
     * Resolving presenter.get() here triggers the whole lazy chain; a null from any AppComponent accessor
     * fails at this point, not at build().
     */
    private DrugModleDetailActivity injectActivity(DrugModleDetailActivity instance) {
        com.jess.arms.base.BaseActivity_MembersInjector.injectMPresenter(instance, presenter.get());
        return instance;
    }

    /**
     * Fluent builder; each setter throws NullPointerException on null and overwrites any earlier
     * value.
     */
    public static final class Builder {
        private AppComponent appComponent;

        private DrugDetailModule module;

        private Builder() {
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        public Builder drugModelDetailModule(DrugDetailModule drugModelDetailModule) {
            this.module = Preconditions.checkNotNull(drugModelDetailModule);
            return this;
        }

        public DrugModleDetailComponent build() {
            // A skipped setter raises IllegalStateException; the module is checked first, so with
            // both missing the error names DrugDetailModule.
            Preconditions.checkBuilderRequirement(module, DrugDetailModule.class);
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            // Passing this Builder lets initialize read both fields; calling build() again gives
            // another component with fresh caches.
            return new DrugModelDetailComponentImpl(this);
        }
    }

    /**
     * Fetches from AppComponent on every get() without caching; only the DoubleCheck wrappers cache.
     */
    private static class AppManagerProvider implements Provider<IRepositoryManager> {
        private final AppComponent appComponent;

        AppManagerProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public IRepositoryManager get() {
            // Turns a null from AppComponent into a NullPointerException at the point of use.
            return Preconditions.checkNotNull(
                    appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Pass-through to appComponent.gson(), with the same null rule as the provider above.
     */
    private static class GsonProvider implements Provider<Gson> {
        private final AppComponent appComponent;

        GsonProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public Gson get() {
            return Preconditions.checkNotNull(
                    appComponent.gson(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Returns appComponent.application() on each get(); the model and the presenter both read it.
     */
    private static class ApplicationProvider implements Provider<Application> {
        private final AppComponent appComponent;

        ApplicationProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public Application get() {
            return Preconditions.checkNotNull(
                    appComponent.application(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Returns appComponent.rxErrorHandler() on each get(), used only as a presenter input.
     */
    private static class RxErrorHandlerProvider implements Provider<RxErrorHandler> {
        private final AppComponent appComponent;

        RxErrorHandlerProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public RxErrorHandler get() {
            return Preconditions.checkNotNull(
                    appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Supplies the ImageLoader from appComponent.imageLoader(), uncached.
     */
    private static class ResponseErrorHandlerProvider implements Provider<ImageLoader> {
        private final AppComponent appComponent;

        ResponseErrorHandlerProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public ImageLoader get() {
            return Preconditions.checkNotNull(
                    appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Supplies the AppManager from appComponent.appManager(), uncached.
     */
    private static class ImageLoaderProvider implements Provider<AppManager> {
        private final AppComponent appComponent;

        ImageLoaderProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public AppManager get() {
            return Preconditions.checkNotNull(
                    appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
        }
    }
}
