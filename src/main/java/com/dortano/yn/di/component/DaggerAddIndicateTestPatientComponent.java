/*
 * Wires one AddIndicateTestPatientActivity to its presenter through Dagger providers. The Builder
 * collects the shared AppComponent and a PatientManageView, build() checks that both are set, and
 * the constructor runs initialize to create each provider in dependency order. Framework objects
 * are read from the AppComponent on every request. The model and presenter are wrapped in
 * DoubleCheck, so one component hands out a single instance of each. inject reads the presenter
 * and stores it on the activity.
 */
package com.dortano.yn.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.dortano.yn.contract.PatientManageView;
import com.dortano.yn.contract.PatientManageModel;
import com.dortano.yn.mvp.model.AddIndicateTestPatientModelFactory;
import com.dortano.yn.mvp.presenter.AddIndicateTestPatientPresenter;
import com.dortano.yn.mvp.presenter.AddIndicateTestPatientPresenterFactory;
import com.dortano.yn.mvp.ui.activity.AddIndicateTestPatientActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerAddIndicateTestPatientComponent implements AddIndicateTestPatientComponent {
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<Gson> gsonProvider;

  private ApplicationProvider applicationProvider;

  /**
   * Cached model, built on the first get from the repository manager, Gson and Application
   * providers.
   */
  private Provider<PatientManageModel> model;

  private Provider<PatientManageView> view;

  private Provider<RxErrorHandler> errorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private AppManagerProvider appManagerProvider;

  /**
   * Cached presenter, created on the first inject and reused by later injects through this
   * component.
   */
  private Provider<AddIndicateTestPatientPresenter> presenter;

  /**
   * Private, so instances come only from Builder.build, which has already checked both inputs.
   */
  private DaggerAddIndicateTestPatientComponent(Builder builder) {

    initialize(builder);

  }

  /**
   * Returns a fresh, empty Builder; appComponent and view must both be set before build or it
   * throws.
   */
  public static AddIndicateTestPatientComponent.Builder builder() {
    return new Builder();
  }


  /**
   * Order matters: each factory receives the provider fields as they are when it is created, so
   * every provider a factory takes is assigned above it; a field still unassigned here would be
   * passed as null.
   */
  private void initialize(final Builder builder) {
    this.repositoryManagerProvider =
        new RepositoryManagerProvider(builder.appComponent);
    this.gsonProvider =
        new GsonProvider(builder.appComponent);
    this.applicationProvider =
        new ApplicationProvider(builder.appComponent);
    // The method reference adapts the factory into a Provider for DoubleCheck, which calls it only
    // on the first get and returns the stored model afterwards, so the model and its dependencies
    // are created lazily.
    this.model =
        DoubleCheck.provider(AddIndicateTestPatientModelFactory.create(repositoryManagerProvider, gsonProvider, applicationProvider)::get);

    // Wraps the view already checked by the Builder; every get returns that same object.
    this.view = InstanceFactory.create(builder.view);

    this.errorHandlerProvider =
        new ErrorHandlerProvider(builder.appComponent);
    this.imageLoaderProvider =
        new ImageLoaderProvider(builder.appComponent);
    this.appManagerProvider =
        new AppManagerProvider(builder.appComponent);
    // Assigned after model and view because it takes both; a second component built from a new
    // Builder would produce a second presenter.
    this.presenter =
        DoubleCheck.provider(
            AddIndicateTestPatientPresenterFactory.create(
                model,
                view,
                errorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider));
  }

  @Override
  public void inject(AddIndicateTestPatientActivity activity) {
    injectAddIndicateTestPatientActivity(activity);
  }


  /**
   * presenter.get() is what first creates the model and presenter; injecting again through the
   * same component sets the same presenter instance.
   */
  private AddIndicateTestPatientActivity injectAddIndicateTestPatientActivity(
      AddIndicateTestPatientActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, presenter.get());
    return instance;
  }

  /**
   * Asks the AppComponent on every get without caching; a null answer throws NullPointerException
   * with the message below instead of being passed on. The sibling providers follow the same
   * pattern for their own AppComponent method.
   */
  private static class ApplicationProvider implements Provider<Application> {
    private final AppComponent appComponent;

    ApplicationProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      return Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class AppManagerProvider implements Provider<AppManager> {
    private final AppComponent appComponent;

    AppManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public AppManager get() {
      return Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Used only by the model factory, as is the Gson provider.
   */
  private static class RepositoryManagerProvider implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    RepositoryManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      return Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Used only by the presenter factory, like the image loader and app manager providers.
   */
  private static class ErrorHandlerProvider implements Provider<RxErrorHandler> {
    private final AppComponent appComponent;

    ErrorHandlerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      return Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class GsonProvider implements Provider<Gson> {
    private final AppComponent appComponent;

    GsonProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Gson get() {
      return Preconditions.checkNotNull(appComponent.gson(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ImageLoaderProvider implements Provider<ImageLoader> {
    private final AppComponent appComponent;

    ImageLoaderProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ImageLoader get() {
      return Preconditions.checkNotNull(appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Each setter rejects null at once and returns this, so calls can be chained in any order.
   */
  private static final class Builder implements AddIndicateTestPatientComponent.Builder {
    private AppComponent appComponent;

    private PatientManageView view;

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public Builder view(PatientManageView view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public AddIndicateTestPatientComponent build() {
      // checkBuilderRequirement throws IllegalStateException naming the missing type, so skipping
      // either setter fails here rather than inside a factory.
      Preconditions.checkBuilderRequirement(view, PatientManageView.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerAddIndicateTestPatientComponent(this);
    }
  }
}
