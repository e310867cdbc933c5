/*
 * Builds FollowUpManagementPresenter instances for Dagger from a PatientCaseModel2 and a
 * PatientCaseView, then fills in four framework services. The constructor captures the providers,
 * and only get() reads them. get() constructs the presenter and passes the error handler,
 * application, image loader and app manager to FollowUpManagementPresenterInjector one after
 * another.
 */
package com.dortano.yn.mvp.presenter;

import android.app.Application;

import dagger.internal.Factory;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.dortano.yn.contract.PatientCaseModel2;
import com.dortano.yn.contract.PatientCaseView;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class FollowUpManagementPresenterFactory implements Factory<FollowUpManagementPresenter> {
  /**
   * The model and view providers feed the constructor; the other four feed field injection.
   */
  private final Provider<PatientCaseModel2> modelProvider;

  private final Provider<PatientCaseView> viewProvider;

  private final Provider<RxErrorHandler> rxErrorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public FollowUpManagementPresenterFactory(Provider<PatientCaseModel2> modelProvider,
      Provider<PatientCaseView> viewProvider, Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.rxErrorHandlerProvider = rxErrorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  /**
   * Creates a new factory on each call, with the providers passed through unchanged.
   */
  public static FollowUpManagementPresenterFactory create(
      Provider<PatientCaseModel2> modelProvider, Provider<PatientCaseView> viewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new FollowUpManagementPresenterFactory(modelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  @Override
  public FollowUpManagementPresenter get() {
    // Every get() yields a distinct presenter and queries all six providers again, in the same
    // order each time.
    FollowUpManagementPresenter instance = new FollowUpManagementPresenter(modelProvider.get(), viewProvider.get());
    // Setting fields after construction means the presenter's constructor cannot see these
    // services from this factory.
    FollowUpManagementPresenterInjector.injectErrorHandler(instance, rxErrorHandlerProvider.get());
    FollowUpManagementPresenterInjector.injectApplication(instance, applicationProvider.get());
    FollowUpManagementPresenterInjector.injectImageLoader(instance, imageLoaderProvider.get());
    FollowUpManagementPresenterInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }
}
