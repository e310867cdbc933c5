/*
 * Wires a SportRecordFragment to its presenter. The caller gets a private Builder typed as
 * SportRecordComponent.Builder and passes a SportView and an AppComponent. build() checks both
 * before initialize() creates providers: uncached adapters over AppComponent accessors, a
 * DoubleCheck-cached SportRecordModel, the view wrapped as a fixed instance, and a cached
 * presenter. inject() stores that presenter in the fragment through the base-fragment injector, so
 * the target here is a fragment, not an activity.
 */
package com.dortano.yn.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.base.BaseFragment_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.dortano.yn.contract.SportView;
import com.dortano.yn.mvp.model.SportRecordModel;
import com.dortano.yn.mvp.model.SportRecordModel_Factory;
import com.dortano.yn.mvp.presenter.SportRecordPresenter;
import com.dortano.yn.mvp.presenter.SportRecordPresenter_Factory;
import com.dortano.yn.mvp.ui.fragment.SportRecordFragment;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerSportRecordComponent  implements SportRecordComponent {
    private Provider<IRepositoryManager> repositoryManagerProvider;

    private Provider<Gson> gsonProvider;

    private Provider<Application> applicationProvider;

    /**
     * Built at most once per component from the repository manager, Gson and application adapters.
     */
    private Provider<SportRecordModel> modelProvider;

    /**
     * Always yields the SportView given to the builder.
     */
    private Provider<SportView> view;

    private Provider<RxErrorHandler> errorHandlerProvider;

    private Provider<ImageLoader> imageLoaderProvider;

    private Provider<AppManager> appManagerProvider;

    /**
     * Cached, so every inject() on this component hands out the same presenter.
     */
    private Provider<SportRecordPresenter> presenterProvider;

    private DaggerSportRecordComponent(Builder builder) {
        initialize(builder);
    }

    /**
     * Exposes only the interface methods; the concrete Builder class is private.
     */
    public static SportRecordComponent.Builder builder() {
        return new Builder();
    }

    @SuppressWarnings("unchecked")
    private void initialize(final Builder builder) {
        // Assigned first because the model factory below takes all three; moving them after it
        // would pass null fields.
        this.repositoryManagerProvider = new com_jess_arms_di_component_AppComponent_h(builder.appComponent);
        this.gsonProvider = new com_jess_arms_di_component_AppComponent_b(builder.appComponent);
        this.applicationProvider = new com_jess_arms_di_component_AppComponent_a(builder.appComponent);
        this.modelProvider =
                DoubleCheck.provider(
                        SportRecordModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
        // builder.view is non-null here, since build() rejected a missing view.
        this.view = InstanceFactory.create(builder.view);
        this.errorHandlerProvider = new com_jess_arms_di_component_AppComponent_c(builder.appComponent);
        this.imageLoaderProvider = new com_jess_arms_di_component_AppComponent_d(builder.appComponent);
        this.appManagerProvider = new com_jess_arms_di_component_AppComponent_f(builder.appComponent);
        // modelProvider::get forwards to the DoubleCheck, so the presenter still gets the one
        // cached model instead of a new one per call.
        this.presenterProvider =
                DoubleCheck.provider(
                        SportRecordPresenter_Factory.create(
                                modelProvider::get,
                                view,
                                errorHandlerProvider,
                                applicationProvider,
                                imageLoaderProvider,
                                appManagerProvider));
    }

    @Override
    public void inject(SportRecordFragment sportRecordFragment) {
        injectSportRecordFragment(sportRecordFragment);
    }

    /**
     * The presenter is created lazily on this first get(); BaseFragment_MembersInjector then sets
     * the fragment's mPresenter member.
     */
    private SportRecordFragment injectSportRecordFragment(SportRecordFragment instance) {
        BaseFragment_MembersInjector.injectMPresenter(instance, presenterProvider.get());
        return instance;
    }

    /**
     * Setters store non-null arguments and return this; a repeated call replaces the earlier
     * value.
     */
    private static final class Builder implements SportRecordComponent.Builder {
        private AppComponent appComponent;

        private SportView view;

        @Override
        public SportRecordComponent build() {
            // The view is checked before the AppComponent, so with neither set the message names
            // SportView.
            if (view == null) {
                throw new IllegalStateException(SportView.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            return new DaggerSportRecordComponent(this);
        }

        @Override
        public Builder view(SportView view) {
            // A null view throws NullPointerException here, before build() is reached.
            this.view = Preconditions.checkNotNull(view);
            return this;
        }

        @Override
        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }
    }

    /**
     * Every get() calls appComponent.repositoryManager() again; nothing is stored. A null result throws with the
     * message below.
     */
    private static class com_jess_arms_di_component_AppComponent_h
            implements Provider<IRepositoryManager> {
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

    /**
     * Same pattern for appComponent.gson(): no value is kept, and a null result throws on each
     * get().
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
     * Adapter for appComponent.application(), shared by the model factory and the presenter
     * factory.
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
     * Adapter for appComponent.rxErrorHandler(); only the presenter factory receives it.
     */
    private static class com_jess_arms_di_component_AppComponent_c
            implements Provider<RxErrorHandler> {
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
     * Adapter for appComponent.imageLoader(), likewise passed only to the presenter factory.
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
     * Adapter for appComponent.appManager(), also passed only to the presenter factory.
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
}
