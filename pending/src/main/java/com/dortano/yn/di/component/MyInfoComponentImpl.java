/*
 * Builds the objects behind MyInfoActivity from an AppComponent and a DocView, then hands the
 * resulting MyInfoPresenter to the activity. The Builder collects and checks both inputs and
 * passes them to the private constructor. The constructor runs initialize once to wire a chain of
 * Providers. Shared services come from the AppComponent through small pass-through providers. Both
 * models and the presenter sit behind DoubleCheck, so each is created at most once per component
 * instance. Nothing is constructed until inject calls presenter.get(), which pulls every
 * dependency on demand.
 */
package com.dortano.yn.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.dortano.yn.contract.DocView;
import com.dortano.yn.mvp.model.LoginSmsModel;
import com.dortano.yn.mvp.model.LoginSmsModelFactory;
import com.dortano.yn.mvp.model.MyInfoModel;
import com.dortano.yn.mvp.model.MyInfoModelFactory;
import com.dortano.yn.mvp.presenter.MyInfoPresenter;
import com.dortano.yn.mvp.presenter.MyInfoPresenterFactory;
import com.dortano.yn.mvp.ui.activity.MyInfoActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * One instance holds one cached presenter, so every activity injected through the same instance
 * receives the same MyInfoPresenter.
 */
public final class MyInfoComponentImpl implements MyInfoActivityComponent {

    /**
     * Each provider field is assigned exactly once in initialize; only presenter is read again
     * afterwards, by injectActivity.
     */
    private Provider<IRepositoryManager> repositoryManager;
    private Provider<Gson> gson;
    private Provider<Application> application;
    private Provider<MyInfoModel> myInfoModel;
    private Provider<DocView> view;
    private Provider<RxErrorHandler> rxErrorHandler;
    private Provider<ImageLoader> imageLoader;
    private Provider<AppManager> appManager;
    private Provider<LoginSmsModel> loginSmsModel;
    private Provider<MyInfoPresenter> presenter;

    /**
     * Private, so instances come only from Builder.build(), which has already rejected null and
     * unset arguments.
     */
    private MyInfoComponentImpl(AppComponent appComponentParam, DocView myInfoModuleParam) {
        initialize(appComponentParam, myInfoModuleParam);
    }

    /**
     * Returns a new Builder on each call; both setters must be called before build() succeeds.
     */
    public static MyInfoActivityComponent.Builder builder() {
        return new Builder();
    }

    /**
     * Order follows dependencies: repositoryManager, gson and application feed both models, and every
     * presenter input is assigned before the presenter.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final AppComponent appComponentParam, final DocView myInfoModuleParam) {
        // Field values are read at the moment they are passed to the factories below, so a
        // provider used before its assignment would be handed over as null.
        this.repositoryManager = new AppManagerProvider(appComponentParam);
        this.gson = new GsonProvider(appComponentParam);
        this.application = new ApplicationProvider(appComponentParam);
        // The first get() builds MyInfoModel from the three AppComponent providers, and later
        // calls return that same object.
        this.myInfoModel = DoubleCheck.provider(MyInfoModelFactory.create(repositoryManager, gson, application));
        // Constant provider around the DocView given to the builder; every get() hands out that
        // one instance.
        this.view = InstanceFactory.create(myInfoModuleParam);
        // These three are uncached pass-throughs: ResponseErrorHandlerProvider yields the
        // ImageLoader and ImageLoaderProvider yields the AppManager, as their type parameters
        // show.
        this.rxErrorHandler = new RxErrorHandlerProvider(appComponentParam);
        this.imageLoader = new ResponseErrorHandlerProvider(appComponentParam);
        this.appManager = new ImageLoaderProvider(appComponentParam);
        // Built from the same shared providers as myInfoModel but behind its own DoubleCheck, so
        // the two models are cached separately.
        this.loginSmsModel = DoubleCheck.provider(LoginSmsModelFactory.create(repositoryManager, gson, application));
        // Caching the presenter means repeated inject calls on this component reuse one
        // MyInfoPresenter instead of building a new one.
        this.presenter =
                DoubleCheck.provider(
                        MyInfoPresenterFactory.create(
                                /*model*/ myInfoModel,
                                view,
                                rxErrorHandler,
                                application,
                                imageLoader,
                                appManager,
                                loginSmsModel));
    }

    @Override
    public void inject(MyInfoActivity activity) {
        injectActivity(activity);
    }

    /**
     * The first presenter.get() builds the presenter and, through it, both models; a null from any
     * AppComponent accessor is thrown from this call.
     */
    private MyInfoActivity injectActivity(MyInfoActivity instance) {
        com.jess.arms.base.BaseActivity_MembersInjector.injectMPresenter(instance, presenter.get());
        return instance;
    }

    /**
     * Each setter rejects null at once, and calling a setter twice keeps only the later value.
     */
    private static final class Builder implements MyInfoActivityComponent.Builder {
        private AppComponent appComponentParam;

        private DocView myInfoModuleParam;

        @Override
        public Builder setAppComponent(AppComponent appComponentParam) {
            this.appComponentParam = Preconditions.checkNotNull(appComponentParam);
            return this;
        }

        @Override
        public Builder setMyInfoModule(DocView myInfoModuleParam) {
            this.myInfoModuleParam = Preconditions.checkNotNull(myInfoModuleParam);
            return this;
        }

        @Override
        public MyInfoActivityComponent build() {
            // A skipped setter gives an IllegalStateException; the DocView is checked first, so
            // with both missing the message names DocView.
            Preconditions.checkBuilderRequirement(myInfoModuleParam, DocView.class);
            Preconditions.checkBuilderRequirement(appComponentParam, AppComponent.class);
            // The builder keeps its fields, so a second build() call returns another component
            // with separate caches.
            return new MyInfoComponentImpl(appComponentParam, myInfoModuleParam);
        }
    }

    /**
     * Re-reads AppComponent on every get(); caching happens only in the DoubleCheck wrappers above.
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
     * Reads appComponent.gson() on every get(), with the same null check as the other pass-through
     * providers.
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
     * Returns appComponent.application() each time; this same Application provider feeds both
     * models and the presenter.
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
     * Supplies the ImageLoader from appComponent.imageLoader(), without caching.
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
     * Supplies the AppManager from appComponent.appManager(), without caching.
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
