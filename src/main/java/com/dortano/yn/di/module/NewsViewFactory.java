/*
 * Returns the EducationView that NewsModule exposes through getComponent. It is read on each get()
 * and rejected with a NullPointerException if null.
 */
package com.dortano.yn.di.module;

import com.dortano.yn.contract.EducationView;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NewsViewFactory implements Factory<EducationView> {
  private final NewsModule module;
  
  public NewsViewFactory(NewsModule module) {
    this.module = module;
  }
  
  public static NewsViewFactory create(NewsModule module) {
    return new NewsViewFactory(module);
  }
  
  public static EducationView proxyProvideEducationView(NewsModule instance) {
    return Preconditions.<EducationView>checkNotNull(instance.getComponent(), "Cannot return null from a non-@Nullable @Provides method");
  }
  
  @Override
  public EducationView get() {
    return proxyProvideEducationView(this.module);
  }
}
