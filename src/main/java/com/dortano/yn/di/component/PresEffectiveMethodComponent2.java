/*
 * Supplies PresEffectiveMethodActivity with its presenter. The builder collects an AppComponent
 * and a PrescriptionEffectView, the constructor chains them into providers, and inject() passes
 * the presenter to the activity. The model and the presenter are wrapped in DoubleCheck, so each
 * exists at most once per component and is built only when first requested. The remaining app-wide
 * objects are taken from the AppComponent anew on every request. The view is the single instance
 * given to the builder.
 */
package com.dortano.yn.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.dortano.yn.contract.PrescriptionEffectView;
import com.dortano.yn.mvp.model.PresEffectiveMethodModel;
import com.dortano.yn.mvp.model.PresEffectiveMethodModelFactory;
import com.dortano.yn.mvp.presenter.PresEffectiveMethodPresenter;
import com.dortano.yn.mvp.presenter.PresEffectiveMethodPresenterFactory;
import com.dortano.yn.mvp.ui.activity.PresEffectiveMethodActivity;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class PresEffectiveMethodComponent2 implements PresEffectiveMethodComponent {
    private javax.inject.Provider<Application> applicationProvider;

    private javax.inject.Provider<Gson> gsonProvider;

    private javax.inject.Provider<IRepositoryManager> repositoryManagerProvider;

    /**
     * Created on the first get() from the repository manager, Gson and application providers, then
     * returned unchanged on every later call.
     */
    private javax.inject.Provider<PresEffectiveMethodModel> modelProvider;

    /**
     * Always yields the PrescriptionEffectView handed to the builder's view() method.
     */
    private javax.inject.Provider<PrescriptionEffectView> moduleProvider;

    private javax.inject.Provider<RxErrorHandler> errorHandlerProvider;

    private javax.inject.Provider<ImageLoader> imageLoaderProvider;

    private javax.inject.Provider<AppManager> appManagerProvider;

    /**
     * Cached per component, so one presenter serves every activity injected through this instance.
     */
    private javax.inject.Provider<PresEffectiveMethodPresenter> presenterProvider;

    private PresEffectiveMethodComponent2(AppComponent appComponentParam, PrescriptionEffectView moduleParam) {
        initialize(appComponentParam, moduleParam);

    }

    /**
     * Both appComponent and view must be called on the returned builder before build(), or build()
     * throws.
     */
    public static Builder builder() {
        return new PresEffectiveMethodComponentBuilder();
    }

    /**
     * Each provider is assigned before a later line passes it as an argument. Swapping lines would
     * give a factory a still-null field. The unchecked warning suppressed here comes from the raw
     * cast on modelProvider.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final AppComponent appComponentParam, final PrescriptionEffectView moduleParam) {
        this.repositoryManagerProvider = new RepositoryProvider(appComponentParam);
        this.gsonProvider = new GsonProvider(appComponentParam);
        this.applicationProvider = new ApplicationProvider(appComponentParam);
        this.modelProvider =
                dagger.internal.DoubleCheck.provider(PresEffectiveMethodModelFactory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
        this.moduleProvider = dagger.internal.InstanceFactory.create(moduleParam);
        this.errorHandlerProvider = new ErrorHandlerProvider(appComponentParam);
        this.imageLoaderProvider = new ImageLoaderProvider(appComponentParam);
        this.appManagerProvider = new AppManagerProvider(appComponentParam);
        // The presenter factory takes six providers in this order: model, view, error handler,
        // application, image loader and app manager.
        this.presenterProvider =
                dagger.internal.DoubleCheck.provider(
                        PresEffectiveMethodPresenterFactory.create(
                                (javax.inject.Provider) modelProvider, moduleProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
    }

    private PresEffectiveMethodActivity injectActivity(PresEffectiveMethodActivity instance) {
        // Asking for the presenter here triggers its one-time construction, and any later inject
        // on this component gets the same object.
        com.jess.arms.base.BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
        return instance;
    }

    @Override
    public void inject(PresEffectiveMethodActivity activity) {
        injectActivity(activity);
    }

    private static final class PresEffectiveMethodComponentBuilder
            implements Builder {
        private PrescriptionEffectView module;

        private AppComponent appComponent;

        @Override
        public PresEffectiveMethodComponentBuilder appComponent(AppComponent appComponent) {
            // Rejects a null AppComponent with NullPointerException right away.
            this.appComponent = dagger.internal.Preconditions.checkNotNull(appComponent);
            return this;
        }

        /**
         * This setter is named view, unlike the module setters of the other builders here, but it
         * fills the field called module. A null argument throws NullPointerException.
         */
        @Override
        public PresEffectiveMethodComponentBuilder view(PrescriptionEffectView module) {
            this.module = dagger.internal.Preconditions.checkNotNull(module);
            return this;
        }

        @Override
        public PresEffectiveMethodComponent build() {
            // Checks the view first, then appComponent. Either one missing throws
            // IllegalStateException naming its type, and a second call to a setter simply
            // overwrites the first value.
            dagger.internal.Preconditions.checkBuilderRequirement(module, PrescriptionEffectView.class);
            dagger.internal.Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            return new PresEffectiveMethodComponent2(appComponent, module);
        }
    }

    /**
     * The six nested providers each hold the AppComponent and call it again on every get(), with
     * no caching. A null answer is turned into a NullPointerException with the shown message.
     */
    private static class ApplicationProvider implements javax.inject.Provider<Application> {
        private final AppComponent component;

        ApplicationProvider(AppComponent component) {
            this.component = component;
        }

        @Override
        public Application get() {
            return dagger.internal.Preconditions.checkNotNull(component.application(), "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class ErrorHandlerProvider implements javax.inject.Provider<RxErrorHandler> {
        private final AppComponent component;

        ErrorHandlerProvider(AppComponent component) {
            this.component = component;
        }

        @Override
        public RxErrorHandler get() {
            return dagger.internal.Preconditions.checkNotNull(
                    component.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class ImageLoaderProvider implements javax.inject.Provider<ImageLoader> {
        private final AppComponent component;

        ImageLoaderProvider(AppComponent component) {
            this.component = component;
        }

        @Override
        public ImageLoader get() {
            return dagger.internal.Preconditions.checkNotNull(
                    component.imageLoader(), "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class AppManagerProvider implements javax.inject.Provider<AppManager> {
        private final AppComponent component;

        AppManagerProvider(AppComponent component) {
            this.component = component;
        }

        @Override
        public AppManager get() {
            return dagger.internal.Preconditions.checkNotNull(component.appManager(), "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class GsonProvider implements javax.inject.Provider<Gson> {
        private final AppComponent component;

        GsonProvider(AppComponent component) {
            this.component = component;
        }

        @Override
        public Gson get() {
            return dagger.internal.Preconditions.checkNotNull(
                    component.gson(), "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class RepositoryProvider implements javax.inject.Provider<IRepositoryManager> {
        private final AppComponent component;

        RepositoryProvider(AppComponent component) {
            this.component = component;
        }

        @Override
        public IRepositoryManager get() {
            return dagger.internal.Preconditions.checkNotNull(
                    component.repositoryManager(), "Cannot return null from a non-@Nullable component method");
        }
    }
}
