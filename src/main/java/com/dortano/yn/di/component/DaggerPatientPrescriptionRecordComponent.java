/*
 * Supplies the presenter for PatientPrescriptionRecordActivity, the only one of these components
 * that injects an activity, through BaseActivity_MembersInjector. The Builder collects a
 * PatientPrescriptionRecordModule and an AppComponent, and initialize wires the providers once.
 * The model is built from AppComponent services, and the module turns it into a PatientCaseModel;
 * a separate module provider yields the PatientPrescriptionView. Both, plus four AppComponent
 * services, feed the presenter factory. Model, module outputs and presenter are held by
 * DoubleCheck, so each is created at most once per component instance, starting from the first
 * inject call.
 */
package com.dortano.yn.di.component;

import static dagger.internal.Preconditions.checkBuilderRequirement;
import static dagger.internal.Preconditions.checkNotNull;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.dortano.yn.contract.PatientCaseModel;
import com.dortano.yn.contract.PatientPrescriptionView;
import com.dortano.yn.di.module.PatientPrescriptionRecordModule;
import com.dortano.yn.di.module.PatientPrescriptionRecordFactory;
import com.dortano.yn.di.module.PatientPrescriptionRecordModuleProvider;
import com.dortano.yn.mvp.model.PatientPrescriptionRecordModel;
import com.dortano.yn.mvp.model.PatientPrescriptionRecordModel_Factory;
import com.dortano.yn.mvp.presenter.PatientPrescriptionRecordPresenter;
import com.dortano.yn.mvp.presenter.PatientPrescriptionRecordPresenterFactory;
import com.dortano.yn.mvp.ui.activity.PatientPrescriptionRecordActivity;

import dagger.internal.DoubleCheck;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * @Description 处方记录
 */
public final class DaggerPatientPrescriptionRecordComponent implements PatientPrescriptionRecordComponent {
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  /**
   * Created through PatientPrescriptionRecordModel_Factory from the repository manager, Gson and
   * Application, and cached after the first request.
   */
  private Provider<PatientPrescriptionRecordModel> modelProvider;

  /**
   * The PatientCaseModel that PatientPrescriptionRecordFactory derives from the module and
   * modelProvider. This is the presenter's only route to the model, since modelProvider is not
   * passed to the presenter factory.
   */
  private Provider<PatientCaseModel> viewProvider;

  /**
   * The PatientPrescriptionView from PatientPrescriptionRecordModuleProvider, which uses the
   * module alone and no model.
   */
  private Provider<PatientPrescriptionView> moduleProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  private Provider<PatientPrescriptionRecordPresenter> presenterProvider;

  private DaggerPatientPrescriptionRecordComponent(
      PatientPrescriptionRecordModule patientPrescriptionRecordModule, AppComponent appComponent) {
    initialize(patientPrescriptionRecordModule, appComponent);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters because factories capture the provider fields as they stand when created.
   * modelProvider must exist before viewProvider, and all six inputs before presenterProvider, or
   * the factory would receive null.
   */
  private void initialize(
      final PatientPrescriptionRecordModule patientPrescriptionRecordModule,
      final AppComponent appComponent) {
    this.repositoryManagerProvider = new CacheProvider(appComponent);
    this.gsonProvider = new GsonProvider(appComponent);
    this.applicationProvider = new ApplicationProvider(appComponent);
    this.modelProvider =
        DoubleCheck.provider(
            PatientPrescriptionRecordModel_Factory.create(
                repositoryManagerProvider, gsonProvider, applicationProvider));
    this.viewProvider =
        DoubleCheck.provider(
            PatientPrescriptionRecordFactory.create(
                patientPrescriptionRecordModule, modelProvider));
    this.moduleProvider =
        DoubleCheck.provider(
            PatientPrescriptionRecordModuleProvider.create(patientPrescriptionRecordModule));
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponent);
    this.appManagerProvider = new AppManagerProvider(appComponent);
    this.imageLoaderProvider = new ImageLoaderProvider(appComponent);
    // Argument order is viewProvider (PatientCaseModel), then moduleProvider
    // (PatientPrescriptionView), then the error handler, Application, image loader and app
    // manager.
    this.presenterProvider =
        DoubleCheck.provider(
            PatientPrescriptionRecordPresenterFactory.create(
                viewProvider,
                moduleProvider,
                rxErrorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider));
  }

  @Override
  public void inject(PatientPrescriptionRecordActivity activity) {
    // The activity returned by injectActivity is discarded, since the caller already holds it.
    injectActivity(activity);
  }

  private PatientPrescriptionRecordActivity injectActivity(
      PatientPrescriptionRecordActivity instance) {
    // The first get() builds the presenter and everything behind it. Every later activity injected
    // through this same component gets that identical presenter.
    BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    return instance;
  }

  /**
   * Creatable only via builder() because the constructor is private. Each setter rejects null at
   * once with NullPointerException, and the most recent value of a setter is the one used.
   */
  public static final class Builder {
    private PatientPrescriptionRecordModule patientPrescriptionRecordModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public PatientPrescriptionRecordComponent build() {
      // The module is checked before the AppComponent, so an empty Builder fails with an
      // IllegalStateException naming PatientPrescriptionRecordModule.
      checkBuilderRequirement(patientPrescriptionRecordModule, PatientPrescriptionRecordModule.class);
      checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerPatientPrescriptionRecordComponent(patientPrescriptionRecordModule, appComponent);
    }

    public Builder patientPrescriptionRecordModule(
        PatientPrescriptionRecordModule patientPrescriptionRecordModule) {
      this.patientPrescriptionRecordModule = checkNotNull(patientPrescriptionRecordModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * This adapter and those below ask the AppComponent on each get() and keep nothing. Any null
   * coming back is stopped here as a NullPointerException with the shown message.
   */
  private static class AppManagerProvider implements Provider<AppManager> {
    private final AppComponent appComponent;

    AppManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public AppManager get() {
      return checkNotNull(
          appComponent.appManager(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ImageLoaderProvider implements Provider<ImageLoader> {
    private final AppComponent appComponent;

    ImageLoaderProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ImageLoader get() {
      return checkNotNull(
          appComponent.imageLoader(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class RxErrorHandlerProvider implements Provider<RxErrorHandler> {
    private final AppComponent appComponent;

    RxErrorHandlerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      return checkNotNull(
          appComponent.rxErrorHandler(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ApplicationProvider implements Provider<Application> {
    private final AppComponent appComponent;

    ApplicationProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      return checkNotNull(
          appComponent.application(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class GsonProvider implements Provider<Gson> {
    private final AppComponent appComponent;

    GsonProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Gson get() {
      return checkNotNull(
          appComponent.gson(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Provides the IRepositoryManager that PatientPrescriptionRecordModel_Factory takes first, ahead
   * of Gson and Application.
   */
  private static class CacheProvider implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    CacheProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      return checkNotNull(
          appComponent.repositoryManager(),
          "Cannot return null from a non-@Nullable component method");
    }
  }
}
