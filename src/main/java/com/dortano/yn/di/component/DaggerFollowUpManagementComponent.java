package com.dortano.yn.di.component;

import android.app.Application;

import com.google.gson.e_2;
import com.dortano.yn.contract.PatientCaseView;
import com.dortano.yn.mvp.model.FollowUpManagementModel;
import com.dortano.yn.mvp.model.FollowUpManagementModelProvider;
import com.dortano.yn.mvp.presenter.FollowUpManagementPresenter;
import com.dortano.yn.mvp.presenter.FollowUpManagementPresenterFactory;
import com.dortano.yn.mvp.ui.activity.FollowUpManagementActivity;

import d.a.a_2;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Dagger component for FollowUpManagementActivity. It has the same shape as the blood fat
 * component, but injects an activity and uses the framework helper for activities.
 */
public final class DaggerFollowUpManagementComponent implements FollowUpManagementComponent {
  private a_2<FollowUpManagementModel> model;

  private a_2<PatientCaseView> view;

  private a_2<FollowUpManagementPresenter> presenter;

  private a_2<com.jess.arms.c.k> imageLoader;

  private a_2<e_2> gson;

  private a_2<Application> application;

  private a_2<RxErrorHandler> errorHandler;

  private a_2<com.jess.arms.b.e.c_2> cache;

  private a_2<com.jess.arms.c.f_2> appManager;

  /**
   * The declared return type is the interface Builder. Callers only see the appComponent and
   * module setters, and build.
   */
  public static Builder builder() {
    return new DaggerFollowUpManagementComponentBuilder();
  }

  // Wires the app-level providers into the single presenter instance.
  private void initialize(com.jess.arms.a.a.a_2 appComponent, PatientCaseView view) {
    imageLoader = new ImageLoaderProvider(appComponent);
    gson = new GsonProvider(appComponent);
    application = new ApplicationProvider(appComponent);
    // This must stay after the image loader, gson and application assignments, because it receives
    // those provider fields by value.
    model = c.b.a_2.b(FollowUpManagementModelProvider.create(imageLoader, gson, application));
    // The view is supplied by the caller through module(), not by a module class, so it is wrapped
    // directly from the constructor argument.
    this.view = c.b.c_2.a(view);
    errorHandler = new ErrorHandlerProvider(appComponent);
    cache = new CacheProvider(appComponent);
    appManager = new AppManagerProvider(appComponent);
    // The presenter's parameter order is model, view, error handler, application, cache, app
    // manager. Swapping two of them with the same type would still compile.
    this.presenter = c.b.a_2.b(FollowUpManagementPresenterFactory.create(model, this.view, errorHandler, application, cache, appManager));
  }

  /**
   * The activity receives the presenter through com.jess.arms.base.c_2, the helper for activities.
   * The fragment components use e_2 instead.
   */
  private FollowUpManagementActivity injectActivity(FollowUpManagementActivity instance) {
    com.jess.arms.base.c_2.a(instance, presenter.get());
    return instance;
  }

  @Override
  public void inject(FollowUpManagementActivity activity) {
    injectActivity(activity);
  }

  /**
   * Reached only from build(), after both inputs have been checked.
   */
  private DaggerFollowUpManagementComponent(com.jess.arms.a.a.a_2 appComponentParam, PatientCaseView viewParam) {
    initialize(appComponentParam, viewParam);
  }

  private static final class DaggerFollowUpManagementComponentBuilder implements Builder {
    private PatientCaseView view;

    private com.jess.arms.a.a.a_2 appComponent;

    @Override
    public FollowUpManagementComponent build() {
      // Missing inputs fail here, before any provider is created.
      c.b.d_2.a(view, PatientCaseView.class);
      c.b.d_2.a(appComponent, com.jess.arms.a.a.a_2.class);
      return new DaggerFollowUpManagementComponent(appComponent, view);
    }

    @Override
    public DaggerFollowUpManagementComponentBuilder appComponent(com.jess.arms.a.a.a_2 appComponent) {
      // Null is rejected when the value is set, so build() only has to detect setters that were
      // never called.
      this.appComponent = c.b.d_2.b(appComponent);
      return this;
    }

    @Override
    public DaggerFollowUpManagementComponentBuilder module(PatientCaseView view) {
      this.view = c.b.d_2.b(view);
      return this;
    }
  }

  /**
   * A fresh query to the app component on every get(). This class caches nothing.
   */
  private static class ImageLoaderProvider implements a_2<com.jess.arms.c.k> {
    private final com.jess.arms.a.a.a_2 appComponent;

    ImageLoaderProvider(com.jess.arms.a.a.a_2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.c.k get() {
      // The app component must never return null here, or this call reports it with the message
      // below.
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
