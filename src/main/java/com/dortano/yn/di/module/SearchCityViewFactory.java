/*
 * Returns the ContentView passed to the SearchCityModule constructor, read through getView on
 * every get() call.
 */
package com.dortano.yn.di.module;

import com.dortano.yn.contract.ContentView;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SearchCityViewFactory implements Factory<ContentView> {
  private final SearchCityModule module;

  public SearchCityViewFactory(SearchCityModule module) {
    this.module = module;
  }

  @Override
  public ContentView get() {
    return provideSearchCityView(module);
  }

  public static SearchCityViewFactory create(SearchCityModule module) {
    return new SearchCityViewFactory(module);
  }

  /**
   * A null view stored in the module is caught here, when a consumer asks for it, as a
   * NullPointerException.
   */
  public static ContentView provideSearchCityView(SearchCityModule instance) {
    return Preconditions.checkNotNull(instance.getView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
