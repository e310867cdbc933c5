package com.dortano.yn.di.component;

import android.app.Application;

import com.dortano.yn.contract.PatientView;
import com.dortano.yn.mvp.model.SystemMsgModel;
import com.dortano.yn.mvp.model.SystemMsgModelFactory;
import com.dortano.yn.mvp.presenter.SystemMsgPresenter;
import com.dortano.yn.mvp.presenter.SystemMsgPresenterFactory;
import com.dortano.yn.mvp.ui.activity.SystemMsgActivity;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Same wiring as the other screen components, but for SystemMsgActivity with a PatientView bound
 * as its view.
 */
public final class SystemMsgComponentImpl implements SystemMsgComponent {
  private d.a.a_2<com.jess.arms.c.k> cache;
  
  private d.a.a_2<Application> application;
  
  private d.a.a_2<com.google.gson.Gson> gson;
  
  private d.a.a_2<SystemMsgModel> model;
  
  private d.a.a_2<PatientView> module;
  
  private d.a.a_2<RxErrorHandler> rxErrorHandler;
  
  private d.a.a_2<com.jess.arms.b.e.c_2> imageLoader;
  
  private d.a.a_2<com.jess.arms.c.f_2> appManager;
  
  private d.a.a_2<SystemMsgPresenter> presenter;
  
  public static SystemMsgComponent.Builder newBuilder() {
    return new SystemMsgComponentBuilderImpl();
  }
  
  /**
   * Providers are assigned before the factories that consume them; reordering would pass null
   * providers into create.
   */
  private void initialize(final com.jess.arms.a.a.a_2 appComponentParam, final PatientView moduleParam) {
    this.cache = new CacheProvider(appComponentParam);
    this.gson = new GsonProvider(appComponentParam);
    this.application = new ApplicationProvider(appComponentParam);
    // The single-instance wrapper keeps one model for the component's lifetime, shared by the
    // presenter.
    this.model = c.b.a_2.b(SystemMsgModelFactory.create(this.cache, this.gson, this.application));
    // Bound as a fixed instance; get always returns the PatientView supplied to the builder.
    this.module = c.b.c_2.a(moduleParam);
    this.rxErrorHandler = new RxErrorHandlerProvider(appComponentParam);
    this.imageLoader = new ImageLoaderProvider(appComponentParam);
    this.appManager = new AppManagerProvider(appComponentParam);
    // Presenter is single-instance per component, so injecting twice reuses it.
    this.presenter = c.b.a_2.b(SystemMsgPresenterFactory.create(this.model, this.module, this.rxErrorHandler, this.application, this.imageLoader, this.appManager));
  }
  
  private SystemMsgActivity injectSystemMsgActivity(SystemMsgActivity instance) {
    // The presenter and its model are first created on this get call.
    com.jess.arms.base.c_2.a(instance, this.presenter.get());
    return instance;
  }
  
  @Override
  public void inject(SystemMsgActivity activity) {
    injectSystemMsgActivity(activity);
  }
  
  private SystemMsgComponentImpl(final com.jess.arms.a.a.a_2 appComponentParam, final PatientView moduleParam) {
    initialize(appComponentParam, moduleParam);
  }
  
  private static class AppManagerProvider implements d.a.a_2<com.jess.arms.c.f_2> {
    private final com.jess.arms.a.a.a_2 appComponent;
    
    AppManagerProvider(final com.jess.arms.a.a.a_2 appComponent) {
      this.appComponent = appComponent;
    }
    
    @Override
    public com.jess.arms.c.f_2 get() {
      // Provider reads the app component on every get; a null value throws with this message.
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
  
  private static final class SystemMsgComponentBuilderImpl implements SystemMsgComponent.Builder {
    private PatientView module;
    
    private com.jess.arms.a.a.a_2 appComponent;
    
    @Override
    public SystemMsgComponent build() {
      c.b.d_2.a(this.module, PatientView.class);
      c.b.d_2.a(this.appComponent, com.jess.arms.a.a.a_2.class);
      return new SystemMsgComponentImpl(this.appComponent, this.module);
    }
    
    @Override
    public SystemMsgComponentBuilderImpl appComponent(final com.jess.arms.a.a.a_2 appComponent) {
      this.appComponent = c.b.d_2.b(appComponent);
      return this;
    }
    
    @Override
    public SystemMsgComponentBuilderImpl module(final PatientView module) {
      // Null is rejected at the setter call itself.
      this.module = c.b.d_2.b(module);
      return this;
    }
  }
}
