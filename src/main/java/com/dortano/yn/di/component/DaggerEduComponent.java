package com.dortano.yn.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.dortano.yn.contract.EduView;
import com.dortano.yn.mvp.model.EduModel;
import com.dortano.yn.mvp.model.EduModelFactory;
import com.dortano.yn.mvp.presenter.EduPresenter;
import com.dortano.yn.mvp.presenter.EduPresenterFactory;
import com.dortano.yn.mvp.ui.fragment.EduFragment;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Component for EduFragment. It implements EduFragmentComponent, even though the class name drops
 * "Fragment".
 */
public final class DaggerEduComponent implements EduFragmentComponent {
  private d.a.a_2<com.jess.arms.c.k> appManagerProvider;

  private d.a.a_2<Gson> gsonProvider;

  private d.a.a_2<Application> applicationProvider;

  private d.a.a_2<EduModel> eduModelProvider;

  private d.a.a_2<EduView> eduModule;

  private d.a.a_2<RxErrorHandler> rxErrorHandlerProvider;

  private d.a.a_2<com.jess.arms.b.e.c_2> imageLoaderProvider;

  private d.a.a_2<com.jess.arms.c.f_2> extrasProvider;

  private d.a.a_2<EduPresenter> eduPresenterProvider;

  /**
   * Parameters come app component first, then view. build() passes them in that order.
   */
  private DaggerEduComponent(com.jess.arms.a.a.a_2 appComponentParam, EduView eduModuleParam) {

    initialize(appComponentParam, eduModuleParam);

  }

  /**
   * Returns the interface Builder type, and the implementing EduBuilder is private.
   */
  public static EduFragmentComponent.Builder builder() {
    return new EduBuilder();
  }

  // Builds the providers the presenter depends on
  private void initialize(final com.jess.arms.a.a.a_2 appComponentParam, final EduView eduModuleParam) {
    // These must be assigned before line 520, where the model factory takes their current values.
    this.appManagerProvider = new EduAppManagerProvider(appComponentParam);
    this.gsonProvider = new EduGsonProvider(appComponentParam);
    this.applicationProvider = new EduApplicationProvider(appComponentParam);
    this.eduModelProvider = c.b.a_2.b(EduModelFactory.create(appManagerProvider, gsonProvider, applicationProvider));
    // The EduView from the builder is wrapped through c.b.c_2.a before it reaches the presenter
    // factory.
    this.eduModule = c.b.c_2.a(eduModuleParam);
    this.rxErrorHandlerProvider = new EduRxErrorHandlerProvider(appComponentParam);
    this.imageLoaderProvider = new EduImageLoaderProvider(appComponentParam);
    this.extrasProvider = new EduExtrasProvider(appComponentParam);
    // Keep this last. Every argument is a field set above, and the order must match
    // EduPresenterFactory.create.
    this.eduPresenterProvider = c.b.a_2.b(EduPresenterFactory.create(eduModelProvider, eduModule, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, extrasProvider));
  }

  @Override
  public void inject(EduFragment fragment) {
    injectFragment(fragment);
  }

  /**
   * The presenter from the provider is passed with the fragment to com.jess.arms.base.e_2.a.
   */
  private EduFragment injectFragment(EduFragment instance) {
    com.jess.arms.base.e_2.a(instance, eduPresenterProvider.get());
    return instance;
  }

  private static class EduAppManagerProvider implements d.a.a_2<com.jess.arms.c.k> {
    private final com.jess.arms.a.a.a_2 appComponent;

    EduAppManagerProvider(com.jess.arms.a.a.a_2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.c.k get() {
      // Reads from the app component on each get() call.
      return c.b.d_2.c(appComponent.h(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class EduGsonProvider implements d.a.a_2<Gson> {
    private final com.jess.arms.a.a.a_2 appComponent;

    EduGsonProvider(com.jess.arms.a.a.a_2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Gson get() {
      return c.b.d_2.c(appComponent.b(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class EduApplicationProvider implements d.a.a_2<Application> {
    private final com.jess.arms.a.a.a_2 appComponent;

    EduApplicationProvider(com.jess.arms.a.a.a_2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      return c.b.d_2.c(appComponent.a(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class EduRxErrorHandlerProvider implements d.a.a_2<RxErrorHandler> {
    private final com.jess.arms.a.a.a_2 appComponent;

    EduRxErrorHandlerProvider(com.jess.arms.a.a.a_2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      return c.b.d_2.c(appComponent.c(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class EduImageLoaderProvider implements d.a.a_2<com.jess.arms.b.e.c_2> {
    private final com.jess.arms.a.a.a_2 appComponent;

    EduImageLoaderProvider(com.jess.arms.a.a.a_2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.b.e.c_2 get() {
      return c.b.d_2.c(appComponent.d(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class EduExtrasProvider implements d.a.a_2<com.jess.arms.c.f_2> {
    private final com.jess.arms.a.a.a_2 appComponent;

    EduExtrasProvider(com.jess.arms.a.a.a_2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.c.f_2 get() {
      return c.b.d_2.c(appComponent.f(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * The view setter is named viewModule here, not eduModule, to match the Builder interface.
   */
  private static final class EduBuilder implements EduFragmentComponent.Builder {
    private EduView eduModule;

    private com.jess.arms.a.a.a_2 appComponent;

    private EduBuilder() {
    }

    @Override
    public EduBuilder viewModule(EduView viewModule) {
      this.eduModule = c.b.d_2.b(viewModule);
      return this;
    }

    @Override
    public EduBuilder appComponent(com.jess.arms.a.a.a_2 appComponent) {
      this.appComponent = c.b.d_2.b(appComponent);
      return this;
    }

    @Override
    public EduFragmentComponent build() {
      // Both fields go through c.b.d_2.a before construction, so both setters are expected to be
      // called.
      c.b.d_2.a(eduModule, EduView.class);
      c.b.d_2.a(appComponent, com.jess.arms.a.a.a_2.class);
      return new DaggerEduComponent(appComponent, eduModule);
    }
  }
}
