/*
 * Wires an AbnormalBPActivity to its presenter. A Builder collects an AbnormalBPModule and an
 * AppComponent, and the private constructor runs initialize(), which chains providers from those
 * two inputs up to a presenter provider; inject() then stores that presenter in the activity.
 * App-wide objects come from the AppComponent through small adapter providers that hold no cache.
 * The model, the module's repository and view, and the presenter are wrapped in DoubleCheck, so
 * each is built at most once per component instance. Both builder values must be set and build()
 * called before inject() can be used.
 */
package com.dortano.yn.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.dortano.yn.contract.ModelContractH;
import com.dortano.yn.contract.view.AbnormalBPView;
import com.dortano.yn.di.module.AbnormalBPModule;
import com.dortano.yn.di.module.AbnormalBPViewFactory;
import com.dortano.yn.mvp.model.AbnormalBPModel;
import com.dortano.yn.mvp.model.AbnormalBPModelFactory;
import com.dortano.yn.mvp.presenter.AbnormalBPPresenter;
import com.dortano.yn.mvp.presenter.AbnormalBPPresenterFactory;
import com.dortano.yn.mvp.ui.activity.AbnormalBPActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@SuppressWarnings("unchecked")
public final class DaggerAbnormalBPComponent implements AbnormalBPComponent {
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  /**
   * Cached AbnormalBPModel built from the repository manager, Gson and application adapters. Only
   * repositoryProvider consumes it, so the presenter reaches the model through the module's
   * contract type.
   */
  private Provider<AbnormalBPModel> modelProvider;

  private Provider<ModelContractH> repositoryProvider;

  /**
   * The AbnormalBPView supplied by the module, cached so that repeated get() calls return one
   * instance.
   */
  private Provider<AbnormalBPView> serviceProvider;

  private Provider<RxErrorHandler> errorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  /**
   * Every inject() on the same component receives this one presenter instance, because the
   * provider is DoubleCheck-wrapped.
   */
  private Provider<AbnormalBPPresenter> presenterProvider;

  /**
   * Private, so the component exists only through Builder.build(), which has already rejected a
   * missing module or AppComponent.
   */
  private DaggerAbnormalBPComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // Each provider is assigned before the first factory that receives it. Moving a line below
    // that use would pass a still-null field, for example creating modelProvider before these
    // three adapters exist.
    this.repositoryManagerProvider = new com_jess_arms_di_component_AppComponent_h(builder.appComponent);
    this.gsonProvider = new com_jess_arms_di_component_AppComponent_b(builder.appComponent);
    this.applicationProvider = new com_jess_arms_di_component_AppComponent_a(builder.appComponent);
    this.modelProvider =
        DoubleCheck.provider(
            AbnormalBPModelFactory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    // Written fully qualified because the simple name AbnormalBPModelFactory already means the
    // imported model-package factory used just above. This one belongs to the di.module package
    // and turns the module plus the cached model into the ModelContractH.
    this.repositoryProvider =
        DoubleCheck.provider(
            com.dortano.yn.di.module.AbnormalBPModelFactory.create(builder.abnormalBPModule, modelProvider));
    this.serviceProvider = DoubleCheck.provider(AbnormalBPViewFactory.create(builder.abnormalBPModule));
    this.errorHandlerProvider = new com_jess_arms_di_component_AppComponent_c(builder.appComponent);
    this.imageLoaderProvider = new com_jess_arms_di_component_AppComponent_d(builder.appComponent);
    this.appManagerProvider = new com_jess_arms_di_component_AppComponent_f(builder.appComponent);
    // The application provider is shared by the model and the presenter, so each gets whatever
    // appComponent.application() returns at the moment it is built.
    this.presenterProvider =
        DoubleCheck.provider(
            AbnormalBPPresenterFactory.create(
                repositoryProvider,
                serviceProvider,
                errorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider));
  }

  @Override
  public void inject(AbnormalBPActivity activity) {
    injectAbnormalBPActivity(activity);
  }

  /**
   * DoubleCheck defers creation, so this get() builds the presenter the first time, not
   * initialize(). The base-class injector then writes it into the activity's mPresenter member,
   * and the same instance is returned.
   */
  private AbnormalBPActivity injectAbnormalBPActivity(AbnormalBPActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    return instance;
  }

  /**
   * Setters may run in any order and may be repeated, with the last value winning. A null argument
   * fails at once in the setter, whereas a value never set fails only in build().
   */
  public static final class Builder {
    private AbnormalBPModule abnormalBPModule;

    private AppComponent appComponent;

    private Builder() {}

    public AbnormalBPComponent build() {
      // The module is checked first, so when neither value is set the message names
      // AbnormalBPModule.
      if (abnormalBPModule == null) {
        throw new IllegalStateException(AbnormalBPModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerAbnormalBPComponent(this);
    }

    public Builder abnormalBPModule(AbnormalBPModule abnormalBPModule) {
      this.abnormalBPModule = Preconditions.checkNotNull(abnormalBPModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Calls appComponent.repositoryManager() on every get(). A null result throws with the message below.
   */
  private static class com_jess_arms_di_component_AppComponent_h
      implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    com_jess_arms_di_component_AppComponent_h(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      return Preconditions.checkNotNull(
          appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Same adapter pattern for appComponent.gson(). Nothing is stored, so each get() asks the
   * AppComponent again, and a null result throws.
   */
  private static class com_jess_arms_di_component_AppComponent_b implements Provider<Gson> {
    private final AppComponent appComponent;

    com_jess_arms_di_component_AppComponent_b(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Gson get() {
      return Preconditions.checkNotNull(
          appComponent.gson(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Adapter for appComponent.application(). It is created once in initialize() but shared by both
   * the model factory and the presenter factory.
   */
  private static class com_jess_arms_di_component_AppComponent_a implements Provider<Application> {
    private final AppComponent appComponent;

    com_jess_arms_di_component_AppComponent_a(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      return Preconditions.checkNotNull(
          appComponent.application(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class com_jess_arms_di_component_AppComponent_c
      implements Provider<RxErrorHandler> {
    private final AppComponent appComponent;

    com_jess_arms_di_component_AppComponent_c(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      return Preconditions.checkNotNull(
          appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class com_jess_arms_di_component_AppComponent_d implements Provider<ImageLoader> {
    private final AppComponent appComponent;

    com_jess_arms_di_component_AppComponent_d(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ImageLoader get() {
      return Preconditions.checkNotNull(
          appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class com_jess_arms_di_component_AppComponent_f implements Provider<AppManager> {
    private final AppComponent appComponent;

    com_jess_arms_di_component_AppComponent_f(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public AppManager get() {
      return Preconditions.checkNotNull(
          appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
