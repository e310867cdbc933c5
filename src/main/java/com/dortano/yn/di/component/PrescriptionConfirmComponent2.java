/*
 * Builds the object graph for PrescriptionConfirmActivity. The builder takes an AppComponent and a
 * PrescriptionConfirmView and checks that both are set, then the constructor wires a chain of
 * providers in initialize. App-wide services are read from the AppComponent through small adapter
 * providers. The model and presenter are wrapped in DoubleCheck, so each component instance
 * creates each of them at most once. inject hands that presenter, which is built from the view
 * given to the builder, to the activity through BaseActivity_MembersInjector.
 */
package com.dortano.yn.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.dortano.yn.contract.PrescriptionConfirmView;
import com.dortano.yn.mvp.model.PrescriptionConfirmModel;
import com.dortano.yn.mvp.presenter.PrescriptionConfirmPresenter;
import com.dortano.yn.mvp.presenter.PrescriptionConfirmPresenter_Factory;
import com.dortano.yn.mvp.model.PrescriptionConfirmModelFactory;
import com.dortano.yn.mvp.ui.activity.PrescriptionConfirmActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class PrescriptionConfirmComponent2 implements PrescriptionConfirmComponent {

    /**
     * All providers are assigned once in initialize and never replaced, so the DoubleCheck ones
     * return the same object for the component's whole lifetime.
     */
    private Provider<IRepositoryManager> repositoryManagerProvider;
    private Provider<Gson> gsonProvider;
    private Provider<Application> applicationProvider;
    private Provider<PrescriptionConfirmModel> prescriptionConfirmModelProvider;
    private Provider<PrescriptionConfirmView> prescriptionConfirmModuleProvider;
    private Provider<RxErrorHandler> rxErrorHandlerProvider;
    private Provider<ImageLoader> imageLoaderProvider;
    private Provider<AppManager> appManagerProvider;
    private Provider<PrescriptionConfirmPresenter> prescriptionConfirmPresenterProvider;

    /**
     * Private, so instances come only from Builder.build, which has already rejected a missing
     * view or AppComponent.
     */
    private PrescriptionConfirmComponent2(AppComponent appComponent,PrescriptionConfirmView prescriptionConfirmModuleView) {

        initialize(appComponent,prescriptionConfirmModuleView);

    }

    /**
     * Returns a new Builder on every call, so graphs built from separate builders share no model
     * or presenter.
     */
    public static PrescriptionConfirmComponentBuilder builder() {
        return new Builder();
    }


    /**
     * Each provider is created before any provider that takes it as an argument: Gson and
     * Application come before the model factory, and the model comes before the presenter. This
     * method calls no get itself.
     */
    private void initialize(AppComponent appComponent,PrescriptionConfirmView prescriptionConfirmModuleView){

        // AppManagerProvider returns the AppComponent's IRepositoryManager, which matches the type
        // of this field.
        this.repositoryManagerProvider = new AppManagerProvider(appComponent);
        this.gsonProvider = new GsonProvider(appComponent);
        this.applicationProvider = new ApplicationProvider(appComponent);
        // The first get builds the model from the repository manager, Gson and Application
        // providers, and every later get returns that same instance. Locking keeps concurrent
        // first calls from creating two.
        this.prescriptionConfirmModelProvider = DoubleCheck.provider(PrescriptionConfirmModelFactory.create(repositoryManagerProvider,gsonProvider,applicationProvider));
        // Wraps the exact view object passed to the builder, and get returns it unchanged. create
        // rejects null.
        this.prescriptionConfirmModuleProvider = InstanceFactory.create(prescriptionConfirmModuleView);
        this.rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponent);
        // ResourceProvider returns the AppComponent's ImageLoader.
        this.imageLoaderProvider = new ResourceProvider(appComponent);
        // ImageLoaderProvider returns the AppComponent's AppManager, which matches the type of
        // appManagerProvider.
        this.appManagerProvider = new ImageLoaderProvider(appComponent);
        // The presenter factory receives providers, not values, in this order: model, view, error
        // handler, Application, image loader, app manager. The DoubleCheck wrapper gives one
        // presenter per component.
        this.prescriptionConfirmPresenterProvider = DoubleCheck.provider(PrescriptionConfirmPresenter_Factory.create((javax.inject.Provider) prescriptionConfirmModelProvider,prescriptionConfirmModuleProvider,rxErrorHandlerProvider,applicationProvider,imageLoaderProvider,appManagerProvider));

    }

    @Override
    public void inject(PrescriptionConfirmActivity prescriptionConfirmActivity) {
       // The helper returns the instance, and that return value is discarded here.
       injectPrescriptionConfirmActivity(prescriptionConfirmActivity);
    }

    private PrescriptionConfirmActivity injectPrescriptionConfirmActivity(PrescriptionConfirmActivity instance){

        // The first inject builds the presenter, and through it the model. A second inject on the
        // same component receives the same presenter object.
        BaseActivity_MembersInjector.injectMPresenter(instance,prescriptionConfirmPresenterProvider.get());

        return instance;

    }

    /**
     * Setters may be called in any order. A repeated call overwrites the earlier value.
     */
    private static final class Builder implements PrescriptionConfirmComponentBuilder{

        private PrescriptionConfirmView prescriptionConfirmModule;
        private AppComponent appComponent;


        @Override
        public Builder setAppComponent(AppComponent component) {
            // A null component fails at once with NullPointerException instead of later inside
            // build.
            this.appComponent = Preconditions.checkNotNull(component);
            return  this;
        }

        @Override
        public Builder setModule(PrescriptionConfirmView module) {
            this.prescriptionConfirmModule = Preconditions.checkNotNull(module);
            return  this;
        }


        @Override
        public PrescriptionConfirmComponent build() {
            // If either setter was never called, this throws IllegalStateException naming the
            // missing type, and no component is created.
            Preconditions.checkBuilderRequirement(prescriptionConfirmModule,PrescriptionConfirmView.class);
            Preconditions.checkBuilderRequirement(appComponent,AppComponent.class);
            return new PrescriptionConfirmComponent2(appComponent,prescriptionConfirmModule);
        }
    }

    /**
     * Each nested adapter keeps the AppComponent and calls its accessor on every get, so nothing
     * is cached at this level. A null result throws NullPointerException with the shown message.
     */
    private static class AppManagerProvider implements Provider<IRepositoryManager> {

        private final AppComponent appComponent;

        AppManagerProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public IRepositoryManager get() {
            return Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class GsonProvider implements Provider<Gson> {

        private final AppComponent appComponent;

        GsonProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public Gson get() {
            return Preconditions.checkNotNull(appComponent.gson(), "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class ApplicationProvider implements Provider<Application> {

        private final AppComponent appComponent;

        ApplicationProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public Application get() {
            return Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class RxErrorHandlerProvider implements Provider<RxErrorHandler> {

        private final AppComponent appComponent;

        RxErrorHandlerProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public RxErrorHandler get() {
            return Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class ResourceProvider implements Provider<ImageLoader> {

        private final AppComponent appComponent;

        ResourceProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public ImageLoader get() {
            return Preconditions.checkNotNull(appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class ImageLoaderProvider implements Provider<AppManager> {

        private final AppComponent appComponent;

        ImageLoaderProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public AppManager get() {
            return Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
        }
    }
}
