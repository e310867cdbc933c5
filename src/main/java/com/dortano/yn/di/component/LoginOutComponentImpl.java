/*
 * Builds the objects one LoginOutActivity needs and hands it a presenter. A caller gets a builder
 * from builder(), sets an AppComponent and a StubView, and calls build(), which checks both and
 * runs initialize. initialize wraps AppComponent lookups in providers and builds a once-only model
 * from three of them. It then combines that model, the view and the remaining lookups into a
 * once-only presenter. Each inject call stores that presenter in the activity through the base
 * activity's members injector.
 */
package com.dortano.yn.di.component;

import android.app.Application;

import dagger.internal.Preconditions;
import com.google.gson.Gson;
import com.dortano.yn.contract.StubView;
import com.dortano.yn.mvp.model.LoginOutModel;
import com.dortano.yn.mvp.model.LoginOutModelFactory;
import com.dortano.yn.mvp.presenter.LoginOutPresenter;
import com.dortano.yn.mvp.presenter.LoginOutPresenter_Factory;
import com.dortano.yn.mvp.ui.activity.LoginOutActivity;

import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class LoginOutComponentImpl implements LoginOutComponent {
  private Provider<com.jess.arms.integration.AppManager> appManager;

  private Provider<RxErrorHandler> errorHandler;

  private Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoader;

  private Provider<com.jess.arms.integration.IRepositoryManager> repositoryManager;

  private Provider<Application> application;

  /**
   * DoubleCheck makes this lazy and single: the first get() builds the model, and later calls on
   * this component return that same instance.
   */
  private Provider<LoginOutModel> model;

  /**
   * Always yields the exact StubView given to the builder; no new view is ever created.
   */
  private Provider<StubView> contractView;

  private Provider<Gson> gson;

  /**
   * One presenter per component instance, built on first get() and shared by every activity this
   * component injects.
   */
  private Provider<LoginOutPresenter> presenter;

  /**
   * Each call returns a fresh builder, so separate builds never share a model or presenter.
   */
  public static LoginOutComponent.Builder builder() {
    return new LoginOutComponentBuilder();
  }

  private void initialize(final com.jess.arms.di.component.AppComponent appComponent,final StubView view) {
    this.repositoryManager = new AppManagerProvider(appComponent);
    this.gson = new GsonProvider(appComponent);
    this.application = new ApplicationProvider(appComponent);
    // The model is built from repositoryManager, gson and application, so those three are assigned first.
    this.model = dagger.internal.DoubleCheck.provider(LoginOutModelFactory.create(repositoryManager, gson, application));
    // The builder has already rejected a null view, so the stored instance here is non-null.
    this.contractView = dagger.internal.InstanceFactory.create(view);
    // These three lookups feed only the presenter, not the model, and are uncached: each get()
    // asks the AppComponent again.
    this.errorHandler =
        new ErrorHandlerProvider(appComponent);
    this.imageLoader = new ImageLoaderProvider(appComponent);
    this.appManager = new CacheManagerProvider(appComponent);
    // Assigned last because its factory takes model, contractView and four AppComponent-backed
    // providers; a field still unassigned here would be passed in as null.
    this.presenter = dagger.internal.DoubleCheck.provider(LoginOutPresenter_Factory.create(model, contractView,errorHandler, application, imageLoader, appManager));
  }

  private LoginOutActivity injectActivity(LoginOutActivity instance) {
    // presenter.get() builds on the first call only. For example, injecting two activities with
    // one component gives both the same presenter object, while a second build() gives a separate
    // one.
    com.jess.arms.base.BaseActivity_MembersInjector.injectMPresenter(instance,presenter.get());
    return instance;
  }

  @Override
  public void inject(LoginOutActivity activity) {
    injectActivity(activity);
  }

  /**
   * Private, so instances come only from build(), after both arguments are known to be non-null.
   */
  private LoginOutComponentImpl(final com.jess.arms.di.component.AppComponent appComponent, StubView view) {

    initialize(appComponent,view);

  }

  /**
   * Reads appComponent.repositoryManager() on every get() rather than caching the result. The message passed
   * states that this component method must not return null.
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

  /**
   * Re-reads appComponent.gson() on every get(); a null result throws NullPointerException with
   * the message shown.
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

  /**
   * The Application is fetched afresh on each get(), not stored; null fails with
   * NullPointerException.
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

  /**
   * Supplies appComponent.rxErrorHandler() on demand, with the same null check as the other
   * lookups.
   */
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
   * Returns appComponent.appManager() each time, not a cached value.
   */
  private static class CacheManagerProvider implements Provider<com.jess.arms.integration.AppManager> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    CacheManagerProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.integration.AppManager get() {
      return Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * The setters may be called in any order and repeated; the last value set is the one build()
   * uses.
   */
  private static final class LoginOutComponentBuilder implements LoginOutComponent.Builder {
    private com.jess.arms.di.component.AppComponent appComponent;

    private StubView view;

    @Override
    public LoginOutComponentBuilder setAppComponent(com.jess.arms.di.component.AppComponent appComponent) {
      // A null argument fails here with NullPointerException, at the call site, rather than later
      // inside build().
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public LoginOutComponentBuilder setView(StubView view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public LoginOutComponent build() {
      // The view is checked before the AppComponent, so when neither was set the
      // IllegalStateException names StubView.
      Preconditions.checkBuilderRequirement(this.view,StubView.class);
      Preconditions.checkBuilderRequirement(this.appComponent, com.jess.arms.di.component.AppComponent.class);
      return new LoginOutComponentImpl(appComponent,view);
    }
  }
}
