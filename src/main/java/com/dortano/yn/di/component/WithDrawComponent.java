package com.dortano.yn.di.component;

import android.app.Application;

import com.dortano.yn.contract.UserTokenModel;
import com.dortano.yn.contract.UserTokenView;
import com.dortano.yn.di.module.ShipViewFactory;
import com.dortano.yn.di.module.WithDrawFactory;
import com.dortano.yn.di.module.WithDrawModule;
import com.dortano.yn.mvp.model.WithDrawModel;
import com.dortano.yn.mvp.model.WithDrawModelProvider;
import com.dortano.yn.mvp.presenter.WithDrawPresenter;
import com.dortano.yn.mvp.presenter.WithDrawPresenter_Factory;
import com.dortano.yn.mvp.ui.activity.WithDrawActivity;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * <pre>
 *     desc   : 提现
 * </pre>
 */
public final class WithDrawComponent implements WithDrawComponent2 {
  /**
   * Providers are assigned once in initialize; the activity reads only presenterProvider.
   */
  private d.a.a_2<com.jess.arms.c.k> appManagerProvider;
  private d.a.a_2<com.google.gson.e_2> gsonProvider;
  private d.a.a_2<Application> applicationProvider;
  private d.a.a_2<WithDrawModel> withDrawModelProvider;
  private d.a.a_2<UserTokenModel> withDrawPresenterProvider;
  private d.a.a_2<UserTokenView> provideRepositoryManagerProvider;
  private d.a.a_2<RxErrorHandler> errorHandlerProvider;
  private d.a.a_2<com.jess.arms.b.e.c_2> imageLoaderProvider;
  private d.a.a_2<com.jess.arms.c.f_2> fragmentManagerProvider;
  private d.a.a_2<WithDrawPresenter> presenterProvider;

  private WithDrawComponent(WithDrawModule withDrawModule, com.jess.arms.a.a.a_2 appComponent) {
    initialize(withDrawModule, appComponent);
  }

  public static Builder builder() {
    return new Builder();
  }


  /**
   * Order matters: each provider must exist before a later factory call captures it, or the
   * factory holds null.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final WithDrawModule withDrawModule, final com.jess.arms.a.a.a_2 appComponent) {
    this.appManagerProvider = new AppManagerProvider(appComponent);
    this.gsonProvider = new GsonProvider(appComponent);
    this.applicationProvider = new ApplicationProvider(appComponent);
    // The model is built at most once per component because of the c.b.a_2.b wrapper.
    this.withDrawModelProvider = c.b.a_2.b(WithDrawModelProvider.create(appManagerProvider, gsonProvider, applicationProvider));
    // Needs withDrawModelProvider, so it has to follow the line above.
    this.withDrawPresenterProvider = c.b.a_2.b(WithDrawFactory.create(withDrawModule, withDrawModelProvider));
    this.provideRepositoryManagerProvider = c.b.a_2.b(ShipViewFactory.create(withDrawModule));
    this.errorHandlerProvider = new ErrorHandlerProvider(appComponent);
    this.imageLoaderProvider = new ExtraProvider(appComponent);
    this.fragmentManagerProvider = new FragmentManagerProvider(appComponent);
    // The presenter is cached too, so injecting twice through one component reuses one presenter.
    this.presenterProvider = c.b.a_2.b(WithDrawPresenter_Factory.create(withDrawPresenterProvider, provideRepositoryManagerProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, fragmentManagerProvider));
  }

  @Override
  public void inject(WithDrawActivity activity) {
    injectWithDrawActivity(activity);
  }

  /**
   * The first presenterProvider.get here creates the model and presenter in turn.
   */
  private WithDrawActivity injectWithDrawActivity(WithDrawActivity instance) {
    com.jess.arms.base.c_2.a(instance, presenterProvider.get());
    return instance;
  }

  /**
   * These nested providers do not cache; each get asks appComponent again and throws if it returns
   * null.
   */
  private static class FragmentManagerProvider implements d.a.a_2<com.jess.arms.c.f_2> {
    private final com.jess.arms.a.a.a_2 appComponent;

    FragmentManagerProvider(com.jess.arms.a.a.a_2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.c.f_2 get() {
      return c.b.d_2.c(appComponent.f(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ExtraProvider implements d.a.a_2<com.jess.arms.b.e.c_2> {
    private final com.jess.arms.a.a.a_2 appComponent;

    ExtraProvider(com.jess.arms.a.a.a_2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.b.e.c_2 get() {
      return c.b.d_2.c(appComponent.d(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ErrorHandlerProvider implements d.a.a_2<RxErrorHandler> {
    private final com.jess.arms.a.a.a_2 appComponent;

    ErrorHandlerProvider(com.jess.arms.a.a.a_2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      return c.b.d_2.c(appComponent.c(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ApplicationProvider implements d.a.a_2<Application> {
    private final com.jess.arms.a.a.a_2 appComponent;

    ApplicationProvider(com.jess.arms.a.a.a_2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      return c.b.d_2.c(appComponent.a(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class GsonProvider implements d.a.a_2<com.google.gson.e_2> {
    private final com.jess.arms.a.a.a_2 appComponent;

    GsonProvider(com.jess.arms.a.a.a_2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.google.gson.e_2 get() {
      return c.b.d_2.c(appComponent.b(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class AppManagerProvider implements d.a.a_2<com.jess.arms.c.k> {
    private final com.jess.arms.a.a.a_2 appComponent;

    AppManagerProvider(com.jess.arms.a.a.a_2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.c.k get() {
      return c.b.d_2.c(appComponent.h(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Setters throw on null arguments; build throws if either part was never set.
   */
  public static final class Builder {
    private WithDrawModule withDrawModule;

    private com.jess.arms.a.a.a_2 appComponent;

    private Builder() {
    }

    public Builder withDrawModule(WithDrawModule withDrawModule) {
      this.withDrawModule = c.b.d_2.b(withDrawModule);
      return this;
    }

    public Builder appComponent(com.jess.arms.a.a.a_2 appComponent) {
      this.appComponent = c.b.d_2.b(appComponent);
      return this;
    }

    /**
     * Both checks run before construction, so a half-configured component is never created.
     */
    public WithDrawComponent2 build() {
      c.b.d_2.a(withDrawModule, WithDrawModule.class);
      c.b.d_2.a(appComponent, com.jess.arms.a.a.a_2.class);
      return new WithDrawComponent(withDrawModule, appComponent);
    }
  }
}
