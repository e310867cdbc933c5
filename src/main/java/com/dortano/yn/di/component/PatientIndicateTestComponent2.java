/*
 * Supplies PatientIndicateTestActivity with its presenter. The builder requires an AppComponent
 * and an IndicatorDetailView, and the constructor links them into providers. inject() asks the
 * cached presenter provider for its object and passes it to the activity. Only the model and the
 * presenter are cached per component. The application, Gson, repository manager, error handler,
 * image loader and app manager are requested from the AppComponent again each time a provider is
 * asked.
 */
package com.dortano.yn.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.dortano.yn.contract.IndicatorDetailView;
import com.dortano.yn.mvp.model.PatientIndicateTestModel;
import com.dortano.yn.mvp.model.PatientIndicateTestModelFactory;
import com.dortano.yn.mvp.presenter.PatientIndicateTestPresenter;
import com.dortano.yn.mvp.presenter.PatientIndicateTestPresenterFactory;
import com.dortano.yn.mvp.ui.activity.PatientIndicateTestActivity;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class PatientIndicateTestComponent2 implements PatientIndicateTestComponent {
  private javax.inject.Provider<Application> applicationProvider;

  private javax.inject.Provider<Gson> gsonProvider;

  private javax.inject.Provider<IRepositoryManager> repositoryManagerProvider;

  /**
   * Built lazily on its first get() from the repository manager, Gson and application providers,
   * then reused for the life of this component.
   */
  private javax.inject.Provider<PatientIndicateTestModel> modelProvider;

  /**
   * Returns the IndicatorDetailView passed to the builder on every call, and the presenter takes
   * it as its view.
   */
  private javax.inject.Provider<IndicatorDetailView> moduleProvider;

  private javax.inject.Provider<RxErrorHandler> errorHandlerProvider;

  private javax.inject.Provider<ImageLoader> imageLoaderProvider;

  private javax.inject.Provider<AppManager> appManagerProvider;

  /**
   * Cached, so repeated inject calls on one component share a single presenter.
   */
  private javax.inject.Provider<PatientIndicateTestPresenter> presenterProvider;

  private PatientIndicateTestComponent2(AppComponent appComponentParam, IndicatorDetailView moduleParam) {
    initialize(appComponentParam, moduleParam);

  }

  /**
   * build() on the returned builder throws unless both appComponent and module were set first.
   */
  public static Builder builder() {
    return new PatientIndicateTestComponentBuilder();
  }

  /**
   * Providers must be assigned before any later line passes them to a factory. Reordering would
   * pass null fields. The raw cast of modelProvider fits the presenter factory's parameter type,
   * and the annotation covers that unchecked conversion.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final AppComponent appComponentParam, final IndicatorDetailView moduleParam) {
    this.repositoryManagerProvider = new RepositoryProvider(appComponentParam);
    this.gsonProvider = new GsonProvider(appComponentParam);
    this.applicationProvider = new ApplicationProvider(appComponentParam);
    this.modelProvider =
        dagger.internal.DoubleCheck.provider(PatientIndicateTestModelFactory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    this.moduleProvider = dagger.internal.InstanceFactory.create(moduleParam);
    this.errorHandlerProvider = new ErrorHandlerProvider(appComponentParam);
    this.imageLoaderProvider = new ImageLoaderProvider(appComponentParam);
    this.appManagerProvider = new AppManagerProvider(appComponentParam);
    // The presenter factory receives six providers in a fixed order: model, view, error handler,
    // application, image loader and app manager.
    this.presenterProvider =
        dagger.internal.DoubleCheck.provider(
            PatientIndicateTestPresenterFactory.create(
                (javax.inject.Provider) modelProvider, moduleProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
  }

  private PatientIndicateTestActivity injectActivity(PatientIndicateTestActivity instance) {
    // The first get() here creates the presenter, and later inject calls on this component reuse
    // it.
    com.jess.arms.base.BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    return instance;
  }

  @Override
  public void inject(PatientIndicateTestActivity activity) {
    injectActivity(activity);
  }

  private static final class PatientIndicateTestComponentBuilder
      implements Builder {
    private IndicatorDetailView module;

    private AppComponent appComponent;

    @Override
    public PatientIndicateTestComponentBuilder appComponent(AppComponent appComponent) {
      // A null AppComponent throws NullPointerException immediately, keeping the failure at the
      // call that caused it.
      this.appComponent = dagger.internal.Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public PatientIndicateTestComponentBuilder module(IndicatorDetailView module) {
      this.module = dagger.internal.Preconditions.checkNotNull(module);
      return this;
    }

    @Override
    public PatientIndicateTestComponent build() {
      // Checks module before appComponent. An unset value throws IllegalStateException naming the
      // missing type, so no half-configured component is created.
      dagger.internal.Preconditions.checkBuilderRequirement(module, IndicatorDetailView.class);
      dagger.internal.Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new PatientIndicateTestComponent2(appComponent, module);
    }
  }

  /**
   * The six nested providers below share one shape. Each holds the AppComponent, forwards every
   * get() to it without caching, and turns a null result into a NullPointerException.
   */
  private static class ApplicationProvider implements javax.inject.Provider<Application> {
    private final AppComponent component;

    ApplicationProvider(AppComponent component) {
      this.component = component;
    }

    @Override
    public Application get() {
      return dagger.internal.Preconditions.checkNotNull(component.application(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ErrorHandlerProvider implements javax.inject.Provider<RxErrorHandler> {
    private final AppComponent component;

    ErrorHandlerProvider(AppComponent component) {
      this.component = component;
    }

    @Override
    public RxErrorHandler get() {
      return dagger.internal.Preconditions.checkNotNull(
          component.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ImageLoaderProvider implements javax.inject.Provider<ImageLoader> {
    private final AppComponent component;

    ImageLoaderProvider(AppComponent component) {
      this.component = component;
    }

    @Override
    public ImageLoader get() {
      return dagger.internal.Preconditions.checkNotNull(
          component.imageLoader(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class AppManagerProvider implements javax.inject.Provider<AppManager> {
    private final AppComponent component;

    AppManagerProvider(AppComponent component) {
      this.component = component;
    }

    @Override
    public AppManager get() {
      return dagger.internal.Preconditions.checkNotNull(component.appManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class GsonProvider implements javax.inject.Provider<Gson> {
    private final AppComponent component;

    GsonProvider(AppComponent component) {
      this.component = component;
    }

    @Override
    public Gson get() {
      return dagger.internal.Preconditions.checkNotNull(
          component.gson(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class RepositoryProvider implements javax.inject.Provider<IRepositoryManager> {
    private final AppComponent component;

    RepositoryProvider(AppComponent component) {
      this.component = component;
    }

    @Override
    public IRepositoryManager get() {
      return dagger.internal.Preconditions.checkNotNull(
          component.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
