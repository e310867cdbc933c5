/*
 * Supplies a ConsultModel by pulling a SearchCityModel from the provider on each get() and passing
 * it through SearchCityModule.provideSearchCityModel. A null result ends in a NullPointerException
 * with the message shown.
 */
package com.dortano.yn.di.module;

import com.dortano.yn.contract.ConsultModel;
import com.dortano.yn.mvp.model.SearchCityModel;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class SearchCityPresenterFactory implements Factory<ConsultModel> {
  private final SearchCityModule module;

  /**
   * This is queried once per get(), not at construction, so how SearchCityModel is scoped
   * determines whether repeated calls share an instance.
   */
  private final Provider<SearchCityModel> modelProvider;

  public SearchCityPresenterFactory(SearchCityModule module,
                                    Provider<SearchCityModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public ConsultModel get() {
    return provideSearchCityPresenter(module, modelProvider.get());
  }

  public static SearchCityPresenterFactory create(SearchCityModule module,
                                                  Provider<SearchCityModel> modelProvider) {
    return new SearchCityPresenterFactory(module, modelProvider);
  }

  /**
   * For model m, returns m itself typed as ConsultModel; the only failure is a null m.
   */
  public static ConsultModel provideSearchCityPresenter(SearchCityModule instance,
                                                        SearchCityModel model) {
    return Preconditions.checkNotNull(instance.provideSearchCityModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
