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
 * Component for AllInquiryItemFragment. Its presenter receives two models, AllInquiryItemModel and
 * InquiryModel, and both are built from the same three app-level providers.
 */
public final class DaggerAllInquiryItemComponent implements AllInquiryItemComponent {
  private d.a.a_2<com.jess.arms.c.k> appManagerProvider;

  private d.a.a_2<Gson> gsonProvider;

  private d.a.a_2<Application> applicationProvider;

  private d.a.a_2<AllInquiryItemModel> allInquiryItemModelProvider;

  private d.a.a_2<InquiryResponseView> inquiryModule;

  private d.a.a_2<RxErrorHandler> rxErrorHandlerProvider;

  private d.a.a_2<com.jess.arms.b.e.c_2> imageLoaderProvider;

  private d.a.a_2<com.jess.arms.c.f_2> extrasProvider;

  private d.a.a_2<InquiryModel> inquiryModelProvider;

  private d.a.a_2<AllInquiryItemPresenter> allInquiryItemPresenterProvider;

  /**
   * The parameter order here is app component first, then view. The builder's build() passes them
   * in that order.
   */
  private DaggerAllInquiryItemComponent(com.jess.arms.a.a.a_2 appComponentParam,
      InquiryResponseView inquiryModuleParam) {

    initialize(appComponentParam, inquiryModuleParam);

  }

  /**
   * The factory method returns the interface's Builder type, while the concrete builder class
   * stays private.
   */
  public static AllInquiryItemComponent.Builder builder() {
    return new AllInquiryBuilder();
  }

  // Builds the providers the presenter depends on
  private void initialize(final com.jess.arms.a.a.a_2 appComponentParam,
      final InquiryResponseView inquiryModuleParam) {
    // These three providers are shared inputs to both model factories on lines 346 and 351, so
    // they must be assigned first.
    this.appManagerProvider = new AllInquiryAppManagerProvider(appComponentParam);
    this.gsonProvider = new AllInquiryGsonProvider(appComponentParam);
    this.applicationProvider = new AllInquiryApplicationProvider(appComponentParam);
    this.allInquiryItemModelProvider = c.b.a_2.b(AllInquiryItemModelFactory.create(appManagerProvider, gsonProvider, applicationProvider));
    // The view passed to the builder is wrapped through c.b.c_2.a. That view object, as given, is
    // what reaches the presenter factory.
    this.inquiryModule = c.b.c_2.a(inquiryModuleParam);
    this.rxErrorHandlerProvider = new AllInquiryRxErrorHandlerProvider(appComponentParam);
    this.imageLoaderProvider = new AllInquiryImageLoaderProvider(appComponentParam);
    this.extrasProvider = new AllInquiryExtrasProvider(appComponentParam);
    // The second model is created from the same providers as the first. Each model gets its own
    // provider field.
    this.inquiryModelProvider = c.b.a_2.b(InquiryModelFactory.create(appManagerProvider, gsonProvider, applicationProvider));
    // Keep this last. All seven arguments are fields assigned above, and their order must match
    // the factory's create signature.
    this.allInquiryItemPresenterProvider = c.b.a_2.b(AllInquiryItemPresenterFactory.create(allInquiryItemModelProvider, inquiryModule, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, extrasProvider, inquiryModelProvider));
  }

  @Override
  public void inject(AllInquiryItemFragment fragment) {
    injectFragment(fragment);
  }

  /**
   * The presenter from the provider is handed to com.jess.arms.base.e_2.a together with the
   * fragment.
   */
  private AllInquiryItemFragment injectFragment(AllInquiryItemFragment instance) {
    com.jess.arms.base.e_2.a(instance, allInquiryItemPresenterProvider.get());
    return instance;
  }

  private static class AllInquiryAppManagerProvider implements d.a.a_2<com.jess.arms.c.k> {
    private final com.jess.arms.a.a.a_2 appComponent;

    AllInquiryAppManagerProvider(com.jess.arms.a.a.a_2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.c.k get() {
      // Each get() reads from the app component when called, not when it is constructed.
      return c.b.d_2.c(appComponent.h(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class AllInquiryGsonProvider implements d.a.a_2<Gson> {
    private final com.jess.arms.a.a.a_2 appComponent;

    AllInquiryGsonProvider(com.jess.arms.a.a.a_2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Gson get() {
      return c.b.d_2.c(appComponent.b(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class AllInquiryApplicationProvider implements d.a.a_2<Application> {
    private final com.jess.arms.a.a.a_2 appComponent;

    AllInquiryApplicationProvider(com.jess.arms.a.a.a_2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      return c.b.d_2.c(appComponent.a(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class AllInquiryRxErrorHandlerProvider implements d.a.a_2<RxErrorHandler> {
    private final com.jess.arms.a.a.a_2 appComponent;

    AllInquiryRxErrorHandlerProvider(com.jess.arms.a.a.a_2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      return c.b.d_2.c(appComponent.c(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class AllInquiryImageLoaderProvider implements d.a.a_2<com.jess.arms.b.e.c_2> {
    private final com.jess.arms.a.a.a_2 appComponent;

    AllInquiryImageLoaderProvider(com.jess.arms.a.a.a_2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.b.e.c_2 get() {
      return c.b.d_2.c(appComponent.d(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class AllInquiryExtrasProvider implements d.a.a_2<com.jess.arms.c.f_2> {
    private final com.jess.arms.a.a.a_2 appComponent;

    AllInquiryExtrasProvider(com.jess.arms.a.a.a_2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.c.f_2 get() {
      return c.b.d_2.c(appComponent.f(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Setters return AllInquiryBuilder, which narrows the interface's return type so chained calls
   * keep the concrete type.
   */
  private static final class AllInquiryBuilder implements AllInquiryItemComponent.Builder {
    private InquiryResponseView inquiryModule;

    private com.jess.arms.a.a.a_2 appComponent;

    private AllInquiryBuilder() {
    }

    @Override
    public AllInquiryBuilder module(InquiryResponseView module) {
      this.inquiryModule = c.b.d_2.b(module);
      return this;
    }

    @Override
    public AllInquiryBuilder appComponent(com.jess.arms.a.a.a_2 appComponent) {
      this.appComponent = c.b.d_2.b(appComponent);
      return this;
    }

    @Override
    public AllInquiryItemComponent build() {
      // Both fields are passed to c.b.d_2.a before construction, which makes calling both setters
      // part of using build().
      c.b.d_2.a(inquiryModule, InquiryResponseView.class);
      c.b.d_2.a(appComponent, com.jess.arms.a.a.a_2.class);
      return new DaggerAllInquiryItemComponent(appComponent, inquiryModule);
    }
  }
}
