package com.dortano.yn.di.component;

import android.app.Application;

import com.dortano.yn.contract.DiagnosisModel;
import com.dortano.yn.contract.DiagnosisView;
import com.dortano.yn.di.module.AddPrescriptionFactory;
import com.dortano.yn.di.module.AddPrescriptionModule;
import com.dortano.yn.di.module.ProvidesFactoryZ;
import com.dortano.yn.mvp.model.AddPrescriptionModel;
import com.dortano.yn.mvp.model.AddPrescriptionModel_Factory;
import com.dortano.yn.mvp.presenter.AddPrescriptionPresenter;
import com.dortano.yn.mvp.presenter.AddPrescriptionPresenterFactory;
import com.dortano.yn.mvp.ui.activity.AddPrescriptionActivity;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds the AddPrescriptionActivity presenter. Here the model and the view come from
 * AddPrescriptionModule, not from the builder directly.
 */
public final class AddPrescriptionComponent2 implements AddPrescriptionComponent{
  private d.a.a_2<com.jess.arms.c.k> repositoryManagerProvider;

  private d.a.a_2<com.google.gson.e_2> gsonProvider;

  private d.a.a_2<Application> applicationProvider;

  private d.a.a_2<AddPrescriptionModel> addPrescriptionModelProvider;

  private d.a.a_2<DiagnosisModel> diagnosisModelProvider;

  private d.a.a_2<DiagnosisView> diagnosisViewProvider;

  private d.a.a_2<RxErrorHandler> errorHandlerProvider;

  private d.a.a_2<com.jess.arms.b.e.c_2> imageLoaderProvider;

  private d.a.a_2<com.jess.arms.c.f_2> appManagerProvider;

  private d.a.a_2<AddPrescriptionPresenter> addPrescriptionPresenterProvider;

  /**
   * Private so instances come only through Builder.build, which has already checked both inputs.
   */
  private AddPrescriptionComponent2(AddPrescriptionModule addPrescriptionModule, com.jess.arms.a.a.a_2 appComponent) {
    initialize(addPrescriptionModule, appComponent);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Providers are assigned before the factories that capture them. If this order changes, a
   * factory would hold null.
   */
  @SuppressWarnings("unchecked")
  private void initialize(
      final AddPrescriptionModule addPrescriptionModule, final com.jess.arms.a.a.a_2 appComponent) {
    this.repositoryManagerProvider = new ProviderOfRepositoryManager(appComponent);
    this.gsonProvider = new ProviderOfGson(appComponent);
    this.applicationProvider = new ProviderOfApplication(appComponent);

    this.addPrescriptionModelProvider =
        c.b.a_2.b(
            AddPrescriptionModel_Factory.create(
                repositoryManagerProvider,
                gsonProvider,
                applicationProvider));

    // The module turns the concrete AddPrescriptionModel into the DiagnosisModel the presenter
    // expects. It is wrapped so that conversion runs only once.
    this.diagnosisModelProvider =
        c.b.a_2.b(
            AddPrescriptionFactory.create(
                addPrescriptionModule,
                addPrescriptionModelProvider));

    // The view is taken from the module rather than passed into the builder, and it is cached once
    // per component.
    this.diagnosisViewProvider =
        c.b.a_2.b(ProvidesFactoryZ.create(addPrescriptionModule));

    this.errorHandlerProvider = new ProviderOfErrorHandler(appComponent);
    this.imageLoaderProvider = new ProviderOfImageLoader(appComponent);
    this.appManagerProvider = new ProviderOfAppManager(appComponent);

    // Single presenter per component; every inject call on this instance reuses it.
    this.addPrescriptionPresenterProvider =
        c.b.a_2.b(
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
   * Sets the presenter into the activity through the framework's base helper.
   */
  private AddPrescriptionActivity injectAddPrescriptionActivity(AddPrescriptionActivity instance) {
    com.jess.arms.base.c_2.a(instance, addPrescriptionPresenterProvider.get());
    return instance;
  }

  /**
   * Both the module and the app component are required; a null in either setter fails immediately.
   */
  public static final class Builder {
    private AddPrescriptionModule addPrescriptionModule;

    private com.jess.arms.a.a.a_2 appComponent;

    private Builder() {}

    public Builder addPrescriptionModule(AddPrescriptionModule addPrescriptionModule) {
      this.addPrescriptionModule = c.b.d_2.b(addPrescriptionModule);
      return this;
    }

    public Builder appComponent(com.jess.arms.a.a.a_2 appComponent) {
      this.appComponent = c.b.d_2.b(appComponent);
      return this;
    }

    /**
     * Fails and names the class of whichever input was never set.
     */
    public AddPrescriptionComponent build() {
      c.b.d_2.a(addPrescriptionModule, AddPrescriptionModule.class);
      c.b.d_2.a(appComponent, com.jess.arms.a.a.a_2.class);
      return new AddPrescriptionComponent2(addPrescriptionModule, appComponent);
    }
  }

  /**
   * Each nested provider reads one accessor from the app component on every get. A null result
   * there fails with the message shown.
   */
  private static class ProviderOfRepositoryManager implements d.a.a_2<com.jess.arms.c.k> {
    private final com.jess.arms.a.a.a_2 appComponent;

    ProviderOfRepositoryManager(com.jess.arms.a.a.a_2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.c.k get() {
      return c.b.d_2.c(appComponent.h(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ProviderOfGson implements d.a.a_2<com.google.gson.e_2> {
    private final com.jess.arms.a.a.a_2 appComponent;

    ProviderOfGson(com.jess.arms.a.a.a_2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.google.gson.e_2 get() {
      return c.b.d_2.c(appComponent.b(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ProviderOfApplication implements d.a.a_2<Application> {
    private final com.jess.arms.a.a.a_2 appComponent;

    ProviderOfApplication(com.jess.arms.a.a.a_2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      return c.b.d_2.c(appComponent.a(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ProviderOfErrorHandler implements d.a.a_2<RxErrorHandler> {
    private final com.jess.arms.a.a.a_2 appComponent;

    ProviderOfErrorHandler(com.jess.arms.a.a.a_2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      return c.b.d_2.c(appComponent.c(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ProviderOfAppManager implements d.a.a_2<com.jess.arms.c.f_2> {
    private final com.jess.arms.a.a.a_2 appComponent;

    ProviderOfAppManager(com.jess.arms.a.a.a_2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.c.f_2 get() {
      return c.b.d_2.c(appComponent.f(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ProviderOfImageLoader implements d.a.a_2<com.jess.arms.b.e.c_2> {
    private final com.jess.arms.a.a.a_2 appComponent;

    ProviderOfImageLoader(com.jess.arms.a.a.a_2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.b.e.c_2 get() {
      return c.b.d_2.c(appComponent.d(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
