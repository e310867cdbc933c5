/*
 * Provides MassSendPatActivity's presenter from AppComponent and a MessageCountView given to the
 * Builder. build() insists on both, then the constructor chains a memoized MassSendPatModel, typed
 * as MessageListModel, into a memoized presenter. Objects appear only at the first inject(), and
 * that presenter is then shared by every later inject() on this component.
 */
package com.dortano.yn.di.component;

import com.dortano.yn.contract.MessageCountView;
import com.dortano.yn.contract.MessageListModel;
import com.dortano.yn.mvp.model.MassSendPatModel;
import com.dortano.yn.mvp.presenter.MassSendPatPresenter;
import com.dortano.yn.mvp.presenter.MassSendPatPresenterFactory;
import com.dortano.yn.mvp.ui.activity.MassSendPatActivity;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Component for MassSendPatActivity: the view is bound as given, the model is built on the app's
 * repository manager, and the presenter is cached for this component.
 */
public final class DaggerMassSendPatComponent implements MassSendPatComponent {
    private final Provider<MassSendPatPresenter> presenterProvider;

    private DaggerMassSendPatComponent(AppComponent appComponent, MessageCountView view) {
        // The model is created from the repository manager at the first get(), not here.
        Provider<MessageListModel> modelProvider = DoubleCheck.provider(() -> new MassSendPatModel(appComponent.repositoryManager()));
        // The view is whatever was passed to view(...), independent of the activity given to
        // inject(); InstanceFactory returns that object on each get().
        this.presenterProvider = DoubleCheck.provider(MassSendPatPresenterFactory.create(modelProvider,
                InstanceFactory.create(view), appComponent::rxErrorHandler, appComponent::application,
                appComponent::imageLoader, appComponent::appManager));
    }

    public static Builder builder() {
        return new Builder();
    }

    @Override
    public void inject(MassSendPatActivity activity) {
        // Returns the same presenter on every call, since the provider is memoized.
        BaseActivity_MembersInjector.injectMPresenter(activity, presenterProvider.get());
    }

    public static final class Builder {
        private AppComponent appComponent;

        private MessageCountView view;

        private Builder() {
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        public Builder view(MessageCountView view) {
            this.view = Preconditions.checkNotNull(view);
            return this;
        }

        public MassSendPatComponent build() {
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            // build() throws IllegalStateException if view(...) or appComponent(...) was never
            // called.
            Preconditions.checkBuilderRequirement(view, MessageCountView.class);
            return new DaggerMassSendPatComponent(appComponent, view);
        }
    }
}
