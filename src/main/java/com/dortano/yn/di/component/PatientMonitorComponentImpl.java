package com.dortano.yn.di.component;

import android.app.Application;

import c.b.d_2;
import com.google.gson.e_2;
import com.jess.arms.c.k;
import com.dortano.yn.contract.EmptyModel;
import com.dortano.yn.contract.EmptyView;
import com.dortano.yn.di.module.PatientMonitorModule;
import com.dortano.yn.di.module.PatientMonitorModuleModelFactory;
import com.dortano.yn.di.module.PatientMonitorModuleViewFactory;
import com.dortano.yn.mvp.model.PatientMonitorModel;
import com.dortano.yn.mvp.model.PatientMonitorModelFactory;
import com.dortano.yn.mvp.presenter.PatientMonitorPresenter;
import com.dortano.yn.mvp.ui.activity.PatientMonitorActivity;

import d.a.a_2;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds the graph for PatientMonitorActivity. The EmptyModel and EmptyView seen by the presenter
 * both come from PatientMonitorModule.
 */
public final class PatientMonitorComponentImpl implements PatientMonitorComponent {
  private a_2<com.jess.arms.c.f_2> cacheManager;

  private a_2<RxErrorHandler> errorHandler;

  private a_2<com.jess.arms.b.e.c_2> imageLoader;

  private a_2<k> appManager;

  private a_2<Application> application;

  private a_2<PatientMonitorModel> model;

  private a_2<EmptyModel> contractModel;

  private a_2<EmptyView> contractView;

  private a_2<e_2> gson;

  private a_2<PatientMonitorPresenter> presenter;

  public static PatientMonitorComponentBuilder builder() {
    return new PatientMonitorComponentBuilder();
  }

  /**
   * Fields are filled in dependency order. appManager, gson and application feed the model, the
   * model feeds contractModel, and everything feeds the presenter last. Moving a line above its
   * inputs would hand a null reference to the factory.
   */
  private void initialize(final PatientMonitorModule patientMonitorModule,
      final com.jess.arms.a.a.a_2 appComponent) {
    this.appManager = new AppManagerProvider(appComponent);
    this.gson = new GsonProvider(appComponent);
    this.application = new ApplicationProvider(appComponent);
    this.model = c.b.a_2.b(PatientMonitorModelFactory.create(appManager, gson, application));
    // The module adapts the PatientMonitorModel provider to the EmptyModel contract type.
    this.contractModel =
        c.b.a_2.b(PatientMonitorModuleModelFactory.create(patientMonitorModule, model));
    this.contractView = c.b.a_2.b(PatientMonitorModuleViewFactory.create(patientMonitorModule));
    this.errorHandler =
        new ErrorHandlerProvider(appComponent);
    this.imageLoader = new ImageLoaderProvider(appComponent);
    this.cacheManager = new CacheManagerProvider(appComponent);
    // The presenter takes six providers. Three of them read appComponent lazily, on each get().
    this.presenter =
        c.b.a_2.b(
            com.dortano.yn.mvp.presenter.PatientMonitorPresenterFactory.create(contractModel,
                contractView, errorHandler, application, imageLoader, cacheManager));
  }

  private PatientMonitorActivity injectPatientMonitorActivity(PatientMonitorActivity instance) {
    // presenter.get() runs during inject(), after the whole graph is wired.
    com.jess.arms.base.c_2.a(instance,presenter.get());
    return instance;
  }

  @Override
  public void inject(PatientMonitorActivity patientMonitorActivity) {
    injectPatientMonitorActivity(patientMonitorActivity);
  }

  private PatientMonitorComponentImpl(final PatientMonitorModule patientMonitorModule,
      final com.jess.arms.a.a.a_2 appComponent) {

    initialize(patientMonitorModule,appComponent);

  }

  /**
   * No value is cached here; appComponent.h() is asked on each get(). The message states that this
   * method must not return null.
   */
  private static class AppManagerProvider implements a_2<k> {
    private final com.jess.arms.a.a.a_2 appComponent;

    AppManagerProvider(com.jess.arms.a.a.a_2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public k get() {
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
   * Both the module and appComponent are required; build() checks each before constructing.
   */
  public static final class PatientMonitorComponentBuilder {
    private PatientMonitorModule patientMonitorModule;

    private com.jess.arms.a.a.a_2 appComponent;

    public PatientMonitorComponentBuilder appComponent(com.jess.arms.a.a.a_2 appComponent) {
      this.appComponent = d_2.b(appComponent);
      return this;
    }

    public PatientMonitorComponent build() {
      d_2.a(patientMonitorModule,PatientMonitorModule.class);
      d_2.a(appComponent, com.jess.arms.a.a.a_2.class);
      return new PatientMonitorComponentImpl(patientMonitorModule,
          appComponent);
    }

    /**
     * Setting the module again replaces the previous one. Only the last value reaches build().
     */
    public PatientMonitorComponentBuilder patientMonitorModule(
        PatientMonitorModule patientMonitorModule) {
      this.patientMonitorModule = d_2.b(patientMonitorModule);
      return this;
    }

    /**
     * Private, so instances come only from PatientMonitorComponentImpl.builder().
     */
    private PatientMonitorComponentBuilder() {}
  }
}
