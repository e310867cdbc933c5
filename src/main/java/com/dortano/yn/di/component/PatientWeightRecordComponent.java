/*
 * Wires a PatientWeightRecordActivity with its presenter and an RxPermissions instance. Callers
 * get the builder through the PatientWeightRecordComponentBuilder interface, supply an
 * AppComponent and an ActivityHostView2, and call build. The private constructor runs initialize
 * once, and inject then pulls both objects from the wired providers. App-wide services are fetched
 * from the AppComponent on each get through nested wrappers. The model, presenter and
 * RxPermissions are DoubleCheck-memoized, so one component instance hands the same objects to
 * every inject call.
 */
package com.dortano.yn.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.dortano.yn.contract.ActivityHostView2;
import com.dortano.yn.di.module.RxPermissionsFactory;
import com.dortano.yn.mvp.model.PatientWeightRecordModel;
import com.dortano.yn.mvp.model.PatientWeightRecordModel_Factory;
import com.dortano.yn.mvp.presenter.PatientWeightRecordPresenter;
import com.dortano.yn.mvp.presenter.PatientWeightRecordPresenterFactory;
import com.dortano.yn.mvp.ui.activity.PatientWeightRecordActivity;
import com.dortano.yn.mvp.ui.activity.PatientWeightRecordPermissionInjector;
import com.tbruyelle.rxpermissions2.RxPermissions;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class PatientWeightRecordComponent implements PatientWeightRecordComponent2 {
    /**
     * Wraps the ActivityHostView2 given to the builder; it feeds both the presenter factory and
     * the RxPermissions factory.
     */
    private Provider<ActivityHostView2> moduleProvider;
    private Provider<com.jess.arms.integration.AppManager> appManagerProvider;
    private Provider<Gson> gsonProvider;
    private Provider<com.jess.arms.integration.IRepositoryManager> repositoryManagerProvider;
    private Provider<Application> applicationProvider;
    private Provider<PatientWeightRecordModel> modelProvider;
    private Provider<RxErrorHandler> errorHandlerProvider;
    private Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider;
    private Provider<PatientWeightRecordPresenter> presenterProvider;
    /**
     * Memoized RxPermissions built from the host view provider; it is injected after the
     * presenter.
     */
    private Provider<RxPermissions> adapterProvider;

    /**
     * The parameter order is AppComponent then host view, the reverse of the order in which build
     * checks them.
     */
    private PatientWeightRecordComponent(com.jess.arms.di.component.AppComponent  applicationComponent, ActivityHostView2 activityViewModule) {
        initialize(applicationComponent,activityViewModule);
    }

    /**
     * The return type is the builder interface, so callers reach only its setters and build, while
     * the concrete Builder stays private.
     */
    public static PatientWeightRecordComponentBuilder builder() {
        return new Builder();
    }



    /**
     * Assignment order matters because each create call captures the providers it receives. The
     * AppComponent wrappers come before the model factory, the model and host view providers
     * before the presenter factory, and the host view provider before the RxPermissions factory.
     * Nothing memoized is built here; creation waits for the first get.
     */
    private void initialize(
            final com.jess.arms.di.component.AppComponent  applicationComponent, ActivityHostView2 activityViewModule) {
        this.repositoryManagerProvider = new AppManagerProvider(applicationComponent);
        this.gsonProvider = new GsonProvider(applicationComponent);
        this.applicationProvider = new ApplicationProvider(applicationComponent);
        this.modelProvider =
                DoubleCheck.provider(PatientWeightRecordModel_Factory.create(repositoryManagerProvider, gsonProvider,
                        applicationProvider));
        // InstanceFactory returns the same supplied object on every get, so no DoubleCheck is
        // needed because there is nothing to build.
        this.moduleProvider = InstanceFactory.create(activityViewModule);
        this.errorHandlerProvider = new ErrorHandlerProvider(applicationComponent);
        // ExecutorProvider supplies the ImageLoader and FragmentManagerProvider the AppManager.
        this.imageLoaderProvider = new ExecutorProvider(applicationComponent);
        this.appManagerProvider = new FragmentManagerProvider(applicationComponent);
        // The model provider is handed over as a raw Provider, so its element type is not checked
        // at compile time against what the presenter factory takes.
        this.presenterProvider =
                DoubleCheck.provider(PatientWeightRecordPresenterFactory.create((Provider) modelProvider, moduleProvider,
                        errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
        this.adapterProvider =
                DoubleCheck.provider(RxPermissionsFactory.create( moduleProvider));
    }

    /**
     * The first call builds the presenter and then the RxPermissions, and later calls on the same
     * component get the same two objects. The RxPermissions goes in through
     * PatientWeightRecordPermissionInjector rather than the base-activity injector.
     */
    private PatientWeightRecordActivity injectActivity(PatientWeightRecordActivity instance) {
        /*注入*/
        com.jess.arms.base.BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());

        PatientWeightRecordPermissionInjector.injectRxPermissions(instance,adapterProvider.get());

        return instance;
    }

    @Override
    public void inject(PatientWeightRecordActivity activity) {
        injectActivity(activity);
    }



    /**
     * Stores the two inputs. Each setter rejects null with NullPointerException and returns this
     * for chaining, and a repeated call overwrites the earlier value.
     */
    private static final class Builder implements PatientWeightRecordComponentBuilder {

        private com.jess.arms.di.component.AppComponent appComponent;
        private ActivityHostView2 module;

        @Override
        public  PatientWeightRecordComponentBuilder setAppComponent(com.jess.arms.di.component.AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        @Override
        public PatientWeightRecordComponentBuilder setPatientWeightRecordModule(ActivityHostView2 module) {
            this.module = Preconditions.checkNotNull(module);
            return this;
        }


        @Override
        public PatientWeightRecordComponent2 build() {
            // Throws IllegalStateException if the host view was never set, then makes the same
            // check for the AppComponent. Each successful call yields a fresh component with its
            // own memoized objects.
            Preconditions.checkBuilderRequirement(module, ActivityHostView2.class);
            Preconditions.checkBuilderRequirement(appComponent, com.jess.arms.di.component.AppComponent.class);
            return new PatientWeightRecordComponent(appComponent, module);
        }
    }


    /**
     * Reads repositoryManager() from the AppComponent on every get without caching, and throws
     * NullPointerException with the message if it is null. The five wrappers below do the same for
     * Gson, Application, RxErrorHandler, ImageLoader and AppManager respectively.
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
