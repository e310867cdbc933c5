/*
 * Assembles the Dagger graph for one UnTestPatientsActivity from the shared AppComponent and an
 * UnTestPatientsModule. No view is passed in: the module supplies the HospitalView and also turns
 * the cached UnTestPatientsModel into the DeviceModel2 that the presenter receives. initialize
 * creates the providers in dependency order, model before deviceModel before presenter.
 * DoubleCheck keeps one model, deviceModel, hospitalView and presenter per component, and inject
 * stores that presenter on the activity.
 */
package com.dortano.yn.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.dortano.yn.contract.DeviceModel2;
import com.dortano.yn.contract.HospitalView;
import com.dortano.yn.di.module.UnTestPatientsModule;
import com.dortano.yn.di.module.UnTestPatientsModule_ProvideModelFactory;
import com.dortano.yn.di.module.UnTestPatientsFactory;
import com.dortano.yn.mvp.model.UnTestPatientsModel;
import com.dortano.yn.mvp.model.UnTestPatientsModel_Factory;
import com.dortano.yn.mvp.presenter.UnTestPatientsPresenter;
import com.dortano.yn.mvp.presenter.UnTestPatientsPresenter_Factory;
import com.dortano.yn.mvp.ui.activity.UnTestPatientsActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerUnTestPatientsComponent implements UnTestPatientsComponent {
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<Gson> gsonProvider;

  private ApplicationProvider applicationProvider;

  /**
   * Reached only through deviceModel; the presenter never takes it directly.
   */
  private Provider<UnTestPatientsModel> model;

  /**
   * What the presenter receives as its model, produced by the module from the cached
   * UnTestPatientsModel.
   */
  private Provider<DeviceModel2> deviceModel;

  /**
   * Supplied by the module rather than by the Builder, and cached after the first get.
   */
  private Provider<HospitalView> hospitalView;

  private Provider<RxErrorHandler> errorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private AppManagerProvider appManagerProvider;

  private Provider<UnTestPatientsPresenter> presenter;

  private DaggerUnTestPatientsComponent(Builder builder) {

    initialize(builder);

  }

  /**
   * Returns the concrete public Builder, whose setters include module; both module and
   * appComponent must be set before build.
   */
  public static Builder builder() {
    return new Builder();
  }


  /**
   * Factories receive the provider fields as they stand when each is created, so model is assigned
   * before deviceModel, and both module-backed providers before the presenter.
   */
  private void initialize(final Builder builder) {
    this.repositoryManagerProvider =
        new RepositoryManagerProvider(builder.appComponent);
    this.gsonProvider =
        new GsonProvider(builder.appComponent);
    this.applicationProvider =
        new ApplicationProvider(builder.appComponent);
    this.model =
        DoubleCheck.provider(UnTestPatientsModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    // Needs model, assigned just above, and builder.module; build has already ensured the module
    // is not null.
    this.deviceModel =
        DoubleCheck.provider(
            UnTestPatientsModule_ProvideModelFactory.create(builder.module, model));
    this.hospitalView =
        DoubleCheck.provider(
            UnTestPatientsFactory.create(builder.module));
    this.errorHandlerProvider =
        new ErrorHandlerProvider(builder.appComponent);
    this.imageLoaderProvider =
        new ImageLoaderProvider(builder.appComponent);
    this.appManagerProvider =
        new AppManagerProvider(builder.appComponent);
    // The first presenter.get() resolves the whole chain: model, then deviceModel, then
    // hospitalView, together with the AppComponent-backed providers.
    this.presenter =
        DoubleCheck.provider(
            UnTestPatientsPresenter_Factory.create(
                deviceModel,
                hospitalView,
                errorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider));
  }

  @Override
  public void inject(UnTestPatientsActivity activity) {
    injectUnTestPatientsActivity(activity);
  }


  /**
   * Creates the presenter on the first inject and reuses it for later injects through this
   * component.
   */
  private UnTestPatientsActivity injectUnTestPatientsActivity(UnTestPatientsActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, presenter.get());
    return instance;
  }

  /**
   * Reads the AppComponent on every get without caching and throws NullPointerException with the
   * message below on null; the other AppComponent-backed providers here work the same way.
   */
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
   * Public and concrete rather than an implementation of a component Builder interface; the
   * private constructor means instances come only from builder().
   */
  public static final class Builder {
    private UnTestPatientsModule module;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public UnTestPatientsComponent build() {
      // Both inputs are checked here, module first; a missing one throws IllegalStateException
      // naming its type.
      Preconditions.checkBuilderRequirement(module, UnTestPatientsModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerUnTestPatientsComponent(this);
    }

    /**
     * Rejects null immediately; the stored module is passed to both module-backed factories during
     * initialize.
     */
    public Builder module(UnTestPatientsModule module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }
  }
}
