/*
 * Builds the presenter for PatientBloodRecordFragment. The Builder takes a
 * PatientBloodRecordModule and an AppComponent, and initialize wires all providers once. The model
 * is made from AppComponent services, passed through a module method to give viewProvider, and a
 * second module method gives moduleProvider. Those two, plus the error handler, Application, image
 * loader and app manager, feed the presenter factory. Every object except the AppComponent
 * services sits behind DoubleCheck, so it is created once per component instance, on the first
 * inject call.
 */
package com.dortano.yn.di.component;

import static dagger.internal.Preconditions.checkBuilderRequirement;
import static dagger.internal.Preconditions.checkNotNull;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.base.BaseFragment_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.dortano.yn.contract.BloodModel;
import com.dortano.yn.contract.BloodView;
import com.dortano.yn.di.module.PatientBloodRecordModule;
import com.dortano.yn.di.module.PatientBloodRecordViewFactory;
import com.dortano.yn.mvp.model.PatientBloodRecordModel;
import com.dortano.yn.mvp.model.PatientBloodRecordModelFactory;
import com.dortano.yn.mvp.presenter.PatientBloodRecordPresenter;
import com.dortano.yn.mvp.presenter.PatientBloodRecordPresenterFactory;
import com.dortano.yn.mvp.ui.fragment.PatientBloodRecordFragment;

import dagger.internal.DoubleCheck;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * @Description 血糖记录Component
 */
public final class DaggerPatientBloodRecordComponent implements PatientBloodRecordComponent {
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  /**
   * Built lazily from the repository manager, Gson and Application, and cached, so one model
   * serves every injection through this component.
   */
  private Provider<PatientBloodRecordModel> modelProvider;

  /**
   * Holds the BloodModel returned by the module; it is what carries the model into the presenter,
   * since modelProvider itself is not given to the presenter factory.
   */
  private Provider<BloodModel> viewProvider;

  /**
   * Holds the BloodView that the module supplies without any model input.
   */
  private Provider<BloodView> moduleProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  private Provider<PatientBloodRecordPresenter> presenterProvider;

  private DaggerPatientBloodRecordComponent(
      PatientBloodRecordModule patientBloodRecordModule, AppComponent appComponent) {
    initialize(patientBloodRecordModule, appComponent);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Fields are assigned in dependency order because each factory takes the provider objects as
   * they are at that moment. modelProvider must precede viewProvider, and every input must precede
   * presenterProvider, or a null reaches the factory.
   */
  private void initialize(
      final PatientBloodRecordModule patientBloodRecordModule, final AppComponent appComponent) {
    this.repositoryManagerProvider = new CacheProvider(appComponent);
    this.gsonProvider = new GsonProvider(appComponent);
    this.applicationProvider = new ApplicationProvider(appComponent);
    this.modelProvider =
        DoubleCheck.provider(
            PatientBloodRecordModelFactory.create(
                repositoryManagerProvider, gsonProvider, applicationProvider));
    // Fully qualified because the simple name PatientBloodRecordModelFactory is already imported
    // for the mvp.model class used just above. This one, from di.module, takes the module plus
    // modelProvider.
    this.viewProvider =
        DoubleCheck.provider(
            com.dortano.yn.di.module.PatientBloodRecordModelFactory.create(
                patientBloodRecordModule, modelProvider));
    this.moduleProvider = DoubleCheck.provider(PatientBloodRecordViewFactory.create(patientBloodRecordModule));
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponent);
    this.appManagerProvider = new AppManagerProvider(appComponent);
    this.imageLoaderProvider = new ImageLoaderProvider(appComponent);
    // viewProvider (BloodModel) goes first and moduleProvider (BloodView) second, followed by the
    // four AppComponent-backed providers.
    this.presenterProvider =
        DoubleCheck.provider(
            PatientBloodRecordPresenterFactory.create(
                viewProvider,
                moduleProvider,
                rxErrorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider));
  }

  @Override
  public void inject(PatientBloodRecordFragment fragment) {
    injectPatientBloodRecordFragment(fragment);
  }

  private PatientBloodRecordFragment injectPatientBloodRecordFragment(
      PatientBloodRecordFragment instance) {
    // The first get() triggers construction of the presenter, model and module outputs. Injecting
    // a second fragment through the same component hands it that same presenter.
    BaseFragment_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    return instance;
  }

  /**
   * Only builder() can create one, through the private constructor. A setter given null throws
   * NullPointerException right away, and a repeated setter call replaces the earlier value.
   */
  public static final class Builder {
    private PatientBloodRecordModule patientBloodRecordModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public PatientBloodRecordComponent build() {
      // Checked in this order, so if both are unset, the IllegalStateException reports
      // PatientBloodRecordModule.
      checkBuilderRequirement(patientBloodRecordModule, PatientBloodRecordModule.class);
      checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerPatientBloodRecordComponent(patientBloodRecordModule, appComponent);
    }

    public Builder patientBloodRecordModule(PatientBloodRecordModule patientBloodRecordModule) {
      this.patientBloodRecordModule = checkNotNull(patientBloodRecordModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Each AppComponent adapter here and below re-reads the AppComponent on every get() without
   * caching. A null result is turned into a NullPointerException carrying the shown message.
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
   * Feeds the IRepositoryManager as the first argument of the model factory.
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
