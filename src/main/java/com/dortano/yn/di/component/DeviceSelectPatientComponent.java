package com.dortano.yn.di.component;

import android.app.Application;

import com.dortano.yn.contract.PlainView;
import com.dortano.yn.mvp.model.DeviceSelectPatientModel;
import com.dortano.yn.mvp.model.DeviceSelectPatientModel_Factory;
import com.dortano.yn.mvp.presenter.DeviceSelectPatientPresenter;
import com.dortano.yn.mvp.presenter.DeviceSelectPatientPresenterFactory;
import com.dortano.yn.mvp.ui.activity.DeviceSelectPatientActivity;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds the DeviceSelectPatientActivity presenter from an app component and a PlainView passed
 * straight to the builder.
 */
public final class DeviceSelectPatientComponent implements DeviceSelectPatientComponent2 {
  private d.a.a_2<com.jess.arms.c.k> repositoryManagerProvider;

  private d.a.a_2<com.google.gson.e_2> gsonProvider;

  private d.a.a_2<Application> applicationProvider;

  private d.a.a_2<DeviceSelectPatientModel> deviceSelectPatientModelProvider;

  private d.a.a_2<PlainView> plainViewProvider;

  private d.a.a_2<RxErrorHandler> errorHandlerProvider;

  private d.a.a_2<com.jess.arms.b.e.c_2> imageLoaderProvider;

  private d.a.a_2<com.jess.arms.c.f_2> appManagerProvider;

  private d.a.a_2<DeviceSelectPatientPresenter> deviceSelectPatientPresenterProvider;

  /**
   * Only the builder calls this constructor, after checking both arguments.
   */
  private DeviceSelectPatientComponent(com.jess.arms.a.a.a_2 appComponent, PlainView plainView) {
    initialize(appComponent, plainView);
  }

  public static DeviceSelectPatientComponent2.Builder builder() {
    return new Builder();
  }

  /**
   * Providers must exist before the factories that capture them, so the order of these assignments
   * matters.
   */
  private void initialize(final com.jess.arms.a.a.a_2 appComponent, final PlainView plainView) {
    this.repositoryManagerProvider = new ProviderOfRepositoryManager(appComponent);
    this.gsonProvider = new ProviderOfGson(appComponent);
    this.applicationProvider = new ProviderOfApplication(appComponent);

    // The model is created once per component and shared.
    this.deviceSelectPatientModelProvider =
        c.b.a_2.b(
            DeviceSelectPatientModel_Factory.create(
                repositoryManagerProvider,
                gsonProvider,
                applicationProvider));

    // The already-built view instance is wrapped as a provider.
    this.plainViewProvider = c.b.c_2.a(plainView);

    this.errorHandlerProvider = new ProviderOfErrorHandler(appComponent);
    this.imageLoaderProvider = new ProviderOfImageLoader(appComponent);
    this.appManagerProvider = new ProviderOfAppManager(appComponent);

    // The raw cast is only there so the model provider matches the factory's parameter type. The
    // presenter is cached once per component.
    this.deviceSelectPatientPresenterProvider =
        c.b.a_2.b(
            DeviceSelectPatientPresenterFactory.create(
                (d.a.a_2) deviceSelectPatientModelProvider,
                plainViewProvider,
                errorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider));
  }

  @Override
  public void inject(DeviceSelectPatientActivity deviceSelectPatientActivity) {
    injectDeviceSelectPatientActivity(deviceSelectPatientActivity);
  }

  /**
   * Sets the presenter into the activity through the base helper and returns the same activity.
   */
  private DeviceSelectPatientActivity injectDeviceSelectPatientActivity(
      DeviceSelectPatientActivity instance) {
    com.jess.arms.base.c_2.a(instance, deviceSelectPatientPresenterProvider.get());
    return instance;
  }

  /**
   * Both setters reject null at once; build fails if either was skipped.
   */
  private static final class Builder implements DeviceSelectPatientComponent2.Builder {
    private PlainView plainView;

    private com.jess.arms.a.a.a_2 appComponent;

    @Override
    public DeviceSelectPatientComponent2.Builder appComponent(
        com.jess.arms.a.a.a_2 appComponent) {
      this.appComponent = c.b.d_2.b(appComponent);
      return this;
    }

    @Override
    public DeviceSelectPatientComponent2.Builder plainView(PlainView plainView) {
      this.plainView = c.b.d_2.b(plainView);
      return this;
    }

    @Override
    public DeviceSelectPatientComponent2 build() {
      c.b.d_2.a(plainView, PlainView.class);
      c.b.d_2.a(appComponent, com.jess.arms.a.a.a_2.class);
      return new DeviceSelectPatientComponent(appComponent, plainView);
    }
  }

  /**
   * The app component providers below delegate on every get without caching. A null result fails
   * with the message shown.
   */
  private static class ProviderOfRepositoryManager implements d.a.a_2<com.jess.arms.c.k> {
    private final com.jess.arms.a.a.a_2 appComponent;

    ProviderOfRepositoryManager(com.jess.arms.a.a.a_2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.c.k get() {
      return c.b.d_2.c(appComponent.h(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ProviderOfGson implements d.a.a_2<com.google.gson.e_2> {
    private final com.jess.arms.a.a.a_2 appComponent;

    ProviderOfGson(com.jess.arms.a.a.a_2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.google.gson.e_2 get() {
      return c.b.d_2.c(appComponent.b(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ProviderOfApplication implements d.a.a_2<Application> {
    private final com.jess.arms.a.a.a_2 appComponent;

    ProviderOfApplication(com.jess.arms.a.a.a_2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      return c.b.d_2.c(appComponent.a(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ProviderOfErrorHandler implements d.a.a_2<RxErrorHandler> {
    private final com.jess.arms.a.a.a_2 appComponent;

    ProviderOfErrorHandler(com.jess.arms.a.a.a_2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      return c.b.d_2.c(appComponent.c(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ProviderOfAppManager implements d.a.a_2<com.jess.arms.c.f_2> {
    private final com.jess.arms.a.a.a_2 appComponent;

    ProviderOfAppManager(com.jess.arms.a.a.a_2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.c.f_2 get() {
      return c.b.d_2.c(appComponent.f(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ProviderOfImageLoader implements d.a.a_2<com.jess.arms.b.e.c_2> {
    private final com.jess.arms.a.a.a_2 appComponent;

    ProviderOfImageLoader(com.jess.arms.a.a.a_2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.b.e.c_2 get() {
      return c.b.d_2.c(appComponent.d(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
