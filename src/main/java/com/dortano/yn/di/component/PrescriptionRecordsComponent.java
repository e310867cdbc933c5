/*
 * Gives a PrescriptionRecordsActivity its presenter, built from a PrescriptionRecordsModule and an
 * AppComponent. builder() returns a Builder; both values must be set before build(), which
 * validates them and runs initialize once through the private constructor. initialize wraps
 * AppComponent getters in forwarding providers and memoizes a model on them. It gets a
 * PrescriptionRecordsApi from the module plus the model, and a PrescriptionRecordsView from the
 * module alone, then memoizes the presenter on those. One component instance gives every activity
 * it injects the same presenter.
 */
package com.dortano.yn.di.component;

import android.app.Application;

import com.dortano.yn.contract.PrescriptionRecordsApi;
import com.dortano.yn.contract.PrescriptionRecordsView;
import com.dortano.yn.di.module.PrescriptionRecordsModule;
import com.dortano.yn.di.module.PrescriptionRecordsModuleModelFactory;
import com.dortano.yn.di.module.ServiceFactory;
import com.dortano.yn.mvp.model.PrescriptionRecordsModel;
import com.dortano.yn.mvp.model.PrescriptionRecordsModelFactory;
import com.dortano.yn.mvp.presenter.PrescriptionRecordsPresenter;
import com.dortano.yn.mvp.presenter.PrescriptionRecordsPresenterFactory;
import com.dortano.yn.mvp.ui.activity.PrescriptionRecordsActivity;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class PrescriptionRecordsComponent implements PrescriptionRecordsComponent2 {
  private javax.inject.Provider<com.jess.arms.integration.IRepositoryManager> repositoryManagerProvider;

  private javax.inject.Provider<com.google.gson.Gson> gsonProvider;

  private javax.inject.Provider<Application> applicationProvider;

  /**
   * Memoized model, reached by the presenter only through prescriptionModule.
   */
  private javax.inject.Provider<PrescriptionRecordsModel> prescriptionRecordsModelProvider;

  /**
   * Holds the PrescriptionRecordsApi built from the module and model; the module object itself
   * lives only in Builder.module and the initialize parameter.
   */
  private javax.inject.Provider<PrescriptionRecordsApi> prescriptionModule;

  /**
   * Holds the view taken from the module; memoized, so the presenter's view is fixed per
   * component.
   */
  private javax.inject.Provider<PrescriptionRecordsView> recordsModule;

  private javax.inject.Provider<RxErrorHandler> rxErrorHandlerProvider;

  private javax.inject.Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider;

  private javax.inject.Provider<com.jess.arms.integration.AppManager> appManagerProvider;

  private javax.inject.Provider<PrescriptionRecordsPresenter> presenterProvider;

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Every create call receives a field's current value, so each provider is assigned above any
   * line that passes it on; reordering could hand a factory null.
   */
  private void initialize(final PrescriptionRecordsModule moduleParam, final com.jess.arms.di.component.AppComponent appComponent) {
    this.repositoryManagerProvider = new CacheProvider(appComponent);
    this.gsonProvider = new GsonProvider(appComponent);
    this.applicationProvider = new ApplicationProvider(appComponent);
    this.prescriptionRecordsModelProvider = dagger.internal.DoubleCheck.provider(PrescriptionRecordsModelFactory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    // Takes the module and the memoized model, so it must follow the model line.
    this.prescriptionModule = dagger.internal.DoubleCheck.provider(PrescriptionRecordsModuleModelFactory.create(moduleParam, prescriptionRecordsModelProvider));
    // Needs only the module; ServiceFactory yields the PrescriptionRecordsView.
    this.recordsModule = dagger.internal.DoubleCheck.provider(ServiceFactory.create(moduleParam));
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponent);
    this.imageLoaderProvider = new ImageLoaderProvider(appComponent);
    this.appManagerProvider = new AppManagerProvider(appComponent);
    // The first get() builds the presenter from the Api, the view and four AppComponent services;
    // later calls return the same instance.
    this.presenterProvider = dagger.internal.DoubleCheck.provider(PrescriptionRecordsPresenterFactory.create(prescriptionModule, recordsModule, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
  }

  /**
   * The only place presenterProvider.get() runs, so a null from any AppComponent getter surfaces
   * here as a NullPointerException, not in build().
   */
  private PrescriptionRecordsActivity injectActivity(PrescriptionRecordsActivity instance) {
    com.jess.arms.base.BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    return instance;
  }

  @Override
  public void inject(PrescriptionRecordsActivity activity) {
    injectActivity(activity);
  }

  private PrescriptionRecordsComponent(PrescriptionRecordsModule moduleParam, com.jess.arms.di.component.AppComponent appComponent) {

    initialize(moduleParam, appComponent);
  }

  /**
   * Reachable only through builder(); fields start null, each setter rejects null with
   * NullPointerException, and a repeated call replaces the earlier value.
   */
  public static final class Builder {
    private PrescriptionRecordsModule module;

    private com.jess.arms.di.component.AppComponent appComponent;

    public Builder prescriptionRecordsModule(PrescriptionRecordsModule module) {
      this.module = dagger.internal.Preconditions.checkNotNull(module);
      return this;
    }

    public Builder appComponent(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = dagger.internal.Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * The module is checked before the AppComponent; either one never set causes
     * IllegalStateException. Returns the interface type.
     */
    public PrescriptionRecordsComponent2 build() {
      dagger.internal.Preconditions.checkBuilderRequirement(module, PrescriptionRecordsModule.class);
      dagger.internal.Preconditions.checkBuilderRequirement(appComponent, com.jess.arms.di.component.AppComponent.class);
      return new PrescriptionRecordsComponent(module, appComponent);
    }

    private Builder() {}
  }

  /**
   * Forwarding provider: every get() calls appComponent.appManager() again, and a null result
   * throws NullPointerException with the given message; the five providers below do the same for
   * their own getter.
   */
  private static class AppManagerProvider implements javax.inject.Provider<com.jess.arms.integration.AppManager> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    AppManagerProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.integration.AppManager get() {
      return dagger.internal.Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ImageLoaderProvider implements javax.inject.Provider<com.jess.arms.http.imageloader.ImageLoader> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    ImageLoaderProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.http.imageloader.ImageLoader get() {
      return dagger.internal.Preconditions.checkNotNull(appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class RxErrorHandlerProvider implements javax.inject.Provider<RxErrorHandler> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    RxErrorHandlerProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      return dagger.internal.Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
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
   * Supplies repositoryManagerProvider, the model factory's first input.
   */
  private static class CacheProvider implements javax.inject.Provider<com.jess.arms.integration.IRepositoryManager> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    CacheProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.integration.IRepositoryManager get() {
      return dagger.internal.Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
