/*
 * Wires PatientIndicateResultActivity to a presenter built from a PatientAttributeView and
 * services taken from an AppComponent. A private Builder, returned by builder() under its
 * interface type, collects both inputs and passes itself to the constructor. The constructor runs
 * initialize(), which sets up providers in dependency order: small adapter classes that read each
 * service from the AppComponent on demand, a cached model built from the repository manager, Gson
 * and Application, the view wrapped as a provider, and a cached presenter built from all of these.
 * After that, inject() is the only entry point, and it gives the activity the single presenter
 * instance.
 */
package com.dortano.yn.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.dortano.yn.contract.PatientAttributeView;
import com.dortano.yn.contract.PatientAttributeModel;
import com.dortano.yn.mvp.model.PatientIndicateResultModelFactory;
import com.dortano.yn.mvp.presenter.PatientIndicateResultPresenter;
import com.dortano.yn.mvp.presenter.PatientIndicateResultPresenterFactory;
import com.dortano.yn.mvp.ui.activity.PatientIndicateResultActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Wiring for PatientIndicateResultActivity, built from an AppComponent and a PatientAttributeView.
 */
public final class DaggerPatientIndicateResultComponent implements PatientIndicateResultComponent {
  /**
   * The adapter fields read from the AppComponent on every get() call; only the model and
   * presenter fields cache their result.
   */
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<Gson> gsonProvider;

  /**
   * Shared by the model factory and the presenter factory, so one adapter serves both.
   */
  private ApplicationProvider applicationProvider;

  /**
   * Cached: the model is created when the presenter is first built, and never again for this
   * component.
   */
  private Provider<PatientAttributeModel> model;

  private Provider<PatientAttributeView> view;

  private Provider<RxErrorHandler> errorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private AppManagerProvider appManagerProvider;

  /**
   * Cached, so every inject call on this component sets the same presenter instance.
   */
  private Provider<PatientIndicateResultPresenter> presenter;

  /**
   * The builder's fields are read only during initialize and copied into the adapters, so the
   * component does not keep the builder.
   */
  private DaggerPatientIndicateResultComponent(Builder builder) {

    initialize(builder);

  }

  public static PatientIndicateResultComponent.Builder builder() {
    return new Builder();
  }


  /**
   * Order matters here. The model factory needs the three adapters created above it, and the
   * presenter factory needs the model, the view and the remaining adapters. Moving an assignment
   * below its first use would pass null into a factory.
   */
  private void initialize(final Builder builder) {
    this.repositoryManagerProvider =
        new RepositoryManagerProvider(builder.appComponent);
    this.gsonProvider =
        new GsonProvider(builder.appComponent);
    this.applicationProvider =
        new ApplicationProvider(builder.appComponent);
    this.model =
        DoubleCheck.provider(PatientIndicateResultModelFactory.create(repositoryManagerProvider, gsonProvider, applicationProvider)::get);

    // InstanceFactory returns the given view on every request, so the view is never recreated.
    this.view = InstanceFactory.create(builder.view);

    this.errorHandlerProvider =
        new ErrorHandlerProvider(builder.appComponent);
    this.imageLoaderProvider =
        new ImageLoaderProvider(builder.appComponent);
    this.appManagerProvider =
        new AppManagerProvider(builder.appComponent);
    this.presenter =
        DoubleCheck.provider(
            PatientIndicateResultPresenterFactory.create(
                model,
                view,
                errorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider));
  }

  @Override
  public void inject(PatientIndicateResultActivity activity) {
    injectPatientIndicateResultActivity(activity);
  }


  /**
   * Returns the same activity it received; inject ignores that return value.
   */
  private PatientIndicateResultActivity injectPatientIndicateResultActivity(
      PatientIndicateResultActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, presenter.get());
    return instance;
  }

  private static class ApplicationProvider implements Provider<Application> {
    private final AppComponent appComponent;

    ApplicationProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      // Each adapter fetches its service from the AppComponent on every call, and checkNotNull
      // throws a NullPointerException with this message if the AppComponent returns null.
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
      // Feeds only the presenter factory.
      return Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class RepositoryManagerProvider implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    RepositoryManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      // Feeds only the model factory.
      return Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ErrorHandlerProvider implements Provider<RxErrorHandler> {
    private final AppComponent appComponent;

    ErrorHandlerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      // Feeds only the presenter factory.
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
      // Feeds only the model factory.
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
      // Feeds only the presenter factory.
      return Preconditions.checkNotNull(appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static final class Builder implements PatientIndicateResultComponent.Builder {
    private AppComponent appComponent;

    private PatientAttributeView view;

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public Builder view(PatientAttributeView view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public PatientIndicateResultComponent build() {
      Preconditions.checkBuilderRequirement(view, PatientAttributeView.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerPatientIndicateResultComponent(this);
    }
  }
}
