/*
 * Produces PatientGroupCreatePresenter objects. GroupEditModel and EmptyStateView values go into
 * the constructor. The error handler, Application, ImageLoader and AppManager are then assigned
 * through PatientGroupCreatePresenter_MembersInjector. The six providers are resolved lazily, once
 * each per get() call. Every call yields a newly built presenter rather than a cached one.
 */
package com.dortano.yn.mvp.presenter;

import android.app.Application;

import dagger.internal.Factory;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.dortano.yn.contract.EmptyStateView;
import com.dortano.yn.contract.GroupEditModel;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class PatientGroupCreatePresenterFactory implements Factory<PatientGroupCreatePresenter> {
  private final Provider<GroupEditModel> modelProvider;

  /**
   * Supplies the EmptyStateView that the presenter receives as its second constructor argument.
   */
  private final Provider<EmptyStateView> serviceProvider;

  private final Provider<RxErrorHandler> rxErrorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * Saves the providers without checking them; a null provider goes unnoticed until get() uses it
   * and throws NullPointerException.
   */
  public PatientGroupCreatePresenterFactory(Provider<GroupEditModel> modelProvider,
      Provider<EmptyStateView> serviceProvider, Provider<RxErrorHandler> rxErrorHandlerProvider,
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
  public PatientGroupCreatePresenter get() {
    // Constructor injection first, member injection after. The presenter's constructor therefore
    // cannot rely on the four values set below.
    PatientGroupCreatePresenter instance = new PatientGroupCreatePresenter(modelProvider.get(), serviceProvider.get());
    PatientGroupCreatePresenter_MembersInjector.injectErrorHandler(instance, rxErrorHandlerProvider.get());
    PatientGroupCreatePresenter_MembersInjector.injectApplication(instance, applicationProvider.get());
    PatientGroupCreatePresenter_MembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    PatientGroupCreatePresenter_MembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  /**
   * Static shortcut over the constructor, passing all six providers through unchanged.
   */
  public static PatientGroupCreatePresenterFactory create(Provider<GroupEditModel> modelProvider,
      Provider<EmptyStateView> serviceProvider, Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new PatientGroupCreatePresenterFactory(modelProvider, serviceProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }
}
