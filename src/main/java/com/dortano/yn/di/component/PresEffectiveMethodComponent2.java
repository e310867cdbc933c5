package com.dortano.yn.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.a.a.a_2;
import com.jess.arms.b.e.c_2;
import com.jess.arms.c.f_2;
import com.jess.arms.c.k;
import com.dortano.yn.contract.PrescriptionEffectView;
import com.dortano.yn.mvp.model.PresEffectiveMethodModel;
import com.dortano.yn.mvp.model.PresEffectiveMethodModelFactory;
import com.dortano.yn.mvp.presenter.PresEffectiveMethodPresenter;
import com.dortano.yn.mvp.presenter.PresEffectiveMethodPresenterFactory;
import com.dortano.yn.mvp.ui.activity.PresEffectiveMethodActivity;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Same wiring as the other per-screen components, here for PresEffectiveMethodActivity, with a
 * PrescriptionEffectView supplied through the builder.
 */
public final class PresEffectiveMethodComponent2 implements PresEffectiveMethodComponent {
    private d.a.a_2<Application> applicationProvider;

    private d.a.a_2<Gson> gsonProvider;

    private d.a.a_2<k> repositoryProvider;

    private d.a.a_2<PresEffectiveMethodModel> modelProvider;

    private d.a.a_2<PrescriptionEffectView> moduleProvider;

    private d.a.a_2<RxErrorHandler> errorHandlerProvider;

    private d.a.a_2<c_2> imageLoaderProvider;

    private d.a.a_2<f_2> appManagerProvider;

    private d.a.a_2<PresEffectiveMethodPresenter> presenterProvider;

    /**
     * Reachable only through the builder, which checks that both the app component and the view
     * were given.
     */
    private PresEffectiveMethodComponent2(a_2 appComponentParam, PrescriptionEffectView moduleParam) {
        initialize(appComponentParam, moduleParam);

    }

    public static Builder builder() {
        return new PresEffectiveMethodComponentBuilder();
    }

    @SuppressWarnings("unchecked")
    private void initialize(final a_2 appComponentParam, final PrescriptionEffectView moduleParam) {
        this.repositoryProvider = new RepositoryProvider(appComponentParam);
        this.gsonProvider = new GsonProvider(appComponentParam);
        this.applicationProvider = new ApplicationProvider(appComponentParam);
        // The model is built from the repository, Gson and Application providers, so those must
        // already be assigned.
        this.modelProvider =
                c.b.a_2.b(PresEffectiveMethodModelFactory.create(repositoryProvider, gsonProvider, applicationProvider));
        // Wraps the exact view object given to module(); nothing new is constructed for it.
        this.moduleProvider = c.b.c_2.a(moduleParam);
        this.errorHandlerProvider = new ErrorHandlerProvider(appComponentParam);
        this.imageLoaderProvider = new ImageLoaderProvider(appComponentParam);
        this.appManagerProvider = new AppManagerProvider(appComponentParam);
        // The presenter factory takes six providers, all assigned above; the raw cast matches the
        // factory's declared parameter type.
        this.presenterProvider =
                c.b.a_2.b(
                        PresEffectiveMethodPresenterFactory.create(
                                (d.a.a_2) modelProvider, moduleProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
    }

    /**
     * Sets only the presenter on the activity.
     */
    private PresEffectiveMethodActivity injectActivity(PresEffectiveMethodActivity instance) {
        com.jess.arms.base.c_2.a(instance, presenterProvider.get());
        return instance;
    }

    @Override
    public void inject(PresEffectiveMethodActivity activity) {
        injectActivity(activity);
    }

    /**
     * Stores the two inputs until build(); calling build() before both setters leaves one unset
     * and fails the checks there.
     */
    private static final class PresEffectiveMethodComponentBuilder
            implements Builder {
        private PrescriptionEffectView module;

        private a_2 appComponent;

        @Override
        public PresEffectiveMethodComponentBuilder appComponent(a_2 appComponent) {
            this.appComponent = c.b.d_2.b(appComponent);
            return this;
        }

        @Override
        public PresEffectiveMethodComponentBuilder module(PrescriptionEffectView module) {
            this.module = c.b.d_2.b(module);
            return this;
        }

        @Override
        public PresEffectiveMethodComponent build() {
            // Checks the view first, then the app component, so a missing view is the one reported
            // when both are absent.
            c.b.d_2.a(module, PrescriptionEffectView.class);
            c.b.d_2.a(appComponent, a_2.class);
            return new PresEffectiveMethodComponent2(appComponent, module);
        }
    }

    /**
     * Nested providers forward to one method of the app component per call, each with the same
     * null message.
     */
    private static class ApplicationProvider implements d.a.a_2<Application> {
        private final a_2 component;

        ApplicationProvider(a_2 component) {
            this.component = component;
        }

        @Override
        public Application get() {
            // The message states that a null result is not accepted from the app component.
            return c.b.d_2.c(component.a(), "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class ErrorHandlerProvider implements d.a.a_2<RxErrorHandler> {
        private final a_2 component;

        ErrorHandlerProvider(a_2 component) {
            this.component = component;
        }

        @Override
        public RxErrorHandler get() {
            return c.b.d_2.c(
                    component.c(), "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class ImageLoaderProvider implements d.a.a_2<c_2> {
        private final a_2 component;

        ImageLoaderProvider(a_2 component) {
            this.component = component;
        }

        @Override
        public c_2 get() {
            return c.b.d_2.c(
                    component.d(), "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class AppManagerProvider implements d.a.a_2<f_2> {
        private final a_2 component;

        AppManagerProvider(a_2 component) {
            this.component = component;
        }

        @Override
        public f_2 get() {
            return c.b.d_2.c(component.f(), "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class GsonProvider implements d.a.a_2<Gson> {
        private final a_2 component;

        GsonProvider(a_2 component) {
            this.component = component;
        }

        @Override
        public Gson get() {
            return c.b.d_2.c(
                    component.b(), "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class RepositoryProvider implements d.a.a_2<k> {
        private final a_2 component;

        RepositoryProvider(a_2 component) {
            this.component = component;
        }

        @Override
        public k get() {
            // Supplies the repository object that the model factory takes first.
            return c.b.d_2.c(
                    component.h(), "Cannot return null from a non-@Nullable component method");
        }
    }
}
