/*
 * Wires a ScreeningHistoryActivity with its presenter. Callers get the builder through the
 * ScreeningHistoryComponentBuilder interface, supply an AppComponent and a ScreeningView, and call
 * build. The private constructor runs initialize once, and inject then pulls the presenter out of
 * the wired providers. App-wide services are fetched from the AppComponent on each get through
 * nested wrappers. The model and presenter are DoubleCheck-memoized, so every inject on one
 * component instance receives the same presenter.
 */
package com.dortano.yn.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.dortano.yn.contract.ScreeningView;
import com.dortano.yn.mvp.model.ScreeningHistoryModel;
import com.dortano.yn.mvp.model.ScreeningHistoryModel_Factory;
import com.dortano.yn.mvp.presenter.ScreeningHistoryPresenter;
import com.dortano.yn.mvp.presenter.ScreeningHistoryPresenterFactory;
import com.dortano.yn.mvp.ui.activity.ScreeningHistoryActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ScreeningHistoryComponent implements ScreeningHistoryComponentApi {


    /**
     * Wraps the ScreeningView given to the builder and hands it to the presenter factory.
     */
    private Provider<ScreeningView> moduleProvider;
    private Provider<com.jess.arms.integration.AppManager> appManagerProvider;
    private Provider<Gson> gsonProvider;
    private Provider<com.jess.arms.integration.IRepositoryManager> repositoryManagerProvider;
    private Provider<Application> applicationProvider;
    /**
     * Memoized model; its first get builds it from the repository manager, Gson and Application
     * providers.
     */
    private Provider<ScreeningHistoryModel> modelProvider;
    private Provider<RxErrorHandler> errorHandlerProvider;
    private Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider;
    /**
     * Memoized presenter shared by all inject calls on this component instance.
     */
    private Provider<ScreeningHistoryPresenter> presenterProvider;

    /**
     * The return type is the builder interface, so the concrete Builder stays private and callers
     * see only its setters and build.
     */
    public static ScreeningHistoryComponentApi.ScreeningHistoryComponentBuilder builder() {
        return new Builder();
    }



    /**
     * Takes the AppComponent first and the view second, the reverse of the order in which build
     * checks them.
     */
    private ScreeningHistoryComponent(com.jess.arms.di.component.AppComponent  applicationComponent, ScreeningView  activityViewModule) {
        initialize(applicationComponent,activityViewModule);
    }

    /**
     * Each create call keeps the providers it receives, so the AppComponent wrappers must be
     * assigned before the model factory, and the model and view providers before the presenter
     * factory; otherwise a factory would capture null. Nothing is built until the first get.
     */
    private void initialize(
            final com.jess.arms.di.component.AppComponent  applicationComponent, ScreeningView  activityViewModule) {
        this.repositoryManagerProvider = new AppManagerProvider(applicationComponent);
        this.gsonProvider = new GsonProvider(applicationComponent);
        this.applicationProvider = new ApplicationProvider(applicationComponent);
        this.modelProvider =
                DoubleCheck.provider(ScreeningHistoryModel_Factory.create(repositoryManagerProvider, gsonProvider,
                        applicationProvider));
        // InstanceFactory returns the supplied view on every get without building anything.
        this.moduleProvider = InstanceFactory.create(activityViewModule);
        this.errorHandlerProvider = new ErrorHandlerProvider(applicationComponent);
        this.imageLoaderProvider = new ExecutorProvider(applicationComponent);
        // ExecutorProvider supplies the ImageLoader and FragmentManagerProvider the AppManager.
        this.appManagerProvider = new FragmentManagerProvider(applicationComponent);
        // The model provider is handed over as a raw Provider, so its element type is not checked
        // at compile time against the presenter factory's parameter.
        this.presenterProvider =
                DoubleCheck.provider(ScreeningHistoryPresenterFactory.create((Provider) modelProvider, moduleProvider,
                        errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
    }

    /**
     * Sets the activity's presenter through the base-activity members injector. The first get here
     * builds the presenter, and later injects reuse it.
     */
    private ScreeningHistoryActivity injectActivity(ScreeningHistoryActivity instance) {
        com.jess.arms.base.BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());/*注入*/
        return instance;
    }

    @Override
    public void inject(ScreeningHistoryActivity activity) {
        injectActivity(activity);
    }


    /**
     * Stores the two inputs. Each setter rejects null with NullPointerException and returns this
     * for chaining, and a repeated call overwrites the earlier value.
     */
    private static final class Builder implements ScreeningHistoryComponentApi.ScreeningHistoryComponentBuilder {

        private com.jess.arms.di.component.AppComponent appComponent;
        private ScreeningView module;

        @Override
        public ScreeningHistoryComponentBuilder setAppComponent(com.jess.arms.di.component.AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        @Override
        public ScreeningHistoryComponentBuilder setScreeningHistoryModule(ScreeningView module) {
            this.module = Preconditions.checkNotNull(module);
            return this;
        }

        /**
         * Throws IllegalStateException if the view was never set, then checks the AppComponent the
         * same way. Each successful call creates a new component with its own memoized model and
         * presenter.
         */
        @Override
        public ScreeningHistoryComponentApi build() {
            Preconditions.checkBuilderRequirement(module, ScreeningView.class);
            Preconditions.checkBuilderRequirement(appComponent, com.jess.arms.di.component.AppComponent.class);
            return new ScreeningHistoryComponent(appComponent, module);
        }
    }


    /**
     * Reads repositoryManager() from the AppComponent on every get without caching, throwing
     * NullPointerException with the message on null. The five wrappers below do the same for Gson,
     * Application, RxErrorHandler, ImageLoader and AppManager respectively.
     */
    private static class AppManagerProvider implements Provider<com.jess.arms.integration.IRepositoryManager> {

        private final com.jess.arms.di.component.AppComponent appComponent;

        AppManagerProvider(com.jess.arms.di.component.AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public com.jess.arms.integration.IRepositoryManager get() {
            return Preconditions.checkNotNull(appComponent.repositoryManager(),
                    "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class GsonProvider implements Provider<Gson> {
        private final com.jess.arms.di.component.AppComponent appComponent;

        GsonProvider(com.jess.arms.di.component.AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public Gson get() {
            return Preconditions.checkNotNull(appComponent.gson(),
                    "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class ApplicationProvider implements Provider<Application> {
        private final com.jess.arms.di.component.AppComponent appComponent;

        ApplicationProvider(com.jess.arms.di.component.AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public Application get() {
            return Preconditions.checkNotNull(appComponent.application(),
                    "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class ErrorHandlerProvider implements Provider<RxErrorHandler> {
        private final com.jess.arms.di.component.AppComponent appComponent;

        ErrorHandlerProvider(com.jess.arms.di.component.AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public RxErrorHandler get() {
            return Preconditions.checkNotNull(appComponent.rxErrorHandler(),
                    "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class ExecutorProvider implements Provider<com.jess.arms.http.imageloader.ImageLoader> {
        private final com.jess.arms.di.component.AppComponent appComponent;

        ExecutorProvider(com.jess.arms.di.component.AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public com.jess.arms.http.imageloader.ImageLoader get() {
            return Preconditions.checkNotNull(appComponent.imageLoader(),
                    "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class FragmentManagerProvider implements Provider<com.jess.arms.integration.AppManager> {
        private final com.jess.arms.di.component.AppComponent appComponent;

        FragmentManagerProvider(com.jess.arms.di.component.AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public com.jess.arms.integration.AppManager get() {
            return Preconditions.checkNotNull(appComponent.appManager(),
                    "Cannot return null from a non-@Nullable component method");
        }
    }

}
