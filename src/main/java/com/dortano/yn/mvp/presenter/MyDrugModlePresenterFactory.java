/*
 * Constructs MyDrugModlePresenter objects. DrugModel2 and DrugModleView values are given to the
 * constructor. The error handler, Application, ImageLoader and AppManager are then set via
 * MyDrugModlePresenter_MembersInjector. Providers are stored at creation and queried only in
 * get(). Each call takes one value from each of the six and returns a new presenter.
 */
package com.dortano.yn.mvp.presenter;

import android.app.Application;

import dagger.internal.Factory;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.dortano.yn.contract.DrugModel2;
import com.dortano.yn.contract.DrugModleView;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MyDrugModlePresenterFactory implements Factory<MyDrugModlePresenter> {
  private final Provider<DrugModel2> modelProvider;

  /**
   * Provides the DrugModleView used as the presenter's second constructor argument.
   */
  private final Provider<DrugModleView> serviceProvider;

  private final Provider<RxErrorHandler> rxErrorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * Records the providers without null checks; any failure from a null provider happens only when
   * get() runs.
   */
  public MyDrugModlePresenterFactory(Provider<DrugModel2> modelProvider,
      Provider<DrugModleView> serviceProvider, Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    this.modelProvider = modelProvider;
    this.serviceProvider = serviceProvider;
    this.rxErrorHandlerProvider = rxErrorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public MyDrugModlePresenter get() {
    // Built first, then populated. The constructor cannot see the four values injected on the
    // following lines.
    MyDrugModlePresenter instance = new MyDrugModlePresenter(modelProvider.get(), serviceProvider.get());
    MyDrugModlePresenter_MembersInjector.injectErrorHandler(instance, rxErrorHandlerProvider.get());
    MyDrugModlePresenter_MembersInjector.injectApplication(instance, applicationProvider.get());
    MyDrugModlePresenter_MembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    MyDrugModlePresenter_MembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  /**
   * Static equivalent of the constructor, taking the six providers in identical order.
   */
  public static MyDrugModlePresenterFactory create(Provider<DrugModel2> modelProvider,
      Provider<DrugModleView> serviceProvider, Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new MyDrugModlePresenterFactory(modelProvider, serviceProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }
}
