/*
 * Builds the object graph for the all-inquiry screen from an app component and a ConsultView, then
 * hands a presenter to the activity on inject. A caller gets a Builder through builder(), sets
 * both inputs, and build() runs initialize once to assign every provider field. Six of the
 * providers are thin adapters that read a binding from the app component on demand. The model and
 * presenter providers wrap factories in DoubleCheck, so each builds at most one instance. The
 * model and presenter are not created until the first inject call asks the presenter provider for
 * a value.
 */
package com.dortano.yn.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.dortano.yn.contract.ConsultView;
import com.dortano.yn.mvp.model.AllInquiryModel;
import com.dortano.yn.mvp.model.AllInquiryModelFactory;
import com.dortano.yn.mvp.presenter.AllInquiryPresenter;
import com.dortano.yn.mvp.presenter.AllInquiryPresenterFactory;
import com.dortano.yn.mvp.ui.activity.AllInquiryActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Wires the all-inquiry activity; the model and presenter are cached per component, and the rest
 * is read from the app component.
 */
public final class AllInquiryComponent2 implements AllInquiryComponentApi {
    /**
     * Filled with an AppManagerProvider, whose get() returns appComponent.repositoryManager();
     * only the model factory takes it.
     */
    private Provider<com.jess.arms.integration.IRepositoryManager> repositoryManagerProvider;
    private Provider<Gson> gsonProvider;
    private Provider<Application> applicationProvider;
    /**
     * The presenter factory is given this same provider, so the presenter receives the one cached
     * model rather than a new one.
     */
    private Provider<AllInquiryModel> modelProvider;
    /**
     * Holds the ConsultView passed to setAllInquiryModule; every get() returns that same object.
     */
    private Provider<ConsultView> moduleProvider;
    private Provider<RxErrorHandler> errorHandlerProvider;
    /**
     * Filled with an ExecutorProvider, whose get() returns appComponent.imageLoader().
     */
    private Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider;
    /**
     * Filled with a FragmentManagerProvider, whose get() returns appComponent.appManager().
     */
    private Provider<com.jess.arms.integration.AppManager> appManagerProvider;
    /**
     * Read by injectActivity; because of DoubleCheck, a second inject call on this component gets
     * the same presenter instance as the first.
     */
    private Provider<AllInquiryPresenter> presenterProvider;

    /**
     * Each build() call on a builder yields a separate component with its own cached model and
     * presenter.
     */
    public static AllInquiryComponentApi.AllInquiryComponentBuilder builder() {
        return new Builder();
    }

    /**
     * Fields are assigned before any factory that reads them; the model must exist before the
     * presenter factory captures it.
     */
    private void initialize(
            final com.jess.arms.di.component.AppComponent applicationComponent, ConsultView activityViewModule) {
        // The adapters only store the app component here; it is queried later, inside their get().
        this.repositoryManagerProvider = new AppManagerProvider(applicationComponent);
        this.gsonProvider = new GsonProvider(applicationComponent);
        this.applicationProvider = new ApplicationProvider(applicationComponent);
        // Cached by DoubleCheck, so one model serves the whole component.
        this.modelProvider =
                DoubleCheck.provider(AllInquiryModelFactory.create(repositoryManagerProvider, gsonProvider,
                        applicationProvider));
        // A fixed wrapper around the view that was passed to the builder.
        this.moduleProvider = InstanceFactory.create(activityViewModule);
        // These three adapters feed only the presenter factory, not the model factory.
        this.errorHandlerProvider = new ErrorHandlerProvider(applicationComponent);
        this.imageLoaderProvider = new ExecutorProvider(applicationComponent);
        this.appManagerProvider = new FragmentManagerProvider(applicationComponent);
        // The presenter is cached and shared across repeated inject calls.
        this.presenterProvider =
                DoubleCheck.provider(AllInquiryPresenterFactory.create(modelProvider, moduleProvider,
                        errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
    }

    /**
     * The first get() builds the presenter, and with it the model.
     */
    private AllInquiryActivity injectActivity(AllInquiryActivity instance) {
        // If an app component method returns null while the model or presenter is being built, the
        // adapter's check throws from inside this get().
        com.jess.arms.base.BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
        return instance;
    }

    @Override
    public void inject(AllInquiryActivity activity) {
        // The activity passed in is itself the injected object, so nothing needs to be returned.
        injectActivity(activity);
    }

    /**
     * Only the Builder calls this, after its null checks.
     */
    private AllInquiryComponent2(com.jess.arms.di.component.AppComponent applicationComponent, ConsultView activityViewModule) {
        // All provider fields are set before the constructor returns, so inject can be called
        // right after build().
        initialize(applicationComponent, activityViewModule);
    }

    /**
     * The nested providers each fetch from the app component on every get() and throw on null.
     */
    private static class FragmentManagerProvider implements Provider<com.jess.arms.integration.AppManager> {
        private final com.jess.arms.di.component.AppComponent appComponent;

        FragmentManagerProvider(com.jess.arms.di.component.AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public com.jess.arms.integration.AppManager get() {
            // checkNotNull throws a NullPointerException carrying this message when appManager()
            // returns null.
            return Preconditions.checkNotNull(appComponent.appManager(),
                    "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Adapter for appComponent.imageLoader(), following the same pattern as the class above.
     */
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

    /**
     * Adapter for appComponent.rxErrorHandler(); only the presenter factory receives it.
     */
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

    /**
     * Adapter for appComponent.application(); both the model factory and the presenter factory
     * receive it.
     */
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

    /**
     * Adapter for appComponent.gson(); only the model factory receives it.
     */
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

    /**
     * Adapter for appComponent.repositoryManager(); only the model factory receives it.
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

    /**
     * Setters reject null, and build() fails fast if either value is missing.
     */
    private static final class Builder implements AllInquiryComponentApi.AllInquiryComponentBuilder {
        /**
         * Stays null until setAllInquiryModule is called, and build() checks it first.
         */
        private ConsultView module;
        private com.jess.arms.di.component.AppComponent appComponent;

        @Override
        public AllInquiryComponentApi build() {
            // The module is checked before the app component, so when both are unset the failure
            // names ConsultView.
            Preconditions.checkBuilderRequirement(module, ConsultView.class);
            Preconditions.checkBuilderRequirement(appComponent, com.jess.arms.di.component.AppComponent.class);
            // The builder keeps its values, so calling build() again makes a second, independent
            // component.
            return new AllInquiryComponent2(appComponent, module);
        }

        @Override
        public Builder setAppComponent(com.jess.arms.di.component.AppComponent appComponent) {
            // Returns this so setters can chain; calling it again replaces the earlier value.
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        @Override
        public Builder setAllInquiryModule(ConsultView module) {
            // The view object is stored unchanged and later reaches the presenter factory through
            // InstanceFactory.
            this.module = Preconditions.checkNotNull(module);
            return this;
        }
    }
}
