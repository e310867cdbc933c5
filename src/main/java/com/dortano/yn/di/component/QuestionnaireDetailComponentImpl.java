package com.dortano.yn.di.component;

import android.app.Application;

import com.dortano.yn.contract.ActionDoneView;
import com.dortano.yn.mvp.model.QuestionnaireDetailModel;
import com.dortano.yn.mvp.model.QuestionnaireDetailModelFactory;
import com.dortano.yn.mvp.presenter.QuestionnaireDetailPresenter;
import com.dortano.yn.mvp.presenter.QuestionnaireDetailPresenter_Factory;
import com.dortano.yn.mvp.ui.activity.QuestionnaireDetailActivity;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Wires the questionnaire detail screen: one model and one presenter are built from app-level
 * objects plus the ActionDoneView given to the builder. Instances come only from builder(),
 * because the constructor is private.
 */
public final class QuestionnaireDetailComponentImpl implements QuestionnaireDetailComponent {
  private d.a.a_2<com.jess.arms.c.k> componentHProvider;

  private d.a.a_2<com.google.gson.e_2> gsonProvider;

  private d.a.a_2<Application> applicationProvider;

  private d.a.a_2<QuestionnaireDetailModel> modelProvider;

  private d.a.a_2<ActionDoneView> module;

  private d.a.a_2<RxErrorHandler> errorHandlerProvider;

  private d.a.a_2<com.jess.arms.b.e.c_2> componentDProvider;

  private d.a.a_2<com.jess.arms.c.f_2> componentFProvider;

  private d.a.a_2<QuestionnaireDetailPresenter> presenterProvider;

  private QuestionnaireDetailComponentImpl(com.jess.arms.a.a.a_2 appComponentParam,
      ActionDoneView moduleParam) {

    // All wiring happens here, once per component instance. No object is fetched from the app
    // component until a provider's get() runs.
    initialize(appComponentParam, moduleParam);
  }

  public static QuestionnaireDetailComponent.Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final com.jess.arms.a.a.a_2 appComponentParam,
      final ActionDoneView moduleParam) {
    // These three providers must be assigned before the model factory line below. Java reads the
    // field values at that call, so reordering would pass null into the factory.
    this.componentHProvider = new ComponentHProvider(appComponentParam);
    this.gsonProvider = new GsonProvider(appComponentParam);
    this.applicationProvider = new ApplicationProvider(appComponentParam);
    // The model depends only on the h(), b() and a() outputs of the app component. The
    // ActionDoneView is not involved.
    this.modelProvider = c.b.a_2.b(QuestionnaireDetailModelFactory.create(
        componentHProvider, gsonProvider, applicationProvider));
    // The view handed to the builder is wrapped so it can be passed where a provider is expected.
    this.module = c.b.c_2.a(moduleParam);
    this.errorHandlerProvider = new ErrorHandlerProvider(appComponentParam);
    this.componentDProvider = new ComponentDProvider(appComponentParam);
    this.componentFProvider = new ComponentFProvider(appComponentParam);
    // This runs last because it reads every field assigned above. The same applicationProvider
    // feeds both the model and the presenter.
    this.presenterProvider = c.b.a_2.b(QuestionnaireDetailPresenter_Factory.create(
        modelProvider, module, errorHandlerProvider, applicationProvider, componentDProvider, componentFProvider));
  }

  @Override
  public void inject(QuestionnaireDetailActivity activity) {
    // Presenter lookup happens at inject time, not at build time. A component built early still
    // reads the app component only when an activity is injected.
    injectActivity(activity);
  }

  private QuestionnaireDetailActivity injectActivity(QuestionnaireDetailActivity instance) {
    // presenterProvider.get() is evaluated on every inject call and its result is handed to the
    // activity.
    com.jess.arms.base.c_2.a(instance, presenterProvider.get());
    return instance;
  }

  /**
   * Both setters must be called before build(). build() checks the view and the app component
   * against their classes before constructing anything.
   */
  private static final class Builder implements QuestionnaireDetailComponent.Builder {
    private ActionDoneView module;

    private com.jess.arms.a.a.a_2 appComponent;

    @Override
    public QuestionnaireDetailComponent build() {
      // The view is checked before the app component, so when both are unset the view check is the
      // first to run.
      c.b.d_2.a(module, ActionDoneView.class);
      c.b.d_2.a(appComponent, com.jess.arms.a.a.a_2.class);
      return new QuestionnaireDetailComponentImpl(appComponent, module);
    }

    @Override
    public Builder module(ActionDoneView module) {
      // Returns this so calls can be chained, for example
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
   * Each nested provider keeps only the app component reference. Every get() call asks the app
   * component again and caches nothing here.
   */
  private static class ComponentHProvider implements d.a.a_2<com.jess.arms.c.k> {
    private final com.jess.arms.a.a.a_2 appComponent;

    ComponentHProvider(com.jess.arms.a.a.a_2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.c.k get() {
      // A null from h() is routed through c.b.d_2.c together with the non-@Nullable message,
      // rather than being returned bare.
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
