/*
 * Produces MsgAbnormaNoticePresenter objects for dagger's Factory interface. Six providers are
 * captured up front. On get(), a PatientAbnormalModel2 and an AbnormalView are passed to the
 * presenter's constructor. The error handler, application, image loader and app manager are then
 * written by MsgAbnormaNoticePresenterInjector in that fixed order. The static create method
 * forwards its arguments to the constructor.
 */
package com.dortano.yn.mvp.presenter;

import android.app.Application;

import dagger.internal.Factory;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.dortano.yn.contract.PatientAbnormalModel2;
import com.dortano.yn.contract.AbnormalView;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MsgAbnormaNoticePresenter_Factory implements Factory<MsgAbnormaNoticePresenter> {
  private final Provider<PatientAbnormalModel2> modelProvider;

  private final Provider<AbnormalView> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * Captures the providers without invoking them, so creating the factory triggers no lookups.
   */
  public MsgAbnormaNoticePresenter_Factory(Provider<PatientAbnormalModel2> modelProvider,
      Provider<AbnormalView> viewProvider, Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  /**
   * Returns a separate presenter per call, built from fresh provider results.
   */
  @Override
  public MsgAbnormaNoticePresenter get() {
    // The model is fetched before the view, following left-to-right argument evaluation.
    MsgAbnormaNoticePresenter instance = new MsgAbnormaNoticePresenter(modelProvider.get(), viewProvider.get());
    // These assignments come after the constructor, so the four fields are unset while it runs.
    MsgAbnormaNoticePresenterInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    MsgAbnormaNoticePresenterInjector.injectApplication(instance, applicationProvider.get());
    MsgAbnormaNoticePresenterInjector.injectImageLoader(instance, imageLoaderProvider.get());
    MsgAbnormaNoticePresenterInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  public static MsgAbnormaNoticePresenter_Factory create(
      Provider<PatientAbnormalModel2> modelProvider, Provider<AbnormalView> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    return new MsgAbnormaNoticePresenter_Factory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }
}
