/*
 * Builds the presenter for AbnormalIndicatorFragment from an app-wide AppComponent plus a view
 * object, then injects it. A caller takes a Builder from newBuilder(), sets the view and the
 * AppComponent, and calls build. The private constructor then runs initialize, which creates every
 * provider once. Small adapter providers forward each get() to one AppComponent method. The model
 * and presenter providers are wrapped in DoubleCheck, so one component yields one model and one
 * presenter, which inject stores into the fragment's mPresenter through
 * BaseFragment_MembersInjector.
 */
package com.dortano.yn.di.component;

import android.app.Application;

import com.dortano.yn.contract.AbnormalIndicatorView2;
import com.dortano.yn.mvp.model.AbnormalIndicatorModel;
import com.dortano.yn.mvp.model.AbnormalIndicatorModelFactory;
import com.dortano.yn.mvp.presenter.AbnormalIndicatorPresenter;
import com.dortano.yn.mvp.presenter.AbnormalIndicatorPresenter_Factory;
import com.dortano.yn.mvp.ui.fragment.AbnormalIndicatorFragment;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class AbnormalIndicatorComponentImpl implements AbnormalIndicatorComponent {
  private javax.inject.Provider<com.jess.arms.integration.IRepositoryManager> repositoryManagerProvider;

  private javax.inject.Provider<com.google.gson.Gson> gsonProvider;

  private javax.inject.Provider<Application> applicationProvider;

  /**
   * Memoized by DoubleCheck: the first get() runs the model factory, and every later get() returns
   * that same model.
   */
  private javax.inject.Provider<AbnormalIndicatorModel> modelProvider;

  /**
   * Wraps the view given to the Builder; get() always returns that same object.
   */
  private javax.inject.Provider<AbnormalIndicatorView2> module;

  private javax.inject.Provider<RxErrorHandler> errorHandlerProvider;

  private javax.inject.Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider;

  private javax.inject.Provider<com.jess.arms.integration.AppManager> appManagerProvider;

  /**
   * Also memoized, so every inject call on this component receives the same presenter.
   */
  private javax.inject.Provider<AbnormalIndicatorPresenter> presenterProvider;

  /**
   * Reached only from Builder.build, which has already rejected a missing view or AppComponent.
   */
  private AbnormalIndicatorComponentImpl(com.jess.arms.di.component.AppComponent appComponentParam,
      AbnormalIndicatorView2 moduleParam) {

    initialize(appComponentParam, moduleParam);
  }

  /**
   * Each call returns a new Builder with neither value set, and build fails until both are
   * supplied.
   */
  public static AbnormalIndicatorComponent.Builder newBuilder() {
    return new Builder();
  }

  /**
   * Assignment order matters because each create call receives the field values as they are at
   * that moment. Every provider the model and presenter factories need must therefore be assigned
   * above them, or the factory would hold null. The adapter constructors only store the
   * AppComponent; its methods run only when some get() is called.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final com.jess.arms.di.component.AppComponent appComponentParam,
      final AbnormalIndicatorView2 moduleParam) {
    this.repositoryManagerProvider = new ComponentHProvider(appComponentParam);
    this.gsonProvider = new GsonProvider(appComponentParam);
    this.applicationProvider = new ApplicationProvider(appComponentParam);
    // The model receives only the repositoryManager(), gson() and application() providers. The view is not passed to it.
    this.modelProvider = dagger.internal.DoubleCheck.provider(AbnormalIndicatorModelFactory.create(
        repositoryManagerProvider, gsonProvider, applicationProvider));
    this.module = dagger.internal.InstanceFactory.create(moduleParam);
    this.errorHandlerProvider = new ErrorHandlerProvider(appComponentParam);
    this.imageLoaderProvider = new ComponentDProvider(appComponentParam);
    this.appManagerProvider = new ComponentFProvider(appComponentParam);
    // The raw Provider cast passes the memoized model provider without a generic type check, and
    // the @SuppressWarnings on initialize hides the unchecked warning. The presenter factory takes
    // the view provider directly, along with the error handler, application, image loader and app
    // manager adapters.
    this.presenterProvider = dagger.internal.DoubleCheck.provider(AbnormalIndicatorPresenter_Factory.create(
        (javax.inject.Provider) modelProvider, module, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
  }

  /**
   * Forwards to injectFragment and ignores the fragment it returns.
   */
  @Override
  public void inject(AbnormalIndicatorFragment fragment) {
    injectFragment(fragment);
  }

  /**
   * The first presenterProvider.get() runs the presenter factory; any later call, even for another
   * fragment instance, reuses that presenter. The same fragment object is returned.
   */
  private AbnormalIndicatorFragment injectFragment(AbnormalIndicatorFragment instance) {
    com.jess.arms.base.BaseFragment_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    return instance;
  }

  /**
   * Holds the two required inputs until build. The setters may run in any order, and calling one
   * again replaces the earlier value.
   */
  private static final class Builder implements AbnormalIndicatorComponent.Builder {
    private AbnormalIndicatorView2 module;

    private com.jess.arms.di.component.AppComponent appComponent;

    @Override
    public AbnormalIndicatorComponent build() {
      // checkBuilderRequirement throws IllegalStateException when a setter was never called. If
      // both are missing, the view check runs first and is the one reported.
      dagger.internal.Preconditions.checkBuilderRequirement(module, AbnormalIndicatorView2.class);
      dagger.internal.Preconditions.checkBuilderRequirement(appComponent, com.jess.arms.di.component.AppComponent.class);
      return new AbnormalIndicatorComponentImpl(appComponent, module);
    }

    @Override
    public Builder module(AbnormalIndicatorView2 module) {
      // A null argument fails here with NullPointerException instead of being stored.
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
   * Each adapter class below keeps only the AppComponent and forwards get() to one of its methods
   * without caching, so every get() asks the AppComponent afresh.
   */
  private static class ComponentHProvider implements javax.inject.Provider<com.jess.arms.integration.IRepositoryManager> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    ComponentHProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.integration.IRepositoryManager get() {
      // A null from repositoryManager() is routed through Preconditions.checkNotNull with the non-@Nullable message instead of
      // being returned bare.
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
   * Shared by the model factory and the presenter factory.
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
   * Used only by the presenter factory, as is the appManager() adapter below.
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
