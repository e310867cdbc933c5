package com.dortano.yn.di.component;

import android.app.Application;

import com.dortano.yn.contract.PatAttrView2;
import com.dortano.yn.mvp.model.PatAttrListModel;
import com.dortano.yn.mvp.model.PatAttrListModelFactory;
import com.dortano.yn.mvp.presenter.PatAttrListPresenter;
import com.dortano.yn.mvp.presenter.PatAttrListPresenterFactory;
import com.dortano.yn.mvp.ui.activity.PatAttrListActivity;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Wires a presenter for PatAttrListActivity from an app-level component and the view passed to the
 * builder.
 */
public final class PatAttrListComponent implements PatAttrListComponent2 {
  private d.a.a_2<com.jess.arms.c.k> cacheProvider;

  private d.a.a_2<com.google.gson.e_2> gsonProvider;

  private d.a.a_2<Application> applicationProvider;

  private d.a.a_2<PatAttrListModel> patAttrListModelProvider;

  private d.a.a_2<PatAttrView2> module;

  private d.a.a_2<RxErrorHandler> rxErrorHandlerProvider;

  private d.a.a_2<com.jess.arms.b.e.c_2> imageLoaderProvider;

  private d.a.a_2<com.jess.arms.c.f_2> appManagerProvider;

  private d.a.a_2<PatAttrListPresenter> presenterProvider;

  public static PatAttrListComponent2.Builder builder() {
    return new Builder();
  }

  /**
   * Order matters: each provider must be assigned before any factory that takes it is created,
   * since factories capture the reference at creation time.
   */
  private void initialize(final com.jess.arms.a.a.a_2 appComponent, final PatAttrView2 view) {
    this.cacheProvider = new CacheProvider(appComponent);
    this.gsonProvider = new GsonProvider(appComponent);
    this.applicationProvider = new ApplicationProvider(appComponent);
    // The model factory is wrapped by c.b.a_2.b, so one model instance is reused for the life of
    // this component rather than made per request.
    this.patAttrListModelProvider = c.b.a_2.b(PatAttrListModelFactory.create(cacheProvider, gsonProvider, applicationProvider));
    // The view is wrapped as a fixed-instance provider; every get() hands back the same object
    // given to the builder.
    this.module = c.b.c_2.a(view);
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponent);
    this.imageLoaderProvider = new ImageLoaderProvider(appComponent);
    this.appManagerProvider = new AppManagerProvider(appComponent);
    // The presenter is wrapped the same way, so repeated injections share one presenter built from
    // the model, view and app-level services.
    this.presenterProvider = c.b.a_2.b(PatAttrListPresenterFactory.create(patAttrListModelProvider, module, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
  }

  /**
   * Only the presenter is set on the activity; fields outside that setter stay untouched.
   */
  private PatAttrListActivity injectActivity(PatAttrListActivity instance) {
    com.jess.arms.base.c_2.a(instance, presenterProvider.get());
    return instance;
  }

  @Override
  public void inject(PatAttrListActivity activity) {
    injectActivity(activity);
  }

  /**
   * Private so instances come only through the builder, which checks both inputs first.
   */
  private PatAttrListComponent(com.jess.arms.a.a.a_2 appComponent, PatAttrView2 view) {

    initialize(appComponent, view);
  }

  private static final class Builder implements PatAttrListComponent2.Builder {
    private PatAttrView2 view;

    private com.jess.arms.a.a.a_2 appComponent;

    @Override
    public PatAttrListComponent2 build() {
      // build() fails if either the view or the app component was never supplied; both are
      // required.
      c.b.d_2.a(view, PatAttrView2.class);
      c.b.d_2.a(appComponent, com.jess.arms.a.a.a_2.class);
      return new PatAttrListComponent(appComponent, view);
    }

    @Override
    public Builder appComponent(com.jess.arms.a.a.a_2 appComponent) {
      // A null argument is rejected here, at the setter, rather than later in build().
      this.appComponent = c.b.d_2.b(appComponent);
      return this;
    }

    @Override
    public Builder repositoryModule(PatAttrView2 view) {
      this.view = c.b.d_2.b(view);
      return this;
    }
  }

  private static class AppManagerProvider implements d.a.a_2<com.jess.arms.c.f_2> {
    private final com.jess.arms.a.a.a_2 appComponent;

    AppManagerProvider(com.jess.arms.a.a.a_2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.c.f_2 get() {
      // Each app-level provider calls the app component on every get() and rejects a null result
      // with this message.
      return c.b.d_2.c(appComponent.f(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ImageLoaderProvider implements d.a.a_2<com.jess.arms.b.e.c_2> {
    private final com.jess.arms.a.a.a_2 appComponent;

    ImageLoaderProvider(com.jess.arms.a.a.a_2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.b.e.c_2 get() {
      return c.b.d_2.c(appComponent.d(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class RxErrorHandlerProvider implements d.a.a_2<RxErrorHandler> {
    private final com.jess.arms.a.a.a_2 appComponent;

    RxErrorHandlerProvider(com.jess.arms.a.a.a_2 appComponent) {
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

  private static class CacheProvider implements d.a.a_2<com.jess.arms.c.k> {
    private final com.jess.arms.a.a.a_2 appComponent;

    CacheProvider(com.jess.arms.a.a.a_2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.c.k get() {
      return c.b.d_2.c(appComponent.h(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
