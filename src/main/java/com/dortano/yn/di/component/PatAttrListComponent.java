/*
 * Supplies a PatAttrListActivity with its presenter through Dagger provider objects. Callers go
 * builder(), then appComponent and repositoryModule, then build(), which checks both values and
 * runs initialize once through the private constructor. initialize wraps each AppComponent getter
 * in a forwarding provider, then stacks a memoized model and a memoized presenter on top of them,
 * together with the view. inject hands the presenter to the activity's base-class field, so every
 * activity injected by one component instance shares one model and one presenter.
 */
package com.dortano.yn.di.component;

import android.app.Application;

import com.dortano.yn.contract.PatAttrView2;
import com.dortano.yn.mvp.model.PatAttrListModel;
import com.dortano.yn.mvp.model.PatAttrListModelFactory;
import com.dortano.yn.mvp.presenter.PatAttrListPresenter;
import com.dortano.yn.mvp.presenter.PatAttrListPresenterFactory;
import com.dortano.yn.mvp.ui.activity.PatAttrListActivity;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class PatAttrListComponent implements PatAttrListComponent2 {
  /**
   * Every provider field is set once, in initialize, which the constructor calls; the fields are
   * not final, so that call order is what keeps them non-null before inject runs.
   */
  private javax.inject.Provider<com.jess.arms.integration.IRepositoryManager> repositoryManagerProvider;

  private javax.inject.Provider<com.google.gson.Gson> gsonProvider;

  private javax.inject.Provider<Application> applicationProvider;

  private javax.inject.Provider<PatAttrListModel> patAttrListModelProvider;

  /**
   * Wraps the view given to the builder; this provider returns that same object on every get().
   */
  private javax.inject.Provider<PatAttrView2> module;

  private javax.inject.Provider<RxErrorHandler> rxErrorHandlerProvider;

  private javax.inject.Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider;

  private javax.inject.Provider<com.jess.arms.integration.AppManager> appManagerProvider;

  /**
   * Memoized, so the presenter is built on the first inject and reused by later ones.
   */
  private javax.inject.Provider<PatAttrListPresenter> presenterProvider;

  /**
   * The return type is the interface's Builder, so callers only see its declared setters and
   * build().
   */
  public static PatAttrListComponent2.Builder builder() {
    return new Builder();
  }

  /**
   * Each factory's create receives a field's current value, so every provider must be assigned
   * before the line that passes it on; moving the model line above the three forwarding providers
   * would hand the factory nulls.
   */
  private void initialize(final com.jess.arms.di.component.AppComponent appComponent, final PatAttrView2 view) {
    this.repositoryManagerProvider = new CacheProvider(appComponent);
    this.gsonProvider = new GsonProvider(appComponent);
    this.applicationProvider = new ApplicationProvider(appComponent);
    // The model factory is wrapped by DoubleCheck.provider, so one model instance is reused for the life of
    // this component rather than made per request.
    this.patAttrListModelProvider = dagger.internal.DoubleCheck.provider(PatAttrListModelFactory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    // The builder already refused a null view, so this wrapper holds a real object.
    this.module = dagger.internal.InstanceFactory.create(view);
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponent);
    this.imageLoaderProvider = new ImageLoaderProvider(appComponent);
    this.appManagerProvider = new AppManagerProvider(appComponent);
    // The presenter gets the model, the view and four AppComponent services; DoubleCheck makes the
    // first get() build it and every later get() return that instance.
    this.presenterProvider = dagger.internal.DoubleCheck.provider(PatAttrListPresenterFactory.create((javax.inject.Provider) patAttrListModelProvider, module, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
  }

  private PatAttrListActivity injectActivity(PatAttrListActivity instance) {
    // This get() is the first that actually builds the model and presenter, so a null from any
    // AppComponent getter surfaces here as a NullPointerException, not at build().
    com.jess.arms.base.BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    return instance;
  }

  @Override
  public void inject(PatAttrListActivity activity) {
    injectActivity(activity);
  }

  /**
   * Private: Builder.build() is the only path in, and it has already validated both arguments.
   */
  private PatAttrListComponent(com.jess.arms.di.component.AppComponent appComponent, PatAttrView2 view) {

    initialize(appComponent, view);
  }

  /**
   * Both fields start null; each setter rejects null at once with a NullPointerException, a second
   * call replaces the earlier value, and build() throws IllegalStateException for any value never
   * set.
   */
  private static final class Builder implements PatAttrListComponent2.Builder {
    private PatAttrView2 view;

    private com.jess.arms.di.component.AppComponent appComponent;

    @Override
    public PatAttrListComponent2 build() {
      // The view is checked first, so with neither value set the error names PatAttrView2.
      dagger.internal.Preconditions.checkBuilderRequirement(view, PatAttrView2.class);
      dagger.internal.Preconditions.checkBuilderRequirement(appComponent, com.jess.arms.di.component.AppComponent.class);
      return new PatAttrListComponent(appComponent, view);
    }

    @Override
    public Builder appComponent(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = dagger.internal.Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public Builder repositoryModule(PatAttrView2 view) {
      this.view = dagger.internal.Preconditions.checkNotNull(view);
      return this;
    }
  }

  /**
   * Forwards to appComponent.appManager() on every get() without caching; a null result becomes a
   * NullPointerException carrying the given message. The other five nested providers follow the
   * same pattern for their own getter.
   */
  private static class AppManagerProvider implements javax.inject.Provider<com.jess.arms.integration.AppManager> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    AppManagerProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.integration.AppManager get() {
      return dagger.internal.Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ImageLoaderProvider implements javax.inject.Provider<com.jess.arms.http.imageloader.ImageLoader> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    ImageLoaderProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.http.imageloader.ImageLoader get() {
      return dagger.internal.Preconditions.checkNotNull(appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class RxErrorHandlerProvider implements javax.inject.Provider<RxErrorHandler> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    RxErrorHandlerProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      return dagger.internal.Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Feeds both the model factory and the presenter factory, so each asks the AppComponent for the
   * application separately.
   */
  private static class ApplicationProvider implements javax.inject.Provider<Application> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    ApplicationProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      return dagger.internal.Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class GsonProvider implements javax.inject.Provider<com.google.gson.Gson> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    GsonProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.google.gson.Gson get() {
      return dagger.internal.Preconditions.checkNotNull(appComponent.gson(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Forwards to appComponent.repositoryManager() and backs repositoryManagerProvider, the first
   * argument of the model factory.
   */
  private static class CacheProvider implements javax.inject.Provider<com.jess.arms.integration.IRepositoryManager> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    CacheProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.integration.IRepositoryManager get() {
      return dagger.internal.Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
