/*
 * Gives a ShiftManagerActivity its presenter, built from a ShiftManagerModule and an AppComponent.
 * Callers obtain a Builder from builder(), set both values and call build(), which validates them
 * and runs initialize once through the private constructor. initialize layers memoized providers
 * in turn. A model sits over forwarding AppComponent providers, a DoctorScheduleApi comes from the
 * module plus the model, a DoctorScheduleView from the module alone, and the presenter is built
 * last. All activities injected by one component instance share that presenter.
 */
package com.dortano.yn.di.component;

import android.app.Application;

import com.dortano.yn.contract.DoctorScheduleApi;
import com.dortano.yn.contract.DoctorScheduleView;
import com.dortano.yn.di.module.ShiftManagerModule;
import com.dortano.yn.di.module.ShiftManagerViewFactory;
import com.dortano.yn.mvp.model.ShiftManagerModel;
import com.dortano.yn.mvp.model.ShiftManagerModelFactory;
import com.dortano.yn.mvp.presenter.ShiftManagerPresenter;
import com.dortano.yn.mvp.presenter.ShiftManagerPresenterFactory;
import com.dortano.yn.mvp.ui.activity.ShiftManagerActivity;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ShiftManagerComponent implements ShiftManagerComponent2 {
  private javax.inject.Provider<com.jess.arms.integration.IRepositoryManager> repositoryManagerProvider;

  private javax.inject.Provider<com.google.gson.Gson> gsonProvider;

  private javax.inject.Provider<Application> applicationProvider;

  private javax.inject.Provider<ShiftManagerModel> shiftManagerModelProvider;

  /**
   * Holds the DoctorScheduleApi, not the ShiftManagerModule, which is kept only by the Builder and
   * passed to initialize.
   */
  private javax.inject.Provider<DoctorScheduleApi> shiftManagerModule;

  /**
   * View provider taken from the module; memoized, so the presenter sees a single view per
   * component.
   */
  private javax.inject.Provider<DoctorScheduleView> shiftModule;

  private javax.inject.Provider<RxErrorHandler> rxErrorHandlerProvider;

  private javax.inject.Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider;

  private javax.inject.Provider<com.jess.arms.integration.AppManager> appManagerProvider;

  private javax.inject.Provider<ShiftManagerPresenter> presenterProvider;

  public static Builder builder() {
    return new Builder();
  }

  /**
   * A provider field passed to create is read at that moment, so the statement order here is a
   * dependency order: forwarding providers, model, Api, view, then presenter.
   */
  private void initialize(final ShiftManagerModule shiftManagerModuleParam, final com.jess.arms.di.component.AppComponent appComponent) {
    this.repositoryManagerProvider = new CacheProvider(appComponent);
    this.gsonProvider = new GsonProvider(appComponent);
    this.applicationProvider = new ApplicationProvider(appComponent);
    // The imported ShiftManagerModelFactory is the one from mvp.model; it is passed the three
    // forwarding providers.
    this.shiftManagerModelProvider = dagger.internal.DoubleCheck.provider(ShiftManagerModelFactory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    // A second class with the same simple name lives in di.module, so it has to be written fully
    // qualified; it takes the module and the memoized model and yields the DoctorScheduleApi.
    this.shiftManagerModule = dagger.internal.DoubleCheck.provider(com.dortano.yn.di.module.ShiftManagerModelFactory.create(shiftManagerModuleParam, shiftManagerModelProvider));
    // Needs only the module, so it does not depend on the model line.
    this.shiftModule = dagger.internal.DoubleCheck.provider(ShiftManagerViewFactory.create(shiftManagerModuleParam));
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponent);
    this.imageLoaderProvider = new ImageLoaderProvider(appComponent);
    this.appManagerProvider = new AppManagerProvider(appComponent);
    // Memoized: the first get() builds the presenter from the Api, the view and four AppComponent
    // services, and later calls reuse it.
    this.presenterProvider = dagger.internal.DoubleCheck.provider(ShiftManagerPresenterFactory.create(shiftManagerModule, shiftModule, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
  }

  /**
   * presenterProvider.get() first runs here, so a null from any AppComponent getter surfaces on
   * inject as a NullPointerException, not on build().
   */
  private ShiftManagerActivity injectActivity(ShiftManagerActivity instance) {
    com.jess.arms.base.BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    return instance;
  }

  @Override
  public void inject(ShiftManagerActivity activity) {
    injectActivity(activity);
  }

  private ShiftManagerComponent(ShiftManagerModule shiftManagerModuleParam, com.jess.arms.di.component.AppComponent appComponent) {

    initialize(shiftManagerModuleParam, appComponent);
  }

  /**
   * Only obtainable through builder(); each setter rejects null with NullPointerException, and a
   * second call overwrites the first.
   */
  public static final class Builder {
    private ShiftManagerModule shiftManagerModule;

    private com.jess.arms.di.component.AppComponent appComponent;

    public Builder shiftManagerModule(ShiftManagerModule shiftManagerModule) {
      this.shiftManagerModule = dagger.internal.Preconditions.checkNotNull(shiftManagerModule);
      return this;
    }

    public Builder appComponent(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = dagger.internal.Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Checks the module before the AppComponent and throws IllegalStateException for whichever was
     * never set.
     */
    public ShiftManagerComponent2 build() {
      dagger.internal.Preconditions.checkBuilderRequirement(shiftManagerModule, ShiftManagerModule.class);
      dagger.internal.Preconditions.checkBuilderRequirement(appComponent, com.jess.arms.di.component.AppComponent.class);
      return new ShiftManagerComponent(shiftManagerModule, appComponent);
    }

    private Builder() {}
  }

  /**
   * Calls appComponent.appManager() on every get(), with no caching; a null return becomes a
   * NullPointerException with the message shown. The other forwarding providers below repeat this
   * for their getters.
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
   * Read by both the model factory and the presenter factory.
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
   * Backs repositoryManagerProvider, the first input to the model factory.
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
