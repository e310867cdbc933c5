/*
 * Builds and supplies the presenter for a PatientMonitorActivity. The caller gives a
 * PatientMonitorModule and an AppComponent to PatientMonitorComponentBuilder and calls build(),
 * which verifies both before running initialize. There, uncached providers read shared objects
 * from the AppComponent, and a once-only model is built from three of them. The module turns that
 * model into contractModel and supplies contractView, and both join the remaining lookups in a
 * once-only presenter. inject places that presenter in the activity via the base activity's
 * members injector.
 */
package com.dortano.yn.di.component;

import android.app.Application;

import dagger.internal.Preconditions;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.dortano.yn.contract.EmptyModel;
import com.dortano.yn.contract.EmptyView;
import com.dortano.yn.di.module.PatientMonitorModule;
import com.dortano.yn.di.module.PatientMonitorPresenterFactory;
import com.dortano.yn.di.module.PatientMonitorViewFactory;
import com.dortano.yn.mvp.model.PatientMonitorModel;
import com.dortano.yn.mvp.model.PatientMonitorModelFactory;
import com.dortano.yn.mvp.presenter.PatientMonitorPresenter;
import com.dortano.yn.mvp.ui.activity.PatientMonitorActivity;

import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class PatientMonitorComponentImpl implements PatientMonitorComponent {
  private Provider<com.jess.arms.integration.AppManager> appManager;

  private Provider<RxErrorHandler> errorHandler;

  private Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoader;

  private Provider<IRepositoryManager> repositoryManager;

  private Provider<Application> application;

  /**
   * Cached per component; it is consumed only by the module factory behind contractModel.
   */
  private Provider<PatientMonitorModel> model;

  /**
   * Built from the module and the model, then held by DoubleCheck so the module factory runs once
   * per component.
   */
  private Provider<EmptyModel> contractModel;

  /**
   * Taken from the module alone and cached, so every get() on this component returns one view
   * object.
   */
  private Provider<EmptyView> contractView;

  private Provider<Gson> gson;

  /**
   * Single per component: the first get() builds it and later gets reuse it.
   */
  private Provider<PatientMonitorPresenter> presenter;

  /**
   * Each call starts a new builder, and each build() yields an independent component.
   */
  public static PatientMonitorComponentBuilder builder() {
    return new PatientMonitorComponentBuilder();
  }

  /**
   * Fields are filled in dependency order. repositoryManager, gson and application feed the model, the
   * model feeds contractModel, and everything feeds the presenter last. Moving a line above its
   * inputs would hand a null reference to the factory.
   */
  private void initialize(final PatientMonitorModule patientMonitorModule,
      final com.jess.arms.di.component.AppComponent appComponent) {
    this.repositoryManager = new AppManagerProvider(appComponent);
    this.gson = new GsonProvider(appComponent);
    this.application = new ApplicationProvider(appComponent);
    this.model = dagger.internal.DoubleCheck.provider(PatientMonitorModelFactory.create(repositoryManager, gson, application));
    this.contractModel =
        dagger.internal.DoubleCheck.provider(PatientMonitorPresenterFactory.create(patientMonitorModule, model));
    // contractView does not depend on the model, so its position here is not forced by the model
    // chain; it only has to precede the presenter.
    this.contractView = dagger.internal.DoubleCheck.provider(PatientMonitorViewFactory.create(patientMonitorModule));
    this.errorHandler =
        new ErrorHandlerProvider(appComponent);
    this.imageLoader = new ImageLoaderProvider(appComponent);
    this.appManager = new CacheManagerProvider(appComponent);
    // The presenter factory is written with its full package because the imported di.module class
    // has the same simple name, PatientMonitorPresenterFactory, and supplies contractModel
    // instead.
    this.presenter =
        dagger.internal.DoubleCheck.provider(
            com.dortano.yn.mvp.presenter.PatientMonitorPresenterFactory.create(contractModel,
                contractView, errorHandler, application, imageLoader, appManager));
  }

  private PatientMonitorActivity injectPatientMonitorActivity(PatientMonitorActivity instance) {
    // Repeated inject calls on one component give each activity the same presenter instance, since
    // presenter.get() builds only once.
    com.jess.arms.base.BaseActivity_MembersInjector.injectMPresenter(instance,presenter.get());
    return instance;
  }

  @Override
  public void inject(PatientMonitorActivity patientMonitorActivity) {
    injectPatientMonitorActivity(patientMonitorActivity);
  }

  /**
   * Private; only build() creates instances, after both arguments pass the non-null checks.
   */
  private PatientMonitorComponentImpl(final PatientMonitorModule patientMonitorModule,
      final com.jess.arms.di.component.AppComponent appComponent) {

    initialize(patientMonitorModule,appComponent);

  }

  /**
   * No value is cached here; appComponent.repositoryManager() is asked on each get(). The message states that this
   * method must not return null.
   */
  private static class AppManagerProvider implements Provider<IRepositoryManager> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    AppManagerProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      return Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Asks appComponent.gson() on every get(); null throws NullPointerException with the message
   * shown.
   */
  private static class GsonProvider implements Provider<Gson> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    GsonProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Gson get() {
      return Preconditions.checkNotNull(appComponent.gson(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * The Application is re-fetched on each call rather than stored.
   */
  private static class ApplicationProvider implements Provider<Application> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    ApplicationProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      return Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Provides appComponent.rxErrorHandler() on demand, failing with NullPointerException if it is
   * null.
   */
  private static class ErrorHandlerProvider implements Provider<RxErrorHandler> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    ErrorHandlerProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      return Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Uncached image loader lookup, with the same null rule as its siblings.
   */
  private static class ImageLoaderProvider implements Provider<com.jess.arms.http.imageloader.ImageLoader> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    ImageLoaderProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.http.imageloader.ImageLoader get() {
      return Preconditions.checkNotNull(appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Returns appComponent.appManager() fresh on each get().
   */
  private static class CacheManagerProvider implements Provider<com.jess.arms.integration.AppManager> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    CacheManagerProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.integration.AppManager get() {
      return Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Holds the two required inputs until build(); setters may come in any order and the last value
   * set wins.
   */
  public static final class PatientMonitorComponentBuilder {
    private PatientMonitorModule patientMonitorModule;

    private com.jess.arms.di.component.AppComponent appComponent;

    public PatientMonitorComponentBuilder appComponent(com.jess.arms.di.component.AppComponent appComponent) {
      // A null AppComponent fails here at once rather than surfacing later in build().
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public PatientMonitorComponent build() {
      // The module is checked before the AppComponent, so with neither set the
      // IllegalStateException names PatientMonitorModule.
      Preconditions.checkBuilderRequirement(patientMonitorModule,PatientMonitorModule.class);
      Preconditions.checkBuilderRequirement(appComponent, com.jess.arms.di.component.AppComponent.class);
      return new PatientMonitorComponentImpl(patientMonitorModule,
          appComponent);
    }

    public PatientMonitorComponentBuilder patientMonitorModule(
        PatientMonitorModule patientMonitorModule) {
      // Same immediate null rejection as the appComponent setter.
      this.patientMonitorModule = Preconditions.checkNotNull(patientMonitorModule);
      return this;
    }

    /**
     * Private, so PatientMonitorComponentImpl.builder() is the only entry point.
     */
    private PatientMonitorComponentBuilder() {}
  }
}
