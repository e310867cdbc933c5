package com.dortano.yn.di.component;

import android.app.Application;

import com.dortano.yn.contract.HealthServiceView;
import com.dortano.yn.mvp.model.ChatPatModel;
import com.dortano.yn.mvp.presenter.ChatPatPresenter;
import com.dortano.yn.mvp.presenter.ChatPatPresenterFactory;
import com.dortano.yn.mvp.ui.fragment.PatientChatFragment;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Implements FragmentComponent, binding a HealthServiceView and injecting a ChatPatPresenter into
 * PatientChatFragment.
 */
public final class ChatPatComponentImpl implements FragmentComponent {
  private d.a.a_2<com.jess.arms.c.k> cache;
  
  private d.a.a_2<Application> application;
  
  private d.a.a_2<com.google.gson.Gson> gson;
  
  private d.a.a_2<ChatPatModel> model;
  
  private d.a.a_2<HealthServiceView> module;
  
  private d.a.a_2<RxErrorHandler> rxErrorHandler;
  
  private d.a.a_2<com.jess.arms.b.e.c_2> imageLoader;
  
  private d.a.a_2<com.jess.arms.c.f_2> appManager;
  
  private d.a.a_2<ChatPatPresenter> presenter;
  
  public static FragmentComponent.Builder newBuilder() {
    return new ChatPatComponentBuilderImpl();
  }
  
  /**
   * Cache, gson and application providers must exist before the model factory, and model and
   * module before the presenter factory.
   */
  private void initialize(final com.jess.arms.a.a.a_2 appComponentParam,
      final HealthServiceView fragmentParam) {
    this.cache = new CacheProvider(appComponentParam);
    this.gson = new GsonProvider(appComponentParam);
    this.application = new ApplicationProvider(appComponentParam);
    // One model instance per component, shared by the presenter.
    this.model = c.b.a_2.b(com.dortano.yn.mvp.model.ChatPatModelFactory.create(this.cache, this.gson, this.application));
    // The HealthServiceView is bound as a fixed instance; every get returns the object given to
    // the builder.
    this.module = c.b.c_2.a(fragmentParam);
    this.rxErrorHandler = new RxErrorHandlerProvider(appComponentParam);
    this.imageLoader = new ImageLoaderProvider(appComponentParam);
    this.appManager = new AppManagerProvider(appComponentParam);
    // Presenter is single-instance, so repeated inject calls on one component reuse it.
    this.presenter = c.b.a_2.b(ChatPatPresenterFactory.create(this.model, this.module, this.rxErrorHandler, this.application, this.imageLoader, this.appManager));
  }
  
  private PatientChatFragment injectChatPatFragment(PatientChatFragment instance) {
    // Fragment variant of presenter injection; this get is what first creates presenter and model.
    com.jess.arms.base.e_2.a(instance, this.presenter.get());
    return instance;
  }
  
  @Override
  public void inject(PatientChatFragment patientChatFragment) {
    injectChatPatFragment(patientChatFragment);
  }
  
  private ChatPatComponentImpl(final com.jess.arms.a.a.a_2 appComponentParam,
      final HealthServiceView fragmentParam) {
    initialize(appComponentParam, fragmentParam);
  }
  
  private static class AppManagerProvider implements d.a.a_2<com.jess.arms.c.f_2> {
    private final com.jess.arms.a.a.a_2 appComponent;
    
    AppManagerProvider(final com.jess.arms.a.a.a_2 appComponent) {
      this.appComponent = appComponent;
    }
    
    @Override
    public com.jess.arms.c.f_2 get() {
      // The provider reads the app component lazily; a null result throws rather than being
      // injected.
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
  
  private static final class ChatPatComponentBuilderImpl implements FragmentComponent.Builder {
    private HealthServiceView module;
    
    private com.jess.arms.a.a.a_2 appComponent;
    
    @Override
    public FragmentComponent build() {
      c.b.d_2.a(this.module, HealthServiceView.class);
      c.b.d_2.a(this.appComponent, com.jess.arms.a.a.a_2.class);
      return new ChatPatComponentImpl(this.appComponent, this.module);
    }
    
    @Override
    public ChatPatComponentBuilderImpl appComponent(final com.jess.arms.a.a.a_2 appComponent) {
      this.appComponent = c.b.d_2.b(appComponent);
      return this;
    }
    
    @Override
    public ChatPatComponentBuilderImpl module(final HealthServiceView module) {
      // Null is rejected as soon as the setter is called.
      this.module = c.b.d_2.b(module);
      return this;
    }
  }
}
