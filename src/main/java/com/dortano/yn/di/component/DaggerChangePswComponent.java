/*
 * Builds the graph that supplies ChangePswActivity with a ChangePswPresenter. Its Builder
 * implements ChangePswComponent.Builder and takes the SmsView directly, alongside AppComponent.
 * initialize() wraps that view in an instance provider and wires three cached models, all built
 * from the same repository manager, Gson and Application adapters. The presenter, created last,
 * receives the password model, the view, app-level services and the two extra models, and inject()
 * stores it on the activity.
 */
package com.dortano.yn.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.dortano.yn.contract.SmsView;
import com.dortano.yn.mvp.model.ChangePswModel;
import com.dortano.yn.mvp.model.ChangePswModelFactory;
import com.dortano.yn.mvp.model.LoginSmsModel;
import com.dortano.yn.mvp.model.LoginSmsModelFactory;
import com.dortano.yn.mvp.model.SettingModel_Factory;
import com.dortano.yn.mvp.model.settingModel;
import com.dortano.yn.mvp.presenter.ChangePswPresenter;
import com.dortano.yn.mvp.presenter.ChangePswPresenterFactory;
import com.dortano.yn.mvp.ui.activity.ChangePswActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerChangePswComponent implements ChangePswComponent {
  private Provider<com.jess.arms.integration.AppManager> appManagerProvider;

  private Provider<com.jess.arms.integration.IRepositoryManager> repositoryManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  private Provider<ChangePswModel> changePswModelProvider;

  /**
   * Wraps the SmsView given to the builder; every get() returns that same object.
   */
  private Provider<SmsView> module;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider;

  private Provider<LoginSmsModel> loginSmsModelProvider;

  private Provider<settingModel> settingModelProvider;

  private Provider<ChangePswPresenter> presenterProvider;

  /**
   * Parameter order is AppComponent first, then the view; build() passes them in that order.
   */
  private DaggerChangePswComponent(com.jess.arms.di.component.AppComponent appComponentParam, SmsView mviewParam) {
    initialize(appComponentParam, mviewParam);
  }

  /**
   * Returns the interface type, so callers configure the component only through
   * ChangePswComponent.Builder's methods.
   */
  public static ChangePswComponent.Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final com.jess.arms.di.component.AppComponent appComponentParam, final SmsView mviewParam) {
    // Adapters are created before the model factories because each factory captures the provider
    // object passed to it at this point.
    this.appManagerProvider = new CacheProvider(appComponentParam);
    this.repositoryManagerProvider = new AppManagerProvider(appComponentParam);
    this.gsonProvider = new GsonProvider(appComponentParam);
    this.applicationProvider = new ApplicationProvider(appComponentParam);
    // Each of the three models is cached by DoubleCheck, so it is built at most once per
    // component, on first need.
    this.changePswModelProvider =
        DoubleCheck.provider(
            ChangePswModelFactory.create(
                repositoryManagerProvider, gsonProvider, applicationProvider));
    // Holds the view the builder received, so the presenter gets the caller's own SmsView rather
    // than a new one.
    this.module = InstanceFactory.create(mviewParam);
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponentParam);
    this.imageLoaderProvider = new ImageLoaderProvider(appComponentParam);
    // The SMS and setting models share the adapters above with the password model but are separate
    // cached instances.
    this.loginSmsModelProvider =
        DoubleCheck.provider(
            LoginSmsModelFactory.create(
                repositoryManagerProvider, gsonProvider, applicationProvider));
    this.settingModelProvider =
        DoubleCheck.provider(
            SettingModel_Factory.create(
                repositoryManagerProvider, gsonProvider, applicationProvider));
    // Arguments are positional and must follow the factory's create() order: password model, view,
    // error handler, application, image loader, app manager, SMS model, setting model.
    this.presenterProvider =
        DoubleCheck.provider(
            ChangePswPresenterFactory.create(
                (Provider) changePswModelProvider,
                module,
                rxErrorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider,
                loginSmsModelProvider,
                settingModelProvider));
  }

  @Override
  public void inject(ChangePswActivity changePswActivity) {
    injectChangePswActivity(changePswActivity);
  }

  /**
   * Fetching the presenter here lazily builds it and any models it needs; repeated injections
   * receive the same cached presenter.
   */
  private ChangePswActivity injectChangePswActivity(ChangePswActivity instance) {
    com.jess.arms.base.BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    return instance;
  }

  /**
   * Private and reachable only through builder(); both setters reject null, and build() throws
   * IllegalStateException if either was left unset.
   */
  private static final class Builder implements ChangePswComponent.Builder {
    private SmsView module;

    private com.jess.arms.di.component.AppComponent appComponent;

    @Override
    public ChangePswComponent build() {
      Preconditions.checkBuilderRequirement(module, SmsView.class);
      Preconditions.checkBuilderRequirement(appComponent, com.jess.arms.di.component.AppComponent.class);
      return new DaggerChangePswComponent(appComponent, module);
    }

    @Override
    public Builder module(SmsView module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    @Override
    public Builder appComponent(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Supplies AppManager from appComponent.appManager() on each call without caching, throwing
   * NullPointerException with the message below if it returns null.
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
   * Supplies IRepositoryManager; all three model factories read it.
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
   * Gson adapter shared by the three model factories.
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
   * Application adapter, used by the models and the presenter.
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
   * RxErrorHandler adapter passed only to the presenter.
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
   * ImageLoader adapter passed only to the presenter.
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
