/*
 * Produces MyInfoPresenter objects from a DocModel and a DocView, like the other presenter
 * factories, plus a seventh dependency, a LoginSmsModel. get() constructs the presenter with the
 * model and view, then MyInfoMembersInjector sets the error handler, application, image loader,
 * app manager and finally the LoginSmsModel. Every call builds a new presenter, and its five
 * member fields are set only after its constructor has finished.
 */
package com.dortano.yn.mvp.presenter;

import android.app.Application;

import dagger.internal.Factory;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.dortano.yn.contract.DocModel;
import com.dortano.yn.contract.DocView;
import com.dortano.yn.mvp.model.LoginSmsModel;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MyInfoPresenterFactory implements Factory<MyInfoPresenter> {
  private final Provider<DocModel> modelProvider;
  private final Provider<DocView> viewProvider;
  private final Provider<RxErrorHandler> rxErrorHandlerProvider;
  private final Provider<Application> applicationProvider;
  private final Provider<ImageLoader> imageLoaderProvider;
  private final Provider<AppManager> appManagerProvider;
  /**
   * This extra provider feeds the LoginSmsModel member injection. It is the last constructor and
   * create() parameter, so it must be added in that position when wiring the factory.
   */
  private final Provider<LoginSmsModel> loginSmsModelProvider;

  public MyInfoPresenterFactory(Provider<DocModel> modelProvider, Provider<DocView> viewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider, Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider,
      Provider<LoginSmsModel> loginSmsModelProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.rxErrorHandlerProvider = rxErrorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
    this.loginSmsModelProvider = loginSmsModelProvider;
  }

  public static MyInfoPresenterFactory create(Provider<DocModel> modelProvider,
      Provider<DocView> viewProvider, Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider, Provider<LoginSmsModel> loginSmsModelProvider) {
    // Static form of the seven-argument constructor; it passes its arguments through in the same
    // order.
    return new MyInfoPresenterFactory(modelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider, loginSmsModelProvider);
  }

  @Override
  public MyInfoPresenter get() {
    // Only the DocModel and DocView are available inside the presenter's constructor. The
    // LoginSmsModel and the framework objects arrive afterwards.
    MyInfoPresenter instance = new MyInfoPresenter(modelProvider.get(), viewProvider.get());
    MyInfoMembersInjector.injectErrorHandler(instance, rxErrorHandlerProvider.get());
    MyInfoMembersInjector.injectApplication(instance, applicationProvider.get());
    MyInfoMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    MyInfoMembersInjector.injectAppManager(instance, appManagerProvider.get());
    // Runs after the four framework injections. A null or missing LoginSmsModel binding fails
    // here, after the other fields have already been set.
    MyInfoMembersInjector.injectLoginSmsModel(instance, loginSmsModelProvider.get());
    return instance;
  }
}
