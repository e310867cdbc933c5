/*
 * Assembles the dependency graph for WithDrawActivity from a WithDrawModule and an AppComponent
 * collected by the nested Builder. initialize, run once from the private constructor, links six
 * AppComponent-backed providers that fetch on every get with four DoubleCheck-memoized ones: the
 * model, the UserTokenModel and UserTokenView taken from the module, and the presenter. inject
 * takes the presenter from presenterProvider and sets it on the activity through
 * BaseActivity_MembersInjector, so one component yields one presenter however often inject runs.
 */
package com.dortano.yn.di.component;

import android.app.Application;

import com.dortano.yn.contract.UserTokenModel;
import com.dortano.yn.contract.UserTokenView;
import com.dortano.yn.di.module.ShipViewFactory;
import com.dortano.yn.di.module.WithDrawFactory;
import com.dortano.yn.di.module.WithDrawModule;
import com.dortano.yn.mvp.model.WithDrawModel;
import com.dortano.yn.mvp.model.WithDrawModelProvider;
import com.dortano.yn.mvp.presenter.WithDrawPresenter;
import com.dortano.yn.mvp.presenter.WithDrawPresenter_Factory;
import com.dortano.yn.mvp.ui.activity.WithDrawActivity;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * <pre>
 *     desc   : 提现
 * </pre>
 */
public final class WithDrawComponent implements WithDrawComponent2 {
  /**
   * Each provider field is null until initialize assigns it; none is reassigned afterwards.
   */
  private javax.inject.Provider<com.jess.arms.integration.IRepositoryManager> repositoryManagerProvider;
  private javax.inject.Provider<com.google.gson.Gson> gsonProvider;
  private javax.inject.Provider<Application> applicationProvider;
  private javax.inject.Provider<WithDrawModel> withDrawModelProvider;
  /**
   * Holds the UserTokenModel that WithDrawFactory derives from the module and the memoized model;
   * it is the first input of the presenter factory.
   */
  private javax.inject.Provider<UserTokenModel> withDrawPresenterProvider;
  /**
   * Holds the UserTokenView that ShipViewFactory takes from the module alone; it is the second
   * input of the presenter factory.
   */
  private javax.inject.Provider<UserTokenView> provideRepositoryManagerProvider;
  private javax.inject.Provider<RxErrorHandler> errorHandlerProvider;
  private javax.inject.Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider;
  private javax.inject.Provider<com.jess.arms.integration.AppManager> appManagerProvider;
  private javax.inject.Provider<WithDrawPresenter> presenterProvider;

  /**
   * Private; instances come only from Builder.build once both inputs are known to be set.
   */
  private WithDrawComponent(WithDrawModule withDrawModule, com.jess.arms.di.component.AppComponent appComponent) {
    initialize(withDrawModule, appComponent);
  }

  /**
   * Returns a new, empty Builder on each call.
   */
  public static Builder builder() {
    return new Builder();
  }


  @SuppressWarnings("unchecked")
  private void initialize(final WithDrawModule withDrawModule, final com.jess.arms.di.component.AppComponent appComponent) {
    // Assigned before the model factory because that factory is given these field values when it
    // runs; swapping the order would pass it null. These wrappers cache nothing and call the
    // AppComponent on every get.
    this.repositoryManagerProvider = new AppManagerProvider(appComponent);
    this.gsonProvider = new GsonProvider(appComponent);
    this.applicationProvider = new ApplicationProvider(appComponent);
    // The model is built at most once per component because of the DoubleCheck.provider wrapper.
    this.withDrawModelProvider = dagger.internal.DoubleCheck.provider(WithDrawModelProvider.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    // Reads withDrawModelProvider, so it must follow that assignment; DoubleCheck keeps one
    // UserTokenModel per component.
    this.withDrawPresenterProvider = dagger.internal.DoubleCheck.provider(WithDrawFactory.create(withDrawModule, withDrawModelProvider));
    // Needs only the module, but has to be set before the presenter factory that consumes it.
    this.provideRepositoryManagerProvider = dagger.internal.DoubleCheck.provider(ShipViewFactory.create(withDrawModule));
    this.errorHandlerProvider = new ErrorHandlerProvider(appComponent);
    this.imageLoaderProvider = new ExtraProvider(appComponent);
    this.appManagerProvider = new FragmentManagerProvider(appComponent);
    // Comes last since it takes every provider above; applicationProvider is shared with the model
    // factory. DoubleCheck returns the same presenter on each get, so two activities injected
    // through one component share it.
    this.presenterProvider = dagger.internal.DoubleCheck.provider(WithDrawPresenter_Factory.create(withDrawPresenterProvider, provideRepositoryManagerProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
  }

  @Override
  public void inject(WithDrawActivity activity) {
    injectWithDrawActivity(activity);
  }

  private WithDrawActivity injectWithDrawActivity(WithDrawActivity instance) {
    // The first get creates the presenter; later inject calls through this component set the
    // cached instance.
    com.jess.arms.base.BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    return instance;
  }

  /**
   * Supplies the AppManager from appComponent.appManager(), asking again on each get and holding
   * only the AppComponent reference.
   */
  private static class FragmentManagerProvider implements javax.inject.Provider<com.jess.arms.integration.AppManager> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    FragmentManagerProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.integration.AppManager get() {
      // A null from the AppComponent makes checkNotNull throw NullPointerException here, at get
      // time rather than when the component is built.
      return dagger.internal.Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Supplies the ImageLoader from appComponent.imageLoader(); only the presenter factory uses it.
   */
  private static class ExtraProvider implements javax.inject.Provider<com.jess.arms.http.imageloader.ImageLoader> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    ExtraProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.http.imageloader.ImageLoader get() {
      return dagger.internal.Preconditions.checkNotNull(appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Supplies the RxErrorHandler passed third to the presenter factory.
   */
  private static class ErrorHandlerProvider implements javax.inject.Provider<RxErrorHandler> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    ErrorHandlerProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      return dagger.internal.Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Supplies the Application, read by both the model factory and the presenter factory.
   */
  private static class ApplicationProvider implements javax.inject.Provider<Application> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    ApplicationProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      return dagger.internal.Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class GsonProvider implements javax.inject.Provider<com.google.gson.Gson> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    GsonProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.google.gson.Gson get() {
      return dagger.internal.Preconditions.checkNotNull(appComponent.gson(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Supplies the IRepositoryManager that the model factory receives first.
   */
  private static class AppManagerProvider implements javax.inject.Provider<com.jess.arms.integration.IRepositoryManager> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    AppManagerProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.integration.IRepositoryManager get() {
      return dagger.internal.Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Collects the two required inputs; setters reject null immediately and return this builder for
   * chaining.
   */
  public static final class Builder {
    private WithDrawModule withDrawModule;

    private com.jess.arms.di.component.AppComponent appComponent;

    private Builder() {
    }

    public Builder withDrawModule(WithDrawModule withDrawModule) {
      this.withDrawModule = dagger.internal.Preconditions.checkNotNull(withDrawModule);
      return this;
    }

    public Builder appComponent(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = dagger.internal.Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * withDrawModule is checked before appComponent, so builder().appComponent(c).build() throws
     * IllegalStateException naming WithDrawModule. The return type is the WithDrawComponent2
     * interface, and each call builds a separate graph.
     */
    public WithDrawComponent2 build() {
      dagger.internal.Preconditions.checkBuilderRequirement(withDrawModule, WithDrawModule.class);
      dagger.internal.Preconditions.checkBuilderRequirement(appComponent, com.jess.arms.di.component.AppComponent.class);
      return new WithDrawComponent(withDrawModule, appComponent);
    }
  }
}
