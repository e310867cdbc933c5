/*
 * Connects an EduFragment to an EduPresenter. EduBuilder takes an AppComponent and an EduView,
 * refusing nulls in each setter and missing values in build(). The constructor runs initialize
 * once. It adapts the AppComponent accessors into Providers, caches the model and presenter behind
 * DoubleCheck, and passes the providers to EduPresenterFactory. inject then asks for the presenter
 * and stores it in the fragment, so the order is builder(), both setters, build(), then inject.
 */
package com.dortano.yn.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.dortano.yn.contract.EduView;
import com.dortano.yn.mvp.model.EduModel;
import com.dortano.yn.mvp.model.EduModelFactory;
import com.dortano.yn.mvp.presenter.EduPresenter;
import com.dortano.yn.mvp.presenter.EduPresenterFactory;
import com.dortano.yn.mvp.ui.fragment.EduFragment;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * All wiring state is in the provider fields below. initialize is the only place that assigns
 * them, and it runs once from the constructor.
 */
public final class DaggerEduComponent implements EduFragmentComponent {
  private javax.inject.Provider<com.jess.arms.integration.IRepositoryManager> repositoryManagerProvider;

  private javax.inject.Provider<Gson> gsonProvider;

  private javax.inject.Provider<Application> applicationProvider;

  /**
   * Typed as the contract EduModel2 but filled by EduModelFactory. DoubleCheck makes its first
   * get() create the model, and later calls reuse it.
   */
  private javax.inject.Provider<com.dortano.yn.contract.EduModel2> eduModelProvider;

  /**
   * Returns the EduView given to viewModule on every get().
   */
  private javax.inject.Provider<EduView> eduModule;

  private javax.inject.Provider<RxErrorHandler> rxErrorHandlerProvider;

  private javax.inject.Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider;

  private javax.inject.Provider<com.jess.arms.integration.AppManager> appManagerProvider;

  /**
   * There is one presenter per component, so repeated inject calls on the same component pass the
   * same EduPresenter.
   */
  private javax.inject.Provider<EduPresenter> eduPresenterProvider;

  /**
   * Reachable only through EduBuilder.build(), so both arguments have already passed the null
   * checks there.
   */
  private DaggerEduComponent(com.jess.arms.di.component.AppComponent appComponentParam, EduView eduModuleParam) {

    initialize(appComponentParam, eduModuleParam);

  }

  /**
   * Each call starts an independent builder, and components built from different builders share no
   * cached instances.
   */
  public static EduFragmentComponent.Builder builder() {
    return new EduBuilder();
  }

  // Builds the providers the presenter depends on
  private void initialize(final com.jess.arms.di.component.AppComponent appComponentParam, final EduView eduModuleParam) {
    // Keep this order. A factory captures the provider objects held in the fields when create
    // runs, so a provider assigned after its factory would be captured as null.
    this.repositoryManagerProvider = new EduAppManagerProvider(appComponentParam);
    this.gsonProvider = new EduGsonProvider(appComponentParam);
    this.applicationProvider = new EduApplicationProvider(appComponentParam);
    this.eduModelProvider = dagger.internal.DoubleCheck.provider(EduModelFactory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    // The EduView from the builder is wrapped through InstanceFactory.create before it reaches the presenter
    // factory.
    this.eduModule = dagger.internal.InstanceFactory.create(eduModuleParam);
    this.rxErrorHandlerProvider = new EduRxErrorHandlerProvider(appComponentParam);
    this.imageLoaderProvider = new EduImageLoaderProvider(appComponentParam);
    this.appManagerProvider = new EduExtrasProvider(appComponentParam);
    // The presenter is cached by DoubleCheck. Its six dependencies are handed over as provider
    // objects, not as resolved values, and eduModelProvider goes in directly.
    this.eduPresenterProvider = dagger.internal.DoubleCheck.provider(EduPresenterFactory.create(eduModelProvider, eduModule, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
  }

  @Override
  public void inject(EduFragment fragment) {
    injectFragment(fragment);
  }

  /**
   * The presenter from the provider is passed with the fragment to com.jess.arms.base.BaseFragment_MembersInjector.injectMPresenter.
   */
  private EduFragment injectFragment(EduFragment instance) {
    // The first get() creates the presenter, and every later call on this component returns it.
    com.jess.arms.base.BaseFragment_MembersInjector.injectMPresenter(instance, eduPresenterProvider.get());
    return instance;
  }

  /**
   * Reads appComponent.repositoryManager() on each get() without caching. A null result raises
   * NullPointerException carrying the shown message.
   */
  private static class EduAppManagerProvider implements javax.inject.Provider<com.jess.arms.integration.IRepositoryManager> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    EduAppManagerProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.integration.IRepositoryManager get() {
      return dagger.internal.Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class EduGsonProvider implements javax.inject.Provider<Gson> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    EduGsonProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Gson get() {
      return dagger.internal.Preconditions.checkNotNull(appComponent.gson(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class EduApplicationProvider implements javax.inject.Provider<Application> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    EduApplicationProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      return dagger.internal.Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class EduRxErrorHandlerProvider implements javax.inject.Provider<RxErrorHandler> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    EduRxErrorHandlerProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      return dagger.internal.Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class EduImageLoaderProvider implements javax.inject.Provider<com.jess.arms.http.imageloader.ImageLoader> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    EduImageLoaderProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.http.imageloader.ImageLoader get() {
      return dagger.internal.Preconditions.checkNotNull(appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Supplies AppManager through appComponent.appManager(). Like its siblings, it holds only the
   * AppComponent reference.
   */
  private static class EduExtrasProvider implements javax.inject.Provider<com.jess.arms.integration.AppManager> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    EduExtrasProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.integration.AppManager get() {
      return dagger.internal.Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * build() does not reset these fields, so a second build() call makes a separate component with
   * its own presenter.
   */
  private static final class EduBuilder implements EduFragmentComponent.Builder {
    private EduView eduModule;

    private com.jess.arms.di.component.AppComponent appComponent;

    private EduBuilder() {
    }

    @Override
    public EduBuilder viewModule(EduView viewModule) {
      // A null EduView fails here with NullPointerException, earlier than the check in build().
      this.eduModule = dagger.internal.Preconditions.checkNotNull(viewModule);
      return this;
    }

    @Override
    public EduBuilder appComponent(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = dagger.internal.Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public EduFragmentComponent build() {
      // Both fields go through Preconditions.checkBuilderRequirement before construction, so both setters are expected to be
      // called.
      dagger.internal.Preconditions.checkBuilderRequirement(eduModule, EduView.class);
      // If eduModule is missing, the first check throws IllegalStateException before appComponent
      // is examined. If only appComponent is missing, this second check throws.
      dagger.internal.Preconditions.checkBuilderRequirement(appComponent, com.jess.arms.di.component.AppComponent.class);
      return new DaggerEduComponent(appComponent, eduModule);
    }
  }
}
