package com.dortano.yn.di.component;

import android.app.Application;

import c.b.d_2;
import com.google.gson.e_2;
import com.jess.arms.c.k;
import com.dortano.yn.contract.PatientCasePageModel;
import com.dortano.yn.contract.PatientCasesView2;
import com.dortano.yn.di.module.PatientFormViewFactory;
import com.dortano.yn.di.module.PrescriptionRecordFactory;
import com.dortano.yn.di.module.PrescriptionRecordModule;
import com.dortano.yn.mvp.model.PrescriptionRecordModel;
import com.dortano.yn.mvp.model.PrescriptionRecordModelFactory;
import com.dortano.yn.mvp.presenter.PrescriptionRecordPresenter;
import com.dortano.yn.mvp.presenter.PrescriptionRecordPresenter_Factory;
import com.dortano.yn.mvp.ui.fragment.PrescriptionRecordFragment;

import d.a.a_2;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds the graph for PrescriptionRecordFragment. PrescriptionRecordModule supplies the
 * PatientCasePageModel and PatientCasesView2 that the presenter takes.
 */
public final class PrescriptionRecordComponentImpl implements PrescriptionRecordFragmentComponent {
  private a_2<com.jess.arms.c.f_2> cacheManager;

  private a_2<RxErrorHandler> errorHandler;

  private a_2<com.jess.arms.b.e.c_2> imageLoader;

  private a_2<k> appManager;

  private a_2<Application> application;

  private a_2<PrescriptionRecordModel> model;

  private a_2<PatientCasePageModel> contractModel;

  private a_2<PatientCasesView2> contractView;

  private a_2<e_2> gson;

  private a_2<PrescriptionRecordPresenter> presenter;

  public static PrescriptionRecordComponentBuilder builder() {
    return new PrescriptionRecordComponentBuilder();
  }

  /**
   * The steps run in dependency order. The model needs appManager, gson and application.
   * contractModel needs the model. The presenter needs contractModel, contractView and the
   * appComponent-backed providers, so it is assigned last.
   */
  private void initialize(final PrescriptionRecordModule prescriptionRecordModule,
      final com.jess.arms.a.a.a_2 appComponent) {
    this.appManager = new AppManagerProvider(appComponent);
    this.gson = new GsonProvider(appComponent);
    this.application = new ApplicationProvider(appComponent);
    this.model = c.b.a_2.b(PrescriptionRecordModelFactory.create(appManager, gson, application));
    // The module wraps the concrete PrescriptionRecordModel provider as the PatientCasePageModel
    // contract.
    this.contractModel =
        c.b.a_2.b(PrescriptionRecordFactory.create(prescriptionRecordModule, model));
    // The view depends only on the module, so its place relative to the model does not matter. It
    // must still come before the presenter.
    this.contractView = c.b.a_2.b(PatientFormViewFactory.create(prescriptionRecordModule));
    this.errorHandler =
        new ErrorHandlerProvider(appComponent);
    this.imageLoader = new ImageLoaderProvider(appComponent);
    this.cacheManager = new CacheManagerProvider(appComponent);
    this.presenter =
        c.b.a_2.b(
            PrescriptionRecordPresenter_Factory.create(
                contractModel,
                contractView,
                errorHandler,
                application,
                imageLoader,
                cacheManager));
  }

  private PrescriptionRecordFragment injectPrescriptionRecordFragment(
      PrescriptionRecordFragment instance) {
    // The presenter is obtained when the fragment is injected, not when the component is built.
    com.jess.arms.base.e_2.a(instance,presenter.get());
    return instance;
  }

  @Override
  public void inject(PrescriptionRecordFragment prescriptionRecordFragment) {
    injectPrescriptionRecordFragment(prescriptionRecordFragment);
  }

  private PrescriptionRecordComponentImpl(final PrescriptionRecordModule prescriptionRecordModule,
      final com.jess.arms.a.a.a_2 appComponent) {

    initialize(prescriptionRecordModule,appComponent);

  }

  /**
   * Calls appComponent.h() on each get(). The message states that this component method must not
   * return null.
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
   * The module and appComponent must both be set. There is no view setter because the module
   * provides the view.
   */
  public static final class PrescriptionRecordComponentBuilder {
    private PrescriptionRecordModule prescriptionRecordModule;

    private com.jess.arms.a.a.a_2 appComponent;

    public PrescriptionRecordComponentBuilder appComponent(com.jess.arms.a.a.a_2 appComponent) {
      this.appComponent = d_2.b(appComponent);
      return this;
    }

    public PrescriptionRecordFragmentComponent build() {
      // Both inputs are checked before construction, so initialize() always receives the values
      // set through the builder.
      d_2.a(prescriptionRecordModule,PrescriptionRecordModule.class);
      d_2.a(appComponent, com.jess.arms.a.a.a_2.class);
      return new PrescriptionRecordComponentImpl(prescriptionRecordModule,
          appComponent);
    }

    public PrescriptionRecordComponentBuilder prescriptionRecordModule(
        PrescriptionRecordModule prescriptionRecordModule) {
      this.prescriptionRecordModule = d_2.b(prescriptionRecordModule);
      return this;
    }

    /**
     * Private, so the builder is reachable only through PrescriptionRecordComponentImpl.builder().
     */
    private PrescriptionRecordComponentBuilder() {}
  }
}
