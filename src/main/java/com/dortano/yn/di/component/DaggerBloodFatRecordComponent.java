package com.dortano.yn.di.component;

import android.app.Application;

import com.google.gson.e_2;
import com.dortano.yn.contract.IndicatorRecordsView2;
import com.dortano.yn.mvp.model.BloodFatRecordModel;
import com.dortano.yn.mvp.model.BloodFatRecordModelProvider;
import com.dortano.yn.mvp.presenter.BloodFatRecordPresenter;
import com.dortano.yn.mvp.presenter.BloodFatRecordPresenterFactory;
import com.dortano.yn.mvp.ui.fragment.BloodFatRecordFragment;

import d.a.a_2;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Dagger component for BloodFatRecordFragment. Instances come only from the builder, which
 * requires both the app component and the view before build.
 */
public final class DaggerBloodFatRecordComponent implements BloodFatRecordComponent {
  private a_2<BloodFatRecordModel> model;

  private a_2<BloodFatRecordPresenter> presenter;

  private a_2<IndicatorRecordsView2> view;

  private a_2<com.jess.arms.c.k> imageLoader;

  private a_2<e_2> gson;

  private a_2<Application> application;

  private a_2<RxErrorHandler> errorHandler;

  private a_2<com.jess.arms.b.e.c_2> cache;

  private a_2<com.jess.arms.c.f_2> appManager;

  /**
   * Each call returns a fresh builder, so every built component holds its own provider graph and
   * presenter.
   */
  public static BloodFatRecordComponent.BloodFatRecordComponentBuilder builder() {
    return new BloodFatRecordComponentBuilder();
  }

  // Wires the app-level providers into the single presenter instance.
  private void initialize(com.jess.arms.a.a.a_2 appComponent, IndicatorRecordsView2 view) {
    imageLoader = new ImageLoaderProvider(appComponent);
    gson = new GsonProvider(appComponent);
    application = new ApplicationProvider(appComponent);
    // The model factory takes the image loader, gson and application providers themselves, not
    // their values, so those three must be assigned above this line.
    model = c.b.a_2.b(BloodFatRecordModelProvider.create(imageLoader, gson, application));
    // The view passed to module() is wrapped here so the presenter factory can take it like any
    // other provider.
    this.view = c.b.c_2.a(view);
    errorHandler = new ErrorHandlerProvider(appComponent);
    cache = new CacheProvider(appComponent);
    appManager = new AppManagerProvider(appComponent);
    // The presenter is assembled last because it depends on the model, the view and all four
    // app-level providers.
    this.presenter = c.b.a_2.b(BloodFatRecordPresenterFactory.create(model, this.view, errorHandler, application, cache, appManager));
  }

  /**
   * Passes presenter.get() to the framework's base-class helper for this fragment type. How often
   * a presenter is built depends on the wrapper applied above, not on this method.
   */
  private BloodFatRecordFragment injectFragment(BloodFatRecordFragment instance) {
    com.jess.arms.base.e_2.a(instance, presenter.get());
    return instance;
  }

  @Override
  public void inject(BloodFatRecordFragment fragment) {
    injectFragment(fragment);
  }

  /**
   * Private, so build() is the only entry point and its checks always run before initialize.
   */
  private DaggerBloodFatRecordComponent(com.jess.arms.a.a.a_2 appComponentParam, IndicatorRecordsView2 viewParam) {
    initialize(appComponentParam, viewParam);
  }

  private static final class BloodFatRecordComponentBuilder implements BloodFatRecordComponent.BloodFatRecordComponentBuilder {
    private IndicatorRecordsView2 view;

    private com.jess.arms.a.a.a_2 appComponent;

    @Override
    public BloodFatRecordComponent build() {
      // Both checks run at build time, so a missing module() or appComponent() call surfaces here
      // rather than at the first inject.
      c.b.d_2.a(view, IndicatorRecordsView2.class);
      c.b.d_2.a(appComponent, com.jess.arms.a.a.a_2.class);
      return new DaggerBloodFatRecordComponent(appComponent, view);
    }

    @Override
    public BloodFatRecordComponentBuilder appComponent(com.jess.arms.a.a.a_2 appComponent) {
      // The argument is checked when it is set, so a null is rejected at this call rather than
      // stored for later.
      this.appComponent = c.b.d_2.b(appComponent);
      return this;
    }

    @Override
    public BloodFatRecordComponentBuilder module(IndicatorRecordsView2 view) {
      this.view = c.b.d_2.b(view);
      return this;
    }
  }

  /**
   * Each get() asks the app component again. This class keeps no value of its own, so anything
   * reused comes from the app component or from the wrapper around the model and presenter.
   */
  private static class ImageLoaderProvider implements a_2<com.jess.arms.c.k> {
    private final com.jess.arms.a.a.a_2 appComponent;

    ImageLoaderProvider(com.jess.arms.a.a.a_2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.c.k get() {
      // The message marks a null here as a broken contract of the app component, not an optional
      // dependency.
      return c.b.d_2.c(appComponent.h(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class GsonProvider implements a_2<e_2> {
    private final com.jess.arms.a.a.a_2 appComponent;

    GsonProvider(com.jess.arms.a.a.a_2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public e_2 get() {
      return c.b.d_2.c(appComponent.b(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ApplicationProvider implements a_2<Application> {
    private final com.jess.arms.a.a.a_2 appComponent;

    ApplicationProvider(com.jess.arms.a.a.a_2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      return c.b.d_2.c(appComponent.a(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ErrorHandlerProvider implements a_2<RxErrorHandler> {
    private final com.jess.arms.a.a.a_2 appComponent;

    ErrorHandlerProvider(com.jess.arms.a.a.a_2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      return c.b.d_2.c(appComponent.c(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class CacheProvider implements a_2<com.jess.arms.b.e.c_2> {
    private final com.jess.arms.a.a.a_2 appComponent;

    CacheProvider(com.jess.arms.a.a.a_2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.b.e.c_2 get() {
      return c.b.d_2.c(appComponent.d(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class AppManagerProvider implements a_2<com.jess.arms.c.f_2> {
    private final com.jess.arms.a.a.a_2 appComponent;

    AppManagerProvider(com.jess.arms.a.a.a_2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.c.f_2 get() {
      return c.b.d_2.c(appComponent.f(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
