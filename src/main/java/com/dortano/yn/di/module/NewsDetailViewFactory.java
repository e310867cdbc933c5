/*
 * Factory that supplies a NewsCollectView by calling getView on the NewsDetailModule it holds,
 * each time get is called.
 */
package com.dortano.yn.di.module;

import com.dortano.yn.contract.NewsCollectView;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NewsDetailViewFactory implements Factory<NewsCollectView> {
  private final NewsDetailModule module;

  public NewsDetailViewFactory(NewsDetailModule module) {
    this.module = module;
  }

  @Override
  public NewsCollectView get() {
    // Delegates to the static method, which holds the null check.
    return provideView(module);
  }

  public static NewsDetailViewFactory create(NewsDetailModule module) {
    return new NewsDetailViewFactory(module);
  }

  public static NewsCollectView provideView(NewsDetailModule instance) {
    // A null from getView becomes a NullPointerException with this message instead of an injected
    // null.
    return Preconditions.checkNotNull(instance.getView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
