/*
 * Produces PatientSelectsPresenter objects for Dagger from a PatientGroupModel3 and
 * PatientGroupView2, adding four framework services afterwards. The constructor stores the
 * providers. get() builds the presenter, then hands the error handler, application, image loader
 * and app manager to PatientSelectsPresenterInjector in a fixed order.
 */
package com.dortano.yn.mvp.presenter;

import android.app.Application;

import dagger.internal.Factory;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.dortano.yn.contract.PatientGroupModel3;
import com.dortano.yn.contract.PatientGroupView2;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class PatientSelectsPresenterFactory implements Factory<PatientSelectsPresenter> {
  /**
   * All six providers are final and stay untouched until get() runs.
   */
  private final Provider<PatientGroupModel3> modelProvider;

  private final Provider<PatientGroupView2> viewProvider;

  private final Provider<RxErrorHandler> rxErrorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public PatientSelectsPresenterFactory(Provider<PatientGroupModel3> modelProvider,
      Provider<PatientGroupView2> viewProvider, Provider<RxErrorHandler> rxErrorHandlerProvider,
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
   * Forwards the providers to the constructor; a null provider surfaces only when get()
   * dereferences it.
   */
  public static PatientSelectsPresenterFactory create(Provider<PatientGroupModel3> modelProvider,
      Provider<PatientGroupView2> viewProvider, Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new PatientSelectsPresenterFactory(modelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  @Override
  public PatientSelectsPresenter get() {
    // Each get() gives a distinct presenter and asks every provider for a value again.
    PatientSelectsPresenter instance = new PatientSelectsPresenter(modelProvider.get(), viewProvider.get());
    // These are assigned after construction, so the presenter's constructor runs without these
    // services from this factory.
    PatientSelectsPresenterInjector.injectErrorHandler(instance, rxErrorHandlerProvider.get());
    PatientSelectsPresenterInjector.injectApplication(instance, applicationProvider.get());
    PatientSelectsPresenterInjector.injectImageLoader(instance, imageLoaderProvider.get());
    PatientSelectsPresenterInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }
}
