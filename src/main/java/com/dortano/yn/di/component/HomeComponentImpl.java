package com.dortano.yn.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.a.a.a_2;
import com.jess.arms.b.e.c_2;
import com.jess.arms.c.f_2;
import com.jess.arms.c.k;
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
 * checked module and a_2 directly instead of the Builder.
 */
public final class HomeComponentImpl implements HomeFragmentComponent {

    private Provider<k> appManager;
    private Provider<Gson> gson;
    private Provider<Application> application;
    private Provider<HomeModel> homeModel;
    private Provider<HomeInfoModel> homeView;
    private Provider<HomeNewsView> repository;
    private Provider<RxErrorHandler> rxErrorHandler;
    private Provider<c_2> responseErrorHandler;
    private Provider<f_2> imageLoader;
    private Provider<HomePresenter> presenter;

    private HomeComponentImpl(HomeModule homeModule, a_2 appComponent) {
        initialize(homeModule, appComponent);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Providers are created in dependency order; homeModel must exist before homeView, and all
     * presenter inputs before the presenter.
     */
    @SuppressWarnings("unchecked")
    private void initialize(HomeModule homeModule, a_2 appComponent) {
        this.appManager = new AppManagerProvider(appComponent);
        this.gson = new GsonProvider(appComponent);
        this.application = new ApplicationProvider(appComponent);
        // Cached per component, so the view factory and any later consumer see one HomeModel.
        this.homeModel =
                DoubleCheck.provider(HomeModelFactory.create(appManager, gson, application));
        // homeView wraps homeModel through the module, so changing the module changes what the
        // presenter receives as its first argument.
        this.homeView = DoubleCheck.provider(HomeModuleModelFactory.create(homeModule, homeModel));
        this.repository = DoubleCheck.provider(HomeModuleProviderFactory.create(homeModule));
        this.rxErrorHandler = new RxErrorHandlerProvider(appComponent);
        this.responseErrorHandler = new ResponseErrorHandlerProvider(appComponent);
        this.imageLoader = new ImageLoaderProvider(appComponent);
        // Argument order must match HomePresenterFactory.create; both module-derived providers are
        // swapped in type only by their field names, not position.
        this.presenter = DoubleCheck.provider(HomePresenterFactory.create(homeView, repository, rxErrorHandler, application, responseErrorHandler, imageLoader));
    }

    @Override
    public void inject(HomeFragment fragment) {
        injectFragment(fragment);
    }

    /**
     * Uses the fragment injector e_2 rather than the activity one; the presenter is resolved
     * lazily here.
     */
    private HomeFragment injectFragment(HomeFragment instance) {
        com.jess.arms.base.e_2.a(instance, presenter.get());
        return instance;
    }

    public static final class Builder {
        private a_2 appComponent;

        private HomeModule homeModule;

        private Builder() {
        }

        public Builder appComponent(a_2 appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        public Builder homeModule(HomeModule homeModule) {
            this.homeModule = Preconditions.checkNotNull(homeModule);
            return this;
        }

        /**
         * Fails with IllegalStateException if either setter was skipped; the module is checked
         * first.
         */
        public HomeFragmentComponent build() {
            Preconditions.checkBuilderRequirement(homeModule, HomeModule.class);
            Preconditions.checkBuilderRequirement(appComponent, a_2.class);
            return new HomeComponentImpl(homeModule, appComponent);
        }
    }

    /**
     * Delegates straight to a_2 each time; a null result becomes a NullPointerException with the
     * given message.
     */
    private static class AppManagerProvider implements Provider<k> {
        private final a_2 appComponent;

        AppManagerProvider(a_2 appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public k get() {
            return Preconditions.checkNotNull(
                    appComponent.h(), "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class GsonProvider implements Provider<Gson> {
        private final a_2 appComponent;

        GsonProvider(a_2 appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public Gson get() {
            return Preconditions.checkNotNull(
                    appComponent.b(), "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class ApplicationProvider implements Provider<Application> {
        private final a_2 appComponent;

        ApplicationProvider(a_2 appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public Application get() {
            return Preconditions.checkNotNull(
                    appComponent.a(), "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class RxErrorHandlerProvider implements Provider<RxErrorHandler> {
        private final a_2 appComponent;

        RxErrorHandlerProvider(a_2 appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public RxErrorHandler get() {
            return Preconditions.checkNotNull(
                    appComponent.c(), "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class ResponseErrorHandlerProvider implements Provider<c_2> {
        private final a_2 appComponent;

        ResponseErrorHandlerProvider(a_2 appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public c_2 get() {
            return Preconditions.checkNotNull(
                    appComponent.d(), "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class ImageLoaderProvider implements Provider<f_2> {
        private final a_2 appComponent;

        ImageLoaderProvider(a_2 appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public f_2 get() {
            return Preconditions.checkNotNull(
                    appComponent.f(), "Cannot return null from a non-@Nullable component method");
        }
    }
}
