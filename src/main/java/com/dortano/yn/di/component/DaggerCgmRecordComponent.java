/*
 * Builds the dependency graph that supplies a CGMRecordFragment with its presenter, using the
 * app-wide AppComponent and a CgmRecordsView given at build time. The Builder collects both inputs
 * and build() rejects a missing one. initialize() then links providers: wrappers that read shared
 * services from the AppComponent, a memoized model built from three of them, and a memoized
 * presenter built from the model, the view and the rest. Nothing is constructed until inject()
 * first asks for the presenter.
 */
package com.dortano.yn.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.dortano.yn.contract.CgmRecordsView;
import com.dortano.yn.mvp.model.CGMRecordModel;
import com.dortano.yn.mvp.model.CGMRecordModel_Factory;
import com.dortano.yn.mvp.presenter.CGMRecordPresenter;
import com.dortano.yn.mvp.presenter.CGMRecordPresenterFactory;
import com.dortano.yn.mvp.ui.fragment.CGMRecordFragment;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerCgmRecordComponent implements CGMRecordComponent {
  /**
   * Every provider field is assigned exactly once, inside initialize(), and afterwards only read.
   */
  private Provider<com.jess.arms.integration.IRepositoryManager> repositoryManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  private Provider<CGMRecordModel> modelProvider;

  private Provider<CgmRecordsView> view;

  private Provider<RxErrorHandler> errorHandlerProvider;

  private Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider;

  private Provider<com.jess.arms.integration.AppManager> appManagerProvider;

  private Provider<CGMRecordPresenter> presenterProvider;

  /**
   * Private, so only Builder.build() creates a component, and only after both arguments have
   * passed their checks.
   */
  private DaggerCgmRecordComponent(com.jess.arms.di.component.AppComponent appComponentParam, CgmRecordsView viewParam) {
    initialize(appComponentParam, viewParam);
  }

  /**
   * Each call returns a new, empty Builder, so separately built components never share inputs or
   * memoized objects.
   */
  public static CGMRecordComponent.Builder builder() {
    return new Builder();
  }

  /**
   * The unchecked warning comes from the raw (Provider) cast of modelProvider that is handed to
   * the presenter factory below.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final com.jess.arms.di.component.AppComponent appComponentParam, final CgmRecordsView viewParam) {
    // Order matters: a factory receives whatever a field holds when create() runs, so each
    // provider must be assigned before the line that passes it on. Nothing is resolved here; the
    // providers are only linked.
    this.repositoryManagerProvider = new AppManagerProvider(appComponentParam);
    this.gsonProvider = new GsonProvider(appComponentParam);
    this.applicationProvider = new ApplicationProvider(appComponentParam);
    // DoubleCheck memoizes: the first get() builds one CGMRecordModel from the three providers,
    // and every later get() on this component returns that same object.
    this.modelProvider =
        DoubleCheck.provider(
            CGMRecordModel_Factory.create(
                this.repositoryManagerProvider, this.gsonProvider, this.applicationProvider));
    // Returns viewParam on every get(); build() has already ruled out null.
    this.view = InstanceFactory.create(viewParam);
    this.errorHandlerProvider = new ErrorHandlerProvider(appComponentParam);
    // CacheProvider yields the ImageLoader and ImageLoaderProvider yields the AppManager, which
    // matches the field types they are stored in.
    this.imageLoaderProvider = new CacheProvider(appComponentParam);
    this.appManagerProvider = new ImageLoaderProvider(appComponentParam);
    // Memoized like the model, so several inject() calls on one component all receive the same
    // presenter.
    this.presenterProvider =
        DoubleCheck.provider(
            CGMRecordPresenterFactory.create(
                (Provider) modelProvider,
                view,
                errorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider));
  }

  @Override
  public void inject(CGMRecordFragment fragment) {
    injectCGMRecordFragment(fragment);
  }

  private CGMRecordFragment injectCGMRecordFragment(CGMRecordFragment instance) {
    // The first get() runs the presenter factory. DoubleCheck's locking ensures that concurrent
    // first calls still produce a single presenter.
    com.jess.arms.base.BaseFragment_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    return instance;
  }

  /**
   * Holds the view and the AppComponent until build(). Each setter throws NullPointerException at
   * once on null, and calling a setter twice keeps the later value.
   */
  private static final class Builder implements CGMRecordComponent.Builder {
    private CgmRecordsView view;

    private com.jess.arms.di.component.AppComponent appComponent;

    @Override
    public Builder view(CgmRecordsView view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder appComponent(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public CGMRecordComponent build() {
      Preconditions.checkBuilderRequirement(view, CgmRecordsView.class);
      Preconditions.checkBuilderRequirement(appComponent, com.jess.arms.di.component.AppComponent.class);
      return new DaggerCgmRecordComponent(appComponent, view);
    }
  }

  /**
   * This wrapper and the five below keep the AppComponent and call its accessor again on every
   * get(), with no caching. A null result throws NullPointerException with the fixed message, so a
   * faulty AppComponent shows up at first use, not at build().
   */
  private static class AppManagerProvider implements Provider<com.jess.arms.integration.IRepositoryManager> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    AppManagerProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.integration.IRepositoryManager get() {
      return Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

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
      // applicationProvider goes to both the model factory and the presenter factory, and each
      // get() from either reaches application() anew.
      return Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ErrorHandlerProvider implements Provider<RxErrorHandler> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    ErrorHandlerProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      // This and the next two wrappers are consumed only by the presenter factory.
      return Preconditions.checkNotNull(
          appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class CacheProvider implements Provider<com.jess.arms.http.imageloader.ImageLoader> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    CacheProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.http.imageloader.ImageLoader get() {
      return Preconditions.checkNotNull(
          appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ImageLoaderProvider implements Provider<com.jess.arms.integration.AppManager> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    ImageLoaderProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.integration.AppManager get() {
      return Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
