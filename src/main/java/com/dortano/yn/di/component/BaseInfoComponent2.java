package com.dortano.yn.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.a.a.a_2;
import com.jess.arms.b.e.c_2;
import com.jess.arms.c.f_2;
import com.jess.arms.c.k;
import com.dortano.yn.contract.DocInfoView;
import com.dortano.yn.mvp.model.BaseInfoModel;
import com.dortano.yn.mvp.model.BaseInfoModelFactory;
import com.dortano.yn.mvp.model.LoginSmsModel;
import com.dortano.yn.mvp.model.LoginSmsModelFactory;
import com.dortano.yn.mvp.model.PracticeCertificationModel;
import com.dortano.yn.mvp.model.PracticeCertificationModelFactory;
import com.dortano.yn.mvp.presenter.BaseInfoPresenter;
import com.dortano.yn.mvp.presenter.BaseInfoPresenter_Factory;
import com.dortano.yn.mvp.ui.activity.BaseInfoActivity;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Wires BaseInfoActivity; its presenter needs three models (base info, practice certification,
 * login SMS), all built from the same app-level providers.
 */
public final class BaseInfoComponent2 implements BaseInfoComponent {
    private d.a.a_2<Application> applicationProvider;

    private d.a.a_2<Gson> gsonProvider;

    private d.a.a_2<k> repositoryProvider;

    private d.a.a_2<BaseInfoModel> modelProvider;

    private d.a.a_2<DocInfoView> moduleProvider;

    private d.a.a_2<RxErrorHandler> errorHandlerProvider;

    private d.a.a_2<c_2> imageLoaderProvider;

    private d.a.a_2<f_2> appManagerProvider;

    private d.a.a_2<PracticeCertificationModel> practiceCertificationModelProvider;

    private d.a.a_2<LoginSmsModel> loginSmsModelProvider;

    private d.a.a_2<BaseInfoPresenter> presenterProvider;

    /**
     * Private so that the builder's non-null checks always run before wiring.
     */
    private BaseInfoComponent2(a_2 appComponentParam, DocInfoView moduleParam) {
        initialize(appComponentParam, moduleParam);

    }

    public static Builder builder() {
        return new BaseInfoComponentBuilder();
    }

    @SuppressWarnings("unchecked")
    private void initialize(final a_2 appComponentParam, final DocInfoView moduleParam) {
        this.repositoryProvider = new RepositoryProvider(appComponentParam);
        this.gsonProvider = new GsonProvider(appComponentParam);
        this.applicationProvider = new ApplicationProvider(appComponentParam);
        this.modelProvider =
                c.b.a_2.b(BaseInfoModelFactory.create(repositoryProvider, gsonProvider, applicationProvider));
        // Wraps the DocInfoView passed to module(); nothing is constructed here.
        this.moduleProvider = c.b.c_2.a(moduleParam);
        this.errorHandlerProvider = new ErrorHandlerProvider(appComponentParam);
        this.imageLoaderProvider = new ImageLoaderProvider(appComponentParam);
        this.appManagerProvider = new AppManagerProvider(appComponentParam);
        // The two extra models take the same three providers as the base model, so they may be
        // built in any order after those providers.
        this.practiceCertificationModelProvider =
                c.b.a_2.b(
                        PracticeCertificationModelFactory.create(
                                repositoryProvider, gsonProvider, applicationProvider));
        this.loginSmsModelProvider =
                c.b.a_2.b(LoginSmsModelFactory.create(repositoryProvider, gsonProvider, applicationProvider));
        // Assigned last since it takes all eight providers above; the raw casts match the
        // factory's parameter types, and argument order must match the factory's.
        this.presenterProvider =
                c.b.a_2.b(
                        BaseInfoPresenter_Factory.create(
                                (d.a.a_2) modelProvider,
                                moduleProvider,
                                errorHandlerProvider,
                                applicationProvider,
                                imageLoaderProvider,
                                appManagerProvider,
                                practiceCertificationModelProvider,
                                (d.a.a_2) loginSmsModelProvider));
    }

    /**
     * Only the presenter is set on the activity.
     */
    private BaseInfoActivity injectActivity(BaseInfoActivity instance) {
        com.jess.arms.base.c_2.a(instance, presenterProvider.get());
        return instance;
    }

    @Override
    public void inject(BaseInfoActivity activity) {
        injectActivity(activity);
    }

    /**
     * Holds the view and the app component until build(), which refuses to proceed if either is
     * missing.
     */
    private static final class BaseInfoComponentBuilder
            implements Builder {
        private DocInfoView module;

        private a_2 appComponent;

        @Override
        public BaseInfoComponentBuilder appComponent(a_2 appComponent) {
            this.appComponent = c.b.d_2.b(appComponent);
            return this;
        }

        @Override
        public BaseInfoComponentBuilder module(DocInfoView module) {
            this.module = c.b.d_2.b(module);
            return this;
        }

        @Override
        public BaseInfoComponent build() {
            // Checked before construction, so initialize() always gets both inputs.
            c.b.d_2.a(module, DocInfoView.class);
            c.b.d_2.a(appComponent, a_2.class);
            return new BaseInfoComponent2(appComponent, module);
        }
    }

    /**
     * Each nested provider fetches one object from the app component on every get() and stores
     * only the component.
     */
    private static class ApplicationProvider implements d.a.a_2<Application> {
        private final a_2 component;

        ApplicationProvider(a_2 component) {
            this.component = component;
        }

        @Override
        public Application get() {
            // The message states a null result from the app component is not accepted.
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
            // Supplies the repository shared by all three model factories in this component.
            return c.b.d_2.c(
                    component.h(), "Cannot return null from a non-@Nullable component method");
        }
    }
}
