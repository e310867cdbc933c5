/*
 * Wires BaseInfoActivity to its presenter. A builder collects an AppComponent and a DocInfoView,
 * and the constructor turns them into a chain of providers. inject() then pulls the presenter from
 * that chain and hands it to the activity. App-wide objects (application, Gson, repository
 * manager, error handler, image loader, app manager) are fetched from the AppComponent on every
 * request. The three models and the presenter are each wrapped in DoubleCheck, so one component
 * instance builds each of them at most once. No model or presenter is built until inject() first
 * asks for the presenter.
 */
package com.dortano.yn.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.dortano.yn.contract.DocInfoView;
import com.dortano.yn.mvp.model.BaseInfoModel;
import com.dortano.yn.mvp.model.BaseInfoModelFactory;
import com.dortano.yn.mvp.model.LoginSmsModel;
import com.dortano.yn.mvp.model.LoginSmsModelFactory;
import com.dortano.yn.mvp.model.PracticeCertificationModel;
import com.dortano.yn.mvp.model.PracticeCertificationModelFactory;
import com.dortano.yn.mvp.presenter.BaseInfoPresenter;
import com.dortano.yn.mvp.presenter.BaseInfoPresenter_Factory;
import com.dortano.yn.mvp.ui.activity.BaseInfoActivity;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class BaseInfoComponent2 implements BaseInfoComponent {
    private javax.inject.Provider<Application> applicationProvider;

    private javax.inject.Provider<Gson> gsonProvider;

    private javax.inject.Provider<IRepositoryManager> repositoryManagerProvider;

    /**
     * Cached per component: the first get() builds the model from the repository manager, Gson and
     * application providers, and later calls return that same instance.
     */
    private javax.inject.Provider<BaseInfoModel> modelProvider;

    /**
     * Wraps the DocInfoView given to the builder, so every get() returns that one object, which
     * the presenter receives as its view.
     */
    private javax.inject.Provider<DocInfoView> moduleProvider;

    private javax.inject.Provider<RxErrorHandler> errorHandlerProvider;

    private javax.inject.Provider<ImageLoader> imageLoaderProvider;

    private javax.inject.Provider<AppManager> appManagerProvider;

    /**
     * Cached like modelProvider and built from the same three providers, but it is a separate
     * instance. Sharing those inputs does not make the models share an object.
     */
    private javax.inject.Provider<PracticeCertificationModel> practiceCertificationModelProvider;

    private javax.inject.Provider<LoginSmsModel> loginSmsModelProvider;

    /**
     * Cached per component, so every activity injected through this component gets the same
     * presenter object.
     */
    private javax.inject.Provider<BaseInfoPresenter> presenterProvider;

    private BaseInfoComponent2(AppComponent appComponentParam, DocInfoView moduleParam) {
        initialize(appComponentParam, moduleParam);

    }

    /**
     * Callers must set both appComponent and module on the returned builder before build(),
     * otherwise build() throws.
     */
    public static Builder builder() {
        return new BaseInfoComponentBuilder();
    }

    /**
     * Assignment order matters here. Each provider field is read as a factory argument, so it must
     * be assigned before the line that passes it. Moving the model lines above the first three
     * assignments would hand the factories null providers. The unchecked warnings come from the
     * raw casts in the presenter step.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final AppComponent appComponentParam, final DocInfoView moduleParam) {
        this.repositoryManagerProvider = new RepositoryProvider(appComponentParam);
        this.gsonProvider = new GsonProvider(appComponentParam);
        this.applicationProvider = new ApplicationProvider(appComponentParam);
        this.modelProvider =
                dagger.internal.DoubleCheck.provider(BaseInfoModelFactory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
        this.moduleProvider = dagger.internal.InstanceFactory.create(moduleParam);
        this.errorHandlerProvider = new ErrorHandlerProvider(appComponentParam);
        this.imageLoaderProvider = new ImageLoaderProvider(appComponentParam);
        this.appManagerProvider = new AppManagerProvider(appComponentParam);
        this.practiceCertificationModelProvider =
                dagger.internal.DoubleCheck.provider(
                        PracticeCertificationModelFactory.create(
                                repositoryManagerProvider, gsonProvider, applicationProvider));
        this.loginSmsModelProvider =
                dagger.internal.DoubleCheck.provider(LoginSmsModelFactory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
        // Raw casts on the two model providers drop their generic types so they fit the presenter
        // factory's parameters. The presenter takes eight providers in this fixed order, including
        // both extra models.
        this.presenterProvider =
                dagger.internal.DoubleCheck.provider(
                        BaseInfoPresenter_Factory.create(
                                (javax.inject.Provider) modelProvider,
                                moduleProvider,
                                errorHandlerProvider,
                                applicationProvider,
                                imageLoaderProvider,
                                appManagerProvider,
                                practiceCertificationModelProvider,
                                (javax.inject.Provider) loginSmsModelProvider));
    }

    private BaseInfoActivity injectActivity(BaseInfoActivity instance) {
        // presenterProvider.get() builds the presenter only on its first call for this component.
        // Calling inject again, even with a different activity, passes the same presenter.
        com.jess.arms.base.BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
        return instance;
    }

    @Override
    public void inject(BaseInfoActivity activity) {
        injectActivity(activity);
    }

    private static final class BaseInfoComponentBuilder
            implements Builder {
        private DocInfoView module;

        private AppComponent appComponent;

        @Override
        public BaseInfoComponentBuilder appComponent(AppComponent appComponent) {
            // Fails at once with NullPointerException on a null AppComponent, so a bad argument
            // surfaces here rather than inside build().
            this.appComponent = dagger.internal.Preconditions.checkNotNull(appComponent);
            return this;
        }

        @Override
        public BaseInfoComponentBuilder module(DocInfoView module) {
            this.module = dagger.internal.Preconditions.checkNotNull(module);
            return this;
        }

        @Override
        public BaseInfoComponent build() {
            // Checks module first, then appComponent. Either one unset throws
            // IllegalStateException naming the missing type. The setters may be called in any
            // order, and a repeated call replaces the earlier value.
            dagger.internal.Preconditions.checkBuilderRequirement(module, DocInfoView.class);
            dagger.internal.Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            return new BaseInfoComponent2(appComponent, module);
        }
    }

    /**
     * Each of the six nested providers keeps the AppComponent and asks it again on every get(),
     * with no caching. A null answer becomes a NullPointerException with the message shown.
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
