/*
 * Builds the object graph for MedicalRecordFragment and injects its presenter. Builder gathers a
 * MedicalRecordModule and an AppComponent, and the constructor's initialize chains providers in
 * steps. AppComponent accessors feed MedicalRecordModel, the module converts that model into the
 * PatientCaseListModel contract and supplies the PatientCaseListView, and these plus app-wide
 * objects feed MedicalRecordPresenter_Factory. The model, both contracts and the presenter are
 * each built at most once per component, while app-wide values are read from the AppComponent
 * whenever asked. inject then sets the presenter on the fragment through the base fragment's
 * members injector.
 */
package com.dortano.yn.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.dortano.yn.di.module.MedicalRecordDelegateFactory;
import com.dortano.yn.di.module.MedicalRecordModule;
import com.dortano.yn.di.module.MedicalRecordPresenterFactory;
import com.dortano.yn.contract.PatientCaseListModel;
import com.dortano.yn.contract.PatientCaseListView;
import com.dortano.yn.mvp.model.MedicalRecordModel;
import com.dortano.yn.mvp.model.MedicalRecordModelFactory;
import com.dortano.yn.mvp.presenter.MedicalRecordPresenter;
import com.dortano.yn.mvp.presenter.MedicalRecordPresenter_Factory;
import com.dortano.yn.mvp.ui.fragment.MedicalRecordFragment;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MedicalRecordComponent implements MedicalRecordComponent2 {
  /**
   * Fields are written only in initialize and read later in that method or in
   * injectMedicalRecordFragment.
   */
  private Provider<com.jess.arms.integration.IRepositoryManager> repositoryManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  private Provider<MedicalRecordModel> modelProvider;

  private Provider<PatientCaseListModel> modelContractProvider;

  private Provider<PatientCaseListView> viewContractProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider;

  private Provider<com.jess.arms.integration.AppManager> appManagerProvider;

  private Provider<MedicalRecordPresenter> medicalRecordPresenterProvider;

  /**
   * Reachable only through Builder.build(), so both arguments are known to be non-null here.
   */
  private MedicalRecordComponent(
      MedicalRecordModule medicalRecordModuleParam, com.jess.arms.di.component.AppComponent appComponentParam) {
    initialize(medicalRecordModuleParam, appComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters: every factory.create captures the fields passed to it at that moment. A step
   * placed before the assignments it reads would capture null and fail on the first get().
   */
  private void initialize(
      final MedicalRecordModule medicalRecordModuleParam,
      final com.jess.arms.di.component.AppComponent appComponentParam) {
    this.repositoryManagerProvider = new AppManagerProvider(appComponentParam);

    this.gsonProvider = new GsonProvider(appComponentParam);

    this.applicationProvider = new ApplicationProvider(appComponentParam);

    // The first get() builds the model from the repository manager, Gson and Application.
    // DoubleCheck returns that same model on every later get() for this component.
    this.modelProvider =
        DoubleCheck.provider(
            MedicalRecordModelFactory.create(
                this.repositoryManagerProvider, this.gsonProvider, this.applicationProvider));

    // Passing the cached model provider means the PatientCaseListModel contract wraps the one
    // model of this component.
    this.modelContractProvider =
        DoubleCheck.provider(
            MedicalRecordPresenterFactory.create(medicalRecordModuleParam, this.modelProvider));

    // The view contract needs only the module.
    this.viewContractProvider =
        DoubleCheck.provider(MedicalRecordDelegateFactory.create(medicalRecordModuleParam));

    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponentParam);

    this.imageLoaderProvider = new ImageLoaderProvider(appComponentParam);

    this.appManagerProvider = new CacheFactoryProvider(appComponentParam);

    // The presenter takes six providers. applicationProvider is shared with the model step, and
    // the rest come from the two contracts and three more AppComponent adapters.
    this.medicalRecordPresenterProvider =
        DoubleCheck.provider(
            MedicalRecordPresenter_Factory.create(
                this.modelContractProvider,
                this.viewContractProvider,
                this.rxErrorHandlerProvider,
                this.applicationProvider,
                this.imageLoaderProvider,
                this.appManagerProvider));
  }

  @Override
  public void inject(MedicalRecordFragment medicalRecordFragment) {
    injectMedicalRecordFragment(medicalRecordFragment);
  }

  private MedicalRecordFragment injectMedicalRecordFragment(MedicalRecordFragment instance) {
    // The cached provider means repeated inject calls on one component, for instance for two
    // fragments, set the very same presenter on each.
    com.jess.arms.base.BaseFragment_MembersInjector.injectMPresenter(instance, medicalRecordPresenterProvider.get());
    return instance;
  }

  /**
   * Holds the module and AppComponent until build(). A null passed to either setter throws
   * NullPointerException immediately.
   */
  public static final class Builder {
    private MedicalRecordModule medicalRecordModule;

    private com.jess.arms.di.component.AppComponent appComponent;

    private Builder() {}

    public Builder medicalRecordModule(MedicalRecordModule medicalRecordModule) {
      this.medicalRecordModule = Preconditions.checkNotNull(medicalRecordModule);
      return this;
    }

    public Builder appComponent(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public MedicalRecordComponent2 build() {
      // If either setter was skipped, build() throws IllegalStateException naming the missing
      // type, for example MedicalRecordModule when only appComponent(...) was called.
      Preconditions.checkBuilderRequirement(medicalRecordModule, MedicalRecordModule.class);
      Preconditions.checkBuilderRequirement(appComponent, com.jess.arms.di.component.AppComponent.class);
      return new MedicalRecordComponent(medicalRecordModule, appComponent);
    }
  }

  /**
   * Delegates each get() to appComponent.repositoryManager() without storing the result.
   */
  private static class AppManagerProvider implements Provider<com.jess.arms.integration.IRepositoryManager> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    AppManagerProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.integration.IRepositoryManager get() {
      // Converts a null return into a NullPointerException with this message, so a missing
      // app-level object is reported at the first request.
      return Preconditions.checkNotNull(
          appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Returns appComponent.gson() on every call, null-checked the same way.
   */
  private static class GsonProvider implements Provider<Gson> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    GsonProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Gson get() {
      return Preconditions.checkNotNull(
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
      return Preconditions.checkNotNull(
          appComponent.application(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Reads the RxErrorHandler from the AppComponent on each get(). Only the presenter factory
   * consumes it.
   */
  private static class RxErrorHandlerProvider implements Provider<RxErrorHandler> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    RxErrorHandlerProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      return Preconditions.checkNotNull(
          appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ImageLoaderProvider implements Provider<com.jess.arms.http.imageloader.ImageLoader> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    ImageLoaderProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.http.imageloader.ImageLoader get() {
      return Preconditions.checkNotNull(
          appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Supplies appComponent.appManager() to the presenter, uncached and null-checked.
   */
  private static class CacheFactoryProvider implements Provider<com.jess.arms.integration.AppManager> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    CacheFactoryProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.integration.AppManager get() {
      return Preconditions.checkNotNull(
          appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
