/*
 * Assembles PatientBloodTrendFragment's presenter from a PatientBloodTrendModule and the
 * AppComponent. The builder gathers both inputs and build() rejects a missing one. initialize()
 * wires adapter providers that read AppComponent services with a null check, and a cached
 * PatientBloodTrendModel built from three of them. The module's BloodTrendModel contract over that
 * model and the module's BloodTrendView complete the chain, which ends in one cached presenter.
 * Construction only links providers; the objects appear on the first inject().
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
import com.dortano.yn.contract.BloodTrendModel;
import com.dortano.yn.contract.BloodTrendView;
import com.dortano.yn.di.module.PatientBloodTrendFactory;
import com.dortano.yn.di.module.PatientBloodTrendViewFactory;
import com.dortano.yn.di.module.PatientBloodTrendModule;
import com.dortano.yn.mvp.model.PatientBloodTrendModel;
import com.dortano.yn.mvp.model.PatientBloodTrendModel_Factory;
import com.dortano.yn.mvp.presenter.PatientBloodTrendPresenter;
import com.dortano.yn.mvp.presenter.PatientBloodTrendPresenterFactory;
import com.dortano.yn.mvp.ui.fragment.PatientBloodTrendFragment;

import dagger.internal.DoubleCheck;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Dagger component for PatientBloodTrendFragment: one model and one presenter per component.
 */
public final class DaggerPatientBloodTrendComponent implements PatientBloodTrendComponent {
  /**
   * The adapter providers delegate to the AppComponent on every get(); caching applies only to the
   * model, contract, view and presenter providers.
   */
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<Gson> gsonProvider;

  /**
   * Used twice: once as a model input and once as a presenter input.
   */
  private Provider<Application> applicationProvider;

  /**
   * Cached so the module factory always gets the same PatientBloodTrendModel within this
   * component.
   */
  private Provider<PatientBloodTrendModel> modelProvider;

  private Provider<BloodTrendModel> provideModelProvider;

  private Provider<BloodTrendView> provideViewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  private Provider<PatientBloodTrendPresenter> presenterProvider;

  private DaggerPatientBloodTrendComponent(PatientBloodTrendModule module, AppComponent appComponent) {
    initialize(module, appComponent);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Each provider field must be assigned before a later line hands it to a factory, since the
   * factories store the provider objects. Placing the model line before the adapter lines would
   * pass null.
   */
  private void initialize(final PatientBloodTrendModule module, final AppComponent appComponent) {
    this.repositoryManagerProvider = new RepositoryManagerProvider(appComponent);
    this.gsonProvider = new GsonProvider(appComponent);
    this.applicationProvider = new ApplicationProvider(appComponent);
    this.modelProvider =
        DoubleCheck.provider(
            PatientBloodTrendModel_Factory.create(
                repositoryManagerProvider, gsonProvider, applicationProvider));
    // The presenter receives the BloodTrendModel the module returns for the cached model, computed
    // once per component.
    this.provideModelProvider = DoubleCheck.provider(PatientBloodTrendFactory.create(module, modelProvider));
    // The view is taken from the module only; the first object returned is kept.
    this.provideViewProvider = DoubleCheck.provider(PatientBloodTrendViewFactory.create(module));
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponent);
    this.imageLoaderProvider = new ImageLoaderProvider(appComponent);
    this.appManagerProvider = new AppManagerProvider(appComponent);
    // On the first get(), the presenter is built from the six providers and then stored; every
    // later get() returns that instance.
    this.presenterProvider =
        DoubleCheck.provider(
            PatientBloodTrendPresenterFactory.create(
                provideModelProvider,
                provideViewProvider,
                rxErrorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider));
  }

  @Override
  public void inject(PatientBloodTrendFragment fragment) {
    // Uses the fragment base's members injector; every fragment injected by this component gets
    // the same presenter.
    BaseFragment_MembersInjector.injectMPresenter(fragment, presenterProvider.get());
  }

  public static final class Builder {
    private PatientBloodTrendModule patientBloodTrendModule;

    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * Throws an exception naming the class when a setter was skipped; building twice from one
     * builder yields two independent components.
     */
    public PatientBloodTrendComponent build() {
      checkBuilderRequirement(patientBloodTrendModule, PatientBloodTrendModule.class);
      checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerPatientBloodTrendComponent(patientBloodTrendModule, appComponent);
    }

    public Builder patientBloodTrendModule(PatientBloodTrendModule patientBloodTrendModule) {
      // Rejects null immediately; the last call wins.
      this.patientBloodTrendModule = checkNotNull(patientBloodTrendModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Adapts the AppComponent's repository manager to a Provider. Each get() queries the component
   * afresh and throws NullPointerException with the message shown on a null result.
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
   * Same pattern for Gson, which is needed only by the model.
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
   * Same pattern for the Application, which is shared by the model and the presenter.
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
   * Same pattern for the RxErrorHandler, which goes only to the presenter.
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
   * Same pattern for the ImageLoader, which goes only to the presenter.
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
   * Same pattern for the AppManager, which goes only to the presenter.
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
