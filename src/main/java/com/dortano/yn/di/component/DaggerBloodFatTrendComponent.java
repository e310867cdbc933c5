/*
 * Wires a BloodFatTrendPresenter into BloodFatTrendFragment from two inputs: an IndicatorView2 and
 * the shared app component. The builder checks that both are set, and the constructor runs
 * initialize once to chain the providers. Nested providers forward app-component getters and
 * reject null results. The model and presenter sit behind DoubleCheck, so each component instance
 * builds at most one of each, on the first get(). Repeated inject calls, even for two fragments,
 * receive the same presenter object.
 */
package com.dortano.yn.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.dortano.yn.contract.IndicatorView2;
import com.dortano.yn.mvp.model.BloodFatTrendModel;
import com.dortano.yn.mvp.model.BloodFatTrendModelFactory;
import com.dortano.yn.mvp.presenter.BloodFatTrendPresenter;
import com.dortano.yn.mvp.presenter.BloodFatTrendPresenter_Factory;
import com.dortano.yn.mvp.ui.fragment.BloodFatTrendFragment;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@SuppressWarnings("all")
public final class DaggerBloodFatTrendComponent implements BloodFatTrendComponent {
  /**
   * Only initialize fills these fields, and the constructor always calls it, so none is null after
   * construction.
   */
  private Provider<IndicatorView2> viewModule;
  private Provider<BloodFatTrendModel> modelProvider;
  private Provider<Application> applicationProvider;
  private Provider<RxErrorHandler> errorHandlerProvider;
  private Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider;
  private Provider<com.jess.arms.integration.AppManager> appManagerProvider;
  private Provider<BloodFatTrendPresenter> bloodFatTrendPresenterProvider;
  private Provider<com.jess.arms.integration.IRepositoryManager> repositoryManagerProvider;
  private Provider<Gson> gsonProvider;

  /**
   * Private, so instances come only from Builder.build, which has already null-checked both
   * arguments.
   */
  private DaggerBloodFatTrendComponent(com.jess.arms.di.component.AppComponent appComponentParam, IndicatorView2 viewParam) {
    initialize(appComponentParam, viewParam);
  }

  /**
   * Each call returns a fresh builder, and components built from separate builders share no cached
   * model or presenter.
   */
  public static BloodFatTrendComponent.BloodFatTrendComponentBuilder builder() {
    return new Builder();
  }

  /**
   * Each factory captures the provider fields passed to it at that moment. So the repository
   * manager, Gson and application providers must be set before the model line, and every presenter
   * input before the presenter line. Reordering would hand a factory a null field.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final com.jess.arms.di.component.AppComponent appComponentParam, final IndicatorView2 viewParam) {
    this.repositoryManagerProvider = new ManagerProvider(appComponentParam);
    this.gsonProvider = new GsonProvider(appComponentParam);
    this.applicationProvider = new ApplicationProvider(appComponentParam);
    // DoubleCheck memoizes: the model factory runs on the first get() only, and later calls return
    // the cached model.
    this.modelProvider = DoubleCheck.provider(BloodFatTrendModelFactory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    // Wraps the caller's view instance, and every get() returns that same object.
    this.viewModule = InstanceFactory.create(viewParam);
    this.errorHandlerProvider = new ErrorHandlerProvider(appComponentParam);
    this.imageLoaderProvider = new ExecutorProvider(appComponentParam);
    this.appManagerProvider = new CacheProvider(appComponentParam);
    // Nothing is constructed here. The presenter is built on the first get() during inject and
    // then reused.
    this.bloodFatTrendPresenterProvider = DoubleCheck.provider(BloodFatTrendPresenter_Factory.create((Provider) modelProvider, viewModule, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
  }

  @Override
  public void inject(BloodFatTrendFragment fragment) {
    injectBloodFatTrendFragment(fragment);
  }

  /**
   * Fragments are injected through BaseFragment_MembersInjector, not BaseActivity_MembersInjector as activities are.
   */
  private BloodFatTrendFragment injectBloodFatTrendFragment(BloodFatTrendFragment instance) {
    // The first get() triggers the lazy presenter build, and later injections from this component
    // receive the same cached instance.
    com.jess.arms.base.BaseFragment_MembersInjector.injectMPresenter(instance, bloodFatTrendPresenterProvider.get());
    return instance;
  }

  /**
   * Both setters reject null at once with a NullPointerException. Calling one twice keeps the last
   * value.
   */
  private static final class Builder implements BloodFatTrendComponent.BloodFatTrendComponentBuilder {
    private IndicatorView2 view;

    private com.jess.arms.di.component.AppComponent appComponent;

    @Override
    public Builder setView(IndicatorView2 viewParam) {
      this.view = Preconditions.checkNotNull(viewParam);
      return this;
    }

    @Override
    public Builder setAppComponent(com.jess.arms.di.component.AppComponent appComponentParam) {
      this.appComponent = Preconditions.checkNotNull(appComponentParam);
      return this;
    }

    @Override
    public BloodFatTrendComponent build() {
      // Throws IllegalStateException if either setter was never called. The view is checked first,
      // so with neither set the error names IndicatorView2.
      Preconditions.checkBuilderRequirement(view, IndicatorView2.class);
      Preconditions.checkBuilderRequirement(appComponent, com.jess.arms.di.component.AppComponent.class);
      return new DaggerBloodFatTrendComponent(appComponent, view);
    }
  }

  /**
   * Fetches appManager() from the app component on every get(), with no caching. A null result
   * throws NullPointerException with the fixed message.
   */
  private static class CacheProvider implements Provider<com.jess.arms.integration.AppManager> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    CacheProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.integration.AppManager get() {
      return Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * ExecutorProvider supplies the ImageLoader, read fresh from the app component on each get().
   */
  private static class ExecutorProvider implements Provider<com.jess.arms.http.imageloader.ImageLoader> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    ExecutorProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.http.imageloader.ImageLoader get() {
      return Preconditions.checkNotNull(appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Same pattern for the RxErrorHandler: it is re-read per call, and null is rejected.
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
   * This one Application provider is shared by both the model and presenter factories.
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
   * Gson reaches only the model factory.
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
   * The repository manager also feeds only the model factory.
   */
  private static class ManagerProvider implements Provider<com.jess.arms.integration.IRepositoryManager> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    ManagerProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.integration.IRepositoryManager get() {
      return Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
