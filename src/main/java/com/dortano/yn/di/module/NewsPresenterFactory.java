/*
 * Provides an EducationModel. get() draws a NewsModel from the provider, passes it to
 * NewsModule.provideNews, and checks the result for null. What provideNews does with the model is
 * decided in NewsModule; this class adds only the lookup order and the null check.
 */
package com.dortano.yn.di.module;

import com.dortano.yn.contract.EducationModel;
import com.dortano.yn.mvp.model.NewsModel;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class NewsPresenterFactory implements Factory<EducationModel> {
  private final NewsModule module;
  
  private final Provider<NewsModel> modelProvider;
  
  public NewsPresenterFactory(NewsModule module, Provider<NewsModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }
  
  public static NewsPresenterFactory create(NewsModule module, Provider<NewsModel> modelProvider) {
    return new NewsPresenterFactory(module, modelProvider);
  }
  
  public static EducationModel proxyProvideNews(NewsModule instance, NewsModel model) {
    return Preconditions.<EducationModel>checkNotNull(instance.provideNews(model), "Cannot return null from a non-@Nullable @Provides method");
  }
  
  @Override
  public EducationModel get() {
    return proxyProvideNews(this.module, this.modelProvider.get());
  }
}
