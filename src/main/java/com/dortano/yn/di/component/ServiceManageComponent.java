/*
 * Wires the service management activity: a builder takes a ServiceManageModule and an
 * AppComponent, initialize builds the providers, and inject stores the presenter into the
 * activity. Unlike the view-based components, both the DicServiceView and a ServiceModel come from
 * the module, the ServiceModel being made from the cached ServiceManageModel, so the presenter
 * sees the model only through that ServiceModel. Model, ServiceModel, view and presenter are each
 * cached per component by DoubleCheck, while AppComponent services are looked up on every get.
 * Both builder inputs must be set before build.
 */
package com.dortano.yn.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.dortano.yn.contract.DicServiceView;
import com.dortano.yn.contract.ServiceModel;
import com.dortano.yn.di.module.ServiceManageModule;
import com.dortano.yn.di.module.ServiceManageProviderFactory;
import com.dortano.yn.mvp.model.ServiceManageModel;
import com.dortano.yn.mvp.model.ServiceManageModelFactory;
import com.dortano.yn.mvp.presenter.ServiceManagePresenter;
import com.dortano.yn.mvp.presenter.ServiceManagePresenterFactory;
import com.dortano.yn.mvp.ui.activity.ServiceManageActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ServiceManageComponent implements ServiceManageComponent2 {
  private Provider<Application> application;

  private Provider<Gson> gson;

  private Provider<com.jess.arms.integration.IRepositoryManager> repositoryManager;

  /**
   * The view binding, obtained from the module rather than passed to the builder directly.
   */
  private Provider<DicServiceView> contract;

  private Provider<RxErrorHandler> rxErrorHandler;

  private Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoader;

  private Provider<com.jess.arms.integration.AppManager> appManager;

  /**
   * The concrete model; the presenter never receives it directly, only through serviceModel.
   */
  private Provider<ServiceManageModel> model;

  /**
   * Derived by the module from the model provider and cached, so the module's factory runs at most
   * once per component.
   */
  private Provider<ServiceModel> serviceModel;

  private Provider<ServiceManagePresenter> presenter;


  /**
   * Private; only Builder.build calls it, after both inputs have been checked.
   */
  private ServiceManageComponent(ServiceManageModule serviceManageModuleParam, com.jess.arms.di.component.AppComponent appComponentParam) {
    initialize(serviceManageModuleParam, appComponentParam);

  }

  /**
   * Each call creates a new builder and, after build, an independent graph with its own cached
   * presenter.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters because every factory copies the provider references it is handed: serviceModel
   * must follow model, and presenter must follow serviceModel, contract and the three remaining
   * adapters. Moving any line above what it consumes would pass a null provider.
   */
  private void initialize(final ServiceManageModule serviceManageModuleParam, final com.jess.arms.di.component.AppComponent
      appComponentParam) {
    this.repositoryManager = new RepositoryManagerProvider(appComponentParam);
    this.gson = new GsonProvider(appComponentParam);
    this.application = new ApplicationProvider(appComponentParam);
    this.model = DoubleCheck.provider(ServiceManageModelFactory.create(repositoryManager, gson, application));
    // Needs the module and the already assigned model provider; the module decides how the
    // ServiceManageModel becomes a ServiceModel.
    this.serviceModel = DoubleCheck.provider(com.dortano.yn.di.module.ServiceManagePresenterFactory.create(serviceManageModuleParam, model));
    this.contract = DoubleCheck.provider(ServiceManageProviderFactory.create(serviceManageModuleParam));
    this.rxErrorHandler = new RxErrorHandlerProvider(appComponentParam);
    this.imageLoader = new ImageLoaderProvider(appComponentParam);
    this.appManager = new AppManagerProvider(appComponentParam);
    // The presenter gets serviceModel instead of model, plus the module-provided view and the
    // AppComponent adapters.
    this.presenter = DoubleCheck.provider(ServiceManagePresenterFactory.create(serviceModel, contract, rxErrorHandler, application, imageLoader, appManager));
  }

  /**
   * presenter.get() here is the first point where model, serviceModel, view and presenter are
   * actually created; the result is stored in the activity's mPresenter member.
   */
  private ServiceManageActivity injectActivity(ServiceManageActivity instance) {
    com.jess.arms.base.BaseActivity_MembersInjector.injectMPresenter(instance, presenter.get());
    return instance;
  }

  @Override
  public void inject(ServiceManageActivity context) {
    injectActivity(context);
  }

  /**
   * Public class with a private constructor, so builder() is the only way to obtain one; setters
   * reject null and can be called in any order.
   */
  public static final class Builder {
    private ServiceManageModule serviceManageModule;

    private com.jess.arms.di.component.AppComponent appComponent;

    private Builder() {
    }

    /**
     * Throws IllegalStateException naming whichever input was never set, and returns the component
     * through its interface type.
     */
    public ServiceManageComponent2 build() {
      Preconditions.checkBuilderRequirement(serviceManageModule, ServiceManageModule.class);
      Preconditions.checkBuilderRequirement(appComponent, com.jess.arms.di.component.AppComponent.class);
      return new ServiceManageComponent(serviceManageModule, appComponent);
    }

    public Builder serviceManageModule(ServiceManageModule serviceManageModule) {
      this.serviceManageModule = Preconditions.checkNotNull(serviceManageModule);
      return this;
    }

    public Builder appComponent(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Adapts AppComponent.repositoryManager() to a Provider without caching; a null result makes get
   * throw NullPointerException with the given message.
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
   * Same uncached adapter pattern for Gson, consumed only by the model factory.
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

  /**
   * Same adapter pattern for Application, passed to both the model and the presenter factories.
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

  /**
   * Same adapter pattern for the error handler, which only the presenter factory receives.
   */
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

  /**
   * Same adapter pattern for the app manager; each get queries the AppComponent again.
   */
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
