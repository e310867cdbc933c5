/*
 * Wires QuestionnaireListActivity. The Builder requires an AppComponent and a QuestionnaireView,
 * initialize() connects all providers once, and inject() hands the activity its presenter.
 * App-level services come through forwarding providers that query the AppComponent each time get()
 * is called. The model and presenter sit behind DoubleCheck, so each is created once per component
 * instance, on first demand.
 */
package com.dortano.yn.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.dortano.yn.contract.QuestionnaireView;
import com.dortano.yn.mvp.model.QuestionnaireListModel;
import com.dortano.yn.mvp.model.QuestionnaireListModel_Factory;
import com.dortano.yn.mvp.presenter.QuestionnaireListPresenter;
import com.dortano.yn.mvp.presenter.QuestionnaireListPresenterFactory;
import com.dortano.yn.mvp.ui.activity.QuestionnaireListActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@SuppressWarnings("unchecked")
public final class DaggerQuestionnaireListComponent implements QuestionnaireListComponent {
    /**
     * Cached provider; the model is built from the repository manager, Gson and application
     * providers on its first get().
     */
    private Provider<QuestionnaireListModel> questionnaireListModel;
    /**
     * InstanceFactory returns the same QuestionnaireView object the builder received, on every
     * get().
     */
    private Provider<QuestionnaireView> module;
    private Provider<RxErrorHandler> errorHandlerProvider;
    private Provider<Application> applicationProvider;
    private Provider<ImageLoader> imageLoaderProvider;
    private Provider<AppManager> appManagerProvider;
    private Provider<IRepositoryManager> repositoryManagerProvider;
    private Provider<Gson> gsonProvider;
    private Provider<QuestionnaireListPresenter> questionnaireListPresenter;

    /**
     * Reachable only through Builder.build(), which has already confirmed that both inputs were
     * set.
     */
    private DaggerQuestionnaireListComponent(
            AppComponent appComponentParam,
            QuestionnaireView moduleParam) {
        initialize(appComponentParam, moduleParam);
    }

    public static QuestionnaireListComponent.Builder builder() {
        return new Builder();
    }

    /**
     * Each factory captures the providers held at the time of its create() call. The three
     * app-level providers must be assigned before the model, and the model before the presenter.
     */
    private void initialize(final AppComponent appComponentParam, final QuestionnaireView moduleParam) {
        this.repositoryManagerProvider = new com_jess_arms_di_component_AppComponent_h(appComponentParam);
        this.gsonProvider = new com_jess_arms_di_component_AppComponent_b(appComponentParam);
        this.applicationProvider = new com_jess_arms_di_component_AppComponent_a(appComponentParam);
        this.questionnaireListModel = DoubleCheck.provider(QuestionnaireListModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
        this.module = InstanceFactory.create(moduleParam);
        this.errorHandlerProvider = new com_jess_arms_di_component_AppComponent_c(appComponentParam);
        this.imageLoaderProvider = new com_jess_arms_di_component_AppComponent_d(appComponentParam);
        this.appManagerProvider = new com_jess_arms_di_component_AppComponent_f(appComponentParam);
        // questionnaireListModel::get wraps the cached provider in a new Provider whose get()
        // still returns the one memoized model. The presenter itself is cached, so repeated
        // inject() calls share it.
        this.questionnaireListPresenter = DoubleCheck.provider(QuestionnaireListPresenterFactory.create(questionnaireListModel::get, module, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
    }

    /**
     * Only the inherited presenter field is injected; the first get() builds the presenter and,
     * through it, the model.
     */
    private QuestionnaireListActivity injectQuestionnaireListActivity(QuestionnaireListActivity instance) {
        BaseActivity_MembersInjector.injectMPresenter(instance, questionnaireListPresenter.get());
        return instance;
    }

    @Override
    public void inject(QuestionnaireListActivity activity) {
        injectQuestionnaireListActivity(activity);
    }

    /**
     * Each setter rejects null with NullPointerException and returns this for chaining.
     */
    private static final class Builder implements QuestionnaireListComponent.Builder {
        private QuestionnaireView module;

        private AppComponent appComponent;

        @Override
        public QuestionnaireListComponent build() {
            // build() throws IllegalStateException if an input was never set. The view is checked
            // first, so with neither set, the message names QuestionnaireView.
            Preconditions.checkBuilderRequirement(module, QuestionnaireView.class);
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            return new DaggerQuestionnaireListComponent(appComponent, module);
        }

        @Override
        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        @Override
        public Builder module(QuestionnaireView module) {
            this.module = Preconditions.checkNotNull(module);
            return this;
        }
    }

    /**
     * Adapts AppComponent.application() to a Provider; a null return raises NullPointerException with the
     * message below instead of leaking null into factories.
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
     * Forwards to AppComponent.gson() on each call, without caching; a null result throws
     * NullPointerException with the shown message.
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

    /**
     * Calls rxErrorHandler() afresh on each get(); only the presenter factory receives this
     * provider.
     */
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

    /**
     * Calls imageLoader() on every get() and rejects a null result.
     */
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

    /**
     * Calls appManager() on every get(), rejecting null with the shown message.
     */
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

    /**
     * Source of the repository manager for the model factory, resolved again on each get(); a null
     * result fails here with NullPointerException.
     */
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
