/*
 * Produces a new PatientBloodRecordPresenter on each get() from six providers fixed at
 * construction. The model and view are passed to the presenter's constructor, and the remaining
 * four values are then set through PatientBloodRecordMembersInjector, landing in mErrorHandler,
 * mApplication, mImageLoader and mAppManager. create() simply forwards to the constructor.
 */
package com.dortano.yn.mvp.presenter;

import android.app.Application;

import dagger.internal.Factory;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.dortano.yn.contract.BloodModel;
import com.dortano.yn.contract.BloodView;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class PatientBloodRecordPresenterFactory implements Factory<PatientBloodRecordPresenter> {
  private final Provider<BloodModel> modelProvider;

  private final Provider<BloodView> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public PatientBloodRecordPresenterFactory(Provider<BloodModel> modelProvider,
      Provider<BloodView> viewProvider, Provider<RxErrorHandler> errorHandlerProvider,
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
  public PatientBloodRecordPresenter get() {
    // The presenter exists before its four extra fields are set, so its constructor cannot rely on
    // the error handler, application, image loader or app manager yet.
    PatientBloodRecordPresenter instance = new PatientBloodRecordPresenter(modelProvider.get(), viewProvider.get());
    // The setters write separate fields, so their order here does not matter; each provider is
    // asked again for every presenter built.
    PatientBloodRecordMembersInjector.injectMErrorHandler(instance, errorHandlerProvider.get());
    PatientBloodRecordMembersInjector.injectApplication(instance, applicationProvider.get());
    PatientBloodRecordMembersInjector.injectMImageLoader(instance, imageLoaderProvider.get());
    PatientBloodRecordMembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  public static PatientBloodRecordPresenterFactory create(Provider<BloodModel> modelProvider,
      Provider<BloodView> viewProvider, Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    // Arguments are forwarded in the constructor's order, model first, and none is checked for
    // null.
    return new PatientBloodRecordPresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }
}
