/*
 * Wires the presenter of ManagerMeFragment. The Builder takes a ManagerMeModule and an
 * AppComponent, initialize sets up every provider once, and inject assigns the presenter to the
 * fragment. The model is built from AppComponent services and passed into the module, whose result
 * becomes viewProvider; a second module method yields moduleProvider. Both of these, plus the
 * AppComponent services, feed the presenter factory. The model, both module outputs and the
 * presenter are each wrapped in DoubleCheck, so each is built at most once per component instance,
 * and only when the first inject call asks for the presenter.
 */
package com.dortano.yn.di.component;

import static dagger.internal.Preconditions.checkBuilderRequirement;
import static dagger.internal.Preconditions.checkNotNull;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.base.BaseFragment_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.dortano.yn.contract.ManagerMeContractModel;
import com.dortano.yn.contract.ManagerMeContractView;
import com.dortano.yn.di.module.ManagerMeModule;
import com.dortano.yn.di.module.ManagerMeFactory;
import com.dortano.yn.di.module.ManagerMeViewFactory;
import com.dortano.yn.mvp.model.ManagerMeModel;
import com.dortano.yn.mvp.model.ManagerMeModelFactory;
import com.dortano.yn.mvp.presenter.ManagerMePresenter;
import com.dortano.yn.mvp.presenter.ManagerMePresenterFactory;
import com.dortano.yn.mvp.ui.fragment.ManagerMeFragment;

import dagger.internal.DoubleCheck;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * @Description 此类用作于依赖注入
 */
public final class DaggerManagerMeComponent implements ManagerMeComponent {
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  /**
   * The presenter factory never receives this directly; the model reaches the presenter only
   * through the module method behind viewProvider.
   */
  private Provider<ManagerMeModel> modelProvider;

  /**
   * Typed ManagerMeContractModel as declared. It is produced by ManagerMeFactory from the module
   * together with modelProvider, so the model is built before this value exists.
   */
  private Provider<ManagerMeContractModel> viewProvider;

  /**
   * Typed ManagerMeContractView. ManagerMeViewFactory builds it from the module alone, so it does
   * not depend on the model.
   */
  private Provider<ManagerMeContractView> moduleProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  private Provider<ManagerMePresenter> presenterProvider;

  private DaggerManagerMeComponent(com.dortano.yn.di.module.ManagerMeModule managerMeModule, AppComponent appComponent) {
    initialize(managerMeModule, appComponent);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Assignment order carries the dependencies, because each factory captures the field's current
   * value. modelProvider must be set before viewProvider, and all six inputs must be set before
   * presenterProvider; reordering them would pass null into a factory.
   */
  private void initialize(final com.dortano.yn.di.module.ManagerMeModule managerMeModule, final AppComponent appComponent) {
    this.repositoryManagerProvider = new CacheProvider(appComponent);
    this.gsonProvider = new GsonProvider(appComponent);
    this.applicationProvider = new ApplicationProvider(appComponent);
    this.modelProvider =
        DoubleCheck.provider(
            ManagerMeModelFactory.create(
                repositoryManagerProvider, gsonProvider, applicationProvider));
    this.viewProvider =
        DoubleCheck.provider(ManagerMeFactory.create(managerMeModule, modelProvider));
    this.moduleProvider = DoubleCheck.provider(ManagerMeViewFactory.create(managerMeModule));
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponent);
    this.appManagerProvider = new AppManagerProvider(appComponent);
    this.imageLoaderProvider = new ImageLoaderProvider(appComponent);
    // viewProvider, holding the contract model, goes in first, and moduleProvider, holding the
    // contract view, goes in second.
    this.presenterProvider =
        DoubleCheck.provider(
            ManagerMePresenterFactory.create(
                viewProvider,
                moduleProvider,
                rxErrorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider));
  }

  @Override
  public void inject(ManagerMeFragment fragment) {
    injectFragment(fragment);
  }

  private ManagerMeFragment injectFragment(ManagerMeFragment instance) {
    // The first call builds the presenter, and through it the model and both module outputs. Later
    // injections through this component reuse the same presenter.
    BaseFragment_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    return instance;
  }

  /**
   * Public, but with a private constructor, so instances come only from builder(). Each setter
   * rejects null immediately with NullPointerException, and the last call to a setter wins.
   */
  public static final class Builder {
    private com.dortano.yn.di.module.ManagerMeModule managerMeModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public ManagerMeComponent build() {
      // The module is checked first: when both are missing, the IllegalStateException names
      // ManagerMeModule.
      checkBuilderRequirement(managerMeModule, com.dortano.yn.di.module.ManagerMeModule.class);
      checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerManagerMeComponent(managerMeModule, appComponent);
    }

    public Builder managerMeModule(com.dortano.yn.di.module.ManagerMeModule managerMeModule) {
      this.managerMeModule = checkNotNull(managerMeModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * This adapter and the five below call the AppComponent on every get() and store nothing. A null
   * result raises NullPointerException with the shown message.
   */
  private static class AppManagerProvider implements Provider<AppManager> {
    private final AppComponent appComponent;

    AppManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public AppManager get() {
      return checkNotNull(
          appComponent.appManager(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ImageLoaderProvider implements Provider<ImageLoader> {
    private final AppComponent appComponent;

    ImageLoaderProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ImageLoader get() {
      return checkNotNull(
          appComponent.imageLoader(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class RxErrorHandlerProvider implements Provider<RxErrorHandler> {
    private final AppComponent appComponent;

    RxErrorHandlerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      return checkNotNull(
          appComponent.rxErrorHandler(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ApplicationProvider implements Provider<Application> {
    private final AppComponent appComponent;

    ApplicationProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      return checkNotNull(
          appComponent.application(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class GsonProvider implements Provider<Gson> {
    private final AppComponent appComponent;

    GsonProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Gson get() {
      return checkNotNull(
          appComponent.gson(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Supplies the IRepositoryManager that ManagerMeModelFactory receives, together with Gson and
   * Application.
   */
  private static class CacheProvider implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    CacheProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      return checkNotNull(
          appComponent.repositoryManager(),
          "Cannot return null from a non-@Nullable component method");
    }
  }
}
