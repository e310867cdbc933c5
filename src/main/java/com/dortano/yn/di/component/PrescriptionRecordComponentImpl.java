/*
 * Assembles the presenter for a PrescriptionRecordFragment and injects it. A
 * PrescriptionRecordModule and an AppComponent are set on PrescriptionRecordComponentBuilder, and
 * build() checks both before calling initialize. initialize makes uncached providers over
 * AppComponent lookups and builds a once-only model from three of them. The module turns that
 * model into contractModel and supplies contractView. Both feed, with the remaining lookups, a
 * once-only presenter that inject writes into the fragment through the base fragment's members
 * injector.
 */
package com.dortano.yn.di.component;

import android.app.Application;

import dagger.internal.Preconditions;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.dortano.yn.contract.PatientCasePageModel;
import com.dortano.yn.contract.PatientCasesView2;
import com.dortano.yn.di.module.PatientFormViewFactory;
import com.dortano.yn.di.module.PrescriptionRecordFactory;
import com.dortano.yn.di.module.PrescriptionRecordModule;
import com.dortano.yn.mvp.model.PrescriptionRecordModel;
import com.dortano.yn.mvp.model.PrescriptionRecordModelFactory;
import com.dortano.yn.mvp.presenter.PrescriptionRecordPresenter;
import com.dortano.yn.mvp.presenter.PrescriptionRecordPresenter_Factory;
import com.dortano.yn.mvp.ui.fragment.PrescriptionRecordFragment;

import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class PrescriptionRecordComponentImpl implements PrescriptionRecordFragmentComponent {
  private Provider<com.jess.arms.integration.AppManager> appManager;

  private Provider<RxErrorHandler> errorHandler;

  private Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoader;

  private Provider<IRepositoryManager> repositoryManager;

  private Provider<Application> application;

  /**
   * One model per component; it reaches the presenter only through contractModel.
   */
  private Provider<PrescriptionRecordModel> model;

  /**
   * Made by PrescriptionRecordFactory from the module and the model, and cached by DoubleCheck.
   */
  private Provider<PatientCasePageModel> contractModel;

  /**
   * Supplied by PatientFormViewFactory from the module only, and cached so every get() on this
   * component returns one instance.
   */
  private Provider<PatientCasesView2> contractView;

  private Provider<Gson> gson;

  /**
   * Lazily built once per component and then reused.
   */
  private Provider<PrescriptionRecordPresenter> presenter;

  /**
   * A new builder per call; components from separate builds share none of their cached objects.
   */
  public static PrescriptionRecordComponentBuilder builder() {
    return new PrescriptionRecordComponentBuilder();
  }

  /**
   * The steps run in dependency order. The model needs repositoryManager, gson and application.
   * contractModel needs the model. The presenter needs contractModel, contractView and the
   * appComponent-backed providers, so it is assigned last.
   */
  private void initialize(final PrescriptionRecordModule prescriptionRecordModule,
      final com.jess.arms.di.component.AppComponent appComponent) {
    this.repositoryManager = new AppManagerProvider(appComponent);
    this.gson = new GsonProvider(appComponent);
    this.application = new ApplicationProvider(appComponent);
    // Wrapping in DoubleCheck means the model factory runs at most once however many times
    // model.get() is called.
    this.model = dagger.internal.DoubleCheck.provider(PrescriptionRecordModelFactory.create(repositoryManager, gson, application));
    this.contractModel =
        dagger.internal.DoubleCheck.provider(PrescriptionRecordFactory.create(prescriptionRecordModule, model));
    this.contractView = dagger.internal.DoubleCheck.provider(PatientFormViewFactory.create(prescriptionRecordModule));
    // These three lookups are read from the AppComponent on every use; only the presenter takes
    // them.
    this.errorHandler =
        new ErrorHandlerProvider(appComponent);
    this.imageLoader = new ImageLoaderProvider(appComponent);
    this.appManager = new CacheManagerProvider(appComponent);
    this.presenter =
        dagger.internal.DoubleCheck.provider(
            PrescriptionRecordPresenter_Factory.create(
                contractModel,
                contractView,
                errorHandler,
                application,
                imageLoader,
                appManager));
  }

  private PrescriptionRecordFragment injectPrescriptionRecordFragment(
      PrescriptionRecordFragment instance) {
    // Injecting two fragments with the same component gives both one shared presenter, because
    // presenter.get() builds only on the first call.
    com.jess.arms.base.BaseFragment_MembersInjector.injectMPresenter(instance,presenter.get());
    return instance;
  }

  @Override
  public void inject(PrescriptionRecordFragment prescriptionRecordFragment) {
    injectPrescriptionRecordFragment(prescriptionRecordFragment);
  }

  /**
   * Private; instances exist only via build(), so both arguments are already non-null.
   */
  private PrescriptionRecordComponentImpl(final PrescriptionRecordModule prescriptionRecordModule,
      final com.jess.arms.di.component.AppComponent appComponent) {

    initialize(prescriptionRecordModule,appComponent);

  }

  /**
   * Calls appComponent.repositoryManager() on each get(). The message states that this component method must not
   * return null.
   */
  private static class AppManagerProvider implements Provider<IRepositoryManager> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    AppManagerProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      return Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Fetches appComponent.gson() per call; null throws NullPointerException with the message shown.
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

  /**
   * Application lookup, repeated on every get() rather than cached.
   */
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

  /**
   * The error handler is read anew each time, with the same non-null check.
   */
  private static class ErrorHandlerProvider implements Provider<RxErrorHandler> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    ErrorHandlerProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      return Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Returns appComponent.imageLoader(), uncached; null fails at this get().
   */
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

  /**
   * Provides appComponent.appManager() on each call.
   */
  private static class CacheManagerProvider implements Provider<com.jess.arms.integration.AppManager> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    CacheManagerProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.integration.AppManager get() {
      return Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Inputs may be set in any order; a repeated setter call overwrites the earlier value.
   */
  public static final class PrescriptionRecordComponentBuilder {
    private PrescriptionRecordModule prescriptionRecordModule;

    private com.jess.arms.di.component.AppComponent appComponent;

    public PrescriptionRecordComponentBuilder appComponent(com.jess.arms.di.component.AppComponent appComponent) {
      // Null is rejected here at once with NullPointerException, rather than being reported by
      // build().
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public PrescriptionRecordFragmentComponent build() {
      // The module is checked first, so if neither input was set the IllegalStateException names
      // PrescriptionRecordModule.
      Preconditions.checkBuilderRequirement(prescriptionRecordModule,PrescriptionRecordModule.class);
      Preconditions.checkBuilderRequirement(appComponent, com.jess.arms.di.component.AppComponent.class);
      return new PrescriptionRecordComponentImpl(prescriptionRecordModule,
          appComponent);
    }

    public PrescriptionRecordComponentBuilder prescriptionRecordModule(
        PrescriptionRecordModule prescriptionRecordModule) {
      // Same immediate null check as the appComponent setter.
      this.prescriptionRecordModule = Preconditions.checkNotNull(prescriptionRecordModule);
      return this;
    }

    /**
     * Private, so callers must start from PrescriptionRecordComponentImpl.builder().
     */
    private PrescriptionRecordComponentBuilder() {}
  }
}
