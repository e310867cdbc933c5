package com.dortano.yn.di.component;

import android.app.Application;

import com.dortano.yn.core.contract.IPrescriptionRecordsModel;
import com.dortano.yn.core.contract.PrescriptionRecordsView;
import com.dortano.yn.di.module.PrescriptionRecordsModule;
import com.dortano.yn.di.module.PrescriptionRecordsModuleModelFactory;
import com.dortano.yn.di.module.ServiceFactory;
import com.dortano.yn.mvp.model.PrescriptionRecordsModel;
import com.dortano.yn.mvp.model.PrescriptionRecordsModelFactory;
import com.dortano.yn.mvp.presenter.PrescriptionRecordsPresenter;
import com.dortano.yn.mvp.presenter.PrescriptionRecordsPresenterFactory;
import com.dortano.yn.mvp.ui.activity.PrescriptionRecordsActivity;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Wires a presenter for PrescriptionRecordsActivity from a module and the app-level component.
 */
public final class PrescriptionRecordsComponent implements PrescriptionRecordsComponent2 {
  private d.a.a_2<com.jess.arms.c.k> cacheProvider;

  private d.a.a_2<com.google.gson.e_2> gsonProvider;

  private d.a.a_2<Application> applicationProvider;

  private d.a.a_2<PrescriptionRecordsModel> prescriptionRecordsModelProvider;

  private d.a.a_2<IPrescriptionRecordsModel> prescriptionModule;

  private d.a.a_2<PrescriptionRecordsView> recordsModule;

  private d.a.a_2<RxErrorHandler> rxErrorHandlerProvider;

  private d.a.a_2<com.jess.arms.b.e.c_2> imageLoaderProvider;

  private d.a.a_2<com.jess.arms.c.f_2> appManagerProvider;

  private d.a.a_2<PrescriptionRecordsPresenter> presenterProvider;

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Providers are assigned in dependency order; a factory created before its input would capture
   * an unassigned field.
   */
  private void initialize(final PrescriptionRecordsModule moduleParam, final com.jess.arms.a.a.a_2 appComponent) {
    this.cacheProvider = new CacheProvider(appComponent);
    this.gsonProvider = new GsonProvider(appComponent);
    this.applicationProvider = new ApplicationProvider(appComponent);
    this.prescriptionRecordsModelProvider = c.b.a_2.b(PrescriptionRecordsModelFactory.create(cacheProvider, gsonProvider, applicationProvider));
    // The module binds the concrete model to IPrescriptionRecordsModel, cached so one model is
    // shared.
    this.prescriptionModule = c.b.a_2.b(PrescriptionRecordsModuleModelFactory.create(moduleParam, prescriptionRecordsModelProvider));
    // The view is produced by the module and cached, so the presenter always gets the same view
    // instance.
    this.recordsModule = c.b.a_2.b(ServiceFactory.create(moduleParam));
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponent);
    this.imageLoaderProvider = new ImageLoaderProvider(appComponent);
    this.appManagerProvider = new AppManagerProvider(appComponent);
    // Cached presenter: every inject call on this component supplies the same presenter.
    this.presenterProvider = c.b.a_2.b(PrescriptionRecordsPresenterFactory.create(prescriptionModule, recordsModule, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
  }

  /**
   * Only the presenter is injected into the activity.
   */
  private PrescriptionRecordsActivity injectActivity(PrescriptionRecordsActivity instance) {
    com.jess.arms.base.c_2.a(instance, presenterProvider.get());
    return instance;
  }

  @Override
  public void inject(PrescriptionRecordsActivity activity) {
    injectActivity(activity);
  }

  /**
   * Private so instances come only from the builder after its checks.
   */
  private PrescriptionRecordsComponent(PrescriptionRecordsModule moduleParam, com.jess.arms.a.a.a_2 appComponent) {

    initialize(moduleParam, appComponent);
  }

  public static final class Builder {
    private PrescriptionRecordsModule module;

    private com.jess.arms.a.a.a_2 appComponent;

    public Builder module(PrescriptionRecordsModule module) {
      // Rejects null immediately; build() separately rejects a missing value.
      this.module = c.b.d_2.b(module);
      return this;
    }

    public Builder appComponent(com.jess.arms.a.a.a_2 appComponent) {
      this.appComponent = c.b.d_2.b(appComponent);
      return this;
    }

    public PrescriptionRecordsComponent2 build() {
      // build() throws if either input was never set.
      c.b.d_2.a(module, PrescriptionRecordsModule.class);
      c.b.d_2.a(appComponent, com.jess.arms.a.a.a_2.class);
      return new PrescriptionRecordsComponent(module, appComponent);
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
      // Each get() goes back to the app component and rejects a null return with this message.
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
