/*
 * Builds SugarAbnormalDetailPresenter objects from a BloodTableModel and a BloodTableView. On each
 * get(), the presenter is constructed with those two values, then
 * SugarAbnormalDetailMembersInjector sets the RxErrorHandler, Application, ImageLoader and
 * AppManager in that order. The factory stores only providers and creates a new presenter for
 * every request. Whether presenters share the injected objects depends on the provider bindings.
 */
package com.dortano.yn.mvp.presenter;

import android.app.Application;

import dagger.internal.Factory;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.dortano.yn.contract.BloodTableModel;
import com.dortano.yn.contract.BloodTableView;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class SugarAbnormalDetailPresenterFactory implements Factory<SugarAbnormalDetailPresenter> {
  /**
   * Each of the six providers is called exactly once per get(); none is called when the factory is
   * built.
   */
  private final Provider<BloodTableModel> modelProvider;
  private final Provider<BloodTableView> viewProvider;
  private final Provider<RxErrorHandler> rxErrorHandlerProvider;
  private final Provider<Application> applicationProvider;
  private final Provider<ImageLoader> imageLoaderProvider;
  private final Provider<AppManager> appManagerProvider;

  public SugarAbnormalDetailPresenterFactory(Provider<BloodTableModel> modelProvider,
      Provider<BloodTableView> viewProvider, Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.rxErrorHandlerProvider = rxErrorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  public static SugarAbnormalDetailPresenterFactory create(Provider<BloodTableModel> modelProvider,
      Provider<BloodTableView> viewProvider, Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    // Static wrapper around the constructor; argument order must follow the field order, because a
    // swap between providers of the same type would not be caught.
    return new SugarAbnormalDetailPresenterFactory(modelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  @Override
  public SugarAbnormalDetailPresenter get() {
    // If the model or view provider throws, no presenter is returned and the four injections below
    // never run. Otherwise those injections finish before the presenter is handed back.
    SugarAbnormalDetailPresenter instance = new SugarAbnormalDetailPresenter(modelProvider.get(), viewProvider.get());
    SugarAbnormalDetailMembersInjector.injectErrorHandler(instance, rxErrorHandlerProvider.get());
    SugarAbnormalDetailMembersInjector.injectApplication(instance, applicationProvider.get());
    SugarAbnormalDetailMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    SugarAbnormalDetailMembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }
}
