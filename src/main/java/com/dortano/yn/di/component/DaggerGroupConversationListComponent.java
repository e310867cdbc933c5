/*
 * Builds the presenter for GroupConversationListActivity from app services, a caller-supplied
 * MessageListView and two models. Both models are made on the app's repository manager and cached,
 * one as the GroupMessageModel contract and a PracticeCertificationModel passed as an extra
 * dependency. The presenter itself is cached, so repeated inject calls on one component share it.
 * Builder requires the AppComponent and the view before build() will construct the component.
 */
package com.dortano.yn.di.component;

import com.dortano.yn.contract.GroupMessageModel;
import com.dortano.yn.contract.MessageListView;
import com.dortano.yn.mvp.model.GroupConversationListModel;
import com.dortano.yn.mvp.model.PracticeCertificationModel;
import com.dortano.yn.mvp.presenter.GroupConversationListPresenter;
import com.dortano.yn.mvp.presenter.GroupConversationListPresenterFactory;
import com.dortano.yn.mvp.ui.activity.GroupConversationListActivity;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Component for GroupConversationListActivity: the view is bound as given, the model is built on the app's
 * repository manager, and the presenter is cached for this component.
 */
public final class DaggerGroupConversationListComponent implements GroupConversationListComponent {
    /**
     * DoubleCheck caches the presenter after its first creation.
     */
    private final Provider<GroupConversationListPresenter> presenterProvider;

    private DaggerGroupConversationListComponent(AppComponent appComponent, MessageListView view) {
        // The lambda delays both the model construction and the repositoryManager() call until the
        // presenter is first built.
        Provider<GroupMessageModel> modelProvider = DoubleCheck.provider(() -> new GroupConversationListModel(appComponent.repositoryManager()));
        // The last argument is a second cached model, a PracticeCertificationModel on the same
        // repository manager, which the presenter factory takes alongside the contract model.
        this.presenterProvider = DoubleCheck.provider(GroupConversationListPresenterFactory.create(modelProvider,
                InstanceFactory.create(view), appComponent::rxErrorHandler, appComponent::application,
                appComponent::imageLoader, appComponent::appManager,
                DoubleCheck.provider(() -> new PracticeCertificationModel(appComponent.repositoryManager()))));
    }

    public static Builder builder() {
        return new Builder();
    }

    @Override
    public void inject(GroupConversationListActivity activity) {
        // The first call creates both models and the presenter; later calls inject the same
        // presenter.
        BaseActivity_MembersInjector.injectMPresenter(activity, presenterProvider.get());
    }

    public static final class Builder {
        private AppComponent appComponent;

        private MessageListView view;

        private Builder() {
        }

        public Builder appComponent(AppComponent appComponent) {
            // Null arguments throw NullPointerException here instead of at build().
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        public Builder view(MessageListView view) {
            this.view = Preconditions.checkNotNull(view);
            return this;
        }

        public GroupConversationListComponent build() {
            // Throws IllegalStateException when appComponent or view was not set; the AppComponent
            // is checked first.
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            Preconditions.checkBuilderRequirement(view, MessageListView.class);
            return new DaggerGroupConversationListComponent(appComponent, view);
        }
    }
}
