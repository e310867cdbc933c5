/*
 * Builds the presenter for TreatRerocdFragment from an app-wide AppComponent and a
 * PatientCasesView, then injects it. Callers take a Builder from builder(), set both inputs, and
 * call build, whose private constructor runs initialize once to create the providers. Adapter
 * providers pass each get() on to one AppComponent method. DoubleCheck memoizes the model and
 * presenter providers, so one component creates one of each. inject hands that presenter to
 * BaseFragment_MembersInjector to set the fragment's mPresenter.
 */
package com.dortano.yn.di.component;

import android.app.Application;

import com.dortano.yn.contract.PatientCasesView;
import com.dortano.yn.mvp.model.TreatRerocdModel;
import com.dortano.yn.mvp.model.TreatRerocdModelFactory;
import com.dortano.yn.mvp.presenter.TreatRerocdPresenter;
import com.dortano.yn.mvp.presenter.TreatRerocdPresenter_Factory;
import com.dortano.yn.mvp.ui.fragment.TreatRerocdFragment;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class TreatRecordComponentImpl implements TreatRecordComponent {
  private javax.inject.Provider<com.jess.arms.integration.IRepositoryManager> repositoryManagerProvider;

  private javax.inject.Provider<com.google.gson.Gson> gsonProvider;

  private javax.inject.Provider<Application> applicationProvider;

  /**
   * The first get() runs the model factory via DoubleCheck, and the same model is returned
   * afterwards.
   */
  private javax.inject.Provider<TreatRerocdModel> modelProvider;

  /**
   * Wraps the PatientCasesView given to the Builder; get() returns that object on every call.
   */
  private javax.inject.Provider<PatientCasesView> module;

  private javax.inject.Provider<RxErrorHandler> errorHandlerProvider;

  private javax.inject.Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider;

  private javax.inject.Provider<com.jess.arms.integration.AppManager> appManagerProvider;

  /**
   * Memoized, so each inject call on this component receives the same presenter.
   */
  private javax.inject.Provider<TreatRerocdPresenter> presenterProvider;

  /**
   * Invoked only by Builder.build, after both inputs were checked for null.
   */
  private TreatRecordComponentImpl(com.jess.arms.di.component.AppComponent appComponentParam,
      PatientCasesView moduleParam) {

    initialize(appComponentParam, moduleParam);
  }

  /**
   * Returns a new Builder each time, with neither input set.
   */
  public static TreatRecordComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Assignments follow dependency order, since each create call takes the provider values present
   * at that moment. A provider assigned after its use would be passed as null, or the method
   * reference would throw. The adapters call the AppComponent only inside get().
   */
  @SuppressWarnings("unchecked")
  private void initialize(final com.jess.arms.di.component.AppComponent appComponentParam,
      final PatientCasesView moduleParam) {
    this.repositoryManagerProvider = new ComponentHProvider(appComponentParam);
    this.gsonProvider = new GsonProvider(appComponentParam);
    this.applicationProvider = new ApplicationProvider(appComponentParam);
    // The model is created from the repositoryManager(), gson() and application() outputs only. The view is not an input to it.
    this.modelProvider = dagger.internal.DoubleCheck.provider(TreatRerocdModelFactory.create(
        repositoryManagerProvider, gsonProvider, applicationProvider));
    // Safe from null here because the Builder rejected a null view.
    this.module = dagger.internal.InstanceFactory.create(moduleParam);
    this.errorHandlerProvider = new ErrorHandlerProvider(appComponentParam);
    this.imageLoaderProvider = new ComponentDProvider(appComponentParam);
    this.appManagerProvider = new ComponentFProvider(appComponentParam);
    // modelProvider::get is evaluated now and throws NullPointerException if modelProvider is
    // still unassigned. It produces a new Provider that delegates to the memoized model provider,
    // so the presenter receives the single cached model.
    this.presenterProvider = dagger.internal.DoubleCheck.provider(TreatRerocdPresenter_Factory.create(
        modelProvider::get, module, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
  }

  /**
   * Delegates to injectFragment and drops the fragment it returns.
   */
  @Override
  public void inject(TreatRerocdFragment fragment) {
    injectFragment(fragment);
  }

  /**
   * The first presenterProvider.get() runs the presenter factory, and later calls, even for
   * another fragment instance, return that presenter. The fragment passed in is returned.
   */
  private TreatRerocdFragment injectFragment(TreatRerocdFragment instance) {
    com.jess.arms.base.BaseFragment_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    return instance;
  }

  /**
   * Holds both inputs until build. The setters work in any order, and calling one again overwrites
   * its earlier value.
   */
  private static final class Builder implements TreatRecordComponent.Builder {
    private PatientCasesView module;

    private com.jess.arms.di.component.AppComponent appComponent;

    @Override
    public TreatRecordComponent build() {
      // checkBuilderRequirement throws IllegalStateException for any input never set. The view is
      // checked first and is reported when both are missing.
      dagger.internal.Preconditions.checkBuilderRequirement(module, PatientCasesView.class);
      dagger.internal.Preconditions.checkBuilderRequirement(appComponent, com.jess.arms.di.component.AppComponent.class);
      return new TreatRecordComponentImpl(appComponent, module);
    }

    @Override
    public Builder module(PatientCasesView module) {
      // Null is rejected here with NullPointerException rather than stored.
      this.module = dagger.internal.Preconditions.checkNotNull(module);
      return this;
    }

    @Override
    public Builder appComponent(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = dagger.internal.Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Each adapter class below keeps only the AppComponent and calls one of its methods on every
   * get(), without caching.
   */
  private static class ComponentHProvider implements javax.inject.Provider<com.jess.arms.integration.IRepositoryManager> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    ComponentHProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.integration.IRepositoryManager get() {
      // A null from repositoryManager() is passed to Preconditions.checkNotNull along with the non-@Nullable message instead of
      // being returned directly.
      return dagger.internal.Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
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
   * Used by both the model factory and the presenter factory.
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
   * Only the presenter factory uses this image loader adapter and the app manager adapter below.
   */
  private static class ComponentDProvider implements javax.inject.Provider<com.jess.arms.http.imageloader.ImageLoader> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    ComponentDProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.http.imageloader.ImageLoader get() {
      return dagger.internal.Preconditions.checkNotNull(appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ComponentFProvider implements javax.inject.Provider<com.jess.arms.integration.AppManager> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    ComponentFProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.integration.AppManager get() {
      return dagger.internal.Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
