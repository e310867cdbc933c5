/*
 * Assembles the dependency graph for AddPatientCaseActivity from an AddPatientCaseModule and an
 * AppComponent that the nested Builder collects. The private constructor runs initialize once,
 * which links javax.inject providers into a chain. Six nested classes fetch framework objects from
 * the AppComponent on each get. DoubleCheck memoizes the model, the two module-provided objects
 * and the presenter for the life of this component. inject then takes the presenter from its
 * provider and sets it on the activity through BaseActivity_MembersInjector.
 */
package com.dortano.yn.di.component;

import android.app.Application;

import com.dortano.yn.contract.PatientCaseModel3;
import com.dortano.yn.contract.PatientCaseView2;
import com.dortano.yn.di.module.AddPatientCaseFactory;
import com.dortano.yn.di.module.AddPatientCaseModule;
import com.dortano.yn.di.module.AddPatientCaseProviderFactory;
import com.dortano.yn.mvp.model.AddPatientCaseModel;
import com.dortano.yn.mvp.model.AddPatientCaseModelFactory;
import com.dortano.yn.mvp.presenter.AddPatientCasePresenter;
import com.dortano.yn.mvp.presenter.AddPatientCasePresenter_Factory;
import com.dortano.yn.mvp.ui.activity.AddPatientCaseActivity;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * <pre>
 *     desc   : 添加病历
 * </pre>
 */
public final class AddPatientCaseComponent2 implements AddPatientCaseComponent {
  /**
   * These provider fields stay null until the constructor calls initialize, which assigns each one
   * exactly once; nothing else writes them.
   */
  private javax.inject.Provider<com.jess.arms.integration.IRepositoryManager> repositoryManagerProvider;
  private javax.inject.Provider<com.google.gson.Gson> gsonProvider;
  private javax.inject.Provider<Application> applicationProvider;
  private javax.inject.Provider<AddPatientCaseModel> addPatientCaseModelProvider;
  /**
   * Holds the PatientCaseModel3 that AddPatientCaseFactory derives from the module and the
   * memoized model; it is the first input of the presenter factory.
   */
  private javax.inject.Provider<PatientCaseModel3> patientCasePresenterProvider;
  /**
   * Holds the PatientCaseView2 that AddPatientCaseProviderFactory takes from the module alone; it
   * is the second input of the presenter factory.
   */
  private javax.inject.Provider<PatientCaseView2> provideRepositoryManagerProvider;
  private javax.inject.Provider<RxErrorHandler> errorHandlerProvider;
  private javax.inject.Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider;
  private javax.inject.Provider<com.jess.arms.integration.AppManager> appManagerProvider;
  private javax.inject.Provider<AddPatientCasePresenter> presenterProvider;

  private AddPatientCaseComponent2(AddPatientCaseModule addPatientCaseModule, com.jess.arms.di.component.AppComponent appComponent) {
    initialize(addPatientCaseModule, appComponent);
  }

  public static Builder builder() {
    return new Builder();
  }


