/*
 * Wires the presenter for PatientChatFragment from an app-level component and a HealthServiceView
 * instance passed in through the FragmentComponent.Builder contract. The builder checks both
 * inputs and hands them to the private constructor, whose call to initialize builds the provider
 * chain once. App-wide objects are read from the app component on each request, and the
 * HealthServiceView is returned exactly as it was given. The model and the presenter are each
 * created once per component. Calling inject fetches the presenter and stores it on the fragment.
 */
package com.dortano.yn.di.component;

import android.app.Application;

import com.dortano.yn.contract.HealthServiceView;
import com.dortano.yn.mvp.model.ChatPatModel;
import com.dortano.yn.mvp.presenter.ChatPatPresenter;
import com.dortano.yn.mvp.presenter.ChatPatPresenterFactory;
import com.dortano.yn.mvp.ui.fragment.PatientChatFragment;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ChatPatComponentImpl implements FragmentComponent {
  private javax.inject.Provider<com.jess.arms.integration.IRepositoryManager> repositoryManager;
  
  private javax.inject.Provider<Application> application;
  
  private javax.inject.Provider<com.google.gson.Gson> gson;
  
  private javax.inject.Provider<ChatPatModel> model;
  
  /**
   * Holds the HealthServiceView instance given to the builder, wrapped so that each get() returns
   * that same object.
   */
  private javax.inject.Provider<HealthServiceView> module;
  
  private javax.inject.Provider<RxErrorHandler> rxErrorHandler;
  
  private javax.inject.Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoader;
  
  private javax.inject.Provider<com.jess.arms.integration.AppManager> appManager;
  
  /**
   * Memoized, so repeated inject calls on one component hand out one presenter instance.
   */
  private javax.inject.Provider<ChatPatPresenter> presenter;
  
  /**
   * Returns the builder typed as FragmentComponent.Builder, so callers reach it only through that
   * interface's setters.
   */
  public static FragmentComponent.Builder newBuilder() {
    return new ChatPatComponentBuilderImpl();
  }
  
  private void initialize(final com.jess.arms.di.component.AppComponent appComponentParam,
      final HealthServiceView fragmentParam) {
    // These adapters do no caching, so each get() reads the current value from the app component.
    this.repositoryManager = new CacheProvider(appComponentParam);
    this.gson = new GsonProvider(appComponentParam);
    this.application = new ApplicationProvider(appComponentParam);
    // DoubleCheck makes the first get() build the model and later calls reuse it.
    this.model = dagger.internal.DoubleCheck.provider(com.dortano.yn.mvp.model.ChatPatModelFactory.create(this.repositoryManager, this.gson, this.application));
    // The builder has already rejected a null view, so the wrapped instance is non-null here.
    this.module = dagger.internal.InstanceFactory.create(fragmentParam);
    this.rxErrorHandler = new RxErrorHandlerProvider(appComponentParam);
    this.imageLoader = new ImageLoaderProvider(appComponentParam);
    this.appManager = new AppManagerProvider(appComponentParam);
    // this.model::get is a Provider that forwards to the memoized model provider, so the presenter
    // still receives the one cached model. Nothing is built until presenter.get() is first called.
    this.presenter = dagger.internal.DoubleCheck.provider(ChatPatPresenterFactory.create(this.model::get, this.module, this.rxErrorHandler, this.application, this.imageLoader, this.appManager));
  }
  
  /**
   * Writes the memoized presenter into the fragment's presenter field through the base fragment
   * injector, then returns the same fragment.
   */
  private PatientChatFragment injectChatPatFragment(PatientChatFragment instance) {
    com.jess.arms.base.BaseFragment_MembersInjector.injectMPresenter(instance, this.presenter.get());
    return instance;
  }
  
  /**
   * Fulfils the FragmentComponent contract by delegating to the private helper.
   */
  @Override
  public void inject(PatientChatFragment patientChatFragment) {
    injectChatPatFragment(patientChatFragment);
  }
  
  /**
   * Private, so instances come only from the builder after both inputs have been checked.
   */
  private ChatPatComponentImpl(final com.jess.arms.di.component.AppComponent appComponentParam,
      final HealthServiceView fragmentParam) {
    initialize(appComponentParam, fragmentParam);
  }
  
  /**
   * Each nested provider below forwards get() to one app component accessor and throws
   * NullPointerException with the given message if that accessor returns null.
   */
  private static class AppManagerProvider implements javax.inject.Provider<com.jess.arms.integration.AppManager> {
    private final com.jess.arms.di.component.AppComponent appComponent;
    
    AppManagerProvider(final com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }
    
    @Override
    public com.jess.arms.integration.AppManager get() {
      return dagger.internal.Preconditions.checkNotNull(this.appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
    }
  }
  
  private static class ApplicationProvider implements javax.inject.Provider<Application> {
    private final com.jess.arms.di.component.AppComponent appComponent;
    
    ApplicationProvider(final com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }
    
    @Override
    public Application get() {
      return dagger.internal.Preconditions.checkNotNull(this.appComponent.application(), "Cannot return null from a non-@Nullable component method");
    }
  }
  
  private static class GsonProvider implements javax.inject.Provider<com.google.gson.Gson> {
    private final com.jess.arms.di.component.AppComponent appComponent;
    
    GsonProvider(final com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }
    
    @Override
    public com.google.gson.Gson get() {
      return dagger.internal.Preconditions.checkNotNull(this.appComponent.gson(), "Cannot return null from a non-@Nullable component method");
    }
  }
  
  private static class ImageLoaderProvider implements javax.inject.Provider<com.jess.arms.http.imageloader.ImageLoader> {
    private final com.jess.arms.di.component.AppComponent appComponent;
    
    ImageLoaderProvider(final com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }
    
    @Override
    public com.jess.arms.http.imageloader.ImageLoader get() {
      return dagger.internal.Preconditions.checkNotNull(this.appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method");
    }
  }
  
  /**
   * Supplies the IRepositoryManager from repositoryManager(); the model is the only consumer here.
   */
  private static class CacheProvider implements javax.inject.Provider<com.jess.arms.integration.IRepositoryManager> {
    private final com.jess.arms.di.component.AppComponent appComponent;
    
    CacheProvider(final com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }
    
    @Override
    public com.jess.arms.integration.IRepositoryManager get() {
      return dagger.internal.Preconditions.checkNotNull(this.appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }
  
  private static class RxErrorHandlerProvider implements javax.inject.Provider<RxErrorHandler> {
    private final com.jess.arms.di.component.AppComponent appComponent;
    
    RxErrorHandlerProvider(final com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }
    
    @Override
    public RxErrorHandler get() {
      return dagger.internal.Preconditions.checkNotNull(this.appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
    }
  }
  
  /**
   * Implements FragmentComponent.Builder; its setters return this concrete type so calls can be
   * chained.
   */
  private static final class ChatPatComponentBuilderImpl implements FragmentComponent.Builder {
    private HealthServiceView module;
    
    private com.jess.arms.di.component.AppComponent appComponent;
    
    @Override
    public FragmentComponent build() {
      // Throws IllegalStateException naming the missing type if either setter was never called,
      // checking the view first.
      dagger.internal.Preconditions.checkBuilderRequirement(this.module, HealthServiceView.class);
      dagger.internal.Preconditions.checkBuilderRequirement(this.appComponent, com.jess.arms.di.component.AppComponent.class);
      // Passes appComponent before the view to match the constructor's parameter order, which is
      // the reverse of the order checked above.
      return new ChatPatComponentImpl(this.appComponent, this.module);
    }
    
    @Override
    public ChatPatComponentBuilderImpl appComponent(final com.jess.arms.di.component.AppComponent appComponent) {
      // Null is rejected here with NullPointerException, so build only sees values that were
      // actually set; a later call replaces the earlier one.
      this.appComponent = dagger.internal.Preconditions.checkNotNull(appComponent);
      return this;
    }
    
    @Override
    public ChatPatComponentBuilderImpl module(final HealthServiceView module) {
      // Same null rule for the view, so the InstanceFactory in initialize never receives null.
      this.module = dagger.internal.Preconditions.checkNotNull(module);
      return this;
    }
  }
}
