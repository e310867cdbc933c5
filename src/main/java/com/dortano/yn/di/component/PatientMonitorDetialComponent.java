/*
 * Gives a PatientMonitorDetialFragment its presenter and RxPermissions, built from a
 * PatientMonitorDetailModule and an AppComponent. Callers go builder(), set both values, then
 * build(), which validates them and runs initialize once through the private constructor.
 * initialize wraps AppComponent getters in forwarding providers and memoizes a model on them. It
 * derives an AbnormalIndicatorApi from the module plus that model, and an AbnormalIndicatorView3
 * from the module alone, then builds the presenter and RxPermissions from those. One component
 * instance hands the same presenter and RxPermissions to every fragment it injects.
 */
package com.dortano.yn.di.component;

import android.app.Application;

import com.dortano.yn.contract.AbnormalIndicatorView3;
import com.dortano.yn.contract.AbnormalIndicatorApi;
import com.dortano.yn.di.module.DataServiceFactory;
import com.dortano.yn.di.module.PatientMonitorDetailModelFactory;
import com.dortano.yn.di.module.PatientMonitorDetailModule;
import com.dortano.yn.di.module.PatientMonitorDetailRxPermissionsFactory;
import com.dortano.yn.mvp.model.PatientMonitorDetialModel;
import com.dortano.yn.mvp.model.PatientMonitorDetialModelFactory;
import com.dortano.yn.mvp.presenter.PatientMonitorDetialPresenter;
import com.dortano.yn.mvp.presenter.PatientMonitorDetialPresenter_Factory;
import com.dortano.yn.mvp.ui.fragment.PatientMonitorDetailFragmentMembersInjector;
import com.dortano.yn.mvp.ui.fragment.PatientMonitorDetialFragment;
import com.tbruyelle.rxpermissions2.RxPermissions;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class PatientMonitorDetialComponent implements PatientMonitorDetailComponent {
  private javax.inject.Provider<com.jess.arms.integration.IRepositoryManager> repositoryManagerProvider;

  private javax.inject.Provider<com.google.gson.Gson> gsonProvider;

  private javax.inject.Provider<Application> applicationProvider;

  /**
   * Memoized model; the presenter never reads it directly, only through patientMonitorModule.
   */
  private javax.inject.Provider<PatientMonitorDetialModel> patientMonitorDetialModelProvider;

  private javax.inject.Provider<AbnormalIndicatorApi> patientMonitorModule;

  /**
   * Provider of the view taken from the module, unlike Builder.fragmentModule, which holds the
   * module object itself.
   */
  private javax.inject.Provider<AbnormalIndicatorView3> fragmentModule;

  private javax.inject.Provider<RxErrorHandler> rxErrorHandlerProvider;

  private javax.inject.Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider;

  private javax.inject.Provider<com.jess.arms.integration.AppManager> appManagerProvider;

  private javax.inject.Provider<PatientMonitorDetialPresenter> presenterProvider;

  private javax.inject.Provider<RxPermissions> rxPermissionsProvider;

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Takes the module before the AppComponent, the order the constructor and build() also use. Each
   * create call receives a field's current value, so a provider must be set before any line that
   * passes it on.
   */
  private void initialize(final PatientMonitorDetailModule fragmentModuleParam, final com.jess.arms.di.component.AppComponent appComponent) {
    this.repositoryManagerProvider = new CacheProvider(appComponent);
    this.gsonProvider = new GsonProvider(appComponent);
    this.applicationProvider = new ApplicationProvider(appComponent);
    this.patientMonitorDetialModelProvider = dagger.internal.DoubleCheck.provider(PatientMonitorDetialModelFactory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    // This PatientMonitorDetailModelFactory, from di.module, differs from
    // PatientMonitorDetialModelFactory on the line above: it takes the module and the memoized
    // model and yields the AbnormalIndicatorApi the presenter uses.
    this.patientMonitorModule = dagger.internal.DoubleCheck.provider(PatientMonitorDetailModelFactory.create(fragmentModuleParam, patientMonitorDetialModelProvider));
    // The view comes out of the module rather than being passed in; memoizing it means the
    // presenter and RxPermissions see one and the same view.
    this.fragmentModule = dagger.internal.DoubleCheck.provider(DataServiceFactory.create(fragmentModuleParam));
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponent);
    this.imageLoaderProvider = new ImageLoaderProvider(appComponent);
    this.appManagerProvider = new AppManagerProvider(appComponent);
    // The presenter receives the Api and the view, not the model, followed by the four
    // AppComponent services.
    this.presenterProvider = dagger.internal.DoubleCheck.provider(PatientMonitorDetialPresenter_Factory.create(patientMonitorModule, fragmentModule, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
    // Depends on fragmentModule, so it has to stay after that assignment; memoized, so the
    // RxPermissions is created on the first inject and reused afterwards.
    this.rxPermissionsProvider = dagger.internal.DoubleCheck.provider(PatientMonitorDetailRxPermissionsFactory.create(fragmentModule));
  }

  /**
   * The presenter is set before RxPermissions; if building the presenter throws, this call sets
   * neither field on the fragment.
   */
  private PatientMonitorDetialFragment injectFragment(PatientMonitorDetialFragment instance) {
    com.jess.arms.base.BaseFragment_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    PatientMonitorDetailFragmentMembersInjector.injectRxPermissions(instance, rxPermissionsProvider.get());
    return instance;
  }

  @Override
  public void inject(PatientMonitorDetialFragment fragment) {
    injectFragment(fragment);
  }

  private PatientMonitorDetialComponent(PatientMonitorDetailModule fragmentModuleParam, com.jess.arms.di.component.AppComponent appComponent) {

    initialize(fragmentModuleParam, appComponent);
  }

  /**
   * The constructor is private, so builder() is the only way to get one; both fields start null
   * and each setter rejects null with a NullPointerException.
   */
  public static final class Builder {
    private PatientMonitorDetailModule fragmentModule;

    private com.jess.arms.di.component.AppComponent appComponent;

    public Builder patientMonitorDetailModule(PatientMonitorDetailModule fragmentModule) {
      this.fragmentModule = dagger.internal.Preconditions.checkNotNull(fragmentModule);
      return this;
    }

    public Builder appComponent(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = dagger.internal.Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Returns the interface type; the module is checked first, and any value never set causes
     * IllegalStateException.
     */
    public PatientMonitorDetailComponent build() {
      dagger.internal.Preconditions.checkBuilderRequirement(fragmentModule, PatientMonitorDetailModule.class);
      dagger.internal.Preconditions.checkBuilderRequirement(appComponent, com.jess.arms.di.component.AppComponent.class);
      return new PatientMonitorDetialComponent(fragmentModule, appComponent);
    }

    private Builder() {}
  }

  /**
   * Each nested provider forwards to one AppComponent getter on every get(), with no caching; a
   * null result throws NullPointerException with the message shown.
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
   * Feeds repositoryManagerProvider, the first input of the model factory, from
   * appComponent.repositoryManager().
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
