/*
 * Injects a SelectIndicatPresenter into SelectIndicatorsActivity through the
 * SelectIndicatorsComponent contract. The builder collects a MsgSettingView and the app component.
 * Construction runs initialize, which wraps the view instance, forwards app-wide services through
 * nested providers that re-read the app component on each call, and caches the model and presenter
 * in DoubleCheck. inject then hands the presenter to the base activity's injector, so each
 * component supplies one presenter no matter how many times it injects.
 */
package com.dortano.yn.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.dortano.yn.contract.MsgSettingView;
import com.dortano.yn.mvp.model.SelectIndicatModel;
import com.dortano.yn.mvp.model.SelectIndicatModelFactory;
import com.dortano.yn.mvp.presenter.SelectIndicatPresenter;
import com.dortano.yn.mvp.presenter.SelectIndicatPresenterFactory;
import com.dortano.yn.mvp.ui.activity.SelectIndicatorsActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@SuppressWarnings("all")
public final class DaggerSelectIndicatComponent implements SelectIndicatorsComponent {
    /**
     * Populated only in initialize. The view provider just returns the MsgSettingView given to the
     * builder.
     */
    private Provider<MsgSettingView> viewModule;
    private Provider<SelectIndicatModel> modelProvider;
    private Provider<Application> applicationProvider;
    private Provider<RxErrorHandler> errorHandlerProvider;
    private Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider;
    private Provider<com.jess.arms.integration.AppManager> appManagerProvider;
    private Provider<SelectIndicatPresenter> presenterProvider;
    private Provider<com.jess.arms.integration.IRepositoryManager> repositoryManagerProvider;
    private Provider<Gson> gsonProvider;

    /**
     * Private. Builder.build is the sole caller and has already null-checked both arguments.
     */
    private DaggerSelectIndicatComponent(com.jess.arms.di.component.AppComponent appComponentParam, MsgSettingView moduleParam) {
        initialize(appComponentParam, moduleParam);
    }

    /**
     * A new builder per call, so separately built components never share a model or presenter.
     */
    public static SelectIndicatorsComponent.Builder builder() {
        return new Builder();
    }

    /**
     * Factories get the provider fields' values at the moment of the call, so assignments run in
     * dependency order. The app-service providers come first, then the model, then the view and
     * the remaining services, then the presenter. Moving the presenter line earlier would pass
     * nulls.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final com.jess.arms.di.component.AppComponent appComponentParam, final MsgSettingView moduleParam) {
        this.repositoryManagerProvider = new ManagerProvider(appComponentParam);
        this.gsonProvider = new GsonProvider(appComponentParam);
        this.applicationProvider = new ApplicationProvider(appComponentParam);
        // DoubleCheck runs the model factory on the first get() only and caches the result
        // thread-safely.
        this.modelProvider = DoubleCheck.provider(SelectIndicatModelFactory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
        // Always returns the same view object, and InstanceFactory rejects a null instance.
        this.viewModule = InstanceFactory.create(moduleParam);
        this.errorHandlerProvider = new ErrorHandlerProvider(appComponentParam);
        this.imageLoaderProvider = new ExecutorProvider(appComponentParam);
        this.appManagerProvider = new CacheProvider(appComponentParam);
        // The raw Provider cast passes the model provider without a generic check. The presenter
        // itself is built lazily on its first get().
        this.presenterProvider = DoubleCheck.provider(SelectIndicatPresenterFactory.create((Provider) modelProvider, viewModule, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
    }

    @Override
    public void inject(SelectIndicatorsActivity activity) {
        injectSelectIndicatorsActivity(activity);
    }

    /**
     * Activities go through BaseActivity_MembersInjector. Calling get() builds the presenter the
     * first time and reuses it on later injections.
     */
    private SelectIndicatorsActivity injectSelectIndicatorsActivity(SelectIndicatorsActivity instance) {
        com.jess.arms.base.BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
        return instance;
    }

    /**
     * Setters throw NullPointerException on null. build() throws IllegalStateException if the view
     * or app component is missing, checking the view first.
     */
    private static final class Builder implements SelectIndicatorsComponent.Builder {
        private MsgSettingView viewModule;

        private com.jess.arms.di.component.AppComponent appComponent;

        @Override
        public Builder view(MsgSettingView moduleParam) {
            this.viewModule = Preconditions.checkNotNull(moduleParam);
            return this;
        }

        @Override
        public Builder appComponent(com.jess.arms.di.component.AppComponent appComponentParam) {
            this.appComponent = Preconditions.checkNotNull(appComponentParam);
            return this;
        }

        @Override
        public SelectIndicatorsComponent build() {
            Preconditions.checkBuilderRequirement(viewModule, MsgSettingView.class);
            Preconditions.checkBuilderRequirement(appComponent, com.jess.arms.di.component.AppComponent.class);
            return new DaggerSelectIndicatComponent(appComponent, viewModule);
        }
    }

    /**
     * Re-reads appManager() on each get(). A null return raises NullPointerException with the
     * fixed message.
     */
    private static class CacheProvider implements Provider<com.jess.arms.integration.AppManager> {
        private final com.jess.arms.di.component.AppComponent appComponent;

        CacheProvider(com.jess.arms.di.component.AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public com.jess.arms.integration.AppManager get() {
            return Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * ExecutorProvider yields the ImageLoader from the app component, uncached.
     */
    private static class ExecutorProvider implements Provider<com.jess.arms.http.imageloader.ImageLoader> {
        private final com.jess.arms.di.component.AppComponent appComponent;

        ExecutorProvider(com.jess.arms.di.component.AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public com.jess.arms.http.imageloader.ImageLoader get() {
            return Preconditions.checkNotNull(appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Supplies the RxErrorHandler to the presenter factory, uncached.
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

    /**
     * One Application provider, shared by the model and presenter factories.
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
     * Gson is used only by the model factory.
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
     * The repository manager is likewise consumed only by the model factory.
     */
    private static class ManagerProvider implements Provider<com.jess.arms.integration.IRepositoryManager> {
        private final com.jess.arms.di.component.AppComponent appComponent;

        ManagerProvider(com.jess.arms.di.component.AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public com.jess.arms.integration.IRepositoryManager get() {
            return Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
        }
    }
}
