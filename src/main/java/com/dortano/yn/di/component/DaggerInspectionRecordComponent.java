/*
 * Builds the object graph that injects InspectionRecordFragment's presenter. Unlike a view-based
 * builder, it takes an InspectionRecordModule and an app component. initialize derives three
 * things: the model from app-level values, a PatientCasesPageModel from the module plus that
 * model, and the view from the module alone. The presenter is built from the page model rather
 * than the raw model. Every module-derived binding, the model and the presenter sit behind
 * DoubleCheck, so each is created once per component on first use. inject() triggers that chain
 * and sets the presenter on the fragment.
 */
package com.dortano.yn.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.dortano.yn.contract.PatientCasesPageModel;
import com.dortano.yn.contract.PatientCasesPageView;
import com.dortano.yn.di.module.InspectionRecordModule;
import com.dortano.yn.di.module.InspectionRecordProviderFactory;
import com.dortano.yn.di.module.InspectionRecordFactory;
import com.dortano.yn.mvp.model.InspectionRecordModel;
import com.dortano.yn.mvp.model.InspectionRecordModelProvider;
import com.dortano.yn.mvp.presenter.InspectionRecordPresenter;
import com.dortano.yn.mvp.presenter.InspectionRecordPresenterFactory;
import com.dortano.yn.mvp.ui.fragment.InspectionRecordFragment;

import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * The fields form a chain: app-level providers feed model, model feeds pageModel, and pageModel
 * and view feed presenter.
 */
public final class DaggerInspectionRecordComponent implements InspectionRecordComponent {
  private Provider<InspectionRecordModel> model;

  private Provider<PatientCasesPageModel> pageModel;

  private Provider<PatientCasesPageView> view;

  private Provider<com.jess.arms.integration.IRepositoryManager> repositoryManager;

  private Provider<Gson> gson;

  private Provider<Application> application;

  private Provider<RxErrorHandler> errorHandler;

  private Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoader;

  private Provider<com.jess.arms.integration.AppManager> appManager;

  private Provider<InspectionRecordPresenter> presenter;

  /**
   * Each call returns a fresh builder, and components built from separate builders share no model
   * or presenter.
   */
  public static InspectionRecordComponentBuilder builder() {
    return new InspectionRecordComponentBuilder();
  }

  // Wires the app-level providers and the module's bindings into the single presenter instance.
  private void initialize(final InspectionRecordModule inspectionRecordModuleParam,
      final com.jess.arms.di.component.AppComponent appComponent) {
    // Assignment order follows dependency order, because each create() reads its argument fields
    // at that moment; moving a line below its consumer would pass null.
    this.repositoryManager = new ImageLoaderProvider(appComponent);
    this.gson = new GsonProvider(appComponent);
    this.application = new ApplicationProvider(appComponent);
    // The model is created once per component on the first get(), then reused by pageModel.
    this.model = dagger.internal.DoubleCheck.provider(InspectionRecordModelProvider.create(repositoryManager, gson, application));
    // Needs both the module and the already cached model, so it must follow the model line.
    // DoubleCheck makes it a single instance too.
    this.pageModel = dagger.internal.DoubleCheck.provider(InspectionRecordFactory.create(inspectionRecordModuleParam, model));
    // The view comes from a factory built on the module, not from the builder. Wrapping it in
    // DoubleCheck keeps it to one instance per component.
    this.view = dagger.internal.DoubleCheck.provider(InspectionRecordProviderFactory.create(inspectionRecordModuleParam));
    // These three feed only the presenter, so they just need to be set before it.
    this.errorHandler = new ErrorHandlerProvider(appComponent);
    this.imageLoader = new CacheProvider(appComponent);
    this.appManager = new AppManagerProvider(appComponent);
    // The presenter gets the page model rather than model. The first get() therefore builds model,
    // then page model, then presenter.
    this.presenter =
        dagger.internal.DoubleCheck.provider(
            InspectionRecordPresenterFactory.create(
                pageModel, view, errorHandler, application, imageLoader, appManager));
  }

