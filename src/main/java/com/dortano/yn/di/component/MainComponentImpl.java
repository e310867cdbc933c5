/*
 * Wires the dependencies of MainActivity from a MainModule and the app-wide AppComponent, then
 * injects the presenter. Unlike the components that take a view instance, this one gets both the
 * view and a HomeModel3 from factories taking mainModule. MainPresenterFactory from the module
 * package turns the cached MainModel into a HomeModel3, and MainViewFactory yields the HomeView2.
 * The presenter factory in the presenter package then combines that model and view with the error
 * handler, Application, image loader, AppManager and a cached SystemMsgModel. Every DoubleCheck
 * provider here builds on its first get() and then reuses the result for the life of the
 * component.
 */
package com.dortano.yn.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.dortano.yn.contract.HomeModel3;
import com.dortano.yn.contract.HomeView2;
import com.dortano.yn.di.module.MainModule;
import com.dortano.yn.di.module.MainPresenterFactory;
import com.dortano.yn.di.module.MainViewFactory;
import com.dortano.yn.mvp.model.MainModel;
import com.dortano.yn.mvp.model.MainModel_Factory;
import com.dortano.yn.mvp.model.SystemMsgModel;
import com.dortano.yn.mvp.model.SystemMsgModelFactory;
import com.dortano.yn.mvp.presenter.MainPresenter;
import com.dortano.yn.mvp.ui.activity.MainActivity;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MainComponentImpl implements MainActivityComponent {
  private Provider<MainPresenter> mainPresenterProvider;

  /**
   * Cached MainModel. It reaches the presenter only through homeModelProvider, never directly.
   */
  private Provider<MainModel> mainModelProvider;

  /**
   * HomeModel3 derived from mainModule and the MainModel. This provider, not mainModelProvider, is
   * the presenter's first argument.
   */
  private Provider<HomeModel3> homeModelProvider;

  private Provider<HomeView2> homeViewProvider;

  /**
   * Built from the same three AppComponent adapters as MainModel, but cached in its own
   * DoubleCheck, separate from mainModelProvider.
   */
  private Provider<SystemMsgModel> systemMsgModelProvider;

  private Provider<com.jess.arms.integration.IRepositoryManager> repositoryManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  private Provider<RxErrorHandler> errorHandlerProvider;

  private Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider;

  private Provider<com.jess.arms.integration.AppManager> appManagerProvider;

  /**
   * Private; reached only through Builder.build() after both requirements are checked.
   */
  private MainComponentImpl(MainModule mainModule, com.jess.arms.di.component.AppComponent appComponent) {
    initialize(mainModule, appComponent);
  }

  /**
   * Returns the concrete Builder, so callers use its mainModule and appComponent setters directly.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Steps follow dependency order, since each factory keeps the provider references it gets at
   * create time. The order is: repository manager, Gson and Application; then MainModel; then the
   * HomeModel3 that needs it; then the view, the remaining three adapters and SystemMsgModel; and
   * last the presenter, which takes seven of these providers.
   */
  private void initialize(MainModule mainModule, com.jess.arms.di.component.AppComponent appComponent) {

    this.repositoryManagerProvider =
        new AppManagerProvider(appComponent);

    this.gsonProvider = new GsonProvider(appComponent);

    this.applicationProvider = new ApplicationProvider(appComponent);

    this.mainModelProvider =
        DoubleCheck.provider(
            MainModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));

    // MainPresenterFactory here is the di.module import and yields a HomeModel3. The presenter's
    // factory below has the same simple name, which is why it is written with its full package.
    this.homeModelProvider =
        DoubleCheck.provider(
            MainPresenterFactory.create(mainModule, mainModelProvider));

    // The view comes from mainModule rather than from the builder. DoubleCheck keeps a single
    // HomeView2 per component.
    this.homeViewProvider =
        DoubleCheck.provider(MainViewFactory.create(mainModule));

    this.errorHandlerProvider = new ErrorHandlerProvider(appComponent);

    this.imageLoaderProvider = new ImageLoaderProvider(appComponent);

    this.appManagerProvider = new ExtraProvider(appComponent);

    this.systemMsgModelProvider =
        DoubleCheck.provider(
            SystemMsgModelFactory.create(
                repositoryManagerProvider, gsonProvider, applicationProvider));

    this.mainPresenterProvider =
        DoubleCheck.provider(
            com.dortano.yn.mvp.presenter.MainPresenterFactory.create(
                homeModelProvider,
                homeViewProvider,
                errorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider,
                systemMsgModelProvider));
  }

  @Override
  public void inject(MainActivity mainActivity) {
    injectMainActivity(mainActivity);
  }

  /**
   * Only the presenter is injected. Its first get() builds the whole chain (MainModel, HomeModel3,
   * view, SystemMsgModel), and later inject calls reuse all of it.
   */
  private MainActivity injectMainActivity(MainActivity instance) {
    com.jess.arms.base.BaseActivity_MembersInjector.injectMPresenter(instance, mainPresenterProvider.get());
    return instance;
  }

  /**
   * Public and implements no interface. Each setter rejects null at once. If a value was never
   * set, build() throws IllegalStateException naming the missing type, checking MainModule before
   * AppComponent.
   */
  public static final class Builder {
    private MainModule mainModule;

    private com.jess.arms.di.component.AppComponent appComponent;

    private Builder() {}

    public Builder mainModule(MainModule mainModule) {
      this.mainModule = Preconditions.checkNotNull(mainModule);
      return this;
    }

    public Builder appComponent(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public MainActivityComponent build() {
      Preconditions.checkBuilderRequirement(mainModule, MainModule.class);
      Preconditions.checkBuilderRequirement(appComponent, com.jess.arms.di.component.AppComponent.class);
      return new MainComponentImpl(mainModule, appComponent);
    }
  }

  /**
   * Each adapter calls AppComponent on every get() and caches nothing. A null result becomes a
   * NullPointerException with the message shown.
   */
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

  /**
   * Supplies IRepositoryManager through repositoryManager(). It feeds both MainModel and
   * SystemMsgModel.
   */
  private static class AppManagerProvider implements Provider<com.jess.arms.integration.IRepositoryManager> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    AppManagerProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.integration.IRepositoryManager get() {
      return Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ErrorHandlerProvider implements Provider<RxErrorHandler> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    ErrorHandlerProvider(com.jess.arms.di.component.AppComponent appComponent) {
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

  /**
   * Supplies the AppManager from appComponent.appManager(), for the presenter only.
   */
  private static class ExtraProvider implements Provider<com.jess.arms.integration.AppManager> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    ExtraProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.integration.AppManager get() {
      return Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
