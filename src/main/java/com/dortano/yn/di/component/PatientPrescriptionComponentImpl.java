/*
 * Builds and injects the dependencies of PatientPrescriptionActivity. The builder takes the
 * AppComponent and a PatientPrescriptionView2 view, and the constructor runs initialize once.
 * initialize wraps the AppComponent accessors in adapter providers, caches a
 * PatientPrescriptionModel built from the repository manager, Gson and Application, wraps the
 * view, and caches a presenter built from these and the remaining app services. inject passes that
 * single presenter to the activity, so one model and one presenter exist per component.
 */
package com.dortano.yn.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.dortano.yn.contract.PatientPrescriptionView2;
import com.dortano.yn.mvp.model.PatientPrescriptionModel;
import com.dortano.yn.mvp.model.PatientPrescriptionModel_Factory;
import com.dortano.yn.mvp.presenter.PatientPrescriptionPresenter;
import com.dortano.yn.mvp.presenter.PatientPrescriptionPresenterFactory;
import com.dortano.yn.mvp.ui.activity.PatientPrescriptionActivity;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class PatientPrescriptionComponentImpl implements PatientPrescriptionActivityComponent {
  /**
   * Created on its first get(), then reused for the life of the component.
   */
  private Provider<PatientPrescriptionModel> patientPrescriptionModelProvider;

  /**
   * Holds the view given through activity(...), wrapped by InstanceFactory; each get() returns
   * that same object.
   */
  private Provider<PatientPrescriptionView2> repositoryModule;

  private Provider<PatientPrescriptionPresenter> patientPrescriptionPresenterProvider;

  private Provider<com.jess.arms.integration.IRepositoryManager> repositoryManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  private Provider<RxErrorHandler> errorHandlerProvider;

  private Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider;

  private Provider<com.jess.arms.integration.AppManager> appManagerProvider;

  /**
   * Private; instances come only from Builder.build().
   */
  private PatientPrescriptionComponentImpl(com.jess.arms.di.component.AppComponent appComponent, PatientPrescriptionView2 view) {
    initialize(appComponent, view);
  }

  public static PatientPrescriptionActivityComponent.Builder builder() {
    return new Builder();
  }

  /**
   * The unchecked suppression covers the raw (Provider) cast on the model argument below. The
   * steps stay in dependency order because each factory keeps the provider references it is given
   * at create time.
   */
  @SuppressWarnings("unchecked")
  private void initialize(com.jess.arms.di.component.AppComponent appComponent, PatientPrescriptionView2 view) {

    this.repositoryManagerProvider =
        new AppManagerProvider(appComponent);

    this.gsonProvider = new GsonProvider(appComponent);

    this.applicationProvider = new ApplicationProvider(appComponent);

    this.patientPrescriptionModelProvider =
        DoubleCheck.provider(
            PatientPrescriptionModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));

    // InstanceFactory does not accept null; the builder has already checked the view.
    this.repositoryModule = InstanceFactory.create(view);

    this.errorHandlerProvider = new ErrorHandlerProvider(appComponent);

    this.imageLoaderProvider = new ImageLoaderProvider(appComponent);

    this.appManagerProvider = new ExtraProvider(appComponent);

    // Every input assigned above is captured here. Nothing is constructed until the first get()
    // during injection.
    this.patientPrescriptionPresenterProvider =
        DoubleCheck.provider(
            PatientPrescriptionPresenterFactory.create(
                (Provider) patientPrescriptionModelProvider,
                repositoryModule,
                errorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider));
  }

  /**
   * The activity is only the injection target. The presenter's view is the
   * PatientPrescriptionView2 fixed at build time, not this argument.
   */
  @Override
  public void inject(PatientPrescriptionActivity patientPrescriptionActivity) {
    injectPatientPrescriptionActivity(patientPrescriptionActivity);
  }

  /**
   * The get() builds the model and presenter on the first call. A null from any AppComponent
   * accessor surfaces here as a NullPointerException rather than in build().
   */
  private PatientPrescriptionActivity injectPatientPrescriptionActivity(PatientPrescriptionActivity instance) {
    com.jess.arms.base.BaseActivity_MembersInjector.injectMPresenter(instance, patientPrescriptionPresenterProvider.get());
    return instance;
  }

  /**
   * The view is set through activity(...), not repositoryModule(...) as in the other components.
   * Both setters reject null, and build() throws IllegalStateException for a missing value,
   * checking the view first.
   */
  private static final class Builder implements PatientPrescriptionActivityComponent.Builder {
    private PatientPrescriptionView2 repositoryModule;

    private com.jess.arms.di.component.AppComponent appComponent;

    private Builder() {}

    @Override
    public Builder appComponent(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public Builder activity(PatientPrescriptionView2 module) {
      this.repositoryModule = Preconditions.checkNotNull(module);
      return this;
    }

    @Override
    public PatientPrescriptionActivityComponent build() {
      Preconditions.checkBuilderRequirement(repositoryModule, PatientPrescriptionView2.class);
      Preconditions.checkBuilderRequirement(appComponent, com.jess.arms.di.component.AppComponent.class);
      return new PatientPrescriptionComponentImpl(appComponent, repositoryModule);
    }
  }

  /**
   * Each adapter calls AppComponent on every get() and caches nothing. A null becomes a
   * NullPointerException with the message shown.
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
   * Supplies IRepositoryManager via repositoryManager(); only the model factory receives it.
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
   * Supplies the AppManager from appComponent.appManager(), used by the presenter factory alone.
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
