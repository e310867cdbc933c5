package com.dortano.yn.di.component;

import android.app.Application;

import com.dortano.yn.contract.ScoresView2;
import com.dortano.yn.mvp.model.ScoreToRecordModel;
import com.dortano.yn.mvp.model.ScoreToRecordModelFactory;
import com.dortano.yn.mvp.presenter.ScoreToRecordPresenter;
import com.dortano.yn.mvp.presenter.ScoreToRecordPresenterFactory;
import com.dortano.yn.mvp.ui.fragment.ScoreToRecordFragment;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Dagger-style component that builds the ScoreToRecordFragment presenter graph from an app
 * component and a view.
 */
public final class ScoreToRecordComponent implements ScoreToRecordComponent2 {
  private d.a.a_2<com.jess.arms.c.k> repositoryManagerProvider;

  private d.a.a_2<com.google.gson.e_2> gsonProvider;

  private d.a.a_2<Application> applicationProvider;

  private d.a.a_2<ScoreToRecordModel> scoreToRecordModelProvider;

  private d.a.a_2<ScoresView2> viewProvider;

  private d.a.a_2<RxErrorHandler> errorHandlerProvider;

  private d.a.a_2<com.jess.arms.b.e.c_2> imageLoaderProvider;

  private d.a.a_2<com.jess.arms.c.f_2> appManagerProvider;

  private d.a.a_2<ScoreToRecordPresenter> scoreToRecordPresenterProvider;

  /**
   * Private so instances come only from the builder, which has already checked that both arguments
   * are set.
   */
  private ScoreToRecordComponent(com.jess.arms.a.a.a_2 appComponent, ScoresView2 view) {
    initialize(appComponent, view);
  }

  public static ScoreToRecordComponent2.ScoreToRecordBuilder builder() {
    return new ScoreToRecordComponentBuilder();
  }

  /**
   * The order matters: each provider must be assigned before a later factory captures it, or that
   * factory would hold null.
   */
  private void initialize(final com.jess.arms.a.a.a_2 appComponent, final ScoresView2 view) {
    this.repositoryManagerProvider = new ProviderOfRepositoryManager(appComponent);
    this.gsonProvider = new ProviderOfGson(appComponent);
    this.applicationProvider = new ProviderOfApplication(appComponent);

    // Wrapped by c.b.a_2.b, so the model is created once per component and shared by every
    // presenter request.
    this.scoreToRecordModelProvider =
        c.b.a_2.b(
            ScoreToRecordModelFactory.create(
                repositoryManagerProvider,
                gsonProvider,
                applicationProvider));

    // The view is handed over as a ready instance, not built by a factory.
    this.viewProvider = c.b.c_2.a(view);

    this.errorHandlerProvider = new ProviderOfErrorHandler(appComponent);
    this.imageLoaderProvider = new ProviderOfImageLoader(appComponent);
    this.appManagerProvider = new ProviderOfAppManager(appComponent);

    // The presenter is also wrapped once, so repeated inject calls on this component get the same
    // presenter instance.
    this.scoreToRecordPresenterProvider =
        c.b.a_2.b(
            ScoreToRecordPresenterFactory.create(
                (d.a.a_2) scoreToRecordModelProvider,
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
   * Puts the presenter into the fragment through the framework's base helper. Returns the same
   * instance it was given.
   */
  private ScoreToRecordFragment injectScoreToRecordFragment(ScoreToRecordFragment instance) {
    com.jess.arms.base.e_2.a(instance, scoreToRecordPresenterProvider.get());
    return instance;
  }

  /**
   * Both setters must be called before build, which fails if either value is still missing.
   */
  private static final class ScoreToRecordComponentBuilder implements ScoreToRecordComponent2.ScoreToRecordBuilder {
    private ScoresView2 view;

    private com.jess.arms.a.a.a_2 appComponent;

    @Override
    public ScoreToRecordComponentBuilder appComponent(com.jess.arms.a.a.a_2 appComponent) {
      // The setter fails at once when passed null, instead of failing later in build.
      this.appComponent = c.b.d_2.b(appComponent);
      return this;
    }

    @Override
    public ScoreToRecordComponentBuilder scoreToRecordModule(
        ScoresView2 view) {
      this.view = c.b.d_2.b(view);
      return this;
    }

    @Override
    public ScoreToRecordComponent2 build() {
      // Checks that both inputs were set; the class argument names the missing one in the error.
      c.b.d_2.a(view, ScoresView2.class);
      c.b.d_2.a(appComponent, com.jess.arms.a.a.a_2.class);
      return new com.dortano.yn.di.component.ScoreToRecordComponent(appComponent, view);
    }
  }

  /**
   * Each appComponent provider below delegates to one accessor on every get, with no caching of
   * its own. A null result fails with the message shown rather than passing null on.
   */
  private static class ProviderOfRepositoryManager implements d.a.a_2<com.jess.arms.c.k> {
    private final com.jess.arms.a.a.a_2 appComponent;

    ProviderOfRepositoryManager(com.jess.arms.a.a.a_2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.c.k get() {
      return c.b.d_2.c(appComponent.h(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ProviderOfGson implements d.a.a_2<com.google.gson.e_2> {
    private final com.jess.arms.a.a.a_2 appComponent;

    ProviderOfGson(com.jess.arms.a.a.a_2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.google.gson.e_2 get() {
      return c.b.d_2.c(appComponent.b(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ProviderOfApplication implements d.a.a_2<Application> {
    private final com.jess.arms.a.a.a_2 appComponent;

    ProviderOfApplication(com.jess.arms.a.a.a_2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      return c.b.d_2.c(appComponent.a(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ProviderOfErrorHandler implements d.a.a_2<RxErrorHandler> {
    private final com.jess.arms.a.a.a_2 appComponent;

    ProviderOfErrorHandler(com.jess.arms.a.a.a_2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      return c.b.d_2.c(appComponent.c(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ProviderOfAppManager implements d.a.a_2<com.jess.arms.c.f_2> {
    private final com.jess.arms.a.a.a_2 appComponent;

    ProviderOfAppManager(com.jess.arms.a.a.a_2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.c.f_2 get() {
      return c.b.d_2.c(appComponent.f(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ProviderOfImageLoader implements d.a.a_2<com.jess.arms.b.e.c_2> {
    private final com.jess.arms.a.a.a_2 appComponent;

    ProviderOfImageLoader(com.jess.arms.a.a.a_2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.b.e.c_2 get() {
      return c.b.d_2.c(appComponent.d(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
