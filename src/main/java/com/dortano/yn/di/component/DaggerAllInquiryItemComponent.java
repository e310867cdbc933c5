/*
 * Wires an AllInquiryItemFragment to an AllInquiryItemPresenter. The builder collects an
 * AppComponent and an InquiryResponseView, rejects nulls, and constructs the component. Its
 * initialize step turns each AppComponent accessor into a Provider. It wraps both model factories
 * and the presenter factory in DoubleCheck so each is created once per component, and feeds them
 * to the presenter factory. inject then hands the presenter to the fragment. The expected order is
 * builder(), both setters, build(), then inject. Nothing is created until the first inject asks
 * for the presenter.
 */
package com.dortano.yn.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.dortano.yn.contract.InquiryResponseView;
import com.dortano.yn.mvp.model.AllInquiryItemModel;
import com.dortano.yn.mvp.model.AllInquiryItemModelFactory;
import com.dortano.yn.mvp.model.InquiryModel;
import com.dortano.yn.mvp.model.InquiryModelFactory;
import com.dortano.yn.mvp.presenter.AllInquiryItemPresenter;
import com.dortano.yn.mvp.presenter.AllInquiryItemPresenterFactory;
import com.dortano.yn.mvp.ui.fragment.AllInquiryItemFragment;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * The only state is the provider fields below. initialize assigns them once, from the constructor,
 * and nothing reassigns them afterwards.
 */
public final class DaggerAllInquiryItemComponent implements AllInquiryItemComponent {
  /**
   * Calls through to appComponent.repositoryManager() on every get(). Both model factories share
   * it, and they also share gsonProvider and applicationProvider.
   */
  private javax.inject.Provider<com.jess.arms.integration.IRepositoryManager> repositoryManagerProvider;

  private javax.inject.Provider<Gson> gsonProvider;

  private javax.inject.Provider<Application> applicationProvider;

  /**
   * Wrapped in DoubleCheck, so the first get() builds the AllInquiryItemModel and every later
   * get() on this component returns that same instance.
   */
  private javax.inject.Provider<AllInquiryItemModel> allInquiryItemModelProvider;

  /**
   * Always returns the one InquiryResponseView that was passed to the builder's module setter.
   */
  private javax.inject.Provider<InquiryResponseView> inquiryModule;

  private javax.inject.Provider<RxErrorHandler> rxErrorHandlerProvider;

  private javax.inject.Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider;

  private javax.inject.Provider<com.jess.arms.integration.AppManager> appManagerProvider;

  /**
   * A second model, built from the same three app-level providers as allInquiryItemModelProvider
   * and also cached once per component.
   */
  private javax.inject.Provider<InquiryModel> inquiryModelProvider;

  /**
   * Because of DoubleCheck, injecting several fragments through one component gives all of them
   * the same presenter instance.
   */
  private javax.inject.Provider<AllInquiryItemPresenter> allInquiryItemPresenterProvider;

  /**
   * Private, so instances come only from AllInquiryBuilder.build(), which has already checked both
   * arguments.
   */
  private DaggerAllInquiryItemComponent(com.jess.arms.di.component.AppComponent appComponentParam,
      InquiryResponseView inquiryModuleParam) {

    initialize(appComponentParam, inquiryModuleParam);

  }

  /**
   * Returns a fresh builder on each call. The builder is typed as the interface, so callers see
   * only module, appComponent and build.
   */
  public static AllInquiryItemComponent.Builder builder() {
    return new AllInquiryBuilder();
  }

