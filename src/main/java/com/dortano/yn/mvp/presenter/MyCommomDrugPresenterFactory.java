/*
 * Produces MyCommomDrugPresenter instances from a MedicalApi model, a DrugView2 view and four
 * framework helpers. Every get() reads each of the six providers exactly once and builds a new
 * presenter. It assigns the helpers directly to the presenter's fields before returning it.
 * Nothing is stored between calls except the providers themselves.
 */
package com.dortano.yn.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.dortano.yn.contract.MedicalApi;
import com.dortano.yn.contract.DrugView2;

import dagger.internal.Factory;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Dagger factory for MyCommomDrugPresenter: model and view go to the constructor, the four helpers are set
 * after it.
 */
public final class MyCommomDrugPresenterFactory implements Factory<MyCommomDrugPresenter> {
  /**
   * Source of the MedicalApi that becomes the presenter's model.
   */
  private final Provider<MedicalApi> modelProvider;

  private final Provider<DrugView2> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public MyCommomDrugPresenterFactory(Provider<MedicalApi> modelProvider, Provider<DrugView2> viewProvider,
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
   * Gives the same result as the constructor called with the same arguments in the same order.
   */
  public static MyCommomDrugPresenterFactory create(Provider<MedicalApi> modelProvider, Provider<DrugView2> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    return new MyCommomDrugPresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider,
        imageLoaderProvider, appManagerProvider);
  }

  @Override
  public MyCommomDrugPresenter get() {
    // The constructor receives only the model and view. errorHandler, application, imageLoader and
    // appManager remain unset until the assignments that follow, so presenter constructor code
    // must not depend on them.
    MyCommomDrugPresenter instance = new MyCommomDrugPresenter(modelProvider.get(), viewProvider.get());
    instance.errorHandler = errorHandlerProvider.get();
    instance.application = applicationProvider.get();
    instance.imageLoader = imageLoaderProvider.get();
    instance.appManager = appManagerProvider.get();
    return instance;
  }
}
