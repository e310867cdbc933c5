/*
 * Builds and holds the object graph that gives an AddPrescriptionActivity its presenter. The
 * Builder takes an AddPrescriptionModule and the app-level AppComponent and rejects nulls and
 * missing inputs. The private constructor then runs initialize once, which wires the providers in
 * dependency order. App-level services come through small adapter classes that query the
 * AppComponent on each get(). The model, the module-made DiagnosisModel and DiagnosisView, and the
 * presenter are each cached, so one component hands the same presenter to every inject call.
 */
package com.dortano.yn.di.component;

import android.app.Application;

import com.dortano.yn.contract.DiagnosisModel;
import com.dortano.yn.contract.DiagnosisView;
import com.dortano.yn.di.module.AddPrescriptionFactory;
import com.dortano.yn.di.module.AddPrescriptionModule;
import com.dortano.yn.di.module.AddPrescriptionViewFactory;
import com.dortano.yn.mvp.model.AddPrescriptionModel;
import com.dortano.yn.mvp.model.AddPrescriptionModel_Factory;
import com.dortano.yn.mvp.presenter.AddPrescriptionPresenter;
import com.dortano.yn.mvp.presenter.AddPrescriptionPresenterFactory;
import com.dortano.yn.mvp.ui.activity.AddPrescriptionActivity;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class AddPrescriptionComponent2 implements AddPrescriptionComponent{
  /**
   * These adapters cache nothing, so each get() asks the AppComponent again.
   */
  private javax.inject.Provider<com.jess.arms.integration.IRepositoryManager> repositoryManagerProvider;

  private javax.inject.Provider<com.google.gson.Gson> gsonProvider;

  private javax.inject.Provider<Application> applicationProvider;

  /**
   * Cached by DoubleCheck, so at most one AddPrescriptionModel exists per component.
   */
  private javax.inject.Provider<AddPrescriptionModel> addPrescriptionModelProvider;

  /**
   * This is the model the presenter receives; the module makes it from the cached
   * AddPrescriptionModel.
   */
  private javax.inject.Provider<DiagnosisModel> diagnosisModelProvider;

  private javax.inject.Provider<DiagnosisView> diagnosisViewProvider;

  private javax.inject.Provider<RxErrorHandler> errorHandlerProvider;

  private javax.inject.Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider;

  private javax.inject.Provider<com.jess.arms.integration.AppManager> appManagerProvider;

  private javax.inject.Provider<AddPrescriptionPresenter> addPrescriptionPresenterProvider;

  /**
   * Only Builder.build reaches this, after it has checked that both arguments are non-null.
   */
  private AddPrescriptionComponent2(AddPrescriptionModule addPrescriptionModule, com.jess.arms.di.component.AppComponent appComponent) {
    initialize(addPrescriptionModule, appComponent);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Steps run in dependency order because each create call captures the field values as they are
   * at that moment. Moving the model assignment below the DiagnosisModel one would hand
   * AddPrescriptionFactory a null provider. The DoubleCheck wrappers defer creation until their
   * first get().
   */
  @SuppressWarnings("unchecked")
  private void initialize(
      final AddPrescriptionModule addPrescriptionModule, final com.jess.arms.di.component.AppComponent appComponent) {
    this.repositoryManagerProvider = new ProviderOfRepositoryManager(appComponent);
    this.gsonProvider = new ProviderOfGson(appComponent);
    this.applicationProvider = new ProviderOfApplication(appComponent);

    // The repository manager, Gson and Application providers feed the model factory in that
    // argument order.
    this.addPrescriptionModelProvider =
        dagger.internal.DoubleCheck.provider(
            AddPrescriptionModel_Factory.create(
                repositoryManagerProvider,
                gsonProvider,
                applicationProvider));

    // The module turns the model provider into a DiagnosisModel, which is cached so the
    // presenter's model is created once.
    this.diagnosisModelProvider =
        dagger.internal.DoubleCheck.provider(
            AddPrescriptionFactory.create(
                addPrescriptionModule,
                addPrescriptionModelProvider));

    // The DiagnosisView comes from the module, not from the builder, and is cached after its first
    // get().
    this.diagnosisViewProvider =
        dagger.internal.DoubleCheck.provider(AddPrescriptionViewFactory.create(addPrescriptionModule));

    // Only the presenter factory uses these, so they just have to be assigned before it is
    // created.
    this.errorHandlerProvider = new ProviderOfErrorHandler(appComponent);
    this.imageLoaderProvider = new ProviderOfImageLoader(appComponent);
    this.appManagerProvider = new ProviderOfAppManager(appComponent);

    // Arguments follow the factory's order: model, view, error handler, application, image loader,
    // app manager. Because the result is cached, every inject on this component sets the same
    // presenter.
    this.addPrescriptionPresenterProvider =
        dagger.internal.DoubleCheck.provider(
            AddPrescriptionPresenterFactory.create(
                diagnosisModelProvider,
                diagnosisViewProvider,
                errorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider));
  }

  @Override
  public void inject(AddPrescriptionActivity addPrescriptionActivity) {
    injectAddPrescriptionActivity(addPrescriptionActivity);
  }

  /**
   * On first use, get() builds the chain of presenter, DiagnosisModel, AddPrescriptionModel and
   * the app-level services. A null from any AppComponent accessor surfaces here as a
   * NullPointerException.
   */
  private AddPrescriptionActivity injectAddPrescriptionActivity(AddPrescriptionActivity instance) {
    com.jess.arms.base.BaseActivity_MembersInjector.injectMPresenter(instance, addPrescriptionPresenterProvider.get());
    return instance;
  }

  /**
   * Setters may be called in any order; each rejects null at once.
   */
  public static final class Builder {
    private AddPrescriptionModule addPrescriptionModule;

    private com.jess.arms.di.component.AppComponent appComponent;

    private Builder() {}

    public Builder addPrescriptionModule(AddPrescriptionModule addPrescriptionModule) {
      this.addPrescriptionModule = dagger.internal.Preconditions.checkNotNull(addPrescriptionModule);
      return this;
    }

    public Builder appComponent(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = dagger.internal.Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * checkBuilderRequirement throws if a setter was skipped. Each call creates a new component
     * with its own separately cached graph.
     */
    public AddPrescriptionComponent build() {
      dagger.internal.Preconditions.checkBuilderRequirement(addPrescriptionModule, AddPrescriptionModule.class);
      dagger.internal.Preconditions.checkBuilderRequirement(appComponent, com.jess.arms.di.component.AppComponent.class);
      return new AddPrescriptionComponent2(addPrescriptionModule, appComponent);
    }
  }

  /**
   * Each ProviderOf class below turns one AppComponent accessor into a Provider. It calls the
   * accessor on every get() and throws NullPointerException with the given message if the accessor
   * returns null.
   */
  private static class ProviderOfRepositoryManager implements javax.inject.Provider<com.jess.arms.integration.IRepositoryManager> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    ProviderOfRepositoryManager(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.integration.IRepositoryManager get() {
      return dagger.internal.Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ProviderOfGson implements javax.inject.Provider<com.google.gson.Gson> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    ProviderOfGson(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.google.gson.Gson get() {
      return dagger.internal.Preconditions.checkNotNull(appComponent.gson(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * One adapter instance serves both the model factory and the presenter factory.
   */
  private static class ProviderOfApplication implements javax.inject.Provider<Application> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    ProviderOfApplication(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      return dagger.internal.Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * This adapter, together with the image loader and app manager adapters, feeds only the
   * presenter.
   */
  private static class ProviderOfErrorHandler implements javax.inject.Provider<RxErrorHandler> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    ProviderOfErrorHandler(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      return dagger.internal.Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ProviderOfAppManager implements javax.inject.Provider<com.jess.arms.integration.AppManager> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    ProviderOfAppManager(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.integration.AppManager get() {
      return dagger.internal.Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ProviderOfImageLoader implements javax.inject.Provider<com.jess.arms.http.imageloader.ImageLoader> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    ProviderOfImageLoader(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.http.imageloader.ImageLoader get() {
      return dagger.internal.Preconditions.checkNotNull(appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
