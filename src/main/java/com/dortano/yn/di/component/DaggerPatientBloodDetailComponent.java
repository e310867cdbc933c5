/*
 * Assembles PatientBloodDetailActivity's dependencies from an AppComponent and a
 * PatientBloodDetailModule supplied through the Builder: its presenter and an RxPermissions
 * object. initialize chains cached providers: the concrete model feeds a module-side factory that
 * yields the ModelContractB contract. The module also supplies the ActivityHostView, and that same
 * view seeds RxPermissions. inject sets the presenter first and RxPermissions second; each is
 * created on first use and reused afterwards. The nested provider classes forward each get() to
 * AppComponent without caching.
 */
package com.dortano.yn.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.dortano.yn.contract.ActivityHostView;
import com.dortano.yn.contract.ModelContractB;
import com.dortano.yn.di.module.AppModuleFactory;
import com.dortano.yn.di.module.PatientBloodDetailModule;
import com.dortano.yn.di.module.PatientBloodDetailRxPermissionsFactory;
import com.dortano.yn.mvp.model.PatientBloodDetailModel;
import com.dortano.yn.mvp.model.PatientBloodDetailModel_Factory;
import com.dortano.yn.mvp.presenter.PatientBloodDetailPresenter;
import com.dortano.yn.mvp.presenter.PatientBloodDetailPresenterFactory;
import com.dortano.yn.mvp.ui.activity.PatientBloodDetailActivity;
import com.dortano.yn.mvp.ui.activity.PatientBloodDetailActivityInjector;
import com.tbruyelle.rxpermissions2.RxPermissions;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@SuppressWarnings("unchecked")
public final class DaggerPatientBloodDetailComponent implements PatientBloodDetailComponent {
  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider;

  private Provider<com.jess.arms.integration.AppManager> appManagerProvider;

  /**
   * Built from the cached view provider, so it is tied to the single ActivityHostView this
   * component hands out.
   */
  private Provider<RxPermissions> rxPermissions;

  private Provider<ActivityHostView> patientBloodDetailView;

  /**
   * Model as typed for the presenter, the ModelContractB contract, produced from the module and
   * the concrete model.
   */
  private Provider<ModelContractB> patientBloodDetailModelProvider;

  private Provider<com.jess.arms.integration.IRepositoryManager> repositoryManagerProvider;

  /**
   * Concrete model, used only as input to patientBloodDetailModelProvider.
   */
  private Provider<PatientBloodDetailModel> patientBloodDetailModel;

  private Provider<PatientBloodDetailPresenter> patientBloodDetailPresenter;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  /**
   * Reached only through Builder.build, after both inputs have been checked.
   */
  private DaggerPatientBloodDetailComponent(Builder builder) {

    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }


  /**
   * Each create call captures provider fields as they are now, so assignment order follows
   * dependency order. rxPermissions comes last only because it needs patientBloodDetailView;
   * moving it above that assignment would capture a null provider.
   */
  private void initialize(final Builder builder) {


    this.repositoryManagerProvider =
        new RepositoryManagerProvider(builder.appComponent);
    this.gsonProvider =
        new GsonProvider(builder.appComponent);
    this.applicationProvider =
        new ApplicationProvider(builder.appComponent);
    // DoubleCheck makes the first get() build the model from the repository manager, Gson and
    // Application, and every later get() return that object.
    this.patientBloodDetailModel =
        DoubleCheck.provider(
            PatientBloodDetailModel_Factory.create(
                repositoryManagerProvider, gsonProvider, applicationProvider));
    this.patientBloodDetailModelProvider =
        DoubleCheck.provider(
            com.dortano.yn.di.module.PatientBloodDetailPresenterFactory.create(
                builder.patientBloodDetailModule, patientBloodDetailModel));
    // AppModuleFactory supplies the ActivityHostView from the module. DoubleCheck keeps the first
    // result, so the presenter and rxPermissions share one view.
    this.patientBloodDetailView =
        DoubleCheck.provider(
            AppModuleFactory.create(builder.patientBloodDetailModule));
    this.rxErrorHandlerProvider =
        new RxErrorHandlerProvider(builder.appComponent);
    this.imageLoaderProvider =
        new ImageLoaderProvider(builder.appComponent);
    this.appManagerProvider =
        new AppManagerProvider(builder.appComponent);
    // Presenter built from the contract model, the shared view and four AppComponent-backed
    // services; cached per component.
    this.patientBloodDetailPresenter =
        DoubleCheck.provider(
            PatientBloodDetailPresenterFactory.create(
                patientBloodDetailModelProvider,
                patientBloodDetailView,
                rxErrorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider));
    // Cached, so every injection through this component receives the same RxPermissions built from
    // the shared view.
    this.rxPermissions =
        DoubleCheck.provider(
            PatientBloodDetailRxPermissionsFactory.create(
                patientBloodDetailView));
  }


