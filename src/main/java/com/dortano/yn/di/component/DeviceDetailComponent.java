/*
 * Builds the object graph for DeviceDetailActivity from an AppComponent and a DismissView given to
 * the builder. initialize turns the AppComponent's repository manager, Gson, Application, error
 * handler, image loader and app manager into per-get providers. It wraps the view as a fixed
 * instance and memoizes a DeviceDetailModel and a DeviceDetailPresenter with DoubleCheck. inject
 * then sets that presenter on the activity. Here the view goes straight into the presenter factory
 * with no module between, and callers reach the builder only through the
 * DeviceDetailComponentBuilder interface.
 */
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
   * Memoized model, built on first get from the repository manager, Gson and Application
   * providers.
   */
  private javax.inject.Provider<DeviceDetailModel> getDeviceDetailModelProvider;

  /**
   * Always yields the DismissView handed to the builder; it is passed directly to the presenter
   * factory.
   */
  private javax.inject.Provider<DismissView> view;

  private javax.inject.Provider<com.jess.arms.integration.IRepositoryManager> repositoryManagerProvider;

  private javax.inject.Provider<com.google.gson.Gson> gsonProvider;

  private javax.inject.Provider<Application> applicationProvider;

  private javax.inject.Provider<RxErrorHandler> errorHandlerProvider;

  private javax.inject.Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider;

  private javax.inject.Provider<com.jess.arms.integration.AppManager> appManagerProvider;

  private javax.inject.Provider<DeviceDetailPresenter> getDeviceDetailPresenterProvider;

  /**
   * Reached only through Builder.build, after both inputs were confirmed as set.
   */
  private DeviceDetailComponent(com.jess.arms.di.component.AppComponent appComponent, DismissView viewParam) {
    initialize(appComponent, viewParam);
  }

  /**
   * Returns the DeviceDetailComponentBuilder interface, so callers never see the private Builder
   * class.
   */
  public static DeviceDetailComponentBuilder builder() {
    return new Builder();
  }

  private void initialize(final com.jess.arms.di.component.AppComponent appComponent, final DismissView viewParam) {

    // The three providers the model factory needs are set first, since that factory receives the
    // field values as they are when it runs; reordering would hand it null.
    this.repositoryManagerProvider = new AppManagerProvider(appComponent);

    this.gsonProvider = new GsonProvider(appComponent);

    this.applicationProvider = new ApplicationProvider(appComponent);

    this.getDeviceDetailModelProvider = dagger.internal.DoubleCheck.provider(DeviceDetailModelFactory.create(repositoryManagerProvider, gsonProvider, applicationProvider));

    // InstanceFactory wraps the builder's view so that every get returns that same object.
    this.view = dagger.internal.InstanceFactory.create(viewParam);

    this.errorHandlerProvider = new ErrorHandlerProvider(appComponent);

    this.imageLoaderProvider = new ExtraProvider(appComponent);

    this.appManagerProvider = new FragmentManagerProvider(appComponent);

    // Needs all six providers above, so it stays last; DoubleCheck keeps one DeviceDetailPresenter
    // per component.
    this.getDeviceDetailPresenterProvider = dagger.internal.DoubleCheck.provider(DeviceDetailPresenter_Factory.create(getDeviceDetailModelProvider, view, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
  }

  @Override
  public void inject(DeviceDetailActivity DeviceDetailActivity) {
    injectDeviceDetailActivity(DeviceDetailActivity);
  }

  private DeviceDetailActivity injectDeviceDetailActivity(DeviceDetailActivity instance) {
    // The first get creates the presenter; repeated inject calls on this component set the same
    // instance.
    com.jess.arms.base.BaseActivity_MembersInjector.injectMPresenter(instance, getDeviceDetailPresenterProvider.get());
    return instance;
  }

  /**
   * Supplies the AppManager from appComponent.appManager(), asking again on each get.
   */
  private static class FragmentManagerProvider implements javax.inject.Provider<com.jess.arms.integration.AppManager> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    FragmentManagerProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.integration.AppManager get() {
      // A null from the AppComponent throws NullPointerException here, at get time rather than at
      // build time.
      return dagger.internal.Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Supplies the ImageLoader from appComponent.imageLoader() for the presenter.
   */
  private static class ExtraProvider implements javax.inject.Provider<com.jess.arms.http.imageloader.ImageLoader> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    ExtraProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.http.imageloader.ImageLoader get() {
      return dagger.internal.Preconditions.checkNotNull(appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Supplies the RxErrorHandler that the presenter factory takes third.
   */
  private static class ErrorHandlerProvider implements javax.inject.Provider<RxErrorHandler> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    ErrorHandlerProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      return dagger.internal.Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Supplies the Application, which both the model factory and the presenter factory take.
   */
  private static class ApplicationProvider implements javax.inject.Provider<Application> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    ApplicationProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      return dagger.internal.Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class GsonProvider implements javax.inject.Provider<com.google.gson.Gson> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    GsonProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.google.gson.Gson get() {
      return dagger.internal.Preconditions.checkNotNull(appComponent.gson(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Supplies the IRepositoryManager that the model factory receives first.
   */
  private static class AppManagerProvider implements javax.inject.Provider<com.jess.arms.integration.IRepositoryManager> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    AppManagerProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.integration.IRepositoryManager get() {
      return dagger.internal.Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Private implementation of DeviceDetailComponentBuilder; its setters reject null immediately
   * and return this Builder.
   */
  private static final class Builder implements DeviceDetailComponentBuilder {
    private com.jess.arms.di.component.AppComponent appComponent;

    private DismissView view;

    @Override
    public DeviceDetailComponent2 build() {
      // view is checked before appComponent, so with neither set the IllegalStateException names
      // DismissView; build hands back the DeviceDetailComponent2 interface.
      dagger.internal.Preconditions.checkBuilderRequirement(view, DismissView.class);
      dagger.internal.Preconditions.checkBuilderRequirement(appComponent, com.jess.arms.di.component.AppComponent.class);
      return new DeviceDetailComponent(appComponent, view);
    }

    @Override
    public Builder setAppComponent(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = dagger.internal.Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public Builder setView(DismissView view) {
      this.view = dagger.internal.Preconditions.checkNotNull(view);
      return this;
    }
  }
}
