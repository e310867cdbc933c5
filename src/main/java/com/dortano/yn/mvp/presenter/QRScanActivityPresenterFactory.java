package com.dortano.yn.mvp.presenter;

import android.app.Application;

import c.b.b_2;

import com.jess.arms.b.e.c_2;
import com.jess.arms.c.f_2;
import com.dortano.yn.contract.ExtraModel;
import com.dortano.yn.contract.GeneralView;

import d.a.a_2;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds QRScanActivityPresenter from the extra model and general view; no instance is reused
 * between get() calls.
 */
public final class QRScanActivityPresenterFactory implements b_2<QRScanActivityPresenter> {
  private final a_2<ExtraModel> modelProvider;

  private final a_2<GeneralView> rootViewProvider;

  private final a_2<RxErrorHandler> errorHandlerProvider;

  private final a_2<Application> applicationProvider;

  private final a_2<c_2> imageLoaderProvider;

  private final a_2<f_2> appManagerProvider;

  public QRScanActivityPresenterFactory(a_2<ExtraModel> modelProvider, a_2<GeneralView> rootViewProvider, a_2<RxErrorHandler> errorHandlerProvider, a_2<Application> applicationProvider, a_2<c_2> imageLoaderProvider, a_2<f_2> appManagerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public QRScanActivityPresenter get() {
    // Model and view are supplied through the constructor; the other four values come afterwards
    // through the members injector.
    QRScanActivityPresenter instance = new QRScanActivityPresenter(modelProvider.get(), rootViewProvider.get());
    // The injector writes to m-prefixed fields on this presenter, unlike most other presenters in
    // this package.
    QRScanActivityPresenterMembersInjector.setErrorHandler(instance, errorHandlerProvider.get());
    QRScanActivityPresenterMembersInjector.setApplication(instance, applicationProvider.get());
    QRScanActivityPresenterMembersInjector.setImageLoader(instance, imageLoaderProvider.get());
    QRScanActivityPresenterMembersInjector.setAppManager(instance, appManagerProvider.get());
    return instance;
  }

  /**
   * Static entry point that only wraps the constructor.
   */
  public static QRScanActivityPresenterFactory create(a_2<ExtraModel> modelProvider, a_2<GeneralView> rootViewProvider, a_2<RxErrorHandler> errorHandlerProvider, a_2<Application> applicationProvider, a_2<c_2> imageLoaderProvider, a_2<f_2> appManagerProvider) {
    return new QRScanActivityPresenterFactory(modelProvider, rootViewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

}
