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

/**
 * Dagger component for ChangePswActivity. Unlike the module-based components, the view is bound
 * directly as an instance, and the presenter also gets login-sms and setting models.
 */
public final class DaggerChangePswComponent implements ChangePswComponent {
  private Provider<com.jess.arms.c.f_2> cacheProvider;

  private Provider<com.jess.arms.c.k> appManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  private Provider<ChangePswModel> changePswModelProvider;

  private Provider<SmsView> module;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<com.jess.arms.b.e.c_2> imageLoaderProvider;

  private Provider<LoginSmsModel> loginSmsModelProvider;

  private Provider<settingModel> settingModelProvider;

  private Provider<ChangePswPresenter> presenterProvider;

  /**
   * The argument order is appComponent, then view. This is the reverse of the builder's field
   * order, which build() takes into account.
   */
  private DaggerChangePswComponent(com.jess.arms.a.a.a_2 appComponentParam, SmsView mviewParam) {
    initialize(appComponentParam, mviewParam);
  }

  public static ChangePswComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Assignment order follows dependencies. The presenter captures all seven providers, so it must
   * come last.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final com.jess.arms.a.a.a_2 appComponentParam, final SmsView mviewParam) {
    // These are unscoped pass-throughs that query appComponentParam on every get().
    this.cacheProvider = new CacheProvider(appComponentParam);
    this.appManagerProvider = new AppManagerProvider(appComponentParam);
    this.gsonProvider = new GsonProvider(appComponentParam);
    this.applicationProvider = new ApplicationProvider(appComponentParam);
    // The three models are each memoized separately. All of them use the same app manager, Gson
    // and application providers.
    this.changePswModelProvider =
        DoubleCheck.provider(
            ChangePswModelFactory.create(
                appManagerProvider, gsonProvider, applicationProvider));
    // InstanceFactory always returns mviewParam itself. No new view is ever created, and the
    // builder has already rejected null.
    this.module = InstanceFactory.create(mviewParam);
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponentParam);
    this.imageLoaderProvider = new ImageLoaderProvider(appComponentParam);
    this.loginSmsModelProvider =
        DoubleCheck.provider(
            LoginSmsModelFactory.create(
                appManagerProvider, gsonProvider, applicationProvider));
    this.settingModelProvider =
        DoubleCheck.provider(
            SettingModel_Factory.create(
                appManagerProvider, gsonProvider, applicationProvider));
    // The presenter is scoped per component. Its eight arguments are in the factory's parameter
    // order, so reordering would change which value fills each parameter.
    this.presenterProvider =
        DoubleCheck.provider(
            ChangePswPresenterFactory.create(
                changePswModelProvider,
                module,
                rxErrorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                cacheProvider,
                loginSmsModelProvider,
                settingModelProvider));
  }

  @Override
  public void inject(ChangePswActivity changePswActivity) {
    injectChangePswActivity(changePswActivity);
  }

  /**
   * The first get() creates all three models and the presenter together.
   */
  private ChangePswActivity injectChangePswActivity(ChangePswActivity instance) {
    com.jess.arms.base.c_2.a(instance, presenterProvider.get());
    return instance;
  }

  /**
   * This class is private, so callers can only reach it through builder() as a
   * ChangePswComponent.Builder.
   */
  private static final class Builder implements ChangePswComponent.Builder {
    private SmsView module;

    private com.jess.arms.a.a.a_2 appComponent;

    /**
     * Throws IllegalStateException if module or appComponent is missing. Note the swapped argument
     * order in the constructor call.
     */
    @Override
    public ChangePswComponent build() {
      Preconditions.checkBuilderRequirement(module, SmsView.class);
      Preconditions.checkBuilderRequirement(appComponent, com.jess.arms.a.a.a_2.class);
      return new DaggerChangePswComponent(appComponent, module);
    }

    @Override
    public Builder module(SmsView module) {
      // A null view is rejected at once with NullPointerException.
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    @Override
    public Builder appComponent(com.jess.arms.a.a.a_2 appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  private static class CacheProvider implements Provider<com.jess.arms.c.f_2> {
    private final com.jess.arms.a.a.a_2 appComponent;

    CacheProvider(com.jess.arms.a.a.a_2 appComponent) {
      this.appComponent = appComponent;
    }

    /**
     * A null from the app component fails here with NullPointerException and this message.
     */
    @Override
    public com.jess.arms.c.f_2 get() {
      return Preconditions.checkNotNull(
          appComponent.f(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class AppManagerProvider implements Provider<com.jess.arms.c.k> {
    private final com.jess.arms.a.a.a_2 appComponent;

    AppManagerProvider(com.jess.arms.a.a.a_2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.c.k get() {
      return Preconditions.checkNotNull(
          appComponent.h(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class GsonProvider implements Provider<Gson> {
    private final com.jess.arms.a.a.a_2 appComponent;

    GsonProvider(com.jess.arms.a.a.a_2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Gson get() {
      return Preconditions.checkNotNull(
          appComponent.b(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ApplicationProvider implements Provider<Application> {
    private final com.jess.arms.a.a.a_2 appComponent;

    ApplicationProvider(com.jess.arms.a.a.a_2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      return Preconditions.checkNotNull(
          appComponent.a(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class RxErrorHandlerProvider implements Provider<RxErrorHandler> {
    private final com.jess.arms.a.a.a_2 appComponent;

    RxErrorHandlerProvider(com.jess.arms.a.a.a_2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      return Preconditions.checkNotNull(
          appComponent.c(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ImageLoaderProvider implements Provider<com.jess.arms.b.e.c_2> {
    private final com.jess.arms.a.a.a_2 appComponent;

    ImageLoaderProvider(com.jess.arms.a.a.a_2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.b.e.c_2 get() {
      return Preconditions.checkNotNull(
          appComponent.d(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
