/*
 * Assembles PrescriptionRecordPresenter instances from a PatientCasePageModel, a PatientCasesView2
 * and four shared framework objects. Each get() reads every provider once and passes the model and
 * view to the presenter constructor. It then routes the error handler, application, image loader
 * and app manager through the static inject methods of PrescriptionRecordPresenterMembersInjector.
 * The factory keeps nothing but its providers, so each call yields a separate presenter.
 */
package com.dortano.yn.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.dortano.yn.contract.PatientCasePageModel;
import com.dortano.yn.contract.PatientCasesView2;

import dagger.internal.Factory;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Dagger factory for PrescriptionRecordPresenter: model and view go to the constructor, the four helpers are set
 * after it.
 */
public final class PrescriptionRecordPresenter_Factory implements Factory<PrescriptionRecordPresenter> {
  /**
   * Source of the PatientCasePageModel given to the presenter constructor.
   */
  private final Provider<PatientCasePageModel> modelProvider;

  private final Provider<PatientCasesView2> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public PrescriptionRecordPresenter_Factory(Provider<PatientCasePageModel> modelProvider, Provider<PatientCasesView2> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  /**
   * Static alternative to the constructor that forwards the six providers as given.
   */
  public static PrescriptionRecordPresenter_Factory create(Provider<PatientCasePageModel> modelProvider, Provider<PatientCasesView2> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    return new PrescriptionRecordPresenter_Factory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider,
        imageLoaderProvider, appManagerProvider);
  }

  @Override
  public PrescriptionRecordPresenter get() {
    // The constructor runs before any injection, so its body sees the presenter's helper fields
    // still unset.
    PrescriptionRecordPresenter instance = new PrescriptionRecordPresenter(modelProvider.get(), viewProvider.get());
    PrescriptionRecordPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    PrescriptionRecordPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    PrescriptionRecordPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    PrescriptionRecordPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    // Returned only after all four injector calls finish, in the order error handler, application,
    // image loader, app manager.
    return instance;
  }
}
