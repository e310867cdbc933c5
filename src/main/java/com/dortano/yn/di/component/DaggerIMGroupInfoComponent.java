/*
 * Links an IMGroupInfoActivity to an IMGroupInfoPresenter. IMGroupInfoBuilder gathers an
 * AppComponent and an IMGroupView2, checks both, and constructs the component. initialize then
 * turns the AppComponent accessors into Providers and puts the model and presenter behind
 * DoubleCheck, so each is made once per component. It then feeds those providers to the presenter
 * factory. inject asks for the presenter and sets it on the activity. Nothing is created until the
 * first inject call.
 */
package com.dortano.yn.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.dortano.yn.contract.IMGroupView2;
import com.dortano.yn.mvp.model.IMGroupInfoModel;
import com.dortano.yn.mvp.model.IMGroupInfoModelFactory;
import com.dortano.yn.mvp.presenter.IMGroupInfoPresenter;
import com.dortano.yn.mvp.presenter.IMGroupInfoPresenterFactory;
import com.dortano.yn.mvp.ui.activity.IMGroupInfoActivity;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * The only state is the provider fields, which initialize sets once from the constructor.
 */
public final class DaggerIMGroupInfoComponent implements IMGroupInfoComponent {
  private javax.inject.Provider<com.jess.arms.integration.IRepositoryManager> repositoryManagerProvider;

  private javax.inject.Provider<Gson> gsonProvider;

  private javax.inject.Provider<Application> applicationProvider;

  /**
   * A cached model built from the repository manager, Gson and Application providers.
   */
  private javax.inject.Provider<IMGroupInfoModel> imGroupInfoModelProvider;

  /**
   * Yields the IMGroupView2 passed to viewModule, unchanged, on every get().
   */
  private javax.inject.Provider<IMGroupView2> imGroupInfoModule;

  private javax.inject.Provider<RxErrorHandler> rxErrorHandlerProvider;

  private javax.inject.Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider;

  private javax.inject.Provider<com.jess.arms.integration.AppManager> appManagerProvider;

  /**
   * Wrapped in DoubleCheck, so injecting two activities through one component gives both the same
   * presenter.
   */
  private javax.inject.Provider<IMGroupInfoPresenter> imGroupInfoPresenterProvider;

  /**
   * Private. build() is the only caller, and it has already checked both arguments.
   */
  private DaggerIMGroupInfoComponent(com.jess.arms.di.component.AppComponent appComponentParam,
      IMGroupView2 imGroupInfoModuleParam) {

    initialize(appComponentParam, imGroupInfoModuleParam);

  }

  /**
   * Returns a new builder on each call. Separate builders give separate components with separate
   * cached instances.
   */
  public static IMGroupInfoComponent.Builder builder() {
    return new IMGroupInfoBuilder();
  }

