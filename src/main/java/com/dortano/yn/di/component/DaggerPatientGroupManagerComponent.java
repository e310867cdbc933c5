/*
 * Assembles the dependencies for PatientGroupManagerActivity. The builder takes an AppComponent
 * and a BaseCommonView. From these, initialize creates adapter providers over the AppComponent, a
 * provider for the view, and single-instance providers for the model and the presenter. inject
 * sets the activity's presenter field from the presenter provider. The model is lower-case
 * patientGroupManagerModel while its factory is PatientGroupManagerModelFactory. Creation is lazy:
 * nothing beyond providers exists until the first inject.
 */
package com.dortano.yn.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.dortano.yn.contract.BaseCommonView;
import com.dortano.yn.mvp.model.patientGroupManagerModel;
import com.dortano.yn.mvp.presenter.PatientGroupManagerPresenter;
import com.dortano.yn.mvp.ui.activity.PatientGroupManagerActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerPatientGroupManagerComponent implements PatientGroupManagerComponent {
  /**
   * One model per component: DoubleCheck stores the first instance the factory returns.
   */
  private Provider<patientGroupManagerModel> patientGroupManagerModelProvider;
  /**
   * Holds the BaseCommonView from the builder; the presenter factory takes it as its second
   * argument.
   */
  private Provider<BaseCommonView> moduleProvider;
  private Provider<Gson> gsonProvider;
  private Provider<Application> applicationProvider;
  private Provider<ImageLoader> imageLoaderProvider;
  private Provider<AppManager> appManagerProvider;
  private Provider<IRepositoryManager> repositoryManagerProvider;
  private Provider<RxErrorHandler> rxErrorHandlerProvider;
  /**
   * DoubleCheck-wrapped, so the presenter is built on the first inject and reused after that.
   */
  private Provider<PatientGroupManagerPresenter> patientGroupManagerPresenterProvider;

  private DaggerPatientGroupManagerComponent(AppComponent appComponentParam,
      BaseCommonView moduleParam) {

    // The AppComponent and view are used only during initialize; afterwards the component keeps
    // only the providers built from them.
    initialize(appComponentParam,moduleParam);
  }

  public static PatientGroupManagerComponent.Builder builder() {
    return new ComponentBuilder();
  }

  /**
   * Assignments run top to bottom, and each factory call reads fields that must already be set, so
   * moving the model or presenter line upward would hand a factory a null provider.
   */
  private void initialize(final AppComponent appComponentParam,final BaseCommonView moduleParam) {

    this.repositoryManagerProvider = new CacheProvider(appComponentParam);


    this.gsonProvider = new GsonProvider(appComponentParam);


    this.applicationProvider = new ApplicationProvider(appComponentParam);


    // Built from the IRepositoryManager, Gson and Application providers, so those three must be assigned above.
    // The factory class name starts with a capital letter while the model type it yields is
    // written in lower case.
    this.patientGroupManagerModelProvider =
        DoubleCheck.provider(
            com.dortano.yn.mvp.model.PatientGroupManagerModelFactory.create(
                repositoryManagerProvider, gsonProvider, applicationProvider));


    // Returns the same BaseCommonView on every get; no copy or new view is made.
    this.moduleProvider = dagger.internal.InstanceFactory.create(moduleParam);


    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponentParam);


    this.imageLoaderProvider = new ImageLoaderProvider(appComponentParam);


    this.appManagerProvider = new AppManagerProvider(appComponentParam);


    // The method reference reads patientGroupManagerModelProvider when this line runs and would
    // throw NullPointerException if it were still unset. Its get forwards to the DoubleCheck
    // wrapper, so the presenter sees one model.
    this.patientGroupManagerPresenterProvider =
        DoubleCheck.provider(
            com.dortano.yn.mvp.presenter.PatientGroupManagerPresenterFactory.create(
                patientGroupManagerModelProvider::get,
                moduleProvider,
                rxErrorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider));
  }

  @Override
  public void inject(PatientGroupManagerActivity patientGroupManagerActivity) {
    injectPatientGroupManagerActivity(patientGroupManagerActivity);
  }

  private PatientGroupManagerActivity injectPatientGroupManagerActivity(
      PatientGroupManagerActivity instance) {
    // The activity's presenter field is filled from the cached provider; the first call here also
    // creates the model.
    BaseActivity_MembersInjector.injectMPresenter(
        instance,
        patientGroupManagerPresenterProvider.get());

    // The returned instance is not used by inject.
    return instance;
  }

  private static final class ComponentBuilder implements PatientGroupManagerComponent.Builder {
    private AppComponent appComponent;

    private BaseCommonView module;

    @Override
    public PatientGroupManagerComponent build() {
      // Missing inputs raise IllegalStateException, and the view is checked before the
      // AppComponent.
      Preconditions.checkBuilderRequirement(module, BaseCommonView.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerPatientGroupManagerComponent(appComponent,module);
    }

    @Override
    public ComponentBuilder appComponent(AppComponent appComponent) {
      // Null is refused here, so build only has to check whether the setter was called.
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public ComponentBuilder module(BaseCommonView module) {
      // Null is refused, and calling the setter again overwrites the earlier view.
      this.module = Preconditions.checkNotNull(module);
      return this;
    }
  }

  private static class AppManagerProvider implements Provider<AppManager> {
    private final AppComponent appComponent;

    AppManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public AppManager get() {
      // The AppComponent is queried afresh on each get, and a null answer fails with the message
      // shown.
      return Preconditions.checkNotNull(
          appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ImageLoaderProvider implements Provider<ImageLoader> {
    private final AppComponent appComponent;

    ImageLoaderProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ImageLoader get() {
      // Pass-through to the AppComponent's image loader with a null check.
      return Preconditions.checkNotNull(
          appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class RxErrorHandlerProvider implements Provider<RxErrorHandler> {
    private final AppComponent appComponent;

    RxErrorHandlerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      // Pass-through to the AppComponent's error handler; it fails rather than handing the
      // presenter null.
      return Preconditions.checkNotNull(
          appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ApplicationProvider implements Provider<Application> {
    private final AppComponent appComponent;

    ApplicationProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      // One Application provider serves both the model and presenter factories.
      return Preconditions.checkNotNull(
          appComponent.application(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class GsonProvider implements Provider<Gson> {
    private final AppComponent appComponent;

    GsonProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Gson get() {
      // Only the model factory takes this Gson provider.
      return Preconditions.checkNotNull(
          appComponent.gson(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class CacheProvider implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    CacheProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      // CacheProvider hands the AppComponent's repository manager to the model factory, failing on
      // null.
      return Preconditions.checkNotNull(
          appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
