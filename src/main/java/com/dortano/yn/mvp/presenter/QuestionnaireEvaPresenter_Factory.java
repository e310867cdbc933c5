/*
 * Supplies QuestionnaireEvaPresenter objects through Dagger's Factory. Each get() pairs an
 * OfficialAccountModel with a QuestionnaireEvaView from their providers to construct the
 * presenter. It then routes an RxErrorHandler, the Application, an ImageLoader and an AppManager
 * to QuestionnaireEvaPresenterInjector for that instance. The six providers are captured once in
 * final fields and re-read on every call, and create() builds the factory the same way the
 * constructor does.
 */
package com.dortano.yn.mvp.presenter;

import android.app.Application;

import dagger.internal.Factory;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.dortano.yn.contract.OfficialAccountModel;
import com.dortano.yn.contract.QuestionnaireEvaView;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class QuestionnaireEvaPresenter_Factory implements Factory<QuestionnaireEvaPresenter> {
  private final Provider<OfficialAccountModel> modelProvider;

  private final Provider<QuestionnaireEvaView> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * Only keeps the providers. Fetching is deferred to get().
   */
  public QuestionnaireEvaPresenter_Factory(Provider<OfficialAccountModel> modelProvider,
      Provider<QuestionnaireEvaView> viewProvider,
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
  public QuestionnaireEvaPresenter get() {
    // A separate presenter per call. Because the injector calls come after construction, the
    // constructor runs before any of the four injected values are set.
    QuestionnaireEvaPresenter instance = new QuestionnaireEvaPresenter(modelProvider.get(), viewProvider.get());
    QuestionnaireEvaPresenterInjector.setRxErrorHandler(instance, errorHandlerProvider.get());
    QuestionnaireEvaPresenterInjector.setApplication(instance, applicationProvider.get());
    QuestionnaireEvaPresenterInjector.setImageLoader(instance, imageLoaderProvider.get());
    QuestionnaireEvaPresenterInjector.setAppManager(instance, appManagerProvider.get());
    return instance;
  }

  public static QuestionnaireEvaPresenter_Factory create(
      Provider<OfficialAccountModel> modelProvider,
      Provider<QuestionnaireEvaView> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    // Static equivalent of the constructor.
    return new QuestionnaireEvaPresenter_Factory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }
}
