/*
 * Assembles the dependency graph for ReceicePatientDetailActivity from a
 * ReceivePatientDetailModule and an AppComponent gathered by the nested Builder. The private
 * constructor calls initialize, which chains providers in dependency order. AppComponent-backed
 * wrappers fetch the repository manager, Gson, Application, error handler, image loader and app
 * manager on each get. DoubleCheck memoizes the model, the TeamModel and TeamView taken from the
 * module, and the presenter. inject sets that presenter on the activity, and everything memoized
 * lives as long as this component instance.
 */
package com.dortano.yn.di.component;

import android.app.Application;

import com.dortano.yn.contract.TeamModel;
import com.dortano.yn.contract.TeamView;
import com.dortano.yn.di.module.ReceivePatientDelegateFactory;
import com.dortano.yn.di.module.ReceivePatientDetailModule;
import com.dortano.yn.di.module.ReceivePatientDetailPresenterFactory;
import com.dortano.yn.mvp.model.ReceicePatientDetailModel;
import com.dortano.yn.mvp.model.ReceicePatientDetailModelProvider;
import com.dortano.yn.mvp.presenter.ReceicePatientDetailPresenter;
import com.dortano.yn.mvp.presenter.ReceicePatientDetailPresenter_Factory;
import com.dortano.yn.mvp.ui.activity.ReceicePatientDetailActivity;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * <pre>
 *     desc   : 接受患者详情
 * </pre>
 */
public final class ReceicePatientDetailComponent implements ReceicePatientDetailComponent2 {
  /**
   * Every provider field stays null until initialize assigns it; each is written exactly once.
   */
  private javax.inject.Provider<com.jess.arms.integration.IRepositoryManager> repositoryManagerProvider;
  private javax.inject.Provider<com.google.gson.Gson> gsonProvider;
  private javax.inject.Provider<Application> applicationProvider;
  private javax.inject.Provider<ReceicePatientDetailModel> receicePatientDetailModelProvider;
  /**
   * Holds the TeamModel that ReceivePatientDetailPresenterFactory derives from the module and the
   * memoized model; it is the presenter's first input.
   */
  private javax.inject.Provider<TeamModel> receicePatientDetailPresenterProvider;
  /**
   * Holds the TeamView that ReceivePatientDelegateFactory takes from the module alone; it is the
   * presenter's second input.
   */
  private javax.inject.Provider<TeamView> provideRepositoryManagerProvider;
  private javax.inject.Provider<RxErrorHandler> errorHandlerProvider;
  private javax.inject.Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider;
  private javax.inject.Provider<com.jess.arms.integration.AppManager> appManagerProvider;
  private javax.inject.Provider<ReceicePatientDetailPresenter> presenterProvider;

  /**
   * Private; only Builder.build calls it, after both inputs were checked.
   */
  private ReceicePatientDetailComponent(ReceivePatientDetailModule receivePatientDetailModule, com.jess.arms.di.component.AppComponent appComponent) {
    initialize(receivePatientDetailModule, appComponent);
  }

  /**
   * Each call returns an independent Builder with no inputs set.
   */
  public static Builder builder() {
    return new Builder();
  }


  @SuppressWarnings("unchecked")
  private void initialize(final ReceivePatientDetailModule receivePatientDetailModule, final com.jess.arms.di.component.AppComponent appComponent) {
    // These three providers must exist before the model factory below, which is handed the field
    // values at the moment it runs; moving it above them would pass null. They hold no cache and
    // query the AppComponent on every get.
    this.repositoryManagerProvider = new AppManagerProvider(appComponent);
    this.gsonProvider = new GsonProvider(appComponent);
    this.applicationProvider = new ApplicationProvider(appComponent);
    // Wrapped by DoubleCheck.provider so the model is built once per component and shared by every later get
    // call.
    this.receicePatientDetailModelProvider = dagger.internal.DoubleCheck.provider(ReceicePatientDetailModelProvider.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    // Captures receicePatientDetailModelProvider, so it must come after that assignment;
    // DoubleCheck keeps one TeamModel per component.
    this.receicePatientDetailPresenterProvider = dagger.internal.DoubleCheck.provider(ReceivePatientDetailPresenterFactory.create(receivePatientDetailModule, receicePatientDetailModelProvider));
    // Uses only the module; it just has to be assigned before the presenter factory below.
    this.provideRepositoryManagerProvider = dagger.internal.DoubleCheck.provider(ReceivePatientDelegateFactory.create(receivePatientDetailModule));
    this.errorHandlerProvider = new ErrorHandlerProvider(appComponent);
    this.imageLoaderProvider = new ExtraProvider(appComponent);
    this.appManagerProvider = new FragmentManagerProvider(appComponent);
    // Last, because it consumes every provider above; applicationProvider is shared with the model
    // factory. Two activities injected through one component would receive the same presenter
    // object.
    this.presenterProvider = dagger.internal.DoubleCheck.provider(ReceicePatientDetailPresenter_Factory.create(receicePatientDetailPresenterProvider, provideRepositoryManagerProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
  }

  @Override
  public void inject(ReceicePatientDetailActivity activity) {
    injectReceicePatientDetailActivity(activity);
  }

  /**
   * Puts the presenter into the activity through BaseActivity_MembersInjector.injectMPresenter; the first get here builds the whole chain.
   */
  private ReceicePatientDetailActivity injectReceicePatientDetailActivity(ReceicePatientDetailActivity instance) {
    com.jess.arms.base.BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    return instance;
  }

  /**
   * Supplies the AppManager by calling appComponent.appManager() on every get, keeping only the
   * AppComponent reference.
   */
  private static class FragmentManagerProvider implements javax.inject.Provider<com.jess.arms.integration.AppManager> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    FragmentManagerProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.integration.AppManager get() {
      // checkNotNull throws NullPointerException if the AppComponent returns null, so the failure
      // appears when a provider is read, not at build.
      return dagger.internal.Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Supplies the ImageLoader from appComponent.imageLoader(); only the presenter factory reads it.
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
   * Supplies the RxErrorHandler that the presenter factory takes third.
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
   * Supplies the Application used by both the model factory and the presenter factory.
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

  /**
   * Supplies the Gson instance that the model factory needs.
   */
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
   * Supplies the IRepositoryManager from appComponent.repositoryManager(), the model factory's
   * first input.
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
   * Holds the two required inputs until build; each setter throws NullPointerException on null
   * instead of storing it.
   */
  public static final class Builder {
    private ReceivePatientDetailModule receivePatientDetailModule;

    private com.jess.arms.di.component.AppComponent appComponent;

    private Builder() {
    }

    public Builder receivePatientDetailModule(ReceivePatientDetailModule receivePatientDetailModule) {
      this.receivePatientDetailModule = dagger.internal.Preconditions.checkNotNull(receivePatientDetailModule);
      return this;
    }

    public Builder appComponent(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = dagger.internal.Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * receivePatientDetailModule is checked before appComponent, so a builder with neither set
     * fails with an IllegalStateException naming ReceivePatientDetailModule. The result is typed
     * as ReceicePatientDetailComponent2, and each call makes a fresh graph.
     */
    public ReceicePatientDetailComponent2 build() {
      dagger.internal.Preconditions.checkBuilderRequirement(receivePatientDetailModule, ReceivePatientDetailModule.class);
      dagger.internal.Preconditions.checkBuilderRequirement(appComponent, com.jess.arms.di.component.AppComponent.class);
      return new ReceicePatientDetailComponent(receivePatientDetailModule, appComponent);
    }
  }
}
