/*
 * Wires the presenter for QRCodeActivity from an app-level component and a DeviceView supplied
 * through the QRCodeComponent.Builder contract. The builder checks both inputs and passes them to
 * the private constructor, which builds the provider chain once in initialize. App-wide objects
 * are fetched from the app component on each request, and the DeviceView is returned as given. The
 * model and the presenter are each memoized per component. Calling inject fetches the presenter
 * and stores it on the activity through the base activity injector.
 */
package com.dortano.yn.di.component;

import android.app.Application;

import com.dortano.yn.contract.DeviceView;
import com.dortano.yn.mvp.model.QRCodeModel;
import com.dortano.yn.mvp.model.QRCodeModelFactory;
import com.dortano.yn.mvp.presenter.QRCodePresenter;
import com.dortano.yn.mvp.presenter.QRCodePresenterFactory;
import com.dortano.yn.mvp.ui.activity.QRCodeActivity;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class QRCodeComponentImpl implements QRCodeComponent {
  private javax.inject.Provider<com.jess.arms.integration.IRepositoryManager> repositoryManager;
  
  private javax.inject.Provider<Application> application;
  
  private javax.inject.Provider<com.google.gson.Gson> gson;
  
  private javax.inject.Provider<QRCodeModel> model;
  
  /**
   * Holds the DeviceView instance given to the builder's view setter; each get() returns that same
   * object.
   */
  private javax.inject.Provider<DeviceView> module;
  
  private javax.inject.Provider<RxErrorHandler> rxErrorHandler;
  
  private javax.inject.Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoader;
  
  private javax.inject.Provider<com.jess.arms.integration.AppManager> appManager;
  
  /**
   * Memoized, so each inject call on one component receives the same presenter.
   */
  private javax.inject.Provider<QRCodePresenter> presenter;
  
  /**
   * Returns the builder as QRCodeComponent.Builder; both view and appComponent must be set before
   * build.
   */
  public static QRCodeComponent.Builder newBuilder() {
    return new QRCodeComponentBuilderImpl();
  }
  
  /**
   * Field order matters: each provider must exist before a factory that takes it is created, so
   * model needs repositoryManager, gson and application first.
   */
  private void initialize(final com.jess.arms.di.component.AppComponent appComponentParam, final DeviceView moduleParam) {
    // These adapters keep no value of their own, so each get() reads the app component again.
    this.repositoryManager = new CacheProvider(appComponentParam);
    this.gson = new GsonProvider(appComponentParam);
    this.application = new ApplicationProvider(appComponentParam);
    // Wrapped by DoubleCheck.provider, so one component hands out a single model instance however often
    // presenter creation asks for it.
    this.model = dagger.internal.DoubleCheck.provider(QRCodeModelFactory.create(this.repositoryManager, this.gson, this.application));
    // Wraps the builder's view, which has already been checked for null.
    this.module = dagger.internal.InstanceFactory.create(moduleParam);
    this.rxErrorHandler = new RxErrorHandlerProvider(appComponentParam);
    this.imageLoader = new ImageLoaderProvider(appComponentParam);
    this.appManager = new AppManagerProvider(appComponentParam);
    // The cast passes the memoized model provider itself, so the presenter shares the single
    // model. As with the other providers, nothing is created until presenter.get() is first
    // called.
    this.presenter = dagger.internal.DoubleCheck.provider(QRCodePresenterFactory.create((javax.inject.Provider) this.model, this.module, this.rxErrorHandler, this.application, this.imageLoader, this.appManager));
  }
  
  /**
   * Activities go through BaseActivity_MembersInjector, which writes the memoized presenter into
   * the activity's presenter field; the same activity is returned.
   */
  private QRCodeActivity injectQRCodeActivity(QRCodeActivity instance) {
    com.jess.arms.base.BaseActivity_MembersInjector.injectMPresenter(instance, this.presenter.get());
    return instance;
  }
  
  /**
   * Fulfils QRCodeComponent by delegating to the private helper.
   */
  @Override
  public void inject(QRCodeActivity activity) {
    injectQRCodeActivity(activity);
  }
  
  /**
   * Private, so only the builder can create a component, and only after both inputs have been
   * checked.
   */
  private QRCodeComponentImpl(final com.jess.arms.di.component.AppComponent appComponentParam, final DeviceView moduleParam) {
    initialize(appComponentParam, moduleParam);
  }
  
  /**
   * Each nested provider forwards get() to one app component accessor and throws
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
   * Implements QRCodeComponent.Builder; the view is set through the method named view, and each
   * setter returns this for chaining.
   */
  private static final class QRCodeComponentBuilderImpl implements QRCodeComponent.Builder {
    private DeviceView module;
    
    private com.jess.arms.di.component.AppComponent appComponent;
    
    @Override
    public QRCodeComponent build() {
      // Throws IllegalStateException naming the missing type if either setter was never called,
      // checking the view first.
      dagger.internal.Preconditions.checkBuilderRequirement(this.module, DeviceView.class);
      dagger.internal.Preconditions.checkBuilderRequirement(this.appComponent, com.jess.arms.di.component.AppComponent.class);
      // Passes appComponent first to match the constructor's parameter order.
      return new QRCodeComponentImpl(this.appComponent, this.module);
    }
    
    @Override
    public QRCodeComponentBuilderImpl appComponent(final com.jess.arms.di.component.AppComponent appComponent) {
      // Rejects null with NullPointerException; calling the setter again replaces the earlier
      // value.
      this.appComponent = dagger.internal.Preconditions.checkNotNull(appComponent);
      return this;
    }
    
    @Override
    public QRCodeComponentBuilderImpl view(final DeviceView module) {
      // Rejects a null view at once, so the InstanceFactory in initialize never receives null.
      this.module = dagger.internal.Preconditions.checkNotNull(module);
      return this;
    }
  }
}
