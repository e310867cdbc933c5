/*
 * Builds the object graph that gives AbnormalBloodPressureFragment its presenter, from an
 * app-level component and an AbnormalBloodPressureModule. The builder checks both inputs and
 * passes them to the private constructor, which runs initialize once to wire a chain of providers.
 * Providers for app-wide objects read from the app component on each call. The model, the two
 * module-backed values and the presenter are each memoized per component instance. Calling inject
 * pulls the presenter through that chain and stores it on the fragment.
 */
package com.dortano.yn.di.component;

import android.app.Application;

import com.dortano.yn.contract.AbnormalRecordModel;
import com.dortano.yn.contract.AbnormalRecordView;
import com.dortano.yn.di.module.AbnormalBloodPressureDelegateFactory;
import com.dortano.yn.di.module.AbnormalBloodPressureModule;
import com.dortano.yn.di.module.AbnormalBloodPressurePresenterFactory;
import com.dortano.yn.mvp.model.AbnormalBloodPressureModel;
import com.dortano.yn.mvp.model.AbnormalBloodPressureModelFactory;
import com.dortano.yn.mvp.presenter.AbnormalBloodPressurePresenter;
import com.dortano.yn.mvp.ui.fragment.AbnormalBloodPressureFragment;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class AbnormalBloodPressureComponentImpl implements AbnormalBloodPressureComponent {
  /**
   * Each Provider field is assigned once, in initialize, and is not changed afterwards, so none is
   * null once the constructor returns.
   */
  private javax.inject.Provider<com.jess.arms.integration.IRepositoryManager> repositoryManager;
  
  private javax.inject.Provider<com.google.gson.Gson> gson;
  
  private javax.inject.Provider<Application> application;
  
  private javax.inject.Provider<AbnormalBloodPressureModel> model;
  
  /**
   * Supplies the AbnormalRecordModel that the module's presenter factory builds from the model
   * provider, and is passed as the first argument when the presenter is built.
   */
  private javax.inject.Provider<AbnormalRecordModel> contractView;
  
  /**
   * Supplies the AbnormalRecordView made by the module's delegate factory, which needs only the
   * module itself.
   */
  private javax.inject.Provider<AbnormalRecordView> dataSource;
  
  private javax.inject.Provider<RxErrorHandler> rxErrorHandler;
  
  private javax.inject.Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoader;
  
  private javax.inject.Provider<com.jess.arms.integration.AppManager> appManager;
  
  /**
   * Memoized, so each inject call on one component instance receives the same presenter, and two
   * fragments injected through that component would share it.
   */
  private javax.inject.Provider<AbnormalBloodPressurePresenter> presenter;
  
  /**
   * Entry point for creating the component: set both module and appComponent on the returned
   * builder before calling build, or build throws.
   */
  public static AbnormalBloodPressureComponentBuilder newBuilder() {
    return new AbnormalBloodPressureComponentBuilder();
  }
  
  /**
   * Order is required: model needs repositoryManager, gson and application, and contractView needs model, so
   * those lines must stay ahead of their users.
   */
  private void initialize(final AbnormalBloodPressureModule abnormalBloodPressureModuleParam,
      final com.jess.arms.di.component.AppComponent appComponentParam) {
    // These three are thin adapters over appComponentParam with no caching of their own, so each
    // get() asks the app component again.
    this.repositoryManager = new CacheProvider(appComponentParam);
    this.gson = new GsonProvider(appComponentParam);
    this.application = new ApplicationProvider(appComponentParam);
    // DoubleCheck.provider memoizes the factory: the first get() builds the model from the three
    // upstream providers, and later calls return that same object.
    this.model = dagger.internal.DoubleCheck.provider(AbnormalBloodPressureModelFactory.create(this.repositoryManager, this.gson, this.application));
    // Memoizing this value and the next one means the presenter and any later reader see one
    // instance per component, built from the memoized model.
    this.contractView = dagger.internal.DoubleCheck.provider(AbnormalBloodPressurePresenterFactory.create(abnormalBloodPressureModuleParam, this.model));
    this.dataSource = dagger.internal.DoubleCheck.provider(AbnormalBloodPressureDelegateFactory.create(abnormalBloodPressureModuleParam));
    this.rxErrorHandler = new RxErrorHandlerProvider(appComponentParam);
    this.imageLoader = new ImageLoaderProvider(appComponentParam);
    this.appManager = new AppManagerProvider(appComponentParam);
    // The presenter factory receives providers rather than values, so nothing upstream is created
    // here; the whole chain is first built on presenter.get() during injection. Arguments are
    // matched by position, so their order must follow the factory's parameter list.
    this.presenter = dagger.internal.DoubleCheck.provider(com.dortano.yn.mvp.presenter.AbnormalBloodPressurePresenterFactory.create(this.contractView, this.dataSource, this.rxErrorHandler, this.application, this.imageLoader, this.appManager));
  }
  
  /**
   * Fetches the memoized presenter, writes it into the fragment's presenter field and returns the
   * same fragment.
   */
  private AbnormalBloodPressureFragment injectAbnormalBloodPressureFragment(
      AbnormalBloodPressureFragment instance) {
    // Fragment injection goes through com.jess.arms.base.BaseFragment_MembersInjector rather than the BaseActivity_MembersInjector used for
    // activities.
    com.jess.arms.base.BaseFragment_MembersInjector.injectMPresenter(instance, this.presenter.get());
    return instance;
  }
  
  @Override
  public void inject(AbnormalBloodPressureFragment fragment) {
    // Delegates to the private helper and drops its return value; calling it again for the same
    // component writes the same presenter instance.
    injectAbnormalBloodPressureFragment(fragment);
  }
  
  /**
   * Private, so a component can only come from the builder after both inputs have been checked.
   */
  private AbnormalBloodPressureComponentImpl(
      final AbnormalBloodPressureModule abnormalBloodPressureModuleParam,
      final com.jess.arms.di.component.AppComponent appComponentParam) {
    initialize(abnormalBloodPressureModuleParam, appComponentParam);
  }
  
  /**
   * Each nested provider keeps the app component and, on get(), calls one accessor, throwing
   * NullPointerException with the given message if that accessor returns null.
   */
  private static class AppManagerProvider implements javax.inject.Provider<com.jess.arms.integration.AppManager> {
    private final com.jess.arms.di.component.AppComponent appComponent;
    
    AppManagerProvider(final com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }
    
    @Override
    public com.jess.arms.integration.AppManager get() {
      return dagger.internal.Preconditions.checkNotNull(this.appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
    }
  }
  
  private static class ApplicationProvider implements javax.inject.Provider<Application> {
    private final com.jess.arms.di.component.AppComponent appComponent;
    
    ApplicationProvider(final com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }
    
    @Override
    public Application get() {
      return dagger.internal.Preconditions.checkNotNull(this.appComponent.application(), "Cannot return null from a non-@Nullable component method");
    }
  }
  
  private static class GsonProvider implements javax.inject.Provider<com.google.gson.Gson> {
    private final com.jess.arms.di.component.AppComponent appComponent;
    
    GsonProvider(final com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }
    
    @Override
    public com.google.gson.Gson get() {
      return dagger.internal.Preconditions.checkNotNull(this.appComponent.gson(), "Cannot return null from a non-@Nullable component method");
    }
  }
  
  private static class ImageLoaderProvider implements javax.inject.Provider<com.jess.arms.http.imageloader.ImageLoader> {
    private final com.jess.arms.di.component.AppComponent appComponent;
    
    ImageLoaderProvider(final com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }
    
    @Override
    public com.jess.arms.http.imageloader.ImageLoader get() {
      return dagger.internal.Preconditions.checkNotNull(this.appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method");
    }
  }
  
  /**
   * Supplies the IRepositoryManager from the app component's repositoryManager() accessor; the
   * model depends on it.
   */
  private static class CacheProvider implements javax.inject.Provider<com.jess.arms.integration.IRepositoryManager> {
    private final com.jess.arms.di.component.AppComponent appComponent;
    
    CacheProvider(final com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }
    
    @Override
    public com.jess.arms.integration.IRepositoryManager get() {
      return dagger.internal.Preconditions.checkNotNull(this.appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }
  
  private static class RxErrorHandlerProvider implements javax.inject.Provider<RxErrorHandler> {
    private final com.jess.arms.di.component.AppComponent appComponent;
    
    RxErrorHandlerProvider(final com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }
    
    @Override
    public RxErrorHandler get() {
      return dagger.internal.Preconditions.checkNotNull(this.appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
    }
  }
  
  /**
   * Collects the two required inputs; the setters return this for chaining and may be called
   * again, in which case the last value wins.
   */
  public static final class AbnormalBloodPressureComponentBuilder {
    private AbnormalBloodPressureModule module;
    
    private com.jess.arms.di.component.AppComponent appComponent;
    
    public AbnormalBloodPressureComponentBuilder module(final AbnormalBloodPressureModule module) {
      // Rejects null at once with NullPointerException, so a null module never reaches build.
      this.module = dagger.internal.Preconditions.checkNotNull(module);
      return this;
    }
    
    public AbnormalBloodPressureComponentBuilder appComponent(
        final com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = dagger.internal.Preconditions.checkNotNull(appComponent);
      return this;
    }
    
    public AbnormalBloodPressureComponent build() {
      // Each check throws IllegalStateException naming the missing type if its setter was never
      // called; the module is checked before the app component.
      dagger.internal.Preconditions.checkBuilderRequirement(this.module, AbnormalBloodPressureModule.class);
      dagger.internal.Preconditions.checkBuilderRequirement(this.appComponent, com.jess.arms.di.component.AppComponent.class);
      return new AbnormalBloodPressureComponentImpl(this.module, this.appComponent);
    }
    
    private AbnormalBloodPressureComponentBuilder() {}
  }
}
