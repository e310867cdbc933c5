/*
 * Builds the PatientGroupInfoPresenter for PatientGroupInfoFragment and injects it through the
 * fragment base injector. build() hands the checked Builder to the constructor, and initialize
 * reads the module and AppComponent from it once. The cached PatientGroupInfoModel is turned by
 * the module into a GroupModel provider. The module also yields a GroupView provider, and both
 * join four AppComponent services as presenter inputs. Model, module products and presenter are
 * each created once per component, when inject first calls presenter.get().
 */
package com.dortano.yn.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.dortano.yn.contract.GroupModel;
import com.dortano.yn.contract.GroupView;
import com.dortano.yn.di.module.PatientGroupInfoDelegateFactory;
import com.dortano.yn.di.module.PatientGroupInfoModule;
import com.dortano.yn.mvp.model.PatientGroupInfoModel;
import com.dortano.yn.mvp.model.PatientGroupInfoModel_Factory;
import com.dortano.yn.mvp.presenter.PatientGroupInfoPresenter;
import com.dortano.yn.mvp.presenter.PatientGroupInfoPresenterFactory;
import com.dortano.yn.mvp.ui.fragment.PatientGroupInfoFragment;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Component for PatientGroupInfoFragment; built from AppComponent and a PatientGroupInfoModule held by the
 * Builder.
 */
public final class PatientGroupInfoComponentImpl implements PatientGroupInfoFragmentComponent {

    /**
     * Each field is assigned once in initialize; presenter is the only one read afterwards.
     */
    private Provider<IRepositoryManager> repositoryManager;
    private Provider<Gson> gson;
    private Provider<Application> application;
    private Provider<PatientGroupInfoModel> patientGroupInfoModel;
    private Provider<GroupModel> view;
    private Provider<GroupView> repository;
    private Provider<RxErrorHandler> rxErrorHandler;
    private Provider<ImageLoader> imageLoader;
    private Provider<AppManager> appManager;
    private Provider<PatientGroupInfoPresenter> presenter;

    /**
     * Receives the Builder only after build() has confirmed both fields are set.
     */
    private PatientGroupInfoComponentImpl(Builder builder) {
        initialize(builder);
    }

    /**
     * Returns a new Builder; patientGroupInfoModule and appComponent must both be set before
     * build().
     */
    public static Builder builder() {
        return new Builder();
    }

    @SuppressWarnings("unchecked")
    private void initialize(Builder builder) {
        // Field values are read at the moment they are passed to the factories below, so these
        // providers must be assigned before the model factory line.
        this.repositoryManager = new AppManagerProvider(builder.appComponent);
        this.gson = new GsonProvider(builder.appComponent);
        this.application = new ApplicationProvider(builder.appComponent);
        // The first get() builds PatientGroupInfoModel from the three providers; later calls reuse
        // it.
        this.patientGroupInfoModel =
                DoubleCheck.provider(
                        PatientGroupInfoModel_Factory.create(repositoryManager, gson, application));
        // Fully qualified because the imported PatientGroupInfoPresenterFactory from the presenter
        // package has the same simple name. This one, from di.module, makes the GroupModel
        // provider from the module and the cached model.
        this.view =
                DoubleCheck.provider(
                        com.dortano.yn.di.module.PatientGroupInfoPresenterFactory.create(builder.module, patientGroupInfoModel));
        // GroupView provider from the module alone, created once on first use.
        this.repository =
                DoubleCheck.provider(PatientGroupInfoDelegateFactory.create(builder.module));
        // Uncached pass-throughs; ResponseErrorHandlerProvider yields the ImageLoader and
        // ImageLoaderProvider the AppManager.
        this.rxErrorHandler = new RxErrorHandlerProvider(builder.appComponent);
        this.imageLoader = new ResponseErrorHandlerProvider(builder.appComponent);
        this.appManager = new ImageLoaderProvider(builder.appComponent);
        // Uses the presenter-package factory; caching means every fragment injected through this
        // component gets the same presenter.
        this.presenter = DoubleCheck.provider(PatientGroupInfoPresenterFactory.create(view, repository, rxErrorHandler, application, imageLoader, appManager));
    }

    @Override
    public void inject(PatientGroupInfoFragment fragment) {
        // The fragment returned by injectFragment is not used.
        injectFragment(fragment);
    }

    /**
     * Uses the fragment injector BaseFragment_MembersInjector; this is where the lazy graph is first resolved.
     */
    private PatientGroupInfoFragment injectFragment(PatientGroupInfoFragment instance) {
        com.jess.arms.base.BaseFragment_MembersInjector.injectMPresenter(instance, presenter.get());
        return instance;
    }

    /**
     * Fluent builder whose setters throw NullPointerException on null and overwrite any earlier
     * value.
     */
    public static final class Builder {
        private AppComponent appComponent;

        private PatientGroupInfoModule module;

        private Builder() {
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        public Builder patientGroupInfoModule(PatientGroupInfoModule patientGroupInfoModule) {
            this.module = Preconditions.checkNotNull(patientGroupInfoModule);
            return this;
        }

        /**
         * Throws IllegalStateException if the module or AppComponent was never set; the module is checked
         * first.
         */
        public PatientGroupInfoFragmentComponent build() {
            Preconditions.checkBuilderRequirement(module, PatientGroupInfoModule.class);
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            // Passing this Builder lets initialize read both fields; another build() call yields a
            // separate component with its own caches.
            return new PatientGroupInfoComponentImpl(this);
        }
    }

    /**
     * Uncached pass-through to AppComponent.repositoryManager(); null becomes a NullPointerException with the stated
     * message.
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
     * Reads appComponent.gson() each time, with the same null check as above.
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
     * Reads appComponent.application() each time; the model and the presenter both take it.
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

    /**
     * Reads appComponent.rxErrorHandler() each time; only the presenter uses it.
     */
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
     * Supplies the ImageLoader from appComponent.imageLoader(), uncached.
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
     * Supplies the AppManager from appComponent.appManager(), uncached.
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
