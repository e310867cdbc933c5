package com.dortano.yn.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.dortano.yn.contract.ConsultModel;
import com.dortano.yn.contract.ContentView;
import com.dortano.yn.di.module.SearchCityModule;
import com.dortano.yn.di.module.SearchCityModuleProvideModelFactory;
import com.dortano.yn.di.module.SearchCityModuleProvideViewFactory;
import com.dortano.yn.mvp.model.SearchCityModel;
import com.dortano.yn.mvp.model.SearchCityModelFactory;
import com.dortano.yn.mvp.presenter.SearchCityPresenter;
import com.dortano.yn.mvp.presenter.SearchCityPresenterFactory;
import com.dortano.yn.mvp.ui.activity.SearchCityActivity;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Component for SearchCityActivity. Every provider field is set once in initialize and read when
 * inject runs.
 */
public final class DaggerSearchCityComponent implements SearchCityComponent {
  private d.a.a_2<com.jess.arms.c.k> appManagerProvider;

  private d.a.a_2<Gson> gsonProvider;

  private d.a.a_2<Application> applicationProvider;

  private d.a.a_2<SearchCityModel> searchCityModelProvider;

  private d.a.a_2<ConsultModel> dataSourceProvider;

  private d.a.a_2<ContentView> repositoryProvider;

  private d.a.a_2<RxErrorHandler> rxErrorHandlerProvider;

  private d.a.a_2<com.jess.arms.b.e.c_2> imageLoaderProvider;

  private d.a.a_2<com.jess.arms.c.f_2> extrasProvider;

  private d.a.a_2<SearchCityPresenter> searchCityPresenterProvider;

  /**
   * The constructor is private, so instances come only from SearchCityBuilder.build().
   */
  private DaggerSearchCityComponent(SearchCityModule searchCityModuleParam, com.jess.arms.a.a.a_2 appComponent) {

    initialize(searchCityModuleParam, appComponent);

  }

  /**
   * Start here. Set both the module and the app component, then call build().
   */
  public static SearchCityBuilder builder() {
    return new SearchCityBuilder();
  }

  // Builds the providers the presenter depends on
  private void initialize(final SearchCityModule searchCityModuleParam, final com.jess.arms.a.a.a_2 appComponent) {
    // These three fields must be assigned before line 56. The model factory receives their current
    // values, and a field not yet assigned would be passed as null.
    this.appManagerProvider = new SearchCityAppManagerProvider(appComponent);
    this.gsonProvider = new SearchCityGsonProvider(appComponent);
    this.applicationProvider = new SearchCityApplicationProvider(appComponent);
    // The model provider has to exist before the data source provider on the next line, because
    // that provider is built from it.
    this.searchCityModelProvider = c.b.a_2.b(SearchCityModelFactory.create(appManagerProvider, gsonProvider, applicationProvider));
    // The module is handed to both of its factories here. A module set on the builder therefore
    // shapes both the data source and the repository.
    this.dataSourceProvider = c.b.a_2.b(SearchCityModuleProvideModelFactory.create(searchCityModuleParam, searchCityModelProvider));
    this.repositoryProvider = c.b.a_2.b(SearchCityModuleProvideViewFactory.create(searchCityModuleParam));
    // These three fields are also inputs to the presenter factory, so they must be set before line
    // 62.
    this.rxErrorHandlerProvider = new SearchCityRxErrorHandlerProvider(appComponent);
    this.imageLoaderProvider = new SearchCityImageLoaderProvider(appComponent);
    this.extrasProvider = new SearchCityExtrasProvider(appComponent);
    // Keep this assignment last. Every argument is a field filled above it, and moving it earlier
    // would hand the factory null providers.
    this.searchCityPresenterProvider = c.b.a_2.b(SearchCityPresenterFactory.create(dataSourceProvider, repositoryProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, extrasProvider));
  }

  @Override
  public void inject(SearchCityActivity activity) {
    injectActivity(activity);
  }

  /**
   * Each call asks the presenter provider for a value and passes it together with the activity to
   * com.jess.arms.base.c_2.a.
   */
  private SearchCityActivity injectActivity(SearchCityActivity instance) {
    com.jess.arms.base.c_2.a(instance, searchCityPresenterProvider.get());
    return instance;
  }

  private static class SearchCityAppManagerProvider implements d.a.a_2<com.jess.arms.c.k> {
    private final com.jess.arms.a.a.a_2 appComponent;

    SearchCityAppManagerProvider(com.jess.arms.a.a.a_2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.c.k get() {
      // Each get() goes to the app component at call time. Nothing from the app component is read
      // while initialize runs.
      return c.b.d_2.c(appComponent.h(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class SearchCityGsonProvider implements d.a.a_2<Gson> {
    private final com.jess.arms.a.a.a_2 appComponent;

    SearchCityGsonProvider(com.jess.arms.a.a.a_2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Gson get() {
      return c.b.d_2.c(appComponent.b(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class SearchCityApplicationProvider implements d.a.a_2<Application> {
    private final com.jess.arms.a.a.a_2 appComponent;

    SearchCityApplicationProvider(com.jess.arms.a.a.a_2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      return c.b.d_2.c(appComponent.a(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class SearchCityRxErrorHandlerProvider implements d.a.a_2<RxErrorHandler> {
    private final com.jess.arms.a.a.a_2 appComponent;

    SearchCityRxErrorHandlerProvider(com.jess.arms.a.a.a_2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      return c.b.d_2.c(appComponent.c(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class SearchCityImageLoaderProvider implements d.a.a_2<com.jess.arms.b.e.c_2> {
    private final com.jess.arms.a.a.a_2 appComponent;

    SearchCityImageLoaderProvider(com.jess.arms.a.a.a_2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.b.e.c_2 get() {
      return c.b.d_2.c(appComponent.d(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class SearchCityExtrasProvider implements d.a.a_2<com.jess.arms.c.f_2> {
    private final com.jess.arms.a.a.a_2 appComponent;

    SearchCityExtrasProvider(com.jess.arms.a.a.a_2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.c.f_2 get() {
      return c.b.d_2.c(appComponent.f(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Each setter stores its argument after passing it through c.b.d_2.b and returns this, so calls
   * can be chained.
   */
  public static final class SearchCityBuilder {
    private SearchCityModule searchCityModule;

    private com.jess.arms.a.a.a_2 appComponent;

    private SearchCityBuilder() {
    }

    public SearchCityBuilder searchCityModule(SearchCityModule searchCityModule) {
      this.searchCityModule = c.b.d_2.b(searchCityModule);
      return this;
    }

    public SearchCityBuilder appComponent(com.jess.arms.a.a.a_2 appComponent) {
      this.appComponent = c.b.d_2.b(appComponent);
      return this;
    }

    public SearchCityComponent build() {
      // build() passes both fields to c.b.d_2.a before constructing, using the class literals as
      // labels for the two required inputs.
      c.b.d_2.a(searchCityModule, SearchCityModule.class);
      c.b.d_2.a(appComponent, com.jess.arms.a.a.a_2.class);
      return new DaggerSearchCityComponent(searchCityModule, appComponent);
    }
  }
}
