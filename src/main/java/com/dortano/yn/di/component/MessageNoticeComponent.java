/*
 * Wires MessageNoticeActivity's presenter from two builder inputs, the AppComponent and a
 * DoctorNoticeView. The constructor only sets up providers. The first inject() creates the
 * MessageNoticeModel and then the presenter, and later inject() calls on the same component reuse
 * both.
 */
package com.dortano.yn.di.component;

import com.dortano.yn.contract.DoctorNoticeModel;
import com.dortano.yn.contract.DoctorNoticeView;
import com.dortano.yn.mvp.model.MessageNoticeModel;
import com.dortano.yn.mvp.presenter.MessageNoticePresenter;
import com.dortano.yn.mvp.presenter.MessageNoticePresenterFactory;
import com.dortano.yn.mvp.ui.activity.MessageNoticeActivity;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Component for MessageNoticeActivity: the view is bound as given, the model is built on the app's
 * repository manager, and the presenter is cached for this component.
 */
public final class MessageNoticeComponent {
    /**
     * The only state kept. The model provider stays reachable only through this presenter
     * provider.
     */
    private final Provider<MessageNoticePresenter> presenterProvider;

    private MessageNoticeComponent(AppComponent appComponent, DoctorNoticeView view) {
        // The repository manager is read from the AppComponent only when the model is first
        // needed. The result is held as the DoctorNoticeModel contract the presenter factory
        // expects.
        Provider<DoctorNoticeModel> modelProvider = DoubleCheck.provider(() -> new MessageNoticeModel(appComponent.repositoryManager()));
        // Error handler, application, image loader and app manager are passed as method
        // references, so each is read from the AppComponent when the factory builds the presenter.
        this.presenterProvider = DoubleCheck.provider(MessageNoticePresenterFactory.create(modelProvider,
                InstanceFactory.create(view), appComponent::rxErrorHandler, appComponent::application,
                appComponent::imageLoader, appComponent::appManager));
    }

    public static Builder builder() {
        return new Builder();
    }

    public void inject(MessageNoticeActivity activity) {
        // The first get() builds model and presenter. The presenter is then set on the activity's
        // base-class field through BaseActivity_MembersInjector.
        BaseActivity_MembersInjector.injectMPresenter(activity, presenterProvider.get());
    }

    public static final class Builder {
        private AppComponent appComponent;

        private DoctorNoticeView view;

        private Builder() {
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        /**
         * A null view throws NullPointerException here, not at build().
         */
        public Builder view(DoctorNoticeView view) {
            this.view = Preconditions.checkNotNull(view);
            return this;
        }

        /**
         * Throws IllegalStateException unless both appComponent() and view() were called before.
         */
        public MessageNoticeComponent build() {
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            Preconditions.checkBuilderRequirement(view, DoctorNoticeView.class);
            return new MessageNoticeComponent(appComponent, view);
        }
    }
}
