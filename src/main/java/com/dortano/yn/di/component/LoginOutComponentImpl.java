package com.dortano.yn.di.component;

import android.app.Application;

import c.b.d_2;
import com.google.gson.e_2;
import com.dortano.yn.contract.StubView;
import com.dortano.yn.mvp.model.LoginOutModel;
import com.dortano.yn.mvp.model.LoginOutModelFactory;
import com.dortano.yn.mvp.presenter.LoginOutPresenter;
import com.dortano.yn.mvp.presenter.LoginOutPresenter_Factory;
import com.dortano.yn.mvp.ui.activity.LoginOutActivity;

import d.a.a_2;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds the object graph for LoginOutActivity from an app-level component and a StubView. All
 * providers are wired once, in the constructor.
 */
public final class LoginOutComponentImpl implements LoginOutComponent {
  private a_2<com.jess.arms.c.f_2> cacheManager;

  private a_2<RxErrorHandler> errorHandler;

  private a_2<com.jess.arms.b.e.c_2> imageLoader;

  private a_2<com.jess.arms.c.k> appManager;

  private a_2<Application> application;

  private a_2<LoginOutModel> model;

  private a_2<StubView> contractView;

  private a_2<e_2> gson;

  private a_2<LoginOutPresenter> presenter;

  /**
   * Each call returns a new builder, so every component built from it has its own provider fields.
   */
  public static LoginOutComponent.Builder builder() {
    return new LoginOutComponentBuilder();
  }

  /**
   * Order matters: each field must be assigned before a factory that takes it is created. A
   * factory receives the field's current reference, so a field still null at that point would be
   * passed as null.
   */
  private void initialize(final com.jess.arms.a.a.a_2 appComponent,final StubView view) {
    this.appManager = new AppManagerProvider(appComponent);
    this.gson = new GsonProvider(appComponent);
    this.application = new ApplicationProvider(appComponent);
    // The model is built from appManager, gson and application, so those three are assigned first.
    this.model = c.b.a_2.b(LoginOutModelFactory.create(appManager, gson, application));
    // The view is wrapped as a fixed value rather than looked up through appComponent.
    this.contractView = c.b.c_2.a(view);
    this.errorHandler =
        new ErrorHandlerProvider(appComponent);
    this.imageLoader = new ImageLoaderProvider(appComponent);
    this.cacheManager = new CacheManagerProvider(appComponent);
    // The presenter comes last because it takes the model, view and the three appComponent-backed
    // providers.
    this.presenter = c.b.a_2.b(LoginOutPresenter_Factory.create(model, contractView,errorHandler, application, imageLoader, cacheManager));
  }

  private LoginOutActivity injectActivity(LoginOutActivity instance) {
    // presenter.get() runs at injection time, not while the component is being built.
    com.jess.arms.base.c_2.a(instance,presenter.get());
    return instance;
  }

  @Override
  public void inject(LoginOutActivity activity) {
    injectActivity(activity);
  }

  /**
   * Private, so instances come only from the builder after its checks in build().
   */
  private LoginOutComponentImpl(final com.jess.arms.a.a.a_2 appComponent, StubView view) {

    initialize(appComponent,view);

  }

  /**
   * Reads appComponent.h() on every get() rather than caching the result. The message passed
   * states that this component method must not return null.
   */
  private static class AppManagerProvider implements a_2<com.jess.arms.c.k> {
    private final com.jess.arms.a.a.a_2 appComponent;

    AppManagerProvider(com.jess.arms.a.a.a_2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.c.k get() {
      return d_2.c(appComponent.h(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class GsonProvider implements a_2<e_2> {
    private final com.jess.arms.a.a.a_2 appComponent;

    GsonProvider(com.jess.arms.a.a.a_2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public e_2 get() {
      return d_2.c(appComponent.b(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ApplicationProvider implements a_2<Application> {
    private final com.jess.arms.a.a.a_2 appComponent;

    ApplicationProvider(com.jess.arms.a.a.a_2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      return d_2.c(appComponent.a(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ErrorHandlerProvider implements a_2<RxErrorHandler> {
    private final com.jess.arms.a.a.a_2 appComponent;

    ErrorHandlerProvider(com.jess.arms.a.a.a_2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      return d_2.c(appComponent.c(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ImageLoaderProvider implements a_2<com.jess.arms.b.e.c_2> {
    private final com.jess.arms.a.a.a_2 appComponent;

    ImageLoaderProvider(com.jess.arms.a.a.a_2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.b.e.c_2 get() {
      return d_2.c(appComponent.d(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class CacheManagerProvider implements a_2<com.jess.arms.c.f_2> {
    private final com.jess.arms.a.a.a_2 appComponent;

    CacheManagerProvider(com.jess.arms.a.a.a_2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.c.f_2 get() {
      return d_2.c(appComponent.f(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Both setters must be called before build(). A second call to either setter replaces the
   * earlier value.
   */
  private static final class LoginOutComponentBuilder implements LoginOutComponent.Builder {
    private com.jess.arms.a.a.a_2 appComponent;

    private StubView view;

    @Override
    public LoginOutComponentBuilder setAppComponent(com.jess.arms.a.a.a_2 appComponent) {
      this.appComponent = d_2.b(appComponent);
      return this;
    }

    @Override
    public LoginOutComponentBuilder setView(StubView view) {
      this.view = d_2.b(view);
      return this;
    }

    @Override
    public LoginOutComponent build() {
      // Both inputs are checked before the constructor runs, so initialize() never sees an unset
      // builder field.
      d_2.a(this.view,StubView.class);
      d_2.a(this.appComponent, com.jess.arms.a.a.a_2.class);
      return new LoginOutComponentImpl(appComponent,view);
    }
  }
}
