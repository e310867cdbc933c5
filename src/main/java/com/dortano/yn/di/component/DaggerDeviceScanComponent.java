/*
 * Assembles the device-scan screen's object graph from the app-level AppComponent and a ResetView
 * given straight to the builder, with no module object in between. initialize turns AppComponent
 * getters into adapter providers and wraps the model and presenter in DoubleCheck, so each
 * component builds them at most once. inject then hands DeviceScanActivity that presenter. The
 * constructor and Builder are private, so callers see only the DeviceScanComponent and
 * DeviceScanBuilder interfaces.
 */
package com.dortano.yn.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.dortano.yn.contract.ResetView;
import com.dortano.yn.mvp.model.DeviceScanModel;
import com.dortano.yn.mvp.model.DeviceScanModel_Factory;
import com.dortano.yn.mvp.presenter.DeviceScanPresenter;
import com.dortano.yn.mvp.presenter.DeviceScanPresenterFactory;
import com.dortano.yn.mvp.ui.activity.DeviceScanActivity;

import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerDeviceScanComponent implements DeviceScanComponent {
  private Provider<AppManager> appManagerProvider;

  private Provider<Application> applicationProvider;

  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<DeviceScanModel> deviceScanModelProvider;

  /**
   * Serves the ResetView from the builder; InstanceFactory returns that same object on every
   * get().
   */
  private Provider<ResetView> view;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<DeviceScanPresenter> deviceScanPresenterProvider;

  /**
   * Reached only through Builder.build, after both inputs are known to be non-null.
   */
  private DaggerDeviceScanComponent(com.jess.arms.di.component.AppComponent appComponentParam, ResetView viewParam) {

    initialize(appComponentParam, viewParam);
  }

  /**
   * Returns the builder through its interface type, so callers chain appComponent and
   * deviceScanModule and then call build.
   */
  public static DeviceScanComponent.DeviceScanBuilder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final com.jess.arms.di.component.AppComponent appComponentParam, final ResetView viewParam){
    // Adapters are assigned before the factories that read them, because each create call captures
    // the field's current value. ImageLoaderProvider returns appComponent.repositoryManager(),
    // which matches this field.
    this.repositoryManagerProvider = new ImageLoaderProvider(appComponentParam);
    this.gsonProvider = new GsonProvider(appComponentParam);
    this.applicationProvider = new ApplicationProvider(appComponentParam);
    // DoubleCheck builds the model on the first get() and returns that one instance afterwards.
    this.deviceScanModelProvider =
        dagger.internal.DoubleCheck.provider(DeviceScanModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    // The view needs no AppComponent input, so its place in this sequence only has to precede the
    // presenter.
    this.view = dagger.internal.InstanceFactory.create(viewParam);
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponentParam);
    // RepositoryManagerProvider returns appComponent.imageLoader(), which matches this ImageLoader
    // field.
    this.imageLoaderProvider = new RepositoryManagerProvider(appComponentParam);
    this.appManagerProvider = new AppManagerProvider(appComponentParam);
    // Assigned last because it reads all six providers above. The model provider is passed through
    // a raw Provider cast, which is why the method is marked unchecked.
    this.deviceScanPresenterProvider =
        dagger.internal.DoubleCheck.provider(DeviceScanPresenterFactory.create((Provider) deviceScanModelProvider, view,
            rxErrorHandlerProvider, applicationProvider, imageLoaderProvider,
            appManagerProvider));
  }

  /**
   * Every activity injected by one component instance receives the same cached presenter.
   */
  @Override
  public void inject(DeviceScanActivity deviceScanActivity) {
    injectDeviceScanActivity(deviceScanActivity);
  }

  private DeviceScanActivity injectDeviceScanActivity(DeviceScanActivity instance) {
    // The first get() creates the model and presenter; later calls reuse them.
    com.jess.arms.base.BaseActivity_MembersInjector.injectMPresenter(instance, deviceScanPresenterProvider.get());
    return instance;
  }

  /**
   * Implements the interface's setters; a repeated setter call replaces the earlier value.
   */
  private static final class Builder implements DeviceScanComponent.DeviceScanBuilder {
    private com.jess.arms.di.component.AppComponent appComponent;

    private ResetView view;

    private Builder() {
    }

    @Override
    public DeviceScanComponent build() {
      // The view is checked first, so if both inputs are missing the IllegalStateException names
      // ResetView.
      dagger.internal.Preconditions.checkBuilderRequirement(view, ResetView.class);
      dagger.internal.Preconditions.checkBuilderRequirement(appComponent, com.jess.arms.di.component.AppComponent.class);
      return new DaggerDeviceScanComponent(appComponent, view);
    }

    @Override
    public Builder appComponent(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = dagger.internal.Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public Builder deviceScanModule(ResetView view) {
      this.view = dagger.internal.Preconditions.checkNotNull(view);
      return this;
    }
  }

  /**
   * Each adapter below asks AppComponent on every get(), keeping no copy, and throws
   * NullPointerException with the given message if the answer is null.
   */
  private static class AppManagerProvider implements Provider<AppManager> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    AppManagerProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public AppManager get() {
      return dagger.internal.Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Supplies the Application to both the model and the presenter factories.
   */
  private static class ApplicationProvider implements Provider<Application> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    ApplicationProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      return dagger.internal.Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Supplies Gson, used only by the model factory.
   */
  private static class GsonProvider implements Provider<Gson> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    GsonProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Gson get() {
      return dagger.internal.Preconditions.checkNotNull(appComponent.gson(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Supplies appComponent.repositoryManager() typed as IRepositoryManager for the model factory.
   */
  private static class ImageLoaderProvider implements Provider<IRepositoryManager> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    ImageLoaderProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      return dagger.internal.Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Supplies appComponent.imageLoader() typed as ImageLoader for the presenter factory.
   */
  private static class RepositoryManagerProvider implements Provider<ImageLoader> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    RepositoryManagerProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ImageLoader get() {
      return dagger.internal.Preconditions.checkNotNull(appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Supplies the RxErrorHandler, used only by the presenter factory.
   */
  private static class RxErrorHandlerProvider implements Provider<RxErrorHandler> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    RxErrorHandlerProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      return dagger.internal.Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
