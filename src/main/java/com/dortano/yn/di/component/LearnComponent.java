/*
 * Builds the object graph for LearnFragment on demand. The builder collects a LearnModule and an
 * AppComponent, initialize() turns them into a chain of providers, and inject() resolves that
 * chain into one presenter. Nothing but the providers exists until the first inject(). That call
 * pulls the LearnModel, the LearnApi made from it, and the view from the module into the
 * presenter, then keeps each of them for the life of this component instance.
 */
package com.dortano.yn.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.dortano.yn.contract.model.LearnApi;
import com.dortano.yn.contract.view.LearnView;
import com.dortano.yn.di.module.LearnModule;
import com.dortano.yn.mvp.model.LearnModel;
import com.dortano.yn.mvp.model.LearnModel_Factory;
import com.dortano.yn.mvp.presenter.LearnPresenter;
import com.dortano.yn.mvp.presenter.LearnPresenter_Factory;
import com.dortano.yn.mvp.ui.fragment.LearnFragment;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Wiring for LearnFragment: the view and the model adapter come from LearnModule, the shared
 * dependencies from the AppComponent. The fragment names this class itself (LearnComponent.builder()).
 */
public final class LearnComponent {
  /**
   * Set once in initialize() and read by every inject(), so two fragments injected by the same
   * component receive the same presenter.
   */
  private Provider<LearnPresenter> presenter;

  private LearnComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {
    final AppComponent app = builder.appComponent;
    final LearnModule module = builder.learnModule;
    // These app-level providers are not cached and ask the AppComponent again on each get(). A
    // null return throws NullPointerException with this message instead of reaching a constructor.
    Provider<IRepositoryManager> repositoryManagerProvider = () -> Preconditions.checkNotNull(app.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    Provider<Gson> gsonProvider = () -> Preconditions.checkNotNull(app.gson(), "Cannot return null from a non-@Nullable component method");
    Provider<Application> applicationProvider = () -> Preconditions.checkNotNull(app.application(), "Cannot return null from a non-@Nullable component method");
    Provider<RxErrorHandler> errorHandlerProvider = () -> Preconditions.checkNotNull(app.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
    Provider<ImageLoader> imageLoaderProvider = () -> Preconditions.checkNotNull(app.imageLoader(), "Cannot return null from a non-@Nullable component method");
    Provider<AppManager> appManagerProvider = () -> Preconditions.checkNotNull(app.appManager(), "Cannot return null from a non-@Nullable component method");
    // Declared before learnApi because learnApi's lambda captures it. DoubleCheck means
    // LearnModel_Factory is asked only once, on the first get().
    final Provider<LearnModel> model = DoubleCheck.provider(LearnModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    // module.provideModel receives the cached LearnModel and returns the LearnApi the presenter is
    // typed against. A null from the module is rejected here.
    Provider<LearnApi> learnApi = DoubleCheck.provider(() -> Preconditions.checkNotNull(module.provideModel(model.get()), "Cannot return null from a non-@Nullable @Provides method"));
    // provideView() is first called only when the presenter is built, during the first inject(),
    // not when the component is built.
    Provider<LearnView> view = DoubleCheck.provider(() -> Preconditions.checkNotNull(module.provideView(), "Cannot return null from a non-@Nullable @Provides method"));
    // Takes the module-made LearnApi and view plus four app services, and holds the finished
    // presenter for all later calls.
    this.presenter = DoubleCheck.provider(LearnPresenter_Factory.create(learnApi, view, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
  }

  public void inject(LearnFragment fragment) {
    // The first presenter.get() builds the whole chain, and later calls return the cached
    // instance, which goes with the fragment to g_2_MembersInjector.injectE.
    com.jess.arms.base.g_2_MembersInjector.injectE(fragment, presenter.get());
  }

  public static final class Builder {
    private LearnModule learnModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder learnModule(LearnModule learnModule) {
      // A null is rejected at once with NullPointerException, so the fault surfaces at the call
      // that passed it rather than in build().
      this.learnModule = Preconditions.checkNotNull(learnModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * If either setter was never called, checkBuilderRequirement throws IllegalStateException, so
     * both the module and the app component are required.
     */
    public LearnComponent build() {
      Preconditions.checkBuilderRequirement(learnModule, LearnModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new LearnComponent(this);
    }
  }
}
