package com.dortano.yn.di.component;

import android.app.Application;

import com.dortano.yn.contract.AbnormalIndicatorView3;
import com.dortano.yn.core.contract.IPatientMonitorDetailModel;
import com.dortano.yn.di.module.DataServiceFactory;
import com.dortano.yn.di.module.PatientMonitorDetailModelFactory;
import com.dortano.yn.di.module.PatientMonitorDetailModule;
import com.dortano.yn.di.module.PatientMonitorDetailRxPermissionsFactory;
import com.dortano.yn.mvp.model.PatientMonitorDetialModel;
import com.dortano.yn.mvp.model.PatientMonitorDetialModelFactory;
import com.dortano.yn.mvp.presenter.PatientMonitorDetialPresenter;
import com.dortano.yn.mvp.presenter.PatientMonitorDetialPresenter_Factory;
import com.dortano.yn.mvp.ui.fragment.PatientMonitorDetailFragment_MembersInjector;
import com.dortano.yn.mvp.ui.fragment.PatientMonitorDetialFragment;
import com.tbruyelle.rxpermissions2.RxPermissions;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Wires a presenter and RxPermissions into PatientMonitorDetialFragment from a module and the
 * app-level component.
 */
public final class PatientMonitorDetialComponent implements PatientMonitorDetailComponent {
  private d.a.a_2<com.jess.arms.c.k> cacheProvider;

  private d.a.a_2<com.google.gson.e_2> gsonProvider;

  private d.a.a_2<Application> applicationProvider;

  private d.a.a_2<PatientMonitorDetialModel> patientMonitorDetialModelProvider;

  private d.a.a_2<IPatientMonitorDetailModel> patientMonitorModule;

  private d.a.a_2<AbnormalIndicatorView3> fragmentModule;

  private d.a.a_2<RxErrorHandler> rxErrorHandlerProvider;

  private d.a.a_2<com.jess.arms.b.e.c_2> imageLoaderProvider;

  private d.a.a_2<com.jess.arms.c.f_2> appManagerProvider;

  private d.a.a_2<PatientMonitorDetialPresenter> presenterProvider;

  private d.a.a_2<RxPermissions> rxPermissionsProvider;

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Steps must run in this order: the model provider feeds the module's model binding, and the
   * view binding feeds both the presenter and the permissions provider.
   */
  private void initialize(final PatientMonitorDetailModule fragmentModuleParam, final com.jess.arms.a.a.a_2 appComponent) {
    this.cacheProvider = new CacheProvider(appComponent);
    this.gsonProvider = new GsonProvider(appComponent);
    this.applicationProvider = new ApplicationProvider(appComponent);
    this.patientMonitorDetialModelProvider = c.b.a_2.b(PatientMonitorDetialModelFactory.create(cacheProvider, gsonProvider, applicationProvider));
    // The module adapts the concrete model to IPatientMonitorDetailModel; both the module and
    // model provider are reused once built.
    this.patientMonitorModule = c.b.a_2.b(PatientMonitorDetailModelFactory.create(fragmentModuleParam, patientMonitorDetialModelProvider));
    // The view comes from the module instance rather than being passed to the builder directly.
    this.fragmentModule = c.b.a_2.b(DataServiceFactory.create(fragmentModuleParam));
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponent);
    this.imageLoaderProvider = new ImageLoaderProvider(appComponent);
    this.appManagerProvider = new AppManagerProvider(appComponent);
    this.presenterProvider = c.b.a_2.b(PatientMonitorDetialPresenter_Factory.create(patientMonitorModule, fragmentModule, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
    // RxPermissions is derived from the same cached view binding, so it and the presenter see the
    // same view object.
    this.rxPermissionsProvider = c.b.a_2.b(PatientMonitorDetailRxPermissionsFactory.create(fragmentModule));
  }

  /**
   * The presenter is set first, then RxPermissions; both come from cached providers, so repeat
   * injections reuse the same instances.
   */
  private PatientMonitorDetialFragment injectFragment(PatientMonitorDetialFragment instance) {
    com.jess.arms.base.e_2.a(instance, presenterProvider.get());
    PatientMonitorDetailFragment_MembersInjector.injectRxPermissions(instance, rxPermissionsProvider.get());
    return instance;
  }

  @Override
  public void inject(PatientMonitorDetialFragment fragment) {
    injectFragment(fragment);
  }

  /**
   * Private so construction goes through the builder and its null checks.
   */
  private PatientMonitorDetialComponent(PatientMonitorDetailModule fragmentModuleParam, com.jess.arms.a.a.a_2 appComponent) {

    initialize(fragmentModuleParam, appComponent);
  }

  public static final class Builder {
    private PatientMonitorDetailModule fragmentModule;

    private com.jess.arms.a.a.a_2 appComponent;

    public Builder fragmentModule(PatientMonitorDetailModule fragmentModule) {
      // Null is rejected at the setter; build() also fails if this was never called.
      this.fragmentModule = c.b.d_2.b(fragmentModule);
      return this;
    }

    public Builder appComponent(com.jess.arms.a.a.a_2 appComponent) {
      this.appComponent = c.b.d_2.b(appComponent);
      return this;
    }

    public PatientMonitorDetailComponent build() {
      // Both the module and the app component are mandatory.
      c.b.d_2.a(fragmentModule, PatientMonitorDetailModule.class);
      c.b.d_2.a(appComponent, com.jess.arms.a.a.a_2.class);
      return new PatientMonitorDetialComponent(fragmentModule, appComponent);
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
      // Calls the app component on every get(); a null result raises an error carrying this
      // message.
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