  private PatientBloodDetailActivity injectPatientBloodDetailActivity(
      PatientBloodDetailActivity instance) {
    // Presenter first: this get() triggers creation of the model chain and the view, which the
    // next line's RxPermissions then reuses from cache.
    com.jess.arms.base.BaseActivity_MembersInjector.injectMPresenter(instance, patientBloodDetailPresenter.get());
    // Hands the activity the cached RxPermissions through PatientBloodDetailActivityInjector.
    PatientBloodDetailActivityInjector.inject(instance, rxPermissions.get());
    return instance;
  }

  @Override
  public void inject(PatientBloodDetailActivity activity) {
    injectPatientBloodDetailActivity(activity);
  }

  /**
   * Public with a private constructor, so instances come only from builder().
   */
  public static final class Builder {
    private PatientBloodDetailModule patientBloodDetailModule;

    private com.jess.arms.di.component.AppComponent appComponent;

    private Builder() {
    }

    public PatientBloodDetailComponent build() {
      // Throws IllegalStateException if patientBloodDetailModule or appComponent was not set
      // before build().
      Preconditions.checkBuilderRequirement(patientBloodDetailModule, PatientBloodDetailModule.class);
      Preconditions.checkBuilderRequirement(appComponent, com.jess.arms.di.component.AppComponent.class);
      return new DaggerPatientBloodDetailComponent(this);
    }

    public Builder patientBloodDetailModule(PatientBloodDetailModule patientBloodDetailModule) {
      // A null module throws NullPointerException here, at the call that passed it.
      this.patientBloodDetailModule = Preconditions.checkNotNull(patientBloodDetailModule);
      return this;
    }

    public Builder appComponent(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Each get() calls appComponent.repositoryManager() anew. A null result throws
   * NullPointerException with the given message.
   */
  private static class RepositoryManagerProvider implements Provider<com.jess.arms.integration.IRepositoryManager> {
    private final com.jess.arms.di.component.AppComponent appComponent;
    RepositoryManagerProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }
    @Override
    public com.jess.arms.integration.IRepositoryManager get() {
      return Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Same uncached forwarding and null rule, here for Gson; the provider classes below repeat it
   * for their own AppComponent method.
   */
  private static class GsonProvider implements Provider<Gson> {
    private final com.jess.arms.di.component.AppComponent appComponent;
    GsonProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }
    @Override
    public Gson get() {
      return Preconditions.checkNotNull(appComponent.gson(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ApplicationProvider implements Provider<Application> {
    private final com.jess.arms.di.component.AppComponent appComponent;
    ApplicationProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }
    @Override
    public Application get() {
      return Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class RxErrorHandlerProvider implements Provider<RxErrorHandler> {
    private final com.jess.arms.di.component.AppComponent appComponent;
    RxErrorHandlerProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }
    @Override
    public RxErrorHandler get() {
      return Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ImageLoaderProvider implements Provider<com.jess.arms.http.imageloader.ImageLoader> {
    private final com.jess.arms.di.component.AppComponent appComponent;
    ImageLoaderProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }
    @Override
    public com.jess.arms.http.imageloader.ImageLoader get() {
      return Preconditions.checkNotNull(appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class AppManagerProvider implements Provider<com.jess.arms.integration.AppManager> {
    private final com.jess.arms.di.component.AppComponent appComponent;
    AppManagerProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }
    @Override
    public com.jess.arms.integration.AppManager get() {
      return Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
