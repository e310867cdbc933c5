/*
 * Builds the objects an OrderShippingFragment needs and injects the resulting presenter into it.
 * The caller gives an OrderShippingModule and an AppComponent to OrderShippingComponentBuilder,
 * then calls build(), which checks both and runs initialize. initialize wraps AppComponent lookups
 * in providers and builds a once-only model from three of them. It passes that model and the
 * module to a module factory for contractModel, and takes contractView from the module alone.
 * These join the remaining lookups in a once-only presenter, which inject stores in the fragment
 * through the base fragment's members injector.
 */
package com.dortano.yn.di.component;

import android.app.Application;

import dagger.internal.Preconditions;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.dortano.yn.contract.NoopModel;
import com.dortano.yn.contract.NoopView;
import com.dortano.yn.di.module.OrderShippingModule;
import com.dortano.yn.di.module.OrderShippingPresenterFactory;
import com.dortano.yn.di.module.OrderShippingServiceFactory;
import com.dortano.yn.mvp.model.OrderShippingModel;
import com.dortano.yn.mvp.model.OrderShippingModelFactory;
import com.dortano.yn.mvp.presenter.OrderShippingPresenter;
import com.dortano.yn.mvp.presenter.OrderShippingPresenter_Factory;
import com.dortano.yn.mvp.ui.fragment.OrderShippingFragment;

import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class OrderShippingComponentImpl implements OrderShippingFragmentComponent {
  private Provider<com.jess.arms.integration.AppManager> appManager;

  private Provider<RxErrorHandler> errorHandler;

  private Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoader;

  private Provider<IRepositoryManager> repositoryManager;

  private Provider<Application> application;

  private Provider<Gson> gson;

  /**
   * Built once per component; it reaches the presenter only by way of contractModel, never
   * directly.
   */
  private Provider<OrderShippingModel> model;

  /**
   * Produced from the module and the model, and cached by DoubleCheck so its factory runs at most
   * once per component.
   */
  private Provider<NoopModel> contractModel;

  /**
   * Depends on the module only, not on the model; also cached per component.
   */
  private Provider<NoopView> contractView;

  /**
   * One presenter per component instance, created on first use.
   */
  private Provider<OrderShippingPresenter> presenter;

  /**
   * The builder here is a public concrete class with named setters rather than an interface type.
   */
  public static OrderShippingComponentBuilder builder() {
    return new OrderShippingComponentBuilder();
  }

  /**
   * Assignments follow dependencies: the three lookup providers before the model, the model before
   * contractModel, and every input before the presenter. A factory created before its input would
   * capture a null reference.
   */
  private void initialize(final OrderShippingModule orderShippingModule,final com.jess.arms.di.component.AppComponent appComponent) {
    this.repositoryManager = new AppManagerProvider(appComponent);
    this.gson = new GsonProvider(appComponent);
    this.application = new ApplicationProvider(appComponent);
    this.model = dagger.internal.DoubleCheck.provider(OrderShippingModelFactory.create(repositoryManager, gson, application));
    this.contractModel =
        dagger.internal.DoubleCheck.provider(OrderShippingPresenterFactory.create(orderShippingModule, model));
    this.contractView = dagger.internal.DoubleCheck.provider(OrderShippingServiceFactory.create(orderShippingModule));
    // errorHandler, imageLoader and appManager are needed only by the presenter, so they can come
    // after the model chain.
    this.errorHandler =
        new ErrorHandlerProvider(appComponent);
    this.imageLoader = new ImageLoaderProvider(appComponent);
    this.appManager = new CacheManagerProvider(appComponent);
    this.presenter =
        dagger.internal.DoubleCheck.provider(
            OrderShippingPresenter_Factory.create(
                contractModel,
                contractView,
                errorHandler,
                application,
                imageLoader,
                appManager));
  }

  private OrderShippingFragment injectOrderShippingFragment(OrderShippingFragment instance) {
    // Because presenter is DoubleCheck-wrapped, every fragment injected through this component
    // receives the same presenter object; only a new build() yields a different one.
    com.jess.arms.base.BaseFragment_MembersInjector.injectMPresenter(instance,presenter.get());
    return instance;
  }

  @Override
  public void inject(OrderShippingFragment orderShippingFragment) {
    injectOrderShippingFragment(orderShippingFragment);
  }

  /**
   * Private; reached only from build(), after both inputs have been checked.
   */
  private OrderShippingComponentImpl(final OrderShippingModule orderShippingModule, final com.jess.arms.di.component.AppComponent appComponent) {
    initialize(orderShippingModule,appComponent);
  }

  /**
   * Every get() calls appComponent.repositoryManager() again. The message states that this method must not return
   * null.
   */
  private static class AppManagerProvider implements Provider<IRepositoryManager> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    AppManagerProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      return Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * gson() is asked on each get(); a null result throws NullPointerException with the message
   * shown.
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

  /**
   * The error handler is looked up anew on every call, with the same non-null check.
   */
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
   * Supplies appComponent.appManager(), re-read on each get().
   */
  private static class CacheManagerProvider implements Provider<com.jess.arms.integration.AppManager> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    CacheManagerProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.integration.AppManager get() {
      return Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Inputs can be set in either order; calling a setter twice keeps the later value.
   */
  public static final class OrderShippingComponentBuilder {
    private OrderShippingModule orderShippingModule;

    private com.jess.arms.di.component.AppComponent appComponent;

    public OrderShippingComponentBuilder appComponent(com.jess.arms.di.component.AppComponent appComponent) {
      // Rejects null immediately with NullPointerException instead of leaving it for build() to
      // report.
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public OrderShippingFragmentComponent build() {
      // The module is checked first, so if neither input was set the IllegalStateException names
      // OrderShippingModule.
      Preconditions.checkBuilderRequirement(orderShippingModule,OrderShippingModule.class);
      Preconditions.checkBuilderRequirement(appComponent, com.jess.arms.di.component.AppComponent.class);
      return new OrderShippingComponentImpl(orderShippingModule,appComponent);
    }

    public OrderShippingComponentBuilder orderShippingModule(OrderShippingModule orderShippingModule) {
      this.orderShippingModule = Preconditions.checkNotNull(orderShippingModule);
      return this;
    }

    /**
     * Private, so the only way to get a builder is OrderShippingComponentImpl.builder().
     */
    private OrderShippingComponentBuilder() {}
  }
}
