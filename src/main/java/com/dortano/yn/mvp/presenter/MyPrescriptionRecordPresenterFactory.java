/*
 * Creates MyPrescriptionRecordPresenter objects on demand from six providers. The model and view
 * are passed to the constructor, and the error handler, application, image loader and app manager
 * are then given to MyPrescriptionRecordPresenterInjector, which sets them as fields. Each get()
 * call constructs a new presenter, and whether the dependencies are shared depends on what the
 * providers return.
 */
package com.dortano.yn.mvp.presenter;

import android.app.Application;

import dagger.internal.Factory;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.dortano.yn.contract.ModelMarker;
import com.dortano.yn.contract.ViewMarker;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MyPrescriptionRecordPresenterFactory implements Factory<MyPrescriptionRecordPresenter> {
  /**
   * The providers themselves are stored, not their values, so each dependency is looked up again
   * on every get() call.
   */
  private final Provider<ModelMarker> modelProvider;

  private final Provider<ViewMarker> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * No provider is called here; any failure to supply a value shows up later, inside get().
   */
  public MyPrescriptionRecordPresenterFactory(Provider<ModelMarker> modelProvider,
      Provider<ViewMarker> viewProvider, Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public MyPrescriptionRecordPresenter get() {
    // Java evaluates the arguments from left to right, so the model provider is called before the
    // view provider. Both values are in place before any field setter below runs.
    MyPrescriptionRecordPresenter instance =
        new MyPrescriptionRecordPresenter(modelProvider.get(), viewProvider.get());
    // These four setters fill the fields the constructor does not take. If any provider throws,
    // get() throws and no presenter is returned.
    MyPrescriptionRecordPresenterInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    MyPrescriptionRecordPresenterInjector.injectApplication(instance, applicationProvider.get());
    MyPrescriptionRecordPresenterInjector.injectImageLoader(instance, imageLoaderProvider.get());
    MyPrescriptionRecordPresenterInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  /**
   * Static shortcut that is the same as calling the constructor with the six providers in the same
   * order.
   */
  public static MyPrescriptionRecordPresenterFactory create(Provider<ModelMarker> modelProvider,
      Provider<ViewMarker> viewProvider, Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new MyPrescriptionRecordPresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }
}
