/*
 * Wires a PrescriptionReviewRecordDetailActivity to its presenter. A public Builder collects a
 * PrescriptionReviewRecordDetailModule and an AppComponent. initialize() adapts AppComponent
 * accessors into uncached providers and builds a cached model from three of them. The single
 * module instance then supplies both the PrescriptionManageModel repository and the
 * PrescriptionView, each cached. The presenter factory combines those two with the remaining
 * app-level providers, and inject() stores the resulting per-component presenter in the activity.
 * Both builder values must be set before build().
 */
package com.dortano.yn.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.dortano.yn.contract.PrescriptionManageModel;
import com.dortano.yn.contract.PrescriptionView;
import com.dortano.yn.di.module.PrescriptionReviewRecordDetailFactory;
import com.dortano.yn.di.module.PrescriptionReviewRecordDetailModule;
import com.dortano.yn.di.module.SelectDeptFactory;
import com.dortano.yn.mvp.model.PrescriptionReviewRecordDetailModel;
import com.dortano.yn.mvp.model.PrescriptionReviewRecordDetailModel_Factory;
import com.dortano.yn.mvp.presenter.PrescriptionReviewRecordDetailPresenter;
import com.dortano.yn.mvp.presenter.PrescriptionReviewRecordDetailPresenterFactory;
import com.dortano.yn.mvp.ui.activity.PrescriptionReviewRecordDetailActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@SuppressWarnings("unchecked")
public final class DaggerPrescriptionReviewRecordDetailComponent implements PrescriptionReviewRecordDetailComponent {
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  /**
   * Cached model, consumed only by the module's repository factory and never handed to the
   * presenter directly.
   */
  private Provider<PrescriptionReviewRecordDetailModel> modelProvider;

  /**
   * The contract-typed repository the presenter sees, produced by the module from the cached
   * model.
   */
  private Provider<PrescriptionManageModel> repositoryProvider;

  /**
   * The PrescriptionView obtained from the module through SelectDeptFactory. It is cached, so
   * repeated get() calls share one view.
   */
  private Provider<PrescriptionView> serviceProvider;

  private Provider<RxErrorHandler> errorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  /**
   * One presenter per component instance, because of the DoubleCheck wrapper.
   */
  private Provider<PrescriptionReviewRecordDetailPresenter> presenterProvider;

  private DaggerPrescriptionReviewRecordDetailComponent(Builder builder) {
    initialize(builder);
  }

  /**
   * Returns the concrete Builder, whose setters are named after the module and the AppComponent.
   */
  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // These adapters must exist before the model factory below receives them, and modelProvider
    // must exist before the repository factory. Reordering would hand a null field to a factory.
    this.repositoryManagerProvider = new com_jess_arms_di_component_AppComponent_h(builder.appComponent);
    this.gsonProvider = new com_jess_arms_di_component_AppComponent_b(builder.appComponent);
    this.applicationProvider = new com_jess_arms_di_component_AppComponent_a(builder.appComponent);
    this.modelProvider =
        DoubleCheck.provider(
            PrescriptionReviewRecordDetailModel_Factory.create(
                repositoryManagerProvider, gsonProvider, applicationProvider));
    // The same module instance from the builder is passed here and to the view factory in the next
    // statement, so one module supplies both contract objects.
    this.repositoryProvider =
        DoubleCheck.provider(
            PrescriptionReviewRecordDetailFactory.create(
                builder.prescriptionReviewRecordDetailModule, modelProvider));
    this.serviceProvider =
        DoubleCheck.provider(SelectDeptFactory.create(builder.prescriptionReviewRecordDetailModule));
    this.errorHandlerProvider = new com_jess_arms_di_component_AppComponent_c(builder.appComponent);
    this.imageLoaderProvider = new com_jess_arms_di_component_AppComponent_d(builder.appComponent);
    this.appManagerProvider = new com_jess_arms_di_component_AppComponent_f(builder.appComponent);
    // Six inputs: the module's repository and view plus four AppComponent adapters. Gson and the
    // repository manager reach the presenter only through the model.
    this.presenterProvider =
        DoubleCheck.provider(
            PrescriptionReviewRecordDetailPresenterFactory.create(
                repositoryProvider,
                serviceProvider,
                errorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider));
  }

  @Override
  public void inject(PrescriptionReviewRecordDetailActivity activity) {
    injectPrescriptionReviewRecordDetailActivity(activity);
  }

  /**
   * The first call builds the presenter through DoubleCheck, and later calls reuse it. The
   * base-activity injector writes it into the mPresenter member.
   */
  private PrescriptionReviewRecordDetailActivity injectPrescriptionReviewRecordDetailActivity(
      PrescriptionReviewRecordDetailActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    return instance;
  }

  /**
   * Public, with public setters; its constructor is private, so instances come only from
   * builder().
   */
  public static final class Builder {
    private PrescriptionReviewRecordDetailModule prescriptionReviewRecordDetailModule;

    private AppComponent appComponent;

    private Builder() {}

    public PrescriptionReviewRecordDetailComponent build() {
      // The module is checked first, so with neither value set the message names
      // PrescriptionReviewRecordDetailModule.
      if (prescriptionReviewRecordDetailModule == null) {
        throw new IllegalStateException(
            PrescriptionReviewRecordDetailModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerPrescriptionReviewRecordDetailComponent(this);
    }

    public Builder prescriptionReviewRecordDetailModule(
        PrescriptionReviewRecordDetailModule prescriptionReviewRecordDetailModule) {
      // A null module throws at once here; the stored value is what build() later tests.
      this.prescriptionReviewRecordDetailModule =
          Preconditions.checkNotNull(prescriptionReviewRecordDetailModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Adapts AppComponent.repositoryManager() to Provider<IRepositoryManager>. The sibling classes below do the same
   * for the other AppComponent accessors.
   */
  private static class com_jess_arms_di_component_AppComponent_h
      implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    com_jess_arms_di_component_AppComponent_h(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      return Preconditions.checkNotNull(
          appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Same pattern for appComponent.gson(): nothing is kept between calls, and a null result throws.
   */
  private static class com_jess_arms_di_component_AppComponent_b implements Provider<Gson> {
    private final AppComponent appComponent;

    com_jess_arms_di_component_AppComponent_b(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Gson get() {
      return Preconditions.checkNotNull(
          appComponent.gson(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Adapter for appComponent.application(), passed to both the model factory and the presenter
   * factory.
   */
  private static class com_jess_arms_di_component_AppComponent_a implements Provider<Application> {
    private final AppComponent appComponent;

    com_jess_arms_di_component_AppComponent_a(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      return Preconditions.checkNotNull(
          appComponent.application(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Adapter for appComponent.rxErrorHandler(); only the presenter factory receives it.
   */
  private static class com_jess_arms_di_component_AppComponent_c
      implements Provider<RxErrorHandler> {
    private final AppComponent appComponent;

    com_jess_arms_di_component_AppComponent_c(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      return Preconditions.checkNotNull(
          appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class com_jess_arms_di_component_AppComponent_d implements Provider<ImageLoader> {
    private final AppComponent appComponent;

    com_jess_arms_di_component_AppComponent_d(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ImageLoader get() {
      return Preconditions.checkNotNull(
          appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class com_jess_arms_di_component_AppComponent_f implements Provider<AppManager> {
    private final AppComponent appComponent;

    com_jess_arms_di_component_AppComponent_f(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public AppManager get() {
      return Preconditions.checkNotNull(
          appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
