package com.dortano.yn.di.component;

import android.app.Application;

import com.google.gson.e_2;
import com.jess.arms.b.e.c_2;
import com.jess.arms.c.f_2;
import com.jess.arms.c.k;
import com.dortano.yn.contract.ScoreApi;
import com.dortano.yn.contract.ScoreView;
import com.dortano.yn.di.module.ScoreDetailModule;
import com.dortano.yn.di.module.ScoreDetailModule_ScoreDetailModelFactory;
import com.dortano.yn.di.module.ScoreDetailModule_ScoreDetailViewFactory;
import com.dortano.yn.mvp.model.ScoreDetailModel;
import com.dortano.yn.mvp.model.ScoreDetailModel_Factory;
import com.dortano.yn.mvp.presenter.ScoreDetailPresenter;
import com.dortano.yn.mvp.presenter.ScoreDetailPresenterFactory;
import com.dortano.yn.mvp.ui.activity.ScoreDetailActivity;

import d.a.a_2;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds the score detail screen's graph. The model, the module-provided pieces and the presenter
 * are wrapped once in initialize(), while the app-level pieces are fetched through appComponent
 * each time one of the small providers below is asked.
 */
public final class DaggerScoreDetailComponent implements ScoreDetailComponent {
  private a_2<f_2> appManagerProvider;

  private a_2<Application> applicationProvider;

  private a_2<k> imageLoaderProvider;

  private a_2<e_2> gsonProvider;

  /**
   * Despite its name, this holds the ScoreApi that the module derives from the model, not a view.
   */
  private a_2<ScoreApi> view;

  /**
   * Holds the ScoreView that the module supplies, despite the data-source name.
   */
  private a_2<ScoreView> scoreDetailDataSource;

  private a_2<RxErrorHandler> rxErrorHandlerProvider;

  private a_2<c_2> repositoryManagerProvider;

  private a_2<ScoreDetailModel> scoreDetailModelProvider;

  private a_2<ScoreDetailPresenter> scoreDetailPresenterProvider;

  /**
   * Only the Builder calls this, after build() has checked both arguments.
   */
  private DaggerScoreDetailComponent(ScoreDetailModule scoreDetailModuleParam, com.jess.arms.a.a.a_2 appComponentParam) {

    initialize(scoreDetailModuleParam, appComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Assignment order matters: each provider must be set before it is passed to a later factory, or
   * that factory would capture null.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final ScoreDetailModule scoreDetailModuleParam, final com.jess.arms.a.a.a_2 appComponentParam){
    this.imageLoaderProvider = new ImageLoaderProvider(appComponentParam);
    this.gsonProvider = new GsonProvider(appComponentParam);
    this.applicationProvider = new ApplicationProvider(appComponentParam);
    // The model needs the image loader, Gson and application providers, so those three are
    // assigned just above.
    this.scoreDetailModelProvider = c.b.a_2.b(ScoreDetailModel_Factory.create(imageLoaderProvider, gsonProvider, applicationProvider));
    // Reads scoreDetailModelProvider, so it must stay after the model assignment.
    this.view = c.b.a_2.b(ScoreDetailModule_ScoreDetailModelFactory.create(scoreDetailModuleParam, scoreDetailModelProvider));
    this.scoreDetailDataSource = c.b.a_2.b(ScoreDetailModule_ScoreDetailViewFactory.create(scoreDetailModuleParam));
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponentParam);
    this.repositoryManagerProvider = new RepositoryManagerProvider(appComponentParam);
    this.appManagerProvider = new AppManagerProvider(appComponentParam);
    // Assigned last because it takes six providers set above. If any one moved below this line,
    // the presenter factory would receive null.
    this.scoreDetailPresenterProvider = c.b.a_2.b(ScoreDetailPresenterFactory.create(view, scoreDetailDataSource, rxErrorHandlerProvider, applicationProvider, repositoryManagerProvider, appManagerProvider));
  }

  @Override
  public void inject(ScoreDetailActivity scoreDetailActivity) {
    injectScoreDetailActivity(scoreDetailActivity);
  }

  /**
   * Passes the activity a presenter from scoreDetailPresenterProvider and returns the same
   * instance.
   */
  private ScoreDetailActivity injectScoreDetailActivity(ScoreDetailActivity instance) {
    com.jess.arms.base.c_2.a(instance, scoreDetailPresenterProvider.get());
    return instance;
  }

  public static final class Builder {
    private ScoreDetailModule scoreDetailModule;

    private com.jess.arms.a.a.a_2 appComponent;

    private Builder() {
    }

    /**
     * Both the module and the app component must have been supplied before build(); each is
     * checked here before the component is constructed.
     */
    public ScoreDetailComponent build() {
      c.b.d_2.a(scoreDetailModule, ScoreDetailModule.class);
      c.b.d_2.a(appComponent, com.jess.arms.a.a.a_2.class);
      return new DaggerScoreDetailComponent(scoreDetailModule, appComponent);
    }

    public Builder scoreDetailModule(ScoreDetailModule scoreDetailModule) {
      this.scoreDetailModule = c.b.d_2.b(scoreDetailModule);
      return this;
    }

    public Builder appComponent(com.jess.arms.a.a.a_2 appComponent) {
      this.appComponent = c.b.d_2.b(appComponent);
      return this;
    }
  }

  /**
   * Each of these providers keeps only the app component and asks it again on every get(), so
   * nothing is read from it while the component is being built.
   */
  private static class AppManagerProvider implements a_2<f_2> {
    private final com.jess.arms.a.a.a_2 appComponent;

    AppManagerProvider(com.jess.arms.a.a.a_2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public f_2 get() {
      // The message states that a null from the app component method is not accepted here.
      return c.b.d_2.c(appComponent.f(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ApplicationProvider implements a_2<Application> {
    private final com.jess.arms.a.a.a_2 appComponent;

    ApplicationProvider(com.jess.arms.a.a.a_2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      return c.b.d_2.c(appComponent.a(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class GsonProvider implements a_2<e_2> {
    private final com.jess.arms.a.a.a_2 appComponent;

    GsonProvider(com.jess.arms.a.a.a_2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public e_2 get() {
      return c.b.d_2.c(appComponent.b(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ImageLoaderProvider implements a_2<k> {
    private final com.jess.arms.a.a.a_2 appComponent;

    ImageLoaderProvider(com.jess.arms.a.a.a_2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public k get() {
      return c.b.d_2.c(appComponent.h(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class RepositoryManagerProvider implements a_2<c_2> {
    private final com.jess.arms.a.a.a_2 appComponent;

    RepositoryManagerProvider(com.jess.arms.a.a.a_2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public c_2 get() {
      return c.b.d_2.c(appComponent.d(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class RxErrorHandlerProvider implements a_2<RxErrorHandler> {
    private final com.jess.arms.a.a.a_2 appComponent;

    RxErrorHandlerProvider(com.jess.arms.a.a.a_2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      return c.b.d_2.c(appComponent.c(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
