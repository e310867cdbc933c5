/*
 * Wires the glyhem record fragment from two inputs: the app-wide AppComponent and an
 * IndicatorRecordsView, both collected by the Builder. initialize turns them into a graph of
 * providers, and inject hands the fragment its presenter. The model and presenter providers are
 * wrapped in DoubleCheck, so each component instance creates them once and reuses them. The nested
 * Provider classes forward one call to AppComponent on every get() and cache nothing. No object is
 * built until the first inject call, which pulls the model, view and app-wide services through
 * their providers at that moment.
 */
package com.dortano.yn.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.dortano.yn.contract.IndicatorRecordsView;
import com.dortano.yn.mvp.model.GlyhemRecordModel;
import com.dortano.yn.mvp.model.GlyhemRecordModelFactory;
import com.dortano.yn.mvp.presenter.GlyhemRecordPresenter;
import com.dortano.yn.mvp.presenter.GlyhemRecordPresenterFactory;
import com.dortano.yn.mvp.ui.fragment.GlyhemRecordFragment;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@SuppressWarnings("unchecked")
public final class DaggerGlyhemRecordComponent implements GlyhemRecordComponent {
  private Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider;

  private Provider<com.jess.arms.integration.AppManager> appManagerProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<Application> applicationProvider;

  /**
   * Cached provider of the model handed to the presenter; its first get() builds the model from
   * the repository manager, Gson and Application providers.
   */
  private Provider<com.dortano.yn.contract.IndicatorRecordsModel> glyhemRecordModel;

  private Provider<GlyhemRecordPresenter> glyhemRecordPresenter;

  private Provider<com.jess.arms.integration.IRepositoryManager> repositoryManagerProvider;

  private Provider<Gson> gsonProvider;

  /**
   * Returns, on every get(), the same IndicatorRecordsView object that was passed to setModule;
   * nothing is constructed.
   */
  private Provider<IndicatorRecordsView> view;

  /**
   * Private, so a component can only come from Builder.build, which has already checked that both
   * inputs are set.
   */
  private DaggerGlyhemRecordComponent(Builder builder) {

    initialize(builder);
  }

  public static GlyhemRecordComponent.Builder builder() {
    return new Builder();
  }


  /**
   * Order matters here: each create call captures the provider objects as they are at that moment.
   * Every field must therefore be assigned before the factory call that reads it, or that factory
   * would keep a null provider.
   */
  private void initialize(final Builder builder) {


    this.repositoryManagerProvider =
        new RepositoryManagerProvider(builder.appComponent);
    this.gsonProvider =
        new GsonProvider(builder.appComponent);
    this.applicationProvider =
        new ApplicationProvider(builder.appComponent);
    // DoubleCheck makes the first get() create the model and every later get() on this component
    // return that same object.
    this.glyhemRecordModel =
        DoubleCheck.provider(
            GlyhemRecordModelFactory.create(
                repositoryManagerProvider, gsonProvider, applicationProvider));


    // Wraps the view object itself instead of a factory, so the presenter receives exactly what
    // the caller passed to setModule.
    this.view = InstanceFactory.create(builder.glyhemRecordModule);
    this.rxErrorHandlerProvider =
        new RxErrorHandlerProvider(builder.appComponent);
    this.imageLoaderProvider =
        new ImageLoaderProvider(builder.appComponent);
    this.appManagerProvider =
        new AppManagerProvider(builder.appComponent);
    // Cached like the model, so repeated inject calls on one component share a single presenter;
    // nothing is created here, only on the first get().
    this.glyhemRecordPresenter =
        DoubleCheck.provider(
            GlyhemRecordPresenterFactory.create(
                glyhemRecordModel,
                view,
                rxErrorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider));
  }


  private GlyhemRecordFragment injectGlyhemRecordFragment(GlyhemRecordFragment instance) {
    // The get() here triggers the presenter's creation on first use, and with it the model. The
    // result is then stored through the base fragment's members injector.
    com.jess.arms.base.BaseFragment_MembersInjector.injectMPresenter(instance, glyhemRecordPresenter.get());
    return instance;
  }

  @Override
  public void inject(GlyhemRecordFragment fragment) {
    injectGlyhemRecordFragment(fragment);
  }

  /**
   * Private, so callers reach it only through builder(), which exposes it as the
   * GlyhemRecordComponent.Builder interface.
   */
  private static final class Builder implements GlyhemRecordComponent.Builder {
    private IndicatorRecordsView glyhemRecordModule;

    private com.jess.arms.di.component.AppComponent appComponent;

    @Override
    public GlyhemRecordComponent build() {
      // Throws IllegalStateException if either setter was skipped, so initialize can read both
      // fields without null checks.
      Preconditions.checkBuilderRequirement(glyhemRecordModule, IndicatorRecordsView.class);
      Preconditions.checkBuilderRequirement(appComponent, com.jess.arms.di.component.AppComponent.class);
      return new DaggerGlyhemRecordComponent(this);
    }

    @Override
    public Builder setAppComponent(com.jess.arms.di.component.AppComponent appComponent) {
      // A null argument fails here with NullPointerException rather than later in build().
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public Builder setModule(IndicatorRecordsView module) {
      this.glyhemRecordModule = Preconditions.checkNotNull(module);
      return this;
    }
  }

  /**
   * Not cached: each get() calls appComponent.repositoryManager() again. If that call returns
   * null, get() throws NullPointerException with the given message.
   */
  private static class RepositoryManagerProvider implements Provider<com.jess.arms.integration.IRepositoryManager> {
    private final com.jess.arms.di.component.AppComponent appComponent;
    RepositoryManagerProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }
    @Override
    public com.jess.arms.integration.IRepositoryManager get() {
      return Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Same forwarding pattern as RepositoryManagerProvider, for Gson; the same per-call lookup and
   * null rule hold for each provider class below.
   */
  private static class GsonProvider implements Provider<Gson> {
    private final com.jess.arms.di.component.AppComponent appComponent;
    GsonProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }
    @Override
    public Gson get() {
      return Preconditions.checkNotNull(appComponent.gson(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ApplicationProvider implements Provider<Application> {
    private final com.jess.arms.di.component.AppComponent appComponent;
    ApplicationProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }
    @Override
    public Application get() {
      return Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class RxErrorHandlerProvider implements Provider<RxErrorHandler> {
    private final com.jess.arms.di.component.AppComponent appComponent;
    RxErrorHandlerProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }
    @Override
    public RxErrorHandler get() {
      return Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ImageLoaderProvider implements Provider<com.jess.arms.http.imageloader.ImageLoader> {
    private final com.jess.arms.di.component.AppComponent appComponent;
    ImageLoaderProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }
    @Override
    public com.jess.arms.http.imageloader.ImageLoader get() {
      return Preconditions.checkNotNull(appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class AppManagerProvider implements Provider<com.jess.arms.integration.AppManager> {
    private final com.jess.arms.di.component.AppComponent appComponent;
    AppManagerProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }
    @Override
    public com.jess.arms.integration.AppManager get() {
      return Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
