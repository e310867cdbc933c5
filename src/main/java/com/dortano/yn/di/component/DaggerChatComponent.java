/*
 * Builds the ChatActivity's presenter from an ImGroupView and an AppComponent. builder() hands out
 * a private Builder typed as ChatComponent.Builder, and build() checks both inputs. initialize()
 * then turns them into providers: uncached adapters over AppComponent accessors, the view wrapped
 * as a fixed instance, and DoubleCheck-cached ChatModel, SystemMsgModel and ChatPresenter.
 * inject() obtains the component's single presenter and stores it in the activity. No module
 * object takes part; the view goes straight from the builder into the presenter factory.
 */
package com.dortano.yn.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.dortano.yn.contract.ImGroupView;
import com.dortano.yn.mvp.model.ChatModel;
import com.dortano.yn.mvp.model.ChatModelFactory;
import com.dortano.yn.mvp.model.SystemMsgModel;
import com.dortano.yn.mvp.model.SystemMsgModelFactory;
import com.dortano.yn.mvp.presenter.ChatPresenter;
import com.dortano.yn.mvp.presenter.ChatPresenterFactory;
import com.dortano.yn.mvp.ui.activity.ChatActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@SuppressWarnings("unchecked")
public final class DaggerChatComponent implements ChatComponent {
    private Provider<IRepositoryManager> repositoryManagerProvider;

    private Provider<Gson> gsonProvider;

    private Provider<Application> applicationProvider;

    /**
     * Built at most once per component from the repository manager, Gson and application adapters.
     */
    private Provider<ChatModel> chatModelProvider;

    /**
     * Always yields the ImGroupView given to the builder; InstanceFactory creates nothing new.
     */
    private Provider<ImGroupView> view;

    private Provider<RxErrorHandler> errorHandlerProvider;

    private Provider<ImageLoader> imageLoaderProvider;

    private Provider<AppManager> appManagerProvider;

    /**
     * A second model, cached independently of the chat model and built from the same three
     * adapters. The presenter receives both models.
     */
    private Provider<SystemMsgModel> systemMsgModelProvider;

    /**
     * DoubleCheck-wrapped, so every inject() on this component gets the same presenter.
     */
    private Provider<ChatPresenter> presenterProvider;

    private DaggerChatComponent(Builder builder) {
        initialize(builder);
    }

    /**
     * Returns the interface type, so callers see only module(), appComponent() and build(), while
     * the concrete Builder stays private.
     */
    public static ChatComponent.Builder builder() {
        return new Builder();
    }

    /**
     * Assignment order matters. The repositoryManager, gson and application providers are created first
     * because both model factories capture them.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final Builder builder) {
        this.repositoryManagerProvider = new com_jess_arms_di_component_AppComponent_h(builder.appComponent);
        this.gsonProvider = new com_jess_arms_di_component_AppComponent_b(builder.appComponent);
        this.applicationProvider = new com_jess_arms_di_component_AppComponent_a(builder.appComponent);
        this.chatModelProvider =
                DoubleCheck.provider(
                        ChatModelFactory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
        // builder.view cannot be null here, because build() checked it before the constructor ran.
        this.view = InstanceFactory.create(builder.view);
        this.errorHandlerProvider = new com_jess_arms_di_component_AppComponent_c(builder.appComponent);
        this.imageLoaderProvider = new com_jess_arms_di_component_AppComponent_d(builder.appComponent);
        // Adapter for appComponent.appManager(). It is passed only to the presenter factory,
        // together with the error handler and image loader adapters created just above.
        this.appManagerProvider = new com_jess_arms_di_component_AppComponent_f(builder.appComponent);
        this.systemMsgModelProvider =
                DoubleCheck.provider(
                        SystemMsgModelFactory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
        // chatModelProvider::get creates a new Provider that forwards to the DoubleCheck. The
        // presenter therefore still receives the one cached ChatModel rather than a fresh one per
        // call.
        this.presenterProvider =
                DoubleCheck.provider(
                        ChatPresenterFactory.create(
                                chatModelProvider::get,
                                view,
                                errorHandlerProvider,
                                applicationProvider,
                                imageLoaderProvider,
                                appManagerProvider,
                                systemMsgModelProvider));
    }

    @Override
    public void inject(ChatActivity activity) {
        injectChatActivity(activity);
    }

    /**
     * This get() constructs the presenter the first time, since DoubleCheck builds lazily. The
     * base-activity injector then stores it in the activity's mPresenter member.
     */
    private ChatActivity injectChatActivity(ChatActivity instance) {
        BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
        return instance;
    }

    /**
     * Each setter stores a non-null argument and returns this for chaining; calling one again
     * replaces the earlier value.
     */
    private static final class Builder implements ChatComponent.Builder {
        private AppComponent appComponent;

        private ImGroupView view;

        @Override
        public ChatComponent build() {
            // The view is checked before the AppComponent, so with neither set the message names
            // ImGroupView.
            if (view == null) {
                throw new IllegalStateException(ImGroupView.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            return new DaggerChatComponent(this);
        }

        @Override
        public Builder module(ImGroupView view) {
            this.view = Preconditions.checkNotNull(view);
            return this;
        }

        @Override
        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }
    }

    /**
     * Every get() calls appComponent.repositoryManager() again. A null result throws rather than being handed to a
     * model.
     */
    private static class com_jess_arms_di_component_AppComponent_h
            implements Provider<IRepositoryManager> {
        private final AppComponent appComponent;

        com_jess_arms_di_component_AppComponent_h(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public IRepositoryManager get() {
            return Preconditions.checkNotNull(
                    appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Same pattern for appComponent.gson(): no value is kept, and a null from the AppComponent
     * throws on each get().
     */
    private static class com_jess_arms_di_component_AppComponent_b implements Provider<Gson> {
        private final AppComponent appComponent;

        com_jess_arms_di_component_AppComponent_b(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public Gson get() {
            return Preconditions.checkNotNull(
                    appComponent.gson(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Adapter for appComponent.application(), shared by both model factories and the presenter
     * factory.
     */
    private static class com_jess_arms_di_component_AppComponent_a implements Provider<Application> {
        private final AppComponent appComponent;

        com_jess_arms_di_component_AppComponent_a(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public Application get() {
            return Preconditions.checkNotNull(
                    appComponent.application(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Adapter for appComponent.rxErrorHandler(); only the presenter factory receives it.
     */
    private static class com_jess_arms_di_component_AppComponent_c
            implements Provider<RxErrorHandler> {
        private final AppComponent appComponent;

        com_jess_arms_di_component_AppComponent_c(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public RxErrorHandler get() {
            return Preconditions.checkNotNull(
                    appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class com_jess_arms_di_component_AppComponent_d implements Provider<ImageLoader> {
        private final AppComponent appComponent;

        com_jess_arms_di_component_AppComponent_d(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public ImageLoader get() {
            return Preconditions.checkNotNull(
                    appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class com_jess_arms_di_component_AppComponent_f implements Provider<AppManager> {
        private final AppComponent appComponent;

        com_jess_arms_di_component_AppComponent_f(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public AppManager get() {
            return Preconditions.checkNotNull(
                    appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
        }
    }
}
