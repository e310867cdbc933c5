/*
 * Builds the presenter for QuestionnaireDetailActivity from an app-wide AppComponent and an
 * ActionDoneView, then injects it. A caller obtains a Builder from builder(), sets both inputs,
 * and calls build; the private constructor runs initialize once to create every provider. Adapter
 * providers forward each get() to one AppComponent method. The model and presenter providers are
 * memoized by DoubleCheck, giving one model and one presenter per component. inject passes that
 * presenter to BaseActivity_MembersInjector, which sets the activity's mPresenter.
 */
package com.dortano.yn.di.component;

import android.app.Application;

import com.dortano.yn.contract.ActionDoneView;
import com.dortano.yn.mvp.model.QuestionnaireDetailModel;
import com.dortano.yn.mvp.model.QuestionnaireDetailModelFactory;
import com.dortano.yn.mvp.presenter.QuestionnaireDetailPresenter;
import com.dortano.yn.mvp.presenter.QuestionnaireDetailPresenter_Factory;
import com.dortano.yn.mvp.ui.activity.QuestionnaireDetailActivity;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class QuestionnaireDetailComponentImpl implements QuestionnaireDetailComponent {
  private javax.inject.Provider<com.jess.arms.integration.IRepositoryManager> repositoryManagerProvider;

  private javax.inject.Provider<com.google.gson.Gson> gsonProvider;

  private javax.inject.Provider<Application> applicationProvider;

  /**
   * DoubleCheck caches the first model the factory creates, and every later get() returns it.
   */
  private javax.inject.Provider<QuestionnaireDetailModel> modelProvider;

  /**
   * Wraps the ActionDoneView passed to the Builder; get() always returns that same object.
   */
  private javax.inject.Provider<ActionDoneView> module;

  private javax.inject.Provider<RxErrorHandler> errorHandlerProvider;

  private javax.inject.Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider;

  private javax.inject.Provider<com.jess.arms.integration.AppManager> appManagerProvider;

  /**
   * Memoized, so every inject call on this component gets the same presenter.
   */
  private javax.inject.Provider<QuestionnaireDetailPresenter> presenterProvider;

  /**
   * Called only from Builder.build, once both inputs have passed their checks.
   */
  private QuestionnaireDetailComponentImpl(com.jess.arms.di.component.AppComponent appComponentParam,
      ActionDoneView moduleParam) {

    initialize(appComponentParam, moduleParam);
  }

  /**
   * Each call yields a new Builder with nothing set; build fails until both values are given.
   */
  public static QuestionnaireDetailComponent.Builder builder() {
    return new Builder();
  }

  /**
   * The order of assignments matters because every create call receives the providers' current
   * values. Anything the model or presenter factory needs has to be assigned above it; otherwise
   * null is passed, or the method reference throws. The adapters only keep the AppComponent until
   * get() is called.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final com.jess.arms.di.component.AppComponent appComponentParam,
      final ActionDoneView moduleParam) {
    this.repositoryManagerProvider = new ComponentHProvider(appComponentParam);
    this.gsonProvider = new GsonProvider(appComponentParam);
    this.applicationProvider = new ApplicationProvider(appComponentParam);
    // The model depends only on the repositoryManager(), gson() and application() outputs of the app component. The
    // ActionDoneView is not involved.
    this.modelProvider = dagger.internal.DoubleCheck.provider(QuestionnaireDetailModelFactory.create(
        repositoryManagerProvider, gsonProvider, applicationProvider));
    // The Builder already rejected null, so the wrapped view is present here.
    this.module = dagger.internal.InstanceFactory.create(moduleParam);
    this.errorHandlerProvider = new ErrorHandlerProvider(appComponentParam);
    this.imageLoaderProvider = new ComponentDProvider(appComponentParam);
    this.appManagerProvider = new ComponentFProvider(appComponentParam);
    // modelProvider::get evaluates modelProvider at this point, so it must be assigned already, or
    // NullPointerException follows. The new Provider it creates delegates to the memoized model
    // provider, so the presenter still gets the one cached model.
    this.presenterProvider = dagger.internal.DoubleCheck.provider(QuestionnaireDetailPresenter_Factory.create(
        modelProvider::get, module, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
  }

  /**
   * Forwards to injectActivity and ignores the returned activity.
   */
  @Override
  public void inject(QuestionnaireDetailActivity activity) {
    injectActivity(activity);
  }

  /**
   * The first presenterProvider.get() runs the presenter factory, and later calls reuse that
   * presenter even for another activity instance. The same activity object is returned.
   */
  private QuestionnaireDetailActivity injectActivity(QuestionnaireDetailActivity instance) {
    com.jess.arms.base.BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    return instance;
  }

  /**
   * Stores the two required inputs until build. The setters can be called in any order, and a
   * second call replaces the first value.
   */
  private static final class Builder implements QuestionnaireDetailComponent.Builder {
    private ActionDoneView module;

    private com.jess.arms.di.component.AppComponent appComponent;

    @Override
    public QuestionnaireDetailComponent build() {
      // checkBuilderRequirement throws IllegalStateException for a setter that was never called.
      // When both are missing, the view check fails first.
      dagger.internal.Preconditions.checkBuilderRequirement(module, ActionDoneView.class);
      dagger.internal.Preconditions.checkBuilderRequirement(appComponent, com.jess.arms.di.component.AppComponent.class);
      return new QuestionnaireDetailComponentImpl(appComponent, module);
    }

    @Override
    public Builder module(ActionDoneView module) {
      // A null argument throws NullPointerException here instead of being kept.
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
   * Each adapter class below holds just the AppComponent and forwards every get() to one of its
   * methods, caching nothing.
   */
  private static class ComponentHProvider implements javax.inject.Provider<com.jess.arms.integration.IRepositoryManager> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    ComponentHProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.integration.IRepositoryManager get() {
      // A null from repositoryManager() is routed through Preconditions.checkNotNull together with the non-@Nullable message,
      // rather than being returned bare.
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
   * The same application adapter serves both the model factory and the presenter factory.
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
   * This image loader adapter and the app manager adapter below feed only the presenter factory.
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