  /**
   * Sets the fragment's presenter through the framework helper for fragments, BaseFragment_MembersInjector. This is the
   * same helper the blood fat component uses.
   */
  private InspectionRecordFragment injectFragment(InspectionRecordFragment instance) {
    // The first injection creates the whole chain. Later injections on the same component reuse
    // that presenter.
    com.jess.arms.base.BaseFragment_MembersInjector.injectMPresenter(instance, this.presenter.get());
    return instance;
  }

  @Override
  public void inject(InspectionRecordFragment inspectionRecordFragment) {
    injectFragment(inspectionRecordFragment);
  }

  /**
   * Private, so initialize always gets a module and an app component that build() has confirmed as
   * set.
   */
  private DaggerInspectionRecordComponent(
      InspectionRecordModule inspectionRecordModuleParam,
      com.jess.arms.di.component.AppComponent appComponentParam) {

    initialize(inspectionRecordModuleParam, appComponentParam);
  }

  public static final class InspectionRecordComponentBuilder {
    private InspectionRecordModule inspectionRecordModule;

    private com.jess.arms.di.component.AppComponent appComponent;

    /**
     * The private constructor leaves builder() as the only way to obtain a builder.
     */
    private InspectionRecordComponentBuilder() {}

    public InspectionRecordComponent build() {
      // Throws IllegalStateException for a missing value. The module is checked first, so with
      // neither set the error names InspectionRecordModule.
      dagger.internal.Preconditions.checkBuilderRequirement(inspectionRecordModule, InspectionRecordModule.class);
      dagger.internal.Preconditions.checkBuilderRequirement(appComponent, com.jess.arms.di.component.AppComponent.class);
      return new DaggerInspectionRecordComponent(inspectionRecordModule, appComponent);
    }

    public InspectionRecordComponentBuilder inspectionRecordModule(
        InspectionRecordModule inspectionRecordModule) {
      // A null module fails here with NullPointerException, so build() can only fail for a setter
      // never called.
      this.inspectionRecordModule = dagger.internal.Preconditions.checkNotNull(inspectionRecordModule);
      return this;
    }

    public InspectionRecordComponentBuilder appComponent(
        com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = dagger.internal.Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Calls the app component's repositoryManager() on every get() and caches nothing. A null result
   * throws NullPointerException with the message below.
   */
  private static class ImageLoaderProvider
      implements Provider<com.jess.arms.integration.IRepositoryManager> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    ImageLoaderProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.integration.IRepositoryManager get() {
      return dagger.internal.Preconditions.checkNotNull(
          appComponent.repositoryManager(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Same delegation for Gson: fetched from the app component each time.
   */
  private static class GsonProvider implements Provider<Gson> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    GsonProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Gson get() {
      return dagger.internal.Preconditions.checkNotNull(
          appComponent.gson(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ApplicationProvider implements Provider<Application> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    ApplicationProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      return dagger.internal.Preconditions.checkNotNull(
          appComponent.application(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ErrorHandlerProvider implements Provider<RxErrorHandler> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    ErrorHandlerProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      return dagger.internal.Preconditions.checkNotNull(
          appComponent.rxErrorHandler(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Returns the app component's ImageLoader on each get(), rejecting null like the providers
   * above.
   */
  private static class CacheProvider implements Provider<com.jess.arms.http.imageloader.ImageLoader> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    CacheProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.http.imageloader.ImageLoader get() {
      return dagger.internal.Preconditions.checkNotNull(
          appComponent.imageLoader(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Forwards each get() to appManager() and throws NullPointerException if it returns null.
   */
  private static class AppManagerProvider
      implements Provider<com.jess.arms.integration.AppManager> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    AppManagerProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.integration.AppManager get() {
      return dagger.internal.Preconditions.checkNotNull(
          appComponent.appManager(),
          "Cannot return null from a non-@Nullable component method");
    }
  }
}
