/*
 * Builds the object graph that gives AbnomalGlucoseActivity its presenter. The Builder collects an
 * AbnormalGlucoseModule and the app-wide AppComponent, and the constructor hands both to
 * initialize(). initialize() wires providers in dependency order: adapters over AppComponent, then
 * the model, then the module's repository and view bindings, then the presenter. inject() pulls
 * the presenter from its caching provider and stores it on the activity, so one component instance
 * gives the same presenter to every activity it injects. The nested adapters re-read AppComponent
 * on every get() and reject null.
 */
package com.dortano.yn.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.dortano.yn.contract.ModelContractC;
import com.dortano.yn.contract.view.AbnomalGlucoseView;
import com.dortano.yn.di.module.AbnormalGlucoseContractFactory;
import com.dortano.yn.di.module.AbnormalGlucoseFactory;
import com.dortano.yn.di.module.AbnormalGlucoseModule;
import com.dortano.yn.mvp.model.AbnomalGlucoseModel;
import com.dortano.yn.mvp.model.AbnomalGlucoseModelFactory;
import com.dortano.yn.mvp.presenter.AbnomalGlucosePresenter;
import com.dortano.yn.mvp.presenter.AbnomalGlucosePresenter_Factory;
import com.dortano.yn.mvp.ui.activity.AbnomalGlucoseActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerAbnomalGlucoseComponent implements AbnomalGlucoseComponent {
  /**
   * Fields hold providers, not objects; nothing is created until a get() call reaches it, and each
   * field is assigned once in initialize().
   */
  private Provider<com.jess.arms.integration.AppManager> appManagerProvider;

  private Provider<com.jess.arms.integration.IRepositoryManager> repositoryManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  private Provider<AbnomalGlucoseModel> abnomalGlucoseModelProvider;

  private Provider<ModelContractC> repositoryProvider;

  private Provider<AbnomalGlucoseView> serviceProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider;

  private Provider<AbnomalGlucosePresenter> presenterProvider;

  /**
   * Private, so instances come only from Builder.build(), which has already checked that both
   * arguments are present.
   */
  private DaggerAbnomalGlucoseComponent(
      AbnormalGlucoseModule abnomalGlucoseModuleParam, com.jess.arms.di.component.AppComponent appComponentParam) {
    initialize(abnomalGlucoseModuleParam, appComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(
      final AbnormalGlucoseModule abnomalGlucoseModuleParam, final com.jess.arms.di.component.AppComponent appComponentParam) {
    // These four adapters must exist before the factories below are created, because each factory
    // keeps the Provider reference it is given; creating a factory first would hand it a null
    // field.
    this.appManagerProvider = new CacheProvider(appComponentParam);
    this.repositoryManagerProvider = new AppManagerProvider(appComponentParam);
    this.gsonProvider = new GsonProvider(appComponentParam);
    this.applicationProvider = new ApplicationProvider(appComponentParam);
    // DoubleCheck makes the model lazy and cached: the first get() builds it from the repository
    // manager, Gson and Application, and later calls return that same instance.
    this.abnomalGlucoseModelProvider =
        DoubleCheck.provider(
            AbnomalGlucoseModelFactory.create(
                repositoryManagerProvider, gsonProvider, applicationProvider));
    // The ModelContractC binding comes from the module and is backed by the cached model, so it
    // too is built at most once per component.
    this.repositoryProvider =
        DoubleCheck.provider(
            AbnormalGlucoseFactory.create(
                abnomalGlucoseModuleParam, abnomalGlucoseModelProvider));
    this.serviceProvider =
        DoubleCheck.provider(AbnormalGlucoseContractFactory.create(abnomalGlucoseModuleParam));
    // The error handler and image loader are not cached here; each get() asks AppComponent again.
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponentParam);
    this.imageLoaderProvider = new ImageLoaderProvider(appComponentParam);
    // The presenter needs both module bindings plus four app-level objects, so it is wired last;
    // caching means a second inject() reuses the first presenter.
    this.presenterProvider =
        DoubleCheck.provider(
            AbnomalGlucosePresenter_Factory.create(
                repositoryProvider,
                serviceProvider,
                rxErrorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider));
  }

  @Override
  public void inject(AbnomalGlucoseActivity abnomalGlucoseActivity) {
    injectAbnomalGlucoseActivity(abnomalGlucoseActivity);
  }

  /**
   * Calling presenterProvider.get() here triggers the lazy chain: presenter, then model contract,
   * view, model and the app-level objects they need.
   */
  private AbnomalGlucoseActivity injectAbnomalGlucoseActivity(AbnomalGlucoseActivity instance) {
    com.jess.arms.base.BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    return instance;
  }

  /**
   * Collects the two inputs; the setters can be called in either order, and each rejects null with
   * NullPointerException.
   */
  public static final class Builder {
    private AbnormalGlucoseModule abnomalGlucoseModule;

    private com.jess.arms.di.component.AppComponent appComponent;

    private Builder() {}

    /**
     * Throws IllegalStateException naming the missing type if either setter was skipped, so a
     * half-configured component cannot be built.
     */
    public AbnomalGlucoseComponent build() {
      Preconditions.checkBuilderRequirement(abnomalGlucoseModule, AbnormalGlucoseModule.class);
      Preconditions.checkBuilderRequirement(appComponent, com.jess.arms.di.component.AppComponent.class);
      return new DaggerAbnomalGlucoseComponent(abnomalGlucoseModule, appComponent);
    }

    public Builder abnomalGlucoseModule(AbnormalGlucoseModule abnomalGlucoseModule) {
      this.abnomalGlucoseModule = Preconditions.checkNotNull(abnomalGlucoseModule);
      return this;
    }

    public Builder appComponent(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Supplies the AppManager by calling appComponent.appManager() on each get(); a null result
   * throws NullPointerException with the message below instead of reaching the presenter.
   */
  private static class CacheProvider implements Provider<com.jess.arms.integration.AppManager> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    CacheProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.integration.AppManager get() {
      return Preconditions.checkNotNull(
          appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Supplies the IRepositoryManager from appComponent.repositoryManager(), used only by the model
   * factory.
   */
  private static class AppManagerProvider implements Provider<com.jess.arms.integration.IRepositoryManager> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    AppManagerProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.integration.IRepositoryManager get() {
      return Preconditions.checkNotNull(
          appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Gson adapter, also consumed only by the model factory.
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

  /**
   * Application adapter, shared by the model factory and the presenter.
   */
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
   * RxErrorHandler adapter passed straight to the presenter.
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

  /**
   * ImageLoader adapter passed straight to the presenter; like the others it stays uncached.
   */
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
}
