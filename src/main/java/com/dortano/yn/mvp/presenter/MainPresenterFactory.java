/*
 * Makes MainPresenter objects. HomeModel3 and HomeView2 values go to the constructor.
 * MainPresenter_MembersInjector then fills five members: the four shared ones plus a
 * SystemMsgModel. All seven providers stay unresolved until get(). Each get() call draws one value
 * from each and returns a fresh presenter, so repeated calls never hand back the same presenter
 * object.
 */
package com.dortano.yn.mvp.presenter;

import android.app.Application;

import dagger.internal.Factory;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.dortano.yn.contract.HomeModel3;
import com.dortano.yn.contract.HomeView2;
import com.dortano.yn.mvp.model.SystemMsgModel;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MainPresenterFactory implements Factory<MainPresenter> {
  private final Provider<HomeModel3> modelProvider;

  private final Provider<HomeView2> serviceProvider;

  private final Provider<RxErrorHandler> rxErrorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * Additional dependency on top of the four common members; it is injected last.
   */
  private final Provider<SystemMsgModel> systemMsgModelProvider;

  /**
   * Holds the providers as passed; nothing is checked, so a null one surfaces as a
   * NullPointerException on the first get().
   */
  public MainPresenterFactory(Provider<HomeModel3> modelProvider,
      Provider<HomeView2> serviceProvider, Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider, Provider<SystemMsgModel> systemMsgModelProvider) {
    this.modelProvider = modelProvider;
    this.serviceProvider = serviceProvider;
    this.rxErrorHandlerProvider = rxErrorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
    this.systemMsgModelProvider = systemMsgModelProvider;
  }

  @Override
  public MainPresenter get() {
    // The constructor receives only the model and view. The five members set below are assigned
    // after it returns.
    MainPresenter instance = new MainPresenter(modelProvider.get(), serviceProvider.get());
    MainPresenter_MembersInjector.injectErrorHandler(instance, rxErrorHandlerProvider.get());
    MainPresenter_MembersInjector.injectApplication(instance, applicationProvider.get());
    MainPresenter_MembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    MainPresenter_MembersInjector.injectAppManager(instance, appManagerProvider.get());
    // Depends on the systemMsgModelProvider parameter in both the constructor and create().
    // Without this call, nothing in this factory sets that member.
    MainPresenter_MembersInjector.injectSystemMsgModel(instance, systemMsgModelProvider.get());
    return instance;
  }

  /**
   * Static form of the constructor with the same seven parameters in the same order.
   */
  public static MainPresenterFactory create(Provider<HomeModel3> modelProvider,
      Provider<HomeView2> serviceProvider, Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider, Provider<SystemMsgModel> systemMsgModelProvider) {
    return new MainPresenterFactory(modelProvider, serviceProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider, systemMsgModelProvider);
  }
}
