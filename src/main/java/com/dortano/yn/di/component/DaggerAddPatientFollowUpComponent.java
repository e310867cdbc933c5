/*
 * Assembles the add-patient-follow-up screen's object graph: the builder collects an
 * AddPatientFollowUpModule and the app-level AppComponent, initialize chains them into providers,
 * and inject hands AddPatientFollowUpActivity its presenter. Six small adapter classes turn
 * AppComponent getters into Provider objects. The model, the module's FollowUpUploadApi and
 * UploadView2, and the presenter are wrapped in DoubleCheck, so each component instance builds
 * each of them at most once. The constructor is private, so build must succeed before inject can
 * run.
 */
package com.dortano.yn.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.dortano.yn.contract.FollowUpUploadApi;
import com.dortano.yn.contract.UploadView2;
import com.dortano.yn.di.module.AddPatientFollowUpModule;
import com.dortano.yn.di.module.AddPatientFollowUpModule_AddPatientFollowUpModelFactory;
import com.dortano.yn.di.module.AddPatientFollowUpModule_AddPatientFollowUpViewFactory;
import com.dortano.yn.mvp.model.AddPatientFollowUpModel;
import com.dortano.yn.mvp.model.AddPatientFollowUpModelFactory;
import com.dortano.yn.mvp.presenter.AddPatientFollowUpPresenter;
import com.dortano.yn.mvp.presenter.AddPatientFollowUpPresenterFactory;
import com.dortano.yn.mvp.ui.activity.AddPatientFollowUpActivity;

import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerAddPatientFollowUpComponent implements AddPatientFollowUpActivityComponent {
  private Provider<AppManager> appManagerProvider;

  private Provider<Application> applicationProvider;

  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<Gson> gsonProvider;

  /**
   * Holds the FollowUpUploadApi that the module derives from the model; it is passed first to the
   * presenter factory.
   */
  private Provider<FollowUpUploadApi> view;

  /**
   * Holds the UploadView2 the module supplies with no other input; it is passed second to the
   * presenter factory.
   */
  private Provider<UploadView2> dataSource;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AddPatientFollowUpModel> addPatientFollowUpModelProvider;

  private Provider<AddPatientFollowUpPresenter> addPatientFollowUpPresenterProvider;

  /**
   * Reached only through Builder.build, which has already rejected a missing module or app
   * component.
   */
  private DaggerAddPatientFollowUpComponent(AddPatientFollowUpModule addPatientFollowUpModuleParam, com.jess.arms.di.component.AppComponent appComponentParam) {

    initialize(addPatientFollowUpModuleParam, appComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(
      final AddPatientFollowUpModule addPatientFollowUpModuleParam,
      final com.jess.arms.di.component.AppComponent appComponentParam) {
    // Providers are assigned before any factory that reads them, because create captures the
    // field's current value and a still-null field would stay null inside the factory.
    // ImageLoaderProvider returns appComponent.repositoryManager(), matching this field's type.
    this.repositoryManagerProvider = new ImageLoaderProvider(appComponentParam);
    this.gsonProvider = new GsonProvider(appComponentParam);
    this.applicationProvider = new ApplicationProvider(appComponentParam);
    // DoubleCheck caches the first model built, so the repository manager, Gson and Application
    // are read for it at most once per component.
    this.addPatientFollowUpModelProvider =
        dagger.internal.DoubleCheck.provider(
            AddPatientFollowUpModelFactory.create(repositoryManagerProvider, gsonProvider,
                applicationProvider));
    // Must follow the model provider: the module's factory turns that model into the
    // FollowUpUploadApi.
    this.view =
        dagger.internal.DoubleCheck.provider(AddPatientFollowUpModule_AddPatientFollowUpModelFactory.create(
            addPatientFollowUpModuleParam, addPatientFollowUpModelProvider));
    this.dataSource =
        dagger.internal.DoubleCheck.provider(AddPatientFollowUpModule_AddPatientFollowUpViewFactory.create(addPatientFollowUpModuleParam));
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponentParam);
    // RepositoryManagerProvider returns appComponent.imageLoader(), matching this ImageLoader
    // field.
    this.imageLoaderProvider = new RepositoryManagerProvider(appComponentParam);
    this.appManagerProvider = new AppManagerProvider(appComponentParam);
    // Set last since it reads six providers from above, in the factory's parameter order: upload
    // API, UploadView2, error handler, application, image loader, app manager.
    this.addPatientFollowUpPresenterProvider =
        dagger.internal.DoubleCheck.provider(AddPatientFollowUpPresenterFactory.create(view, dataSource, rxErrorHandlerProvider,
            applicationProvider, imageLoaderProvider, appManagerProvider));
  }

  /**
   * Callable for several activities; because the presenter provider is cached, every activity
   * injected by one component receives the same presenter object.
   */
  @Override
  public void inject(AddPatientFollowUpActivity addPatientFollowUpActivity) {
    injectAddPatientFollowUpActivity(addPatientFollowUpActivity);
  }

  private AddPatientFollowUpActivity injectAddPatientFollowUpActivity(
      AddPatientFollowUpActivity instance) {
    // The first get() builds the presenter and, through it, the model and both module outputs;
    // later calls return that cached presenter.
    com.jess.arms.base.BaseActivity_MembersInjector.injectMPresenter(instance, addPatientFollowUpPresenterProvider.get());
    return instance;
  }

  /**
   * Holds both required inputs until build; setters may run in any order, and a repeated call
   * replaces the earlier value.
   */
  public static final class Builder {
    private AddPatientFollowUpModule addPatientFollowUpModule;

    private com.jess.arms.di.component.AppComponent appComponent;

    private Builder() {
    }

    /**
     * Throws IllegalStateException naming the type if either setter was never called, checking the
     * module first.
     */
    public AddPatientFollowUpActivityComponent build() {
      dagger.internal.Preconditions.checkBuilderRequirement(addPatientFollowUpModule, AddPatientFollowUpModule.class);
      dagger.internal.Preconditions.checkBuilderRequirement(appComponent, com.jess.arms.di.component.AppComponent.class);
      return new DaggerAddPatientFollowUpComponent(addPatientFollowUpModule, appComponent);
    }

    public Builder addPatientFollowUpModule(
        AddPatientFollowUpModule addPatientFollowUpModule) {
      // A null argument fails here with NullPointerException rather than later in build.
      this.addPatientFollowUpModule = dagger.internal.Preconditions.checkNotNull(addPatientFollowUpModule);
      return this;
    }

    public Builder appComponent(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = dagger.internal.Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Each adapter below calls AppComponent anew on every get(), with no caching of its own, and
   * throws NullPointerException carrying the given message if that call returns null.
   */
  private static class AppManagerProvider implements Provider<AppManager> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    AppManagerProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public AppManager get() {
      return dagger.internal.Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Supplies the Application to both the model factory and the presenter factory.
   */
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

  /**
   * Supplies Gson, read only by the model factory.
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

  /**
   * Supplies appComponent.repositoryManager() as an IRepositoryManager, read by the model factory.
   */
  private static class ImageLoaderProvider implements Provider<IRepositoryManager> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    ImageLoaderProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      return dagger.internal.Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Supplies appComponent.imageLoader() as an ImageLoader, read by the presenter factory.
   */
  private static class RepositoryManagerProvider implements Provider<ImageLoader> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    RepositoryManagerProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ImageLoader get() {
      return dagger.internal.Preconditions.checkNotNull(appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Supplies the RxErrorHandler, read only by the presenter factory.
   */
  private static class RxErrorHandlerProvider implements Provider<RxErrorHandler> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    RxErrorHandlerProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      return dagger.internal.Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
