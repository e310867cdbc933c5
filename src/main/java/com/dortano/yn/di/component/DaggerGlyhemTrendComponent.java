/*
 * Assembles the dependencies of GlyhemTrendFragment. The Builder collects an AppComponent and an
 * IndicatorView, and the constructor wires every provider once through initialize. inject then
 * hands the fragment its presenter. App-wide services come from the AppComponent through the small
 * adapter providers at the bottom, while the model and presenter are wrapped in DoubleCheck, so
 * each is built on first request and then reused for this component's lifetime. Nothing is
 * constructed inside initialize itself: the first inject call builds the presenter, which in turn
 * pulls the model and the AppComponent services.
 */
package com.dortano.yn.di.component;

import static dagger.internal.Preconditions.checkBuilderRequirement;
import static dagger.internal.Preconditions.checkNotNull;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.base.BaseFragment_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.dortano.yn.contract.IndicatorView;
import com.dortano.yn.mvp.model.GlyhemTrendModel;
import com.dortano.yn.mvp.model.GlyhemTrendModelFactory;
import com.dortano.yn.mvp.presenter.GlyhemTrendPresenter;
import com.dortano.yn.mvp.presenter.GlyhemTrendPresenterFactory;
import com.dortano.yn.mvp.ui.fragment.GlyhemTrendFragment;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * @Description 糖化血红蛋白趋势 Component
 */
public final class DaggerGlyhemTrendComponent implements GlyhemTrendComponent {
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  /**
   * Declared with the contract's IndicatorModel type but filled from GlyhemTrendModelFactory. The
   * DoubleCheck wrapper means one model per component instance, built the first time it is
   * requested.
   */
  private Provider<com.dortano.yn.contract.IndicatorModel> modelProvider;

  /**
   * Every get() returns the very IndicatorView object given to Builder.module. InstanceFactory
   * creates nothing new, which is why this provider has no DoubleCheck wrapper.
   */
  private Provider<IndicatorView> viewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  /**
   * One presenter per component: the first get() builds it and later calls return the same object.
   * Two fragments injected through the same component instance would therefore share one presenter
   * and one model.
   */
  private Provider<GlyhemTrendPresenter> presenterProvider;

  private DaggerGlyhemTrendComponent(
      AppComponent appComponent, IndicatorView module) {
    initialize(appComponent,module);
  }

  public static GlyhemTrendComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Order matters because Java reads the fields at the time each factory is created: the model
   * factory must come after the IRepositoryManager, Gson and Application providers, and the presenter factory
   * after every provider it is given; moving a line below its user passes null into the factory.
   */
  private void initialize(final AppComponent appComponent,final IndicatorView module) {
    this.repositoryManagerProvider = new CacheProvider(appComponent);
    this.gsonProvider = new GsonProvider(appComponent);
    this.applicationProvider = new ApplicationProvider(appComponent);
    this.modelProvider =
        DoubleCheck.provider(GlyhemTrendModelFactory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    this.viewProvider = InstanceFactory.create(module);
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponent);
    this.imageLoaderProvider = new ImageLoaderProvider(appComponent);
    this.appManagerProvider = new AppManagerProvider(appComponent);
    this.presenterProvider =
        DoubleCheck.provider(
            GlyhemTrendPresenterFactory.create(
                modelProvider,
                viewProvider,
                rxErrorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider));
  }

  @Override
  public void inject(GlyhemTrendFragment fragment) {
    // The fragment returned by injectFragment is dropped, since the caller already holds it.
    injectFragment(fragment);
  }

  private GlyhemTrendFragment injectFragment(GlyhemTrendFragment instance) {
    // The first presenterProvider.get() here is what actually creates the presenter and the model.
    // BaseFragment_MembersInjector.injectMPresenter then hands that presenter to the fragment.
    BaseFragment_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    return instance;
  }

  /**
   * Private, so callers only see it as the GlyhemTrendComponent.Builder returned by builder().
   * Each setter throws NullPointerException at once on null, and calling a setter twice keeps the
   * later value.
   */
  private static final class Builder implements GlyhemTrendComponent.Builder {
    private AppComponent appComponent;

    private IndicatorView module;

    @Override
    public GlyhemTrendComponent build() {
      // The view is checked before the AppComponent, so when neither was set, the
      // IllegalStateException names IndicatorView.
      checkBuilderRequirement(module, IndicatorView.class);
      checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerGlyhemTrendComponent(appComponent,module);
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = checkNotNull(appComponent);
      return this;
    }

    @Override
    public Builder module(IndicatorView module) {
      this.module = checkNotNull(module);
      return this;
    }
  }

  /**
   * Like the five adapters below, this one asks the AppComponent again on every get() and keeps no
   * copy of its own. A null answer becomes a NullPointerException with the shown message instead
   * of reaching the presenter.
   */
  private static class AppManagerProvider implements Provider<AppManager> {
    private final AppComponent appComponent;

    AppManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public AppManager get() {
      return checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ApplicationProvider implements Provider<Application> {
    private final AppComponent appComponent;

    ApplicationProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      return checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class CacheProvider implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    CacheProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      return checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class GsonProvider implements Provider<Gson> {
    private final AppComponent appComponent;

    GsonProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Gson get() {
      return checkNotNull(appComponent.gson(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ImageLoaderProvider implements Provider<ImageLoader> {
    private final AppComponent appComponent;

    ImageLoaderProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ImageLoader get() {
      return checkNotNull(appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Only the presenter factory receives this provider; the model is built without it.
   */
  private static class RxErrorHandlerProvider implements Provider<RxErrorHandler> {
    private final AppComponent appComponent;

    RxErrorHandlerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      return checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
