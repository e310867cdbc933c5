/*
 * Wires the presenter for SystemMsgActivity from an app-level component and a PatientView supplied
 * through the SystemMsgComponent.Builder contract. The builder checks both inputs and calls the
 * private constructor, which builds the provider chain once in initialize. App-wide objects come
 * from the app component on each request, and the PatientView is returned as given. The model and
 * the presenter are memoized per component. Calling inject pulls the presenter and writes it onto
 * the activity.
 */
package com.dortano.yn.di.component;

import android.app.Application;

import com.dortano.yn.contract.PatientView;
import com.dortano.yn.mvp.model.SystemMsgModel;
import com.dortano.yn.mvp.model.SystemMsgModelFactory;
import com.dortano.yn.mvp.presenter.SystemMsgPresenter;
import com.dortano.yn.mvp.presenter.SystemMsgPresenterFactory;
import com.dortano.yn.mvp.ui.activity.SystemMsgActivity;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class SystemMsgComponentImpl implements SystemMsgComponent {
  private javax.inject.Provider<com.jess.arms.integration.IRepositoryManager> repositoryManager;
  
  private javax.inject.Provider<Application> application;
  
  private javax.inject.Provider<com.google.gson.Gson> gson;
  
  private javax.inject.Provider<SystemMsgModel> model;
  
  /**
   * Holds the PatientView instance given to the builder's view setter, returned unchanged by each
   * get().
   */
  private javax.inject.Provider<PatientView> module;
  
  private javax.inject.Provider<RxErrorHandler> rxErrorHandler;
  
  private javax.inject.Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoader;
  
  private javax.inject.Provider<com.jess.arms.integration.AppManager> appManager;
  
  /**
   * Memoized, so repeated inject calls on one component share one presenter.
   */
  private javax.inject.Provider<SystemMsgPresenter> presenter;
  
  /**
   * Returns the builder through the SystemMsgComponent.Builder interface; both inputs must be set
   * before build.
   */
  public static SystemMsgComponent.Builder newBuilder() {
    return new SystemMsgComponentBuilderImpl();
  }
  
  private void initialize(final com.jess.arms.di.component.AppComponent appComponentParam, final PatientView moduleParam) {
    // These adapters hold only the app component, so each get() reads its current value again.
    this.repositoryManager = new CacheProvider(appComponentParam);
    this.gson = new GsonProvider(appComponentParam);
    this.application = new ApplicationProvider(appComponentParam);
    // DoubleCheck makes the first get() create the model from the three upstream providers and
    // later calls reuse it.
    this.model = dagger.internal.DoubleCheck.provider(SystemMsgModelFactory.create(this.repositoryManager, this.gson, this.application));
    // The view was already checked for null by the builder before reaching this point.
    this.module = dagger.internal.InstanceFactory.create(moduleParam);
    this.rxErrorHandler = new RxErrorHandlerProvider(appComponentParam);
    this.imageLoader = new ImageLoaderProvider(appComponentParam);
    this.appManager = new AppManagerProvider(appComponentParam);
    // this.model::get forwards to the memoized model provider, so the presenter sees one cached
    // model. Creation waits until the first presenter.get() during injection.
    this.presenter = dagger.internal.DoubleCheck.provider(SystemMsgPresenterFactory.create(this.model::get, this.module, this.rxErrorHandler, this.application, this.imageLoader, this.appManager));
  }
  
  /**
   * Writes the memoized presenter into the activity's presenter field through the base activity
   * injector and returns the same activity.
   */
  private SystemMsgActivity injectSystemMsgActivity(SystemMsgActivity instance) {
    com.jess.arms.base.BaseActivity_MembersInjector.injectMPresenter(instance, this.presenter.get());
    return instance;
  }
  
  /**
   * Fulfils SystemMsgComponent by delegating to the private helper.
   */
  @Override
  public void inject(SystemMsgActivity activity) {
    injectSystemMsgActivity(activity);
  }
  
  /**
   * Private, so creation goes through the builder's checks.
   */
  private SystemMsgComponentImpl(final com.jess.arms.di.component.AppComponent appComponentParam, final PatientView moduleParam) {
    initialize(appComponentParam, moduleParam);
  }
  
  /**
   * Each nested provider forwards get() to one app component accessor and throws
   * NullPointerException with the given message if it returns null.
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
  
  /**
   * Supplies the IRepositoryManager from repositoryManager() for the model factory.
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
  
  /**
   * Implements SystemMsgComponent.Builder; the view is set through the method named view, and each
   * setter returns this for chaining.
   */
  private static final class SystemMsgComponentBuilderImpl implements SystemMsgComponent.Builder {
    private PatientView module;
    
    private com.jess.arms.di.component.AppComponent appComponent;
    
    @Override
    public SystemMsgComponent build() {
      // Throws IllegalStateException naming the missing type if either setter was never called,
      // checking the view first.
      dagger.internal.Preconditions.checkBuilderRequirement(this.module, PatientView.class);
      dagger.internal.Preconditions.checkBuilderRequirement(this.appComponent, com.jess.arms.di.component.AppComponent.class);
      // Passes appComponent first to match the constructor's parameter order.
      return new SystemMsgComponentImpl(this.appComponent, this.module);
    }
    
    @Override
    public SystemMsgComponentBuilderImpl appComponent(final com.jess.arms.di.component.AppComponent appComponent) {
      // Rejects null with NullPointerException; a later call overwrites the earlier value.
      this.appComponent = dagger.internal.Preconditions.checkNotNull(appComponent);
      return this;
    }
    
    @Override
    public SystemMsgComponentBuilderImpl view(final PatientView module) {
      // Rejects a null view at once, so the InstanceFactory in initialize never receives null.
      this.module = dagger.internal.Preconditions.checkNotNull(module);
      return this;
    }
  }
}
