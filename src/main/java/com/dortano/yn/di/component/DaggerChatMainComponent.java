/*
 * Wires the presenter for ChatFragment from an InquiryView given to the builder and from the
 * AppComponent. A cached ChatMainModel on the repository manager, typed as MessageModel, goes with
 * the view and five services into a cached presenter factory. Unlike the sibling components, the
 * builder is reached through newBuilder, and inject uses the fragment member injector.
 */
package com.dortano.yn.di.component;

import com.dortano.yn.contract.InquiryView;
import com.dortano.yn.contract.MessageModel;
import com.dortano.yn.mvp.model.ChatMainModel;
import com.dortano.yn.mvp.presenter.ChatMainPresenter;
import com.dortano.yn.mvp.presenter.ChatMainPresenterFactory;
import com.dortano.yn.mvp.ui.fragment.ChatFragment;
import com.jess.arms.base.BaseFragment_MembersInjector;
import com.jess.arms.di.component.AppComponent;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Component for ChatFragment: the view is bound as given, the model is built on the app's
 * repository manager, and the presenter is cached for this component.
 */
public final class DaggerChatMainComponent {
    /**
     * Holds the only reference to the graph; the presenter is built on the first inject.
     */
    private final Provider<ChatMainPresenter> presenterProvider;

    private DaggerChatMainComponent(AppComponent appComponent, InquiryView view) {
        // Exposed as the MessageModel contract; DoubleCheck makes every get() return one
        // ChatMainModel.
        Provider<MessageModel> modelProvider = DoubleCheck.provider(() -> new ChatMainModel(appComponent.repositoryManager()));
        // Services are read from the AppComponent through method references each time the factory
        // asks for them.
        this.presenterProvider = DoubleCheck.provider(ChatMainPresenterFactory.create(modelProvider,
                InstanceFactory.create(view), appComponent::rxErrorHandler, appComponent::application,
                appComponent::imageLoader, appComponent::appManager));
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public void inject(ChatFragment fragment) {
        // The fragment injector sets the same presenter for every call on this component.
        BaseFragment_MembersInjector.injectMPresenter(fragment, presenterProvider.get());
    }

    public static final class Builder {
        private AppComponent appComponent;

        private InquiryView view;

        private Builder() {
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        public Builder view(InquiryView view) {
            this.view = Preconditions.checkNotNull(view);
            return this;
        }

        /**
         * Both appComponent and view must have been set, or IllegalStateException is thrown.
         */
        public DaggerChatMainComponent build() {
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            Preconditions.checkBuilderRequirement(view, InquiryView.class);
            return new DaggerChatMainComponent(appComponent, view);
        }
    }
}
