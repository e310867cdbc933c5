package com.dortano.yn.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.dortano.yn.contract.AbnomalGlucoseModelContract;
import com.dortano.yn.contract.AbnomalGlucoseViewContract;
import com.dortano.yn.di.module.AbnomalGlucoseContractFactory;
import com.dortano.yn.di.module.AbnomalGlucoseFactory;
import com.dortano.yn.di.module.AbnomalGlucoseModule;
import com.dortano.yn.mvp.model.AbnomalGlucoseModel;
import com.dortano.yn.mvp.model.AbnomalGlucoseModelFactory;
import com.dortano.yn.mvp.presenter.AbnomalGlucosePresenter;
import com.dortano.yn.mvp.presenter.AbnomalGlucosePresenter_Factory;
import com.dortano.yn.mvp.ui.activity.AbnomalGlucoseActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Dagger component wiring for AbnomalGlucoseActivity. The fields are filled once by initialize in
 * dependency order.
 */
public final class DaggerAbnomalGlucoseComponent implements AbnomalGlucoseComponent {
  private Provider<com.jess.arms.c.f_2> cacheProvider;

  private Provider<com.jess.arms.c.k> appManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  private Provider<AbnomalGlucoseModel> abnomalGlucoseModelProvider;

  private Provider<AbnomalGlucoseModelContract> repositoryProvider;

  private Provider<AbnomalGlucoseViewContract> serviceProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<com.jess.arms.b.e.c_2> imageLoaderProvider;

  private Provider<AbnomalGlucosePresenter> presenterProvider;

  private DaggerAbnomalGlucoseComponent(
      AbnomalGlucoseModule abnomalGlucoseModuleParam, com.jess.arms.a.a.a_2 appComponentParam) {
    initialize(abnomalGlucoseModuleParam, appComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Each line captures providers assigned above it. Moving a line earlier would hand its factory a
   * null provider.
   */
  @SuppressWarnings("unchecked")
  private void initialize(
      final AbnomalGlucoseModule abnomalGlucoseModuleParam, final com.jess.arms.a.a.a_2 appComponentParam) {
    // These are unscoped. Each get() delegates to appComponentParam again.
    this.cacheProvider = new CacheProvider(appComponentParam);
    this.appManagerProvider = new AppManagerProvider(appComponentParam);
    this.gsonProvider = new GsonProvider(appComponentParam);
    this.applicationProvider = new ApplicationProvider(appComponentParam);
    // DoubleCheck gives one lazily built model per component instance, shared by the repository
    // below.
    this.abnomalGlucoseModelProvider =
        DoubleCheck.provider(
            AbnomalGlucoseModelFactory.create(
                appManagerProvider, gsonProvider, applicationProvider));
    this.repositoryProvider =
        DoubleCheck.provider(
            AbnomalGlucoseFactory.create(
                abnomalGlucoseModuleParam, abnomalGlucoseModelProvider));
    // The view contract comes only from the module, so the module is a required builder argument.
    this.serviceProvider =
        DoubleCheck.provider(AbnomalGlucoseContractFactory.create(abnomalGlucoseModuleParam));
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponentParam);
    this.imageLoaderProvider = new ImageLoaderProvider(appComponentParam);
    // The presenter is scoped to this component. Repeated inject calls reuse it.
    this.presenterProvider =
        DoubleCheck.provider(
            AbnomalGlucosePresenter_Factory.create(
                repositoryProvider,
                serviceProvider,
                rxErrorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                cacheProvider));
  }

  @Override
  public void inject(AbnomalGlucoseActivity abnomalGlucoseActivity) {
    injectAbnomalGlucoseActivity(abnomalGlucoseActivity);
  }

  /**
   * The first get() here builds the scoped chain in one go: model, repository, view and presenter.
   */
  private AbnomalGlucoseActivity injectAbnomalGlucoseActivity(AbnomalGlucoseActivity instance) {
    com.jess.arms.base.c_2.a(instance, presenterProvider.get());
    return instance;
  }

  public static final class Builder {
    private AbnomalGlucoseModule abnomalGlucoseModule;

    private com.jess.arms.a.a.a_2 appComponent;

    private Builder() {}

    /**
     * IllegalStateException is thrown if either required argument was never supplied.
     */
    public AbnomalGlucoseComponent build() {
      Preconditions.checkBuilderRequirement(abnomalGlucoseModule, AbnomalGlucoseModule.class);
      Preconditions.checkBuilderRequirement(appComponent, com.jess.arms.a.a.a_2.class);
      return new DaggerAbnomalGlucoseComponent(abnomalGlucoseModule, appComponent);
    }

    public Builder abnomalGlucoseModule(AbnomalGlucoseModule abnomalGlucoseModule) {
      // A null argument fails immediately with NullPointerException.
      this.abnomalGlucoseModule = Preconditions.checkNotNull(abnomalGlucoseModule);
      return this;
    }

    public Builder appComponent(com.jess.arms.a.a.a_2 appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  private static class CacheProvider implements Provider<com.jess.arms.c.f_2> {
    private final com.jess.arms.a.a.a_2 appComponent;

    CacheProvider(com.jess.arms.a.a.a_2 appComponent) {
      this.appComponent = appComponent;
    }

    /**
     * A null from the app component is reported here as NullPointerException with this message.
     */
    @Override
    public com.jess.arms.c.f_2 get() {
      return Preconditions.checkNotNull(
          appComponent.f(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class AppManagerProvider implements Provider<com.jess.arms.c.k> {
    private final com.jess.arms.a.a.a_2 appComponent;

    AppManagerProvider(com.jess.arms.a.a.a_2 appComponent) {
      this.appComponent = appComponent;
    }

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
}