  @SuppressWarnings("unchecked")
  private void initialize(final AddPatientCaseModule addPatientCaseModule, final com.jess.arms.di.component.AppComponent appComponent) {
    // The AppComponent-backed providers are assigned first because each factory call below is
    // handed these field values as they are when it runs; an earlier call would receive null.
    // These wrappers cache nothing, so every get asks the AppComponent again.
    this.repositoryManagerProvider = new AppManagerProvider(appComponent);
    this.gsonProvider = new GsonProvider(appComponent);
    this.applicationProvider = new ApplicationProvider(appComponent);
    // Built once per component through DoubleCheck.provider and shared afterwards.
    this.addPatientCaseModelProvider = dagger.internal.DoubleCheck.provider(AddPatientCaseModelFactory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    // Must follow addPatientCaseModelProvider, whose value it captures; the DoubleCheck wrapper
    // keeps one PatientCaseModel3 per component.
    this.patientCasePresenterProvider = dagger.internal.DoubleCheck.provider(AddPatientCaseFactory.create(addPatientCaseModule, addPatientCaseModelProvider));
    // Depends only on the module, but it still has to be assigned before the presenter factory
    // that consumes it.
    this.provideRepositoryManagerProvider = dagger.internal.DoubleCheck.provider(AddPatientCaseProviderFactory.create(addPatientCaseModule));
    this.errorHandlerProvider = new ErrorHandlerProvider(appComponent);
    this.imageLoaderProvider = new ExtraProvider(appComponent);
    this.appManagerProvider = new FragmentManagerProvider(appComponent);
    // Assigned last, once all six inputs exist; applicationProvider feeds both this factory and
    // the model factory. Because of DoubleCheck, injecting two activities with one component gives
    // both the same presenter object.
    this.presenterProvider = dagger.internal.DoubleCheck.provider(AddPatientCasePresenter_Factory.create(patientCasePresenterProvider, provideRepositoryManagerProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
  }

  @Override
  public void inject(AddPatientCaseActivity activity) {
    injectAddPatientCaseActivity(activity);
  }

  private AddPatientCaseActivity injectAddPatientCaseActivity(AddPatientCaseActivity instance) {
    // The first presenterProvider.get() creates the presenter; any later inject through this
    // component reuses that cached instance.
    com.jess.arms.base.BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    return instance;
  }

  /**
   * Supplies the AppManager by calling appComponent.appManager() on every get; like each nested
   * provider here, it keeps only the AppComponent reference.
   */
  private static class FragmentManagerProvider implements javax.inject.Provider<com.jess.arms.integration.AppManager> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    FragmentManagerProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.integration.AppManager get() {
      // checkNotNull throws a NullPointerException if the AppComponent returns null, so that
      // failure surfaces on get, not when the component is built.
      return dagger.internal.Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Supplies the ImageLoader from appComponent.imageLoader(); only the presenter factory uses it.
   */
  private static class ExtraProvider implements javax.inject.Provider<com.jess.arms.http.imageloader.ImageLoader> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    ExtraProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.http.imageloader.ImageLoader get() {
      return dagger.internal.Preconditions.checkNotNull(appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ErrorHandlerProvider implements javax.inject.Provider<RxErrorHandler> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    ErrorHandlerProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      return dagger.internal.Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Supplies the Application, which both the model factory and the presenter factory read.
   */
  private static class ApplicationProvider implements javax.inject.Provider<Application> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    ApplicationProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      return dagger.internal.Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class GsonProvider implements javax.inject.Provider<com.google.gson.Gson> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    GsonProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.google.gson.Gson get() {
      return dagger.internal.Preconditions.checkNotNull(appComponent.gson(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Supplies the IRepositoryManager from appComponent.repositoryManager(); it is the first input
   * of the model factory.
   */
  private static class AppManagerProvider implements javax.inject.Provider<com.jess.arms.integration.IRepositoryManager> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    AppManagerProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.integration.IRepositoryManager get() {
      return dagger.internal.Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Collects the two required inputs; each setter rejects null at once and returns this builder
   * for chaining.
   */
  public static final class Builder {
    private AddPatientCaseModule addPatientCaseModule;

    private com.jess.arms.di.component.AppComponent appComponent;

    private Builder() {
    }

    public Builder addPatientCaseModule(AddPatientCaseModule addPatientCaseModule) {
      this.addPatientCaseModule = dagger.internal.Preconditions.checkNotNull(addPatientCaseModule);
      return this;
    }

    public Builder appComponent(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = dagger.internal.Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * checkBuilderRequirement throws IllegalStateException for any input never set. The module is
     * checked first, so builder().appComponent(c).build() fails on AddPatientCaseModule. Every
     * call creates a new component with its own memoized model and presenter.
     */
    public AddPatientCaseComponent build() {
      dagger.internal.Preconditions.checkBuilderRequirement(addPatientCaseModule, AddPatientCaseModule.class);
      dagger.internal.Preconditions.checkBuilderRequirement(appComponent, com.jess.arms.di.component.AppComponent.class);
      return new AddPatientCaseComponent2(addPatientCaseModule, appComponent);
    }
  }
}
