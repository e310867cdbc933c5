package com.dortano.yn.di.component;

import android.app.Application;

import com.google.gson.e_2;
import com.jess.arms.b.e.c_2;
import com.jess.arms.c.f_2;
import com.jess.arms.c.k;
import com.dortano.yn.contract.VersionView;
import com.dortano.yn.mvp.model.SettingModel_Factory;
import com.dortano.yn.mvp.model.settingModel;
import com.dortano.yn.mvp.presenter.SettingPresenterFactory;
import com.dortano.yn.mvp.presenter.settingPresenter;
import com.dortano.yn.mvp.ui.activity.settingActivity;

import d.a.a_2;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds the setting screen's graph from an app component and a VersionView passed straight to the
 * builder, with no module object.
 */
public final class DaggerSettingComponent implements SettingComponent {
  private a_2<f_2> appManagerProvider;

  private a_2<Application> applicationProvider;

  private a_2<k> imageLoaderProvider;

  private a_2<e_2> gsonProvider;

  private a_2<settingModel> settingModelProvider;

  private a_2<VersionView> view;

  private a_2<RxErrorHandler> rxErrorHandlerProvider;

  private a_2<c_2> repositoryManagerProvider;

  private a_2<settingPresenter> settingPresenterProvider;

  /**
   * Only the Builder calls this, once both values have been checked.
   */
  private DaggerSettingComponent(com.jess.arms.a.a.a_2 appComponentParam, VersionView viewParam) {

    initialize(appComponentParam, viewParam);
  }

  public static SettingComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Order matters: every provider is assigned before a later factory receives it, or that factory
   * would capture null.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final com.jess.arms.a.a.a_2 appComponentParam,
      final VersionView viewParam) {
    this.imageLoaderProvider = new ImageLoaderProvider(appComponentParam);
    this.gsonProvider = new GsonProvider(appComponentParam);
    this.applicationProvider = new ApplicationProvider(appComponentParam);
    // Uses the image loader, Gson and application providers assigned just above.
    this.settingModelProvider =
        c.b.a_2.b(SettingModel_Factory.create(imageLoaderProvider, gsonProvider, applicationProvider));
    // Wraps the VersionView passed to module(...) so the presenter factory can take it as a
    // provider like its other inputs.
    this.view = c.b.c_2.a(viewParam);
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponentParam);
    this.repositoryManagerProvider = new RepositoryManagerProvider(appComponentParam);
    this.appManagerProvider = new AppManagerProvider(appComponentParam);
    // Assigned last because it reads all six providers above. The model provider is passed through
    // a raw a_2 cast, which is why the method is marked unchecked.
    this.settingPresenterProvider =
        c.b.a_2.b(SettingPresenterFactory.create((a_2) settingModelProvider, view, rxErrorHandlerProvider,
            applicationProvider, repositoryManagerProvider, appManagerProvider));
  }

  @Override
  public void inject(settingActivity settingActivity) {
    injectsettingActivity(settingActivity);
  }

  /**
   * Passes the activity a presenter from settingPresenterProvider and returns the same instance.
   */
  private settingActivity injectsettingActivity(settingActivity instance) {
    com.jess.arms.base.c_2.a(instance, settingPresenterProvider.get());
    return instance;
  }

  /**
   * This is the only way to reach the constructor. It is handed out through builder() as the
   * SettingComponent.Builder interface.
   */
  private static final class Builder implements SettingComponent.Builder {
    private com.jess.arms.a.a.a_2 appComponent;

    private VersionView view;

    private Builder() {
    }

    @Override
    public SettingComponent build() {
      c.b.d_2.a(view, VersionView.class);
      c.b.d_2.a(appComponent, com.jess.arms.a.a.a_2.class);
      return new DaggerSettingComponent(appComponent, view);
    }

    @Override
    public Builder appComponent(com.jess.arms.a.a.a_2 appComponent) {
      this.appComponent = c.b.d_2.b(appComponent);
      return this;
    }

    /**
     * Despite its name, this takes the screen's VersionView rather than a module.
     */
    @Override
    public Builder module(VersionView view) {
      this.view = c.b.d_2.b(view);
      return this;
    }
  }

  /**
   * Reads the app component on each get() instead of caching the result.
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
