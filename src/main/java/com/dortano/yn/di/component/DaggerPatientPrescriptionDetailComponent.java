/*
 * Supplies PatientPrescriptionDetailActivity with its presenter, built from an AppComponent and a
 * PatientPrescriptionDetailModule collected by the Builder. initialize wraps the concrete
 * PatientPrescriptionDetailModel in a cached provider and hands it to a module-side factory. That
 * factory yields the PrescriptionDetailModel contract the presenter expects; a second module-side
 * factory supplies the PrescriptionDetailView. The presenter is created on the first inject call
 * and reused after that. The nested provider classes call AppComponent on every get() and throw
 * NullPointerException if it returns null.
 */
package com.dortano.yn.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.dortano.yn.contract.PrescriptionDetailModel;
import com.dortano.yn.contract.PrescriptionDetailView;
import com.dortano.yn.di.module.PatientPrescriptionDetailFactory;
import com.dortano.yn.di.module.PatientPrescriptionDetailModule;
import com.dortano.yn.di.module.PatientPrescriptionDetailViewFactory;
import com.dortano.yn.mvp.model.PatientPrescriptionDetailModel;
import com.dortano.yn.mvp.model.PatientPrescriptionDetailModelFactory;
import com.dortano.yn.mvp.presenter.PatientPrescriptionDetailPresenter;
import com.dortano.yn.mvp.presenter.PatientPrescriptionDetailPresenterFactory;
import com.dortano.yn.mvp.ui.activity.PatientPrescriptionDetailActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@SuppressWarnings("unchecked")
public final class DaggerPatientPrescriptionDetailComponent implements PatientPrescriptionDetailComponent {
  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  /**
   * Concrete model, used only as input when patientPrescriptionDetailModelProvider is created.
   */
  private Provider<PatientPrescriptionDetailModel> patientPrescriptionDetailModel;

  private Provider<com.jess.arms.integration.IRepositoryManager> repositoryManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  private Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider;

  private Provider<com.jess.arms.integration.AppManager> appManagerProvider;

  /**
   * View from the module; cached, so the presenter and any later get() see the same object.
   */
  private Provider<PrescriptionDetailView> patientPrescriptionDetailView;

  private Provider<PatientPrescriptionDetailPresenter> patientPrescriptionDetailPresenter;

  /**
   * Model typed by the PrescriptionDetailModel contract, which is what the presenter factory
   * receives.
   */
  private Provider<PrescriptionDetailModel> patientPrescriptionDetailModelProvider;

  /**
   * Private, so a component only exists after Builder.build has verified both inputs.
   */
  private DaggerPatientPrescriptionDetailComponent(Builder builder) {

    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }


  /**
   * Each create call captures the provider fields as they currently are. The concrete model must
   * be assigned before the contract model, and both module-derived providers before the presenter.
   * Any reordering that puts a field below its reader leaves a null inside that factory.
   */
  private void initialize(final Builder builder) {


    this.repositoryManagerProvider =
        new RepositoryManagerProvider(builder.appComponent);
    this.gsonProvider =
        new GsonProvider(builder.appComponent);
    this.applicationProvider =
        new ApplicationProvider(builder.appComponent);
    // The first get() builds the model from the repository manager, Gson and Application
    // providers; DoubleCheck returns the same object afterwards.
    this.patientPrescriptionDetailModel =
        DoubleCheck.provider(
            PatientPrescriptionDetailModelFactory.create(
                repositoryManagerProvider, gsonProvider, applicationProvider));
    // Module-side factory combining the module with the concrete model; cached, so it runs at most
    // once per component.
    this.patientPrescriptionDetailModelProvider =
        DoubleCheck.provider(
            PatientPrescriptionDetailFactory.create(
                builder.patientPrescriptionDetailModule, patientPrescriptionDetailModel));
    // Module-side factory for the view, also run at most once per component.
    this.patientPrescriptionDetailView =
        DoubleCheck.provider(
            PatientPrescriptionDetailViewFactory.create(builder.patientPrescriptionDetailModule));
    this.rxErrorHandlerProvider =
        new RxErrorHandlerProvider(builder.appComponent);
    this.imageLoaderProvider =
        new ImageLoaderProvider(builder.appComponent);
    this.appManagerProvider =
        new AppManagerProvider(builder.appComponent);
    // Presenter from the contract model, the view and four AppComponent-backed services;
    // DoubleCheck keeps one presenter per component.
    this.patientPrescriptionDetailPresenter =
        DoubleCheck.provider(
            PatientPrescriptionDetailPresenterFactory.create(
                patientPrescriptionDetailModelProvider,
                patientPrescriptionDetailView,
                rxErrorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider));
  }


  private PatientPrescriptionDetailActivity injectPatientPrescriptionDetailActivity(
      PatientPrescriptionDetailActivity instance) {
    // get() builds the presenter, and through it the model chain and view, only on the first
    // injection. Later calls hand over the same instance.
    com.jess.arms.base.BaseActivity_MembersInjector.injectMPresenter(instance, patientPrescriptionDetailPresenter.get());
    return instance;
  }

  @Override
  public void inject(PatientPrescriptionDetailActivity activity) {
    injectPatientPrescriptionDetailActivity(activity);
  }

  /**
   * Public with a private constructor, so instances come only from builder().
   */
  public static final class Builder {
    private PatientPrescriptionDetailModule patientPrescriptionDetailModule;

    private com.jess.arms.di.component.AppComponent appComponent;

    private Builder() {
    }

    public PatientPrescriptionDetailComponent build() {
      // Throws IllegalStateException naming the missing type if either setter was never called.
      Preconditions.checkBuilderRequirement(patientPrescriptionDetailModule, PatientPrescriptionDetailModule.class);
      Preconditions.checkBuilderRequirement(appComponent, com.jess.arms.di.component.AppComponent.class);
      return new DaggerPatientPrescriptionDetailComponent(this);
    }

    public Builder patientPrescriptionDetailModule(PatientPrescriptionDetailModule patientPrescriptionDetailModule) {
      // Null is rejected here with NullPointerException, not later in build().
      this.patientPrescriptionDetailModule = Preconditions.checkNotNull(patientPrescriptionDetailModule);
      return this;
    }

    public Builder appComponent(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Forwards to appComponent.repositoryManager() on every get() without keeping the result.
   */
  private static class RepositoryManagerProvider implements Provider<com.jess.arms.integration.IRepositoryManager> {
    private final com.jess.arms.di.component.AppComponent appComponent;
    RepositoryManagerProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }
    @Override
    public com.jess.arms.integration.IRepositoryManager get() {
      return Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Same forwarding pattern for Gson; the Application, RxErrorHandler, ImageLoader and AppManager
   * providers below repeat it.
   */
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

  private static class RxErrorHandlerProvider implements Provider<RxErrorHandler> {
    private final com.jess.arms.di.component.AppComponent appComponent;
    RxErrorHandlerProvider(com.jess.arms.di.component.AppComponent appComponent) {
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
   * Like the others, looks up AppManager afresh on each call instead of caching it.
   */
  private static class AppManagerProvider implements Provider<com.jess.arms.integration.AppManager> {
    private final com.jess.arms.di.component.AppComponent appComponent;
    AppManagerProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }
    @Override
    public com.jess.arms.integration.AppManager get() {
      return Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
