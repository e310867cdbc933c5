/*
 * Builds the object graph that gives a ScoreToRecordFragment its presenter and exposes it through
 * ScoreToRecordComponent2. builder() returns a private builder that needs the AppComponent and a
 * ScoresView2; build checks both, and the constructor runs initialize once. No module is used: the
 * view passed in is wrapped as a constant provider, and the model goes straight into the presenter
 * factory. Injection goes through the fragment members injector, not the activity one. The
 * presenter provider caches its first result, so one component injects the same presenter every
 * time.
 */
package com.dortano.yn.di.component;

import android.app.Application;

import com.dortano.yn.contract.ScoresView2;
import com.dortano.yn.mvp.model.ScoreToRecordModel;
import com.dortano.yn.mvp.model.ScoreToRecordModelFactory;
import com.dortano.yn.mvp.presenter.ScoreToRecordPresenter;
import com.dortano.yn.mvp.presenter.ScoreToRecordPresenterFactory;
import com.dortano.yn.mvp.ui.fragment.ScoreToRecordFragment;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ScoreToRecordComponent implements ScoreToRecordComponent2 {
  /**
   * These adapters query the AppComponent on every get() and keep nothing.
   */
  private javax.inject.Provider<com.jess.arms.integration.IRepositoryManager> repositoryManagerProvider;

  private javax.inject.Provider<com.google.gson.Gson> gsonProvider;

  private javax.inject.Provider<Application> applicationProvider;

  private javax.inject.Provider<ScoreToRecordModel> scoreToRecordModelProvider;

  /**
   * Every get() returns the exact ScoresView2 passed to the builder.
   */
  private javax.inject.Provider<ScoresView2> viewProvider;

  private javax.inject.Provider<RxErrorHandler> errorHandlerProvider;

  private javax.inject.Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider;

  private javax.inject.Provider<com.jess.arms.integration.AppManager> appManagerProvider;

  /**
   * Cached presenter provider read by injectScoreToRecordFragment.
   */
  private javax.inject.Provider<ScoreToRecordPresenter> scoreToRecordPresenterProvider;

  /**
   * Only the builder's build method calls this, after it has checked that both arguments are
   * non-null.
   */
  private ScoreToRecordComponent(com.jess.arms.di.component.AppComponent appComponent, ScoresView2 view) {
    initialize(appComponent, view);
  }

  /**
   * The return type is the ScoreToRecordBuilder interface; each call returns a new builder.
   */
  public static ScoreToRecordComponent2.ScoreToRecordBuilder builder() {
    return new ScoreToRecordComponentBuilder();
  }

  /**
   * Providers are assigned before the factories that take them, because each create call captures
   * the current field values. Creating the presenter factory first would hand it null providers.
   */
  private void initialize(final com.jess.arms.di.component.AppComponent appComponent, final ScoresView2 view) {
    this.repositoryManagerProvider = new ProviderOfRepositoryManager(appComponent);
    this.gsonProvider = new ProviderOfGson(appComponent);
    this.applicationProvider = new ProviderOfApplication(appComponent);

    // Wrapped by DoubleCheck.provider, so the model is created once per component and shared by every
    // presenter request.
    this.scoreToRecordModelProvider =
        dagger.internal.DoubleCheck.provider(
            ScoreToRecordModelFactory.create(
                repositoryManagerProvider,
                gsonProvider,
                applicationProvider));

    // InstanceFactory wraps the caller's view rather than creating one, so the component holds
    // that view for its whole lifetime.
    this.viewProvider = dagger.internal.InstanceFactory.create(view);

    // Only the presenter factory uses these.
    this.errorHandlerProvider = new ProviderOfErrorHandler(appComponent);
    this.imageLoaderProvider = new ProviderOfImageLoader(appComponent);
    this.appManagerProvider = new ProviderOfAppManager(appComponent);

    // The model provider is passed as a raw Provider. Arguments follow the order model, view,
    // error handler, application, image loader, app manager.
    this.scoreToRecordPresenterProvider =
        dagger.internal.DoubleCheck.provider(
            ScoreToRecordPresenterFactory.create(
                (javax.inject.Provider) scoreToRecordModelProvider,
                viewProvider,
                errorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider));
  }

  @Override
  public void inject(ScoreToRecordFragment scoreToRecordFragment) {
    injectScoreToRecordFragment(scoreToRecordFragment);
  }

  /**
   * The fragment injector sets the presenter. On the first get(), this builds the presenter and
   * its model, and a null from an AppComponent accessor surfaces here as a NullPointerException.
   */
  private ScoreToRecordFragment injectScoreToRecordFragment(ScoreToRecordFragment instance) {
    com.jess.arms.base.BaseFragment_MembersInjector.injectMPresenter(instance, scoreToRecordPresenterProvider.get());
    return instance;
  }

  /**
   * The class is private, so code outside this file can only reach it through builder(). Its
   * setters return the concrete builder type, which still satisfies the interface.
   */
  private static final class ScoreToRecordComponentBuilder implements ScoreToRecordComponent2.ScoreToRecordBuilder {
    private ScoresView2 view;

    private com.jess.arms.di.component.AppComponent appComponent;

    @Override
    public ScoreToRecordComponentBuilder appComponent(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = dagger.internal.Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Despite its name, this method takes the view, not a module. It rejects null immediately.
     */
    @Override
    public ScoreToRecordComponentBuilder scoreToRecordModule(
        ScoresView2 view) {
      this.view = dagger.internal.Preconditions.checkNotNull(view);
      return this;
    }

    /**
     * Throws if either the view or the AppComponent was never set. Each call creates an
     * independent component with its own cached model and presenter.
     */
    @Override
    public ScoreToRecordComponent2 build() {
      dagger.internal.Preconditions.checkBuilderRequirement(view, ScoresView2.class);
      dagger.internal.Preconditions.checkBuilderRequirement(appComponent, com.jess.arms.di.component.AppComponent.class);
      return new com.dortano.yn.di.component.ScoreToRecordComponent(appComponent, view);
    }
  }

  /**
   * Each ProviderOf class below adapts one AppComponent accessor to a Provider. It calls the
   * accessor on every get() and throws NullPointerException with the given message if the accessor
   * returns null.
   */
  private static class ProviderOfRepositoryManager implements javax.inject.Provider<com.jess.arms.integration.IRepositoryManager> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    ProviderOfRepositoryManager(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.integration.IRepositoryManager get() {
      return dagger.internal.Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ProviderOfGson implements javax.inject.Provider<com.google.gson.Gson> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    ProviderOfGson(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.google.gson.Gson get() {
      return dagger.internal.Preconditions.checkNotNull(appComponent.gson(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * One adapter instance serves both the model factory and the presenter factory.
   */
  private static class ProviderOfApplication implements javax.inject.Provider<Application> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    ProviderOfApplication(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      return dagger.internal.Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ProviderOfErrorHandler implements javax.inject.Provider<RxErrorHandler> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    ProviderOfErrorHandler(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      return dagger.internal.Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ProviderOfAppManager implements javax.inject.Provider<com.jess.arms.integration.AppManager> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    ProviderOfAppManager(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.integration.AppManager get() {
      return dagger.internal.Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ProviderOfImageLoader implements javax.inject.Provider<com.jess.arms.http.imageloader.ImageLoader> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    ProviderOfImageLoader(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.http.imageloader.ImageLoader get() {
      return dagger.internal.Preconditions.checkNotNull(appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
