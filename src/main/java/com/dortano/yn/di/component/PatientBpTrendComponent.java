/*
 * Assembles the presenter for PatientBpTrendFragment and injects it. A Builder must receive a
 * PatientBpTrendModule and an AppComponent before build(). The constructor's initialize then links
 * providers in steps: AppComponent accessors feed PatientBpTrendModel, the module derives the
 * BpIndicatorModel contract from that model and supplies the BpIndicatorView, and these together
 * with app-wide objects produce the presenter. Model, contracts and presenter are cached per
 * component instance; the app-wide objects are asked of the AppComponent on each use. inject sets
 * the presenter on the fragment via the base fragment's members injector.
 */
package com.dortano.yn.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.dortano.yn.di.module.PatientBpTrendFactory;
import com.dortano.yn.di.module.PatientBpTrendModule;
import com.dortano.yn.di.module.PatientBpTrendViewFactory;
import com.dortano.yn.contract.BpIndicatorModel;
import com.dortano.yn.contract.BpIndicatorView;
import com.dortano.yn.mvp.model.PatientBpTrendModel;
import com.dortano.yn.mvp.model.PatientBpTrendModelFactory;
import com.dortano.yn.mvp.presenter.PatientBpTrendPresenter;
import com.dortano.yn.mvp.presenter.PatientBpTrendPresenter_Factory;
import com.dortano.yn.mvp.ui.fragment.PatientBpTrendFragment;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class PatientBpTrendComponent implements PatientBpTrendComponent2 {
  /**
   * Each field is set once in initialize and then only read there or by
   * injectPatientBpTrendFragment.
   */
  private Provider<com.jess.arms.integration.IRepositoryManager> repositoryManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  private Provider<PatientBpTrendModel> modelProvider;

  private Provider<BpIndicatorModel> modelContractProvider;

  private Provider<BpIndicatorView> viewContractProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider;

  private Provider<com.jess.arms.integration.AppManager> appManagerProvider;

  private Provider<PatientBpTrendPresenter> presenterProvider;

  /**
   * Private, so construction goes through Builder.build() after both requirements are checked.
   */
  private PatientBpTrendComponent(
      PatientBpTrendModule patientBpTrendModuleParam, com.jess.arms.di.component.AppComponent appComponentParam) {
    initialize(patientBpTrendModuleParam, appComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Assignments follow dependency order because each create call copies in the current field
   * values. The presenter step must stay last, since it reads six earlier fields.
   */
  private void initialize(
      final PatientBpTrendModule patientBpTrendModuleParam,
      final com.jess.arms.di.component.AppComponent appComponentParam) {
    this.repositoryManagerProvider = new AppManagerProvider(appComponentParam);

    this.gsonProvider = new GsonProvider(appComponentParam);

    this.applicationProvider = new ApplicationProvider(appComponentParam);

    // Lazy and cached: the first get() builds the model from the three app-level providers, and
    // DoubleCheck hands back that instance on every later get().
    this.modelProvider =
        DoubleCheck.provider(
            PatientBpTrendModelFactory.create(
                this.repositoryManagerProvider, this.gsonProvider, this.applicationProvider));

    // Built on the cached model provider, so the BpIndicatorModel contract always wraps this
    // component's single model.
    this.modelContractProvider =
        DoubleCheck.provider(
            PatientBpTrendFactory.create(patientBpTrendModuleParam, this.modelProvider));

    // The BpIndicatorView contract comes from the module alone.
    this.viewContractProvider =
        DoubleCheck.provider(PatientBpTrendViewFactory.create(patientBpTrendModuleParam));

    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponentParam);

    this.imageLoaderProvider = new ImageLoaderProvider(appComponentParam);

    this.appManagerProvider = new CacheFactoryProvider(appComponentParam);

    // The presenter factory receives the two contracts, the shared applicationProvider and three
    // more AppComponent adapters, in this order.
    this.presenterProvider =
        DoubleCheck.provider(
            PatientBpTrendPresenter_Factory.create(
                this.modelContractProvider,
                this.viewContractProvider,
                this.rxErrorHandlerProvider,
                this.applicationProvider,
                this.imageLoaderProvider,
                this.appManagerProvider));
  }

  @Override
  public void inject(PatientBpTrendFragment patientBpTrendFragment) {
    injectPatientBpTrendFragment(patientBpTrendFragment);
  }

  private PatientBpTrendFragment injectPatientBpTrendFragment(PatientBpTrendFragment instance) {
    // The presenter comes from a cached provider. Two fragments injected by one component would
    // therefore share one presenter.
    com.jess.arms.base.BaseFragment_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    return instance;
  }

  /**
   * Gathers the two required inputs. Each setter throws NullPointerException on null.
   */
  public static final class Builder {
    private PatientBpTrendModule patientBpTrendModule;

    private com.jess.arms.di.component.AppComponent appComponent;

    private Builder() {}

    public Builder patientBpTrendModule(PatientBpTrendModule patientBpTrendModule) {
      this.patientBpTrendModule = Preconditions.checkNotNull(patientBpTrendModule);
      return this;
    }

    public Builder appComponent(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public PatientBpTrendComponent2 build() {
      // Throws IllegalStateException for any input whose setter was never called, for example
      // PatientBpTrendModule when only appComponent(...) was set.
      Preconditions.checkBuilderRequirement(patientBpTrendModule, PatientBpTrendModule.class);
      Preconditions.checkBuilderRequirement(appComponent, com.jess.arms.di.component.AppComponent.class);
      return new PatientBpTrendComponent(patientBpTrendModule, appComponent);
    }
  }

  /**
   * Calls appComponent.repositoryManager() on each get() and keeps nothing.
   */
  private static class AppManagerProvider implements Provider<com.jess.arms.integration.IRepositoryManager> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    AppManagerProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.integration.IRepositoryManager get() {
      // A null from the AppComponent becomes a NullPointerException with this message at the first
      // request.
      return Preconditions.checkNotNull(
          appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Returns appComponent.gson() fresh on each call, null-checked like the rest.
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
   * Fetches the RxErrorHandler from the AppComponent whenever the presenter factory asks.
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
   * Provides appComponent.appManager() to the presenter, uncached and null-checked.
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
