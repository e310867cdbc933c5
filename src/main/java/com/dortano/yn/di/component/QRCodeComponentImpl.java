package com.dortano.yn.di.component;

import android.app.Application;

import com.dortano.yn.contract.DeviceView;
import com.dortano.yn.mvp.model.QRCodeModel;
import com.dortano.yn.mvp.model.QRCodeModelFactory;
import com.dortano.yn.mvp.presenter.QRCodePresenter;
import com.dortano.yn.mvp.presenter.QRCodePresenterFactory;
import com.dortano.yn.mvp.ui.activity.QRCodeActivity;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Wires one QRCodeActivity's presenter from app-wide dependencies plus the DeviceView passed to
 * the builder; a new instance is built per screen.
 */
public final class QRCodeComponentImpl implements QRCodeComponent {
  private d.a.a_2<com.jess.arms.c.k> cache;
  
  private d.a.a_2<Application> application;
  
  private d.a.a_2<com.google.gson.Gson> gson;
  
  private d.a.a_2<QRCodeModel> model;
  
  private d.a.a_2<DeviceView> module;
  
  private d.a.a_2<RxErrorHandler> rxErrorHandler;
  
  private d.a.a_2<com.jess.arms.b.e.c_2> imageLoader;
  
  private d.a.a_2<com.jess.arms.c.f_2> appManager;
  
  private d.a.a_2<QRCodePresenter> presenter;
  
  public static QRCodeComponent.Builder newBuilder() {
    return new QRCodeComponentBuilderImpl();
  }
  
  /**
   * Field order matters: each provider must exist before a factory that takes it is created, so
   * model needs cache, gson and application first.
   */
  private void initialize(final com.jess.arms.a.a.a_2 appComponentParam, final DeviceView moduleParam) {
    this.cache = new CacheProvider(appComponentParam);
    this.gson = new GsonProvider(appComponentParam);
    this.application = new ApplicationProvider(appComponentParam);
    // Wrapped by c.b.a_2.b, so one component hands out a single model instance however often
    // presenter creation asks for it.
    this.model = c.b.a_2.b(QRCodeModelFactory.create(this.cache, this.gson, this.application));
    // The view is bound as a fixed instance, not a factory, so every get returns the same object
    // given to the builder.
    this.module = c.b.c_2.a(moduleParam);
    this.rxErrorHandler = new RxErrorHandlerProvider(appComponentParam);
    this.imageLoader = new ImageLoaderProvider(appComponentParam);
    this.appManager = new AppManagerProvider(appComponentParam);
    // Presenter is also wrapped, so repeated inject calls on this component share one presenter.
    this.presenter = c.b.a_2.b(QRCodePresenterFactory.create(this.model, this.module, this.rxErrorHandler, this.application, this.imageLoader, this.appManager));
  }
  
  private QRCodeActivity injectQRCodeActivity(QRCodeActivity instance) {
    // Calling get here is what first creates the presenter and, through it, the model.
    com.jess.arms.base.c_2.a(instance, this.presenter.get());
    return instance;
  }
  
  @Override
  public void inject(QRCodeActivity activity) {
    injectQRCodeActivity(activity);
  }
  
  private QRCodeComponentImpl(final com.jess.arms.a.a.a_2 appComponentParam, final DeviceView moduleParam) {
    initialize(appComponentParam, moduleParam);
  }
  
  private static class AppManagerProvider implements d.a.a_2<com.jess.arms.c.f_2> {
    private final com.jess.arms.a.a.a_2 appComponent;
    
    AppManagerProvider(final com.jess.arms.a.a.a_2 appComponent) {
      this.appComponent = appComponent;
    }
    
    @Override
    public com.jess.arms.c.f_2 get() {
      // These app-level getters are read lazily on each get, and a null result throws with this
      // message instead of being injected.
      return c.b.d_2.c(this.appComponent.f(), "Cannot return null from a non-@Nullable component method");
    }
  }
  
  private static class ImageLoaderProvider implements d.a.a_2<com.jess.arms.b.e.c_2> {
    private final com.jess.arms.a.a.a_2 appComponent;
    
    ImageLoaderProvider(final com.jess.arms.a.a.a_2 appComponent) {
      this.appComponent = appComponent;
    }
    
    @Override
    public com.jess.arms.b.e.c_2 get() {
      return c.b.d_2.c(this.appComponent.d(), "Cannot return null from a non-@Nullable component method");
    }
  }
  
  private static class RxErrorHandlerProvider implements d.a.a_2<RxErrorHandler> {
    private final com.jess.arms.a.a.a_2 appComponent;
    
    RxErrorHandlerProvider(final com.jess.arms.a.a.a_2 appComponent) {
      this.appComponent = appComponent;
    }
    
    @Override
    public RxErrorHandler get() {
      return c.b.d_2.c(this.appComponent.c(), "Cannot return null from a non-@Nullable component method");
    }
  }
  
  private static class ApplicationProvider implements d.a.a_2<Application> {
    private final com.jess.arms.a.a.a_2 appComponent;
    
    ApplicationProvider(final com.jess.arms.a.a.a_2 appComponent) {
      this.appComponent = appComponent;
    }
    
    @Override
    public Application get() {
      return c.b.d_2.c(this.appComponent.a(), "Cannot return null from a non-@Nullable component method");
    }
  }
  
  private static class GsonProvider implements d.a.a_2<com.google.gson.Gson> {
    private final com.jess.arms.a.a.a_2 appComponent;
    
    GsonProvider(final com.jess.arms.a.a.a_2 appComponent) {
      this.appComponent = appComponent;
    }
    
    @Override
    public com.google.gson.Gson get() {
      return c.b.d_2.c(this.appComponent.b(), "Cannot return null from a non-@Nullable component method");
    }
  }
  
  private static class CacheProvider implements d.a.a_2<com.jess.arms.c.k> {
    private final com.jess.arms.a.a.a_2 appComponent;
    
    CacheProvider(final com.jess.arms.a.a.a_2 appComponent) {
      this.appComponent = appComponent;
    }
    
    @Override
    public com.jess.arms.c.k get() {
      return c.b.d_2.c(this.appComponent.h(), "Cannot return null from a non-@Nullable component method");
    }
  }
  
  private static final class QRCodeComponentBuilderImpl implements QRCodeComponent.Builder {
    private DeviceView module;
    
    private com.jess.arms.a.a.a_2 appComponent;
    
    @Override
    public QRCodeComponent build() {
      c.b.d_2.a(this.module, DeviceView.class);
      c.b.d_2.a(this.appComponent, com.jess.arms.a.a.a_2.class);
      return new QRCodeComponentImpl(this.appComponent, this.module);
    }
    
    @Override
    public QRCodeComponentBuilderImpl appComponent(final com.jess.arms.a.a.a_2 appComponent) {
      // Null is rejected at the setter, so passing null fails immediately rather than at build.
      this.appComponent = c.b.d_2.b(appComponent);
      return this;
    }
    
    @Override
    public QRCodeComponentBuilderImpl module(final DeviceView module) {
      this.module = c.b.d_2.b(module);
      return this;
    }
  }
}
