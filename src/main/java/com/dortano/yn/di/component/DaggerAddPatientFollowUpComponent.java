package com.dortano.yn.di.component;

import android.app.Application;

import com.google.gson.e_2;
import com.jess.arms.b.e.c_2;
import com.jess.arms.c.f_2;
import com.jess.arms.c.k;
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

import d.a.a_2;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds the graph for adding a patient follow-up. It implements
 * AddPatientFollowUpActivityComponent, so the component type differs from this class name. The
 * view and data source come from AddPatientFollowUpModule.
 */
public final class DaggerAddPatientFollowUpComponent implements AddPatientFollowUpActivityComponent {
  private a_2<f_2> appManagerProvider;

  private a_2<Application> applicationProvider;

  private a_2<k> imageLoaderProvider;

  private a_2<e_2> gsonProvider;

  /**
   * Despite its name, this holds the FollowUpUploadApi that the module derives from the model.
   */
  private a_2<FollowUpUploadApi> view;

  /**
   * Holds the UploadView2 that the module supplies.
   */
  private a_2<UploadView2> dataSource;

  private a_2<RxErrorHandler> rxErrorHandlerProvider;

  private a_2<c_2> repositoryManagerProvider;

  private a_2<AddPatientFollowUpModel> addPatientFollowUpModelProvider;

  private a_2<AddPatientFollowUpPresenter> addPatientFollowUpPresenterProvider;

  /**
   * Only the Builder calls this, once both parameters have been checked.
   */
  private DaggerAddPatientFollowUpComponent(AddPatientFollowUpModule addPatientFollowUpModuleParam, com.jess.arms.a.a.a_2 appComponentParam) {

    initialize(addPatientFollowUpModuleParam, appComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters: each provider must already be assigned when it is handed to a later factory, or
   * that factory would capture null.
   */
  @SuppressWarnings("unchecked")
  private void initialize(
      final AddPatientFollowUpModule addPatientFollowUpModuleParam,
      final com.jess.arms.a.a.a_2 appComponentParam) {
    this.imageLoaderProvider = new ImageLoaderProvider(appComponentParam);
    this.gsonProvider = new GsonProvider(appComponentParam);
    this.applicationProvider = new ApplicationProvider(appComponentParam);
    // Uses the image loader, Gson and application providers assigned just above, so it must follow
    // them.
    this.addPatientFollowUpModelProvider =
        c.b.a_2.b(
            AddPatientFollowUpModelFactory.create(imageLoaderProvider, gsonProvider,
                applicationProvider));
    // Depends on addPatientFollowUpModelProvider, so it must stay after the model assignment.
    this.view =
        c.b.a_2.b(AddPatientFollowUpModule_AddPatientFollowUpModelFactory.create(
            addPatientFollowUpModuleParam, addPatientFollowUpModelProvider));
    // Needs only the module, not the model.
    this.dataSource =
        c.b.a_2.b(AddPatientFollowUpModule_AddPatientFollowUpViewFactory.create(addPatientFollowUpModuleParam));
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponentParam);
    this.repositoryManagerProvider = new RepositoryManagerProvider(appComponentParam);
    this.appManagerProvider = new AppManagerProvider(appComponentParam);
    // Assigned last because it takes six providers built above, including the view and data source
    // from the module.
    this.addPatientFollowUpPresenterProvider =
        c.b.a_2.b(AddPatientFollowUpPresenterFactory.create(view, dataSource, rxErrorHandlerProvider,
            applicationProvider, repositoryManagerProvider, appManagerProvider));
  }

  @Override
  public void inject(AddPatientFollowUpActivity addPatientFollowUpActivity) {
    injectAddPatientFollowUpActivity(addPatientFollowUpActivity);
  }

  /**
   * Passes the activity a presenter from addPatientFollowUpPresenterProvider and returns the same
   * instance.
   */
  private AddPatientFollowUpActivity injectAddPatientFollowUpActivity(
      AddPatientFollowUpActivity instance) {
    com.jess.arms.base.c_2.a(instance, addPatientFollowUpPresenterProvider.get());
    return instance;
  }

  public static final class Builder {
    private AddPatientFollowUpModule addPatientFollowUpModule;

    private com.jess.arms.a.a.a_2 appComponent;

    private Builder() {
    }

    /**
     * build() fails its checks unless both addPatientFollowUpModule(...) and appComponent(...)
     * were called first.
     */
    public AddPatientFollowUpActivityComponent build() {
      c.b.d_2.a(addPatientFollowUpModule, AddPatientFollowUpModule.class);
      c.b.d_2.a(appComponent, com.jess.arms.a.a.a_2.class);
      return new DaggerAddPatientFollowUpComponent(addPatientFollowUpModule, appComponent);
    }

    public Builder addPatientFollowUpModule(
        AddPatientFollowUpModule addPatientFollowUpModule) {
      this.addPatientFollowUpModule = c.b.d_2.b(addPatientFollowUpModule);
      return this;
    }

    public Builder appComponent(com.jess.arms.a.a.a_2 appComponent) {
      this.appComponent = c.b.d_2.b(appComponent);
      return this;
    }
  }

  /**
   * Each of these providers reads from the app component on every get() rather than at build time.
   */
  private static class AppManagerProvider implements a_2<f_2> {
    private final com.jess.arms.a.a.a_2 appComponent;

    AppManagerProvider(com.jess.arms.a.a.a_2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public f_2 get() {
      // The message states that a null from the app component method is not accepted.
      return c.b.d_2.c(appComponent.f(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ApplicationProvider implements a_2<Application> {
    private final com.jess.arms.a.a.a_2 appComponent;

    ApplicationProvider(com.jess.arms.a.a.a_2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      return c.b.d_2.c(appComponent.a(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class GsonProvider implements a_2<e_2> {
    private final com.jess.arms.a.a.a_2 appComponent;

    GsonProvider(com.jess.arms.a.a.a_2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public e_2 get() {
      return c.b.d_2.c(appComponent.b(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ImageLoaderProvider implements a_2<k> {
    private final com.jess.arms.a.a.a_2 appComponent;

    ImageLoaderProvider(com.jess.arms.a.a.a_2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public k get() {
      return c.b.d_2.c(appComponent.h(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class RepositoryManagerProvider implements a_2<c_2> {
    private final com.jess.arms.a.a.a_2 appComponent;

    RepositoryManagerProvider(com.jess.arms.a.a.a_2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public c_2 get() {
      return c.b.d_2.c(appComponent.d(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class RxErrorHandlerProvider implements a_2<RxErrorHandler> {
    private final com.jess.arms.a.a.a_2 appComponent;

    RxErrorHandlerProvider(com.jess.arms.a.a.a_2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      return c.b.d_2.c(appComponent.c(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
