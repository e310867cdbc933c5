/*
 * Builds the graph that gives PrescriptionReviewDetailFragment its presenter. The Builder takes a
 * PrescriptionReviewDetailModule and AppComponent. initialize() wires app-level adapters first,
 * then the cached detail model, the module's PrescriptionReviewModel2 and PrescriptionReviewView
 * bindings, and finally the cached presenter. inject() targets a fragment, so it writes through
 * BaseFragment_MembersInjector rather than the activity injector. The class implements
 * PrescriptionReviewDetailFragmentComponent, and build() returns that interface type.
 */
package com.dortano.yn.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.dortano.yn.contract.PrescriptionReviewModel2;
import com.dortano.yn.contract.PrescriptionReviewView;
import com.dortano.yn.di.module.PrescriptionReviewDetailFactory;
import com.dortano.yn.di.module.PrescriptionReviewDetailModule;
import com.dortano.yn.di.module.ReviewServiceFactory;
import com.dortano.yn.mvp.model.PrescriptionReviewDetailModel;
import com.dortano.yn.mvp.model.PrescriptionReviewDetailModelFactory;
import com.dortano.yn.mvp.presenter.PrescriptionReviewDetailPresenter;
import com.dortano.yn.mvp.presenter.PrescriptionReviewDetailPresenterFactory;
import com.dortano.yn.mvp.ui.fragment.PrescriptionReviewDetailFragment;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerPrescriptionReviewDetailComponent implements PrescriptionReviewDetailFragmentComponent {
  /**
   * Provider fields assigned once in initialize(); no object is created until a get() call reaches
   * it.
   */
  private Provider<com.jess.arms.integration.AppManager> appManagerProvider;

  private Provider<com.jess.arms.integration.IRepositoryManager> repositoryManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  private Provider<PrescriptionReviewDetailModel> prescriptionReviewDetailModelProvider;

  private Provider<PrescriptionReviewModel2> repositoryProvider;

  private Provider<PrescriptionReviewView> serviceProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider;

  private Provider<PrescriptionReviewDetailPresenter> presenterProvider;

  /**
   * Only Builder.build() calls this, after confirming both arguments were set.
   */
  private DaggerPrescriptionReviewDetailComponent(
      PrescriptionReviewDetailModule prescriptionReviewDetailModuleParam,
      com.jess.arms.di.component.AppComponent appComponentParam) {
    initialize(prescriptionReviewDetailModuleParam, appComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(
      final PrescriptionReviewDetailModule prescriptionReviewDetailModuleParam,
      final com.jess.arms.di.component.AppComponent appComponentParam) {
    // Adapters come first because the factories below capture these provider references when
    // created; a later assignment would leave them holding null.
    this.appManagerProvider = new CacheProvider(appComponentParam);
    this.repositoryManagerProvider = new AppManagerProvider(appComponentParam);
    this.gsonProvider = new GsonProvider(appComponentParam);
    this.applicationProvider = new ApplicationProvider(appComponentParam);
    // Cached: the detail model is built once, on the first request, from the repository manager,
    // Gson and Application.
    this.prescriptionReviewDetailModelProvider =
        DoubleCheck.provider(
            PrescriptionReviewDetailModelFactory.create(
                repositoryManagerProvider, gsonProvider, applicationProvider));
    // The module turns the cached model into the PrescriptionReviewModel2 the presenter consumes;
    // caching keeps it a single instance.
    this.repositoryProvider =
        DoubleCheck.provider(
            PrescriptionReviewDetailFactory.create(
                prescriptionReviewDetailModuleParam, prescriptionReviewDetailModelProvider));
    // The view binding depends only on the module, so it needs no app-level adapters.
    this.serviceProvider =
        DoubleCheck.provider(ReviewServiceFactory.create(prescriptionReviewDetailModuleParam));
    // These two stay uncached and re-query AppComponent on each get().
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponentParam);
    this.imageLoaderProvider = new ImageLoaderProvider(appComponentParam);
    // The presenter is wired last since it depends on both module bindings and four app-level
    // objects; DoubleCheck ensures one presenter per component.
    this.presenterProvider =
        DoubleCheck.provider(
            PrescriptionReviewDetailPresenterFactory.create(
                repositoryProvider,
                serviceProvider,
                rxErrorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider));
  }

  @Override
  public void inject(PrescriptionReviewDetailFragment prescriptionReviewDetailFragment) {
    injectPrescriptionReviewDetailFragment(prescriptionReviewDetailFragment);
  }

  /**
   * The first presenterProvider.get() builds the presenter and its dependency chain; later
   * injections from the same component reuse it.
   */
  private PrescriptionReviewDetailFragment injectPrescriptionReviewDetailFragment(
      PrescriptionReviewDetailFragment instance) {
    com.jess.arms.base.BaseFragment_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    return instance;
  }

  /**
   * Setters may be called in either order; each rejects null immediately with
   * NullPointerException.
   */
  public static final class Builder {
    private PrescriptionReviewDetailModule prescriptionReviewDetailModule;

    private com.jess.arms.di.component.AppComponent appComponent;

    private Builder() {}

    /**
     * Throws IllegalStateException naming the missing type if the module or AppComponent was never
     * supplied.
     */
    public PrescriptionReviewDetailFragmentComponent build() {
      Preconditions.checkBuilderRequirement(
          prescriptionReviewDetailModule, PrescriptionReviewDetailModule.class);
      Preconditions.checkBuilderRequirement(appComponent, com.jess.arms.di.component.AppComponent.class);
      return new DaggerPrescriptionReviewDetailComponent(
          prescriptionReviewDetailModule, appComponent);
    }

    public Builder prescriptionReviewDetailModule(
        PrescriptionReviewDetailModule prescriptionReviewDetailModule) {
      this.prescriptionReviewDetailModule = Preconditions.checkNotNull(prescriptionReviewDetailModule);
      return this;
    }

    public Builder appComponent(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Supplies AppManager from appComponent.appManager() on every get(), throwing
   * NullPointerException with the given message if that returns null.
   */
  private static class CacheProvider implements Provider<com.jess.arms.integration.AppManager> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    CacheProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.integration.AppManager get() {
      return Preconditions.checkNotNull(
          appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Supplies IRepositoryManager, read only by the detail model factory.
   */
  private static class AppManagerProvider implements Provider<com.jess.arms.integration.IRepositoryManager> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    AppManagerProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.integration.IRepositoryManager get() {
      return Preconditions.checkNotNull(
          appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Gson adapter, read only by the detail model factory.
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

  /**
   * Application adapter shared by the model factory and the presenter.
   */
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
   * RxErrorHandler adapter passed to the presenter.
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

  /**
   * ImageLoader adapter passed to the presenter; uncached like the other adapters.
   */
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
}
