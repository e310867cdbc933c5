/*
 * Builds the object graph that injects NewsDetailActivity's presenter. Its builder takes a
 * NewsDetailModule and an app component, and build() checks both. initialize makes the model from
 * app-level values, a NewsCollectModel from the module plus that model, and the view from the
 * module. The presenter is then built on the collect model. Model, collect model, view and
 * presenter are each held by DoubleCheck, so one component creates each of them at most once, on
 * first demand. inject() causes that creation and sets the presenter on the activity.
 */
package com.dortano.yn.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.dortano.yn.contract.NewsCollectModel;
import com.dortano.yn.contract.NewsCollectView;
import com.dortano.yn.di.module.NewsDetailFactory;
import com.dortano.yn.di.module.NewsDetailModule;
import com.dortano.yn.di.module.NewsDetailViewFactory;
import com.dortano.yn.mvp.model.NewsDetailModel;
import com.dortano.yn.mvp.model.NewsDetailModelFactory;
import com.dortano.yn.mvp.presenter.NewsDetailPresenter;
import com.dortano.yn.mvp.presenter.NewsDetailPresenterFactory;
import com.dortano.yn.mvp.ui.activity.NewsDetailActivity;

import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Only the DoubleCheck-wrapped fields keep an instance. The app-level providers query the app
 * component on each request.
 */
public final class DaggerNewsDetailComponent implements NewsDetailComponent {
  private Provider<NewsDetailModel> model;

  private Provider<NewsCollectModel> collectModel;

  private Provider<NewsCollectView> view;

  private Provider<com.jess.arms.integration.IRepositoryManager> repositoryManager;

  private Provider<Gson> gson;

  private Provider<Application> application;

  private Provider<RxErrorHandler> errorHandler;

  private Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoader;

  private Provider<com.jess.arms.integration.AppManager> appManager;

  private Provider<NewsDetailPresenter> presenter;

  /**
   * Hands out a new builder per call, so separately built components never share a presenter.
   */
  public static NewsDetailComponentBuilder builder() {
    return new NewsDetailComponentBuilder();
  }

  // Wires the app-level providers and the module's bindings into the single presenter instance.
  private void initialize(final NewsDetailModule newsDetailModuleParam,
      final com.jess.arms.di.component.AppComponent appComponent) {
    // These must be set before the model factory reads them at create() time; otherwise null would
    // be captured.
    this.repositoryManager = new ImageLoaderProvider(appComponent);
    this.gson = new GsonProvider(appComponent);
    this.application = new ApplicationProvider(appComponent);
    // Created once per component when first requested, then reused by collectModel.
    this.model = dagger.internal.DoubleCheck.provider(NewsDetailModelFactory.create(repositoryManager, gson, application));
    // Depends on the module and the cached model, so it must come after the model line. It is
    // single per component as well.
    this.collectModel =
        dagger.internal.DoubleCheck.provider(NewsDetailFactory.create(newsDetailModuleParam, model));
    // The view is derived from the module instead of being passed to the builder, and is built at
    // most once per component.
    this.view = dagger.internal.DoubleCheck.provider(NewsDetailViewFactory.create(newsDetailModuleParam));
    this.errorHandler = new ErrorHandlerProvider(appComponent);
    this.imageLoader = new CacheProvider(appComponent);
    this.appManager = new AppManagerProvider(appComponent);
    // The presenter takes collectModel, not model, so its first get() builds model, then collect
    // model, then presenter.
    this.presenter =
        dagger.internal.DoubleCheck.provider(
            NewsDetailPresenterFactory.create(
                collectModel, view, errorHandler, application, imageLoader, appManager));
  }

  /**
   * Uses the activity helper BaseActivity_MembersInjector, matching the follow-up management component, because the target
   * is an activity.
   */
  private NewsDetailActivity injectActivity(NewsDetailActivity instance) {
    // The first injection builds the chain. Any later injection from this component receives the
    // same presenter.
    com.jess.arms.base.BaseActivity_MembersInjector.injectMPresenter(instance, this.presenter.get());
    return instance;
  }

  @Override
  public void inject(NewsDetailActivity newsDetailActivity) {
    injectActivity(newsDetailActivity);
  }

  /**
   * Private, so only build() can create the component, and only after both inputs were checked.
   */
  private DaggerNewsDetailComponent(
      NewsDetailModule newsDetailModuleParam,
      com.jess.arms.di.component.AppComponent appComponentParam) {

    initialize(newsDetailModuleParam, appComponentParam);
  }

  public static final class NewsDetailComponentBuilder {
    private NewsDetailModule newsDetailModule;

    private com.jess.arms.di.component.AppComponent appComponent;

    /**
     * The private constructor makes builder() the only way to get one.
     */
    private NewsDetailComponentBuilder() {}

    public NewsDetailComponent build() {
      // IllegalStateException for an unset value. The module is checked first, so with nothing set
      // the message names NewsDetailModule.
      dagger.internal.Preconditions.checkBuilderRequirement(newsDetailModule, NewsDetailModule.class);
      dagger.internal.Preconditions.checkBuilderRequirement(appComponent, com.jess.arms.di.component.AppComponent.class);
      return new DaggerNewsDetailComponent(newsDetailModule, appComponent);
    }

    public NewsDetailComponentBuilder newsDetailModule(
        NewsDetailModule newsDetailModule) {
      // A null module is rejected at once with NullPointerException.
      this.newsDetailModule = dagger.internal.Preconditions.checkNotNull(newsDetailModule);
      return this;
    }

    public NewsDetailComponentBuilder appComponent(
        com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = dagger.internal.Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Delegates to the app component's repositoryManager() on every get(). This class keeps no state beyond that
   * reference.
   */
  private static class ImageLoaderProvider
      implements Provider<com.jess.arms.integration.IRepositoryManager> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    ImageLoaderProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.integration.IRepositoryManager get() {
      return dagger.internal.Preconditions.checkNotNull(
          appComponent.repositoryManager(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Reads Gson from the app component on each get(). A null result throws NullPointerException.
   */
  private static class GsonProvider implements Provider<Gson> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    GsonProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Gson get() {
      return dagger.internal.Preconditions.checkNotNull(
          appComponent.gson(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ApplicationProvider implements Provider<Application> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    ApplicationProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      return dagger.internal.Preconditions.checkNotNull(
          appComponent.application(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ErrorHandlerProvider implements Provider<RxErrorHandler> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    ErrorHandlerProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      return dagger.internal.Preconditions.checkNotNull(
          appComponent.rxErrorHandler(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Supplies the app component's ImageLoader on each get(), with the same null check.
   */
  private static class CacheProvider implements Provider<com.jess.arms.http.imageloader.ImageLoader> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    CacheProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.http.imageloader.ImageLoader get() {
      return dagger.internal.Preconditions.checkNotNull(
          appComponent.imageLoader(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Delegates to appManager() each time and rejects a null return.
   */
  private static class AppManagerProvider
      implements Provider<com.jess.arms.integration.AppManager> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    AppManagerProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.integration.AppManager get() {
      return dagger.internal.Preconditions.checkNotNull(
          appComponent.appManager(),
          "Cannot return null from a non-@Nullable component method");
    }
  }
}
