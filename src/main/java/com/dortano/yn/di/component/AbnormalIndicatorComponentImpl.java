package com.dortano.yn.di.component;

import android.app.Application;

import com.dortano.yn.contract.AbnormalIndicatorView2;
import com.dortano.yn.mvp.model.AbnormalIndicatorModel;
import com.dortano.yn.mvp.model.AbnormalIndicatorModelFactory;
import com.dortano.yn.mvp.presenter.AbnormalIndicatorPresenter;
import com.dortano.yn.mvp.presenter.AbnormalIndicatorPresenter_Factory;
import com.dortano.yn.mvp.ui.fragment.AbnormalIndicatorFragment;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Wires the abnormal indicator fragment: one model and one presenter are built from app-level
 * objects plus the AbnormalIndicatorView2 given to the builder. The constructor is private, so
 * instances come only through builder().
 */
public final class AbnormalIndicatorComponentImpl implements AbnormalIndicatorComponent {
  private d.a.a_2<com.jess.arms.c.k> componentHProvider;

  private d.a.a_2<com.google.gson.e_2> gsonProvider;

  private d.a.a_2<Application> applicationProvider;

  private d.a.a_2<AbnormalIndicatorModel> modelProvider;

  private d.a.a_2<AbnormalIndicatorView2> module;

  private d.a.a_2<RxErrorHandler> errorHandlerProvider;

  private d.a.a_2<com.jess.arms.b.e.c_2> componentDProvider;

  private d.a.a_2<com.jess.arms.c.f_2> componentFProvider;

  private d.a.a_2<AbnormalIndicatorPresenter> presenterProvider;

  private AbnormalIndicatorComponentImpl(com.jess.arms.a.a.a_2 appComponentParam,
      AbnormalIndicatorView2 moduleParam) {

    initialize(appComponentParam, moduleParam);
  }

  public static AbnormalIndicatorComponent.Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final com.jess.arms.a.a.a_2 appComponentParam,
      final AbnormalIndicatorView2 moduleParam) {
    // These must be assigned before the model factory call, since Java reads the field values
    // there. Reordering would pass nulls into the factory.
    this.componentHProvider = new ComponentHProvider(appComponentParam);
    this.gsonProvider = new GsonProvider(appComponentParam);
    this.applicationProvider = new ApplicationProvider(appComponentParam);
    // The model receives only the h(), b() and a() providers. The view is not passed to it.
    this.modelProvider = c.b.a_2.b(AbnormalIndicatorModelFactory.create(
        componentHProvider, gsonProvider, applicationProvider));
    // The builder's view is wrapped so it fits the provider-typed presenter factory argument.
    this.module = c.b.c_2.a(moduleParam);
    this.errorHandlerProvider = new ErrorHandlerProvider(appComponentParam);
    this.componentDProvider = new ComponentDProvider(appComponentParam);
    this.componentFProvider = new ComponentFProvider(appComponentParam);
    // This is assigned last because it reads all fields above. applicationProvider is shared by
    // the model and the presenter.
    this.presenterProvider = c.b.a_2.b(AbnormalIndicatorPresenter_Factory.create(
        modelProvider, module, errorHandlerProvider, applicationProvider, componentDProvider, componentFProvider));
  }

  @Override
  public void inject(AbnormalIndicatorFragment fragment) {
    injectFragment(fragment);
  }

  private AbnormalIndicatorFragment injectFragment(AbnormalIndicatorFragment instance) {
    // The fragment-side injection helper receives the presenter. get() runs on every inject call.
    com.jess.arms.base.e_2.a(instance, presenterProvider.get());
    return instance;
  }

  /**
   * Both setters are required, and build() checks the view first and then the app component.
   */
  private static final class Builder implements AbnormalIndicatorComponent.Builder {
    private AbnormalIndicatorView2 module;

    private com.jess.arms.a.a.a_2 appComponent;

    @Override
    public AbnormalIndicatorComponent build() {
      c.b.d_2.a(module, AbnormalIndicatorView2.class);
      c.b.d_2.a(appComponent, com.jess.arms.a.a.a_2.class);
      return new AbnormalIndicatorComponentImpl(appComponent, module);
    }

    @Override
    public Builder module(AbnormalIndicatorView2 module) {
      // Returns this to allow chaining, for example
      // builder().module(view).appComponent(app).build().
      this.module = c.b.d_2.b(module);
      return this;
    }

    @Override
    public Builder appComponent(com.jess.arms.a.a.a_2 appComponent) {
      this.appComponent = c.b.d_2.b(appComponent);
      return this;
    }
  }

  /**
   * Providers here hold only the app component and query it on each get() call. They cache nothing
   * themselves.
   */
  private static class ComponentHProvider implements d.a.a_2<com.jess.arms.c.k> {
    private final com.jess.arms.a.a.a_2 appComponent;

    ComponentHProvider(com.jess.arms.a.a.a_2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.c.k get() {
      // A null from h() is routed through c.b.d_2.c with the non-@Nullable message instead of
      // being returned bare.
      return c.b.d_2.c(appComponent.h(), "Cannot return null from a non-@Nullable component method");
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

  private static class ComponentDProvider implements d.a.a_2<com.jess.arms.b.e.c_2> {
    private final com.jess.arms.a.a.a_2 appComponent;

    ComponentDProvider(com.jess.arms.a.a.a_2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.b.e.c_2 get() {
      return c.b.d_2.c(appComponent.d(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ComponentFProvider implements d.a.a_2<com.jess.arms.c.f_2> {
    private final com.jess.arms.a.a.a_2 appComponent;

    ComponentFProvider(com.jess.arms.a.a.a_2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.c.f_2 get() {
      return c.b.d_2.c(appComponent.f(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
