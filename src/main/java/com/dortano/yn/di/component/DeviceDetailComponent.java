package com.dortano.yn.di.component;

import android.app.Application;

import com.dortano.yn.contract.DismissView;
import com.dortano.yn.mvp.model.DeviceDetailModel;
import com.dortano.yn.mvp.model.DeviceDetailModelFactory;
import com.dortano.yn.mvp.presenter.DeviceDetailPresenter;
import com.dortano.yn.mvp.presenter.DeviceDetailPresenter_Factory;
import com.dortano.yn.mvp.ui.activity.DeviceDetailActivity;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * <pre>
 *     desc   : 设备详情
 * </pre>
 */
public final class DeviceDetailComponent implements DeviceDetailComponent2 {
  /**
   * Unlike the module-based components, the view comes straight from the builder rather than from
   * a module.
   */
  private d.a.a_2<DeviceDetailModel> getDeviceDetailModelProvider;

  private d.a.a_2<DismissView> view;

  private d.a.a_2<com.jess.arms.c.k> appManagerProvider;

  private d.a.a_2<com.google.gson.e_2> gsonProvider;

  private d.a.a_2<Application> applicationProvider;

  private d.a.a_2<RxErrorHandler> errorHandlerProvider;

  private d.a.a_2<com.jess.arms.b.e.c_2> imageLoaderProvider;

  private d.a.a_2<com.jess.arms.c.f_2> fragmentManagerProvider;

  private d.a.a_2<DeviceDetailPresenter> getDeviceDetailPresenterProvider;

  private DeviceDetailComponent(com.jess.arms.a.a.a_2 appComponent, DismissView viewParam) {
    initialize(appComponent, viewParam);
  }

  public static DeviceDetailComponentBuilder builder() {
    return new Builder();
  }

  /**
   * Order matters: the model provider and view must be set before the presenter factory captures
   * them.
   */
  private void initialize(final com.jess.arms.a.a.a_2 appComponent, final DismissView viewParam) {

    this.appManagerProvider = new AppManagerProvider(appComponent);

    this.gsonProvider = new GsonProvider(appComponent);

    this.applicationProvider = new ApplicationProvider(appComponent);

    // Cached, so the model is created once per component.
    this.getDeviceDetailModelProvider = c.b.a_2.b(DeviceDetailModelFactory.create(appManagerProvider, gsonProvider, applicationProvider));

    // Wraps the given view as a provider that returns that same instance each time.
    this.view = c.b.c_2.a(viewParam);

    this.errorHandlerProvider = new ErrorHandlerProvider(appComponent);

    this.imageLoaderProvider = new ExtraProvider(appComponent);

    this.fragmentManagerProvider = new FragmentManagerProvider(appComponent);

    // The presenter is built once and reused on later injections.
    this.getDeviceDetailPresenterProvider = c.b.a_2.b(DeviceDetailPresenter_Factory.create(getDeviceDetailModelProvider, view, errorHandlerProvider, applicationProvider, imageLoaderProvider, fragmentManagerProvider));
  }

  @Override
  public void inject(DeviceDetailActivity DeviceDetailActivity) {
    injectDeviceDetailActivity(DeviceDetailActivity);
  }

  /**
   * Presenter creation is deferred until this first get.
   */
  private DeviceDetailActivity injectDeviceDetailActivity(DeviceDetailActivity instance) {
    com.jess.arms.base.c_2.a(instance, getDeviceDetailPresenterProvider.get());
    return instance;
  }

  /**
   * Each nested provider asks appComponent on every get and throws if the result is null.
   */
  private static class FragmentManagerProvider implements d.a.a_2<com.jess.arms.c.f_2> {
    private final com.jess.arms.a.a.a_2 appComponent;

    FragmentManagerProvider(com.jess.arms.a.a.a_2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.c.f_2 get() {
      return c.b.d_2.c(appComponent.f(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ExtraProvider implements d.a.a_2<com.jess.arms.b.e.c_2> {
    private final com.jess.arms.a.a.a_2 appComponent;

    ExtraProvider(com.jess.arms.a.a.a_2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.b.e.c_2 get() {
      return c.b.d_2.c(appComponent.d(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ErrorHandlerProvider implements d.a.a_2<RxErrorHandler> {
    private final com.jess.arms.a.a.a_2 appComponent;

    ErrorHandlerProvider(com.jess.arms.a.a.a_2 appComponent) {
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

  private static class AppManagerProvider implements d.a.a_2<com.jess.arms.c.k> {
    private final com.jess.arms.a.a.a_2 appComponent;

    AppManagerProvider(com.jess.arms.a.a.a_2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.c.k get() {
      return c.b.d_2.c(appComponent.h(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Reachable only through the DeviceDetailComponentBuilder interface returned by builder().
   */
  private static final class Builder implements DeviceDetailComponentBuilder {
    private com.jess.arms.a.a.a_2 appComponent;

    private DismissView view;

    /**
     * Throws if setView or setAppComponent was never called.
     */
    @Override
    public DeviceDetailComponent2 build() {
      c.b.d_2.a(view, DismissView.class);
      c.b.d_2.a(appComponent, com.jess.arms.a.a.a_2.class);
      return new DeviceDetailComponent(appComponent, view);
    }

    @Override
    public Builder setAppComponent(com.jess.arms.a.a.a_2 appComponent) {
      this.appComponent = c.b.d_2.b(appComponent);
      return this;
    }

    /**
     * Rejects null at once, so build never sees a null view that was set explicitly.
     */
    @Override
    public Builder setView(DismissView view) {
      this.view = c.b.d_2.b(view);
      return this;
    }
  }
}
