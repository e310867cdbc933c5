package com.dortano.yn.di.component;

import android.app.Application;

import com.dortano.yn.contract.HealthPackageModel2;
import com.dortano.yn.contract.HealthPackageView;
import com.dortano.yn.di.module.HealthServicePackageFactory;
import com.dortano.yn.di.module.HealthServicePackageModule;
import com.dortano.yn.di.module.ModuleProviderFactory1;
import com.dortano.yn.mvp.model.HealthServicePackageModel;
import com.dortano.yn.mvp.model.HealthServicePackageModel_Factory;
import com.dortano.yn.mvp.presenter.HealthServicePackagePresenter;
import com.dortano.yn.mvp.presenter.HealthServicePackagePresenterFactory;
import com.dortano.yn.mvp.ui.activity.HealthServicePackageActivity;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds the HealthServicePackageActivity presenter. Here the model and the view come from
 * HealthServicePackageModule.
 */
public final class HealthServicePackageComponent implements HealthServicePackageComponent2 {
  private d.a.a_2<com.jess.arms.c.k> repositoryManagerProvider;

  private d.a.a_2<com.google.gson.e_2> gsonProvider;

  private d.a.a_2<Application> applicationProvider;

  private d.a.a_2<HealthServicePackageModel> healthServicePackageModelProvider;

  private d.a.a_2<HealthPackageModel2> healthPackageModelProvider;

  private d.a.a_2<HealthPackageView> healthPackageViewProvider;

  private d.a.a_2<RxErrorHandler> errorHandlerProvider;

  private d.a.a_2<com.jess.arms.b.e.c_2> imageLoaderProvider;

  private d.a.a_2<com.jess.arms.c.f_2> appManagerProvider;

  private d.a.a_2<HealthServicePackagePresenter> healthServicePackagePresenterProvider;

  /**
   * Private constructor; only Builder.build creates the component, after its null checks.
   */
  private HealthServicePackageComponent(
      HealthServicePackageModule healthServicePackageModule, com.jess.arms.a.a.a_2 appComponent) {
    initialize(healthServicePackageModule, appComponent);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Assignment order is required, because each factory captures providers that must already be
   * set.
   */
  private void initialize(
      final HealthServicePackageModule healthServicePackageModule,
      final com.jess.arms.a.a.a_2 appComponent) {
    this.repositoryManagerProvider = new ProviderOfRepositoryManager(appComponent);
    this.gsonProvider = new ProviderOfGson(appComponent);
    this.applicationProvider = new ProviderOfApplication(appComponent);

    this.healthServicePackageModelProvider =
        c.b.a_2.b(
            HealthServicePackageModel_Factory.create(
                repositoryManagerProvider,
                gsonProvider,
                applicationProvider));

    // The module adapts the concrete model to HealthPackageModel2, and this happens once per
    // component.
    this.healthPackageModelProvider =
        c.b.a_2.b(
            HealthServicePackageFactory.create(
                healthServicePackageModule,
                healthServicePackageModelProvider));

    // The view comes from the module and is cached.
    this.healthPackageViewProvider =
        c.b.a_2.b(ModuleProviderFactory1.create(healthServicePackageModule));

    this.errorHandlerProvider = new ProviderOfErrorHandler(appComponent);
    this.imageLoaderProvider = new ProviderOfImageLoader(appComponent);
    this.appManagerProvider = new ProviderOfAppManager(appComponent);

    // One presenter per component; repeated injects reuse it.
    this.healthServicePackagePresenterProvider =
        c.b.a_2.b(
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
   * Puts the presenter into the activity through the framework's base helper.
   */
  private HealthServicePackageActivity injectHealthServicePackageActivity(
      HealthServicePackageActivity instance) {
    com.jess.arms.base.c_2.a(instance, healthServicePackagePresenterProvider.get());
    return instance;
  }

  /**
   * Each provider below reads one app component accessor on every get. A null result there fails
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

  /**
   * The module and the app component must both be set before build. The setters reject null right
   * away.
   */
  public static final class Builder {
    private HealthServicePackageModule healthServicePackageModule;

    private com.jess.arms.a.a.a_2 appComponent;

    private Builder() {}

    /**
     * Names the class of whichever required input is missing and fails.
     */
    public HealthServicePackageComponent2 build() {
      c.b.d_2.a(healthServicePackageModule, HealthServicePackageModule.class);
      c.b.d_2.a(appComponent, com.jess.arms.a.a.a_2.class);
      return new HealthServicePackageComponent(healthServicePackageModule, appComponent);
    }

    public Builder healthServicePackageModule(
        HealthServicePackageModule healthServicePackageModule) {
      this.healthServicePackageModule = c.b.d_2.b(healthServicePackageModule);
      return this;
    }

    public Builder appComponent(com.jess.arms.a.a.a_2 appComponent) {
      this.appComponent = c.b.d_2.b(appComponent);
      return this;
    }
  }
}
