/*
 * Builds the Dagger graph for one DailyRecordActivity and injects two objects into it: a cached
 * DailyRecordPresenter and a cached RxPermissions. The Builder takes the shared AppComponent and a
 * DeviceManageView, build() verifies both, and initialize creates the providers in dependency
 * order. Providers backed by the AppComponent fetch on every get, while DoubleCheck keeps one
 * model, presenter and permissions object per component. The presenter and the RxPermissions
 * factory draw on the same view provider.
 */
package com.dortano.yn.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.dortano.yn.contract.DeviceManageView;
import com.dortano.yn.di.module.RxPermissionsFactoryC;
import com.dortano.yn.mvp.model.DailyRecordModel;
import com.dortano.yn.mvp.model.DailyRecordModelFactory;
import com.dortano.yn.mvp.presenter.DailyRecordPresenter;
import com.dortano.yn.mvp.presenter.DailyRecordPresenterFactory;
import com.dortano.yn.mvp.ui.activity.DailyRecordActivity;
import com.dortano.yn.mvp.ui.activity.DailyRecordActivityInjector;
import com.tbruyelle.rxpermissions2.RxPermissions;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerDailyRecordComponent implements DailyRecordComponent {
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<Gson> gsonProvider;

  private ApplicationProvider applicationProvider;

  /**
   * One model per component, created on the first get from the repository manager, Gson and
   * Application providers.
   */
  private Provider<DailyRecordModel> model;

  private Provider<DeviceManageView> view;

  private Provider<RxErrorHandler> errorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private AppManagerProvider appManagerProvider;

  private Provider<DailyRecordPresenter> presenter;

  /**
   * One RxPermissions per component, created from the view provider on the first get.
   */
  private Provider<RxPermissions> permissions;

  private DaggerDailyRecordComponent(Builder builder) {

    initialize(builder);

  }

  public static DailyRecordComponent.Builder builder() {
    return new Builder();
  }


  /**
   * Each factory receives the provider fields as they stand when it is created, so a provider is
   * always assigned before any factory that takes it.
   */
  private void initialize(final Builder builder) {
    this.repositoryManagerProvider =
        new RepositoryManagerProvider(builder.appComponent);
    this.gsonProvider =
        new GsonProvider(builder.appComponent);
    this.applicationProvider =
        new ApplicationProvider(builder.appComponent);
    // Here the factory goes to DoubleCheck directly, so it must already be usable as a Provider of
    // DailyRecordModel.
    this.model =
        DoubleCheck.provider(DailyRecordModelFactory.create(repositoryManagerProvider, gsonProvider, applicationProvider));

    this.view = InstanceFactory.create(builder.view);

    this.errorHandlerProvider =
        new ErrorHandlerProvider(builder.appComponent);
    this.imageLoaderProvider =
        new ImageLoaderProvider(builder.appComponent);
    this.appManagerProvider =
        new AppManagerProvider(builder.appComponent);
    // model::get adapts the cached model provider to the type the presenter factory takes; each
    // call still passes through DoubleCheck, so the presenter always sees the same model instance.
    this.presenter =
        DoubleCheck.provider(
            DailyRecordPresenterFactory.create(
                model::get,
                view,
                errorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider));
    // Assigned last because it needs only view; sharing that provider means the permissions object
    // and the presenter are built around the same DeviceManageView.
    this.permissions =
        DoubleCheck.provider(RxPermissionsFactoryC.create(view));
  }

  @Override
  public void inject(DailyRecordActivity activity) {
    injectDailyRecordActivity(activity);
  }


  /**
   * Presenter first, then permissions; each get creates its object on the first inject and returns
   * the cached one after that.
   */
  private DailyRecordActivity injectDailyRecordActivity(DailyRecordActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, presenter.get());
    DailyRecordActivityInjector.injectRxPermissions(instance, permissions.get());
    return instance;
  }

  /**
   * Reads the AppComponent on every get without caching and throws NullPointerException with the
   * message below if it returns null; the other AppComponent-backed providers here work the same
   * way.
   */
  private static class ApplicationProvider implements Provider<Application> {
    private final AppComponent appComponent;

    ApplicationProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      return Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class AppManagerProvider implements Provider<AppManager> {
    private final AppComponent appComponent;

    AppManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public AppManager get() {
      return Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Used only by the model factory, like the Gson provider.
   */
  private static class RepositoryManagerProvider implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    RepositoryManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      return Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Used only by the presenter factory, as are the image loader and app manager providers.
   */
  private static class ErrorHandlerProvider implements Provider<RxErrorHandler> {
    private final AppComponent appComponent;

    ErrorHandlerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      return Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class GsonProvider implements Provider<Gson> {
    private final AppComponent appComponent;

    GsonProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Gson get() {
      return Preconditions.checkNotNull(appComponent.gson(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ImageLoaderProvider implements Provider<ImageLoader> {
    private final AppComponent appComponent;

    ImageLoaderProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ImageLoader get() {
      return Preconditions.checkNotNull(appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Holds the two required inputs until build; each setter rejects null at once and returns this
   * for chaining.
   */
  private static final class Builder implements DailyRecordComponent.Builder {
    private AppComponent appComponent;

    private DeviceManageView view;

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Named deviceManageView to match DailyRecordComponent.Builder; the view stored here feeds
     * both the presenter and the permissions factory.
     */
    @Override
    public Builder deviceManageView(DeviceManageView view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public DailyRecordComponent build() {
      // Throws IllegalStateException naming the missing type if either setter was skipped, before
      // any provider is created.
      Preconditions.checkBuilderRequirement(view, DeviceManageView.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerDailyRecordComponent(this);
    }
  }
}
