/*
 * Wires AddMedicalPlanActivity. The Builder takes an AppComponent and a MedicalView, initialize()
 * connects the providers once, and inject() sets only the activity's presenter. App-level services
 * (repository manager, Gson, application, error handler, image loader, app manager) are fetched
 * through forwarding providers that query the AppComponent on every get(). The model and presenter
 * are wrapped in DoubleCheck, so one of each exists per component instance, created on first
 * request.
 */
package com.dortano.yn.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.dortano.yn.contract.MedicalView;
import com.dortano.yn.mvp.model.AddMedicalPlanModel;
import com.dortano.yn.mvp.model.AddMedicalPlanModel_Factory;
import com.dortano.yn.mvp.presenter.AddMedicalPlanPresenter;
import com.dortano.yn.mvp.presenter.AddMedicalPlanPresenter_Factory;
import com.dortano.yn.mvp.ui.activity.AddMedicalPlanActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@SuppressWarnings("unchecked")
public final class DaggerAddMedicalPlanComponent implements AddMedicalPlanComponent {
    /**
     * Cached provider; the model is built from the repository manager, Gson and application
     * providers the first time the presenter needs it.
     */
    private Provider<AddMedicalPlanModel> addMedicalPlanModel;
    /**
     * Returns the exact MedicalView passed to the builder, unchanged, on every get().
     */
    private Provider<MedicalView> module;
    private Provider<RxErrorHandler> errorHandlerProvider;
    private Provider<Application> applicationProvider;
    private Provider<ImageLoader> imageLoaderProvider;
    private Provider<AppManager> appManagerProvider;
    private Provider<IRepositoryManager> repositoryManagerProvider;
    private Provider<Gson> gsonProvider;
    private Provider<AddMedicalPlanPresenter> addMedicalPlanPresenter;

    /**
     * Private, so instances come only from Builder.build(), which has already verified that both
     * inputs are present.
     */
    private DaggerAddMedicalPlanComponent(
            AppComponent appComponentParam,
            MedicalView moduleParam) {
        initialize(appComponentParam, moduleParam);
    }

    public static AddMedicalPlanComponent.Builder builder() {
        return new Builder();
    }

    /**
     * Only the inherited presenter field is injected; get() builds the presenter, and with it the
     * model, on the first call only.
     */
    private AddMedicalPlanActivity injectAddMedicalPlanActivity(AddMedicalPlanActivity instance) {
        BaseActivity_MembersInjector.injectMPresenter(instance, addMedicalPlanPresenter.get());
        return instance;
    }

    /**
     * Assignment order matters because each factory captures the provider objects held at call
     * time. The model needs repositoryManagerProvider, gsonProvider and applicationProvider
     * already set, and the presenter needs the model and the remaining providers.
     */
    private void initialize(final AppComponent appComponentParam, final MedicalView moduleParam) {
        this.repositoryManagerProvider = new com_jess_arms_di_component_AppComponent_h(appComponentParam);
        this.gsonProvider = new com_jess_arms_di_component_AppComponent_b(appComponentParam);
        this.applicationProvider = new com_jess_arms_di_component_AppComponent_a(appComponentParam);
        this.addMedicalPlanModel = DoubleCheck.provider(AddMedicalPlanModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
        this.module = InstanceFactory.create(moduleParam);
        this.errorHandlerProvider = new com_jess_arms_di_component_AppComponent_c(appComponentParam);
        this.imageLoaderProvider = new com_jess_arms_di_component_AppComponent_d(appComponentParam);
        this.appManagerProvider = new com_jess_arms_di_component_AppComponent_f(appComponentParam);
        // addMedicalPlanModel::get makes a new Provider whose get() delegates to the cached one,
        // so the presenter still receives the single memoized model.
        this.addMedicalPlanPresenter = DoubleCheck.provider(AddMedicalPlanPresenter_Factory.create(addMedicalPlanModel::get, module, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
    }

    @Override
    public void inject(AddMedicalPlanActivity activity) {
        injectAddMedicalPlanActivity(activity);
    }

    /**
     * Collects the two required inputs; each setter fails fast with NullPointerException on null
     * and returns this for chaining.
     */
    private static final class Builder implements AddMedicalPlanComponent.Builder {
        private MedicalView module;

        private AppComponent appComponent;

        @Override
        public AddMedicalPlanComponent build() {
            // A never-set input makes build() throw IllegalStateException. The view is checked
            // first, so with nothing set, the error names MedicalView.
            Preconditions.checkBuilderRequirement(module, MedicalView.class);
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            return new DaggerAddMedicalPlanComponent(appComponent, module);
        }

        @Override
        public Builder module(MedicalView view) {
            this.module = Preconditions.checkNotNull(view);
            return this;
        }

        @Override
        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }
    }

    /**
     * Looks up AppComponent.application() on every get(); a null result throws NullPointerException with the
     * message below.
     */
    private static class com_jess_arms_di_component_AppComponent_a implements Provider<Application> {
        private final AppComponent appComponent;

        com_jess_arms_di_component_AppComponent_a(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public Application get() {
            return Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Forwards to AppComponent.gson() on every call, uncached; a null result throws
     * NullPointerException with the shown message. The _c, _d, _f and _h classes below do the same
     * for their own accessors.
     */
    private static class com_jess_arms_di_component_AppComponent_b implements Provider<Gson> {
        private final AppComponent appComponent;

        com_jess_arms_di_component_AppComponent_b(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public Gson get() {
            return Preconditions.checkNotNull(appComponent.gson(), "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class com_jess_arms_di_component_AppComponent_c implements Provider<RxErrorHandler> {
        private final AppComponent appComponent;

        com_jess_arms_di_component_AppComponent_c(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public RxErrorHandler get() {
            return Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class com_jess_arms_di_component_AppComponent_d implements Provider<ImageLoader> {
        private final AppComponent appComponent;

        com_jess_arms_di_component_AppComponent_d(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public ImageLoader get() {
            return Preconditions.checkNotNull(appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class com_jess_arms_di_component_AppComponent_f implements Provider<AppManager> {
        private final AppComponent appComponent;

        com_jess_arms_di_component_AppComponent_f(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public AppManager get() {
            return Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class com_jess_arms_di_component_AppComponent_h implements Provider<IRepositoryManager> {
        private final AppComponent appComponent;

        com_jess_arms_di_component_AppComponent_h(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public IRepositoryManager get() {
            return Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
        }
    }
}
