package com.dortano.yn.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.dortano.yn.contract.MessageView;
import com.dortano.yn.contract.ModelContractJ;
import com.dortano.yn.di.module.DrugStoreContractModelFactory;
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

/**
 * Unlike the other components, this one takes a module object whose factories adapt the model and
 * view into the types the presenter expects.
 */
public final class DrugStoreComponent2 implements DrugStoreComponentApi {
    private Provider<MessageView> drugStoreModuleProvider;
    private Provider<com.jess.arms.c.f_2> fragmentManagerProvider;
    private Provider<Gson> gsonProvider;
    private Provider<com.jess.arms.c.k> appManagerProvider;
    private Provider<Application> applicationProvider;
    private Provider<DrugStoreModel> modelProvider;
    private Provider<ModelContractJ> drugStoreViewProvider;
    private Provider<RxErrorHandler> errorHandlerProvider;
    private Provider<com.jess.arms.b.e.c_2> executorProvider;
    private Provider<DrugStorePresenter> presenterProvider;

    public static Builder builder() {
        return new Builder();
    }

    /**
     * The model provider must be assigned before the contract factory captures it, or that factory
     * would hold null.
     */
    private void initialize(final DrugStoreModule drugStoreModule, final com.jess.arms.a.a.a_2 applicationComponent) {
        this.appManagerProvider = new AppManagerProvider(applicationComponent);
        this.gsonProvider = new GsonProvider(applicationComponent);
        this.applicationProvider = new ApplicationProvider(applicationComponent);
        this.modelProvider =
                DoubleCheck.provider(DrugStoreModelFactory.create(appManagerProvider, gsonProvider,
                        applicationProvider));
        // the module exposes the model through its contract type
        this.drugStoreViewProvider = DoubleCheck.provider(DrugStoreContractModelFactory.create(drugStoreModule, modelProvider));
        // The view comes from the module rather than a plain instance wrapper, and is cached per
        // component.
        this.drugStoreModuleProvider = DoubleCheck.provider(DrugStoreViewFactory.create(drugStoreModule));
        this.errorHandlerProvider = new ErrorHandlerProvider(applicationComponent);
        this.executorProvider = new ExecutorProvider(applicationComponent);
        this.fragmentManagerProvider = new FragmentManagerProvider(applicationComponent);
        // The presenter takes the adapted contract provider, not the raw model provider.
        this.presenterProvider =
                DoubleCheck.provider(DrugStorePresenterFactory.create(drugStoreViewProvider, drugStoreModuleProvider,
                        errorHandlerProvider, applicationProvider, executorProvider, fragmentManagerProvider));
    }

    private DrugStoreActivity injectDrugStoreActivity(DrugStoreActivity instance) {
        com.jess.arms.base.c_2.a(instance, presenterProvider.get());
        return instance;
    }

    @Override
    public void inject(DrugStoreActivity activity) {
        injectDrugStoreActivity(activity);
    }

    private DrugStoreComponent2(DrugStoreModule drugStoreModule, com.jess.arms.a.a.a_2 applicationComponent) {
        initialize(drugStoreModule, applicationComponent);
    }

    /**
     * Public builder without an interface; a null module or app component is rejected at set time
     * or at build().
     */
    public static final class Builder {
        private DrugStoreModule drugStoreModule;
        private com.jess.arms.a.a.a_2 applicationComponent;

        private Builder() {
        }

        public Builder drugStoreModule(DrugStoreModule drugStoreModule) {
            this.drugStoreModule = Preconditions.checkNotNull(drugStoreModule);
            return this;
        }

        public Builder appComponent(com.jess.arms.a.a.a_2 applicationComponent) {
            this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
            return this;
        }

        public DrugStoreComponentApi build() {
            Preconditions.checkBuilderRequirement(drugStoreModule, DrugStoreModule.class);
            Preconditions.checkBuilderRequirement(applicationComponent, com.jess.arms.a.a.a_2.class);
            return new DrugStoreComponent2(drugStoreModule, applicationComponent);
        }
    }

    /**
     * App-level providers read through on each call and refuse null results.
     */
    private static class AppManagerProvider implements Provider<com.jess.arms.c.k> {

        private final com.jess.arms.a.a.a_2 appComponent;

        AppManagerProvider(com.jess.arms.a.a.a_2 appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public com.jess.arms.c.k get() {
            return Preconditions.checkNotNull(appComponent.h(),
                    "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class GsonProvider implements Provider<Gson> {
        private final com.jess.arms.a.a.a_2 appComponent;

        GsonProvider(com.jess.arms.a.a.a_2 appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public Gson get() {
            return Preconditions.checkNotNull(appComponent.b(),
                    "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class ApplicationProvider implements Provider<Application> {
        private final com.jess.arms.a.a.a_2 appComponent;

        ApplicationProvider(com.jess.arms.a.a.a_2 appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public Application get() {
            return Preconditions.checkNotNull(appComponent.a(),
                    "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class ErrorHandlerProvider implements Provider<RxErrorHandler> {
        private final com.jess.arms.a.a.a_2 appComponent;

        ErrorHandlerProvider(com.jess.arms.a.a.a_2 appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public RxErrorHandler get() {
            return Preconditions.checkNotNull(appComponent.c(),
                    "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class ExecutorProvider implements Provider<com.jess.arms.b.e.c_2> {
        private final com.jess.arms.a.a.a_2 appComponent;

        ExecutorProvider(com.jess.arms.a.a.a_2 appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public com.jess.arms.b.e.c_2 get() {
            return Preconditions.checkNotNull(appComponent.d(),
                    "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class FragmentManagerProvider implements Provider<com.jess.arms.c.f_2> {
        private final com.jess.arms.a.a.a_2 appComponent;

        FragmentManagerProvider(com.jess.arms.a.a.a_2 appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public com.jess.arms.c.f_2 get() {
            return Preconditions.checkNotNull(appComponent.f(),
                    "Cannot return null from a non-@Nullable component method");
        }
    }

}
