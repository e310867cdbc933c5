/*
 * Builds the object graph that gives a HealthServicePackageActivity its presenter and exposes it
 * as HealthServicePackageComponent2. The Builder, declared at the end of the file, takes a
 * HealthServicePackageModule and the AppComponent and rejects null or missing inputs. initialize
 * wires providers once, in dependency order: app-level adapters first, then the cached
 * HealthServicePackageModel, then the module-made HealthPackageModel2 and HealthPackageView, then
 * the presenter. Because the presenter provider caches its first result, repeated inject calls on
 * one component receive the same presenter.
 */
package com.dortano.yn.di.component;

import android.app.Application;

import com.dortano.yn.contract.HealthPackageModel2;
import com.dortano.yn.contract.HealthPackageView;
import com.dortano.yn.di.module.HealthServicePackageFactory;
import com.dortano.yn.di.module.HealthServicePackageModule;
import com.dortano.yn.di.module.HealthServicePackageViewFactory;
import com.dortano.yn.mvp.model.HealthServicePackageModel;
import com.dortano.yn.mvp.model.HealthServicePackageModel_Factory;
import com.dortano.yn.mvp.presenter.HealthServicePackagePresenter;
import com.dortano.yn.mvp.presenter.HealthServicePackagePresenterFactory;
import com.dortano.yn.mvp.ui.activity.HealthServicePackageActivity;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class HealthServicePackageComponent implements HealthServicePackageComponent2 {
  /**
   * These adapters cache nothing and query the AppComponent on each get().
   */
  private javax.inject.Provider<com.jess.arms.integration.IRepositoryManager> repositoryManagerProvider;

  private javax.inject.Provider<com.google.gson.Gson> gsonProvider;

  private javax.inject.Provider<Application> applicationProvider;

  /**
   * Cached, so at most one HealthServicePackageModel exists per component.
   */
  private javax.inject.Provider<HealthServicePackageModel> healthServicePackageModelProvider;

  /**
   * The module builds this from the cached model above; it is the model type the presenter
   * receives.
   */
  private javax.inject.Provider<HealthPackageModel2> healthPackageModelProvider;

  /**
   * Comes from the module rather than the builder, and is cached after the first get().
   */
  private javax.inject.Provider<HealthPackageView> healthPackageViewProvider;

  private javax.inject.Provider<RxErrorHandler> errorHandlerProvider;

  private javax.inject.Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider;

  private javax.inject.Provider<com.jess.arms.integration.AppManager> appManagerProvider;

  /**
   * Cached presenter provider read by injectHealthServicePackageActivity.
   */
  private javax.inject.Provider<HealthServicePackagePresenter> healthServicePackagePresenterProvider;

  /**
   * Only Builder.build calls this, after it has checked that both arguments are set.
   */
  private HealthServicePackageComponent(
      HealthServicePackageModule healthServicePackageModule, com.jess.arms.di.component.AppComponent appComponent) {
    initialize(healthServicePackageModule, appComponent);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Each create call captures the field values as they are at that moment, so providers are
   * assigned before the factories that take them. For example, building the HealthPackageModel2
   * provider before healthServicePackageModelProvider would pass it null. The DoubleCheck wrappers
   * create nothing until their first get().
   */
  private void initialize(
      final HealthServicePackageModule healthServicePackageModule,
      final com.jess.arms.di.component.AppComponent appComponent) {
    this.repositoryManagerProvider = new ProviderOfRepositoryManager(appComponent);
    this.gsonProvider = new ProviderOfGson(appComponent);
    this.applicationProvider = new ProviderOfApplication(appComponent);

    // The repository manager, Gson and Application providers feed the model factory in that order.
    this.healthServicePackageModelProvider =
        dagger.internal.DoubleCheck.provider(
            HealthServicePackageModel_Factory.create(
                repositoryManagerProvider,
                gsonProvider,
                applicationProvider));

    // The module and the model provider produce the HealthPackageModel2, which is cached so it is
    // created once.
    this.healthPackageModelProvider =
        dagger.internal.DoubleCheck.provider(
            HealthServicePackageFactory.create(
                healthServicePackageModule,
                healthServicePackageModelProvider));

    this.healthPackageViewProvider =
        dagger.internal.DoubleCheck.provider(HealthServicePackageViewFactory.create(healthServicePackageModule));

    // Only the presenter factory uses these.
    this.errorHandlerProvider = new ProviderOfErrorHandler(appComponent);
    this.imageLoaderProvider = new ProviderOfImageLoader(appComponent);
    this.appManagerProvider = new ProviderOfAppManager(appComponent);

    // Argument order is model, view, error handler, application, image loader, app manager.
    // Caching means every inject on this component sets one presenter instance.
    this.healthServicePackagePresenterProvider =
        dagger.internal.DoubleCheck.provider(
            HealthServicePackagePresenterFactory.create(
                healthPackageModelProvider,
                healthPackageViewProvider,
                errorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider));
  }

  @Override
  public void inject(HealthServicePackageActivity healthServicePackageActivity) {
    injectHealthServicePackageActivity(healthServicePackageActivity);
  }

  /**
   * On first use, get() builds the presenter, the HealthPackageModel2, the
   * HealthServicePackageModel and the app-level services. A null from an AppComponent accessor
   * surfaces here as a NullPointerException.
   */
  private HealthServicePackageActivity injectHealthServicePackageActivity(
      HealthServicePackageActivity instance) {
    com.jess.arms.base.BaseActivity_MembersInjector.injectMPresenter(instance, healthServicePackagePresenterProvider.get());
    return instance;
  }

  /**
   * Each ProviderOf class below adapts one AppComponent accessor to a Provider. It calls the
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

  /**
   * The setters can be called in any order before build.
   */
  public static final class Builder {
    private HealthServicePackageModule healthServicePackageModule;

    private com.jess.arms.di.component.AppComponent appComponent;

    private Builder() {}

    /**
     * Throws if either setter was skipped. The result is typed as the interface, and each call
     * creates an independent component with its own cached graph.
     */
    public HealthServicePackageComponent2 build() {
      dagger.internal.Preconditions.checkBuilderRequirement(healthServicePackageModule, HealthServicePackageModule.class);
      dagger.internal.Preconditions.checkBuilderRequirement(appComponent, com.jess.arms.di.component.AppComponent.class);
      return new HealthServicePackageComponent(healthServicePackageModule, appComponent);
    }

    /**
     * Rejects null at once and returns this builder so calls can be chained.
     */
    public Builder healthServicePackageModule(
        HealthServicePackageModule healthServicePackageModule) {
      this.healthServicePackageModule = dagger.internal.Preconditions.checkNotNull(healthServicePackageModule);
      return this;
    }

    public Builder appComponent(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = dagger.internal.Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
