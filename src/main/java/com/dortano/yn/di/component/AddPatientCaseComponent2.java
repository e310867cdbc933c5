package com.dortano.yn.di.component;

import android.app.Application;

import com.dortano.yn.contract.PatientCaseModel3;
import com.dortano.yn.contract.PatientCaseView2;
import com.dortano.yn.di.module.AddPatientCaseFactory;
import com.dortano.yn.di.module.AddPatientCaseModule;
import com.dortano.yn.di.module.AddPatientCaseProviderFactory;
import com.dortano.yn.mvp.model.AddPatientCaseModel;
import com.dortano.yn.mvp.model.AddPatientCaseModelFactory;
import com.dortano.yn.mvp.presenter.AddPatientCasePresenter;
import com.dortano.yn.mvp.presenter.AddPatientCasePresenter_Factory;
import com.dortano.yn.mvp.ui.activity.AddPatientCaseActivity;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * <pre>
 *     desc   : 添加病历
 * </pre>
 */
public final class AddPatientCaseComponent2 implements AddPatientCaseComponent {
  /**
   * Providers are set once in initialize and kept for this component's lifetime.
   */
  private d.a.a_2<com.jess.arms.c.k> appManagerProvider;
  private d.a.a_2<com.google.gson.e_2> gsonProvider;
  private d.a.a_2<Application> applicationProvider;
  private d.a.a_2<AddPatientCaseModel> addPatientCaseModelProvider;
  private d.a.a_2<PatientCaseModel3> patientCasePresenterProvider;
  private d.a.a_2<PatientCaseView2> provideRepositoryManagerProvider;
  private d.a.a_2<RxErrorHandler> errorHandlerProvider;
  private d.a.a_2<com.jess.arms.b.e.c_2> imageLoaderProvider;
  private d.a.a_2<com.jess.arms.c.f_2> fragmentManagerProvider;
  private d.a.a_2<AddPatientCasePresenter> presenterProvider;

  private AddPatientCaseComponent2(AddPatientCaseModule addPatientCaseModule, com.jess.arms.a.a.a_2 appComponent) {
    initialize(addPatientCaseModule, appComponent);
  }

  public static Builder builder() {
    return new Builder();
  }


  /**
   * Order matters: a provider must be assigned before any later factory receives it, or that
   * factory captures null.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final AddPatientCaseModule addPatientCaseModule, final com.jess.arms.a.a.a_2 appComponent) {
    this.appManagerProvider = new AppManagerProvider(appComponent);
    this.gsonProvider = new GsonProvider(appComponent);
    this.applicationProvider = new ApplicationProvider(appComponent);
    // Built once per component through c.b.a_2.b and shared afterwards.
    this.addPatientCaseModelProvider = c.b.a_2.b(AddPatientCaseModelFactory.create(appManagerProvider, gsonProvider, applicationProvider));
    // Uses addPatientCaseModelProvider, so it must come after it.
    this.patientCasePresenterProvider = c.b.a_2.b(AddPatientCaseFactory.create(addPatientCaseModule, addPatientCaseModelProvider));
    this.provideRepositoryManagerProvider = c.b.a_2.b(AddPatientCaseProviderFactory.create(addPatientCaseModule));
    this.errorHandlerProvider = new ErrorHandlerProvider(appComponent);
    this.imageLoaderProvider = new ExtraProvider(appComponent);
    this.fragmentManagerProvider = new FragmentManagerProvider(appComponent);
    // The cached presenter means every inject through this component gets the same instance.
    this.presenterProvider = c.b.a_2.b(AddPatientCasePresenter_Factory.create(patientCasePresenterProvider, provideRepositoryManagerProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, fragmentManagerProvider));
  }

  @Override
  public void inject(AddPatientCaseActivity activity) {
    injectAddPatientCaseActivity(activity);
  }

  /**
   * The first get here builds model, module outputs and presenter in that chain.
   */
  private AddPatientCaseActivity injectAddPatientCaseActivity(AddPatientCaseActivity instance) {
    com.jess.arms.base.c_2.a(instance, presenterProvider.get());
    return instance;
  }

  /**
   * These nested providers read appComponent on every call without caching and throw on a null
   * result.
   */
  private static class FragmentManagerProvider implements d.a.a_2<com.jess.arms.c.f_2> {
    private final com.jess.arms.a.a.a_2 appComponent;

    FragmentManagerProvider(com.jess.arms.a.a.a_2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.c.f_2 get() {
      return c.b.d_2.c(appComponent.f(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ExtraProvider implements d.a.a_2<com.jess.arms.b.e.c_2> {
    private final com.jess.arms.a.a.a_2 appComponent;

    ExtraProvider(com.jess.arms.a.a.a_2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.b.e.c_2 get() {
      return c.b.d_2.c(appComponent.d(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ErrorHandlerProvider implements d.a.a_2<RxErrorHandler> {
    private final com.jess.arms.a.a.a_2 appComponent;

    ErrorHandlerProvider(com.jess.arms.a.a.a_2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      return c.b.d_2.c(appComponent.c(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ApplicationProvider implements d.a.a_2<Application> {
    private final com.jess.arms.a.a.a_2 appComponent;

    ApplicationProvider(com.jess.arms.a.a.a_2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      return c.b.d_2.c(appComponent.a(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class GsonProvider implements d.a.a_2<com.google.gson.e_2> {
    private final com.jess.arms.a.a.a_2 appComponent;

    GsonProvider(com.jess.arms.a.a.a_2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.google.gson.e_2 get() {
      return c.b.d_2.c(appComponent.b(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class AppManagerProvider implements d.a.a_2<com.jess.arms.c.k> {
    private final com.jess.arms.a.a.a_2 appComponent;

    AppManagerProvider(com.jess.arms.a.a.a_2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.c.k get() {
      return c.b.d_2.c(appComponent.h(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Setters throw on null; build throws for any part never set.
   */
  public static final class Builder {
    private AddPatientCaseModule addPatientCaseModule;

    private com.jess.arms.a.a.a_2 appComponent;

    private Builder() {
    }

    public Builder addPatientCaseModule(AddPatientCaseModule addPatientCaseModule) {
      this.addPatientCaseModule = c.b.d_2.b(addPatientCaseModule);
      return this;
    }

    public Builder appComponent(com.jess.arms.a.a.a_2 appComponent) {
      this.appComponent = c.b.d_2.b(appComponent);
      return this;
    }

    /**
     * Checks run before construction so no component exists with missing inputs.
     */
    public AddPatientCaseComponent build() {
      c.b.d_2.a(addPatientCaseModule, AddPatientCaseModule.class);
      c.b.d_2.a(appComponent, com.jess.arms.a.a.a_2.class);
      return new AddPatientCaseComponent2(addPatientCaseModule, appComponent);
    }
  }
}
