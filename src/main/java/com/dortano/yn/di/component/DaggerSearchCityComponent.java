/*
 * Wires a SearchCityActivity to a SearchCityPresenter, using a SearchCityModule rather than a bare
 * view. The builder collects the module and an AppComponent. initialize adapts the AppComponent
 * accessors into Providers and builds a cached SearchCityModel. It then lets the module turn that
 * model into a ConsultModel and supply a ContentView, and passes both to the presenter factory.
 * Each of those four providers is wrapped in DoubleCheck, so each value is created once per
 * component. inject then sets the presenter on the activity.
 */
package com.dortano.yn.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.dortano.yn.contract.ConsultModel;
import com.dortano.yn.contract.ContentView;
import com.dortano.yn.di.module.SearchCityModule;
import com.dortano.yn.di.module.SearchCityModuleProvideModelFactory;
import com.dortano.yn.di.module.SearchCityViewFactory;
import com.dortano.yn.mvp.model.SearchCityModel;
import com.dortano.yn.mvp.model.SearchCityModelFactory;
import com.dortano.yn.mvp.presenter.SearchCityPresenter;
import com.dortano.yn.mvp.presenter.SearchCityPresenterFactory;
import com.dortano.yn.mvp.ui.activity.SearchCityActivity;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Only the provider fields hold state, and initialize assigns each of them once from the
 * constructor.
 */
public final class DaggerSearchCityComponent implements SearchCityComponent {
  private javax.inject.Provider<com.jess.arms.integration.IRepositoryManager> repositoryManagerProvider;

  private javax.inject.Provider<Gson> gsonProvider;

  private javax.inject.Provider<Application> applicationProvider;

  /**
   * Built once per component. The module's model factory consumes it, and the presenter factory
   * does not receive it directly.
   */
  private javax.inject.Provider<SearchCityModel> searchCityModelProvider;

  /**
   * A ConsultModel produced by SearchCityModuleProvideModelFactory from the module and the cached
   * SearchCityModel.
   */
  private javax.inject.Provider<ConsultModel> dataSourceProvider;

  /**
   * A ContentView supplied by the module through SearchCityViewFactory, cached like the others.
   */
  private javax.inject.Provider<ContentView> repositoryProvider;

  private javax.inject.Provider<RxErrorHandler> rxErrorHandlerProvider;

  private javax.inject.Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider;

  private javax.inject.Provider<com.jess.arms.integration.AppManager> appManagerProvider;

  /**
   * Every inject on this component receives the same presenter.
   */
  private javax.inject.Provider<SearchCityPresenter> searchCityPresenterProvider;

  /**
   * Parameters come in the order module first, AppComponent second, matching the call in build().
   */
  private DaggerSearchCityComponent(SearchCityModule searchCityModuleParam, com.jess.arms.di.component.AppComponent appComponent) {

    initialize(searchCityModuleParam, appComponent);

  }

  /**
   * Returns the concrete SearchCityBuilder rather than an interface type.
   */
  public static SearchCityBuilder builder() {
    return new SearchCityBuilder();
  }

