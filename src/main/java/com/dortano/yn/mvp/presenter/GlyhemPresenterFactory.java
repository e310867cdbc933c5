/*
 * Creates GlyhemPresenter instances. PlainModel and ActivityHostView3 values are passed to the
 * constructor. The error handler, Application, ImageLoader and AppManager are then assigned
 * through GlyhemPresenter_MembersInjector. The providers are held unresolved until get(). Each
 * get() call consults all six once and yields a separate presenter.
 */
package com.dortano.yn.mvp.presenter;

import android.app.Application;

import dagger.internal.Factory;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.dortano.yn.contract.ActivityHostView3;
import com.dortano.yn.contract.PlainModel;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class GlyhemPresenterFactory implements Factory<GlyhemPresenter> {
  private final Provider<PlainModel> modelProvider;

  /**
   * Supplies the ActivityHostView3 passed as the presenter's second constructor argument.
   */
  private final Provider<ActivityHostView3> serviceProvider;

  private final Provider<RxErrorHandler> rxErrorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * Only records the providers; a null one goes undetected until get() dereferences it and throws
   * NullPointerException.
   */
  public GlyhemPresenterFactory(Provider<PlainModel> modelProvider,
      Provider<ActivityHostView3> serviceProvider, Provider<RxErrorHandler> rxErrorHandlerProvider,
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
  public GlyhemPresenter get() {
    // Construction precedes member injection. Values set on the next four lines are therefore
    // unavailable inside the presenter's constructor.
    GlyhemPresenter instance = new GlyhemPresenter(modelProvider.get(), serviceProvider.get());
    GlyhemPresenter_MembersInjector.injectErrorHandler(instance, rxErrorHandlerProvider.get());
    GlyhemPresenter_MembersInjector.injectApplication(instance, applicationProvider.get());
    GlyhemPresenter_MembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    GlyhemPresenter_MembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  /**
   * Same as the constructor, exposed as a static method with the same argument order.
   */
  public static GlyhemPresenterFactory create(Provider<PlainModel> modelProvider,
      Provider<ActivityHostView3> serviceProvider, Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new GlyhemPresenterFactory(modelProvider, serviceProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }
}
