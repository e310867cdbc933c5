/*
 * Builds the object graph for ManagerMainActivity from an AppComponent and a ManagerMainModule.
 * initialize wraps the concrete ManagerMainModel in a cached provider and passes it, with the
 * module, to ManagerMainFactory. The cached result of that factory, typed as HomeModel2, is the
 * model the presenter receives. The module also supplies the HomeView. The presenter is created on
 * the first inject call from these two plus four app-wide services, and is then reused for the
 * life of this component. The nested provider classes forward each get() to AppComponent without
 * caching.
 */
package com.dortano.yn.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.dortano.yn.contract.HomeModel2;
import com.dortano.yn.contract.HomeView;
import com.dortano.yn.di.module.ManagerMainFactory;
import com.dortano.yn.di.module.ManagerMainModule;
import com.dortano.yn.di.module.ManagerMainViewFactory;
import com.dortano.yn.mvp.model.ManagerMainModel;
import com.dortano.yn.mvp.model.ManagerMainModel_Factory;
import com.dortano.yn.mvp.presenter.ManagerMainPresenter;
import com.dortano.yn.mvp.presenter.ManagerMainPresenterFactory;
import com.dortano.yn.mvp.ui.activity.ManagerMainActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@SuppressWarnings("unchecked")
public final class DaggerManagerMainComponent implements ManagerMainComponent {
  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  /**
   * The model as the presenter sees it, typed by the HomeModel2 contract; derived from the module
   * and managerMainModel.
   */
  private Provider<HomeModel2> managerMainModelProvider;

  private Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider;

  private Provider<com.jess.arms.integration.AppManager> appManagerProvider;

  private Provider<Application> applicationProvider;

  private Provider<com.jess.arms.integration.IRepositoryManager> repositoryManagerProvider;

  /**
   * Concrete model, read only as an input when managerMainModelProvider is built.
   */
  private Provider<ManagerMainModel> managerMainModel;

  private Provider<ManagerMainPresenter> managerMainPresenter;

  private Provider<Gson> gsonProvider;

  /**
   * View obtained from the module; it is cached, so every get() returns the first one obtained.
   */
  private Provider<HomeView> managerMainView;

  private DaggerManagerMainComponent(Builder builder) {

    initialize(builder);
  }

  /**
   * The only way to obtain a Builder, since its constructor is private.
   */
  public static Builder builder() {
    return new Builder();
  }


  /**
   * Each create call captures the provider fields as they are now. managerMainModel must therefore
   * be assigned before managerMainModelProvider, and both module-derived providers before the
   * presenter. Reordering would leave a null captured inside a factory.
   */
  private void initialize(final Builder builder) {
    this.repositoryManagerProvider =
        new RepositoryManagerProvider(builder.appComponent);
    this.gsonProvider =
        new GsonProvider(builder.appComponent);
    this.applicationProvider =
        new ApplicationProvider(builder.appComponent);
    this.managerMainModel =
        DoubleCheck.provider(
            ManagerMainModel_Factory.create(
                repositoryManagerProvider, gsonProvider, applicationProvider));
    // DoubleCheck means ManagerMainFactory produces the HomeModel2 at most once per component, on
    // the presenter's first creation.
    this.managerMainModelProvider =
        DoubleCheck.provider(
            ManagerMainFactory.create(
                builder.managerMainModule, managerMainModel));
    // Cached as well, so the presenter and any later get() share one HomeView from the module.
    this.managerMainView =
        DoubleCheck.provider(ManagerMainViewFactory.create(builder.managerMainModule));
    this.rxErrorHandlerProvider =
        new RxErrorHandlerProvider(builder.appComponent);
    this.imageLoaderProvider =
        new ImageLoaderProvider(builder.appComponent);
    this.appManagerProvider =
        new AppManagerProvider(builder.appComponent);
    // Presenter factory receiving the contract-typed model and view plus four AppComponent-backed
    // services; cached, so one presenter exists per component.
    this.managerMainPresenter =
        DoubleCheck.provider(
            ManagerMainPresenterFactory.create(
                managerMainModelProvider,
                managerMainView,
                rxErrorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider));
  }


  private ManagerMainActivity injectManagerMainActivity(ManagerMainActivity instance) {
    // The first call builds the presenter and, through it, the model chain and view; later
    // injections with this component reuse the same presenter.
    com.jess.arms.base.BaseActivity_MembersInjector.injectMPresenter(instance, managerMainPresenter.get());
    return instance;
  }

  @Override
  public void inject(ManagerMainActivity activity) {
    injectManagerMainActivity(activity);
  }

  /**
   * Public with a private constructor, so instances come only from builder().
   */
  public static final class Builder {
    private ManagerMainModule managerMainModule;

    private com.jess.arms.di.component.AppComponent appComponent;

    private Builder() {
    }

    public ManagerMainComponent build() {
      // Throws IllegalStateException naming the missing type if managerMainModule or appComponent
      // was never set.
      Preconditions.checkBuilderRequirement(managerMainModule, ManagerMainModule.class);
      Preconditions.checkBuilderRequirement(appComponent, com.jess.arms.di.component.AppComponent.class);
      return new DaggerManagerMainComponent(this);
    }

    public Builder managerMainModule(ManagerMainModule managerMainModule) {
      // Rejects null immediately with NullPointerException instead of deferring the failure to
      // build().
      this.managerMainModule = Preconditions.checkNotNull(managerMainModule);
      return this;
    }

    public Builder appComponent(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Forwards to appComponent.repositoryManager() on every get(). A null result throws
   * NullPointerException with the given message.
   */
  private static class RepositoryManagerProvider implements Provider<com.jess.arms.integration.IRepositoryManager> {
    private final com.jess.arms.di.component.AppComponent appComponent;
    RepositoryManagerProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }
    @Override
    public com.jess.arms.integration.IRepositoryManager get() {
      return Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Same uncached forwarding and null check as above, here for Gson; the remaining provider
   * classes follow the identical pattern.
   */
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

  private static class RxErrorHandlerProvider implements Provider<RxErrorHandler> {
    private final com.jess.arms.di.component.AppComponent appComponent;
    RxErrorHandlerProvider(com.jess.arms.di.component.AppComponent appComponent) {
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

  private static class AppManagerProvider implements Provider<com.jess.arms.integration.AppManager> {
    private final com.jess.arms.di.component.AppComponent appComponent;
    AppManagerProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }
    @Override
    public com.jess.arms.integration.AppManager get() {
      return Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
