/*
 * Injects PatientMedicalRecordActivity with two objects: a PatientMedicalRecordPresenter and an
 * RxPermissions instance. The builder takes a GroupActivityView and the app component. initialize
 * chains nested forwarding providers for app-wide services into a DoubleCheck-cached model,
 * presenter and permissions object, so one component yields at most one of each. inject hands the
 * presenter to the base activity's injector first, then the permissions object to
 * PatientMedicalRecordPermissionInjector.
 */
package com.dortano.yn.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.dortano.yn.contract.GroupActivityView;
import com.dortano.yn.di.module.RxPermissionsFactory4;
import com.dortano.yn.mvp.model.PatientMedicalRecordModel;
import com.dortano.yn.mvp.model.PatientMedicalRecordModelFactory;
import com.dortano.yn.mvp.presenter.PatientMedicalRecordPresenter;
import com.dortano.yn.mvp.presenter.PatientMedicalRecordPresenterFactory;
import com.dortano.yn.mvp.ui.activity.PatientMedicalRecordActivity;
import com.dortano.yn.mvp.ui.activity.PatientMedicalRecordPermissionInjector;
import com.tbruyelle.rxpermissions2.RxPermissions;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@SuppressWarnings("all")
public final class DaggerPatientMedicalRecordComponent implements PatientMedicalRecordComponent {
  /**
   * The view provider is read by two factories: the presenter factory and RxPermissionsFactory4.
   */
  private Provider<GroupActivityView> viewModule;

  private Provider<PatientMedicalRecordModel> modelProvider;

  private Provider<Application> applicationProvider;

  private Provider<RxErrorHandler> errorHandlerProvider;

  private Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider;

  private Provider<com.jess.arms.integration.AppManager> appManagerProvider;

  private Provider<PatientMedicalRecordPresenter> presenterProvider;

  private Provider<com.jess.arms.integration.IRepositoryManager> repositoryManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<RxPermissions> permissionsProvider;

  /**
   * Reached only from Builder.build, after both arguments have passed null checks.
   */
  private DaggerPatientMedicalRecordComponent(com.jess.arms.di.component.AppComponent appComponentParam, GroupActivityView moduleParam) {
    initialize(appComponentParam, moduleParam);
  }

  public static PatientMedicalRecordComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Each factory call receives the provider fields as they stand at that moment, so the order is
   * fixed. The three app-service providers come before the model, and the view comes before both
   * the presenter and RxPermissionsFactory4. A field read before its assignment would reach the
   * factory as null.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final com.jess.arms.di.component.AppComponent appComponentParam, final GroupActivityView moduleParam) {
    this.repositoryManagerProvider = new ManagerProvider(appComponentParam);
    this.gsonProvider = new GsonProvider(appComponentParam);
    this.applicationProvider = new ApplicationProvider(appComponentParam);
    // Cached by DoubleCheck: the model factory runs once, on the first get().
    this.modelProvider = DoubleCheck.provider(PatientMedicalRecordModelFactory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    this.viewModule = InstanceFactory.create(moduleParam);
    this.errorHandlerProvider = new ErrorHandlerProvider(appComponentParam);
    this.imageLoaderProvider = new ExecutorProvider(appComponentParam);
    this.appManagerProvider = new CacheProvider(appComponentParam);
    this.presenterProvider = DoubleCheck.provider(PatientMedicalRecordPresenterFactory.create((Provider) modelProvider, viewModule, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
    // Also cached, so the activity gets the same RxPermissions on every inject from this
    // component.
    this.permissionsProvider = DoubleCheck.provider(RxPermissionsFactory4.create(viewModule));
  }

  @Override
  public void inject(PatientMedicalRecordActivity activity) {
    injectPatientMedicalRecordActivity(activity);
  }

  /**
   * The first get() on each cached provider builds its object. Injecting a second activity with
   * the same component reuses both, so the two activities would share one presenter and one
   * RxPermissions.
   */
  private PatientMedicalRecordActivity injectPatientMedicalRecordActivity(PatientMedicalRecordActivity instance) {
    com.jess.arms.base.BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    PatientMedicalRecordPermissionInjector.injectRxPermissions(instance, permissionsProvider.get());
    return instance;
  }

  /**
   * Setters fail fast with NullPointerException on null. build() fails with IllegalStateException
   * if the view or the app component was never set, checking the view first.
   */
  private static final class Builder implements PatientMedicalRecordComponent.Builder {
    private GroupActivityView viewModule;

    private com.jess.arms.di.component.AppComponent appComponent;

    @Override
    public Builder view(GroupActivityView moduleParam) {
      this.viewModule = Preconditions.checkNotNull(moduleParam);
      return this;
    }

    @Override
    public Builder appComponent(com.jess.arms.di.component.AppComponent appComponentParam) {
      this.appComponent = Preconditions.checkNotNull(appComponentParam);
      return this;
    }

    @Override
    public PatientMedicalRecordComponent build() {
      Preconditions.checkBuilderRequirement(viewModule, GroupActivityView.class);
      Preconditions.checkBuilderRequirement(appComponent, com.jess.arms.di.component.AppComponent.class);
      return new DaggerPatientMedicalRecordComponent(appComponent, viewModule);
    }
  }

  /**
   * Forwards appManager() on every get(). Nothing is cached, and a null return throws
   * NullPointerException carrying the fixed message.
   */
  private static class CacheProvider implements Provider<com.jess.arms.integration.AppManager> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    CacheProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.integration.AppManager get() {
      return Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * ExecutorProvider delivers the app component's ImageLoader, re-read per call.
   */
  private static class ExecutorProvider implements Provider<com.jess.arms.http.imageloader.ImageLoader> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    ExecutorProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.http.imageloader.ImageLoader get() {
      return Preconditions.checkNotNull(appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Supplies the RxErrorHandler to the presenter factory, re-read per call.
   */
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

  /**
   * The one Application provider is passed to both the model and presenter factories.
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

  /**
   * Gson is consumed only by the model factory.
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

  /**
   * The repository manager likewise reaches only the model factory.
   */
  private static class ManagerProvider implements Provider<com.jess.arms.integration.IRepositoryManager> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    ManagerProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.integration.IRepositoryManager get() {
      return Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