  // Builds the providers the presenter depends on
  private void initialize(final SearchCityModule searchCityModuleParam, final com.jess.arms.di.component.AppComponent appComponent) {
    // The order is required. dataSourceProvider reads searchCityModelProvider, and the presenter
    // factory reads dataSourceProvider and repositoryProvider. Each must be assigned before
    // whatever captures it, or the factory would hold null.
    this.repositoryManagerProvider = new SearchCityAppManagerProvider(appComponent);
    this.gsonProvider = new SearchCityGsonProvider(appComponent);
    this.applicationProvider = new SearchCityApplicationProvider(appComponent);
    this.searchCityModelProvider = dagger.internal.DoubleCheck.provider(SearchCityModelFactory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    // The module takes part in creating the ConsultModel. With DoubleCheck, that step runs at most
    // once per component.
    this.dataSourceProvider = dagger.internal.DoubleCheck.provider(SearchCityModuleProvideModelFactory.create(searchCityModuleParam, searchCityModelProvider));
    this.repositoryProvider = dagger.internal.DoubleCheck.provider(SearchCityViewFactory.create(searchCityModuleParam));
    this.rxErrorHandlerProvider = new SearchCityRxErrorHandlerProvider(appComponent);
    this.imageLoaderProvider = new SearchCityImageLoaderProvider(appComponent);
    this.appManagerProvider = new SearchCityExtrasProvider(appComponent);
    // The presenter receives the ConsultModel and ContentView providers instead of the
    // SearchCityModel itself.
    this.searchCityPresenterProvider = dagger.internal.DoubleCheck.provider(SearchCityPresenterFactory.create(dataSourceProvider, repositoryProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
  }

  @Override
  public void inject(SearchCityActivity activity) {
    injectActivity(activity);
  }

  /**
   * Each call asks the presenter provider for a value and passes it together with the activity to
   * com.jess.arms.base.BaseActivity_MembersInjector.injectMPresenter.
   */
  private SearchCityActivity injectActivity(SearchCityActivity instance) {
    // Only the first get() creates the presenter, and later injections reuse it.
    com.jess.arms.base.BaseActivity_MembersInjector.injectMPresenter(instance, searchCityPresenterProvider.get());
    return instance;
  }

  /**
   * Calls appComponent.repositoryManager() on each get() with no caching. A null result throws
   * NullPointerException carrying the shown message, and the sibling adapters behave the same way.
   */
  private static class SearchCityAppManagerProvider implements javax.inject.Provider<com.jess.arms.integration.IRepositoryManager> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    SearchCityAppManagerProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.integration.IRepositoryManager get() {
      return dagger.internal.Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class SearchCityGsonProvider implements javax.inject.Provider<Gson> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    SearchCityGsonProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Gson get() {
      return dagger.internal.Preconditions.checkNotNull(appComponent.gson(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class SearchCityApplicationProvider implements javax.inject.Provider<Application> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    SearchCityApplicationProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      return dagger.internal.Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class SearchCityRxErrorHandlerProvider implements javax.inject.Provider<RxErrorHandler> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    SearchCityRxErrorHandlerProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      return dagger.internal.Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class SearchCityImageLoaderProvider implements javax.inject.Provider<com.jess.arms.http.imageloader.ImageLoader> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    SearchCityImageLoaderProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.http.imageloader.ImageLoader get() {
      return dagger.internal.Preconditions.checkNotNull(appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Supplies AppManager through appComponent.appManager(), under the same null check.
   */
  private static class SearchCityExtrasProvider implements javax.inject.Provider<com.jess.arms.integration.AppManager> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    SearchCityExtrasProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.integration.AppManager get() {
      return dagger.internal.Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Each setter stores its argument after passing it through Preconditions.checkNotNull and returns this, so calls
   * can be chained.
   */
  public static final class SearchCityBuilder {
    /**
     * These fields are kept after build(), so reusing the builder produces independent components
     * with their own cached values.
     */
    private SearchCityModule searchCityModule;

    private com.jess.arms.di.component.AppComponent appComponent;

    private SearchCityBuilder() {
    }

    public SearchCityBuilder searchCityModule(SearchCityModule searchCityModule) {
      // A null module fails here with NullPointerException, before build() is reached.
      this.searchCityModule = dagger.internal.Preconditions.checkNotNull(searchCityModule);
      return this;
    }

    public SearchCityBuilder appComponent(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = dagger.internal.Preconditions.checkNotNull(appComponent);
      return this;
    }

    public SearchCityComponent build() {
      // build() passes both fields to Preconditions.checkBuilderRequirement before constructing, using the class literals as
      // labels for the two required inputs.
      dagger.internal.Preconditions.checkBuilderRequirement(searchCityModule, SearchCityModule.class);
      // With the module set but no AppComponent, only this second check fails, throwing an
      // IllegalStateException that names AppComponent.
      dagger.internal.Preconditions.checkBuilderRequirement(appComponent, com.jess.arms.di.component.AppComponent.class);
      return new DaggerSearchCityComponent(searchCityModule, appComponent);
    }
  }
}
