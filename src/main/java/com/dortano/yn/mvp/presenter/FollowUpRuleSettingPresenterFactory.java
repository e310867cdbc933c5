/*
 * Creates FollowUpRuleSettingPresenter objects on demand from six providers captured at
 * construction. get() does not assign presenter fields itself. It hands each of the four framework
 * values to a static method of FollowUpRuleSettingPresenterMembersInjector, which keeps field
 * access out of this class. The model and view are read before the four injected values and go
 * through the presenter's constructor.
 */
package com.dortano.yn.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.dortano.yn.contract.FollowUpRuleModel;
import com.dortano.yn.contract.FollowUpRuleView2;

import dagger.internal.Factory;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Dagger factory for FollowUpRuleSettingPresenter: model and view go to the constructor, the four helpers are set
 * after it.
 */
public final class FollowUpRuleSettingPresenterFactory implements Factory<FollowUpRuleSettingPresenter> {
  /**
   * Its value is the presenter's FollowUpRuleModel, passed as the first constructor argument.
   */
  private final Provider<FollowUpRuleModel> modelProvider;

  private final Provider<FollowUpRuleView2> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public FollowUpRuleSettingPresenterFactory(Provider<FollowUpRuleModel> modelProvider, Provider<FollowUpRuleView2> viewProvider,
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
   * Forwards its arguments to the constructor unchanged.
   */
  public static FollowUpRuleSettingPresenterFactory create(Provider<FollowUpRuleModel> modelProvider, Provider<FollowUpRuleView2> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    return new FollowUpRuleSettingPresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider,
        imageLoaderProvider, appManagerProvider);
  }

  @Override
  public FollowUpRuleSettingPresenter get() {
    // A fresh presenter on each call; the view provider is read after the model provider.
    FollowUpRuleSettingPresenter instance = new FollowUpRuleSettingPresenter(modelProvider.get(), viewProvider.get());
    // Each injector method receives the presenter and one provider value; the four calls run in
    // the fixed order error handler, application, image loader, app manager.
    FollowUpRuleSettingPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    FollowUpRuleSettingPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    FollowUpRuleSettingPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    FollowUpRuleSettingPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }
}
