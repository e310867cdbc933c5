/*
 * Builds the graph that fills two members of SignActivity: its presenter and an RxPermissions
 * instance. The Builder supplies a SignModule and AppComponent. initialize() creates app-level
 * adapters, the cached sign model, the module's ReservedModel and ActivityContextView bindings,
 * the cached presenter, and finally RxPermissions derived from that same view binding. inject()
 * sets the presenter first and the permissions object second.
 */
package com.dortano.yn.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.dortano.yn.contract.ActivityContextView;
import com.dortano.yn.contract.ReservedModel;
import com.dortano.yn.di.module.SignModule;
import com.dortano.yn.di.module.SignRxPermissionsFactory;
import com.dortano.yn.di.module.SignViewFactory;
import com.dortano.yn.mvp.model.SignModel;
import com.dortano.yn.mvp.model.SignModelFactory;
import com.dortano.yn.mvp.presenter.SignPresenter;
import com.dortano.yn.mvp.presenter.SignPresenterFactory;
import com.dortano.yn.mvp.ui.activity.SignActivity;
import com.dortano.yn.mvp.ui.activity.SignPermissionInjector;
import com.tbruyelle.rxpermissions2.RxPermissions;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerSignComponent implements SignActivityComponent {
  private Provider<com.jess.arms.integration.AppManager> appManagerProvider;

  private Provider<com.jess.arms.integration.IRepositoryManager> repositoryManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  private Provider<SignModel> signModelProvider;

  private Provider<ReservedModel> repositoryProvider;

  private Provider<ActivityContextView> serviceProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider;

  private Provider<SignPresenter> presenterProvider;

  /**
   * Built from the ActivityContextView binding, so it shares the view instance the presenter
   * receives.
   */
  private Provider<RxPermissions> rxPermissionsProvider;

  /**
   * Called only from Builder.build(), once both inputs are known to be non-null.
   */
  private DaggerSignComponent(SignModule signModuleParam, com.jess.arms.di.component.AppComponent appComponentParam) {
    initialize(signModuleParam, appComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final SignModule signModuleParam, final com.jess.arms.di.component.AppComponent appComponentParam) {
    // Adapters are created before any factory that takes them, because a factory keeps the
    // provider reference passed in at creation.
    this.appManagerProvider = new CacheProvider(appComponentParam);
    this.repositoryManagerProvider = new AppManagerProvider(appComponentParam);
    this.gsonProvider = new GsonProvider(appComponentParam);
    this.applicationProvider = new ApplicationProvider(appComponentParam);
    // Cached: the sign model is created once, on first request, from the repository manager, Gson
    // and Application.
    this.signModelProvider =
        DoubleCheck.provider(
            SignModelFactory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    // Fully qualified because the imported SignPresenterFactory is a different class in the
    // presenter package; this one, from the module package, yields the ReservedModel binding from
    // the module and the cached model.
    this.repositoryProvider =
        DoubleCheck.provider(
            com.dortano.yn.di.module.SignPresenterFactory.create(signModuleParam, signModelProvider));
    // The view binding comes from the module alone and is cached, so the presenter and
    // RxPermissions get the same object.
    this.serviceProvider =
        DoubleCheck.provider(SignViewFactory.create(signModuleParam));
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponentParam);
    this.imageLoaderProvider = new ImageLoaderProvider(appComponentParam);
    // Uses the imported presenter-package factory; the cached presenter is built at most once per
    // component.
    this.presenterProvider =
        DoubleCheck.provider(
            SignPresenterFactory.create(
                repositoryProvider,
                serviceProvider,
                rxErrorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider));
    // Must follow serviceProvider's assignment, since the factory captures that provider
    // reference.
    this.rxPermissionsProvider =
        DoubleCheck.provider(SignRxPermissionsFactory.create(serviceProvider));
  }

  @Override
  public void inject(SignActivity signActivity) {
    injectSignActivity(signActivity);
  }

  /**
   * Presenter first, then RxPermissions; both come from cached providers, so a second activity
   * injected by this component gets the same instances.
   */
  private SignActivity injectSignActivity(SignActivity instance) {
    com.jess.arms.base.BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    SignPermissionInjector.injectRxPermissions(instance, rxPermissionsProvider.get());
    return instance;
  }

  /**
   * Setters may run in either order, each rejecting null with NullPointerException; build() throws
   * IllegalStateException if either input is missing.
   */
  public static final class Builder {
    private SignModule signModule;

    private com.jess.arms.di.component.AppComponent appComponent;

    private Builder() {}

    public SignActivityComponent build() {
      Preconditions.checkBuilderRequirement(signModule, SignModule.class);
      Preconditions.checkBuilderRequirement(appComponent, com.jess.arms.di.component.AppComponent.class);
      return new DaggerSignComponent(signModule, appComponent);
    }

    public Builder signModule(SignModule signModule) {
      this.signModule = Preconditions.checkNotNull(signModule);
      return this;
    }

    public Builder appComponent(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Supplies AppManager from appComponent.appManager() on each get(); a null return throws
   * NullPointerException with the message below.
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
   * Supplies IRepositoryManager, used only by the sign model factory.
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
   * Gson adapter, used only by the sign model factory.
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
   * Application adapter shared by the model factory and the presenter.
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
   * RxErrorHandler adapter handed to the presenter.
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
   * ImageLoader adapter handed to the presenter; not cached.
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
