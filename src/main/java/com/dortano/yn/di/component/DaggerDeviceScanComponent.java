package com.dortano.yn.di.component;

import android.app.Application;

import com.google.gson.e_2;
import com.jess.arms.b.e.c_2;
import com.jess.arms.c.f_2;
import com.jess.arms.c.k;
import com.dortano.yn.contract.ResetView;
import com.dortano.yn.mvp.model.DeviceScanModel;
import com.dortano.yn.mvp.model.DeviceScanModel_Factory;
import com.dortano.yn.mvp.presenter.DeviceScanPresenter;
import com.dortano.yn.mvp.presenter.DeviceScanPresenterFactory;
import com.dortano.yn.mvp.ui.activity.DeviceScanActivity;

import d.a.a_2;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds the device scan graph from an app component and a ResetView passed directly to the
 * builder.
 */
public final class DaggerDeviceScanComponent implements DeviceScanComponent {
  private a_2<f_2> appManagerProvider;

  private a_2<Application> applicationProvider;

  private a_2<k> imageLoaderProvider;

  private a_2<e_2> gsonProvider;

  /**
   * The model is built from app-level providers only.
   */
  private a_2<DeviceScanModel> deviceScanModelProvider;

  private a_2<ResetView> view;

  private a_2<RxErrorHandler> rxErrorHandlerProvider;

  private a_2<c_2> repositoryManagerProvider;

  private a_2<DeviceScanPresenter> deviceScanPresenterProvider;

  /**
   * Only the Builder calls this, after both values have been checked.
   */
  private DaggerDeviceScanComponent(com.jess.arms.a.a.a_2 appComponentParam, ResetView viewParam) {

    initialize(appComponentParam, viewParam);
  }

  /**
   * Callers receive the DeviceScanBuilder interface; the concrete Builder stays private.
   */
  public static DeviceScanComponent.DeviceScanBuilder builder() {
    return new Builder();
  }

  /**
   * Order matters: each provider must be set before a later factory takes it, or that factory
   * would capture null.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final com.jess.arms.a.a.a_2 appComponentParam, final ResetView viewParam){
    this.imageLoaderProvider = new ImageLoaderProvider(appComponentParam);
    this.gsonProvider = new GsonProvider(appComponentParam);
    this.applicationProvider = new ApplicationProvider(appComponentParam);
    this.deviceScanModelProvider =
        c.b.a_2.b(DeviceScanModel_Factory.create(imageLoaderProvider, gsonProvider, applicationProvider));
    // Wraps the ResetView passed to deviceScanModule(...) so the presenter can take it as a
    // provider.
    this.view = c.b.c_2.a(viewParam);
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponentParam);
    this.repositoryManagerProvider = new RepositoryManagerProvider(appComponentParam);
    this.appManagerProvider = new AppManagerProvider(appComponentParam);
    // Assigned last because it reads all six providers above. The model provider is passed through
    // a raw a_2 cast, which is why the method is marked unchecked.
    this.deviceScanPresenterProvider =
        c.b.a_2.b(DeviceScanPresenterFactory.create((a_2) deviceScanModelProvider, view,
            rxErrorHandlerProvider, applicationProvider, repositoryManagerProvider,
            appManagerProvider));
  }

  @Override
  public void inject(DeviceScanActivity deviceScanActivity) {
    injectDeviceScanActivity(deviceScanActivity);
  }

  /**
   * Passes the activity a presenter from deviceScanPresenterProvider and returns the same
   * instance.
   */
  private DeviceScanActivity injectDeviceScanActivity(DeviceScanActivity instance) {
    com.jess.arms.base.c_2.a(instance, deviceScanPresenterProvider.get());
    return instance;
  }

  private static final class Builder implements DeviceScanComponent.DeviceScanBuilder {
    private com.jess.arms.a.a.a_2 appComponent;

    private ResetView view;

    private Builder() {
    }

    @Override
    public DeviceScanComponent build() {
      c.b.d_2.a(view, ResetView.class);
      c.b.d_2.a(appComponent, com.jess.arms.a.a.a_2.class);
      return new DaggerDeviceScanComponent(appComponent, view);
    }

    @Override
    public Builder appComponent(com.jess.arms.a.a.a_2 appComponent) {
      this.appComponent = c.b.d_2.b(appComponent);
      return this;
    }

    /**
     * Despite its name, this takes the screen's ResetView rather than a module.
     */
    @Override
    public Builder deviceScanModule(ResetView view) {
      this.view = c.b.d_2.b(view);
      return this;
    }
  }

  /**
   * Asks the app component again on every get() rather than holding the result.
   */
  private static class AppManagerProvider implements a_2<f_2> {
    private final com.jess.arms.a.a.a_2 appComponent;

    AppManagerProvider(com.jess.arms.a.a.a_2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public f_2 get() {
      // The message states that a null from the app component method is not accepted.
      return c.b.d_2.c(appComponent.f(), "Cannot return null from a non-@Nullable component method");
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

  private static class ImageLoaderProvider implements a_2<k> {
    private final com.jess.arms.a.a.a_2 appComponent;

    ImageLoaderProvider(com.jess.arms.a.a.a_2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public k get() {
      return c.b.d_2.c(appComponent.h(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class RepositoryManagerProvider implements a_2<c_2> {
    private final com.jess.arms.a.a.a_2 appComponent;

    RepositoryManagerProvider(com.jess.arms.a.a.a_2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public c_2 get() {
      return c.b.d_2.c(appComponent.d(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class RxErrorHandlerProvider implements a_2<RxErrorHandler> {
    private final com.jess.arms.a.a.a_2 appComponent;

    RxErrorHandlerProvider(com.jess.arms.a.a.a_2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      return c.b.d_2.c(appComponent.c(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
