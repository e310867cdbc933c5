/*
 * Builds the graph that gives a FollowUpTypeSelectActivity its presenter, using the AppComponent
 * and a FollowUpTypeSelectView passed through the builder's module() setter. build() requires both
 * inputs. initialize() then wires uncached AppComponent wrappers into a memoized
 * FollowUpTypeSelectModel, and wires that model, the view and the remaining wrappers into a
 * memoized presenter. inject() only fetches that presenter and passes it to the activity's
 * base-class injector, so the first injection is what creates the model and the presenter.
 */
package com.dortano.yn.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.dortano.yn.contract.FollowUpTypeSelectView;
import com.dortano.yn.mvp.model.FollowUpTypeSelectModel;
import com.dortano.yn.mvp.model.FollowUpTypeSelectModel_Factory;
import com.dortano.yn.mvp.presenter.FollowUpTypeSelectPresenter;
import com.dortano.yn.mvp.presenter.FollowUpTypeSelectPresenterFactory;
import com.dortano.yn.mvp.ui.activity.FollowUpTypeSelectActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerFollowUpTypeSelectComponent implements FollowUpTypeSelectComponent {
  /**
   * Each provider field is written once in initialize() and afterwards only read.
   */
  private Provider<com.jess.arms.integration.IRepositoryManager> repositoryManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  private Provider<FollowUpTypeSelectModel> modelProvider;

  private Provider<FollowUpTypeSelectView> view;

  private Provider<RxErrorHandler> errorHandlerProvider;

  private Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider;

  private Provider<com.jess.arms.integration.AppManager> appManagerProvider;

  private Provider<FollowUpTypeSelectPresenter> presenterProvider;

  /**
   * Reachable only through Builder.build(), which has already rejected null inputs.
   */
  private DaggerFollowUpTypeSelectComponent(com.jess.arms.di.component.AppComponent appComponentParam, FollowUpTypeSelectView viewParam) {
    initialize(appComponentParam, viewParam);
  }

  /**
   * The return type is the component's nested builder interface; each call starts a fresh Builder
   * with no inputs set.
   */
  public static FollowUpTypeSelectComponent.FollowUpTypeSelectComponentBuilder builder() {
    return new Builder();
  }

  /**
   * Suppression covers the raw (Provider) cast of modelProvider passed to the presenter factory.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final com.jess.arms.di.component.AppComponent appComponentParam, final FollowUpTypeSelectView viewParam) {
    // The three wrappers must be assigned before the model line, because create() captures the
    // field values as they are at that moment. A null captured here would fail only later, at
    // get().
    this.repositoryManagerProvider = new AppManagerProvider(appComponentParam);
    this.gsonProvider = new GsonProvider(appComponentParam);
    this.applicationProvider = new ApplicationProvider(appComponentParam);
    // Memoized: the first get() calls the factory once, and every later get() on this component
    // returns that FollowUpTypeSelectModel.
    this.modelProvider =
        DoubleCheck.provider(
            FollowUpTypeSelectModel_Factory.create(
                this.repositoryManagerProvider, this.gsonProvider, this.applicationProvider));
    // Wraps the instance from module(); every get() returns that same view.
    this.view = InstanceFactory.create(viewParam);
    this.errorHandlerProvider = new ErrorHandlerProvider(appComponentParam);
    // The field types show what each wrapper returns: CacheProvider gives the ImageLoader and
    // ImageLoaderProvider gives the AppManager.
    this.imageLoaderProvider = new CacheProvider(appComponentParam);
    this.appManagerProvider = new ImageLoaderProvider(appComponentParam);
    // Also memoized, so repeated inject() calls on this component share one
    // FollowUpTypeSelectPresenter.
    this.presenterProvider =
        DoubleCheck.provider(
            FollowUpTypeSelectPresenterFactory.create(
                (Provider) modelProvider,
                view,
                errorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider));
  }

  @Override
  public void inject(FollowUpTypeSelectActivity activity) {
    injectFollowUpTypeSelectActivity(activity);
  }

  private FollowUpTypeSelectActivity injectFollowUpTypeSelectActivity(
      FollowUpTypeSelectActivity instance) {
    // Hands the presenter to BaseActivity_MembersInjector. The presenter is created on the first
    // get(), and DoubleCheck keeps concurrent first calls to one instance.
    com.jess.arms.base.BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    return instance;
  }

  /**
   * Despite the setter's name, module() takes the FollowUpTypeSelectView itself. Setters reject
   * null immediately with NullPointerException.
   */
  private static final class Builder implements FollowUpTypeSelectComponent.FollowUpTypeSelectComponentBuilder {
    private FollowUpTypeSelectView module;

    private com.jess.arms.di.component.AppComponent appComponent;

    @Override
    public Builder module(FollowUpTypeSelectView module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    @Override
    public Builder appComponent(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public FollowUpTypeSelectComponent build() {
      Preconditions.checkBuilderRequirement(module, FollowUpTypeSelectView.class);
      Preconditions.checkBuilderRequirement(appComponent, com.jess.arms.di.component.AppComponent.class);
      return new DaggerFollowUpTypeSelectComponent(appComponent, module);
    }
  }

  /**
   * Like each wrapper below, this keeps only the AppComponent and calls the matching accessor on
   * every get() without caching. A null result becomes a NullPointerException with the fixed
   * message.
   */
  private static class AppManagerProvider implements Provider<com.jess.arms.integration.IRepositoryManager> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    AppManagerProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.integration.IRepositoryManager get() {
      // The repository manager is consumed only by FollowUpTypeSelectModel_Factory.
      return Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class GsonProvider implements Provider<Gson> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    GsonProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Gson get() {
      // Gson reaches only the model factory.
      return Preconditions.checkNotNull(appComponent.gson(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ApplicationProvider implements Provider<Application> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    ApplicationProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      // Application is passed to both the model factory and the presenter factory, so it can be
      // requested from two places.
      return Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ErrorHandlerProvider implements Provider<RxErrorHandler> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    ErrorHandlerProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      // This and the image-loader and app-manager wrappers below feed only the presenter factory.
      return Preconditions.checkNotNull(
          appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class CacheProvider implements Provider<com.jess.arms.http.imageloader.ImageLoader> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    CacheProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.http.imageloader.ImageLoader get() {
      return Preconditions.checkNotNull(
          appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ImageLoaderProvider implements Provider<com.jess.arms.integration.AppManager> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    ImageLoaderProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.integration.AppManager get() {
      return Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
