package com.dortano.yn.di.component;

import android.app.Application;

import c.b.d_2;
import com.google.gson.e_2;
import com.jess.arms.c.k;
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

import d.a.a_2;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds the graph for OrderShippingFragment. The contract model and view come from an
 * OrderShippingModule instead of being passed in directly.
 */
public final class OrderShippingComponentImpl implements OrderShippingFragmentComponent {
  private a_2<com.jess.arms.c.f_2> cacheManager;

  private a_2<RxErrorHandler> errorHandler;

  private a_2<com.jess.arms.b.e.c_2> imageLoader;

  private a_2<k> appManager;

  private a_2<Application> application;

  private a_2<e_2> gson;

  private a_2<OrderShippingModel> model;

  private a_2<NoopModel> contractModel;

  private a_2<NoopView> contractView;

  private a_2<OrderShippingPresenter> presenter;

  public static OrderShippingComponentBuilder builder() {
    return new OrderShippingComponentBuilder();
  }

  /**
   * Assignment order follows the dependencies. model must exist before contractModel, and
   * contractModel and contractView before the presenter, because each factory takes the field's
   * reference at creation.
   */
  private void initialize(final OrderShippingModule orderShippingModule,final com.jess.arms.a.a.a_2 appComponent) {
    this.appManager = new AppManagerProvider(appComponent);
    this.gson = new GsonProvider(appComponent);
    this.application = new ApplicationProvider(appComponent);
    this.model = c.b.a_2.b(OrderShippingModelFactory.create(appManager, gson, application));
    // The module turns the concrete OrderShippingModel provider into the NoopModel that the
    // presenter takes.
    this.contractModel =
        c.b.a_2.b(OrderShippingPresenterFactory.create(orderShippingModule, model));
    // The view is supplied by the module alone and depends on nothing from appComponent.
    this.contractView = c.b.a_2.b(OrderShippingServiceFactory.create(orderShippingModule));
    this.errorHandler =
        new ErrorHandlerProvider(appComponent);
    this.imageLoader = new ImageLoaderProvider(appComponent);
    this.cacheManager = new CacheManagerProvider(appComponent);
    this.presenter =
        c.b.a_2.b(
            OrderShippingPresenter_Factory.create(
                contractModel,
                contractView,
                errorHandler,
                application,
                imageLoader,
                cacheManager));
  }

  private OrderShippingFragment injectOrderShippingFragment(OrderShippingFragment instance) {
    // The presenter is fetched only when the fragment is injected.
    com.jess.arms.base.e_2.a(instance,presenter.get());
    return instance;
  }

  @Override
  public void inject(OrderShippingFragment orderShippingFragment) {
    injectOrderShippingFragment(orderShippingFragment);
  }

  private OrderShippingComponentImpl(final OrderShippingModule orderShippingModule, final com.jess.arms.a.a.a_2 appComponent) {
    initialize(orderShippingModule,appComponent);
  }

  /**
   * Every get() calls appComponent.h() again. The message states that this method must not return
   * null.
   */
  private static class AppManagerProvider implements a_2<k> {
    private final com.jess.arms.a.a.a_2 appComponent;

    AppManagerProvider(com.jess.arms.a.a.a_2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public k get() {
      return d_2.c(appComponent.h(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class GsonProvider implements a_2<e_2> {
    private final com.jess.arms.a.a.a_2 appComponent;

    GsonProvider(com.jess.arms.a.a.a_2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public e_2 get() {
      return d_2.c(appComponent.b(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ApplicationProvider implements a_2<Application> {
    private final com.jess.arms.a.a.a_2 appComponent;

    ApplicationProvider(com.jess.arms.a.a.a_2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      return d_2.c(appComponent.a(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ErrorHandlerProvider implements a_2<RxErrorHandler> {
    private final com.jess.arms.a.a.a_2 appComponent;

    ErrorHandlerProvider(com.jess.arms.a.a.a_2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      return d_2.c(appComponent.c(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ImageLoaderProvider implements a_2<com.jess.arms.b.e.c_2> {
    private final com.jess.arms.a.a.a_2 appComponent;

    ImageLoaderProvider(com.jess.arms.a.a.a_2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.b.e.c_2 get() {
      return d_2.c(appComponent.d(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class CacheManagerProvider implements a_2<com.jess.arms.c.f_2> {
    private final com.jess.arms.a.a.a_2 appComponent;

    CacheManagerProvider(com.jess.arms.a.a.a_2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.c.f_2 get() {
      return d_2.c(appComponent.f(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * This builder has no view setter; the view comes only from the module. Both module and
   * appComponent must be set before build().
   */
  public static final class OrderShippingComponentBuilder {
    private OrderShippingModule orderShippingModule;

    private com.jess.arms.a.a.a_2 appComponent;

    public OrderShippingComponentBuilder appComponent(com.jess.arms.a.a.a_2 appComponent) {
      this.appComponent = d_2.b(appComponent);
      return this;
    }

    public OrderShippingFragmentComponent build() {
      // The module is checked first, then appComponent. Only after both checks does the
      // constructor run.
      d_2.a(orderShippingModule,OrderShippingModule.class);
      d_2.a(appComponent, com.jess.arms.a.a.a_2.class);
      return new OrderShippingComponentImpl(orderShippingModule,appComponent);
    }

    public OrderShippingComponentBuilder orderShippingModule(OrderShippingModule orderShippingModule) {
      this.orderShippingModule = d_2.b(orderShippingModule);
      return this;
    }

    /**
     * Private, so callers must go through OrderShippingComponentImpl.builder().
     */
    private OrderShippingComponentBuilder() {}
  }
}
