/*
 * Wires the follow-up task fragment: a builder takes an AppComponent and a FollowUpView2, the
 * private constructor turns them into providers, and inject stores the presenter into the
 * fragment. AppComponent services reach the model and presenter through uncached adapter providers
 * that throw if the AppComponent returns null. The model and presenter are wrapped in DoubleCheck,
 * so each is created on the first inject and then reused for the life of this component instance.
 * Both builder setters must be called before build.
 */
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

public final class FollowUpTaskComponent implements FollowUpTaskComponent2 {
    private Provider<com.jess.arms.integration.IRepositoryManager> repositoryManager;
    private Provider<Gson> gson;
    private Provider<Application> application;
    /**
     * Cached per component; the presenter receives this provider, so the model is built together
     * with the presenter on first use.
     */
    private Provider<FollowUpTaskModel> model;
    /**
     * Returns the same FollowUpView2 instance given to the builder on every get.
     */
    private Provider<FollowUpView2> view;
    private Provider<RxErrorHandler> rxErrorHandler;
    private Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoader;
    private Provider<com.jess.arms.integration.AppManager> appManager;
    private Provider<FollowUpTaskPresenter> presenter;

    /**
     * A new builder per call; separate builds never share a presenter.
     */
    public static FollowUpTaskComponent2.Builder builder() {
        return new Builder();
    }

    /**
     * Assignment order is required because each factory copies the provider references it is
     * given: the model line must follow the three AppComponent adapters it takes, and the
     * presenter line must come last because it takes the model, view and remaining adapters.
     * Reordering would pass null providers.
     */
    private void initialize(com.jess.arms.di.component.AppComponent appComponentParam, FollowUpView2 viewParam) {
        this.repositoryManager = new RepositoryManagerProvider(appComponentParam);
        this.gson = new GsonProvider(appComponentParam);
        this.application = new ApplicationProvider(appComponentParam);
        this.model = DoubleCheck.provider(FollowUpTaskModelFactory.create(repositoryManager, gson, application));
        this.view = InstanceFactory.create(viewParam);
        this.rxErrorHandler = new RxErrorHandlerProvider(appComponentParam);
        this.imageLoader = new ImageLoaderProvider(appComponentParam);
        this.appManager = new AppManagerProvider(appComponentParam);
        // DoubleCheck means one presenter per component, even if several fragments are injected
        // through the same component.
        this.presenter = DoubleCheck.provider(FollowUpTaskPresenterFactory.create((Provider) model, view, rxErrorHandler, application, imageLoader, appManager));
    }

    /**
     * Uses BaseFragment's members injector, not BaseActivity's, to set the fragment's mPresenter
     * member; presenter.get() here triggers the first creation of model and presenter.
     */
    private FollowUpTaskFragment injectFragment(FollowUpTaskFragment instance) {
        com.jess.arms.base.BaseFragment_MembersInjector.injectMPresenter(instance, presenter.get());
        return instance;
    }

    @Override
    public void inject(FollowUpTaskFragment fragment) {
        injectFragment(fragment);
    }

    /**
     * Only reachable from Builder.build after both inputs have passed their null and presence
     * checks.
     */
    private FollowUpTaskComponent(com.jess.arms.di.component.AppComponent appComponentParam, FollowUpView2 viewParam) {
        initialize(appComponentParam, viewParam);
    }

    /**
     * Adapts AppComponent.appManager() to a Provider; nothing is cached, and a null result makes
     * get throw NullPointerException with the given message.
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
     * Same adapter pattern for the image loader, queried afresh on every get.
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

    /**
     * Same adapter pattern for Application, shared by both the model and presenter factories.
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
            return Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Holds the two inputs until build; each setter rejects null at once and returns this builder
     * for chaining.
     */
    private static final class Builder implements FollowUpTaskComponent2.Builder {
        private FollowUpView2 view;
        private com.jess.arms.di.component.AppComponent appComponent;

        @Override
        public FollowUpTaskComponent2 build() {
            // Either input left unset makes build throw IllegalStateException rather than return a
            // component with missing bindings.
            Preconditions.checkBuilderRequirement(view, FollowUpView2.class);
            Preconditions.checkBuilderRequirement(appComponent, com.jess.arms.di.component.AppComponent.class);
            return new FollowUpTaskComponent(appComponent, view);
        }

        @Override
        public Builder appComponent(com.jess.arms.di.component.AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        /**
         * The view set here is the one bound for the presenter; calling it twice keeps only the
         * last value.
         */
        @Override
        public Builder view(FollowUpView2 view) {
            this.view = Preconditions.checkNotNull(view);
            return this;
        }
    }
}
