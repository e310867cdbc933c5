/*
 * Builds the presenter for ComplicationSelectActivity from an app-wide AppComponent and a
 * ViewMarkerB view, then injects it. Callers get a Builder from builder(), supply both inputs, and
 * call build, whose private constructor runs initialize once to create all providers. Adapter
 * providers forward each get() to a single AppComponent method. DoubleCheck memoizes the model and
 * presenter providers, so a component instance produces exactly one of each. inject sets that
 * presenter as the activity's mPresenter through BaseActivity_MembersInjector.
 */
package com.dortano.yn.di.component;

import android.app.Application;

import com.dortano.yn.contract.ViewMarkerB;
import com.dortano.yn.mvp.model.ComplicationSelectModel;
import com.dortano.yn.mvp.model.ComplicationSelectModelProvider;
import com.dortano.yn.mvp.presenter.ComplicationSelectPresenter;
import com.dortano.yn.mvp.presenter.ComplicationSelectPresenter_Factory;
import com.dortano.yn.mvp.ui.activity.ComplicationSelectActivity;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ComplicationSelectComponentImpl implements ComplicationSelectComponent {
  private javax.inject.Provider<com.jess.arms.integration.IRepositoryManager> repositoryManagerProvider;

  private javax.inject.Provider<com.google.gson.Gson> gsonProvider;

  private javax.inject.Provider<Application> applicationProvider;

  /**
   * The first get() runs the model factory through DoubleCheck; later calls return the same model.
   */
  private javax.inject.Provider<ComplicationSelectModel> modelProvider;

  /**
   * Wraps the ViewMarkerB handed to the Builder; get() returns that one object every time.
   */
  private javax.inject.Provider<ViewMarkerB> module;

  private javax.inject.Provider<RxErrorHandler> errorHandlerProvider;

  private javax.inject.Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider;

  private javax.inject.Provider<com.jess.arms.integration.AppManager> appManagerProvider;

  /**
   * Memoized, so repeated inject calls on one component share a single presenter.
   */
  private javax.inject.Provider<ComplicationSelectPresenter> presenterProvider;

  /**
   * Only Builder.build calls this, after both inputs have been checked.
   */
  private ComplicationSelectComponentImpl(com.jess.arms.di.component.AppComponent appComponentParam,
      ViewMarkerB moduleParam) {

    initialize(appComponentParam, moduleParam);
  }

  /**
   * Returns a fresh Builder each time, with no view and no AppComponent set.
   */
  public static ComplicationSelectComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Fields are assigned in dependency order, since each create call takes the provider values
   * present at that moment. Moving a line below its first use would pass null or, for the method
   * reference, throw. The adapters store the AppComponent and call it only on get().
   */
  @SuppressWarnings("unchecked")
  private void initialize(final com.jess.arms.di.component.AppComponent appComponentParam,
      final ViewMarkerB moduleParam) {
    this.repositoryManagerProvider = new ComponentHProvider(appComponentParam);
    this.gsonProvider = new GsonProvider(appComponentParam);
    this.applicationProvider = new ApplicationProvider(appComponentParam);
    // The model is built from only the repository manager, gson and application adapters, and
    // DoubleCheck ensures that creation happens once.
    this.modelProvider = dagger.internal.DoubleCheck.provider(ComplicationSelectModelProvider.create(
        repositoryManagerProvider, gsonProvider, applicationProvider));
    this.module = dagger.internal.InstanceFactory.create(moduleParam);
    this.errorHandlerProvider = new ErrorHandlerProvider(appComponentParam);
    this.imageLoaderProvider = new ComponentDProvider(appComponentParam);
    this.appManagerProvider = new ComponentFProvider(appComponentParam);
    // modelProvider::get is evaluated right here, so modelProvider must already be assigned, or
    // this line throws NullPointerException. It yields a new Provider whose get() delegates to the
    // memoized one, so the presenter still receives the single cached model.
    this.presenterProvider = dagger.internal.DoubleCheck.provider(ComplicationSelectPresenter_Factory.create(
        modelProvider::get, module, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
  }

  /**
   * Delegates to injectActivity and discards its return value.
   */
  @Override
  public void inject(ComplicationSelectActivity activity) {
    injectActivity(activity);
  }

  /**
   * The first presenterProvider.get() creates the presenter; later calls, even for a different
   * activity instance, hand over that same presenter. The activity passed in is returned.
   */
  private ComplicationSelectActivity injectActivity(ComplicationSelectActivity instance) {
    com.jess.arms.base.BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    return instance;
  }

  /**
   * Keeps the view and AppComponent until build. The setters accept any order, and a repeated call
   * overwrites the earlier value.
   */
  private static final class Builder implements ComplicationSelectComponent.Builder {
    private ViewMarkerB module;

    private com.jess.arms.di.component.AppComponent appComponent;

    @Override
    public ComplicationSelectComponent build() {
      // A setter that was never called makes checkBuilderRequirement throw IllegalStateException.
      // The view is checked first, so it is reported when both are missing.
      dagger.internal.Preconditions.checkBuilderRequirement(module, ViewMarkerB.class);
      dagger.internal.Preconditions.checkBuilderRequirement(appComponent, com.jess.arms.di.component.AppComponent.class);
      return new ComplicationSelectComponentImpl(appComponent, module);
    }

    @Override
    public Builder module(ViewMarkerB module) {
      // Null is rejected immediately with NullPointerException.
      this.module = dagger.internal.Preconditions.checkNotNull(module);
      return this;
    }

    @Override
    public Builder appComponent(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = dagger.internal.Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Every adapter class below holds only the AppComponent and calls one of its methods on each
   * get(), with no caching of its own.
   */
  private static class ComponentHProvider implements javax.inject.Provider<com.jess.arms.integration.IRepositoryManager> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    ComponentHProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.integration.IRepositoryManager get() {
      // A null from repositoryManager() goes through Preconditions.checkNotNull with the non-@Nullable message instead of being
      // returned as is.
      return dagger.internal.Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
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
   * Feeds both the model factory and the presenter factory.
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

  private static class ErrorHandlerProvider implements javax.inject.Provider<RxErrorHandler> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    ErrorHandlerProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      return dagger.internal.Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Only the presenter factory uses this image loader adapter and the app manager adapter below.
   */
  private static class ComponentDProvider implements javax.inject.Provider<com.jess.arms.http.imageloader.ImageLoader> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    ComponentDProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.http.imageloader.ImageLoader get() {
      return dagger.internal.Preconditions.checkNotNull(appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ComponentFProvider implements javax.inject.Provider<com.jess.arms.integration.AppManager> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    ComponentFProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.integration.AppManager get() {
      return dagger.internal.Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
