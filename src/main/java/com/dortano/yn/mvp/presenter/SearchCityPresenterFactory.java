package com.dortano.yn.mvp.presenter;

import android.app.Application;

import c.b.b_2;

import com.jess.arms.b.e.c_2;
import com.jess.arms.c.f_2;
import com.dortano.yn.contract.ConsultModel;
import com.dortano.yn.contract.ContentView;

import d.a.a_2;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds a SearchCityPresenter from a ConsultModel and a ContentView; the other four values are
 * set through SearchCityPresenterInjector.
 */
public final class SearchCityPresenterFactory implements b_2<SearchCityPresenter> {
  private final a_2<ConsultModel> modelProvider;

  private final a_2<ContentView> viewProvider;

  private final a_2<RxErrorHandler> errorHandlerProvider;

  private final a_2<Application> applicationProvider;

  private final a_2<c_2> imageLoaderProvider;

  private final a_2<f_2> appManagerProvider;

  /**
   * Stores the six sources as given, with no null check.
   */
  public SearchCityPresenterFactory(a_2<ConsultModel> modelProvider,
      a_2<ContentView> viewProvider, a_2<RxErrorHandler> errorHandlerProvider,
      a_2<Application> applicationProvider, a_2<c_2> imageLoaderProvider,
      a_2<f_2> appManagerProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public SearchCityPresenter get() {
    // A new presenter on every call; model and view are read before the other sources.
    SearchCityPresenter instance = new SearchCityPresenter(modelProvider.get(), viewProvider.get());
    // These setters run after the constructor, so the constructor must not read these four fields.
    SearchCityPresenterInjector.setErrorHandler(instance, errorHandlerProvider.get());
    SearchCityPresenterInjector.setApplication(instance, applicationProvider.get());
    SearchCityPresenterInjector.setImageLoader(instance, imageLoaderProvider.get());
    // The value from appManagerProvider is passed to setAppManager.
    SearchCityPresenterInjector.setAppManager(instance, appManagerProvider.get());
    return instance;
  }

  /**
   * Static form of the constructor, with the same six arguments in the same order.
   */
  public static SearchCityPresenterFactory create(a_2<ConsultModel> modelProvider,
      a_2<ContentView> viewProvider, a_2<RxErrorHandler> errorHandlerProvider,
      a_2<Application> applicationProvider, a_2<c_2> imageLoaderProvider,
      a_2<f_2> appManagerProvider) {
    return new SearchCityPresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }
}
