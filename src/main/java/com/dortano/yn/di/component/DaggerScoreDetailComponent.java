/*
 * Assembles the score-detail screen's object graph: the builder takes a ScoreDetailModule and the
 * app-level AppComponent, initialize links them into providers, and inject gives
 * ScoreDetailActivity its presenter. AppComponent getters are adapted into Provider objects. The
 * model, the module's ScoreApi and ScoreView, and the presenter are cached with DoubleCheck, so
 * each component instance creates each of them at most once. The module contributes two values,
 * one derived from the model and one standing alone, and both feed the presenter.
 */
package com.dortano.yn.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.dortano.yn.contract.ScoreApi;
import com.dortano.yn.contract.ScoreView;
import com.dortano.yn.di.module.ScoreDetailModule;
import com.dortano.yn.di.module.ScoreDetailModelFactory;
import com.dortano.yn.di.module.ScoreDetailViewFactory;
import com.dortano.yn.mvp.model.ScoreDetailModel;
import com.dortano.yn.mvp.model.ScoreDetailModel_Factory;
import com.dortano.yn.mvp.presenter.ScoreDetailPresenter;
import com.dortano.yn.mvp.presenter.ScoreDetailPresenterFactory;
import com.dortano.yn.mvp.ui.activity.ScoreDetailActivity;

import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerScoreDetailComponent implements ScoreDetailComponent {
  private Provider<AppManager> appManagerProvider;

  private Provider<Application> applicationProvider;

  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<Gson> gsonProvider;

  /**
   * Holds the ScoreApi the module derives from the model; it is passed first to the presenter
   * factory.
   */
  private Provider<ScoreApi> view;

  /**
   * Holds the ScoreView the module supplies without other input; it is passed second to the
   * presenter factory.
   */
  private Provider<ScoreView> scoreDetailDataSource;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<ScoreDetailModel> scoreDetailModelProvider;

  private Provider<ScoreDetailPresenter> scoreDetailPresenterProvider;

  /**
   * Reached only through Builder.build, which has already checked both inputs.
   */
  private DaggerScoreDetailComponent(ScoreDetailModule scoreDetailModuleParam, com.jess.arms.di.component.AppComponent appComponentParam) {

    initialize(scoreDetailModuleParam, appComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final ScoreDetailModule scoreDetailModuleParam, final com.jess.arms.di.component.AppComponent appComponentParam){
    // Each create call captures the fields it is given at that moment, so this order matters:
    // adapters, then model, then module outputs, then presenter. ImageLoaderProvider returns
    // appComponent.repositoryManager(), matching this field.
    this.repositoryManagerProvider = new ImageLoaderProvider(appComponentParam);
    this.gsonProvider = new GsonProvider(appComponentParam);
    this.applicationProvider = new ApplicationProvider(appComponentParam);
    // Cached, so the repository manager, Gson and Application are requested for the model at most
    // once per component.
    this.scoreDetailModelProvider = dagger.internal.DoubleCheck.provider(ScoreDetailModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    // Must come after the model provider, which the module's factory turns into the ScoreApi.
    this.view = dagger.internal.DoubleCheck.provider(ScoreDetailModelFactory.create(scoreDetailModuleParam, scoreDetailModelProvider));
    // Depends only on the module, so it may sit anywhere before the presenter.
    this.scoreDetailDataSource = dagger.internal.DoubleCheck.provider(ScoreDetailViewFactory.create(scoreDetailModuleParam));
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponentParam);
    // RepositoryManagerProvider returns appComponent.imageLoader(), matching this ImageLoader
    // field.
    this.imageLoaderProvider = new RepositoryManagerProvider(appComponentParam);
    this.appManagerProvider = new AppManagerProvider(appComponentParam);
    // Argument order follows the presenter factory: ScoreApi, ScoreView, error handler,
    // application, image loader, app manager.
    this.scoreDetailPresenterProvider = dagger.internal.DoubleCheck.provider(ScoreDetailPresenterFactory.create(view, scoreDetailDataSource, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
  }

  /**
   * Several activities may be injected by one component; all receive the same cached presenter.
   */
  @Override
  public void inject(ScoreDetailActivity scoreDetailActivity) {
    injectScoreDetailActivity(scoreDetailActivity);
  }

  private ScoreDetailActivity injectScoreDetailActivity(ScoreDetailActivity instance) {
    // The first get() builds the presenter and, on the way, the model and both module values.
    com.jess.arms.base.BaseActivity_MembersInjector.injectMPresenter(instance, scoreDetailPresenterProvider.get());
    return instance;
  }

  /**
   * Stores both inputs until build; setters may be called in any order, and a later call
   * overwrites an earlier one.
   */
  public static final class Builder {
    private ScoreDetailModule scoreDetailModule;

    private com.jess.arms.di.component.AppComponent appComponent;

    private Builder() {
    }

    public ScoreDetailComponent build() {
      // The module is checked first, so if both are missing the IllegalStateException names
      // ScoreDetailModule.
      dagger.internal.Preconditions.checkBuilderRequirement(scoreDetailModule, ScoreDetailModule.class);
      dagger.internal.Preconditions.checkBuilderRequirement(appComponent, com.jess.arms.di.component.AppComponent.class);
      return new DaggerScoreDetailComponent(scoreDetailModule, appComponent);
    }

    public Builder scoreDetailModule(ScoreDetailModule scoreDetailModule) {
      // Rejects null at once with NullPointerException.
      this.scoreDetailModule = dagger.internal.Preconditions.checkNotNull(scoreDetailModule);
      return this;
    }

    public Builder appComponent(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = dagger.internal.Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Each adapter below calls AppComponent on every get() without caching and throws
   * NullPointerException with the given message on a null result.
   */
  private static class AppManagerProvider implements Provider<AppManager> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    AppManagerProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public AppManager get() {
      return dagger.internal.Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Supplies the Application to both the model and the presenter factories.
   */
  private static class ApplicationProvider implements Provider<Application> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    ApplicationProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      return dagger.internal.Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Supplies Gson, used only by the model factory.
   */
  private static class GsonProvider implements Provider<Gson> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    GsonProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Gson get() {
      return dagger.internal.Preconditions.checkNotNull(appComponent.gson(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Supplies appComponent.repositoryManager() typed as IRepositoryManager for the model factory.
   */
  private static class ImageLoaderProvider implements Provider<IRepositoryManager> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    ImageLoaderProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      return dagger.internal.Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Supplies appComponent.imageLoader() typed as ImageLoader for the presenter factory.
   */
  private static class RepositoryManagerProvider implements Provider<ImageLoader> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    RepositoryManagerProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ImageLoader get() {
      return dagger.internal.Preconditions.checkNotNull(appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Supplies the RxErrorHandler, used only by the presenter factory.
   */
  private static class RxErrorHandlerProvider implements Provider<RxErrorHandler> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    RxErrorHandlerProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      return dagger.internal.Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
