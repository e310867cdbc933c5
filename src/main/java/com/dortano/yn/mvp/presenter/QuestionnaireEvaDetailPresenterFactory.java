package com.dortano.yn.mvp.presenter;

import android.app.Application;

import c.b.b_2;

import com.jess.arms.b.e.c_2;
import com.jess.arms.c.f_2;
import com.dortano.yn.contract.QuestionnaireDetailModel2;
import com.dortano.yn.contract.QuestionnaireDetailView;

import d.a.a_2;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Creates a QuestionnaireEvaDetailPresenter per get() call; the model provider type is
 * QuestionnaireDetailModel2 and the view type is QuestionnaireDetailView.
 */
public final class QuestionnaireEvaDetailPresenterFactory implements b_2<QuestionnaireEvaDetailPresenter> {
  private final a_2<QuestionnaireDetailModel2> modelProvider;

  private final a_2<QuestionnaireDetailView> viewProvider;

  private final a_2<RxErrorHandler> errorHandlerProvider;

  private final a_2<Application> applicationProvider;

  private final a_2<c_2> imageLoaderProvider;

  private final a_2<f_2> appManagerProvider;

  public QuestionnaireEvaDetailPresenterFactory(
      a_2<QuestionnaireDetailModel2> modelProvider,
      a_2<QuestionnaireDetailView> viewProvider,
      a_2<RxErrorHandler> errorHandlerProvider, a_2<Application> applicationProvider,
      a_2<c_2> imageLoaderProvider, a_2<f_2> appManagerProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public QuestionnaireEvaDetailPresenter get() {
    // Only model and view reach the constructor; the other four fields are assigned afterwards by
    // the member injector.
    QuestionnaireEvaDetailPresenter instance =
        new QuestionnaireEvaDetailPresenter(modelProvider.get(), viewProvider.get());
    // Uses the QuestionnaireEvaDetailPresenter_MembersInjector helper for the four fields;
    // renaming that helper requires changing these calls too.
    QuestionnaireEvaDetailPresenter_MembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    QuestionnaireEvaDetailPresenter_MembersInjector.injectApplication(instance, applicationProvider.get());
    QuestionnaireEvaDetailPresenter_MembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    QuestionnaireEvaDetailPresenter_MembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  /**
   * Passes the providers through untouched; a null provider is not caught here but in get().
   */
  public static QuestionnaireEvaDetailPresenterFactory create(
      a_2<QuestionnaireDetailModel2> modelProvider,
      a_2<QuestionnaireDetailView> viewProvider,
      a_2<RxErrorHandler> errorHandlerProvider, a_2<Application> applicationProvider,
      a_2<c_2> imageLoaderProvider, a_2<f_2> appManagerProvider) {
    return new QuestionnaireEvaDetailPresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }
}
