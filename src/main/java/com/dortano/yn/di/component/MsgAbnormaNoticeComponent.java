/*
 * Wires MsgAbnormaNoticeActivity's presenter from an AppComponent and an AbnormalView given to the
 * builder. Construction only links providers together. The first inject() builds a
 * MsgAbnormaNoticeModel on the app's repository manager and then the presenter, and both stay
 * cached for later inject() calls on the same component.
 */
package com.dortano.yn.di.component;

import com.dortano.yn.contract.AbnormalView;
import com.dortano.yn.contract.PatientAbnormalModel2;
import com.dortano.yn.mvp.model.MsgAbnormaNoticeModel;
import com.dortano.yn.mvp.presenter.MsgAbnormaNoticePresenter;
import com.dortano.yn.mvp.presenter.MsgAbnormaNoticePresenter_Factory;
import com.dortano.yn.mvp.ui.activity.MsgAbnormaNoticeActivity;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Component for MsgAbnormaNoticeActivity: the view is bound as given, the model is built on the app's
 * repository manager, and the presenter is cached for this component.
 */
public final class MsgAbnormaNoticeComponent {
    /**
     * Sole field. It holds the model provider indirectly and returns one presenter per component
     * instance.
     */
    private final Provider<MsgAbnormaNoticePresenter> presenterProvider;

    private MsgAbnormaNoticeComponent(AppComponent appComponent, AbnormalView view) {
        // Created lazily on the first get(). It is exposed as the PatientAbnormalModel2 contract
        // the presenter factory takes.
        Provider<PatientAbnormalModel2> modelProvider = DoubleCheck.provider(() -> new MsgAbnormaNoticeModel(appComponent.repositoryManager()));
        // InstanceFactory wraps the already-checked view. The four app services are method
        // references, evaluated when the factory builds the presenter.
        this.presenterProvider = DoubleCheck.provider(MsgAbnormaNoticePresenter_Factory.create(modelProvider,
                InstanceFactory.create(view), appComponent::rxErrorHandler, appComponent::application,
                appComponent::imageLoader, appComponent::appManager));
    }

    public static Builder builder() {
        return new Builder();
    }

    public void inject(MsgAbnormaNoticeActivity activity) {
        // Sets the cached presenter into the activity through BaseActivity_MembersInjector. Only
        // the first call triggers construction.
        BaseActivity_MembersInjector.injectMPresenter(activity, presenterProvider.get());
    }

    public static final class Builder {
        private AppComponent appComponent;

        private AbnormalView view;

        private Builder() {
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        /**
         * Rejects null immediately with NullPointerException, so the error points at the caller.
         */
        public Builder view(AbnormalView view) {
            this.view = Preconditions.checkNotNull(view);
            return this;
        }

        /**
         * Both inputs are required, and a missing one makes checkBuilderRequirement throw
         * IllegalStateException.
         */
        public MsgAbnormaNoticeComponent build() {
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            Preconditions.checkBuilderRequirement(view, AbnormalView.class);
            return new MsgAbnormaNoticeComponent(appComponent, view);
        }
    }
}
