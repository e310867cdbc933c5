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

/**
 * Per-screen component: a module for the screen's view and contract plus the app component for
 * shared services. Build it through the builder, one per screen instance, so the scoped model and
 * presenter are not reused across screens.
 */
public final class HealthPackageDetailComponent implements HealthPackageDetailComponent2 {
  private Provider<com.jess.arms.c.k> appManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  private Provider<HealthPackageDetailModel> modelProvider;

  private Provider<HealthPackageModel> modelContractProvider;

  private Provider<RefreshView> viewContractProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<com.jess.arms.b.e.c_2> imageLoaderProvider;

  private Provider<com.jess.arms.c.f_2> cacheFactoryProvider;

  private Provider<HealthPackageDetailPresenter> presenterProvider;

  private HealthPackageDetailComponent(
      HealthPackageDetailModule healthPackageDetailModuleParam,
      com.jess.arms.a.a.a_2 appComponentParam) {
    initialize(healthPackageDetailModuleParam, appComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(
      final HealthPackageDetailModule healthPackageDetailModuleParam,
      final com.jess.arms.a.a.a_2 appComponentParam) {
    // App-level providers are plain delegates with no caching; each get() asks the app component
    // again, and any instance reuse depends on that component.
    this.appManagerProvider = new AppManagerProvider(appComponentParam);

    this.gsonProvider = new GsonProvider(appComponentParam);

    this.applicationProvider = new ApplicationProvider(appComponentParam);

    // The model is wrapped in DoubleCheck, so one instance is created on first use and shared by
    // every later request from this component; the contract provider below reuses that same
    // instance.
    this.modelProvider =
      DoubleCheck.provider(
          HealthPackageDetailModelFactory.create(
              this.appManagerProvider, this.gsonProvider, this.applicationProvider));

    // Built from the module and the scoped model, so the contract object always wraps the single
    // model instance rather than a fresh one.
    this.modelContractProvider =
        DoubleCheck.provider(
            HealthPackageDetailFactory.create(
                healthPackageDetailModuleParam, this.modelProvider));

    this.viewContractProvider =
        DoubleCheck.provider(HealthPackageDetailViewFactory.create(healthPackageDetailModuleParam));

    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponentParam);

    this.imageLoaderProvider = new ImageLoaderProvider(appComponentParam);

    this.cacheFactoryProvider = new CacheFactoryProvider(appComponentParam);

    // Scoped like the model: repeated inject calls on this component hand out the same presenter,
    // so two activities injected by one component would share it.
    this.presenterProvider =
      DoubleCheck.provider(
          HealthPackageDetailPresenter_Factory.create(
              this.modelContractProvider,
              this.viewContractProvider,
              this.rxErrorHandlerProvider,
              this.applicationProvider,
              this.imageLoaderProvider,
              this.cacheFactoryProvider));

  }

  @Override
  public void inject(HealthPackageDetailActivity healthPackageDetailActivity) {
    injectHealthPackageDetailActivity(healthPackageDetailActivity);
  }

  /**
   * Fetching the presenter here is the first point the scoped chain is created, so app component
   * failures surface during injection, not at build time.
   */
  private HealthPackageDetailActivity injectHealthPackageDetailActivity(
      HealthPackageDetailActivity instance) {
    com.jess.arms.base.c_2.a(instance, presenterProvider.get());
    return instance;
  }

  public static final class Builder {
    private HealthPackageDetailModule healthPackageDetailModule;

    private com.jess.arms.a.a.a_2 appComponent;

    private Builder() {}

    /**
     * Passing null throws at once, so an unset value can only come from skipping this call.
     */
    public Builder healthPackageDetailModule(HealthPackageDetailModule healthPackageDetailModule) {
      this.healthPackageDetailModule = Preconditions.checkNotNull(healthPackageDetailModule);
      return this;
    }

    public Builder appComponent(com.jess.arms.a.a.a_2 appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Both inputs are required; build() throws IllegalStateException naming the missing class if
     * either setter was never called.
     */
    public HealthPackageDetailComponent2 build() {
      Preconditions.checkBuilderRequirement(
          healthPackageDetailModule, HealthPackageDetailModule.class);
      Preconditions.checkBuilderRequirement(appComponent, com.jess.arms.a.a.a_2.class);
      return new HealthPackageDetailComponent(healthPackageDetailModule, appComponent);
    }
  }

  private static class AppManagerProvider implements Provider<com.jess.arms.c.k> {
    private final com.jess.arms.a.a.a_2 appComponent;

    AppManagerProvider(com.jess.arms.a.a.a_2 appComponent) {
      this.appComponent = appComponent;
    }

    /**
     * A null from the app component becomes a NullPointerException with this message rather than a
     * null reaching the model or presenter.
     */
    @Override
    public com.jess.arms.c.k get() {
      return Preconditions.checkNotNull(
          appComponent.h(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class GsonProvider implements Provider<Gson> {
    private final com.jess.arms.a.a.a_2 appComponent;

    GsonProvider(com.jess.arms.a.a.a_2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Gson get() {
      return Preconditions.checkNotNull(
          appComponent.b(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ApplicationProvider implements Provider<Application> {
    private final com.jess.arms.a.a.a_2 appComponent;

    ApplicationProvider(com.jess.arms.a.a.a_2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      return Preconditions.checkNotNull(
          appComponent.a(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class RxErrorHandlerProvider implements Provider<RxErrorHandler> {
    private final com.jess.arms.a.a.a_2 appComponent;

    RxErrorHandlerProvider(com.jess.arms.a.a.a_2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      return Preconditions.checkNotNull(
          appComponent.c(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ImageLoaderProvider implements Provider<com.jess.arms.b.e.c_2> {
    private final com.jess.arms.a.a.a_2 appComponent;

    ImageLoaderProvider(com.jess.arms.a.a.a_2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.b.e.c_2 get() {
      return Preconditions.checkNotNull(
          appComponent.d(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class CacheFactoryProvider implements Provider<com.jess.arms.c.f_2> {
    private final com.jess.arms.a.a.a_2 appComponent;

    CacheFactoryProvider(com.jess.arms.a.a.a_2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.c.f_2 get() {
      return Preconditions.checkNotNull(
          appComponent.f(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
