package com.dortano.yn.di.component;

import android.app.Application;

import com.dortano.yn.contract.TeamModel;
import com.dortano.yn.contract.TeamView;
import com.dortano.yn.di.module.ReceivePatientDelegateFactory;
import com.dortano.yn.di.module.ReceivePatientDetailModule;
import com.dortano.yn.di.module.ReceivePatientDetailPresenterFactory;
import com.dortano.yn.mvp.model.ReceicePatientDetailModel;
import com.dortano.yn.mvp.model.ReceicePatientDetailModelProvider;
import com.dortano.yn.mvp.presenter.ReceicePatientDetailPresenter;
import com.dortano.yn.mvp.presenter.ReceicePatientDetailPresenter_Factory;
import com.dortano.yn.mvp.ui.activity.ReceicePatientDetailActivity;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * <pre>
 *     desc   : 接受患者详情
 * </pre>
 */
public final class ReceicePatientDetailComponent implements ReceicePatientDetailComponent2 {
  /**
   * Each field holds a provider that is filled once in initialize and read when the activity is
   * injected.
   */
  private d.a.a_2<com.jess.arms.c.k> appManagerProvider;
  private d.a.a_2<com.google.gson.e_2> gsonProvider;
  private d.a.a_2<Application> applicationProvider;
  private d.a.a_2<ReceicePatientDetailModel> receicePatientDetailModelProvider;
  private d.a.a_2<TeamModel> receicePatientDetailPresenterProvider;
  private d.a.a_2<TeamView> provideRepositoryManagerProvider;
  private d.a.a_2<RxErrorHandler> errorHandlerProvider;
  private d.a.a_2<com.jess.arms.b.e.c_2> imageLoaderProvider;
  private d.a.a_2<com.jess.arms.c.f_2> fragmentManagerProvider;
  private d.a.a_2<ReceicePatientDetailPresenter> presenterProvider;

  private ReceicePatientDetailComponent(ReceivePatientDetailModule receivePatientDetailModule, com.jess.arms.a.a.a_2 appComponent) {
    initialize(receivePatientDetailModule, appComponent);
  }

  public static Builder builder() {
    return new Builder();
  }


  /**
   * Order matters: every provider must be assigned before a later line passes it to a factory, or
   * that factory would capture null.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final ReceivePatientDetailModule receivePatientDetailModule, final com.jess.arms.a.a.a_2 appComponent) {
    this.appManagerProvider = new AppManagerProvider(appComponent);
    this.gsonProvider = new GsonProvider(appComponent);
    this.applicationProvider = new ApplicationProvider(appComponent);
    // Wrapped by c.b.a_2.b so the model is built once per component and shared by every later get
    // call.
    this.receicePatientDetailModelProvider = c.b.a_2.b(ReceicePatientDetailModelProvider.create(appManagerProvider, gsonProvider, applicationProvider));
    // Depends on the model provider above, so it must be created after it.
    this.receicePatientDetailPresenterProvider = c.b.a_2.b(ReceivePatientDetailPresenterFactory.create(receivePatientDetailModule, receicePatientDetailModelProvider));
    this.provideRepositoryManagerProvider = c.b.a_2.b(ReceivePatientDelegateFactory.create(receivePatientDetailModule));
    this.errorHandlerProvider = new ErrorHandlerProvider(appComponent);
    this.imageLoaderProvider = new ExtraProvider(appComponent);
    this.fragmentManagerProvider = new FragmentManagerProvider(appComponent);
    // The presenter is also wrapped once, so repeated inject calls on this component hand out the
    // same presenter.
    this.presenterProvider = c.b.a_2.b(ReceicePatientDetailPresenter_Factory.create(receicePatientDetailPresenterProvider, provideRepositoryManagerProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, fragmentManagerProvider));
  }

  @Override
  public void inject(ReceicePatientDetailActivity activity) {
    injectReceicePatientDetailActivity(activity);
  }

  /**
   * Puts the presenter into the activity through c_2.a; the first get here builds the whole chain.
   */
  private ReceicePatientDetailActivity injectReceicePatientDetailActivity(ReceicePatientDetailActivity instance) {
    com.jess.arms.base.c_2.a(instance, presenterProvider.get());
    return instance;
  }

  /**
   * Each of these nested providers asks appComponent afresh on every get and fails with the given
   * message if it returns null.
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
   * Both setters reject null at once, and build rejects a setter that was never called.
   */
  public static final class Builder {
    private ReceivePatientDetailModule receivePatientDetailModule;

    private com.jess.arms.a.a.a_2 appComponent;

    private Builder() {
    }

    public Builder receivePatientDetailModule(ReceivePatientDetailModule receivePatientDetailModule) {
      this.receivePatientDetailModule = c.b.d_2.b(receivePatientDetailModule);
      return this;
    }

    public Builder appComponent(com.jess.arms.a.a.a_2 appComponent) {
      this.appComponent = c.b.d_2.b(appComponent);
      return this;
    }

    /**
     * Fails when either the module or appComponent is still unset, before any provider is created.
     */
    public ReceicePatientDetailComponent2 build() {
      c.b.d_2.a(receivePatientDetailModule, ReceivePatientDetailModule.class);
      c.b.d_2.a(appComponent, com.jess.arms.a.a.a_2.class);
      return new ReceicePatientDetailComponent(receivePatientDetailModule, appComponent);
    }
  }
}
