/*
 * Builds the object graph that gives BloodFatRecordFragment its presenter. The builder collects a
 * view and an app component. build() checks that both were set, and the constructor runs
 * initialize, which chains providers. Shared values are fetched from the app component on demand,
 * the model is built from three of them, and the presenter is built from the model, the view and
 * four more. Model and presenter are wrapped in DoubleCheck, so each component creates at most one
 * of each, lazily, on first use. inject() is the only entry point and hands that presenter to the
 * fragment.
 */
package com.dortano.yn.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.dortano.yn.contract.IndicatorRecordsView2;
import com.dortano.yn.mvp.model.BloodFatRecordModel;
import com.dortano.yn.mvp.model.BloodFatRecordModelProvider;
import com.dortano.yn.mvp.presenter.BloodFatRecordPresenter;
import com.dortano.yn.mvp.presenter.BloodFatRecordPresenterFactory;
import com.dortano.yn.mvp.ui.fragment.BloodFatRecordFragment;

import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Holds one Provider per dependency. The app-level ones are thin wrappers over the app component,
 * and only model and presenter keep an instance once it is created.
 */
public final class DaggerBloodFatRecordComponent implements BloodFatRecordComponent {
  private Provider<BloodFatRecordModel> model;

  private Provider<BloodFatRecordPresenter> presenter;

  private Provider<IndicatorRecordsView2> view;

  private Provider<com.jess.arms.integration.IRepositoryManager> repositoryManager;

  private Provider<Gson> gson;

  private Provider<Application> application;

  private Provider<RxErrorHandler> errorHandler;

  private Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoader;

  private Provider<com.jess.arms.integration.AppManager> appManager;

  /**
   * Returns a new builder on each call, so every component built from one gets its own model and
   * presenter.
   */
  public static BloodFatRecordComponent.BloodFatRecordComponentBuilder builder() {
    return new BloodFatRecordComponentBuilder();
  }

  // Wires the app-level providers into the single presenter instance.
  private void initialize(com.jess.arms.di.component.AppComponent appComponent, IndicatorRecordsView2 view) {
    // Each field must be assigned before any factory that takes it, because the field's value is
    // read when create() is called; a field still null at that point would pass null into the
    // factory.
    repositoryManager = new ImageLoaderProvider(appComponent);
    gson = new GsonProvider(appComponent);
    application = new ApplicationProvider(appComponent);
    // The first get() builds the model from the repository manager, Gson and application, and
    // later calls return that same object for the life of this component.
    model = dagger.internal.DoubleCheck.provider(BloodFatRecordModelProvider.create(repositoryManager, gson, application));
    // get() always returns the exact view object given to the builder.
    this.view = dagger.internal.InstanceFactory.create(view);
    errorHandler = new ErrorHandlerProvider(appComponent);
    imageLoader = new CacheProvider(appComponent);
    appManager = new AppManagerProvider(appComponent);
    // The presenter receives the cached model provider and the fixed view from above, so it shares
    // the one model instance this component holds.
    this.presenter = dagger.internal.DoubleCheck.provider(BloodFatRecordPresenterFactory.create((Provider) model, this.view, errorHandler, application, imageLoader, appManager));
  }

  private BloodFatRecordFragment injectFragment(BloodFatRecordFragment instance) {
    // The first injection creates the presenter, and through it the model. A second inject() on
    // the same component hands over that same presenter.
    com.jess.arms.base.BaseFragment_MembersInjector.injectMPresenter(instance, presenter.get());
    return instance;
  }

  @Override
  public void inject(BloodFatRecordFragment fragment) {
    injectFragment(fragment);
  }

  private DaggerBloodFatRecordComponent(com.jess.arms.di.component.AppComponent appComponentParam, IndicatorRecordsView2 viewParam) {
    initialize(appComponentParam, viewParam);
  }

  private static final class BloodFatRecordComponentBuilder implements BloodFatRecordComponent.BloodFatRecordComponentBuilder {
    private IndicatorRecordsView2 view;

    private com.jess.arms.di.component.AppComponent appComponent;

    @Override
    public BloodFatRecordComponent build() {
      // checkBuilderRequirement throws IllegalStateException when a setter was never called. The
      // view is checked first, so if neither setter was called the error names
      // IndicatorRecordsView2.
      dagger.internal.Preconditions.checkBuilderRequirement(view, IndicatorRecordsView2.class);
      dagger.internal.Preconditions.checkBuilderRequirement(appComponent, com.jess.arms.di.component.AppComponent.class);
      return new DaggerBloodFatRecordComponent(appComponent, view);
    }

    @Override
    public BloodFatRecordComponentBuilder appComponent(com.jess.arms.di.component.AppComponent appComponent) {
      // A null argument fails here with NullPointerException, so build() can fail only when a
      // setter was never called.
      this.appComponent = dagger.internal.Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public BloodFatRecordComponentBuilder module(IndicatorRecordsView2 view) {
      this.view = dagger.internal.Preconditions.checkNotNull(view);
      return this;
    }
  }

  /**
   * Asks the app component for its repository manager on every get() and keeps nothing. A null
   * result throws NullPointerException with the message below.
   */
  private static class ImageLoaderProvider implements Provider<com.jess.arms.integration.IRepositoryManager> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    ImageLoaderProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.integration.IRepositoryManager get() {
      return dagger.internal.Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Same pass-through pattern for Gson: it is read from the app component each time and never
   * cached here.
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

  private static class ErrorHandlerProvider implements Provider<RxErrorHandler> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    ErrorHandlerProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      return dagger.internal.Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Supplies the app component's ImageLoader on each get(), and rejects null the same way as the
   * providers above.
   */
  private static class CacheProvider implements Provider<com.jess.arms.http.imageloader.ImageLoader> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    CacheProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.http.imageloader.ImageLoader get() {
      return dagger.internal.Preconditions.checkNotNull(appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class AppManagerProvider implements Provider<com.jess.arms.integration.AppManager> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    AppManagerProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.integration.AppManager get() {
      return dagger.internal.Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
