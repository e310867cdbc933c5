/*
 * Builds the HomePresenter for HomeFragment and injects it through the fragment base injector. The
 * Builder checks a HomeModule and an AppComponent, and build() passes both straight to the
 * constructor. initialize then creates the providers in dependency order. The cached HomeModel
 * goes into the module's HomeInfoModel provider. The module also supplies a HomeNewsView provider,
 * and these two plus four AppComponent services make up the presenter's inputs. Each cached node
 * is created at most once per component, on the first inject.
 */
package com.dortano.yn.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.dortano.yn.contract.HomeInfoModel;
import com.dortano.yn.contract.HomeNewsView;
import com.dortano.yn.di.module.HomeModule;
import com.dortano.yn.di.module.HomeModuleModelFactory;
import com.dortano.yn.di.module.HomeModuleProviderFactory;
import com.dortano.yn.mvp.model.HomeModel;
import com.dortano.yn.mvp.model.HomeModelFactory;
import com.dortano.yn.mvp.presenter.HomePresenter;
import com.dortano.yn.mvp.presenter.HomePresenterFactory;
import com.dortano.yn.mvp.ui.fragment.HomeFragment;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Component for HomeFragment; same wiring as the activity components but the constructor takes the
 * checked module and AppComponent directly instead of the Builder.
 */
public final class HomeComponentImpl implements HomeFragmentComponent {

    /**
     * Assigned once in initialize; after that only presenter is read, by injectFragment.
     */
    private Provider<IRepositoryManager> repositoryManager;
    private Provider<Gson> gson;
    private Provider<Application> application;
    private Provider<HomeModel> homeModel;
    private Provider<HomeInfoModel> homeView;
    private Provider<HomeNewsView> repository;
    private Provider<RxErrorHandler> rxErrorHandler;
    private Provider<ImageLoader> imageLoader;
    private Provider<AppManager> appManager;
    private Provider<HomePresenter> presenter;

    /**
     * Arguments arrive module first, already null-checked by the Builder.
     */
    private HomeComponentImpl(HomeModule homeModule, AppComponent appComponent) {
        initialize(homeModule, appComponent);
    }

    /**
     * Returns a fresh Builder; both homeModule and appComponent must be set before build().
     */
    public static Builder builder() {
        return new Builder();
    }

    @SuppressWarnings("unchecked")
    private void initialize(HomeModule homeModule, AppComponent appComponent) {
        // Field values are read at the moment they are passed to the factories below, so these
        // three must be set before the HomeModel factory line.
        this.repositoryManager = new AppManagerProvider(appComponent);
        this.gson = new GsonProvider(appComponent);
        this.application = new ApplicationProvider(appComponent);
        // The first get() creates HomeModel from the three providers; later calls return the
        // cached object.
        this.homeModel =
                DoubleCheck.provider(HomeModelFactory.create(repositoryManager, gson, application));
        // HomeInfoModel provider produced by the module from the cached HomeModel provider.
        this.homeView = DoubleCheck.provider(HomeModuleModelFactory.create(homeModule, homeModel));
        // HomeNewsView provider from the module alone, also created only once.
        this.repository = DoubleCheck.provider(HomeModuleProviderFactory.create(homeModule));
        // These three read AppComponent on every get(); ResponseErrorHandlerProvider gives the
        // ImageLoader and ImageLoaderProvider the AppManager.
        this.rxErrorHandler = new RxErrorHandlerProvider(appComponent);
        this.imageLoader = new ResponseErrorHandlerProvider(appComponent);
        this.appManager = new ImageLoaderProvider(appComponent);
        // Cached, so every fragment injected through this component receives the same
        // HomePresenter.
        this.presenter = DoubleCheck.provider(HomePresenterFactory.create(homeView, repository, rxErrorHandler, application, imageLoader, appManager));
    }

    @Override
    public void inject(HomeFragment fragment) {
        // The fragment returned by injectFragment is discarded.
        injectFragment(fragment);
    }

    /**
     * Uses the fragment injector BaseFragment_MembersInjector rather than the activity one; the presenter is resolved
     * lazily here.
     */
    private HomeFragment injectFragment(HomeFragment instance) {
        com.jess.arms.base.BaseFragment_MembersInjector.injectMPresenter(instance, presenter.get());
        return instance;
    }

    /**
     * Each setter throws NullPointerException on null, and a repeated call replaces the earlier
     * value.
     */
    public static final class Builder {
        private AppComponent appComponent;

        private HomeModule homeModule;

        private Builder() {
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        public Builder homeModule(HomeModule homeModule) {
            this.homeModule = Preconditions.checkNotNull(homeModule);
            return this;
        }

        public HomeFragmentComponent build() {
            // Missing values give IllegalStateException; HomeModule is checked before
            // AppComponent.
            Preconditions.checkBuilderRequirement(homeModule, HomeModule.class);
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            // Each build() makes a separate component, so caches are not shared between two
            // builds.
            return new HomeComponentImpl(homeModule, appComponent);
        }
    }

    /**
     * Delegates straight to AppComponent each time; a null result becomes a NullPointerException with the
     * given message.
     */
    private static class AppManagerProvider implements Provider<IRepositoryManager> {
        private final AppComponent appComponent;

        AppManagerProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public IRepositoryManager get() {
            return Preconditions.checkNotNull(
                    appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Calls appComponent.gson() on each get(), with no caching.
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
     * Calls appComponent.application() on each get(); the model and the presenter both use it.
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
     * Calls appComponent.rxErrorHandler() on each get(), feeding only the presenter.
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
     * Supplies the ImageLoader from appComponent.imageLoader().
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
     * Supplies the AppManager from appComponent.appManager().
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
