/*
 * Creates QuestionnaireEvaDetailPresenter objects from six providers. A QuestionnaireDetailModel2
 * and a QuestionnaireDetailView are passed to the constructor. The error handler, application,
 * image loader and app manager are then passed, one per call, to four static methods of
 * QuestionnaireEvaDetailPresenter_MembersInjector. Each get() builds a new presenter, and any
 * sharing of dependencies between presenters depends on the providers.
 */
package com.dortano.yn.mvp.presenter;

import android.app.Application;

import dagger.internal.Factory;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.dortano.yn.contract.QuestionnaireDetailModel2;
import com.dortano.yn.contract.QuestionnaireDetailView;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class QuestionnaireEvaDetailPresenterFactory implements Factory<QuestionnaireEvaDetailPresenter> {
  /**
   * Providers are stored rather than their values, so lookups happen on each get() and not when
   * the factory is created.
   */
  private final Provider<QuestionnaireDetailModel2> modelProvider;

  private final Provider<QuestionnaireDetailView> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * Only keeps the providers; none is called during construction, so supply problems appear inside
   * get().
   */
  public QuestionnaireEvaDetailPresenterFactory(
      Provider<QuestionnaireDetailModel2> modelProvider,
      Provider<QuestionnaireDetailView> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public QuestionnaireEvaDetailPresenter get() {
    // Java evaluates arguments from left to right, so the model provider is called before the view
    // provider. The presenter receives both in its constructor before the four calls below run.
    QuestionnaireEvaDetailPresenter instance =
        new QuestionnaireEvaDetailPresenter(modelProvider.get(), viewProvider.get());
    // These four calls take the remaining dependencies in the order error handler, application,
    // image loader, app manager. If any provider throws, get() throws and returns no presenter.
    QuestionnaireEvaDetailPresenter_MembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    QuestionnaireEvaDetailPresenter_MembersInjector.injectApplication(instance, applicationProvider.get());
    QuestionnaireEvaDetailPresenter_MembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    QuestionnaireEvaDetailPresenter_MembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  /**
   * Static shortcut that passes the six providers through to the constructor in the same order.
   */
  public static QuestionnaireEvaDetailPresenterFactory create(
      Provider<QuestionnaireDetailModel2> modelProvider,
      Provider<QuestionnaireDetailView> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    return new QuestionnaireEvaDetailPresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }
}
