/*
 * Hand-wired dependency graph that gives a DrugStoreActivity its presenter. The Builder collects a
 * DrugStoreModule and an app-level AppComponent, and the private constructor runs initialize once
 * to wire every Provider field. inject then pulls the presenter from that wiring into the
 * activity. App-wide services come through small nested Provider classes that ask the AppComponent
 * on each get. The model, the two module-built objects and the presenter are wrapped in
 * DoubleCheck, so each is made once per component instance and reused afterwards.
 */
package com.dortano.yn.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.dortano.yn.contract.MessageView;
import com.dortano.yn.contract.ModelContractJ;
import com.dortano.yn.di.module.DrugStoreModule;
import com.dortano.yn.di.module.DrugStoreViewFactory;
import com.dortano.yn.mvp.model.DrugStoreModel;
import com.dortano.yn.mvp.model.DrugStoreModelFactory;
import com.dortano.yn.mvp.presenter.DrugStorePresenter;
import com.dortano.yn.mvp.presenter.DrugStorePresenterFactory;
import com.dortano.yn.mvp.ui.activity.DrugStoreActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DrugStoreComponent2 implements DrugStoreComponentApi {
    /**
     * Memoized MessageView built by DrugStoreViewFactory from the module; it is the presenter
     * factory's second argument.
     */
    private Provider<MessageView> drugStoreModuleProvider;
    private Provider<com.jess.arms.integration.AppManager> appManagerProvider;
    private Provider<Gson> gsonProvider;
    private Provider<com.jess.arms.integration.IRepositoryManager> repositoryManagerProvider;
    private Provider<Application> applicationProvider;
    /**
     * Memoized model; its first get builds it from the repository manager, Gson and Application
     * providers.
     */
    private Provider<DrugStoreModel> modelProvider;
    /**
     * Memoized ModelContractJ that the module derives from the model provider; it is the presenter
     * factory's first argument.
     */
    private Provider<ModelContractJ> drugStoreViewProvider;
    private Provider<RxErrorHandler> errorHandlerProvider;
    private Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider;
    /**
     * Memoized presenter: every inject on the same component instance receives the same presenter
     * object.
     */
    private Provider<DrugStorePresenter> presenterProvider;

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Assigns the fields in dependency order. Each create call keeps the Provider references it is
     * given, so a provider must be assigned before any create call that takes it; otherwise the
     * factory would hold null. The AppComponent wrappers come first, then the model, then the two
     * module-built providers, and the presenter last because it takes six of them. Nothing
     * memoized is built here.
     */
    private void initialize(final DrugStoreModule drugStoreModule, final com.jess.arms.di.component.AppComponent applicationComponent) {
        // AppManagerProvider supplies the IRepositoryManager, not the AppManager.
        this.repositoryManagerProvider = new AppManagerProvider(applicationComponent);
        this.gsonProvider = new GsonProvider(applicationComponent);
        this.applicationProvider = new ApplicationProvider(applicationComponent);
        // With DoubleCheck, the first get builds the model and later gets return that same object,
        // with locking so that concurrent first calls still build only one.
        this.modelProvider =
                DoubleCheck.provider(DrugStoreModelFactory.create(repositoryManagerProvider, gsonProvider,
                        applicationProvider));
        // the module exposes the model through its contract type
        this.drugStoreViewProvider = DoubleCheck.provider(com.dortano.yn.di.module.DrugStoreModelFactory.create(drugStoreModule, modelProvider));
        this.drugStoreModuleProvider = DoubleCheck.provider(DrugStoreViewFactory.create(drugStoreModule));
        this.errorHandlerProvider = new ErrorHandlerProvider(applicationComponent);
        // ExecutorProvider supplies the ImageLoader and FragmentManagerProvider the AppManager,
        // each read from the AppComponent.
        this.imageLoaderProvider = new ExecutorProvider(applicationComponent);
        this.appManagerProvider = new FragmentManagerProvider(applicationComponent);
        this.presenterProvider =
                DoubleCheck.provider(DrugStorePresenterFactory.create(drugStoreViewProvider, drugStoreModuleProvider,
                        errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
    }

    /**
     * Sets the activity's presenter through the base-activity members injector. The first
     * presenterProvider.get() is where the presenter is actually built, and later injects reuse
     * it.
     */
    private DrugStoreActivity injectDrugStoreActivity(DrugStoreActivity instance) {
        com.jess.arms.base.BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
        return instance;
    }

    @Override
    public void inject(DrugStoreActivity activity) {
        injectDrugStoreActivity(activity);
    }

    /**
     * Private, so instances come only from Builder.build, which has already checked both inputs.
     */
    private DrugStoreComponent2(DrugStoreModule drugStoreModule, com.jess.arms.di.component.AppComponent applicationComponent) {
        initialize(drugStoreModule, applicationComponent);
    }

    /**
     * Collects the two required inputs. Either setter throws NullPointerException on null; setters
     * may be called in any order or repeated, and the last value wins.
     */
    public static final class Builder {
        private DrugStoreModule drugStoreModule;
        private com.jess.arms.di.component.AppComponent applicationComponent;

        private Builder() {
        }

        public Builder drugStoreModule(DrugStoreModule drugStoreModule) {
            this.drugStoreModule = Preconditions.checkNotNull(drugStoreModule);
            return this;
        }

        public Builder appComponent(com.jess.arms.di.component.AppComponent applicationComponent) {
            this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
            return this;
        }

        /**
         * Throws IllegalStateException naming the missing class if a setter was never called,
         * checking the module before the AppComponent. Each call builds a new component with its
         * own memoized model and presenter.
         */
        public DrugStoreComponentApi build() {
            Preconditions.checkBuilderRequirement(drugStoreModule, DrugStoreModule.class);
            Preconditions.checkBuilderRequirement(applicationComponent, com.jess.arms.di.component.AppComponent.class);
            return new DrugStoreComponent2(drugStoreModule, applicationComponent);
        }
    }

    /**
     * Reads repositoryManager() from the AppComponent on every get, with no caching. A null result
     * throws NullPointerException with the given message. The other nested wrappers follow the
     * same pattern for their own service.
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
