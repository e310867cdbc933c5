/*
 * Builds the object graph that gives FollowUpManagementActivity its presenter. A builder takes a
 * PatientCaseView and an app component, and build() refuses to proceed unless both are present.
 * initialize then wires providers in dependency order: app-level values come from the app
 * component on each request, the model is made from three of them, and the presenter from the
 * model, the view and the rest. Model and presenter are held through DoubleCheck, so one component
 * yields a single model and a single presenter, each created on first demand. Calling inject()
 * triggers that creation and sets the presenter on the activity.
 */
package com.dortano.yn.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.dortano.yn.contract.PatientCaseView;
import com.dortano.yn.mvp.model.FollowUpManagementModel;
import com.dortano.yn.mvp.model.FollowUpManagementModelProvider;
import com.dortano.yn.mvp.presenter.FollowUpManagementPresenter;
import com.dortano.yn.mvp.presenter.FollowUpManagementPresenterFactory;
import com.dortano.yn.mvp.ui.activity.FollowUpManagementActivity;

import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Only model and presenter cache their instance. The other Provider fields either return a fixed
 * object or re-ask the app component each time.
 */
public final class DaggerFollowUpManagementComponent implements FollowUpManagementComponent {
  private Provider<FollowUpManagementModel> model;

  private Provider<PatientCaseView> view;

  private Provider<FollowUpManagementPresenter> presenter;

  private Provider<com.jess.arms.integration.IRepositoryManager> repositoryManager;

  private Provider<Gson> gson;

  private Provider<Application> application;

  private Provider<RxErrorHandler> errorHandler;

  private Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoader;

  private Provider<com.jess.arms.integration.AppManager> appManager;

  /**
   * Each call starts a separate builder, and every component it builds has its own presenter.
   */
  public static Builder builder() {
    return new DaggerFollowUpManagementComponentBuilder();
  }

  // Wires the app-level providers into the single presenter instance.
  private void initialize(com.jess.arms.di.component.AppComponent appComponent, PatientCaseView view) {
    // These three fields feed the model factory, so they must be set before the model line; an
    // unassigned field would still be null when create() reads it.
    repositoryManager = new ImageLoaderProvider(appComponent);
    gson = new GsonProvider(appComponent);
    application = new ApplicationProvider(appComponent);
    // Wrapped in DoubleCheck, so the model is created once per component on the first get() and
    // reused afterwards.
    model = dagger.internal.DoubleCheck.provider(FollowUpManagementModelProvider.create(repositoryManager, gson, application));
    // Wraps the builder's view object, and get() always returns that object.
    this.view = dagger.internal.InstanceFactory.create(view);
    // These three are used only by the presenter, so setting them any time before the presenter
    // line is enough.
    errorHandler = new ErrorHandlerProvider(appComponent);
    imageLoader = new CacheProvider(appComponent);
    appManager = new AppManagerProvider(appComponent);
    // The presenter's parameter order is model, view, error handler, application, image loader, app
    // manager. Swapping two of them with the same type would still compile.
    this.presenter = dagger.internal.DoubleCheck.provider(FollowUpManagementPresenterFactory.create((Provider) model, this.view, errorHandler, application, imageLoader, appManager));
  }

  /**
   * The activity receives the presenter through com.jess.arms.base.BaseActivity_MembersInjector, the helper for activities.
   * The fragment components use BaseFragment_MembersInjector instead.
   */
  private FollowUpManagementActivity injectActivity(FollowUpManagementActivity instance) {
    // presenter.get() builds the presenter and its model on the first injection. Repeated
    // injections from one component pass the same presenter.
    com.jess.arms.base.BaseActivity_MembersInjector.injectMPresenter(instance, presenter.get());
    return instance;
  }

  @Override
  public void inject(FollowUpManagementActivity activity) {
    injectActivity(activity);
  }

  /**
   * Private, so initialize only ever runs with values build() has already checked.
   */
  private DaggerFollowUpManagementComponent(com.jess.arms.di.component.AppComponent appComponentParam, PatientCaseView viewParam) {
    initialize(appComponentParam, viewParam);
  }

  private static final class DaggerFollowUpManagementComponentBuilder implements Builder {
    private PatientCaseView view;

    private com.jess.arms.di.component.AppComponent appComponent;

    @Override
    public FollowUpManagementComponent build() {
      // Throws IllegalStateException for an unset field. The view is checked first, so with both
      // unset the message names PatientCaseView.
      dagger.internal.Preconditions.checkBuilderRequirement(view, PatientCaseView.class);
      dagger.internal.Preconditions.checkBuilderRequirement(appComponent, com.jess.arms.di.component.AppComponent.class);
      return new DaggerFollowUpManagementComponent(appComponent, view);
    }

    @Override
    public DaggerFollowUpManagementComponentBuilder appComponent(com.jess.arms.di.component.AppComponent appComponent) {
      // A null argument fails here with NullPointerException instead of surfacing later in
      // build().
      this.appComponent = dagger.internal.Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public DaggerFollowUpManagementComponentBuilder view(PatientCaseView view) {
      // Same null check for the view, so a stored view is never null.
      this.view = dagger.internal.Preconditions.checkNotNull(view);
      return this;
    }
  }

  /**
   * Calls the app component's repositoryManager() on every get() and caches nothing. A null return
   * throws NullPointerException carrying the message below.
   */
  private static class ImageLoaderProvider implements Provider<com.jess.arms.integration.IRepositoryManager> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    ImageLoaderProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.integration.IRepositoryManager get() {
      return dagger.internal.Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Same delegation for Gson: read fresh from the app component each time.
   */
  private static class GsonProvider implements Provider<Gson> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    GsonProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Gson get() {
      return dagger.internal.Preconditions.checkNotNull(appComponent.gson(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ApplicationProvider implements Provider<Application> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    ApplicationProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      return dagger.internal.Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ErrorHandlerProvider implements Provider<RxErrorHandler> {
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
   * Hands out the app component's ImageLoader on each get(), with the same null rejection as
   * above.
   */
  private static class CacheProvider implements Provider<com.jess.arms.http.imageloader.ImageLoader> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    CacheProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.http.imageloader.ImageLoader get() {
      return dagger.internal.Preconditions.checkNotNull(appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Delegates to appManager() on each call. A null return throws NullPointerException.
   */
  private static class AppManagerProvider implements Provider<com.jess.arms.integration.AppManager> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    AppManagerProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.integration.AppManager get() {
      return dagger.internal.Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
