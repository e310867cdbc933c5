/*
 * Factory that supplies NewsCollectModel. It takes a NewsDetailModel from its provider on each get
 * and passes it to the module's provideModel, rejecting a null result.
 */
package com.dortano.yn.di.module;

import com.dortano.yn.contract.NewsCollectModel;
import com.dortano.yn.mvp.model.NewsDetailModel;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class NewsDetailFactory implements Factory<NewsCollectModel> {
  private final NewsDetailModule module;

  /**
   * Supplies the concrete model; whether calls share it depends on this provider's scope.
   */
  private final Provider<NewsDetailModel> modelProvider;

  public NewsDetailFactory(NewsDetailModule module, Provider<NewsDetailModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public NewsCollectModel get() {
    // The model is resolved first and then handed to the module method.
    return provideNewsDetail(module, modelProvider.get());
  }

  public static NewsDetailFactory create(NewsDetailModule module,
      Provider<NewsDetailModel> modelProvider) {
    return new NewsDetailFactory(module, modelProvider);
  }

  public static NewsCollectModel provideNewsDetail(NewsDetailModule instance, NewsDetailModel model) {
    // A null from provideModel is turned into a NullPointerException carrying this message.
    return Preconditions.checkNotNull(instance.provideModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
