/*
 * Builds and injects the dependencies of PatientBRecordFragment. The builder takes the
 * AppComponent and a StubView2 view. initialize turns the AppComponent accessors into providers,
 * caches a PatientBRecordModel built from the repository manager, Gson and Application, wraps the
 * view instance, and caches a presenter built from the model, the view and the remaining app
 * services. inject hands that presenter to the fragment through the fragment members injector, and
 * one model and one presenter exist per component.
 */
package com.dortano.yn.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.dortano.yn.contract.StubView2;
import com.dortano.yn.mvp.model.PatientBRecordModel;
import com.dortano.yn.mvp.model.PatientBRecordModel_Factory;
import com.dortano.yn.mvp.presenter.PatientBRecordPresenter;
import com.dortano.yn.mvp.presenter.PatientBRecordPresenterFactory;
import com.dortano.yn.mvp.ui.fragment.PatientBRecordFragment;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class PatientBRecordComponentImpl implements PatientBRecordFragmentComponent {
  /**
   * The first get() creates the model; every later get() returns that same instance.
   */
  private Provider<PatientBRecordModel> patientBRecordModelProvider;

  /**
   * Holds the StubView2 given to the builder, wrapped by InstanceFactory; each get() returns that
   * same object.
   */
  private Provider<StubView2> repositoryModule;

  private Provider<PatientBRecordPresenter> patientBRecordPresenterProvider;

  private Provider<com.jess.arms.integration.IRepositoryManager> repositoryManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  private Provider<RxErrorHandler> errorHandlerProvider;

  private Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider;

  private Provider<com.jess.arms.integration.AppManager> appManagerProvider;

  /**
   * Private; only Builder.build() calls it, after rejecting missing arguments.
   */
  private PatientBRecordComponentImpl(com.jess.arms.di.component.AppComponent appComponent, StubView2 view) {
    initialize(appComponent, view);
  }

  public static PatientBRecordFragmentComponent.Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(com.jess.arms.di.component.AppComponent appComponent, StubView2 view) {

    this.repositoryManagerProvider =
        new AppManagerProvider(appComponent);

    this.gsonProvider = new GsonProvider(appComponent);

    this.applicationProvider = new ApplicationProvider(appComponent);

    this.patientBRecordModelProvider =
        DoubleCheck.provider(
            PatientBRecordModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));

    // InstanceFactory does not accept a null instance; the builder already enforced non-null.
    this.repositoryModule = InstanceFactory.create(view);

    this.errorHandlerProvider = new ErrorHandlerProvider(appComponent);

    this.imageLoaderProvider = new ImageLoaderProvider(appComponent);

    this.appManagerProvider = new ExtraProvider(appComponent);

    // All six inputs are assigned above. DoubleCheck defers construction to the first get() in the
    // injection method.
    this.patientBRecordPresenterProvider =
        DoubleCheck.provider(
            PatientBRecordPresenterFactory.create(
                (Provider) patientBRecordModelProvider,
                repositoryModule,
                errorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider));
  }

  /**
   * The fragment is only the injection target. The presenter's view is the StubView2 fixed at
   * build time, not this fragment.
   */
  @Override
  public void inject(PatientBRecordFragment fragment) {
    injectPatientBRecordFragment(fragment);
  }

  /**
   * Uses BaseFragment_MembersInjector.injectMPresenter where the activity components use BaseActivity_MembersInjector.injectMPresenter; the presenter handed over is the same
   * cached instance on every call.
   */
  private PatientBRecordFragment injectPatientBRecordFragment(PatientBRecordFragment instance) {
    com.jess.arms.base.BaseFragment_MembersInjector.injectMPresenter(instance, patientBRecordPresenterProvider.get());
    return instance;
  }

  /**
   * Setters reject null immediately. If a value is missing, build() throws IllegalStateException
   * naming it, checking the view before the AppComponent.
   */
  private static final class Builder implements PatientBRecordFragmentComponent.Builder {
    /**
     * Stores the StubView2 passed to repositoryModule(...), which becomes the view handed to
     * initialize.
     */
    private StubView2 repositoryModule;

    private com.jess.arms.di.component.AppComponent appComponent;

    private Builder() {}

    @Override
    public Builder appComponent(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public Builder repositoryModule(StubView2 module) {
      this.repositoryModule = Preconditions.checkNotNull(module);
      return this;
    }

    @Override
    public PatientBRecordFragmentComponent build() {
      Preconditions.checkBuilderRequirement(repositoryModule, StubView2.class);
      Preconditions.checkBuilderRequirement(appComponent, com.jess.arms.di.component.AppComponent.class);
      return new PatientBRecordComponentImpl(appComponent, repositoryModule);
    }
  }

  /**
   * Each adapter re-reads AppComponent on every get() and caches nothing. A null result becomes a
   * NullPointerException carrying the message shown.
   */
  private static class ApplicationProvider implements Provider<Application> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    ApplicationProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      return Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class GsonProvider implements Provider<Gson> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    GsonProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Gson get() {
      return Preconditions.checkNotNull(appComponent.gson(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Supplies IRepositoryManager via repositoryManager(); only the model factory uses it.
   */
  private static class AppManagerProvider implements Provider<com.jess.arms.integration.IRepositoryManager> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    AppManagerProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.integration.IRepositoryManager get() {
      return Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ErrorHandlerProvider implements Provider<RxErrorHandler> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    ErrorHandlerProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      return Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ImageLoaderProvider implements Provider<com.jess.arms.http.imageloader.ImageLoader> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    ImageLoaderProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.http.imageloader.ImageLoader get() {
      return Preconditions.checkNotNull(appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Supplies the AppManager from appManager(); only the presenter factory receives it.
   */
  private static class ExtraProvider implements Provider<com.jess.arms.integration.AppManager> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    ExtraProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.integration.AppManager get() {
      return Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
