package com.dortano.yn.di.component;

import android.app.Application;

import com.dortano.yn.contract.ViewMarkerB;
import com.dortano.yn.mvp.model.ComplicationSelectModel;
import com.dortano.yn.mvp.model.ComplicationSelectModelProvider;
import com.dortano.yn.mvp.presenter.ComplicationSelectPresenter;
import com.dortano.yn.mvp.presenter.ComplicationSelectPresenter_Factory;
import com.dortano.yn.mvp.ui.activity.ComplicationSelectActivity;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Wires the complication selection activity from the ViewMarkerB view and app-level objects. The
 * constructor is private, so builder() is the only way to obtain an instance.
 */
public final class ComplicationSelectComponentImpl implements ComplicationSelectComponent {
  private d.a.a_2<com.jess.arms.c.k> componentHProvider;

  private d.a.a_2<com.google.gson.e_2> gsonProvider;

  private d.a.a_2<Application> applicationProvider;

  private d.a.a_2<ComplicationSelectModel> modelProvider;

  private d.a.a_2<ViewMarkerB> module;

  private d.a.a_2<RxErrorHandler> errorHandlerProvider;

  private d.a.a_2<com.jess.arms.b.e.c_2> componentDProvider;

  private d.a.a_2<com.jess.arms.c.f_2> componentFProvider;

  private d.a.a_2<ComplicationSelectPresenter> presenterProvider;

  private ComplicationSelectComponentImpl(com.jess.arms.a.a.a_2 appComponentParam,
      ViewMarkerB moduleParam) {

    initialize(appComponentParam, moduleParam);
  }

  public static ComplicationSelectComponent.Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final com.jess.arms.a.a.a_2 appComponentParam,
      final ViewMarkerB moduleParam) {
    // These must come before the model factory line, because their field values are read at that
    // call.
    this.componentHProvider = new ComponentHProvider(appComponentParam);
    this.gsonProvider = new GsonProvider(appComponentParam);
    this.applicationProvider = new ApplicationProvider(appComponentParam);
    // The model is created through ComplicationSelectModelProvider.create rather than a
    // ...ModelFactory class, but it takes the same three inputs.
    this.modelProvider = c.b.a_2.b(ComplicationSelectModelProvider.create(
        componentHProvider, gsonProvider, applicationProvider));
    this.module = c.b.c_2.a(moduleParam);
    this.errorHandlerProvider = new ErrorHandlerProvider(appComponentParam);
    this.componentDProvider = new ComponentDProvider(appComponentParam);
    this.componentFProvider = new ComponentFProvider(appComponentParam);
    // This is assigned last because it uses every provider above. The view only reaches the
    // presenter, never the model.
    this.presenterProvider = c.b.a_2.b(ComplicationSelectPresenter_Factory.create(
        modelProvider, module, errorHandlerProvider, applicationProvider, componentDProvider, componentFProvider));
  }

  @Override
  public void inject(ComplicationSelectActivity activity) {
    injectActivity(activity);
  }

  private ComplicationSelectActivity injectActivity(ComplicationSelectActivity instance) {
    // The activity-side injection helper receives the presenter. The presenter is fetched on every
    // inject call.
    com.jess.arms.base.c_2.a(instance, presenterProvider.get());
    return instance;
  }

  /**
   * Both the view and the app component must be set before build(), which checks each one before
   * constructing.
   */
  private static final class Builder implements ComplicationSelectComponent.Builder {
    private ViewMarkerB module;

    private com.jess.arms.a.a.a_2 appComponent;

    @Override
    public ComplicationSelectComponent build() {
      c.b.d_2.a(module, ViewMarkerB.class);
      c.b.d_2.a(appComponent, com.jess.arms.a.a.a_2.class);
      return new ComplicationSelectComponentImpl(appComponent, module);
    }

    @Override
    public Builder module(ViewMarkerB module) {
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
   * Each get() asks the app component again, so building the component reads nothing from it.
   */
  private static class ComponentHProvider implements d.a.a_2<com.jess.arms.c.k> {
    private final com.jess.arms.a.a.a_2 appComponent;

    ComponentHProvider(com.jess.arms.a.a.a_2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.c.k get() {
      // A null from h() goes through c.b.d_2.c with the non-@Nullable message instead of being
      // returned as is.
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
