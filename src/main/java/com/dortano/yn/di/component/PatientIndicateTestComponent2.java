package com.dortano.yn.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.a.a.a_2;
import com.jess.arms.b.e.c_2;
import com.jess.arms.c.f_2;
import com.jess.arms.c.k;
import com.dortano.yn.contract.IndicatorDetailView;
import com.dortano.yn.mvp.model.PatientIndicateTestModel;
import com.dortano.yn.mvp.model.PatientIndicateTestModelFactory;
import com.dortano.yn.mvp.presenter.PatientIndicateTestPresenter;
import com.dortano.yn.mvp.presenter.PatientIndicateTestPresenterFactory;
import com.dortano.yn.mvp.ui.activity.PatientIndicateTestActivity;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Wires one PatientIndicateTestActivity from an app-level component and a view supplied through
 * the builder; obtain instances only through builder().
 */
public final class PatientIndicateTestComponent2 implements PatientIndicateTestComponent {
  private d.a.a_2<Application> applicationProvider;

  private d.a.a_2<Gson> gsonProvider;

  private d.a.a_2<k> repositoryProvider;

  private d.a.a_2<PatientIndicateTestModel> modelProvider;

  private d.a.a_2<IndicatorDetailView> moduleProvider;

  private d.a.a_2<RxErrorHandler> errorHandlerProvider;

  private d.a.a_2<c_2> imageLoaderProvider;

  private d.a.a_2<f_2> appManagerProvider;

  private d.a.a_2<PatientIndicateTestPresenter> presenterProvider;

  /**
   * Private so that every instance comes from the builder, whose build() checks that both inputs
   * were set.
   */
  private PatientIndicateTestComponent2(a_2 appComponentParam, IndicatorDetailView moduleParam) {
    initialize(appComponentParam, moduleParam);

  }

  public static Builder builder() {
    return new PatientIndicateTestComponentBuilder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final a_2 appComponentParam, final IndicatorDetailView moduleParam) {
    this.repositoryProvider = new RepositoryProvider(appComponentParam);
    this.gsonProvider = new GsonProvider(appComponentParam);
    this.applicationProvider = new ApplicationProvider(appComponentParam);
    // The model depends on the repository, Gson and Application providers, so those three are
    // assigned just above.
    this.modelProvider =
        c.b.a_2.b(PatientIndicateTestModelFactory.create(repositoryProvider, gsonProvider, applicationProvider));
    // The view is not created here; it is the object passed to the builder's module() call.
    this.moduleProvider = c.b.c_2.a(moduleParam);
    this.errorHandlerProvider = new ErrorHandlerProvider(appComponentParam);
    this.imageLoaderProvider = new ImageLoaderProvider(appComponentParam);
    this.appManagerProvider = new AppManagerProvider(appComponentParam);
    // Assigned last because it consumes every provider set earlier in this method; the raw cast
    // matches the factory's parameter type.
    this.presenterProvider =
        c.b.a_2.b(
            PatientIndicateTestPresenterFactory.create(
                (d.a.a_2) modelProvider, moduleProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
  }

  /**
   * Only the presenter is placed into the activity; no other field of the activity is set here.
   */
  private PatientIndicateTestActivity injectActivity(PatientIndicateTestActivity instance) {
    com.jess.arms.base.c_2.a(instance, presenterProvider.get());
    return instance;
  }

  @Override
  public void inject(PatientIndicateTestActivity activity) {
    injectActivity(activity);
  }

  /**
   * Collects both inputs; build() rejects a missing one instead of letting a partly wired
   * component exist.
   */
  private static final class PatientIndicateTestComponentBuilder
      implements Builder {
    private IndicatorDetailView module;

    private a_2 appComponent;

    @Override
    public PatientIndicateTestComponentBuilder appComponent(a_2 appComponent) {
      this.appComponent = c.b.d_2.b(appComponent);
      return this;
    }

    @Override
    public PatientIndicateTestComponentBuilder module(IndicatorDetailView module) {
      this.module = c.b.d_2.b(module);
      return this;
    }

    @Override
    public PatientIndicateTestComponent build() {
      // Both inputs are checked before construction, so initialize() never sees a missing app
      // component or view.
      c.b.d_2.a(module, IndicatorDetailView.class);
      c.b.d_2.a(appComponent, a_2.class);
      return new PatientIndicateTestComponent2(appComponent, module);
    }
  }

  /**
   * Each nested provider reads one object from the app component on every get() call and keeps
   * nothing but the component reference.
   */
  private static class ApplicationProvider implements d.a.a_2<Application> {
    private final a_2 component;

    ApplicationProvider(a_2 component) {
      this.component = component;
    }

    @Override
    public Application get() {
      // A null from the app component is reported with this message, per its wording, instead of
      // being handed on to the model or presenter.
      return c.b.d_2.c(component.a(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ErrorHandlerProvider implements d.a.a_2<RxErrorHandler> {
    private final a_2 component;

    ErrorHandlerProvider(a_2 component) {
      this.component = component;
    }

    @Override
    public RxErrorHandler get() {
      return c.b.d_2.c(
          component.c(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ImageLoaderProvider implements d.a.a_2<c_2> {
    private final a_2 component;

    ImageLoaderProvider(a_2 component) {
      this.component = component;
    }

    @Override
    public c_2 get() {
      return c.b.d_2.c(
          component.d(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class AppManagerProvider implements d.a.a_2<f_2> {
    private final a_2 component;

    AppManagerProvider(a_2 component) {
      this.component = component;
    }

    @Override
    public f_2 get() {
      return c.b.d_2.c(component.f(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class GsonProvider implements d.a.a_2<Gson> {
    private final a_2 component;

    GsonProvider(a_2 component) {
      this.component = component;
    }

    @Override
    public Gson get() {
      return c.b.d_2.c(
          component.b(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class RepositoryProvider implements d.a.a_2<k> {
    private final a_2 component;

    RepositoryProvider(a_2 component) {
      this.component = component;
    }

    @Override
    public k get() {
      // The repository is the first dependency the model factory takes, which is why its provider
      // is assigned first.
      return c.b.d_2.c(
          component.h(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
