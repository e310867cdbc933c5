/*
 * Wires together the objects behind the health package detail screen and hands its presenter to
 * HealthPackageDetailActivity. A caller fills a Builder with a HealthPackageDetailModule and an
 * AppComponent, and build() constructs the component, whose initialize chains providers in steps.
 * App-wide objects from the AppComponent feed the model. The module turns the model into the
 * HealthPackageModel contract and supplies the RefreshView. All of these then feed the presenter
 * factory. inject pulls the presenter and sets it on the activity. The model, both contracts and
 * the presenter are cached per component instance, while app-wide objects are fetched from the
 * AppComponent on every request.
 */
package com.dortano.yn.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.dortano.yn.di.module.HealthPackageDetailFactory;
import com.dortano.yn.di.module.HealthPackageDetailModule;
import com.dortano.yn.di.module.HealthPackageDetailViewFactory;
import com.dortano.yn.contract.HealthPackageModel;
import com.dortano.yn.contract.RefreshView;
import com.dortano.yn.mvp.model.HealthPackageDetailModel;
import com.dortano.yn.mvp.model.HealthPackageDetailModelFactory;
import com.dortano.yn.mvp.presenter.HealthPackageDetailPresenter;
import com.dortano.yn.mvp.presenter.HealthPackageDetailPresenter_Factory;
import com.dortano.yn.mvp.ui.activity.HealthPackageDetailActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class HealthPackageDetailComponent implements HealthPackageDetailComponent2 {
  /**
   * Every provider field is assigned exactly once, inside initialize, and is afterwards only read,
   * by later steps of initialize or by inject.
   */
  private Provider<com.jess.arms.integration.IRepositoryManager> repositoryManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  private Provider<HealthPackageDetailModel> modelProvider;

  private Provider<HealthPackageModel> modelContractProvider;

  private Provider<RefreshView> viewContractProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider;

  private Provider<com.jess.arms.integration.AppManager> appManagerProvider;

  private Provider<HealthPackageDetailPresenter> presenterProvider;

  /**
   * The constructor is private, so an instance comes only from Builder.build(), which has already
   * rejected a missing module or AppComponent.
   */
  private HealthPackageDetailComponent(
      HealthPackageDetailModule healthPackageDetailModuleParam,
      com.jess.arms.di.component.AppComponent appComponentParam) {
    initialize(healthPackageDetailModuleParam, appComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * The steps run in dependency order because each create call captures the field's current value.
   * Moving the presenter step above the rxErrorHandlerProvider assignment would hand null to the
   * presenter factory.
   */
  private void initialize(
      final HealthPackageDetailModule healthPackageDetailModuleParam,
      final com.jess.arms.di.component.AppComponent appComponentParam) {
    this.repositoryManagerProvider = new AppManagerProvider(appComponentParam);

    this.gsonProvider = new GsonProvider(appComponentParam);

    this.applicationProvider = new ApplicationProvider(appComponentParam);

    // DoubleCheck makes the model lazy and cached. The first get() builds it from the three
    // app-level providers, and every later get() on this component returns that same object.
    this.modelProvider =
      DoubleCheck.provider(
          HealthPackageDetailModelFactory.create(
              this.repositoryManagerProvider, this.gsonProvider, this.applicationProvider));

    // The module's factory receives the cached model provider, so the HealthPackageModel contract
    // always wraps this component's single model.
    this.modelContractProvider =
        DoubleCheck.provider(
            HealthPackageDetailFactory.create(
                healthPackageDetailModuleParam, this.modelProvider));

    // The view contract depends only on the module, not on the model.
    this.viewContractProvider =
        DoubleCheck.provider(HealthPackageDetailViewFactory.create(healthPackageDetailModuleParam));

    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponentParam);

    this.imageLoaderProvider = new ImageLoaderProvider(appComponentParam);

    this.appManagerProvider = new CacheFactoryProvider(appComponentParam);

    // The six providers are passed in the order the presenter factory takes them.
    // applicationProvider is the same instance the model was built with.
    this.presenterProvider =
      DoubleCheck.provider(
          HealthPackageDetailPresenter_Factory.create(
              this.modelContractProvider,
              this.viewContractProvider,
              this.rxErrorHandlerProvider,
              this.applicationProvider,
              this.imageLoaderProvider,
              this.appManagerProvider));

  }

  @Override
  public void inject(HealthPackageDetailActivity healthPackageDetailActivity) {
    injectHealthPackageDetailActivity(healthPackageDetailActivity);
  }

  private HealthPackageDetailActivity injectHealthPackageDetailActivity(
      HealthPackageDetailActivity instance) {
    // The presenter is resolved through its cached provider. Calling inject on two activities with
    // one component therefore gives both the same presenter, and a separate presenter needs a
    // separate component.
    com.jess.arms.base.BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    return instance;
  }

  /**
   * Collects the two required inputs. Each setter rejects null at once with a
   * NullPointerException.
   */
  public static final class Builder {
    private HealthPackageDetailModule healthPackageDetailModule;

    private com.jess.arms.di.component.AppComponent appComponent;

    private Builder() {}

    public Builder healthPackageDetailModule(HealthPackageDetailModule healthPackageDetailModule) {
      this.healthPackageDetailModule = Preconditions.checkNotNull(healthPackageDetailModule);
      return this;
    }

    public Builder appComponent(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public HealthPackageDetailComponent2 build() {
      // Throws IllegalStateException if a setter was never called. For example, calling build()
      // after only appComponent(...) fails on HealthPackageDetailModule.
      Preconditions.checkBuilderRequirement(
          healthPackageDetailModule, HealthPackageDetailModule.class);
      Preconditions.checkBuilderRequirement(appComponent, com.jess.arms.di.component.AppComponent.class);
      return new HealthPackageDetailComponent(healthPackageDetailModule, appComponent);
    }
  }

  /**
   * Calls appComponent.repositoryManager() on every get() and keeps no result. The caching happens
   * only in the DoubleCheck wrappers that use it.
   */
  private static class AppManagerProvider implements Provider<com.jess.arms.integration.IRepositoryManager> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    AppManagerProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.integration.IRepositoryManager get() {
      // A null from the AppComponent becomes a NullPointerException carrying this message, so the
      // failure shows at the first get() instead of deeper inside the model.
      return Preconditions.checkNotNull(
          appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Returns appComponent.gson() afresh on each call, with the same null check.
   */
  private static class GsonProvider implements Provider<Gson> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    GsonProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Gson get() {
      return Preconditions.checkNotNull(
          appComponent.gson(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ApplicationProvider implements Provider<Application> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    ApplicationProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      return Preconditions.checkNotNull(
          appComponent.application(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Fetches the RxErrorHandler from the AppComponent on each get(); it is used only by the
   * presenter factory.
   */
  private static class RxErrorHandlerProvider implements Provider<RxErrorHandler> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    RxErrorHandlerProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      return Preconditions.checkNotNull(
          appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ImageLoaderProvider implements Provider<com.jess.arms.http.imageloader.ImageLoader> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    ImageLoaderProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.http.imageloader.ImageLoader get() {
      return Preconditions.checkNotNull(
          appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Supplies appComponent.appManager() to the presenter, uncached and null-checked like the other
   * adapters.
   */
  private static class CacheFactoryProvider implements Provider<com.jess.arms.integration.AppManager> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    CacheFactoryProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.integration.AppManager get() {
      return Preconditions.checkNotNull(
          appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
