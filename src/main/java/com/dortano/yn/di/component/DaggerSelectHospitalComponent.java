/*
 * Builds the objects for SelectHospitalActivity and injects a presenter and an RxPermissions
 * instance into it. The constructor hands off to initialize. Initialize first wraps each
 * AppComponent service in a null-checking provider, then wires cached providers. The model factory
 * draws on the repository manager, Gson and Application. The module turns the model into a
 * HospitalModel2 and supplies the LocationHospitalView, which both the presenter and RxPermissions
 * are built from.
 */
package com.dortano.yn.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.dortano.yn.contract.HospitalModel2;
import com.dortano.yn.contract.LocationHospitalView;
import com.dortano.yn.di.module.HospitalServiceFactory;
import com.dortano.yn.di.module.SelectHospitalModule;
import com.dortano.yn.di.module.SelectHospitalPresenterFactory;
import com.dortano.yn.di.module.SelectHospitalRxPermissionsFactory;
import com.dortano.yn.mvp.model.SelectHospitalModel;
import com.dortano.yn.mvp.model.SelectHospitalModelFactory;
import com.dortano.yn.mvp.presenter.SelectHospitalPresenter;
import com.dortano.yn.mvp.presenter.SelectHospitalPresenter_Factory;
import com.dortano.yn.mvp.ui.activity.SelectHospitalActivity;
import com.dortano.yn.mvp.ui.activity.SelectHospitalPermissionInjector;
import com.tbruyelle.rxpermissions2.RxPermissions;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Component for SelectHospitalActivity, written like SelectDeptComponent2: the module gives the view
 * and binds SelectHospitalModel as HospitalModel2; the activity gets its presenter and RxPermissions.
 */
public final class DaggerSelectHospitalComponent implements SelectHospitalComponent2 {
  /**
   * These fields are not final because initialize assigns them after the constructor begins. Each
   * one is assigned exactly once, in initialize.
   */
  private Provider<SelectHospitalModel> selectHospitalModelProvider;

  private Provider<HospitalModel2> hospitalModelProvider;

  private Provider<LocationHospitalView> viewProvider;

  private Provider<SelectHospitalPresenter> selectHospitalPresenterProvider;

  private Provider<RxPermissions> rxPermissionsProvider;

  /**
   * Delegates all wiring to initialize; no provider is resolved here.
   */
  private DaggerSelectHospitalComponent(SelectHospitalModule selectHospitalModule,
      AppComponent appComponent) {
    initialize(selectHospitalModule, appComponent);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(SelectHospitalModule selectHospitalModule, AppComponent appComponent) {
    // Each of these providers calls AppComponent on every get() and throws a NullPointerException
    // with this message if the returned service is null. That way a missing service fails at the
    // point of use rather than later inside a factory.
    Provider<IRepositoryManager> repositoryManagerProvider = () -> Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    Provider<Gson> gsonProvider = () -> Preconditions.checkNotNull(appComponent.gson(), "Cannot return null from a non-@Nullable component method");
    Provider<Application> applicationProvider = () -> Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method");
    Provider<RxErrorHandler> rxErrorHandlerProvider = () -> Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
    Provider<ImageLoader> imageLoaderProvider = () -> Preconditions.checkNotNull(appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method");
    Provider<AppManager> appManagerProvider = () -> Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
    // The model gets Gson and Application through the same checked providers the presenter uses,
    // so a null service fails the same way for both.
    this.selectHospitalModelProvider = DoubleCheck.provider(SelectHospitalModelFactory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    // The module takes the cached concrete model provider and yields the HospitalModel2 interface
    // the presenter is built on.
    this.hospitalModelProvider = DoubleCheck.provider(SelectHospitalPresenterFactory.create(selectHospitalModule, selectHospitalModelProvider));
    // Cached so that the presenter and the RxPermissions factory below both receive one and the
    // same view from the module.
    this.viewProvider = DoubleCheck.provider(HospitalServiceFactory.create(selectHospitalModule));
    // The presenter's services come through the null-checking providers and are read when the
    // presenter is first created.
    this.selectHospitalPresenterProvider = DoubleCheck.provider(SelectHospitalPresenter_Factory.create(hospitalModelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
    // Resolving RxPermissions also resolves the shared view if the presenter has not already done
    // so.
    this.rxPermissionsProvider = DoubleCheck.provider(SelectHospitalRxPermissionsFactory.create(viewProvider));
  }

  @Override
  public void inject(SelectHospitalActivity activity) {
    // The first call creates the model, view, presenter and RxPermissions. Later calls on this
    // component reuse all of them.
    BaseActivity_MembersInjector.injectMPresenter(activity, selectHospitalPresenterProvider.get());
    SelectHospitalPermissionInjector.injectRxPermissions(activity, rxPermissionsProvider.get());
  }

  public static final class Builder {
    private SelectHospitalModule selectHospitalModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder selectHospitalModule(SelectHospitalModule selectHospitalModule) {
      this.selectHospitalModule = Preconditions.checkNotNull(selectHospitalModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public SelectHospitalComponent2 build() {
      // Both the module and the AppComponent must be set, or build throws before initialize runs.
      Preconditions.checkBuilderRequirement(selectHospitalModule, SelectHospitalModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerSelectHospitalComponent(selectHospitalModule, appComponent);
    }
  }
}
