/*
 * Wires DataStatisticalAnalysisActivity. A Builder gathers an AppComponent and a
 * DoctorStatisticsView, initialize() links the providers once, and inject() supplies the
 * activity's presenter. Application-wide services are pulled through forwarding providers that
 * call the AppComponent on each get(). The model and presenter are memoized with DoubleCheck, so
 * one of each is made per component instance, on first use.
 */
package com.dortano.yn.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.dortano.yn.contract.DoctorStatisticsView;
import com.dortano.yn.mvp.model.DataStatisticalAnalysisModel;
import com.dortano.yn.mvp.model.DataStatisticalAnalysisModel_Factory;
import com.dortano.yn.mvp.presenter.DataStatisticalAnalysisPresenter;
import com.dortano.yn.mvp.presenter.DataStatisticalAnalysisPresenter_Factory;
import com.dortano.yn.mvp.ui.activity.DataStatisticalAnalysisActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@SuppressWarnings("unchecked")
public final class DaggerDataStatisticalAnalysisComponent implements DataStatisticalAnalysisComponent {
    /**
     * Typed by the contract interface DoctorStatisticsModel, so the presenter factory receives the
     * model only through that type, even though DataStatisticalAnalysisModel_Factory creates it.
     */
    private Provider<com.dortano.yn.contract.DoctorStatisticsModel> dataStatisticalAnalysisModel;
    /**
     * Returns the exact view object handed to the builder on every get().
     */
    private Provider<DoctorStatisticsView> module;
    private Provider<RxErrorHandler> errorHandlerProvider;
    private Provider<Application> applicationProvider;
    private Provider<ImageLoader> imageLoaderProvider;
    private Provider<AppManager> appManagerProvider;
    private Provider<IRepositoryManager> repositoryManagerProvider;
    private Provider<Gson> gsonProvider;
    private Provider<DataStatisticalAnalysisPresenter> dataStatisticalAnalysisPresenter;

    /**
     * Only Builder.build() calls this, after both inputs have passed the presence checks.
     */
    private DaggerDataStatisticalAnalysisComponent(
            AppComponent appComponentParam,
            DoctorStatisticsView moduleParam) {
        initialize(appComponentParam, moduleParam);
    }

    /**
     * Declared to return DataStatisticalAnalysisComponentBuilder, the interface the nested Builder
     * implements, so callers see only that interface.
     */
    public static DataStatisticalAnalysisComponentBuilder builder() {
        return new Builder();
    }

    /**
     * Providers are assigned before any factory that consumes them, because create() captures
     * whatever each field holds at that moment. Reordering, for example building the presenter
     * before the model, would pass null into the factory.
     */
    private void initialize(final AppComponent appComponentParam, final DoctorStatisticsView moduleParam) {
        this.repositoryManagerProvider = new com_jess_arms_di_component_AppComponent_h(appComponentParam);
        this.gsonProvider = new com_jess_arms_di_component_AppComponent_b(appComponentParam);
        this.applicationProvider = new com_jess_arms_di_component_AppComponent_a(appComponentParam);
        // DoubleCheck keeps the first model it gets from the factory and returns that object on
        // every later get(), even under concurrent first calls.
        this.dataStatisticalAnalysisModel =
                DoubleCheck.provider(
                        DataStatisticalAnalysisModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
        this.module = InstanceFactory.create(moduleParam);
        this.errorHandlerProvider = new com_jess_arms_di_component_AppComponent_c(appComponentParam);
        this.imageLoaderProvider = new com_jess_arms_di_component_AppComponent_d(appComponentParam);
        this.appManagerProvider = new com_jess_arms_di_component_AppComponent_f(appComponentParam);
        // The cached model provider is passed directly here, not through a method reference. Since
        // the presenter is cached too, every inject() on this component shares one presenter.
        this.dataStatisticalAnalysisPresenter =
                DoubleCheck.provider(
                        DataStatisticalAnalysisPresenter_Factory.create(
                                dataStatisticalAnalysisModel,
                                module,
                                errorHandlerProvider,
                                applicationProvider,
                                imageLoaderProvider,
                                appManagerProvider));
    }

    /**
     * Only the inherited presenter field is set; the first get() here is what builds the model and
     * presenter.
     */
    private DataStatisticalAnalysisActivity injectDataStatisticalAnalysisActivity(
            DataStatisticalAnalysisActivity instance) {
        BaseActivity_MembersInjector.injectMPresenter(instance, dataStatisticalAnalysisPresenter.get());
        return instance;
    }

    @Override
    public void inject(DataStatisticalAnalysisActivity activity) {
        injectDataStatisticalAnalysisActivity(activity);
    }

    /**
     * Setters throw NullPointerException on a null argument. build() throws IllegalStateException
     * naming the first unset type, checked view before AppComponent.
     */
    private static final class Builder implements DataStatisticalAnalysisComponentBuilder {
        private DoctorStatisticsView module;

        private AppComponent appComponent;

        @Override
        public DataStatisticalAnalysisComponent build() {
            Preconditions.checkBuilderRequirement(module, DoctorStatisticsView.class);
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            return new DaggerDataStatisticalAnalysisComponent(appComponent, module);
        }

        @Override
        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        @Override
        public Builder module(DoctorStatisticsView module) {
            this.module = Preconditions.checkNotNull(module);
            return this;
        }
    }

    /**
     * Null from app-level application() is turned into a NullPointerException at get() time rather than
     * reaching the model.
     */
    private static class com_jess_arms_di_component_AppComponent_a implements Provider<Application> {
        private final AppComponent appComponent;

        com_jess_arms_di_component_AppComponent_a(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public Application get() {
            return Preconditions.checkNotNull(
                    appComponent.application(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Uncached bridge to AppComponent.gson(), called again on each get(); the model factory
     * receives this provider alongside the repository manager and application.
     */
    private static class com_jess_arms_di_component_AppComponent_b implements Provider<Gson> {
        private final AppComponent appComponent;

        com_jess_arms_di_component_AppComponent_b(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public Gson get() {
            return Preconditions.checkNotNull(
                    appComponent.gson(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Bridge to rxErrorHandler(). A null return becomes a NullPointerException carrying the shown
     * message.
     */
    private static class com_jess_arms_di_component_AppComponent_c implements Provider<RxErrorHandler> {
        private final AppComponent appComponent;

        com_jess_arms_di_component_AppComponent_c(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public RxErrorHandler get() {
            return Preconditions.checkNotNull(
                    appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Forwards to imageLoader() on every get(); only the presenter factory consumes it.
     */
    private static class com_jess_arms_di_component_AppComponent_d implements Provider<ImageLoader> {
        private final AppComponent appComponent;

        com_jess_arms_di_component_AppComponent_d(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public ImageLoader get() {
            return Preconditions.checkNotNull(
                    appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Forwards to appManager() on every get() without caching; a null return throws
     * NullPointerException.
     */
    private static class com_jess_arms_di_component_AppComponent_f implements Provider<AppManager> {
        private final AppComponent appComponent;

        com_jess_arms_di_component_AppComponent_f(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public AppManager get() {
            return Preconditions.checkNotNull(
                    appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * repositoryManager() supplies the repository manager the model factory needs; null from it fails fast here.
     */
    private static class com_jess_arms_di_component_AppComponent_h implements Provider<IRepositoryManager> {
        private final AppComponent appComponent;

        com_jess_arms_di_component_AppComponent_h(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public IRepositoryManager get() {
            return Preconditions.checkNotNull(
                    appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
        }
    }
}
