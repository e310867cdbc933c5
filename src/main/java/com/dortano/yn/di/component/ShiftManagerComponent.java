package com.dortano.yn.di.component;

import android.app.Application;

import com.dortano.yn.contract.DoctorScheduleApi;
import com.dortano.yn.contract.DoctorScheduleView;
import com.dortano.yn.di.module.ShiftManagerModule;
import com.dortano.yn.di.module.ShiftManagerModuleModelFactory;
import com.dortano.yn.di.module.ShiftManagerViewFactory;
import com.dortano.yn.mvp.model.ShiftManagerModel;
import com.dortano.yn.mvp.model.ShiftManagerModelFactory;
import com.dortano.yn.mvp.presenter.ShiftManagerPresenter;
import com.dortano.yn.mvp.presenter.ShiftManagerPresenterFactory;
import com.dortano.yn.mvp.ui.activity.ShiftManagerActivity;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Wires a presenter for ShiftManagerActivity from a module and the app-level component.
 */
public final class ShiftManagerComponent implements ShiftManagerComponent2 {
  private d.a.a_2<com.jess.arms.c.k> cacheProvider;

  private d.a.a_2<com.google.gson.e_2> gsonProvider;

  private d.a.a_2<Application> applicationProvider;

  private d.a.a_2<ShiftManagerModel> shiftManagerModelProvider;

  private d.a.a_2<DoctorScheduleApi> shiftManagerModule;

  private d.a.a_2<DoctorScheduleView> shiftModule;

  private d.a.a_2<RxErrorHandler> rxErrorHandlerProvider;

  private d.a.a_2<com.jess.arms.b.e.c_2> imageLoaderProvider;

  private d.a.a_2<com.jess.arms.c.f_2> appManagerProvider;

  private d.a.a_2<ShiftManagerPresenter> presenterProvider;

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order is required: the model provider must exist before the module binding wraps it, and both
   * bindings before the presenter factory.
   */
  private void initialize(final ShiftManagerModule shiftManagerModuleParam, final com.jess.arms.a.a.a_2 appComponent) {
    this.cacheProvider = new CacheProvider(appComponent);
    this.gsonProvider = new GsonProvider(appComponent);
    this.applicationProvider = new ApplicationProvider(appComponent);
    this.shiftManagerModelProvider = c.b.a_2.b(ShiftManagerModelFactory.create(cacheProvider, gsonProvider, applicationProvider));
    // The module exposes the model as DoctorScheduleApi; cached so one instance is reused.
    this.shiftManagerModule = c.b.a_2.b(ShiftManagerModuleModelFactory.create(shiftManagerModuleParam, shiftManagerModelProvider));
    // The view is taken from the module and cached for the component's lifetime.
    this.shiftModule = c.b.a_2.b(ShiftManagerViewFactory.create(shiftManagerModuleParam));
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponent);
    this.imageLoaderProvider = new ImageLoaderProvider(appComponent);
    this.appManagerProvider = new AppManagerProvider(appComponent);
    // Cached presenter, shared by every injection through this component.
    this.presenterProvider = c.b.a_2.b(ShiftManagerPresenterFactory.create(shiftManagerModule, shiftModule, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
  }

  /**
   * Sets only the presenter on the activity.
   */
  private ShiftManagerActivity injectActivity(ShiftManagerActivity instance) {
    com.jess.arms.base.c_2.a(instance, presenterProvider.get());
    return instance;
  }

  @Override
  public void inject(ShiftManagerActivity activity) {
    injectActivity(activity);
  }

  /**
   * Private so construction passes through the builder's required-input checks.
   */
  private ShiftManagerComponent(ShiftManagerModule shiftManagerModuleParam, com.jess.arms.a.a.a_2 appComponent) {

    initialize(shiftManagerModuleParam, appComponent);
  }

  public static final class Builder {
    private ShiftManagerModule shiftManagerModule;

    private com.jess.arms.a.a.a_2 appComponent;

    public Builder shiftManagerModule(ShiftManagerModule shiftManagerModule) {
      // Null is rejected here; leaving it unset makes build() fail.
      this.shiftManagerModule = c.b.d_2.b(shiftManagerModule);
      return this;
    }

    public Builder appComponent(com.jess.arms.a.a.a_2 appComponent) {
      this.appComponent = c.b.d_2.b(appComponent);
      return this;
    }

    public ShiftManagerComponent2 build() {
      // Both the module and the app component must be provided.
      c.b.d_2.a(shiftManagerModule, ShiftManagerModule.class);
      c.b.d_2.a(appComponent, com.jess.arms.a.a.a_2.class);
      return new ShiftManagerComponent(shiftManagerModule, appComponent);
    }

    private Builder() {}
  }

  private static class AppManagerProvider implements d.a.a_2<com.jess.arms.c.f_2> {
    private final com.jess.arms.a.a.a_2 appComponent;

    AppManagerProvider(com.jess.arms.a.a.a_2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.c.f_2 get() {
      // Calls the app component on each get(); null results are rejected with this message.
      return c.b.d_2.c(appComponent.f(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ImageLoaderProvider implements d.a.a_2<com.jess.arms.b.e.c_2> {
    private final com.jess.arms.a.a.a_2 appComponent;

    ImageLoaderProvider(com.jess.arms.a.a.a_2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.b.e.c_2 get() {
      return c.b.d_2.c(appComponent.d(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class RxErrorHandlerProvider implements d.a.a_2<RxErrorHandler> {
    private final com.jess.arms.a.a.a_2 appComponent;

    RxErrorHandlerProvider(com.jess.arms.a.a.a_2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      return c.b.d_2.c(appComponent.c(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ApplicationProvider implements d.a.a_2<Application> {
    private final com.jess.arms.a.a.a_2 appComponent;

    ApplicationProvider(com.jess.arms.a.a.a_2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      return c.b.d_2.c(appComponent.a(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class GsonProvider implements d.a.a_2<com.google.gson.e_2> {
    private final com.jess.arms.a.a.a_2 appComponent;

    GsonProvider(com.jess.arms.a.a.a_2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.google.gson.e_2 get() {
      return c.b.d_2.c(appComponent.b(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class CacheProvider implements d.a.a_2<com.jess.arms.c.k> {
    private final com.jess.arms.a.a.a_2 appComponent;

    CacheProvider(com.jess.arms.a.a.a_2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.c.k get() {
      return c.b.d_2.c(appComponent.h(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