  // Builds the providers the presenter depends on
  private void initialize(final com.jess.arms.di.component.AppComponent appComponentParam,
      final InquiryResponseView inquiryModuleParam) {
    // Order matters here. Each factory captures whatever provider the field holds at the moment
    // create is called. Assigning repositoryManagerProvider, gsonProvider or applicationProvider
    // after a factory that uses them would hand that factory null.
    this.repositoryManagerProvider = new AllInquiryAppManagerProvider(appComponentParam);
    this.gsonProvider = new AllInquiryGsonProvider(appComponentParam);
    this.applicationProvider = new AllInquiryApplicationProvider(appComponentParam);
    this.allInquiryItemModelProvider = dagger.internal.DoubleCheck.provider(AllInquiryItemModelFactory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    // The view passed to the builder is wrapped through InstanceFactory.create. That view object, as given, is
    // what reaches the presenter factory.
    this.inquiryModule = dagger.internal.InstanceFactory.create(inquiryModuleParam);
    this.rxErrorHandlerProvider = new AllInquiryRxErrorHandlerProvider(appComponentParam);
    this.imageLoaderProvider = new AllInquiryImageLoaderProvider(appComponentParam);
    this.appManagerProvider = new AllInquiryExtrasProvider(appComponentParam);
    this.inquiryModelProvider = dagger.internal.DoubleCheck.provider(InquiryModelFactory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    // allInquiryItemModelProvider::get builds a new Provider whose get delegates to the cached
    // one, so the presenter still receives the single model instance. The other arguments are
    // passed as the provider objects themselves.
    this.allInquiryItemPresenterProvider = dagger.internal.DoubleCheck.provider(AllInquiryItemPresenterFactory.create(allInquiryItemModelProvider::get, inquiryModule, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider, inquiryModelProvider));
  }

  @Override
  public void inject(AllInquiryItemFragment fragment) {
    injectFragment(fragment);
  }

  /**
   * The presenter from the provider is handed to com.jess.arms.base.BaseFragment_MembersInjector.injectMPresenter together with the
   * fragment.
   */
  private AllInquiryItemFragment injectFragment(AllInquiryItemFragment instance) {
    // The first get() here creates the presenter, and later injections on this component receive
    // that same object.
    com.jess.arms.base.BaseFragment_MembersInjector.injectMPresenter(instance, allInquiryItemPresenterProvider.get());
    return instance;
  }

  /**
   * An adapter over AppComponent. Each get() re-reads appComponent.repositoryManager() and throws
   * NullPointerException with the shown message if it is null. The Gson, Application,
   * RxErrorHandler and ImageLoader adapters below follow the same pattern with their own accessor.
   */
  private static class AllInquiryAppManagerProvider implements javax.inject.Provider<com.jess.arms.integration.IRepositoryManager> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    AllInquiryAppManagerProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.integration.IRepositoryManager get() {
      return dagger.internal.Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class AllInquiryGsonProvider implements javax.inject.Provider<Gson> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    AllInquiryGsonProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Gson get() {
      return dagger.internal.Preconditions.checkNotNull(appComponent.gson(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class AllInquiryApplicationProvider implements javax.inject.Provider<Application> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    AllInquiryApplicationProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      return dagger.internal.Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class AllInquiryRxErrorHandlerProvider implements javax.inject.Provider<RxErrorHandler> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    AllInquiryRxErrorHandlerProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      return dagger.internal.Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class AllInquiryImageLoaderProvider implements javax.inject.Provider<com.jess.arms.http.imageloader.ImageLoader> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    AllInquiryImageLoaderProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.http.imageloader.ImageLoader get() {
      return dagger.internal.Preconditions.checkNotNull(appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Supplies AppManager from appComponent.appManager(), with the same null check as the other
   * adapters.
   */
  private static class AllInquiryExtrasProvider implements javax.inject.Provider<com.jess.arms.integration.AppManager> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    AllInquiryExtrasProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.integration.AppManager get() {
      return dagger.internal.Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * build() does not clear these fields, so calling build() twice yields two components, each with
   * its own cached models and presenter.
   */
  private static final class AllInquiryBuilder implements AllInquiryItemComponent.Builder {
    private InquiryResponseView inquiryModule;

    private com.jess.arms.di.component.AppComponent appComponent;

    private AllInquiryBuilder() {
    }

    @Override
    public AllInquiryBuilder module(InquiryResponseView module) {
      // checkNotNull makes a null view fail here with NullPointerException, instead of at build().
      this.inquiryModule = dagger.internal.Preconditions.checkNotNull(module);
      return this;
    }

    @Override
    public AllInquiryBuilder appComponent(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = dagger.internal.Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public AllInquiryItemComponent build() {
      // Both fields are passed to Preconditions.checkBuilderRequirement before construction, which makes calling both setters
      // part of using build().
      dagger.internal.Preconditions.checkBuilderRequirement(inquiryModule, InquiryResponseView.class);
      // A missing value throws IllegalStateException naming the class literal. For example, a
      // builder with only module(...) set passes the first check and fails this AppComponent
      // check.
      dagger.internal.Preconditions.checkBuilderRequirement(appComponent, com.jess.arms.di.component.AppComponent.class);
      // The constructor takes the app component first and the view second.
      return new DaggerAllInquiryItemComponent(appComponent, inquiryModule);
    }
  }
}
