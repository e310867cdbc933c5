/*
 * Builds the PrescriptionOrderPresenter for PrescriptionOrderFragment from a
 * PrescriptionOrderModule and the app component. The module itself is handed to two factories. One
 * combines it with the cached model to produce the PrescriptionOrderModel2 held in viewModule, and
 * the other produces the PrescriptionOrderView held in repositoryModule. The presenter is created
 * from those two plus four app-service providers, not from the model provider directly. The model,
 * both module-derived objects and the presenter sit behind DoubleCheck, so each exists at most
 * once per component.
 */
package com.dortano.yn.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.dortano.yn.contract.PrescriptionOrderModel2;
import com.dortano.yn.contract.PrescriptionOrderView;
import com.dortano.yn.di.module.ApplicationProviderFactory;
import com.dortano.yn.di.module.PrescriptionOrderFactory;
import com.dortano.yn.di.module.PrescriptionOrderModule;
import com.dortano.yn.mvp.model.PrescriptionOrderModel;
import com.dortano.yn.mvp.model.PrescriptionOrderModelProvider;
import com.dortano.yn.mvp.presenter.PrescriptionOrderPresenter;
import com.dortano.yn.mvp.presenter.PrescriptionOrderPresenterFactory;
import com.dortano.yn.mvp.ui.fragment.PrescriptionOrderFragment;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class DaggerPrescriptionOrderComponent implements PrescriptionOrderComponent {
    // viewModule holds the PrescriptionOrderModel2 produced from the module and model.
    // repositoryModule holds the PrescriptionOrderView produced from the module alone.
    private Provider<PrescriptionOrderModel2> viewModule;
    private Provider<PrescriptionOrderView> repositoryModule;
    // Shared model, built once. Its only consumer in this class is PrescriptionOrderFactory.
    private Provider<PrescriptionOrderModel> modelProvider;
    private Provider<Application> applicationProvider;
    private Provider<RxErrorHandler> errorHandlerProvider;
    private Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider;
    private Provider<com.jess.arms.integration.AppManager> appManagerProvider;
    private Provider<PrescriptionOrderPresenter> presenterProvider;
    private Provider<com.jess.arms.integration.IRepositoryManager> repositoryManagerProvider;
    private Provider<Gson> gsonProvider;

    // Parameter order is module, then app component. Builder.build passes them in that order after
    // checking that both are set.
    private DaggerPrescriptionOrderComponent(PrescriptionOrderModule viewModuleParam, com.jess.arms.di.component.AppComponent appComponent) {
        initialize(viewModuleParam, appComponent);
    }

    // Returns the concrete Builder. Its constructor is private, so this is the only way to obtain
    // one.
    public static Builder builder() {
        return new Builder();
    }

    // The three app-service providers must exist before the model provider, and the model before
    // the PrescriptionOrderFactory call. Both module-derived providers must exist before the
    // presenter. Each factory receives the fields' current values, so a field not yet assigned
    // would be passed as null.
    @SuppressWarnings("unchecked")
    private void initialize(final PrescriptionOrderModule viewModuleParam, final com.jess.arms.di.component.AppComponent appComponent) {
        this.repositoryManagerProvider = new PrescriptionOrderComponent_ManagerProvider(appComponent);
        this.gsonProvider = new PrescriptionOrderComponent_GsonProvider(appComponent);
        this.applicationProvider = new PrescriptionOrderComponent_ApplicationProvider(appComponent);
        this.modelProvider = DoubleCheck.provider(
                PrescriptionOrderModelProvider.create(repositoryManagerProvider, gsonProvider, applicationProvider));
        // Combines the module with the cached model provider. The DoubleCheck wrapper gives every
        // consumer one PrescriptionOrderModel2.
        this.viewModule = DoubleCheck.provider(PrescriptionOrderFactory.create(viewModuleParam, modelProvider));
        // Uses only the module and yields the single PrescriptionOrderView for this component.
        this.repositoryModule = DoubleCheck.provider(ApplicationProviderFactory.create(viewModuleParam));
        this.errorHandlerProvider = new PrescriptionOrderComponent_ErrorHandlerProvider(appComponent);
        this.imageLoaderProvider = new PrescriptionOrderComponent_ExecutorProvider(appComponent);
        this.appManagerProvider = new PrescriptionOrderComponent_CacheProvider(appComponent);
        // The presenter receives the PrescriptionOrderModel2 and PrescriptionOrderView providers
        // first, then the error handler, application, image loader and app manager.
        this.presenterProvider =
                DoubleCheck.provider(
                        PrescriptionOrderPresenterFactory.create(
                                viewModule,
                                repositoryModule,
                                errorHandlerProvider,
                                applicationProvider,
                                imageLoaderProvider,
                                appManagerProvider));
    }

    @Override
    public void inject(PrescriptionOrderFragment fragment) {
        injectPrescriptionOrderFragment(fragment);
    }

    // The presenter's first get() triggers the DoubleCheck build. Later calls on this component,
    // including injecting another fragment, return the same presenter.
    private PrescriptionOrderFragment injectPrescriptionOrderFragment(PrescriptionOrderFragment instance) {
        com.jess.arms.base.BaseFragment_MembersInjector.injectMPresenter(instance, presenterProvider.get());
        return instance;
    }

    // Standalone builder with no interface. Callers chain prescriptionOrderModule and
    // appComponent, in either order, before build().
    public static final class Builder {
        private PrescriptionOrderModule viewModule;

        private com.jess.arms.di.component.AppComponent appComponent;

        private Builder() {
        }

        /**
         * Null is rejected here with NullPointerException rather than at build time. A second call
         * replaces the stored module.
         */
        public Builder prescriptionOrderModule(PrescriptionOrderModule viewModule) {
            this.viewModule = Preconditions.checkNotNull(viewModule);
            return this;
        }

        public Builder appComponent(com.jess.arms.di.component.AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        /**
         * Throws IllegalStateException naming PrescriptionOrderModule if it was never set. That
         * check runs before the app component check.
         */
        public PrescriptionOrderComponent build() {
            Preconditions.checkBuilderRequirement(viewModule, PrescriptionOrderModule.class);
            Preconditions.checkBuilderRequirement(appComponent, com.jess.arms.di.component.AppComponent.class);
            return new DaggerPrescriptionOrderComponent(viewModule, appComponent);
        }
    }

    // Reads the app component's appManager() on each call without caching; a null result throws.
    private static class PrescriptionOrderComponent_CacheProvider implements Provider<com.jess.arms.integration.AppManager> {
        private final com.jess.arms.di.component.AppComponent appComponent;

        PrescriptionOrderComponent_CacheProvider(com.jess.arms.di.component.AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public com.jess.arms.integration.AppManager get() {
            return Preconditions.checkNotNull(
                    appComponent.appManager(),
                    "Cannot return null from a non-@Nullable component method");
        }
    }

    // Supplies the ImageLoader. Each get() re-reads it from the app component and rejects null.
    private static class PrescriptionOrderComponent_ExecutorProvider implements Provider<com.jess.arms.http.imageloader.ImageLoader> {
        private final com.jess.arms.di.component.AppComponent appComponent;

        PrescriptionOrderComponent_ExecutorProvider(com.jess.arms.di.component.AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public com.jess.arms.http.imageloader.ImageLoader get() {
            return Preconditions.checkNotNull(
                    appComponent.imageLoader(),
                    "Cannot return null from a non-@Nullable component method");
        }
    }

    // Feeds the RxErrorHandler to the presenter factory, re-read per call and null-checked.
    private static class PrescriptionOrderComponent_ErrorHandlerProvider implements Provider<RxErrorHandler> {
        private final com.jess.arms.di.component.AppComponent appComponent;

        PrescriptionOrderComponent_ErrorHandlerProvider(com.jess.arms.di.component.AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public RxErrorHandler get() {
            return Preconditions.checkNotNull(
                    appComponent.rxErrorHandler(),
                    "Cannot return null from a non-@Nullable component method");
        }
    }

    // This single Application provider is shared by the model and presenter factories.
    private static class PrescriptionOrderComponent_ApplicationProvider implements Provider<Application> {
        private final com.jess.arms.di.component.AppComponent appComponent;

        PrescriptionOrderComponent_ApplicationProvider(com.jess.arms.di.component.AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public Application get() {
            return Preconditions.checkNotNull(
                    appComponent.application(),
                    "Cannot return null from a non-@Nullable component method");
        }
    }

    // Gson reaches only the model provider.
    private static class PrescriptionOrderComponent_GsonProvider implements Provider<Gson> {
        private final com.jess.arms.di.component.AppComponent appComponent;

        PrescriptionOrderComponent_GsonProvider(com.jess.arms.di.component.AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public Gson get() {
            return Preconditions.checkNotNull(
                    appComponent.gson(),
                    "Cannot return null from a non-@Nullable component method");
        }
    }

    // Repository manager, likewise used only to build the model.
    private static class PrescriptionOrderComponent_ManagerProvider implements Provider<com.jess.arms.integration.IRepositoryManager> {
        private final com.jess.arms.di.component.AppComponent appComponent;

        PrescriptionOrderComponent_ManagerProvider(com.jess.arms.di.component.AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public com.jess.arms.integration.IRepositoryManager get() {
            return Preconditions.checkNotNull(
                    appComponent.repositoryManager(),
                    "Cannot return null from a non-@Nullable component method");
        }
    }
}
