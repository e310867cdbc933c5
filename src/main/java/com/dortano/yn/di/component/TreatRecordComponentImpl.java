package com.dortano.yn.di.component;

import android.app.Application;

import com.dortano.yn.contract.PatientCasesView;
import com.dortano.yn.mvp.model.TreatRerocdModel;
import com.dortano.yn.mvp.model.TreatRerocdModelFactory;
import com.dortano.yn.mvp.presenter.TreatRerocdPresenter;
import com.dortano.yn.mvp.presenter.TreatRerocdPresenter_Factory;
import com.dortano.yn.mvp.ui.fragment.TreatRerocdFragment;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Wires the treatment record fragment: one model and one presenter are built from app-level
 * objects plus the PatientCasesView given to the builder. The constructor is private, so instances
 * come only from builder().
 */
public final class TreatRecordComponentImpl implements TreatRecordComponent {
  private d.a.a_2<com.jess.arms.c.k> componentHProvider;

  private d.a.a_2<com.google.gson.e_2> gsonProvider;

  private d.a.a_2<Application> applicationProvider;

  private d.a.a_2<TreatRerocdModel> modelProvider;

  private d.a.a_2<PatientCasesView> module;

  private d.a.a_2<RxErrorHandler> errorHandlerProvider;

  private d.a.a_2<com.jess.arms.b.e.c_2> componentDProvider;

  private d.a.a_2<com.jess.arms.c.f_2> componentFProvider;

  private d.a.a_2<TreatRerocdPresenter> presenterProvider;

  private TreatRecordComponentImpl(com.jess.arms.a.a.a_2 appComponentParam,
      PatientCasesView moduleParam) {

    initialize(appComponentParam, moduleParam);
  }

  public static TreatRecordComponent.Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final com.jess.arms.a.a.a_2 appComponentParam,
      final PatientCasesView moduleParam) {
    // These providers must exist before the model factory call below, because their field values
    // are read at that call. Moving them later would pass nulls.
    this.componentHProvider = new ComponentHProvider(appComponentParam);
    this.gsonProvider = new GsonProvider(appComponentParam);
    this.applicationProvider = new ApplicationProvider(appComponentParam);
    // The model is created from the h(), b() and a() outputs only. The view is not an input to it.
    this.modelProvider = c.b.a_2.b(TreatRerocdModelFactory.create(
        componentHProvider, gsonProvider, applicationProvider));
    this.module = c.b.c_2.a(moduleParam);
    this.errorHandlerProvider = new ErrorHandlerProvider(appComponentParam);
    this.componentDProvider = new ComponentDProvider(appComponentParam);
    this.componentFProvider = new ComponentFProvider(appComponentParam);
    // This is assigned last because it consumes every provider above. The model, the view and the
    // app-level objects all meet here.
    this.presenterProvider = c.b.a_2.b(TreatRerocdPresenter_Factory.create(
        modelProvider, module, errorHandlerProvider, applicationProvider, componentDProvider, componentFProvider));
  }

  @Override
  public void inject(TreatRerocdFragment fragment) {
    injectFragment(fragment);
  }

  private TreatRerocdFragment injectFragment(TreatRerocdFragment instance) {
    // This is the fragment-side injection helper, unlike the activity helper used by the activity
    // components. The presenter is fetched on each inject call.
    com.jess.arms.base.e_2.a(instance, presenterProvider.get());
    return instance;
  }

  /**
   * Both module(...) and appComponent(...) must be set before build(). build() checks each of them
   * before constructing the component.
   */
  private static final class Builder implements TreatRecordComponent.Builder {
    private PatientCasesView module;

    private com.jess.arms.a.a.a_2 appComponent;

    @Override
    public TreatRecordComponent build() {
      c.b.d_2.a(module, PatientCasesView.class);
      c.b.d_2.a(appComponent, com.jess.arms.a.a.a_2.class);
      return new TreatRecordComponentImpl(appComponent, module);
    }

    @Override
    public Builder module(PatientCasesView module) {
      // The returned builder allows chaining, for example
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
   * Each get() asks the app component again, so nothing is read from it while the component is
   * being built.
   */
  private static class ComponentHProvider implements d.a.a_2<com.jess.arms.c.k> {
    private final com.jess.arms.a.a.a_2 appComponent;

    ComponentHProvider(com.jess.arms.a.a.a_2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.c.k get() {
      // A null from h() is passed to c.b.d_2.c along with the non-@Nullable message instead of
      // being returned directly.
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
