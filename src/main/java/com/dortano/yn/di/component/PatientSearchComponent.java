/*
 * Builds and injects the presenter for PatientSearchActivity. Builder takes a PatientSearchModule
 * and an AppComponent, and the constructor's initialize links providers step by step. AppComponent
 * accessors feed PatientSearchModel, the module wraps that model as the PatientGroupModel2
 * contract and supplies the PatientGroupView, and all of these with app-wide objects reach
 * PatientSearchPresenter_Factory. The model, contracts and presenter are created at most once per
 * component, whereas app-wide values are pulled from the AppComponent on every call. inject
 * assigns the presenter to the activity through the base activity's members injector.
 */
package com.dortano.yn.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.dortano.yn.di.module.PatientSearchFactory;
import com.dortano.yn.di.module.PatientSearchModule;
import com.dortano.yn.di.module.PatientSearchServiceFactory;
import com.dortano.yn.contract.PatientGroupModel2;
import com.dortano.yn.contract.PatientGroupView;
import com.dortano.yn.mvp.model.PatientSearchModel;
import com.dortano.yn.mvp.model.PatientSearchModelFactory;
import com.dortano.yn.mvp.presenter.PatientSearchPresenter;
import com.dortano.yn.mvp.presenter.PatientSearchPresenter_Factory;
import com.dortano.yn.mvp.ui.activity.PatientSearchActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class PatientSearchComponent implements PatientSearchComponent2 {
  /**
   * Every field is assigned once in initialize and afterwards only read, there or in
   * injectPatientSearchActivity.
   */
  private Provider<com.jess.arms.integration.IRepositoryManager> repositoryManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  private Provider<PatientSearchModel> modelProvider;

  private Provider<PatientGroupModel2> modelContractProvider;

  private Provider<PatientGroupView> viewContractProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider;

  private Provider<com.jess.arms.integration.AppManager> appManagerProvider;

  private Provider<PatientSearchPresenter> presenterProvider;

  /**
   * Only Builder.build() calls this, after confirming neither argument is missing.
   */
  private PatientSearchComponent(
      PatientSearchModule patientSearchModuleParam, com.jess.arms.di.component.AppComponent appComponentParam) {
    initialize(patientSearchModuleParam, appComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * The order is required because each factory.create captures field values when it runs. Moving a
   * step above a field it reads would capture null and fail on the first get().
   */
  private void initialize(
      final PatientSearchModule patientSearchModuleParam,
      final com.jess.arms.di.component.AppComponent appComponentParam) {
    this.repositoryManagerProvider = new AppManagerProvider(appComponentParam);

    this.gsonProvider = new GsonProvider(appComponentParam);

    this.applicationProvider = new ApplicationProvider(appComponentParam);

    // On the first get(), DoubleCheck builds the model from the repository manager, Gson and
    // Application, then returns that same object for the life of this component.
    this.modelProvider =
        DoubleCheck.provider(
            PatientSearchModelFactory.create(
                this.repositoryManagerProvider, this.gsonProvider, this.applicationProvider));

    // Takes the cached model provider, so the PatientGroupModel2 contract always wraps this
    // component's one model.
    this.modelContractProvider =
        DoubleCheck.provider(
            PatientSearchFactory.create(patientSearchModuleParam, this.modelProvider));

    // The PatientGroupView contract depends only on the module.
    this.viewContractProvider =
        DoubleCheck.provider(PatientSearchServiceFactory.create(patientSearchModuleParam));

    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponentParam);

    this.imageLoaderProvider = new ImageLoaderProvider(appComponentParam);

    this.appManagerProvider = new CacheFactoryProvider(appComponentParam);

    // The six arguments match the presenter factory's order. applicationProvider is the one also
    // given to the model.
    this.presenterProvider =
        DoubleCheck.provider(
            PatientSearchPresenter_Factory.create(
                this.modelContractProvider,
                this.viewContractProvider,
                this.rxErrorHandlerProvider,
                this.applicationProvider,
                this.imageLoaderProvider,
                this.appManagerProvider));
  }

  @Override
  public void inject(PatientSearchActivity patientSearchActivity) {
    injectPatientSearchActivity(patientSearchActivity);
  }

  private PatientSearchActivity injectPatientSearchActivity(PatientSearchActivity instance) {
    // The presenter is pulled through a cached provider, so calling inject twice on one component
    // sets the same presenter both times.
    com.jess.arms.base.BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    return instance;
  }

  /**
   * Stores the module and AppComponent until build(). A null passed to either setter throws
   * NullPointerException at once.
   */
  public static final class Builder {
    private PatientSearchModule patientSearchModule;

    private com.jess.arms.di.component.AppComponent appComponent;

    private Builder() {}

    public Builder patientSearchModule(PatientSearchModule patientSearchModule) {
      this.patientSearchModule = Preconditions.checkNotNull(patientSearchModule);
      return this;
    }

    public Builder appComponent(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public PatientSearchComponent2 build() {
      // build() throws IllegalStateException for a skipped setter, for example naming
      // PatientSearchModule when only appComponent(...) was called.
      Preconditions.checkBuilderRequirement(patientSearchModule, PatientSearchModule.class);
      Preconditions.checkBuilderRequirement(appComponent, com.jess.arms.di.component.AppComponent.class);
      return new PatientSearchComponent(patientSearchModule, appComponent);
    }
  }

  /**
   * Delegates every get() to appComponent.repositoryManager() and stores nothing.
   */
  private static class AppManagerProvider implements Provider<com.jess.arms.integration.IRepositoryManager> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    AppManagerProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.integration.IRepositoryManager get() {
      // Turns a null result into a NullPointerException with this message, so the gap shows at the
      // first request.
      return Preconditions.checkNotNull(
          appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Returns appComponent.gson() on each call, null-checked the same way.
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
   * Reads the RxErrorHandler from the AppComponent on demand for the presenter factory.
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
   * Passes appComponent.appManager() to the presenter on each get(), uncached and null-checked.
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
