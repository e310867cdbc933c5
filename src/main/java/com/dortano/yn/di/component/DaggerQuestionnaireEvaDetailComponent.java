/*
 * Wires one QuestionnaireEvaDetailActivity to a cached QuestionnaireEvaDetailPresenter. The
 * Builder collects the shared AppComponent and a QuestionnaireDetailView, build() checks that both
 * are present, and the constructor calls initialize to create the providers in dependency order.
 * Providers backed by the AppComponent read it on every request. The model and presenter are
 * memoized by DoubleCheck, so each component holds at most one of each. inject resolves the
 * presenter and stores it on the activity.
 */
package com.dortano.yn.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.dortano.yn.contract.QuestionnaireDetailView;
import com.dortano.yn.mvp.model.QuestionnaireEvaDetailModel;
import com.dortano.yn.mvp.model.QuestionnaireEvaDetailModelFactory;
import com.dortano.yn.mvp.presenter.QuestionnaireEvaDetailPresenter;
import com.dortano.yn.mvp.presenter.QuestionnaireEvaDetailPresenterFactory;
import com.dortano.yn.mvp.ui.activity.QuestionnaireEvaDetailActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerQuestionnaireEvaDetailComponent implements QuestionnaireEvaDetailComponent {
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<Gson> gsonProvider;

  private ApplicationProvider applicationProvider;

  /**
   * One model per component, created on the first get from the repository manager, Gson and
   * Application providers.
   */
  private Provider<QuestionnaireEvaDetailModel> model;

  /**
   * Wraps the view handed to the Builder; every get returns that same object.
   */
  private Provider<QuestionnaireDetailView> view;

  private Provider<RxErrorHandler> errorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private AppManagerProvider appManagerProvider;

  /**
   * Cached presenter; its first get, made during inject, also triggers creation of the model.
   */
  private Provider<QuestionnaireEvaDetailPresenter> presenter;

  /**
   * Private, so instances come only from Builder.build after its checks have passed.
   */
  private DaggerQuestionnaireEvaDetailComponent(Builder builder) {

    initialize(builder);

  }

  /**
   * Returns a new Builder; both appComponent and view must be set before build.
   */
  public static QuestionnaireEvaDetailComponent.Builder builder() {
    return new Builder();
  }


  /**
   * Factories receive the provider fields as they are when each factory is created, so every
   * provider is assigned before the factory that takes it, for example model and view before the
   * presenter.
   */
  private void initialize(final Builder builder) {
    this.repositoryManagerProvider =
        new RepositoryManagerProvider(builder.appComponent);
    this.gsonProvider =
        new GsonProvider(builder.appComponent);
    this.applicationProvider =
        new ApplicationProvider(builder.appComponent);
    // The factory goes to DoubleCheck directly, so it is already a Provider of
    // QuestionnaireEvaDetailModel; DoubleCheck calls it once and returns the stored model
    // afterwards.
    this.model =
        DoubleCheck.provider(QuestionnaireEvaDetailModelFactory.create(repositoryManagerProvider, gsonProvider, applicationProvider));

    this.view = InstanceFactory.create(builder.view);

    this.errorHandlerProvider =
        new ErrorHandlerProvider(builder.appComponent);
    this.imageLoaderProvider =
        new ImageLoaderProvider(builder.appComponent);
    this.appManagerProvider =
        new AppManagerProvider(builder.appComponent);
    // model::get adapts the cached model provider to the presenter factory's parameter type while
    // still routing through DoubleCheck, so the presenter gets the single model instance.
    this.presenter =
        DoubleCheck.provider(
            QuestionnaireEvaDetailPresenterFactory.create(
                model::get,
                view,
                errorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider));
  }

  @Override
  public void inject(QuestionnaireEvaDetailActivity activity) {
    injectQuestionnaireEvaDetailActivity(activity);
  }


  /**
   * The presenter is created on the first inject; later injects through this component reuse it.
   */
  private QuestionnaireEvaDetailActivity injectQuestionnaireEvaDetailActivity(
      QuestionnaireEvaDetailActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, presenter.get());
    return instance;
  }

  /**
   * Queries the AppComponent on every get without caching and turns a null result into a
   * NullPointerException with the message below; the sibling providers repeat this pattern.
   */
  private static class ApplicationProvider implements Provider<Application> {
    private final AppComponent appComponent;

    ApplicationProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      return Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class AppManagerProvider implements Provider<AppManager> {
    private final AppComponent appComponent;

    AppManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public AppManager get() {
      return Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Used only by the model factory, as is the Gson provider.
   */
  private static class RepositoryManagerProvider implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    RepositoryManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      return Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Used only by the presenter factory, like the image loader and app manager providers.
   */
  private static class ErrorHandlerProvider implements Provider<RxErrorHandler> {
    private final AppComponent appComponent;

    ErrorHandlerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      return Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class GsonProvider implements Provider<Gson> {
    private final AppComponent appComponent;

    GsonProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Gson get() {
      return Preconditions.checkNotNull(appComponent.gson(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ImageLoaderProvider implements Provider<ImageLoader> {
    private final AppComponent appComponent;

    ImageLoaderProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ImageLoader get() {
      return Preconditions.checkNotNull(appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Collects the inputs; each setter rejects null immediately and returns this, so setters may be
   * called in either order.
   */
  private static final class Builder implements QuestionnaireEvaDetailComponent.Builder {
    private AppComponent appComponent;

    private QuestionnaireDetailView view;

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public Builder view(QuestionnaireDetailView view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public QuestionnaireEvaDetailComponent build() {
      // checkBuilderRequirement throws IllegalStateException naming the missing type, so a build
      // with either input unset stops here.
      Preconditions.checkBuilderRequirement(view, QuestionnaireDetailView.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerQuestionnaireEvaDetailComponent(this);
    }
  }
}