  // Builds the providers the presenter depends on
  private void initialize(final com.jess.arms.di.component.AppComponent appComponentParam,
      final IMGroupView2 imGroupInfoModuleParam) {
    // Field order matters. Each factory receives the provider values present at its create call,
    // so a provider assigned after its factory would reach that factory as null.
    this.repositoryManagerProvider = new IMGroupInfoAppManagerProvider(appComponentParam);
    this.gsonProvider = new IMGroupInfoGsonProvider(appComponentParam);
    this.applicationProvider = new IMGroupInfoApplicationProvider(appComponentParam);
    this.imGroupInfoModelProvider = dagger.internal.DoubleCheck.provider(IMGroupInfoModelFactory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    // The IMGroupView from the builder is wrapped through InstanceFactory.create and later passed to the
    // presenter factory.
    this.imGroupInfoModule = dagger.internal.InstanceFactory.create(imGroupInfoModuleParam);
    this.rxErrorHandlerProvider = new IMGroupInfoRxErrorHandlerProvider(appComponentParam);
    this.imageLoaderProvider = new IMGroupInfoImageLoaderProvider(appComponentParam);
    this.appManagerProvider = new IMGroupInfoExtrasProvider(appComponentParam);
    // imGroupInfoModelProvider::get wraps the cached provider in a new Provider whose get
    // delegates to it, so the presenter factory still sees the single cached model.
    this.imGroupInfoPresenterProvider = dagger.internal.DoubleCheck.provider(IMGroupInfoPresenterFactory.create(imGroupInfoModelProvider::get, imGroupInfoModule, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
  }

  @Override
  public void inject(IMGroupInfoActivity activity) {
    // Delegates to injectActivity and ignores the instance it returns.
    injectActivity(activity);
  }

  /**
   * Activities go through com.jess.arms.base.BaseActivity_MembersInjector.injectMPresenter, whereas the fragment components use BaseFragment_MembersInjector.
   */
  private IMGroupInfoActivity injectActivity(IMGroupInfoActivity instance) {
    com.jess.arms.base.BaseActivity_MembersInjector.injectMPresenter(instance, imGroupInfoPresenterProvider.get());
    return instance;
  }

  /**
   * Calls appComponent.repositoryManager() afresh on each get(), and a null result throws
   * NullPointerException with the shown message. The Gson, Application, RxErrorHandler and
   * ImageLoader adapters below do the same with their own accessor.
   */
  private static class IMGroupInfoAppManagerProvider implements javax.inject.Provider<com.jess.arms.integration.IRepositoryManager> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    IMGroupInfoAppManagerProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.integration.IRepositoryManager get() {
      return dagger.internal.Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class IMGroupInfoGsonProvider implements javax.inject.Provider<Gson> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    IMGroupInfoGsonProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Gson get() {
      return dagger.internal.Preconditions.checkNotNull(appComponent.gson(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class IMGroupInfoApplicationProvider implements javax.inject.Provider<Application> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    IMGroupInfoApplicationProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      return dagger.internal.Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class IMGroupInfoRxErrorHandlerProvider implements javax.inject.Provider<RxErrorHandler> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    IMGroupInfoRxErrorHandlerProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      return dagger.internal.Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class IMGroupInfoImageLoaderProvider implements javax.inject.Provider<com.jess.arms.http.imageloader.ImageLoader> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    IMGroupInfoImageLoaderProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.http.imageloader.ImageLoader get() {
      return dagger.internal.Preconditions.checkNotNull(appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Supplies AppManager from appComponent.appManager(), under the same null check.
   */
  private static class IMGroupInfoExtrasProvider implements javax.inject.Provider<com.jess.arms.integration.AppManager> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    IMGroupInfoExtrasProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.integration.AppManager get() {
      return dagger.internal.Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * These fields persist after build(), so a second build() returns another component with a new
   * presenter.
   */
  private static final class IMGroupInfoBuilder implements IMGroupInfoComponent.Builder {
    private IMGroupView2 imGroupInfoModule;

    private com.jess.arms.di.component.AppComponent appComponent;

    private IMGroupInfoBuilder() {
    }

    @Override
    public IMGroupInfoBuilder viewModule(IMGroupView2 viewModule) {
      // A null view is rejected at once with NullPointerException, instead of waiting for build().
      this.imGroupInfoModule = dagger.internal.Preconditions.checkNotNull(viewModule);
      return this;
    }

    @Override
    public IMGroupInfoBuilder appComponent(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = dagger.internal.Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public IMGroupInfoComponent build() {
      // Both fields are passed to Preconditions.checkBuilderRequirement before construction, so set both before build().
      dagger.internal.Preconditions.checkBuilderRequirement(imGroupInfoModule, IMGroupView2.class);
      // For example, with viewModule set and appComponent never set, the first check passes and
      // this one throws IllegalStateException naming AppComponent.
      dagger.internal.Preconditions.checkBuilderRequirement(appComponent, com.jess.arms.di.component.AppComponent.class);
      // The constructor takes the AppComponent first and the view second, the reverse of the
      // builder's field order.
      return new DaggerIMGroupInfoComponent(appComponent, imGroupInfoModule);
    }
  }
}
