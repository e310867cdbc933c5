/*
 * Assembles PatientBloodTableFragment's presenter from a PatientBloodTableModule and the
 * AppComponent. The builder collects both and build() checks them. initialize() then creates one
 * provider per dependency: small adapter classes read services from the AppComponent and reject a
 * null result. The PatientBloodTableModel is built from three of these adapters, and the module
 * turns it into the BloodTableModel2 contract and also supplies the view. Everything feeds one
 * cached presenter. Only providers are linked during construction; objects are made when inject()
 * first reads the presenter.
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
import com.dortano.yn.contract.BloodTableModel2;
import com.dortano.yn.contract.BloodTableView2;
import com.dortano.yn.di.module.PatientBloodTableModelFactory;
import com.dortano.yn.di.module.PatientBloodTableViewFactory;
import com.dortano.yn.di.module.PatientBloodTableModule;
import com.dortano.yn.mvp.model.PatientBloodTableModel;
import com.dortano.yn.mvp.model.PatientBloodTableModel_Factory;
import com.dortano.yn.mvp.presenter.PatientBloodTablePresenter;
import com.dortano.yn.mvp.presenter.PatientBloodTablePresenterFactory;
import com.dortano.yn.mvp.ui.fragment.PatientBloodTableFragment;

import dagger.internal.DoubleCheck;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Dagger component for PatientBloodTableFragment: one model and one presenter per component.
 */
public final class DaggerPatientBloodTableComponent implements PatientBloodTableComponent {
  /**
   * The adapter providers ask the AppComponent on every get(); only the model, contract, view and
   * presenter providers are cached.
   */
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<Gson> gsonProvider;

  /**
   * Shared by the model factory and the presenter factory, so both receive the Application through
   * the same null check.
   */
  private Provider<Application> applicationProvider;

  /**
   * Wrapped in DoubleCheck, so the module's contract factory always receives one model instance
   * within this component.
   */
  private Provider<PatientBloodTableModel> modelProvider;

  private Provider<BloodTableModel2> provideModelProvider;

  private Provider<BloodTableView2> provideViewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  private Provider<PatientBloodTablePresenter> presenterProvider;

  private DaggerPatientBloodTableComponent(PatientBloodTableModule module, AppComponent appComponent) {
    initialize(module, appComponent);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters: the factories keep the provider objects handed to them, so each field must be
   * assigned before a later line passes it on. Moving the model line above the three adapter lines
   * would pass it null providers.
   */
  private void initialize(final PatientBloodTableModule module, final AppComponent appComponent) {
    this.repositoryManagerProvider = new RepositoryManagerProvider(appComponent);
    this.gsonProvider = new GsonProvider(appComponent);
    this.applicationProvider = new ApplicationProvider(appComponent);
    this.modelProvider =
        DoubleCheck.provider(
            PatientBloodTableModel_Factory.create(
                repositoryManagerProvider, gsonProvider, applicationProvider));
    // The presenter sees the BloodTableModel2 the module returns for the model, and the module is
    // asked only once per component.
    this.provideModelProvider = DoubleCheck.provider(PatientBloodTableModelFactory.create(module, modelProvider));
    // The view comes from the module alone; DoubleCheck keeps the first object returned.
    this.provideViewProvider = DoubleCheck.provider(PatientBloodTableViewFactory.create(module));
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponent);
    this.imageLoaderProvider = new ImageLoaderProvider(appComponent);
    this.appManagerProvider = new AppManagerProvider(appComponent);
    // The first get() runs the factory with all six providers and keeps the presenter; later gets
    // return it unchanged.
    this.presenterProvider =
        DoubleCheck.provider(
            PatientBloodTablePresenterFactory.create(
                provideModelProvider,
                provideViewProvider,
                rxErrorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider));
  }

  @Override
  public void inject(PatientBloodTableFragment fragment) {
    // Injects through the fragment base's members injector; two fragments injected by one
    // component receive the same presenter.
    BaseFragment_MembersInjector.injectMPresenter(fragment, presenterProvider.get());
  }

  public static final class Builder {
    private PatientBloodTableModule patientBloodTableModule;

    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * Throws an exception naming the class if either setter was never called. Calling build()
     * again gives a new component with separate caches.
     */
    public PatientBloodTableComponent build() {
      checkBuilderRequirement(patientBloodTableModule, PatientBloodTableModule.class);
      checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerPatientBloodTableComponent(patientBloodTableModule, appComponent);
    }

    public Builder patientBloodTableModule(PatientBloodTableModule patientBloodTableModule) {
      // Null throws at once; a second call replaces the earlier module.
      this.patientBloodTableModule = checkNotNull(patientBloodTableModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Adapts the AppComponent's repository manager to a Provider. get() asks the component each time
   * and throws NullPointerException with the message below if the result is null.
   */
  private static class RepositoryManagerProvider implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    RepositoryManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      return checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Same pattern for Gson, which is read on each get() and null-checked; only the model uses it.
   */
  private static class GsonProvider implements Provider<Gson> {
    private final AppComponent appComponent;

    GsonProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Gson get() {
      return checkNotNull(appComponent.gson(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Same pattern for the Application, which is used by both the model and the presenter.
   */
  private static class ApplicationProvider implements Provider<Application> {
    private final AppComponent appComponent;

    ApplicationProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      return checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Same pattern for the RxErrorHandler, which is passed only to the presenter.
   */
  private static class RxErrorHandlerProvider implements Provider<RxErrorHandler> {
    private final AppComponent appComponent;

    RxErrorHandlerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      return checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Same pattern for the ImageLoader, which is passed only to the presenter.
   */
  private static class ImageLoaderProvider implements Provider<ImageLoader> {
    private final AppComponent appComponent;

    ImageLoaderProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ImageLoader get() {
      return checkNotNull(appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Same pattern for the AppManager, which is the last presenter argument.
   */
  private static class AppManagerProvider implements Provider<AppManager> {
    private final AppComponent appComponent;

    AppManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public AppManager get() {
      return checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
