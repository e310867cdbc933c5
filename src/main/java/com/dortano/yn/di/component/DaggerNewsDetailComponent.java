package com.dortano.yn.di.component;

import android.app.Application;

import com.google.gson.e_2;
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

import d.a.a_2;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Dagger component for NewsDetailActivity. The presenter sees the NewsCollectModel and
 * NewsCollectView bindings supplied through NewsDetailModule.
 */
public final class DaggerNewsDetailComponent implements NewsDetailComponent {
  private a_2<NewsDetailModel> model;

  private a_2<NewsCollectModel> collectModel;

  private a_2<NewsCollectView> view;

  private a_2<com.jess.arms.c.k> imageLoader;

  private a_2<e_2> gson;

  private a_2<Application> application;

  private a_2<RxErrorHandler> errorHandler;

  private a_2<com.jess.arms.b.e.c_2> cache;

  private a_2<com.jess.arms.c.f_2> appManager;

  private a_2<NewsDetailPresenter> presenter;

  /**
   * Returns a new builder each time. Components built from separate builders share nothing except
   * the app component passed in.
   */
  public static NewsDetailComponentBuilder builder() {
    return new NewsDetailComponentBuilder();
  }

  // Wires the app-level providers and the module's bindings into the single presenter instance.
  private void initialize(final NewsDetailModule newsDetailModuleParam,
      final com.jess.arms.a.a.a_2 appComponent) {
    this.imageLoader = new ImageLoaderProvider(appComponent);
    this.gson = new GsonProvider(appComponent);
    this.application = new ApplicationProvider(appComponent);
    // This must come before collectModel, because NewsDetailFactory takes the model provider as an
    // argument.
    this.model = c.b.a_2.b(NewsDetailModelFactory.create(imageLoader, gson, application));
    // The concrete NewsDetailModel is exposed to the presenter only as NewsCollectModel, through
    // the module.
    this.collectModel =
        c.b.a_2.b(NewsDetailFactory.create(newsDetailModuleParam, model));
    // The view binding comes from the module instance. The activity does not pass itself to the
    // builder.
    this.view = c.b.a_2.b(NewsDetailViewFactory.create(newsDetailModuleParam));
    this.errorHandler = new ErrorHandlerProvider(appComponent);
    this.cache = new CacheProvider(appComponent);
    this.appManager = new AppManagerProvider(appComponent);
    // Built last, from the collect model and view plus the four app-level providers, in the
    // factory's parameter order.
    this.presenter =
        c.b.a_2.b(
            NewsDetailPresenterFactory.create(
                collectModel, view, errorHandler, application, cache, appManager));
  }

  /**
   * Uses the activity helper c_2, matching the follow-up management component, because the target
   * is an activity.
   */
  private NewsDetailActivity injectActivity(NewsDetailActivity instance) {
    com.jess.arms.base.c_2.a(instance, this.presenter.get());
    return instance;
  }

  @Override
  public void inject(NewsDetailActivity newsDetailActivity) {
    injectActivity(newsDetailActivity);
  }

  /**
   * Private, so every instance passes the null checks in build() first.
   */
  private DaggerNewsDetailComponent(
      NewsDetailModule newsDetailModuleParam,
      com.jess.arms.a.a.a_2 appComponentParam) {

    initialize(newsDetailModuleParam, appComponentParam);
  }

  public static final class NewsDetailComponentBuilder {
    private NewsDetailModule newsDetailModule;

    private com.jess.arms.a.a.a_2 appComponent;

    private NewsDetailComponentBuilder() {}

    public NewsDetailComponent build() {
      // Both the module and the app component must be set. A missing setter call fails at build
      // time, not at injection.
      c.b.d_2.a(newsDetailModule, NewsDetailModule.class);
      c.b.d_2.a(appComponent, com.jess.arms.a.a.a_2.class);
      return new DaggerNewsDetailComponent(newsDetailModule, appComponent);
    }

    public NewsDetailComponentBuilder newsDetailModule(
        NewsDetailModule newsDetailModule) {
      // A null module is rejected right away, at the setter.
      this.newsDetailModule = c.b.d_2.b(newsDetailModule);
      return this;
    }

    public NewsDetailComponentBuilder appComponent(
        com.jess.arms.a.a.a_2 appComponent) {
      this.appComponent = c.b.d_2.b(appComponent);
      return this;
    }
  }

  /**
   * Delegates to the app component's h() on every get(). This class keeps no state beyond that
   * reference.
   */
  private static class ImageLoaderProvider
      implements a_2<com.jess.arms.c.k> {
    private final com.jess.arms.a.a.a_2 appComponent;

    ImageLoaderProvider(com.jess.arms.a.a.a_2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.c.k get() {
      // The app component is required to return a non-null image loader. Otherwise this call
      // reports it with the message below.
      return c.b.d_2.c(
          appComponent.h(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class GsonProvider implements a_2<e_2> {
    private final com.jess.arms.a.a.a_2 appComponent;

    GsonProvider(com.jess.arms.a.a.a_2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public e_2 get() {
      return c.b.d_2.c(
          appComponent.b(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ApplicationProvider implements a_2<Application> {
    private final com.jess.arms.a.a.a_2 appComponent;

    ApplicationProvider(com.jess.arms.a.a.a_2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      return c.b.d_2.c(
          appComponent.a(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ErrorHandlerProvider implements a_2<RxErrorHandler> {
    private final com.jess.arms.a.a.a_2 appComponent;

    ErrorHandlerProvider(com.jess.arms.a.a.a_2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      return c.b.d_2.c(
          appComponent.c(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class CacheProvider implements a_2<com.jess.arms.b.e.c_2> {
    private final com.jess.arms.a.a.a_2 appComponent;

    CacheProvider(com.jess.arms.a.a.a_2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.b.e.c_2 get() {
      return c.b.d_2.c(
          appComponent.d(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class AppManagerProvider
      implements a_2<com.jess.arms.c.f_2> {
    private final com.jess.arms.a.a.a_2 appComponent;

    AppManagerProvider(com.jess.arms.a.a.a_2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.c.f_2 get() {
      return c.b.d_2.c(
          appComponent.f(),
          "Cannot return null from a non-@Nullable component method");
    }
  }
}
