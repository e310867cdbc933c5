/*
 * Assembles the settings screen's object graph from the app-level AppComponent and a VersionView
 * handed directly to the builder's module setter. initialize adapts AppComponent getters into
 * providers and caches the settingModel and settingPresenter with DoubleCheck, so each component
 * builds them at most once. inject passes that presenter to settingActivity. The constructor and
 * Builder are private, so instances come only through builder() and the SettingComponent.Builder
 * interface.
 */
package com.dortano.yn.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.dortano.yn.contract.VersionView;
import com.dortano.yn.mvp.model.SettingModel_Factory;
import com.dortano.yn.mvp.model.settingModel;
import com.dortano.yn.mvp.presenter.SettingPresenterFactory;
import com.dortano.yn.mvp.presenter.settingPresenter;
import com.dortano.yn.mvp.ui.activity.settingActivity;

import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerSettingComponent implements SettingComponent {
  private Provider<AppManager> appManagerProvider;

  private Provider<Application> applicationProvider;

  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<settingModel> settingModelProvider;

  /**
   * Serves the VersionView from the builder; InstanceFactory returns that same object on every
   * get().
   */
  private Provider<VersionView> view;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<settingPresenter> settingPresenterProvider;

  /**
   * Reached only through Builder.build, after both inputs have been checked.
   */
  private DaggerSettingComponent(com.jess.arms.di.component.AppComponent appComponentParam, VersionView viewParam) {

    initialize(appComponentParam, viewParam);
  }

  /**
   * Exposes the builder only through its interface type.
   */
  public static SettingComponent.Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final com.jess.arms.di.component.AppComponent appComponentParam,
      final VersionView viewParam) {
    // Adapters come before the factories that read them, since each create call captures the
    // field's current value. ImageLoaderProvider returns appComponent.repositoryManager(), which
    // matches this field.
    this.repositoryManagerProvider = new ImageLoaderProvider(appComponentParam);
    this.gsonProvider = new GsonProvider(appComponentParam);
    this.applicationProvider = new ApplicationProvider(appComponentParam);
    // Cached: the model is created on the first get() and reused afterwards.
    this.settingModelProvider =
        dagger.internal.DoubleCheck.provider(SettingModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    // Needs nothing from AppComponent; it only has to be set before the presenter.
    this.view = dagger.internal.InstanceFactory.create(viewParam);
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponentParam);
    // RepositoryManagerProvider returns appComponent.imageLoader(), which matches this ImageLoader
    // field.
    this.imageLoaderProvider = new RepositoryManagerProvider(appComponentParam);
    this.appManagerProvider = new AppManagerProvider(appComponentParam);
    // Assigned last because it reads all six providers above. The model provider is passed through
    // a raw Provider cast, which is why the method is marked unchecked.
    this.settingPresenterProvider =
        dagger.internal.DoubleCheck.provider(SettingPresenterFactory.create((Provider) settingModelProvider, view, rxErrorHandlerProvider,
            applicationProvider, imageLoaderProvider, appManagerProvider));
  }

  /**
   * Every activity injected by one component receives the same cached presenter.
   */
  @Override
  public void inject(settingActivity settingActivity) {
    injectsettingActivity(settingActivity);
  }

  private settingActivity injectsettingActivity(settingActivity instance) {
    // The first get() builds the model and presenter; later calls reuse both.
    com.jess.arms.base.BaseActivity_MembersInjector.injectMPresenter(instance, settingPresenterProvider.get());
    return instance;
  }

  /**
   * Implements the interface setters; repeating a setter replaces the earlier value.
   */
  private static final class Builder implements SettingComponent.Builder {
    private com.jess.arms.di.component.AppComponent appComponent;

    private VersionView view;

    private Builder() {
    }

    @Override
    public SettingComponent build() {
      // The view is checked first, so with both missing the IllegalStateException names
      // VersionView.
      dagger.internal.Preconditions.checkBuilderRequirement(view, VersionView.class);
      dagger.internal.Preconditions.checkBuilderRequirement(appComponent, com.jess.arms.di.component.AppComponent.class);
      return new DaggerSettingComponent(appComponent, view);
    }

    @Override
    public Builder appComponent(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = dagger.internal.Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public Builder module(VersionView view) {
      this.view = dagger.internal.Preconditions.checkNotNull(view);
      return this;
    }
  }

  /**
   * Each adapter below queries AppComponent on every get() without caching and throws
   * NullPointerException with the given message on a null result.
   */
  private static class AppManagerProvider implements Provider<AppManager> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    AppManagerProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public AppManager get() {
      return dagger.internal.Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Supplies the Application to both the model and the presenter factories.
   */
  private static class ApplicationProvider implements Provider<Application> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    ApplicationProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      return dagger.internal.Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Supplies Gson, used only by the model factory.
   */
  private static class GsonProvider implements Provider<Gson> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    GsonProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Gson get() {
      return dagger.internal.Preconditions.checkNotNull(appComponent.gson(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Supplies appComponent.repositoryManager() typed as IRepositoryManager for the model factory.
   */
  private static class ImageLoaderProvider implements Provider<IRepositoryManager> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    ImageLoaderProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      return dagger.internal.Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Supplies appComponent.imageLoader() typed as ImageLoader for the presenter factory.
   */
  private static class RepositoryManagerProvider implements Provider<ImageLoader> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    RepositoryManagerProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ImageLoader get() {
      return dagger.internal.Preconditions.checkNotNull(appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Supplies the RxErrorHandler, used only by the presenter factory.
   */
  private static class RxErrorHandlerProvider implements Provider<RxErrorHandler> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    RxErrorHandlerProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      return dagger.internal.Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
