/*
 * Wires PatientOtherRecordActivity. A private Builder, reached through the
 * PatientOtherRecordComponentBuilder interface, takes the AppComponent and an OtherRecordsView,
 * and the component just stores them. All object creation happens inside inject(). It builds a
 * fresh model and gives it Gson and Application, builds a presenter over that model and the stored
 * view, and sets four app services on the presenter. It then gives the activity the presenter and
 * an RxPermissions bound to it. Nothing is cached.
 */
package com.dortano.yn.di.component;

import com.dortano.yn.contract.OtherRecordsView;
import com.dortano.yn.mvp.model.PatientOtherRecordModel;
import com.dortano.yn.mvp.model.PatientOtherRecordModelMembersInjector;
import com.dortano.yn.mvp.presenter.PatientOtherRecordPresenter;
import com.dortano.yn.mvp.presenter.PatientOtherRecordPresenterMembersInjector;
import com.dortano.yn.mvp.ui.activity.PatientOtherRecordActivity;
import com.dortano.yn.mvp.ui.activity.PatientOtherRecordPermissionInjector;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.tbruyelle.rxpermissions2.RxPermissions;

import dagger.internal.Preconditions;

/**
 * Component for a patient's other records: the screen itself is bound as the view; it also gets
 * its RxPermissions.
 */
public final class DaggerPatientOtherRecordComponent implements PatientOtherRecordComponent {
    private final AppComponent appComponent;
    private final OtherRecordsView view;

    private DaggerPatientOtherRecordComponent(AppComponent appComponent, OtherRecordsView view) {
        this.appComponent = appComponent;
        this.view = view;
    }

    public static PatientOtherRecordComponentBuilder builder() {
        return new Builder();
    }

    @Override
    public void inject(PatientOtherRecordActivity activity) {
        // A new model on each call, so injecting twice yields two separate models and presenters.
        PatientOtherRecordModel model = new PatientOtherRecordModel(appComponent.repositoryManager());
        // The model's members are set before the presenter receives it, so the model is complete
        // when the presenter is constructed.
        PatientOtherRecordModelMembersInjector.setGson(model, appComponent.gson());
        PatientOtherRecordModelMembersInjector.setApplication(model, appComponent.application());
        PatientOtherRecordPresenter presenter = new PatientOtherRecordPresenter(model, view);
        // These setters must run before the presenter is handed to the activity below, or the
        // activity would hold a presenter missing its services.
        PatientOtherRecordPresenterMembersInjector.setMErrorHandler(presenter, appComponent.rxErrorHandler());
        PatientOtherRecordPresenterMembersInjector.setMApplication(presenter, appComponent.application());
        PatientOtherRecordPresenterMembersInjector.setMImageLoader(presenter, appComponent.imageLoader());
        PatientOtherRecordPresenterMembersInjector.setMAppManager(presenter, appComponent.appManager());
        BaseActivity_MembersInjector.injectMPresenter(activity, presenter);
        // RxPermissions is created from the activity being injected, so each activity gets its own
        // instance.
        PatientOtherRecordPermissionInjector.injectRxPermissions(activity, new RxPermissions(activity));
    }

    private static final class Builder implements PatientOtherRecordComponentBuilder {
        private AppComponent appComponent;
        private OtherRecordsView view;

        @Override
        public PatientOtherRecordComponentBuilder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        @Override
        public PatientOtherRecordComponentBuilder module(OtherRecordsView view) {
            this.view = Preconditions.checkNotNull(view);
            return this;
        }

        @Override
        public PatientOtherRecordComponent build() {
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            Preconditions.checkBuilderRequirement(view, OtherRecordsView.class);
            return new DaggerPatientOtherRecordComponent(appComponent, view);
        }
    }
}
