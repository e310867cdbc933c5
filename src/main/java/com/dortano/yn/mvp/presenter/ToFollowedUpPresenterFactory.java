/*
 * Produces ToFollowedUpPresenter objects for Dagger. Each get() call constructs the presenter from
 * a SettingsModel and a FollowUpRuleView, then sets five more dependencies through
 * ToFollowedUpPresenterMembersInjector: the four shared ones and a FollowUpRuleSettingModel.
 * Because of that extra provider, the constructor and create both take seven arguments. Nothing is
 * cached between calls.
 */
package com.dortano.yn.mvp.presenter;

import android.app.Application;

import dagger.internal.Factory;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.dortano.yn.contract.SettingsModel;
import com.dortano.yn.contract.FollowUpRuleView;
import com.dortano.yn.mvp.model.FollowUpRuleSettingModel;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ToFollowedUpPresenterFactory implements Factory<ToFollowedUpPresenter> {
  /**
   * Provider of the SettingsModel given to the presenter's constructor; resolved once per
   * presenter.
   */
  private final Provider<SettingsModel> modelProvider;

  private final Provider<FollowUpRuleView> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * Seventh provider; its FollowUpRuleSettingModel reaches the presenter through a setter, not the
   * constructor, so it is absent while the constructor runs.
   */
  private final Provider<FollowUpRuleSettingModel> ruleSettingModelProvider;

  /**
   * Positional order here must match create, because both forward providers by position.
   */
  public ToFollowedUpPresenterFactory(Provider<SettingsModel> modelProvider,
      Provider<FollowUpRuleView> viewProvider, Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider,
      Provider<FollowUpRuleSettingModel> ruleSettingModelProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
    this.ruleSettingModelProvider = ruleSettingModelProvider;
  }

  @Override
  public ToFollowedUpPresenter get() {
    // Model and view are the only dependencies present during construction; the other five are
    // added afterwards.
    ToFollowedUpPresenter instance = new ToFollowedUpPresenter(modelProvider.get(), viewProvider.get());
    // The setters run in written order, with the rule-setting model last; if any provider throws,
    // get() returns nothing.
    ToFollowedUpPresenterMembersInjector.setErrorHandler(instance, errorHandlerProvider.get());
    ToFollowedUpPresenterMembersInjector.setApplication(instance, applicationProvider.get());
    ToFollowedUpPresenterMembersInjector.setImageLoader(instance, imageLoaderProvider.get());
    ToFollowedUpPresenterMembersInjector.setAppManager(instance, appManagerProvider.get());
    // The setter is named setFollowUpRuleSettingModel while the field holding its provider is
    // ruleSettingModelProvider; both refer to the same FollowUpRuleSettingModel value.
    ToFollowedUpPresenterMembersInjector.setFollowUpRuleSettingModel(instance, ruleSettingModelProvider.get());
    return instance;
  }

  /**
   * Static shortcut that passes all seven providers to the constructor in the same order.
   */
  public static ToFollowedUpPresenterFactory create(Provider<SettingsModel> modelProvider,
      Provider<FollowUpRuleView> viewProvider, Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider,
      Provider<FollowUpRuleSettingModel> ruleSettingModelProvider) {
    return new ToFollowedUpPresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider, ruleSettingModelProvider);
  }
}
