package com.dortano.yn.di.component;

import android.app.Application;

import com.dortano.yn.contract.AbnormalRecordModel;
import com.dortano.yn.contract.AbnormalRecordView;
import com.dortano.yn.di.module.AbnormalBloodPressureDelegateFactory;
import com.dortano.yn.di.module.AbnormalBloodPressureModule;
import com.dortano.yn.di.module.AbnormalBloodPressureModuleModelFactory;
import com.dortano.yn.mvp.model.AbnormalBloodPressureModel;
import com.dortano.yn.mvp.model.AbnormalBloodPressureModelFactory;
import com.dortano.yn.mvp.presenter.AbnormalBloodPressurePresenter;
import com.dortano.yn.mvp.ui.fragment.AbnormalBloodPressureFragment;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Unlike the view-binding components, this one takes an AbnormalBloodPressureModule, and the
 * module's factories supply the two presenter inputs.
 */
public final class AbnormalBloodPressureComponentImpl implements AbnormalBloodPressureComponent {
  private d.a.a_2<com.jess.arms.c.k> cache;
  
  private d.a.a_2<com.google.gson.Gson> gson;
  
  private d.a.a_2<Application> application;
  
  private d.a.a_2<AbnormalBloodPressureModel> model;
  
  /**
   * Filled by the module's model factory, so its type comes from the module rather than the
   * model's own class.
   */
  private d.a.a_2<AbnormalRecordModel> contractView;
  
  /**
   * Filled by the module's delegate factory, which takes only the module, not the model.
   */
  private d.a.a_2<AbnormalRecordView> dataSource;
  
  private d.a.a_2<RxErrorHandler> rxErrorHandler;
  
  private d.a.a_2<com.jess.arms.b.e.c_2> imageLoader;
  
  private d.a.a_2<com.jess.arms.c.f_2> appManager;
  
  private d.a.a_2<AbnormalBloodPressurePresenter> presenter;
  
  public static AbnormalBloodPressureComponentBuilder newBuilder() {
    return new AbnormalBloodPressureComponentBuilder();
  }
  
  /**
   * Order is required: model needs cache, gson and application, and contractView needs model, so
   * those lines must stay ahead of their users.
   */
  private void initialize(final AbnormalBloodPressureModule abnormalBloodPressureModuleParam,
      final com.jess.arms.a.a.a_2 appComponentParam) {
    this.cache = new CacheProvider(appComponentParam);
    this.gson = new GsonProvider(appComponentParam);
    this.application = new ApplicationProvider(appComponentParam);
    // Single-instance wrapper means contractView's factory always receives the same model.
    this.model = c.b.a_2.b(AbnormalBloodPressureModelFactory.create(this.cache, this.gson, this.application));
    // Also single-instance, so the module method behind this factory runs at most once per
    // component.
    this.contractView = c.b.a_2.b(AbnormalBloodPressureModuleModelFactory.create(abnormalBloodPressureModuleParam, this.model));
    this.dataSource = c.b.a_2.b(AbnormalBloodPressureDelegateFactory.create(abnormalBloodPressureModuleParam));
    this.rxErrorHandler = new RxErrorHandlerProvider(appComponentParam);
    this.imageLoader = new ImageLoaderProvider(appComponentParam);
    this.appManager = new AppManagerProvider(appComponentParam);
    // Presenter gets contractView and dataSource in that order; swapping the fields would mismatch
    // the two module-supplied inputs.
    this.presenter = c.b.a_2.b(com.dortano.yn.mvp.presenter.AbnormalBloodPressurePresenterFactory.create(this.contractView, this.dataSource, this.rxErrorHandler, this.application, this.imageLoader, this.appManager));
  }
  
  private AbnormalBloodPressureFragment injectAbnormalBloodPressureFragment(
      AbnormalBloodPressureFragment instance) {
    // Fragment injection goes through com.jess.arms.base.e_2 rather than the c_2 used for
    // activities.
    com.jess.arms.base.e_2.a(instance, this.presenter.get());
    return instance;
  }
  
  @Override
  public void inject(AbnormalBloodPressureFragment fragment) {
    injectAbnormalBloodPressureFragment(fragment);
  }
  
  private AbnormalBloodPressureComponentImpl(
      final AbnormalBloodPressureModule abnormalBloodPressureModuleParam,
      final com.jess.arms.a.a.a_2 appComponentParam) {
    initialize(abnormalBloodPressureModuleParam, appComponentParam);
  }
  
  private static class AppManagerProvider implements d.a.a_2<com.jess.arms.c.f_2> {
    private final com.jess.arms.a.a.a_2 appComponent;
    
    AppManagerProvider(final com.jess.arms.a.a.a_2 appComponent) {
      this.appComponent = appComponent;
    }
    
    @Override
    public com.jess.arms.c.f_2 get() {
      // Each get reads the app component again; a null return throws with this message instead of
      // being injected.
      return c.b.d_2.c(this.appComponent.f(), "Cannot return null from a non-@Nullable component method");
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
  
  /**
   * Public builder with a private constructor, so newBuilder is the only way in.
   */
  public static final class AbnormalBloodPressureComponentBuilder {
    private AbnormalBloodPressureModule module;
    
    private com.jess.arms.a.a.a_2 appComponent;
    
    public AbnormalBloodPressureComponentBuilder module(final AbnormalBloodPressureModule module) {
      this.module = c.b.d_2.b(module);
      return this;
    }
    
    public AbnormalBloodPressureComponentBuilder appComponent(
        final com.jess.arms.a.a.a_2 appComponent) {
      this.appComponent = c.b.d_2.b(appComponent);
      return this;
    }
    
    /**
     * Both module and appComponent must be set; a missing one throws naming its type before
     * construction.
     */
    public AbnormalBloodPressureComponent build() {
      c.b.d_2.a(this.module, AbnormalBloodPressureModule.class);
      c.b.d_2.a(this.appComponent, com.jess.arms.a.a.a_2.class);
      // Argument order here is module first, then app component, the reverse of the other
      // components shown.
      return new AbnormalBloodPressureComponentImpl(this.module, this.appComponent);
    }
    
    private AbnormalBloodPressureComponentBuilder() {}
  }
}
