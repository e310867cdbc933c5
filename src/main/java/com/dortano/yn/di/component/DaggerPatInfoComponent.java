/*
 * Builds the graph that supplies a PatInfoActivity with its PatInfoPresenter, using the
 * AppComponent and a PatientInfoView passed through the builder's module() setter. After build()
 * confirms both inputs, initialize() links uncached AppComponent wrappers into a memoized
 * PatInfoModel, and links that model, the view and the remaining wrappers into a memoized
 * presenter. inject() fetches the presenter and gives it to the base-activity injector, so the
 * first injection triggers creation.
 */
package com.dortano.yn.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.dortano.yn.contract.PatientInfoView;
import com.dortano.yn.mvp.model.PatInfoModel;
import com.dortano.yn.mvp.model.PatInfoModelFactory;
import com.dortano.yn.mvp.presenter.PatInfoPresenter;
import com.dortano.yn.mvp.presenter.PatInfoPresenterFactory;
import com.dortano.yn.mvp.ui.activity.PatInfoActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerPatInfoComponent implements PatInfoComponent {
  /**
   * Assigned once each, in initialize(), then only read.
   */
  private Provider<com.jess.arms.integration.IRepositoryManager> repositoryManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  private Provider<PatInfoModel> modelProvider;

  private Provider<PatientInfoView> view;

  private Provider<RxErrorHandler> errorHandlerProvider;

  private Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider;

  private Provider<com.jess.arms.integration.AppManager> appManagerProvider;

  private Provider<PatInfoPresenter> presenterProvider;

  /**
   * Only Builder.build() calls this, after both inputs have been checked.
   */
  private DaggerPatInfoComponent(com.jess.arms.di.component.AppComponent appComponentParam, PatientInfoView viewParam) {
    initialize(appComponentParam, viewParam);
  }

  /**
   * Typed as PatInfoComponentBuilder; each call returns a new Builder holding no inputs.
   */
  public static PatInfoComponent.PatInfoComponentBuilder builder() {
    return new Builder();
  }

  /**
   * Suppression covers the raw (Provider) cast of modelProvider passed to PatInfoPresenterFactory.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final com.jess.arms.di.component.AppComponent appComponentParam, final PatientInfoView viewParam) {
    // Assign before use: each create() below captures the field values present when it runs.
    // Swapping the order would hand a factory null and fail later, at get().
    this.repositoryManagerProvider = new AppManagerProvider(appComponentParam);
    this.gsonProvider = new GsonProvider(appComponentParam);
    this.applicationProvider = new ApplicationProvider(appComponentParam);
    // Memoized, so the PatInfoModel factory runs once per component on the first get().
    this.modelProvider =
        DoubleCheck.provider(
            PatInfoModelFactory.create(
                this.repositoryManagerProvider, this.gsonProvider, this.applicationProvider));
    // Returns the module() instance on every get().
    this.view = InstanceFactory.create(viewParam);
    this.errorHandlerProvider = new ErrorHandlerProvider(appComponentParam);
    // CacheProvider returns the ImageLoader and ImageLoaderProvider returns the AppManager, per
    // the field types.
    this.imageLoaderProvider = new CacheProvider(appComponentParam);
    this.appManagerProvider = new ImageLoaderProvider(appComponentParam);
    // Memoized like the model, so repeated inject() calls on this component reuse one presenter.
    this.presenterProvider =
        DoubleCheck.provider(
            PatInfoPresenterFactory.create(
                (Provider) modelProvider,
                view,
                errorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider));
  }

  @Override
  public void inject(PatInfoActivity activity) {
    injectPatInfoActivity(activity);
  }

  private PatInfoActivity injectPatInfoActivity(PatInfoActivity instance) {
    // The first presenterProvider.get() runs the factory, and concurrent first calls still yield a
    // single presenter.
    com.jess.arms.base.BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    return instance;
  }

  /**
   * The setter named module() takes the PatientInfoView itself. Each setter rejects null at once
   * with NullPointerException.
   */
  private static final class Builder implements PatInfoComponent.PatInfoComponentBuilder {
    private PatientInfoView module;

    private com.jess.arms.di.component.AppComponent appComponent;

    @Override
    public Builder module(PatientInfoView module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    @Override
    public Builder appComponent(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public PatInfoComponent build() {
      Preconditions.checkBuilderRequirement(module, PatientInfoView.class);
      Preconditions.checkBuilderRequirement(appComponent, com.jess.arms.di.component.AppComponent.class);
      return new DaggerPatInfoComponent(appComponent, module);
    }
  }

  /**
   * Like every wrapper below, this calls its AppComponent accessor on each get() with no caching,
   * and turns a null result into a NullPointerException with the fixed message.
   */
  private static class AppManagerProvider implements Provider<com.jess.arms.integration.IRepositoryManager> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    AppManagerProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.integration.IRepositoryManager get() {
      // The repository manager reaches only PatInfoModelFactory.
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
      // Gson goes only to the model factory.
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
      // Application goes to both the model factory and the presenter factory.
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
      // This and the two wrappers below feed only the presenter factory.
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
