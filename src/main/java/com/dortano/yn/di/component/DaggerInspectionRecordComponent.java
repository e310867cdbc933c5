package com.dortano.yn.di.component;

import android.app.Application;

import com.google.gson.e_2;
import com.dortano.yn.contract.PatientCasesPageModel;
import com.dortano.yn.contract.PatientCasesPageView;
import com.dortano.yn.di.module.InspectionRecordModule;
import com.dortano.yn.di.module.InspectionRecordProviderFactory;
import com.dortano.yn.di.module.InspectionRecordFactory;
import com.dortano.yn.mvp.model.InspectionRecordModel;
import com.dortano.yn.mvp.model.InspectionRecordModelProvider;
import com.dortano.yn.mvp.presenter.InspectionRecordPresenter;
import com.dortano.yn.mvp.presenter.InspectionRecordPresenterFactory;
import com.dortano.yn.mvp.ui.fragment.InspectionRecordFragment;

import d.a.a_2;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Dagger component for InspectionRecordFragment. Unlike the two components above, its page model
 * and view come from an InspectionRecordModule instance, not a view passed to the builder.
 */
public final class DaggerInspectionRecordComponent implements InspectionRecordComponent {
  private a_2<InspectionRecordModel> model;

  private a_2<PatientCasesPageModel> pageModel;

  private a_2<PatientCasesPageView> view;

  private a_2<com.jess.arms.c.k> imageLoader;

  private a_2<e_2> gson;

  private a_2<Application> application;

  private a_2<RxErrorHandler> errorHandler;

  private a_2<com.jess.arms.b.e.c_2> cache;

  private a_2<com.jess.arms.c.f_2> appManager;

  private a_2<InspectionRecordPresenter> presenter;

  /**
   * The builder is a public concrete class with a private constructor, so this method is the only
   * way to obtain one.
   */
  public static InspectionRecordComponentBuilder builder() {
    return new InspectionRecordComponentBuilder();
  }

  // Wires the app-level providers and the module's bindings into the single presenter instance.
  private void initialize(final InspectionRecordModule inspectionRecordModuleParam,
      final com.jess.arms.a.a.a_2 appComponent) {
    this.imageLoader = new ImageLoaderProvider(appComponent);
    this.gson = new GsonProvider(appComponent);
    this.application = new ApplicationProvider(appComponent);
    // The concrete model must exist before the page model, because the module's factory receives
    // this provider and exposes it as PatientCasesPageModel.
    this.model = c.b.a_2.b(InspectionRecordModelProvider.create(imageLoader, gson, application));
    // The presenter depends on the PatientCasesPageModel interface, so it goes through the
    // module's binding rather than the concrete InspectionRecordModel.
    this.pageModel = c.b.a_2.b(InspectionRecordFactory.create(inspectionRecordModuleParam, model));
    // The view is obtained from the module, not from a builder argument, and is wrapped like the
    // other bindings.
    this.view = c.b.a_2.b(InspectionRecordProviderFactory.create(inspectionRecordModuleParam));
    this.errorHandler = new ErrorHandlerProvider(appComponent);
    this.cache = new CacheProvider(appComponent);
    this.appManager = new AppManagerProvider(appComponent);
    // The presenter receives pageModel, not model. Passing the concrete provider here would change
    // which binding the presenter sees.
    this.presenter =
        c.b.a_2.b(
            InspectionRecordPresenterFactory.create(
                pageModel, view, errorHandler, application, cache, appManager));
  }

  /**
   * Sets the fragment's presenter through the framework helper for fragments, e_2. This is the
   * same helper the blood fat component uses.
   */
  private InspectionRecordFragment injectFragment(InspectionRecordFragment instance) {
    com.jess.arms.base.e_2.a(instance, this.presenter.get());
    return instance;
  }

  @Override
  public void inject(InspectionRecordFragment inspectionRecordFragment) {
    injectFragment(inspectionRecordFragment);
  }

  /**
   * Private. Both parameters have already been checked by build() when this runs.
   */
  private DaggerInspectionRecordComponent(
      InspectionRecordModule inspectionRecordModuleParam,
      com.jess.arms.a.a.a_2 appComponentParam) {

    initialize(inspectionRecordModuleParam, appComponentParam);
  }

  public static final class InspectionRecordComponentBuilder {
    private InspectionRecordModule inspectionRecordModule;

    private com.jess.arms.a.a.a_2 appComponent;

    private InspectionRecordComponentBuilder() {}

    public InspectionRecordComponent build() {
      // The module is required, because the page model and the view are both read from it.
      // Omitting inspectionRecordModule() fails here.
      c.b.d_2.a(inspectionRecordModule, InspectionRecordModule.class);
      c.b.d_2.a(appComponent, com.jess.arms.a.a.a_2.class);
      return new DaggerInspectionRecordComponent(inspectionRecordModule, appComponent);
    }

    public InspectionRecordComponentBuilder inspectionRecordModule(
        InspectionRecordModule inspectionRecordModule) {
      // The module instance is kept as given. Factories created later hold onto it for the
      // component's lifetime.
      this.inspectionRecordModule = c.b.d_2.b(inspectionRecordModule);
      return this;
    }

    public InspectionRecordComponentBuilder appComponent(
        com.jess.arms.a.a.a_2 appComponent) {
      this.appComponent = c.b.d_2.b(appComponent);
      return this;
    }
  }

  /**
   * get() asks the app component again on each call. Reuse depends on the app component, not on
   * this class.
   */
  private static class ImageLoaderProvider
      implements a_2<com.jess.arms.c.k> {
    private final com.jess.arms.a.a.a_2 appComponent;

    ImageLoaderProvider(com.jess.arms.a.a.a_2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.c.k get() {
      // A null from the app component is treated as a contract violation and reported with this
      // message.
      return c.b.d_2.c(
          appComponent.h(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class GsonProvider implements a_2<e_2> {
    private final com.jess.arms.a.a.a_2 appComponent;

    GsonProvider(com.jess.arms.a.a.a_2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public e_2 get() {
      return c.b.d_2.c(
          appComponent.b(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ApplicationProvider implements a_2<Application> {
    private final com.jess.arms.a.a.a_2 appComponent;

    ApplicationProvider(com.jess.arms.a.a.a_2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      return c.b.d_2.c(
          appComponent.a(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ErrorHandlerProvider implements a_2<RxErrorHandler> {
    private final com.jess.arms.a.a.a_2 appComponent;

    ErrorHandlerProvider(com.jess.arms.a.a.a_2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      return c.b.d_2.c(
          appComponent.c(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class CacheProvider implements a_2<com.jess.arms.b.e.c_2> {
    private final com.jess.arms.a.a.a_2 appComponent;

    CacheProvider(com.jess.arms.a.a.a_2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.b.e.c_2 get() {
      return c.b.d_2.c(
          appComponent.d(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class AppManagerProvider
      implements a_2<com.jess.arms.c.f_2> {
    private final com.jess.arms.a.a.a_2 appComponent;

    AppManagerProvider(com.jess.arms.a.a.a_2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.c.f_2 get() {
      return c.b.d_2.c(
          appComponent.f(),
          "Cannot return null from a non-@Nullable component method");
    }
  }
}
