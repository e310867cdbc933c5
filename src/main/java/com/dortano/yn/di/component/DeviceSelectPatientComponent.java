/*
 * Builds the object graph that gives a DeviceSelectPatientActivity its presenter and exposes it
 * through the DeviceSelectPatientComponent2 interface. builder() hands out a private Builder that
 * needs the AppComponent and a PlainView; build checks both, and the constructor calls initialize
 * once. No module is involved: the view is the PlainView instance passed in, wrapped as a constant
 * provider, and the model goes straight into the presenter factory. The model and presenter
 * providers cache their first result, so one component always injects the same presenter.
 */
package com.dortano.yn.di.component;

import android.app.Application;

import com.dortano.yn.contract.PlainView;
import com.dortano.yn.mvp.model.DeviceSelectPatientModel;
import com.dortano.yn.mvp.model.DeviceSelectPatientModel_Factory;
import com.dortano.yn.mvp.presenter.DeviceSelectPatientPresenter;
import com.dortano.yn.mvp.presenter.DeviceSelectPatientPresenterFactory;
import com.dortano.yn.mvp.ui.activity.DeviceSelectPatientActivity;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DeviceSelectPatientComponent implements DeviceSelectPatientComponent2 {
  /**
   * These adapters query the AppComponent afresh on every get().
   */
  private javax.inject.Provider<com.jess.arms.integration.IRepositoryManager> repositoryManagerProvider;

  private javax.inject.Provider<com.google.gson.Gson> gsonProvider;

  private javax.inject.Provider<Application> applicationProvider;

  /**
   * Cached, so at most one DeviceSelectPatientModel exists per component.
   */
  private javax.inject.Provider<DeviceSelectPatientModel> deviceSelectPatientModelProvider;

  /**
   * Every get() returns the exact PlainView given to the builder.
   */
  private javax.inject.Provider<PlainView> plainViewProvider;

  private javax.inject.Provider<RxErrorHandler> errorHandlerProvider;

  private javax.inject.Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider;

  private javax.inject.Provider<com.jess.arms.integration.AppManager> appManagerProvider;

  private javax.inject.Provider<DeviceSelectPatientPresenter> deviceSelectPatientPresenterProvider;

  /**
   * Only Builder.build calls this, after it has verified that both arguments are non-null.
   */
  private DeviceSelectPatientComponent(com.jess.arms.di.component.AppComponent appComponent, PlainView plainView) {
    initialize(appComponent, plainView);
  }

  /**
   * The return type is the interface, so callers see only the
   * DeviceSelectPatientComponent2.Builder methods. Each call returns a fresh builder.
   */
  public static DeviceSelectPatientComponent2.Builder builder() {
    return new Builder();
  }

  /**
   * Order matters because each create call captures the current field values. The model and view
   * providers must be set before the presenter factory reads them, or it would receive null.
   */
  private void initialize(final com.jess.arms.di.component.AppComponent appComponent, final PlainView plainView) {
    this.repositoryManagerProvider = new ProviderOfRepositoryManager(appComponent);
    this.gsonProvider = new ProviderOfGson(appComponent);
    this.applicationProvider = new ProviderOfApplication(appComponent);

    this.deviceSelectPatientModelProvider =
        dagger.internal.DoubleCheck.provider(
            DeviceSelectPatientModel_Factory.create(
                repositoryManagerProvider,
                gsonProvider,
                applicationProvider));

    // InstanceFactory wraps the caller's view rather than creating one, so the component holds
    // that view for as long as the component itself lives.
    this.plainViewProvider = dagger.internal.InstanceFactory.create(plainView);

    // Only the presenter factory uses these.
    this.errorHandlerProvider = new ProviderOfErrorHandler(appComponent);
    this.imageLoaderProvider = new ProviderOfImageLoader(appComponent);
    this.appManagerProvider = new ProviderOfAppManager(appComponent);

    // The model provider is passed as a raw Provider. Argument order is model, view, error
    // handler, application, image loader, app manager.
    this.deviceSelectPatientPresenterProvider =
        dagger.internal.DoubleCheck.provider(
            DeviceSelectPatientPresenterFactory.create(
                (javax.inject.Provider) deviceSelectPatientModelProvider,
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
   * On the first get(), this builds the presenter and the model behind it. A null from any
   * AppComponent accessor surfaces here as a NullPointerException.
   */
  private DeviceSelectPatientActivity injectDeviceSelectPatientActivity(
      DeviceSelectPatientActivity instance) {
    com.jess.arms.base.BaseActivity_MembersInjector.injectMPresenter(instance, deviceSelectPatientPresenterProvider.get());
    return instance;
  }

  /**
   * The class is private and implements the interface, so code outside this file can only reach it
   * through builder().
   */
  private static final class Builder implements DeviceSelectPatientComponent2.Builder {
    private PlainView plainView;

    private com.jess.arms.di.component.AppComponent appComponent;

    /**
     * Rejects null immediately, and returns this builder so calls can be chained in any order.
     */
    @Override
    public DeviceSelectPatientComponent2.Builder appComponent(
        com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = dagger.internal.Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public DeviceSelectPatientComponent2.Builder plainView(PlainView plainView) {
      this.plainView = dagger.internal.Preconditions.checkNotNull(plainView);
      return this;
    }

    /**
     * Throws if either setter was skipped. Each call creates an independent component with its own
     * cached model and presenter.
     */
    @Override
    public DeviceSelectPatientComponent2 build() {
      dagger.internal.Preconditions.checkBuilderRequirement(plainView, PlainView.class);
      dagger.internal.Preconditions.checkBuilderRequirement(appComponent, com.jess.arms.di.component.AppComponent.class);
      return new DeviceSelectPatientComponent(appComponent, plainView);
    }
  }

  /**
   * Each ProviderOf class below turns one AppComponent accessor into a Provider. It calls the
   * accessor on every get() and throws NullPointerException with the given message if the accessor
   * returns null.
   */
  private static class ProviderOfRepositoryManager implements javax.inject.Provider<com.jess.arms.integration.IRepositoryManager> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    ProviderOfRepositoryManager(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.integration.IRepositoryManager get() {
      return dagger.internal.Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ProviderOfGson implements javax.inject.Provider<com.google.gson.Gson> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    ProviderOfGson(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.google.gson.Gson get() {
      return dagger.internal.Preconditions.checkNotNull(appComponent.gson(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * One adapter instance serves both the model factory and the presenter factory.
   */
  private static class ProviderOfApplication implements javax.inject.Provider<Application> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    ProviderOfApplication(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      return dagger.internal.Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ProviderOfErrorHandler implements javax.inject.Provider<RxErrorHandler> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    ProviderOfErrorHandler(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      return dagger.internal.Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ProviderOfAppManager implements javax.inject.Provider<com.jess.arms.integration.AppManager> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    ProviderOfAppManager(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.integration.AppManager get() {
      return dagger.internal.Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ProviderOfImageLoader implements javax.inject.Provider<com.jess.arms.http.imageloader.ImageLoader> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    ProviderOfImageLoader(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.http.imageloader.ImageLoader get() {
      return dagger.internal.Preconditions.checkNotNull(appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
