/*
 * Assembles and injects the dependencies for GlyhemActivity. The builder collects the app-wide
 * AppComponent and an ActivityHostView3 view, and the constructor runs initialize once. initialize
 * wraps each AppComponent accessor in a small adapter provider, feeds those adapters into the
 * model, presenter and RxPermissions factories, and caches these three results with DoubleCheck.
 * inject then pulls the cached presenter and RxPermissions into the activity. Each of these
 * objects therefore lives as long as this component, and the presenter and the RxPermissions
 * factory receive the same view object.
 */
package com.dortano.yn.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.dortano.yn.contract.ActivityHostView3;
import com.dortano.yn.di.module.RxPermissionsActivityProvidesFactory;
import com.dortano.yn.mvp.model.GlyhemModel;
import com.dortano.yn.mvp.model.GlyhemModel_Factory;
import com.dortano.yn.mvp.presenter.GlyhemPresenter;
import com.dortano.yn.mvp.presenter.GlyhemPresenterFactory;
import com.dortano.yn.mvp.ui.activity.GlyhemActivity;
import com.dortano.yn.mvp.ui.activity.GlyhemActivityInjector;
import com.tbruyelle.rxpermissions2.RxPermissions;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class GlyhemComponentImpl implements GlyhemActivityComponent {
  /**
   * Cached model. The first get() builds it from the repository-manager, Gson and Application
   * providers, and every later get() returns that same object.
   */
  private Provider<com.dortano.yn.contract.PlainModel> glyhemModelProvider;

  /**
   * Holds the ActivityHostView3 passed to the builder, wrapped as a Provider so factories can take
   * it. Its get() always returns that one object.
   */
  private Provider<ActivityHostView3> glyhemModule;

  private Provider<GlyhemPresenter> glyhemPresenterProvider;

  private Provider<RxPermissions> rxPermissionsProvider;

  private Provider<com.jess.arms.integration.IRepositoryManager> repositoryManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  private Provider<RxErrorHandler> errorHandlerProvider;

  private Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider;

  private Provider<com.jess.arms.integration.AppManager> appManagerProvider;

  /**
   * Private, so instances come only from Builder.build(), which has already rejected a missing
   * argument.
   */
  private GlyhemComponentImpl(com.jess.arms.di.component.AppComponent appComponent, ActivityHostView3 view) {
    initialize(appComponent, view);
  }

  public static GlyhemActivityComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Order matters: each factory keeps the provider references it is given at create time, so every
   * provider must be assigned before the factory that uses it. Moving the presenter step above the
   * error-handler step, for example, would hand that factory a null field. The AppComponent
   * adapters cache nothing, while the DoubleCheck wrappers build once and reuse.
   */
  @SuppressWarnings("unchecked")
  private void initialize(com.jess.arms.di.component.AppComponent appComponent, ActivityHostView3 view) {

    // AppManagerProvider supplies the IRepositoryManager returned by
    // appComponent.repositoryManager(). The AppManager comes from ExtraProvider further down.
    this.repositoryManagerProvider =
        new AppManagerProvider(appComponent);

    this.gsonProvider = new GsonProvider(appComponent);

    this.applicationProvider = new ApplicationProvider(appComponent);

    this.glyhemModelProvider =
        DoubleCheck.provider(
            GlyhemModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));

    // InstanceFactory does not accept a null instance; the builder has already checked the view.
    this.glyhemModule = InstanceFactory.create(view);

    this.errorHandlerProvider = new ErrorHandlerProvider(appComponent);

    this.imageLoaderProvider = new ImageLoaderProvider(appComponent);

    this.appManagerProvider = new ExtraProvider(appComponent);

    this.glyhemPresenterProvider =
        DoubleCheck.provider(
            GlyhemPresenterFactory.create(
                glyhemModelProvider,
                glyhemModule,
                errorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider));

    // Assigned after glyhemModule, because the factory needs that view. DoubleCheck gives one
    // RxPermissions per component.
    this.rxPermissionsProvider =
        DoubleCheck.provider(RxPermissionsActivityProvidesFactory.create(glyhemModule));
  }

  /**
   * The activity is only the injection target. The view the presenter works with is the
   * ActivityHostView3 fixed at build time, not this argument.
   */
  @Override
  public void inject(GlyhemActivity glyhemActivity) {
    injectGlyhemActivity(glyhemActivity);
  }

  /**
   * The get() calls here first trigger construction. The presenter's get() also builds the model,
   * so a null from any AppComponent accessor surfaces here as a NullPointerException, not in
   * build(). The presenter is injected before RxPermissions.
   */
  private GlyhemActivity injectGlyhemActivity(GlyhemActivity instance) {
    com.jess.arms.base.BaseActivity_MembersInjector.injectMPresenter(instance, glyhemPresenterProvider.get());
    GlyhemActivityInjector.injectRxPermissions(instance, rxPermissionsProvider.get());
    return instance;
  }

  /**
   * Both setters reject null at once, and calling a setter twice keeps the last value. If a value
   * was never set, build() throws IllegalStateException naming it; the view is checked before the
   * AppComponent.
   */
  private static final class Builder implements GlyhemActivityComponent.Builder {
    /**
     * Holds the ActivityHostView3 set through repositoryModule(...), later passed to the
     * constructor as view.
     */
    private ActivityHostView3 repositoryModule;

    private com.jess.arms.di.component.AppComponent appComponent;

    private Builder() {}

    @Override
    public Builder appComponent(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public Builder repositoryModule(ActivityHostView3 module) {
      this.repositoryModule = Preconditions.checkNotNull(module);
      return this;
    }

    @Override
    public GlyhemActivityComponent build() {
      Preconditions.checkBuilderRequirement(repositoryModule, ActivityHostView3.class);
      Preconditions.checkBuilderRequirement(appComponent, com.jess.arms.di.component.AppComponent.class);
      return new GlyhemComponentImpl(appComponent, repositoryModule);
    }
  }

  /**
   * Each adapter re-reads its value from AppComponent on every get() and caches nothing. A null
   * result becomes a NullPointerException carrying the message shown.
   */
  private static class ApplicationProvider implements Provider<Application> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    ApplicationProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      return Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class GsonProvider implements Provider<Gson> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    GsonProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Gson get() {
      return Preconditions.checkNotNull(appComponent.gson(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Supplies IRepositoryManager through repositoryManager(); its instance is used only by the
   * model factory.
   */
  private static class AppManagerProvider implements Provider<com.jess.arms.integration.IRepositoryManager> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    AppManagerProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.integration.IRepositoryManager get() {
      return Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ErrorHandlerProvider implements Provider<RxErrorHandler> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    ErrorHandlerProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      return Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ImageLoaderProvider implements Provider<com.jess.arms.http.imageloader.ImageLoader> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    ImageLoaderProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.http.imageloader.ImageLoader get() {
      return Preconditions.checkNotNull(appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Supplies the AppManager from appComponent.appManager(). Only the presenter factory receives
   * it.
   */
  private static class ExtraProvider implements Provider<com.jess.arms.integration.AppManager> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    ExtraProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.integration.AppManager get() {
      return Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
