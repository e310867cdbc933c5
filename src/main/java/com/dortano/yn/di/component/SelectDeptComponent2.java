/*
 * Builds the object graph for SelectDeptActivity from a SelectDeptModule and an AppComponent. In
 * initialize, the AppComponent services feed the SelectDeptModel factory. The module then turns
 * that model into a HospitalModel and supplies the HospitalListView. Both go, together with the
 * app services, into the SelectDeptPresenter factory. The model, repository, view and presenter
 * are wrapped in DoubleCheck, so each is created at most once per component, and inject passes the
 * cached presenter into the activity.
 */
package com.dortano.yn.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.dortano.yn.contract.HospitalListView;
import com.dortano.yn.contract.HospitalModel;
import com.dortano.yn.di.module.SelectDeptModule;
import com.dortano.yn.di.module.SelectDeptFactory2;
import com.dortano.yn.di.module.SelectDeptViewFactory;
import com.dortano.yn.mvp.model.SelectDeptModel;
import com.dortano.yn.mvp.model.SelectDeptModelFactory;
import com.dortano.yn.mvp.presenter.SelectDeptPresenter;
import com.dortano.yn.mvp.presenter.SelectDeptPresenterFactory;
import com.dortano.yn.mvp.ui.activity.SelectDeptActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class SelectDeptComponent2 implements SelectDeptComponent {

    /**
     * Set only in initialize. The four DoubleCheck-wrapped providers keep one instance each for as
     * long as this component lives.
     */
    private Provider<IRepositoryManager> repositoryManagerProvider;
    private Provider<Gson> gsonProvider;
    private Provider<Application> applicationProvider;
    private Provider<SelectDeptModel> selectDeptModelProvider;
    private Provider<HospitalModel> deptRepositoryProvider;
    private Provider<HospitalListView> deptViewProvider;
    private Provider<RxErrorHandler> rxErrorHandlerProvider;
    private Provider<ImageLoader> imageLoaderProvider;
    private Provider<AppManager> appManagerProvider;
    private Provider<SelectDeptPresenter> selectDeptPresenterProvider;

    /**
     * Reached only through SelectDeptComponentBuilder.build, after both arguments have been
     * checked for presence.
     */
    private SelectDeptComponent2(SelectDeptModule selectDeptModule, AppComponent appComponent) {

        initialize(selectDeptModule,appComponent);
    }

    /**
     * The builder's constructor is private, but this outer class may still call it, so this method
     * is the only way to get a builder.
     */
    public static  SelectDeptComponentBuilder builder(){
        return new SelectDeptComponentBuilder();
    }

    /**
     * The order follows the dependencies: Application and the other app services come first, then
     * the model, then the module-derived repository and view, and the presenter comes last because
     * it takes all of them.
     */
    private void initialize(SelectDeptModule selectDeptModule, AppComponent appComponent){

        this.repositoryManagerProvider = new AppManagerProvider(appComponent);
        this.gsonProvider = new GsonProvider(appComponent);
        this.applicationProvider = new ApplicationProvider(appComponent);
        // The first get builds a SelectDeptModel from the repository manager, Gson and Application
        // providers, and every later get returns that same object.
        this.selectDeptModelProvider = DoubleCheck.provider(SelectDeptModelFactory.create(repositoryManagerProvider,gsonProvider,applicationProvider));
        // The module converts the cached SelectDeptModel into the HospitalModel the presenter
        // receives. DoubleCheck keeps that result fixed after the first get.
        this.deptRepositoryProvider = DoubleCheck.provider(SelectDeptFactory2.create(selectDeptModule,selectDeptModelProvider));
        // Supplies the HospitalListView from the module and caches the first value returned.
        this.deptViewProvider = DoubleCheck.provider(SelectDeptViewFactory.create(selectDeptModule));
        this.rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponent);
        // ResourceProvider returns the AppComponent's ImageLoader.
        this.imageLoaderProvider = new ResourceProvider(appComponent);
        // ImageLoaderProvider returns the AppComponent's AppManager.
        this.appManagerProvider = new ImageLoaderProvider(appComponent);
        // Arguments go to the presenter factory in this order: repository, view, error handler,
        // Application, image loader, app manager. One presenter is created per component.
        this.selectDeptPresenterProvider = DoubleCheck.provider(SelectDeptPresenterFactory.create(deptRepositoryProvider,deptViewProvider,rxErrorHandlerProvider,applicationProvider,imageLoaderProvider,appManagerProvider));

    }

    @Override
    public void inject(SelectDeptActivity selectDeptActivity) {
        // The helper returns the instance, and that return value is discarded.
        injectSelectDeptActivity(selectDeptActivity);
    }

    private SelectDeptActivity injectSelectDeptActivity(SelectDeptActivity instance){

        // The first call creates the presenter and its model chain. Later calls on the same
        // component reuse that presenter.
        BaseActivity_MembersInjector.injectMPresenter(instance,selectDeptPresenterProvider.get());

        return instance;

    }



    /**
     * Collects the module and the AppComponent. Each setter rejects null, and a repeated call
     * replaces the earlier value.
     */
    public static final class SelectDeptComponentBuilder {
        private SelectDeptModule deptModule;

        private AppComponent appComponent;

        private SelectDeptComponentBuilder() {
        }

        public SelectDeptComponentBuilder setAppComponent(AppComponent component) {
            this.appComponent = Preconditions.checkNotNull(component);
            return this;
        }

        /**
         * Checks the module first and then the AppComponent. Whichever is still unset causes an
         * IllegalStateException naming its type.
         */
        public SelectDeptComponent build() {
            Preconditions.checkBuilderRequirement(deptModule, SelectDeptModule.class);
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            return new SelectDeptComponent2(deptModule, appComponent);
        }

        /**
         * Declared after build, but it must be called before build, or build fails.
         */
        public SelectDeptComponentBuilder setDeptModule(SelectDeptModule deptModule) {
            this.deptModule = Preconditions.checkNotNull(deptModule);
            return this;
        }
    }

    /**
     * Each adapter reads its AppComponent accessor on every get without caching. A null return
     * throws NullPointerException with the shown message.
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
