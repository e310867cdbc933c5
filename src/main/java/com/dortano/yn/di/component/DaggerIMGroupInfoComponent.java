package com.dortano.yn.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.dortano.yn.contract.IMGroupView;
import com.dortano.yn.mvp.model.IMGroupInfoModel;
import com.dortano.yn.mvp.model.IMGroupInfoModelFactory;
import com.dortano.yn.mvp.presenter.IMGroupInfoPresenter;
import com.dortano.yn.mvp.presenter.IMGroupInfoPresenterFactory;
import com.dortano.yn.mvp.ui.activity.IMGroupInfoActivity;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Component for IMGroupInfoActivity. The view type supplied through the builder is IMGroupView.
 */
public final class DaggerIMGroupInfoComponent implements IMGroupInfoComponent {
  private d.a.a_2<com.jess.arms.c.k> appManagerProvider;

  private d.a.a_2<Gson> gsonProvider;

  private d.a.a_2<Application> applicationProvider;

  private d.a.a_2<IMGroupInfoModel> imGroupInfoModelProvider;

  private d.a.a_2<IMGroupView> imGroupInfoModule;

  private d.a.a_2<RxErrorHandler> rxErrorHandlerProvider;

  private d.a.a_2<com.jess.arms.b.e.c_2> imageLoaderProvider;

  private d.a.a_2<com.jess.arms.c.f_2> extrasProvider;

  private d.a.a_2<IMGroupInfoPresenter> imGroupInfoPresenterProvider;

  /**
   * Parameters come app component first, then view. build() keeps that order.
   */
  private DaggerIMGroupInfoComponent(com.jess.arms.a.a.a_2 appComponentParam,
      IMGroupView imGroupInfoModuleParam) {

    initialize(appComponentParam, imGroupInfoModuleParam);

  }

  /**
   * Returns the interface Builder type. The concrete IMGroupInfoBuilder is private.
   */
  public static IMGroupInfoComponent.Builder builder() {
    return new IMGroupInfoBuilder();
  }

  // Builds the providers the presenter depends on
  private void initialize(final com.jess.arms.a.a.a_2 appComponentParam,
      final IMGroupView imGroupInfoModuleParam) {
    // These three must be set before line 695, where the model factory reads them.
    this.appManagerProvider = new IMGroupInfoAppManagerProvider(appComponentParam);
    this.gsonProvider = new IMGroupInfoGsonProvider(appComponentParam);
    this.applicationProvider = new IMGroupInfoApplicationProvider(appComponentParam);
    this.imGroupInfoModelProvider = c.b.a_2.b(IMGroupInfoModelFactory.create(appManagerProvider, gsonProvider, applicationProvider));
    // The IMGroupView from the builder is wrapped through c.b.c_2.a and later passed to the
    // presenter factory.
    this.imGroupInfoModule = c.b.c_2.a(imGroupInfoModuleParam);
    this.rxErrorHandlerProvider = new IMGroupInfoRxErrorHandlerProvider(appComponentParam);
    this.imageLoaderProvider = new IMGroupInfoImageLoaderProvider(appComponentParam);
    this.extrasProvider = new IMGroupInfoExtrasProvider(appComponentParam);
    // Keep this last. Each argument is a field assigned above, in the order
    // IMGroupInfoPresenterFactory.create expects.
    this.imGroupInfoPresenterProvider = c.b.a_2.b(IMGroupInfoPresenterFactory.create(imGroupInfoModelProvider, imGroupInfoModule, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, extrasProvider));
  }

  @Override
  public void inject(IMGroupInfoActivity activity) {
    injectActivity(activity);
  }

  /**
   * Activities go through com.jess.arms.base.c_2.a, whereas the fragment components use e_2.
   */
  private IMGroupInfoActivity injectActivity(IMGroupInfoActivity instance) {
    com.jess.arms.base.c_2.a(instance, imGroupInfoPresenterProvider.get());
    return instance;
  }

  private static class IMGroupInfoAppManagerProvider implements d.a.a_2<com.jess.arms.c.k> {
    private final com.jess.arms.a.a.a_2 appComponent;

    IMGroupInfoAppManagerProvider(com.jess.arms.a.a.a_2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.c.k get() {
      // The value comes from the app component at call time.
      return c.b.d_2.c(appComponent.h(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class IMGroupInfoGsonProvider implements d.a.a_2<Gson> {
    private final com.jess.arms.a.a.a_2 appComponent;

    IMGroupInfoGsonProvider(com.jess.arms.a.a.a_2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Gson get() {
      return c.b.d_2.c(appComponent.b(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class IMGroupInfoApplicationProvider implements d.a.a_2<Application> {
    private final com.jess.arms.a.a.a_2 appComponent;

    IMGroupInfoApplicationProvider(com.jess.arms.a.a.a_2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      return c.b.d_2.c(appComponent.a(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class IMGroupInfoRxErrorHandlerProvider implements d.a.a_2<RxErrorHandler> {
    private final com.jess.arms.a.a.a_2 appComponent;

    IMGroupInfoRxErrorHandlerProvider(com.jess.arms.a.a.a_2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      return c.b.d_2.c(appComponent.c(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class IMGroupInfoImageLoaderProvider implements d.a.a_2<com.jess.arms.b.e.c_2> {
    private final com.jess.arms.a.a.a_2 appComponent;

    IMGroupInfoImageLoaderProvider(com.jess.arms.a.a.a_2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.b.e.c_2 get() {
      return c.b.d_2.c(appComponent.d(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class IMGroupInfoExtrasProvider implements d.a.a_2<com.jess.arms.c.f_2> {
    private final com.jess.arms.a.a.a_2 appComponent;

    IMGroupInfoExtrasProvider(com.jess.arms.a.a.a_2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.c.f_2 get() {
      return c.b.d_2.c(appComponent.f(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static final class IMGroupInfoBuilder implements IMGroupInfoComponent.Builder {
    private IMGroupView imGroupInfoModule;

    private com.jess.arms.a.a.a_2 appComponent;

    private IMGroupInfoBuilder() {
    }

    /**
     * The setter is named viewModule to match the Builder interface, and it stores the value in
     * imGroupInfoModule.
     */
    @Override
    public IMGroupInfoBuilder viewModule(IMGroupView viewModule) {
      this.imGroupInfoModule = c.b.d_2.b(viewModule);
      return this;
    }

    @Override
    public IMGroupInfoBuilder appComponent(com.jess.arms.a.a.a_2 appComponent) {
      this.appComponent = c.b.d_2.b(appComponent);
      return this;
    }

    @Override
    public IMGroupInfoComponent build() {
      // Both fields are passed to c.b.d_2.a before construction, so set both before build().
      c.b.d_2.a(imGroupInfoModule, IMGroupView.class);
      c.b.d_2.a(appComponent, com.jess.arms.a.a.a_2.class);
      return new DaggerIMGroupInfoComponent(appComponent, imGroupInfoModule);
    }
  }
}
