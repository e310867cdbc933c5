/*
 * Factory that supplies CityModel. On each get it takes a SelectCityModel from its provider,
 * passes it to the module's provideModel, and rejects a null result.
 */
package com.dortano.yn.di.module;

import com.dortano.yn.contract.CityModel;
import com.dortano.yn.mvp.model.SelectCityModel;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class SelectCityFactory implements Factory<CityModel> {
  private final SelectCityModule module;

  /**
   * The concrete model source; its scope decides whether get calls share one model.
   */
  private final Provider<SelectCityModel> modelProvider;

  public SelectCityFactory(SelectCityModule module, Provider<SelectCityModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public CityModel get() {
    // The model is fetched first because the module method takes it as its argument.
    return provideSelectCity(module, modelProvider.get());
  }

  public static SelectCityFactory create(SelectCityModule module,
      Provider<SelectCityModel> modelProvider) {
    return new SelectCityFactory(module, modelProvider);
  }

  public static CityModel provideSelectCity(SelectCityModule instance, SelectCityModel model) {
    // A null from provideModel is turned into a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
