/*
 * Builds the presenter for ChangePhoneActivity. The inputs are an SmsView3, set through the
 * builder's module method, and the AppComponent. initialize first wraps each AppComponent accessor
 * in a provider that rejects null. On top of these it builds a cached ChangePhoneModel, typed as
 * SmsModel2, and a cached settingModel from SettingModel_Factory. Both go with the view and
 * services into a cached presenter. Callers reach the private Builder only through
 * ChangePhoneComponent.ChangePhoneComponentBuilder.
 */
package com.dortano.yn.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.dortano.yn.contract.SmsModel2;
import com.dortano.yn.contract.SmsView3;
import com.dortano.yn.mvp.model.ChangePhoneModel;
import com.dortano.yn.mvp.model.SettingModel_Factory;
import com.dortano.yn.mvp.model.settingModel;
import com.dortano.yn.mvp.presenter.ChangePhonePresenter;
import com.dortano.yn.mvp.presenter.ChangePhonePresenterFactory;
import com.dortano.yn.mvp.ui.activity.ChangePhoneActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Component for ChangePhoneActivity, written like DaggerChangePswComponent: the presenter gets
 * ChangePhoneModel as its SmsModel2, the screen as its SmsView3, and settingModel for the log-out.
 */
public final class DaggerChangePhoneComponent implements ChangePhoneComponent {
  /**
   * Not final because initialize, not the constructor body, assigns it; it is set once, before the
   * constructor returns.
   */
  private Provider<ChangePhonePresenter> presenterProvider;

  private DaggerChangePhoneComponent(AppComponent appComponent, SmsView3 view) {
    initialize(appComponent, view);
  }

  /**
   * Returns the builder as its interface, so callers cannot reach the private Builder type or its
   * constructor.
   */
  public static ChangePhoneComponent.ChangePhoneComponentBuilder builder() {
    return new Builder();
  }

  private void initialize(final AppComponent appComponent, final SmsView3 view) {
    // These providers call the AppComponent on every get() and throw NullPointerException with
    // this message if it returns null, rather than passing null into a model or presenter.
    Provider<IRepositoryManager> repositoryManagerProvider = () -> Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    Provider<Gson> gsonProvider = () -> Preconditions.checkNotNull(appComponent.gson(), "Cannot return null from a non-@Nullable component method");
    Provider<Application> applicationProvider = () -> Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method");
    Provider<RxErrorHandler> rxErrorHandlerProvider = () -> Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
    Provider<ImageLoader> imageLoaderProvider = () -> Preconditions.checkNotNull(appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method");
    Provider<AppManager> appManagerProvider = () -> Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
    // A bare provider that would build a new ChangePhoneModel on each call; the next line adds the
    // cache.
    Provider<SmsModel2> changePhoneModelProvider = () -> new ChangePhoneModel(repositoryManagerProvider.get());
    Provider<SmsModel2> modelProvider = DoubleCheck.provider(changePhoneModelProvider);
    // The settingModel needs Gson and Application in addition to the repository manager and is
    // cached separately from the SMS model.
    Provider<settingModel> settingModelProvider = DoubleCheck.provider(SettingModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    // The settingModel provider goes last, after the four services, to match the factory's
    // parameter order.
    this.presenterProvider = DoubleCheck.provider(ChangePhonePresenterFactory.create(modelProvider, InstanceFactory.create(view), rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider, settingModelProvider));
  }

  @Override
  public void inject(ChangePhoneActivity activity) {
    BaseActivity_MembersInjector.injectMPresenter(activity, presenterProvider.get());
  }

  private static final class Builder implements ChangePhoneComponent.ChangePhoneComponentBuilder {
    private SmsView3 view;

    private AppComponent appComponent;

    /**
     * Although named module, this setter stores the SmsView3 that becomes the presenter's view.
     */
    @Override
    public Builder module(SmsView3 view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public ChangePhoneComponent build() {
      // The view is checked before appComponent, so with both missing the error names SmsView3.
      Preconditions.checkBuilderRequirement(view, SmsView3.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerChangePhoneComponent(appComponent, view);
    }
  }
}
