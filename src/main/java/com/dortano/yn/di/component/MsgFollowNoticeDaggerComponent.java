/*
 * Wires MsgFollowNoticeActivity's presenter from an AppComponent and a FollowUpDetailView handed
 * to the builder. The constructor builds providers only. The first inject() creates a
 * MsgFollowNoticeModel on the repository manager and then the presenter, and both are reused by
 * any later inject() on the same component.
 */
package com.dortano.yn.di.component;

import com.dortano.yn.contract.FollowUpDetailModel;
import com.dortano.yn.contract.FollowUpDetailView;
import com.dortano.yn.mvp.model.MsgFollowNoticeModel;
import com.dortano.yn.mvp.presenter.MsgFollowNoticePresenter;
import com.dortano.yn.mvp.presenter.MsgFollowNoticePresenter_Factory;
import com.dortano.yn.mvp.ui.activity.MsgFollowNoticeActivity;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Component for MsgFollowNoticeActivity: the view is bound as given, the model is built on the app's
 * repository manager, and the presenter is cached for this component.
 */
public final class MsgFollowNoticeDaggerComponent {
    /**
     * Only this provider is kept. It owns the cached model and the bound view through the factory
     * it wraps.
     */
    private final Provider<MsgFollowNoticePresenter> presenterProvider;

    private MsgFollowNoticeDaggerComponent(AppComponent appComponent, FollowUpDetailView view) {
        // Typed as the FollowUpDetailModel contract the presenter factory takes. The repository
        // manager is fetched only when this provider is first resolved.
        Provider<FollowUpDetailModel> modelProvider = DoubleCheck.provider(() -> new MsgFollowNoticeModel(appComponent.repositoryManager()));
        // The view goes in through InstanceFactory, and the rxErrorHandler, application,
        // imageLoader and appManager method references are read from the AppComponent as the
        // presenter is made.
        this.presenterProvider = DoubleCheck.provider(MsgFollowNoticePresenter_Factory.create(modelProvider,
                InstanceFactory.create(view), appComponent::rxErrorHandler, appComponent::application,
                appComponent::imageLoader, appComponent::appManager));
    }

    public static Builder builder() {
        return new Builder();
    }

    public void inject(MsgFollowNoticeActivity activity) {
        // The first get() constructs model and presenter. The presenter is then assigned to the
        // activity's base-class field through BaseActivity_MembersInjector.
        BaseActivity_MembersInjector.injectMPresenter(activity, presenterProvider.get());
    }

    public static final class Builder {
        private AppComponent appComponent;

        private FollowUpDetailView view;

        private Builder() {
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        /**
         * Null is refused right here with NullPointerException rather than later in build().
         */
        public Builder view(FollowUpDetailView view) {
            this.view = Preconditions.checkNotNull(view);
            return this;
        }

        /**
         * Throws IllegalStateException if appComponent() or view() was skipped, since both are
         * required.
         */
        public MsgFollowNoticeDaggerComponent build() {
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            Preconditions.checkBuilderRequirement(view, FollowUpDetailView.class);
            return new MsgFollowNoticeDaggerComponent(appComponent, view);
        }
    }
}
